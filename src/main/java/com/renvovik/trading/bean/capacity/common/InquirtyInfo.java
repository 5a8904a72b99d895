package com.renvovik.trading.bean.capacity.common;

import com.renvovik.commonlib.bean.Base;

/**
 * 功能:产能询价单列表的返回
 */
public class InquirtyInfo extends Base {
}
