/*
 * View callback that receives the bank cards as the whole list response, not a bare list, when
 * retrieving a password.
 */
package com.renvovik.llwalletbundle.callback;

import com.renvovik.commonlib.bean.BaseListData;
import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.httpbundle.bean.llwallet.LLBank;

public interface LLRetrievePasswordCallback extends BaseNewViewCallBack {

    void showBankCards(BaseListData<LLBank> baseListData);

}
