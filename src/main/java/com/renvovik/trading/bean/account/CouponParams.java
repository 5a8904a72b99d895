/*
 * Groups coupon values: CouponData takes an id and a num as strings through setters, and no method
 * in this file reads them back.
 */
package com.renvovik.trading.bean.account;

import java.io.Serializable;

public class CouponParams implements Serializable {

    public static class CouponData implements Serializable {

        private String id;
        private String num;

        public void setId(String id) {
            this.id = id;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }
}
