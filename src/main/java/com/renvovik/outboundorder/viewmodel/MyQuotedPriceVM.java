/*
 * Lists the offers the current user has made on other members' orders, newest first, ten per
 * request. getMyQuotedPrice builds a fixed query from the public page cursor. A successful
 * response moves page forward when the page was full, and every failure path ends with
 * onDataRefreshed, so the view always hears back once per call.
 */
package com.renvovik.outboundorder.viewmodel;

import android.app.Activity;

import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseActivityVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.httpbundle.bean.outboundorder.OrderOffer;
import com.renvovik.outboundorder.callback.MyQuotedPriceActivityCallback;
import com.renvovik.outboundorder.service.OrderOfferService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的报价：自己给别人的订单的报价，最新的在前，每页10条
 */
public class MyQuotedPriceVM extends BaseActivityVM {
    /**
     * Next page to request. A response counts as a refresh only while this is still 1, so it must
     * be reset to 1 to reload from the top.
     */
    public int page = 1;
    private MyQuotedPriceActivityCallback callback;
    private OrderOfferService service;

    public MyQuotedPriceVM(Activity activity, MyQuotedPriceActivityCallback callback) {
        super(activity, callback);
        this.callback = callback;
        service = new OrderOfferService(subscription);
    }

    public void getMyQuotedPrice() {
        Map<String, String> map = new HashMap<>();
        // Sort by create_time descending so the newest offers come first. is_self "0" is the value
        // this screen sends to fetch this user's offers.
        map.put("sortk", "create_time");
        map.put("sort", "desc");
        map.put("page", String.valueOf(page));
        map.put("size", "10");
        map.put("is_self", "0");
        service.getOrderOffer(map, new ServiceCallback<OrderOffer>() {
            @Override
            public void onNext(OrderOffer data) {
                // All three checks must pass before list.size() is read. A null data or offer list
                // falls through to the failure branch instead of throwing.
                if ("1".equals(data.getStatus_code()) && data.getData() != null && data.getData().getOrderOffer() != null) {
                    boolean isRefresh = page == 1;
                    List<OrderOffer.DataBean.Info> list = data.getData().getOrderOffer();
                    // 10 items mean another page may exist and page advances. For example, 4 items
                    // on page 3 leave page at 3 and report hasMore false.
                    boolean hasMore = list.size() >= 10;
                    if (hasMore) {
                        page++;
                    }
                    callback.onPriceListLoaded(list, hasMore, isRefresh);
                } else {
                    CommonUtils.showToast(data.getMessage());
                    // Both failure paths call onDataRefreshed instead of onPriceListLoaded, so the
                    // view is told the load ended even when no list arrives.
                    callback.onDataRefreshed();
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onDataRefreshed();
            }
        });
    }
}
