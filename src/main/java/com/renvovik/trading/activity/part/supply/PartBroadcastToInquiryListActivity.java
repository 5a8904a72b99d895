/*
 * Hosts two inquiry-list fragments, a comprehensive tab and a partner tab, in a ViewPager linked
 * to a TabLayout, and sends the toolbar search to whichever tab is current. Submitting a query
 * sets that fragment's keyword, refreshes and loads it, and remembers the query and tab so the
 * same query submitted again on the same tab is skipped. Expanding the search item clears the
 * current tab's keyword; collapsing it clears the keyword and reloads, but only after an expansion
 * was recorded. super.initView runs first; setupSearch then reads the toolbar menu and searchView.
 */
package com.renvovik.trading.activity.part.supply;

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
import com.renvovik.trading.fragment.part.supply.PartInquirtInfoComplexFragment;
import com.renvovik.trading.fragment.part.supply.PartInquirtInfoPartnerFragment;
import com.renvovik.trading.fragment.part.supply.PartSupplyQuoteBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class PartBroadcastToInquiryListActivity extends BaseSearchActivity {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    private PartInquirtInfoComplexFragment complexFragment;
    private PartInquirtInfoPartnerFragment partnerFragment;
    private SimpleFragmentAdapter pagerAdapter;
    public View placeholderView = null;
    /**
     * Pages in tab order, so each index matches viewPager.getCurrentItem(): 0 is the comprehensive
     * page and 1 the partner page.
     */
    private List<PartSupplyQuoteBaseFragment> fragments = new ArrayList<>();
    /**
     * 标题
     */
    public int[] tabTitles = {R.string.comprehensive, R.string.partner};

    /**
     * 上次搜索的关键字
     */
    private String lastQuery = "";

    /**
     * 上次搜索所在的标签页
     */
    private int lastQueryTab = -1;

    /**
     * 表示显示了搜索框
     */
    private boolean searchExpanded = false;

    /**
     * 获取需要加载的菜单资源ID
     */
    @Override
    public int getMenuRes() {
        return R.menu.menu_search;
    }

    /**
     * 获取搜索菜单项的ID
     */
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
        TAG = "CapacityBroadcastToInquiryListActivity";
        activity = PartBroadcastToInquiryListActivity.this;
        viewPager = (ViewPager) findViewById(R.id.capacity_inquiry_viewpager);
        tabLayout = (TabLayout) findViewById(R.id.capacity_inquiry_tab_layout);
        // Builds the pages before setupSearch, because the search listeners index into fragments.
        tintSearchText();
        setupSearch();
    }

    /**
     * 初始化标签页和 ViewPager
     */
    private void tintSearchText() {
        pagerAdapter = new SimpleFragmentAdapter(getSupportFragmentManager());
        complexFragment = new PartInquirtInfoComplexFragment();
        partnerFragment = new PartInquirtInfoPartnerFragment();
        fragments.add(complexFragment);
        fragments.add(partnerFragment);
        // Adapter pages are added in the same order as fragments and tabTitles, so each tab title
        // lines up with the page that receives the search.
        pagerAdapter.addFragment(fragments.get(0), getString(tabTitles[0]));
        pagerAdapter.addFragment(fragments.get(1), getString(tabTitles[1]));
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    private void setupSearch() {
        MenuItemCompat.setOnActionExpandListener(toolbar.getMenu().findItem(getSearchMenuItemId()), new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                JLog.i(TAG, "onMenuItemActionExpand");
                if (fragments.size() > 0) {
                    searchExpanded = true;
                    // Expanding only clears the keyword; the list is not reloaded until a query is
                    // submitted or the search is collapsed.
                    fragments.get(viewPager.getCurrentItem()).setKeyword("");
                }
                return true; // Return true to expand action view
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                if (fragments.size() > 0 && searchExpanded) {
                    JLog.i(TAG, "onMenuItemActionCollapse");
                    searchExpanded = false;
                    // Collapsing clears the keyword, refreshes and loads the current tab so the
                    // full unfiltered list comes back.
                    fragments.get(viewPager.getCurrentItem()).setKeyword("");
                    fragments.get(viewPager.getCurrentItem()).refreshData();
                    fragments.get(viewPager.getCurrentItem()).loadData();
                }
                return true; // Return true to collapse action view
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // A query equal to lastQuery is ignored only when submitted on the same tab it
                // was applied to.
                if (lastQuery.equals(query) && lastQueryTab == viewPager.getCurrentItem()) {
                    JLog.d(TAG, "queryyyyy:" + query + ",hint:" + searchView.getQueryHint());
                    return true;
                }
                JLog.d(TAG, "query:" + query + ",hint:" + searchView.getQueryHint());
                fragments.get(viewPager.getCurrentItem()).setKeyword(query);
                fragments.get(viewPager.getCurrentItem()).refreshData();
                fragments.get(viewPager.getCurrentItem()).loadData();
                lastQuery = query;
                lastQueryTab = viewPager.getCurrentItem();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the text resets lastQuery and the keyword without reloading; returning
                // false leaves further handling to SearchView.
                if (newText.equals("")) {
                    lastQuery = "";
                    fragments.get(viewPager.getCurrentItem()).setKeyword("");
                }
                return false;
            }
        });
    }
}
