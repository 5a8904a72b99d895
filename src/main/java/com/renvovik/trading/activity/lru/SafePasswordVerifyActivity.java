/*
 * Verifies the user with a code sent to the stored login account before a new security password
 * can be set. The account is read once in initView, shown masked, and reused by the send and check
 * requests. Tapping resend requests a code, and on success ResendTimer keeps resend disabled for
 * 60 seconds while showing the remaining seconds. The next button becomes enabled once at least
 * six characters are typed. A six-character code is then checked with the server, and on success
 * SafePasswordSetActivity is opened with that code. Its RESULT_OK is passed up to this screen's
 * caller before finishing.
 */
package com.renvovik.trading.activity.lru;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 设置安全密码校验
 */

public class SafePasswordVerifyActivity extends BaseTitleActivity {

    /**
     * SafePasswordChangeActivity starts this screen with this code and checks for it in its
     * onActivityResult.
     */
    public static final int VERIFY_REQUEST_CODE = 2932;
    private TextView phoneText;
    private EditText codeEdit;
    private TextView resendText;
    private Button nextButton;
    private CountDownTimer countDownTimer;
    private String lastAccount;
    private String account = "";

    @Override
    public String setTitle() {
        return getString(R.string.set_safe_password);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_safe_password_verify;
    }

    @Override
    public void initView() {
        activity = this;
        TAG = getClass().getSimpleName();
        // Runs 60000 ms in total with a tick every 1000 ms; it is started only after a code is
        // sent successfully.
        countDownTimer = new ResendTimer(60000, 1000);
        phoneText = (TextView) findViewById(R.id.tv_phone);
        codeEdit = (EditText) findViewById(R.id.et_code);
        resendText = (TextView) findViewById(R.id.tv_identify);
        nextButton = (Button) findViewById(R.id.btn_next);
        // Defaults to "" when no login account is stored; CommonUtils.secretPhone masks it for
        // display.
        account = preferences.getString("login_account", "");
        phoneText.setText(CommonUtils.secretPhone(account));
        setListeners();
    }

    private void setListeners() {
        codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enables next at six or more characters, so "12345" keeps it disabled and
                // "123456" enables it. verifyCode still demands exactly six.
                if (s != null && s.length() > 5) {
                    nextButton.setEnabled(true);
                } else {
                    nextButton.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        resendText.setOnClickListener(this);
        nextButton.setOnClickListener(this);
    }

    /**
     * Resend is disabled before the request to block repeated taps. It is re-enabled on error or a
     * non-"1" status; on success it stays disabled until ResendTimer.onFinish.
     */
    private void sendIdentifyCode() {
        resendText.setEnabled(false);
        subscription.add(RxRequest.create(4)
                .sendIdentifyLogin(account).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new RenvovikObserver(activity) {

                    @Override
                    public void onNext(Object o) {
                        handleResult((Base) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Restores the resend text to enabled and white before the base observer's
                        // error handling runs.
                        LoadingDialog.dismiss();
                        resendText.setEnabled(true);
                        resendText.setTextColor(getResources().getColor(R.color.white));
                        super.onError(e);
                    }

                    public void handleResult(Base base) {
                        if ("1".equals(base.getStatus_code())) {
                            codeEdit.requestFocus();
                            // Starting the timer here means the countdown begins only after the
                            // server accepts the send.
                            countDownTimer.start();
                        } else {
                            resendText.setEnabled(true);
                            resendText.setTextColor(getResources().getColor(R.color.white));
                            CommonUtils.showToast(SafePasswordVerifyActivity.this.activity, base.getMessage());
                        }
                    }
                }));
    }

    /**
     * An empty code toasts hint_identify and any length other than 6 toasts identify_error. Only
     * an exactly six-character code reaches the server together with account.
     */
    private void verifyCode() {
        final String code = codeEdit.getText() + "";
        if (CommonUtils.isEmpty(code)) {
            CommonUtils.showToast(activity, getString(R.string.hint_identify));
        } else {
            if (code.length() != 6) {
                CommonUtils.showToast(activity, getString(R.string.identify_error));
            } else {
                // Next stays disabled and a loading dialog shows while the check is pending. Both
                // handleResult and onError dismiss the dialog and re-enable the button.
                nextButton.setEnabled(false);
                LoadingDialog.show(activity, R.string.wait);
                subscription.add(RxRequest.create(4).checkIdentify(account, code).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new RenvovikObserver(activity) {

                            @Override
                            public void onNext(Object o) {
                                handleResult((Base) o);
                            }

                            @Override
                            public void onError(Throwable e) {
                                LoadingDialog.dismiss();
                                nextButton.setEnabled(true);
                                super.onError(e);
                            }

                            public void handleResult(Base result) {
                                LoadingDialog.dismiss();
                                nextButton.setEnabled(true);
                                if ("1".equals(result.getStatus_code())) {
                                    Intent intent = new Intent(SafePasswordVerifyActivity.this.activity,
                                            SafePasswordSetActivity.class);
                                    Bundle bundle = new Bundle();
                                    // The verified code is passed as the "code" extra, which
                                    // SafePasswordSetActivity reads and sends as check_code.
                                    bundle.putString("code", code);
                                    intent.putExtras(bundle);
                                    startActivityForResult(intent, SafePasswordSetActivity.SET_REQUEST_CODE);
                                } else {
                                    CommonUtils.showToast(SafePasswordVerifyActivity.this.activity, result.getMessage());
                                }
                            }
                        }));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        JLog.i(TAG, "onActivityResult requestCode:" + requestCode + ",resultCode:" + resultCode);
        // Only RESULT_OK from the set screen closes this one with RESULT_OK; backing out of it
        // returns here with the code still entered.
        if (requestCode == SafePasswordSetActivity.SET_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.btn_next:
                verifyCode();
                break;
            case R.id.tv_identify:
                onResendClicked();
                break;

            default:
                break;
        }
    }

    /**
     * The resend text is greyed immediately, before the request, to show it is not available.
     */
    private void onResendClicked() {
        resendText.setEnabled(false);
        resendText.setTextColor(getResources().getColor(R.color.text_gray));
        sendIdentifyCode();
    }

    @Override
    public void onDestroy() {
        // Cancelling stops further ticks from updating views after the activity is destroyed.
        countDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * Drives the resend label: a seconds countdown while running, then the resend text re-enabled
     * when it ends.
     */
    private class ResendTimer extends CountDownTimer {

        public ResendTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            resendText.setEnabled(true);
            resendText.setTextColor(getResources().getColor(R.color.white));
            resendText.setText(getString(R.string.resend_identify));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the remainder, so 45300 ms left shows "45S".
            resendText.setText(millisUntilFinished / 1000 + "S");
        }
    }
}
