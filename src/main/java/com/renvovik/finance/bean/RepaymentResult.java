package com.renvovik.finance.bean;

import com.renvovik.commonlib.bean.Base;

public class RepaymentResult extends Base {
}
