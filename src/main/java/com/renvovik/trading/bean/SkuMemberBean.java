/*
 * Response listing SkuMember entries, each with member id, company, product, province, district,
 * vol, service score, avatar and avatar_path as strings read through getters.
 */
package com.renvovik.trading.bean;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;

/**
 * 功能:参与报价的供应商
 */
public class SkuMemberBean extends Base {

    private List<SkuMember> data;

    public List<SkuMember> getData() {
        return data;
    }

    /**
     * Serializable with only String fields, so each entry can be serialized on its own.
     */
    public static class SkuMember implements Serializable {

        private String member_id;
        private String company;
        private String product;
        private String province;
        private String district;
        private String vol;
        private String service_score;
        /**
         * avatar and avatar_path are separate fields; this class never derives one from the other,
         * so either may be null on its own.
         */
        private String avatar;
        private String avatar_path;

        public String getMember_id() {
            return member_id;
        }

        public String getCompany() {
            return company;
        }

        public String getProduct() {
            return product;
        }

        public String getProvince() {
            return province;
        }

        public String getDistrict() {
            return district;
        }

        public String getVol() {
            return vol;
        }

        public String getService_score() {
            return service_score;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getAvatar_path() {
            return avatar_path;
        }
    }
}
