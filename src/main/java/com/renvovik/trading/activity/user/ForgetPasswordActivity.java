/*
 * First step of password recovery. Tapping the code link sends the account text through
 * sendFindPasswordIdentify and starts a 60-second timer that locks the link and shows the
 * countdown. btn_next checks the entered code with findPasswordInputCode and, on status "1",
 * starts FindPasswordActivity for a result, passing the mobile number and code as extras. When
 * that screen returns RESULT_OK under FIND_PASSWORD_REQUEST, this activity finishes too. Both
 * requests share the phone field, and onDestroy cancels the timer and the CompositeSubscription.
 */
package com.renvovik.trading.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.commonlib.bean.User;
import com.renvovik.trading.bean.BaseBean;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.ILruRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 忘记密码
 */

public class ForgetPasswordActivity extends BaseTitleActivity {
    private CompositeSubscription subscription = new CompositeSubscription();

    private EditText dret_account, dret_identify;
    private TextView tv_identify;
    private Button btn_next;
    /**
     * sendIdentify overwrites this with the account field text. Until then it is null and next()
     * reads the account field.
     */
    private String phone, identify;
    /**
     * Ticks every 1000 ms for 60000 ms; onTick shows the whole seconds remaining.
     */
    private CountDownTimer time = new MyTimer(60 * 1000, 1000);//设置验证码可以重发的时间
    private ILruRequest request = RxRequest.createRequestSafe(ILruRequest.class);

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
        TAG = "ForgetPasswordActivity";
        dret_account = (EditText) findViewById(R.id.dret_account);
        tv_identify = (TextView) findViewById(R.id.tv_identify);
        dret_identify = (EditText) findViewById(R.id.dret_identify);
        btn_next = (Button) findViewById(R.id.btn_next);
        setListener();
    }

    private void setListener() {
        tv_identify.setOnClickListener(this);
        btn_next.setOnClickListener(this);
    }

    private void sendIdentify() {
        // Storing the number here makes next() send the same number the code was requested for,
        // even if the field is edited afterwards.
        phone = dret_account.getText() + "";
        subscription.add(request.sendFindPasswordIdentify(phone)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onCompleted() {
                        JLog.i(TAG, "onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseBean result) {
                        // Status "1" shows the local success text; any other status shows the
                        // server's message.
                        if ("1".equals(result.getStatus_code())) {
                            CommonUtils.showToast(activity, getString(R.string.send_identify_succeed));
                        } else
                            CommonUtils.showToast(activity, result.getMessage());
                    }
                }));
    }

    private void next() {
        // Kept in a field so that onNext can pass the same code on to FindPasswordActivity.
        identify = dret_identify.getText() + "";
        // This covers a user who enters a code without tapping the send link in this session.
        if (phone == null)
            phone = dret_account.getText() + "";
        if (CommonUtils.isEmpty(identify))
            CommonUtils.showToast(activity, getString(R.string.hint_identify));
        else {
            subscription.add(request.findPasswordInputCode(phone, identify)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<User>() {
                        @Override
                        public void onCompleted() {
                            JLog.i(TAG, "onCompleted");
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(User user) {
                            // Only a successful code check moves on; a failure toasts the server
                            // message and stays on this screen.
                            if ("1".equals(user.getStatus_code())) {

                                Intent intent = new Intent(activity, FindPasswordActivity.class);
                                Bundle bundle = new Bundle();
                                // The keys "mobile" and "identify" must match the keys
                                // FindPasswordActivity.initView reads.
                                bundle.putString("mobile", phone);
                                bundle.putString("identify", identify);
                                intent.putExtras(bundle);
                                // Started for a result so that the final screen's RESULT_OK can
                                // close this one as well.
                                startActivityForResult(intent, FindPasswordActivity.FIND_PASSWORD_REQUEST);
                            } else
                                CommonUtils.showToast(activity, user.getMessage());
                        }
                    }));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FindPasswordActivity.FIND_PASSWORD_REQUEST && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.tv_identify:
                // The link is made unclickable before the timer starts, and only MyTimer.onFinish
                // makes it clickable again. This limits code requests to one per 60 seconds,
                // whatever the outcome of the request.
                tv_identify.setClickable(false);
                time.start();
                tv_identify.setTextColor(getResources().getColor(R.color.orange));
                sendIdentify();
                // Focus moves to the code field so the user can type the code as soon as it
                // arrives.
                dret_identify.requestFocus();
                break;
            case R.id.btn_next:
                next();
                break;
            default:
                break;
        }
    }


    private class MyTimer extends CountDownTimer {

        public MyTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 42500 ms left shows 42 in front of the
            // can_send_repeat text.
            tv_identify.setText(millisUntilFinished / 1000 + getString(R.string.can_send_repeat));
        }

        @Override
        public void onFinish() {
            // Restores the colour, label and clickability that onClick changed when the countdown
            // began.
            tv_identify.setTextColor(getResources().getColor(R.color.black_text));
            tv_identify.setText(getString(R.string.hint_identify));
            tv_identify.setClickable(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching tv_identify after the activity is
        // gone.
        time.cancel();
        // Drops the pending subscriptions so that a late response cannot start
        // FindPasswordActivity or show a toast.
        RxRequest.unsubscribeIfNotNull(subscription);
        super.onDestroy();
    }
}
