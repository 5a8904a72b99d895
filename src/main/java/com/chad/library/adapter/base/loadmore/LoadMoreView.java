package com.chad.library.adapter.base.loadmore;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The row a BaseQuickAdapter shows at the end of its list while more pages may follow. A layout
 * id of 0 means no such row, and then no further pages are asked for.
 */
public abstract class LoadMoreView {

    public abstract int getLayoutId();

    protected abstract int getLoadingViewId();

    protected abstract int getLoadFailViewId();

    protected abstract int getLoadEndViewId();

    /**
     * Shows the loading view and hides the others.
     */
    public void convert(BaseViewHolder holder) {
        setVisible(holder, getLoadingViewId(), true);
        setVisible(holder, getLoadFailViewId(), false);
        setVisible(holder, getLoadEndViewId(), false);
    }

    private void setVisible(BaseViewHolder holder, int viewId, boolean visible) {
        if (viewId != 0) {
            holder.getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
