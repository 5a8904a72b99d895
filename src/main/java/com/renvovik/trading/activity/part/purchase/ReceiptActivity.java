/*
 * Confirms receipt of an order for the buyer and then moves on to the order-completion screen.
 * `submitReceipt` shows a progress layout and sends `confirmReceipt(orderId)` on an IO thread,
 * with the result handled on the main thread. The progress layout is hidden on both error and
 * response. When the status code is "1", it posts bus event 108 with the item's `position` and
 * opens `CompleteOrderActivity`. The server message is then shown as a toast.
 */
package com.renvovik.trading.activity.part.purchase;

import android.content.Intent;
import android.view.View;

import com.renvovik.trading.activity.BaseReceiptActivity;
import com.renvovik.trading.activity.part.comment.CompleteOrderActivity;
import com.renvovik.httpbundle.bean.market.ConfirmBean;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 确认收货
 */
public class ReceiptActivity extends BaseReceiptActivity {

    private static final String TAG = ReceiptActivity.class.getSimpleName();

    @Override
    public void submitReceipt() {
        progressLayout.setVisibility(View.VISIBLE);
        // Results come back on the main thread, so the observer can change views directly. The
        // call is added to the inherited `subscription`.
        subscription.add(
                RxRequest.create(4)
                        .confirmReceipt(orderId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new RenvovikObserver<ConfirmBean>(activity, true) {
                            @Override
                            public void onError(Throwable e) {
                                // The spinner is hidden before the base observer handles the
                                // error, so it doesn't stay on screen after a failed call.
                                progressLayout.setVisibility(View.GONE);
                                super.onError(e);
                            }

                            @Override
                            public void onNext(ConfirmBean confirmBean) {
                                handleConfirmResult(confirmBean);
                            }

                            public void handleConfirmResult(ConfirmBean bean) {
                                progressLayout.setVisibility(View.GONE);
                                // Only status "1" counts as success. Any other code leaves the
                                // user on this screen.
                                if (bean.getStatus_code().equals("1")) {
                                    // 108: receipt confirmed event
                                    RxBus.getInstance().post(108, new EventInfo(position));
                                    setupListeners();
                                }
                                // The toast appears for success and failure alike.
                                CommonUtils.showToast(context, bean.getMessage());
                            }
                        }));
    }

    /**
     * Despite its name, this method opens `CompleteOrderActivity`. It passes the order id, list
     * position and a "buyer" identity through the inherited `extras` bundle, so keys already in
     * that bundle go along too.
     */
    private void setupListeners() {
        Intent intent = new Intent(activity, CompleteOrderActivity.class);
        extras.putString("ORDER_ID", orderId);
        extras.putInt("POSITION", position);
        extras.putString("identity", "buyer");
        intent.putExtras(extras);
        startActivity(intent);
        // Finishing here means Back from the completion screen won't return to the confirm screen.
        finish();
    }

}
