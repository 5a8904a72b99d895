/*
 * Response wrapper whose data is a list of MatchBean entries, null when absent.
 */
package com.renvovik.trading.bean;

import com.renvovik.commonlib.bean.Base;

import java.util.List;

/**
 * 功能:求购单的匹配列表
 */
public class MatchListBean extends Base {

    private List<MatchBean> data;

    public List<MatchBean> getData() {
        return data;
    }
}
