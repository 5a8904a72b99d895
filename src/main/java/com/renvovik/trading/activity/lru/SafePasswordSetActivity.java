/*
 * Sets a new security password as the last step of the verification flow. The verification code
 * arrives as the "code" intent extra and the account comes from the "login_account" preference.
 * The user enters the password twice; both must be non-empty and equal before the request is sent
 * together with the code and account. A "1" status code records the "safe_password" flag, returns
 * RESULT_OK and finishes, which in turn lets SafePasswordVerifyActivity close itself.
 */
package com.renvovik.trading.activity.lru;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置安全密码
 */

public class SafePasswordSetActivity extends BaseTitleActivity {

    /**
     * SafePasswordVerifyActivity starts this screen with this code and matches on it in
     * onActivityResult.
     */
    public static final int SET_REQUEST_CODE = 9173;

    private EditText passwordEdit;
    private EditText repeatPasswordEdit;
    private Button submitButton;

    private String savedPassword;
    private String checkCode;
    private String password;
    private String repeatPassword;

    @Override
    public String setTitle() {
        return getString(R.string.set_safe_password);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_safe_password_set;
    }

    @Override
    public void initView() {
        activity = this;
        TAG = getClass().getSimpleName();

        passwordEdit = (EditText) findViewById(R.id.dret_password);
        repeatPasswordEdit = (EditText) findViewById(R.id.dret_repeat_password);
        submitButton = (Button) findViewById(R.id.btn);
        readCheckCode();
        setListeners();
    }

    /**
     * checkCode keeps its null default when the intent has no extras or no "code" key.
     */
    private void readCheckCode() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            checkCode = bundle.getString("code");
        }
    }

    private void setListeners() {
        submitButton.setOnClickListener(this);
    }

    private void submit() {
        password = passwordEdit.getText() + "";
        repeatPassword = repeatPasswordEdit.getText() + "";
        // Checks run in order and stop at the first failure; only the empty first field also gets
        // focus.
        if (CommonUtils.isEmpty(password)) {
            CommonUtils.showToast(activity, getString(R.string.hint_password));
            passwordEdit.requestFocus();
        } else if (CommonUtils.isEmpty(repeatPassword)) {
            CommonUtils.showToast(activity, getString(R.string.hint_repeat_password));
        } else if (!repeatPassword.equals(password)) {
            CommonUtils.showToast(activity, getString(R.string.repeat_password_error));
        } else {
            // 提交服务器确认输入信息
            Map<String, Object> parameters = new HashMap<>();
            // The verification code from the previous screen goes under check_code and the
            // password under security_code.
            parameters.put("check_code", checkCode);
            parameters.put("security_code", password);
            // The mobile value is the stored login account, or "" when the preference is missing.
            parameters.put("mobile", preferences.getString("login_account", ""));
            subscription.add(RxRequest.create(5).setSafePassword(parameters)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new RenvovikObserver(activity) {

                        @Override
                        public void onNext(Object o) {
                            handleResult((Base) o);
                        }

                        public void handleResult(Base base) {
                            if ("1".equals(base.getStatus_code())) {
                                // commit() writes the flag synchronously before RESULT_OK is set
                                // and the screen closes. The server message is toasted on every
                                // reply.
                                preferences.edit().putBoolean("safe_password", true).commit();
                                setResult(RESULT_OK);
                                finish();
                            }
                            CommonUtils.showToast(SafePasswordSetActivity.this.activity, base.getMessage());
                        }
                    }));
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.btn:
                submit();
                break;

            default:
                break;
        }
    }

}
