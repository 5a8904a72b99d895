/*
 * Loads the member's saved orders ten per page and removes a selected group of them. page is a
 * string holding the next page to request, with empty meaning the first, and it advances only when
 * a full page arrives. After a successful removal, page is reset and the first page is reloaded.
 */
package com.renvovik.outboundorder.viewmodel;

import com.google.gson.Gson;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.outboundorder.Collection;
import com.renvovik.httpbundle.service.OutBoundOrderService;
import com.renvovik.outboundorder.callback.MyCollectionActivityCallback;
import com.renvovik.outboundorder.service.OutBoundOrderDetailService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 我的收藏：收藏的订单（每页10条），批量取消收藏
 */
public class MyCollectionActivityVM extends BaseVM {
    /**
     * 要加载的页码，空为第一页
     */
    public String page = "";
    private MyCollectionActivityCallback callback;

    public MyCollectionActivityVM(MyCollectionActivityCallback callback) {
        super(callback);
        this.callback = callback;
    }

    public void getMyCollection() {
        // An empty page maps to "1". currentPage is captured for the reply handler because page
        // can change before the reply comes back.
        final String currentPage = CommonUtils.isEmpty(page) ? "1" : page;
        Map<String, String> map = new HashMap<>();
        map.put("page", currentPage);
        map.put("size", "10");
        HttpUtils.request(subscription, RxRequest.createService(OutBoundOrderService.class, 6).getCollection(map), new ServiceCallback<Collection>() {
            @Override
            public void onNext(Collection data) {
                if ("1".equals(data.getStatus_code())) {
                    // A full page means more may follow. For example, page "2" with 10 items sets
                    // page to "3", while 4 items leave it at "2".
                    boolean hasNext = data.getData() != null && data.getData().size() >= 10;
                    if (hasNext) {
                        page = String.valueOf(Integer.valueOf(currentPage) + 1);
                    }
                    // The third argument is true only when page 1 was requested.
                    callback.onCollectionLoaded(data.getData() == null ? new ArrayList<Collection.DateBean>() : data.getData(), hasNext, "1".equals(currentPage));
                } else {
                    CommonUtils.showToast(data.getMessage());
                    callback.onLoadFailed();
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.onLoadFailed();
            }
        });
    }

    /**
     * 取消收藏选中的订单
     */
    public void operationCollection() {
        callback.showLoaddingDialog();
        // The selected ids are serialized to one JSON string by Gson and sent in a single call.
        new OutBoundOrderDetailService(subscription).operationCollection(new Gson().toJson(callback.getSelectedIds()), new ServiceCallback<Base>() {
            @Override
            public void onNext(Base data) {
                callback.dismissLoaddingDialog();
                // The server message is shown whatever the status.
                CommonUtils.showToast(data.getMessage());
                if ("1".equals(data.getStatus_code())) {
                    // Resetting page to empty makes getMyCollection start again from page 1.
                    page = "";
                    getMyCollection();
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.dismissLoaddingDialog();
            }
        });
    }
}
