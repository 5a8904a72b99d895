/*
 * Shows capacity inquiries in two tabs: two CapacityInquiryListFragment instances created with
 * type "0" and "1" inside a ViewPager. The toolbar navigation icon, and a click on the toolbar,
 * open the new-inquiry screen. The toolbar search view sets the keyword of the current tab only,
 * and submitting runs that tab's search. The fragment registers on the RxBus INQUIRY channel.
 * onRxEvent sends refresh and mark-read events to the first tab. Each onResume posts event 1408.
 */
package com.renvovik.trading.fragment.capacity.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.capacity.purchase.CapacityPurchaseNewInquiryActivity;
import com.renvovik.trading.adapter.capacity.purchase.ViewpagerCapacityAdapter;
import com.renvovik.trading.bean.capacity.purchase.CapacityInquiryListBean;
import com.renvovik.trading.fragment.BaseSearchFragment;

import java.util.ArrayList;

/**
 * 产能询价
 */

public class CapacityPurchaseInquiryFragment extends BaseSearchFragment {

    private View rootView;
    private CapacityInquiryListFragment inquiryInFragment;
    private CapacityInquiryListFragment inquiryAbortFragment;
    private ViewpagerCapacityAdapter pagerAdapter;
    /**
     * Public, and blanked on every query text change before being passed to the current tab.
     */
    public String keyword = "";
    private String queryText = "";
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private Toolbar toolbar2;

    private ArrayList<CapacityInquiryListBean> inquiryBeans = new ArrayList<>();

    /**
     * These overrides give BaseSearchFragment the title, menu resource and search item id. The
     * searchView used in initSearchView is a field of that base class.
     */
    @Override
    public String getTitle() {
        return getString(R.string.inquiry);
    }

    @Override
    public int getSearchViewId() {
        return R.id.i_search;
    }

    @Override
    public int getMenuResId() {
        return R.menu.menu_search;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        TAG = CapacityPurchaseInquiryFragment.class.getSimpleName();
        // Same view caching as the other fragments. Pager setup and the RxBus registration in
        // initSearchView run only when the layout is first inflated.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_capacity_purchase_inquiry, null);
            initView(rootView);
            initSearchView();
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        JLog.d(TAG, "[onResume]");
        // Runs on every resume, including a return from another activity, and posts type 1408 with
        // EventInfo(1).
        RxBus.getInstance().post(1408, new EventInfo(1));
    }

    private void initSearchView() {
        // This fragment receives INQUIRY events through onRxEvent until onDestroy unregisters it.
        RxBus.getInstance().register(RxEvent.INQUIRY, this);
        RxBus.getInstance().register(RxEvent.INQUIRY, this);

        tabLayout = (TabLayout) rootView.findViewById(R.id.tabs);
        viewPager = (ViewPager) rootView.findViewById(R.id.viewpager);

        toolbar2 = (Toolbar) rootView.findViewById(R.id.toolbar);
        toolbar2.setNavigationIcon(R.drawable.new_inquiry);
        toolbar2.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, CapacityPurchaseNewInquiryActivity.class);
                Bundle bundle = new Bundle();
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        // The child fragment manager makes both tab fragments children of this fragment.
        pagerAdapter = new ViewpagerCapacityAdapter(getChildFragmentManager(), getContext());

        inquiryInFragment = new
                CapacityInquiryListFragment();
        Bundle bundle = new Bundle();
        // Each tab gets its own "type" argument: "0" for the first tab and "1" for the second.
        bundle.putString("type", "0");
        inquiryInFragment.setArguments(bundle);

        inquiryAbortFragment = new
                CapacityInquiryListFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("type", "1");
        inquiryAbortFragment.setArguments(bundle2);

        // Tab order follows insertion order: index 0 is inquiryInFragment and index 1 is
        // inquiryAbortFragment. onRxEvent depends on index 0 being the first of these.
        pagerAdapter.addFragment(inquiryInFragment, getString(R.string.title_inquiry_in));
        pagerAdapter.addFragment(inquiryAbortFragment, getString(R.string.title_inquiry_abort));

        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // With two pages, a limit of 2 keeps both pages alive, so switching tabs does not recreate
        // either list.
        viewPager.setOffscreenPageLimit(2);
        // Expanding or collapsing the search item only blanks the current tab's keyword. It does
        // not reload the list.
        MenuItemCompat.setOnActionExpandListener(toolbar2.getMenu().findItem(R.id.i_search),
                new MenuItemCompat.OnActionExpandListener() {
                    @Override
                    public boolean onMenuItemActionExpand(MenuItem item) {
                        pagerAdapter.getFragmentSafely(viewPager.getCurrentItem()).setKeyword("");
                        JLog.d(TAG, "打开 onMenuItemActionExpand index:" + viewPager.getCurrentItem());
                        return true;
                    }

                    @Override
                    public boolean onMenuItemActionCollapse(MenuItem item) {
                        pagerAdapter.getFragmentSafely(viewPager.getCurrentItem()).setKeyword("");
                        JLog.d(TAG, "关闭 onMenuItemActionCollapse index:" + viewPager.getCurrentItem());
                        return true;
                    }
                });

        // Submitting works only on the visible tab, so the other tab keeps its own keyword and
        // items. The keyword is set before search() runs, and the items are cleared first, so the
        // search starts from an empty list.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                pagerAdapter.getFragmentSafely(viewPager
                        .getCurrentItem()).setKeyword(query);
                pagerAdapter.getFragmentSafely(viewPager
                        .getCurrentItem()).clearItems();
                pagerAdapter.getFragmentSafely(viewPager
                        .getCurrentItem()).search();
                JLog.d(TAG, "onQueryTextSubmit index:" + viewPager.getCurrentItem());
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every edit blanks the current tab's keyword without searching, so only a submit
                // applies a query. Returning false lets SearchView keep its default handling.
                keyword = "";
                pagerAdapter.getFragmentSafely(viewPager.getCurrentItem()).setKeyword(keyword);
                return false;
            }


        });

    }

    /**
     * Every handled event targets tab 0. Type 606 reloads that tab. Types 1407 and 1409 both mark
     * the item at info.getIndex() as read. Any other type is only logged.
     */
    public void onRxEvent(RxEvent event, EventInfo info) {
        JLog.d(TAG, "[111]onRxEvent event:" + event + ",info:" + info);
        switch (event.getType()) {
            case 606:
                JLog.d("产能询价","发布询价成功");
                pagerAdapter.getFragmentSafely(0).onRefresh();
                break;
            case 1407:
                JLog.d(TAG, "[CAPACITY_MESSAGE_READ]:产能询价单详情已读" +":"+info.getIndex());
                pagerAdapter.getFragmentSafely(0).markItemRead(info.getIndex());
                break;
            case 1409:
                JLog.d(TAG, "已读-刷新询价单列表:"+info.getIndex());
                pagerAdapter.getFragmentSafely(0).markItemRead(info.getIndex());
                break;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Opens the same new-inquiry screen as the navigation icon, with an empty bundle.
            case R.id.toolbar:
                Intent intent = new Intent(activity, CapacityPurchaseNewInquiryActivity.class);
                Bundle bundle = new Bundle();
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown, so the destroyed fragment stops receiving INQUIRY
        // events.
        RxBus.getInstance().unregister(RxEvent.INQUIRY, this);
        RxBus.getInstance().unregister(RxEvent.INQUIRY, this);

        super.onDestroy();
    }
}
