/*
 * Sets the first payment password when the wallet is opened. initData takes the other request
 * fields from the bundle's "params" map. The text watcher enables the next button once both fields
 * are filled. onNext validates the password, adds both values to that map and calls
 * llpwalletOpenuser. On status "1" it opens LLIdentityCompleteActivity with the same bundle and
 * sends RxBus event 1802. isValidate is static and is shared with LLModifyPassowrdVM.
 */
package com.renvovik.llwalletbundle.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.service.LLWalletService;
import com.renvovik.llwalletbundle.activity.LLIdentityCompleteActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Describe:连连钱包新增VM
 */

public class LLPasswordSettingVM extends BaseVM {

    public ObservableField<String> password = new ObservableField<>();//新密码

    public ObservableField<String> repeatpassword = new ObservableField<>();//确认密码

    public ObservableBoolean btnnextclickable = new ObservableBoolean();

    /**
     * The incoming bundle. It is forwarded as it is to LLIdentityCompleteActivity.
     */
    private Bundle bundle;

    /**
     * Replaced in initData by the bundle's "params" map. onNext adds the two password entries to
     * that map.
     */
    private Map<String, String> params = new HashMap<>();


    public LLPasswordSettingVM(BaseNewViewCallBack baseNewViewCallBack) {
        super(baseNewViewCallBack);
    }

    public void initData(Bundle data) {
        bundle = data;
        if (bundle != null) {
            params = (Map) bundle.getSerializable("params");
        }
    }

    public void afterTextChange(Editable s) {
        // Both fields must be non-empty for the button to be enabled. Whether they match is
        // checked only in onNext.
        if (TextUtils.isEmpty(password.get()) || TextUtils.isEmpty(repeatpassword.get())) {
            btnnextclickable.set(false);
        } else {
            btnnextclickable.set(true);
        }
    }

    /**
     * 是否为连续性和重复型的数字
     *
     * @param password 密码
     * @return false为连续或重复
     */
    public static boolean isValidate(String password) {
        // Makes three passes over adjacent characters: one ascending by one (cBoolean), one
        // descending by one (aBoolean) and one equal (bBoolean). A flag ends true only if every
        // adjacent pair passes, because the first failing pair clears it and stops the loop.
        // "123456" sets cBoolean, "654321" sets aBoolean and "111111" sets bBoolean, so each
        // returns false. "123465" fails all three and returns true. Empty and one-character
        // strings set no flag and return true.
        boolean rightPassword = true;
        boolean aBoolean = false;
        boolean bBoolean = false;
        boolean cBoolean = false;

        for (int j = 0; j < password.length(); j++) {
            // The chars widen to their int codes, so '1' (49) followed by '2' (50) counts as a
            // step of one.
            if (j + 1 < password.length() && Integer.valueOf(password.charAt(j)).intValue() == Integer.valueOf(password.charAt(j + 1)).intValue() - 1) {
                cBoolean = true;
            } else {
                // The last index has no following character, so reaching it does not clear the
                // flag.
                if (j != password.length() - 1) {
                    cBoolean = false;
                    break;
                }
            }
        }

        for (int k = 0; k < password.length(); k++) {
            if (k + 1 < password.length() && Integer.valueOf(password.charAt(k)).intValue() == Integer.valueOf(password.charAt(k + 1)).intValue() + 1) {
                aBoolean = true;
            } else {
                if (k != password.length() - 1) {
                    aBoolean = false;
                    break;
                }
            }
        }

        for (int m = 0; m < password.length(); m++) {
            if (m + 1 < password.length() && password.charAt(m) == password.charAt(m + 1)) {
                bBoolean = true;
            } else {
                if (m != password.length() - 1) {
                    bBoolean = false;
                    break;
                }
            }
        }

        if (aBoolean || bBoolean || cBoolean) {
            rightPassword = false;
        }

        return rightPassword;
    }

    /**
     * 前端限制
     *
     * @param view
     */
    public void onNext(View view) {//提交密码并重置
        // The button is disabled first. The request callbacks re-enable it. After a local
        // validation failure it stays disabled until afterTextChange runs again.
        btnnextclickable.set(false);
        if (!isValidate(password.get())) {
            baseCallBck.showToast("不能为连续和重复的密码，请重新输入");
            return;
        }
        // Both values are stored before the match check. On a mismatch they stay in the map until
        // the next attempt overwrites them.
        params.put("pwd_pay", password.get());
        params.put("pwd_pay_two", repeatpassword.get());
        if (!password.get().equals(repeatpassword.get())) {
            baseCallBck.showToast("确认密码错误");
            return;
        }
        baseCallBck.showLoaddingDialog();
        HttpUtils.request(subscription, RxRequest.create(LLWalletService.class, 7).llpwalletOpenuser(params),
                new ServiceCallback<BaseData>() {
                    @Override
                    public void onError(Throwable e) {
                        baseCallBck.dismissLoaddingDialog();
                        btnnextclickable.set(true);
                    }

                    @Override
                    public void onNext(BaseData data) {
                        baseCallBck.dismissLoaddingDialog();
                        btnnextclickable.set(true);
                        if ("1".equals(data.getStatus_code())) {
                            // Forwards the same bundle, including params, with request code 1000.
                            baseCallBck.doIntentForResult(LLIdentityCompleteActivity.class, bundle, 1000);
                            RxBus.getInstance().send(1802, null);
                        }
                        // The server message is shown whatever the status, after any navigation
                        // has started.
                        baseCallBck.showToast(data.getMessage());
                    }
                });
    }

}
