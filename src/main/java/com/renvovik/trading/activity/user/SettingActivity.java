/*
 * Settings screen. initView reads an optional "type" extra and shared preferences to label the
 * pay-password and account rows, then binds every row to onClick, which opens another screen,
 * clears the cache or shows the logout prompt. The pay-password and account rows start their
 * screens for a result, and onActivityResult then either relabels the pay-password row or logs
 * out. Logout sends a status request in the background, calls application.exitApp(), posts event
 * 404 on RxBus, opens the login screen as a visitor and finishes this screen.
 */
package com.renvovik.trading.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.gson.Gson;
import com.renvovik.commonlib.dialog.simple.SimpleDialog;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.DataCleanManager;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.HorizontalView;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.activity.common.AboutActivity;
import com.renvovik.trading.activity.common.WebViewActivity;
import com.renvovik.publiclib.activity.lru.LoginActivity;
import com.renvovik.trading.activity.lru.ResetPasswordActivity;
import com.renvovik.trading.activity.lru.SafePasswordChangeActivity;
import com.renvovik.trading.activity.lru.SafePasswordVerifyActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.trading.bean.user.FeedbackActivity;
import com.renvovik.commonlib.bean.User;
import com.renvovik.trading.database.DBManager;
import com.renvovik.trading.database.UserDao;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import de.greenrobot.dao.query.QueryBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 设置页
 */
public class SettingActivity extends BaseTitleActivity {

    private HorizontalView messageTypeSetView;
    private HorizontalView remindSetView;
    private HorizontalView changePasswordView;
    private HorizontalView changeAccountView;
    private HorizontalView helpCenterView;
    private HorizontalView ideaReturnView;
    private HorizontalView clearMemoryView;
    private HorizontalView aboutView;
    private Button logoutButton;

    private HorizontalView safePasswordView;
    /**
     * Optional "type" extra from the launching intent. It stays null when no extras were passed
     * and is forwarded unchanged to the notice-type screen.
     */
    private String type;

    @Override
    public String setTitle() {
        return getString(R.string.set);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        TAG = SettingActivity.class.getSimpleName();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("type");
        }
        messageTypeSetView = (HorizontalView) findViewById(R.id.hv_message_type_set);
        remindSetView = (HorizontalView) findViewById(R.id.hv_remind_set);
        changePasswordView = (HorizontalView) findViewById(R.id.hv_change_password);
        safePasswordView = (HorizontalView) findViewById(R.id.hv_safe_password);
        changeAccountView = (HorizontalView) findViewById(R.id.hv_change_account);
        helpCenterView = (HorizontalView) findViewById(R.id.hv_help_center);
        ideaReturnView = (HorizontalView) findViewById(R.id.hv_idea_return);
        clearMemoryView = (HorizontalView) findViewById(R.id.hv_clear_memory);
        aboutView = (HorizontalView) findViewById(R.id.hv_about);
        logoutButton = (Button) findViewById(R.id.btn_login_out);


        // safe_password defaults to false, so the row keeps its layout labels until a pay password
        // is known to be set. onActivityResult applies the same three changes after a successful
        // set or change.
        if (preferences.getBoolean("safe_password", false)) {
            safePasswordView.setLeftDrawable(getResources().getDrawable(R.drawable.safe_passowrd_mfy));
            safePasswordView.setLeftTextValue(getString(R.string.safe_password_mdy));
            safePasswordView.setRightTextValue(getString(R.string.safe_password_tips));
        }

        /*** 当前登陆用户，显示登陆的账号 ***/
        String account = preferences.getString("login_account", "");
        // Shows the saved login account masked by CommonUtils.secretPhone; with no saved account
        // the empty default string is passed in.
        changeAccountView.setRightTextValue(CommonUtils.secretPhone(account));

