/*
 * Response wrapper whose data is a list of bills, reusing PMatchDetailData.Bill.
 */
package com.renvovik.trading.bean;

import com.renvovik.commonlib.bean.Base;

import java.util.List;

/**
 * 功能:账期列表
 */
public class AccountListBean extends Base {

    private List<PMatchDetailData.Bill> data;

    public List<PMatchDetailData.Bill> getData() {
        return data;
    }
}
