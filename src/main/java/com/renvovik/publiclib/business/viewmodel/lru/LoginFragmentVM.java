/*
 * Drives the login screen: password login, QQ and WeChat login, and a drop-down of saved accounts
 * read from the user table. A password login runs the login request, then the personal-center
 * request, then the safe-password check, and ends on either the verify page or the main page.
 * Third-party logins first map the openid to a user, then join the same chain through
 * getLoginResult. The flags isThirdPartyLogin and is_old_account1 are set at the start of each
 * attempt and read at the end to choose the next page and whether the account goes into the saved
 * history. Results from other screens arrive as RxBus events 408 and 409 and through
 * onActivityResult.
 */
package com.renvovik.publiclib.business.viewmodel.lru;

import android.content.Intent;
import android.databinding.BindingAdapter;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.renvovik.commonlib.bean.User;
import com.renvovik.commonlib.bean.UserData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.database.UserDao;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.social.qq.QQLoginApi;
import com.renvovik.commonlib.social.wx.WXLoginApi;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.commonlib.util.ToastUtil;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.bean.JudgeSafePassword;
import com.renvovik.httpbundle.bean.WXAccessToken;
import com.renvovik.publiclib.activity.lru.ForgetPasswordActivity;
import com.renvovik.publiclib.activity.lru.LoginNextActivity;
import com.renvovik.publiclib.activity.lru.LoginVerifyActivity;
import com.renvovik.publiclib.activity.lru.UnionLoginActivity;
import com.renvovik.publiclib.business.callback.lru.LoginViewCallBack;
import com.renvovik.publiclib.business.service.common.WXGetInfoApi;
import com.renvovik.publiclib.business.service.lru.LoginService;
import com.renvovik.publiclib.business.service.setting.SafeCodeSettingService;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.query.QueryBuilder;

public class LoginFragmentVM extends BaseVM {

    private static final String TAG = LoginFragmentVM.class.getSimpleName();

    /**
     * Its dbinddata holds the account and password typed by the user through two-way binding;
     * after a successful login, setData also stores the server's user data here, which
     * setPreferences saves.
     */
    public final User user = new User();
    /**
     * Set to the login result just before the first-login page is opened, in both the password
     * flow and the third-party flow.
     */
    public User usertemp;
    /**
     * Saved accounts in ascending login time, so index 0 is always the oldest entry, which
     * updateDatabase drops once the list grows past five.
     */
    public final ObservableField<ArrayList<UserData>> history_users = new ObservableField<>(new ArrayList<UserData>());
    private UserDao user_dao;
    /**
     * True when the account being logged in equals the stored login_account; startPage uses it to
     * skip the verify page, and setPreferences passes it on to saveUserData.
     */
    private boolean is_old_account1 = false;
    public final ObservableField<Boolean> isLoginClickable = new ObservableField<>(false);
    public final ObservableBoolean isThirdPartyLoginVisible = new ObservableBoolean(true);
    /**
     * Set to true only by a third-party login whose user already exists; it stops getUserInfo from
     * overwriting login_account or writing history, and makes startPage skip the verify page.
     */
    public boolean isThirdPartyLogin = false;
    private LoginService loginService;
    private SafeCodeSettingService safeCodeSettingService;
    private LoginViewCallBack callback;
    private boolean is_old_account = false;
    public final ObservableBoolean is_show_history = new ObservableBoolean(false);

    /**
     * BINDRESULTCODE and LOGINNEXT are the request codes under which UnionLoginActivity and
     * LoginNextActivity are started for a result.
     */
    public static final String BINDRESULT = "bindresult";
    public static final int BINDRESULTCODE = 13010;
    public static final int LOGINNEXT = 13011;


    public LoginFragmentVM(LoginViewCallBack callback) {
        super(callback);
        this.callback = callback;
        // Each service gets its own CompositeDisposable. The QQ API and the DAO come from the
        // callback, while the WeChat login API is fetched lazily in weChatLogin.
        loginService = new LoginService(new CompositeDisposable());
        safeCodeSettingService = new SafeCodeSettingService(new CompositeDisposable());
        wxGetInfoApi = new WXGetInfoApi(new CompositeDisposable());
        qqLogin = callback.getQQLoginApi();
        user_dao = callback.getUserDao();
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Registering for 408 and 409 routes those events to onRxEvent; unRegisterRxBus must drop
        // the same two types.
        RxBus.getInstance().register(408, this);
        RxBus.getInstance().register(409, this);
    }

