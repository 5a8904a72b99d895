/*
 * Runs the first registration screen and a hidden server settings panel. The user enters a phone
 * number, requests a verification code, types the six-digit code and ticks the agreement. The next
 * button's enabled state is recomputed from those bindings, and onNext has the server check the
 * code before opening RegisterActivity with the phone and code. Six taps on the server-info view
 * open a panel. Its getters read the saved interface address, web address, web version and debug
 * flag from preferences, with defaults, and its toSave methods validate input before the save
 * methods write it back.
 */
package com.renvovik.publiclib.business.viewmodel.lru;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.User;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.config.Config;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.activity.common.AgreementActivity;
import com.renvovik.publiclib.activity.lru.RegisterActivity;
import com.renvovik.publiclib.business.callback.lru.RegisterViewCallBack;
import com.renvovik.publiclib.business.service.lru.RegisterService;

import java.util.regex.Pattern;

/**
 * 注册输入手机号界面
 */

public class RegisterVM extends BaseVM {

  public final ObservableField<String> phonenumber = new ObservableField<>();

  public final ObservableField<String> identify = new ObservableField<>();

  public final ObservableBoolean agreementState = new ObservableBoolean();

  public final ObservableBoolean tvidentifyclickable = new ObservableBoolean();

  public final ObservableBoolean btnnextclickable = new ObservableBoolean();

  private RegisterViewCallBack callback;

  private RegisterService registerService;
  private static final String TAG = RegisterVM.class.getSimpleName();
  /**
   * Counts taps on the server-info view and is reset to zero when it reaches six.
   */
  private int click_count = 0;

  //验证输入网址的正则表达式
  private Pattern pattern = Pattern.compile("(http|ftp|https):\\/\\/[\\w\\-_]+(\\.[\\w\\-_]+)+([\\w\\-\\.,@?^=%&amp;:/~\\+#]*[\\w\\-\\@?^=%&amp;/~\\+#])?");

  public RegisterVM(RegisterViewCallBack call_back){
    super(call_back);
    callback = call_back;


    registerService = new RegisterService();
  }

  public void sendIdentify(View view){
    if(CommonUtils.isEmpty(phonenumber.get())){
      callback.showAccountToast();
    }else{
      callback.hideKeyboardAndShowLoading();
      // Disabled while the request runs. It is re-enabled on error or on a status other than "1",
      // and left disabled after success.
      tvidentifyclickable.set(false);
      registerService.sendIdentify(phonenumber.get(), view.getContext(), new ServiceCallback<Base>() {
        @Override
        public void onError(Throwable e) {
          LoadingDialog.dismiss();
          tvidentifyclickable.set(true);
        }

        @Override
        public void onNext(Base base) {
          LoadingDialog.dismiss();
          if("1".equals(base.getStatus_code())){
            callback.startCountDown();
            callback.focusIdentify();
            // When the configured interface address contains this fragment, the code field is
            // filled with the second piece of the server message split on full-width commas, or
            // left empty if there is no second piece, and the raw message is shown. Otherwise a
            // fixed success text is shown.
            if (Config.getIP().contains("10.10.10")) {
              String[] safe = base.getMessage().split("，");
              identify.set(safe.length >= 2 ? safe[1]: "");
              CommonUtils.showToast(base.getMessage());
            } else {
              callback.showToast(callback.getStringFromId(R.string.send_identify_succeed));
            }
          }else{
              CommonUtils.showToast(base.getMessage());
              tvidentifyclickable.set(true);
          }
        }
      });
    }
  }

  public void toAgreement(View view){
    Bundle bundle = new Bundle();
    bundle.putString("PROTOCAL_ID","sign_up");
    callback.doIntent(AgreementActivity.class,bundle);
  }

  public void onNext(View view){

    // Local checks stop at the first failure: empty phone, empty code, then a code that is not
    // exactly six characters. Only after all three pass is the code sent to the server.
    if(CommonUtils.isEmpty(phonenumber.get())){
      callback.showToast(callback.getStringFromId(R.string.hint_account));
      callback.focusCode();
    }else if(CommonUtils.isEmpty(identify.get())){
      callback.showToast(callback.getStringFromId(R.string.hint_identify));
    }else if(identify.get().length() != 6){
      callback.showToast(callback.getStringFromId(R.string.identify_error));
    }else{ //可以进入下一步注册的入口
      registerService.checkIdentify(phonenumber.get(), identify.get(), view.getContext(), new ServiceCallback<User>() {
        @Override
        public void onError(Throwable e) {
          LoadingDialog.dismiss();
        }

        @Override
        public void onNext(User base) {
          LoadingDialog.dismiss();
          if("1".equals(base.getStatus_code())){
            Bundle bundle = new Bundle();
            bundle.putString("mobile",phonenumber.get());
            bundle.putString("code",identify.get());
            // Opens the second step for a result, with the keys "mobile" and "code" that
            // RegisterSecondVM reads back.
            callback.doIntentForResult(RegisterActivity.class,bundle, 4647);
          }else{
            CommonUtils.showToast(base.getMessage());
          }
        }
      });

    }
  }

  public void onAgreementChanged(CompoundButton compoundButton,boolean b){
    agreementState.set(b);
    setBtnnextClickable();
  }

