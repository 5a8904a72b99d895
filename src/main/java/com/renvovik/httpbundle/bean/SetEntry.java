package com.renvovik.httpbundle.bean;

import java.io.Serializable;
import java.util.Objects;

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

    /** A spec entry is the same entry by its key and value (PriceInventoryFactory matches rebuilt specs by them). */
    @Override
    public boolean equals(Object o) {
        return o instanceof SetEntry && Objects.equals(key, ((SetEntry) o).key) && Objects.equals(value, ((SetEntry) o).value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, value);
    }
}
