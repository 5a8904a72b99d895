/*
 * Pages through the provider-side inquiry list for partner inquiries (is_partner 1), filtered by
 * keyword and statu 1. loadData sends the current pageType, appends any returned items through the
 * adapter and then increments pageType. An empty page ends paging and may show the no-data view.
 * refreshData clears inquiryList, which this fragment shares with its base class, and restarts at
 * page 0. Because refreshData and the response handler both use the adapter, initAdapter has to
 * run before either.
 */
package com.renvovik.trading.fragment.part.supply;

import com.google.gson.Gson;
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

public class PartInquirtInfoPartnerFragment extends PartSupplyQuoteBaseFragment {

    /**
     * The same map is reused across loads, and each call sets all of its keys again.
     */
    private Map<String, Object> requestParams = new HashMap<>();
    private PartQuoteOrderLeftAdapter adapter;

    @Override
    public void refreshData() {
        inquiryList.clear();
        // Resetting to 0 makes the next loadData fetch the first page again.
        pageType = 0;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadData() {
        requestParams.put("page", pageType);
        requestParams.put("identity", "provider");
        requestParams.put("statu", 1);
        requestParams.put("keyword", keyword);
        requestParams.put("is_partner", 1);
        // Network work runs on the io scheduler and results arrive on the main thread. The
        // subscription is kept in the base class's container.
        subscription.add(RxRequest.create(4).getInquiryList(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object obj) {
                        // The reply is assumed to be a PartInquiryItemBean.
                        handleInquiryResponse((PartInquiryItemBean) obj);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The refresh indicator is stopped even when the request fails, then the
                        // base error handling runs.
                        recyclerView.setRefreshing(false);
                        super.onError(e);
                    }

                    public void handleInquiryResponse(PartInquiryItemBean pojo) {
                        recyclerView.setRefreshing(false);
                        // A reply counts as success only when its status code is "1". Otherwise
                        // the server's message is shown in a toast.
                        if (pojo != null && "1".equals(pojo.getStatus_code())) {
                            if (pojo.getData() != null && pojo.getData().size() > 0) {
                                hideNoData();
                                JLog.d(tag, new Gson().toJson(pojo));
                                // The new page is passed to the adapter with true, and the page
                                // counter advances below.
                                adapter.notifyDataChangedAfterLoadMore(pojo.getData(), true);
                                JLog.d(tag, "changdu_01=" + inquiryList.size());
                                // pageType grows only when items arrive, so an empty reply leaves
                                // it pointing at the same page.
                                pageType++;
                            } else {
                                // An empty page keeps the items already loaded. With an empty
                                // list, the no-data view shows only on page 0. Either way the
                                // adapter is told no more data follows.
                                if (inquiryList.size() == 0) {
                                    if (pageType == 0) {
                                        showNoData();
                                    } else {
                                        hideNoData();
                                    }
                                }
                                adapter.notifyDataChangedAfterLoadMore(false);
                            }
                        } else {
                            CommonUtils.showToast(activity, pojo.getMessage());
                        }
                    }
                }));
    }

    @Override
    protected void initAdapter() {
        // The adapter wraps the base class's inquiryList, which refreshData clears before
        // notifying.
        adapter = new PartQuoteOrderLeftAdapter(activity, R.layout.item_part_supply_quote_left, inquiryList);
        recyclerView.setAdapter(adapter);
    }
}
