package com.renvovik.commonlib.bean;

import java.util.ArrayList;

/**
 * A server response whose payload is a list. count is the server's cache time or total, sent back
 * as it came.
 */
public class BaseListData<T> extends Base {

    private String count;

    private ArrayList<T> data;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public ArrayList<T> getData() {
        return data;
    }

    public void setData(ArrayList<T> data) {
        this.data = data;
    }
}
