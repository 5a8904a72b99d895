/*
 * Only nests types: the outer class and DataEntity declare no fields. PaymentEntity holds a
 * creation time, a pay method and an amount as read-only strings.
 */
package com.renvovik.trading.bean.pay;

import java.io.Serializable;

public class RepeatedlyPayMessage implements Serializable {

    public static class DataEntity implements Serializable {

        /**
         * Static and nested two levels deep, so outside code names it
         * RepeatedlyPayMessage.DataEntity.PaymentEntity.
         */
        public static class PaymentEntity implements Serializable {

            private String create_time;
            private String pay_method;
            private String amount;

            public String getCreate_time() {
                return create_time;
            }

            public String getPay_method() {
                return pay_method;
            }

            public String getAmount() {
                return amount;
            }
        }
    }
}
