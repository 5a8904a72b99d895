/*
 * Builds and posts a system notification for a pushed message. The three-argument constructor runs
 * inti, which returns early when message is null, so the builder is set only when a message is
 * supplied. inti calls initIntent, which picks the target screen and also sets notification_id
 * from the channel type. send then posts the built notification under that id, so it must follow
 * construction with a message.
 */
package com.renvovik.trading.rongyun;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.google.gson.Gson;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.market.activity.MainActivity;
import com.renvovik.trading.activity.common.WebViewActivity;
import com.renvovik.publiclib.activity.message.MessageCenterActivity;
import com.renvovik.trading.activity.user.MyCouponActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.message.MessagePush;

import java.util.Date;

public class PushNotification {

	private NotificationCompat.Builder builder;
	private static final String TAG=PushNotification.class.getSimpleName();
	/**
	 * Channel type 1 uses the fixed notification_talk id, so a newer chat-list push replaces the
	 * previous one; other channels take the current time's hash, giving each push its own slot.
	 */
	private int notification_id=-1;
	private Context context;
	private MessagePush.Data message;
	private NotificationManager manager;
	/**
	 * When true, the intent goes through MainActivity with the real screen named in CLASS_NAME;
	 * when false, channel types other than 6 open MessageCenterActivity directly.
	 */
	private boolean is_closed=false;
	public static final int notification_talk=10002;

	public PushNotification(Context context) {
		super();
		this.context = context;
		inti();
	}

	public PushNotification(Context context, MessagePush.Data message,boolean is_closed) {
		super();
		this.context = context;
		this.message = message;
		this.is_closed=is_closed;
		inti();
	}

	private void inti() {
		if (message == null) {
			return;
		}
		String json = new Gson().toJson(message);
		JLog.d(TAG,"init json:"+json);
		// The random request code, from 0 to 9999, makes it unlikely that two pending intents with
		// different extras are matched as the same one; FLAG_ONE_SHOT lets it fire only once.
		PendingIntent pendingIntent = PendingIntent.getActivity(context, (int) (Math.random() * 10000)
				, initIntent()
				, PendingIntent.FLAG_ONE_SHOT);
		builder = new NotificationCompat.Builder(context);
		builder.setSmallIcon(R.mipmap.applogo_trans);
		builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.applogo));

		builder.setContentIntent(pendingIntent);
		builder.setAutoCancel(true);
		builder.setContentTitle(message.getMsg_title());
		builder.setContentText(message.getPush_content());

	}

	private Intent initIntent() {
		Intent intent = new Intent();

		Bundle bundle = new Bundle();

		JLog.d(TAG,"url:"+message.getMsg_url());

		//未在前台时，推送跳转处理
		if(is_closed){
			if (message.getChannel_type() == 1) {//消息中心列表
				notification_id = notification_talk;
				intent.setClass(context, MainActivity.class);
				bundle.putString("CLASS_NAME", MessageCenterActivity.class.getName());
			}else if(message.getChannel_type() == 6) {//消息轮播
				// Date.hashCode folds the current millisecond time into an int, so pushes in
				// different milliseconds normally get different ids.
				notification_id= new Date().hashCode();
				setActivityMessageIntent(message, intent, bundle);
			}else {//消息中心交易动态
				notification_id= new Date().hashCode();
				intent.setClass(context, MainActivity.class);
				bundle.putString("CLASS_NAME", MessageCenterActivity.class.getName());
			}
		}else {
			if (message.getChannel_type() == 1) {//消息中心列表
				notification_id = notification_talk;
				intent.setClass(context, MessageCenterActivity.class);
			}else if(message.getChannel_type() == 6) {//消息轮播
				notification_id= new Date().hashCode();
				setActivityMessageIntent(message, intent, bundle);
			}else {//消息中心交易动态
				notification_id= new Date().hashCode();
				intent.setClass(context, MessageCenterActivity.class);
			}
		}

		// The bundle is attached even when no branch put anything in it.
		intent.putExtras(bundle);



		return intent;
	}

	/**
	 * Uses the id chosen during construction, so calling send twice for the same object replaces
	 * its own notification.
	 */
	public void send() {
		manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

		JLog.d(TAG,"send id:"+notification_id);
		manager.notify(notification_id, builder.build());
	}





	public int getNotificationId() {
		return notification_id;
	}

	private void setActivityMessageIntent(MessagePush.Data item, Intent intent, Bundle bundle) {
		// Types "0" and "1" build identical web intents; "2" and "3" prefix the host to a page
		// path and append msg_url as the id, "4" opens the coupon screen with no extras, and "5"
		// or any other value sets neither a class nor extras.
		if ("0".equals(item.getMsg_type())) {//资讯消息
			intent.setClass(context, MainActivity.class);

			bundle.putString("CLASS_NAME", WebViewActivity.class.getName());
			bundle.putString("URL", item.getMsg_url());
			bundle.putString("record_id", item.getRecord_id());
		} else if ("1".equals(item.getMsg_type())) {//投放消息
			intent.setClass(context, MainActivity.class);
			bundle.putString("CLASS_NAME", WebViewActivity.class.getName());
			bundle.putString("URL", item.getMsg_url());
			bundle.putString("record_id", item.getRecord_id());
		}else if("2".equals(item.getMsg_type())){//求购详情
			intent.setClass(context, MainActivity.class);
			bundle.putString("CLASS_NAME", WebViewActivity.class.getName());
			// For example, msg_url "42" gives the host followed by
			// "/appPublic/html/goodsDetails.html?type=purchase&id=42".
			bundle.putString("URL", Config.getHost()+"/appPublic/html/goodsDetails.html?type=purchase&id="
					+ item.getMsg_url());
			bundle.putString("record_id", item.getRecord_id());
		}else if("3".equals(item.getMsg_type())){//信用企业详情
			intent.setClass(context, MainActivity.class);
			bundle.putString("CLASS_NAME", WebViewActivity.class.getName());
			bundle.putString("URL", Config.getHost()+"/credit/html/company.html?id="
					+ item.getMsg_url());
			bundle.putString("record_id", item.getRecord_id());
		}else if("4".equals(item.getMsg_type())){//优惠券
			intent.setClass(context, MyCouponActivity.class);
		}
		else if("5".equals(item.getMsg_type())){//生意经
			
		}
	}

}
