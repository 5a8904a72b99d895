/*
 * Builds the same four-tab status pager as InquiryBigOrderFragment but fills it with
 * InquirySampleContentOrderFragment pages, each given its status 0 to 3 through the "status"
 * argument. registerEvents registers on RxBus for INQUIRY after the base registrations and then
 * opens the first tab through selectTab; onDestroy unregisters.
 */
package com.renvovik.trading.fragment.capacity.supply;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.renvovik.trading.R;
import com.renvovik.trading.fragment.RecycleViewFragment;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;

/**
 * <p>描述：询货单-样品单<br>
 * <p>
 */
public class InquirySampleOrderFragment extends BaseInquiryOrderFragment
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
        selectTab(0);
    }

    /**
     * Protected and separate from registerEvents so a subclass can override which tab opens first;
     * here it only sets the pager's current item.
     */
    protected void selectTab(int position)
    {
        viewPager.setCurrentItem(position);
    }

    @Override protected void setupPager(ViewPager viewPager)
    {

        // The call order makes each page's status equal to its tab index, which the fragments.get
        // lookups below rely on.
        addStatusFragment(0);
        addStatusFragment(1);
        addStatusFragment(2);
        addStatusFragment(3);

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
        RecycleViewFragment fragmentA = new InquirySampleContentOrderFragment();
        Bundle bundle = new Bundle();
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
