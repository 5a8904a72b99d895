/*
 * View contract for switching accounts: progress is shown and hidden around the request, followed
 * by an error, a success notice or cleared inputs.
 */
package com.renvovik.publiclib.business.callback.setting;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;

public interface ActivityChangeAccountViewCallBack extends BaseNewViewCallBack{
    void showProgress();
    void hideProgress();
    void showAccountError();
    void onAccountChanged();
    void clearInputs();
}