    @Override
    public void unRegisterRxBus() {
        super.unRegisterRxBus();
        RxBus.getInstance().unregister(408, this);
        RxBus.getInstance().unregister(409, this);
    }

    public void onRxEvent(RxEvent event, EventInfo info) {

        JLog.i(TAG, "onRxEvent event:" + event + ",info:" + info);
        switch (event.getType()) {
            case 408:
                // Event 408 finishes the login with the current user data and goes straight to the
                // main page, without startPage's verify check.
                setPreferences();
                startMain();
                callback.onLoginSuccess();
                JLog.i(TAG, "identify:" + PreferenceUtil.getString("identity", ""));
                break;
            case 409:
                // For event 409 the content must be the String code that wxGetAccessToken
                // exchanges for an openid and access token.
                String code = (String) info.getContent();
                callback.showLoaddingDialog();
                wxGetAccessToken(code);
                break;
        }

    }

    @BindingAdapter("onEditorAction")
    public static void setEditorActionListener(TextView editText, TextView.OnEditorActionListener editorActionListener) {
        editText.setOnEditorActionListener(editorActionListener);
    }

    /**
     * Returning false leaves the event unconsumed, so the default handling of the done action
     * still runs after the login starts.
     */
    public final TextView.OnEditorActionListener passwordEditorAction = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                toLogin(v);
            }
            return false;
        }
    };

    public void setData() {
        is_old_account1 = false;
        // The account and password fields are filled from preferences, and the login button is
        // enabled only if a stored account exists; it is never disabled here.
        user.dbinddata.setLogin_account(PreferenceUtil.getString("login_account", ""));
        if (!TextUtils.isEmpty(user.dbinddata.getLogin_account())) {
            isLoginClickable.set(true);
        }
        String account = PreferenceUtil.getString("login_account", "");
        user.dbinddata.setPassword(PreferenceUtil.getString("password", ""));
        callback.setCodeText(user.dbinddata.getLogin_account().length(), account);
        String avatar = PreferenceUtil.getString("AVATAR", "");
        if (!CommonUtils.isEmpty(avatar)) {
            user.dbinddata.setAvatar(avatar);
        }
        // The returned list is ignored; the rows are appended to history_users, and that list is
        // handed to showHistory.
        querytHistoryUsers();
        callback.showHistory(history_users.get());
    }

    private List<UserData> querytHistoryUsers() {
        QueryBuilder<UserData> queryBuilder = user_dao.queryBuilder();
        // Only rows with a stored password are loaded, oldest login first; getUserInfo writes the
        // typed password into every saved row.
        queryBuilder.where(UserDao.Properties.Password.isNotNull()).orderAsc(UserDao.Properties.Login_time);
        List<UserData> list = queryBuilder.list();
        history_users.get().addAll(list);
        for (UserData user : history_users.get()) {
            JLog.i(TAG, "user account:" + user.getLogin_account() + ",time:" + user.getLogin_time());
        }
        return list;
    }

    /**
     * 登陆
     */
    public void toLogin(View view) {
        JLog.i(TAG, "toLogin");
        // Concatenating with an empty string guarantees a non-null String for the emptiness checks
        // below.
        String login_account = user.dbinddata.getLogin_account() + "";
        String password = user.dbinddata.getPassword() + "";
        isThirdPartyLogin = false;
        if (CommonUtils.isEmpty(login_account)) {
            callback.showAccountError();
        } else if (CommonUtils.isEmpty(password)) {
            callback.showPasswordError();
        } else {
            is_old_account1 = false;
            // Example: if the stored account is "alice" and "alice" is typed, is_old_account1
            // becomes true, so startPage later skips the verify page.
            if (login_account.equals(PreferenceUtil.getString("login_account", ""))) {
                is_old_account1 = true;
            }
            // The button stays disabled until requestfinished runs, or until the first-login
            // branch re-enables it.
            isLoginClickable.set(false);
            callback.showLoaddingDialog();
            callback.hideKeyboard();
            loginService.login(user.dbinddata.getLogin_account(), user.dbinddata.getPassword(), new ServiceCallback<User>() {

                @Override
                public void onError(Throwable e) {
                    requestfinished();
                }

                @Override
                public void onNext(User result) {
                    usertemp = result;
                    // A status of "1" with company "0" stops the chain here and opens
                    // LoginNextActivity with the token; any other result goes through
                    // getLoginResult.
                    if ("1".equals(result.getStatus_code()) && result.getData() != null && "0".equals(result.getData().getCompany())) {
                        LoadingDialog.dismiss();
                        isLoginClickable.set(true);
                        Bundle bundle = new Bundle();
                        bundle.putString("token", result.getData().getToken());
                        callback.doIntentForResult(LoginNextActivity.class, bundle, LoginFragmentVM.LOGINNEXT);
                    } else {
                        getLoginResult(result);
                    }
                }
            });

        }
    }

    public void getLoginResult(User login_result) {
        // A status other than "1", or a missing data object, ends the attempt with the server
        // message shown as a toast.
        if ("1".equals(login_result.getStatus_code()) && login_result.getData() != null) {
            loginService.getPersonalCenterInfo(login_result.getData().toUserData(), new ServiceCallback<User>() {
                @Override
                public void onError(Throwable e) {
                    requestfinished();
                }

                @Override
                public void onNext(User result) {
                    getUserInfo(result, login_result.getData().toUserData());
                }
            });
            // postStatus is sent alongside the info request, and its result is not awaited.
            loginService.postStatus(0, login_result.getData().getToken());
        } else {
            requestfinished();
            callback.showToast(login_result.getMessage());
        }
    }

    /**
     * Every failure path calls this to re-enable the login button and close the loading dialog.
     */
    public void requestfinished() {
        isLoginClickable.set(true);
        callback.dismissLoaddingDialog();
    }

    public void getUserInfo(User result, UserData data) {
        if ("1".equals(result.getStatus_code())) {
            // The personal-center response lacks the session tokens, so they are copied from the
            // login response. A fresh login time and the typed password are stamped on before
            // saving.
            result.getData().setToken(data.getToken());
            result.getData().setRy_token(data.getRy_token());
            result.getData().setLogin_time(System.currentTimeMillis() + "");
            result.getData().setPassword(user.dbinddata.getPassword());
            result.getData().setAvatar_path(result.getData().getAvatar());
            if (isThirdPartyLogin) {

            } else {
                result.getData().setLogin_account(user.dbinddata.getLogin_account());
            }

            if (!isThirdPartyLogin) {
                updateDatabase(result.getData().toUserData());
            }

            user.setData(result.getData());
            // The token is stored before the safe-password check and cleared again if that check
            // fails or returns a status other than "1".
            PreferenceUtil.setStringValue("token", result.getData().getToken());
            isSafePasswordSet();
            JLog.i(TAG, "is_old_account1:" + is_old_account1 + ",login:" + PreferenceUtil.getString("identity", "0"));
        } else {
            requestfinished();
            callback.showToast(result.getMessage());
        }
    }

    public void isSafePasswordSet() {
        // Only a status of "1" moves on to startPage; the safe_password preference records whether
        // is_set equals "1".
        safeCodeSettingService.judgeSafePassword2(new ServiceCallback<JudgeSafePassword>() {
            @Override
            public void onError(Throwable e) {
                requestfinished();
                PreferenceUtil.setStringValue("token", "");
            }

            @Override
            public void onNext(JudgeSafePassword result) {
                requestfinished();
                if ("1".equals(result.getStatus_code())) {
                    PreferenceUtil.setBooleanValue("safe_password", "1".equals(result.getData().getIs_set()));
                    startPage(is_old_account1, user.dbinddata.getLogin_account());
                } else {
                    PreferenceUtil.setStringValue("token", "");
                }
            }
        });
    }

    public void startPage(boolean is_old_account, String login_account) {
        // The verify page opens only when a stored account exists, differs from the one just used,
        // and the login was by password. Example: stored "alice", typed "bob" opens
        // LoginVerifyActivity with "bob"; typed "alice" goes to main.
        if (!is_old_account && !CommonUtils.isEmpty(PreferenceUtil.getString("login_account", "")) && !isThirdPartyLogin) {
            Bundle bundle = new Bundle();
            bundle.putString("login_account", login_account);
            callback.doIntent(LoginVerifyActivity.class, bundle);
        } else {
            setPreferences();
            startMain();
            callback.onLoginSuccess();
        }
    }

    private void updateDatabase(UserData data) {
        // The account is matched against the typed one rather than against data. A new account is
        // added to the list and the view, and the row is inserted in every case.
        boolean is_ready_logined = false;
        for (UserData user : history_users.get()) {
            if (this.user.dbinddata.getLogin_account().equals(user.getLogin_account())) {
                is_ready_logined = true;
                break;
            }
        }
        if (!is_ready_logined) {
            history_users.get().add(data);
            callback.addHistoryItem(data);
        }

        loginService.insert(user_dao, data);

        // At most one entry is removed per call. Example: with five saved accounts, a new sixth
        // one causes the oldest at index 0 to be deleted from the table, the list and the view.
        if (history_users.get().size() > 5) {
            loginService.delete(user_dao, history_users.get().get(0));
            history_users.get().remove(0);
            callback.removeHistoryItem(0);
        }
    }

    public void setPreferences() {
        // The account is taken from the server data while the password comes from the input field;
        // user.getData() must already be set by a finished login.
        loginService.saveUserData(user.getData(), user.getData().getLogin_account(), user.dbinddata.getPassword(), is_old_account1);
    }

    public void toRegiseter(View view) {
        callback.goToRegister();
    }

    public void toForgetPassword(View view) {
        Intent intent = new Intent();
        intent.setClass(view.getContext(), ForgetPasswordActivity.class);
        view.getContext().startActivity(intent);
    }

    public void toBack(View view) {
        callback.onBack();
    }

    /**
     * 弹出用户选择框
     */
    public void chooseUser(View view) {

        // Each call toggles the history drop-down and hides the third-party login buttons while it
        // is open.
        if (is_show_history.get()) {
            is_show_history.set(false);
            callback.collapseHistory();
            isThirdPartyLoginVisible.set(true);
        } else {
            is_show_history.set(true);
            callback.showEmptyHistory();
            isThirdPartyLoginVisible.set(false);
        }

    }

    /**
     * 用户账号信息改变后的响应
     */
    public void afterAccountChange(Editable s) {

        // The button is enabled only when the edited text and both bound fields are non-empty. The
        // callback also receives the full history list.
        if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(user.dbinddata.getLogin_account()) && !TextUtils.isEmpty(user.dbinddata.getPassword())) {
            isLoginClickable.set(true);
        } else {
            isLoginClickable.set(false);
        }
        callback.onAccountChanged(s, history_users.get());
    }

    /**
     * 用户密码改变后的响应
     */
    public void afterPasswordChange(Editable s) {

        // Uses the same rule as afterAccountChange, so either field being cleared disables login.
        if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(user.dbinddata.getLogin_account()) && !TextUtils.isEmpty(user.dbinddata.getPassword())) {
            isLoginClickable.set(true);
        } else {
            isLoginClickable.set(false);
        }
    }

    /**
     * 把多个成员中的按优先级确定其中一个成员
     */
    public static String recluRole(Map<String, String> map, String[] arr) {
        // Returns the first name in arr, in array order, whose map value is "1", or "noner" if
        // none matches. Example: arr {"a","b"} with map {b="1"} returns "b".
        String _s = "noner";
        for (String temp : arr) {
            if ("1".equals(map.get(temp))) {
                _s = temp;
                break;
            }
        }

        return _s;
    }

    public QQLoginApi qqLogin;

    public void onQQLoginClick(View view) {
        // Until the stored agreement flag is true, the agreement dialog is shown with "qq" instead
        // of starting the login.
        if (PreferenceUtil.getBoolean("qqagree", false)) {
            qqLogin();
        } else {
            callback.showAgreementDialog("qq");
        }
    }

    public void qqLogin() {
        qqLogin.qqlogin(new ServiceCallback() {
            @Override
            public void onError(Throwable e) {
                callback.dismissLoaddingDialog();
            }

            @Override
            public void onNext(Object o) {
                // The openid, access token and expiry are read from the QQ API after it reports
                // success.
                callback.showLoaddingDialog();
                thirdPartyUserLogin("qq", qqLogin.getOpenId(), qqLogin.getAccessToken(), qqLogin.getExpires_in());
            }
        });
    }

    public void onWeChatLoginClick(View view) {
        if (PreferenceUtil.getBoolean("wechatagree", false)) {
            weChatLogin();
        } else {
            callback.showAgreementDialog("wechat");
        }
    }

    private WXLoginApi wxLoginApi;

    public void weChatLogin() {
        // The API is fetched once and reused. Nothing is returned here; this class continues a
        // WeChat login only when event 409 delivers a code.
        if (wxLoginApi == null) {
            wxLoginApi = callback.getWXLoginApi();
        }
        wxLoginApi.weChatLogin();
    }


    private void thirdPartyUserLogin(final String type, final String openid, final String accesstoken, final String expires_in) {
        loginService.thirdPartyLogin(type, openid, new ServiceCallback<User>() {
            @Override
            public void onError(Throwable e) {
                callback.dismissLoaddingDialog();
            }

            @Override
            public void onNext(User result) {
                if ("1".equals(result.getStatus_code()) && result.getData() != null) {
                    // A status of "1" in the response with a null data object falls into the final
                    // branch and shows the server message.
                    if ("0".equals(result.getData().getStatus())) { //如果为0则跳入关联页面
                        callback.dismissLoaddingDialog();
                        goToUnionLoginActivity(type, openid, accesstoken, expires_in);
                    } else if ("1".equals(result.getData().getStatus())) { //如果为1则走登录逻辑
                        // This is set before branching so that getUserInfo and startPage see it
                        // later in the chain.
                        isThirdPartyLogin = true;
                        if (result.getData() != null && "0".equals(result.getData().getCompany())) {//首次登录跳转到首次登录页面
                            LoadingDialog.dismiss();
                            usertemp = result;
                            isLoginClickable.set(true);
                            Bundle bundle = new Bundle();
                            bundle.putString("token", result.getData().getToken());
                            callback.doIntentForResult(LoginNextActivity.class, bundle, LoginFragmentVM.LOGINNEXT);
                        } else {
                            getLoginResult(result);
                        }
                    }
                } else {
                    callback.dismissLoaddingDialog();
                    ToastUtil.getInstance().showToast(result.getMessage());
                }
            }
        });
    }

    private void goToUnionLoginActivity(String type, String openid, String accesstoken, String expires_in) {
        Bundle bundle = new Bundle();
        // "qq" maps to 0 and "wechat" to 1; any other type keeps 0. The expiry is sent only for
        // type 0, because the WeChat path has none.
        int fromType = 0;
        if (type.equals("qq")) {
            fromType = 0;
        } else if (type.equals("wechat")) {
            fromType = 1;
        }
        bundle.putInt("from_type", fromType);
        bundle.putString("openid", openid);
        bundle.putString("access_token", accesstoken);
        if (fromType == 0) {
            bundle.putString("expires_in", expires_in);
        }
        callback.doIntentForResult(UnionLoginActivity.class, bundle, BINDRESULTCODE);
    }

    public void startMain() {
        // Event 402 carries is_old_account, not is_old_account1.
        RxBus.getInstance().send(402, new EventInfo(0, is_old_account));
    }

    private WXGetInfoApi wxGetInfoApi;

    public void wxGetAccessToken(final String code) {
        wxGetInfoApi.requestWxAccessToken(code, new ServiceCallback<WXAccessToken>() {
            @Override
            public void onError(Throwable e) {
                callback.dismissLoaddingDialog();
            }

            @Override
            public void onNext(WXAccessToken result) {
                JLog.d(TAG, "openid:" + result.getOpenid());
                // WeChat provides no expiry here, so null is passed for expires_in.
                thirdPartyUserLogin("wechat", result.getOpenid(), result.getAccess_token(), null);
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are forwarded to the QQ API so it can complete a QQ login that was started from
        // this screen.
        if (qqLogin != null) {
            qqLogin.onActivityResult(requestCode, resultCode, data);
        }
    }
}
