/*
 * Hosts the trade-complete screen. It creates CompleteOrderVM and binds it to the layout as vm; no
 * load call is made here, and the layout shows what the bound view model exposes.
 */
package com.renvovik.market.activity.parts;

import android.os.Bundle;

import com.renvovik.commonlib.activity.BaseNewLibBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.market.R;
import com.renvovik.market.business.viewmodel.parts.CompleteOrderVM;
import com.renvovik.market.databinding.ActivityCompleteOrderBinding;

/**
 * 交易完成
 */
public class CompleteOrderActivity extends BaseNewLibBindingActivity {
    private CompleteOrderVM vm;

    @Override
    public String getTAG() {
        return CompleteOrderActivity.class.getSimpleName();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_complete_order;
    }

    @Override
    public BaseVM initViewModel() {
        // Kept in vm so initAll can bind the same instance the base class received.
        vm = new CompleteOrderVM(this);
        return vm;
    }

    @Override
    protected void initAll(Bundle savedInstanceState) {
        ((ActivityCompleteOrderBinding) baseBinding).setVm(vm);
    }
}
