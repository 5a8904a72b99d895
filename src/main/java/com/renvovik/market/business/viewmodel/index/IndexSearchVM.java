/*
 * Drives the main search page: it holds the chosen search type, the seller flag and the keyword,
 * and loads, adds and clears search history on the server. initData must run first, because it
 * records the starting type that isChangeFrom compares against. Each type button goes through
 * changeType. changeType replaces the types pair, tells the view the new mode and reloads history
 * for that type. The last history fetched is kept so that keyword lookups can find existing
 * entries. Clearing history on the server also empties that local copy.
 */
package com.renvovik.market.business.viewmodel.index;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.market.AddHistory;
import com.renvovik.httpbundle.bean.market.SearchHistory;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.market.R;
import com.renvovik.market.activity.index.IndexSearchActivity;
import com.renvovik.market.business.callback.index.IndexSearchViewCallback;

/**
 * 主搜索页：搜索类型（配件 1、产能 2、服务 3、卖家）、搜索历史与热门搜索
 */
public class IndexSearchVM extends BaseVM {
    public final ObservableField<String> searchHint = new ObservableField<>();
    public final ObservableField<Boolean> isCategorySearch = new ObservableField<>(false);

    private IndexSearchViewCallback callback;
    private String keywords = "";
    private String from = "";
    private int startType;                  // 进入时的搜索类型
    /**
     * The array is replaced as a whole and never edited in place here; every assignment in this
     * class writes the same value to both slots, for example {2, 2}.
     */
    private int[] types = new int[]{1, 1};  // [0] 结果列表的搜索类型, [1] 搜索历史类型
    private boolean sellerSelected = false;
    /**
     * Holds the last successful history response. It is null until doGetHistory succeeds, so
     * containsHistory is false and getSearchId returns "" before then.
     */
    private SearchHistory history;

    public IndexSearchVM(IndexSearchActivity activity) {
        super(activity);
        this.callback = activity;
    }

    public void initData(Bundle bundle) {
        if (bundle != null) {
            keywords = bundle.getString("keyword", "");
            from = bundle.getString("fromActivity", "");
            // INDEX 2 starts the page on type 2 for both results and history; any other value, or
            // a missing bundle, keeps {1, 1}.
            int index = bundle.getInt("INDEX", 0);
            if (index == 2) {
                types = new int[]{2, 2};
            }
        }
        // Seller mode is on only when the caller passed "from_seller"; without a bundle from stays
        // "" and seller mode is off.
        sellerSelected = "from_seller".equals(from);
        // Recorded once here so isChangeFrom can tell later whether the user switched type.
        startType = types[0];
        // This flag comes from the saved preference, not from the bundle, and is true for any
        // value that starts with "preference_category".
        isCategorySearch.set(getPreferenceFrom().startsWith("preference_category"));
        searchHint.set(callback.getStringFromId(R.string.search_product));
    }

    public String getFrom() {
        return from;
    }

    public String getPreferenceFrom() {
        return PreferenceUtil.getString("fromActivity", "");
    }

    public int[] getTypes() {
        return types;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public boolean isSellerSelected() {
        return sellerSelected;
    }

    /**
     * 搜索类型或卖家/商品是否与进入时不同
     */
    public boolean isChangeFrom() {
        // Example: the page was entered with from "from_seller" and type 1, then the part button
        // was tapped. sellerSelected is now false, so the second test differs and this returns
        // true, even though the type is still 1.
        return startType != types[0] || sellerSelected != "from_seller".equals(from);
    }

    /**
     * 关键字是否在搜索历史中
     */
    public boolean containsHistory(String keyword) {
        return !CommonUtils.isEmpty(getSearchId(keyword));
    }

    /**
     * 搜索历史中该关键字的id，没有时为空
     */
    public String getSearchId(String keyword) {
        // A linear scan where the first entry whose content equals the keyword wins; entries with
        // null content are skipped.
        if (history != null && history.getHistory() != null) {
            for (SearchHistory.History item : history.getHistory()) {
                if (item.getSearch_content() != null && item.getSearch_content().equals(keyword)) {
                    return item.getId();
                }
            }
        }
        return "";
    }

    /**
     * 获取搜索历史和热门搜索
     */
    public void doGetHistory(String type) {
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).getSearchHistory(type),
                new ServiceCallback<BaseData<SearchHistory>>() {
                    @Override
                    public void onNext(BaseData<SearchHistory> data) {
                        // Only a "1" status with data replaces the cached history and redraws it.
                        // Any other status, or an error, leaves the previous history and view as
                        // they were.
                        if ("1".equals(data.getStatus_code()) && data.getData() != null) {
                            history = data.getData();
                            callback.showSearchHistory(history);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * 保存搜索历史
     */
    public void doAddHistory(String keyword, String type) {
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).addSearchHistory(keyword, type),
                new ServiceCallback<AddHistory>() {
                    @Override
                    public void onNext(AddHistory data) {
                        // A non-"1" status or missing data is reported through the same error path
                        // as a network failure, with the server message wrapped in a Throwable.
                        if ("1".equals(data.getStatus_code()) && data.getData() != null) {
                            callback.onSearchHistoryAdded(data);
                        } else {
                            callback.showSearchError(new Throwable(data.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.showSearchError(e);
                    }
                });
    }

    public void onPartOnclick(View view) {
        changeType(1, false, "part");
    }

    public void onCapacityOnclick(View view) {
        changeType(2, false, "capacity");
    }

    public void onServiceOnclick(View view) {
        changeType(3, false, "service");
    }

    public void onSellerOnclick(View view) {
        // Seller search keeps the current type unless it is 3, which falls back to 1; for example,
        // type 2 stays {2, 2} with sellerSelected true.
        changeType(types[0] == 3 ? 1 : types[0], true, "seller");
    }

    private void changeType(int type, boolean seller, String name) {
        // The pair is replaced before the history request, so the request is sent with the new
        // type.
        types = new int[]{type, type};
        sellerSelected = seller;
        callback.submitSearchKeyword(name);
        doGetHistory(types[1] + "");
    }

    /**
     * 清除搜索历史
     */
    public void onClearHistoryClick(View view) {
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4)
                        .clearSearchHistory(PreferenceUtil.getString("MEMBER_ID", ""), types[1] + ""),
                new ServiceCallback<Base>() {
                    @Override
                    public void onNext(Base data) {
                        if ("1".equals(data.getStatus_code())) {
                            // The local copy is emptied as well, so containsHistory returns false
                            // for old keywords without a refetch.
                            if (history != null && history.getHistory() != null) {
                                history.getHistory().clear();
                            }
                            callback.onSearchHistoryCleared();
                        } else {
                            callback.showToast(data.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.showToast(callback.getStringFromId(R.string.server_error));
                    }
                });
    }

    public void cancelSearch(View view) {
        // This only switches the view to its empty-history state; no request is made and keywords
        // keeps its value.
        callback.showSearchHistoryEmpty();
    }
}
