package com.renvovik.finance.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.net.retrofit.RenvovikObserver;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.finance.R;
import com.renvovik.finance.bean.XiMuErrorBean;
import com.renvovik.finance.bean.XiMuOpenInfo;
import com.renvovik.finance.net.retrofit.RxRequest;
import com.renvovik.finance.view.ErrorMessageSecondView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 开通服务的一步：个人基本信息。The person's home address, posted as the basic info section
 * (api/limit/baseinfo). It adds a new record or edits the one passed in as "data".
 */
public class PersonBasicInfoActivity extends BaseTitleActivity {
    private ErrorMessageSecondView liveAddressView;
    private Button confirmButton;
    //是编辑还是添加
    private String editType;

    @Override
    public String setTitle() {
        return getString(R.string.ximu_basic_info);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_person_basic_info;
    }

    @Override
    public void initView() {
        TAG = getClass().getSimpleName();
        liveAddressView = (ErrorMessageSecondView) findViewById(R.id.emv_live_address);
        confirmButton = (Button) findViewById(R.id.btn_sure);

        Bundle extras = getIntent().getExtras();
        // Without a "type" extra the screen adds; the value is sent to the server as "type".
        editType = extras.getString("type", "add");
        if ("edit".equals(editType)) {//编辑
            XiMuOpenInfo.BasicDate data = (XiMuOpenInfo.BasicDate) extras.getSerializable("data");
            liveAddressView.setEt_rightString(data.getLive_address());
            // Shown after filling, since setting a field's text hides its error line.
            if (extras.getSerializable("error_message") != null) {
                showErrorMessages((ArrayList<XiMuErrorBean.ErrorMessage>) extras.getSerializable("error_message"));
            }
        }
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * The audit's complaints on this section, under its one field.
     */
    private void showErrorMessages(ArrayList<XiMuErrorBean.ErrorMessage> list_error_basic) {
        StringBuilder errors = new StringBuilder();
        for (XiMuErrorBean.ErrorMessage error : list_error_basic) {
            errors.append(errors.length() > 0 ? "\n" : "").append(error.getErrors());
        }
        liveAddressView.showErrorView(errors.toString());
    }

    private void submit() {
        String s_live_address = liveAddressView.getEt_rightString();
        if (s_live_address.isEmpty()) {
            liveAddressView.showErrorView();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("live_address", s_live_address);
        // 后台通过type判断是编辑还是添加
        params.put("type", editType);

        LoadingDialog.show(activity, getString(R.string.wait));
        // Status "1" returns RESULT_OK to the caller and closes the form; any other status shows
        // the server message and keeps the form.
        subscription.add(RxRequest.create(5).basicInfoCombit(params)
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
