/*
 * Verifies an SMS code either for the current account or for a new number, depending on the
 * "is_new" extra. In current-account mode the user requests a code and enters it, and a successful
 * check opens ChangeAccountActivity to pick the new number; an OK result coming back up that chain
 * is returned to this screen's caller. In new-number mode a code is requested as soon as the views
 * load. Submitting then sends the number, the code and the stored password, saves the new number
 * under "login_account" and finishes with OK. One 60-second countdown, shared by the first send
 * and every resend, keeps the send button disabled until it expires.
 */
package com.renvovik.trading.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChangeAccountVerifyActivity extends BaseTitleActivity {

    private TextView tvPhoneRemind;
    private TextView tvPhone;//手机号码,旧账号时显示
    private Button btnIdentify;//发送验证码
    private EditText etCode;//验证码
    private Button btnNext;

    /**
     * Replaced by the bundle's "login_account" value whenever the intent carries extras.
     */
    private String loginAccount = "";
    /**
     * False means the current account is verified before a new number is chosen; true means the
     * new number is confirmed and the change is committed.
     */
    private boolean isNewAccount = false;//是否是换绑新手机号

    /**
     * Request code ChangeAccountActivity uses when it opens this screen in new-number mode; it
     * matches the reply in its own onActivityResult.
     */
    public static final int REQUEST_VERIFY = 3123;

    /**
     * Counts 60 000 ms in 1 000 ms ticks; one instance serves the first send and every resend.
     */
    private CountDownTimer countDownTimer = new ResendCountDownTimer(60000, 1000);

    @Override
    public String setTitle() {
        return getString(R.string.change_account);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_change_account_verify;
    }

    @Override
    public void initView() {

        activity = this;
        TAG = getClass().getSimpleName();

        loadViews();
        bindListeners();

    }

    private void loadViews() {

        tvPhoneRemind = (TextView) findViewById(R.id.tv_phone_number_remind);
        tvPhone = (TextView) findViewById(R.id.tv_phone);
        btnIdentify = (Button) findViewById(R.id.tv_identify);
        etCode = (EditText) findViewById(R.id.et_code);
        btnNext = (Button) findViewById(R.id.btn_next);

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            loginAccount = bundle.getString("login_account");
            isNewAccount = bundle.getBoolean("is_new", false);
        }

        // Current-account mode shows the masked number in its own label; new-number mode puts the
        // masked number into the "code sent to" reminder through the format string.
        if (!isNewAccount) {
            tvPhone.setText(CommonUtils.secretPhone(loginAccount));
        } else {
            tvPhoneRemind.setText(String.format(getString(R.string.has_send_verify_code), CommonUtils.secretPhone(loginAccount)));
        }

        // In new-number mode the code is requested without a tap, and the button reads "complete"
        // because this step finishes the change.
        if (isNewAccount) {
            btnNext.setText(getText(R.string.complete));
            requestIdentifyCode();
        }

    }

    private void bindListeners() {

        btnNext.setOnClickListener(this);
        btnIdentify.setOnClickListener(this);

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The button is enabled only with six or more characters; five or fewer disable
                // it.
                if (charSequence == null || charSequence.length() <= 5) {
                    btnNext.setEnabled(false);
                } else {
                    btnNext.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Dispatches exactly as the next button does: the mode chooses between submitting
                // the change and checking the code.
                if (i == EditorInfo.IME_ACTION_DONE) {
                    if(isNewAccount){
                        submitAccountChange();
                    }else{
                        checkIdentifyCode();
                    }
                }
                return false;
            }
        });

    }

    @Override
    public void onClick(View view) {

        Intent intent = new Intent();

        switch (view.getId()) {
            case R.id.btn_next:
                if (isNewAccount) {
                    submitAccountChange();
                } else {
                    checkIdentifyCode();
                }
                break;

            case R.id.tv_identify:
                requestIdentifyCode();
                break;
            default:
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        JLog.d(TAG, "onActivityResult requestCode:" + requestCode + ",resultCode:" + resultCode);
        switch (requestCode) {
            // This reply comes from the ChangeAccountActivity opened by checkIdentifyCode. OK
            // there means the new number was committed further down the chain, so this screen also
            // reports OK and closes.
            case ChangeAccountActivity.RESULT_CHANGED:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                    finish();
                }

            default:
                break;
        }
    }

    private void requestIdentifyCode() {

        // Stays disabled until the countdown finishes or the request fails, which limits the user
        // to one code request per countdown.
        btnIdentify.setEnabled(false);

        subscription.add(RxRequest.create(4).sendIdentifyLogin(loginAccount)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity) {

                    @Override
                    public void onNext(Object o) {
                        handleResult((Base) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Re-enabled with white text restored, so the user can request a code
                        // again after a failure.
                        btnIdentify.setEnabled(true);
                        btnIdentify.setTextColor(getResources().getColor(R.color.white));
                        super.onError(e);
                    }

                    public void handleResult(Base result) {

                        // On success, focus moves to the code field and the countdown starts; its
                        // onTick rewrites the button label every second.
                        if ("1".equals(result.getStatus_code())) {
                            etCode.requestFocus();
                            countDownTimer.start();
                        } else {
                            btnIdentify.setEnabled(true);
                            btnIdentify.setTextColor(getResources().getColor(R.color.white));
                            CommonUtils.showToast(activity, result.getMessage());
                        }

                    }

                }));

    }

    private void checkIdentifyCode() {

        // Appending "" turns the Editable into its text.
        String code = etCode.getText() + "";

        // The button stays disabled and the loading dialog stays up until handleResult or onError
        // runs.
        btnNext.setEnabled(false);
        LoadingDialog.show(activity, R.string.wait);

        subscription.add(RxRequest.create(4).checkIdentify(loginAccount, code)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity) {

                    @Override
                    public void onNext(Object o) {
                        handleResult((Base) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialog.dismiss();
                        btnNext.setEnabled(true);
                        super.onError(e);
                    }

                    public void handleResult(Base result) {

                        LoadingDialog.dismiss();
                        btnNext.setEnabled(true);

                        if ("1".equals(result.getStatus_code())) {
                            Intent intent = new Intent(activity, ChangeAccountActivity.class);
                            // Opens the new-number screen. RESULT_CHANGED is used as the request
                            // code so onActivityResult can pass the final OK back up.
                            startActivityForResult(intent, ChangeAccountActivity.RESULT_CHANGED);
                        } else {
                            CommonUtils.showToast(activity, result.getMessage());
                        }
                    }

                }));
    }

    private void submitAccountChange() {

        String code = etCode.getText() + "";

        btnNext.setEnabled(false);

        LoadingDialog.show(activity, R.string.wait);
        // Sends the new number, the entered code and the password kept in preferences, which is
        // empty if none is stored.
        subscription.add(RxRequest.create(5).changeAccount(loginAccount, code, preferences.getString("password", ""))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity) {

                    @Override
                    public void onNext(Object o) {
                        handleResult((Base) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialog.dismiss();
                        btnNext.setEnabled(true);
                        super.onError(e);
                    }

                    public void handleResult(Base result) {

                        LoadingDialog.dismiss();
                        btnNext.setEnabled(true);

                        if (!"1".equals(result.getStatus_code())) {
                            CommonUtils.showToast(activity, result.getMessage());
                            return;
                        }

                        // Persists the new login account so screens reading "login_account" show
                        // the new number. The OK result then makes ChangeAccountActivity close as
                        // well.
                        PreferenceUtil.setStringValue("login_account", loginAccount);

                        setResult(RESULT_OK);
                        finish();

                    }

                }));

    }

    @Override
    public void onDestroy() {
        // Cancelled so the timer stops calling back into this activity's views after it is
        // destroyed.
        countDownTimer.cancel();
        super.onDestroy();
    }

    private class ResendCountDownTimer extends CountDownTimer {

        public ResendCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // After the 60 seconds the button is usable again and labelled for resending.
            btnIdentify.setEnabled(true);
            btnIdentify.setTextColor(getResources().getColor(R.color.white));
            btnIdentify.setText(getString(R.string.resend_identify));
        }

        @Override
        public void onTick(long l) {
            // Remaining milliseconds are reduced to whole seconds by integer division, so 59 400
            // ms shows "59S".
            btnIdentify.setText(l / 1000 + "S");
        }
    }

}
