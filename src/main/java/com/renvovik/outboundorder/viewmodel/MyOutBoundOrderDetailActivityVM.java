/*
 * Reads orderId, offerId and the starting tab index from the launching Intent's extras and fetches
 * that order's detail for the page's fragments. The constructor must capture the extras before
 * getOutBoundorderDetail runs, because the request parameters come from the stored bundle. The
 * public bundle and index fields are read from outside, and the two observable ints hold tab
 * layout margins for data binding.
 */
package com.renvovik.outboundorder.viewmodel;

import android.app.Activity;
import android.databinding.ObservableInt;
import android.os.Bundle;

import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseActivityVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.bean.outboundorder.OutBoundOrderDetail;
import com.renvovik.outboundorder.callback.OutBoundOrderDetailActivityCallback;
import com.renvovik.outboundorder.service.OutBoundOrderDetailService;

import java.util.HashMap;
import java.util.Map;

/**
 * 外发订单详情页：加载订单，交给详情与报价两个fragment
 */
public class MyOutBoundOrderDetailActivityVM extends BaseActivityVM {
    public final ObservableInt tablayoutleftmargin = new ObservableInt();
    public final ObservableInt tablayoutrightmargin = new ObservableInt();
    /**
     * 页面的参数（orderId、offerId、index、messageId），也作为fragment的参数
     */
    public Bundle bundle;
    /**
     * 先显示的tab
     */
    public int index;
    private OutBoundOrderDetailActivityCallback callback;
    private OutBoundOrderDetailService service;

    /**
     * The Activity is used only to read its Intent extras here. Everything else goes through the
     * base class and the callback.
     */
    public MyOutBoundOrderDetailActivityVM(Activity activity, OutBoundOrderDetailActivityCallback callback) {
        super(activity, callback);
        this.callback = callback;
        service = new OutBoundOrderDetailService(subscription);
        // getExtras may be null when the page was started without extras. index then stays 0, and
        // both request ids fall back to "".
        bundle = activity.getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getInt returns 0 for a missing key, so a bundle without "index" also selects
            // the first tab.
            index = bundle.getInt("index");
        }
    }

    /**
     * Requests the order detail by id and offerId, with "" for any value that is absent. The
     * result is handed to the callback only when status_code is "1" and data is non-null.
     */
    public void getOutBoundorderDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("id", bundle == null ? "" : bundle.getString("orderId", ""));
        map.put("offerId", bundle == null ? "" : bundle.getString("offerId", ""));
        service.fetchOrderDetail(map, new ServiceCallback<OutBoundOrderDetail>() {
            @Override
            public void onNext(OutBoundOrderDetail data) {
                // The loading dialog is dismissed on every response, and again in onError, so it
                // never stays on screen after a reply or a failure.
                LoadingDialog.dismiss();
                if ("1".equals(data.getStatus_code()) && data.getData() != null) {
                    callback.onDetailLoaded(data.getData());
                } else {
                    // A non-"1" status or a missing data body shows the server message and leaves
                    // the page as it is.
                    CommonUtils.showToast(data.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // A network failure only closes the dialog. The user gets no message and the
                // callback is not called.
                LoadingDialog.dismiss();
            }
        });
    }
}
