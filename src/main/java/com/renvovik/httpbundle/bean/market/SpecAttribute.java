/*
 * Groups three lists from one reply: prop and unit of ProductAttribute entries, and spec of
 * SpecBig groups. Only prop is declared as ArrayList, so callers get that concrete type without a
 * cast.
 */
package com.renvovik.httpbundle.bean.market;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The data of the BaseData answer of api/desktop/specification/index (IService.getSpecAttribute).
 */
public class SpecAttribute implements Serializable {

    private ArrayList<ProductAttribute> prop;
    private List<SpecBig> spec;
    private List<ProductAttribute> unit;

    public ArrayList<ProductAttribute> getProp() {
        return prop;
    }

    public List<SpecBig> getSpec() {
        return spec;
    }

    public List<ProductAttribute> getUnit() {
        return unit;
    }
}
