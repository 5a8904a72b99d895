/*
 * Wraps a list of id strings; setData stores the caller's list, not a copy.
 */
package com.renvovik.trading.bean.part.purchase;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderIds implements Serializable {

    private ArrayList<String> data;

    public void setData(ArrayList<String> data) {
        this.data = data;
    }
}
