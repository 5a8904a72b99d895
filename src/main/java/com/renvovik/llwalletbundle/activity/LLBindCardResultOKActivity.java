/*
 * Confirmation page shown after a card is bound; it only binds LLBindCardResultOkVM to the layout.
 * Leaving by the toolbar arrow or by the back key both set RESULT_OK before finishing. The screen
 * that started it for a result therefore sees success either way.
 */
package com.renvovik.llwalletbundle.activity;

import android.os.Bundle;
import android.view.View;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.llwalletbundle.R;
import com.renvovik.llwalletbundle.databinding.ActivityLlBindcardResultokBinding;
import com.renvovik.llwalletbundle.viewmodel.LLBindCardResultOkVM;

/**
 * 绑定成功
 */
public class LLBindCardResultOKActivity extends BaseNewLibTitleBindingActivity {

    private LLBindCardResultOkVM viewModel;

    private ActivityLlBindcardResultokBinding binding;

    private String className = LLBindCardResultOKActivity.class.getSimpleName();

    @Override
    public String setTitle() {
        return getString(R.string.ll_add_bank_card);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivityLlBindcardResultokBinding) baseBinding;
        binding.setVm(viewModel);
         toolbar.setNavigationOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                // Same result and exit as onBackPressed, so both ways out report RESULT_OK.
                setResult(RESULT_OK);
                finish();
             }
         });
    }

    @Override
    public String getTAG() {
        return className;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_ll_bindcard_resultok;
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new LLBindCardResultOkVM(this);
        return viewModel;
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();

    }
}
