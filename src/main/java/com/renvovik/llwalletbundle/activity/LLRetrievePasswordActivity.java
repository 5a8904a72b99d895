/*
 * Verifies identity for password retrieval by listing the user's bank cards. initContent asks the
 * view model for the cards, and the view model returns them through showBankCards. Each card
 * becomes a tappable row that opens the reset-password screen for that card with request 10025. A
 * RESULT_OK from that screen is passed back up and this screen closes.
 */
package com.renvovik.llwalletbundle.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.bean.BaseListData;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.httpbundle.bean.llwallet.LLBank;
import com.renvovik.llwalletbundle.R;
import com.renvovik.llwalletbundle.callback.LLRetrievePasswordCallback;
import com.renvovik.llwalletbundle.databinding.ActivityLlRetrievePasswordBinding;
import com.renvovik.llwalletbundle.databinding.ItemLlBankcardInfoBinding;
import com.renvovik.llwalletbundle.viewmodel.LLRetrievePasswordVM;

public class LLRetrievePasswordActivity extends BaseNewLibTitleBindingActivity implements LLRetrievePasswordCallback {

    private String tag = LLRetrievePasswordActivity.class.getSimpleName();
    private LLRetrievePasswordVM viewModel;
    private ActivityLlRetrievePasswordBinding binding;

    @Override
    public String setTitle() {
        return getString(R.string.ll_identity_verification);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivityLlRetrievePasswordBinding) baseBinding;
        binding.setVm(viewModel);

        viewModel.getBankCardList();
    }

    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_ll_retrieve_password;
    }

    @Override
    public BaseVM initViewModel() {
        return viewModel = new LLRetrievePasswordVM(this);
    }

    @Override
    public void showBankCards(BaseListData<LLBank> list) {
        // Adds one row per card and never clears llBankcard first, so a second call would append
        // duplicate rows.
        for (final LLBank bank:list.getData()){
            // Inflated without a parent and not attached, because the row is added to the
            // container by hand on the next lines.
            ItemLlBankcardInfoBinding _binding = DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.item_ll_bankcard_info,null,false);
            _binding.setData(bank);
            binding.llBankcard.addView(_binding.getRoot());

            // bank is final so each row's listener captures its own card.
            _binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // The card travels as a Serializable under the key "llbank".
                    bundle.putSerializable("llbank",bank);
                    doIntentForResult(LLForgotPasswordSettingActivity.class,bundle,10025);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ( resultCode == Activity.RESULT_OK){
            if ( requestCode == 10025 ){
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }
}
