/*
 * Lets the user re-price a whole parts-supply order. It reads the order and its list position from
 * the hosting DirectAdjustPriceActivity and renders one row per SKU. It also fills three linked
 * inputs: freight, goods total, and a discount on a 0–10 scale. Editing the goods total rewrites
 * the discount, and editing the discount rewrites the goods total. Every edit then re-runs
 * refreshPrice, which recomputes the payable amount after the coupon and monthly-credit
 * deductions. The shared textWatcherEnabled flag keeps one watcher's setText from firing the
 * others. On confirm, the input is validated and sent to the server. On success, the order object
 * is updated, posted on RxBus event 101 with its position, and the activity finishes.
 */
package com.renvovik.trading.fragment.part.supply;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.part.supply.DirectAdjustPriceActivity;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.trading.bean.part.common.OrderItemSku;
import com.renvovik.trading.bean.part.supply.ChangePriceOrder;
import com.renvovik.trading.bean.part.supply.MyOrder;
import com.renvovik.trading.fragment.BaseFragment;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 配件改价-订单改价
 */
public class PartChangePriceOrderFragment extends BaseFragment {

    private static final String TAG = "PartChangePriceOrderFragment";
    /**
     * Cached across onCreateView calls so the layout is inflated and bound only once per fragment
     * instance.
     */
    private View rootView;
    /**
     * 商品总计
     **/
    private EditText etTotal;
    private EditText etFree;
    private TextView shopCouponHint;
    private TextView shopCoupon;
    private TextView monthMoneyHint;
    private TextView monthMoney;
    private TextView totalPriceText;
    private TextView feeHint;
    private View triangleView;
    private LinearLayout discountInfoLayout;
    private LinearLayout productsLayout;
    private Button confirmButton;
    /**
     * Obtained from the hosting activity in bindViews; fillOrderData overwrites its order_amount,
     * and a successful submit writes the new freight, change amount, discount, credit and total
     * back into it.
     */
    private MyOrder.Data order;
    private EditText etFreight;
    /**
     * List position handed over by the activity and echoed back unchanged in the RxBus event after
     * a successful submit.
     */
    private int position = 0;

    /**
     * Last payable amount computed by refreshPrice; written to the order's all_amount after a
     * successful submit.
     */
    double payAmount = 0;
    double allAmount = 0;
    double goodsAmount = 0;
    double freight = 0;                 //运费
    /**
     * Starts as the magnitude of the order's credit_sale and grows by the remaining usable credit
     * fetched in loadMonthlyStatement; computeTotalPrice subtracts it in full.
     */
    double creditSale = 0;                //月结
    double unusedAmount = 0;                //(未使用)
    double couponSale = 0;                //优惠券
    /**
     * Magnitude of the order's existing change_amount; only used when no SKU carries its own
     * change.
     */
    double changeAmount = 0;          //改价金额
    /**
     * Sum of every SKU's change_amount; non-zero selects the branches that treat goods_amount as
     * already re-priced per SKU.
     */
    double skuChangeTotal = 0;        //sku 改价总额
    //实际支付改价使用月结，max 账户可用 ，min 实际支付金额大于优惠券
    double usedCredit = 0;
    //改价的折扣
    double discount = 0;
    //防止联动修改输入框时多个监听互相触发
    private boolean textWatcherEnabled = true;


