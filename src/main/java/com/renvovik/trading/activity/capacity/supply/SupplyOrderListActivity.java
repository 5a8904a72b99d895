/*
 * Lists a supplier's orders in four status tabs: all, awaiting payment, awaiting shipment and
 * awaiting receipt. Each tab is backed by a SupplyOrderListFragment created with a matching
 * "status" argument. A popup opened from the title picks the order type: all, proofing or
 * production. setOrderType pushes that type to every fragment, reloads them and refetches the
 * badge counts shown on the tabs. Search keywords go only to the fragment on the visible page, and
 * order events from RxBus trigger a fresh count request. initView must build the pages before the
 * tabs and create the popup before reading the launching intent, because each later step uses what
 * the earlier one set up.
 */
package com.renvovik.trading.activity.capacity.supply;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseSearchActivity;
import com.renvovik.trading.adapter.common.SimpleFragmentAdapter;
import com.renvovik.trading.bean.capacity.common.CapacityOrderNum;
import com.renvovik.trading.fragment.capacity.supply.SupplyOrderListFragment;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.view.ChangeOrderPopupWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Position is shared across fragments, pagerAdapter pages, tabs and tabBadgeViews, so index i in
 * each refers to the same status page.
 */
public class SupplyOrderListActivity extends BaseSearchActivity {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private SimpleFragmentAdapter pagerAdapter;
    private ChangeOrderPopupWindow orderPopup;
    /**
     * Holds the string resource id of the order type last chosen in the popup. onClick passes it
     * back to showDimmed when the popup reopens.
     */
    private int currentTitleRes;
    private Bundle extras;
    /**
     * Badge TextViews in tab order. Only indices 1 to 3 are ever written, by tintSearchText.
     */
    ArrayList<TextView> tabBadgeViews = new ArrayList<>();
    /**
     * Index equals both the ViewPager page and the status argument, so
     * fragments.get(viewPager.getCurrentItem()) reaches the visible list.
     */
    private List<SupplyOrderListFragment> fragments = new ArrayList<>();
    private int orderType = 0;//0:全部订单，1:打样订单，2:生产订单

    private final int[] titleResIds = {
            R.string.all_orders,
            R.string.production_order,
            R.string.proofing_orders,
    };

    @Override
    public int setLayout() {
        return R.layout.activity_title_change_list;
    }

    @Override
    public String setTitle() {
        return "";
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
    public void initView() {
        super.initView();
        this.activity = this;
        TAG = getClass().getSimpleName();
        RxBus.getInstance().register(RxEvent.ORDER, this);
        pagerAdapter = new SimpleFragmentAdapter(getSupportFragmentManager());
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // With four pages, a limit of 3 on each side keeps every page's fragment alive once
        // created.
        viewPager.setOffscreenPageLimit(3);//预加载3个页面

        if (viewPager != null) {
            setupViewPager(viewPager);
        }

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // setupWithViewPager makes one tab per adapter page, so initTabs has to run after this
        // line to find four tabs to decorate.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        initTabs();

        searchView.setQueryHint(getString(R.string.hint_search));

        LayoutInflater mInflater = LayoutInflater.from(this);
        View popView = mInflater.inflate(R.layout.popupwindow_change_order, null);

        // The listener receives a string resource id, not a view id, and maps it to an orderType.
        // For example, production_order gives type 2, proofing_orders gives 1 and all_orders gives
        // 0 with the title reading supply_order.
        orderPopup = new ChangeOrderPopupWindow(this,
                popView,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT,
                true,
                new ChangeOrderPopupWindow.OnChangeOrderListener() {
                    @Override
                    public void onOrderChanged(int checkedId) {
                        currentTitleRes = checkedId;
                        // Restores the down arrow after a choice; onClick switched it to the up
                        // arrow when the popup opened.
                        tv_base_title.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_capacity_down), null);
                        switch (checkedId) {
                            case R.string.all_orders://"全部订单"
                                tv_base_title.setText(R.string.supply_order);
                                setOrderType(0);
                                break;
                            case R.string.production_order:
                                tv_base_title.setText(R.string.production_order);
                                setOrderType(2);
                                break;
                            case R.string.proofing_orders://打样订单
                                tv_base_title.setText(R.string.proofing_orders);
                                setOrderType(1);
                                break;
                        }
                    }
                });
        // The initial popup selection; currentTitleRes changes only when the popup listener fires.
        currentTitleRes = R.string.all_orders;

        setListeners();

