/*
 * Adjusts the price of an order. The total and a discount out of 10 are kept consistent with the
 * goods amount supplied by the view model. bindPriceInputs wires the fields together: editing the
 * total recomputes the discount, editing the discount recomputes the total, and editing the
 * freight only refreshes the overall figure through getTotalPrice. Goods rows are inflated through
 * createGoodsBinding and placed in llGoodInfo through addView.
 */
package com.renvovik.market.activity.capacity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.view.PriceEditText;
import com.renvovik.market.R;
import com.renvovik.market.business.callback.capacity.CapacityChangePriceActivityCallback;
import com.renvovik.market.business.viewmodel.capacity.CapacityChangePriceActivityVM;
import com.renvovik.market.databinding.ActivityCapacityChangePriceBinding;
import com.renvovik.market.databinding.ItemCapacityChangePriceGoodsBinding;
import com.renvovik.market.utils.CommonUtils;

/**
 * @desc 改价
 */
public class CapacityChangePriceActivity extends BaseNewLibTitleBindingActivity implements CapacityChangePriceActivityCallback {

    private CapacityChangePriceActivityVM viewModel;

    private ActivityCapacityChangePriceBinding binding;

    private final String tag = CapacityChangePriceActivity.class.getSimpleName();

    @Override
    public String setTitle() {
        return getString(R.string.adjust_price);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivityCapacityChangePriceBinding) baseBinding;
        binding.setVm(viewModel);

        viewModel.initData();


        bindPriceInputs();
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new CapacityChangePriceActivityVM(this);
        return viewModel;
    }

    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_capacity_change_price;
    }

    public void bindPriceInputs() {

        // The total takes two decimal places; the discount field below takes one.
        binding.etTotal.setDECIMAL(2);
        binding.etTotal.setPriceEditTextListener(new PriceEditText.PriceEditTextListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(String s) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The focus check makes the handler react only to the user's own typing. When the
                // discount handler sets orderPrice, this field changes without focus and the
                // update does not bounce back.
                if (binding.etTotal.isFocused()) {
                    float price = 0;
                    // An empty field or a lone "." counts as a price of 0.
                    if (!CommonUtils.isEmpty(editable.toString()) && !".".equals(editable.toString())) {
                        price = Float.valueOf(editable.toString());
                    }


                    // A total above the goods amount is reset to the goods amount, and the
                    // discount is left unchanged. Otherwise the discount is price divided by goods
                    // amount times 10. For example, 150 out of 200 gives 7.5.
                    if (price > Float.valueOf(viewModel.getData().getGoods_amount())) {

                        viewModel.orderPrice.set(CommonUtils.renvovikMoneyTrim(viewModel.getData().getGoods_amount()));
                    } else {
                        float discount = price / Float.valueOf(viewModel.getData().getGoods_amount()) * 10;
                        viewModel.orderDiscount.set(CommonUtils.getPointValueTrimZero(String.valueOf(discount), 1));

                        viewModel.getTotalPrice();
                    }

                }
            }

            @Override
            public void hasFoucusListener(View view) {

            }

            @Override
            public void loseFoucusListener(View view) {
                // When the field loses focus, the total is reformatted with the money trimming.
                viewModel.orderPrice.set(CommonUtils.renvovikMoneyTrim(viewModel.orderPrice.get()));
            }

        });
        binding.etOrderDiscount.setDECIMAL(1);
        binding.etOrderDiscount.setPriceEditTextListener(new PriceEditText.PriceEditTextListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(String s) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (binding.etOrderDiscount.isFocused()) {
                    float discount = 0;
                    // An empty field or a lone "." counts as a discount of 0.
                    if (!"".equals(editable.toString()) && !".".equals(editable.toString()))
                        discount = Float.valueOf(editable.toString());

                    // A discount above 10 is clamped to "10" without recomputing the price in this
                    // pass.
                    if (discount > 10) {

                        viewModel.orderDiscount.set("10");
                    } else {
                        float total = Float.valueOf(viewModel.getData().getGoods_amount());
                        // The discount is first rounded down to one decimal place, and then the
                        // price is discount times goods amount divided by 10. For example, 8.56 on
                        // 200 becomes 8.5, giving a price of 170.
                        float price = Float.valueOf(CommonUtils.getPointValueDown("" + discount, 1)) * total / 10;


                        viewModel.orderPrice.set(CommonUtils.getPointValueTrimZero(String.valueOf(price), 2));

                        viewModel.getTotalPrice();
                    }

                }
            }

            @Override
            public void hasFoucusListener(View view) {

            }

            @Override
            public void loseFoucusListener(View view) {
                viewModel.orderDiscount.set(CommonUtils.renvovikMoneyTrim(viewModel.orderDiscount.get()));
            }

        });
        binding.etFreight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The freight field has no focus check, so any change to its text recalculates the
                // total.
                viewModel.getTotalPrice();
            }
        });

    }

    @Override
    public void addView(View view){
        binding.llGoodInfo.addView(view);
    }

    @Override
    public ItemCapacityChangePriceGoodsBinding createGoodsBinding() {
        // Inflates the goods row without a parent; addView attaches it to llGoodInfo.
        return DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_capacity_change_price_goods, null, false);
    }
}
