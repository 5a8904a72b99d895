/*
 * View model for a code-verification page: it reads an account from the page's intent data, asks a
 * service to send a code to it, and checks the code the user types. getIntent must run before the
 * send or check actions, since both pass the account field as it stands. Three bound flags drive
 * the view: the next button's enabled state, the send button's enabled state and a focus request
 * for the code field. A check is started by the next button or by the keyboard's done action, and
 * a successful check posts RxBus event 408 and finishes the activity.
 */
package com.renvovik.publiclib.business.viewmodel.lru;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.callback.lru.LoginVerifyViewCallBack;
import com.renvovik.publiclib.business.service.setting.ActivityChangeAccountService;

public class LoginVerifyVM extends BaseVM {

    private final String TAG = LoginVerifyVM.class.getSimpleName();

    /**
     * Filled only by getIntent; until then it is null, and it is passed unchanged to both service
     * calls.
     */
    private String account;

    public final ObservableField<String> code = new ObservableField<>();

    /**
     * Set by onTextChanged, cleared while a check request is pending and set again by either
     * callback of that request.
     */
    public final ObservableBoolean isbtnNextEnable = new ObservableBoolean();

    /**
     * Starts true. It goes false when a send starts and comes back only on an error or a non-"1"
     * reply, so after a successful send it stays disabled.
     */
    public final ObservableBoolean istvIdentifyEnable = new ObservableBoolean(true);

    /**
     * Raised after a code has been sent so that the view can move focus to the code input.
     */
    public final ObservableBoolean etRequestFocus = new ObservableBoolean();

    private LoginVerifyViewCallBack callBack;

    private ActivityChangeAccountService activityChangeAccountService;

    public LoginVerifyVM(LoginVerifyViewCallBack callBack) {
        super(callBack);
        // The service is built on the subscription inherited from BaseVM, so its requests share
        // that subscription.
        activityChangeAccountService = new ActivityChangeAccountService(subscription);
        this.callBack = callBack;
    }

    /**
     * An absent bundle or an empty "login_account" value only shows a toast; the page stays open
     * and later calls use the null or empty account.
     */
    public void getIntent() {
        Bundle extras = callBack.getIntentData();
        if (extras != null) {
            account = extras.getString("login_account");
        }
        if (CommonUtils.isEmpty(account)) {
            callBack.showToast("账号错误");
        }
    }

    public String getAccount() {
        return account;
    }

    public final TextView.OnEditorActionListener onEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // 处理事件
                checkIdentify();
            }
            // Returning false leaves the editor action unconsumed, so the keyboard's default
            // handling still runs after the check starts.
            return false;
        }
    };

    public void onBtnNextClick(View v) {
        checkIdentify();
    }

    public void onBtnCloseClick(View v) {
        callBack.closePage();
    }


    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The button is enabled only when the input has more than five characters, e.g. "12345"
        // disables it and "123456" enables it. Seven characters also enable it, but checkIdentify
        // then rejects any length other than six.
        if (s != null && s.length() > 5) {
            isbtnNextEnable.set(true);
        } else {
            isbtnNextEnable.set(false);
        }
    }

    public void onGetIdentifyClick(View view) {
        istvIdentifyEnable.set(false);
        activityChangeAccountService.sendIdentifyLogin2(account, new ServiceCallback<Base>() {
            @Override
            public void onError(Throwable e) {
                istvIdentifyEnable.set(true);
            }

            @Override
            public void onNext(Base verifyModel) {
                // Status "1" means the code was sent. Any other status shows the server message
                // and re-enables the send button so the user can retry.
                if (verifyModel.getStatus_code().equals("1")) {
                    etRequestFocus.set(true);
                    callBack.onIdentifySent();
                } else {
                    CommonUtils.showToast(verifyModel.getMessage());
                    istvIdentifyEnable.set(true);
                }
            }
        });

    }

    /**
     * Validates the bound code field locally (not empty, exactly six characters) before calling
     * the service, and shows a toast and stops on the first failed rule.
     */
    public void checkIdentify() {
        final String identify = code.get();
        if (CommonUtils.isEmpty(identify)) {
            CommonUtils.showToast(callBack.getStringFromId(R.string.hint_identify));
            return;
        }

        if (identify.length() != 6) {
            CommonUtils.showToast(callBack.getStringFromId(R.string.identify_error));
            return;
        }

        // Disabling the next button while the request is pending blocks a second submit; both
        // callbacks close the loading dialog and re-enable it.
        isbtnNextEnable.set(false);
        callBack.showLoaddingDialog();
        JLog.d(TAG, "account = " + account);
        activityChangeAccountService.checkIdentify2(account, identify, new ServiceCallback<Base>() {
            @Override
            public void onError(Throwable e) {
                callBack.dismissLoaddingDialog();
                isbtnNextEnable.set(true);
            }

            @Override
            public void onNext(Base verifyModel) {
                callBack.dismissLoaddingDialog();
                isbtnNextEnable.set(true);
                if ("1".equals(verifyModel.getStatus_code())) {
                    // On status "1", event 408 is posted with no payload and the page closes; any
                    // other status only shows the server message.
                    RxBus.getInstance().send(408, null);
                    callBack.finishActivity();
                } else {
                    CommonUtils.showToast(verifyModel.getMessage());
                }
            }
        });
    }
}
