/*
 * Lists the offers received by one order, ten per page, sorted by the field in sortType and the
 * direction in is_Asc. The orderId comes from the host's Intent data on every request.
 * onSortTypeClick updates the two observable sort fields, resets page and reloads, so the sort
 * controls and the request always agree. page advances only on a full page, and a response counts
 * as first-page exactly when page was 1.
 */
package com.renvovik.outboundorder.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;

import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.httpbundle.bean.outboundorder.OrderOffer;
import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.callback.OrderOfferInfoFragmentCallback;
import com.renvovik.outboundorder.service.OrderOfferService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单收到的报价：按时间、价格或起订量排序，每页10条
 */
public class OrderOfferInfoFragmentVM extends BaseVM {
    /**
     * false means descending, the default for every newly chosen sort field.
     */
    public final ObservableBoolean is_Asc = new ObservableBoolean(false);
    /**
     * create_time、price或store
     */
    public final ObservableField<String> sortType = new ObservableField<>("create_time");
    /**
     * Next page to request. onSortTypeClick resets it to 1, and the first-page flag passed to
     * showOrderOffers comes from it.
     */
    public int page = 1;
    private OrderOfferInfoFragmentCallback callback;
    private OrderOfferService service;

    public OrderOfferInfoFragmentVM(OrderOfferInfoFragmentCallback callback) {
        super(callback);
        this.callback = callback;
        service = new OrderOfferService(subscription);
    }

    public void getOrderOffer() {
        Bundle bundle = callback.getIntentData();
        Map<String, String> map = new HashMap<>();
        // The order id is re-read from the host's Intent data on each call. Without a bundle the
        // id sent is "".
        map.put("id", bundle == null ? "" : bundle.getString("orderId", ""));
        map.put("sortk", sortType.get());
        map.put("sort", is_Asc.get() ? "asc" : "desc");
        map.put("page", String.valueOf(page));
        map.put("size", "10");
        service.getOrderOffer(map, new ServiceCallback<OrderOffer>() {
            @Override
            public void onNext(OrderOffer data) {
                if ("1".equals(data.getStatus_code()) && data.getData() != null) {
                    // isFirst is passed for both of the last two arguments of showOrderOffers, and
                    // no separate has-more flag is computed.
                    boolean isFirst = page == 1;
                    List<OrderOffer.DataBean.Info> list = data.getData().getOrderOffer();
                    // A full page of 10 advances page to the next one. A shorter or null list
                    // leaves page where it is.
                    if (list != null && list.size() >= 10) {
                        page++;
                    }
                    callback.showOrderOffers(list == null ? new ArrayList<OrderOffer.DataBean.Info>() : list, isFirst, isFirst);
                } else {
                    CommonUtils.showToast(data.getMessage());
                    // On a non-"1" status or missing data the server message is shown, and
                    // onRefreshDone is called instead of showOrderOffers. onError does the same
                    // without a message.
                    callback.onRefreshDone();
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onRefreshDone();
            }
        });
    }

    /**
     * 点同一排序项切换升降序，点另一项按它降序
     */
    public void onSortTypeClick(View view) {
        String type;
        if (view.getId() == R.id.ll_sales) {
            type = "price";
        } else if (view.getId() == R.id.ll_store) {
            type = "store";
        } else {
            type = "create_time";
        }
        if (type.equals(sortType.get())) {
            is_Asc.set(!is_Asc.get());
        } else {
            sortType.set(type);
            is_Asc.set(false);
        }
        // Any change of sort order restarts from page 1, so the reply has isFirst true and
        // replaces the list.
        page = 1;
        getOrderOffer();
    }
}
