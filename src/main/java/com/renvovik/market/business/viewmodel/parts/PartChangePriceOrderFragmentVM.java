/*
 * Lets the seller re-price a whole parts order by editing either the goods total or a discount,
 * each of which updates the other, plus the freight. init must run first: it reads the order and
 * list position, seeds the fields and attaches one shared listener to all three. Any edit then
 * relinks price and discount and recomputes the payable total. commit validates the total, sends
 * it with the discount and freight, and on success updates the shared order object and posts it on
 * RxBus event 101. The static amount parser is also used by the by-goods view model.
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
import com.renvovik.market.R;
import com.renvovik.market.business.callback.parts.PartChangePriceCallBack;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * 配件订单按订单调价：改商品总额或折扣（二者联动）及运费，显示应付合计
 */
public class PartChangePriceOrderFragmentVM extends BaseVM {
    private PartChangePriceCallBack callBack;
    private PartOrderListBean.DataBean order;
    private int position;
    private boolean showInfo = false;
    /**
     * Set while the listener writes one linked field, so the change event that write raises only
     * refreshes the total and does not link back.
     */
    private boolean linking = false;//商品总额与折扣联动中

    public final ObservableField<String> freight = new ObservableField<>("0");//运费
    public final ObservableField<String> orderPrice = new ObservableField<>("0");//商品总额
    public final ObservableField<String> orderDiscount = new ObservableField<>("");//折扣
    public final ObservableField<String> totalPrice = new ObservableField<>("0");//应付合计

    public PartChangePriceOrderFragmentVM(PartChangePriceCallBack callBack) {
        super(callBack);
        this.callBack = callBack;
    }

    /**
     * 取调价的订单（DATA）和列表位置（POSITION）
     */
    public void init() {
        Bundle bundle = callBack.getIntentData();
        order = (PartOrderListBean.DataBean) bundle.getSerializable("DATA");
        position = bundle.getInt("POSITION");
        freight.set(order.getDispatching_amount());
        // 已调价的订单从它现在的商品总额和折扣开始（未调价：原商品总额、不打折）
        orderPrice.set(amount(order.getGoods_amount()).add(amount(order.getChange_amount())).toString());
        // A missing, zero or negative stored discount starts at 10.0.
        orderDiscount.set(amount(order.getDiscount()).signum() > 0 ? order.getDiscount() : "10.0");
        refreshTotalPrice();
        Observable.OnPropertyChangedCallback changed = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (!linking) {
                    linking = true;
                    BigDecimal goodsAmount = amount(order.getGoods_amount());
                    // Discount implied by the current total, one decimal, rounded down: total
                    // 83.33 on goods 100 gives 8.3; null when the goods amount is zero.
                    String priceDiscount = goodsAmount.signum() == 0 ? null : amount(orderPrice.get()).multiply(BigDecimal.TEN)
                            .divide(goodsAmount, 1, BigDecimal.ROUND_DOWN).toString();
                    // A total edit overwrites the discount, and a freight edit matches neither
                    // branch and only refreshes. A discount edit sets the total to goods ×
                    // discount / 10 at two decimals rounded down, e.g. 8.5 on goods 100 gives
                    // 85.00. With total 83.33, the implied 8.3 written back leaves the total at
                    // 83.33 and does not snap it to 83.00.
                    if (sender == orderPrice && priceDiscount != null) {
                        orderDiscount.set(priceDiscount);
                    } else if (sender == orderDiscount && !String.valueOf(orderDiscount.get()).equals(priceDiscount)) {
                        // only a discount the total does not already give (the binding writes it back) sets the total
                        orderPrice.set(amount(order.getGoods_amount()).multiply(amount(orderDiscount.get()))
                                .divide(BigDecimal.TEN, 2, BigDecimal.ROUND_DOWN).toString());
                    }
                    linking = false;
                }
                refreshTotalPrice();
            }
        };
        freight.addOnPropertyChangedCallback(changed);
        orderPrice.addOnPropertyChangedCallback(changed);
        orderDiscount.addOnPropertyChangedCallback(changed);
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
     * 应付合计 = 商品总额 + 运费 - 优惠券 - 月结抵扣
     */
    private void refreshTotalPrice() {
        totalPrice.set(amount(orderPrice.get()).add(amount(freight.get()))
                .subtract(amount(order.getCoupon_sale()).abs())
                .subtract(amount(order.getCredit_sale()).abs()).toString());
    }

    /**
     * 提交调价
     */
    public void commit() {
        if (CommonUtils.isEmpty(orderPrice.get())) {
            callBack.showToast(callBack.getStringFromId(R.string.total_price_need));
            return;
        }
        // compareTo ignores scale, so 80.0 against 80 counts as equal and passes; only a total
        // above the original goods amount is refused.
        if (amount(orderPrice.get()).compareTo(amount(order.getGoods_amount())) > 0) {
            callBack.showToast("商品总额不能大于原商品总额");
            return;
        }
        Map<String, String> orderParam = new HashMap<>();
        orderParam.put("order_id", order.getId());
        orderParam.put("discount", orderDiscount.get());
        orderParam.put("change_amount", orderPrice.get());
        Map<String, String> params = new HashMap<>();
        params.put("freight_amount", freight.get());
        params.put("change_type", "order");
        params.put("order_param", new Gson().toJson(orderParam));
        // No per-item data in this mode; sku_param is the JSON of an empty string.
        params.put("sku_param", new Gson().toJson(""));
        callBack.showLoaddingDialog();
        HttpUtils.request(subscription, RxRequest.create(IService.class, 5).changePrice(params), new ServiceCallback<ChangePriceBean>() {
            @Override
            public void onNext(ChangePriceBean base) {
                LoadingDialog.dismiss();
                if ("1".equals(base.getStatus_code())) {
                    order.setDispatching_amount(freight.get());
                    // Stored as total minus original goods, e.g. 80 - 100 = -20, the same change
                    // that init adds back on the next visit.
                    order.setChange_amount(amount(orderPrice.get()).subtract(amount(order.getGoods_amount())).toString());
                    order.setDiscount(orderDiscount.get());
                    order.setAll_amount(totalPrice.get());
                    order.setChange_types("2");
                    RxBus.getInstance().send(101, new EventInfo(position, order));
                    callBack.finishActivity();
                }
                // The server message is toasted for both success and failure statuses.
                CommonUtils.showToast(base.getMessage());
            }

            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
            }
        });
    }

    /**
     * 金额文字转数值，未填（空或只有小数点）为0
     */
    static BigDecimal amount(String value) {
        // Empty text or a lone decimal point, as left mid-typing, counts as zero; any other text
        // that is not a number makes the BigDecimal constructor throw NumberFormatException.
        return CommonUtils.isEmpty(value) || ".".equals(value) ? BigDecimal.ZERO : new BigDecimal(value);
    }
}
