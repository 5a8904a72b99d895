/*
 * Password-reset screen. It reads the mobile number from the launching intent, requires both
 * password fields to be non-empty, and sends mobile, password and repeat to resetPassword. A
 * status_code of "1" closes the screen, and the server message is toasted either way. The request
 * runs on a new thread, delivers on the main thread and is tracked in a CompositeSubscription that
 * onDestroy releases.
 */
package com.renvovik.trading.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.commonlib.bean.User;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.IUserRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ResetPasswordActivity extends BaseTitleActivity {

    private IUserRequest request = RxRequest.createRequestSafe(IUserRequest.class);
    private CompositeSubscription subscription = new CompositeSubscription();
    /**
     * Null when the intent had no extras or no "mobile" key; it is sent as is.
     */
    private String mobile;
    private Bundle bundle;
    private String password;
    private String repeat_password;
    private EditText dret_password;
    private EditText dret_repeat_password;
    private Button btn;


    @Override
    public String setTitle() {
        return getString(R.string.set_password);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_reset_password;
    }

    @Override
    public void initView() {
        activity = this;
        TAG = "ResetPasswordActivity";


        bundle = getIntent().getExtras();
        if (bundle != null) {
            mobile = bundle.getString("mobile");
        }

        btn = (Button) findViewById(R.id.btn);
        dret_password = (EditText) findViewById(R.id.dret_password);
        dret_repeat_password = (EditText) findViewById(R.id.dret_repeat_password);
        setListener();
    }

    private void setListener() {
        btn.setOnClickListener(this);
    }

    //重设密码
    private void resetPassword() {

        // The client only checks that each field is non-empty. No length, pattern or equality
        // check is made, and both values are sent as typed.
        password = "" + dret_password.getText();
        if (CommonUtils.isEmpty(password)) {
            CommonUtils.showToast(activity, getString(R.string.hint_identify));
        } else {
            repeat_password = "" + dret_repeat_password.getText();
            if (CommonUtils.isEmpty(repeat_password)) {
                CommonUtils.showToast(activity, getString(R.string.hint_repeat_password));
            } else {

                // Each tap with both fields filled adds another request to the composite. Errors
                // are only printed, with no toast shown.
                subscription.add(
                        request.resetPassword(mobile, password, repeat_password)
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
                                        // On status "1" the screen closes; the message toast is
                                        // shown on both outcomes.
                                        if ("1".equals(user.getStatus_code())) {
                                            finish();
                                        }
                                        CommonUtils.showToast(activity, user.getMessage());
                                    }
                                })
                );
            }
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // Only the R.id.btn button is routed; any other id does nothing.
        switch (v.getId()) {
            case R.id.btn:
                resetPassword();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels every pending reset request so their callbacks cannot finish the activity or
        // show toasts after it is destroyed.
        subscription.unsubscribe();
        super.onDestroy();
    }
}
