/*
 * Lets the seller change an order's freight on the direct price-adjust screen and shows what is
 * left to pay after the shop coupon and monthly credit. On first view creation it takes the order
 * and its position from the hosting DirectAdjustPriceActivity and fills the amounts through
 * fillPriceInfo. If the order already uses monthly credit, it first fetches the credit balance to
 * set creditLimit, and only then binds the listeners. Each freight edit is written into the order
 * and recomputed by changeType: "goods" sums the per-SKU prices in refreshPayMoney, and "order"
 * uses the order goods amount in refreshAllAmount. Confirm sends the change request and, on
 * success, posts event 101 with the position and the updated order, then closes the activity.
 * Subclasses supply refreshDisplay, and changeType must already be "goods" or "order" when the
 * view is created, because any other value skips every mode branch.
 */
package com.renvovik.trading.fragment.part.supply;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.PriceEditText;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.part.supply.DirectAdjustPriceActivity;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.trading.bean.part.common.OrderItemSku;
import com.renvovik.trading.bean.part.supply.ChangePriceOrder;
import com.renvovik.trading.bean.part.supply.ChangePriceParam;
import com.renvovik.trading.bean.part.supply.MyOrder;
import com.renvovik.trading.fragment.BaseFragment;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 零配件 -- 直接改价基类
 *
 */
public abstract class PartDirectAdjustPriceBaseFragment extends BaseFragment {

    /**
     * The view is inflated once and reused, so fillPriceInfo and its running totals run only once
     * per fragment instance.
     */
    private View rootView;
    private PriceEditText priceEditText;
    private TextView shopCouponHint, shopCoupon, monthMoneyHint, monthMoney, totalPriceView, rmbSign;
    // 商品列表容器
    protected LinearLayout productContainer;
    private View triangleView;
    // 改价类型区分
    protected String changeType;
    private LinearLayout discountLayout;
    private Button confirmButton;
    protected MyOrder.Data order;
    protected String changeAmount;
    protected double dispatchingAmount = 0.00;
    // 商家票券抵现
    private double businessCouponSale = 0.00;
    // 月结抵扣
    private double creditSale = 0.00;
    private double payMoney = 0.00;
    // 是否支付金额不足 -- 合计金额为负数
    private boolean insufficient = false;
    /**
     * Highest credit this order may use: the fetched balance plus the credit the order already
     * uses. It stays 0 when no fetch happens, and it is read only when creditSale is above 0.
     */
    private double creditLimit = 0.00;
    /**
     * Position passed back with event 101 after a successful submit.
     */
    private int activityIndex = 0;
    protected double discount = 0.00;
    protected double goodsAmountOriginal = 0.00;
    protected double allAmountOriginal = 0.00;
    protected double changeAmountSum = 0.00;
    protected double goodsAmount = 0.00;
    /**
     * Stays -1 unless a subclass sets it, and is sent inside order_param.
     */
    protected double orderPriceLimit = -1.00;
    protected double allAmount = 0.00;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        tag = PartDirectAdjustPriceBaseFragment.class.getSimpleName();
        // Inflates only once. Later calls detach the cached view from its old parent, because
        // Android refuses to add a view that already has a parent.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_part_direct_adjust_price, container, false);
            initView(rootView);
            initViews();
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private void initViews() {
        priceEditText = (PriceEditText) rootView.findViewById(R.id.et_modify_price);
        shopCouponHint = (TextView) rootView.findViewById(R.id.tv_shop_coupon_hint);
        shopCoupon = (TextView) rootView.findViewById(R.id.tv_shop_coupon);
        monthMoneyHint = (TextView) rootView.findViewById(R.id.tv_month_money_hint);
        monthMoney = (TextView) rootView.findViewById(R.id.tv_month_money);
        productContainer = (LinearLayout) rootView.findViewById(R.id.ll_products);
        totalPriceView = (TextView) rootView.findViewById(R.id.tv_total_price);
        rmbSign = (TextView) rootView.findViewById(R.id.tv_rmb);
        triangleView = rootView.findViewById(R.id.v_triangle);
        discountLayout = (LinearLayout) rootView.findViewById(R.id.ll_discount);
        confirmButton = (Button) rootView.findViewById(R.id.btn_confirm);
        // Limits freight input to two decimal places.
        priceEditText.setDECIMAL(2);
        // The host must be a DirectAdjustPriceActivity, otherwise this cast throws
        // ClassCastException.
        order = ((DirectAdjustPriceActivity) getActivity()).getOrder();
        activityIndex = ((DirectAdjustPriceActivity) getActivity()).getPosition();
        // 备份原始月结抵扣金额
        if (!CommonUtils.isEmpty(order.getCredit_sale()) && CommonUtils.isEmpty(order.getCredit_sale_copy())) {
            order.setCredit_sale_copy(order.getCredit_sale());
        }
        fillPriceInfo();
        //  判断月结可抵扣金额是否为0，为0不发请求，直接进入页面
        if (creditSale != 0) {
            // Listeners are bound only after the balance request ends, so freight edits cannot be
            // recomputed before creditLimit is known.
            loadMonthlyStatement();
        } else {
            bindListeners();
        }
    }


