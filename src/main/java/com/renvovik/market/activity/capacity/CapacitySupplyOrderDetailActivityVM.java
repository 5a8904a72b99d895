/*
 * View model for the supplier side of a capacity order detail screen. readIntentExtras takes the
 * order id, list position and buyer flag from the launching intent and loads the detail with role
 * "provider", sending results to the view callback. The loaded detail then feeds the status icon,
 * logistics, shipping and price change actions. The model registers for ORDER events on RxBus in
 * its constructor and unregisters in onDestroy, and any event delivered to onRxEvent reloads the
 * detail.
 */
package com.renvovik.market.activity.capacity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.gson.Gson;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseActivityVM;
import com.renvovik.commonlib.net.retrofit.RenvovikObserver;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.market.R;
import com.renvovik.market.activity.common.ShipActivity;
import com.renvovik.httpbundle.bean.market.OrderDetail;
import com.renvovik.market.business.service.parts.SupplyMyOrderFragmentService;
import com.renvovik.market.business.viewmodel.capacity.InquiryOrderDetailActivityVM;
import com.renvovik.market.net.retrofit.RxRequest;
import com.renvovik.market.utils.CommonUtils;
import com.renvovik.publiclib.activity.common.LogisticStatusActivity;
import com.renvovik.httpbundle.bean.LogisticsStatusDetail;
import com.renvovik.publiclib.business.service.common.LogisticStatusService;
import com.renvovik.publiclib.business.service.pay.PayService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CapacitySupplyOrderDetailActivityVM extends BaseActivityVM {
    private AppCompatActivity activity;
    private InquiryOrderDetaiViewCallBack callback;
    private SupplyMyOrderFragmentService supplyOrderService;
    private PayService payService;
    private LogisticStatusService logisticStatusService;

    /**
     * List position from the launching intent, passed on to the shipping and price change screens
     * and sent in the confirm event.
     */
    private int position;
    private String orderId;
    private String orderBuyer;
    /**
     * Null until a load succeeds, and getStatusIcon, openLogistics, openShip and openChangePrice
     * dereference it, so they need a successful load first; a failed reload keeps the previous
     * value.
     */
    private OrderDetail.DataEntity orderDetail;
    /**
     * False only until the first successful load, so showOrderDetail sees false once per instance
     * and true on every reload.
     */
    private boolean loaded = false;
    /**
     * The same list instance is cleared and refilled on each load, so a holder of getOrderInfos
     * sees the latest items.
     */
    private List<OrderDetail.DataEntity.OrdersInfos> orderInfos = new ArrayList<>();

    public CapacitySupplyOrderDetailActivityVM(AppCompatActivity activity, InquiryOrderDetaiViewCallBack callback) {
        super(activity, callback);
        this.activity = activity;
        this.callback = callback;
        TAG = InquiryOrderDetailActivityVM.class.getSimpleName();
        // All three services share the inherited subscription.
        supplyOrderService = new SupplyMyOrderFragmentService(subscription);
        payService = new PayService(subscription, activity);
        logisticStatusService = new LogisticStatusService(subscription);

        // Registration key and object match the unregister call in onDestroy.
        RxBus.getInstance().register(RxEvent.ORDER, this);
    }

    /**
     * Without extras nothing is read and no load starts.
     */
    public void readIntentExtras() {
        Intent intent = activity.getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            orderId = bundle.getString("ORDER_ID");
            position = bundle.getInt("POSITION");
            // order_buyer falls back to "0" and POSITION to 0 when absent.
            orderBuyer = bundle.getString("order_buyer", "0");
            JLog.d(TAG, "order_id =" + orderId + "position=" + position + "order_buyer=" + orderBuyer);
            loadOrderDetail();
        }
    }

    /**
     * Shows the loading dialog, then asks the service for this order's detail as provider; both
     * the success and error paths dismiss the dialog.
     */
    private void loadOrderDetail() {
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("role", "provider");
        params.put("order_buyer", orderBuyer);
        LoadingDialog.show(activity, R.string.wait);
        supplyOrderService.getOrderDetail(params, new ServiceCallback<OrderDetail>() {
            @Override
            public void onNext(OrderDetail orderDetailBaseData) {
                handleDetail(orderDetailBaseData);
            }

            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
            }

            private void handleDetail(OrderDetail data) {
                LoadingDialog.dismiss();
                // A status code of "1" marks success; any other code shows the server message as a
                // toast and leaves the current data unchanged.
                if ("1".equals(data.getStatus_code())) {
                    orderDetail = data.getData();
                    // reloads replace the previous items instead of appending to them
                    orderInfos.clear();
                    orderInfos.addAll(orderDetail.getOrder_info());
                    JLog.d("产能详情2", new Gson().toJson(getOrderInfos()) + new Gson().toJson(orderInfos));
                    // Items are pushed before the detail, and loaded is set only afterwards so
                    // this call still sees its old value.
                    callback.showOrderItems(orderDetail, orderDetail.getOrder_info());
                    callback.showOrderDetail(orderDetail, loaded);
                    loaded = true;
                } else {
                    CommonUtils.showToast(activity, data.getMessage());
                }
            }
        });
    }

    /**
     * Maps the order status to an icon: "2" gives to_ship, "3" to_receipt, "4" to_assess, and any
     * other value, such as "5", gives timer.
     */
    public int getStatusIcon() {
        int icon;
        switch (orderDetail.getOrder_status()) {
            case "2":
                icon = R.drawable.to_ship;
                break;
            case "3":
                icon = R.drawable.to_receipt;
                break;
            case "4":
                icon = R.drawable.to_assess;
                break;
            default:
                icon = R.drawable.timer;
        }
        return icon;
    }

    public List<OrderDetail.DataEntity.OrdersInfos> getOrderInfos() {
        return orderInfos;
    }

    @Override
    public void onDestroy() {
        RxBus.getInstance().unregister(RxEvent.ORDER, this);
        super.onDestroy();
    }


    public void openLogistics() {
        // Decided by the first order item, so order_info must be non-empty: type "0" opens the
        // logistics status screen, and any other type queries logistics status and hands the
        // result to showLogistics.
        if ("0".equals(orderDetail.getOrder_info().get(0).getDispatching_type())) {
            Intent intent = new Intent(activity, LogisticStatusActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("ORDER_ID", orderDetail.getId());
            bundle.putString("type", "capacity");
            bundle.putInt("mode", 0);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("category", "capacity");
            params.put("order_id", orderDetail.getId());
            params.put("types", "0");

            LoadingDialog.show(activity, R.string.wait);
            logisticStatusService.getLogisticStatus(params, new ServiceCallback<BaseData<LogisticsStatusDetail>>() {
                @Override
                public void onNext(BaseData<LogisticsStatusDetail> data) {
                    handleLogistics(data);
                }

                @Override
                public void onError(Throwable e) {
                    LoadingDialog.dismiss();
                }

                private void handleLogistics(BaseData<LogisticsStatusDetail> data) {
                    LoadingDialog.dismiss();
                    if ("1".equals(data.getStatus_code())) {
                        callback.showLogistics(data.getData());
                    } else {
                        CommonUtils.showToast(activity, data.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Sends the confirm request for orderId on an io thread and handles the reply on the main
     * thread, keeping the subscription in the shared container. On status "1" it sends event 102
     * carrying position, and the server message is shown as a toast either way.
     */
    public void confirmCapacity2() {
        subscription.add(
                RxRequest.create(4)
                .confirmCapacity(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<Base>(activity) {
                    @Override
                    public void onNext(Base base) {
                        handleConfirm(base);
                    }

                    private void handleConfirm(Base data) {
                        if ("1".equals(data.getStatus_code())) {
                            RxBus.getInstance().send(102, new EventInfo(position));
                        }
                        CommonUtils.showToast(activity, data.getMessage());
                    }
                })
        );
    }

    public void openShip() {
        Intent intent = new Intent(activity, ShipActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("DETAIL_ID", orderDetail.getId());
        bundle.putString("ORDER_ID", orderDetail.getOrder_id());
        bundle.putString("dispatching_type", orderDetail.getOrder_info().get(0).getDispatching_type());
        // This put replaces the previous value under the same key, so ShipActivity receives
        // "delivery" when the first item's type is "0" and "pickup" otherwise.
        bundle.putString("dispatching_type", "0".equals(orderDetail.getOrder_info().get(0).getDispatching_type()) ? "delivery" : "pickup");
        bundle.putInt("POSITION", position);
        bundle.putString("source", "capacity");
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public void openChangePrice() {
        Intent intent = new Intent(activity, CapacityChangePriceActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", position);
        // DETAIL_ID here carries the detail's order_id field.
        bundle.putString("DETAIL_ID", orderDetail.getOrder_id());
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Handles events delivered for this registered object; type 101 and every other type reload
     * the detail.
     */
    public void onRxEvent(RxEvent event, EventInfo info) {
        JLog.d("CapacitySupplyOrderDetailActivityVM", "RxEvent=" + event + "info=" + info);
        switch (event.getType()) {
            case 101:
                loadOrderDetail();
                break;

            default:
                loadOrderDetail();
                break;
        }
    }
}
