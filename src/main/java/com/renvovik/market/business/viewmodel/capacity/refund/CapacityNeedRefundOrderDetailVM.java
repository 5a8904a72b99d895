/*
 * Loads one refund order's details and exposes them to data binding. initBundle reads identity,
 * order id, force flag and list position from the intent and sets the title. getRefundDetail then
 * calls either the forced or the normal detail endpoint, copies the result into detail and,
 * through setRefunDetailData, hands it to the callback and fills allAmount. initBundle must run
 * first, or order_id is still null and the normal endpoint is used. cancelRefund broadcasts event
 * 920 with the position on success. While registered for RxEvent.REFUND, every event reloads the
 * details.
 */
package com.renvovik.market.business.viewmodel.capacity.refund;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.config.Config;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PropertyCopy;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.market.CapacityRefundDetailAll;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.market.business.callback.capacity.refund.CapacityNeedRefundOrderDetailCallBack;
import com.renvovik.market.utils.CommonUtils;
import com.renvovik.publiclib.activity.common.WebViewActivity;

import java.math.BigDecimal;

public class CapacityNeedRefundOrderDetailVM extends BaseVM{
    private String TAG = CapacityNeedRefundOrderDetailVM.class.getSimpleName();
    private CapacityNeedRefundOrderDetailCallBack callBack;
    /**
     * Kept so that setRefunDetailData can pass the same intent bundle on to the callback.
     */
    private Bundle prebundle;

    /**
     * 其他页面传来的值
     */
    public String identify = "buyer";
    /**
     * Stays null until initBundle runs, and becomes an empty string when the bundle lacks
     * DETAIL_ID; identify above keeps "buyer" unless the bundle carries identity.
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
     * 买家应付
     */
    public final ObservableField<String> buyerAmounts = new ObservableField<>();

    /**
     * 退款金额
     */
    public final ObservableField<String> amount = new ObservableField<>();

    /**
     * position
     */
    public int position;

    public CapacityNeedRefundOrderDetailVM(CapacityNeedRefundOrderDetailCallBack callBack){
        super(callBack);
        this.callBack = callBack;
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // While registered, any RxEvent.REFUND event reloads the details through onRxEvent,
        // whatever its index or content.
        RxBus.getInstance().register(RxEvent.REFUND, this);
    }

    @Override
    public void unRegisterRxBus() {
        super.unRegisterRxBus();
        RxBus.getInstance().unregister(RxEvent.REFUND, this);
    }

    public void initBundle(){
        // Missing keys fall back: identity to "buyer", DETAIL_ID to "", IS_FORCE to false and
        // POSITION to 0. With no bundle at all the fields keep their initial values and the title
        // still follows is_force.
        prebundle = callBack.getIntentData();

        if (prebundle != null) {
            identify = prebundle.getString("identity", "buyer");
            order_id = prebundle.getString("DETAIL_ID", "");
            is_force.set(prebundle.getBoolean("IS_FORCE"));
            JLog.d(TAG,"is_force = "+is_force);
            position = prebundle.getInt("POSITION");
        }
        // The title is chosen only after the bundle is read, so a forced order gets the
        // forced-refund title.
        if(is_force.get()){
            callBack.showNeedRefundMessage("强制退款详情");
        }else {
            callBack.showNeedRefundMessage("退款详情");
        }

    }

    public void getRefundDetail() {
        // The loading dialog opens through the callback and is closed with LoadingDialog.dismiss
        // on both error and response in either branch.
        callBack.showLoaddingDialog();
        if (is_force.get()){
            // Both branches send order_id and identify and handle the response the same way; only
            // the endpoint differs.
            HttpUtils.request(subscription, RxRequest.create(IService.class, 6).getCapacityRefundDetailForce(order_id, identify), new ServiceCallback<CapacityRefundDetailAll>() {
                @Override
                public void onError(Throwable e) {
                    LoadingDialog.dismiss();
                }

                @Override
                public void onNext(CapacityRefundDetailAll o) {
                    LoadingDialog.dismiss();
                    if ("1".equals(o.getStatus_code())) {
                        // amount and buyerAmounts are taken straight from the response, before the
                        // copy into detail.
                        amount.set(o.getData().getRefund_amount());
                        buyerAmounts.set(o.getData().getPaid_amount());
                        try {
                            // detail is final and filled in place, so views bound to it keep the
                            // same object. If copying throws, the stack trace is printed and
                            // setRefunDetailData still runs on detail as it then stands.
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
        }else {
            HttpUtils.request(subscription, RxRequest.create(IService.class, 6).getCapacityRefundDetail(order_id, identify), new ServiceCallback<CapacityRefundDetailAll>() {
                @Override
                public void onError(Throwable e) {
                    LoadingDialog.dismiss();
                }

                @Override
                public void onNext(CapacityRefundDetailAll o) {
                    LoadingDialog.dismiss();
                    if ("1".equals(o.getStatus_code())) {
                        amount.set(o.getData().getRefund_amount());
                        buyerAmounts.set(o.getData().getPaid_amount());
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
     * 取消退款
     */
    public void cancelRefund(){
        // The server message is toasted whatever the status; only status "1" broadcasts event 920
        // with the position and hides the detail loading view.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 6).capacityCancelRefund(order_id), new ServiceCallback<Base>() {
            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onNext(Base base) {
                if("1".equals(base.getStatus_code())){
                    RxBus.getInstance().send(920, new EventInfo(position));
                    callBack.hideDetailLoading();
                }
                callBack.showToast(base.getMessage());
            }
        });
    }

    public void setRefunDetailData(){
        JLog.jsonD(TAG, "setRefunDetailData", detail);
        // The callback gets the force flag and the original intent bundle along with detail.
        callBack.jumpToRefundDetail(is_force.get(), detail, prebundle);
        // order_amount passes through BigDecimal, so a string such as "12.50" shows as "12.50",
        // while a non-numeric string throws NumberFormatException.
        allAmount.set(new BigDecimal(detail.getOrder_amount()).toString());

    }

    /**
     * 跳到公司详情
     *
     * @param view
     */
    public void rlCompanyClick(View view) {
        Bundle bundle = new Bundle();
        // The page URL is the configured HTML prefix plus the member_id of the loaded detail, so
        // before a load it uses whatever member_id detail started with.
        bundle.putString("URL",Config.getHtmlPrefix() + "/credit/html/company.html?id=" + detail.getMember_id());
        callBack.doIntent(WebViewActivity.class, bundle);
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
