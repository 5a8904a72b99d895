/*
 * Holds the invite code answer; data is a plain String, not a nested object.
 */
package com.renvovik.httpbundle.bean;

import com.renvovik.commonlib.bean.Base;

/**
 * Server answer of api/member/get_invite_code (IService.getInviteCode).
 */
public class InviteCode extends Base {

    private String data;

    public String getData() {
        return data;
    }
}
