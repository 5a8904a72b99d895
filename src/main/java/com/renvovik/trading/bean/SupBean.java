/*
 * Wraps a single supplier-profile record in a Base subclass: the outer class holds one Data object
 * and exposes it through getData, and Data carries the profile values as strings behind read-only
 * getters. No method here assigns any field, so every value stays null unless something outside
 * the class fills it.
 */
package com.renvovik.trading.bean;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;

public class SupBean extends Base {

    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Every field, including the scores and counts, is a String, so a caller that needs a number
     * must parse it and handle null or non-numeric text.
     */
    public static class Data implements Serializable {

        private String avatar_path;
        private String company;
        private String credit_score;
        private String province;
        private String district;
        private String is_following;
        private String co_phone;
        private String member_id;
        private String bids_success_count;
        private String service_score;
        private String vol;

        public String getAvatar_path() {
            return avatar_path;
        }

        public String getCompany() {
            return company;
        }

        public String getCredit_score() {
            return credit_score;
        }

        public String getProvince() {
            return province;
        }

        public String getDistrict() {
            return district;
        }

        public String getIs_following() {
            return is_following;
        }

        public String getCo_phone() {
            return co_phone;
        }

        public String getMember_id() {
            return member_id;
        }

        public String getBids_success_count() {
            return bids_success_count;
        }

        public String getService_score() {
            return service_score;
        }

        public String getVol() {
            return vol;
        }
    }
}
