package com.renvovik.httpbundle.bean;

import java.io.Serializable;

/**
 * The data of the BaseData answer of api/pay/pay_portal (IService.payPortal).
 */
public class PayPortal implements Serializable {

    private String amount;
    private String pay_data;
    private String pay_method;

    public String getAmount() {
        return amount;
    }

    public String getPay_data() {
        return pay_data;
    }

    public String getPay_method() {
        return pay_method;
    }
}
