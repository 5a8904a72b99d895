/*
 * Hosts the reset-password form: it only binds FindPasswordVM to the layout, and the view model
 * does the work.
 */
package com.renvovik.publiclib.activity.lru;

import android.os.Bundle;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.viewmodel.lru.FindPasswordVM;
import com.renvovik.publiclib.databinding.ActivityFindPasswordBinding;

/**
 * Forgotten password, second step: the new password twice.
 */
public class FindPasswordActivity extends BaseNewLibTitleBindingActivity {
    /**
     * Request code shared with ForgetPasswordActivity, which finishes itself when a result with
     * this code returns RESULT_OK.
     */
    public static final int REQUEST_FIND_PASSWORD = 4654;
    private final static String TAG = FindPasswordActivity.class.getSimpleName();

    private FindPasswordVM viewModel;

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public String setTitle() {
        return getString(R.string.reset_password);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_find_password;
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new FindPasswordVM(this);
        return viewModel;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        ((ActivityFindPasswordBinding) baseBinding).setFindpasswordVM(viewModel);
    }
}
