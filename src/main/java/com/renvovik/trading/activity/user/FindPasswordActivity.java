/*
 * Last step of password recovery. It reads the mobile number and verification code from the intent
 * extras, checks that both password fields are non-empty, and sends all four values through
 * IUserRequest.findPassword. The request runs on a new thread and reports on the main thread; its
 * subscription goes into a CompositeSubscription that onDestroy releases. On status code "1" it
 * sets RESULT_OK and finishes, which ForgetPasswordActivity watches under FIND_PASSWORD_REQUEST so
 * that it closes as well.
 */
package com.renvovik.trading.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.commonlib.bean.User;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.IUserRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 修改密码
 */

public class FindPasswordActivity extends BaseTitleActivity {
	private CompositeSubscription subscription = new CompositeSubscription();

	/**
	 * ForgetPasswordActivity starts this screen with this request code and compares against it in
	 * its onActivityResult.
	 */
	public static final int FIND_PASSWORD_REQUEST = 4654;
	private Button btn;
	private Bundle bundle;
	private String mobile, identify;
	private EditText dret_password, dret_repeat_password;
	private String password, repeat_password;
	private IUserRequest request = RxRequest.createRequestSafe(IUserRequest.class);

	@Override
	public String setTitle() {
		return getString(R.string.reset_password);
	}

	@Override
	public int setLayout() {
		return R.layout.activity_find_password;
	}

	@Override
	public void initView() {
		activity = this;
		TAG = "ResetPasswordActivity";
		bundle = getIntent().getExtras();
		// Without extras, mobile and identify stay null and are passed as null to findPassword.
		if (bundle != null) {
			mobile = bundle.getString("mobile");
			identify = bundle.getString("identify");
		}

		btn = (Button) findViewById(R.id.btn);
		dret_password = (EditText) findViewById(R.id.dret_password);
		dret_repeat_password = (EditText) findViewById(R.id.dret_repeat_password);

		setListener();
	}

	private void setListener() {
		btn.setOnClickListener(this);
	}


	private void resetPassword() {
		// Appending "" turns the Editable into a String.
		password = dret_password.getText() + "";
		if (CommonUtils.isEmpty(password))
			CommonUtils.showToast(activity, getString(R.string.hint_password));
		else {
			repeat_password = dret_repeat_password.getText() + "";
			// Only emptiness is checked, and the two entries are not compared with each other
			// here.
			if (CommonUtils.isEmpty(repeat_password))
				CommonUtils.showToast(activity, getString(R.string.hint_repeat_password));
			else
				subscription.add(request.findPassword(identify, mobile, password, repeat_password)
						.subscribeOn(Schedulers.newThread())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new Observer<User>() {
							@Override
							public void onCompleted() {
								JLog.i(TAG, "onCompleted");
							}

							@Override
							public void onError(Throwable e) {
								e.printStackTrace();
							}

							@Override
							public void onNext(User user) {
								// The server message is toasted in both cases, including after
								// finish() on success.
								if ("1".equals(user.getStatus_code())) {
									setResult(RESULT_OK);
									finish();
								}
								CommonUtils.showToast(activity, user.getMessage());
							}
						}));
		}
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		switch (v.getId()) {
			case R.id.btn:
				resetPassword();
				break;
			default:
				break;
		}
	}

	@Override
	protected void onDestroy() {
		// Unsubscribing before super.onDestroy keeps a late response from calling setResult,
		// finish or showToast on a destroyed activity.
		RxRequest.unsubscribeIfNotNull(subscription);
		super.onDestroy();
	}
}
