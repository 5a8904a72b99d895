/*
 * Serves a ViewPager's pages from three lists kept in step by index: fragments, titles and stable
 * ids. Fragments can be added at the end or at a position, or removed. Ids come from a counter
 * that never goes back, so each fragment keeps its own id as others shift, and getItemPosition
 * reports moved or missing fragments so the pager can update after a notify.
 */
package com.renvovik.trading.adapter.capacity.purchase;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.fragment.capacity.purchase.CapacityInquiryListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * fragments, titles and ids are parallel lists. Adding or removing changes all three at the same
 * index, so page i always has title i.
 */
public class ViewpagerCapacityAdapter extends FragmentPagerAdapter {
	private Context context;

	private final List<Fragment> fragments = new ArrayList<>();
	private List<String> titles =new ArrayList<>();
	private final List<Long> ids = new ArrayList<>();
	/**
	 * Increments on every add and is never reset, so ids are never reused; after adding A and B
	 * (ids 0 and 1), inserting C at 0 gives ids [2, 0, 1].
	 */
	private long nextId;

	public ViewpagerCapacityAdapter(FragmentManager fm) {
		super(fm);
	}
	public ViewpagerCapacityAdapter(FragmentManager fm,Context context) {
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
		// The id moves with its fragment, so getItemId stays tied to the fragment rather than to
		// the slot.
		ids.add(position, nextId++);
	}

	public CapacityInquiryListFragment getInquiryFragment(int position){
		// Bounds are checked against titles, which has the same length as fragments while the
		// lists stay in step; the cast assumes the page is a CapacityInquiryListFragment.
		if(titles.size() > position){
			return (CapacityInquiryListFragment)fragments.get(position);
		}else {
			throw new IndexOutOfBoundsException("size of SupplyMyOrderFragment lists less than" + position);
		}
	}

	public Fragment getFragment(int position){
		return fragments.get(position);
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public long getItemId(int position) {
		return ids.get(position);
	}

	@Override
	public int getItemPosition(Object object) {
		// A fragment still in the list reports its current index, and a removed one reports
		// POSITION_NONE, so notifyDataSetChanged moves or drops its page.
		int index = fragments.indexOf(object);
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

	public void setTitles(List<String> titles) {
		// Replaces the whole list, so the new list must have one title for each fragment.
		this.titles = titles;
	}
	public void removeFragment(int position){
		// All three lists lose the same index so they stay in step.
		fragments.remove(position);
		titles.remove(position);
		ids.remove(position);
	}

	// CapacityInquiryListFragment of fragments
	public CapacityInquiryListFragment getFragmentSafely(int position){
		if (position < 0){
			JLog.d("ViewpagerCapacityAdapter","position < 0");
		}else if (position < fragments.size()){
			return (CapacityInquiryListFragment) fragments.get(position);
		} else {
			JLog.d("ViewpagerCapacityAdapter","position > fragments.size()");
		}
			return (CapacityInquiryListFragment) fragments.get(position);
	}
}
