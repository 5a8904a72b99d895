/*
 * Change-password screen for a user who knows the current password. It reads the old, new and
 * repeated passwords, stops at the first empty field with a hint toast, and otherwise sends all
 * three in a map through ILruRequest.resetPassword. This chain applies only observeOn the main
 * thread and no subscribeOn. On status "1" the screen finishes, and the server's message is
 * toasted either way.
 */
package com.renvovik.trading.activity.user;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.commonlib.bean.User;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.ILruRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.view.LoadingToast;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;
import rx.subscriptions.CompositeSubscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 修改密码
 */

public class ModifyPasswordActivity extends BaseTitleActivity {
    private Button btn;
    private EditText dret_old_password, dret_password, dret_repeat_password;
    private String old_password, password, repeat_password;
    private CompositeSubscription subscription = new CompositeSubscription();
    private ILruRequest request = RxRequest.createRequestSafe(ILruRequest.class);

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

        btn = (Button) findViewById(R.id.btn);
        dret_old_password = (EditText) findViewById(R.id.dret_old_password);
        dret_password = (EditText) findViewById(R.id.dret_password);
        dret_repeat_password = (EditText) findViewById(R.id.dret_repeat_password);

        setListener();
    }

    private void setListener() {
        btn.setOnClickListener(this);
    }


    /**
     * All three fields are read first, then checked in order: old, new, repeat. For example, with
     * the old password filled and the new one empty, the hint_password toast shows and the repeat
     * field is not checked.
     */
    private void resetPassword() {
        old_password = dret_old_password.getText() + "";
        password = dret_password.getText() + "";
        repeat_password = dret_repeat_password.getText() + "";
        if (CommonUtils.isEmpty(old_password))
            CommonUtils.showToast(activity, getString(R.string.hint_old_password));
        else if (CommonUtils.isEmpty(password))
            CommonUtils.showToast(activity, getString(R.string.hint_password));
        else if (CommonUtils.isEmpty(repeat_password))
            CommonUtils.showToast(activity, getString(R.string.hint_repeat_password));
        else {
            // The keys password_old, password_one and password_two are the request's field names.
            // The new and repeated passwords are sent separately and are not compared locally.
            Map<String, Object> map = new HashMap<>();
            map.put("password_old", old_password);
            map.put("password_one", password);
            map.put("password_two", repeat_password);
            subscription.add(request.resetPassword(map)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<User>() {
                        @Override
                        public void onCompleted() {
                            JLog.i(TAG, "onCompleted");
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure, LoadingToast.error() is called and the stack trace is
                            // printed; no server message is available, so none is toasted.
                            LoadingToast.error();
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(User user) {
                            // Only status "1" closes the screen, so the user can correct the
                            // fields after any other status.
                            if ("1".equals(user.getStatus_code())) {
                                finish();
                            }
                            // Toasted whether or not the change succeeded, so on success it
                            // appears after finish().
                            CommonUtils.showToast(activity, user.getMessage());
                        }
                    }));
        }
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops a late onNext from calling finish or showToast on a destroyed
        // activity.
        subscription.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.btn:
                resetPassword();
                break;
            default:
                break;
        }
    }
}
