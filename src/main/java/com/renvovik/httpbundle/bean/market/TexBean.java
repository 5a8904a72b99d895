package com.renvovik.httpbundle.bean.market;

import com.renvovik.commonlib.bean.Base;

/**
 * Server answer of api/capacity/order/updateTotal (IService.newChangePrice),
 * api/capacity/invoice/store (IService.addTex) and api/capacity/invoice/destroy
 * (IService.deleteTex).
 */
public class TexBean extends Base {
}
