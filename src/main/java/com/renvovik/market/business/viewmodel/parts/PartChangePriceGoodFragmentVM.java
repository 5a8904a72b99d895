/*
 * Lets the seller re-price a parts order item by item. init must run first: it reads the order and
 * list position, seeds each item's temp_price as its working subtotal, and subscribes to freight
 * so the payable total follows freight edits. setItemPrice updates one item's subtotal and
 * discount and refreshes the same total. commit sends every item's subtotal and discount with the
 * freight; on success it writes the new freight, total and change type back into the shared order
 * object and posts it with its position on RxBus event 101.
 */
package com.renvovik.market.business.viewmodel.parts;

import android.databinding.Observable;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.market.ChangePriceBean;
import com.renvovik.httpbundle.bean.market.PartOrderListBean;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.market.business.callback.parts.PartChangePriceCallBack;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 配件订单按商品调价：逐个商品改小计（temp_price）及运费，显示应付合计
 */
public class PartChangePriceGoodFragmentVM extends BaseVM {
    private PartChangePriceCallBack callBack;
    private PartOrderListBean.DataBean order;
    private int position;
    private boolean showInfo = false;

    public final ObservableField<String> freight = new ObservableField<>("0");//运费
    public final ObservableField<String> totalPrice = new ObservableField<>("0");//应付合计

    public PartChangePriceGoodFragmentVM(PartChangePriceCallBack callBack) {
        super(callBack);
        this.callBack = callBack;
    }

    /**
     * 取调价的订单（DATA）和列表位置（POSITION）；各商品小计初始为 单价×数量+已改差额
     */
    public void init() {
        Bundle bundle = callBack.getIntentData();
        // Precondition: extras carrying a serialized DATA order, since both the bundle and the
        // order are dereferenced without checks.
        order = (PartOrderListBean.DataBean) bundle.getSerializable("DATA");
        position = bundle.getInt("POSITION");
        for (PartOrderListBean.DataBean.OrderItemsBean item : order.getOrder_items()) {
            // Working subtotal = price × number + change_amount, e.g. price 12.50, number 2 and
            // change -5 give 20.00.
            item.setTemp_price(originalPrice(item).add(PartChangePriceOrderFragmentVM.amount(item.getChange_amount())).toString());
        }
        freight.set(order.getDispatching_amount());
        refreshTotalPrice();
        // Registered after the initial set and the explicit refresh, so loading computes the total
        // once and later freight edits recompute it.
        freight.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                refreshTotalPrice();
            }
        });
    }

    /**
     * 调价的订单；页面按它的商品逐项显示
     */
    public PartOrderListBean.DataBean getOrder() {
        return order;
    }

    /**
     * 改第index个商品的小计，折扣随之变化
     */
    public void setItemPrice(int index, String price) {
        PartOrderListBean.DataBean.OrderItemsBean item = order.getOrder_items().get(index);
        item.setTemp_price(price);
        BigDecimal original = originalPrice(item);
        // A zero original subtotal leaves the item's discount unchanged instead of dividing by
        // zero.
        if (original.signum() != 0) {
            // Discount on a 10-point scale, one decimal, rounded down: original 25.00 and new
            // price 19.99 give 199.90 / 25.00 = 7.996, stored as 7.9.
            item.setDiscount(PartChangePriceOrderFragmentVM.amount(price).multiply(BigDecimal.TEN)
                    .divide(original, 1, BigDecimal.ROUND_DOWN).toString());
        }
        refreshTotalPrice();
    }

    /**
     * 自提订单不能改运费
     */
    public boolean isPickUp() {
        return order != null && "pickup".equals(order.getDispatching_type());
    }

    /**
     * 显示/收起价格明细
     */
    public void tvShowClick(View view) {
        showInfo = !showInfo;
        callBack.showPriceInfo(showInfo);
    }

    /**
     * 应付合计 = 各商品小计 + 运费 - 优惠券 - 月结抵扣
     */
    private void refreshTotalPrice() {
        BigDecimal total = PartChangePriceOrderFragmentVM.amount(freight.get());
        for (PartOrderListBean.DataBean.OrderItemsBean item : order.getOrder_items()) {
            total = total.add(PartChangePriceOrderFragmentVM.amount(item.getTemp_price()));
        }
        // Coupon and credit amounts are taken as absolute values, so their stored sign does not
        // matter; e.g. subtotals 20.00 and 30 plus freight 10 with coupon -5 give 55.00.
        totalPrice.set(total.subtract(PartChangePriceOrderFragmentVM.amount(order.getCoupon_sale()).abs())
                .subtract(PartChangePriceOrderFragmentVM.amount(order.getCredit_sale()).abs()).toString());
    }

    private BigDecimal originalPrice(PartOrderListBean.DataBean.OrderItemsBean item) {
        return PartChangePriceOrderFragmentVM.amount(item.getPrice()).multiply(PartChangePriceOrderFragmentVM.amount(item.getNumber()));
    }

    /**
     * 提交调价
     */
    public void commit() {
        Map<String, String> orderParam = new HashMap<>();
        orderParam.put("order_id", order.getId());
        // At order level the price is left as is: the discount is fixed at 10.0 and change_amount
        // is the original goods amount, while the per-item changes travel in sku_param.
        orderParam.put("discount", "10.0");
        orderParam.put("change_amount", order.getGoods_amount());
        List<Map<String, String>> skuParam = new ArrayList<>();
        for (PartOrderListBean.DataBean.OrderItemsBean item : order.getOrder_items()) {
            Map<String, String> sku = new HashMap<>();
            sku.put("item_id", item.getCommodity_id());
            sku.put("price", item.getTemp_price());
            sku.put("discount", item.getDiscount());
            skuParam.add(sku);
        }
        Map<String, String> params = new HashMap<>();
        params.put("freight_amount", freight.get());
        params.put("change_type", "goods");
        // Both parameter groups travel as JSON strings inside the form map.
        params.put("order_param", new Gson().toJson(orderParam));
        params.put("sku_param", new Gson().toJson(skuParam));
        callBack.showLoaddingDialog();
        HttpUtils.request(subscription, RxRequest.create(IService.class, 5).changePrice(params), new ServiceCallback<ChangePriceBean>() {
            @Override
            public void onNext(ChangePriceBean base) {
                LoadingDialog.dismiss();
                if ("1".equals(base.getStatus_code())) {
                    order.setDispatching_amount(freight.get());
                    order.setAll_amount(totalPrice.get());
                    order.setChange_types("1");
                    RxBus.getInstance().send(101, new EventInfo(position, order));
                    callBack.finishActivity();
                }
                // The server message is shown whether or not the change succeeded; the loading
                // dialog is dismissed after both a reply and an error.
                CommonUtils.showToast(base.getMessage());
            }

            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
            }
        });
    }
}
