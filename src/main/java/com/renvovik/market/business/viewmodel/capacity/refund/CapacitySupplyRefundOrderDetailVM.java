/*
 * Loads a refund order's details on the supply side and carries out the actions taken on it.
 * initBundle takes identity, order id, force flag and list position from a bundle. getRefundDetail
 * uses the service's forced or normal detail call, chosen by is_force, copies the result into
 * detail and, via setRefunDetailData, passes it to the callback and fills allAmount and payAmount.
 * confirmReturnGoods needs detail loaded first, since it sends detail's id, and on success
 * broadcasts event 915 and closes the screen. checkSafePassword reports to setSupplyRefundLoading,
 * cancelRefund asks the callback to refresh, and while registered every RxEvent.REFUND event
 * reloads the details.
 */
package com.renvovik.market.business.viewmodel.capacity.refund;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PropertyCopy;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.bean.CheckSafePassword;
import com.renvovik.httpbundle.bean.market.CapacityRefundDetailAll;
import com.renvovik.market.R;
import com.renvovik.market.business.callback.capacity.refund.CapacitySupplyRefundOrderDetailCallBack;
import com.renvovik.market.business.service.capacity.refund.CapacitySupplyRefundOrderDetailService;
import com.renvovik.market.utils.CommonUtils;
import com.renvovik.publiclib.business.service.pay.PayService;

import java.math.BigDecimal;

public class CapacitySupplyRefundOrderDetailVM extends BaseVM {
    private static final String TAG = CapacitySupplyRefundOrderDetailVM.class.getSimpleName();

    /**
     * 回调类
     */
    private CapacitySupplyRefundOrderDetailCallBack callBack;

    /**
     * 服务类
     */
    private CapacitySupplyRefundOrderDetailService service;

    /**
     * 服务类
     */
    private PayService payService;

    /**
     * Bundle
     */
    private Bundle prebundle;

    /**
     * identify、订单ID
     */
    public String identify = "buyer";
    /**
     * Null until initBundle runs; identify above keeps "buyer" unless the bundle carries identity.
     */
    public String order_id;

    /**
     * 是否强制
     */
    public final ObservableBoolean is_force = new ObservableBoolean(false);

    /**
     * 详情
     */
    public final CapacityRefundDetailAll.DataBean detail = new CapacityRefundDetailAll.DataBean();
    public final ObservableBoolean show = new ObservableBoolean();

    /**
     * 总金额
     */
    public final ObservableField<String> allAmount = new ObservableField<>();

    /**
     * 已付款
     */
    public final ObservableField<String> payAmount = new ObservableField<>();

    /**
     * position
     */
    public int position;

    public CapacitySupplyRefundOrderDetailVM(CapacitySupplyRefundOrderDetailCallBack c) {
        super(c);
        callBack = c;
        service = new CapacitySupplyRefundOrderDetailService(subscription);
        // PayService is built on the same inherited subscription as the detail service.
        payService = new PayService(subscription);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // While registered, any RxEvent.REFUND event calls onRxEvent, which reloads the details no
        // matter what the event carries.
        RxBus.getInstance().register(RxEvent.REFUND, this);
    }

    @Override
    public void unRegisterRxBus() {
        super.unRegisterRxBus();
        RxBus.getInstance().unregister(RxEvent.REFUND, this);
    }

    public void initBundle(Bundle bundle){
        // The bundle is kept for setRefunDetailData. With no bundle every field keeps its initial
        // value, and missing keys fall back to "buyer", "", false and 0 in turn.
        prebundle = bundle;

        if (prebundle != null) {
            identify = prebundle.getString("identity", "buyer");
            order_id = prebundle.getString("DETAIL_ID", "");
            is_force.set(prebundle.getBoolean("IS_FORCE"));
            position = prebundle.getInt("POSITION");
        }
    }

