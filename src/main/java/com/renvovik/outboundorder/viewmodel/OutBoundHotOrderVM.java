/*
 * Holds no state or requests of its own for the hot-order page and only passes the view callback
 * to BaseVM.
 */
package com.renvovik.outboundorder.viewmodel;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.commonlib.business.viewmodel.BaseVM;

/**
 * 热门订单页面：列表由其中的ReceiveOrderFragment加载
 */
public class OutBoundHotOrderVM extends BaseVM {

    public OutBoundHotOrderVM(BaseNewViewCallBack callBack) {
        super(callBack);
    }
}
