/*
 * Exposes the view's lists of opened and closed notice type identifiers, and lets logic update
 * either side with a SetMsgType.Data.TypeData entry.
 */
package com.renvovik.publiclib.business.callback.setting;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.httpbundle.bean.SetMsgType;

import java.util.List;

public interface NoticeTypeViewCallBack extends BaseNewViewCallBack{
    List<String> getOpenedTypes();
    void updateOpenedType(SetMsgType.Data.TypeData typeData);
    List<String> getClosedTypes();
    void updateClosedType(SetMsgType.Data.TypeData typeData);
}
