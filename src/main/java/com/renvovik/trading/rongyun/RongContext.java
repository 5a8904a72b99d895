/*
 * Keeps one shared RongIM session for the app: it initialises the SDK, registers the user-info
 * provider, connects with a token and, once connected, installs the incoming-message listener. The
 * call order matters: initialize must run before connectRongy, because the success callback reads
 * the context that initialize stores. The provider created during initialize can be fetched later
 * through getUserprovider.
 */
package com.renvovik.trading.rongyun;

import android.content.Context;

import com.renvovik.trading.HostApplication;
import com.renvovik.trading.rongyun.listener.RongyOnReceiveMessageListener;
import com.renvovik.commonlib.util.JLog;

import io.rong.imkit.RongIM;
import io.rong.imkit.RongIMClientWrapper;
import io.rong.imlib.RongIMClient;

public class RongContext {

	private final static String TAG = "RongContext";

	private Context context;

	private static RongContext instance;
	
	private RongUserInfoProvider userprovider;

	private RongContext() {

	}

	public static RongContext getInstance() {

		if (instance == null) {
			instance = new RongContext();
		}
		return instance;
	}

	/**
	 * Any live session is disconnected before RongIM.init, so a repeated call starts again from a
	 * fresh connection; the provider is built with this context, which then also becomes the
	 * context its database access uses.
	 */
	public void initialize(Context context) {
		this.context = context;
		if (RongIM.getInstance() != null) {
			RongIM.getInstance().disconnect();
		}
		RongIM.init(context);

		/**
		 * 设置获取联系人（自己和对方）信息回调提供者
		 */
		userprovider = RongUserInfoProvider.getInstance(context);
		RongIM.setUserInfoProvider(userprovider,true);

	}

	/**
	 * Returns immediately; the outcome arrives only through the callback, where token and other
	 * errors are merely logged and the listener is installed only on success.
	 */
	public void connectRongy(String token) {
		// the token is a credential and is not written to the log
		JLog.i(TAG, "token:" + (token == null ? "null" : "***"));
		try {
			RongIM.connect(token, new RongIMClient.ConnectCallback() {

				@Override
				public void onTokenIncorrect() {

					JLog.d("Connect:", "onTokenIncorrect.");

				}

				@Override
				public void onSuccess(String s) {
					JLog.d("Connect:", "Login successfully.");
					setRongListenre();
				}

				@Override
				public void onError(RongIMClient.ErrorCode errorCode) {
					JLog.d("Connect:", "Login failed.");
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * The application context must be a HostApplication, or the cast throws ClassCastException
	 * inside the connect callback.
	 */
	private void setRongListenre() {

		/**
		 * 设置消息接收监听器
		 */
		RongIM.getInstance().getRongIMClient();
		RongIMClientWrapper.setOnReceiveMessageListener(RongyOnReceiveMessageListener.initialize((HostApplication) context.getApplicationContext()));

	}
	
	
	/**
	 * Safe to call before initialize, since a null RongIM instance is skipped.
	 */
	public void disconnectRongyun(){
		if(RongIM.getInstance()!=null){
			RongIM.getInstance().disconnect();
		}
	}

	public RongUserInfoProvider getUserprovider() {
		return userprovider;
	}

}
