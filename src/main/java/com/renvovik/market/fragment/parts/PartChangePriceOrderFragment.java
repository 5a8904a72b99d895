/*
 * Adjusts an order's price as a whole: the order arrives as a serialized DataBean under the "DATA"
 * intent extra, and its items are listed read-only below the editable order fields bound to the
 * view model. Each item row hides its discount row and disables its total field. commit hands
 * submission to the view model, and showPriceInfo toggles the item list.
 */
package com.renvovik.market.fragment.parts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.fragment.BaseNewLibBindingFragment;
import com.renvovik.httpbundle.bean.market.PartOrderListBean;
import com.renvovik.market.R;
import com.renvovik.market.business.callback.parts.PartChangePriceCallBack;
import com.renvovik.market.business.viewmodel.parts.PartChangePriceOrderFragmentVM;
import com.renvovik.market.databinding.FragmentPartChangePriceOrderBinding;
import com.renvovik.market.databinding.ItemChangePriceGoodsInfoBinding;

/**
 * 配件订单按订单调价：改商品总额或折扣及运费，商品明细只读
 */
public class PartChangePriceOrderFragment extends BaseNewLibBindingFragment implements PartChangePriceCallBack {
    private FragmentPartChangePriceOrderBinding binding;
    private PartChangePriceOrderFragmentVM viewModel;

    @Override
    public String getTAG() {
        return PartChangePriceOrderFragment.class.getSimpleName();
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_part_change_price_order;
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new PartChangePriceOrderFragmentVM(this);
        return viewModel;
    }

    @Override
    public void initAll(View view, Bundle savedInstanceState) {
        binding = (FragmentPartChangePriceOrderBinding) baseBinding;
        // Initialised before setVm so the layout binds to a prepared view model.
        viewModel.init();
        binding.setVm(viewModel);
        // Expects getIntentData() to hold a PartOrderListBean.DataBean under "DATA". Any other
        // object fails the cast.
        PartOrderListBean.DataBean order = (PartOrderListBean.DataBean) getIntentData().getSerializable("DATA");
        for (PartOrderListBean.DataBean.OrderItemsBean item : order.getOrder_items()) {
            // attachToRoot is true, so each row is added to llGoodInfo as it is inflated.
            ItemChangePriceGoodsInfoBinding itemBinding = ItemChangePriceGoodsInfoBinding.inflate(LayoutInflater.from(getActivity()), binding.llGoodInfo, true);
            itemBinding.setData(item);
            // Rows are only for reference here: the discount row is hidden and the total cannot be
            // edited, unlike in the per-item fragment.
            itemBinding.rlDiscount.setVisibility(View.GONE);
            itemBinding.etTotal.setEnabled(false);
        }
    }

    /**
     * 提交调价
     */
    public void commit() {
        viewModel.commit();
    }

    @Override
    public void showPriceInfo(boolean show) {
        binding.llGoodInfo.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
