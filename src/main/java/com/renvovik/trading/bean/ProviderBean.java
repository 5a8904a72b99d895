/*
 * Response holding a list of ProvideInfo entries, each with company, province, district, service
 * score, vol, product, avatar and member id as strings read through getters.
 */
package com.renvovik.trading.bean;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;

/**
 * 功能:供应商搜索结果
 */
public class ProviderBean extends Base {

    private List<ProvideInfo> data;

    public List<ProvideInfo> getData() {
        return data;
    }

    /**
     * Serializable with only String fields, so an entry can be serialized on its own.
     */
    public static class ProvideInfo implements Serializable {

        private String company;
        private String province;
        private String district;
        /**
         * The score is text; sorting or rating by it needs parsing, which fails on null or
         * non-numeric values.
         */
        private String service_score;
        private String vol;
        private String product;
        private String avatar;
        private String member_id;

        public String getCompany() {
            return company;
        }

        public String getProvince() {
            return province;
        }

        public String getDistrict() {
            return district;
        }

        public String getService_score() {
            return service_score;
        }

        public String getVol() {
            return vol;
        }

        public String getProduct() {
            return product;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getMember_id() {
            return member_id;
        }
    }
}
