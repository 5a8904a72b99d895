package com.renvovik.httpbundle.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable holder for a list of coupons and a total amount, filled through setters, so it can
 * be passed as an Intent or Bundle extra.
 */
public class CouponInfos implements Serializable {

    private List<Coupons> coupons;
    private String totalMoney;

    public List<Coupons> getCoupons() {
        return coupons;
    }

    /**
     * The setter takes an ArrayList although the field and getter are typed List, so callers must
     * hand over an ArrayList.
     */
    public void setCoupons(ArrayList<Coupons> coupons) {
        this.coupons = coupons;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public static class Coupons implements Serializable {

        private String id;
        private String money;
        private String morethannumber;
        /**
         * num is an int that reads 0 until set; morethannumber has no setter here.
         */
        private int num;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getMorethannumber() {
            return morethannumber;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
