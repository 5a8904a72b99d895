/*
 * Receives callbacks from the WeChat SDK. onCreate and onNewIntent pass the delivering intent to
 * the IWXAPI, which calls back onReq or onResp on this activity. onResp turns the response's error
 * code into a message string, shows it in a toast and finishes the activity. Only a successful
 * response also posts an event with the WEIXIN media on the RxBus, so listeners hear only about
 * successful shares.
 */
package com.renvovik.commonlib.social.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.google.gson.Gson;
import com.renvovik.commonlib.R;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.social.SocialConfig;
import com.renvovik.commonlib.util.JLog;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	private String TAG = WXEntryActivity.class.getSimpleName();

	private IWXAPI api;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_wxcallback);
		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
		api.registerApp("YOUR_QQ_APP_ID");
		api.handleIntent(getIntent(), this);

	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replaces the stored intent so that a later getIntent returns this newer one rather than
		// the launching intent.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {

		JLog.i(TAG, "onReq type:" + req.getType());
		// The switch has only a default branch, so every request is logged and then ignored.
		switch (req.getType()) {
		default:
			break;
		}
	}

	@Override
	public void onResp(BaseResp resp) {
		// The initial 0 is never used, because every branch below, including default, assigns a
		// string resource.
		int result = 0;

		// Serializes the whole response with Gson so that all of its fields appear in the log.
		JLog.i(TAG, "onResp resp:" + new Gson().toJson(resp));

		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_OK:
			result = R.string.share_success;
			// 分享成功，通知上层执行分享成功的通知
			RxBus.getInstance().send(1103, new EventInfo(SocialConfig.SHARE_MEDIA.WEIXIN));
			
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			result = R.string.errcode_cancel;
			break;
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			result = R.string.errcode_deny;
			break;
		default:
			result = R.string.errcode_unknown;
			break;
		}

		Toast.makeText(this, getString(result), Toast.LENGTH_LONG).show();
		// Closes the activity after a single response, whatever the result, so it does not stay on
		// screen.
		finish();
	}
}
