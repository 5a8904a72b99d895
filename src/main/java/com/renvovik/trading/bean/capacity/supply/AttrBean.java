/*
 * Carries one key and value pair of strings set through setters. This class offers no way to read
 * them back.
 */
package com.renvovik.trading.bean.capacity.supply;

import java.io.Serializable;

public class AttrBean implements Serializable {

    private String key;
    private String value;

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
