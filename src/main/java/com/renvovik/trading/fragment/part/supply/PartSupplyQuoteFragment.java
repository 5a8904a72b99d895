/*
 * Hosts the parts-supply quote screen: a left and a right list page sit in a ViewPager tied to a
 * TabLayout, and a collapsible toolbar search sets the keyword on whichever page is current and
 * reloads it. lastQuery and lastQueryTab suppress a repeated submit of the same text on the same
 * page, and changing page or clearing the box resets lastQuery. Taps on a tab's custom view go to
 * onTabSelected2 with the tapped index and currentTab2. onAddressSelected sends a picked id to the
 * left page's partner filter or to the right page's status.
 */
package com.renvovik.trading.fragment.part.supply;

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
 * Title: 配件供应的报价的fragment
 */
public class PartSupplyQuoteFragment extends BaseBidFragment {

    private PartSupplyQuoteLeftFragment leftFragment;
    private QuotePagerAdapter pagerAdapter;
    private PartSupplyQuoteRightFragment rightFragment;
    /**
     * Index 0 is leftFragment and index 1 is rightFragment, the same order as the pager tabs;
     * keyword and reload calls reach a page through this list by the pager's current item.
     */
    private List<PartSupplyQuoteBaseFragment> fragments = new ArrayList<>();
    private int currentTab2 = 0;
    private String lastQuery = "";
    /**
     * -1 means no query has been submitted yet, so the first submit never matches.
     */
    private int lastQueryTab = -1;
    /**
     * Set on expand, so that a collapse reloads the page only once after each expand.
     */
    private boolean menuExpanded = false; // 搜索是否展开

