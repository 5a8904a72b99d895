package com.renvovik.httpbundle.bean;

import java.io.Serializable;

public class SetEntry implements Serializable {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public SetEntry() {
    }

    public SetEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
