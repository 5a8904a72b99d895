/*
 * Shows each LLBank as an item_llbank row whose background is chosen from the bank name. When the
 * owner passes LLWithdrawActivity's simple name, tapping a row returns that bank to the hosting
 * activity and closes it. Every row's unbind view opens a password dialog; confirming sends the
 * card id and password through LLWalletService.bankuntie on the shared CompositeDisposable, and a
 * success status removes the row. mContext must be an Activity, and a BaseNewLibBindingActivity
 * for the forget-password path.
 */
package com.renvovik.llwalletbundle.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.renvovik.commonlib.activity.BaseNewLibBindingActivity;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.llwallet.LLBank;
import com.renvovik.httpbundle.service.LLWalletService;
import com.renvovik.llwalletbundle.R;
import com.renvovik.llwalletbundle.activity.LLRetrievePasswordActivity;
import com.renvovik.llwalletbundle.activity.LLWithdrawActivity;
import com.renvovik.llwalletbundle.databinding.ItemLlbankBinding;
import com.renvovik.llwalletbundle.util.BankColorUtil;
import com.renvovik.llwalletbundle.view.InputPwdDialog;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LLBankAdapter extends BaseDataBindingAdapter {
    /**
     * Owned by the caller; every unbind request is subscribed through HttpUtils.subscribe with it.
     */
    private CompositeDisposable disposables;
    /**
     * Decides row-click behaviour: only a value equal to LLWithdrawActivity's simple name adds a
     * click handler, so any other value or null leaves rows unclickable.
     */
    private String callerName;

    public LLBankAdapter(@Nullable List<LLBank> data, CompositeDisposable disposables, String callerName) {
        super(R.layout.item_llbank, data);
        this.disposables = disposables;
        this.callerName = callerName;
    }

    @Override
    protected void convert2(BaseBindingViewHolder holder, Object o, int i) {
        // Items must be LLBank; any other type throws ClassCastException here.
        bind(holder, (LLBank) o, i);
    }

    protected void bind(BaseBindingViewHolder<ItemLlbankBinding> holder, final LLBank bank, final int position) {
        holder.getBinding().setData(bank);
        // Background comes from the bank name alone, so rows of the same bank share a colour.
        holder.getBinding().rlView.setBackgroundResource(BankColorUtil.getBankBgResource(bank.getBank_name()));

        if (LLWithdrawActivity.class.getSimpleName().equals(callerName)) {
            holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The result carries the bank as a Serializable under the key "DATA", which
                    // the receiving activity must read back with the same key.
                    Intent data = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("DATA",bank);
                    data.putExtras(bundle);
                    ((Activity) mContext).setResult(Activity.RESULT_OK,data);
                    ((Activity) mContext).finish();
                }
            });
        }
        // Set for every row whatever the caller, so unbinding works from any screen.
        holder.getBinding().tvUnbundle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new InputPwdDialog(mContext, new InputPwdDialog.onClickListener() {
                    @Override
                    public void doSure(final Dialog dialog, String pwd) {
                        // Shown before the request and hidden in both onNext and onError, so no
                        // path leaves it on screen.
                        LoadingDialog.show(mContext, R.string.wait);
                        Map<String, String> params = new HashMap<>();
                        // The card id plus the entered password are the only request parameters.
                        params.put("id", bank.getId());
                        params.put("pwd_pay", pwd);

                        HttpUtils.subscribe(disposables, RxRequest.create(LLWalletService.class, 7).bankuntie(params), new ServiceCallback() {
                            @Override
                            public void onNext(Object result) {
                                handleUnbindResult((BaseData) result);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Only the loading indicator is hidden here; the password dialog
                                // stays open and no message is shown.
                                LoadingDialog.dismiss();
                            }

                            // Hides the loading dialog first, then branches on the server status
                            // code.
                            public void handleUnbindResult(BaseData baseData) {
                                LoadingDialog.dismiss();
                                if (HttpUtils.isSuccess(baseData.getStatus_code())) {
                                    // The password dialog closes only on success; on failure it
                                    // stays open so the user can retry.
                                    dialog.dismiss();
                                    // Removes the row of this card, wherever the rows
                                    // removed before it have moved it.
                                    remove(mData.indexOf(bank));
                                    // Checked after the removal, so it fires when the last card
                                    // has just been unbound.
                                    if (mData.size() == 0) {
                                        // no bank cards left: broadcast event 1803
                                        RxBus.getInstance().send(1803, null);
                                    }
                                } else {
                                    // Failure shows the server's own message as a toast.
                                    CommonUtils.showToast(baseData.getMessage());
                                }
                            }
                        });
                    }

                    // Casts mContext, so the adapter must be hosted by a BaseNewLibBindingActivity
                    // for this path.
                    @Override
                    public void doForgetPwd() {
                        ((BaseNewLibBindingActivity) mContext).doIntent(LLRetrievePasswordActivity.class, null);
                    }
                });
            }
        });
    }
}
