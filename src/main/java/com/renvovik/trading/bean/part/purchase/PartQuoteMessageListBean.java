/*
 * Subclass of Base that adds no fields or methods of its own.
 */
package com.renvovik.trading.bean.part.purchase;

import com.renvovik.commonlib.bean.Base;

public class PartQuoteMessageListBean extends Base {
}
