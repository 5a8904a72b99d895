/*
 * Android screen where a provider adjusts the prices on a capacity order. It fetches the order
 * detail, then builds one editable row per order item with count, unit price and cycle inputs.
 * Text watchers on those inputs keep the per-row amounts, the goods total, the grand total with
 * freight and the overall period up to date as the user types, and they write the edited values
 * back into the order item entities. The submit button checks every input, builds the product list
 * from those same entities and posts it with the totals. The per-row lists and arrays are filled
 * only once the detail response arrives.
 */
package com.renvovik.trading.activity.capacity.supply;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.activity.common.WebViewActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.bean.market.OrderDetail;
import com.renvovik.trading.bean.capacity.supply.OrderProduct;
import com.renvovik.trading.bean.pay.PayUtils;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.renvovik.dialoglib.loading.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Rows are built at runtime from the order's items, so every per-row list and array below is
 * indexed the same way as orderItems.
 */
public class ChangePriceActivity extends BaseTitleActivity {

    /**
     * Largest cycle among all rows, recomputed by the cycle watcher and sent as "period" on
     * submit.
     */
    private int period;
    private TextView allPrice;
    private TextView changePriceButton;
    /**
     * Detail payload kept for its id, which the submit request uses as "order_id".
     */
    private OrderDetail.DataEntity orderData;
    private LinearLayout changeContainer;
    private LinearLayout simpleContainer;
    private EditText fareInput;
    /**
     * These three lists run parallel to orderItems: row i's count, price and cycle inputs sit at
     * index i, and submitChangePrice checks them in that order.
     */
    private List<EditText> priceInputs = new ArrayList<>();
    private List<EditText> countInputs = new ArrayList<>();
    private List<EditText> cycleInputs = new ArrayList<>();
    /**
     * Entities from the response, changed in place by the watchers (price, buy_num, amount,
     * period); the submit payload is built from them and not read back from the inputs.
     */
    private List<OrderDetail.DataEntity.OrderItemsEntity> orderItems = new ArrayList<>();
    private TextView orderTypeView;
    private TextView goodsTotalView;
    private TextView periodView;
    private String orderType;
    /**
     * Line total of each row; goodsAmount is always rebuilt as the sum of this array, so rows the
     * user never touched still count.
     */
    private double[] itemAmounts;
    /**
     * Cycle of each row; period is the maximum of this array.
     */
    private int[] itemPeriods;
    private Bundle extras;
    private String detailId;
    /**
     * Read from the extras and only passed back in the RxBus event after a successful change.
     */
    private int position;
    /**
     * Sum of itemAmounts, without freight; the fare watcher and submit add the freight to it.
     */
    private double goodsAmount;
    private RelativeLayout deliveryLayout;
    private RelativeLayout pickupLayout;

    @Override
    public int setLayout() {
        return R.layout.activity_change_price;
    }

    @Override
    public String setTitle() {
        return getString(R.string.adjust_price);
    }

