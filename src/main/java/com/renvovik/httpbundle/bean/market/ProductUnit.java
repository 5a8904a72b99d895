/*
 * Carries a reply whose data is a bare list of unit strings, returned unchanged through getData.
 */
package com.renvovik.httpbundle.bean.market;

import com.renvovik.commonlib.bean.Base;

import java.util.List;

/**
 * Server answer of api/capacity/product_type_props/unit (IService.getCatUnit).
 */
public class ProductUnit extends Base {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
