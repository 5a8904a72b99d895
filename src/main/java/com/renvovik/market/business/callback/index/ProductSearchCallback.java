/*
 * View contract for product search that matches IndexSearchViewCallback one member for one member,
 * except that it has no error method.
 */
package com.renvovik.market.business.callback.index;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.httpbundle.bean.market.AddHistory;
import com.renvovik.httpbundle.bean.market.SearchHistory;

public interface ProductSearchCallback extends BaseNewViewCallBack{
    void showProductHistory(SearchHistory searchHistory);

    /**
     * The suggestion arrives as a single string, as in the index search callback.
     */
    void showProductSuggestion(String suggest);

    void onProductHistoryAdded(AddHistory addHistory);

    void submitProductKeyword(String searchWord);

    void onProductSearchCleared();

    void showProductHistoryEmpty();

}
