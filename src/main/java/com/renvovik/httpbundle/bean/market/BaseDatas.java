/*
 * Holds the refund reason answer as a plain list of strings, read through getData.
 */
package com.renvovik.httpbundle.bean.market;

import com.renvovik.commonlib.bean.Base;

import java.util.List;

/**
 * Server answer of api/refund/refund_appeal_reason/{type} (IService.getRefundReason).
 */
public class BaseDatas extends Base {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
