package com.renvovik.commonlib.social;

/**
 * Share targets and the app ids the QQ and WeChat SDKs are started with.
 */
public class SocialConfig {

    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";

    public enum SHARE_MEDIA {
        QQ,
        WEIXIN,         // 微信好友
        WEIXIN_CIRCLE   // 朋友圈
    }
}
