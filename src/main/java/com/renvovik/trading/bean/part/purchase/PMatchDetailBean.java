/*
 * Wraps a single PMatchDetailData under data, null until filled.
 */
package com.renvovik.trading.bean.part.purchase;

import com.renvovik.commonlib.bean.Base;

/**
 * 功能:报价详情
 */
public class PMatchDetailBean extends Base {

    private PMatchDetailData data;

    public PMatchDetailData getData() {
        return data;
    }
}
