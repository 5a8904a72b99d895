/*
 * Hosts a two-page pager for price adjustment, with a goods fragment first and an order fragment
 * second, linked to a tab bar. The order read from the "data" extra picks the starting page by its
 * change type. The order and its "POSITION" extra are kept on the activity and exposed through
 * getters and setters. A tab listener moves the pager to whichever tab is chosen.
 */
package com.renvovik.trading.activity.part.supply;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.adapter.part.supply.DirectAdjustPriceAdapter;
import com.renvovik.trading.bean.part.supply.MyOrder;
import com.renvovik.trading.fragment.BaseFragment;
import com.renvovik.trading.fragment.part.supply.PartChangePriceGoodFragment;
import com.renvovik.trading.fragment.part.supply.PartChangePriceOrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * des:直接调价
 */
public class DirectAdjustPriceActivity extends BaseTitleActivity {

    private static final String LOG_TAG = "DirectAdjustPriceActivity";
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * List order sets page order: index 0 is goods and index 1 is order, matching the tab titles
     * set below.
     */
    private List<BaseFragment> fragments;
    private DirectAdjustPriceAdapter pagerAdapter;
    private PartChangePriceGoodFragment goodFragment;
    private PartChangePriceOrderFragment orderFragment;
    private MyOrder.Data order;
    private int position = 0;

    @Override
    public int setLayout() {
        return R.layout.activity_direct_adjust_price;
    }

    @Override
    public String setTitle() {
        return getString(R.string.goods_adjust_price);
    }

    @Override
    public void initView() {
        tabLayout = (TabLayout) findViewById(R.id.tl);
        viewPager = (ViewPager) findViewById(R.id.vp);
        fragments = new ArrayList<>();
        goodFragment = new PartChangePriceGoodFragment();
        orderFragment = new PartChangePriceOrderFragment();
        fragments.add(goodFragment);
        fragments.add(orderFragment);
        pagerAdapter = new DirectAdjustPriceAdapter(getSupportFragmentManager(), this, fragments);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // Titles are set after setupWithViewPager because that call builds the tabs from the
        // adapter; both getTabAt calls rely on the adapter reporting the two fragments.
        tabLayout.getTabAt(0).setText(R.string.change_price_goods);
        tabLayout.getTabAt(1).setText(R.string.change_price_order);
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.app_color));
        // The indicator height is given in pixels.
        tabLayout.setSelectedTabIndicatorHeight(4);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            order = (MyOrder.Data) bundle.getSerializable("data");
            // A missing POSITION falls back to 0.
            position = bundle.getInt("POSITION", 0);
            // Only the exact value "goods" opens the first page; any other change type opens the
            // order page.
            if (order.getChange_type().equals("goods")) {
                JLog.d(LOG_TAG, "CHANGE_GOODS");
                viewPager.setCurrentItem(0);
            } else {
                JLog.d(LOG_TAG, "CHANGE_ORDER");
                viewPager.setCurrentItem(1);
            }
            JLog.jsonD(LOG_TAG, "json:", order);
        }

        setupTabListener();
    }

    public void setupTabListener() {
        // Choosing a tab moves the pager to the same index; unselect and reselect need no action.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Returns the order read from the extras, or null when the activity started without extras and
     * setOrder was not called.
     */
    public MyOrder.Data getOrder() {
        return order;
    }

    public void setOrder(MyOrder.Data order) {
        this.order = order;
    }

    /**
     * Returns the list position from the extras, 0 when absent unless setPosition changed it.
     */
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
