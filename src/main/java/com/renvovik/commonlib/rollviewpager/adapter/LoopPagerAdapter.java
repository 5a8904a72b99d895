package com.renvovik.commonlib.rollviewpager.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.commonlib.rollviewpager.RollPagerView;

/**
 * A pager adapter whose pages go round: with more than one item it reports LOOP_TIMES rounds of
 * them and its RollPagerView starts in the middle, so the user can swipe either way. getView gets
 * the index in the data (0 .. getRealCount() - 1).
 */
public abstract class LoopPagerAdapter extends PagerAdapter {

    private static final int LOOP_TIMES = 200;

    private RollPagerView rollPagerView;

    public LoopPagerAdapter(RollPagerView rollPagerView) {
        this.rollPagerView = rollPagerView;
    }

    public abstract View getView(ViewGroup container, int position);

    public abstract int getRealCount();

    @Override
    public int getCount() {
        int realCount = getRealCount();
        return realCount > 1 ? realCount * LOOP_TIMES : realCount;
    }

    /**
     * The first page of the middle round, where the pager starts.
     */
    public int getStartPosition() {
        int realCount = getRealCount();
        return realCount > 1 ? realCount * (LOOP_TIMES / 2) : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = getView(container, position % getRealCount());
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Pages are made again after a data change.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        rollPagerView.getViewPager().setCurrentItem(getStartPosition(), false);
    }
}
