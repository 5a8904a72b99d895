/*
 * Carries only the head image URL of the user info answer, with no setter to change it.
 */
package com.renvovik.httpbundle.bean;

import com.renvovik.commonlib.bean.Base;

/**
 * Server answer of /sns/userinfo (IService.requestWXUserInfo).
 */
public class WXUserInfo extends Base {

    private String headimgurl;

    public String getHeadimgurl() {
        return headimgurl;
    }
}
