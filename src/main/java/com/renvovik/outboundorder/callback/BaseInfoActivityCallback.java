/*
 * View callbacks for the base information edit screen. The view receives the loaded info, option
 * lists with their current selections, and provinces and areas. It is also asked to open pickers
 * and to report whether the input is complete.
 */
package com.renvovik.outboundorder.callback;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.httpbundle.bean.Area;
import com.renvovik.httpbundle.bean.Province;
import com.renvovik.httpbundle.bean.outboundorder.BaseInfo;

import java.util.List;

/**
 * 基本信息编辑页面的回调
 */
public interface BaseInfoActivityCallback extends BaseNewViewCallBack {

    void showBaseInfo(BaseInfo.DataBean baseInfo);

    /**
     * @param selected 已选的开票情况，没有时为null
     */
    void initInvoice(List<String> invoice, String selected);

    void initSkills(List<String> skills, List<String> selected);

    void initEnvironments(List<String> environments, List<String> selected);

    void onConfigLoaded();

    void initProvinces(List<Province.Data> provinces);

    void initAreas(List<Area.Data> areas);

    void showTimePicker();

    void showAreaPicker(int provinceIndex);

    boolean isInputComplete();
}
