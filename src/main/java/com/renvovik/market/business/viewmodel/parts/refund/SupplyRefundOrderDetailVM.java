/*
 * Backs the seller-side refund detail screen and works directly with its Activity. initBundle
 * reads the identity, order id, forced-refund flag and list position from the intent extras, and
 * getRefundDetail loads the forced or normal detail. Between initRx and onDestroy, REFUND events
 * from the RxBus reload that detail. The seller can confirm that the returned goods arrived, which
 * posts event 915 and finishes the activity, or cancel the refund, which only hides the bottom
 * button. checkSafePassword verifies a password through PayService and reports the result to the
 * callback.
 */
package com.renvovik.market.business.viewmodel.parts.refund;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseActivityVM;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.CheckSafePassword;
import com.renvovik.httpbundle.bean.market.RefundOrderDetail;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.httpbundle.service.PartService;
import com.renvovik.market.R;
import com.renvovik.market.business.callback.parts.refund.SupplyRefundOrderDetailCallBack;
import com.renvovik.publiclib.business.service.pay.PayService;

import java.util.HashMap;
import java.util.Map;

/**
 * 配件供应部分-退款订单详情：加载（普通/强制）退款详情，确认收到退货，撤销退款；REFUND事件刷新详情
 */
public class SupplyRefundOrderDetailVM extends BaseActivityVM {
    private SupplyRefundOrderDetailCallBack callBack;
    /**
     * Built in the constructor on the base class's subscription.
     */
    private PayService payService;
    /**
     * Kept so the original extras can be passed to onRefundDetailLoaded with each detail.
     */
    private Bundle prebundle;

    /**
     * identify、退款订单ID
     */
    public String identify = "provider";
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
     * 已付款
     */
    public final ObservableField<String> payAmount = new ObservableField<>();

    public SupplyRefundOrderDetailVM(Activity activity, SupplyRefundOrderDetailCallBack callBack) {
        super(activity, callBack);
        this.callBack = callBack;
        payService = new PayService(subscription);
    }

    public void initBundle() {
        // Reads the extras straight from the activity's intent; with no extras, identify stays
        // "provider" and order_id stays null.
        prebundle = activity.getIntent().getExtras();
        if (prebundle != null) {
            identify = prebundle.getString("identity", "provider");
            order_id = prebundle.getString("DETAIL_ID", "");
            is_force.set(prebundle.getBoolean("IS_FORCE"));
            position = prebundle.getInt("POSITION");
        }
    }

    /**
     * Registration is kept apart from initBundle; the matching unregister runs in onDestroy before
     * the base class's own teardown.
     */
    public void initRx() {
        RxBus.getInstance().register(RxEvent.REFUND, this);
    }

    @Override
    public void onDestroy() {
        RxBus.getInstance().unregister(RxEvent.REFUND, this);
        super.onDestroy();
    }

    /**
     * 获取退款详情
     */
    public void getRefundDetail() {
        // The dialog is shown with the activity here, not through the callback as in the other
        // refund screens.
        LoadingDialog.show(activity, R.string.wait);
        Map<String, String> params = new HashMap<>();
        params.put("refund_order_id", order_id);
        params.put("identity", identify);
        PartService partService = RxRequest.create(PartService.class, 4);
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
                    // The object is swapped wholesale and notifyChange lets bindings re-read
                    // detail; payAmount takes the order amount, not the refund amount.
                    detail = data.getData();
                    notifyChange();
                    payAmount.set(detail.getOrder_amount());
                    callBack.onRefundDetailLoaded(is_force.get(), detail, prebundle);
                } else {
                    CommonUtils.showToast(data.getMessage());
                }
            }
        });
    }

    /**
     * 校验安全密码
     */
    public void checkSafePassword(String password) {
        payService.checkSafePassword(password, new ServiceCallback<BaseData<CheckSafePassword>>() {
            @Override
            public void onError(Throwable e) {
                CommonUtils.showToast(activity.getString(R.string.http_request_failed));
            }

            @Override
            public void onNext(BaseData<CheckSafePassword> checkSafePassword) {
                if ("1".equals(checkSafePassword.getStatus_code())) {
                    // Reports true only when the checked value is exactly "1"; any other value,
                    // including null, reports false.
                    callBack.onSafePasswordChecked("1".equals(checkSafePassword.getData().getChecked()));
                } else {
                    CommonUtils.showToast(checkSafePassword.getMessage());
                }
            }
        });
    }

    /**
     * 确认收到退货
     */
    public void confirmReturnGoods() {
        LoadingDialog.show(activity, R.string.wait);
        // Uses the id from the loaded detail rather than order_id, so it depends on a successful
        // getRefundDetail; before that, the empty initial detail supplies the id.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).confirmReturnGoods(detail.getId()), new ServiceCallback<Base>() {
            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onNext(Base base) {
                LoadingDialog.dismiss();
                if ("1".equals(base.getStatus_code())) {
                    RxBus.getInstance().send(915, new EventInfo(position));
                    activity.finish();
                }
                CommonUtils.showToast(base.getMessage());
            }
        });
    }

    /**
     * 撤销退款
     */
    public void cancelRefund() {
        // Unlike confirmReturnGoods, success posts no event and keeps the screen open, only hiding
        // the bottom button; no dialog is shown and network errors are silent.
        HttpUtils.request(subscription, RxRequest.create(PartService.class, 4).cancelRefund(order_id), new ServiceCallback<Base>() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Base base) {
                if ("1".equals(base.getStatus_code())) {
                    callBack.hideBottomButton();
                }
                CommonUtils.showToast(base.getMessage());
            }
        });
    }

    /**
     * Any REFUND delivery reloads the whole detail; the event and its info are ignored.
     */
    public void onRxEvent(RxEvent event, EventInfo info) {
        getRefundDetail();
    }
}
