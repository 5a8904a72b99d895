/*
 * Lists inquiry information on two tabs, comprehensive and partner, each backed by its own
 * fragment in a ViewPager, with a toolbar search that filters the visible tab. initView builds the
 * pager and tabs, then wires the search menu. Submitting a query sets the keyword on the current
 * tab's fragment, clears its data and loads again, unless the same query was already run on that
 * tab. Collapsing the search clears the keyword and reloads; expanding only clears it.
 */
package com.renvovik.trading.activity.common;

import android.support.design.widget.TabLayout;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.view.MenuItem;
import android.view.View;

import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseSearchActivity;
import com.renvovik.trading.adapter.common.SimpleFragmentAdapter;
import com.renvovik.trading.fragment.capacity.supply.CapacityInquirtInfoComplexFragment;
import com.renvovik.trading.fragment.capacity.supply.CapacityInquirtInfoPartnerFragment;
import com.renvovik.trading.fragment.capacity.supply.CapacitySupplyQuoteBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class CapacityBroadcastToInquiryListActivity extends BaseSearchActivity {
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public View emptyView = null;
    /**
     * Kept in the same order as the adapter pages, so viewPager.getCurrentItem() indexes the
     * fragment on screen.
     */
    private List<CapacitySupplyQuoteBaseFragment> fragments = new ArrayList<CapacitySupplyQuoteBaseFragment>();
    private SimpleFragmentAdapter pagerAdapter;

    public int[] tabTitles = new int[]{R.string.comprehensive, R.string.partner};
    private CapacityInquirtInfoComplexFragment complexFragment;
    private CapacityInquirtInfoPartnerFragment partnerFragment;
    /**
     * Together with lastQueryTab, remembers the last submitted search so an identical resubmit can
     * be skipped.
     */
    private String lastQuery = "";
    private int lastQueryTab = -1;
    /**
     * Set on expand so collapse reloads only after a real expansion.
     */
    private boolean actionExpanded = false;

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
        return getString(R.string.inquiry_info_list);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_my_inquiry_list;
    }

    @Override
    public void initView() {
        super.initView();
        // Called after super.initView, so these values take precedence over any the base sets.
        TAG = "CapacityBroadcastToInquiryListActivity";
        activity = this;
        viewPager = (ViewPager) findViewById(R.id.capacity_inquiry_viewpager);
        tabLayout = (TabLayout) findViewById(R.id.capacity_inquiry_tab_layout);
        // The pager must be built before setupSearchMenu, whose listeners index into fragments.
        tintSearchText();
        // 关联searchview
        setupSearchMenu();

    }

    private void tintSearchText() {
        pagerAdapter=new SimpleFragmentAdapter(getSupportFragmentManager());

        complexFragment = new CapacityInquirtInfoComplexFragment();
        partnerFragment = new CapacityInquirtInfoPartnerFragment();

        fragments.add(complexFragment);
        fragments.add(partnerFragment);
        // Tab titles come from tabTitles in the same order as fragments, giving tab 0
        // comprehensive and tab 1 partner.
        pagerAdapter.addFragment(fragments.get(0), getString(tabTitles[0]));
        pagerAdapter.addFragment(fragments.get(1), getString(tabTitles[1]));
        viewPager.setAdapter(pagerAdapter);
        // Creates one tab per adapter page and keeps tab selection and paging in step.
        tabLayout.setupWithViewPager(viewPager);

    }


    private void setupSearchMenu() {
        MenuItemCompat.setOnActionExpandListener(
                toolbar.getMenu().findItem(getSearchMenuItemId()),
                new MenuItemCompat.OnActionExpandListener() {
                    @Override
                    public boolean onMenuItemActionExpand(MenuItem item) {
                        JLog.i(TAG, "onMenuItemActionExpand");
                        if (fragments.size() > 0) {
                            actionExpanded = true;
                            // Expanding only clears the keyword; nothing reloads until a query is
                            // submitted or the search collapses.
                            fragments.get(viewPager.getCurrentItem()).setKeyword("");
                        }
                        return true;
                    }

                    @Override
                    public boolean onMenuItemActionCollapse(MenuItem item) {
                        // For example, expand then collapse on tab 1 clears the partner fragment's
                        // keyword and reloads it; a collapse with no prior expand does nothing.
                        if (fragments.size() > 0 && actionExpanded) {
                            JLog.i(TAG, "onMenuItemActionCollapse");
                            actionExpanded = false;
                            fragments.get(viewPager.getCurrentItem()).setKeyword("");
                            fragments.get(viewPager.getCurrentItem()).resetData();
                            fragments.get(viewPager.getCurrentItem()).loadData();
                        }
                        return true;
                    }
                });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // A query equal to lastQuery on the same tab is skipped, e.g. "abc" submitted
                // twice on tab 0 loads once, but "abc" on tab 1 afterwards loads again.
                if (lastQuery.equals(query) && lastQueryTab == viewPager.getCurrentItem()) {
                    JLog.d(TAG, "queryyyyy:" + query + ",hint:" + searchView.getQueryHint());
                } else {
                    JLog.d(TAG, "query:" + query + ",hint:" + searchView.getQueryHint());
                    // The order matters: keyword first, then reset, then load, so the fresh load
                    // uses the new keyword from a clean state.
                    fragments.get(viewPager.getCurrentItem()).setKeyword(query);
                    fragments.get(viewPager.getCurrentItem()).resetData();
                    fragments.get(viewPager.getCurrentItem()).loadData();

                    lastQuery = query;
                    lastQueryTab = viewPager.getCurrentItem();
                }

                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the text forgets lastQuery, so resubmitting the same word reloads; the
                // fragment keyword is cleared without reloading.
                if (newText.equals("")) {
                    lastQuery = "";
                    fragments.get(viewPager.getCurrentItem()).setKeyword("");
                }
                // Returning false leaves text changes to the SearchView's default handling.
                return false;
            }
        });
    }
}
