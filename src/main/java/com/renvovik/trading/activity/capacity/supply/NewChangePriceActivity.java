/*
 * Shows one capacity order so the seller can change its price, then submits the change.
 * loadOrderDetail fetches the order, fills the item list and the freight, discount and goods-total
 * fields, and only then turns on the text watchers. After that, editing any of the three fields
 * calls recalculate, which updates the other fields and the payable total shown in totalText. The
 * submit button checks the inputs and sends freight, discount and the price reduction to the
 * server. On success it posts event 101 with the list position and the new amounts, then closes.
 */
package com.renvovik.trading.activity.capacity.supply;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.DividerItemDecoration;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.adapter.capacity.purchase.ChangePriceAdapter;
import com.renvovik.httpbundle.bean.market.OrderDetail;
import com.renvovik.httpbundle.bean.market.TexBean;
import com.renvovik.trading.bean.pay.PayUtils;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Pattern;

/**
 * 改价页
 */

public class NewChangePriceActivity extends BaseTitleActivity {

    private static final String logTag = "NewChangePriceActivity";

    // 运费
    private EditText feeEdit;
    // 实付总价
    private TextView totalText;
    // 商品总价
    private EditText totalEdit;
    // 运费说明
    private TextView feeHitText;
    // 折扣
    private EditText freeEdit;
    // 提交按钮
    private Button sureButton;

    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private ChangePriceAdapter adapter;

    /**
     * Gate shared by all three TextWatchers. It is false until the order is loaded, so the initial
     * setText calls do not recalculate. recalculate sets it false around its own setText calls so
     * that writing one field does not re-enter the watchers of the others.
     */
    boolean textWatchEnabled = false;

    /**
     * The same list instance is handed to ChangePriceAdapter, so it is refilled in place (clear
     * plus addAll) rather than replaced.
     */
    private ArrayList<OrderDetail.DataEntity.OrderItemsEntity> orderItems = new ArrayList<>();

    /**
     * Order id read from the DETAIL_ID extra; sent as id when loading and as order_id when
     * submitting.
     */
    private String detailId = "";
    /**
     * Read from the POSITION extra and returned unchanged in the event posted after a successful
     * change.
     */
    private int position = 0;

    /**
     * The defaults here and on the next line are overwritten by the values the server returns for
     * the order.
     */
    private String freight = "0.00";
    private String discount = "10.0";

    // 原始商品金额
    private String originalGoodsAmount = "0";

    // 商品总价，用于按折扣计算
    private String goodsAmount = "0";

    /**
     * Set from goods_amount. It is the upper limit for the edited goods total and the divisor when
     * a discount is derived from that total.
     */
    private String productTotal = "0";
    private String originalFreight="0";

    // 优惠券相关
    private TextView couponText;
    private LinearLayout discountLayout;
    private View triangleView;
    /**
     * Set from business_coupon_sale and subtracted in every payable-total calculation; normalised
     * to "0.00" when it parses as zero.
     */
    private String couponAmount = "0";

    // 最后费用
    private String finalPrice = "0";

    @Override
    public String setTitle() {
        return getString(R.string.goods_adjust_price);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_new_change_price;
    }

