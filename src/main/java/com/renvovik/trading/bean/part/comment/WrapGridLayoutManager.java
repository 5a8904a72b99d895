/*
 * Sizes a staggered grid to its first item: the width comes from the parent's width spec and the
 * height from item 0's measured height.
 */
package com.renvovik.trading.bean.part.comment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.View;

/**
 * 以第一个子项的高度作为自身高度的 layoutmanager
 */
public class WrapGridLayoutManager extends StaggeredGridLayoutManager {

	public WrapGridLayoutManager(Context context, AttributeSet attrs,
			int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	public WrapGridLayoutManager(int spanCount, int orientation) {
		super(spanCount, orientation);
	}

	@Override
	public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
		// Position 0 is requested only when the adapter holds at least one item; otherwise the
		// default measuring is used.
		if (state.getItemCount() == 0) {
			super.onMeasure(recycler, state, widthSpec, heightSpec);
			return;
		}
		// Fetches or binds the view for position 0 so it can be measured before layout.
		View view = recycler.getViewForPosition(0);

		if (view != null) {
			measureChild(view, widthSpec, heightSpec);
			// The spec size is used whatever its mode, so an AT_MOST spec of 1080 still yields
			// width 1080.
			int measuredWidth = View.MeasureSpec.getSize(widthSpec);
			// Only item 0 counts: items of 200 px and 300 px give a height of 200.
			int measuredHeight = view.getMeasuredHeight();
			setMeasuredDimension(measuredWidth, measuredHeight);
		}
	}
}
