package com.renvovik.httpbundle.bean.outboundorder;

import java.io.Serializable;

/**
 * The data of the BaseData answer of api/capacityOutgoing/order/newNum
 * (OutBoundOrderService.getNewNum).
 */
public class OrderNewNum implements Serializable {

    private String num;

    public String getNum() {
        return num;
    }
}
