package com.renvovik.httpbundle.bean.market;

import com.renvovik.commonlib.bean.Base;

/**
 * Server answer of api/trusteeship_order/changeOrder (IService.changePrice).
 */
public class ChangePriceBean extends Base {
}