    @Override
    public void initView() {
        feeEdit = (EditText) findViewById(R.id.et_fee);
        totalEdit = (EditText) findViewById(R.id.et_total);
        freeEdit = (EditText) findViewById(R.id.et_free);
        totalText = (TextView) findViewById(R.id.tv_total);

        feeHitText = (TextView) findViewById(R.id.tv_fee_hit);

        sureButton = (Button) findViewById(R.id.btn_sure);
        // Clicks are handled by this activity's onClick, which checks the inputs and calls
        // submitChangePrice.
        sureButton.setOnClickListener(this);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        adapter = new ChangePriceAdapter(this, orderItems);
        recyclerView.setAdapter(adapter);

        discountLayout = (LinearLayout) findViewById(R.id.ll_discount);
        couponText = (TextView) findViewById(R.id.tv_shop_coupon);
        triangleView = findViewById(R.id.v_triangle);

        // 运费改变
        feeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Ignore edits made while loading or while recalculate is writing the fields.
                if (!textWatchEnabled) {
                    return;
                }
                // et_fee temp:2.3.
                String temp = s.toString();
                JLog.d(logTag, "et_fee temp:" + temp);
                // Turns a leading dot into a leading zero, e.g. ".5" becomes "0.5". setText fires
                // this watcher again for the new text.
                if (temp.startsWith(".")) {
                    feeEdit.setText("0".concat(temp));
                    feeEdit.setSelection(feeEdit.getText().toString().length()
                    );
                }

                // Re-read, because the Editable may have just been replaced by the setText above.
                String temp2 = s.toString();

                // 返回 int，这是”.”的下标。 例如，"10.0"返回 2。
                int posDot = temp2.indexOf(".");
                // Covers both no dot (-1) and a dot still at index 0; no trimming is needed then.
                if (posDot <= 0) {
                    JLog.d(logTag, "posDot <=0 ");
                } else {
                    // Keeps at most two decimals. For "2.345", posDot is 1 and 5 - 1 - 1 = 3 > 2,
                    // so delete(4, 5) removes the "5" and leaves "2.34". The delete fires the
                    // watcher again.
                    if ((temp2.length() - posDot - 1) > 2) {
                        s.delete(posDot + 3, posDot + 4);
                    }
                }

                // Recalculates only for text the pattern checks accept; an empty field is skipped.
                if (!isValidNumber(feeEdit.getText().toString())) {
                    JLog.d(logTag, "运费不是数字");
                    return;
                } else {
                    if (!feeEdit.getText().toString().equals("")) {
                        recalculate(7);
                    }
                }
            }
        });

        // 折扣改变
        freeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!textWatchEnabled) {
                    return;
                }

                String temp = s.toString();
                JLog.d(logTag, "et_free temp:" + temp);

                if (temp.startsWith(".")) {
                    freeEdit.setText("0".concat(temp));
                    freeEdit.setSelection(freeEdit.getText().toString().length());
                }

                String temp2 = s.toString();
                int posDot = temp2.indexOf(".");
                if (posDot <= 0) {
                    JLog.d(logTag, "posDot <=0 ");
                } else {
                    // The discount keeps one decimal. For "8.55", posDot is 1 and 4 - 1 - 1 = 2 >
                    // 1, so delete(3, 4) leaves "8.5".
                    if ((temp2.length() - posDot - 1) > 1) {
                        s.delete(posDot + 2, posDot + 3);
                    }
                }

                // 检测输入值是否合法
                String index = freeEdit.getText().toString();
                JLog.d(logTag, "index:" + index);
                if (!isValidNumber(index)) {
                    JLog.d(logTag, "不是数字");
                    return;
                } else {

                    if (!index.equals("")) {
                        // Values above 10.1 are reset to "10.0", and that setText re-enters this
                        // watcher with the reset value.
                        if (Float.valueOf(index) > 10.1F) {
                            CommonUtils.showToast(activity, "折扣不能大于10折哦");
                            freeEdit.setText("10.0");
                            freeEdit.setSelection(freeEdit.getText().toString().length());
                            updateFinalPrice();
                        }
                    }

                    // With a non-empty discount, derives the goods total and the payable amount
                    // from it.
                    if (freeEdit.getText() != null) {
                        if (!freeEdit.getText().toString().equals("")) {
                            recalculate(3);
                        }
                    }
                }
            }
        });

        // 总价改变
        totalEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!textWatchEnabled) {
                    return;
                }
                //   et_total temp:2.3.
                String temp = s.toString();
                JLog.d(logTag, "et_total temp:" + temp);
                if (temp.startsWith(".")) {
                    totalEdit.setText("0".concat(temp));
                    totalEdit.setSelection(totalEdit.getText().toString().length());
                }

                // 返回 int，这是”.”的下标。 例如，"10.0"返回 2。
                String temp2 = s.toString();
                int posDot = temp2.indexOf(".");
                if (posDot <= 0) {
                    JLog.d(logTag, "posDot <=0 ");
                } else {
                    if ((temp2.length() - posDot - 1) > 2) {
                        s.delete(posDot + 3, posDot + 4);
                    }
                }

                if (!isValidNumber(totalEdit.getText().toString())) {
                    return;
                }
                // 改动后的金额，不能大于商品总价
                if (Float.valueOf(totalEdit.getText().toString()) > Float.valueOf(productTotal)) {
                    CommonUtils.showToast(activity, "改价金额不能大于商品总价");
                    totalEdit.setText(CommonUtils.getPointValue(productTotal, 2));
                    totalEdit.setSelection(totalEdit.getText().toString().length());
                    updateFinalPrice();
                } else {

                    if (!isValidNumber(totalEdit.getText().toString())) {
                        // 不合法的话，不处理
                        return;
                    } else {
                        // A total within range drives the discount and payable amount through
                        // recalculate(1).
                        recalculate(1);
                    }
                }
            }
        });

        // Runs after the watchers are registered; they stay inert until loading sets
        // textWatchEnabled.
        readIntentExtras();
    }

    // 判断输入是否为数字
    public boolean isValidNumber(String num) {
        // True for a non-empty string that, after one optional sign, has only digits and dots (or
        // only dots and form feeds). "", "-" and "." all differ: "" fails and the other two pass.
        if (isDecimalString(num) || isIntegerString(num) || isDotOnly(num)) {
            return (true);
        } else {
            return (false);
        }
    }

    /*
    * 不以科学计数法形式出现的数字，包括小数、整数、和负数
    * */
    private boolean isDecimalString(String num) {
        // Accepts digits and dots in any order and count after an optional leading sign.
        if (num != null && !"".equals(num)) {
            return Pattern.compile("^[-\\+]?[.\\d]*$").matcher(num).matches();
        }
        return false;
    }


    /**
     * 判断字符串是否只由点（或换页符）组成。
     */
    private boolean isDotOnly(String num) {
        // Accepts only dots and form-feed characters after an optional sign.
        if (num != null && !"".equals(num)) {
            return Pattern.compile("^[-\\+]?[.\\f]*$").matcher(num).matches();
        }
        return false;
    }

    /**
     * 是否整数
     */
    private boolean isIntegerString(String num) {
        // Accepts only digits after an optional sign.
        if (num != null && !"".equals(num)) {
            return Pattern.compile("^[-\\+]?[\\d]*$").matcher(num).matches();
        }

        return false;
    }

    /**
     * Without extras, detailId stays empty and no request is made.
     */
    private void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            detailId = extras.getString("DETAIL_ID");
            position = extras.getInt("POSITION", 0);
            loadOrderDetail();
        }
    }

    // 刷新改价后的总价
    private void refreshPrice(String price) {

        //设置总价栏
        if (Float.valueOf(price) >= 0) {
            // 可以点击
            sureButton.setEnabled(true);
            // A non-negative payable amount enables submit and shows it with two decimals.
            totalText.setText("¥" + CommonUtils.getPointValue(price, 2));
        } else {

            // A negative amount, e.g. when the coupon exceeds goods plus freight, disables submit
            // and shows ¥0.00.
            CommonUtils.showToast(activity, "改价后支付金额不能小于优惠金额");
            sureButton.setEnabled(false);
            totalText.setText("¥0.00");
        }
    }

    /**
     * Type 1 is after the goods total is edited, 3 after the discount, and 7 after the freight.
     * Each writes dependent fields with the watchers off and turns them back on at the end.
     */
    private void recalculate(int type) {
        JLog.d(logTag, "type:" + type);
        // 1  改动总价
        // 3  折扣
        // 7  修改运费
        switch (type) {
            case 1:
                textWatchEnabled = false;
                if (!feeEdit.getText().toString().isEmpty()) {
                    // Payable = freight + goods total - coupon; skipped while the freight field is
                    // empty.
                    finalPrice = "" + (Float.valueOf(feeEdit.getText().toString()) + Float.valueOf(totalEdit.getText().toString()) - Float.valueOf(couponAmount));
                    refreshPrice(finalPrice);
                }
                // Derives the discount on a 10 scale. Goods total 150 against productTotal 200
                // gives 150 / 200 * 10 = 7.5, shown as "7.5".
                float goodAmount = Float.valueOf(totalEdit.getText().toString()) / Float.valueOf(productTotal) * 10;
                freeEdit.setText(formatPrice(goodAmount));
                textWatchEnabled = true;
                break;
            case 3:
                textWatchEnabled = false;

                // Reverse direction: discount 8.5 with goodsAmount 200 gives 8.5 * 200 / 10 = 170,
                // written as "170.00".
                float totalPrice = Float.valueOf(freeEdit.getText().toString()) * Float.valueOf(goodsAmount) / 10;
                totalEdit.setText(CommonUtils.getPointValue("" + totalPrice, 2));
                // 最终费用 = 折后商品总价 + 运费 - 优惠券金额
                if (!feeEdit.getText().toString().isEmpty()) {
                    finalPrice = "" + (totalPrice + Float.valueOf(feeEdit.getText().toString()) - Float.valueOf(couponAmount));
                    refreshPrice(finalPrice);
                }
                textWatchEnabled = true;
                break;
            case 7:
                textWatchEnabled = false;

                // Both the goods total and the freight must be present before a payable amount is
                // computed.
                if (feeEdit.getText().toString().isEmpty() || totalEdit.getText().toString().isEmpty()) {

                } else {
                    finalPrice = "" + (Float.valueOf(totalEdit.getText().toString()) + Float.valueOf(feeEdit.getText().toString()) - Float.valueOf(couponAmount));
                    refreshPrice(finalPrice);
                }
                textWatchEnabled = true;
                break;
        }
    }

    // 改价数值变动时，需要更新最终值
    private void updateFinalPrice() {
        // Called after a clamp resets a field; does nothing while the freight is empty.
        if (feeEdit.getText().toString().isEmpty()) {
            return;
        }
        finalPrice = "" + (Float.valueOf(totalEdit.getText().toString()) + Float.valueOf(feeEdit.getText().toString()) - Float.valueOf(couponAmount));
        refreshPrice(finalPrice);
    }

    /**
     * One decimal with at least one integer digit, e.g. 7.456 becomes "7.5" and 0.8 becomes "0.8".
     */
    private String formatPrice(float value) {
        DecimalFormat decimalFormat = new DecimalFormat("##0.0");
        return decimalFormat.format(value);
    }

    private void loadOrderDetail() {
        // Loads the order as its provider.
        HashMap<String, Object> queryMap = new HashMap<>();
        queryMap.put("id", String.valueOf(detailId));
        queryMap.put("role", "provider");

        // Dismissed in both the error path and the result handler.
        LoadingDialog.show(activity, getString(R.string.wait));
        subscription.add(RxRequest.create(5).getOrderDetailCapacity(queryMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleOrderDetail((OrderDetail) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialog.dismiss();
                        e.printStackTrace();
                        super.onError(e);
                    }

                    // Only a status_code of "1" with at least one order item fills the screen.
                    // Otherwise the fields stay blank and the watchers stay off.
                    public void handleOrderDetail(OrderDetail detail) {
                        LoadingDialog.dismiss();
                        if (detail.getStatus_code().equals("1")) {

                            if (detail.getData() != null) {
                                if (detail.getData().getOrder_items() != null) {
                                    if (detail.getData().getOrder_items().size() > 0) {

                                        orderItems.clear();
                                        orderItems.addAll(detail.getData().getOrder_items());

                                        adapter.notifyDataSetChanged();

                                        // productTotal and goodsAmount both come from
                                        // goods_amount: one limits the edited total, the other is
                                        // the base for discounts and the offset.
                                        productTotal = detail.getData().getGoods_amount();

                                        freight = detail.getData().getCost_freight();
                                        discount = detail.getData().getDiscount();
                                        couponAmount = detail.getData().getBusiness_coupon_sale();

                                        originalFreight = detail.getData().getCost_freight();

                                        // A zero coupon hides the coupon row and its marker and is
                                        // stored as "0.00"; otherwise the coupon is shown as a
                                        // negative amount.
                                        if (Double.parseDouble(couponAmount) == 0) {
                                            couponAmount="0.00";
                                            discountLayout.setVisibility(View.GONE);
                                            triangleView.setVisibility(View.GONE);
                                        } else {

                                            couponText.setText("-¥" + couponAmount);
                                            discountLayout.setVisibility(View.VISIBLE);
                                            triangleView.setVisibility(View.VISIBLE);
                                        }

                                        goodsAmount = detail.getData().getGoods_amount();
                                        originalGoodsAmount = detail.getData().getGoods_amount();

                                        // Initial payable amount. Goods 200, freight 10, coupon 5
                                        // and offnum 20 give 200 + 10 - 5 - 20 = 185.
                                        float offAmount = Float.valueOf(detail.getData().getOffnum());
                                        float total = Float.valueOf(productTotal) + Float.valueOf(freight) -
                                                Float.valueOf(couponAmount) - offAmount;

                                        refreshPrice("" + total);

                                        // 配送方式为 1 时，运费固定为 0 且不可修改
                                        if (detail.getData().getDispatching_type().equals("1")) {
                                            feeHitText.setVisibility(View.VISIBLE);
                                            feeEdit.setText("0.00");
                                            feeEdit.setEnabled(false);
                                        } else {
                                            feeEdit.setText(freight);
                                        }

                                        freeEdit.setText(discount);

                                        // The editable total starts as goods minus the existing
                                        // offnum, e.g. 200 - 20 gives "180.00".
                                        String temp = "" + PayUtils.minus(Float.valueOf(productTotal), Float.valueOf(detail.getData().getOffnum()));
                                        totalEdit.setText(CommonUtils.getPointValue(temp, 2));

                                        // EditText光标定位到文本的最后
                                        feeEdit.setSelection(feeEdit.getText().toString().length());
                                        // Enabled last, so the setText calls above did not trigger
                                        // recalculation.
                                        textWatchEnabled = true;

                                    }
                                }

                            }
                        } else {
                            // Non-success status shows the server message.
                            CommonUtils.showToast(activity, detail.getMessage());
                        }
                    }
                }));
    }

    /**
     * The reduction sent as offnum is goodsAmount minus the edited total, e.g. 200 - 170 gives
     * "30.00".
     */
    private String calcOffsetAmount() {
        // 优惠金额 = 操作前的商品总额 - 操作后的商品总额
        // 即变动值
        String offset = "" + (Float.valueOf(goodsAmount) - Float.valueOf(totalEdit.getText().toString()));
        return CommonUtils.getPointValue(offset, 2);
    }

    /**
     * Goods total plus freight, before the coupon, rounded to two decimals.
     */
    private String calcTotalFinal() {
        String total = "" + (Float.valueOf(totalEdit.getText().toString()) + Float.valueOf(feeEdit.getText().toString()));
        return CommonUtils.getPointValue(total, 2);
    }

    /**
     * Assumes onClick has already checked that all three fields are non-empty.
     */
    private void submitChangePrice() {

        HashMap<String, String> queryMap = new HashMap<>();
        queryMap.put("order_id", detailId);

        queryMap.put("cost_freight", CommonUtils.getPointValue("" + feeEdit.getText(), 2));
        // The discount is sent with one decimal, through formatPrice.
        queryMap.put("discount", formatPrice(Float.valueOf(freeEdit.getText().toString())));

        // Computed once and reused both for the request and for the event data.
        String changePrice = calcOffsetAmount();
        queryMap.put("offnum", changePrice);

        subscription.add(RxRequest.create(5).newChangePrice(queryMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleChangeResult((TexBean) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        super.onError(e);
                    }

                    public void handleChangeResult(TexBean bean) {

                        // On success it notifies the listing and closes; on failure it stays on
                        // the page with the server message.
                        if (bean.getStatus_code().equals("1")) {

                            CommonUtils.showToast(activity, getString(R.string.change_price_success));
                            HashMap<String, String> data = new HashMap<>();
                            // final_amount is goods plus freight minus the coupon, as a plain
                            // double string not rounded to two places.
                            data.put("final_amount", String.valueOf(Double.valueOf(calcTotalFinal()) - Double.valueOf(couponAmount)));
                            data.put("discount", formatPrice(Float.valueOf(freeEdit.getText().toString())));
                            data.put("cost_freight", feeEdit.getText().toString());

                            data.put("change_price", changePrice);
                            // The subscriber is told which list row changed through position.
                            RxBus.getInstance().post(101, new EventInfo(position, data));
                            finish();
                        } else {
                            CommonUtils.showToast(activity, bean.getMessage());
                        }

                    }

                }));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_sure:
                //  计算总费用
                String fee = feeEdit.getText().toString();
                String free = freeEdit.getText().toString();
                String amount = totalEdit.getText().toString();
                // Checks the fields in the order freight, discount, goods total and stops at the
                // first empty one.
                if (fee.equals("")) {
                    CommonUtils.showToast(activity, "请输入正确的运费");
                    break;
                } else if (free.equals("")) {
                    CommonUtils.showToast(activity, "请输入正确的折扣");
                    break;
                } else if (amount.equals("")) {
                    CommonUtils.showToast(activity, "请输入正确的总价");
                    break;
                }

                JLog.d(logTag, "可以提交改价信息");
                JLog.i(logTag, "getTotalFinal() = " + calcTotalFinal());
                JLog.i(logTag, "coupon = " + couponAmount);

                // Blocks submission when goods plus freight is below the coupon, e.g. 3.00 against
                // a 5.00 coupon.
                if (Float.valueOf(calcTotalFinal()) < Float.valueOf(couponAmount)) {
                    CommonUtils.showToast(activity, "实付金额不能小于优惠券金额");
                    break;
                }

                submitChangePrice();

                break;
        }
    }
}
