/*
 * Final step of a password reset: it takes the mobile number and the identify code from the
 * launching intent, checks the new password typed twice, and sends all four values to
 * findPassword. When the status is "1" it sets RESULT_OK and finishes, which
 * ForgetPasswordActivity uses to close as well. The server's message is shown as a toast after
 * every response.
 */
package com.renvovik.trading.activity.lru;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.commonlib.bean.User;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.regex.Pattern;

/**
 * 重置登录密码
 */
public class FindPasswordActivity extends BaseTitleActivity {

    /**
     * ForgetPasswordActivity starts this screen with this request code and checks it in
     * onActivityResult.
     */
    public static final int REQUEST_FIND_PASSWORD = 4654;
    private EditText passwordInput;
    private EditText repeatPasswordInput;
    private String password, repeatPassword;
    private Button submitButton;
    private String mobile, identifyCode;
    private Bundle extras;

    /**
     * The password must be 6 to 18 characters, each a letter, a digit or one of @ ! # $ % ^ & * .
     * ~, so "abc12" fails on length, "abc 123" fails on the space, and "abc123" passes.
     */
    private Pattern passwordPattern = Pattern.compile("^[\\@A-Za-z0-9\\!\\#\\$\\%\\^\\&\\*\\.\\~]{6,18}$");

    @Override
    public String setTitle() {
        return getString(R.string.reset_password);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_find_password;
    }

    @Override
    public void initView() {
        activity = this;
        TAG = this.getClass().getSimpleName();
        // With no extras, mobile and identifyCode stay null and are passed to findPassword that
        // way.
        extras = getIntent().getExtras();
        if (extras != null) {
            mobile = extras.getString("mobile");
            identifyCode = extras.getString("identify");
        }
        submitButton = (Button) findViewById(R.id.btn);
        passwordInput = (EditText) findViewById(R.id.dret_password);
        repeatPasswordInput = (EditText) findViewById(R.id.dret_repeat_password);

        bindListeners();
    }

    private void bindListeners() {
        submitButton.setOnClickListener(this);
    }

    private void submitPassword() {
        // Appending "" turns the Editable into a String.
        password = passwordInput.getText() + "";
        // The checks run in order: pattern (the error is shown on the field itself), then a
        // non-empty repeat, then equality; the request is only sent when all three pass.
        if (!passwordPattern.matcher(password).matches()) {
            passwordInput.setError(getString(R.string.hint_password));
            passwordInput.requestFocus();
        } else {
            repeatPassword = repeatPasswordInput.getText() + "";
            if (CommonUtils.isEmpty(repeatPassword)) {
                CommonUtils.showToast(activity, getString(R.string.hint_repeat_password));
            } else if (!password.equals(repeatPassword)) {
                CommonUtils.showToast(activity, getString(R.string.repeat_password_error));
            } else {
                subscription.add(RxRequest.create(4).findPassword(identifyCode, mobile, password, repeatPassword)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new RenvovikObserver(activity) {
                            @Override
                            public void onNext(Object o) {
                                handleResult((User) o);
                            }

                            public void handleResult(User user){
                                // The toast runs on success too, after finish has been called.
                                if ("1".equals(user.getStatus_code())){
                                    FindPasswordActivity.this.setResult(RESULT_OK);
                                    FindPasswordActivity.this.finish();
                                }
                                CommonUtils.showToast(FindPasswordActivity.this.activity, user.getMessage());
                            }
                        }));
            }
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.btn:
                submitPassword();
                break;
        }
    }
}
