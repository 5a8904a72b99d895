package com.renvovik.trading.bean.common;

import com.renvovik.commonlib.bean.Base;

/**
 * 功能:未读报价数(红点)的返回
 */
public class RedPointCount extends Base {
}