    /**
     * On a later call the cached view is detached from its old parent first, because Android
     * throws if a view that already has a parent is added to another container.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_part_change_price_order, container, false);
            initView(rootView);
            bindViews();
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    /**
     * Listeners are attached only after fillOrderData, so the initial setText calls on the three
     * inputs do not reach the watchers.
     */
    private void bindViews() {
        etFreight = rootView.findViewById(R.id.et_freight);
        etTotal = rootView.findViewById(R.id.et_total);
        etFree = rootView.findViewById(R.id.et_free);
        shopCouponHint = rootView.findViewById(R.id.tv_shop_coupon_hint);
        shopCoupon = (TextView) rootView.findViewById(R.id.tv_shop_coupon);
        monthMoneyHint = rootView.findViewById(R.id.tv_month_money_hint);
        monthMoney = rootView.findViewById(R.id.tv_month_money);
        totalPriceText = rootView.findViewById(R.id.tv_total_price);
        feeHint = rootView.findViewById(R.id.tv_fee_hit);
        triangleView = rootView.findViewById(R.id.v_triangle);
        discountInfoLayout = rootView.findViewById(R.id.ll_discount_info);
        //商品列表
        productsLayout = rootView.findViewById(R.id.ll_products);
        confirmButton = rootView.findViewById(R.id.btn_confirm);


        //订单信息
        order = ((DirectAdjustPriceActivity) getActivity()).getOrder();
        position = ((DirectAdjustPriceActivity) getActivity()).getPosition();
        fillOrderData();

        bindListeners();
    }

