/*
 * Lists the provider's part bids page by page through PartQuoteOrderRightAdapter, built over the
 * inherited bidsList, with the same paging as the inquiry list: pageType is 0 after a refresh and
 * advances only after a non-empty page. pageCount does not count pages; it holds the status filter
 * sent as "status", set through setStatus. Event 406 reloads through onRefresh, and 602 reloads
 * directly, but only for users marked as providers.
 */
package com.renvovik.trading.fragment.part.supply;


import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.adapter.part.supply.PartQuoteOrderRightAdapter;
import com.renvovik.trading.bean.part.supply.PartBidsListBean;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class PartSupplyQuoteRightFragment extends PartSupplyQuoteBaseFragment {

    private String TAG = "PartSupplyQuoteRightFragment";

    private PartQuoteOrderRightAdapter rightAdapter;

    private Map<String, Object> params = new HashMap<>();


    @Override
    public void refreshData() {
        bidsList.clear();
        pageType = 0;
    }

    /**
     * The new status reaches the server only through the reload triggered here.
     */
    public void setStatus(int pageCount) {
        this.pageCount = pageCount;
        onRefresh();
    }

    @Override
    public void loadData() {
        JLog.i(TAG,"报价配件 = "+pageCount);
        params.put("page", pageType);
        params.put("keyword", keyword);
        params.put("status", pageCount);
        // The request runs on the io scheduler and its result is handled on the main thread, where
        // the adapter and views are touched; the disposable is kept in subscription.
        subscription.add(RxRequest.create(4)
                .getPartBidsList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleBidsResult((PartBidsListBean) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The spinner is stopped before the base error handling runs; pageType is
                        // unchanged, so the same page is requested next time.
                        if (recyclerView != null) {
                            recyclerView.setRefreshing(false);
                        }
                        super.onError(e);
                    }

                    public void handleBidsResult(PartBidsListBean bean) {

                        if (recyclerView != null) {
                            recyclerView.setRefreshing(false);
                        }
                        if (bean != null && "1".equals(bean.getStatus_code())) {
                            if (bean.getData() != null && bean.getData().size() > 0) {
                                hideNoData();
                                rightAdapter.notifyDataChangedAfterLoadMore(bean.getData(), true);
                                JLog.i(TAG, "changdu_01="+bidsList.size());
                                // Advancing only on a non-empty page means a page that fails or
                                // comes back empty is never skipped.
                                pageType = pageType + 1;
                            } else {
                                // The no-data view appears only when bidsList is empty and the
                                // request was for page 0; any other empty reply just ends
                                // load-more.
                                if (bidsList.size() == 0) {
                                    if (pageType == 0)
                                        showNoData();
                                    else
                                        hideNoData();
                                }
                                rightAdapter.notifyDataChangedAfterLoadMore(false);
                            }
                        } else {
                            CommonUtils.showToast(activity, bean.getMessage());
                        }

                    }
                }));
    }


    @Override
    protected void initAdapter() {
        rightAdapter = new PartQuoteOrderRightAdapter(activity, R.layout.item_part_supply_quote_right, bidsList);
        recyclerView.setAdapter(rightAdapter);
    }


    public void onRxEvent(RxEvent event, EventInfo info) {
        JLog.d(TAG, "onRxEvent event:" + event + ",info:right" + info);
        switch (event.getType()) {
            case 406:
                onRefresh();
                break;
            case 602:
                // Reloads from page 0 by calling refreshData then loadData directly, only when the
                // user's is_provider value is "1"; for other users the list is left as it is.
                if ("1".equals(application.getUser_2().getIs_provider())) {//判断用户是否具备供方身份
                    refreshData();
                    loadData();
                }
                break;
            default:
                break;
        }
    }

}
