/*
 * Sets up a four-tab pager of InquiryBigContentOrderFragment pages, one per status argument 0 to
 * 3, titled all, wait_pay, wait_send and wait_receive in that order. registerEvents adds an RxBus
 * INQUIRY registration after the base registrations and switches to the second tab; onDestroy
 * removes that registration.
 */
package com.renvovik.trading.fragment.capacity.supply;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.renvovik.trading.R;
import com.renvovik.trading.fragment.RecycleViewFragment;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;

/**
 * <p>描述：询货单展位-大货<br>
 * <p>
 */
public class InquiryBigOrderFragment extends BaseInquiryOrderFragment
{

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_inquiry_order;
    }

    @Override
    protected void registerEvents()
    {
        super.registerEvents();

        RxBus.getInstance().register(RxEvent.INQUIRY, this);
        // Index 1 is the page built with status 1, the one titled wait_pay.
        viewPager.setCurrentItem(1);
    }

    @Override protected void setupPager(ViewPager viewPager)
    {
        addStatusFragment(0);
        addStatusFragment(1);
        addStatusFragment(2);
        addStatusFragment(3);

        // fragments.get(0) to get(3) assume the list was empty before the four addStatusFragment
        // calls, so each title lines up with status 0 to 3.
        pagerAdapter.addFragment(fragments.get(0), getString(R.string.all));
        pagerAdapter.addFragment(fragments.get(1), getString(R.string.wait_pay));
        pagerAdapter.addFragment(fragments.get(2), getString(R.string.wait_send));
        pagerAdapter.addFragment(fragments.get(3), getString(R.string.wait_receive));

        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * 添加 碎片
     */
    private void addStatusFragment(int status)
    {
        RecycleViewFragment fragmentA = new InquiryBigContentOrderFragment();
        Bundle bundle = new Bundle();
        // Each page learns its status only through the "status" argument in this Bundle.
        bundle.putInt("status", status);
        fragmentA.setArguments(bundle);
        fragments.add(fragmentA);
    }

    @Override
    public void onDestroy()
    {
        // Pairs with the registration in registerEvents.
        RxBus.getInstance().unregister(RxEvent.INQUIRY, this);
        super.onDestroy();
    }
}
