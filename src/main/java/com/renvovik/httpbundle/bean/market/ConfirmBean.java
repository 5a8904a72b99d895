package com.renvovik.httpbundle.bean.market;

import com.renvovik.commonlib.bean.Base;

/**
 * Server answer of api/trusteeship_order/cancel_trusteeship_order (IService.cancleOrder),
 * api/trusteeship_order/cancel_trusteeship_order (IService.cancleAccount) and
 * api/trusteeship_order/choose_p2p_payment/{id} (IService.selectPtop).
 */
public class ConfirmBean extends Base {
}
