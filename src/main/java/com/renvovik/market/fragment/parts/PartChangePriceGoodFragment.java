/*
 * Adjusts an order's price item by item: one editable row is added under llGoodInfo for each order
 * item, and every edit is reported to the view model by the item's index. viewModel.init() runs
 * before the binding and before getOrder() is read, so the order must be available once init
 * returns. commit and showPriceInfo both delegate: one to the view model, the other to the
 * visibility of the rows container.
 */
package com.renvovik.market.fragment.parts;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;

import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.fragment.BaseNewLibBindingFragment;
import com.renvovik.commonlib.view.PriceEditText;
import com.renvovik.httpbundle.bean.market.PartOrderListBean;
import com.renvovik.market.R;
import com.renvovik.market.business.callback.parts.PartChangePriceCallBack;
import com.renvovik.market.business.viewmodel.parts.PartChangePriceGoodFragmentVM;
import com.renvovik.market.databinding.FragmentPartChangePriceGoodBinding;
import com.renvovik.market.databinding.ItemChangePriceGoodsInfoBinding;

import java.util.List;

/**
 * 配件订单按商品调价：逐个商品改小计，可改运费（自提除外）
 */
public class PartChangePriceGoodFragment extends BaseNewLibBindingFragment implements PartChangePriceCallBack {
    private FragmentPartChangePriceGoodBinding binding;
    private PartChangePriceGoodFragmentVM viewModel;

    @Override
    public String getTAG() {
        return PartChangePriceGoodFragment.class.getSimpleName();
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_part_change_price_good;
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new PartChangePriceGoodFragmentVM(this);
        return viewModel;
    }

    @Override
    public void initAll(View view, Bundle savedInstanceState) {
        binding = (FragmentPartChangePriceGoodBinding) baseBinding;
        // Must run before getOrder() below, which reads the order the view model holds.
        viewModel.init();
        binding.setVm(viewModel);
        List<PartOrderListBean.DataBean.OrderItemsBean> items = viewModel.getOrder().getOrder_items();
        // The loop index is captured per row, so setItemPrice(i, ...) always refers to the item at
        // the same position in order_items.
        for (int i = 0; i < items.size(); i++) {
            addGoodView(i, items.get(i));
        }
    }

    private void addGoodView(final int index, PartOrderListBean.DataBean.OrderItemsBean item) {
        // attachToRoot is true, so each row is added straight into llGoodInfo in list order.
        ItemChangePriceGoodsInfoBinding itemBinding = ItemChangePriceGoodsInfoBinding.inflate(LayoutInflater.from(getActivity()), binding.llGoodInfo, true);
        itemBinding.setData(item);
        // Starts from the item's temp_price rather than its original total.
        itemBinding.etTotal.setText(item.getTemp_price());
        itemBinding.etTotal.setPriceEditTextListener(new PriceEditText.PriceEditTextListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(String price) {
                // Each text change sends the whole current price string, and the remaining
                // listener callbacks are empty.
                viewModel.setItemPrice(index, price);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void hasFoucusListener(View v) {
            }

            @Override
            public void loseFoucusListener(View v) {
            }
        });
    }

    /**
     * 提交调价
     */
    public void commit() {
        viewModel.commit();
    }

    @Override
    public void showPriceInfo(boolean show) {
        // GONE takes the rows out of the layout, while VISIBLE shows them again.
        binding.llGoodInfo.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
