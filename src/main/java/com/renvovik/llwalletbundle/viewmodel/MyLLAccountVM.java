package com.renvovik.llwalletbundle.viewmodel;

import android.os.Bundle;
import android.view.View;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.httpbundle.bean.market.Home;
import com.renvovik.llwalletbundle.activity.LLIdentityCompleteActivity;

/**
 * My wallet account: the holder's name, ID and identity state as the wallet home passed them
 * ("ll_package_info").
 */
public class MyLLAccountVM extends BaseVM {

    private Home.DataBean.LlpayWalletInfo llInfo = new Home.DataBean.LlpayWalletInfo();

    public MyLLAccountVM(BaseNewViewCallBack baseNewViewCallBack) {
        super(baseNewViewCallBack);
    }

    public Home.DataBean.LlpayWalletInfo getLlInfo() {
        return llInfo;
    }

    /**
     * Copies the passed info into the bound llInfo.
     */
    public void getIntent() {
        Bundle bundle = baseCallBck.getIntentData();
        if (bundle != null) {
            Home.DataBean.LlpayWalletInfo info = (Home.DataBean.LlpayWalletInfo) bundle.getSerializable("ll_package_info");
            if (info != null) {
                llInfo.setReal_name(info.getReal_name());
                llInfo.setNo_idcard(info.getNo_idcard());
                llInfo.setCard_type(info.getCard_type());
                llInfo.setExp_idcard(info.getExp_idcard());
                llInfo.setCard_status(info.getCard_status());
            }
        }
    }

    /**
     * The identity state reads "uncertified" for card status "0" or "3"; a tap then opens the
     * identity check, as the wallet home's certification entry does.
     */
    public void toIdentity(View view) {
        if ("0".equals(llInfo.getCard_status()) || "3".equals(llInfo.getCard_status())) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "onlySureIdentity");//仅仅是实名认证
            baseCallBck.doIntent(LLIdentityCompleteActivity.class, bundle);
        }
    }
}
