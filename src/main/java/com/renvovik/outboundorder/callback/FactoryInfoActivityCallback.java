/*
 * View callback for the factory detail screen, where the image list and the factory info object
 * arrive in separate calls.
 */
package com.renvovik.outboundorder.callback;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.httpbundle.bean.outboundorder.FactoryInfo;

import java.util.List;

/**
 * 工厂详情页面的回调
 */
public interface FactoryInfoActivityCallback extends BaseNewViewCallBack {

    void showImages(List<String> images);

    void showFactoryInfo(FactoryInfo factoryInfo);
}
