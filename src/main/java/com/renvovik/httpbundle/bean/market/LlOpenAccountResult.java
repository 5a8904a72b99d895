package com.renvovik.httpbundle.bean.market;

import com.renvovik.commonlib.bean.Base;

/**
 * Server answer of /api/wallet/initial (IService.getLLInitial).
 */
public class LlOpenAccountResult extends Base {
}
