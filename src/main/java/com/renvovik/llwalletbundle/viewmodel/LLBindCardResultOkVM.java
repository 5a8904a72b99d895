/*
 * Backs a screen whose back action closes it with RESULT_OK and no data.
 */
package com.renvovik.llwalletbundle.viewmodel;

import android.app.Activity;
import android.view.View;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.commonlib.business.viewmodel.BaseVM;

public class LLBindCardResultOkVM extends BaseVM {

    public LLBindCardResultOkVM(BaseNewViewCallBack callBck) {
        super(callBck);
    }

    /**
     * 返回按钮
     * @param view
     */
    public void onBackClick(View view){
        baseCallBck.setResultCode(Activity.RESULT_OK,null);
        baseCallBck.finishActivity();
    }
}
