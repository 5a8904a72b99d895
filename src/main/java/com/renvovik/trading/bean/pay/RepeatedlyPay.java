package com.renvovik.trading.bean.pay;

import com.renvovik.commonlib.bean.Base;

/**
 * 功能:多次支付的返回
 */
public class RepeatedlyPay extends Base {
}
