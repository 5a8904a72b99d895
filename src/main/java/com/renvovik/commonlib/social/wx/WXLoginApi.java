package com.renvovik.commonlib.social.wx;

import android.app.Activity;

import com.renvovik.commonlib.social.SocialConfig;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Asks WeChat to sign the user in. WeChat answers through the wxapi WXEntryActivity.
 */
public class WXLoginApi {
    private final IWXAPI api;

    public WXLoginApi(Activity activity) {
        api = WXAPIFactory.createWXAPI(activity, SocialConfig.WX_APP_ID, true);
        api.registerApp(SocialConfig.WX_APP_ID);
    }

    public void weChatLogin() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login";
        api.sendReq(req);
    }
}
