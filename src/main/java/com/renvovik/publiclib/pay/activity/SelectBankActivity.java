/*
 * Lists banks from SelectBankVM, which gets this activity as its callback and delivers the list to
 * onBankListLoaded. Tapping a row returns that BankData as the serializable extra "bank_info" with
 * RESULT_OK and closes the screen.
 */
package com.renvovik.publiclib.pay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.renvovik.commonlib.business.viewmodel.BaseActivityVM;
import com.renvovik.httpbundle.bean.BankData;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.activity.BaseTitleBindingActivity;
import com.renvovik.publiclib.business.callback.pay.SelectBankViewCallback;
import com.renvovik.publiclib.business.viewmodel.pay.SelectBankVM;
import com.renvovik.publiclib.databinding.ActivitySelectBankBinding;
import com.renvovik.publiclib.databinding.ItemSelectBankBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择银行: a tapped bank goes back under "bank_info".
 */
public class SelectBankActivity extends BaseTitleBindingActivity implements SelectBankViewCallback {

    private ActivitySelectBankBinding binding;
    private SelectBankVM viewModel;
    private BankAdapter adapter;

    @Override
    public String setTitle() {
        return getString(R.string.select_bank);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_select_bank;
    }

    @Override
    public BaseActivityVM initViewModel() {
        viewModel = new SelectBankVM(this, this);
        return viewModel;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding = (ActivitySelectBankBinding) baseBinding;
        // The adapter starts empty, and onBankListLoaded fills it.
        adapter = new BankAdapter(new ArrayList<BankData>());
        binding.crv.setLayoutManager(new LinearLayoutManager(this));
        binding.crv.setAdapter(adapter);
        // Pull-to-refresh and load-more are both off, so getBankInfo is the only thing that fills
        // the list.
        binding.crv.onRefreshEnable(false);
        binding.crv.setLoadMoreEnable(false);
        // Loading starts only after the adapter is attached, so the callback has a list to fill.
        viewModel.getBankInfo();
    }

    @Override
    public void onBankListLoaded(List<BankData> banks, BankData selectBank) {
        // The adapter's rows are replaced by the loaded banks.
        adapter.refreshData(banks);
    }

    private class BankAdapter extends BaseDataBindingAdapter<BankData, ItemSelectBankBinding> {
        BankAdapter(List<BankData> data) {
            super(R.layout.item_select_bank, data);
        }

        @Override
        protected void convert2(BaseBindingViewHolder<ItemSelectBankBinding> helper, final BankData bank, int position) {
            helper.getBinding().setBank(bank);
            helper.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bank_info", bank);
                    intent.putExtras(bundle);
                    // The caller receives RESULT_OK together with the chosen bank before finish
                    // closes this screen.
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }
    }
}
