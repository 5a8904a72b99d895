package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A list with pull-to-refresh and paging: a RecyclerView in a SwipeRefreshLayout. A pull calls
 * the OnDataChangeListener's onRefresh; reaching the adapter's load-more row calls its onLoadMore.
 */
public class CustomerRecyclerView extends FrameLayout {

    private SwipeRefreshLayout srl;
    private RecyclerView rv;
    private BaseQuickAdapter adapter;
    private OnDataChangeListener onDataChangeListener;
    private boolean loadMoreEnable = true;

    public CustomerRecyclerView(Context context) {
        this(context, null);
    }

    public CustomerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        srl = new SwipeRefreshLayout(context);
        rv = new RecyclerView(context);
        rv.setLayoutManager(new LinearLayoutManager(context));
        srl.addView(rv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(srl, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (onDataChangeListener != null) {
                    onDataChangeListener.onRefresh();
                }
            }
        });
    }

    public void setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
        adapter.setLoadMoreEnable(loadMoreEnable);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Posted: the row asks while the list is laying out, and the page may change it.
                rv.post(new Runnable() {
                    @Override
                    public void run() {
                        if (onDataChangeListener != null && !srl.isRefreshing()) {
                            onDataChangeListener.onLoadMore();
                        }
                    }
                });
            }
        });
        rv.setAdapter(adapter);
    }

    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        rv.setLayoutManager(layoutManager);
    }

    public void setOnDataChangeListener(OnDataChangeListener onDataChangeListener) {
        this.onDataChangeListener = onDataChangeListener;
    }

    public void setRefreshing(boolean refreshing) {
        srl.setRefreshing(refreshing);
    }

    /**
     * Whether the pull-to-refresh gesture works.
     */
    public void onRefreshEnable(boolean enable) {
        srl.setEnabled(enable);
    }

    public void setLoadMoreEnable(boolean enable) {
        this.loadMoreEnable = enable;
        if (adapter != null) {
            adapter.setLoadMoreEnable(enable);
        }
    }

    public RecyclerView getRv() {
        return rv;
    }

    public SwipeRefreshLayout getSrl() {
        return srl;
    }
}
