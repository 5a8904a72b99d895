/*
 * Declares the search screen hooks: hiding search views for a given string, receiving loaded or
 * newly added history, and reporting which title index is selected.
 */
package com.renvovik.outboundorder.callback;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.httpbundle.bean.market.AddHistory;
import com.renvovik.httpbundle.bean.outboundorder.OutBounderSearchHistory;

/**
 * 搜索页面的回调
 */
public interface SearchViewCallback extends BaseNewViewCallBack {

    void hideSearchViews(String data);

    void onHistoryLoaded(OutBounderSearchHistory.DataBean data);

    void onHistoryAdded(AddHistory data);

    /**
     * @return 当前选中的标题下标
     */
    int getSelectedIndex();
}
