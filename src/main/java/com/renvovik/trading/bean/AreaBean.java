/*
 * Response wrapper for the region list; data holds ProvinceBean entries.
 */
package com.renvovik.trading.bean;

import com.renvovik.commonlib.bean.Base;

import java.util.List;

/**
 * 省市区列表(api/member/get_regions)
 */
public class AreaBean extends Base {

    private List<ProvinceBean> data;

    public List<ProvinceBean> getData() {
        return data;
    }
}
