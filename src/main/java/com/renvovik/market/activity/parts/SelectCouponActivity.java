/*
 * Lists the user's coupons, with a check mark on each one the view model reports as selected.
 * Tapping a row toggles it, and the done menu item hands the choice to viewModel.confirm. The
 * adapter is built on the list from viewModel.getCoupons(). getCoupons(Runnable) is started last
 * with a callback that redraws the rows.
 */
package com.renvovik.market.activity.parts;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.View;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.httpbundle.bean.Coupon;
import com.renvovik.market.R;
import com.renvovik.market.business.viewmodel.parts.SelectCouponVM;
import com.renvovik.market.databinding.ActivitySelectCouponBinding;
import com.renvovik.market.databinding.ItemMyCouponBinding;

import android.support.v7.widget.Toolbar;

/**
 * 选择优惠券
 */
public class SelectCouponActivity extends BaseNewLibTitleBindingActivity {
    private SelectCouponVM viewModel;
    private BaseDataBindingAdapter<Coupon.Data, ItemMyCouponBinding> adapter;

    @Override
    public String getTAG() {
        return SelectCouponActivity.class.getSimpleName();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_select_coupon;
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new SelectCouponVM(this);
        return viewModel;
    }

    @Override
    public String setTitle() {
        return getString(R.string.re_select_coupon);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        ActivitySelectCouponBinding binding = (ActivitySelectCouponBinding) baseBinding;
        binding.setVm(viewModel);
        // The rows show whatever the list from getCoupons() holds when notifyDataSetChanged runs.
        adapter = new BaseDataBindingAdapter<Coupon.Data, ItemMyCouponBinding>(R.layout.item_my_coupon, viewModel.getCoupons()) {
            @Override
            protected void convert2(BaseBindingViewHolder<ItemMyCouponBinding> helper, final Coupon.Data item, int position) {
                helper.getBinding().setData(item);
                // 面额与使用条件，同我的优惠券列表
                helper.getBinding().tvCouponValue.setText(item.getDecrease());
                // cond "all" shows the no-limit text. Any other value builds morethan +
                // morethannumber + use, so a morethannumber of 100 reads as the morethan string,
                // then 100, then the use string.
                helper.getBinding().tvCouponUseControl.setText("all".equals(item.getCond()) ? getString(R.string.no_limited)
                        : getString(R.string.morethan) + item.getMorethannumber() + getString(R.string.use));
                helper.getBinding().tvUseExplain.setText(getString(R.string.count) + item.getNumber() + getString(R.string.coupon_unit));
                // INVISIBLE keeps the mark's space, so rows keep the same layout whether or not
                // they are selected.
                helper.getBinding().ivCouponSelected.setVisibility(viewModel.isSelected(item) ? View.VISIBLE : View.INVISIBLE);
                helper.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewModel.toggle(item);
                        // The whole list is redrawn, so every row whose isSelected result changed
                        // after the toggle updates too, not just the tapped one.
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        };
        binding.crv.setLayoutManager(new LinearLayoutManager(this));
        binding.crv.setAdapter(adapter);
        binding.crv.onRefreshEnable(false);
        binding.crv.setLoadMoreEnable(false);
        toolbar.inflateMenu(R.menu.menu_done);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Returning true marks the menu click as handled.
                viewModel.confirm(SelectCouponActivity.this);
                return true;
            }
        });
        // The adapter exists before this call, so the callback always has something to notify.
        viewModel.getCoupons(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });
    }
}
