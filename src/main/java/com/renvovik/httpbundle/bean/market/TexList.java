package com.renvovik.httpbundle.bean.market;

import com.renvovik.commonlib.bean.Base;

/**
 * Server answer of api/capacity/invoice/getList (IService.getTexList).
 */
public class TexList extends Base {
}
