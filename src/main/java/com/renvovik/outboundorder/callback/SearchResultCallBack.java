/*
 * Declares the single method through which a search result view receives a page, a refresh flag
 * and success.
 */
package com.renvovik.outboundorder.callback;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;

import java.util.List;

/**
 * 搜索结果的回调
 */
public interface SearchResultCallBack extends BaseNewViewCallBack {

    void onSearchResult(boolean isRefreshed, List<?> data, boolean isSuccess);
}
