/*
 * Carries a single num string under data; read getData().getNum() after checking data for null,
 * and parse it before any arithmetic.
 */
package com.renvovik.httpbundle.bean.outboundorder;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;

/**
 * Server answer of /api/capacityOutgoing/order/getOffer (OutBoundOrderService.getOffer).
 */
public class Offer extends Base {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String num;

        public String getNum() {
            return num;
        }
    }
}
