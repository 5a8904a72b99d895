/*
 * Shows two list pages in a tabbed ViewPager and sends the toolbar's search text and each filter
 * to the page the pager currently shows. initTabs adds the left page and then the right page, so
 * index 0 means the left page in fragments, in the pager and in the tabs alike. initListeners then
 * gives each tab a custom view and a click listener, and it depends on the pagerAdapter that
 * initTabs creates. A submitted query sets the keyword on the current page, clears that page and
 * reloads it, while collapsing the search view reloads it with no keyword. The search, pager and
 * tab listeners all share lastQuery, lastQueryTab, currentPosition and searching.
 */
package com.renvovik.trading.fragment.capacity.supply;

import android.support.design.widget.TabLayout;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.adapter.common.QuotePagerAdapter;
import com.renvovik.trading.fragment.common.BaseBidFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述:竞价询报价
 */
public class CapacitySupplyQuoteFragment extends BaseBidFragment {

    /**
     * Indexed with viewPager.getCurrentItem(). The size checks in the expand and collapse handlers
     * keep them from indexing this list before initTabs has filled it.
     */
    private List<CapacitySupplyQuoteBaseFragment> fragments = new ArrayList<>();
    /**
     * A submitted query equal to this one on the same page is only logged, so submitting the same
     * text again there does not reload the list.
     */
    private String lastQuery = "";
    /**
     * -1 never equals a pager index, so the first submit always loads, even when the query equals
     * the initial empty lastQuery.
     */
    private int lastQueryTab = -1;
    /**
     * Last page reported by onPageSelected or onTabSelected, used to detect a real page change and
     * passed on to onTabSelected2.
     */
    private int currentPosition = 0;
    /**
     * Set on expand so that a collapse only reloads after an expand that found pages present.
     */
    private boolean searching = false;

    private QuotePagerAdapter pagerAdapter;

    private CapacitySupplyQuoteLeftFragment leftFragment;
    private CapacitySupplyQuoteRightFragment rightFragment;

    @Override
    protected void initSearchView() {
        toolbar.setNavigationIcon(null);
        // Seeded from the pager so that the first onPageSelected compares against the real
        // starting page.
        currentPosition = viewPager.getCurrentItem();

        MenuItemCompat.setOnActionExpandListener(toolbar.getMenu().findItem(getSearchViewId()), new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                if (fragments.size() > 0) {
                    searching = true;
                    // Expanding clears the current page's keyword but does not reload it.
                    fragments.get(viewPager.getCurrentItem()).setKeyword("");
                }
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                if (fragments.size() > 0 && searching) {
                    searching = false;
                    // Clearing lastQuery makes the same text load again when it is submitted after
                    // reopening.
                    lastQuery = "";
                    fragments.get(viewPager.getCurrentItem()).setKeyword("");
                    // resetData comes first so the reload starts from the first page with an empty
                    // list, not appended to the old rows.
                    fragments.get(viewPager.getCurrentItem()).resetData();
                    fragments.get(viewPager.getCurrentItem()).loadData();
                }
                return true;
            }
        });

        //监听搜索栏的提交和text change事件
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Example: submitting "abc" on page 0 loads and stores ("abc", 0); submitting
                // "abc" again on page 0 only logs, while on page 1 it loads.
                if (lastQuery.equals(query) && lastQueryTab == viewPager.getCurrentItem()) {
                    JLog.d(tag, "queryyyyy:" + query + ",hint:" + searchView.getQueryHint());

                } else {
                    JLog.d(tag, "query:" + query + ",hint:" + searchView.getQueryHint());
                    fragments.get(viewPager.getCurrentItem()).setKeyword(query);
                    fragments.get(viewPager.getCurrentItem()).resetData();
                    fragments.get(viewPager.getCurrentItem()).loadData();
                    lastQuery = query;
                    lastQueryTab = viewPager.getCurrentItem();
                }

                // Returning true marks the submit as handled by this listener.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the text resets the stored keyword and lastQuery. Nothing reloads until
                // the next submit or collapse.
                if (newText.equals("")) {
                    lastQuery = "";
                    fragments.get(viewPager.getCurrentItem()).setKeyword("");
                }
                // Returning false leaves the text change to SearchView's default handling.
                return false;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only a real page change clears lastQuery and the keyword of the page the pager
                // now reports as current. Nothing is reloaded here.
                if (position != currentPosition) {
                    lastQuery = "";
                    fragments.get(viewPager.getCurrentItem()).setKeyword("");

                }
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Kept in step on tab taps as well as swipes, because tabClickListener passes
                // currentPosition to onTabSelected2.
                currentPosition = tab.getPosition();
                // updateTabState also moves the pager, so a tap changes the page through this
                // path.
                updateTabState(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabState(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    public void initTabs() {
        pagerAdapter = new QuotePagerAdapter(getChildFragmentManager(), activity, "capacity");
        leftFragment = new CapacitySupplyQuoteLeftFragment();
        rightFragment = new CapacitySupplyQuoteRightFragment();
        fragments.add(leftFragment);
        fragments.add(rightFragment);
        pagerAdapter.addFragment(fragments.get(0), getString(tabTitles[0]));
        pagerAdapter.addFragment(fragments.get(1), getString(tabTitles[1]));

        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * A selected tab turns app_color and moves the pager: tab text equal to my_all_quote goes to
     * page 1, any other text goes to page 0. An unselected tab turns text_black. Both branches
     * need the custom view with view_text that initListeners installs.
     */
    private void updateTabState(TabLayout.Tab tab, boolean selected) {
        if (selected) {
            JLog.i(tag, "tablayout = " + tab.getPosition());
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.view_text);
            textView.setTextColor(getResources().getColor(
                    R.color.app_color));
            if (getResources().getString(R.string.my_all_quote).equals(textView.getText().toString())) {
                viewPager.setCurrentItem(1);
            } else {
                viewPager.setCurrentItem(0);
            }
        } else {
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.view_text);
            textView.setTextColor(getResources().getColor(
                    R.color.text_black));
        }
    }

    @Override
    protected void onAddressSelected(int tabIndex, int address) {
        // Index 0 sets the left page's partner filter, and any other index sets the right page's
        // status filter.
        if (tabIndex == 0) {
            leftFragment.setPartnerFilter(address);
        } else {
            rightFragment.setStatusFilter(address);
        }
    }

    private View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tab's parent view carries the tab index as its tag
            int currentIndex = (int) v.getTag();
            JLog.i(tag, "capacitySupplyQuoteFragment 产能");
            // Both known indices make the same call; any other tag is ignored.
            switch (currentIndex) {
                case 0:
                    onTabSelected2(currentIndex, currentPosition);
                    break;
                case 1:
                    onTabSelected2(currentIndex, currentPosition);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void initListeners() {
        // The first pass installs custom views on both tabs. The second pass reads the parent each
        // view was attached to, which only exists once setCustomView has run. The bound of 2
        // matches the two pages added in initTabs.
        for (int i = 0; i < 2; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);

            if (tab != null) {
                tab.setCustomView(pagerAdapter.createTabView(i));
            }
        }

        for (int i = 0; i < 2; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);

            if (tab.getCustomView() != null) {
                View parent = (View) tab.getCustomView().getParent();
                // tabClickListener reads this index back.
                parent.setTag(i);
                parent.setOnClickListener(tabClickListener);
            } else {
                JLog.i(tag, "tab.getCustomView() == null");
            }
        }
    }
}
