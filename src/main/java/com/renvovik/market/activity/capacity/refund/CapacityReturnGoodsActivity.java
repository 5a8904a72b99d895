/*
 * Runs the return-goods form. The view model is set up from the intent extras, a wheel picker lets
 * the user choose a company, and the callbacks enable the submit button and fill and show the
 * picker.
 */
package com.renvovik.market.activity.capacity.refund;

import android.os.Bundle;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.view.WheelPickerView;
import com.renvovik.market.R;
import com.renvovik.market.business.callback.capacity.refund.CapacityReturnGoodsCallBack;
import com.renvovik.market.business.viewmodel.capacity.refund.CapacityReturnGoodsVM;
import com.renvovik.market.databinding.ActivityReturnCapacityGoodsBinding;

import java.util.List;

public class CapacityReturnGoodsActivity extends BaseNewLibTitleBindingActivity implements CapacityReturnGoodsCallBack {

    private CapacityReturnGoodsVM viewModel;
    private ActivityReturnCapacityGoodsBinding binding;
    private final String tag = CapacityReturnGoodsActivity.class.getSimpleName();

    @Override
    public String setTitle() {
        // Fixed title text for this screen.
        return "退货";
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivityReturnCapacityGoodsBinding) baseBinding;
        // The view model is bound before init so the layout sees its initial field values.
        binding.setVm(viewModel);

        viewModel.init(getIntent().getExtras());

        addAnimation();

        setupWheelPicker();
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new CapacityReturnGoodsVM(this);
        return viewModel;
    }

    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_return_capacity_goods;
    }

    private void setupWheelPicker() {
        binding.wpv.setListener(new WheelPickerView.WheelPickerViewListener() {
            @Override
            public void onOkClick(String item) {
                // OK hides the picker and stores the chosen string in the view model's company
                // field.
                viewModel.isWpvShow.set(false);
                viewModel.company.set(item);
            }

            @Override
            public void onCancelClick() {
                // Cancel only hides the picker; company keeps its previous value.
                viewModel.isWpvShow.set(false);
            }

            @Override
            public void onItemSelect(int position) {

            }
        });
    }

    @Override
    public void setReturnSubmitEnabled(boolean enabled) {
        // Toggles the submit button directly rather than through a bound field.
        binding.btn.setEnabled(enabled);
    }

    @Override
    public void showReturnGoodsImages(List<String> img) {
        // The given strings become the wheel picker's items, and the picker is then shown; a
        // choice reaches company through onOkClick.
        binding.wpv.setList(img);
        viewModel.isWpvShow.set(true);
    }
}
