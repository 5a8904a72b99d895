/*
 * Drives the ship screen for an order. It reads the order ids, position, source and preset
 * shipping method from the launching intent, loads picker data on demand, decides when the ship
 * button may be enabled, and submits. Shipping with the seller's own logistics sends the carrier
 * and tracking number, pickup sends the pickup address and contact, and platform delivery hands
 * over to OrderToDistributionApplyActivity. The screen talks to its UI through ShipCallBack, which
 * also supplies the selected pickup point. A successful ship posts RxBus event 103 with the list
 * position and finishes the activity.
 */
package com.renvovik.market.business.viewmodel.parts;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.BaseListData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseActivityVM;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.market.LogisticsCompany;
import com.renvovik.httpbundle.bean.market.PickupArea;
import com.renvovik.httpbundle.bean.market.PickupPoint;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.market.R;
import com.renvovik.market.activity.common.OrderToDistributionApplyActivity;
import com.renvovik.market.business.callback.parts.ShipCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发货：发货方式（卖家自送 delivery / 平台配送 renvovik / 自提 pickup）、物流公司与单号、收货信息
 */
public class ShipVM extends BaseActivityVM {
    /**
     * Shipping method; delivery until init applies a passed dispatching_type, and any value other
     * than renvovik or pickup is handled as delivery by JudegBtnEnable and btnClick.
     */
    public final ObservableField<String> dispatching_type = new ObservableField<>("delivery");
    public final ObservableField<String> logistics_company = new ObservableField<>("");
    public final ObservableField<String> logistics_number = new ObservableField<>("");
    public final ObservableField<String> receive_address = new ObservableField<>("");
    public final ObservableField<String> contact = new ObservableField<>("");
    public final ObservableField<String> contact_phone = new ObservableField<>("");
    /**
     * Starts false; within this class only JudegBtnEnable turns it on.
     */
    public final ObservableBoolean isBtnEnable = new ObservableBoolean(false);
    public final ObservableBoolean isWheelShow = new ObservableBoolean(false);
    /**
     * Sent as source in the ship request; any value other than part also makes init clear the
     * ship-type drawable.
     */
    public String order_source = "part";
    public int position = -1;
    private String detailId;
    private String orderId;
    private List<String> logisticsCompanyList;
    private ShipCallBack callBack;

    public ShipVM(Activity activity, ShipCallBack callBack) {
        super(activity, callBack);
        this.callBack = callBack;
    }

    public void init() {
        Bundle bundle = activity.getIntent().getExtras();
        if (bundle != null) {
            detailId = bundle.getString("DETAIL_ID");
            orderId = bundle.getString("ORDER_ID");
            position = bundle.getInt("POSITION", -1);
            // Missing keys leave the defaults: source part, position -1 and the current shipping
            // method.
            order_source = bundle.getString("source", "part");
            if (bundle.getString("dispatching_type") != null) {
                dispatching_type.set(bundle.getString("dispatching_type"));
            }
        }
        if (isPickUp(dispatching_type.get()) || !"part".equals(order_source)) {
            callBack.clearShipTypeDrawable();
        }
    }

    public boolean isPickUp(String type) {
        return "pickup".equals(type);
    }

    /**
     * 发货方式的显示文字
     */
    public String type(String type) {
        // Unknown values, including null, get the seller-shipping label.
        if ("renvovik".equals(type)) {
            return activity.getString(R.string.supply_ship_renvovik);
        } else if ("pickup".equals(type)) {
            return activity.getString(R.string.pickup_info);
        }
        return activity.getString(R.string.supply_ship);
    }

    public List<String> getLogisticsCompanyList() {
        return logisticsCompanyList;
    }

