/*
 * Response type that adds no fields or methods of its own to Base.
 */
package com.renvovik.market.bean.common;

import com.renvovik.commonlib.bean.Base;

public class Order extends Base {
}
