/*
 * Backs the settings screen. initData fills the bound fields with the masked login account, the
 * app version passed in, the help phone string and whether the stored identity is "provider".
 * onClick maps each row's view id to a destination, adding extras for the title, URL or login
 * account where needed. The pay-password row picks the change or the setting flow from the
 * "safe_password" flag that SafeCodeSettingNextVM writes, and the logout button runs logout, which
 * uses LoginService and then hands control to the login screen.
 */
package com.renvovik.publiclib.business.viewmodel.setting;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;

import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.tinker.ApplicationLikeLib;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.activity.common.WebViewActivity;
import com.renvovik.publiclib.activity.lru.LoginActivity;
import com.renvovik.publiclib.activity.setting.AboutActivity;
import com.renvovik.publiclib.activity.setting.ChangeAccountVerifyActivity;
import com.renvovik.publiclib.activity.setting.CustomerServicePhoneCallActivity;
import com.renvovik.publiclib.activity.setting.FeedbackActivity;
import com.renvovik.publiclib.activity.setting.NoticeSettingActivity;
import com.renvovik.publiclib.activity.setting.ResetPasswordActivity;
import com.renvovik.publiclib.activity.setting.SafeCodeChangeActivity;
import com.renvovik.publiclib.activity.setting.SafeCodeSettingActivity;
import com.renvovik.publiclib.business.callback.setting.SettingActivityViewCallBack;
import com.renvovik.publiclib.business.service.lru.LoginService;
import com.renvovik.publiclib.business.service.setting.SettingActivityService;

/**
 * 设置页: the account, the version, the service phone, the rows that open the other settings, and
 * logging out.
 */
public class SettingActivityVM extends BaseVM {

    public final ObservableField<Boolean> has_new_app = new ObservableField<>(false);
    public final ObservableField<String> phonenumber = new ObservableField<>();
    public final ObservableField<String> version = new ObservableField<>();
    public final ObservableField<String> account = new ObservableField<>();
    public final ObservableBoolean isProvider = new ObservableBoolean();

    private SettingActivityViewCallBack callBack;
    private SettingActivityService service;
    private LoginService loginService;

    public SettingActivityVM(SettingActivityViewCallBack callBack) {
        super(callBack);
        this.callBack = callBack;
        service = new SettingActivityService(subscription);
        loginService = new LoginService(subscription);
    }

    public void initData(String appVersion) {
        /*** 当前登陆用户，显示登陆的账号 ***/
        account.set(CommonUtils.secretPhone(service.loadAccount()));
        version.set(appVersion);
        phonenumber.set(callBack.getStringFromId(R.string.help_phone));
        // A missing identity preference reads as "", so isProvider is false unless the stored
        // value is exactly "provider".
        isProvider.set("provider".equals(PreferenceUtil.getString("identity", "")));
    }

    public void onClick(View view) {
        // A fresh empty Bundle on each click; only the branches that need extras add to it.
        Bundle bundle = new Bundle();
        int id = view.getId();
        // Ids are compared in one if-else chain; a view whose id is not listed does nothing.
        if (id == R.id.hv_wallet) { //钱包
            // Opened by a class-name string rather than a class literal, so this class needs no
            // compile-time reference to that activity.
            callBack.doIntentClassName("com.renvovik.llwalletbundle.activity.LLPackageMainActivity", bundle);
        } else if (id == R.id.hv_remind_set) { //提醒设置
            callBack.doIntent(NoticeSettingActivity.class, bundle);
        } else if (id == R.id.hv_change_password) { //修改登陆密码
            bundle.putString("TITLE", callBack.getStringFromId(R.string.change_password));
            callBack.doIntent(ResetPasswordActivity.class, bundle);
        } else if (id == R.id.hv_safe_password) { //修改支付密码
            // Defaults to false, so a user with no recorded pay password goes through the two-step
            // setting flow; SafeCodeSettingNextVM sets the flag to true on success.
            if (PreferenceUtil.getBoolean("safe_password", false)) {
                callBack.doIntent(SafeCodeChangeActivity.class, bundle);
            } else {
                callBack.doIntent(SafeCodeSettingActivity.class, bundle);
            }
        } else if (id == R.id.hv_change_account) { //修改登陆账号
            bundle.putString("login_account", PreferenceUtil.getString("login_account", ""));
            callBack.doIntent(ChangeAccountVerifyActivity.class, bundle);
        } else if (id == R.id.hv_custom_service) { //客服电话
            callBack.doIntent(CustomerServicePhoneCallActivity.class, bundle);
        } else if (id == R.id.hv_help_center) { //帮助中心
            bundle.putString("TITLE", callBack.getStringFromId(R.string.help_center));
            bundle.putString("URL", "/wap/article-668.html");
            callBack.doIntent(WebViewActivity.class, bundle);
        } else if (id == R.id.hv_idea_return) { //意见反馈
            callBack.doIntent(FeedbackActivity.class, bundle);
        } else if (id == R.id.hv_clear_memory) { //清除缓存
            // Both calls go to the view; this class itself clears nothing.
            callBack.showClearCacheResult();
            callBack.refreshCacheView();
        } else if (id == R.id.hv_about) { // 关于
            callBack.doIntent(AboutActivity.class, bundle);
        } else if (id == R.id.btn_login_out) { //退出登陆
            logout();
        }
    }

    /**
     * The logout status goes out while the session still exists; then the session is cleared,
     * event 404 takes the main screen back home, and the login screen opens as a visitor.
     */
    private void logout() {
        loginService.postStatus(1, PreferenceUtil.getString("token", ""));
        ApplicationLikeLib.exitApp();
        RxBus.getInstance().send(404, null);
        Bundle bundle = new Bundle();
        bundle.putString("MEMBER_ID", "visitor");
        bundle.putInt("vistor_index", 0);
        callBack.doIntent(LoginActivity.class, bundle);
        callBack.finishActivity();
    }
}
