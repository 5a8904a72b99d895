/*
 * Response listing Data records. Each has company, part name, expire_day, order_child_sn, amounts,
 * member id, phone, server time and id as strings, plus status, time_status and delay_status as
 * ints. There are getters only, so each record is read as loaded.
 */
package com.renvovik.trading.bean;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;

public class MyAccountPeriod extends Base {

    /**
     * Null when absent; check before iterating.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {

        private String company;
        private String parts_name;
        private String expire_day;
        private String order_child_sn;
        private String order_amount;
        private String total_amount;
        /**
         * The int status fields read 0 when never set, so an explicit 0 cannot be told apart from
         * an absent value.
         */
        private int status;
        private int time_status;
        private String member_id;
        private String co_phone;
        /**
         * Kept as text like expire_day, so comparing the two needs both parsed by the caller.
         */
        private String server_current_time;
        private int delay_status;
        private String id;

        public String getCompany() {
            return company;
        }

        public String getParts_name() {
            return parts_name;
        }

        public String getExpire_day() {
            return expire_day;
        }

        public String getOrder_child_sn() {
            return order_child_sn;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public int getStatus() {
            return status;
        }

        public int getTime_status() {
            return time_status;
        }

        public String getMember_id() {
            return member_id;
        }

        public String getCo_phone() {
            return co_phone;
        }

        public String getServer_current_time() {
            return server_current_time;
        }

        public int getDelay_status() {
            return delay_status;
        }

        public String getId() {
            return id;
        }
    }
}
