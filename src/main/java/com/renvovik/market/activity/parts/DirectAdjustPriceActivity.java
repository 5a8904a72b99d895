/*
 * Hosts two price-adjustment pages in a ViewPager with tabs: the goods page at index 0 and the
 * order page at index 1. Both pages get their arguments from getIntentData(). The order passed in
 * as DATA decides which page opens first. The title bar's right-hand complete button calls
 * commit() on whichever page is current, so only that tab's adjustment is submitted.
 */
package com.renvovik.market.activity.parts;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.httpbundle.bean.market.PartOrderListBean;
import com.renvovik.market.R;
import com.renvovik.market.business.viewmodel.parts.DirectAdjustPriceVM;
import com.renvovik.market.databinding.ActivityDirectAdjustPriceBinding;
import com.renvovik.market.fragment.parts.PartChangePriceGoodFragment;
import com.renvovik.market.fragment.parts.PartChangePriceOrderFragment;
import com.renvovik.publiclib.adapter.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 配件订单直接调价：按商品、按订单两个tab，右上角完成提交当前tab的调价
 */
public class DirectAdjustPriceActivity extends BaseNewLibTitleBindingActivity {
    private ActivityDirectAdjustPriceBinding binding;
    private DirectAdjustPriceVM viewModel;
    private PartChangePriceGoodFragment goodFragment;
    private PartChangePriceOrderFragment orderFragment;

    @Override
    public String getTAG() {
        return DirectAdjustPriceActivity.class.getSimpleName();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_direct_adjust_price;
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new DirectAdjustPriceVM(this);
        return viewModel;
    }

    @Override
    public String setTitle() {
        return getString(R.string.goods_adjust_price);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        // The cast holds only while setLayout() returns a layout whose generated binding class is
        // ActivityDirectAdjustPriceBinding.
        binding = (ActivityDirectAdjustPriceBinding) baseBinding;
        binding.setVm(viewModel);
        // 两个tab都按启动参数（订单DATA、列表位置POSITION）调价
        goodFragment = new PartChangePriceGoodFragment();
        goodFragment.setArguments(getIntentData());
        orderFragment = new PartChangePriceOrderFragment();
        orderFragment.setArguments(getIntentData());
        // List order fixes the page indexes: goods is 0 and order is 1. The tab labels and the
        // index check in the complete button both rely on that order.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(goodFragment);
        fragments.add(orderFragment);
        binding.vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), this, fragments));
        binding.tl.setupWithViewPager(binding.vp);
        // getTabAt returns tabs only after setupWithViewPager has built them from the adapter, so
        // the labels must be set after that call.
        binding.tl.getTabAt(0).setText(R.string.change_price_goods);
        binding.tl.getTabAt(1).setText(R.string.change_price_order);

        // 上次按订单调价的订单先显示按订单tab
        PartOrderListBean.DataBean order = (PartOrderListBean.DataBean) getIntentData().getSerializable("DATA");
        // equals is called on the constant, so a null change_types gives false instead of
        // throwing. A missing DATA extra or any other value leaves the pager on page 0.
        if (order != null && "2".equals(order.getChange_types())) {
            binding.vp.setCurrentItem(1);
        }

        tv_title_right.setVisibility(View.VISIBLE);
        tv_title_right.setText(R.string.complete);
        tv_title_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edits made on the tab that is not showing are not committed by this click.
                if (binding.vp.getCurrentItem() == 0) {
                    goodFragment.commit();
                } else {
                    orderFragment.commit();
                }
            }
        });
    }
}
