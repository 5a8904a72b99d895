/*
 * Callback contract with one hook for refreshing data and one for loading more.
 */
package com.chad.library.adapter.base;

public interface OnDataChangeListener {
    void onRefresh();
    void onLoadMore();
}
