/*
 * Loads the right page's list of bids for the provider role, filtered by keyword and by a status
 * value, and appends each page to the adapter that wraps bidsList. setStatusFilter stores the
 * status and calls onRefresh. loadData sends tabIndex as the page and advances it only after a
 * non-empty successful page. Rx event 406 refreshes, while event 602 reloads the whole list from
 * the first page instead of removing a single row.
 */
package com.renvovik.trading.fragment.capacity.supply;

import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.adapter.capacity.supply.QuoteOrderRightAdater;
import com.renvovik.trading.bean.capacity.supply.CapacityBidsItemBean;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述:我的询报价
 */
public class CapacitySupplyQuoteRightFragment extends CapacitySupplyQuoteBaseFragment {
    private QuoteOrderRightAdater orderAdapter;
    /**
     * Shared by all requests; each call overwrites every key.
     */
    private Map<String, Object> queryParams = new HashMap<>();

    public void setStatusFilter(int status) {
        // Stored in the inherited position field, which loadData sends as "status".
        position = status;
        onRefresh();
    }

    @Override
    public void loadData() {
        JLog.i(tag, "报价产能 = " + position);
        // tabIndex is the next page number to request, reset to 0 by resetData.
        queryParams.put("page", tabIndex);
        queryParams.put("role", "provider");
        queryParams.put("keyword", keyword);
        queryParams.put("status", position);
        subscription.add(RxRequest.create(4).getBidsList(queryParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleBids((CapacityBidsItemBean) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        recyclerView.setRefreshing(false);
                        super.onError(e);
                    }

                    public void handleBids(CapacityBidsItemBean supplyBidItemBean) {
                        recyclerView.setRefreshing(false);
                        // Only status_code "1" is accepted; anything else shows the message and
                        // changes nothing.
                        if (supplyBidItemBean == null
                                || !"1".equals(supplyBidItemBean.getStatus_code())) {
                            CommonUtils.showToast(activity, supplyBidItemBean.getMessage());
                            return;
                        }
                        // With no rows at all, the no-data view shows only on the first page.
                        // Existing rows are kept without any notice. Either way load-more ends.
                        if (null == supplyBidItemBean.getData() || supplyBidItemBean.getData().size() <= 0) {
                            // 数据量已把控,最后一页之外，无数据，若已存在旧数据，不提示没有更多数据。
                            if (bidsList.size() == 0) {
                                if (tabIndex == 0) {
                                    showNoData();
                                } else {
                                    hideNoData();
                                }
                            }
                            orderAdapter.notifyDataChangedAfterLoadMore(false);
                        } else {
                            hideNoData();
                            orderAdapter.notifyDataChangedAfterLoadMore(supplyBidItemBean.getData(),
                                    true);
                            // The index advances only after rows arrive. Example: page 0 returns
                            // rows, tabIndex becomes 1, and the next load-more asks for page 1.
                            tabIndex++;
                        }
                    }
                }));
    }

    @Override
    protected void initAdapter() {
        orderAdapter = new QuoteOrderRightAdater(activity, R.layout.item_capacity_supply_quote_right, bidsList);
        recyclerView.setAdapter(orderAdapter);
    }

    @Override
    public void resetData() {
        tabIndex = 0;
        bidsList.clear();
    }

    public void onRxEvent(RxEvent event, EventInfo info) {
        JLog.d(tag, "onRxEvent event:" + event + ",info:" + info);
        switch (event.getType()) {
            case 406:
                onRefresh();
                break;
            case 602:
                // Resetting before loading restarts at page 0 with an empty list, so rows are
                // never appended to the stale ones.
                resetData();
                loadData();
                break;
            default:
                break;
        }
    }
}
