/*
 * Pages a fixed list of ready-made views: each page's key object is the view itself, added to the
 * container when instantiated and removed when destroyed. State saving is turned off, so pages
 * come back from the list alone.
 */
package com.renvovik.trading.adapter.common;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.commonlib.util.JLog;

import java.util.List;

public class SimplePagerAdapter extends PagerAdapter {

    private static final String TAG = "SimplePagerAdapter";
    private List<? extends View> views;
    private Activity activity;

    public SimplePagerAdapter(List<? extends View> views, Activity activity) {
        this.views = views;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the very view it added as the page key.
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // -1, -1 are MATCH_PARENT for width and height, so each view fills the pager; a view can
        // have only one parent, so destroyItem must remove it before it is added again.
        container.addView(views.get(position), new ViewGroup.LayoutParams(-1, -1));
        JLog.d(TAG, "instantiateItem position:" + position);
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        // Returning null means the pager saves nothing, and restoreState ignores whatever it is
        // given.
        return null;
    }
}
