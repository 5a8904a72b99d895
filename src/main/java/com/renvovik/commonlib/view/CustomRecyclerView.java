package com.renvovik.commonlib.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.chad.library.adapter.base.CustomerRecyclerView;

/**
 * The refreshable, paging list of the older screens under its older name and calls; the list itself
 * is CustomerRecyclerView.
 */
public class CustomRecyclerView extends CustomerRecyclerView {

    public CustomRecyclerView(Context context) {
        super(context);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerView getRecyclerView() {
        return getRv();
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        getRv().setHasFixedSize(hasFixedSize);
    }

    /**
     * Whether the pull-to-refresh gesture works.
     */
    public void setRefreshEnable(boolean enable) {
        onRefreshEnable(enable);
    }

    public SwipeRefreshLayout getRefreshView() {
        return getSrl();
    }

    /**
     * Pull (onRefresh) and the end of the list (onLoadMore).
     */
    public interface OnDataChangeListener extends com.chad.library.adapter.base.OnDataChangeListener {
    }
}
