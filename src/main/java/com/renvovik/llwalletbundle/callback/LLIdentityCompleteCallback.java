/*
 * View callback that receives the result of identity completion as an integer status.
 */
package com.renvovik.llwalletbundle.callback;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;

public interface LLIdentityCompleteCallback extends BaseNewViewCallBack {

    void onIdentityResult(int status);

}
