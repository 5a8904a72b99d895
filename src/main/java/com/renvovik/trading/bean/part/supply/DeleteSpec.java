package com.renvovik.trading.bean.part.supply;

import com.renvovik.commonlib.bean.Base;

public class DeleteSpec extends Base {

}
