/*
 * Opens the retrieve-password or the modify-password screen for result, using request codes 10010
 * and 10011 respectively.
 */
package com.renvovik.llwalletbundle.viewmodel;

import android.view.View;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.llwalletbundle.activity.LLModifyPasswordActivity;
import com.renvovik.llwalletbundle.activity.LLRetrievePasswordActivity;

public class LLForgotPasswordVM extends BaseVM {

    public LLForgotPasswordVM(BaseNewViewCallBack callBck) {
        super(callBck);
    }

    public void onForgotPasswordClick(View view){
        // No extras are passed, so the opened screen starts without data.
        baseCallBck.doIntentForResult(LLRetrievePasswordActivity.class,null, 10010);
    }

    public void onModifyPasswordClick(View view){
        baseCallBck.doIntentForResult(LLModifyPasswordActivity.class,null, 10011);
    }
}
