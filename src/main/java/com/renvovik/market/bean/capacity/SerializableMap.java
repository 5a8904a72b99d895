/*
 * Wraps a String-to-Object HashMap in a Serializable holder so the map can be passed as one
 * object.
 */
package com.renvovik.market.bean.capacity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 在页面间传递价格库存的map
 */
public class SerializableMap implements Serializable {
    /**
     * Starts as an empty HashMap; setMap swaps the reference rather than copying entries.
     */
    private Map<String, Object> map = new HashMap<>();

    public Map<String, Object> getMap() {
        return map;
    }

    public void setMap(Map<String, Object> map) {
        this.map = map;
    }
}
