/*
 * Loads the user's bound bank cards page by page from the wallet service, reports them to the
 * screen callback, and returns a selection result when the screen closes. getIntent has to read
 * the launch extras first: getData uses the stored type to build the request, and setResult relies
 * on the caller name and the previously chosen card. getData passes each page to the callback and
 * toggles isNoData for the empty view. The RxBus subscription made in registerRxBus re-checks the
 * empty state whenever its event arrives.
 */
package com.renvovik.llwalletbundle.viewmodel;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.os.Bundle;

import com.renvovik.commonlib.bean.BaseListData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.llwallet.LLBank;
import com.renvovik.httpbundle.service.LLWalletService;
import com.renvovik.llwalletbundle.activity.LLPackageMainActivity;
import com.renvovik.llwalletbundle.activity.LLWithdrawActivity;
import com.renvovik.llwalletbundle.callback.LLBankListCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @ Description:银行卡ViewModel
 */

public class LLBankListVM extends BaseVM {

    private LLBankListCallBack callBack;
    private List<LLBank> banks = new ArrayList<>();
    /**
     * Page index sent with each request. It is reset to 0 on refresh and advanced only after a
     * full page.
     */
    private int page;
    /**
     * Bound to the empty-state view. It starts true, so no list is shown before the first
     * response.
     */
    public final ObservableBoolean isNoData = new ObservableBoolean(true);
    private String intentFrom;
    /**
     * Read from the extras. A value of 1 adds source=payout to the request; any other value sends
     * only the page.
     */
    public int type=0;

    /**
     * Card passed in under "DATA". setResult compares it against the cached list.
     */
    private LLBank llBank;

    public LLBankListVM(LLBankListCallBack callBack) {
        super(callBack);
        this.callBack = callBack;
    }

    public void getIntent() {
        Bundle bundle = callBack.getIntentData();
        if (bundle != null) {
            // Defaults to the simple name of LLPackageMainActivity when the extra is absent, so
            // setResult treats the screen as not opened for withdrawal.
            intentFrom = bundle.getString("intent_from", LLPackageMainActivity.class.getSimpleName());
            llBank=(LLBank) bundle.getSerializable("DATA");
            type=bundle.getInt("type");
        }
    }

    /**
     * 获取银行列表请求
     *
     * @param isRefresh 是否刷新
     */
    public void getData(final boolean isRefresh) {
        if (isRefresh)
            page = 0;

        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        if(type==1)
            params.put("source","payout");
        HttpUtils.request(subscription, RxRequest.createService(LLWalletService.class, 7)
                .getBankinfo(params), new ServiceCallback<BaseListData<LLBank>>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseListData<LLBank> data) {
                // On refresh, the callback's empty state is shown and the cached list is cleared
                // before the new first page is handled.
                if (isRefresh) {
                    callBack.showEmptyState();
                    banks.clear();
                }
                if (HttpUtils.isSuccess(data.getStatus_code())) {
                    if (data.getData() != null && data.getData().size() > 0) {
                        isNoData.set(false);
                        // A page of exactly 10 is taken to mean more may follow. For example, 10
                        // items on page 0 are shown with more=true and page moves to 1, while 7
                        // items are shown with more=false and page stays put.
                        if (data.getData().size() == 10) {
                            callBack.showBankList(data.getData(), true);
                            ++page;
                        } else
                            callBack.showBankList(data.getData(), false);
                    } else {
                        // On a later page, an empty result only tells the callback there is no
                        // more, and the earlier rows stay visible.
                        if (isRefresh)
                            isNoData.set(true);
                        callBack.showBankList(null, false);
                    }
                } else {
                    // A rejected request shows the server message. Only a refresh switches to the
                    // empty view.
                    if (isRefresh)
                        isNoData.set(true);
                    callBack.showToast(data.getMessage());
                }
            }
        });
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Paired with the unregister below, which uses the same event id, so the subscription ends
        // together with the screen.
        RxBus.getInstance().register(1803, this);
    }

    @Override
    public void unRegisterRxBus() {
        super.unRegisterRxBus();
        RxBus.getInstance().unregister(1803, this);
    }

    /**
     * Handler for the registered event. It only re-shows the empty view when the cached list holds
     * no cards.
     */
    public void onRxEvent(RxEvent event, EventInfo info) {
        if (banks.size() == 0)
            isNoData.set(true);
    }

    public List<LLBank> getBanks() {
        return banks;
    }

    /**
     * Requires getIntent to have run with non-null extras, because intentFrom is dereferenced
     * here. Callers other than LLWithdrawActivity just close with no result. For withdrawal,
     * RESULT_OK is returned. The bundle carries the original card under "DATA" only if a cached
     * card matches it on card type, bank name, no_agree and card number; otherwise the bundle is
     * null.
     */
    public void setResult() {
        if (!getIntentFrom().equals(LLWithdrawActivity.class.getSimpleName())) {
            callBack.finishActivity();
            return;
        }
        if(llBank==null||banks==null||banks.size()==0) {
            callBack.setResultCode(Activity.RESULT_OK,null);
            callBack.finishActivity();
            return;
        }
        Bundle bundle=null;
        for(LLBank tempBank:banks){
            if(llBank.getCard_type().equals(tempBank.getCard_type())&&llBank.getBank_name().equals(tempBank.getBank_name())
                    &&llBank.getNo_agree().equals(tempBank.getNo_agree())&&llBank.getBank_card().equals(tempBank.getBank_card())){
                bundle = new Bundle();
                bundle.putSerializable("DATA", llBank);
                break;
            }
        }
        callBack.setResultCode(Activity.RESULT_OK, bundle);
        callBack.finishActivity();

    }

    public String getIntentFrom() {
        return intentFrom;
    }
}
