package com.renvovik.commonlib.bean;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * 用户实体
 */
public class User extends Base {

    /**
     * Holds the payload; callers reach every user value through getData().
     */
    private Data data;

    /**
     * The account, password and avatar the login form binds to.
     */
    public final UserData dbinddata = new UserData();

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * The user's values: the same fields as UserData, which the personal page's User2 holds, so a
     * User's data copies into a User2 as it is.
     */
    public  static class Data extends UserData implements Serializable {

        public Data() {
        }

        /**
         * A copy as the UserData that the login's history table and services take. The two
         * declare the same field names, so the copy goes through their JSON form.
         */
        public UserData toUserData() {
            Gson gson = new Gson();
            return gson.fromJson(gson.toJson(this), UserData.class);
        }

        public Data(String name, String mobile) {
            super(name, mobile);
        }

        public Data(Long id, String member_id, String password, String company, String avatar_path, String status, String province, String district, String token, String ry_token, String co_phone, String is_provider, String is_buyer, String freeze_funds, String trusteeship_funds, String credit_score, String login_time, String login_account, String service_score) {
            super(id, member_id, password, company, avatar_path, status, province, district, token, ry_token, co_phone, is_provider, is_buyer, freeze_funds, trusteeship_funds, credit_score, login_time, login_account, service_score);
        }

        public Data(Long id, String member_id, String company, String avatar_path, String status) {
            super(id, member_id, company, avatar_path, status);
        }
    }

}
