/*
 * Response model for a list of account-period records: the outer object wraps a list of Data
 * entries, and each entry carries one record's amounts, dates, status codes and delay and dunning
 * counters. Some getters substitute defaults for missing values, so callers can read status,
 * ap_money and expire_day without their own null checks. The remaining Integer, Long and Float
 * getters can return null. The isedit flag is not tied to any other field here and starts false
 * unless it is set through the two-argument constructor or setIsedit.
 */
package com.renvovik.trading.bean.part.supply;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.trading.util.CommonUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 获取账期列表
 */

public class AccountPeriodInfo extends Base {
    /**
     * Null until setData is called; getData hands back the stored list itself, so changes made
     * through it change this object.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Serializable so that one entry can be passed whole where Java serialization is used; every
     * field, isedit included, is written along with it.
     */
    public static class Data implements Serializable{
        private String id;
        private String update_time;
        private String bn;
        private String ap_money;
        private String expire_day;
        private String order_child_sn;
        private Integer status;
        private Long server_current_time;
        private Integer time_status;
        private Float total_amount;
        /**
         * 延期申请状态
         */
        private Integer delay_status;
        /**
         * 当前是否可被延期
         */
        private Integer isok_delay;
        /**
         * 延期天数
         */
        private Integer delay_days;
        /**
         * 催款次数
         */
        private Integer dunning_number;
        /**
         * 是否还款
         */
        private Integer is_repayment;

        private boolean isedit = false;

        public Data() {
        }

        /**
         * Sets only expire_day and isedit; every other field stays null, so for such an entry
         * getStatus gives 0 and getAp_money goes through its empty check.
         */
        public Data(String expire_day,boolean isedit) {
            this.expire_day = expire_day;
            this.isedit = isedit;
        }

        /**
         * A missing status reads as 0, e.g. null gives 0 and 2 gives 2, so callers can unbox the
         * result without a null check.
         */
        public Integer getStatus() {
            return status == null ? 0 : status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public String getOrder_child_sn() {
            return order_child_sn;
        }

        public void setOrder_child_sn(String order_child_sn) {
            this.order_child_sn = order_child_sn;
        }

        public Long getServer_current_time() {
            return server_current_time;
        }

        public void setServer_current_time(Long server_current_time) {
            this.server_current_time = server_current_time;
        }

        /**
         * Unlike getStatus, this returns null when unset, and unboxing that to int throws
         * NullPointerException; the same holds for every other wrapper-typed getter in Data.
         */
        public Integer getTime_status() {
            return time_status;
        }

        public Float getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(Float total_amount) {
            this.total_amount = total_amount;
        }

        public void setTime_status(Integer time_status) {
            this.time_status = time_status;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBn() {
            return bn;
        }

        public void setBn(String bn) {
            this.bn = bn;
        }

        public String getAp_money() {
            // Any value CommonUtils.isEmpty treats as empty is reported as "0".
            return CommonUtils.isEmpty(ap_money) ? "0" : ap_money;
        }

        public void setAp_money(String ap_money) {
            this.ap_money = ap_money;
        }

        /**
         * A missing date reads as an empty string rather than null.
         */
        public String getExpire_day() {
            return expire_day == null ? "" : expire_day;
        }

        public void setExpire_day(String expire_day) {
            this.expire_day = expire_day;
        }

        public Integer getDelay_status() {
            return delay_status;
        }

        public void setDelay_status(Integer delay_status) {
            this.delay_status = delay_status;
        }

        public Integer getIsok_delay() {
            return isok_delay;
        }

        public void setIsok_delay(Integer isok_delay) {
            this.isok_delay = isok_delay;
        }

        public Integer getDelay_days() {
            return delay_days;
        }

        public void setDelay_days(Integer delay_days) {
            this.delay_days = delay_days;
        }

        public Integer getDunning_number() {
            return dunning_number;
        }

        public void setDunning_number(Integer dunning_number) {
            this.dunning_number = dunning_number;
        }

        public Integer getIs_repayment() {
            return is_repayment;
        }

        public void setIs_repayment(Integer is_repayment) {
            this.is_repayment = is_repayment;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public boolean isedit() {
            return isedit;
        }

        public void setIsedit(boolean isedit) {
            this.isedit = isedit;
        }
    }
}
