/*
 * Holds the answer as one Data object whose only field is a content text; Data is Serializable, so
 * it can travel in a Bundle.
 */
package com.renvovik.httpbundle.bean;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;

/**
 * Server answer of api/member/get_invite_friend_reward_info/{id} (IService.getInviteInfo).
 */
public class InviteInfo extends Base {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {

        private String content;

        public String getContent() {
            return content;
        }
    }
}
