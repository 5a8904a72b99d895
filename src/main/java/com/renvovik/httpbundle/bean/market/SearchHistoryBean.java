/*
 * Carries a reply whose data is a bare list of search strings, with no ids, returned unchanged
 * through getData.
 */
package com.renvovik.httpbundle.bean.market;

import com.renvovik.commonlib.bean.Base;

import java.util.List;

/**
 * Server answer of api/history/order (IService.getOrderSearchHistory).
 */
public class SearchHistoryBean extends Base {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
