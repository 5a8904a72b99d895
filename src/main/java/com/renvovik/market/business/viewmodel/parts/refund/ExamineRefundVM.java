/*
 * Backs the seller's review of a buyer's refund request. initData reads the order id, shipping
 * status and list position, then loads the refund detail with identity "provider". The three
 * actions (agree, refuse, demand a return) each build their own request and pass it to examine,
 * with event code 916, 917 or 918. On success, examine posts that code with the position on the
 * RxBus and closes the screen.
 */
package com.renvovik.market.business.viewmodel.parts.refund;

import android.os.Bundle;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.market.RefundOrderDetail;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.httpbundle.service.PartService;
import com.renvovik.market.business.callback.parts.refund.ExamineRefundCallBack;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/**
 * 配件卖家审核退款：同意退款、拒绝退款、要求退货
 */
public class ExamineRefundVM extends BaseVM {
    private ExamineRefundCallBack callBack;
    private String order_id;//退款订单id
    /**
     * Read from the intent and only passed through to showRefundDetail; it plays no part in the
     * requests.
     */
    private int send_status;//订单发货状态
    private int position;

    /**
     * 退款详情：每次加载后换成新的，并通知绑定
     */
    public RefundOrderDetail detail = new RefundOrderDetail();

    public ExamineRefundVM(ExamineRefundCallBack callBack) {
        super(callBack);
        this.callBack = callBack;
    }

    public void initData() {
        Bundle bundle = callBack.getIntentData();
        if (bundle != null) {
            // This screen reads the key ORDER_ID, while the other refund screens here read
            // DETAIL_ID.
            order_id = bundle.getString("ORDER_ID");
            send_status = bundle.getInt("send_status");
            position = bundle.getInt("POSITION");
        }
        getRefundDetail();
    }

    /**
     * 获取退款详情
     */
    public void getRefundDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("refund_order_id", order_id);
        params.put("identity", "provider");
        callBack.showLoaddingDialog();
        HttpUtils.request(subscription, RxRequest.create(PartService.class, 4).refundOrderDetail(params), new ServiceCallback<BaseData<RefundOrderDetail>>() {
            @Override
            public void onNext(BaseData<RefundOrderDetail> info) {
                LoadingDialog.dismiss();
                if ("1".equals(info.getStatus_code())) {
                    // The whole object is swapped rather than updated in place, so notifyChange is
                    // what makes the data bindings re-read detail.
                    detail = info.getData();
                    notifyChange();
                    callBack.showRefundDetail(detail, send_status);
                } else {
                    CommonUtils.showToast(info.getMessage());
                }
            }

            @Override
            public void onError(Throwable t) {
                LoadingDialog.dismiss();
            }
        });
    }

    /**
     * 同意退款
     */
    public void agreeRefund() {
        // This request comes from IService, while the refuse and return requests come from
        // PartService.
        examine(RxRequest.create(IService.class, 4).agreeRefund(order_id), 916);
    }

    /**
     * 拒绝退款
     */
    public void refuseRefund() {
        examine(RxRequest.create(PartService.class, 4).declineRefund(order_id), 917);
    }

    /**
     * 要求买家退货
     */
    public void pleaseReturnGoods() {
        examine(RxRequest.create(PartService.class, 4).demandReturnGoods(order_id), 918);
    }

    /**
     * 提交审核结果；成功后通知列表（eventCode）并关闭页面
     */
    private void examine(Observable<Base> request, final int eventCode) {
        callBack.showLoaddingDialog();
        HttpUtils.request(subscription, request, new ServiceCallback<Base>() {
            @Override
            public void onNext(Base base) {
                LoadingDialog.dismiss();
                if ("1".equals(base.getStatus_code())) {
                    RxBus.getInstance().send(eventCode, new EventInfo(position));
                    callBack.finishActivity();
                }
                // Toasted for both outcomes; on failure the screen stays open for another try.
                CommonUtils.showToast(base.getMessage());
            }

            @Override
            public void onError(Throwable t) {
                LoadingDialog.dismiss();
            }
        });
    }
}
