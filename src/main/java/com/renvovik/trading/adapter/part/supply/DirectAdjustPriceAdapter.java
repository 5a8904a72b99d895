/*
 * Shows a caller-supplied list of BaseFragment pages in a view pager. The page at each index is
 * the list element at that index, and the page count is the list size, so the list passed in
 * decides what the pager shows.
 */
package com.renvovik.trading.adapter.part.supply;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.renvovik.trading.fragment.BaseFragment;

import java.util.List;

public class DirectAdjustPriceAdapter extends FragmentPagerAdapter {

    private Context context;

    private List<BaseFragment> fragments;

    public DirectAdjustPriceAdapter(FragmentManager fm, Context context, List<BaseFragment> fragments) {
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
}
