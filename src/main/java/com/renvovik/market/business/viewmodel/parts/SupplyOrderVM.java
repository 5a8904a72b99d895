/*
 * Drives the seller's parts supply-order screen: a row of order-status tabs, each backed by a
 * SupplyMyOrderFragment, plus a keyword search over orders with a server-side search history. The
 * host builds the tabs with initFragment first; initBundle then picks the starting tab, marks
 * which fragment is current and loads the history. Search results, history and logistics details
 * reach the screen only through the SupplyOrderCallBack, and the observable flags switch between
 * the history panel, the result list and the empty-result views. keywords and lastId are set from
 * outside and read by search, which resets lastId to "0" for a fresh query.
 */
package com.renvovik.market.business.viewmodel.parts;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.os.Bundle;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.bean.LogisticsStatusDetail;
import com.renvovik.httpbundle.bean.market.PartOrderListBean;
import com.renvovik.httpbundle.bean.market.SearchHistoryBean;
import com.renvovik.market.business.callback.parts.SupplyOrderCallBack;
import com.renvovik.market.business.service.parts.SupplyMyOrderFragmentService;
import com.renvovik.market.fragment.parts.SupplyMyOrderFragment;
import com.renvovik.market.utils.CommonUtils;
import com.renvovik.publiclib.business.service.common.LogisticStatusService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 配件供货订单（卖家）：各状态的订单tab及订单搜索
 */
public class SupplyOrderVM extends BaseVM {
    /**
     * Same object that is passed to the base class, kept with its concrete type so that screen
     * calls such as selectTab and showOrderList can be made.
     */
    private SupplyOrderCallBack callBack;

    /**
     * Tab fragments in tab order; the position given to initBundle and resetCurrentFragmentStatus
     * is an index into this list.
     */
    private List<SupplyMyOrderFragment> list = new ArrayList<>();

    public final ObservableBoolean isShowSearch = new ObservableBoolean();
    /**
     * 搜索结果为空
     */
    public final ObservableBoolean isShowNoData = new ObservableBoolean(true);
    /**
     * True until the first search response reaches onNext, which sets it false whatever the
     * status; nothing here sets it back to true.
     */
    public final ObservableBoolean isHistoryShow = new ObservableBoolean(true);
    public final ObservableBoolean isShowNoDataTv = new ObservableBoolean(false);

    public final ObservableInt tablayoutleftmargin = new ObservableInt();
    public final ObservableInt tablayoutrightmargin = new ObservableInt();

    private SupplyMyOrderFragmentService searchService;
    private LogisticStatusService logService;

    /**
     * Local copy of the search history, newest first once search has run; it is the list handed to
     * showSearchHistory.
     */
    private List<String> historyList = new ArrayList<>();
    private List<PartOrderListBean.DataBean> searchList = new ArrayList<>();
    private String keywords = "";
    /**
     * Paging cursor for search: "0" asks for the first page, and load-more pages use whatever
     * value setLastId stored.
     */
    private String lastId = "0";

    public SupplyOrderVM(SupplyOrderCallBack callBack) {
        super(callBack);
        this.callBack = callBack;
        searchService = new SupplyMyOrderFragmentService(subscription);
        logService = new LogisticStatusService(subscription);
    }

    /**
     * A non-zero FLAG wins; a FLAG of 0 or a missing FLAG falls back to PAGE_INDEX, and with no
     * bundle the first tab is used. Example: FLAG 2 opens tab 2, while FLAG absent with PAGE_INDEX
     * 3 opens tab 3. The fragments must already be in list, or no fragment is marked current.
     */
    public void initBundle() {
        Bundle bundle = callBack.getIntentData();
        int position = 0;
        if (bundle != null) {
            position = bundle.getInt("FLAG", 0);
            if (position == 0) {
                position = bundle.getInt("PAGE_INDEX");
            }
        }
        callBack.selectTab(position);
        resetCurrentFragmentStatus(position);
        getSearchHistory();
    }

