/*
 * Binds a QQ or WeChat login to a phone number. The constructor reads the login type, openid and
 * token from the intent and fetches the user's avatar from the matching platform. sendIdentify
 * requests a bind code and learns from the reply whether the number already has an account. It
 * then starts a 60-second countdown that keeps the send button disabled until it ends. The bind
 * button's rule depends on that reply, because new accounts also need a company name. onBindClick
 * sends everything and, on success, returns the resulting User to the caller and closes the
 * screen.
 */
package com.renvovik.publiclib.business.viewmodel.lru;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.bean.User;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.social.qq.QQUserInfoApi;
import com.renvovik.commonlib.util.ToastUtil;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.bean.BindCodeResult;
import com.renvovik.httpbundle.bean.WXUserInfo;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.activity.common.AgreementActivity;
import com.renvovik.publiclib.business.callback.lru.UnionLoginViewCallback;
import com.renvovik.publiclib.business.service.common.WXGetInfoApi;
import com.renvovik.publiclib.business.service.lru.UnionLoginService;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UnionLoginVM extends BaseVM {

  private UnionLoginViewCallback callback;

  public static final String FROMTYPE = "from_type";

  public static final String OPENID = "openid";

  public static final String ACCESSTOKEN = "access_token";

  public static final String EXPIRESIN = "expires_in";

  // 0 为 QQ 登录，其他为微信登录
  public int type = 0;

  private UnionLoginService unionLoginService;

  private QQUserInfoApi qqUserInfoApi;

  private WXGetInfoApi wxGetInfoApi;

  /**
   * Starts enabled, and is cleared while a code request or the countdown is running.
   */
  public final ObservableBoolean tvidentifyclickable = new ObservableBoolean(true);

  public final ObservableBoolean isBindClickable = new ObservableBoolean();

  public final ObservableField<String> phonenumber = new ObservableField<>();

  public final ObservableField<String> identify = new ObservableField<>();

  public final ObservableField<String> companyname = new ObservableField<>();

  public final ObservableField<String> userAvater = new ObservableField<>("");

  public final ObservableField<String> invitecode = new ObservableField<>();

  public final ObservableBoolean agreementState = new ObservableBoolean(true);

  /**
   * Starts true, so until a code is sent the bind rule ignores the company field. sendIdentify
   * then sets it from the server's exist flag.
   */
  public final ObservableBoolean isPhoneNumRegisted = new ObservableBoolean(true);

  public final ObservableField<String> tvidentifyText = new ObservableField<>();

  public String openid;

  public String accesstoken;

  public String expires_in;

  /**
   * Runs sixty seconds with one-second ticks. It is started only after a successful code request
   * and cancelled after a successful bind.
   */
  private CountDownTimer time = new MyTimer(60000, 1000);

  public UnionLoginVM(UnionLoginViewCallback callback) {
    super(callback);
    this.callback = callback;

    initData();
  }

  private void initData() {
    Bundle bundle = callback.getIntentData();
    type = bundle.getInt(FROMTYPE);
    openid = bundle.getString(OPENID);
    accesstoken = bundle.getString(ACCESSTOKEN);

    // expires_in is read only for QQ (type 0). The WeChat request needs just the token and openid.
    if (type == 0) {
      expires_in = bundle.getString(EXPIRESIN);
    }
    // Created inside initData, which the constructor runs, so it exists before any click handler
    // can use it.
    unionLoginService = new UnionLoginService(subscription);

    tvidentifyText.set(callback.getStringFromId(R.string.send_identify));

    callback.showLoaddingDialog();
    if (type == 0) {
      qqUserInfoApi = callback.createQqUserInfoApi(accesstoken, openid, expires_in);
      qqUserInfoApi.qqGetUserInfo(new ServiceCallback() {
        @Override
        public void onError(Throwable e) {
          LoadingDialog.dismiss();

        }

        @Override
        public void onNext(Object object) {
          LoadingDialog.dismiss();
          // The QQ API hands back a JSONObject. If the avatar key is missing, the JSONException is
          // printed and the avatar keeps its empty default.
          JSONObject jsonObject = (JSONObject) object;
          try {
            String figureurl_qq_2 = jsonObject.getString("figureurl_qq_2");
            userAvater.set(figureurl_qq_2);
          } catch (JSONException e) {
            e.printStackTrace();
          }

        }
      });
    } else {
      wxGetInfoApi = new WXGetInfoApi(subscription);
      wxGetInfoApi.requestWxUserInfo(accesstoken, openid, new ServiceCallback<WXUserInfo>() {
        @Override
        public void onError(Throwable e) {
          LoadingDialog.dismiss();
        }

        @Override
        public void onNext(WXUserInfo wxUserInfo) {
          LoadingDialog.dismiss();
          userAvater.set(wxUserInfo.getHeadimgurl());
        }
      });
    }
  }

  public void sendIdentify(View view) {
    if (TextUtils.isEmpty(phonenumber.get())) {
      ToastUtil.getInstance().showToast(callback.getStringFromId(R.string.hint_account));
    } else {
      tvidentifyclickable.set(false);
      callback.showLoaddingDialog();
      callback.onIdentifyRequested();
      unionLoginService.sendBindCode(phonenumber.get(), new ServiceCallback<BaseData<BindCodeResult>>() {
        @Override
        public void onError(Throwable e) {
          LoadingDialog.dismiss();
          tvidentifyclickable.set(true);
        }

        @Override
        public void onNext(BaseData<BindCodeResult> result) {
          LoadingDialog.dismiss();
          if (result.getStatus_code().equals("1")) {
            // An exist flag of "1" marks a number that already has an account; its avatar replaces
            // the one from QQ or WeChat. Otherwise the form must also collect a company.
            if ("1".equals(result.getData().getExist())) {
              userAvater.set(result.getData().getAvatar());
              isPhoneNumRegisted.set(true);
            } else {
              isPhoneNumRegisted.set(false);
            }
            callback.onIdentifySent();
            time.start();

            // Re-evaluated because the registered flag may have changed which fields the bind
            // button needs.
            aftertextChange(null);
          } else {
            tvidentifyclickable.set(true);
            ToastUtil.getInstance().showToast(result.getMessage());
          }
        }
      });
    }
  }

  public void aftertextChange(Editable editable) {
    // valid is true when the phone or the code is empty. A registered number needs phone, code and
    // agreement. A new number also needs a company, so a filled phone and code with a blank
    // company keep the button disabled.
    boolean valid = TextUtils.isEmpty(phonenumber.get())
            || TextUtils.isEmpty(identify.get());
    if (isPhoneNumRegisted.get()) {
      isBindClickable.set(!valid && agreementState.get());
    } else {
      isBindClickable.set(!(valid || TextUtils.isEmpty(companyname.get())) && agreementState.get());
    }
  }

  public void onAgreementChanged(CompoundButton compoundButton, boolean b) {
    agreementState.set(b);
    aftertextChange(null);
  }

  public void toAgreement(View view) {
    Bundle bundle = new Bundle();
    bundle.putString("PROTOCAL_ID", "sign_up");
    callback.doIntent(AgreementActivity.class, bundle);
  }

  public void onAgreementClick(View view) {
    agreementState.set(!agreementState.get());
    aftertextChange(null);
  }

  public void onBindClick(View view) {
    isBindClickable.set(false);
    callback.showLoaddingDialog();
    Map<String, Object> map = new HashMap<>();
    map.put("openid", openid);
    // Type 0 is sent as "qq" and any other type as "wechat", matching how initData picks the
    // platform.
    map.put("type", type == 0 ? "qq" : "wechat");
    map.put("mobile", phonenumber.get());
    map.put("code", identify.get());
    // Company and avatar are sent only when the number has no account yet.
    if (!isPhoneNumRegisted.get()) {
      map.put("company", companyname.get());
      map.put("avatar", userAvater.get());
    }
    if (!TextUtils.isEmpty(invitecode.get())) {
      map.put("invite_code", invitecode.get());
    }

    unionLoginService.requestLoginBind(map, new ServiceCallback<User>() {
      @Override
      public void onError(Throwable e) {
        LoadingDialog.dismiss();
        isBindClickable.set(true);
      }

      @Override
      public void onNext(User user) {
        isBindClickable.set(true);
        LoadingDialog.dismiss();
        if (user.getStatus_code().equals("1")) {
          Bundle bundle = new Bundle();
          bundle.putSerializable("bindresult", user);
          // -1 is the value of Activity.RESULT_OK, and the caller receives the bound User under
          // "bindresult".
          callback.setResultCode(-1, bundle);
          // Cancelled so no further ticks update the bindings after the screen closes.
          time.cancel();
          callback.finishActivity();
        } else {
          ToastUtil.getInstance().showToast(user.getMessage());
        }
      }
    });
  }

  private class MyTimer extends CountDownTimer {

    public MyTimer(long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
    }

    @Override
    public void onFinish() {
      tvidentifyText.set(callback.getStringFromId(R.string.send_identify));
      tvidentifyclickable.set(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
      // Shows the whole seconds left before the retry text, so 42,300 ms gives 42.
      tvidentifyText.set(millisUntilFinished / 1000 + callback.getStringFromId(R.string.can_send_repeat));
    }
  }
}
