/*
 * View callback for the favourites list: pages arrive with has-next and refresh flags, load
 * failures are reported, and the selected ids are read back from the view.
 */
package com.renvovik.outboundorder.callback;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.httpbundle.bean.outboundorder.Collection;

import java.util.List;

/**
 * 我的收藏的回调
 */
public interface MyCollectionActivityCallback extends BaseNewViewCallBack {

    void onLoadFailed();

    void onCollectionLoaded(List<Collection.DateBean> data, boolean isHasNext, boolean isRefresh);

    List<String> getSelectedIds();
}
