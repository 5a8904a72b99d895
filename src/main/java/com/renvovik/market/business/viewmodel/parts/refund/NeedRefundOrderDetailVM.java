/*
 * Backs the buyer-side refund detail screen. initBundle reads the identity, order id,
 * forced-refund flag and list position from the intent. getRefundDetail then loads either the
 * forced or the normal refund detail and copies the amounts into observable fields. The view model
 * listens for REFUND on the RxBus between registerRxBus and unRegisterRxBus, and each such event
 * reloads the detail. cancelRefund posts event 920 with the list position on success.
 */
package com.renvovik.market.business.viewmodel.parts.refund;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.market.RefundOrderDetail;
import com.renvovik.httpbundle.service.PartService;
import com.renvovik.market.business.callback.parts.refund.NeedRefundOrderDetailCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 配件买家退款详情：加载（普通/强制）退款详情；REFUND事件刷新详情
 */
public class NeedRefundOrderDetailVM extends BaseVM {
    private NeedRefundOrderDetailCallBack callBack;
    /**
     * Kept so the intent bundle can be handed to onRefundDetailLoaded along with each loaded
     * detail.
     */
    private Bundle prebundle;

    /**
     * Sent as the identity parameter; it stays "buyer" when there is no bundle or the bundle has
     * no identity key.
     */
    public String identify = "buyer";
    public String order_id;
    public int position;

    /**
     * 是否平台强制退款
     */
    public final ObservableBoolean is_force = new ObservableBoolean(false);

    /**
     * 买家款项详情是否展开
     */
    public final ObservableBoolean show = new ObservableBoolean(false);

    /**
     * 详情：每次加载后换成新的，并通知绑定
     */
    public RefundOrderDetail detail = new RefundOrderDetail();

    /**
     * 买家应付
     */
    public final ObservableField<String> buyerAmounts = new ObservableField<>();

    /**
     * 退款金额
     */
    public final ObservableField<String> amount = new ObservableField<>();

    public NeedRefundOrderDetailVM(NeedRefundOrderDetailCallBack callBack) {
        super(callBack);
        this.callBack = callBack;
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        RxBus.getInstance().register(RxEvent.REFUND, this);
    }

    @Override
    public void unRegisterRxBus() {
        super.unRegisterRxBus();
        RxBus.getInstance().unregister(RxEvent.REFUND, this);
    }

    /**
     * Must run before getRefundDetail; without it order_id is null and the normal endpoint is
     * called with identity "buyer".
     */
    public void initBundle() {
        prebundle = callBack.getIntentData();
        if (prebundle != null) {
            identify = prebundle.getString("identity", "buyer");
            order_id = prebundle.getString("DETAIL_ID", "");
            is_force.set(prebundle.getBoolean("IS_FORCE"));
            position = prebundle.getInt("POSITION");
        }
    }

    /**
     * 获取退款详情
     */
    public void getRefundDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("refund_order_id", order_id);
        params.put("identity", identify);
        PartService partService = RxRequest.create(PartService.class, 4);
        callBack.showLoaddingDialog();
        // The flag picks the endpoint; both take the same params and return the same detail type.
        HttpUtils.request(subscription, is_force.get() ? partService.forcedRefundOrderDetail(params) : partService.refundOrderDetail(params),
                new ServiceCallback<BaseData<RefundOrderDetail>>() {
                    @Override
                    public void onError(Throwable e) {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onNext(BaseData<RefundOrderDetail> data) {
                        LoadingDialog.dismiss();
                        if ("1".equals(data.getStatus_code())) {
                            // The object is swapped wholesale and notifyChange lets bindings on
                            // detail update; the two amount fields are set separately because they
                            // are observables of their own.
                            detail = data.getData();
                            notifyChange();
                            amount.set(detail.getRefund_amount());
                            buyerAmounts.set(detail.getOrder_amount());
                            callBack.onRefundDetailLoaded(is_force.get(), detail, prebundle);
                        } else {
                            CommonUtils.showToast(data.getMessage());
                        }
                    }
                });
    }

    /**
     * 撤销退款：成功后发920，本页随REFUND事件刷新
     */
    public void cancelRefund() {
        // No loading dialog is shown, and a network error is silent.
        HttpUtils.request(subscription, RxRequest.create(PartService.class, 4).cancelRefund(order_id), new ServiceCallback<Base>() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Base base) {
                if ("1".equals(base.getStatus_code())) {
                    RxBus.getInstance().send(920, new EventInfo(position));
                }
                CommonUtils.showToast(base.getMessage());
            }
        });
    }

    /**
     * 跳到卖家企业主页
     */
    public void rlCompanyClick(View view) {
        // Passes whatever detail holds at click time, which is the empty initial object until the
        // first load succeeds.
        callBack.openCompanyPage(detail);
    }

    /**
     * The event type and payload are ignored; every REFUND delivery triggers a full reload,
     * loading dialog included.
     */
    public void onRxEvent(RxEvent event, EventInfo eventInfo) {
        getRefundDetail();
    }
}