    @Override
    protected void initSearchView() {
        toolbar.setNavigationIcon(null);

        currentTab2 = viewPager.getCurrentItem();
        MenuItemCompat.setOnActionExpandListener(toolbar.getMenu().findItem(getSearchViewId()), new MenuItemCompat.OnActionExpandListener() { // 可收起菜单
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                menuExpanded = true;
                // Expanding clears the current page's keyword but does not reload it.
                if (fragments.size() > 0) {
                    fragments.get(viewPager.getCurrentItem()).setKeyword("");
                }
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // On collapse the keyword is cleared and the page is reloaded without a filter,
                // but only if the search was expanded first.
                if (fragments.size() > 0 && menuExpanded) {
                    menuExpanded = false;
                    lastQuery = "";
                    fragments.get(viewPager.getCurrentItem()).setKeyword("");
                    fragments.get(viewPager.getCurrentItem()).refreshData();
                    fragments.get(viewPager.getCurrentItem()).loadData();
                }
                return true;
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() { // 搜索框输入的监听
            // 加载搜索数据
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting the same text as the last submit on the same page only logs; new text
                // or another page sets the keyword on the current page and reloads it.
                if (lastQuery.equals(query) && lastQueryTab == viewPager.getCurrentItem()) {
                    JLog.d(TAG, "queryyyyy:" + query + ",hint:" + searchView.getQueryHint());
                } else {
                    JLog.d(TAG, "query:" + query + ",hint:" + searchView.getQueryHint());
                    // refreshData and loadData are called directly rather than onRefresh, which
                    // would reset the keyword just set.
                    fragments.get(viewPager.getCurrentItem()).setKeyword(query); // 设置 搜索关键字
                    fragments.get(viewPager.getCurrentItem()).refreshData(); // 重新加载
                    fragments.get(viewPager.getCurrentItem()).loadData(); // 重新加载
                    lastQuery = query;
                    lastQueryTab = viewPager.getCurrentItem();
                }

                return true;
            }

            /**
             * 输入为空时清空搜索关键字
             * @param newText
             * @return
             */
            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the box resets the keyword and lastQuery; the list is not reloaded
                // until the next submit or collapse.
                if (newText.equals("")) {
                    lastQuery = "";
                    fragments.get(viewPager.getCurrentItem()).setKeyword("");
                }
                // Returning false leaves the SearchView's default handling of text changes in
                // place.
                return false;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() { // 滚动切换fragment
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            /**
             * 切换fragment时清空搜索关键字
             * @param position
             */
            @Override
            public void onPageSelected(int position) {
                // Only a change of page clears lastQuery and the keyword of the pager's current
                // item; the list is not reloaded here.
                if (position != currentTab2) {
                    lastQuery = "";
                    fragments.get(viewPager.getCurrentItem()).setKeyword("");
                }
                currentTab2 = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // 选中某一个tab
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // currentTab2 follows a tapped tab here, as well as a swiped page in
                // onPageSelected.
                currentTab2 = tab.getPosition(); // tab的位置
                updateTabSelection(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabSelection(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    /**
     * 更新tab的选中字体颜色
     *
     * @param tab
     * @param selected
     */
    private void updateTabSelection(TabLayout.Tab tab, boolean selected) {
        if (selected) { // 选中后的字体颜色
            JLog.i(TAG, "tablayout = " + tab.getPosition()); // 位置
            // Each tab carries a custom view from createTabView, whose view_text holds the title.
            TextView tv = (TextView) tab.getCustomView().findViewById(R.id.view_text); // 获取tab的标题
            tv.setTextColor(getResources().getColor(R.color.app_color)); // 设置标题的字体颜色

            // The page is chosen by the title text: the my_all_quote title goes to page 1, and any
            // other title goes to page 0.
            if (getResources().getString(R.string.my_all_quote).equals(tv.getText().toString())) { // 设置tab的当前页
                viewPager.setCurrentItem(1); // 我的全部报价
            } else {
                viewPager.setCurrentItem(0);
            }
        } else {
            ((TextView) tab.getCustomView().findViewById(R.id.view_text)).setTextColor(getResources().getColor(R.color.text_black));
        }
    }

    /**
     * 重新搜索 地区
     *
     * @param position
     * @param id
     */
    @Override
    protected void onAddressSelected(int position, int id) {
        // Position 0 passes the id to the left page's partner filter; any other position passes it
        // to the right page's status.
        if (0 == position){
            leftFragment.setPartnerFilter(id);
        } else {
            rightFragment.setStatus(id);
        }
    }

    @Override
    protected void initListeners() {
        // The first pass gives tabs 0 and 1 their custom views. The second pass tags each view's
        // parent with its index and attaches tabClickListener, which reads the tag back.
        for (int j = 0; j < 2; j++) {
            TabLayout.Tab tab = tabLayout.getTabAt(j);

            if (tab != null) {
                tab.setCustomView(pagerAdapter.createTabView(j));
            }
        }
        for (int i = 0; i < 2; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);

            if (tab.getCustomView() != null) {
                View parent = (View) tab.getCustomView().getParent(); // 获取文字的父布局
                parent.setTag(i);
                parent.setOnClickListener(tabClickListener); // 设置点击切换区县
            }else {
                JLog.i(TAG, "tab.getCustomView() == null");
            }
        }
    }

    @Override
    public void initTabs() { // 初始化tab
        // The adapter uses the child fragment manager, so the pages belong to this fragment.
        pagerAdapter = new QuotePagerAdapter(getChildFragmentManager(), activity, "part");

        leftFragment = new PartSupplyQuoteLeftFragment();
        rightFragment = new PartSupplyQuoteRightFragment();

        fragments.add(leftFragment);
        fragments.add(rightFragment);

        // Pages go in left then right, matching tabTitles[0] and [1] and the index check in
        // onAddressSelected.
        pagerAdapter.addFragment(fragments.get(0), getString(tabTitles[0]));
        pagerAdapter.addFragment(fragments.get(1), getString(tabTitles[1]));

        viewPager.setAdapter(pagerAdapter);
        // Creates the tabs from the adapter; these are the tabs that initListeners decorates.
        tabLayout.setupWithViewPager(viewPager);
    }

    private View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int tag = (int) v.getTag();

            JLog.i(TAG, "PartSupplyQuoteFragment 配件" + currentTab2 + "tag = " + tag);
            // Tags 0 and 1 both call onTabSelected2 with the tapped index and currentTab2; any
            // other tag does nothing.
            switch (tag) {
                case 0:
                    onTabSelected2(tag, currentTab2); // 切换地区列表
                    break;
                case 1:
                    onTabSelected2(tag, currentTab2); // 切换地区列表

                    break;
                default:
                    break;
            }
        }
    };


}
