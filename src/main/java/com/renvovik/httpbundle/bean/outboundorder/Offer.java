package com.renvovik.httpbundle.bean.outboundorder;

import com.renvovik.commonlib.bean.Base;

/**
 * Server answer of /api/capacityOutgoing/order/getOffer (OutBoundOrderService.getOffer).
 */
public class Offer extends Base {
}