    @Override
    public void initView() {
        TAG = ChangePriceActivity.class.getSimpleName();
        // When the extras are missing, detailId stays null and goes into the request map as null;
        // a missing "DETAIL_ID" key alone gives "".
        extras = getIntent().getExtras();
        if (extras != null) {
            detailId = extras.getString("DETAIL_ID", "");
            position = extras.getInt("POSITION");
        }
        allPrice = (TextView) findViewById(R.id.tv_all_price);
        changePriceButton = (TextView) findViewById(R.id.tv_change_price);
        changeContainer = (LinearLayout) findViewById(R.id.ll_change_view);
        simpleContainer = (LinearLayout) findViewById(R.id.ll_simple);
        orderTypeView = (TextView) findViewById(R.id.tv_type);
        goodsTotalView = (TextView) findViewById(R.id.tv_total_prices);
        periodView = (TextView) findViewById(R.id.tv_circle_count);
        fareInput = (EditText) findViewById(R.id.et_fare);
        changePriceButton = (TextView) findViewById(R.id.tv_change_price);
        changePriceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitChangePrice();
            }
        });
        deliveryLayout = (RelativeLayout) findViewById(R.id.rl_shangjiapeisong);
        pickupLayout = (RelativeLayout) findViewById(R.id.rl_ziti);
        // Called last, because the response handler writes into the views found above.
        loadOrderDetail();
    }

    /**
     * Asks for the order detail with role "provider". The response is handled on the main thread,
     * because fillOrderDetail touches views.
     */
    public void loadOrderDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", detailId);
        map.put("role", "provider");
        // The disposable is added to subscription, which this class shares with the submit
        // request.
        subscription.add(RxRequest.create(4).getOrderDetailCapacity(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object o) {
                        fillOrderDetail((OrderDetail) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        allPrice.setEnabled(true);
                    }

                    // Shows the order-level fields, seeds the state, then inflates one row per
                    // item and attaches watchers. Watchers are attached after the initial setText
                    // calls, so loading shows the server's totals without recalculating them.
                    public void fillOrderDetail(OrderDetail orderDetail) {
                        allPrice.setEnabled(true);
                        orderData = orderDetail.getData();
                        orderType = orderData.getOrder_type();
                        // An order_type of "0" gets the sample labels; any other value gets the
                        // bulk-goods label, both here and in each row's count label.
                        orderTypeView.setText(orderType.equals("0") ? getString(R.string.total_sample) : getString(R.string.big_goods_together));
                        goodsTotalView.setText(getString(R.string.rmb_unit) + orderData.getGoods_amount());
                        periodView.setText(orderData.getPeriod() + "");
                        // Only a dispatching_type of "1" shows the pickup block; any other value,
                        // null included, shows the delivery block.
                        if ("1".equals(orderData.getDispatching_type())) {
                            // 自提
                            pickupLayout.setVisibility(View.VISIBLE);
                            deliveryLayout.setVisibility(View.GONE);
                        } else {
                            // 商家配送
                            pickupLayout.setVisibility(View.GONE);
                            deliveryLayout.setVisibility(View.VISIBLE);
                        }
                        fareInput.setText(orderData.getCost_freight() + "");
                        allPrice.setText(getString(R.string.rmb_unit) + orderData.getFinal_amount());
                        orderItems.addAll(orderData.getOrder_items());
                        // goods_amount is parsed directly as a double.
                        goodsAmount = Double.parseDouble(orderData.getGoods_amount());
                        period = Integer.parseInt(orderData.getPeriod());
                        itemPeriods = new int[orderItems.size()];
                        itemAmounts = new double[orderItems.size()];
                        for (int i = 0; i < orderItems.size(); i++) {
                            // Copied into a final variable so each row's listeners keep their own
                            // slot in the arrays and lists.
                            final int index = i;
                            final OrderDetail.DataEntity.OrderItemsEntity item = orderItems.get(index);
                            View view = LayoutInflater.from(ChangePriceActivity.this).inflate(R.layout.include_change_price_item, null);
                            RelativeLayout productDesc = (RelativeLayout) view.findViewById(R.id.rl_product_title);
                            TextView title = (TextView) view.findViewById(R.id.tv_title);
                            TextView countName = (TextView) view.findViewById(R.id.tv_count_name);
                            TextView simpleCount = (TextView) view.findViewById(R.id.tv_simple_count);  // 样品数量
                            TextView unit = (TextView) view.findViewById(R.id.tv_unit);
                            final EditText countInput = (EditText) view.findViewById(R.id.et_count);
                            final EditText priceInput = (EditText) view.findViewById(R.id.et_input_unit);
                            final TextView priceView = (TextView) view.findViewById(R.id.tv_total_price);
                            final EditText cycleInput = (EditText) view.findViewById(R.id.et_cycle);
                            priceInputs.add(priceInput);
                            countInputs.add(countInput);
                            cycleInputs.add(cycleInput);
                            title.setText(item.getName());
                            countName.setText(orderType.equals("0") ? getString(R.string.sample) : getString(R.string.finish_product));
                            unit.setText(item.getUnit());
                            unit.setVisibility(View.VISIBLE);
                            // This and the other initial setText calls come before the watchers
                            // exist, so they don't fire the recalculation.
                            countInput.setText(item.getBuy_num());
                            countInput.setVisibility(View.VISIBLE);
                            // A non-zero change_amount wins over the base price. For example,
                            // change_amount "0" with price "12" shows and stores 12, while "15"
                            // shows and stores 15.
                            if (Float.valueOf(item.getChange_amount()) != 0) {
                                priceInput.setText(item.getChange_amount() + "");
                                // This stored price is what the count watcher multiplies by, so it
                                // must match the value shown in priceInput.
                                orderItems.get(index).setPrice(item.getChange_amount());
                            } else {
                                priceInput.setText(item.getPrice() + "");
                                orderItems.get(index).setPrice(item.getPrice());
                            }
                            priceView.setText(getString(R.string.rmb_unit) + item.getAmount());
                            cycleInput.setText(item.getPeriod() + "");
                            // Seeds the row's amount from the server value, so the first edit on
                            // any row sums real figures for the other rows.
                            itemAmounts[index] = Float.parseFloat(item.getAmount());
                            itemPeriods[index] = Integer.parseInt(item.getPeriod());
                            productDesc.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(ChangePriceActivity.this, WebViewActivity.class);
                                    Bundle bundle = new Bundle();
                                    // Opens the product detail web page for this item, built from
                                    // Config.getWebUrl() and the item id.
                                    bundle.putString("URL", Config.getWebUrl() + "/public/f2ehtml/v.2.2.0/capacity/html/productDetails.html?type=order&id=" + item.getId());
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }
                            });
                            // Recomputes this row's amount as count × stored unit price, then the
                            // goods total and the grand total.
                            countInput.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    //计数总量
                                    float countNum = 0;
                                    if (s.length() == 0) {
                                        countNum = 0;
                                    } else if (s.length() > 9) { // 大于了9位
                                        countInput.setText(s.toString().substring(0, 9)); // 截取字符串
                                        countInput.setSelection(countInput.getText().length()); // 光标设置到最后
                                        countNum = Float.parseFloat(s.toString().substring(0, 9));
                                    } else { // 小于等于 9位
                                        countNum = Float.parseFloat(s.toString());
                                    }
                                    // BigDecimal is used for the product. For example, count "3"
                                    // and stored price "12.5" give 37.5, which is stored in
                                    // itemAmounts and shown via getPointValue with 2 digits.
                                    BigDecimal count_change = BigDecimal.valueOf(countNum);
                                    //  总数量*单价
                                    BigDecimal num = BigDecimal.valueOf(Double.parseDouble(orderItems.get(index).getPrice()));
                                    priceView.setText(getString(R.string.rmb_unit) + com.renvovik.trading.util.CommonUtils.getPointValue(count_change.multiply(num)
                                            .toString() + "", 2));
                                    itemAmounts[index] = count_change.multiply(num).doubleValue(); // 改变商品总量
                                    goodsAmount = 0;
                                    for (int i = 0; i < itemAmounts.length; i++) {
                                        goodsAmount += itemAmounts[i];
                                    }
                                    // The goods total here is shown as the raw double sum; the
                                    // price watcher formats it with getPointValue instead.
                                    goodsTotalView.setText(getString(R.string.rmb_unit) + goodsAmount);
                                    allPrice.setText(getString(R.string.rmb_unit) + com.renvovik.trading.util.CommonUtils.getPointValue(String.valueOf(goodsAmount + getFareValue()), 2));
                                    // 赋值数量
                                    orderItems.get(index).setBuy_num(countNum + "");
                                    // 赋值总金额
                                    orderItems.get(index).setAmount(itemAmounts[index] + "");
                                }

                                @Override
                                public void afterTextChanged(Editable s) {

                                }
                            });
                            // The trimming happens in afterTextChanged, because it edits the
                            // Editable itself.
                            priceInput.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    int d_index = 0;
                                    String temp = s.toString();
                                    d_index = temp.indexOf(".");
                                    // No dot (-1) or a leading dot (0) both become 0, and the
                                    // d_index > 0 test below then skips trimming.
                                    if (d_index <= 0) {
                                        d_index = 0;
                                    }
                                    // Only up to 4 digits may follow the dot. For example,
                                    // "1.23456" has d_index 1 and 5 decimals, so delete(6, 7)
                                    // removes the '6'. The edit fires this watcher again with
                                    // "1.2345".
                                    if (temp.length() - d_index - 1 > 4 && d_index > 0) {
                                        s.delete(d_index + 5, d_index + 6);
                                    }
                                    float num = 0;
                                    float total_price = 0;
                                    // An empty field or a lone "." counts as a price of 0, so this
                                    // row adds nothing to the totals.
                                    if (s.length() == 0 || s.toString().equals(".")) {
                                        num = 0;
                                        total_price = 0;
                                    } else if (s.length() > 9) {
                                        String price = s.toString().substring(0, 9);
                                        priceInput.setText(price); // 截取字符串
                                        priceInput.setSelection(priceInput.getText().length()); // 光标设置到最后
                                        num = Float.parseFloat(price);
                                        // item is the same object as orderItems.get(index), so
                                        // getBuy_num reflects the latest count edit made by the
                                        // count watcher.
                                        total_price = PayUtils.mul(Float.parseFloat(item.getBuy_num()), num);
                                    } else {
                                        num = Float.parseFloat(s.toString());
                                        total_price = PayUtils.mul(Float.parseFloat(item.getBuy_num()), num);
                                    }
                                    //  总数量*单价
                                    itemAmounts[index] = total_price;
                                    priceView.setText(getString(R.string.rmb_unit) + com.renvovik.trading.util.CommonUtils.getPointValue(total_price + "", 2));
                                    goodsAmount = 0;
                                    for (int i = 0; i < itemAmounts.length; i++) {
                                        // PayUtils.plus is used to add up the rows, while the
                                        // count watcher uses plain addition.
                                        goodsAmount = PayUtils.plus(goodsAmount, itemAmounts[i]);
                                    }
                                    goodsTotalView.setText(getString(R.string.rmb_unit) + com.renvovik.trading.util.CommonUtils.getPointValue(goodsAmount + "", 2));
                                    JLog.i(ChangePriceActivity.this.TAG, "total_price = " + goodsAmount);
                                    JLog.i(ChangePriceActivity.this.TAG, "fare = " + getFareValue());
                                    // The grand total is the goods sum plus the current fare;
                                    // getFareValue treats an empty field or "." as 0.
                                    double price = PayUtils.plus(goodsAmount, getFareValue());
                                    allPrice.setText(getString(R.string.rmb_unit) + com.renvovik.trading.util.CommonUtils.getPointValue(String.valueOf(price), 2));
                                    // 赋值单价
                                    orderItems.get(index).setPrice(num + "");
                                    // 赋值总金额
                                    orderItems.get(index).setAmount(total_price + "");
                                }
                            });
                            // Tracks this row's cycle and recomputes the order period as the
                            // largest row cycle.
                            cycleInput.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    if (s.length() == 0) {
                                        itemPeriods[index] = 0;
                                    } else if (s.length() > 9) {
                                        cycleInput.setText(s.toString().substring(0, 9));
                                        cycleInput.setSelection(cycleInput.getText().length());
                                        // At most 9 digits always fits an int: 999999999 is below
                                        // 2147483647.
                                        itemPeriods[index] = Integer.parseInt(s.toString().substring(0, 9));
                                    } else {
                                        itemPeriods[index] = Integer.parseInt(s.toString());
                                    }
                                    // Maximum over all rows. For example, cycles 3, 7 and 5 give
                                    // period 7; an empty field counts as 0.
                                    period = 0;
                                    for (int i = 0; i < itemPeriods.length; i++) {
                                        if (period < itemPeriods[i]) {
                                            period = itemPeriods[i];
                                        }
                                    }
                                    periodView.setText(period + "");
                                    orderItems.get(index).setPeriod(itemPeriods[index] + "");
                                }

                                @Override
                                public void afterTextChanged(Editable s) {

                                }
                            });
                            changeContainer.addView(view);
                            changeContainer.addView(LayoutInflater.from(ChangePriceActivity.this).inflate(R.layout.include_app_margin, null));
                        }
                        // Freight changes only the grand total; goodsAmount is left as the row
                        // watchers last set it.
                        fareInput.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                // An empty field or "." shows the goods total alone as the grand
                                // total.
                                if (s.toString().length() == 0 || s.toString().equals(".")) {
                                    allPrice.setText(getString(R.string.rmb_unit) + com.renvovik.trading.util.CommonUtils.getPointValue(goodsAmount + "", 2));
                                } else if (s.length() > 9) {
                                    // Parsed from the first 9 characters before setText shortens
                                    // the field, which fires this watcher again.
                                    float amount = Float.parseFloat(s.toString().substring(0, 9));
                                    fareInput.setText(s.toString().substring(0, 9));
                                    fareInput.setSelection(fareInput.getText().length());
                                    allPrice.setText(getString(R.string.rmb_unit) + CommonUtils.getPointValue((goodsAmount + amount) + "", 2));
                                } else {
                                    allPrice.setText(getString(R.string.rmb_unit) + CommonUtils.getPointValue((goodsAmount + Float.parseFloat(s.toString())) + "", 2));
                                }
                            }

                            @Override
                            public void afterTextChanged(Editable s) {

                            }
                        });
                    }
                }));
    }

    /**
     * @param view 点击的View
     */
    private void finishLoading(View view) {
        // Runs on both the success and the error path of submit, so the button is enabled again
        // whatever the outcome.
        LoadingDialog.dismiss();
        view.setEnabled(true);
    }

    /**
     * Same empty and "." rules as the fare watcher; any other text that isn't a number throws from
     * parseFloat.
     */
    private float getFareValue() {
        String fare = fareInput.getText().toString();
        return fare.length() == 0 || fare.equals(".") ? 0 : Float.parseFloat(fare);
    }

    /**
     * 提交更改价格
     */
    private void submitChangePrice() {

        if (fareInput.getText().toString().equals("") || fareInput.getText().toString().equals(".")) { // 判断是否输入空运费
            CommonUtils.showToast(ChangePriceActivity.this, getString(R.string.hint_fare));
            return;
        }
        // 判断 是否有单价没有输入
        for (int i = 0; i < priceInputs.size(); i++) {
            if (priceInputs.get(i).getText().toString().equals("") || priceInputs.get(i).getText().toString().equals(".")) {
                CommonUtils.showToast(ChangePriceActivity.this, getString(R.string.hint_unit_price));
                return;
            }
            // A price that parses to zero, such as "0" or "0.00", is rejected even though it isn't
            // empty.
            if (Float.parseFloat(priceInputs.get(i).getText().toString()) == 0) {
                CommonUtils.showToast(ChangePriceActivity.this, getString(R.string.hint_unit_price_must_bug_than_zero));
                return;
            }
        }
        // 判断是否有数量没输入
        for (int i = 0; i < countInputs.size(); i++) {
            // Counts are only checked for being empty, not for being zero.
            if (countInputs.get(i).getText().toString().equals("")) {
                CommonUtils.showToast(ChangePriceActivity.this, getString(R.string.choose_rl_depoct_remain));
                return;
            }
        }
        // 判断是否输入周期
        for (int i = 0; i < cycleInputs.size(); i++) {
            if (cycleInputs.get(i).getText().toString().equals("")) {
                CommonUtils.showToast(ChangePriceActivity.this, getString(R.string.please_input_cycle));
                return;
            }
        }
        // The button stays disabled until finishLoading runs from the response or the error.
        LoadingDialog.show(activity, getString(R.string.wait));
        changePriceButton.setEnabled(false);
        // 开始订单价格调整
        List<OrderProduct> products = new ArrayList<>();
        // Builds the payload from the entities the watchers updated, not from the input text.
        for (int i = 0; i < orderItems.size(); i++) {
            OrderDetail.DataEntity.OrderItemsEntity item = orderItems.get(i);
            OrderProduct product = new OrderProduct();
            product.setPrice(item.getPrice());
            product.setAmount(item.getAmount());
            // The stored count may be "3.0", so it is parsed as a float and cast to int, which
            // drops any fraction: "2.9" becomes 2.
            product.setBuy_num((int) Float.parseFloat(item.getBuy_num()));
            product.setUnit(item.getUnit());
            product.setProduct_id(item.getId());
            product.setPeriod(item.getPeriod());
            products.add(product);
        }
        final Map<String, Object> map = new HashMap<>();
        map.put("order_id", orderData.getId());
        map.put("type", "1");
        map.put("goods_amount", goodsAmount);
        // For example, goodsAmount 37.5 and fare "10" give final_amount "47.5", sent as a string,
        // while goods_amount goes as a double.
        map.put("final_amount", BigDecimal.valueOf(goodsAmount).add(new BigDecimal(fareInput.getText().toString())).toString());
        map.put("cost_freight", Float.parseFloat(fareInput.getText().toString()));
        map.put("period", period);
        // Products go to the server as one JSON string, not as nested map entries.
        map.put("order_products", new Gson().toJson(products));
        subscription.add(RxRequest.create(4).changeCapPrice(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleChangeResult((Base) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        finishLoading(changePriceButton);
                    }

                    public void handleChangeResult(Base base) {
                        finishLoading(changePriceButton);
                        // Only a status_code of "1" counts as success; any other code shows the
                        // server's message and keeps the screen open.
                        if (base.getStatus_code().equals("1")) {
                            CommonUtils.showToast(ChangePriceActivity.this, getString(R.string.change_price_success));
                            // Posts event code 101 with the row position and the request map, then
                            // closes the screen.
                            RxBus.getInstance().post(101, new EventInfo(position, map));
                            finish();
                        } else {
                            CommonUtils.showToast(ChangePriceActivity.this, base.getMessage());
                        }
                    }
                }));
    }

}
