/*
 * Drives the buyer's capacity order detail screen. initData reads the order id, list position and
 * buyer flag from the intent, and getDetailData loads the order, stores it in detail and
 * list_order and hands it to the view. Pay, in-store pay, cancel, receipt, logistics and refund
 * all dereference detail, so they can only run after a successful load. Outcomes are broadcast as
 * RxBus events carrying position so list screens can update their row, while onRxEvent here either
 * reloads the detail or closes the screen.
 */
package com.renvovik.market.business.viewmodel.capacity;

import android.os.Bundle;

import com.google.gson.Gson;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.bean.CheckSafePassword;
import com.renvovik.httpbundle.bean.LogisticsStatusDetail;
import com.renvovik.httpbundle.bean.market.OrderDetail;
import com.renvovik.market.R;
import com.renvovik.market.activity.capacity.refund.CapacityApplyRefundActivity;
import com.renvovik.market.business.callback.capacity.InquiryOrderDetaiViewCallBack;
import com.renvovik.market.business.service.parts.SupplyMyOrderFragmentService;
import com.renvovik.market.utils.CommonUtils;
import com.renvovik.market.utils.LLPayUtils;
import com.renvovik.publiclib.activity.common.LogisticStatusActivity;
import com.renvovik.publiclib.business.service.common.LogisticStatusService;
import com.renvovik.publiclib.business.service.pay.PayService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description: 产能采购详情
 */

public class InquiryOrderDetailActivityVM extends BaseVM {
    private InquiryOrderDetaiViewCallBack callBack;
    private Bundle bundle;
    private final String TAG = InquiryOrderDetailActivityVM.class.getSimpleName();
    private SupplyMyOrderFragmentService service;
    private PayService payService;
    private LogisticStatusService logService;

    /**
     * Order info entries from the last load; cleared at the start of every fetch, so it stays
     * empty while a request is pending or after one fails.
     */
    private List<OrderDetail.DataEntity.OrdersInfos> list_order = new ArrayList<>();
    /**
     * Null until the first successful load.
     */
    public OrderDetail.DataEntity detail;
    /**
     * Stays false, since no method here assigns it, so showBottomButtons always gets false.
     */
    private boolean is_mothon_period = false;
    /**
     * Row index of this order in the list screen that opened it, or -1 when the intent has no
     * POSITION; every event broadcast here uses it as the EventInfo index.
     */
    public int position = -1;

    private String order_id="";
    private String order_buyer="";

    public InquiryOrderDetailActivityVM(InquiryOrderDetaiViewCallBack callBack) {
        super(callBack);
        this.callBack = callBack;
        service = new SupplyMyOrderFragmentService(subscription);
        payService = new PayService(subscription);
        logService = new LogisticStatusService(subscription);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        RxBus.getInstance().register(RxEvent.ORDER, this);
    }
    /**
     * Without intent data nothing is loaded and the field defaults stay. With a bundle, a missing
     * ORDER_ID becomes "" and a missing order_buyer becomes "0".
     */
    public void  initData() {
        bundle = callBack.getIntentData();
        if (null != bundle) {
           order_id = bundle.getString("ORDER_ID","");
           position = bundle.getInt("POSITION",-1);
           order_buyer = bundle.getString("order_buyer","0");
            JLog.d(TAG,"order_id ="+order_id+"position="+position+"order_buyer="+order_buyer);
            getDetailData();
        }

    }

