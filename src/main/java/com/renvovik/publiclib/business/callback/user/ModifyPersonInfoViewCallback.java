/*
 * View contract for editing personal info: logic supplies the province list to show and then
 * selects an entry by position.
 */
package com.renvovik.publiclib.business.callback.user;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.httpbundle.bean.Province;

import java.util.List;

public interface ModifyPersonInfoViewCallback extends BaseNewViewCallBack{
    void showProvinces(List<Province.Data> list);
    void setSelectedProvince(int position);
}