    private void bindListeners() {
        // 设置确定按钮的点击事件
        confirmButton.setOnClickListener(this);

        // Only afterTextChanged reacts to input; the other callbacks are empty.
        priceEditText.setPriceEditTextListener(new PriceEditText.PriceEditTextListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(String s) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field counts as "0", so clearing the freight stores "0" and the later
                // parseDouble does not fail.
                String temp = s + "";
                if (CommonUtils.isEmpty(s)) {
                    temp = "0";
                }
                // Both refresh methods read freight back from the order, so it must be written
                // before they run.
                order.setDispatching_amount(temp);
                // 按商品修改售价优惠的情况
                if ("goods".equals(changeType)) {
                    refreshPayMoney();
                } else if ("order".equals(changeType)) {
                    //按订单修改售价前端显示逻辑
                    refreshAllAmount();
                }
            }

            @Override
            public void hasFoucusListener(View v) {
            }

            @Override
            public void loseFoucusListener(View v) {
            }
        });

    }

    /**
     * describe 数据填充
     *
     */
    private void fillPriceInfo() {
        // All amounts are parsed from order strings, so they must be numeric, or Double.valueOf
        // and parseDouble throw.
        order.setChange_type(changeType);
        changeAmount = order.getChange_amount();
        JLog.d(tag, "orderChangeAmount:" + changeAmount);
        allAmount = Double.valueOf(order.getAll_amount());
        allAmountOriginal = Double.valueOf(order.getAll_amount());
        discount = Double.valueOf(order.getDiscount());
        goodsAmountOriginal = Double.valueOf(order.getGoods_amount());
        // Sets the order's discount to "-1" and order_amount to "0" here; order_amount is set
        // again to goods_amount further down.
        order.setDiscount("-1");
        order.setOrder_amount("0");
        JLog.d(tag, "orderChangeAmount:" + changeAmount);

        goodsAmount = Double.parseDouble(order.getGoods_amount());//初始值
        JLog.i(tag, "list_data.getOrder_amount() = " + order.getGoods_amount());

        // 累计商品改价额，并记录每个商品的原价（单价 * 数量）
        for (OrderItemSku sku : order.getOrder_item_sku()) {
            // Adds up the per-SKU price changes and stores each SKU's line price, for example 12.5
            // × 4 = "50.0" in temp_price, which refreshPayMoney sums later.
            changeAmountSum += Double.valueOf(sku.getChange_amount());
            double goods_price = Double.parseDouble(sku.getPrice()) * Double.parseDouble(sku.getNumbers());
            JLog.i(tag, "goods_price = " + goods_price);
            sku.setTemp_price(String.valueOf(goods_price));
        }

        // 如果是自提则无邮费
        if ("pickup".equals(order.getDispatching_type())) {
            // Pickup orders have no freight: the field shows the self-ship text and is disabled,
            // so afterTextChanged is not triggered by editing.
            dispatchingAmount = 0.00;
            priceEditText.setInputType(InputType.TYPE_CLASS_TEXT);
            priceEditText.setText(getString(R.string.self_ship));
            priceEditText.setEnabled(false);
            rmbSign.setVisibility(View.GONE);
        } else {
            dispatchingAmount = Double.parseDouble(order.getDispatching_amount());
            priceEditText.setText(order.getDispatching_amount());
            priceEditText.setSelection(priceEditText.getText().length());
        }

        // 商家票券 和月结金额详情
        businessCouponSale = Double.parseDouble(order.getBusiness_coupon_sale());
        // Together with the coupon value, decides below which of four layouts the deduction area
        // gets, covering every zero/non-zero pair.
        creditSale = Double.parseDouble(order.getCredit_sale());
        order.setOrder_amount(order.getGoods_amount());
        // 都没有抵扣
        if (businessCouponSale == 0 && creditSale == 0) {
            // 隐藏分割线和抵扣详情布局
            triangleView.setVisibility(View.GONE);
            discountLayout.setVisibility(View.GONE);
        } else if (businessCouponSale != 0 && creditSale == 0) { // 只有使用了商家券
            shopCoupon.setText("-¥" + CommonUtils.getPointValue(order.getBusiness_coupon_sale(), 2));
            monthMoneyHint.setVisibility(View.GONE);
            monthMoney.setVisibility(View.GONE);
        } else if (businessCouponSale != 0 && creditSale != 0) {// 都使用了
            shopCoupon.setText("-¥" + CommonUtils.getPointValue(order.getBusiness_coupon_sale(), 2) + ";");
            monthMoney.setText("-¥" + CommonUtils.getPointValue(creditSale + "", 2));
        } else if (businessCouponSale == 0 && creditSale != 0) {// 只使用了月结
            monthMoney.setText("-¥" + CommonUtils.getPointValue(creditSale + "", 2));
            shopCouponHint.setVisibility(View.GONE);
            shopCoupon.setVisibility(View.GONE);
        }
        //初始设置为不可点击
        confirmButton.setEnabled(false);
        // Subclass hook, called after the coupon and credit labels are set and before the first
        // total is shown.
        refreshDisplay();
        // 商品售价合计
        double totalPrice = Double.parseDouble(order.getGoods_amount()) + Double.parseDouble(order.getDispatching_amount()) - businessCouponSale - creditSale;

        // 按商品改价
        if ("goods".equals(changeType) && changeAmountSum != 0) {
            // When creditSale is 0 no refresh method runs during setup, so the total set here
            // stays until the freight is edited.
            Log.i(tag, "商品改价商品显示");
            totalPriceView.setText("¥" + CommonUtils.getPointValue(allAmount + "", 2));
        } else if ("goods".equals(changeType) && changeAmountSum == 0) { // 没有商品优惠
            Log.i(tag, "按订单改价时，商品显示");
            // 合计显示“订单总额 - 订单改价额”
            totalPriceView.setText("¥" + CommonUtils.getPointValue(allAmount - Double.valueOf(changeAmount) + "", 2));
        }
        // 按订单改价
        if ("order".equals(changeType) && changeAmountSum != 0) { // 已经改过价
            Log.i(tag, "商品改价时，按订单显示");
            // 合计显示“订单总额 - 商品改价额”，只用于显示
            double handledTotalPrice = (allAmount - changeAmountSum);
            // For example, allAmount 300 with SKU changes adding up to 20 shows ¥280.00.
            totalPriceView.setText("¥" + CommonUtils.getPointValue(handledTotalPrice + "", 2));
        } else if ("order".equals(changeType) && changeAmountSum == 0) { // 没有改过价
            Log.i(tag, "订单改价-订单显示");
            totalPriceView.setText("¥" + CommonUtils.getPointValue(allAmount + "", 2));
        }
    }

    /**
     * describe  请求该订单是否可用月结及可抵扣金额
     *
     */
    private void loadMonthlyStatement() {
        // The loading dialog is dismissed in both handlers before the amounts are shown.
        LoadingDialog.show(activity, getString(R.string.wait));
        subscription.add(RxRequest.create(4).getEnableMonthlyStatement(order.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<BaseData>() {
                    @Override
                    public void onNext(BaseData data) {
                        handleResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialog.dismiss();
                        super.onError(e);
                        // On a network error the limit falls back to the credit already used, and
                        // the screen still gets its amounts and listeners.
                        creditLimit = creditSale;
                        showAmountsAndBind();
                    }

                    public void handleResult(BaseData<String> baseData) {
                        LoadingDialog.dismiss();
                        if ("1".equals(baseData.getStatus_code())) {
                            // 月结余额
                            if (CommonUtils.isEmpty(baseData.getData())) {
                                // Available credit is the remaining balance plus the credit this
                                // order already uses. For example, a balance of 30 with creditSale
                                // 20 gives a limit of 50. Empty data and a failed status
                                // limit credit to the original creditSale.
                                creditLimit = creditSale;
                            } else {
                                creditLimit = Double.parseDouble(baseData.getData()) + creditSale;
                            }
                        } else {
                            // A non-"1" status also limits credit to creditSale.
                            creditLimit = creditSale;
                        }
                        showAmountsAndBind();
                    }
                }));
    }

    /**
     * Shows the amounts for the change type under the current credit limit, then binds the listeners.
     */
    private void showAmountsAndBind() {
        // 按商品修改售价优惠的情况
        if ("goods".equals(changeType)) {
            refreshPayMoney();
        } else if ("order".equals(changeType)) {
            //按订单修改售价前端显示逻辑
            refreshAllAmount();
        }
        bindListeners();
    }

    /**
     * 计算按商品改价实付金额 刷新UI
     */
    protected void refreshPayMoney() {
        // Example: SKU prices 50 and 30, freight 10 and coupon 5 give 85. With creditSale 20 and
        // creditLimit 100, all 85 goes to credit and payMoney is 0. With creditLimit 60, credit is
        // 60 and payMoney is 25.
        payMoney = 0.00;
        // 按商品优惠显示
        for (OrderItemSku sku : order.getOrder_item_sku()) {
            Double gp = Double.parseDouble(sku.getTemp_price());
            payMoney += gp;
        }
        // 加上运费并减去商家票券金额
        payMoney = payMoney + Double.parseDouble(order.getDispatching_amount()) - businessCouponSale;
        JLog.i(tag, "pay_money = " + payMoney);
        // insufficient is judged before credit is applied, so a negative sum blocks submitting
        // even though the credit amount is clamped to 0.
        if (payMoney < 0) {
            insufficient = true;
        } else {
            insufficient = false;
        }
        if (creditSale > 0) {
            // 不超过原月结抵扣额时全部由月结抵扣，实付为0
            if (payMoney <= creditSale) {
                // A negative sum is shown and stored as credit "0".
                monthMoney.setText("-¥" + CommonUtils.getPointValue(payMoney < 0 ? "0" : (payMoney + ""), 2));
                order.setCredit_sale(CommonUtils.getPointValue(payMoney < 0 ? "0" : (payMoney + ""), 2));
                payMoney = 0;
            } else if (payMoney <= creditLimit) { // 不超过月结可抵扣额度时全部抵扣，实付为0
                monthMoney.setText("-¥" + CommonUtils.getPointValue(payMoney + "", 2));
                order.setCredit_sale(payMoney + "");
                payMoney = 0;
            } else { // 超过可抵扣额度时按额度抵扣，剩余为实付款
                monthMoney.setText("-¥" + CommonUtils.getPointValue(creditLimit + "", 2));
                order.setCredit_sale(creditLimit + "");
                payMoney -= creditLimit;
            }
        }
        // After credit, payMoney can be negative only when creditSale is 0, because every credit
        // branch leaves it at 0 or above.
        if (payMoney < 0) {
            confirmButton.setEnabled(false);
        } else {
            confirmButton.setEnabled(true);
        }
        // all_amount holds the amount left to pay after credit, and the freight string is
        // rewritten with two decimals.
        order.setAll_amount(CommonUtils.getPointValue(payMoney + "", 2));
        order.setDispatching_amount(CommonUtils.getPointValue(order.getDispatching_amount() + "", 2));
        // 合计金额为实付款
        totalPriceView.setText("¥" + CommonUtils.getPointValue(payMoney + "", 2));
    }

    /**
     * 按订单改价金额刷新
     */
    protected void refreshAllAmount() {
        // Order mode works from goodsAmount rather than the SKU line prices, and then applies
        // credit with the same three-tier rule as refreshPayMoney.
        allAmount = goodsAmount + Double.parseDouble(order.getDispatching_amount()) - businessCouponSale;
        JLog.i(tag, "all_amount = " + allAmount);
        if (allAmount < 0) {
            insufficient = true;
        } else {
            insufficient = false;
        }
        if (creditSale > 0) {
            // 不超过原月结抵扣额时全部由月结抵扣，实付为0
            if (allAmount <= creditSale) {
                monthMoney.setText("-¥" + CommonUtils.getPointValue(allAmount < 0 ? "0" : (allAmount + ""), 2));
                order.setCredit_sale(CommonUtils.getPointValue(allAmount < 0 ? "0" : (allAmount + ""), 2));
                allAmount = 0;
            } else if (allAmount <= creditLimit) { // 不超过月结可抵扣额度时全部抵扣，实付为0
                monthMoney.setText("-¥" + CommonUtils.getPointValue(allAmount + "", 2));
                order.setCredit_sale(allAmount + "");
                allAmount = 0;
            } else { // 超过可抵扣额度时按额度抵扣，剩余为实付款
                monthMoney.setText("-¥" + CommonUtils.getPointValue(creditLimit + "", 2));
                order.setCredit_sale(creditLimit + "");
                allAmount -= creditLimit;
            }
        }
        if (allAmount < 0) {
            confirmButton.setEnabled(false);
        } else {
            confirmButton.setEnabled(true);
        }
        // 合计金额为实付款
        totalPriceView.setText("¥" + CommonUtils.getPointValue(allAmount + "", 2));
    }

    @Override
    public void onClick(View v) {
        // The inherited handler runs first, and only the confirm button's id leads to a submit.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_confirm:
                submitPriceChange();
                break;
            default:
                break;
        }
    }

    /**
     * describe 提交修改
     *
     */
    protected void submitPriceChange() {
        // A negative pre-credit total stops the submit with a toast and no request.
        if (insufficient) {
            CommonUtils.showToast(activity, getString(R.string.adjust_price_error));
        } else {
            LoadingDialog.show(activity, getString(R.string.wait));
            Map<String, Object> map = new HashMap<>();
            List<ChangePriceParam.Data> dataList = new ArrayList<>();
            order.setChange_type(changeType);
            // 按商品修改售价优惠的情况
            if ("goods".equals(changeType)) {
                // In goods mode each SKU is sent with its item id, line price, SKU id and
                // discount; order mode sends an empty sku_param.
                for (OrderItemSku sku : order.getOrder_item_sku()) {
                    dataList.add(new ChangePriceParam.Data(sku.getItem_id(), sku.getTemp_price(), sku.getProduct_sku_id(), sku.getDiscount()));
                    double sd = Double.parseDouble(sku.getPrice()) * Double.parseDouble(sku.getNumbers());
                }
                order.setAll_amount(String.valueOf(payMoney));
            } else {
                //按“订单”改价的情况
                order.setAll_amount(String.valueOf(allAmount));
            }
            // Numbers are sent as Java strings, so an unchanged limit goes out as "-1.0".
            ChangePriceOrder changePriceOrder = new ChangePriceOrder(order.getId(), String.valueOf(goodsAmount), String.valueOf(orderPriceLimit));
            map.put("sku_param", "goods".equals(changeType) ? (new Gson().toJson(dataList)) : "");
            // The freight sent is the value afterTextChanged last wrote into the order, or the
            // original amount if nothing was edited.
            map.put("freight_amount", order.getDispatching_amount());
            map.put("change_type", changeType);
            map.put("order_param", new Gson().toJson(changePriceOrder));
            JLog.i(tag, "list_data.getChangeAmount = " + order.getChange_amount());
            JLog.d(tag, "map:" + new Gson().toJson(map));
            // The request's disposable is added to the inherited subscription container.
            subscription.add((Disposable) RxRequest.create(5).changePrice(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new RenvovikObserver<Base>(activity) {
                        @Override
                        public void onNext(Base data) {
                            handleResult(data);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            LoadingDialog.dismiss();
                        }

                        public void handleResult(Base base) {
                            LoadingDialog.dismiss();
                            // On success the updated order goes out with event 101 and the
                            // activity closes. On failure the screen stays open and shows the
                            // server message.
                            if ("1".equals(base.getStatus_code())) {
                                CommonUtils.showToast(activity, getString(R.string.success_adjust));
                                // 调整成功后发送事件，携带位置和更新后的订单
                                RxBus.getInstance().post(101, new EventInfo(activityIndex, order));
                                getActivity().finish();
                            } else {
                                CommonUtils.showToast(activity, base.getMessage());
                            }
                        }
                    }));
        }
    }


    /**
     * describe 刷新显示数据
     *
     */
    protected abstract void refreshDisplay();


}
