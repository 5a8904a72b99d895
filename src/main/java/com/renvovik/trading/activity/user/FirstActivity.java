package com.renvovik.trading.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.fragment.LoginFragment;
import com.renvovik.trading.fragment.SplashMainFragment;

public class FirstActivity extends BaseTitleActivity {



	private View include_title, iv_copyright;
	/**
	 * The duration and the interval are both 1500 ms, so the only visible effect is onFinish
	 * hiding iv_copyright after 1.5 seconds.
	 */
	private CountDownTimer time = new MyTimer(1500, 1500);

	@Override
	public String setTitle() {
		return getString(R.string.login);
	}

	@Override
	public void initView() {
		activity = this;
		TAG = "FirstActivity";

		include_title = findViewById(R.id.include_title);
		iv_copyright = findViewById(R.id.iv_copyright);

		// The default of true makes a missing key count as a first launch. commit() writes false
		// synchronously before the splash is shown, so every later launch takes the login branch.
		if (preferences.getBoolean("isfirst", true)) {
			include_title.setVisibility(View.GONE);
			preferences.edit().putBoolean("isfirst", false).commit();
			switchFragment(new SplashMainFragment());
		} else {
			iv_copyright.setVisibility(View.VISIBLE);
			include_title.setVisibility(View.VISIBLE);
			time.start();
			setNavigationVisibale(false);
			switchFragment(new LoginFragment());
		}

	}

	@Override
	public int setLayout() {
		return R.layout.activity_first;
	}

	private void setListener() {

	}

	private void switchFragment(Fragment fragment) {
		FragmentManager manager = getSupportFragmentManager();
		Bundle bundle = new Bundle();
		// Arguments are set before the transaction is committed, because a fragment's arguments
		// cannot be set once it is attached.
		bundle.putString("content", "");
		fragment.setArguments(bundle);
		manager.beginTransaction().replace(R.id.fl_content, fragment).commit();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 4646 together with RESULT_OK closes this screen; any other result
		// leaves it open.
		if (requestCode == 4646 && resultCode == RESULT_OK) {
			finish();
		}
	}

	private class MyTimer extends CountDownTimer {

		public MyTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onTick(long millisUntilFinished) {
		}

		@Override
		public void onFinish() {
			iv_copyright.setVisibility(View.GONE);
		}
	}
}
