/*
 * Shows the buyer's inquiry orders as four status pages (all, wait pay, wait send, wait receive)
 * in a ViewPager with tabs, and a title popup switches the order type between all, proofing and
 * production. The intent extras and the popup choice both set orderType, and switchOrderType sends
 * that type to every page fragment and reloads each one. It also asks the server for per-status
 * counts, which become badges on tabs 1 to 3. The search box filters only the visible page, and
 * each RxBus order event except a few listed types refreshes the badge counts.
 */
package com.renvovik.trading.activity.capacity.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseSearchActivity;
import com.renvovik.trading.adapter.common.SimpleFragmentAdapter;
import com.renvovik.trading.bean.capacity.common.CapacityOrderNum;
import com.renvovik.trading.fragment.capacity.supply.BaseInquiryOrderContentFragment;
import com.renvovik.trading.fragment.capacity.supply.InquirySampleContentOrderFragment;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.view.ChangeOrderPopupWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 询价订单页面：全部/打样/生产订单，按订单状态分页显示
 */
public class InquiryOrderCapacityActivity extends BaseSearchActivity {
    private ViewPager  viewPager;
    private TabLayout  tabLayout;
    private SimpleFragmentAdapter fragmentAdapter;
    /**
     * Badge views, one per tab and indexed by tab position, filled by setupTabViews; updateBadges
     * reads indexes 1 to 3.
     */
    ArrayList<TextView> tabBadgeViews=new ArrayList<>();
    /**
     * One fragment per status page, where the list index equals both the ViewPager page and the
     * tab position.
     */
    private List<BaseInquiryOrderContentFragment> contentFragments = new ArrayList<>();
    private int orderType = 0;  // 0为全部询价，1为打样, 2为生产
    private Bundle intentExtras;
    private ChangeOrderPopupWindow orderPopup;
    private final int[] titleResIds = {R.string.all_orders, R.string.production_order, R.string.proofing_orders};
    /**
     * String resource id of the current popup choice, passed to showDimmed so the popup opens on
     * it; it is updated only when the popup reports a choice.
     */
    private int selectedOrderTitle;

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
        // Order matters: pages are built before setupWithViewPager so tabs are created from the
        // adapter, tabs exist before setupTabViews counts them, and initFromIntent runs last
        // because it indexes contentFragments and uses orderPopup.
        super.initView();
        activity = this;
        TAG = this.getClass().getSimpleName();
        // Paired with the unregister in onDestroy; events arrive in onRxEvent.
        RxBus.getInstance().register(RxEvent.ORDER, this);
        fragmentAdapter = new SimpleFragmentAdapter(getSupportFragmentManager());
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // A limit of 3 keeps all four pages alive, whichever one is shown.
        viewPager.setOffscreenPageLimit(3);
        if (viewPager != null) {
            setupViewPager(viewPager);
        }
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        setupTabViews();
        searchView.setQueryHint(getString(R.string.hint_search));
        final View popupView = LayoutInflater.from(this).inflate(R.layout.popupwindow_change_order, null);
        // Maps the chosen title to orderType and reloads every page, e.g. proofing_orders gives
        // orderType 1 and the title text proofing_orders; unknown ids change nothing except the
        // arrow icon.
        orderPopup = new ChangeOrderPopupWindow(this, popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true, new ChangeOrderPopupWindow.OnChangeOrderListener() {
            @Override
            public void onOrderChanged(int selectTitle) {
                selectedOrderTitle = selectTitle;
                // Arrow goes back to the down icon once a choice is made; onClick switches it to
                // the up icon when the title is tapped.
                tv_base_title.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_capacity_down), null);
                switch (selectTitle) {

                    case R.string.all_orders:
                        tv_base_title.setText(R.string.inquiry_order);
                       orderType = 0;
                       switchOrderType(orderType);
                        break;
                    case R.string.proofing_orders:
                        tv_base_title.setText(R.string.proofing_orders);
                       orderType = 1;
                        switchOrderType(orderType);
                        break;
                    case R.string.production_order:
                        tv_base_title.setText(R.string.production_order);
                         orderType = 2;
                        switchOrderType(orderType);
                        break;
                    default:
                        break;
                }
            }
        });
        selectedOrderTitle = R.string.all_orders;
        setupListeners();
        initFromIntent();
    }

    /**
     * Missing "type" or "PAGE_INDEX" extras read as 0 through Bundle.getInt, so no extras means
     * the all-orders type on the first page.
     */
    private void initFromIntent() {
        intentExtras = getIntent().getExtras();
        int pageIndex = 0;
        if (intentExtras != null) {
            orderType = intentExtras.getInt("type");
            pageIndex = intentExtras.getInt("PAGE_INDEX");
            // The production title is shown when either the come_from extra equals the fixed value
            // or type is 2, while orderType itself still comes from the type extra.
            if (("选款").equals(intentExtras.getString("come_from")) || intentExtras.getInt("type") == 2) {
                tv_base_title.setText(R.string.production_order);
                orderPopup.highlightOrderType(R.string.production_order);
            } else if (orderType == 1) {
                tv_base_title.setText(R.string.proofing_orders);
                orderPopup.highlightOrderType(R.string.proofing_orders);
            } else if(orderType==0){
                    tv_base_title.setText(R.string.inquiry_order);
                    orderPopup.highlightOrderType(R.string.all_orders);
            }
        }

        // pageIndex must be 0 to 3 here, since contentFragments.get throws for any other index.
        viewPager.setCurrentItem(pageIndex);
        contentFragments.get(pageIndex).setNeedRefresh(true);
        selectFragment(pageIndex);
        // Loads the counts and every page's list for the type read above.
        switchOrderType(orderType);
    }

    /**
     * Only the fragment at position is flagged for refresh; position 2 gives false, false, true,
     * false.
     */
    private void selectFragment(int position) {
        for (int i = 0; i < contentFragments.size(); i++) {
            contentFragments.get(i).setNeedRefresh(i == position);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the new extras; unlike initFromIntent, the
        // current page is kept.
        setIntent(intent);
        intentExtras = getIntent().getExtras();
        if (intentExtras != null) {
           orderType = intentExtras.getInt("type");
            if (orderType == 2) {
                tv_base_title.setText(R.string.production_order);
                orderPopup.highlightOrderType(R.string.production_order);
            } else if (orderType == 1) {
                tv_base_title.setText(R.string.proofing_orders);
                orderPopup.highlightOrderType(R.string.proofing_orders);
            } else if (orderType == 0) {
                tv_base_title.setText(R.string.inquiry_order);
                orderPopup.highlightOrderType(R.string.all_orders);
            }
            // Reloads all pages even when the type did not change.
            switchOrderType(orderType);
        }
    }

    private void setupListeners() {
        // Needs the toolbar menu and searchView already set up by the base class.
        MenuItemCompat.setOnActionExpandListener(toolbar.getMenu().findItem(getSearchMenuItemId()), new MenuItemCompat.OnActionExpandListener() {
                    @Override
                    public boolean onMenuItemActionExpand(MenuItem item) {
                        JLog.i(TAG, "onMenuItemActionExpand");
                        // Opening search clears the visible page's keywords and list without
                        // loading, so the list stays empty until a query is submitted.
                        contentFragments.get(viewPager.getCurrentItem()).setKeywords("");
                        contentFragments.get(viewPager.getCurrentItem()).clearData();
                        return true;
                    }

                    @Override
                    public boolean onMenuItemActionCollapse(MenuItem item) {
                        // Closing search drops the keywords and reloads the unfiltered list of the
                        // visible page.
                        contentFragments.get(viewPager.getCurrentItem()).setKeywords("");
                        contentFragments.get(viewPager.getCurrentItem()).clearData();
                        contentFragments.get(viewPager.getCurrentItem()).loadData();
                        JLog.i(TAG, "onMenuItemActionCollapse");
                        return true;
                    }
                }
        );
        //搜索栏目搜索输入事件
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The query goes to the visible page only; other pages keep their own keywords.
                contentFragments.get(viewPager.getCurrentItem()).setKeywords(query);
                contentFragments.get(viewPager.getCurrentItem()).clearData();
                contentFragments.get(viewPager.getCurrentItem()).loadData();
                JLog.i(TAG, "onQueryTextSubmit");
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false means typing alone starts no search; only submit does.
                return false;
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the refresh flag on whichever page is visible.
                selectFragment(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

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
        // Title taps are handled in onClick.
        tv_base_title.setOnClickListener(this);
    }

    private void setupViewPager(ViewPager viewPager) {
        // Fragments get status 0 to 3 in page order, and the titles below must keep the same order
        // as tabsStrigs in setupTabViews.
        addFragment(0, 0);
        addFragment(1, 1);
        addFragment(2, 2);
        addFragment(3, 3);
        fragmentAdapter.addFragment(contentFragments.get(0), getString(R.string.all));
        fragmentAdapter.addFragment(contentFragments.get(1), getString(R.string.wait_pay));
        fragmentAdapter.addFragment(contentFragments.get(2), getString(R.string.wait_send));
        fragmentAdapter.addFragment(contentFragments.get(3), getString(R.string.wait_receive));
        viewPager.setAdapter(fragmentAdapter);
    }

    private void addFragment(int type, int index) {
        BaseInquiryOrderContentFragment contentFragment = new InquirySampleContentOrderFragment();
        Bundle bundle = new Bundle();
        // The status is passed under the "status" argument key for the fragment to read.
        bundle.putInt("status", type);
        contentFragment.setArguments(bundle);

        contentFragments.add(index, contentFragment);
    }

    private void setupTabViews() {
        // Labels are in adapter order, so tab i gets label i and badge view i.
        String[] tabsStrigs = {getResources().getString(R.string.all), getResources().getString(R.string.wait_pay),
                getResources().getString(R.string.wait_send), getResources().getString(R.string.wait_receive)};
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            View tabView = View.inflate(this, R.layout.view_red_circle, null);
            final TextView tabTextView=(TextView)tabView.findViewById(R.id.tv_tab_name);
            final TextView num =(TextView) tabView.findViewById(R.id.tv_num);
            tabTextView.setText(tabsStrigs[i]);
            tabBadgeViews.add(num);
            // Replaces the default tab view with the layout holding the name and badge.
            tabLayout.getTabAt(i).setCustomView(tabView);
        }
    }

    private void handleTabSelected(TabLayout.Tab tab){
        // Tab 0 goes to page 0 and its text color is left as is; other tabs are recolored and
        // their page is found by label, e.g. a tab labelled wait_send goes to page 2.
        if (tab.getPosition() > 0) {
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_name);

            textView.setTextColor(getResources().getColor(R.color.app_color));
            if (getResources().getString(R.string.wait_pay).equals(textView.getText().toString())) {

                viewPager.setCurrentItem(1);
            } else if (getResources().getString(R.string.wait_send).equals(textView.getText().toString())) {

                viewPager.setCurrentItem(2);
            } else if (getResources().getString(R.string.wait_receive).equals(textView.getText().toString())) {

                viewPager.setCurrentItem(3);
            }
        } else {

            viewPager.setCurrentItem(0);
        }
    }
    private void handleTabUnselected(TabLayout.Tab tab){
        // Restores the text color set in handleTabSelected; tab 0 is not recolored there, so it is
        // skipped here too.
        if (tab.getPosition() > 0) {
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_name);

            textView.setTextColor(getResources().getColor(R.color.text_black));
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_base_title:
                // Tapping the title toggles the popup and shows the up arrow; onOrderChanged sets
                // the down arrow again.
                tv_base_title.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_capacity_up), null);
                if (orderPopup.isShowing()) {
                    orderPopup.dismiss();
                } else {
                    orderPopup.showDimmed(tv_base_title, selectedOrderTitle);
                }
            default:
                break;
        }
    }

    /**
     * Works on all four fragments, not just the visible one; each is given the type, cleared and
     * reloaded, after the counts request is started.
     */
    private void switchOrderType(int type) {
       orderType = type;
        tintSearchText();
        for (BaseInquiryOrderContentFragment fragment : contentFragments) {
            fragment.setType(type);
            fragment.clearData();
            fragment.loadData();
        }
    }

    public void tintSearchText() {
        // Requests buyer order counts for the current orderType off the main thread and applies
        // them on the main thread.
        RxRequest.create(5)
                .getOrderNumbers("buyer",orderType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RenvovikObserver() {
                    @Override
                    public void onNext(Object value) {
                        updateBadges((CapacityOrderNum) value);

                    }

                    public void updateBadges(CapacityOrderNum value) {

                        // Badges are touched only when status_code is "1"; otherwise they keep
                        // their last values. Tab 0 never gets a count.
                        if ("1".equals(value.getStatus_code())) {
                        updateBadge(tabBadgeViews.get(1),value.getData().getUnpay_order());
                        updateBadge(tabBadgeViews.get(2),value.getData().getWait_delivery_order());
                        updateBadge(tabBadgeViews.get(3),value.getData().getWait_receipt_order());
                        }
                    }
    });
    }

    private void updateBadge(TextView tabBadgeView,String text){
        // The text must parse as an int, or Integer.parseInt throws NumberFormatException. Zero
        // hides the badge, "12" shows "9+", and "3" shows "3".
        if (Integer.parseInt(text) == 0) {
            tabBadgeView.setVisibility(View.GONE);
        } else if (Integer.parseInt(text) > 9) {
            tabBadgeView.setVisibility(View.VISIBLE);
            tabBadgeView.setText("9+");
        } else {
            tabBadgeView.setVisibility(View.VISIBLE);
            tabBadgeView.setText(text);
        }
    }

    public void onRxEvent(RxEvent event, EventInfo info) {
        JLog.i(TAG, "onRxEvent event:" + event + ",info:" + info+"type ="+orderType);
        // Events of the four listed types are ignored; any other event refreshes only the badge
        // counts, not the lists.
        switch (event.getType()) {
            case 106:
            case 107:
            case 113:
            case 120:
                break;
            default:
                tintSearchText();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so no further events reach this activity.
        RxBus.getInstance().unregister(RxEvent.ORDER, this);
        super.onDestroy();
    }

}
