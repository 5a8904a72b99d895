/*
 * Wraps one Data record of detail fields: title, end and expected delivery times, a thumbnail,
 * confirmer and consignee contact fields, and a status. All are strings read through getters only,
 * so any absent value reads null.
 */
package com.renvovik.trading.bean;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;

public class FastDetailBean extends Base {

    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Serializable with only String fields, so a record can be serialized whole.
     */
    public static class Data implements Serializable {

        private String title;
        private String end_time;
        private String expect_delivery_time;
        private String thumbnail_pic;
        private String confirm_name;
        private String confirm_phone;
        private String consignee_addr;
        private String consignee_phone;
        /**
         * Status is text, so compare it with equals against string values rather than as a number.
         */
        private String status;

        public String getTitle() {
            return title;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getExpect_delivery_time() {
            return expect_delivery_time;
        }

        public String getThumbnail_pic() {
            return thumbnail_pic;
        }

        public String getConfirm_name() {
            return confirm_name;
        }

        public String getConfirm_phone() {
            return confirm_phone;
        }

        public String getConsignee_addr() {
            return consignee_addr;
        }

        public String getConsignee_phone() {
            return consignee_phone;
        }

        public String getStatus() {
            return status;
        }
    }
}
