/*
 * Loads one capacity order by the id passed in the screen's intent and shows its goods amount,
 * freight and item rows. The user can then edit the amount and freight while the bound total stays
 * in step. initData must run first because it fills data, and tvShowClick does nothing until data
 * is set. On a successful price change the screen posts the new figures on RxBus event 101 with
 * the list position it was opened from, then closes.
 */
package com.renvovik.market.business.viewmodel.capacity;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;

import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.glide.util.GlideUtil;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.market.OrderDetail;
import com.renvovik.httpbundle.bean.market.TexBean;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.market.R;
import com.renvovik.market.business.callback.capacity.CapacityChangePriceActivityCallback;
import com.renvovik.market.business.service.parts.SupplyMyOrderFragmentService;
import com.renvovik.market.databinding.ItemCapacityChangePriceGoodsBinding;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * 产能订单改价：商品金额（或折扣）与运费，合计为买家应付
 */
public class CapacityChangePriceActivityVM extends BaseVM {
    /**
     * Bound, editable text fields; getTotalPrice reads orderPrice and freight as strings, so any
     * typed text is accepted and text that cannot be parsed counts as zero.
     */
    public final ObservableField<String> orderPrice = new ObservableField<>("");
    /**
     * Starts at "10" and is only read here, when it is copied into the success event as discount.
     */
    public final ObservableField<String> orderDiscount = new ObservableField<>("10");
    public final ObservableField<String> freight = new ObservableField<>("");
    public final ObservableField<String> totalPrice = new ObservableField<>("");
    public final ObservableField<Boolean> is_ziti = new ObservableField<>(false);
    private CapacityChangePriceActivityCallback callBack;
    private SupplyMyOrderFragmentService service;
    private OrderDetail.DataEntity data;
    private String orderId;
    private int position;

    public CapacityChangePriceActivityVM(CapacityChangePriceActivityCallback callBack) {
        super(callBack);
        this.callBack = callBack;
        service = new SupplyMyOrderFragmentService(subscription);
    }

    public OrderDetail.DataEntity getData() {
        return data;
    }

    public void initData() {
        Bundle bundle = callBack.getIntentData();
        if (bundle != null) {
            orderId = bundle.getString("DETAIL_ID");
            // A missing POSITION gives -1. A missing bundle leaves orderId null and position at 0,
            // and the detail request is still sent with a null id.
            position = bundle.getInt("POSITION", -1);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("id", orderId);
        callBack.showLoaddingDialog();
        service.getOrderDetail(map, new ServiceCallback<OrderDetail>() {
            @Override
            public void onNext(OrderDetail detail) {
                LoadingDialog.dismiss();
                // Only status code "1" with non-null data is shown; any other response toasts the
                // server message and leaves data as it was, so tvShowClick keeps returning early.
                if ("1".equals(detail.getStatus_code()) && detail.getData() != null) {
                    showOrder(detail.getData());
                } else {
                    CommonUtils.showToast(detail.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
            }
        });
    }

    private void showOrder(OrderDetail.DataEntity data) {
        this.data = data;
        orderPrice.set(CommonUtils.renvovikMoneyTrim(data.getGoods_amount()));
        freight.set(CommonUtils.renvovikMoneyTrim(data.getCost_freight()));
        // Pickup is recognised by either the text "pickup" or the code "1" in the dispatching
        // type.
        is_ziti.set("pickup".equals(data.getDispatching_type()) || "1".equals(data.getDispatching_type()));
        if (data.getOrder_info() != null) {
            // One goods row view is created and added for each order item across all sub-orders;
            // sub-orders with no item list are skipped.
            for (OrderDetail.DataEntity.OrdersInfos info : data.getOrder_info()) {
                if (info.getOrder_items() == null) {
                    continue;
                }
                for (OrderDetail.DataEntity.OrderItems item : info.getOrder_items()) {
                    ItemCapacityChangePriceGoodsBinding goods = callBack.createGoodsBinding();
                    GlideUtil.load(goods.jiv, item.getItem_img());
                    goods.tvTitle.setText(item.getCommodity_name());
                    goods.tvSku.setText(item.getSku_product_text());
                    goods.tvPrice.setText(callBack.getStringFromId(R.string.rmb) + item.getPrice());
                    goods.tvCount.setText("x" + item.getNumber());
                    callBack.addView(goods.getRoot());
                }
            }
        }
        // Computed once after loading so the total reflects the server amounts before any edit.
        getTotalPrice();
    }

    /**
     * 合计 = 商品金额 + 运费
     */
    public void getTotalPrice() {
        // Example: orderPrice "100.50" and freight "8" give 108.50; if freight is empty or null,
        // toDecimal yields zero and the total equals the goods amount.
        BigDecimal total = toDecimal(orderPrice.get()).add(toDecimal(freight.get()));
        totalPrice.set(CommonUtils.renvovikMoneyTrim(total.toString()));
    }

    private BigDecimal toDecimal(String value) {
        try {
            return new BigDecimal(value);
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * 确认改价
     */
    public void tvShowClick(View view) {
        if (data == null) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("order_id", data.getOrder_id());
        // The raw field strings are sent as typed rather than the parsed decimals, so the server
        // receives exactly what the user entered.
        map.put("goods_amount", orderPrice.get());
        map.put("cost_freight", freight.get());
        callBack.showLoaddingDialog();
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).newChangePrice(map), new ServiceCallback<TexBean>() {
            @Override
            public void onNext(TexBean bean) {
                LoadingDialog.dismiss();
                if ("1".equals(bean.getStatus_code())) {
                    CommonUtils.showToast(callBack.getStringFromId(R.string.order_change_success));
                    HashMap<String, String> content = new HashMap<>();
                    content.put("final_amount", totalPrice.get());
                    content.put("discount", orderDiscount.get());
                    content.put("cost_freight", freight.get());
                    // change_price is the original goods amount minus the new one: 120 reduced to
                    // 100 gives 20, and raising the price gives a negative value.
                    content.put("change_price", toDecimal(data.getGoods_amount()).subtract(toDecimal(orderPrice.get())).toString());
                    RxBus.getInstance().send(101, new EventInfo(position, content));
                    callBack.finishActivity();
                } else {
                    CommonUtils.showToast(bean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // On a network failure only the dialog closes; the screen stays open with the
                // edited values.
                LoadingDialog.dismiss();
            }
        });
    }
}
