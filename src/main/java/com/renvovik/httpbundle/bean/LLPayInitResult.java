/*
 * Holds the pay initialisation answer as one Data object with a single flag string; this class
 * defines no values for it, so callers compare the raw text.
 */
package com.renvovik.httpbundle.bean;

import com.renvovik.commonlib.bean.Base;

import java.io.Serializable;

/**
 * Server answer of /api/order_pay/initial (IService.getLLPayInit).
 */
public class LLPayInitResult extends Base {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String is_lianlianpay;

        public String getIs_lianlianpay() {
            return is_lianlianpay;
        }
    }
}
