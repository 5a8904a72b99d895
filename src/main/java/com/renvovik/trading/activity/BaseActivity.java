/*
 * Base for the app's activities: it keeps a typed reference to the application, uses a white
 * status bar, releases the inherited subscription on destroy and offers a toolbar message-icon
 * helper.
 */
package com.renvovik.trading.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.renvovik.commonlib.activity.BaseLibActivity;
import com.renvovik.trading.R;
import com.renvovik.trading.HostApplication;
import com.renvovik.commonlib.NoticeManager;
import com.renvovik.commonlib.net.retrofit.RxRequest;

/***
 * 所有的activity继承此类
 */

public abstract class BaseActivity extends BaseLibActivity{
	protected HostApplication app;
	protected String simpleName=BaseActivity.class.getSimpleName();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate so the field is already available while the parent's creation
		// logic runs.
		app=(HostApplication) getApplication();
		super.onCreate(savedInstanceState);
	}

	/***
	 * 白色状态栏
	 * */
	@Override
	public void setStatusBarColor() {
		setStatusbarColor(R.color.white);
	}

	@Override
	protected void onDestroy() {
		// Ends the inherited request subscription before the parent's teardown runs.
		RxRequest.unsubscribeIfNotNull(subscription);
		super.onDestroy();
	}
	/***
	 * 更新message图标
	 * */
	public void updateMessageIcon(final Toolbar toolbar) {
		// Any positive unread total switches to the red icon; zero or less shows the plain one.
		if (NoticeManager.getInstance().getTotalNumber() > 0) {
			toolbar.setNavigationIcon(R.drawable.icon_red_message);
		} else {
			toolbar.setNavigationIcon(R.drawable.icon_message);
		}
	}
}
