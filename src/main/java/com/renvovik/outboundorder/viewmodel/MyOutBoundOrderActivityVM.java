/*
 * Loads the current member's own published orders ten at a time, optionally filtered by keword,
 * and passes each page to the callback. The public page field is both the request cursor and the
 * refresh marker. getOrderList reads page to build the request, and the response handler moves it
 * forward only when a full page arrives, so repeated calls step through the list.
 */
package com.renvovik.outboundorder.viewmodel;

import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.httpbundle.bean.outboundorder.InquiryOrder;
import com.renvovik.outboundorder.callback.MyOutBoundOrderActivityCallback;
import com.renvovik.outboundorder.service.MainFragmentService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 我的外发：自己发布的订单，可按关键字搜索，每页10条
 */
public class MyOutBoundOrderActivityVM extends BaseVM {
    /**
     * Next page to request, starting at 1. Because isRefresh is computed as page == 1, setting it
     * back to 1 before calling getOrderList makes the next result replace the list instead of
     * appending to it.
     */
    public int page = 1;
    /**
     * 搜索关键字，null为全部
     */
    public String keword;
    private MyOutBoundOrderActivityCallback callback;
    private MainFragmentService service;

    public MyOutBoundOrderActivityVM(MyOutBoundOrderActivityCallback callback) {
        super(callback);
        this.callback = callback;
        service = new MainFragmentService(subscription);
    }

    public void getOrderList() {
        Map<String, String> map = new HashMap<>();
        map.put("member_id", PreferenceUtil.getString("MEMBER_ID", ""));
        // The keyword parameter is sent only when keword is non-empty, so null or "" asks for
        // every order.
        if (!CommonUtils.isEmpty(keword)) {
            map.put("keyword", keword);
        }
        map.put("page", String.valueOf(page));
        map.put("size", "10");
        service.getInquiryOrderList(map, new ServiceCallback<InquiryOrder>() {
            @Override
            public void onNext(InquiryOrder data) {
                if ("1".equals(data.getStatus_code())) {
                    // isRefresh is read before the increment, so it describes the page this
                    // response answers. A full page of 10 means more may follow: 10 items move
                    // page from 1 to 2 with hasNext true, while 7 items leave page at 1 with
                    // hasNext false.
                    boolean isRefresh = page == 1;
                    boolean hasNext = data.getData() != null && data.getData().size() >= 10;
                    if (hasNext) {
                        page++;
                    }
                    // A null data list is replaced by an empty one, so the callback never receives
                    // null.
                    callback.onOrdersLoaded(data.getData() == null ? new ArrayList<InquiryOrder.DataBean>() : data.getData(), hasNext, isRefresh);
                } else {
                    CommonUtils.showToast(data.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure an empty list is reported as a non-refresh, and hasNext is true only
                // when earlier pages have already loaded.
                callback.onOrdersLoaded(new ArrayList<InquiryOrder.DataBean>(), page > 1, false);
            }
        });
    }
}
