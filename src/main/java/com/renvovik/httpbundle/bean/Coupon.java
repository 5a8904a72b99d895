/*
 * Holds a list of coupons. Each Coupon.Data entry carries the issuing company's name and avatar,
 * condition and decrease amounts, description lines, a list of Detail records with deadline and
 * count, several String flags and a number. Data extends BaseObservable, but none of its getters
 * are @Bindable and setNumber does not notify, so bound views are not told when the number
 * changes.
 */
package com.renvovik.httpbundle.bean;

import android.databinding.BaseObservable;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;
import java.util.List;

/**
 * Server answer of api/coupon_coupons/coupons_list (IService.getCouponList).
 */
public class Coupon extends Base {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data extends BaseObservable implements Serializable {

        private String company_avatar;
        private String company_name;
        private String cond;
        private String coupon_id;
        private String decrease;
        private List<String> description;
        private List<Detail> detail;
        /**
         * is_check is a primitive boolean, so it reads false unless filled, and no setter is
         * offered for it.
         */
        private boolean is_check;
        private String is_giving;
        private String is_special;
        private String is_used;
        private String morethannumber;
        /**
         * number is the only field with a setter, so it is the one value callers can change after
         * the answer is read.
         */
        private String number;
        private String platform_type;
        private String supply_id;

        public String getCompany_avatar() {
            return company_avatar;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getCond() {
            return cond;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public String getDecrease() {
            return decrease;
        }

        public List<String> getDescription() {
            return description;
        }

        public List<Detail> getDetail() {
            return detail;
        }

        public boolean isIs_check() {
            return is_check;
        }

        public String getIs_giving() {
            return is_giving;
        }

        public String getIs_special() {
            return is_special;
        }

        public String getIs_used() {
            return is_used;
        }

        public String getMorethannumber() {
            return morethannumber;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getPlatform_type() {
            return platform_type;
        }

        public String getSupply_id() {
            return supply_id;
        }
    }

    /**
     * Detail is nested in Coupon, not in Data, though Data.detail is the list that holds it.
     */
    public static class Detail implements Serializable {

        private String deadline;
        private String num;

        public String getDeadline() {
            return deadline;
        }

        public String getNum() {
            return num;
        }
    }
}
