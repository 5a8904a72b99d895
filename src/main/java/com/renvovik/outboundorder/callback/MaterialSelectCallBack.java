/*
 * View callback for material selection that works both ways: materials are pushed to the view and
 * its selection cleared, and the selected titles are read back from it.
 */
package com.renvovik.outboundorder.callback;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.httpbundle.bean.outboundorder.Material;

import java.util.List;

/**
 * 材质选择页面的回调
 */
public interface MaterialSelectCallBack extends BaseNewViewCallBack {

    void clearSelection();

    void showMaterials(List<Material> materials);

    List<String> getSelectedTitles();
}
