/*
 * Carries the answer's data as a bare list of strings, read through getData with no setter.
 */
package com.renvovik.httpbundle.bean.market;

import com.renvovik.commonlib.bean.Base;

import java.util.List;

/**
 * Server answer of api/send_logistics/index (IService.getLogisticsCompany).
 */
public class LogisticsCompany extends Base {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
