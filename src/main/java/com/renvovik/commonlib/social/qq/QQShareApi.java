/*
 * Builds the parameters for a QQ web-page share in initShareInfo and hands them, with the caller's
 * listener, to the SDK in sendMessage. The same listener then gets the outcome when
 * onActivityResult passes the SDK's activity result back.
 */
package com.renvovik.commonlib.social.qq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.renvovik.commonlib.social.SocialConfig;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

/**
 * Shares a web page to QQ. The host activity must pass its activity results to onActivityResult.
 */
public class QQShareApi {
    private final Activity activity;
    private final Tencent tencent;
    private Bundle bundle;
    private IUiListener listener;

    public QQShareApi(Activity activity) {
        this.activity = activity;
        tencent = Tencent.createInstance(SocialConfig.QQ_APP_ID, activity.getApplicationContext());
    }

    /**
     * Must run before sendMessage.
     */
    public void initShareInfo(String title, String summary, String url, String appName, String imageUrl, IUiListener listener) {
        bundle = new Bundle();
        // 1 is the QQ SDK's default image-and-text share type, which opens targetUrl when tapped.
        bundle.putInt("req_type", 1);
        bundle.putString("targetUrl", url);
        bundle.putString("title", title);
        bundle.putString("imageUrl", imageUrl);
        bundle.putString("summary", summary);
        bundle.putString("appName", appName);
        // Kept so onActivityResult routes the result to the same listener that sendMessage gave
        // the SDK.
        this.listener = listener;
    }

    public void sendMessage() {
        tencent.shareToQQ(activity, bundle, listener);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Tencent.onActivityResultData(requestCode, resultCode, data, listener);
    }
}
