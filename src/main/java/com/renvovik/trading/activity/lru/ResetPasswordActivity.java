/*
 * Changes the login password after local checks, with the screen title optionally replaced by a
 * "TITLE" string extra from the launching intent. The old password must be non-empty, the new one
 * must match passwordPattern, and the repeat must be non-empty; the first failing check stops
 * submission. The three values then go to resetPassword on an io thread, with the reply handled on
 * the main thread. When the reply's status code is "1", the new password is stored under the
 * "password" preference and the screen closes. The server message is shown for every reply.
 */
package com.renvovik.trading.activity.lru;

import android.content.Intent;
import android.content.SharedPreferences;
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

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 修改登录密码界面
 */

public class ResetPasswordActivity extends BaseTitleActivity {

    private EditText oldPasswordEdit,passwordEdit, repeatPasswordEdit;
    private Button submitButton;

    private Pattern passwordPattern;
    private String password, repeatPassword;
    private SharedPreferences.Editor editor;
    private Bundle extras;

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
        TAG = getClass().getSimpleName();
        // Accepts 6 to 18 characters, each a letter, a digit or one of @!#$%^&*.~, so "abc12" (5
        // chars) and "abc 123" (space) fail while "abc123" passes.
        passwordPattern = Pattern.compile("^[\\@A-Za-z0-9\\!\\#\\$\\%\\^\\&\\*\\.\\~]{6,18}$");
        extras = getIntent().getExtras();
        submitButton = (Button) findViewById(R.id.btn);
        oldPasswordEdit= (EditText) findViewById(R.id.dret_old_password);
        passwordEdit = (EditText) findViewById(R.id.dret_password);
        repeatPasswordEdit = (EditText) findViewById(R.id.dret_repeat_password);
        Bundle extras = getIntent().getExtras();
        // Only a non-empty "TITLE" extra replaces the default title returned by setTitle();
        // without extras the default stays.
        if (extras != null) {
            String title = extras.getString("TITLE");
            if (!CommonUtils.isEmpty(title))
                setTitle(title);
        }
        setListeners();
    }

    private void setListeners() {
        submitButton.setOnClickListener(this);
    }

    /**
     * Each branch is reached only when every earlier field passed, so at most one error is
     * reported per tap. The two field errors use setError plus focus, while the repeat field gets
     * only a toast.
     */
    private void submit() {
        // Appending "" turns the Editable into a String.
        String oldPassword = oldPasswordEdit.getText() + "";
        if (CommonUtils.isEmpty(oldPassword)) {
            oldPasswordEdit.setError(getString(R.string.hint_old_password));
            oldPasswordEdit.requestFocus();
        } else {
            password = passwordEdit.getText() + "";
            if (!passwordPattern.matcher(password).matches()) {
                passwordEdit.setError(getString(R.string.hint_password));
                passwordEdit.requestFocus();
            } else {
                repeatPassword = repeatPasswordEdit.getText() + "";
                if (CommonUtils.isEmpty(repeatPassword)) {
                    CommonUtils.showToast(activity, getString(R.string.hint_repeat_password));
                } else {
                    Map<String, Object> parameters = new HashMap<>();
                    parameters.put("password_old", oldPassword);
                    parameters.put("password_one", password);
                    parameters.put("password_two", repeatPassword);
                    // The request is added to subscription, inherited from BaseTitleActivity. It
                    // runs on the io scheduler and is observed on the main thread so the callbacks
                    // can touch views and finish().
                    subscription.add(RxRequest.create(4).resetPassword(parameters)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new RenvovikObserver(activity) {

                                @Override
                                public void onNext(Object o) {
                                    // The reply is cast to User, so the request must emit User
                                    // objects.
                                    handleUser((User) o);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // The base observer's error handling runs first, then the
                                    // specific failure toast is shown.
                                    super.onError(e);
                                    CommonUtils.showToast(ResetPasswordActivity.this.activity,
                                            getString(R.string.reset_password_failed));
                                }

                                public void handleUser(User user) {
                                    // Only "1" counts as success. The stored value is re-read from
                                    // passwordEdit, not from the validated password field.
                                    // commit() writes synchronously before finish() closes the
                                    // screen.
                                    if ("1".equals(user.getStatus_code())) {
                                        editor = preferences.edit();
                                        editor.putString("password", passwordEdit.getText().toString());
                                        editor.commit();
                                        finish();
                                    }
                                    // Outside the if, so the server message is toasted on success
                                    // and failure alike.
                                    CommonUtils.showToast(ResetPasswordActivity.this.activity, user.getMessage());
                                }
                            }));
                }
            }
        }
    }

    /**
     * Only the submit button is routed; any other view id falls to default and does nothing.
     */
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
