/*
 * Prepares a WeChat web-page message in initShareInfo and sends it in sendMessage. The request
 * sits in a field between the two calls, so calling sendMessage again sends the last prepared
 * message again.
 */
package com.renvovik.commonlib.social.wx;

import android.app.Activity;
import android.graphics.Bitmap;

import com.renvovik.commonlib.social.SocialConfig;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares a web page to WeChat. WeChat answers through the wxapi WXEntryActivity.
 */
public class WXShareApi {
    private final IWXAPI api;
    private SendMessageToWX.Req req;

    public WXShareApi(Activity activity) {
        api = WXAPIFactory.createWXAPI(activity, SocialConfig.WX_APP_ID, true);
        api.registerApp(SocialConfig.WX_APP_ID);
    }

    /**
     * Must run before sendMessage.
     *
     * @param scene 0: 微信好友, 1: 朋友圈
     */
    public void initShareInfo(String title, String description, Bitmap thumb, String url, int scene) {
        WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(url));
        message.title = title;
        message.description = description;
        // A null thumb leaves the message without a picture. The social ImageUtil.getCompressImage
        // down-samples a bitmap for this use.
        if (thumb != null) {
            message.setThumbImage(thumb);
        }
        req = new SendMessageToWX.Req();
        // The time suffix gives each request its own transaction id: "webpage" followed by the
        // current milliseconds.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        // Any scene other than 1, e.g. 0 or 5, goes to a chat with a friend.
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
    }

    public void sendMessage() {
        api.sendReq(req);
    }
}
