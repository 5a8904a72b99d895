/*
 * Shows the user's account periods in five tabs, one per status filter, with a toolbar search.
 * Each tab is a list fragment that receives its status through arguments. The fragment class
 * depends on the stored identity preference, which defaults to buyer. The search item does not
 * filter anything itself: expanding, collapsing and submitting post RxBus events 202 and 203, with
 * the query, for bus subscribers.
 */
package com.renvovik.trading.activity.account;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.view.MenuItem;
import android.view.View;

import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseSearchActivity;
import com.renvovik.trading.adapter.common.SimpleFragmentAdapter;
import com.renvovik.trading.fragment.RecycleViewFragment;
import com.renvovik.trading.fragment.account.MonthAccountPeriodContentGetFragment;
import com.renvovik.trading.fragment.account.MonthAccountPeriodContentPayFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * com.renvovik.trading.activity.account
 * 我的账期
 */
public class MyAccountPeriodActivity extends BaseSearchActivity {
    private ViewPager                    viewPager;
    private TabLayout                    tabLayout;
    private SimpleFragmentAdapter        pagerAdapter;
    private List<RecycleViewFragment> fragments = new ArrayList<>();

    @Override
    public int setLayout() {
        return R.layout.activity_my_account_period;
    }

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
        return getString(R.string.my_account_period);
    }

    @Override
    public void initView() {
        // super.initView() runs first. tintSearchText then uses the inherited toolbar menu and
        // searchView.
        super.initView();
        activity = this;
        TAG = getClass().getSimpleName();
        pagerAdapter = new SimpleFragmentAdapter(getSupportFragmentManager());
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // Pages within two positions of the current one are kept alive, so with five tabs at most
        // the far end is released.
        viewPager.setOffscreenPageLimit(2);
        if (viewPager != null) {
            setupTabs(viewPager);
        }
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Links tabs and pager so selecting either moves the other.
        tabLayout.setupWithViewPager(viewPager);
        tintSearchText();
    }

    private void tintSearchText() {
        final MenuItem searchItem =  toolbar.getMenu().findItem(R.id.i_search);
        MenuItemCompat.setOnActionExpandListener(searchItem, new MenuItemCompat
                .OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                // Expanding posts 202 with an empty EventInfo. Collapsing posts 203 with an empty
                // query, and submitting posts 203 with the typed text. So 203 always carries the
                // current query, blank after collapse.
                RxBus.getInstance().post(202, new EventInfo());
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                RxBus.getInstance().post(203, new EventInfo(""));
                return true;
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                RxBus.getInstance().post(203, new EventInfo(query));
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone posts nothing; only a submit sends the query.
                return false;
            }
        });
    }

    private void setupTabs(ViewPager viewPager) {
        // Statuses -1 to 3 go to positions 0 to 4. Below they are paired with the titles all, not
        // paid out, not repaid, repaid and repay error.
        addTabFragment(-1, 0);
        addTabFragment(0, 1);
        addTabFragment(1, 2);
        addTabFragment(2, 3);
        addTabFragment(3, 4);

        pagerAdapter.addFragment(fragments.get(0), getString(R.string.all));
        pagerAdapter.addFragment(fragments.get(1), getString(R.string
                .not_pay_out));
        pagerAdapter.addFragment(fragments.get(2), getString(R.string
                .not_repay));
        pagerAdapter.addFragment(fragments.get(3), getString(R.string
                .has_repay));
        pagerAdapter.addFragment(fragments.get(4), getString(R.string
                .repay_error));

        viewPager.setAdapter(pagerAdapter);
    }

    private void addTabFragment(int status, int position) {
        RecycleViewFragment fragment;
        // The identity is read from shared preferences, with buyer as the default. Buyers get
        // MonthAccountPeriodContentPayFragment; any other value gets
        // MonthAccountPeriodContentGetFragment.
        if (preferences.getString("identity", "buyer").equals("buyer")) {
            fragment = new MonthAccountPeriodContentPayFragment();
        } else {
            fragment = new MonthAccountPeriodContentGetFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        // add(position, ...) needs positions to arrive in order from 0 with no gaps. A position
        // beyond the current size throws IndexOutOfBoundsException.
        fragments.add(position, fragment);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }
}
