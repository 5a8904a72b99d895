/*
 * First step of password recovery. The user enters an account and taps the resend label to get a
 * code through sendFindPasswordIdentify, then submits account and code to findPasswordInputCode.
 * On success it starts FindPasswordActivity with "mobile" and "identify" extras for a result and
 * finishes itself when that returns RESULT_OK. The resend label is disabled from the tap until the
 * 60-second countdown ends or the send fails, so a second code cannot be requested while one is
 * pending.
 */
package com.renvovik.trading.activity.lru;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.User;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ForgetPasswordActivity extends BaseTitleActivity {

    private EditText accountInput;
    private TextView identifyTextView;
    private EditText identifyInput;
    private Button nextButton;
    /**
     * Kept as a field because handleInputCode reads it after the asynchronous response.
     */
    private String account = "";
    private String identifyText;

    /**
     * 60 seconds in total, with one tick per second; it is started only after a successful send
     * and cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer = new IdentifyCountDownTimer(60 * 1000, 1 * 1000);

    @Override
    public String setTitle() {
        return getString(R.string.find_password);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initView() {
        activity = this;
        TAG = this.getClass().getSimpleName();

        accountInput = (EditText) findViewById(R.id.et_code);
        identifyTextView = (TextView) findViewById(R.id.tv_identify);
        identifyInput = (EditText) findViewById(R.id.dret_identify);
        nextButton = (Button) findViewById(R.id.btn_next);

        bindListeners();
    }

    private void bindListeners() {
        identifyTextView.setOnClickListener(this);
        nextButton.setOnClickListener(this);
    }

    /**
     * 发送验证码
     */
    private void sendIdentify() {
        // Hide the keyboard before checking the account and sending.
        closeKeyWords();
        account = accountInput.getText() + "";
        if (CommonUtils.isEmpty(account)) {
            CommonUtils.showToast(activity, getString(R.string.hint_account));
            accountInput.requestFocus();
        } else {
            subscription.add(RxRequest.create(4).sendFindPasswordIdentify(account)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new RenvovikObserver() {
                        @Override
                        public void onNext(Object o) {
                            handleSendIdentify((Base) o);

                        }

                        @Override
                        public void onError(Throwable e) {
                            // On a network error the timer never started, so the label must be
                            // re-enabled here or no new code could be requested.
                            identifyTextView.setClickable(true);
                            super.onError(e);
                        }

                        public void handleSendIdentify(Base base) {
                            if ("1".equals(base.getStatus_code())) {
                                identifyInput.requestFocus();
                                countDownTimer.start();
                                // When the base URL contains "10.10.10", the server message is
                                // split on the full-width comma "，" and its second piece is put
                                // into the code field. For example, "X，123456" fills in "123456",
                                // and a message with no such comma leaves the field empty.
                                if (Config.getBaseUrl().contains("10.10.10")) {
                                    String[] s = base.getMessage().split("，");
                                    identifyInput.setText(s.length >= 2 ? s[1] : "");
                                    CommonUtils.showToast(ForgetPasswordActivity.this.activity, base.getMessage());
                                } else
                                    CommonUtils.showToast(ForgetPasswordActivity.this.activity, getString(R.string.send_identify_succeed));
                            } else {
                                CommonUtils.showToast(ForgetPasswordActivity.this.activity, base.getMessage());
                                // A rejected send re-enables the label at once, since no countdown
                                // runs.
                                identifyTextView.setClickable(true);
                            }
                        }
                    }));
        }
    }

    /**
     * 输入验证码
     */
    private void submitIdentify() {
        // The checks run in order: account, then code present, then code length; a code shorter
        // than 6 characters, such as "12345", is rejected locally with identify_error.
        account = accountInput.getText() + "";
        identifyText = identifyInput.getText() + "";
        if (CommonUtils.isEmpty(account)) {
            CommonUtils.showToast(activity, getString(R.string.hint_account));
            accountInput.requestFocus();
        } else if (CommonUtils.isEmpty(identifyText)) {
            CommonUtils.showToast(activity, getString(R.string.hint_identify));
        } else if (identifyText.length() < 6) {
            CommonUtils.showToast(activity, getString(R.string.identify_error));
        } else {
            subscription.add(RxRequest.create(4).findPasswordInputCode(account, identifyText)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new RenvovikObserver(activity) {
                        @Override
                        public void onNext(Object o) {
                            handleInputCode((User) o);
                        }

                        public void handleInputCode(User user) {
                            if ("1".equals(user.getStatus_code())) {
                                Intent intent = new Intent(ForgetPasswordActivity.this.activity, FindPasswordActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("mobile", account);
                                // These keys match the ones FindPasswordActivity reads from its
                                // extras.
                                bundle.putString("identify", identifyText);
                                intent.putExtras(bundle);
                                startActivityForResult(intent, FindPasswordActivity.REQUEST_FIND_PASSWORD);
                            } else
                                CommonUtils.showToast(ForgetPasswordActivity.this.activity, user.getMessage());
                        }
                    }));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This screen closes only when the reset step reports success; a cancelled or failed reset
        // leaves it open for another try.
        if (requestCode == FindPasswordActivity.REQUEST_FIND_PASSWORD && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from updating the label after the activity is gone.
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_identify:
                onIdentifyClick();
                break;
            case R.id.btn_next:
                submitIdentify();
                break;
        }
    }

    /**
     * The label is disabled and greyed before sending, so a second tap during the request has no
     * effect; the same empty check is repeated in sendIdentify.
     */
    private void onIdentifyClick() {
        String phone = accountInput.getText() + "";
        if (CommonUtils.isEmpty(phone)) {
            CommonUtils.showToast(activity, getString(R.string.hint_account));
        } else {
            identifyTextView.setClickable(false);
            identifyTextView.setTextColor(getResources().getColor(R.color.text_black));
            sendIdentify();
        }
    }

    /**
     * 计时器
     */
    private class IdentifyCountDownTimer extends CountDownTimer {
        //构造函数中的第一个参数为总时间。第二个参数为间隔时间。
        public IdentifyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        //计时完毕时触发
        @Override
        public void onFinish() {
            // Restores the label's orange colour, text and clickability so a new code can be
            // requested.
            identifyTextView.setTextColor(getResources().getColor(R.color.text_orange));
            identifyTextView.setText(getString(R.string.send_identify));
            identifyTextView.setClickable(true);
        }

        //计时过程中触发
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59,400 ms left shows "59" followed by the
            // can_send_repeat text.
            identifyTextView.setText(millisUntilFinished / 1000 + getString(R.string.can_send_repeat));
        }
    }
}
