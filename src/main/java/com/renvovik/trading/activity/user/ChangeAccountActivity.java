/*
 * Lets the user enter a new phone number to replace the login account. The current account from
 * preferences is shown masked, and the next button is enabled only once at least 11 characters are
 * typed. Pressing the button, or the keyboard's done action, asks the server whether the number
 * can be used. When the server accepts it, ChangeAccountVerifyActivity opens in new-number mode
 * with that number, and an OK result from it is passed back to this screen's caller as this screen
 * closes. Server refusals appear in the inline error label or as a toast.
 */
package com.renvovik.trading.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.httpbundle.bean.BaseDataBean;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChangeAccountActivity extends BaseTitleActivity {

    private TextView tvPhone;//原手机号码
    private EditText etNewPhone;//新手机号码
    private TextView tvError;
    private Button btnNext;

    /**
     * Used by ChangeAccountVerifyActivity as the request code when it opens this screen, so its
     * onActivityResult can recognise the reply that comes back through this chain.
     */
    public static final int RESULT_CHANGED = 2392;


    @Override
    public String setTitle() {
        return getString(R.string.change_account);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_change_account;
    }

    @Override
    public void initView() {

        activity = this;
        TAG = getClass().getSimpleName();

        loadViews();
        bindListeners();

    }

    private void loadViews() {

        tvPhone = (TextView) findViewById(R.id.tv_phone);
        etNewPhone = (EditText) findViewById(R.id.et_new_phone);
        tvError = (TextView) findViewById(R.id.tv_error);
        btnNext = (Button) findViewById(R.id.btn_next);

        // The stored login account is masked by CommonUtils.secretPhone before display; a missing
        // preference yields an empty string.
        tvPhone.setText(CommonUtils.secretPhone(preferences.getString("login_account", "")));

    }

    private void bindListeners() {

        btnNext.setOnClickListener(this);

        etNewPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Lengths of 10 or less keep the button disabled, so 11 characters is the minimum:
                // 10 digits disables it, and one more enables it. Clearing the error label on
                // every edit removes a stale server message about the previous number.
                if (charSequence == null || charSequence.length() <= 10) {
                    btnNext.setEnabled(false);
                } else {
                    btnNext.setEnabled(true);
                }
                tvError.setText("");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etNewPhone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Uses the same enabled state as the button, so the done key cannot send a request
                // while the input is too short or a request is still pending.
                if (i == EditorInfo.IME_ACTION_DONE && btnNext.isEnabled()) {
                    requestVerifyPhone();
                }
                // Returning false leaves the default handling of the done action in place.
                return false;
            }
        });

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_next:
                requestVerifyPhone();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only a successful verification closes this screen; a cancelled verification leaves
            // the user here to enter another number.
            case ChangeAccountVerifyActivity.REQUEST_VERIFY:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
            default:
                break;
        }
    }


    private void requestVerifyPhone() {

        // Disabled at once so repeated taps cannot fire duplicate requests; both handleResult and
        // onError re-enable it.
        btnNext.setEnabled(false);

        // Final because the anonymous observer reads it later, when it passes the number to the
        // verify screen.
        final String phone = etNewPhone.getText().toString().trim();

        subscription.add(RxRequest.create(5).verifyPhone(phone)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity) {

                    @Override
                    public void onNext(Object o) {
                        handleResult((BaseData<BaseDataBean>) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialog.dismiss();
                        // Re-enabled before the base observer's error handling so the user can
                        // retry after a network failure.
                        btnNext.setEnabled(true);
                        super.onError(e);
                    }

                    public void handleResult(BaseData<BaseDataBean> result) {

                        btnNext.setEnabled(true);

                        // Two status levels are checked: a status_code other than "1" means the
                        // request failed and shows a toast, while data status "1" means the number
                        // is usable and any other value is shown inline.
                        if (!"1".equals(result.getStatus_code())) {
                            CommonUtils.showToast(activity, result.getMessage());
                            return;
                        }

                        if ("1".equals(result.getData().getStatus())) {
                            Intent intent = new Intent(activity, ChangeAccountVerifyActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("login_account", phone);
                            // "is_new" set to true makes the verify screen send a code to this
                            // number immediately and commit the change, instead of checking the
                            // current account.
                            bundle.putBoolean("is_new", true);
                            intent.putExtras(bundle);
                            startActivityForResult(intent, ChangeAccountVerifyActivity.REQUEST_VERIFY);
                        } else {
                            tvError.setText(result.getMessage());
                        }

                    }
                }));

    }

}
