/*
 * Carries the submit answer's data as one String, exposed through getData only.
 */
package com.renvovik.httpbundle.bean.market;

import com.renvovik.commonlib.bean.Base;

/**
 * Server answer of api/cart/submitorder (IService.commitOrder).
 */
public class OrderIdBean extends Base {

    private String data;

    public String getData() {
        return data;
    }
}
