/*
 * Pager adapter over fragments and their tab titles, kept in two parallel lists in the order they
 * were added. The page count comes from the fragment list.
 */
package com.renvovik.trading.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 带标题的Fragment分页,按添加顺序排列
 */
public class SupplyFragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments = new ArrayList<>();
    private final List<String> mFragmentTitles = new ArrayList<>();

    public SupplyFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Appends to both lists together, so the same index always gives a page and its title.
     */
    public void addFragment(Fragment fragment, String title) {
        mFragments.add(fragment);
        mFragmentTitles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitles.get(position);
    }
}
