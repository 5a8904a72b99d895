package com.renvovik.trading.bean.account;

import com.renvovik.commonlib.bean.Base;

/**
 * 功能:账期优惠信息的返回
 */
public class NewLastAccount extends Base {
}
