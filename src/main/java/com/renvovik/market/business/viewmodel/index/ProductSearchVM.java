/*
 * Runs the raw-material product search. A flag selects name or batch-number search, and history is
 * loaded, added and cleared on the server under the fixed history type. Results are handed
 * straight to ProductSearchCallback; unlike the main search page, this class keeps no copy of the
 * history.
 */
package com.renvovik.market.business.viewmodel.index;

import android.view.View;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.market.AddHistory;
import com.renvovik.httpbundle.bean.market.SearchHistory;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.market.R;
import com.renvovik.market.business.callback.index.ProductSearchCallback;

/**
 * 原材料搜索：按名称或批号搜索，搜索历史与热门搜索
 */
public class ProductSearchVM extends BaseVM {
    /**
     * This value is sent with every history request in this class: load, add and clear.
     */
    private static final String HISTORY_TYPE = "1";
    private ProductSearchCallback callback;
    /**
     * Set only by the two mode buttons; the view reads it through isSearchBn.
     */
    private boolean searchBn = false;   // 是否按批号搜索

    public ProductSearchVM(ProductSearchCallback callback) {
        super(callback);
        this.callback = callback;
    }

    public boolean isSearchBn() {
        return searchBn;
    }

    public void getHistory() {
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).getSearchHistory(HISTORY_TYPE),
                new ServiceCallback<BaseData<SearchHistory>>() {
                    @Override
                    public void onNext(BaseData<SearchHistory> data) {
                        // Non-"1" statuses and errors are ignored, so the history view stays as it
                        // was.
                        if ("1".equals(data.getStatus_code()) && data.getData() != null) {
                            callback.showProductHistory(data.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    public void addHistory(String keyword) {
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).addSearchHistory(keyword, HISTORY_TYPE),
                new ServiceCallback<AddHistory>() {
                    @Override
                    public void onNext(AddHistory data) {
                        // The response is passed on whatever its status. On a network error null
                        // is passed instead, so onProductHistoryAdded must accept null.
                        callback.onProductHistoryAdded(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onProductHistoryAdded(null);
                    }
                });
    }

    public void onNameOnclick(View view) {
        // The flag is set before the view is told, so isSearchBn already reflects the new mode
        // during submitProductKeyword.
        searchBn = false;
        callback.submitProductKeyword("name");
    }

    public void onBnOnclick(View view) {
        searchBn = true;
        callback.submitProductKeyword("bn");
    }

    public void onClearHistoryClick(View view) {
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4)
                        .clearSearchHistory(PreferenceUtil.getString("MEMBER_ID", ""), HISTORY_TYPE),
                new ServiceCallback<Base>() {
                    @Override
                    public void onNext(Base data) {
                        // Only status "1" updates the view. Another status is silent, while a
                        // network error shows the server-error toast.
                        if ("1".equals(data.getStatus_code())) {
                            callback.onProductSearchCleared();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.showToast(callback.getStringFromId(R.string.server_error));
                    }
                });
    }

    public void cancelSearch(View view) {
        callback.showProductHistoryEmpty();
    }
}