    /**
     * List.add(index, ...) shifts later fragments right and throws IndexOutOfBoundsException when
     * index is larger than the current size, so tabs must be added in an order that keeps each
     * index within 0..size.
     */
    public void initFragment(int status, int index) {
        SupplyMyOrderFragment fragment = new SupplyMyOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        list.add(index, fragment);
    }

    /**
     * Marks only the fragment at position as current and clears the flag on all the others; a
     * position outside the list clears every fragment.
     */
    public void resetCurrentFragmentStatus(int position) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setCurrent(i == position);
        }
    }

    //获取搜索历史
    public void getSearchHistory() {
        searchService.getSearchHistory("0", new ServiceCallback<SearchHistoryBean>() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(SearchHistoryBean base) {
                // The server's items are appended, not swapped in, so the list grows with each
                // call.
                if ("1".equals(base.getStatus_code())) {
                    historyList.addAll(base.getData());
                    callBack.showSearchHistory(historyList);
                } else {
                    CommonUtils.showToast(base.getMessage());
                }
            }
        });
    }

    //清除历史记录
    public void clearSearchHistory() {
        callBack.showLoaddingDialog();
        // On success the local history and its view are cleared together; on a network error only
        // the loading dialog closes and the history is kept.
        searchService.clearSearchHistory("0", new ServiceCallback<Base>() {
            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onNext(Base base) {
                LoadingDialog.dismiss();
                if ("1".equals(base.getStatus_code())) {
                    historyList.clear();
                    callBack.clearSearchHistoryView();
                } else {
                    CommonUtils.showToast(base.getMessage());
                }
            }
        });
    }

    //搜索订单
    public void search(final boolean isLoadMore) {
        // Only a fresh search shows the dialog and rewinds the cursor; load-more keeps the lastId
        // that was set from outside.
        if (!isLoadMore) {
            callBack.showLoaddingDialog();
            lastId = "0";
        }
        // Moves the keyword to the front with no duplicates: history [a, b, a] searched with a
        // becomes [b] and then [a, b].
        if (historyList.contains(keywords)) {
            historyList.removeAll(Collections.singleton(keywords));
        }
        historyList.add(0, keywords);
        callBack.showSearchHistory(historyList);

        searchService.getPartOrderList(lastId, "provider", 3, keywords, new ServiceCallback<PartOrderListBean>() {
            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onNext(PartOrderListBean base) {
                // The dialog is shown only for a fresh search, so only then is it dismissed here;
                // onError dismisses it in both cases.
                if (!isLoadMore) {
                    LoadingDialog.dismiss();
                }
                isHistoryShow.set(false);
                if ("1".equals(base.getStatus_code())) {
                    if (base.getData() != null && base.getData().size() > 0) {
                        // The second argument is true only for a fresh search and false for an
                        // appended page.
                        callBack.showOrderList(base.getData(), !isLoadMore);
                        isShowNoData.set(false);
                        isShowNoDataTv.set(false);
                    } else {
                        callBack.showOrderList(base.getData(), false);
                        // An empty page turns on the no-data views only when it is the first page;
                        // an empty load-more page leaves both flags unchanged.
                        if (lastId.equals("0")) {
                            isShowNoData.set(true);
                            isShowNoDataTv.set(true);
                        }
                    }
                } else {
                    CommonUtils.showToast(base.getMessage());
                }
            }
        });
    }

    //查看自提信息
    public void getLogistic(Map<String, Object> params) {
        // Both outcomes dismiss the loading dialog, but this method does not show it itself.
        logService.getLogisticStatus(params, new ServiceCallback<BaseData<LogisticsStatusDetail>>() {
            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onNext(BaseData<LogisticsStatusDetail> base) {
                LoadingDialog.dismiss();
                if ("1".equals(base.getStatus_code())) {
                    callBack.showLogistics(base.getData());
                } else {
                    CommonUtils.showToast(base.getMessage());
                }
            }
        });
    }

    public List<SupplyMyOrderFragment> getList() {
        return list;
    }

    public List<PartOrderListBean.DataBean> getSearchList() {
        return searchList;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }
}
