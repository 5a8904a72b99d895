/*
 * Second step of registration. It takes the mobile and code passed in the launching intent and
 * collects real name, company, a password typed twice and two role check boxes, then sends them in
 * one completeUserInfo call. On a status_code of "1" it chains into a login with the same mobile
 * and password, stores the returned tokens in shared preferences, fetches the personal-center
 * profile and connects RongContext with the returned ry_token. Every network call runs on a new
 * thread, delivers on the main thread and joins one CompositeSubscription that onDestroy releases.
 * The profile call's success opens RegisterSuccessActivity and finishes this screen.
 */
package com.renvovik.trading.activity.user;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.commonlib.bean.User;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.ILruRequest;
import com.renvovik.trading.net.retrofit.request.IUserRequest;
import com.renvovik.trading.rongyun.RongContext;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.view.LoadingToast;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class RegisterTwoActivity extends BaseTitleActivity {
    /**
     * Collects every request this screen starts (registration, login, profile) so onDestroy can
     * cancel all of them together.
     */
    private CompositeSubscription subscription = new CompositeSubscription();


    /**
     * code and mobile are filled from the intent extras in initView. They stay empty strings when
     * no extras were passed, and become null if the bundle lacks those keys.
     */
    private String code = "";
    private String mobile = "";
    private String name = "";
    private String company = "";
    /**
     * Snapshots of the form taken on each submit. password_one is reused later as the login
     * password and as the value saved to preferences.
     */
    private String password_one = "";
    private String password_two = "";
    /**
     * Replaced with a fresh instance in setPreferences after the tokens are committed, before
     * getPersonCenterInfo uses it.
     */
    private IUserRequest request = RxRequest.createRequestSafe(IUserRequest.class);

    private EditText dret_real_name;
    private EditText dret_company_name;
    private EditText dret_password;
    private EditText dret_repeat_password;
    /**
     * Role flags held as 1 or 0, kept in step with the check boxes by the two listeners below.
     * They are sent as Integers in the registration map and later forwarded to the success screen
     * as strings.
     */
    private int is_provider = 0;
    private int is_buyer = 0;
    private CheckBox cb_org_demand;
    private CheckBox cb_org_supply;
    private Button btn_complete;
    /**
     * The launching intent's extras. The same bundle is extended with the role flags and reused as
     * the extras for RegisterSuccessActivity.
     */
    private Bundle prebundle;
    /**
     * Whole-string match of 6 to 18 characters, each a letter, digit or one of @ ! # $ % ^ & * .
     * ~; for example "abc123" passes, while "abc12" (five characters) and "abc 123" (contains a
     * space) fail.
     */
    private Pattern pattern = Pattern.compile("^[\\@A-Za-z0-9\\!\\#\\$\\%\\^\\&\\*\\.\\~]{6,18}$");

    /**
     * Copies the supply check box state into is_provider.
     */
    private class OnProviderCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                is_provider = 1;
            } else {
                is_provider = 0;
            }
        }
    }

    /**
     * Copies the demand check box state into is_buyer.
     */
    private class OnBuyerCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                is_buyer = 1;
            } else {
                is_buyer = 0;
            }
        }
    }

    @Override
    public String setTitle() {
        return getString(R.string.register);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_register_two;
    }

    /**
     * Looks up the form views and reads the extras, then wires listeners. setListener must come
     * after the lookups because it dereferences the check boxes and the button.
     */
    @Override
    public void initView() {
        activity = this;
        TAG = "RegisterOneActivity";


        dret_real_name = (EditText) findViewById(R.id.dret_real_name);
        dret_company_name = (EditText) findViewById(R.id.dret_company_name);
        dret_real_name = (EditText) findViewById(R.id.dret_real_name);
        dret_password = (EditText) findViewById(R.id.dret_password);
        dret_repeat_password = (EditText) findViewById(R.id.dret_repeat_password);

        cb_org_demand = (CheckBox) findViewById(R.id.cb_org_demand);
        cb_org_supply = (CheckBox) findViewById(R.id.cb_org_supply);
        btn_complete = (Button) findViewById(R.id.btn_complete);


        /**
         * mobile和code是上一级activity传递过来的值
         */
        prebundle = getIntent().getExtras();
        // Without extras, mobile and code keep their empty-string defaults.
        if (prebundle != null) {
            mobile = prebundle.getString("mobile");
            code = prebundle.getString("code");
        }
        setListener();
    }

    private void setListener() {
        // The demand box drives is_buyer and the supply box drives is_provider.
        cb_org_demand.setOnCheckedChangeListener(new OnBuyerCheckedChangeListener());
        cb_org_supply.setOnCheckedChangeListener(new OnProviderCheckedChangeListener());
        // Clicks go to this activity's onClick, which sends btn_complete to request().
        btn_complete.setOnClickListener(this);
    }

    /**
     * Fields are checked in order, stopping at the first failure, which gets an error mark and
     * focus. Example: an empty name together with a bad password flags only the name field. Only
     * when all four checks pass is the registration request sent.
     */
    private void request() {
        // Concatenating with "" turns the Editable into a String; an empty field gives "".
        name = "" + dret_real_name.getText();
        company = "" + dret_company_name.getText();
        password_one = "" + dret_password.getText();
        password_two = "" + dret_repeat_password.getText();

        if (CommonUtils.isEmpty(name)) {
            dret_real_name.setError(getString(R.string.hint_real_name));
            dret_real_name.requestFocus();
        } else if (CommonUtils.isEmpty(company)) {
            dret_company_name.setError(getString(R.string.hint_company_name));
            dret_company_name.requestFocus();
        } else if (!pattern.matcher(password_one).matches()) {
            dret_password.setError(getString(R.string.hint_password));
            dret_password.requestFocus();
        } else if (!password_one.equals(password_two)) {
            dret_repeat_password.setError(getString(R.string.repeat_password_error));
            dret_repeat_password.requestFocus();
        } else {
            try {
                // Key names are the parameter names the completeUserInfo call receives; the role
                // flags go in as Integers.
                Map<String, Object> map = new HashMap<>();
                map.put("code", code);
                map.put("mobile", mobile);
                map.put("name", name);
                map.put("company", company);
                map.put("password_one", password_one);
                map.put("password_two", password_one);
                map.put("is_provider", is_provider);
                map.put("is_buyer", is_buyer);

                // On a status_code of "1" the login chain starts. The server message is toasted on
                // every onNext, whether or not registration succeeded.
                subscription.add(
                        RxRequest.createRequestSafe(ILruRequest.class).completeUserInfo(map)
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<User>() {
                                    @Override
                                    public void onCompleted() {
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // A network or parsing failure shows a generic toast with
                                        // no retry, and the form stays as typed.
                                        CommonUtils.showToast(activity, getString(R.string.request_error));
                                        e.printStackTrace();
                                    }

                                    @Override
                                    public void onNext(User user) {

                                        if (user.getStatus_code().equals("1")) {
                                            login();
                                        }
                                        CommonUtils.showToast(activity, user.getMessage());
                                    }
                                }));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 登录
     */
    private void login() {
        try {
            // This loading toast stays up through login and the profile fetch. It is closed by
            // cancelLoadingToast on profile success, or by LoadingToast.error() on any failure
            // along the chain.
            LoadingToast.showLoadingToast(activity, getString(R.string.wait));
            // Logs in with the just-registered mobile and password. Status "1" passes the user to
            // setPreferences; any other status closes the loading toast and shows the server
            // message.
            subscription.add(
                    RxRequest.createRequestSafe(ILruRequest.class).login(mobile, password_one)
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<User>() {
                                @Override
                                public void onCompleted() {
                                    JLog.i(TAG, "onCompleted");
                                }

                                @Override
                                public void onError(Throwable e) {
                                    LoadingToast.error();
                                    e.printStackTrace();
                                    CommonUtils.showToast(activity, getString(R.string.init_error));
                                }

                                @Override
                                public void onNext(User user) {
                                    JLog.i(TAG, user.getMessage());

                                    if ("1".equals(user.getStatus_code())) {
                                        setPreferences(user);
                                    } else {
                                        LoadingToast.error();
                                        CommonUtils.showToast(activity, user.getMessage());
                                    }
                                }
                            })
            );

        } catch (Exception e) {
            LoadingToast.error();
            CommonUtils.showToast(activity, getString(R.string.init_error));
        }
    }


    /**
     * 登录成功之后保存用户信息
     */
    private void setPreferences(User user) {
        // commit() writes synchronously, so account, password, token and ry_token are stored
        // before the request object is recreated and the profile call starts.
        SharedPreferences.Editor eidtor = preferences.edit();
        eidtor.putString("login_account", mobile);
        eidtor.putString("password", password_one);
        eidtor.putString("token", user.getData().getToken());
        eidtor.putString("ry_token", user.getData().getRy_token());
        eidtor.commit();

        // Creates a new IUserRequest after the tokens are saved, replacing the one built when the
        // activity was constructed.
        this.request = RxRequest.createRequestSafe(IUserRequest.class);

        /**
         *  获取个人信息
         * */
        getPersonCenterInfo();

        /**
         * 注册融云
         */
        initRongyu(user.getData().getRy_token());
    }


    /**
     * 获取个人信息
     */
    private void getPersonCenterInfo() {
        try {

            // Last step of the chain. On status "1" it closes the loading toast, stores the
            // profile data on the application object and moves on to the success screen. Any other
            // status or an error ends on LoadingToast.error() and a toast.
            subscription.add(
                    request.getPersonalCenterInfo()
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<User>() {
                                @Override
                                public void onCompleted() {
                                    JLog.i(TAG, "onCompleted");
                                }

                                @Override
                                public void onError(Throwable e) {
                                    LoadingToast.error();
                                    e.printStackTrace();
                                    CommonUtils.showToast(activity, getString(R.string.init_error));
                                }

                                @Override
                                public void onNext(User user) {
                                    if ("1".equals(user.getStatus_code())) {
                                        LoadingToast.cancelLoadingToast();
                                        //保存user到application
                                        application.setUser(user.getData());
                                        Intent intent = new Intent(activity, RegisterSuccessActivity.class);
                                        // Reuses the incoming bundle, so the success screen gets
                                        // mobile and code plus is_provider and is_buyer as "0" or
                                        // "1" strings. The activity must have been launched with
                                        // extras, because prebundle is null otherwise.
                                        prebundle.putString("is_provider", "" + is_provider);
                                        prebundle.putString("is_buyer", "" + is_buyer);
                                        intent.putExtras(prebundle);
                                        startActivity(intent);
                                        // Finishing removes this form from the back stack, so Back
                                        // from the success screen does not return to it.
                                        activity.finish();
                                    } else {
                                        LoadingToast.error();
                                        CommonUtils.showToast(activity, user.getMessage());
                                    }
                                }
                            })
            );

        } catch (Exception e) {
            LoadingToast.error();
            CommonUtils.showToast(activity, getString(R.string.init_error));
        }
    }

    /**
     * Uses the ry_token from the login response to connect, then has the user provider run
     * initRequest.
     */
    private void initRongyu(String token) {
        // 连接融云服务器。
        RongContext.getInstance().connectRongy(token);

        //更新融云 好友列表
        RongContext.getInstance().getUserprovider().initRequest();

    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // Only btn_complete is handled; any other id does nothing.
        switch (v.getId()) {
            case R.id.btn_complete:
                request();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing first stops pending callbacks from showing toasts, saving data or starting
        // RegisterSuccessActivity after the screen is destroyed.
        RxRequest.unsubscribeIfNotNull(subscription);
        super.onDestroy();
    }
}
