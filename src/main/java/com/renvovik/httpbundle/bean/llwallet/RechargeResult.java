package com.renvovik.httpbundle.bean.llwallet;

import java.io.Serializable;

/**
 * The data of the BaseData answer of /api/wallet/llp_recharge (LLWalletService.llp_recharge).
 */
public class RechargeResult implements Serializable {

    private String no_order;
    private String sms_flag;

    public String getNo_order() {
        return no_order;
    }

    public String getSms_flag() {
        return sms_flag;
    }
}
