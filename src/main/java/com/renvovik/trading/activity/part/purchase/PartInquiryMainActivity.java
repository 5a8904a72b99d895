/*
 * Shows the user's part inquiries on two tabs, one PartInquiryListFragment per tab, told apart by
 * a "type" argument of "0" or "1"; the navigation icon opens NewInquiryActivity.
 */
package com.renvovik.trading.activity.part.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseSearchActivity;
import com.renvovik.trading.adapter.part.purchase.ViewpagerFragmentAdapter;
import com.renvovik.trading.fragment.part.purchase.PartInquiryListFragment;

/**
 * 询报价主界面
 *
 */
public final class PartInquiryMainActivity extends BaseSearchActivity {
    private static final String LOG_TAG = "PartInquiryMainActivity";
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ViewpagerFragmentAdapter pagerAdapter;
    private PartInquiryListFragment inProgressFragment;
    private PartInquiryListFragment abortedFragment;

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
        return getString(R.string.part_inquiry);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_part_inquiry_main;
    }

    @Override
    public int setNavigationIcon() {
        // The navigation icon acts as the new-inquiry button handled in onNavigationClick.
        return R.drawable.new_inquiry;
    }

    @Override
    protected void onNavigationClick(View view) {
        Intent intent = new Intent(activity, NewInquiryActivity.class);
        // Starts the new screen with an empty extras bundle.
        intent.putExtras(new Bundle());
        startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        pagerAdapter = new ViewpagerFragmentAdapter(getSupportFragmentManager(), this);
        inProgressFragment = new PartInquiryListFragment();
        Bundle bundle = new Bundle();
        // Type "0" marks the in-progress list.
        bundle.putString("type", "0");
        inProgressFragment.setArguments(bundle);
        abortedFragment = new PartInquiryListFragment();
        Bundle bundle1 = new Bundle();
        // Type "1" marks the aborted list.
        bundle1.putString("type", "1");
        abortedFragment.setArguments(bundle1);
        // The order of addFragment calls sets the tab order, with in-progress first.
        pagerAdapter.addFragment(inProgressFragment, getString(R.string.title_inquiry_in));
        pagerAdapter.addFragment(abortedFragment, getString(R.string.title_inquiry_abort));
        viewPager.setAdapter(pagerAdapter);
        // Called after setAdapter so that the tabs are created from the adapter's pages and
        // titles.
        tabLayout.setupWithViewPager(viewPager);
    }
}
