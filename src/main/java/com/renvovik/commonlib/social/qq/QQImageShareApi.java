/*
 * Wraps QQ SDK sharing for one Activity. initShareInfo builds the share Bundle and stores it
 * together with the listener. sendMessage hands both to shareToQQ, and onActivityResult forwards
 * the SDK result to that same listener. initShareInfo must run before sendMessage, since bundle
 * and listener are null until then. isQQClientAvailable stands apart and only looks at installed
 * packages.
 */
package com.renvovik.commonlib.social.qq;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import java.util.List;

public class QQImageShareApi {
	private Activity context;

	private static final String TAG = QQImageShareApi.class.getSimpleName();
	private IUiListener listener;
	private Bundle bundle;
	private Tencent tencent;

	public QQImageShareApi(Activity context) {
		this.context = context;
		tencent = Tencent.createInstance("YOUR_QQ_APP_ID", context.getApplicationContext());
	}

	/**
	 * The bitmap argument is only logged and never put into the Bundle, so only the image URL is
	 * shared.
	 */
	public Bundle initShareInfo(String title, String summary, String img, String url, String app_name, Bitmap bitmap, IUiListener listener) {
		Log.i(TAG, title + "," + summary + "," + url + "," + app_name + "," + bitmap + "," + listener+" imageUrl"+img);

		bundle = new Bundle();
		bundle.putInt("req_type", 1);
		bundle.putString("targetUrl", url);
		bundle.putString("title", title);
		bundle.putString("imageUrl", img);
		bundle.putString("summary", summary);
		bundle.putString("appName", app_name);

		this.listener = listener;

		return bundle;
	}

	public void sendMessage() {
		tencent.shareToQQ(context, bundle, listener);

	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		// The listener passed here is the one from the last initShareInfo call, or null if that
		// was never called.
		Tencent.onActivityResultData(requestCode, resultCode, data, listener);

	}

	/**
	 * 判断qq是否可用
	 */
	public boolean isQQClientAvailable(Context context) {
		final PackageManager packageManager = context.getPackageManager();
		// Scans every installed package and returns true on the first exact package-name match. It
		// returns false when the list is null or nothing matches.
		List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
		if (pinfo != null) {
			for (int i = 0; i < pinfo.size(); i++) {
				String pn = pinfo.get(i).packageName;
				if (pn.equals("com.tencent.mobileqq")) {
					return true;
				}
			}
		}
		return false;
	}


}
