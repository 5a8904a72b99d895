/*
 * Shows a distribution application for an order. It loads the parts or capacity order details
 * chosen by the view model's `orderType`, and any other value loads nothing. When the shop picker
 * returns, request code 1345 with `RESULT_OK`, the chosen shop's company, address, member id and
 * mobile are copied into `truckGoodsData`, and the whole shop object is kept in `shopdata`.
 */
package com.renvovik.market.activity.common;

import android.content.Intent;
import android.os.Bundle;

import com.renvovik.commonlib.business.viewmodel.BaseActivityVM;
import com.renvovik.httpbundle.bean.market.Shop;
import com.renvovik.market.R;
import com.renvovik.market.business.viewmodel.common.OrderToDistributionApplyVM;
import com.renvovik.market.databinding.ActivityOrderToDistributionApplyBinding;
import com.renvovik.publiclib.activity.BaseTitleBindingActivity;

public class OrderToDistributionApplyActivity extends BaseTitleBindingActivity {

    private OrderToDistributionApplyVM viewModel;

    private ActivityOrderToDistributionApplyBinding binding;


    @Override
    public String setTitle() {
        return getString(R.string.distribution_apply);
    }

    @Override
    public BaseActivityVM initViewModel() {
        viewModel = new OrderToDistributionApplyVM(activity);
        return viewModel;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_order_to_distribution_apply;
    }

    @Override
    protected void initData(Bundle savedInstance) {
        binding = (ActivityOrderToDistributionApplyBinding) baseBinding;
        binding.setVm(viewModel);
        // "part" and "capacity" are the only values that trigger a detail request.
        if (viewModel.orderType.equals("part")) {
            viewModel.getPartsOrderDetail();
        } else if (viewModel.orderType.equals("capacity")) {
            viewModel.getCapacityOrderDetail();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1345 && resultCode == RESULT_OK) {
            Shop.Data dataBean = (Shop.Data) data.getExtras().getSerializable("SHOP");
            viewModel.truckGoodsData.setShopname(dataBean.getCompany());
            viewModel.truckGoodsData.setAddress(dataBean.getAddr());
            viewModel.truckGoodsData.setShopid(dataBean.getMember_id());
            viewModel.truckGoodsData.setPhone(dataBean.getMobile());
            viewModel.shopdata = dataBean;
        }
    }

}
