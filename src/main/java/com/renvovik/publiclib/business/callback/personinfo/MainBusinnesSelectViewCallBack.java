/*
 * Lets logic show the chosen business by name and turn the selection control on or off.
 */
package com.renvovik.publiclib.business.callback.personinfo;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;

public interface MainBusinnesSelectViewCallBack extends BaseNewViewCallBack{
    void showSelectedBusiness(String name);
    void setSelectEnabled(boolean enable);
}
