/*
 * Holds the answer as one Data object with no_order and send_sms, both kept as raw Strings with no
 * setters, so they stay as read.
 */
package com.renvovik.httpbundle.bean;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;

/**
 * Server answer of /api/pay/pay_portal (IService.payLLProtal).
 */
public class LLPayProtalResult extends Base {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String no_order;
        private String send_sms;

        public String getNo_order() {
            return no_order;
        }

        public String getSend_sms() {
            return send_sms;
        }
    }
}
