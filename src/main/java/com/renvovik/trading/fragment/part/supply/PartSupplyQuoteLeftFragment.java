/*
 * Loads the provider's inquiry list page by page and shows it through PartQuoteOrderLeftAdapter,
 * which is built over the inherited inquiryList. refreshData resets the list and page counter.
 * loadData then sends the page, keyword and partner filter, and the callback advances the page
 * only after a non-empty reply. Bus events either reload the list or drop one row.
 */
package com.renvovik.trading.fragment.part.supply;


import com.google.gson.Gson;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.adapter.part.supply.PartQuoteOrderLeftAdapter;
import com.renvovik.trading.bean.part.supply.PartInquiryItemBean;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class PartSupplyQuoteLeftFragment extends PartSupplyQuoteBaseFragment {

    private PartQuoteOrderLeftAdapter leftAdapter;
    /**
     * Reused for every request; loadData overwrites all five keys each time, so no value from an
     * earlier call is left behind.
     */
    private Map<String, Object> params = new HashMap<>();


    @Override
    protected void initAdapter() {
        leftAdapter = new PartQuoteOrderLeftAdapter(activity, R.layout.item_part_supply_quote_left, inquiryList);
        recyclerView.setAdapter(leftAdapter);
    }

    @Override
    public void refreshData() {
        inquiryList.clear();
        pageType = 0;
    }

    @Override
    public void loadData() {
        params.put("page", pageType);
        params.put("identity", "provider");
        params.put("statu", 1);
        params.put("keyword", keyword);
        params.put("is_partner", total);
        subscription.add(RxRequest.create(4)
                .getInquiryList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleInquiryResult((PartInquiryItemBean) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The spinner also stops on failure, and pageType is left unchanged, so
                        // the next load asks for the same page again.
                        super.onError(e);
                        if (recyclerView != null) {
                            recyclerView.setRefreshing(false);
                        }
                    }

                    public void handleInquiryResult(PartInquiryItemBean bean) {
                        if (recyclerView != null) {
                            recyclerView.setRefreshing(false);
                        }
                        if (bean != null && "1".equals(bean.getStatus_code())) {
                            if (bean.getData() != null && bean.getData().size() > 0) {
                                hideNoData();
                                JLog.i(tag,new Gson().toJson(bean));
                                leftAdapter.notifyDataChangedAfterLoadMore(bean.getData(), true);
                                // pageType only moves forward after a non-empty page: after pages
                                // 0 and 1 both return rows it is 2, and the next loadData asks for
                                // page 2.
                                pageType = pageType + 1;
                            } else {
                                // An empty reply shows the no-data view only when nothing is
                                // listed and this was the first page; either way the adapter is
                                // told there is nothing more to load.
                                if (inquiryList.size() == 0) {
                                    if (pageType == 0)
                                        showNoData();
                                    else
                                        hideNoData();
                                }
                                leftAdapter.notifyDataChangedAfterLoadMore(false);
                            }
                        } else {
                            CommonUtils.showToast(activity, bean.getMessage());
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
                JLog.d(tag, "onRxEvent event:" + event + ",info:left" + info.getIndex());
                // The index comes from the event and is checked against the adapter's row count,
                // so an out-of-range index removes nothing.
                if (info.getIndex() < leftAdapter.getData().size()) {
                    leftAdapter.remove(info.getIndex());
                }
                break;
            default:
                break;
        }
    }
    public void setPartnerFilter(int isPartner){
        // Any value other than 1 clears the filter; the reload that follows sends the new value as
        // is_partner.
        if(isPartner==1){
            total = 1;
        }else {
            total = 0;
        }
        onRefresh();
    }
}
