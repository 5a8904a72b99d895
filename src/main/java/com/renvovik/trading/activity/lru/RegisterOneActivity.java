/*
 * First step of registration: collects a phone number, asks the server to send a verification code
 * to it, then has the server check the code the user typed before opening RegisterTwoActivity with
 * both values. Clicks on the code button, next button, agreement link and service number all
 * arrive through onClick. After each send, MyTimer locks the send button for a sixty-second
 * countdown, and the next button follows the agreement checkbox. Every request is added to one
 * CompositeSubscription, which onDestroy unsubscribes after cancelling the timer.
 */
package com.renvovik.trading.activity.lru;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.publiclib.activity.common.AgreementActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.commonlib.bean.User;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.ILruRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.view.LoadingToast;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class RegisterOneActivity extends BaseTitleActivity {
	/**
	 * Holds every pending request so onDestroy can drop them together; otherwise their callbacks
	 * could still run after the activity is gone.
	 */
	private CompositeSubscription subscription = new CompositeSubscription();

	private String phone = "13000000000";
	private String identify;
	/**
	 * Counts down 60000 ms in 1000 ms steps, so the send button stays locked for one minute after
	 * each send.
	 */
	private CountDownTimer time = new MyTimer(60000, 1000);

	private EditText dret_account; // 电话
	private TextView tv_identify; // 发送验证码按钮
	private EditText dret_identify; // 验证码
	private Button btn_next; // 下一步
	private CheckBox cb_agreement;
	private TextView tv_agreement, tv_service_num; // 《服务协议》 拨打电话

	private ILruRequest request;

	@Override
	public String setTitle() {
		return getString(R.string.register);
	}

	@Override
	public int setLayout() {
		return R.layout.activity_register_one;
	}

	public static final int REGISTER_ON_REQUEST = 4646;

	@Override
	public void initView() {

		activity = this;
		TAG = "RegisterOneActivity";

		// Built here rather than at field initialisation because it is given the activity.
		request = RxRequest.createRequestSafe(ILruRequest.class, activity);

		dret_account = (EditText) findViewById(R.id.dret_account);
		tv_identify = (TextView) findViewById(R.id.tv_identify);
		dret_identify = (EditText) findViewById(R.id.dret_identify);
		btn_next = (Button) findViewById(R.id.btn_next);
		cb_agreement = (CheckBox) findViewById(R.id.cb_agreement);
		tv_agreement = (TextView) findViewById(R.id.tv_agreement);
		tv_service_num = (TextView) findViewById(R.id.tv_service_num);

		tv_agreement.setText(getString(R.string.app_register_areement));

		setListener();

	}

	private void setListener() {
		tv_identify.setOnClickListener(this);
		btn_next.setOnClickListener(this);
		// Reacts only to changes: ticking the box enables btn_next, unticking disables it.
		cb_agreement.setOnCheckedChangeListener(new MyOnCheckedChangeListener());
		tv_agreement.setOnClickListener(this);
		tv_service_num.setOnClickListener(this);
	}

	/**
	 * 发送验证码
	 */
	private void sendIdentify() {
		
		// Appending "" turns the Editable into a String.
		phone = dret_account.getText() + "";
		if (CommonUtils.isEmpty(phone)) {
			CommonUtils.showToast(activity, getString(R.string.hint_account));
			dret_account.requestFocus();
		} else {
			dret_identify.requestFocus();
			closeKeyWords();
			// The button is locked and the timer started before the request goes out, so the
			// countdown runs even if the request fails; only MyTimer.onFinish unlocks it again.
			tv_identify.setClickable(false);
			time.start();
			tv_identify.setTextColor(getResources().getColor(R.color.black_text));
			subscription.add(request.sendIdentify(phone).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<User>() {
				@Override
				public void onCompleted() {
					JLog.i(TAG, "onCompleted");
				}
				
				@Override
				public void onError(Throwable e) {
					LoadingToast.error();
					e.printStackTrace();
				}
				
				@Override
				public void onNext(User user) {
					LoadingToast.cancelLoadingToast();
					String status_code = user.getStatus_code();
					// Status "1" means the server accepted; for any other status the server's
					// message is shown instead.
					if ("1".equals(status_code)) {
						// 测试服务器会在消息中返回验证码，直接填入
						if (Config.getURL().contains("10.10.10.17")) {
							String[] strs = user.getMessage().split("，");
							dret_identify.setText(strs.length >= 2 ? strs[1] : "");
							CommonUtils.showToast(activity, user.getMessage());
						} else {
							CommonUtils.showToast(activity, getString(R.string.send_identify_succeed));
						}
					} else {
						CommonUtils.showToast(activity, user.getMessage());
					}
				}
			}));
		}
	}

	/**
	 * 校验验证码，通过后进入下一步
	 */
	private void next() {
		// The phone is read again here, so if the number is edited after sending, this check uses
		// the new number.
		phone = dret_account.getText() + "";
		identify = dret_identify.getText() + "";
		if (CommonUtils.isEmpty(identify)) {
			CommonUtils.showToast(activity, getString(R.string.hint_identify));
		} else {
			subscription.add(request.checkIdentify(phone, identify).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Observer<User>() {
						@Override
						public void onCompleted() {
							JLog.i(TAG, "onCompleted");
						}

						@Override
						public void onError(Throwable e) {
							LoadingToast.error();
							e.printStackTrace();
						}

						@Override
						public void onNext(User user) {
							LoadingToast.cancelLoadingToast();
							// On success the phone and code go on under the keys "mobile" and
							// "code", which RegisterTwoActivity reads back and sends with its
							// registration request. RESULT_OK is set before finish so a caller
							// that started this screen for a result sees success.
							if ("1".equals(user.getStatus_code())) {
								Intent intent = new Intent(activity, RegisterTwoActivity.class);
								Bundle bundle = new Bundle();
								bundle.putString("mobile", phone);
								bundle.putString("code", identify);
								intent.putExtras(bundle);
								startActivity(intent);
								setResult(RESULT_OK);
								finish();
							} else {
								CommonUtils.showToast(activity, user.getMessage());
							}
						}
					}));
		}

	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		switch (v.getId()) {
		case R.id.tv_identify:

			sendIdentify();
			break;
		case R.id.btn_next:
			next();
			break;
		case R.id.tv_service_num:
			CommonUtils.callPhone(activity, getString(R.string.service_phone_num));
			break;
		case R.id.tv_agreement:
			// Config.PROTOCAL_ID tells the agreement screen which text to show.
			bundle.putString(Config.PROTOCAL_ID, Config.PRO_REGISTER);
			intent.putExtras(bundle);
			startActivity(intent.setClass(activity, AgreementActivity.class));
			break;
		}
	}

	private class MyOnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			btn_next.setEnabled(isChecked);
		}
	}

	/**
	 * 内部类，计时器
	 */
	private class MyTimer extends CountDownTimer {

		public MyTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			// Restores the original colour, label and clickability that sendIdentify changed.
			tv_identify.setTextColor(getResources().getColor(R.color.orange_text));
			tv_identify.setText(getString(R.string.send_identify));
			tv_identify.setClickable(true);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Integer division gives whole seconds left: 59400 ms shows 59 in front of the
			// can-send-again text.
			tv_identify.setText(millisUntilFinished / 1000 + getString(R.string.can_send_repeat));
		}
	}

	@Override
	protected void onDestroy() {
		// Cancelling keeps onTick and onFinish from touching views after the activity is
		// destroyed.
		time.cancel();
		RxRequest.unsubscribeIfNotNull(subscription);
		super.onDestroy();
	}
}
