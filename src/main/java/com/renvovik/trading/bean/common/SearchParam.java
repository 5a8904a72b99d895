/*
 * Gathers search criteria, namely keyword, category, district and type, through setters only.
 * Unset fields stay null, and this class never reads them back.
 */
package com.renvovik.trading.bean.common;

import java.io.Serializable;

public class SearchParam implements Serializable {

    private String keyword;
    private String category;
    private String district;
    private String type;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setType(String type) {
        this.type = type;
    }
}