    /**
     * 查询支付密码
     */
    public void checkSafePassword(String password) {
        payService.checkSafePassword(password, new ServiceCallback<BaseData<CheckSafePassword>>() {
            @Override
            public void onError(Throwable e) {
                // Errors show a generic request-failed string rather than the error's own message,
                // unlike the list view model's password check.
                CommonUtils.showToast(callBack.getStringFromId(R.string.http_request_failed));
            }

            @Override
            public void onNext(BaseData<CheckSafePassword> checkSafePassword) {
                // Checked "1" passes true to setSupplyRefundLoading and anything else passes
                // false. A non-"1" status only toasts, and so do errors.
                if ("1".equals(checkSafePassword.getStatus_code())) {
                    if ("1".equals(checkSafePassword.getData().getChecked())) {
                        callBack.setSupplyRefundLoading(true);
                    }else {
                        callBack.setSupplyRefundLoading(false);
                    }
                }else {
                    CommonUtils.showToast(checkSafePassword.getMessage());
                }
            }
        });
    }

    /**
     * 获取退款详情
     */
    public void getRefundDetail() {
        // Opened through the callback and closed by LoadingDialog.dismiss on error and response
        // alike, in both branches.
        callBack.showLoaddingDialog();
        if (is_force.get()){
            // The two branches differ only in the service call; both pass order_id and identify
            // and treat the response the same way.
            service.getForceRefundDetail(order_id,identify, new ServiceCallback<CapacityRefundDetailAll>() {
                @Override
                public void onError(Throwable e) {
                    LoadingDialog.dismiss();
                }

                @Override
                public void onNext(CapacityRefundDetailAll o) {
                    LoadingDialog.dismiss();
                    if ("1".equals(o.getStatus_code())) {
                        try {
                            // Copied in place into the final detail object, so bindings keep the
                            // same instance. A copy failure is only printed, and
                            // setRefunDetailData still runs.
                            PropertyCopy.copyProperties(o.getData(), detail);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        JLog.jsonD(TAG, "detail=", detail);
                        setRefunDetailData();
                    }else {
                        CommonUtils.showToast(o.getMessage());
                    }
                }
            });
        }else {
            service.getRefundDetail(order_id,identify, new ServiceCallback<CapacityRefundDetailAll>() {
                @Override
                public void onError(Throwable e) {
                    LoadingDialog.dismiss();
                }

                @Override
                public void onNext(CapacityRefundDetailAll o) {
                    LoadingDialog.dismiss();
                    if ("1".equals(o.getStatus_code())) {
                        try {
                            PropertyCopy.copyProperties(o.getData(), detail);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        setRefunDetailData();
                    }else {
                        CommonUtils.showToast(o.getMessage());
                    }
                }
            });
        }

    }

    /**
     * 确认退货
     */
    public void confirmReturnGoods(){
        callBack.showLoaddingDialog();
        // The id sent is detail's own id, filled by getRefundDetail, not order_id from the bundle,
        // so the details must be loaded before this is called.
        service.confirmReturnGoods(detail.getId(), new ServiceCallback<Base>() {
            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onNext(Base base) {
                LoadingDialog.dismiss();
                if ("1".equals(base.getStatus_code())) {
                    // Unlike the list view model, this 915 event carries only the position, with
                    // no row content. The server message below is toasted on any status.
                    RxBus.getInstance().send(915, new EventInfo(position));
                    callBack.finishActivity();
                }
                com.renvovik.commonlib.util.CommonUtils.showToast(base.getMessage());
            }
        });
    }

    /**
     * 取消退款
     */
    public void cancelRefund(){
        service.cancelRefund(order_id,new ServiceCallback<Base>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Base base) {
                // Only status "1" asks the callback to refresh the details; the message is toasted
                // in every case.
                if ("1".equals(base.getStatus_code())) {
                    callBack.refreshSupplyRefundDetail();
                }
                com.renvovik.commonlib.util.CommonUtils.showToast(base.getMessage());
            }
        });
    }

    /**
     * 设置退款订单详情
     */
    public void setRefunDetailData(){
        // The callback is handed the force flag and the original bundle along with detail.
        callBack.jumpToSupplyRefundDetail(is_force.get(), detail, prebundle);
        // order_amount passes through BigDecimal, so "12.50" stays "12.50" and a non-numeric
        // string throws NumberFormatException, which stops payAmount from being set; paid_amount
        // is shown as given.
        allAmount.set(new BigDecimal(detail.getOrder_amount()).toString());
        payAmount.set(detail.getPaid_amount());
    }

    /**
     * RxEvent回调处理
     *
     * @param event
     * @param eventInfo
     */
    public void onRxEvent(RxEvent event, EventInfo eventInfo) {
        /**
         * 刷新数据
         */
        getRefundDetail();
    }
}
