/*
 * View model for the success result page. It keeps the launch Bundle, or one handed to initData,
 * which replaces it. From that Bundle's initial info and exp_idcard string, setLLInfo builds a
 * masked wallet summary marked with status "1" and stores it in preferences under
 * "ll_package_info". onEnterWalletClick only passes the tap on to the callback.
 */
package com.renvovik.llwalletbundle.viewmodel;

import android.os.Bundle;
import android.view.View;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.httpbundle.bean.llwallet.LLInitInfo;
import com.renvovik.httpbundle.bean.market.Home;
import com.renvovik.llwalletbundle.callback.LLResultOkCallback;

/**
 * 结果页成功ViewModel
 */
public class LLResultOkVM extends BaseVM {
    private LLResultOkCallback callback;
    private Bundle bundle;

    public LLResultOkVM(BaseNewViewCallBack baseNewViewCallBack) {
        super(baseNewViewCallBack);
        callback = (LLResultOkCallback) baseNewViewCallBack;
        // Taken from the intent at construction; initData can swap it out later.
        bundle = baseNewViewCallBack.getIntentData();
    }


    public void initData(Bundle bundle) {
        this.bundle = bundle;
    }

    public void onEnterWalletClick(View view) {
        callback.onResultOk();
    }

    public void setLLInfo(){
        if(bundle!=null){
            LLInitInfo info = (LLInitInfo) bundle.getSerializable("data");
            Home.DataBean.LlpayWalletInfo ll = new Home.DataBean.LlpayWalletInfo();
            ll.setCard_status("1");
            ll.setCard_type("身份证");
            // Replaces the first character of the name with one asterisk, e.g. a three-character
            // name keeps its last two characters.
            ll.setReal_name("*"+info.getReal_name().substring(1,info.getReal_name().length()));
            StringBuffer sb = new StringBuffer();
            // Builds one asterisk per middle character, e.g. an 18-character ID keeps its first
            // and last characters with 16 asterisks between them.
            for(int i=0;i<info.getNo_idcard().length()-2;i++){
                sb.append("*");
            }
            ll.setNo_idcard(info.getNo_idcard().substring(0,1)+sb.toString()+info.getNo_idcard().substring(info.getNo_idcard().length()-1,info.getNo_idcard().length()));
            ll.setExp_idcard(bundle.getString("exp_idcard"));
            PreferenceUtil.setSerializables("ll_package_info",ll);
        }
    }
}
