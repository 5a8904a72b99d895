package com.renvovik.commonlib.wheel.adapter;

/**
 * The items of a WheelView, as texts.
 */
public interface WheelViewAdapter {
    int getItemsCount();

    CharSequence getItemText(int index);
}
