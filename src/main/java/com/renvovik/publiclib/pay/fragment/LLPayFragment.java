/*
 * Pay panel made of three included layouts: choosing the method, confirming, and the bound card
 * list. The three show methods keep exactly one of them visible. LLPayFragmentVM gets this
 * fragment as its callback and switches among them, hides the panel and fills the card list.
 * initData passes the arguments to the view model before it loads the pay info. The host activity
 * forwards the result of the bind card screen through onNewBankCardPaid.
 */
package com.renvovik.publiclib.pay.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.renvovik.commonlib.business.viewmodel.BaseFragmentVM;
import com.renvovik.commonlib.fragment.BaseLibBindingFragment;
import com.renvovik.httpbundle.bean.LLPayDataResult;
import com.renvovik.httpbundle.bean.LLPayProtalResult;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.callback.pay.LLPayFragmentCallback;
import com.renvovik.publiclib.business.viewmodel.pay.LLPayFragmentVM;
import com.renvovik.publiclib.databinding.FragmentLlpayBinding;
import com.renvovik.publiclib.databinding.ItemChooseBankcardBinding;
import com.renvovik.publiclib.pay.bean.BankCardInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 连连支付 panel: choosing the method (wallet, bound card, new card, WeChat), confirming with the
 * pay password or the SMS code, and the list of bound cards. Its arguments are the pay screen's
 * extras.
 */
public class LLPayFragment extends BaseLibBindingFragment implements LLPayFragmentCallback {

    private FragmentLlpayBinding binding;
    private LLPayFragmentVM viewModel;
    private BankCardAdapter adapter;

    @Override
    protected int setLayout() {
        return R.layout.fragment_llpay;
    }

    @Override
    public BaseFragmentVM initViewModel() {
        // The fragment is the view model's LLPayFragmentCallback, so the panel switching and the
        // card list arrive here.
        viewModel = new LLPayFragmentVM(this, this);
        return viewModel;
    }

    @Override
    protected void initView(View view) {
        binding = (FragmentLlpayBinding) baseBinding;
        // All three included layouts share one view model.
        binding.iChoosePay.setVm(viewModel);
        binding.iConfirm.setVm(viewModel);
        binding.iBankcardList.setVm(viewModel);
        // The adapter starts empty and is filled by showBankCards.
        adapter = new BankCardAdapter(new ArrayList<LLPayDataResult.DataBean.BankListBean>());
        binding.iBankcardList.crvBankcardList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.iBankcardList.crvBankcardList.setAdapter(adapter);
        // The panel opens on the method choice.
        showChoosePay();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The arguments are handed over before getPayInfo, so the request uses them.
        viewModel.iniData(getArguments());
        viewModel.getPayInfo();
    }

    /**
     * A new card was paid with on the bind card screen.
     */
    public void onNewBankCardPaid(LLPayProtalResult result, BankCardInfo bankCardInfo) {
        // Hands the new card's pay result and data to the view model.
        viewModel.hasBankCardPaySuccess(result, bankCardInfo);
    }

    @Override
    public void closePay() {
        // Hides the whole panel. The fragment itself stays attached.
        binding.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void setPasswordVisible(boolean visible) {
        // Switches the password field between plain and masked text.
        binding.iConfirm.etPayPwd.setTransformationMethod(visible
                ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        // Puts the cursor at the end of the entered text after the switch.
        binding.iConfirm.etPayPwd.setSelection(binding.iConfirm.etPayPwd.getText().length());
    }

    @Override
    public void showChoosePay() {
        binding.iChoosePay.getRoot().setVisibility(View.VISIBLE);
        binding.iConfirm.getRoot().setVisibility(View.GONE);
        binding.iBankcardList.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void showConfirm() {
        binding.iChoosePay.getRoot().setVisibility(View.GONE);
        binding.iConfirm.getRoot().setVisibility(View.VISIBLE);
        binding.iBankcardList.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void returnToChoosePay() {
        showChoosePay();
    }

    @Override
    public void showBankCardList() {
        binding.iChoosePay.getRoot().setVisibility(View.GONE);
        binding.iConfirm.getRoot().setVisibility(View.GONE);
        binding.iBankcardList.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void showBankCards(List<LLPayDataResult.DataBean.BankListBean> bankList, int selected) {
        // The adapter's rows are replaced by the bound cards.
        adapter.refreshData(bankList);
    }

    /**
     * Bound cards; a tapped card becomes the chosen one and the panel returns to the methods.
     */
    private class BankCardAdapter extends BaseDataBindingAdapter<LLPayDataResult.DataBean.BankListBean, ItemChooseBankcardBinding> {
        BankCardAdapter(List<LLPayDataResult.DataBean.BankListBean> data) {
            super(R.layout.item_choose_bankcard, data);
        }

        @Override
        protected void convert2(BaseBindingViewHolder<ItemChooseBankcardBinding> helper, final LLPayDataResult.DataBean.BankListBean bean, int position) {
            helper.getBinding().setData(bean);
            helper.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Marks only the tapped bean as chosen by comparing identity. With three
                    // cards, tapping the second gives false, true, false.
                    for (LLPayDataResult.DataBean.BankListBean item : getData()) {
                        item.setIs_choose(item == bean);
                    }
                    // Redraws every row so the old choice mark goes away.
                    notifyDataSetChanged();
                    // The view model learns the card before the panel returns to the method
                    // choice.
                    viewModel.chooseBankCardClick(bean);
                    showChoosePay();
                }
            });
        }
    }
}
