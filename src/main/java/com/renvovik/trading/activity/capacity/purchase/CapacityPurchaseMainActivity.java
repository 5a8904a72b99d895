/*
 * Shows capacity purchase inquiries in two tabs. Both tabs use CapacityInquiryListFragment and
 * differ only in the "type" string argument. initView fills a pager adapter with the in-progress
 * list ("0") and then the aborted list ("1"), each with its title. It then links the TabLayout to
 * the ViewPager, so the tabs follow the adapter order. The navigation icon opens
 * CapacityPurchaseNewInquiryActivity, and the search menu is menu_search with i_search as its
 * search item.
 */
package com.renvovik.trading.activity.capacity.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseSearchActivity;
import com.renvovik.trading.adapter.capacity.purchase.ViewpagerCapacityAdapter;
import com.renvovik.trading.fragment.capacity.purchase.CapacityInquiryListFragment;

/**
 * 产能采购询价
 *
 */
public final class CapacityPurchaseMainActivity extends BaseSearchActivity {
	private static final String logTag = "CapacityPurchaseMainActivity";

	private TabLayout tabLayout;
	private ViewPager viewPager;
	/**
	 * 适配器
	 */
	private ViewpagerCapacityAdapter pagerAdapter;
	private CapacityInquiryListFragment inquiryInFragment;
	private CapacityInquiryListFragment inquiryAbortFragment;

	@Override
	public int getMenuRes() {
		return R.menu.menu_search;
	}

	@Override
	public int getSearchMenuItemId() {
		return R.id.i_search;
	}

	@Override
	public String setTitle() {
		return getString(R.string.inquiry);
	}

	@Override
	public int setLayout() {
		return R.layout.activity_capacity_purchase_main;
	}

	@Override
	public int setNavigationIcon() {
		return R.drawable.new_inquiry;
	}

	/**
	 * 导航栏新询价按钮功能
	 * */
	@Override
	protected void onNavigationClick(View view) {
		// The bundle is empty, so the new-inquiry screen starts with no extras of its own.
		Intent intent = new Intent(activity, CapacityPurchaseNewInquiryActivity.class);
		Bundle b = new Bundle();
		intent.putExtras(b);

		startActivity(intent);
	}

	@Override
	public void initView() {
		super.initView();

		tabLayout = (TabLayout) findViewById(R.id.tabs);
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		pagerAdapter = new ViewpagerCapacityAdapter(getSupportFragmentManager(), this);
		inquiryInFragment = new CapacityInquiryListFragment();// 询价中
		Bundle bundle = new Bundle();
		bundle.putString("type", "0"); // type == 0意味着是询价中的
		inquiryInFragment.setArguments(bundle);
		inquiryAbortFragment = new CapacityInquiryListFragment();// 已中止
		Bundle bundle2 = new Bundle();
		bundle2.putString("type", "1");// type == 1意味着是已中止的
		inquiryAbortFragment.setArguments(bundle2);
		// The order of these two calls fixes the tab order: in-progress first, aborted second.
		pagerAdapter.addFragment(inquiryInFragment, getString(R.string.title_inquiry_in));
		pagerAdapter.addFragment(inquiryAbortFragment, getString(R.string.title_inquiry_abort));
		viewPager.setAdapter(pagerAdapter);
		// setupWithViewPager builds the tabs from the adapter's page titles, so the adapter must
		// already be set on the pager.
		tabLayout.setupWithViewPager(viewPager);
	}

}
