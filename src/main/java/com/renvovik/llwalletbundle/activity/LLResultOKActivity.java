/*
 * Shows the account-opened result screen. Leaving by the toolbar arrow or by system back always
 * finishes with RESULT_OK, so the caller treats the flow as successful. When the view model calls
 * onResultOk, the wallet info is stored through setLLInfo and the wallet main screen is opened.
 */
package com.renvovik.llwalletbundle.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.llwalletbundle.R;
import com.renvovik.llwalletbundle.callback.LLResultOkCallback;
import com.renvovik.llwalletbundle.databinding.ActivityLlResultokBinding;
import com.renvovik.llwalletbundle.viewmodel.LLResultOkVM;

public class LLResultOKActivity extends BaseNewLibTitleBindingActivity implements LLResultOkCallback {

    private String tag = LLResultOKActivity.class.getSimpleName();
    private LLResultOkVM viewModel;
    private ActivityLlResultokBinding binding;

    @Override
    public String setTitle() {
        return  getString(R.string.ll_openaccount_result_ok);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivityLlResultokBinding) baseBinding;
        binding.setVm(viewModel);

        // toolbar comes from the base class, and this listener overrides its normal navigation.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_ll_resultok;
    }

    @Override
    public BaseVM initViewModel() {
        return viewModel = new LLResultOkVM(this);
    }

    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onResultOk() {
        viewModel.setLLInfo();
        Intent i = new Intent();
        Bundle mB = new Bundle();
        // A freshly opened account is passed to the main screen with the balance string "0" under
        // "wallet_balance".
        mB.putString("wallet_balance","0");
        i.putExtras(mB);
        i.setClass(LLResultOKActivity.this,LLPackageMainActivity.class);
        // CLEAR_TOP reuses an existing main-screen instance in the task and drops the activities
        // above it. finish then closes this screen as well.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }
}
