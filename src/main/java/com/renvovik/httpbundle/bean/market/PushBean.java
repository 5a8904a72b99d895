package com.renvovik.httpbundle.bean.market;

import com.renvovik.commonlib.bean.Base;

/**
 * Server answer of api/capacity/product/store (IService.pushPeoduct) and api/capacity/product/edit
 * (IService.editPeoduct).
 */
public class PushBean extends Base {
}
