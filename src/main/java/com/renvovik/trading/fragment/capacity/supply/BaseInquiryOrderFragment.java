/*
 * Hosts four order lists (all, wait pay, wait send, wait receive), created with statuses 0 to 3,
 * in a ViewPager with matching tabs. selectPage gives needRefresh only to the shown page, so that
 * page patches its list in place on order events while the others reload. The host registers for
 * ORDER events on RxBus and, on most of them, refetches the counts shown as badges on tabs 1 to 3.
 * Tab custom views carry those badges, and their title text is used to map a selected tab back to
 * its page.
 */
package com.renvovik.trading.fragment.capacity.supply;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.adapter.common.SimpleFragmentAdapter;
import com.renvovik.trading.bean.capacity.common.CapacityOrderNum;
import com.renvovik.trading.fragment.BaseFragment;
import com.renvovik.trading.fragment.RecycleViewFragment;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BaseInquiryOrderFragment extends BaseFragment {

    protected ViewPager viewPager;
    protected TabLayout tabLayout;
    protected SimpleFragmentAdapter pagerAdapter;
    protected List<RecycleViewFragment> fragments = new ArrayList<>();
    /**
     * Initial page, taken from the "PAGE_INDEX" argument; defaults to 0, the all list.
     */
    protected int pageIndex = 0;
    protected Bundle arguments;
    /**
     * Read from the "type" argument; passed to each page as "ORDER_STATUS" and to the count
     * request.
     */
    protected int orderType = 0;
    /**
     * Badge views for tabs 1 to 3 in tab order, so index 0 is the wait-pay badge.
     */
    ArrayList<TextView> countViews = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutId(), container, false);
        super.initView(rootView);
        initView(rootView);
        return rootView;
    }

    protected int getLayoutId() {
        return R.layout.fragment_inquiry_order;
    }

    protected void registerEvents() {
        // setupTabs runs here, after setupWithViewPager has created the tabs it customizes.
        RxBus.getInstance().register(RxEvent.ORDER, this);
        setupTabs();
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        tag = this.getClass().getSimpleName();
        arguments = getArguments();
        if (arguments != null) {
            // getInt returns 0 for missing keys, so absent arguments open the all page with type
            // 0.
            pageIndex = arguments.getInt("PAGE_INDEX");//获取pager页
            orderType = arguments.getInt("type");//获取orderType

            JLog.i(tag, "type = " + orderType);
        }
        pagerAdapter = new SimpleFragmentAdapter(getChildFragmentManager());
        viewPager = (ViewPager) rootView.findViewById(R.id.viewpager);
        // Keeps up to two pages on each side of the current one alive, so with four pages most
        // stay created.
        viewPager.setOffscreenPageLimit(2);
        if (viewPager != null) {
            setupPager(viewPager);
        }
        tabLayout = (TabLayout) rootView.findViewById(R.id.tabs);
        // Creates one tab per adapter page, using the titles given in setupPager.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(pageIndex);
        // Called directly because the page-change listener is attached only afterwards, and the
        // first page still needs needRefresh.
        selectPage(pageIndex);
        registerEvents();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                selectPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectTab(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                unselectTab(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Page order (statuses 0 to 3) must match the titles array in setupTabs and the indexes used
     * by selectTab.
     */
    protected void setupPager(ViewPager viewPager) {
            addPage(0);
            addPage(1);
            addPage(2);
            addPage(3);
            pagerAdapter.addFragment(fragments.get(0), getString(R.string.all));
            pagerAdapter.addFragment(fragments.get(1), getString(R.string.wait_pay));
            pagerAdapter.addFragment(fragments.get(2), getString(R.string.wait_send));
            pagerAdapter.addFragment(fragments.get(3), getString(R.string.wait_receive));
            viewPager.setAdapter(pagerAdapter);

    }

    @Override
    public void onResume() {
        super.onResume();

        JLog.i(tag, "type = " + orderType);
    }

    /**
     * 向列表内填充fragment页面
     *
     * @param orderStatus 订单状态
     */
    private void addPage(int orderStatus) {

        // Every page is the same content fragment; its "status" argument alone selects which
        // orders it lists.
        RecycleViewFragment recycleViewFragment = new InquirySampleContentOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", orderStatus);
        bundle.putInt("ORDER_STATUS", orderType);
        recycleViewFragment.setArguments(bundle);
        fragments.add(recycleViewFragment);
    }

    /**
     * Exactly one page gets needRefresh when the index is in range; e.g. index 2 leaves only the
     * wait-send page updating in place.
     */
    private void selectPage(int index) {
        for (int i = 0; i < fragments.size(); i++) {
            fragments.get(i).setNeedRefresh(i == index);
        }
    }

    protected void setupTabs() {
        String[] titles = {getResources().getString(R.string.all),
                getResources().getString(R.string.wait_pay),
                getResources().getString(R.string.wait_send),
                getResources().getString(R.string.wait_receive)};
        TextView tabName, tabCount;
        countViews.clear();
        // Starts at 1, so the all tab keeps its default view and has no badge; four tabs give
        // three countViews.
        for (int i = 1; i < tabLayout.getTabCount(); i++) {
            View view = View.inflate(activity, R.layout.view_red_circle, null);
            tabName = (TextView) view.findViewById(R.id.tv_tab_name);
            tabCount = (TextView) view.findViewById(R.id.tv_num);
            tabName.setText(titles[i]);
            countViews.add(tabCount);
            tabLayout.getTabAt(i).setCustomView(view);
        }
        refreshOrderNumbers();
    }

    private void selectTab(TabLayout.Tab tab) {
            // Tab 0 has no custom view, so it is handled by position; other tabs are matched to
            // pages by their title text.
            if (tab.getPosition() > 0) {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_name);
                textView.setTextColor(getResources().getColor(R.color.app_color));
                if (getResources().getString(R.string.wait_pay).equals(textView.getText().toString()))
                    viewPager.setCurrentItem(1);
                else if (getResources().getString(R.string.wait_send).equals(textView.getText().toString()))
                    viewPager.setCurrentItem(2);
                else if (getResources().getString(R.string.wait_receive).equals(textView.getText().toString()))
                    viewPager.setCurrentItem(3);
            } else {
                viewPager.setCurrentItem(0);
            }
    }

    private void unselectTab(TabLayout.Tab tab) {
            // Resets the title color only on tabs that have a custom view.
            if (tab.getPosition() > 0) {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_name);
                textView.setTextColor(getResources().getColor(R.color.text_black));
            }
    }

    public void onRxEvent(RxEvent event, EventInfo info) {
        JLog.d(tag, "onRxEvent event:" + event + ",info:" + info + "type =" + orderType);
        // Search events and the two payment-update events leave the counts as they are; every
        // other event refetches them.
        switch (event.getType()) {
            case 106://刷新搜索内容，不刷新数量
            case 107:
            case 113://合并支付后的通知
            case 120://买家到店需卖方确认
                break;
            default:
                refreshOrderNumbers();
                break;
        }
    }

    /**
     * 查询订单数量
     */
    public void refreshOrderNumbers() {
        // Counts are requested for identity "buyer" and the current orderType.
        subscription.add(RxRequest.create(5)
                .getOrderNumbers("buyer", orderType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object data) {
                        handleOrderNumbers((CapacityOrderNum) data);
                    }

                    public void handleOrderNumbers(CapacityOrderNum data) {
                        if ("1".equals(data.getStatus_code())) {
                            countViews.get(0).setText(data.getData().getUnpay_order());
                            countViews.get(1).setText(data.getData().getWait_delivery_order());
                            countViews.get(2).setText(data.getData().getWait_receipt_order());
                            String[] views = new String[]{data.getData().getUnpay_order(),
                                    data.getData().getWait_delivery_order(),
                                    data.getData().getWait_receipt_order()
                            };
                            // Empty counts are treated as 0, which hides the badge; 1 to 9 is
                            // shown as is, and anything above 9 shows "9+" (e.g. "12").
                            // Integer.parseInt throws on text that is not a number.
                            for (int i = 0; i < views.length; i++) {
                                int numOrders;
                                if (CommonUtils.isEmpty(views[i]))
                                    numOrders = 0;
                                else
                                    numOrders = Integer.parseInt(views[i]);
                                if (numOrders > 0) {
                                    countViews.get(i).setVisibility(View.VISIBLE);
                                    if (numOrders > 9)
                                        countViews.get(i).setText("9+");
                                    else
                                        countViews.get(i).setText(numOrders + "");
                                } else
                                    countViews.get(i).setVisibility(View.GONE);

                            }
                        }
                    }
                }));
    }

    @Override
    public void onDestroy() {
        // Unregisters from the ORDER channel before the base teardown, so no further events reach
        // this fragment.
        RxBus.getInstance().unregister(RxEvent.ORDER, this);
        super.onDestroy();
    }
}
