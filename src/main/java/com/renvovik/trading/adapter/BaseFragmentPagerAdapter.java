/*
 * Supplies a ViewPager with pages from a fragment list held by reference: a page's position is its
 * index in that list, and the page count is the list size.
 */
package com.renvovik.trading.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;

import java.util.List;

public class BaseFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private final String className = BaseFragmentPagerAdapter.class.getSimpleName();

    protected Context context;
    protected List<Fragment> fragments;

    public BaseFragmentPagerAdapter(FragmentManager fm, Context context, List<Fragment> fragments) {
        super(fm);
        this.context = context;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Returning POSITION_NONE for every page makes notifyDataSetChanged rebuild all pages from the
     * current list contents.
     */
    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }
}
