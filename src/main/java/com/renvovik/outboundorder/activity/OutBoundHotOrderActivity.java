/*
 * Shows the receive-order list in urgent mode by placing a ReceiveOrderFragment, flagged with
 * isHot, in the flHotOrder container. initAll reuses a fragment the FragmentManager already holds
 * for that container, and creates and commits a new one only when none exists. onActivityResult
 * passes successful results for request code 10 to that fragment's onMaterialResult.
 */
package com.renvovik.outboundorder.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.renvovik.commonlib.activity.BaseNewLibBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.databinding.ActivityOutboundHotOrderBinding;
import com.renvovik.outboundorder.fragment.ReceiveOrderFragment;
import com.renvovik.outboundorder.viewmodel.OutBoundHotOrderVM;

/**
 * describe: 紧急出库订单
 */

public class OutBoundHotOrderActivity extends BaseNewLibBindingActivity {
    private String tag = OutBoundHotOrderActivity.class.getSimpleName();
    private ActivityOutboundHotOrderBinding binding;
    private OutBoundHotOrderVM viewModel;
    private ReceiveOrderFragment receiveOrderFragment;

    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_outbound_hot_order;
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new OutBoundHotOrderVM(this);
        return viewModel;
    }

    @Override
    protected void initAll(Bundle savedInstanceState) {
        binding = (ActivityOutboundHotOrderBinding) baseBinding;
        // The fragment is created or restored here, so it is non-null for onActivityResult once
        // initAll has run.
        receiveOrderFragment = (ReceiveOrderFragment) getSupportFragmentManager()
                .findFragmentById(binding.flHotOrder.getId());
        // After recreation the FragmentManager brings the fragment back with its original
        // arguments, so adding another one would stack a duplicate in the same container.
        if (receiveOrderFragment != null) {
            return;
        }
        receiveOrderFragment = new ReceiveOrderFragment();
        //设置出库紧急订单标记
        Bundle bundle = new Bundle();
        // Arguments are attached before the fragment is added, because setArguments has to come
        // before the fragment is attached.
        bundle.putBoolean("isHot", true);
        receiveOrderFragment.setArguments(bundle);
        FragmentManager frgManager = getSupportFragmentManager();
        FragmentTransaction transaction = frgManager.beginTransaction();
        transaction.add(binding.flHotOrder.getId(), receiveOrderFragment);
        transaction.commit();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results, and any request code other than 10, are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10:
                    receiveOrderFragment.onMaterialResult(data);
                    break;
            }
        }
    }
}