    private void getDetailData() {

        JLog.d("CapacityOrderDetail","order="+order_id);
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", order_id);
        map.put("role", "buyer");
        map.put("order_buyer",order_buyer);
        // Clearing happens before the request, so a failed load leaves list_order empty while
        // detail keeps its earlier value.
        list_order.clear();
        callBack.showLoaddingDialog();
        service.getOrderDetail(map, new ServiceCallback<OrderDetail>() {
            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();

            }

            @Override
            public void onNext(OrderDetail orderDetail) {
                LoadingDialog.dismiss();
                if ("1".equals(orderDetail.getStatus_code())) {
                    detail = orderDetail.getData();
                    list_order.addAll(detail.getOrder_info());
                    JLog.d("产能详情2",new Gson().toJson(getList())+new Gson().toJson(list_order));
                    callBack.onOrdersRefresh(detail,detail.getOrder_info());
                    callBack.showBottomButtons(detail,is_mothon_period);//显示分期信息
                } else {
                    CommonUtils.showToast(orderDetail.getMessage());
                }
            }
        });

    }

    public List<OrderDetail.DataEntity.OrdersInfos> getList() {
        return list_order;
    }

    //订单状态图片资源id
    public int getStatusImgId(){
        // Maps order_status to a drawable: "1" and any unlisted code give the timer, "2" to-ship,
        // "3" to-receipt, and "6" and "7" the closed icon. "4", "5", "98" and "99" return 0 rather
        // than an id, and a null status throws NullPointerException from the string switch.
        int res=0;
        switch (detail.getOrder_status()) {
            case "1":
                res = R.drawable.timer;
                break;
            case "2":
                res = R.drawable.to_ship;
                break;
            case "3":
                res = R.drawable.to_receipt;
                break;
            case "4":
                res = 0;
                break;
            case "5":
            case "99":
            case "98":
                res = 0;
                break;
            case "6":
                res = R.drawable.order_close;
                break;
            case "7":
                res = R.drawable.order_close;
                break;
                default:
                    res = R.drawable.timer;
                    break;
        }
        return res;

    }

    //支付
    public void pay(int type) {
        // type goes through as the payment flag: repeatedlyPay passes 1, and
        // shopDialogReSelectCoupon passes 0 when coupons can't be used.
        LLPayUtils.getLLPayInit(callBack, payService, LLPayUtils.CAPACITY_DETAIL_TYPE, type, position,
                detail.getOrder_id());
    }
    //取消订单
    public void cancel_order(){
        // Only opens the confirmation dialog; cancelOrder sends the actual request.
        callBack.showCancelDialog();
    }
    //到店付
    public void doShopPay(){
        // On success, event 120 goes out with position. The search screen reloads when that index
        // is out of range, and this screen closes on 120 in onRxEvent.
        service.shopPay(detail.getOrder_id(), new ServiceCallback<Base>() {
            @Override
            public void onError(Throwable e) {
                CommonUtils.showToast(e.getMessage());
            }

            @Override
            public void onNext(Base base) {
                if ("1".equals(base.getStatus_code())) {
                    RxBus.getInstance().send(120, new EventInfo(position));
                }else {
                    CommonUtils.showToast(base.getMessage());
                }
            }
        });
    }
    public void checkSafePassword(String safe_pwd) {
        payService.checkSafePassword(safe_pwd, new ServiceCallback<BaseData<CheckSafePassword>>() {
            @Override
            public void onError(Throwable e) {
                // Unlike the search screen's version, a network error here shows the exception
                // message rather than a fixed string.
                CommonUtils.showToast(e.getMessage());
            }

            @Override
            public void onNext(BaseData<CheckSafePassword> checkSafePasswordBaseData) {
                if ("1".equals(checkSafePasswordBaseData.getStatus_code())){
                    if ("1".equals(checkSafePasswordBaseData.getData().getChecked())){//安全密码验证通过
                        callBack.onSafePasswordResult(true);
                    }else {//不通过
                        callBack.onSafePasswordResult(false);
                    }
                }else {
                    CommonUtils.showToast(checkSafePasswordBaseData.getMessage());
                }
            }
        });
    }
    /**
     * On success it shows a toast, sends 104 with position and closes the screen. Network errors
     * are dropped without any message.
     */
    public void cancelOrder() {
        service.cancelOrder(detail.getOrder_id(),new ServiceCallback<Base>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Base base) {
                if ("1".equals(base.getStatus_code())) {

                    callBack.showToast(callBack.getStringFromId(R.string.cancel_order_success));
                    RxBus.getInstance().send(104, new EventInfo(position));
                    callBack.finishActivity();

                } else {
                    CommonUtils.showToast(base.getMessage());
                }
            }
        });
    }
    //确认收货
    public void confirmReceipt() {
        callBack.showLoaddingDialog();
        service.confirmReceipt(detail.getOrder_id(), new ServiceCallback<Base>() {
            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();

            }

            @Override
            public void onNext(Base base) {
                LoadingDialog.dismiss();
                CommonUtils.showToast(base.getMessage());
                if (base.getStatus_code().equals("1")) {
                    RxBus.getInstance().send(108, new EventInfo(position));
                }
            }
        });
    }
    /**
     * The logistics lookup, seeLogistic and applyRefund identify the order by detail.getId(),
     * while pay, cancel and receipt use getOrder_id().
     */
    public void pickupInfo() {

        Map mao = new HashMap<String, String>();
        mao.put("category", "capacity");
        mao.put("order_id", detail.getId());
        callBack.showLoaddingDialog();

        JLog.d(TAG, "物流mao=" + new Gson().toJson(mao));
        logService.getLogisticStatus(mao, new ServiceCallback<BaseData<LogisticsStatusDetail>>() {


            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();

            }

            @Override
            public void onNext(BaseData<LogisticsStatusDetail> logisticsStatusDetailBaseData) {
                LoadingDialog.dismiss();
                if ("1".equals(logisticsStatusDetailBaseData.getStatus_code())) {
                    callBack.onPickupInfo(logisticsStatusDetailBaseData.getData());

                }else {
                    CommonUtils.showToast(logisticsStatusDetailBaseData.getMessage());
                }

            }
        });
    }
    public void seeLogistic() {
        Bundle bundle1 = new Bundle();
        bundle1.putString("type", "capacity");
        bundle1.putString("ORDER_ID", detail.getId());
        callBack.doIntent(LogisticStatusActivity.class, bundle1);
    }
    public void repeatedlyPay() {
        pay(1);
    }
    //申请退款
    public void applyRefund() {
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_ID", detail.getId());
        bundle.putInt("POSITION", position);
        callBack.doIntent(CapacityApplyRefundActivity.class,bundle);
    }

    @Override
    public void unRegisterRxBus() {
        super.unRegisterRxBus();
        RxBus.getInstance().unregister(RxEvent.ORDER, this);
    }

    public void shopDialogReSelectCoupon() {
        // Only coupon_status "1" offers the coupon dialog; any other value goes straight to
        // pay(0).
        if ("1".equals(detail.getCoupon_status())) {//可以使用优惠券
            callBack.showReSelectCouponDialog();
        }else {
            pay(0);
        }
    }

    /**
     * Event types 102, 104 and 120 close the screen. Types 101, 108, 113, 117 and any unlisted
     * type reload the detail through getDetailData.
     */
    public void onRxEvent(RxEvent rxEvent, EventInfo info) {
        JLog.d(TAG, "采购详情vm=" + rxEvent+"info="+info);
        switch (rxEvent.getType()) {
            case 101:
                getDetailData();
                break;
            case 102:
                callBack.finishActivity();
                break;
            //取消订单
            case 104:
                callBack.finishActivity();
                break;
            //确认收货
            case 108:
                getDetailData();
                break;
            //支付
            case 113:
                getDetailData();
                break;
            case 117:
                getDetailData();
                break;
            //到店付
            case 120:
                callBack.finishActivity();
                break;
            default:
                getDetailData();
                break;
        }
    }

    @Override
    public void unregisterRx() {
        super.unregisterRx();

    }
}
