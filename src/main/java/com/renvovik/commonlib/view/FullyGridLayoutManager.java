package com.renvovik.commonlib.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A GridLayoutManager for grids inside a scroll view: with wrap_content the grid measures all its
 * items (auto-measure), so the whole grid shows and the outer view scrolls. A scroll view measures
 * the grid without a height limit but (Android 6 and later) with the space left on screen as its
 * size; the rows past that space are laid out too.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        setAutoMeasureEnabled(true);
    }

    @Override
    protected int getExtraLayoutSpace(RecyclerView.State state) {
        return getHeightMode() == View.MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE / 2 : super.getExtraLayoutSpace(state);
    }
}
