/*
 * View model for the retrieve-password screen. getBankCardList asks the wallet service for page
 * "0" of the user's bank cards under the shared subscription. On success it records whether any
 * card came back and hands the whole result to the view. onBindBankCardClick instead opens the
 * bind-card screen in forgot-password mode.
 */
package com.renvovik.llwalletbundle.viewmodel;

import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.view.View;

import com.renvovik.commonlib.bean.BaseListData;
import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.llwallet.LLBank;
import com.renvovik.httpbundle.service.LLWalletService;
import com.renvovik.llwalletbundle.activity.LLBindBankCardActivity;
import com.renvovik.llwalletbundle.callback.LLRetrievePasswordCallback;

import java.util.HashMap;
import java.util.Map;

public class LLRetrievePasswordVM extends BaseVM {

    private LLRetrievePasswordCallback callBack;

    /**
     * Starts false and is set only after a successful list response.
     */
    public ObservableBoolean bankListNotEmpty = new ObservableBoolean(false);

    public LLRetrievePasswordVM(BaseNewViewCallBack baseNewViewCallBack) {
        super(baseNewViewCallBack);
        callBack = (LLRetrievePasswordCallback) baseNewViewCallBack;
    }

    public void getBankCardList() {
        callBack.showLoaddingDialog();
        Map<String, String> map = new HashMap<>();
        // Only the first page is ever requested.
        map.put("page", "0");
        HttpUtils.request(subscription, RxRequest.createService(LLWalletService.class, 7).getBankinfo(map), new ServiceCallback<BaseListData<LLBank>>() {

            @Override
            public void onError(Throwable e) {
                callBack.dismissLoaddingDialog();
            }

            @Override
            public void onNext(BaseListData<LLBank> result) {
                callBack.dismissLoaddingDialog();
                if ("1".equals(result.getStatus_code())) {
                    // True only when the data list is non-null and has at least one item.
                    // showBankCards still gets the result when the list is empty.
                    bankListNotEmpty.set(result.getData() != null && result.getData().size() > 0);
                    callBack.showBankCards(result);
                } else {
                    // A non-"1" status shows the server message and leaves bankListNotEmpty
                    // unchanged.
                    callBack.showToast(result.getMessage());
                }
            }
        });
    }

    public void onBindBankCardClick(View view) {
        Bundle bundle = new Bundle();
        // The type "forgotpassword" tells the bind-card screen which flow it is in, and its result
        // returns under request code 10025.
        bundle.putString("type", "forgotpassword");
        callBack.doIntentForResult(LLBindBankCardActivity.class,bundle, 10025);
    }
}