        // Listeners are bound only after every view is looked up, because each bind dereferences
        // its field.
        bindListeners();

    }

    private void bindListeners() {
        messageTypeSetView.setOnClickListener(this);
        remindSetView.setOnClickListener(this);
        changePasswordView.setOnClickListener(this);
        safePasswordView.setOnClickListener(this);
        changeAccountView.setOnClickListener(this);
        helpCenterView.setOnClickListener(this);
        ideaReturnView.setOnClickListener(this);
        clearMemoryView.setOnClickListener(this);
        aboutView.setOnClickListener(this);
        logoutButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base class sees every click before this switch, and ids not listed below do nothing
        // here.
        super.onClick(v);

        // A fresh Intent and Bundle are built per click. Branches that never call putExtras start
        // their screen with no extras, and the remind and feedback branches attach an empty
        // bundle.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();

        switch (v.getId()) {
            case R.id.hv_message_type_set: //消息类型设置
                // identity defaults to "noner", so a missing identity preference is treated like
                // the "noner" identity and only shows a toast.
                if (!"noner".equals(preferences.getString("identity", "noner"))) {
                    intent.setClass(activity, NoticeTypeSettingActivity.class);
                    bundle.putString("type", type);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    CommonUtils.showToast(activity, getString(R.string.noner_identify_notice));
                }
                break;
            case R.id.hv_remind_set: //提醒设置
                intent.setClass(activity, NoticeSettingActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.hv_change_password: //修改登陆密码
                intent.setClass(activity, ResetPasswordActivity.class);
                bundle.putString("TITLE", getString(R.string.change_password));
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.hv_safe_password://修改支付密码
                // The pay-password flag picks the screen: change (request 4321) when one is set,
                // verify (request 2932) otherwise. Both codes lead to the same relabel in
                // onActivityResult.
                if (preferences.getBoolean("safe_password", false)) {
                    intent.setClass(activity, SafePasswordChangeActivity.class);
                    startActivityForResult(intent, 4321);
                } else {
                    intent.setClass(activity, SafePasswordVerifyActivity.class);
                    startActivityForResult(intent, 2932);
                }
                break;
            case R.id.hv_change_account://修改登陆账号
                intent.setClass(activity, ChangeAccountVerifyActivity.class);
                bundle.putString("login_account", preferences.getString("login_account", ""));
                // The current account is passed with is_new false. A RESULT_OK for request 3123
                // logs the user out.
                bundle.putBoolean("is_new", false);
                intent.putExtras(bundle);
                startActivityForResult(intent, 3123);
                break;
            case R.id.hv_help_center: //帮助中心
                intent.setClass(activity, WebViewActivity.class);
                bundle.putString("TITLE", getString(R.string.help_center));
                // The help page address is appended to Config.getBaseUrl(), so it follows whatever
                // base the app is configured with.
                bundle.putString("URL", Config.getBaseUrl() + "/wap/article-668.html");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.hv_idea_return://意见反馈
                intent.setClass(activity, FeedbackActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.hv_clear_memory: //清除缓存
                // The cache wipe runs synchronously on the click thread. Any exception is caught,
                // so the user only sees a failure toast.
                try {
                    DataCleanManager.cleanApplicationData(activity);
                    CommonUtils.showToast(activity, getString(R.string.clear_cache_success));
                } catch (Exception e) {
                    e.printStackTrace();
                    CommonUtils.showToast(activity, getString(R.string.clear_cache_fail));
                }
                break;
            case R.id.hv_about: // 关于
                intent.setClass(activity, AboutActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_login_out: //退出登陆

                showLogoutDialog();
                break;
        }
    }


    public void showLogoutDialog() {
        // The dialog is final so both button listeners can dismiss it. The positive button
        // dismisses it before logout finishes this activity.
        final SimpleDialog logOutDialog = new SimpleDialog(activity);

        logOutDialog.setTitleRes(R.string.login_out_notice);
        logOutDialog.setPositiveButtonRes(R.string.ok, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                logOutDialog.dismiss();
                logout();
            }
        });
        logOutDialog.setNegativeButtonRes(R.string.cancel, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                logOutDialog.dismiss();
            }
        });

        logOutDialog.show();
    }

    private void logout() {

        // The status request is only subscribed here and its reply is only logged, so the rest of
        // logout runs at once, whether or not the request succeeds.
        postLogoutStatus(1);
        application.exitApp();
        RxBus.getInstance().post(404, null);
        Intent intent = new Intent(activity, LoginActivity.class);
        Bundle bundle = new Bundle();

        // The login screen opens as member "visitor" at index 0. finish then removes this settings
        // screen from the back stack.
        bundle.putString("MEMBER_ID", "visitor");
        bundle.putInt("vistor_index", 0);
        intent.putExtras(bundle);

        activity.startActivity(intent);
        finish();
    }


    /**
     * Posts a logout status via RxRequest.create(4).postStatus(1) on the io scheduler and handles
     * the reply on the main thread. The disposable is added to subscription so it is tracked with
     * this screen.
     */
    private void postLogoutStatus(final int status) {
        subscription.add(RxRequest
                .create(4)
                .postStatus(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object baseReslut) {
                        handleStatus((Base) baseReslut);
                    }

                    public void handleStatus(Base base) {
                        // Only a status code of exactly "1" is logged, with the whole reply
                        // serialised by Gson; any other code is silently ignored.
                        if ("1".equals(base.getStatus_code())) {
                            JLog.d(SettingActivity.this.TAG, "postStatus 退出" + new Gson().toJson(base));
                        }
                    }
                }));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        JLog.d(TAG, "onActivityResult requestCode:" + requestCode + ",resultCode:" + resultCode);
        // These request codes match those passed to startActivityForResult in onClick. Other codes
        // or non-OK results leave the screen unchanged.
        switch (requestCode) {
            case 2932:
            case 4321:
                if (resultCode == RESULT_OK) {
                    safePasswordView.setLeftDrawable(getResources().getDrawable(R.drawable.safe_passowrd_mfy));
                    safePasswordView.setLeftTextValue(getString(R.string.safe_password_mdy));
                    safePasswordView.setRightTextValue(getString(R.string.safe_password_tips));
                }
                break;
            case 3123:
                if (resultCode == RESULT_OK) {
                    // A confirmed account change ends the session through the same logout path the
                    // dialog uses.
                    logout();
                }
            default:
                break;
        }

    }

    /**
     * Queries the local user table for rows whose login account equals the saved one and takes the
     * first match when the list is non-empty.
     */
    private void checkSavedUser() {
        QueryBuilder<User.Data> queryBuilder = DBManager.getInstance(activity).getDaoSession().getUserDao().queryBuilder();
        queryBuilder.where(UserDao.Properties.Login_account.eq(preferences.getString("login_account", "")));
        List<User.Data> list = queryBuilder.list();

        if (list != null && list.size() > 0) {

            User.Data user = list.get(0);
        }
    }

}