    private void bindListeners() {

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // validateInput shows its own toast for each rejected case, so this branch only
                // logs.
                if (validateInput()) {
                    submitChangePrice();
                } else {
                    JLog.d(TAG, "改价金额不合法");
                }
            }
        });

        //运费输入改变
        etFreight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The flag is cleared before any text is written back, so the setText and delete
                // calls below re-enter this watcher and the linked ones but return at once.
                if (textWatcherEnabled) {
                    textWatcherEnabled = false;
                    String str = s.toString();
                    // Empty input counts as zero so that parsing below does not throw.
                    if (CommonUtils.isEmpty(str)) {
                        str = "0";
                    }
                    JLog.d(TAG, "et_total str:" + str);
                    if (str.equals(".")) {
                        str = "0";
                    }
                    // ".5" is shown as "0.5" in the field, while str keeps ".5", which
                    // Double.parseDouble still accepts.
                    if (str.startsWith(".")) {
                        etFreight.setText("0".concat(str));
                        etFreight.setSelection(etFreight.getText().toString().length());
                    }
                    int posDot = str.indexOf(".");

                    if (posDot <= 0) {
                        JLog.d(TAG, "posDot <=0 ");
                    } else {
                        // Keeps at most two decimals: for "12.345", posDot is 2, three digits
                        // follow, so the character at index 5 is removed, leaving "12.34".
                        if (str.length() - posDot - 1 > 2) {
                            s.delete(posDot + 3, posDot + 4);
                        }
                    }
                    // refreshPrice reads the freight and total fields directly; this field is kept
                    // in step for the other computations.
                    freight = Double.parseDouble("" + str);
                    refreshPrice();
                    textWatcherEnabled = true;
                }

            }
        });
        // Goods-total watcher: it clamps to the original goods amount and derives the discount as
        // total / original × 10. For example, original 200 and input 150 give 7.5 in the discount
        // field.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (textWatcherEnabled) {
                    textWatcherEnabled = false;
                    String str = s.toString();
                    if (CommonUtils.isEmpty(str)) {
                        str = "0";
                    }
                    JLog.d(TAG, "et_total string:" + str);
                    if (str.startsWith(".")) {
                        etTotal.setText("0".concat(str));
                        etTotal.setSelection(etTotal.getText().toString().length());
                        // Unlike the freight watcher, str itself is also prefixed here, so the
                        // clamp and the ratio below parse the corrected value.
                        str = "0".concat(str);
                    }
                    int posDot = str.indexOf(".");
                    if (posDot <= 0) {
                        JLog.d(TAG, "posDot <=0 ");
                    } else {
                        if (str.length() - posDot - 1 > 2) {
                            s.delete(posDot + 3, posDot + 4);
                        }
                    }
                    //商品总计大于原商品总额，总额为原商品总额
                    if (Double.parseDouble(str) > Double.parseDouble(order.getGoods_amount())) {
                        etTotal.setText(order.getGoods_amount());
                        etTotal.setSelection(etTotal.getText().length());
                        str = order.getGoods_amount();
                    }
                    //计算折扣
                    String disstr = CommonUtils.getPointValue(String.valueOf(Double.parseDouble(str) / Double.parseDouble(order.getGoods_amount()) * 10), 1);
                    JLog.d(TAG, "改变总额，折扣为：" + disstr);
                    discount = Double.valueOf(disstr);
                    goodsAmount = Double.valueOf(str);

                    // Written while the flag is false, so freeTextWatcher does not recompute the
                    // total from this value.
                    etFree.setText(disstr);

                    refreshPrice();
                    textWatcherEnabled = true;
                }
            }
        };

        //折扣输入改变,联动
        TextWatcher freeTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (textWatcherEnabled) {
                    textWatcherEnabled = false;
                    String str = s.toString();
                    if (CommonUtils.isEmpty(str)) {
                        str = "0";
                    }
                    if (str.equals(".")) {
                        str = "0";
                    }
                    if (str.endsWith(".")) {
                        str = str + "0";
                    }
                    // A value above 10 is replaced by "10.0", the undiscounted full price, and the
                    // rest of the step uses 10.
                    if (Double.valueOf(str) > 10) {
                        etFree.setText("10.0");
                        etFree.setSelection(etFree.getText().length());
                        str = "10";
                    }
                    JLog.d(TAG, "et_free string:" + str);

                    if (str.startsWith(".")) {
                        etFree.setText("0".concat(str));
                        etFree.setSelection(etFree.getText().toString().length());
                    }

                    int posDot = str.indexOf(".");

                    if (posDot <= 0) {
                        JLog.d(TAG, "posDot <=0 ");
                    } else {
                        // One decimal only: for "8.55", posDot is 1, two digits follow, so index 3
                        // is deleted, leaving "8.5".
                        if (str.length() - posDot - 1 > 1) {
                            s.delete(posDot + 2, posDot + 3);
                        }
                    }
                    double total = 0;
                    // Reads the field rather than str, so the total uses the text after any
                    // clamping or deletion above.
                    if (!etFree.getText().toString().isEmpty() && !".".equals(etFree.getText().toString())) {
                        // order_amount was set equal to goods_amount in fillOrderData, so the
                        // discount always scales the original goods amount.
                        total = Double.parseDouble(order.getOrder_amount()) * Double.parseDouble(etFree.getText().toString()) / 10;
                    }
                    // Written while the flag is false, so the goods-total watcher does not
                    // re-derive the discount from this rounded figure.
                    etTotal.setText(CommonUtils.getPointValue(String.valueOf(total), 2));
                    goodsAmount = total;
                    discount = Double.valueOf(str);
                    refreshPrice();
                    textWatcherEnabled = true;
                }

            }
        };
        etTotal.addTextChangedListener(textWatcher);
        etFree.addTextChangedListener(freeTextWatcher);


    }

    /**
     * Snapshots the order amounts into fields, builds the SKU rows, and sets the initial inputs
     * and payable text. It may also start the remaining-credit request.
     */
    private void fillOrderData() {
        allAmount = Double.valueOf(order.getAll_amount());
        goodsAmount = Double.valueOf(order.getGoods_amount());
        freight = Double.valueOf(order.getDispatching_amount());
        // Deductions are kept as magnitudes, whatever sign the server sends.
        creditSale = Math.abs(Double.valueOf(order.getCredit_sale()));
        couponSale = Math.abs(Double.valueOf(order.getBusiness_coupon_sale()));
        changeAmount = Math.abs(Double.valueOf(order.getChange_amount()));


        discount = Math.abs(Double.valueOf(order.getDiscount()));
        // Any dispatching type other than "delivery" locks the freight input and shows the
        // explanatory hint.
        if (!order.getDispatching_type().equals("delivery")) {
            //配送类型，不可修改
            feeHint.setVisibility(View.VISIBLE);
            etFreight.setEnabled(false);
        }
        // Clears earlier rows so that a repeated fill does not duplicate products.
        productsLayout.removeAllViews();
        for (int i = 0; i < order.getOrder_item_sku().size(); i++) {
            OrderItemSku skuBean = order.getOrder_item_sku().get(i);
            skuChangeTotal += Double.valueOf(skuBean.getChange_amount());
            View view = LayoutInflater.from(activity).inflate(R.layout.item_adjust_price_product, null);
            SimpleDraweeView itemImg = (SimpleDraweeView) view.findViewById(R.id.sdv);
            TextView tvName = (TextView) view.findViewById(R.id.tv_title);
            TextView tvSpec = (TextView) view.findViewById(R.id.tv_spec);
            view.findViewById(R.id.i_price_discount).setVisibility(View.GONE);
            view.findViewById(R.id.i_line).setVisibility(View.GONE);
            view.findViewById(R.id.i_margin).setVisibility(View.GONE);
            TextView tvPrice = (TextView) view.findViewById(R.id.tv_unit_price);
            TextView tvNum = (TextView) view.findViewById(R.id.tv_number);
            //订单信息
            itemImg.setImageURI(Uri.parse(skuBean.getCommodity_imgs()));
            tvName.setText(skuBean.getCommodity_name());
            tvSpec.setText(skuBean.getSku_product_text());
            tvPrice.setText("\u00A5" + CommonUtils.getPointValue(skuBean.getPrice(), 4));
            tvNum.setText("x" + skuBean.getNumbers());
            // temp_price = change_amount + price × numbers. For example, price 12.5, 4 pieces and
            // change -5 give "45.00".
            skuBean.setTemp_price(CommonUtils.getPointValue("" + (Double.parseDouble(skuBean.getChange_amount()) + Double.parseDouble(skuBean.getPrice()) * Double.parseDouble(skuBean.getNumbers())), 2));
            productsLayout.addView(view);
        }
        //订单的优惠金额
        double couponAmount = Double.parseDouble(order.getBusiness_coupon_sale());
        double monthAmount = Double.parseDouble(order.getCredit_sale());
        // From here on order_amount holds the goods amount, which freeTextWatcher uses as its
        // base.
        order.setOrder_amount(order.getGoods_amount());//自定义订单的总的支付
        //没有优惠、月结信息
        if (couponAmount == 0 && monthAmount == 0) {
            triangleView.setVisibility(View.GONE);
            discountInfoLayout.setVisibility(View.GONE);
        } else {
            //有优惠券  没有 月结
            if (couponAmount != 0 && monthAmount == 0) {
                shopCoupon.setText("-\u00A5" + CommonUtils.getPointValue(order.getBusiness_coupon_sale(), 2));
                monthMoneyHint.setVisibility(View.GONE);
                monthMoney.setVisibility(View.GONE);
                discountInfoLayout.setVisibility(View.VISIBLE);
                shopCouponHint.setVisibility(View.VISIBLE);
                shopCoupon.setVisibility(View.VISIBLE);
                triangleView.setVisibility(View.VISIBLE);
            } else if (couponAmount != 0 && monthAmount != 0) {//有优惠  有  月结
                monthMoneyHint.setVisibility(View.VISIBLE);
                monthMoney.setVisibility(View.VISIBLE);
                shopCouponHint.setVisibility(View.VISIBLE);
                shopCoupon.setVisibility(View.VISIBLE);
                discountInfoLayout.setVisibility(View.VISIBLE);
                triangleView.setVisibility(View.VISIBLE);
                shopCoupon.setText("-\u00A5" + CommonUtils.getPointValue(order.getBusiness_coupon_sale(), 2) + ";");
                monthMoney.setText("-\u00A5" + CommonUtils.getPointValue(String.valueOf(monthAmount), 2));
            } else if (couponAmount == 0 && monthAmount != 0) {// 没有优惠，有  月结
                JLog.d(TAG, "没有优惠券，有月结");
                monthMoney.setText("-\u00A5" + CommonUtils.getPointValue(String.valueOf(monthAmount), 2));
                shopCouponHint.setVisibility(View.GONE);
                shopCoupon.setVisibility(View.GONE);
                monthMoneyHint.setVisibility(View.VISIBLE);
                monthMoney.setVisibility(View.VISIBLE);
                discountInfoLayout.setVisibility(View.VISIBLE);
                triangleView.setVisibility(View.VISIBLE);
            }
        }
        // Set before the watchers exist, so this does not trigger a price refresh.
        etFreight.setText(CommonUtils.getPointValue(order.getDispatching_amount(), 2));

        /**
         * 界面显示
         *  1,商品改价-订单页面显示
         *  2,订单改价-商品页面显示
         * */
        totalPriceText.setText("\u00A5" + computeFirstTotalPrice());
        // With SKU-level changes, goods_amount already includes them, so the full amount is shown
        // at discount 10.0.
        if (skuChangeTotal != 0) {//sku  改价
            //商品总计
            //商品页面总额是已改价的总额，所以滤掉
            etFree.setText("10.0");
            etTotal.setText(CommonUtils.getPointValue(String.valueOf(goodsAmount), 2));
        } else {
            //商品总计
            etTotal.setText(CommonUtils.getPointValue(String.valueOf(goodsAmount - Math.abs(changeAmount)), 2));
            if (Double.valueOf(order.getDiscount()) > 0) {
                etFree.setText(CommonUtils.getPointValue(order.getDiscount(), 1));
            } else {
                if (Double.valueOf(order.getChange_amount()) == 0) {
                    etFree.setText("10.0");
                } else {
                    JLog.d(TAG, "服务器折扣异常");
                    double disstr = (goodsAmount - Math.abs(Double.valueOf(order.getChange_amount()))) * 10 / goodsAmount;
                    etFree.setText(CommonUtils.getPointValue(String.valueOf(disstr), 1));
                }
            }

        }
        //订单显示判断月结
        if (creditSale != 0) {
            loadMonthlyStatement();
        }


    }

    /**
     * 刷新展示金额
     */
    private void refreshPrice() {
        payAmount = Double.valueOf(computeTotalPrice());
        totalPriceText.setText("\u00A5" + CommonUtils.getPointValue("" + payAmount, 2));
        double couponAmount = Math.abs(Double.parseDouble(order.getBusiness_coupon_sale()));
        //月结
        usedCredit = Math.abs(creditSale);
        //改价后实付判断逻辑
        /**
         *  ——未输入运费、商品总计  不使用月结
         *  ——优惠劵大于实付，不使用月结
         *  ——优惠劵+月结大于实付，实付等于优惠券+月结
         * */
        double allamount = (!etFreight.getText().toString().equals("") ? etFreight.getText().toString().equals(".") ? 0 : Double.valueOf(etFreight.getText().toString()) : 0) + (!etTotal.getText().toString().equals("") ? Double.valueOf(etTotal.getText().toString()) : 0);
        if (allamount < couponAmount) {
            usedCredit = 0;
        } else {//实付减优惠大于可用月结，用最大可用月结，小于则是用实付-优惠券剩下的钱数
            // Credit plus coupon exceeds the sum, so only the part left after the coupon is used;
            // otherwise the full credit applies.
            if (usedCredit + couponAmount > allamount) {
                JLog.d(TAG, "实际支付额大于优惠券，小于优惠券+月结");
                usedCredit = allamount - couponAmount;
            } else {
                usedCredit = Math.abs(creditSale);
            }
        }
        JLog.d(TAG, "实际支付使用的月结:" + usedCredit);

        // Same visibility rules as in fillOrderData, but driven by the credit actually used rather
        // than the order's original credit.
        if (couponAmount == 0 && usedCredit == 0) {
            triangleView.setVisibility(View.GONE);
            discountInfoLayout.setVisibility(View.GONE);
        } else {
            //有优惠券  没有 月结
            if (couponAmount != 0 && usedCredit == 0) {
                shopCoupon.setText("-\u00A5" + CommonUtils.getPointValue(order.getBusiness_coupon_sale(), 2));
                monthMoneyHint.setVisibility(View.GONE);
                monthMoney.setVisibility(View.GONE);
                discountInfoLayout.setVisibility(View.VISIBLE);
                shopCouponHint.setVisibility(View.VISIBLE);
                shopCoupon.setVisibility(View.VISIBLE);
                triangleView.setVisibility(View.VISIBLE);
            } else if (couponAmount != 0 && usedCredit != 0) {//有优惠  有  月结
                monthMoneyHint.setVisibility(View.VISIBLE);
                monthMoney.setVisibility(View.VISIBLE);
                shopCouponHint.setVisibility(View.VISIBLE);
                shopCoupon.setVisibility(View.VISIBLE);
                discountInfoLayout.setVisibility(View.VISIBLE);
                triangleView.setVisibility(View.VISIBLE);
                shopCoupon.setText("-\u00A5" + CommonUtils.getPointValue(order.getBusiness_coupon_sale(), 2) + ";");
                monthMoney.setText("-\u00A5" + CommonUtils.getPointValue(String.valueOf(usedCredit), 2));
            } else if (couponAmount == 0 && usedCredit != 0) {// 没有优惠，有  月结
                JLog.d(TAG, "没有优惠券，有月结");
                monthMoney.setText("-\u00A5" + CommonUtils.getPointValue(String.valueOf(usedCredit), 2));
                shopCouponHint.setVisibility(View.GONE);
                shopCoupon.setVisibility(View.GONE);
                monthMoneyHint.setVisibility(View.VISIBLE);
                monthMoney.setVisibility(View.VISIBLE);
                discountInfoLayout.setVisibility(View.VISIBLE);
                triangleView.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * 计算总金额 刷新总价格
     */
    private String computeTotalPrice() {
        // Payable = freight field + total field − coupon − full credit, floored at zero: 10 + 90 −
        // 30 − 100 gives "0.00", not a negative.
        double totalPrice;
        double goodsprice = (!etFreight.getText().toString().equals("") ? etFreight.getText().toString().equals(".") ? 0 : Double.valueOf(etFreight.getText().toString()) : 0) + (!etTotal.getText().toString().equals("") ? Double.valueOf(etTotal.getText().toString()) : 0) - Math.abs(couponSale) - Math.abs(creditSale);
        JLog.d(TAG, "computeTotalPrice: " + goodsprice);
        if (goodsprice < 0) {
            totalPrice = 0;
        } else {
            totalPrice = goodsprice;
        }
        return CommonUtils.getPointValue(String.valueOf(totalPrice), 2);
    }

    /**
     * 界面展示使用
     */
    private String computeFirstTotalPrice() {
        // The order-change branch also subtracts the existing change. For example, goods 200 +
        // freight 10 − coupon 30 − credit 0 − change 40 gives 140.00. No zero floor is applied
        // here.
        double sumprice;
        if (skuChangeTotal != 0) {
            //商品总额-已改价，界面展示-使用月结
            JLog.d(TAG, "商品改价==订单页面显示");
            sumprice = goodsAmount + freight - Math.abs(couponSale) - Math.abs(creditSale);
        } else {
            JLog.d(TAG, "订单改价==商品页面显示");
            sumprice = goodsAmount + freight - Math.abs(couponSale) - Math.abs(creditSale) - changeAmount;
        }
        JLog.d(TAG, "computeFirstTotalPrice: " + sumprice);
        return CommonUtils.getPointValue(String.valueOf(sumprice), 2);
    }

    /**
     * 校验输入项
     */
    private boolean validateInput() {
        boolean flag = false;
        try {
            String totalprice = etTotal.getText() + "";
            if (CommonUtils.isEmpty(totalprice)) {
                CommonUtils.showToast(activity, getString(R.string.total_price_need));
            } else {
                //商品总额大于原商品总额 限制
                double total = Double.valueOf(totalprice);
                double goodmount = Double.valueOf(order.getGoods_amount());
                if (total > goodmount) {
                    CommonUtils.showToast(activity, "商品总额不能大于原商品总额");
                } else if (couponSale > (total + (etFreight.getText().toString().equals("") ? 0 : Double.valueOf(etFreight.getText().toString())))) {
                    //商品总额+运费<优惠券金额
                    CommonUtils.showToast(activity, "实付金额不能小于优惠券金额");
                } else {
                    flag = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    //提交订单改价：运费、折扣、商品总计
    private void submitChangePrice() {
        Map<String, Object> info = new HashMap<>();
        // Freight is sent as raw field text, while change_amount carries the new goods total
        // passed through Double, so "90" is sent as "90.0".
        info.put("freight_amount", etFreight.getText().toString());
        info.put("change_type", "order");

        ChangePriceOrder orderParam = new ChangePriceOrder();
        orderParam.setOrder_id(order.getId());
        orderParam.setDiscount(etFree.getText().toString());
        orderParam.setChange_amount(String.valueOf(Double.valueOf(etTotal.getText().toString())));
        info.put("order_param", new Gson().toJson(orderParam));
        // The order-level change sends sku_param as the JSON form of an empty string.
        info.put("sku_param", new Gson().toJson(""));

        // The dialog is dismissed both in the result handler and in onError, so it closes on
        // either outcome.
        LoadingDialog.show(activity, getString(R.string.wait));
        subscription.add(RxRequest.create(5)
                .changePrice(info)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity) {
                    @Override
                    public void onNext(Object t) {
                        handleSubmitResult((Base) t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LoadingDialog.dismiss();
                    }

                    // A status_code of "1" means success; any other status shows the server
                    // message and keeps the screen open for another attempt.
                    public void handleSubmitResult(Base result) {
                        LoadingDialog.dismiss();
                        if ("1".equals(result.getStatus_code())) {
                            CommonUtils.showToast(activity, getString(R.string.success_adjust));
                            double goodsprice = Double.valueOf(order.getGoods_amount()) - Double.valueOf(etTotal.getText().toString());
                            //修改订单结构
                            order.setDispatching_amount(etFreight.getText().toString());//要修改的运费金额
                            // Stored as new total minus original, so reducing 200 to 160 records
                            // "-40.0".
                            order.setChange_amount(String.valueOf(0 - goodsprice));//改变的订单商品总额差
                            order.setDiscount(etFree.getText().toString());//改变的折扣
                            // Re-run before usedCredit and payAmount are read, so both match the
                            // submitted field values.
                            refreshPrice();
                            JLog.d(TAG, "重新设置使用掉的月结:" + usedCredit);
                            order.setCredit_sale(String.valueOf(usedCredit));//重新设置的月结值
                            order.setAll_amount(String.valueOf(payAmount));//自定义 订单总额
                            order.setChange_type("order");

                            // Event 101 carries the position and the updated order back to the
                            // list; the activity then closes.
                            RxBus.getInstance().post(101, new EventInfo(position, order));
                            getActivity().finish();
                        } else {
                            CommonUtils.showToast(activity, result.getMessage());
                        }
                    }
                })
        );
    }

    /**
     * 加载月结
     */
    private void loadMonthlyStatement() {
        LoadingDialog.show(activity, getString(R.string.wait));
        subscription.add(
                RxRequest.create(4)
                        .getEnableMonthlyStatement(order.getId())
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new RenvovikObserver() {
                            @Override
                            public void onNext(Object t) {
                                handleStatement((BaseData) t);
                            }

                            @Override
                            public void onError(Throwable e) {
                                LoadingDialog.dismiss();
                                super.onError(e);
                            }

                            public void handleStatement(BaseData<String> data) {
                                LoadingDialog.dismiss();
                                JLog.jsonD(TAG, "data", data);
                                if ("1".equals(data.getStatus_code())) {
                                    if (CommonUtils.isEmpty(data.getData())) {
                                        JLog.d(TAG, "没有剩余可用月结");
                                    } else {
                                        creditSale += Double.parseDouble(data.getData());
                                        // The display is refreshed at once only for SKU-level
                                        // changes; otherwise the larger creditSale takes effect at
                                        // the next edit's refreshPrice.
                                        if (skuChangeTotal != 0) {
                                            JLog.d(TAG, "非订单改价，仍有可用月结");
                                            refreshPrice();
                                        }
                                    }
                                } else {
                                    JLog.d(TAG, "剩余可用月结获取异常");
                                }
                            }
                        })
        );

    }

}
