/*
 * Models a cashback summary as a small tree. getData returns a DataBean holding one ReturenBean
 * and a list of CouponMoneyData, each of which groups ItemCouponBean entries under a
 * recoupon_month string. All nested classes are read-only and Serializable, and no field has a
 * default, so any missing part of the reply reads as null.
 */
package com.renvovik.httpbundle.bean.market;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer of api/member/cashback/statistics (IService.getVipReturnCouponList).
 */
public class ReturnCouponBean extends Base {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * One month bucket: recoupon_month labels the group and recoupon_data lists its entries.
     */
    public static class CouponMoneyData implements Serializable {

        private List<ItemCouponBean> recoupon_data;
        private String recoupon_month;

        public List<ItemCouponBean> getRecoupon_data() {
            return recoupon_data;
        }

        public String getRecoupon_month() {
            return recoupon_month;
        }
    }

    /**
     * Level-related summary values, all kept as Strings with no parsing here.
     */
    public static class ReturenBean implements Serializable {

        private String amount;
        private String level_name;
        private String paid;
        private String period;
        private String vip_level;

        public String getAmount() {
            return amount;
        }

        public String getLevel_name() {
            return level_name;
        }

        public String getPaid() {
            return paid;
        }

        public String getPeriod() {
            return period;
        }

        public String getVip_level() {
            return vip_level;
        }
    }

    /**
     * One cashback entry. order_id is a list, so a single entry can carry several order ids, and
     * cash stays a String.
     */
    public static class ItemCouponBean implements Serializable {

        private String cash;
        private List<String> order_id;
        private String order_type;
        private String sent_time;

        public String getCash() {
            return cash;
        }

        public List<String> getOrder_id() {
            return order_id;
        }

        public String getOrder_type() {
            return order_type;
        }

        public String getSent_time() {
            return sent_time;
        }
    }

    public static class DataBean implements Serializable {

        private List<CouponMoneyData> recoupon_list;
        private ReturenBean returen;

        public List<CouponMoneyData> getRecoupon_list() {
            return recoupon_list;
        }

        public ReturenBean getReturen() {
            return returen;
        }
    }
}
