/*
 * Loads the forced refund order list one page at a time and shows it through an adapter picked by
 * the stored identity: the buyer adapter for "buyer", the supplier adapter for any other value.
 * Refund bus events registered in setupViews arrive at onRxEvent and are handed to
 * updateItemStatus; onDestroy removes the registration.
 */
package com.renvovik.trading.fragment.part.refund;

import android.view.View;

import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.adapter.part.refund.NeedRefundOrderAdapter;
import com.renvovik.trading.adapter.part.refund.SupplyRefundOrderAdapter;
import com.renvovik.trading.bean.part.refund.RefundOrder;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 强制退货订单
 */

public class ForceRefundOrderFragment extends BaseRefundOrderFragment {
    /**
     * Static, so every instance shares it; each setupViews call sets it again to the simple class
     * name.
     */
    private static String tag4 = "";

    @Override
    public void setupViews(View rootView) {
        tag4 = this.getClass().getSimpleName();
        JLog.i(tag4, "TAG = " + tag4);

        // Must be paired with the unregister in onDestroy; until then each REFUND event posted on
        // the bus reaches onRxEvent.
        RxBus.getInstance().register(RxEvent.REFUND, this);
        // identity is read from preferences in onCreateView before initView calls setupViews, so
        // it is already set when the adapter is chosen here.
        if (identity.equals("buyer")) {
            adapter = new NeedRefundOrderAdapter(getActivity(), R.layout.item_refund_order, refundOrders, true);
        } else {
            adapter = new SupplyRefundOrderAdapter(getActivity(), R.layout.item_refund_order, refundOrders, true);
        }
        recyclerView.setAdapter(adapter);
        emptyView.setText(getString(R.string.has_no_focus_return_order));

        recyclerView.setOnDataChangeListener(this);
    }

    @Override
    public void loadData() {
        // The spinner turned on here is turned off in both onError and handleResult, so it clears
        // whether the request succeeds or fails.
        recyclerView.setRefreshing(true);
        subscription.add(RxRequest.create(5)
                .getRefundOrderForceList(page, identity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object result) {
                        handleResult((RefundOrder) result);
                    }

                    @Override
                    public void onError(Throwable cause) {
                        recyclerView.setRefreshing(false);
                        super.onError(cause);
                    }

                    public void handleResult(RefundOrder bean) {
                        recyclerView.setRefreshing(false);
                        // A null or empty page means nothing more to load: on page 0 the empty
                        // view is shown, while on later pages the rows already loaded stay and it
                        // is hidden. Example: page 2 returns no rows, so page stays 2.
                        if (bean == null || bean.getData().size() == 0) {
                            if (page == 0) {
                                showEmptyView();
                            } else {
                                hideEmptyView();
                            }
                            adapter.notifyDataChangedAfterLoadMore(false);
                            return;
                        }
                        hideEmptyView();
                        // page advances only after a non-empty page, so the next loadData asks for
                        // the following page; clearData sets it back to 0.
                        page++;
                        adapter.notifyDataChangedAfterLoadMore(bean.getData(), true);
                    }
                }));
    }

    @Override
    public void onDestroy() {
        RxBus.getInstance().unregister(RxEvent.REFUND, this);
        super.onDestroy();
    }

    @Override
    public void onRxEvent(RxEvent event, EventInfo mEventInfo) {
        // A null event content is passed on as null, and updateItemStatus then accepts whatever
        // row sits at that index.
        updateItemStatus(event.getType(), mEventInfo.getIndex(),
                mEventInfo.getContent() == null ? null : (RefundOrder.Data) mEventInfo.getContent());
    }
}
