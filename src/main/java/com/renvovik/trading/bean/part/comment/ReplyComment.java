package com.renvovik.trading.bean.part.comment;

import com.renvovik.commonlib.bean.Base;

/**
 * 功能:回复评价的返回
 */
public class ReplyComment extends Base {

}
