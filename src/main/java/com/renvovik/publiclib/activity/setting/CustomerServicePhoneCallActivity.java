/*
 * Customer-service phone screen. The layout binds to CustomerServicePhoneCallVM, and the activity
 * supplies only the title and the layout.
 */
package com.renvovik.publiclib.activity.setting;

import android.os.Bundle;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.viewmodel.setting.CustomerServicePhoneCallVM;
import com.renvovik.publiclib.databinding.ActivityCustomerServicePhoneCallBinding;

/**
 * 客服电话
 */
public class CustomerServicePhoneCallActivity extends BaseNewLibTitleBindingActivity {
    private final static String TAG = CustomerServicePhoneCallActivity.class.getSimpleName();

    private CustomerServicePhoneCallVM viewModel;

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public String setTitle() {
        return getString(R.string.customer_service);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_customer_service_phone_call;
    }

    @Override
    public BaseVM initViewModel() {
        // Kept in a field so that initContent can hand the same instance to the binding.
        viewModel = new CustomerServicePhoneCallVM(this);
        return viewModel;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        ((ActivityCustomerServicePhoneCallBinding) baseBinding).setVm(viewModel);
    }
}
