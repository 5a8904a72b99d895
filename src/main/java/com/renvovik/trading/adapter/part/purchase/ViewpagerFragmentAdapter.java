/*
 * Supplies a ViewPager's pages and tab titles, and gives each added fragment a unique id from a
 * counter so the pager can tell pages apart after inserts and removals. getItemPosition reports a
 * fragment's current index, or POSITION_NONE once it has been removed, which lets
 * notifyDataSetChanged move or drop pages. Two lookups return pages cast to
 * PartInquiryListFragment.
 */
package com.renvovik.trading.adapter.part.purchase;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.fragment.part.purchase.PartInquiryListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * fragments, titles and ids are parallel lists. Every add, insert and remove touches all three so
 * that indices stay matched.
 */
public class ViewpagerFragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private final List<Long> ids = new ArrayList<>();
    /**
     * Only increases and is never reused; after two adds, removing index 0 and adding again, the
     * ids are 1 and 2.
     */
    private long nextId;
    private Context context;

    public ViewpagerFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    public ViewpagerFragmentAdapter(FragmentManager fm, Context context) {
        super(fm);

        this.context = context;
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
        ids.add(nextId++);
    }

    public void addFragmentAt(int position, Fragment fragment, String title) {
        fragments.add(position, fragment);
        titles.add(position, title);
        // An inserted page gets a fresh id, so it does not share a fragment tag with the page that
        // held that position before.
        ids.add(position, nextId++);
    }

    /**
     * Throws when position is at or beyond the number of titles; the page found must be a
     * PartInquiryListFragment or the cast fails.
     */
    public PartInquiryListFragment getInquiryListFragment(int position) {
        if (titles.size() <= position) {
            throw new IndexOutOfBoundsException(
                    "size of SupplyMyOrderFragment lists less than" + position);
        }
        return (PartInquiryListFragment)(fragments.get(position));
    }

    public Fragment getFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter uses this id to name and find its fragments, so ids that stay with
        // their pages keep moved pages from being mixed up.
        return ids.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        int index = fragments.indexOf(object);
        // A fragment no longer in the list maps to POSITION_NONE, so the pager removes its page on
        // the next notifyDataSetChanged.
        return index >= 0 ? index : POSITION_NONE;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    public List<String> getTitles() {
        return titles;
    }

    /**
     * The new list needs one entry per fragment, because getPageTitle indexes it by page position.
     */
    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    /**
     * After this, a notifyDataSetChanged call lets getItemPosition report POSITION_NONE for the
     * removed fragment.
     */
    public void removeFragment(int index) {
        fragments.remove(index);
        titles.remove(index);
        ids.remove(index);
    }

    public PartInquiryListFragment findInquiryFragment(int position){
        if(position < 0){
            JLog.d("ViewpagerCapacityAdapter", "position < 0");
        }else{
            if(position < fragments.size()){
                return (PartInquiryListFragment) fragments.get(position);
            }else{
                JLog.d("ViewpagerCapacityAdapter", "position > fragments.size()");
            }
        }

        // Out-of-range positions are only logged above; for them this get throws
        // IndexOutOfBoundsException.
        return (PartInquiryListFragment) fragments.get(position);
    }
}
