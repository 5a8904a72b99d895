/*
 * Turns an array into wheel texts. The count is the array's length, and each text is
 * String.valueOf of the element, so a null element shows as "null". The context argument is not
 * kept.
 */
package com.renvovik.commonlib.wheel.adapter;

import android.content.Context;

/**
 * Wheel items from an array; each shows its toString().
 */
public class ArrayWheelAdapter<T> implements WheelViewAdapter {

    private T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }

    @Override
    public CharSequence getItemText(int index) {
        return String.valueOf(items[index]);
    }
}
