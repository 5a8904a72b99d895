/*
 * Backs a tabbed pager of quote fragments: callers register fragments with titles, the pager pulls
 * fragments by index and counts pages by titles, and createTabView builds each tab label from the
 * same title list. Fragment and title lists must stay the same length, which both add methods keep
 * by adding to both at the same index.
 */
package com.renvovik.trading.adapter.common;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.fragment.capacity.supply.CapacitySupplyQuoteLeftFragment;
import com.renvovik.trading.fragment.capacity.supply.CapacitySupplyQuoteRightFragment;
import com.renvovik.trading.fragment.part.supply.PartSupplyQuoteLeftFragment;
import com.renvovik.trading.fragment.part.supply.PartSupplyQuoteRightFragment;

import java.util.ArrayList;
import java.util.List;

public class QuotePagerAdapter extends FragmentStatePagerAdapter {

	/**
	 * Index i of fragments pairs with index i of titles; adding to only one list breaks getItem or
	 * getCount.
	 */
	public final List<Fragment> fragments = new ArrayList<>();

	public List<String> titles = new ArrayList<>();

	public Context context;

	public CapacitySupplyQuoteLeftFragment capacitySupplyLeftFragment;

	public CapacitySupplyQuoteRightFragment capacitySupplyRightFragment;

	public PartSupplyQuoteLeftFragment partSupplyLeftFragment;

	public PartSupplyQuoteRightFragment partSupplyRightFragment;

	public int[] tabTitleIds = { R.string.I_need_quote, R.string.my_all_quote };

	/**
	 * Stored from the constructor; no method in this adapter reads it.
	 */
	public String name;

	public QuotePagerAdapter(FragmentManager fragmentManager, Context context, String name) {
		super(fragmentManager);
		this.context = context;
		this.name = name;

	}

	public void addFragment(Fragment fragment, String title) {
		fragments.add(fragment);
		titles.add(title);
	}

	/**
	 * Inserting shifts later fragments and titles up by one in both lists together.
	 */
	public void addFragmentAt(int position, Fragment fragment, String title) {
		fragments.add(position, fragment);
		titles.add(position, title);
	}

	@Override
	public Fragment getItem(int i) {
		return fragments.get(i);
	}

	@Override
	public int getCount() {
		// Uses the titles list, so the page count depends on titles matching fragments.
		return titles.size();
	}

	public View createTabView(int position) {
		// Inflated without a parent, so root layout_ attributes from the XML are not applied.
		View view = LayoutInflater.from(context).inflate(R.layout.view_text, null);
		TextView tv_title = (TextView) view.findViewById(R.id.view_text);
		// Only tab 0 is coloured app_color here; other tabs keep the layout's colour until changed
		// elsewhere.
		if (position == 0) {
			tv_title.setTextColor(context.getResources().getColor(R.color.app_color));
		}

		tv_title.setText(titles.get(position));
		return view;
	}
}