  /**
   * Enables next when phone and code are non-empty and the agreement is ticked. Unlike
   * aftertextChange, this check does not look at the code length.
   */
  private void setBtnnextClickable(){
    if(TextUtils.isEmpty(phonenumber.get()) || !agreementState.get() ||
            TextUtils.isEmpty(identify.get())){
      btnnextclickable.set(false);
    }else{
      btnnextclickable.set(true);
    }
  }

  /**
   * Applies the same rule as setBtnnextClickable plus an exact six-character code, so "12345"
   * keeps the button disabled. An empty editable, meaning the field just edited, also disables it.
   */
  public void aftertextChange(Editable editable){
    if(TextUtils.isEmpty(editable) ||
            TextUtils.isEmpty(phonenumber.get()) ||
            TextUtils.isEmpty(identify.get()) ||
            !agreementState.get() || identify.get().length() != 6){
      btnnextclickable.set(false);
    }else{
      btnnextclickable.set(true);
    }
  }

  //维护代码，点击六次弹出
  public void showserverinfo(View view) {
    // Each tap also flips the agreement state and recomputes the next button, so six taps leave
    // the agreement as it started.
    agreementState.set(!agreementState.get());
    setBtnnextClickable();
    click_count ++;
    if (click_count == 6) {

      click_count = 0;
      callback.showServerConfig();


    }
  }

  //获取本地地址
  public String getHtmlIp() {
    // Falls back to the Config value when nothing is saved. It shares the HTML_IP_SAME key with
    // saveWebUrl.
    return PreferenceUtil.getString("HTML_IP_SAME", Config.getHtmlIp());
  }

  //获取本地HTML版本
  public String getHtmlVersion() {
    return PreferenceUtil.getString("html_version_save", "v.3.0.2");
  }

  //获取本地接口地址
  public String getIp() {
    return PreferenceUtil.getString("ip_save", Config.getIP());
  }

  //测试用，获取LL Debug参数。
  public int getLLDebug() {
    // Returns 1 when no value has been saved.
    return PreferenceUtil.getInt("ll_debug_save", 1);
  }
  //保存接口地址
  public void saveIP(String ip) {
    JLog.d(TAG, "ip  = " + ip);
    PreferenceUtil.setStringValue("ip_save", ip);
  }
  //保存测试LLDebug 参数
  public void saveLLDebug (int llDebug) {
    JLog.d(TAG, "llDebug = " + llDebug);
    PreferenceUtil.setIntValue("ll_debug_save", llDebug);
  }

  //准备保存接口地址，需验证是否符合网址规则
  public void toSaveUrl(String ip, Context context) {
    // Trimmed before matching, so surrounding spaces neither cause a rejection nor get saved.
    ip = ip.trim();
    if (!pattern.matcher(ip).matches()) {
      CommonUtils.showToast("ip " + context.getString(R.string.save_url_error));
    }else {
      saveIP(ip);
    }
  }

  //清除存储在 SharedPreferences 里面的首页数据
  public void removeMainFragmentData() {
    // Removes the cached home-page entries one key at a time, ten keys in all.
    PreferenceUtil.remove("index_advertise_preference");
    PreferenceUtil.remove("index_main_preference");
    PreferenceUtil.remove("index_capacity_advertise");
    PreferenceUtil.remove("index_capacity_categories_data");
    PreferenceUtil.remove("index_head_data");
    PreferenceUtil.remove("index_capacity_popular_style_data");
    PreferenceUtil.remove("index_capacity_module_data");
    PreferenceUtil.remove("index_parts_advertising_rotation");
    PreferenceUtil.remove("index_parts_categories");
    PreferenceUtil.remove("index_parts_modules");
  }

  //   保存网页地址
  public void saveWebUrl(String weburl) {
    JLog.d(TAG, "weburl = " + weburl);
    PreferenceUtil.setStringValue("HTML_IP_SAME", weburl);
  }
  //   保存网页地址版本
  public void saveWebVersion(String webversion) {
    JLog.d(TAG, "webversion = " + webversion);
    PreferenceUtil.setStringValue("html_version_save", webversion);
  }
  //   准备保存网页地址
  public void toSaveWebUrl(String weburl, Context context) {
    weburl = weburl.trim();
    if (!pattern.matcher(weburl).matches()) {
      CommonUtils.showToast("web " + context.getString(R.string.save_url_error));
    }else {
      saveWebUrl(weburl);
    }
  }
  //   准备保存网页地址版本
  public void toSaveWebVersion(String webversion) {
    webversion = webversion.trim();
    // Only emptiness is checked, so any non-blank text is saved as the version.
    if (CommonUtils.isEmpty(webversion)) {
      CommonUtils.showToast("the version of html is incorrect!");
    }else {
      saveWebVersion(webversion);
    }
  }
// 测试LLDebug参数
  public void toSavellVersion(String llDebug) {
    // Only the exact text "1" after trimming stores 1. Empty input or any other text, such as "2"
    // or "true", stores 0.
    llDebug = llDebug.trim();
    if (CommonUtils.isEmpty(llDebug)) {
      saveLLDebug(Integer.valueOf("0"));
    } else if("1".equals(llDebug)){
      saveLLDebug(Integer.valueOf("1"));
    } else {
      saveLLDebug(Integer.valueOf("0"));
    }
  }
}
