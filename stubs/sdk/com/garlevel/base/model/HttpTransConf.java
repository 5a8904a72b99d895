// Stand-in for com.garlevel.base.model.HttpTransConf of the payment SDK demo library (not served): the payment server's request paths.
package com.garlevel.base.model;

public enum HttpTransConf {
    TRANS_GET_KEY("trans_get_key"),
    AGREEMENT_QUERY("agreement_query"),
    USER_PAYMENT("user_payment");

    public final String path;

    HttpTransConf(String path) {
        this.path = path;
    }
}
