/*
 * PagerAdapter that uses each page's View as its own key. instantiateItem gets a view from the
 * subclass, adds it to the container and returns it, and destroyItem removes that same view again.
 */
package com.renvovik.commonlib.rollviewpager.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public abstract class DynamicPagerAdapter extends PagerAdapter {

    @Override
    public boolean isViewFromObject(View view, Object inObj) {
        // Plain identity check, which works because instantiateItem returns the view itself as the
        // key.
        return view == inObj;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object obj) {
        container.removeView((View) obj);
    }

    @Override
    public int getItemPosition(Object object) {
        // The PagerAdapter default is POSITION_UNCHANGED, so notifyDataSetChanged keeps pages that
        // already exist instead of rebuilding them.
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View view = getView(container, position);
        container.addView(view);
        return view;
    }

    public abstract View getView(ViewGroup container , int position);
}
