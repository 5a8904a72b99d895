/*
 * Loads the left page's list of inquiries for the provider identity, one page at a time, and
 * appends each page to the adapter that wraps inquiryList. loadData fills the query from inherited
 * fields and sends the request on the io scheduler. Back on the main thread, a successful
 * non-empty page is appended and tabIndex advances, so tabIndex is the page number sent next.
 * resetData must come before loadData whenever a fresh list is wanted. Rx event 406 refreshes the
 * list, and event 602 removes one row.
 */
package com.renvovik.trading.fragment.capacity.supply;

import com.google.gson.Gson;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.adapter.capacity.supply.QuoteOrderLeftAdater;
import com.renvovik.trading.bean.capacity.supply.CapacityInquiryItemBean;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述:竞价询报价
 */
public class CapacitySupplyQuoteLeftFragment extends CapacitySupplyQuoteBaseFragment {
    private QuoteOrderLeftAdater orderAdapter;
    /**
     * Reused across requests; each loadData call overwrites all five keys.
     */
    private Map<String, Object> queryParams = new HashMap<>();

    @Override
    protected void initAdapter() {
        orderAdapter = new QuoteOrderLeftAdater(activity, R.layout.item_capacity_supply_quote_left, inquiryList);
        recyclerView.setAdapter(orderAdapter);
    }

    @Override
    public void resetData() {
        // Example: after two non-empty pages tabIndex is 2, and resetting it to 0 makes the next
        // request ask for page 0 again.
        tabIndex = 0;
        inquiryList.clear();
    }

    public void setPartnerFilter(int partner) {
        // Only 1 maps to count 1; any other value maps to 0, which is sent as is_partner.
        // onRefresh is called afterwards.
        if (partner == 1) {
            count = 1;
        } else {
            count = 0;
        }
        onRefresh();
    }


    @Override
    public void loadData() {

        queryParams.put("page", tabIndex);
        queryParams.put("identity", "provider");

        queryParams.put("keyword", keyword);
        queryParams.put("is_partner", count);
        // tabIndex goes out as "page", while the inherited page field goes out as "statu".
        queryParams.put("statu", page);
        // The request runs on the io scheduler and results arrive on the main thread, where views
        // can be touched. The disposable is kept in subscription.
        subscription.add(RxRequest.create(4).getInquiryCapacityList(queryParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleResult((CapacityInquiryItemBean) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The refresh indicator is stopped on failure as well, before the base
                        // error handling runs.
                        if (recyclerView != null) {
                            recyclerView.setRefreshing(false);
                        }
                        super.onError(e);
                    }

                    public void handleResult(CapacityInquiryItemBean inquiryItemBean) {
                        if (recyclerView != null) {
                            recyclerView.setRefreshing(false);
                        }
                        // Only status_code "1" counts as success. Any other code shows the
                        // server's message and leaves the list and tabIndex unchanged.
                        if (inquiryItemBean == null || !"1".equals(inquiryItemBean.getStatus_code())) {
                            CommonUtils.showToast(activity, inquiryItemBean.getMessage());
                            return;
                        }
                        // With no rows at all, the no-data view shows only on the first page. If
                        // rows already exist, they stay. Either way load-more is switched off.
                        if (null == inquiryItemBean.getData() || inquiryItemBean.getData().size() <= 0) {
                            // 数据量已把控,最后一页之外，无数据，若已存在旧数据，不提示没有更多数据。
                            if (inquiryList.size() == 0) {
                                if (tabIndex == 0) {
                                    showNoData();
                                } else {
                                    hideNoData();
                                }
                            }
                            orderAdapter.notifyDataChangedAfterLoadMore(false);
                        } else {
                            hideNoData();
                            JLog.i(tag, new Gson().toJson(inquiryItemBean));
                            orderAdapter.notifyDataChangedAfterLoadMore(inquiryItemBean.getData(),
                                    true);
                            // tabIndex advances only after a non-empty page, so an empty page is
                            // requested again on the next load.
                            tabIndex++;
                        }
                    }
                }));
    }

    public void onRxEvent(RxEvent event, EventInfo info) {
        switch (event.getType()) {
            case 406:
                onRefresh();
                break;
            case 602:
                // Index 602 removes the row at info.getIndex() only when that index is below the
                // adapter's row count; larger indices are ignored.
                if (info.getIndex() < orderAdapter.getData().size()) {
                    JLog.d(tag, "onRxEvent event:" + event + ",info:" + "left" + info.getIndex() + "==mdata:" + orderAdapter.getData().size());
                    orderAdapter.remove(info.getIndex());
                }
                break;
            default:
                break;
        }
    }
}
