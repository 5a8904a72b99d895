package com.renvovik.finance.activity;

import android.os.Bundle;
import android.view.View;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.net.retrofit.RenvovikObserver;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.finance.R;
import com.renvovik.finance.bean.XiMuErrorBean;
import com.renvovik.finance.view.ErrorMessageSecondView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 开通服务的一步（身份、个人基本信息、手机信息）：a plain form that adds a new section or edits the one
 * passed in as "data", shows the audit's "error_message" texts, and posts its fields with "type".
 * A subclass finds its fields before calling initView, and fills, checks and posts them.
 */
public abstract class OpenServiceStepActivity extends BaseTitleActivity {
    //是编辑还是添加
    private String editType;

    @Override
    public void initView() {
        TAG = getClass().getSimpleName();
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        // Without a "type" extra the screen adds; the value is sent to the server as "type".
        editType = extras.getString("type", "add");
        if ("edit".equals(editType)) {//编辑
            fill(extras.getSerializable("data"));
            // Shown after filling, since setting a field's text hides its error line.
            if (extras.getSerializable("error_message") != null) {
                StringBuilder errors = new StringBuilder();
                for (XiMuErrorBean.ErrorMessage error : (ArrayList<XiMuErrorBean.ErrorMessage>) extras.getSerializable("error_message")) {
                    errors.append(errors.length() > 0 ? "\n" : "").append(error.getErrors());
                }
                errorView().showErrorView(errors.toString());
            }
        }
        findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /** Fills the fields from the section passed in to edit. */
    protected abstract void fill(Serializable data);

    /** The field under which the audit's complaints on this section show. */
    protected abstract ErrorMessageSecondView errorView();

    /** Checks the fields and posts them through {@link #post}. */
    protected abstract void submit();

    /** The parameters to post, holding "type" already: 后台通过type判断是编辑还是添加. */
    protected Map<String, String> params() {
        Map<String, String> params = new HashMap<>();
        params.put("type", editType);
        return params;
    }

    /**
     * Sends the section. Status "1" returns RESULT_OK to the caller and closes the form; any other
     * status shows the server message and keeps the form.
     */
    protected void post(Observable<Base> request) {
        LoadingDialog.show(activity, getString(R.string.wait));
        subscription.add(request
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new RenvovikObserver<Base>() {
                    @Override
                    public void onNext(Base base) {
                        LoadingDialog.dismiss();
                        if ("1".equals(base.getStatus_code())) {
                            activity.setResult(RESULT_OK);
                            activity.finish();
                        } else {
                            CommonUtils.showToast(base.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LoadingDialog.dismiss();
                    }
                }));
    }
}
