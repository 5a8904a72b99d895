/*
 * Shows transaction detail through LLAccountDetailVM. The base activity supplies the layout, title
 * and view model, and initContent binds the model, hands it the launch extras and requests the
 * cash data. The model then calls back into showAccountDetail with the item rows. Each row is
 * inflated and appended to the merchandise container, and a tap on any row hands the shared jump
 * target to the view model.
 */
package com.renvovik.llwalletbundle.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.httpbundle.bean.outboundorder.CashShow;
import com.renvovik.llwalletbundle.R;
import com.renvovik.llwalletbundle.callback.LLAccountDetailCallback;
import com.renvovik.llwalletbundle.databinding.ActivityLlAccountDetailBinding;
import com.renvovik.llwalletbundle.databinding.ItemLlAccountDetailBinding;
import com.renvovik.llwalletbundle.viewmodel.LLAccountDetailVM;

import java.util.List;

/**
 * 账户详情
 */
public class LLAccountDetailActivity extends BaseNewLibTitleBindingActivity implements LLAccountDetailCallback {

    private LLAccountDetailVM viewModel;

    private ActivityLlAccountDetailBinding binding;

    private String className = LLAccountDetailActivity.class.getSimpleName();


    @Override
    public String setTitle() {
        return getString(R.string.ll_transaction_detail);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        // Relies on initViewModel having run earlier, since viewModel is bound and used right
        // away.
        binding = (ActivityLlAccountDetailBinding) baseBinding;
        binding.setVm(viewModel);
        // The extras are passed in before cashShow so that the request works from the launch data.
        viewModel.initData(getIntent().getExtras());
        viewModel.cashShow();
    }

    @Override
    public String getTAG() {
        return className;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_ll_account_detail;
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new LLAccountDetailVM(this);
        return viewModel;
    }

    @Override
    public void showAccountDetail(List<CashShow.ItemInfo.ItemData> itemData, final CashShow.ItemInfo itemInfo) {
        for (CashShow.ItemInfo.ItemData data : itemData) {
            // Inflated with a null parent and attachToRoot false; the row is attached later by
            // addView.
            ItemLlAccountDetailBinding binding = (ItemLlAccountDetailBinding)DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_ll_account_detail, null, false);
            binding.setData(data);
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Every row uses the same itemInfo jump, not a value from its own data.
                    viewModel.doGoodsIntent(itemInfo.getJump());
                }
            });
            // Rows are appended without clearing earlier children, so the container grows with
            // each call.
            this.binding.llMerchandise.addView(binding.getRoot());
        }

    }
}