        initOrderTypeFromIntent();

    }

    /**
     * Bundle.getInt returns 0 for a missing key, so absent extras mean all orders on the first
     * page. For example, type=2 and PAGE_INDEX=1 set the production title and highlight, then show
     * the awaiting-payment page. Only that fragment is flagged for refresh, and finally every
     * fragment reloads with type 2. PAGE_INDEX must lie in 0 to 3 or fragments.get throws.
     */
    private void initOrderTypeFromIntent() {

        extras = getIntent().getExtras();
        int page_index = 0;
        if (extras != null) {
            orderType = extras.getInt("type");
            page_index = extras.getInt("PAGE_INDEX");

            // A type outside 0 to 2 leaves the title and highlight untouched but is still passed
            // to setOrderType.
            if (extras.getInt("type") == 2) {
                tv_base_title.setText(R.string.production_order);
                orderPopup.highlightOrderType(R.string.production_order);
            } else if (orderType == 1) {
                tv_base_title.setText(R.string.proofing_orders);
                orderPopup.highlightOrderType(R.string.proofing_orders);
            } else if (orderType == 0) {
                tv_base_title.setText(R.string.supply_order);
                orderPopup.highlightOrderType(R.string.all_orders);
            }
        } else {
            tv_base_title.setText(R.string.supply_order);
            orderPopup.highlightOrderType(R.string.all_orders);
        }

        JLog.d(TAG, "page_index:" + page_index + ",type:" + orderType);
        viewPager.setCurrentItem(page_index);


        fragments.get(page_index).setNeedRefresh(true);

        selectFragment(page_index);
        setOrderType(orderType);
    }

    /**
     * Flags exactly one fragment, the one at position, as needing refresh and clears the flag on
     * the rest. It runs on every page change.
     */
    private void selectFragment(int position) {
        for (int i = 0; i < fragments.size(); i++) {
            // 设置当前选中的Fragment
            fragments.get(i).setNeedRefresh(i == position);
        }
    }

    /**
     * Runs when an existing instance receives a new intent. setIntent makes later getIntent calls
     * see it. Only the order type is reapplied here; PAGE_INDEX is ignored and the current page is
     * kept. Without extras nothing changes.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);

        extras = getIntent().getExtras();
        if (extras != null) {
            orderType = extras.getInt("type");

            if (orderType == 2) {
                tv_base_title.setText(R.string.production_order);
                orderPopup.highlightOrderType(R.string.production_order);
            } else if (orderType == 1) {
                tv_base_title.setText(R.string.proofing_orders);
                orderPopup.highlightOrderType(R.string.proofing_orders);
            } else if (orderType == 0) {
                tv_base_title.setText(R.string.supply_order);
                orderPopup.highlightOrderType(R.string.all_orders);
            }
            setOrderType(orderType);
        }
    }

    /**
     * Every search handler acts only on the fragment of the visible page, so other pages keep
     * their own keywords and data.
     */
    private void setListeners() {
        MenuItemCompat.setOnActionExpandListener(toolbar.getMenu().findItem(getSearchMenuItemId()), new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                JLog.d(TAG, "onMenuItemActionExpand");
                fragments.get(viewPager.getCurrentItem()).setKeywords("");
                fragments.get(viewPager.getCurrentItem()).clearData();
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                fragments.get(viewPager.getCurrentItem()).setKeywords("");
                fragments.get(viewPager.getCurrentItem()).clearData();
                fragments.get(viewPager.getCurrentItem()).loadData();
                JLog.d(TAG, "onMenuItemActionCollapse");
                return true;
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                fragments.get(viewPager.getCurrentItem()).setKeywords(query);
                fragments.get(viewPager.getCurrentItem()).clearData();
                fragments.get(viewPager.getCurrentItem()).loadData();
                JLog.d(TAG, "onQueryTextSubmit");
                // 返回 true 表示处理事件，返回 false 表示让系统处理事件
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // 输入字符改变时触发
                return false;
            }
        });


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectFragment(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // onTabSelectedPage moves the pager for a tab click, and onTabUnselected restores the text
        // colour.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(final TabLayout.Tab tab) {

                onTabSelectedPage(tab);
            }

            @Override
            public void onTabUnselected(final TabLayout.Tab tab) {
                resetTabColor(tab);
            }

            @Override
            public void onTabReselected(final TabLayout.Tab tab) {

            }
        });

        // Title clicks are handled in onClick, which toggles the order-type popup.
        tv_base_title.setOnClickListener(this);

    }

    /**
     * The fragment and title orders here must match initTabs and onTabSelectedPage, since both map
     * tabs to pages by position or label.
     */
    private void setupViewPager(final ViewPager pager) {

        addFragment(0, 0);
        addFragment(1, 1);
        addFragment(2, 2);
        addFragment(3, 3);

        pagerAdapter.addFragment(fragments.get(0), getString(R.string.all));
        pagerAdapter.addFragment(fragments.get(1), getString(R.string.wait_pay));
        pagerAdapter.addFragment(fragments.get(2), getString(R.string.wait_send));
        pagerAdapter.addFragment(fragments.get(3), getString(R.string.wait_receive));

        pager.setAdapter(pagerAdapter);

    }

    /**
     * pos is always the current list size here, so add(pos, ...) appends.
     */
    private void addFragment(int status, int pos) {
        final SupplyOrderListFragment fragment = new SupplyOrderListFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);

        fragments.add(pos, fragment);
    }

    /**
     * Replaces each tab's default view with a layout holding a name and a badge. The tabs array
     * has four entries, so more than four tabs would overrun it.
     */
    private void initTabs() {

        String[] tabs = new String[]{
                getResources().getString(R.string.all),
                getResources().getString(R.string.wait_pay),
                getResources().getString(R.string.wait_send),
                getResources().getString(R.string.wait_receive),
        };
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            View view = View.inflate(this, R.layout.view_red_circle, null);
            TextView textView = (TextView) view.findViewById(R.id.tv_tab_name);
            TextView tv_num = (TextView) view.findViewById(R.id.tv_num);
            textView.setText(tabs[i]);
            tabBadgeViews.add(tv_num);
            tabLayout.getTabAt(i).setCustomView(view);
        }
    }

    /**
     * Only tabs after the first get the highlight colour. The page is found by comparing the tab's
     * label with the status strings; a label matching none leaves the page unchanged.
     */
    private void onTabSelectedPage(TabLayout.Tab tab) {

        if (tab.getPosition() > 0) {
            TextView tv = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_name);
            tv.setTextColor(getResources().getColor(R.color.app_color));

            if (getResources().getString(R.string.wait_pay).equals(tv.getText().toString())) {
                viewPager.setCurrentItem(1);
            } else if (getResources().getString(R.string.wait_send).equals(tv.getText().toString())) {
                viewPager.setCurrentItem(2);
            } else if (getResources().getString(R.string.wait_receive).equals(tv.getText().toString())) {
                viewPager.setCurrentItem(3);
            }
        } else {
            viewPager.setCurrentItem(0);
        }
    }

    /**
     * Mirrors onTabSelectedPage: the first tab's colour is never changed.
     */
    private void resetTabColor(TabLayout.Tab tab) {

        if (tab.getPosition() > 0) {
            TextView tv = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_name);
            tv.setTextColor(getResources().getColor(R.color.text_black));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_base_title:
                // Shows the up arrow while the popup is open; the popup listener switches it back
                // after a selection.
                tv_base_title.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_capacity_up), null);
                if (orderPopup.isShowing()) {
                    orderPopup.dismiss();
                } else {
                    orderPopup.showDimmed(tv_base_title, currentTitleRes);
                }
                break;
        }
    }

    /**
     * Refetches the counts first, then clears and reloads all four fragments, not just the visible
     * one, so every page reflects the new type.
     */
    private void setOrderType(int orderType) {
        this.orderType = orderType;
        tintSearchText();

        for (SupplyOrderListFragment fragment : fragments) {
            fragment.setType(orderType);
            fragment.clearData();
            fragment.loadData();
        }
    }

    /**
     * Requests the order counts for the "provider" side, filtered by the current orderType. The
     * work runs on the io scheduler and results are delivered on the main thread, so the badge
     * views can be changed. The disposable is added to subscription.
     */
    public void tintSearchText() {
        subscription.add(RxRequest.create(5)
                .getOrderNumbers("provider", orderType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleOrderNumbers((CapacityOrderNum) o);
                    }

                    public void handleOrderNumbers(CapacityOrderNum o) {
                        // Badges update only when status_code is "1". Unpaid maps to tab 1,
                        // awaiting delivery to tab 2 and awaiting receipt to tab 3; the "all" tab
                        // has no badge.
                        if ("1".equals(o.getStatus_code())) {
                            setBadgeText(tabBadgeViews.get(1), o.getData().getUnpay_order());
                            setBadgeText(tabBadgeViews.get(2), o.getData().getWait_delivery_order());
                            setBadgeText(tabBadgeViews.get(3), o.getData().getWait_receipt_order());
                        }

                    }

                }));

    }

    /**
     * Parses the count text. 0 hides the badge, "12" shows "9+" and "3" shows "3". Non-numeric
     * text makes Integer.parseInt throw NumberFormatException.
     */
    private void setBadgeText(TextView badge, String text) {
        if (Integer.parseInt(text) == 0) {
            badge.setVisibility(View.GONE);
        } else if (Integer.parseInt(text) > 9) {
            badge.setVisibility(View.VISIBLE);
            badge.setText("9+");
        } else {
            badge.setVisibility(View.VISIBLE);
            badge.setText(text);
        }
    }

    /**
     * Delivered for the ORDER events registered in initView. Type 101 is ignored, and any other
     * type refreshes the tab badge counts.
     */
    public void onRxEvent(RxEvent event, EventInfo info) {
        JLog.d(TAG, "onRxEvent event:" + event + ",info:" + info);

        switch (event.getType()) {
            case 101:
                break;
            default:

                tintSearchText();
                break;
        }

    }

    @Override
    public void onDestroy() {
        // Unregisters before the activity is torn down, so that later ORDER events no longer call
        // onRxEvent here.
        RxBus.getInstance().unregister(RxEvent.ORDER, this);
        super.onDestroy();
    }


}
