/*
 * Models a server reply that carries a list of bill instalments, each held in the nested Data
 * class with its amount, due day, status, delay, dunning and repayment fields. Data is
 * Serializable, so one instalment or a list of them can go wherever Java serialization is used.
 * Some getters replace missing values with defaults: getStatus gives 0 and getAp_money gives "0".
 * Others return the raw boxed value, which may be null. The isedit flag is separate UI state and
 * starts false.
 */
package com.renvovik.trading.bean;

import com.renvovik.trading.util.CommonUtils;

import java.io.Serializable;
import java.util.List;

public class AccountPeriodInfo extends BaseBean {


    /**
     * Null until set or filled from a reply, so callers must check it before iterating.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * One instalment. Serializable needs every field to be serializable too; all of them here are
     * String, boxed numbers or a boolean, which are.
     */
    public static class Data implements Serializable{
        //        期数主键id
        private String id;
        //        阶段性账单
        private String bn;
        //        需缴纳的款项
        private String ap_money;
        //        阶段性账单截至时间 详情中用到
        private String expire_day;
        //        状态
        private Integer status;
//        延期状态
        private Integer delay_status;
        //        攒够延期状态
        private Integer isok_delay;
        //        延期天数
        private Integer delay_days;
//        账期催款次数
        private Integer dunning_number;
//        是否还款
        private Integer is_repayment;

//        实际支付时间

        private String update_time;

        //        期数是否到了 is 已过期 not 未过期
        private Integer time_status;
        //        所属订单 编码
        private String order_child_sn;
        //        服务端当前时间
        private Long server_current_time;
        /**
         * No default is applied, so getTotal_amount returns null when the value is absent.
         */
        private Float total_amount;
//        ui状态 ,是否可编辑
        private boolean isedit = false;

        /**
         * Leaves every field null except isedit, which starts false.
         */
        public Data() {
        }

        /**
         * Builds an instance that carries only a due day and the edit flag. The other getters then
         * return defaults or null, for example getAp_money gives "0" and getStatus gives 0.
         */
        public Data(String expire_day, boolean isedit) {
            this.expire_day = expire_day;
            this.isedit = isedit;
        }

        /**
         * Maps a missing status to 0. A row with no status then compares like status 0, and
         * unboxing the result into an int never throws a NullPointerException.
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
         * Unlike getStatus, this returns null when the value is absent, and unboxing it into an
         * int would throw.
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

        /**
         * Returns "0" whenever CommonUtils.isEmpty reports the amount empty. A caller that parses
         * the result as a number gets 0 instead of failing on a missing value.
         */
        public String getAp_money() {

            return CommonUtils.isEmpty(ap_money) ? "0":ap_money;
        }

        public void setAp_money(String ap_money) {
            this.ap_money = ap_money;
        }

        public String getExpire_day() {
            return expire_day;
        }

        public void setExpire_day(String expire_day) {
            this.expire_day = expire_day;
        }

        /**
         * The delay getters have no defaults, so each may return null.
         */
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

        /**
         * Returns false unless the second constructor or setIsedit set the flag to true.
         */
        public boolean isedit() {
            return isedit;
        }

        public void setIsedit(boolean isedit) {
            this.isedit = isedit;
        }
    }
}
