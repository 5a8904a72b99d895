package com.renvovik.finance.bean;

import com.renvovik.commonlib.bean.Base;

/**
 * Server answer of api/limit/repayment (IService.doRepayment).
 */
public class RepaymentResult extends Base {
}
