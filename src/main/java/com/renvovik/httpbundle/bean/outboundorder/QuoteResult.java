/*
 * Holds the answer to a quote request: the response fields inherited from Base, plus one data
 * object with the quoting company, its area, the creation time, a read flag and the offer id, all
 * as strings and read only through getters.
 */
package com.renvovik.httpbundle.bean.outboundorder;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;

/**
 * Server answer of /api/capacityOutgoing/outgoing/offeradd (OutBoundOrderService.doQuote).
 */
public class QuoteResult extends Base {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Serializable, so the quote can be put in a Bundle as an extra.
     */
    public static class DataBean implements Serializable {

        private String co_area;
        private String company;
        private String create_time;
        private String is_read;
        private String orderOffer_id;

        public String getCo_area() {
            return co_area;
        }

        public String getCompany() {
            return company;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getIs_read() {
            return is_read;
        }

        public String getOrderOffer_id() {
            return orderOffer_id;
        }
    }
}
