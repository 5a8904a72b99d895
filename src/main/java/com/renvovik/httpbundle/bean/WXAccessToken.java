/*
 * Carries the two values of the token answer, the access token and the openid, and exposes them
 * through getters only.
 */
package com.renvovik.httpbundle.bean;

import com.renvovik.commonlib.bean.Base;

/**
 * Server answer of /sns/oauth2/access_token (IService.requestWXAccessToken).
 */
public class WXAccessToken extends Base {

    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
