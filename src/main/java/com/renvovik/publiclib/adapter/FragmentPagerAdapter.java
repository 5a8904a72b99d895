/*
 * Supplies ViewPager pages from a fragment list held by the caller, in list order. As a
 * FragmentStatePagerAdapter, it can destroy off-screen fragments and keep only their saved state.
 */
package com.renvovik.publiclib.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Fragment轮换类（ViewPager+Fragment）
 */
public class FragmentPagerAdapter<T extends Fragment> extends FragmentStatePagerAdapter {

    protected Context context;
    protected List<T> fragments;

    private final String tag = FragmentPagerAdapter.class.getSimpleName();

    public FragmentPagerAdapter(FragmentManager fm, Context context, List<T> fragments) {
        super(fm);

        this.context = context;
        this.fragments = fragments;
    }

    @Override
    public T getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes notifyDataSetChanged rebuild all pages, so edits to
        // the fragment list appear.
        return POSITION_NONE;
    }

}
