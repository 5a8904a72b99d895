/*
 * Changes the security password, with a toolbar item leading to a verification flow for users who
 * forgot it. On submit, all three fields must be non-empty and the confirmation must equal the new
 * password. The new and old values are then sent to setSafePassword, and a "1" status code returns
 * RESULT_OK and closes the screen. The toolbar item starts SafePasswordVerifyActivity for a
 * result; when that flow reports RESULT_OK, onActivityResult passes RESULT_OK on to this screen's
 * caller and finishes. Either path, a direct change or a recovery, therefore ends with the caller
 * seeing RESULT_OK.
 */
package com.renvovik.trading.activity.lru;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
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
 * 修改安全密码
 */

public class SafePasswordChangeActivity extends BaseTitleActivity {

    /**
     * Request code a caller can use when starting this screen for a result; nothing here reads it.
     */
    public static final int CHANGE_REQUEST_CODE = 4321;

    private EditText oldPasswordEdit, newPasswordEdit, confirmPasswordEdit;
    private Button submitButton;

    private String oldPassword;
    private String newPassword;
    private String confirmPassword;

    @Override
    public String setTitle() {
        return getString(R.string.set_safe_password);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_safe_password_change;
    }

    @Override
    public void initView() {
        activity = this;
        TAG = getClass().getSimpleName();

        oldPasswordEdit = (EditText) findViewById(R.id.dret_old_password);
        newPasswordEdit = (EditText) findViewById(R.id.dret_new_password);
        confirmPasswordEdit = (EditText) findViewById(R.id.dret_confirm_password);
        submitButton = (Button) findViewById(R.id.btn);
        // Inflates menu_null and relabels its i_null item as the forget-password entry handled in
        // setListeners.
        toolbar.inflateMenu(R.menu.menu_null);
        toolbar.getMenu().findItem(R.id.i_null).setTitle(R.string.forget_password);
        setListeners();
    }

    private void setListeners() {
        submitButton.setOnClickListener(this);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.i_null) {
                    // 跳转密码找回界面
                    Intent intent = new Intent(activity, SafePasswordVerifyActivity.class);
                    startActivityForResult(intent, SafePasswordVerifyActivity.VERIFY_REQUEST_CODE);
                }
                // Returning false means this listener does not report the click as consumed.
                return false;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK must match; a cancelled or failed verification
        // leaves this screen open.
        if (requestCode == SafePasswordVerifyActivity.VERIFY_REQUEST_CODE && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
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

    /**
     * All three fields are read before any check. Checks run in field order and stop at the first
     * failure, and each empty field gets a toast plus focus.
     */
    private void submit() {
        oldPassword = oldPasswordEdit.getText() + "";
        newPassword = newPasswordEdit.getText() + "";
        confirmPassword = confirmPasswordEdit.getText() + "";
        if (CommonUtils.isEmpty(oldPassword)) {
            CommonUtils.showToast(activity, getString(R.string.hint_old_password));
            oldPasswordEdit.requestFocus();
        } else if (CommonUtils.isEmpty(newPassword)) {
            CommonUtils.showToast(activity, getString(R.string.hint_set_new_password));
            newPasswordEdit.requestFocus();
        } else if (CommonUtils.isEmpty(confirmPassword)) {
            CommonUtils.showToast(activity, getString(R.string.hint_confirm_new_password));
            confirmPasswordEdit.requestFocus();
        } else if (!confirmPassword.equals(newPassword)) {
            CommonUtils.showToast(activity, getString(R.string.repeat_password_error));
        } else {
            // 提交服务器确认输入信息
            Map<String, Object> parameters = new HashMap<>();
            // Only the new value (as security_code) and the old value (as original_code) are sent;
            // the confirmation was already matched locally.
            parameters.put("security_code", newPassword);
            parameters.put("original_code", oldPassword);
            // onError is not overridden here, so request failures get only RenvovikObserver's
            // default handling.
            subscription.add(RxRequest.create(5).setSafePassword(parameters)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new RenvovikObserver(activity) {

                        @Override
                        public void onNext(Object o) {
                            handleResult((Base) o);
                        }

                        public void handleResult(Base result) {
                            // On "1" the caller receives RESULT_OK. The server message is toasted
                            // whatever the status code.
                            if ("1".equals(result.getStatus_code())) {
                                setResult(RESULT_OK);
                                finish();
                            }

                            CommonUtils.showToast(SafePasswordChangeActivity.this.activity, result.getMessage());
                        }
                    }));

        }
    }
}
