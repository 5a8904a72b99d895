/*
 * Loads supply orders of the given type page by page, filtered by keywords, and appends each page
 * to the inherited adapter. prepareData registers on RxBus under INQUIRY, and onDestroy
 * unregisters. Each response stops the refresh indicator and unchecks checkAllBox, then either
 * appends rows and advances page or shows or hides the empty view.
 */
package com.renvovik.trading.fragment.capacity.supply;

import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.httpbundle.bean.market.SupplyOrderItem;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class InquirySampleContentOrderFragment extends BaseInquiryOrderContentFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_simple_list;
    }

    @Override
    protected void prepareData() {
        tag = getClass().getSimpleName();
        JLog.i(tag, "TAG = " + tag);
        params.put("type", type);
        // This registration is paired with the unregister in onDestroy.
        RxBus.getInstance().register(RxEvent.INQUIRY, this);
    }

    @Override
    public void loadData() {
        JLog.i(tag, "doGet type = " + type);
        // Without a rootView no request is sent.
        if (rootView != null) {
            // Every parameter is rewritten per call, so changes to page, type or keywords take
            // effect on the next load.
            params.put("page", page);
            params.put("type", type);
            params.put("keyword", keywords);
            params.put("source", "app");
           subscription.add(RxRequest.create(5).getSupplyOrderList(params)
                   .subscribeOn(Schedulers.io())
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribeWith(new RenvovikObserver() {
                       @Override
                       public void onNext(Object o) {
                           handleOrders((SupplyOrderItem) o);
                       }

                       @Override
                       public void onError(Throwable e) {
                           recyclerView.setRefreshing(false);
                           super.onError(e);
                       }

                       public void handleOrders(SupplyOrderItem orderItem) {
                           JLog.d(tag, "onNext");
                           recyclerView.setRefreshing(false);
                           // Select-all is cleared on every response, since the visible rows may
                           // have changed.
                           checkAllBox.setChecked(false);

                           // A null response is treated as an empty page. With page 0 the empty
                           // view shows, and at page 2 it stays hidden; either way load-more is
                           // turned off.
                           if (orderItem == null || "1".equals(orderItem.getStatus_code())) {
                               if (orderItem != null && orderItem.getData() != null && orderItem.getData().size() != 0) {
                                   hideEmptyView();
                                   // page advances before the rows are appended and only when rows
                                   // arrived.
                                   page++;
                                   adapter.notifyDataChangedAfterLoadMore(orderItem.getData(), true);
                               } else {
                                   if (page == 0) {
                                       showEmptyView();
                                   } else {
                                       hideEmptyView();
                                   }
                                   adapter.notifyDataChangedAfterLoadMore(false);
                               }
                           } else {
                               // Any status other than "1" shows the server message and leaves
                               // page unchanged.
                               CommonUtils.showToast(activity, orderItem.getMessage());
                           }
                       }
                   }));
        }
    }
    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy matches the registration in prepareData.
        RxBus.getInstance().unregister(RxEvent.INQUIRY, this);
        super.onDestroy();
    }

}
