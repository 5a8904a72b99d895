/*
 * Holds one Data object of shipping details: a logistics company, number and code, plus an
 * address, a contact and a telephone under since_ names. Only the company and the number have
 * setters, so callers can change those two in memory while the other four stay as filled.
 */
package com.renvovik.trading.bean.common;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;

public class LogisticsStatus extends Base {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {

        private String logistics_company;
        private String logistics_number;
        /**
         * Has a getter but no setter, unlike the two fields above it.
         */
        private String logi_code;
        private String since_address;
        private String since_contact;
        private String since_tel;

        public String getLogistics_company() {
            return logistics_company;
        }

        public void setLogistics_company(String logistics_company) {
            this.logistics_company = logistics_company;
        }

        public String getLogistics_number() {
            return logistics_number;
        }

        public void setLogistics_number(String logistics_number) {
            this.logistics_number = logistics_number;
        }

        public String getLogi_code() {
            return logi_code;
        }

        public String getSince_address() {
            return since_address;
        }

        public String getSince_contact() {
            return since_contact;
        }

        public String getSince_tel() {
            return since_tel;
        }
    }
}
