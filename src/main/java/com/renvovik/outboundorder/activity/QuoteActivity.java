/*
 * Quote screen: binds the view model and the quote request entity it returns to the layout, then
 * calls iniData on the view model.
 */
package com.renvovik.outboundorder.activity;

import android.os.Bundle;

import com.renvovik.commonlib.activity.BaseNewLibBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.databinding.ActivityQuoteBinding;
import com.renvovik.outboundorder.viewmodel.QuoteActivityVM;

public class QuoteActivity extends BaseNewLibBindingActivity{

    private QuoteActivityVM viewModel;

    private ActivityQuoteBinding binding;

    private final String tag = QuoteActivity.class.getSimpleName();

    @Override
    public BaseVM initViewModel() {
        viewModel = new QuoteActivityVM(this);
        return viewModel;
    }

    @Override
    protected void initAll(Bundle savedInstanceState) {
        // viewModel must already exist from initViewModel; it is bound, together with its entity,
        // before iniData runs.
        binding = (ActivityQuoteBinding) baseBinding;
        binding.setVm(viewModel);
        binding.setData(viewModel.getQuoteRequestEntity());
        viewModel.iniData();
    }

    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_quote;
    }
}
