/*
 * Shows or hides the new-order red dot on the take-order tab of the outbound-order home screen.
 * getOrderNewNum asks the server how many orders appeared after the given time and passes a yes/no
 * to the callback. TIME is the preference key under which the time is kept.
 */
package com.renvovik.outboundorder.viewmodel;

import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.outboundorder.OrderNewNum;
import com.renvovik.httpbundle.service.OutBoundOrderService;
import com.renvovik.outboundorder.callback.OutBoundOrderMainCallBack;

/**
 * 外发首页：接单tab上的新订单红点
 */
public class OutBoundOrderMainVM extends BaseVM {
    /**
     * 上次查看接单列表的时间（秒），保存在PreferenceUtil
     */
    public static final String TIME = "outbound_order_time";
    /**
     * Receives only the red-dot visibility. It is the same object passed to BaseVM.
     */
    private OutBoundOrderMainCallBack callBack;

    public OutBoundOrderMainVM(OutBoundOrderMainCallBack callBack) {
        super(callBack);
        this.callBack = callBack;
    }

    /**
     * 获取time之后的新订单数，有则显示小红点
     */
    public void getOrderNewNum(String time) {
        // The service is created and the call is made in one expression. subscription ties the
        // request to this view model's subscriptions in BaseVM.
        HttpUtils.request(subscription, RxRequest.createService(OutBoundOrderService.class, 6).getNewNum(time), new ServiceCallback<BaseData<OrderNewNum>>() {
            @Override
            public void onNext(BaseData<OrderNewNum> data) {
                if ("1".equals(data.getStatus_code()) && data.getData() != null) {
                    String num = data.getData().getNum();
                    // The dot shows for any count other than "" or "0". For example, "3" shows it
                    // and "0" hides it. A non-"1" status or a null body leaves the dot unchanged.
                    callBack.setRedPointVisible(!CommonUtils.isEmpty(num) && !"0".equals(num));
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }
}
