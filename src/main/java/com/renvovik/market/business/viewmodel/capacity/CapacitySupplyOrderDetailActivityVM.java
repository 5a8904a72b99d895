/*
 * Backs the supplier-side detail screen of a capacity order. initData reads the order id, list
 * position and order_buyer from the intent bundle, and getDetailData loads the detail with role
 * "provider". The loaded detail is kept in detail, and its items are copied into list_order before
 * both are handed to the view callback. The click handlers act on that loaded detail, so they rely
 * on a successful load first. Cancel and confirm post RxBus events carrying position so a list
 * screen can update its row, and any ORDER event received here reloads the detail.
 */
package com.renvovik.market.business.viewmodel.capacity;

import android.os.Bundle;

import com.google.gson.Gson;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.net.retrofit.RenvovikObserver;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.LogisticsStatusDetail;
import com.renvovik.httpbundle.bean.market.OrderDetail;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.market.R;
import com.renvovik.market.activity.capacity.CapacityChangePriceActivity;
import com.renvovik.market.activity.common.ShipActivity;
import com.renvovik.market.business.callback.capacity.CapacitySupplyOrderDetailActivityViewCallback;
import com.renvovik.market.business.service.parts.SupplyMyOrderFragmentService;
import com.renvovik.market.utils.CommonUtils;
import com.renvovik.publiclib.activity.common.LogisticStatusActivity;
import com.renvovik.publiclib.business.service.common.LogisticStatusService;
import com.renvovik.publiclib.business.service.pay.PayService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CapacitySupplyOrderDetailActivityVM extends BaseVM {

    private CapacitySupplyOrderDetailActivityViewCallback callback;
    private String TAG;

    private SupplyMyOrderFragmentService service;
    private PayService payService;
    private LogisticStatusService logService;


    /**
     * Last loaded detail; it is null until the first successful getDetailData, and getStatusImgId,
     * tvLogistics, tvSendClick and tvChangePriceClick all read it.
     */
    private OrderDetail.DataEntity detail;
    private String order_buyer;
    /**
     * Row index of this order in the caller's list, sent back in RxBus events and forwarded in the
     * bundles this class builds.
     */
    private int position;
    private String order_id;
    /**
     * Never reassigned in this class, so showBottomButtons always receives false.
     */
    private boolean is_mothon_period = false;
    private List<OrderDetail.DataEntity.OrdersInfos> list_order = new ArrayList<OrderDetail.DataEntity.OrdersInfos>();

    public CapacitySupplyOrderDetailActivityVM(CapacitySupplyOrderDetailActivityViewCallback callback) {
        super(callback);
        this.callback = callback;
        this.TAG = InquiryOrderDetailActivityVM.class.getSimpleName();

        // All three services are built on the inherited subscription, the same container
        // tvHasPayedClick adds its direct request to.
        service = new SupplyMyOrderFragmentService(subscription);
        payService = new PayService(subscription);
        logService = new LogisticStatusService(subscription);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        RxBus.getInstance().register(RxEvent.ORDER, this);
    }

    public void initData() {
        Bundle bundle = callback.getIntentData();
        if (bundle != null) {
            order_id = bundle.getString("ORDER_ID");
            position = bundle.getInt("POSITION");// 用于修改改价格后，刷新item
            // Defaults to "0" when the caller supplied no order_buyer.
            order_buyer = bundle.getString("order_buyer","0");
            JLog.d(TAG, "order_id =" + order_id + "position=" + position+"order_buyer="+order_buyer);
            // The load only starts when a bundle exists; without one nothing is fetched and detail
            // stays null.
            getDetailData();
        }
    }

    private void getDetailData() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("order_id", order_id);
        map.put("role", "provider");
        map.put("order_buyer", order_buyer);
        // Both outcomes dismiss the loading dialog. On error nothing else is shown, and a status
        // code other than "1" only toasts the server message, leaving any previous detail in
        // place.
        callback.showLoaddingDialog();
        service.getOrderDetail(map, new ServiceCallback<OrderDetail>() {
            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onNext(OrderDetail orderDetail) {
                LoadingDialog.dismiss();
                if ("1".equals(orderDetail.getStatus_code())) {
                    CapacitySupplyOrderDetailActivityVM.this.detail = orderDetail.getData();
                    // Clearing before addAll keeps list_order a copy of only the latest response,
                    // so repeated reloads do not duplicate items.
                    list_order.clear();
                    list_order.addAll(CapacitySupplyOrderDetailActivityVM.this.detail.getOrder_info());
                    JLog.d("产能详情2", new Gson().toJson(getList())+new Gson().toJson(list_order));
                    callback.showOrderData(detail, detail.getOrder_info());
                    callback.showBottomButtons(detail, is_mothon_period);
                } else {
                    CommonUtils.showToast(orderDetail.getMessage());
                }

            }
        });
    }
    /**
     * 设置状态图片
     */
    public int getStatusImgId() {
        // Falls back to the timer image for any status other than "2", "3" or "4"; for example,
        // status "3" yields to_receipt.
        int statusImgId = R.drawable.timer;
        switch (detail.getOrder_status()) {
            case "2":// 待发货
                statusImgId = R.drawable.to_ship;
                break;
            case "3": // 待收货
                statusImgId = R.drawable.to_receipt;
                break;
            case "4": // 待评价
                statusImgId = R.drawable.to_assess;
                break;
        }

        return statusImgId;
    }

    public List<OrderDetail.DataEntity.OrdersInfos> getList() {
        return list_order;
    }


    @Override
    public void unRegisterRxBus() {
        super.unRegisterRxBus();
        RxBus.getInstance().unregister(RxEvent.ORDER, this);
    }

    /**
     * 取消订单
     */
    public void tvCancelOrderClick() {
        service.cancelOrder(order_id, new ServiceCallback<Base>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Base base) {
                if ("1".equals(base.getStatus_code())) {
                    // Marks the detail as status "5" locally, then reloads from the server, which
                    // replaces detail with whatever the server returns; event 104 with position
                    // lets listeners update the matching row.
                    detail.setOrder_status("5");
                    getDetailData();
                    CommonUtils.showToast(callback.getStringFromId(R.string.cancel_order_success));
                    RxBus.getInstance().send(104, new EventInfo(position));
                } else {
                    CommonUtils.showToast(base.getMessage());
                }
            }
        });


    }

    /**
     * 查看物流
     */
    public void tvLogistics() {
        // Only the first order item's dispatching type decides the branch: "0" opens the logistics
        // screen in mode 0, and anything else queries pickup info and shows it on this screen.
        if ("0".equals(detail.getOrder_info().get(0).getDispatching_type())) {
            // 配送
            Bundle bundle = new Bundle();
            bundle.putString("ORDER_ID", detail.getId());
            bundle.putString("type", "capacity");
            bundle.putInt("mode", 0);
            callback.doIntent(LogisticStatusActivity.class, bundle);

        } else {// 自提

            Map<String, Object> map = new HashMap<>();
            map.put("category", "capacity");
            map.put("order_id", detail.getId());
            map.put("types", "0");
            callback.showLoaddingDialog();
            logService.getLogisticStatus(map, new ServiceCallback<BaseData<LogisticsStatusDetail>>() {
                @Override
                public void onError(Throwable e) {
                    LoadingDialog.dismiss();
                }

                @Override
                public void onNext(BaseData<LogisticsStatusDetail> logisticsStatus) {
                    LoadingDialog.dismiss();
                    if ("1".equals(logisticsStatus.getStatus_code())) {
                        callback.showLogisticsDetail(logisticsStatus.getData());

                    } else {
                        CommonUtils.showToast(logisticsStatus.getMessage());
                    }
                }
            });
        }


    }

    /**
     * 已付款 确定我有货
     */
    public void tvHasPayedClick() {
        // Calls the endpoint directly rather than through service. On status "1", event 102 goes
        // out with position, and the server message is toasted either way.
        subscription.add(RxRequest.createService(IService.class, 4).confirmCapacity(order_id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<Base>() {
                    @Override
                    public void onNext(Base base) {
                        if ("1".equals(base.getStatus_code())) {
                            RxBus.getInstance().send(102, new EventInfo(position));
                        }
                        CommonUtils.showToast(base.getMessage());
                    }
                }));




    }



    /**
     * 发货
     */
    public void tvSendClick() {
        Bundle bundle = new Bundle();
        bundle.putString("DETAIL_ID", detail.getId());
        bundle.putString("ORDER_ID", detail.getOrder_id());
        bundle.putString("dispatching_type", detail.getOrder_info().get(0).getDispatching_type());
        // A Bundle keeps the last value put for a key, so ShipActivity receives "delivery" when
        // the first item's type is "0" and "pickup" otherwise, not the raw type.
        bundle.putString("dispatching_type", "0".equals(detail.getOrder_info(
        ).get(0).getDispatching_type()) ? "delivery" : "pickup");
        bundle.putInt("POSITION", position);
        bundle.putString("source", "capacity");
        callback.doIntent(ShipActivity.class, bundle);


    }

    /**
     * 改价
     */
    public void tvChangePriceClick() {

        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", position);
        // DETAIL_ID here carries the order_id, while tvSendClick puts the detail id under the same
        // key.
        bundle.putString("DETAIL_ID", detail.getOrder_id());
        callback.doIntent(CapacityChangePriceActivity.class, bundle);
    }


    public void onRxEvent(RxEvent rxEvent, EventInfo info) {

        JLog.d("CapacitySupplyOrderDetailActivityVM", "RxEvent=" + rxEvent + "info=" + info);
        // Type 101 and every other type take the same path, so any ORDER event reloads the detail.
        switch (rxEvent.getType()) {
            case 101:
                getDetailData();
                break;


            default:
                getDetailData();
                break;
        }


    }
}
