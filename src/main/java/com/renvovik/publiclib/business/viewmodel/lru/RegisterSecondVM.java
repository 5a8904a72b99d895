/*
 * Drives the second registration step: it takes the phone number and verification code handed over
 * from the first step, checks the password, repeated password and company fields, and submits them
 * to the registration service. A successful registration chains into a login, then saving that
 * login, then a personal-centre fetch. Only the last success stores identity data, notifies
 * listeners, writes the account to the local database and closes the screen. Each failure along
 * the chain dismisses the loading dialog and re-enables the complete button, and all but a failed
 * registration request also show a message. getIntent must run before btnCompleteClick, or mobile
 * and code are sent as null.
 */
package com.renvovik.publiclib.business.viewmodel.lru;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.User;
import com.renvovik.commonlib.bean.UserData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.database.UserDao;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.bean.lru.RegisterUserInfo;
import com.renvovik.publiclib.business.callback.lru.RegisterSecondViewCallBack;
import com.renvovik.publiclib.business.service.lru.LoginService;
import com.renvovik.publiclib.business.service.lru.RegisterSecondService;
import com.renvovik.publiclib.utils.CommonUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class RegisterSecondVM extends BaseVM{

  private RegisterSecondViewCallBack callback;

  /**
   * 为注册第一步传递过来的电话号码
   */
  private String phoneNumber;

  /**
   * 为注册第一步传递过来的验证码
   */
  private String code;

  private RegisterSecondService registerSecondService;

  private LoginService loginService;

  private UserDao user_dao;

  /**
   * Two-way form state: password, repeat password, company name, invite code and the complete
   * button's enabled flag, which the handlers below switch off during requests and back on at the
   * end of each path.
   */
  public final RegisterUserInfo registerUserInfo = new RegisterUserInfo();

  private static final String TAG = RegisterSecondVM.class.getSimpleName();

  //用于判断密码格式的正则表达式,密码为数字、字母、@、!、#、$、%、^、&、*、.、~，可组合
  public Pattern pattern = Pattern.compile("^[\\@A-Za-z0-9\\!\\#\\$\\%\\^\\&\\*\\.\\~]{6,18}$");

  public RegisterSecondVM(RegisterSecondViewCallBack call_back){
    super(call_back);
    callback = call_back;
    registerSecondService = new RegisterSecondService();
    loginService = new LoginService(subscription);
    // The DAO is fetched once here and reused by every updateDatabase call.
    user_dao = callback.getUserDao();
  }

  /**
   * Reads the keys "mobile" and "code", the same keys RegisterVM puts in the bundle when it opens
   * this step. With no bundle, both fields stay null.
   */
  public void getIntent(){
    Bundle bundle = callback.getIntentData();
    if(bundle != null){
      phoneNumber = bundle.getString("mobile");
      code = bundle.getString("code");
    }
  }

  public void onRegisterSecondOnError(){
    registerUserInfo.setBtn_complete_state(true);
    LoadingDialog.dismiss();
  }

  /**
   * Status "1" means the account was created, so it logs in at once with the same phone and
   * password. Any other status leaves the user on the form with the button re-enabled and the
   * server message shown.
   */
  public void onRegisterSecondNext(Base bs){
    LoadingDialog.dismiss();
    if(bs.getStatus_code().equals("1")){
      login();
    }else{
      registerUserInfo.setBtn_complete_state(true);
      callback.showToast(bs.getMessage());
    }
  }

  public void getLoginResult(User login_result){
    JLog.i(TAG,login_result.getMessage());
    // On success the loading dialog stays open, because setPreferences starts the personal-centre
    // request and that request's handler dismisses it.
    if("1".equals(login_result.getStatus_code())){
      setPreferences(login_result);
      MobclickAgent.onProfileSignIn(phoneNumber);
    }else{
      LoadingDialog.dismiss();
      registerUserInfo.setBtn_complete_state(true);
      callback.showToast(login_result.getMessage());
    }
  }

  public void requestfinished() {
    LoadingDialog.dismiss();
    callback.showToast(callback.getStringFromId(R.string.init_error));
    registerUserInfo.setBtn_complete_state(true);
  }

  public void getUserInfo(User user,UserData data) {
    LoadingDialog.dismiss();
    registerUserInfo.setBtn_complete_state(true);
    if ("1".equals(user.getStatus_code())) {
      // 存储身份
      PreferenceUtil.setStringValue("identity", "buyer");
      //存储用户id
      PreferenceUtil.setStringValue("MEMBER_ID", user.getData().getMember_id());
      PreferenceUtil.setStringValue("company", user.getData().getCompany());
      callback.onLoginSuccess(user);
      // 登录成功，通知其他界面
      RxBus.getInstance().send(407, null);
      // The stored record gets the current time in milliseconds as text, the password typed on
      // this form, and the phone number as the login account.
      user.getData().setLogin_time(System.currentTimeMillis() + "");
      user.getData().setPassword(registerUserInfo.getPassword());

      user.getData().setLogin_account(phoneNumber);

      updateDatabase(user.getData().toUserData());
      callback.finishActivity();
    } else {
      LoadingDialog.dismiss();
      callback.showToast(user.getMessage());
    }
  }
  /**
   * 确认提交注册信息，完成注册
   */
  public void btnCompleteClick(View view){

    // The checks run in order and stop at the first failure, which shows a hint and focuses that
    // field: empty password, length outside 6 to 18, a repeat that differs, then an empty company.
    // Character rules are applied only in afterPasswordChange.
    if(CommonUtils.isEmpty(registerUserInfo.getPassword())){ //判断密码
      callback.showPasswordHint(view.getContext().getString(R.string.hint_input_password));
      callback.focusPasswordInput();
    }else if(registerUserInfo.getPassword().length()<6 || registerUserInfo.getPassword().length() > 18){
      callback.showPasswordHint(view.getContext().getString(R.string.hint_password));
      callback.focusPasswordInput();
    }else if(!registerUserInfo.getPassword().equals(registerUserInfo.getRepeatpassword())){
      callback.showRepeatPasswordHint(view.getContext().getString(R.string.repeat_password_error));
      callback.focusRepeatPassword();
    }else if(CommonUtils.isEmpty(registerUserInfo.getCompanyname())){
      callback.showCompanyHint(view.getContext().getString(R.string.hint_company_name));
      callback.focusCompany();
    }else{
      Map<String,Object> map = new HashMap<>();
      map.put("code", code);
      map.put("mobile", phoneNumber);
      map.put("company",registerUserInfo.getCompanyname());
      map.put("password_one", registerUserInfo.getPassword());
      map.put("password_two", registerUserInfo.getRepeatpassword());

      if(!CommonUtils.isEmpty(registerUserInfo.getInvitecode())){
        map.put("invite_code",registerUserInfo.getInvitecode());
      }
      // Disabled before the request so a second tap cannot submit twice. The failure handlers and
      // getUserInfo turn it back on.
      registerUserInfo.setBtn_complete_state(false);
      registerSecondService.register(map, view.getContext(), new ServiceCallback<User>() {
        @Override
        public void onError(Throwable e) {
          onRegisterSecondOnError();
        }

        @Override
        public void onNext(User user) {
          onRegisterSecondNext(user);
        }
      });

    }
  }

  private void login(){
    // The dialog is shown again because onRegisterSecondNext dismissed it just before calling
    // here.
    callback.showLoaddingDialog();
    loginService.login(phoneNumber,registerUserInfo.getPassword(), new ServiceCallback<User>() {
      @Override
      public void onError(Throwable e) {
        requestfinished();
      }

      @Override
      public void onNext(User object) {
        getLoginResult(object);
      }
    });
  }

  private void setPreferences(User login_result) {
    // Credentials are saved before the personal-centre fetch, which is built from login_result's
    // data converted to UserData.
    registerSecondService.saveLoginInfo(phoneNumber, registerUserInfo.getPassword(), login_result);
    getPersonCenterInfo(login_result);
  }

  private void getPersonCenterInfo(final User login_result) {
    loginService.getPersonalCenterInfo(login_result.getData().toUserData(), new ServiceCallback<User>() {
      @Override
      public void onError(Throwable e) {
        requestfinished();
      }

      @Override
      public void onNext(User user) {
        getUserInfo(user, login_result.getData().toUserData());
      }
    });
  }
  /**
   * Keeps the local account list bounded. After the insert or replace, if more than five rows come
   * back, the first row returned is deleted, so six rows become five. Only one row is removed per
   * call.
   */
  private void updateDatabase(UserData userData) {
    user_dao.insertOrReplace(userData);
    List<UserData> query_result = loginService.queryUsers(user_dao);
    if (query_result != null && query_result.size() > 5) {
      loginService.delete(user_dao, query_result.get(0));
    }
  }

  /**
   * Runs after each edit. It enables the button only when every field is filled and both passwords
   * match the pattern and are equal. For example, "abc123" and "abc124" have the same length and
   * both match the pattern, but they differ, so the button stays disabled.
   */
  public void afterPasswordChange(Editable editable) {
    if (TextUtils.isEmpty(editable)
            || TextUtils.isEmpty(registerUserInfo.getPassword())
            || TextUtils.isEmpty(registerUserInfo.getRepeatpassword())
            || TextUtils.isEmpty(registerUserInfo.getCompanyname())
            || registerUserInfo.getPassword().length() != registerUserInfo.getRepeatpassword().length()
            || !pattern.matcher(registerUserInfo.getPassword()).matches()
            || !pattern.matcher(registerUserInfo.getRepeatpassword()).matches()
            || !registerUserInfo.getPassword().equals(registerUserInfo.getRepeatpassword())) {

      registerUserInfo.setBtn_complete_state(false);
    } else {
      registerUserInfo.setBtn_complete_state(true);
    }
  }

}
