package com.renvovik.market.business.viewmodel.capacity.refund;

import android.os.Bundle;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PropertyCopy;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.bean.market.CapacityRefundDetailAll;
import com.renvovik.market.business.callback.capacity.refund.CapacityExamineRefundCallBack;
import com.renvovik.market.business.service.capacity.refund.CapacityExamineRefundService;

/**
 * 产能商审核退款订单的VM
 */
public class CapacityExamineRefundVM extends BaseVM {

    private CapacityExamineRefundCallBack callBack;
    private CapacityExamineRefundService service;

    private String order_id = "";
    private int send_status = 0;
    private String TAG = CapacityExamineRefundVM.class.getSimpleName();
    /**
     * Final, so it is filled in place by copying properties and handed to showRefundDetail.
     */
    public final CapacityRefundDetailAll.DataBean detail = new CapacityRefundDetailAll.DataBean();//退款订单的全部详情信息
    private int position = 0;

    public CapacityExamineRefundVM(CapacityExamineRefundCallBack callBack) {
        super(callBack);
        this.callBack = callBack;
        service = new CapacityExamineRefundService(subscription);
    }

    /**
     * 初始化数据
     */
    public void initData() {
        Bundle bundle = callBack.getIntentData();
        if (bundle != null) {
            order_id = bundle.getString("ORDER_ID");
            send_status = bundle.getInt("send_status");
            position = bundle.getInt("POSITION");
            JLog.i(TAG, "order_id:" + order_id + ",send_status:" + send_status);
            // The detail is loaded only when the intent carries a bundle.
            getRefundDetail();
        }
    }

    /**
     * 获取退款详情
     */
    private void getRefundDetail() {

        callBack.showLoaddingDialog();
        // Always requested with the "provider" role.
        service.getRefundDetail(order_id, "provider", new ServiceCallback<CapacityRefundDetailAll>() {
            @Override
            public void onNext(CapacityRefundDetailAll info) {
                LoadingDialog.dismiss();
                if ("1".equals(info.getStatus_code())) {
                    try {
                        // A copy failure is only printed, and showRefundDetail still runs with
                        // whatever detail holds.
                        PropertyCopy.copyProperties(info.getData(), detail);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    callBack.showRefundDetail(detail, send_status);
                }
            }

            @Override
            public void onError(Throwable t) {
                LoadingDialog.dismiss();
            }
        });
    }

    /**
     * 同意
     */
    public void agreeRefund() {
        // Buttons are hidden to block repeat taps. They come back on a failed status or on error.
        callBack.setActionButtonsVisible(false);
        service.agreeRefund(order_id, new ServiceCallback<Base>() {
            @Override
            public void onNext(Base base) {
                // On success, event 916 makes the list set that row's status to "3".
                if ("1".equals(base.getStatus_code())) {
                    //发送刷新广播通知列表
                    RxBus.getInstance().send(916, new EventInfo(position));
                    callBack.finishActivity();
                } else {
                    callBack.setActionButtonsVisible(true);
                }
                CommonUtils.showToast(base.getMessage());
            }

            @Override
            public void onError(Throwable t) {
                callBack.setActionButtonsVisible(true);
            }
        });
    }

    /**
     * 拒绝
     */
    public void refuseRefund() {
        // Cleared before the request and set back to true on a failed status or on error.
        callBack.setExamineLoading(false);
        service.refuseRefund(order_id, new ServiceCallback<Base>() {
            @Override
            public void onNext(Base base) {
                // On success, event 917 makes the list set that row's status to "5".
                if ("1".equals(base.getStatus_code())) {
                    //发送刷新广播通知列表
                    RxBus.getInstance().send(917, new EventInfo(position));
                    callBack.finishActivity();
                } else {
                    callBack.setExamineLoading(true);
                }
                CommonUtils.showToast(base.getMessage());
            }

            @Override
            public void onError(Throwable t) {
                callBack.setExamineLoading(true);
            }
        });
    }

    /**
     * 申请退回货物
     */
    public void pleaseReturnGoods() {
        service.pleaseReturnGoods(order_id, new ServiceCallback<Base>() {
            @Override
            public void onNext(Base base) {
                // On success, event 918 makes the list set that row's status to "1".
                if ("1".equals(base.getStatus_code())) {
                    //发送刷新广播通知列表
                    RxBus.getInstance().send(918, new EventInfo(position));
                    callBack.finishActivity();
                } else {
                    callBack.setExamineLoading(true);
                }
                CommonUtils.showToast(base.getMessage());
            }

            @Override
            public void onError(Throwable t) {
                callBack.setExamineLoading(true);
            }
        });
    }
}
