/*
 * Shows invoice details through InvoiceActivityVM, which is bound to the layout as vm.
 */
package com.renvovik.market.activity.parts;

import android.os.Bundle;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.market.R;
import com.renvovik.market.business.viewmodel.parts.InvoiceActivityVM;
import com.renvovik.market.databinding.ActivityInvoiceBinding;

/**
 * 发票信息
 */
public class InvoiceActivity extends BaseNewLibTitleBindingActivity {
    private InvoiceActivityVM viewModel;

    @Override
    public String getTAG() {
        return InvoiceActivity.class.getSimpleName();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_invoice;
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new InvoiceActivityVM(this);
        return viewModel;
    }

    @Override
    public String setTitle() {
        return getString(R.string.invoice_message);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        ((ActivityInvoiceBinding) baseBinding).setVm(viewModel);
        // The view model is bound before initData runs, so the layout already references it when
        // data loading starts.
        viewModel.initData();
    }
}
