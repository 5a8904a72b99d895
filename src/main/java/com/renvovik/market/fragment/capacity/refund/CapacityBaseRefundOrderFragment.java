/*
 * Shared base for the capacity refund-order list screens, holding the simple list layout, a base
 * view model and the callbacks every refund list uses. initView takes the binding and hands off to
 * setupView, where each subclass creates the adapter and wires the list. Subclasses build their
 * own view model after calling initViewModel here, and forward the common callback events to
 * viewCallBack.
 */
package com.renvovik.market.fragment.capacity.refund;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.CustomerRecyclerView;
import com.renvovik.commonlib.business.viewmodel.BaseFragmentVM;
import com.renvovik.market.R;
import com.renvovik.market.business.callback.capacity.refund.CapacityBaseRefundOrderFragmentCallBack;
import com.renvovik.market.business.viewmodel.capacity.refund.CapacityBaseRefundOrderFragmentVM;
import com.renvovik.market.databinding.FragmentSimpleListBinding;
import com.renvovik.publiclib.fragment.RecycleViewFragment;

/**
 * 需求：退货-退货单列表-基类
 *
 */
public abstract class CapacityBaseRefundOrderFragment extends RecycleViewFragment {

    /**
     * Assigned in initView; subclasses use it in setupView and in their callbacks.
     */
    protected FragmentSimpleListBinding refundBinding;
    protected CapacityBaseRefundOrderFragmentVM refundViewModel;

    @Override
    public BaseFragmentVM initViewModel() {
        // Subclasses call this first and then return their own view model, so both view models
        // exist.
        refundViewModel = new CapacityBaseRefundOrderFragmentVM(this, viewCallBack);
        return refundViewModel;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_simple_list;
    }

    @Override
    public void initView(View view) {
        /** 简化订单列表类布局 **/
        refundBinding = (FragmentSimpleListBinding) baseBinding;
        // Called only after refundBinding is set, so subclasses can use the binding inside
        // setupView.
        setupView(view);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Runs the base view model's initData after the parent's data setup.
        refundViewModel.initData();
    }

    /**
     * 设置不同的View
     **/
    public abstract void setupView(View view);

    @Override
    protected CustomerRecyclerView getRecyclerView() {
        return refundBinding.crv;
    }

    @Override
    protected TextView getEmptyView() {
        return refundBinding.tvNoData;
    }

    /**
     * Acts on the inherited adapter field, which subclasses set in setupView, so these calls need
     * setupView to have run.
     */
    protected CapacityBaseRefundOrderFragmentCallBack viewCallBack = new
            CapacityBaseRefundOrderFragmentCallBack() {

                @Override
                public void refreshList() {
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void refreshOrderItem(int position) {
                    adapter.notifyItemChanged(position);
                }

                @Override
                public void showListRefreshComplete() {
                    showEmptyView();
                }

                @Override
                public void showListEmpty() {
                    hideEmptyView();
                }
            };

}
