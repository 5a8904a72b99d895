/*
 * Shows supply orders in five tabbed pages, each a SupplyMyOrderFragment given a different status
 * argument, and keeps red count badges on the tabs. initView builds the pager, picks the starting
 * page from intent extras, wires the search, page and tab listeners, then builds the badge views
 * and fetches the counts. Search actions only affect the fragment on the current page. Counts are
 * fetched again on any ORDER bus event except type 101, and showing the third page also sends a
 * request to clear its pending-shipment count.
 */
package com.renvovik.trading.activity.part.supply;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseSearchActivity;
import com.renvovik.trading.adapter.common.SimpleFragmentAdapter;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.trading.bean.part.common.OrderNumber;
import com.renvovik.trading.fragment.RecycleViewFragment;
import com.renvovik.trading.fragment.part.supply.SupplyMyOrderFragment;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.IService;
import com.renvovik.trading.net.retrofit.RxRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SupplyOrderActivity extends BaseSearchActivity {
    private TabLayout tabLayout;
    /**
     * Holds the pages in tab order; the pager index and the tab index are both used directly as
     * indexes into this list.
     */
    private List<RecycleViewFragment> fragments = new ArrayList<>();
    private SimpleFragmentAdapter pagerAdapter;
    private ViewPager viewPager;
    /**
     * One badge per tab, in tab order, filled by initTabBadges; the count response writes to
     * entries 1 to 4, and entry 0 ("all") never gets a count.
     */
    ArrayList<TextView> badgeViews = new ArrayList<>();
    private Bundle extras;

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
        return getString(R.string.my_supply_order);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_supply_main;
    }

    @Override
    public void initView() {
        // The superclass must set up the toolbar and searchView first, because both are used later
        // in this method.
        super.initView();
        activity = this;
        TAG = getClass().getSimpleName();
        // Registers this activity for ORDER bus events, which arrive in onRxEvent; onDestroy
        // removes the registration.
        RxBus.getInstance().register(RxEvent.ORDER, this);
        pagerAdapter = new SimpleFragmentAdapter(getSupportFragmentManager());

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setOffscreenPageLimit(2);
        if (viewPager != null) {
            setupAdapter(viewPager);
        }

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        searchView.setQueryHint(getString(R.string.hint_search));
        extras = getIntent().getExtras();
        // Picks the start page: a non-zero "FLAG" extra wins; otherwise "PAGE_INDEX" is read from
        // the extras bundle. For example, with no FLAG and PAGE_INDEX 2, index is 2, the "wait
        // send" page opens and clearNoShipCount runs.
        int index = getIntent().getIntExtra("FLAG", 0);
        if (index == 0 && extras != null) {
            index = extras.getInt("PAGE_INDEX");
        }

        // Marks only the start page as needing a refresh, before the pager shows it.
        setActiveFragment(index);
        viewPager.setCurrentItem(index);
        setupListeners();
        // Must run after setupWithViewPager has created the tabs, since it puts a custom view on
        // each existing tab.
        initTabBadges();

        // 进入待发货页时，清零待发货数
        if ( index == 2 ){
            clearNoShipCount();
        }

    }

    private void setupListeners() {
        MenuItemCompat.setOnActionExpandListener(toolbar.getMenu().findItem(getSearchMenuItemId()),
                new MenuItemCompat.OnActionExpandListener() {
                    @Override
                    public boolean onMenuItemActionExpand(MenuItem menuItem) {
                        JLog.d(TAG, "onMenuItemActionExpand");
                        // Expanding the search box only clears the current page's keywords and
                        // rows; it does not reload them.
                        if (fragments.size() > 0) {
                            fragments.get(viewPager.getCurrentItem()).setKeywords("");
                            fragments.get(viewPager.getCurrentItem()).clearData();
                        }
                        return true;
                    }

                    @Override
                    public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                        // Collapsing clears the keywords and reloads the current page without a
                        // filter.
                        if (fragments.size() > 0) {
                            fragments.get(viewPager.getCurrentItem()).setKeywords("");
                            fragments.get(viewPager.getCurrentItem()).clearData();
                            fragments.get(viewPager.getCurrentItem()).loadData();
                            JLog.d(TAG, "onMenuItemActionCollapse");
                        }
                        return true;
                    }
                });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The cast holds because addStatusFragment only creates SupplyMyOrderFragment
                // instances. A submit is ignored while the current page is still loading, so two
                // loads cannot overlap.
                if (fragments.size() > 0 && !((SupplyMyOrderFragment)fragments.get(viewPager.getCurrentItem())).isLoading()) {
                    fragments.get(viewPager.getCurrentItem()).setKeywords(query);
                    fragments.get(viewPager.getCurrentItem()).clearData();
                    fragments.get(viewPager.getCurrentItem()).loadData();
                    JLog.d(TAG, "onQueryTextSubmit");
                }
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false keeps the default behaviour for typing, so nothing is searched
                // until the query is submitted.
                return false;
            }
        });

        // 监听ViewPager页面切换事件
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Moves the needs-refresh flag to the page that has just been shown.
                setActiveFragment(position);
                // 进入待发货页时，清零待发货数
                if ( position == 2 ){
                    clearNoShipCount();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // 监听Tab selected
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                handleTabSelected(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                handleTabUnselected(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }


    private void setupAdapter(ViewPager viewPager) {
        // Fragments are created with the statuses in the order 3, 0, 1, 2, 4, so the "all" tab
        // gets status 3, "wait pay" gets 0, "wait send" gets 1, "wait receive" gets 2 and "wait
        // comment" gets 4.
        addStatusFragment(3);
        addStatusFragment(0);
        addStatusFragment(1);
        addStatusFragment(2);
        addStatusFragment(4);

        pagerAdapter.addFragment(fragments.get(0), getString(R.string.all));
        pagerAdapter.addFragment(fragments.get(1), getString(R.string.wait_pay));
        pagerAdapter.addFragment(fragments.get(2), getString(R.string.wait_send));
        pagerAdapter.addFragment(fragments.get(3), getString(R.string.wait_receive));
        pagerAdapter.addFragment(fragments.get(4), getString(R.string.wait_comment));

        viewPager.setAdapter(pagerAdapter);
    }

    private void addStatusFragment(int status) {
        RecycleViewFragment fragment = new SupplyMyOrderFragment();
        // The status reaches the fragment only through this arguments bundle.
        Bundle bd = new Bundle();
        bd.putInt("status", status);
        fragment.setArguments(bd);
        fragments.add(fragment);
    }

    private void setActiveFragment(int index) {
        for (int i = 0; i < fragments.size(); i++) {
            // Sets the flag to true only at index and to false everywhere else, so at most one
            // page is flagged at a time.
            fragments.get(i).setNeedRefresh(i == index ? true : false);
        }
    }


    private void initTabBadges() {
        // The label order must match the order of the pages added in setupAdapter, because tab i
        // gets label i.
        String tabNames[] = { getResources().getString(R.string.all),
                getResources().getString(R.string.wait_pay),
                getResources().getString(R.string.wait_send),
                getResources().getString(R.string.wait_receive),
                getResources().getString(R.string.wait_comment) } ;

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // Each tab gets its own inflated layout; the label and badge are found inside that
            // view and not in the activity layout.
            View view = View.inflate(this, R.layout.view_red_circle, null);
            TextView tabName = (TextView) view.findViewById(R.id.tv_tab_name);
            TextView badge = (TextView) view.findViewById(R.id.tv_num);
            badgeViews.add(badge);

            tabLayout.getTabAt(i).setCustomView(view);
            tabName.setText(tabNames[i]);
        }
        // 设置tab badge
        tintSearchText();
    }

    private void handleTabSelected(TabLayout.Tab tab) {
        // Position 0 skips the colour change, so the "all" label keeps its layout colour. Other
        // tabs are turned into a page index by comparing their label text with the string
        // resources.
        if (tab.getPosition() > 0) {
            TextView tabName = (TextView) (tab.getCustomView().findViewById(R.id.tv_tab_name));
            tabName.setTextColor(getResources().getColor(R.color.app_color));
            if (getResources().getString(R.string.wait_pay).equals(tabName.getText().toString())) {
                viewPager.setCurrentItem(1);
            } else if (getResources().getString(R.string.wait_send).equals(tabName.getText().toString())) {
                viewPager.setCurrentItem(2);
            } else if (getResources().getString(R.string.wait_receive).equals(tabName.getText().toString())) {
                viewPager.setCurrentItem(3);
            } else  if (getResources().getString(R.string.wait_comment).equals(tabName.getText().toString())) {
                viewPager.setCurrentItem(4);
            }
        } else {
            viewPager.setCurrentItem(0);
        }
    }

    private void handleTabUnselected(TabLayout.Tab tab) {
        // Only tabs after the first are reset to black, matching the tabs that handleTabSelected
        // recolours.
        if (tab.getPosition() > 0) {
            TextView tabName = (TextView) (tab.getCustomView().findViewById(R.id.tv_tab_name));
            tabName.setTextColor(getResources().getColor(R.color.text_black));
        }
    }


    public void onRxEvent(RxEvent what, EventInfo eventInfo) {
        JLog.d(TAG, "onRxEvent event:" + what + ",info:" + eventInfo);

        // A type 101 event leaves the badges as they are; any other ORDER event fetches the counts
        // again.
        switch (what.getType()) {
            case 101:
                break;

            default:
                tintSearchText();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before the superclass teardown, so bus events stop reaching this activity
        // once it is destroyed.
        RxBus.getInstance().unregister(RxEvent.ORDER, this);
        super.onDestroy();
    }

    /**
     * 获取各状态订单数量，更新 Tab 角标
     */
    public void tintSearchText() {
        final IService instance = RxRequest.create(5);
        // The request runs on the io scheduler and its result is handled on the main thread, so
        // updateBadges can change the views directly. The disposable goes into the inherited
        // subscription container.
        subscription.add(
                instance.getNumbers("provider")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new RenvovikObserver() {
                            @Override
                            public void onNext(Object responseData) {
                                OrderNumber bannerData = (OrderNumber) responseData;
                                updateBadges(bannerData);
                            }

                            public void updateBadges( OrderNumber numberData) {
                                // Badges change only when status_code is "1"; any other response
                                // leaves the previous counts showing.
                                if ( "1".equals(numberData.getStatus_code()) ) {
                                    setBadgeText(badgeViews.get(1), numberData.getData().getWaitForPayCount());
                                    setBadgeText(badgeViews.get(2), numberData.getData().getWaitForDeliverCount());
                                    setBadgeText(badgeViews.get(3), numberData.getData().getWaitForReceiveCount());
                                    setBadgeText(badgeViews.get(4), numberData.getData().getWaitForCommentCount());
                                }
                            }
                        }));
    }

    private void setBadgeText(TextView badge, String number) {
        // Zero hides the badge, values above 9 show "9+", and anything else shows the server's
        // string as it is. For example, "0" hides it, "3" shows "3" and "12" shows "9+".
        if (Integer.parseInt(number) == 0)
            badge.setVisibility(View.GONE);
        else {
            if (Integer.parseInt(number) > 9) {
                badge.setVisibility(View.VISIBLE);
                badge.setText("9+");
            } else {
                badge.setVisibility(View.VISIBLE);
                badge.setText(number);
            }
        }
    }

    /**
     * 清零待发货数
     */
    public void clearNoShipCount(){

        // Called whenever page 2, the "wait send" page, is shown, both when the activity starts
        // and on each page change.
        final IService instance = RxRequest.create(5);
        subscription.add(
                instance.clearNoShipNumber()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new RenvovikObserver() {
                            @Override
                            public void onNext(Object responseData) {
                                onClearNoShipResult((BaseData)responseData);
                            }

                            public void onClearNoShipResult(BaseData responseData) {
                                if ( "1".equals(responseData.getStatus_code()) ) {

                                }
                            }
                        }));
    }

}
