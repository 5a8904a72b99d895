package com.renvovik.trading.bean.part.comment;

import com.renvovik.commonlib.bean.Base;

public class ReplyComment extends Base {

}
