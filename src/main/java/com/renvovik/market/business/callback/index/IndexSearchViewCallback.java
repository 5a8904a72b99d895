/*
 * View contract for the home search box: suggestions, history shown, added or cleared, an empty
 * history state, keyword submit, and errors passed as a Throwable.
 */
package com.renvovik.market.business.callback.index;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.httpbundle.bean.market.AddHistory;
import com.renvovik.httpbundle.bean.market.SearchHistory;

public interface IndexSearchViewCallback  extends BaseNewViewCallBack{
    void showSearchSuggestion(String keyword);

    void showSearchHistory(SearchHistory searchHistory);

    void onSearchHistoryAdded(AddHistory addHistory);

    void onSearchHistoryCleared();

    void showSearchHistoryEmpty();

    void submitSearchKeyword(String keyword);

    void showSearchError(Throwable throwable);
}
