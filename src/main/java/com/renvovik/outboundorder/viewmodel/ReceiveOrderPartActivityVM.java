/*
 * Requests order offers ten per page (sorted by create_time descending, with is_self set to 1) and
 * deletes the offers the screen has selected, reporting back through the callback. getOrderOffer
 * reads the shared page counter and advances it only after a full page arrives. delOffer sends the
 * selected ids and, on success, sets page back to 1 and calls getOrderOffer, so the list reloads
 * from its first page. Both requests go through a service built on the subscription inherited from
 * BaseVM.
 */
package com.renvovik.outboundorder.viewmodel;

import com.google.gson.Gson;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.bean.outboundorder.OrderOffer;
import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.callback.ReceiveOrderPartActivityCallback;
import com.renvovik.outboundorder.service.OrderOfferService;

import java.util.HashMap;
import java.util.Map;

public class ReceiveOrderPartActivityVM extends BaseVM {
    private OrderOfferService service;
    /**
     * Next page to request, starting at 1; it is public, so code outside this class can also
     * change it.
     */
    public int page = 1;
    private ReceiveOrderPartActivityCallback callback;

    public ReceiveOrderPartActivityVM(ReceiveOrderPartActivityCallback callback1) {
        super(callback1);
        this.callback = callback1;
        service=new OrderOfferService(subscription);
    }

    public void getOrderOffer() {
        Map<String, String> map = new HashMap<>();
        map.put("sortk", "create_time");
        map.put("sort", "desc");
        map.put("page", String.valueOf(page));
        map.put("size", String.valueOf(10));
        map.put("is_self", "1");

        service.getOrderOffer(map, new ServiceCallback<OrderOffer>() {
            @Override
            public void onError(Throwable e) {

                callback.onDataLoadFailed();
            }

            @Override
            public void onNext(OrderOffer orderOffer) {
                if ("1".equals(orderOffer.getStatus_code())) {
                    // Read before page++ below, so the first page reports isFirst true even when
                    // it also advances the counter.
                    boolean isFirst = page == 1;
                    boolean haseMore = false;

                    // A full page means more may follow: 10 rows give hasMore true and move page
                    // from 1 to 2, while 7 rows give hasMore false and leave page as it is.
                    if (orderOffer.getData().getOrderOffer().size() >= 10) {
                        haseMore = true;
                        page++;

                    }
                    callback.onOrderOffersLoaded(orderOffer.getData().getOrderOffer(), haseMore, isFirst);

                } else {
                    // On a failed status only the message is shown; no callback method is called.
                    CommonUtils.showToast(orderOffer.getMessage());
                }

            }
        });
    }

    public void delOffer() {
        callback.showLoaddingDialog();
        // Gson turns the selected ids into one JSON array string, which is the single value
        // deleteOffers receives.
        String ids = new Gson().toJson(callback.getSelectedIds());

        service.deleteOffers(ids, new ServiceCallback<Base>() {
            @Override
            public void onError(Throwable e) {
                // The loading dialog shown at the start of delOffer is dismissed on every outcome.
                LoadingDialog.dismiss();
                CommonUtils.showToast(callback.getStringFromId(R.string.http_request_failed));
            }

            @Override
            public void onNext(Base orderOffer) {
                LoadingDialog.dismiss();
                if ("1".equals(orderOffer.getStatus_code())) {
                    // Resetting to 1 before reloading makes the refreshed list start at the first
                    // page instead of continuing from the old offset.
                    page = 1;
                    getOrderOffer();

                } else {

                    CommonUtils.showToast(orderOffer.getMessage());
                }

            }
        });
    }

}
