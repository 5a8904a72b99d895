/*
 * Carries a list of MatchBean under data, null until filled and returned uncopied.
 */
package com.renvovik.trading.bean.part.purchase;

import com.renvovik.commonlib.bean.Base;

import java.util.List;

/**
 * 功能:询价单的匹配列表
 */
public class MatchListBean extends Base {

    private List<MatchBean> data;

    public List<MatchBean> getData() {
        return data;
    }
}
