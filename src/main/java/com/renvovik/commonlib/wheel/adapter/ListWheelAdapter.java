/*
 * Turns a list into wheel texts by position. WheelView copies the texts once in setViewAdapter, so
 * later changes to the list appear only after setting the adapter again.
 */
package com.renvovik.commonlib.wheel.adapter;

import android.content.Context;

import java.util.List;

/**
 * Wheel items from a list; each shows its toString().
 */
public class ListWheelAdapter<T> implements WheelViewAdapter {

    private List<T> items;

    public ListWheelAdapter(Context context, List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public CharSequence getItemText(int index) {
        return String.valueOf(items.get(index));
    }
}
