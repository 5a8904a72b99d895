/*
 * Second registration step: takes the phone and checked code passed in by RegisterOneActivity,
 * validates name, company and password, and sends them with two role flags to the server. On
 * success it logs in with the same phone and password, stores account, password and tokens in
 * preferences, loads the personal center data into the application, connects the messaging context
 * with the returned token and opens RegisterSuccessActivity. The calls form a fixed chain:
 * request, then login, then setPreferences, which starts getPersonCenterInfo and initRongyu. All
 * requests share one CompositeSubscription that onDestroy unsubscribes.
 */
package com.renvovik.trading.activity.lru;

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
import com.renvovik.trading.base.Config;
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
	private CompositeSubscription subscription = new CompositeSubscription();
	/**
	 * Filled from the intent extras; stays "" when the activity is started without extras.
	 */
	private String code = "";// 验证码,服务器验证账号使用
	private String mobile = "";// 手机号

	private String name = ""; // 真实名字
	private String company = ""; // 公司名称

	private String password_one = "";// 第一次输入的密码,正则验证
	private String password_two = "";// 重复输入的密码,需与第一次一致
	private String invite_code = ""; // 邀请码

	/**
	 * Role flags sent as 1 or 0. Both start at 1 to match the two checkboxes being set checked in
	 * initView, and the listeners keep them in step afterwards.
	 */
	private int is_provider = 1;
	private int is_buyer = 1;

	private EditText dret_real_name; // 真实姓名
	private EditText dret_company_name; // 公司名称
	private EditText dret_password; // 输入密码
	private EditText dret_repeat_password; // 重复密码
	private EditText dret_invite_code; // 邀请码
	private CheckBox cb_org_demand; // 需求方
	private CheckBox cb_org_supply; // 供应方
	private Button btn_complete; // 完成按钮

	private ILruRequest lru_request;

	private Bundle prebundle;

	/**
	 * Passwords must be 6 to 18 characters, each a letter, a digit or one of @ ! # $ % ^ & * . ~ .
	 * For example "abc123" passes, while "abc12" (too short) and "abc 123" (contains a space)
	 * fail.
	 */
	private Pattern pattern = Pattern.compile("^[\\@A-Za-z0-9\\!\\#\\$\\%\\^\\&\\*\\.\\~]{6,18}$");
	private IUserRequest user_request = RxRequest.createRequest(IUserRequest.class);

	@Override
	public String setTitle() {
		return getString(R.string.register);
	}

	@Override
	public int setLayout() {
		return R.layout.activity_register_two;
	}

	@Override
	public void initView() {
		activity = this;
		TAG = "RegisterOneActivity";

		lru_request = RxRequest.createRequestSafe(ILruRequest.class, activity);

		dret_real_name = (EditText) findViewById(R.id.dret_real_name);
		dret_company_name = (EditText) findViewById(R.id.dret_company_name);
		dret_real_name = (EditText) findViewById(R.id.dret_real_name);
		dret_password = (EditText) findViewById(R.id.dret_password);
		dret_repeat_password = (EditText) findViewById(R.id.dret_repeat_password);
		dret_invite_code = (EditText) findViewById(R.id.dret_invite_code);
		cb_org_demand = (CheckBox) findViewById(R.id.cb_org_demand);
		cb_org_supply = (CheckBox) findViewById(R.id.cb_org_supply);
		btn_complete = (Button) findViewById(R.id.btn_complete);

		prebundle = getIntent().getExtras();
		if (null != prebundle) {
			mobile = prebundle.getString("mobile");
			code = prebundle.getString("code");
		}

		// Listeners are attached before setChecked(true), so if a box changes state here its
		// listener runs too. The text and colour are also set directly, so the result is the same
		// either way.
		setListener();

		cb_org_demand.setText(Config.DUI + getString(R.string.org_demand));
		cb_org_demand.setTextColor(getResources().getColor(R.color.orange));
		cb_org_demand.setChecked(true);
		cb_org_supply.setText(Config.DUI + getString(R.string.org_supply));
		cb_org_supply.setTextColor(getResources().getColor(R.color.orange));
		cb_org_supply.setChecked(true);

	}

	private void setListener() {
		cb_org_demand.setOnCheckedChangeListener(new OnBuyerCheckedChangeListener());
		cb_org_supply.setOnCheckedChangeListener(new OnProviderCheckedChangeListener());
		btn_complete.setOnClickListener(this);
	}

	/**
	 * 网络请求
	 */
	private void request() {
		name = dret_real_name.getText() + "";
		company = dret_company_name.getText() + "";
		password_one = dret_password.getText() + "";
		password_two = dret_repeat_password.getText() + "";
		invite_code = dret_invite_code.getText() + "";

		// Checks run in screen order and stop at the first failure, marking that field with
		// setError and moving focus to it; nothing is sent until every check passes.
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
				// The role flags go into the map as Integer values; the other entries are Strings.
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("code", code);
				map.put("mobile", mobile);
				map.put("name", name);
				map.put("company", company);
				map.put("password_one", password_one);
				map.put("password_two", password_one);
				map.put("is_provider", is_provider);
				map.put("is_buyer", is_buyer);
				map.put("invite_code", invite_code);
				subscription.add(lru_request.completeUserInfo(map).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
						.subscribe(new Observer<User>() {
							@Override
							public void onCompleted() {
							}

							@Override
							public void onError(Throwable e) {
								CommonUtils.showToast(activity, getString(R.string.request_error));
								e.printStackTrace();
							}

							@Override
							public void onNext(User user) {
								// Status "1" starts the login chain. The server message is shown
								// for every response, whether it succeeded or not.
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

	private void login() {
		try {
			// This loading toast stays up through login and the personal center request. It is
			// cancelled on the final success in getPersonCenterInfo, or replaced by
			// LoadingToast.error on any failure along the way.
			LoadingToast.showLoadingToast(activity, getString(R.string.wait));
			// Logs in with the phone from step one and the password just registered, so the saved
			// session belongs to the new account.
			subscription.add(lru_request.login(mobile, password_one).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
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
					}));
		} catch (Exception e) {
			LoadingToast.error();
			CommonUtils.showToast(activity, getString(R.string.init_error));
		}

	}

	private void setPreferences(User user) {
		// commit writes synchronously, so the tokens are stored before the user request is rebuilt
		// and the personal center call is made.
		SharedPreferences.Editor eidtor = preferences.edit();
		eidtor.putString("login_account", mobile);
		eidtor.putString("password", password_one);
		eidtor.putString("token", user.getData().getToken());
		eidtor.putString("ry_token", user.getData().getRy_token());
		eidtor.commit();

		// Rebuilt through createRequestSafe with the activity, and only after the tokens are
		// saved.
		user_request = RxRequest.createRequestSafe(IUserRequest.class, activity);
		getPersonCenterInfo();
		initRongyu(user.getData().getRy_token());// 初始化融云
	}

	private void getPersonCenterInfo() {
		try {

			subscription.add(user_request.getPersonalCenterInfo().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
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
								// The returned user data is stored on the application object
								// before the success screen opens.
								application.setUser(user.getData());
								Intent intent = new Intent(activity, RegisterSuccessActivity.class);
								// The extras received from step one (mobile and code) are passed
								// on, with the role flags added as the strings "1" or "0".
								prebundle.putString("is_provider", is_provider + "");
								prebundle.putString("is_buyer", is_buyer + "");
								intent.putExtras(prebundle);
								startActivity(intent);
								// Finishing removes this form, so going back does not return to it
								// after registration.
								activity.finish();
							} else {
								LoadingToast.error();
								CommonUtils.showToast(activity, user.getMessage());
							}
						}
					}));

		} catch (Exception e) {
			LoadingToast.error();
			CommonUtils.showToast(activity, getString(R.string.init_error));
		}
	}

	// 需求方监听
	private class OnBuyerCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			// When checked, Config.DUI is put in front of the label and the text turns orange;
			// when unchecked, the plain label is shown in black text.
			if (isChecked) {
				is_buyer = 1;
				cb_org_demand.setText(Config.DUI + getString(R.string.org_demand));
				cb_org_demand.setTextColor(getResources().getColor(R.color.orange));
			} else {
				is_buyer = 0;
				cb_org_demand.setText(getString(R.string.org_demand));
				cb_org_demand.setTextColor(getResources().getColor(R.color.black_text));
			}
		}
	}

	// 提供方监听
	private class OnProviderCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			// Same pattern as the buyer listener, applied to the supply checkbox and is_provider.
			if (isChecked) {
				is_provider = 1;
				cb_org_supply.setText(Config.DUI + getString(R.string.org_supply));
				cb_org_supply.setTextColor(getResources().getColor(R.color.orange));
			} else {
				is_provider = 0;
				cb_org_supply.setText(getString(R.string.org_supply));
				cb_org_supply.setTextColor(getResources().getColor(R.color.black_text));
			}
		}
	}

	private void initRongyu(String token) {
		// Connects with the token returned by login, then starts the user provider's request
		// setup.
		RongContext.getInstance().connectRongy(token);
		RongContext.getInstance().getUserprovider().initRequest();
	}

	@Override
	public void onClick(View v) {
		new Intent();
		switch (v.getId()) {
		case R.id.btn_complete:
			request();
			break;
		}
	}

	@Override
	protected void onDestroy() {
		// Unsubscribing keeps pending callbacks from touching views or starting activities after
		// the screen is destroyed.
		RxRequest.unsubscribeIfNotNull(subscription);
		super.onDestroy();
	}
}
