package com.renvovik.commonlib.social.wx;

import android.app.Activity;

import com.renvovik.commonlib.R;
import com.renvovik.commonlib.social.SocialConfig;
import com.renvovik.commonlib.util.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Asks WeChat to sign the user in. WeChat answers through the wxapi WXEntryActivity.
 */
public class WXLoginApi {
    private final IWXAPI api;
    private final Activity activity;

    public WXLoginApi(Activity activity) {
        this.activity = activity;
        api = WXAPIFactory.createWXAPI(activity, SocialConfig.WX_APP_ID, true);
        api.registerApp(SocialConfig.WX_APP_ID);
    }

    public void weChatLogin() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login";
        if (!api.sendReq(req)) {
            // WeChat could not be asked (not installed): told as the share sheet tells it
            ToastUtil.getInstance().showToast(activity.getString(R.string.wx_not_install));
        }
    }
}
