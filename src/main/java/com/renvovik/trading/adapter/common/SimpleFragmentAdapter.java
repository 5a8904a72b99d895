/*
 * Keeps an ordered list of fragments and a parallel list of tab titles for a view pager, so index
 * i in one list belongs to index i in the other. addFragment, insertFragment and removeFragment
 * change both lists together. getItemId and getItemPosition let the pager pick up fragments that
 * were inserted, removed or reordered once the caller calls notifyDataSetChanged. createTabView
 * builds a tab label from the same titles and needs the constructor that takes a Context.
 */
package com.renvovik.trading.adapter.common;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.fragment.part.supply.SupplyMyOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class SimpleFragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private Context context;

    public SimpleFragmentAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    public SimpleFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    /**
     * Shifts every later fragment and title up by one, so position must lie between 0 and getCount
     * inclusive.
     */
    public void insertFragment(int position, Fragment fragment, String s) {
        fragments.add(position, fragment);
        titles.add(position, s);
    }

    /**
     * The bounds check uses the titles list, and the fragment at that position must be a
     * SupplyMyOrderFragment or the cast throws ClassCastException.
     */
    public SupplyMyOrderFragment getSupplyMyOrderFragment(int position) {
        if (titles.size() > position)
            return (SupplyMyOrderFragment) fragments.get(position);
        else
            throw new IndexOutOfBoundsException("size of SupplyMyOrderFragment lists less than" + position);
    }

    public Fragment getFragment(int position) {
        return fragments.get(position);
    }
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter names its stored fragments from this id, so an id tied to the
        // fragment object rather than its position keeps an inserted fragment from reusing the one
        // that used to sit at that index.
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public int getItemPosition(Object object) {
        // A fragment no longer in the list reports POSITION_NONE so the pager drops it; one still
        // present reports its current index, for example 1 after another fragment is inserted at
        // 0.
        int index = fragments.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    public List<String> getTitles() {
        return titles;
    }

    /**
     * Replaces the title list outright; it has to stay the same length as the fragment list, since
     * getPageTitle, createTabView and removeFragment index it by fragment position.
     */
    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    public void removeFragment(int index) {
        fragments.remove(index);
        titles.remove(index);
    }

    public View createTabView(int position) {
        // Inflated without a parent, so the returned view carries no layout params from a
        // container.
        View v = LayoutInflater.from(context).inflate(R.layout.view_text, null);
        TextView tv = (TextView) v.findViewById(R.id.view_text);
        tv.setText(titles.get(position));
        return v;
    }
}