    public void getLogisticsCompany() {
        // The list is fetched once and cached, after which calls only show the picker; a failure
        // status or an error leaves it null, so the next call fetches again.
        if (logisticsCompanyList != null) {
            callBack.showLogisticsCompanyPicker();
            return;
        }
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).getLogisticsCompany(), new ServiceCallback<LogisticsCompany>() {
            @Override
            public void onNext(LogisticsCompany data) {
                if ("1".equals(data.getStatus_code())) {
                    logisticsCompanyList = data.getData();
                    callBack.showLogisticsCompanyPicker();
                } else {
                    CommonUtils.showToast(data.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                CommonUtils.showToast(activity.getString(R.string.http_request_failed));
            }
        });
    }

    public void getDeliveryAreas() {
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).getDeliveryAreas(), new ServiceCallback<BaseListData<PickupArea>>() {
            @Override
            public void onNext(BaseListData<PickupArea> data) {
                // Only a success status with data reaches the callback; errors are ignored, so a
                // failed load shows nothing.
                if ("1".equals(data.getStatus_code()) && data.getData() != null) {
                    callBack.showPickupAreas(data.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    public void getDeliveryPoints(String regionId) {
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).getDeliveryPoints(regionId), new ServiceCallback<BaseListData<PickupPoint>>() {
            @Override
            public void onNext(BaseListData<PickupPoint> data) {
                if ("1".equals(data.getStatus_code()) && data.getData() != null) {
                    // Same filtering as the areas: a failure status, null data or an error means
                    // no callback.
                    callBack.insertPickupPoints(data.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * 发货按钮是否可用
     */
    public void JudegBtnEnable() {
        boolean enable;
        // Pickup needs an address, contact and phone; platform delivery needs a selected pickup
        // point; any other method needs a carrier and tracking number.
        if (isPickUp(dispatching_type.get())) {
            enable = !CommonUtils.isEmpty(receive_address.get()) && !CommonUtils.isEmpty(contact.get()) && !CommonUtils.isEmpty(contact_phone.get());
        } else if ("renvovik".equals(dispatching_type.get())) {
            enable = callBack.takeSelectedPickupPoint() != null;
        } else {
            enable = !CommonUtils.isEmpty(logistics_company.get()) && !CommonUtils.isEmpty(logistics_number.get());
        }
        isBtnEnable.set(enable);
    }

    /**
     * 发货
     */
    public void btnClick(View view) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", detailId);
        map.put("order_id", orderId);
        map.put("source", order_source);
        map.put("dispatching_type", dispatching_type.get());
        // This path sends no ship request itself: a missing point stops it with a toast, and
        // otherwise the point, order id and source go to the apply screen.
        if ("renvovik".equals(dispatching_type.get())) {
            PickupPoint point = callBack.takeSelectedPickupPoint();
            if (point == null) {
                CommonUtils.showToast(activity.getString(R.string.select_shop));
                return;
            }
            // the platform's delivery is applied for on its own screen, whose result (1752) ShipActivity awaits
            Bundle extras = new Bundle();
            extras.putSerializable("POINT", point);
            extras.putString("ORDER_ID", orderId);
            extras.putString("ORDER_TYPE", order_source);
            activity.startActivityForResult(new Intent(activity, OrderToDistributionApplyActivity.class).putExtras(extras), 1752);
            return;
        } else if (!isPickUp(dispatching_type.get())) {
            map.put("logistics_company", logistics_company.get());
            map.put("logistics_number", logistics_number.get());
        } else {
            // Pickup sends the receive address and contact as since_ fields.
            map.put("since_address", receive_address.get());
            map.put("since_contact", contact.get());
            map.put("since_tel", contact_phone.get());
        }
        // The loading dialog is dismissed after both a reply and an error; a failure status also
        // toasts the server message and keeps the screen open.
        LoadingDialog.show(activity, R.string.wait);
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).ship(map), new ServiceCallback<Base>() {
            @Override
            public void onNext(Base base) {
                LoadingDialog.dismiss();
                if ("1".equals(base.getStatus_code())) {
                    RxBus.getInstance().send(103, new EventInfo(position));
                    activity.finish();
                } else {
                    CommonUtils.showToast(base.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
            }
        });
    }
}
