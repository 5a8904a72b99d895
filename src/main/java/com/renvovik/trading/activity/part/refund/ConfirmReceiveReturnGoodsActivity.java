/*
 * Confirms that returned goods were received after the user re-enters their password. The button
 * routes through onClick to checkPassword, which compares the input with the "password" entry in
 * preferences. Only a match calls confirmReturnGoods for detailId. A status code "1" posts event
 * 915 carrying the list position on RxBus and closes the screen. The server message is toasted in
 * every response case.
 */
package com.renvovik.trading.activity.part.refund;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Desc: 确认收货
 */

public class ConfirmReceiveReturnGoodsActivity extends BaseTitleActivity {


    private EditText passwordInput;

    private Button   confirmButton;

    /**
     * Defaults to "", but if extras exist without "DETAIL_ID", Bundle.getString sets it to null.
     */
    private String detailId = "";
    /**
     * Echoed back in the success event so the list screen can identify the row.
     */
    private int    position = 0;


    @Override
    public String setTitle() {
        return getString(R.string.confirm_receive_return_goods);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_confirm_receive_goods;
    }

    @Override
    public void initView() {
        TAG = getClass().getSimpleName();


        confirmButton = (Button) findViewById(R.id.btn);

        passwordInput = (EditText) findViewById(R.id.et_password);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            detailId = extras.getString("DETAIL_ID");
            position = extras.getInt("POSITION");
        }

        bindClickListener();

    }

    private void bindClickListener() {
        // The activity itself is the listener, so clicks arrive in onClick and are dispatched by
        // view id.
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn:
                checkPassword();
                break;
            default:
                break;
        }
    }


    /**
     * 检验密码
     */
    private void checkPassword() {
        // Concatenating with "" turns the Editable into a String.
        String password = passwordInput.getText() + "";

        // An empty input prompts for the password and a mismatch shows an error; neither case
        // sends a request.
        if (CommonUtils.isEmpty(password)) {
            CommonUtils.showToast(activity, getString(R.string.hint_login_password));
        } else if (!(password.equals(preferences.getString("password", "")))) {
            CommonUtils.showToast(activity, getString(R.string.error_login_pwd));
        } else {
            confirmReturnGoods2();
        }

    }

    /**
     * 确认收货(买家退货)
     */
    private void confirmReturnGoods2() {
        // Disabling the button blocks duplicate submissions while the request runs. It is
        // re-enabled on error and on every response.
        confirmButton.setEnabled(false);
        LoadingDialog.show(activity, R.string.wait);
        subscription.add(RxRequest.create(4).confirmReturnGoods(detailId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new RenvovikObserver(activity) {
                    @Override
                    public void onNext(Object object) {
                        handleResult((Base) object);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LoadingDialog.dismiss();
                        confirmButton.setEnabled(true);
                    }

                    public void handleResult(Base result) {
                        LoadingDialog.dismiss();
                        confirmButton.setEnabled(true);
                        // On success, event 915 with the position is sent before finish. The toast
                        // after this block still runs, so the message shows on success and failure
                        // alike.
                        if ("1".equals(result.getStatus_code())) {
                            RxBus.getInstance().send(915, new EventInfo(position));
                            ConfirmReceiveReturnGoodsActivity.this.finish();
                        }
                        CommonUtils.showToast(ConfirmReceiveReturnGoodsActivity.this.activity, result.getMessage());
                    }
                }));
    }
}
