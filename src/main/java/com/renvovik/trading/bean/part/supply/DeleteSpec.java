package com.renvovik.trading.bean.part.supply;

import com.renvovik.commonlib.bean.Base;

/**
 * 功能:删除自定义规格的返回
 */
public class DeleteSpec extends Base {

}
