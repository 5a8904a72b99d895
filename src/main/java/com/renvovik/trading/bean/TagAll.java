/*
 * Holds a list of TagData items under data, which getData returns by reference.
 */
package com.renvovik.trading.bean;

import com.renvovik.commonlib.bean.Base;

import java.util.List;

public class TagAll extends Base {

    private List<TagData> data;

    public List<TagData> getData() {
        return data;
    }
}
