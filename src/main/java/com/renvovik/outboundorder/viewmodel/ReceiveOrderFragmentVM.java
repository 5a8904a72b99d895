/*
 * Loads pages of inquiry orders, optionally filtered by material and limited to hot orders, and
 * hides single orders; each result goes to ReceiveOrderCallback. getOrderList builds the query
 * map. On success it passes the list, a has-more flag and whether the call was a refresh; on
 * failure it only ends the loading state. Refreshing the non-hot list also stores the current time
 * in seconds under OutBoundOrderMainVM.TIME.
 */
package com.renvovik.outboundorder.viewmodel;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.httpbundle.bean.outboundorder.InquiryOrder;
import com.renvovik.outboundorder.callback.ReceiveOrderCallback;
import com.renvovik.outboundorder.service.MainFragmentService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 接单大厅（及热门订单）：按材质筛选的订单列表，每页10条
 */
public class ReceiveOrderFragmentVM extends BaseVM {
    /**
     * 热门订单
     */
    public boolean isHot;
    /**
     * 筛选的材质
     */
    public List<String> paramsMaterials;
    /**
     * The same object as the base callback, kept here with its narrower type for the list and
     * removal calls.
     */
    private ReceiveOrderCallback callback;
    private MainFragmentService service;

    public ReceiveOrderFragmentVM(ReceiveOrderCallback callback) {
        super(callback);
        this.callback = callback;
        service = new MainFragmentService(subscription);
    }

    /**
     * @param materials 材质的json数组，可为null
     * @param page      "1"为刷新
     */
    public void getOrderList(String materials, final String page) {
        Map<String, String> map = new HashMap<>();
        // material and is_hot are added only when set, so an empty filter or isHot false leaves
        // those keys out of the request.
        if (!CommonUtils.isEmpty(materials)) {
            map.put("material", materials);
        }
        if (isHot) {
            map.put("is_hot", "1");
        }
        map.put("page", page);
        map.put("size", "10");
        service.getInquiryOrderList(map, new ServiceCallback<InquiryOrder>() {
            @Override
            public void onNext(InquiryOrder data) {
                // A status of "1" with null data still counts as a failure and goes to the toast
                // branch.
                if ("1".equals(data.getStatus_code()) && data.getData() != null) {
                    boolean isRefresh = "1".equals(page);
                    if (isRefresh && !isHot) {
                        // 看过最新的订单，接单tab的红点从此时算起
                        PreferenceUtil.setStringValue(OutBoundOrderMainVM.TIME, String.valueOf(System.currentTimeMillis() / 1000));
                    }
                    // Has-more comes from the page size. For example, 10 rows gives true and 7
                    // gives false, so a last page of exactly 10 rows still reports more.
                    callback.onOrderListLoaded(data.getData(), data.getData().size() >= 10, isRefresh);
                } else {
                    CommonUtils.showToast(data.getMessage());
                    callback.finishLoading();
                }
            }

            @Override
            public void onError(Throwable e) {
                callback.finishLoading();
            }
        });
    }

    public void hideOrder(String orderId, final int position) {
        service.hideOrder(orderId, new ServiceCallback<Base>() {
            @Override
            public void onNext(Base data) {
                if ("1".equals(data.getStatus_code())) {
                    // position is the index captured when the hide started. The row is removed
                    // only after the server answers "1".
                    callback.removeOrder(position);
                } else {
                    CommonUtils.showToast(data.getMessage());
                }
            }

            // Failures are silent: the row stays and nothing is shown.
            @Override
            public void onError(Throwable e) {
            }
        });
    }
}
