/*
 * Hosts the inquiry screen of the parts center: a two-tab pager of PartInquiryListFragment pages,
 * in-progress (type "0") at index 0 and aborted (type "1") at index 1, plus a toolbar search and a
 * button that opens NewInquiryActivity. The search listeners always act on the page currently
 * shown, setting its keyword and triggering its search. RxBus events registered under
 * RxEvent.INQUIRY refresh pages or mark items read by page index, so those indexes depend on the
 * order the pages are added. Registration happens in initSearchView, once per cached root view,
 * and is undone in onDestroy.
 */
package com.renvovik.trading.fragment.part.purchase;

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
import com.renvovik.trading.activity.part.purchase.NewInquiryActivity;
import com.renvovik.trading.adapter.part.purchase.ViewpagerFragmentAdapter;
import com.renvovik.trading.bean.part.purchase.PartInquiryListBean;
import com.renvovik.trading.fragment.BaseSearchFragment;

import java.util.ArrayList;

/**
 * 配件中心-询价页面
 */
public class PartPurchaseInquiryFragment extends BaseSearchFragment {
    /**
     * Kept across view re-creation so that the pages, listeners and bus registration are set up
     * only once; it is detached from any previous parent before being returned.
     */
    private View rootView;

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ViewpagerFragmentAdapter pagerAdapter;

    private PartInquiryListFragment inProgressFragment;//进行中的询价单
    private PartInquiryListFragment abortedFragment;//中止的询价单


    private Toolbar toolbar3;//新建询价单

    /*搜索处理*/
    public String keyword = "";
    private String type = "";

    private ArrayList<PartInquiryListBean> inquiryBeans = new ArrayList<>();


    /**
     * These three overrides give the base class the screen title, the search menu item id and the
     * menu resource it uses to build its search view.
     */
    @Override
    public String getTitle() {
        return getString(R.string.find_inquiry);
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
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TAG = PartPurchaseInquiryFragment.class.getSimpleName();
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_part_purchase_inquiry, null);

            initView(rootView);
            initSearchView();
        }
        ViewGroup vg = (ViewGroup) rootView.getParent();
        if ((vg != null)) {
            vg.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        JLog.d(TAG, "[onResume]");

        // Event 1405 is posted on every resume, not only the first one.
        RxBus.getInstance().post(1405, new EventInfo(1));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }


    /**
     * 初始化viewPager
     */
    private void initSearchView() {
        JLog.d(TAG, "[init]");

        // Registration for RxEvent.INQUIRY is matched by the unregister calls in onDestroy.
        RxBus.getInstance().register(RxEvent.INQUIRY, this);
        RxBus.getInstance().register(RxEvent.INQUIRY, this);

        tabLayout = (TabLayout) rootView.findViewById(R.id.tabs);
        viewPager = (ViewPager) rootView.findViewById(R.id.viewpager);
        toolbar3 = (Toolbar) rootView.findViewById(R.id.toolbar);
        // The navigation icon serves as the new-inquiry button; the FLAG extra is passed to the
        // opened activity.
        toolbar3.setNavigationIcon(R.drawable.new_inquiry);
        toolbar3.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, NewInquiryActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("FLAG", "NEW_INQUIRT");
                intent.putExtras(bundle);
                startActivity(intent);

            }
        });


        // The pages are created under the child fragment manager, so they belong to this fragment
        // rather than to the activity.
        pagerAdapter = new ViewpagerFragmentAdapter(getChildFragmentManager(), getContext());
        inProgressFragment = new PartInquiryListFragment();
        Bundle type0 = new Bundle();
        type0.putString("type", "0");
        inProgressFragment.setArguments(type0);

        abortedFragment = new PartInquiryListFragment();
        Bundle type1 = new Bundle();
        type1.putString("type", "1");
        abortedFragment.setArguments(type1);


        // The order of addFragment sets the page indexes, in-progress 0 and aborted 1, which
        // onRxEvent addresses directly.
        pagerAdapter.addFragment(inProgressFragment, getString(R.string.title_inquiry_in));
        pagerAdapter.addFragment(abortedFragment, getString(R.string.title_inquiry_abort));

        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // With only two pages, a limit of 2 keeps the hidden page's fragment from being torn down,
        // so events can still refresh it.
        viewPager.setOffscreenPageLimit(2);

        // Opening or closing the search action clears the current page's keyword; returning true
        // lets the expand or collapse go ahead.
        MenuItemCompat.setOnActionExpandListener(toolbar3.getMenu().findItem(R.id.i_search), new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem menuItem) {
                pagerAdapter.findInquiryFragment(viewPager.getCurrentItem()).setKeyword("");
                JLog.d(TAG, "打开 onMenuItemActionExpand index:" + viewPager.getCurrentItem());
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                pagerAdapter.findInquiryFragment(viewPager.getCurrentItem()).setKeyword("");
                JLog.d(TAG, "关闭 onMenuItemActionCollapse index:" + viewPager.getCurrentItem());
                return true;
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                boolean result = false;
                // A submit is handled only while the current page has no request running: its
                // keyword is set, its list cleared, then the search runs. Otherwise false is
                // returned and the SearchView's default handling applies.
                if (pagerAdapter.findInquiryFragment(viewPager.getCurrentItem()).isRequestIdle()) {
                    pagerAdapter.findInquiryFragment(viewPager.getCurrentItem()).setKeyword(s);
                    pagerAdapter.findInquiryFragment(viewPager.getCurrentItem()).clearList();
                    pagerAdapter.findInquiryFragment(viewPager.getCurrentItem()).search();
                    JLog.d(TAG, "onQueryTextSubmit index:" + viewPager.getCurrentItem());
                    result = true;
                }
                return result;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Every text edit clears the current page's keyword, so a keyword stays set only
                // from a submit until the next edit; returning false leaves the default behaviour
                // in place.
                keyword = "";
                pagerAdapter.findInquiryFragment(viewPager.getCurrentItem()).setKeyword(keyword);
                return false;
            }
        });
    }


    /**
     * 事件监听处理
     *
     * @param event
     * @param info
     */
    public void onRxEvent(RxEvent event, EventInfo info) {
        JLog.d(TAG, "onRxEvent event:" + event + ",info:" + info);
        // Event 601 refreshes only the in-progress page, 604 refreshes both pages, and 1406 marks
        // the item at info's index read on the in-progress page; other types are ignored.
        switch (event.getType()) {
            case 601://发布询价成功
                JLog.d("PartPurchaseInquiryFragment", "发布询价成功");
                pagerAdapter.findInquiryFragment(0).onRefresh();
                break;

            case 604://截止报价
                JLog.d("PartPurchaseInquiryFragment", "截止报价");
                pagerAdapter.findInquiryFragment(0).onRefresh();
                pagerAdapter.findInquiryFragment(1).onRefresh();
                break;

            case 1406:
                JLog.d(TAG, "[PART_INQUIRY_READ]:询价单详情已读:" + info.getIndex());
                pagerAdapter.findInquiryFragment(0).markItemRead(info.getIndex());
                break;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        int mId = v.getId();
        // No view ids are handled here beyond what the base class does.
        switch (mId) {

        }
    }


    @Override
    public void onDestroy() {
        // Removes the bus registration made in initSearchView before the base destroy runs.
        RxBus.getInstance().unregister(RxEvent.INQUIRY, this);
        RxBus.getInstance().unregister(RxEvent.INQUIRY, this);

        JLog.i(TAG, "onDestroy");
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        JLog.d(TAG, "onDestroyView");
        super.onDestroyView();
    }

}
