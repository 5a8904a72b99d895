/*
 * Wraps a UnifiedData object whose single pay_data string can only be read. Both levels are null
 * until filled.
 */
package com.renvovik.trading.bean.pay;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;

/**
 * 功能:统一下单的返回,带支付参数
 */
public class UnifiedBean extends Base {

    private UnifiedData data;

    public UnifiedData getData() {
        return data;
    }

    public static class UnifiedData implements Serializable {

        /**
         * Kept as one opaque string; this class never parses or splits it.
         */
        private String pay_data;

        public String getPay_data() {
            return pay_data;
        }
    }
}
