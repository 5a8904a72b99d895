package com.renvovik.market.activity.parts.refund;

import android.os.Bundle;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.view.WheelPickerView;
import com.renvovik.market.R;
import com.renvovik.market.business.callback.parts.refund.ReturnGoodsCallBack;
import com.renvovik.market.business.viewmodel.parts.refund.ReturnGoodsVM;
import com.renvovik.market.databinding.ActivityReturnGoodsBinding;

import java.util.List;

/**
 * 配件退货：选择物流公司，填写物流单号
 */
public class ReturnGoodsActivity extends BaseNewLibTitleBindingActivity implements ReturnGoodsCallBack {

    private ReturnGoodsVM viewModel;
    private ActivityReturnGoodsBinding binding;
    private final String tag = ReturnGoodsActivity.class.getSimpleName();

    @Override
    public String setTitle() {
        return getString(R.string.return_goods);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivityReturnGoodsBinding) baseBinding;
        binding.setVm(viewModel);

        viewModel.init();

        addAnimation();

        binding.wpv.setListener(new WheelPickerView.WheelPickerViewListener() {
            @Override
            public void onOkClick(String item) {
                viewModel.isWpvShow.set(false);
                viewModel.company.set(item);
            }

            @Override
            public void onCancelClick() {
                viewModel.isWpvShow.set(false);
            }

            @Override
            public void onItemSelect(int position) {

            }
        });
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new ReturnGoodsVM(this);
        return viewModel;
    }

    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_return_goods;
    }

    @Override
    public void showLogisticsCompanies(List<String> companies) {
        binding.wpv.setList(companies);
    }
}
