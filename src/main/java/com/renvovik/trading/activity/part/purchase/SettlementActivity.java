/*
 * Shows the checkout screen for one matched purchase bid and turns it into an order. `initView`
 * reads the bid, supplier, image and buy ids from the launching intent, binds the views and calls
 * `loadData`. `loadData` fires two requests: the bid detail fills the product, price, freight and
 * amount-due fields, and the default receiving address fills the consignee block.
 * `DeliveryActivity` and `SelectAddressActivity` return through `onActivityResult`, which updates
 * `dispatchType`, the displayed amount or the chosen `address`. The create-order button posts
 * `getOrderParams` and, on success, hands the new order ids and first amount to
 * `IntegratePayActivity`.
 */
package com.renvovik.trading.activity.part.purchase;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.activity.part.common.SelectAddressActivity;
import com.renvovik.trading.activity.pay.IntegratePayActivity;
import com.renvovik.trading.bean.part.purchase.MatchMemberBean;
import com.renvovik.trading.bean.part.purchase.OrderIds;
import com.renvovik.trading.bean.part.purchase.PMatchDetailBean;
import com.renvovik.trading.bean.part.purchase.PMatchDetailData;
import com.renvovik.trading.bean.part.purchase.PurchaseOrderBean;
import com.renvovik.trading.bean.user.Address;
import com.renvovik.trading.bean.user.DefaultAddress;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @description 结算界面
 */
public class SettlementActivity extends BaseTitleActivity {

    /**
     * Amount due as computed by the detail response: the total price for pickup, otherwise the
     * freight plus the total price.
     */
    private String payAmount;//应付款

    private ImageButton messageButton;//消息
    private TextView nameText;//收货人—姓名
    private View phoneLayout;//收货人信息栏
    private TextView phoneText;//收货人—电话
    private TextView addressText;//收货—收货地址
    private RelativeLayout addressLayout;//选择收货地址
    private TextView shopText;//店铺名
    /**
     * Billing periods from the detail response; stored here but not read anywhere in this class.
     */
    private ArrayList<PMatchDetailData.Bill> bills;
    private TextView shopAddressText;//发货地址
    private TextView freightText;//运费
    private TextView moneyText;//应付款
    private TextView creditText;//账期服务
    private TextView invoiceText;//发票
    private EditText noteEdit;//备注
    private Button createOrderButton;//创建订单
    private RelativeLayout progressLayout;//进度条布局
    /**
     * Sent unchanged as `pay_method` with every order; `initView` sets it to "line" and nothing
     * changes it afterwards.
     */
    private String payMethod;//付款方式

    private String totalPriceRaw = "";
    private String imageUrl;//商品图片
    /**
     * Freight string from the detail response, kept apart from `freight` so `onActivityResult` can
     * re-add it to `totalPrice` when delivery is chosen again.
     */
    private String freightAmount = "";//原始运费金额
    private String totalPrice = "";//原始金额
    private String bidId;
    private String buyId;
    private int requestCodeBase = 11001;
    private Context context;


    /**
     * Consignee data posted by `getOrderParams`; it is assigned together with `addressId` in both
     * places that set either, so a non-null `addressId` means `address` is usable.
     */
    private Address.Data address;
    private String addressId;//地址ID
    /**
     * Either "delivery" or "pickup"; it is sent as `dispatching_type`, passed to
     * `DeliveryActivity` as "type" and decides whether freight is added to the amount due.
     */
    private String dispatchType = "delivery";//配送方式
    private TextView deliveryCycleText;
    private TextView priceText;
    private TextView titleText;
    private TextView numText;
    private MatchMemberBean member;
    private TextView colorText;//颜色
    private TextView sizeText;//型号
    private TextView unitPriceText;//单价
    private String supplierId;

    private SimpleDraweeView productImage;

    /**
     * Must equal the literal 12010 used as a case label in `onActivityResult`, or delivery results
     * will not be handled.
     */
    private int deliveryRequestCode = 12010;
    /**
     * Must equal the literal 13010 used as a case label in `onActivityResult`, or address results
     * will not be handled.
     */
    private int addressRequestCode = 13010;
    /**
     * Raw freight string from the detail response; `updateFreightText` parses it with
     * `Float.valueOf`, so that method only works after the detail response has set it.
     */
    private String freight;
    private String intentSupplierId;
    private int position = 0;

    @Override
    public String setTitle() {
        return getString(R.string.settlement);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_settlement;
    }

    @Override
    public void initView() {
        // Listeners are attached before the data arrives, so the buttons are live while the
        // requests are still in flight.
        this.TAG = getClass().getSimpleName();
        payMethod = "line";//付款方式
        dispatchType = "delivery";//配送方式（delivery：配送；pickup：自提）
        bidId = getIntent().getStringExtra("BID_ID");
        intentSupplierId = getIntent().getStringExtra("SUP_ID");
        imageUrl = getIntent().getStringExtra("IMG");
        buyId = getIntent().getStringExtra("BUY_ID");
        position = getIntent().getIntExtra("POSITION", 0);
        context = this;
        freightText = (TextView) findViewById(R.id.tv_cost_freight);
        invoiceText = (TextView) findViewById(R.id.tv_settle_ser_fapiao);
        moneyText = (TextView) findViewById(R.id.tv_money);
        creditText = (TextView) findViewById(R.id.tv_settle_ser_zq);
        shopAddressText = (TextView) findViewById(R.id.tv_shop_address);
        progressLayout = (RelativeLayout) findViewById(R.id.progress);
        createOrderButton = (Button) findViewById(R.id.btn_create_order);
        productImage = (SimpleDraweeView) findViewById(R.id.iv_shop_product);
        nameText = (TextView) findViewById(R.id.tv_name);
        phoneText = (TextView) findViewById(R.id.tv_phone);
        addressText = (TextView) findViewById(R.id.tv_address);
        shopText = (TextView) findViewById(R.id.tv_shop);
        noteEdit = (EditText) findViewById(R.id.et_note);
        addressLayout = (RelativeLayout) findViewById(R.id.rela_address);
        messageButton = (ImageButton) findViewById(R.id.ib_message);
        deliveryCycleText = (TextView) findViewById(R.id.tv_delivery_cycle);
        priceText = (TextView) findViewById(R.id.tv_price);
        titleText = (TextView) findViewById(R.id.tv_title);
        numText = (TextView) findViewById(R.id.et_num);
        colorText = (TextView) findViewById(R.id.tv_bill_type_color);
        sizeText = (TextView) findViewById(R.id.tv_bill_type_size);
        unitPriceText = (TextView) findViewById(R.id.tv_bill_type_price);
        phoneLayout = findViewById(R.id.rl_user_phone);
        // An image URL passed in the intent is shown at once; the detail response falls back to
        // its own `parts_img` only when the intent gave none.
        if (!CommonUtils.isEmpty(imageUrl)) {
            productImage.setImageURI(Uri.parse(imageUrl));
        }
        initListener();
        loadData();
    }

    /**
     * 根据bidId获取结算页面信息，并获取默认收货地址
     */
    private void loadData() {

        JLog.i(TAG, "=====获取结算页面信息=====bid:" + bidId);
        progressLayout.setVisibility(View.VISIBLE);
        // The detail request and the default-address request run at the same time and share one
        // progress overlay. Whichever finishes last does not decide visibility: each response
        // hides it on its own terms.
        subscription.add(RxRequest.create(4)
                .getPMatchDetail(bidId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity, true) {
                    @Override
                    public void onNext(Object o) {
                        handleDetailResponse((PMatchDetailBean) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressLayout.setVisibility(View.GONE);
                        super.onError(e);
                    }

                    // Runs on the main thread because of `observeOn`. A status code other than "1"
                    // shows the server message and closes the screen one second later, which
                    // leaves the toast visible before the activity goes away.
                    public void handleDetailResponse(PMatchDetailBean pBean) {
                        progressLayout.setVisibility(View.GONE);
                        //如果获取数据成功，则绑定页面数据
                        if (pBean.getStatus_code().equals("1")) {
                            if (CommonUtils.isEmpty(imageUrl)) {
                                productImage.setImageURI(Uri.parse(pBean.getData().getParts_img()));
                            }
                            supplierId = pBean.getData().getSupplier_id();
                            member = pBean.getData().getMember();
                            bills = pBean.getData().getBill_period();
                            shopText.setText(pBean.getData().getMember().getCompany());
                            shopAddressText.setText(pBean.getData().getMember().getDistrict());

                            colorText.setText(String.format(SettlementActivity.this.getString(R.string.settlement_color), pBean.getData().getParts_color()));
                            sizeText.setText(String.format(SettlementActivity.this.getString(R.string.settlement_size), pBean.getData().getParts_size()));
                            unitPriceText.setText(String.format(SettlementActivity.this.getString(R.string.settlement_unit_price), CommonUtils.getPointValue(pBean.getData().getUnit_price(), 4)));
                            // The inquiry icon replaces the first seven characters of the
                            // `image_text`-formatted string, so that resource must begin with
                            // seven placeholder characters ahead of the part name.
                            SpannableString spannableString = new SpannableString(String.format(SettlementActivity.this.getString(R.string.image_text), pBean.getData().getParts_name()));
                            Drawable drawable = SettlementActivity.this.getResources().getDrawable(R.drawable.inquiry);
                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                            spannableString.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), 0, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            titleText.setText(spannableString);
                            priceText.setText("¥" + CommonUtils.getPointValue(pBean.getData().getUnit_price(), 4) + "/" + pBean.getData().getB_unit());
                            String text = priceText.getText().toString();

                            //拿到"/"的位置
                            int index = text.indexOf("/");
                            JLog.d(TAG, "index of '/' is:" + index);

                            SpannableString ss = new SpannableString(text);
                            ss.setSpan(new ForegroundColorSpan(Color.RED), 0, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ss.setSpan(new AbsoluteSizeSpan(18, true), 0, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            priceText.setText(ss);

                            numText.setText("x " + pBean.getData().getB_count());
                            deliveryCycleText.setText(String.format(SettlementActivity.this.getString(R.string.delivery_cycle), pBean.getData().getDelivery_cycle()));
                            freight = pBean.getData().getFreight();
                            // The sign of the freight picks the initial dispatch type: "-1" gives
                            // pickup, while "0" or "12.5" give delivery. `dispatchType` must be
                            // set before `updateFreightText` and the `payAmount` line below,
                            // because both read it.
                            dispatchType = Float.valueOf(freight) >= 0f ? "delivery" : "pickup";
                            updateFreightText();
                            freightAmount = pBean.getData().getFreight();
                            totalPriceRaw = pBean.getData().getTotal_price();
                            // For a delivery with freight "10" and total "100", `sumPrice` returns
                            // "110.0", which is then formatted to two decimals for display.
                            payAmount = dispatchType.equals("pickup") ? pBean.getData().getTotal_price() : sumPrice(pBean.getData().getFreight(), pBean.getData().getTotal_price());
                            totalPrice = pBean.getData().getTotal_price();
                            moneyText.setText(String.format(SettlementActivity.this.getString(R.string.need_pay), CommonUtils.getPointValue(payAmount, 2)));
                        } else {
                            CommonUtils.showToast(context, pBean.getMessage());
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    SettlementActivity.this.finish();
                                }
                            }, 1000);
                        }
                    }
                }));

        progressLayout.setVisibility(View.VISIBLE);
        subscription.add(RxRequest.create(4)
                .getDefaultReceiveAddress()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity) {
                    @Override
                    public void onNext(Object o) {
                        handleAddressResponse((DefaultAddress) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressLayout.setVisibility(View.GONE);
                        super.onError(e);
                    }

                    // On success `addressId` and `address` are set together and the consignee
                    // block is shown. On failure the texts are cleared and `addressId` keeps its
                    // previous value (null on first load), so `checkInput` blocks ordering until
                    // an address is picked.
                    public void handleAddressResponse(DefaultAddress vRuleProductListd) {
                        if (vRuleProductListd.getStatus_code().equals("1")) {
                            phoneLayout.setVisibility(View.VISIBLE);
                            addressId = vRuleProductListd.getData().getAddr_id();
                            progressLayout.setVisibility(View.GONE);
                            address = vRuleProductListd.getData();
                            showAddress();
                        }else {
                            progressLayout.setVisibility(View.GONE);
                            phoneLayout.setVisibility(View.GONE);
                            nameText.setText("");
                            phoneText.setText("");
                            addressText.setText("");
                        }
                    }
                }));
    }

    /**
     * 显示配送方式及运费
     */
    private void updateFreightText() {

        // Reads the fields `freight` and `dispatchType`; the locals declared below shadow them
        // with display strings, which is why the fields are reached through `this`.
        float dispatchTypeFloat = Float.valueOf(freight);
        String dispatchType = this.dispatchType.equals("delivery") ? getString(R.string.supply_ship) : getString(R.string.self_ship);
        String freight = this.dispatchType.equals("delivery") ? CommonUtils.getPointValue(this.freight, 2) : "0.00";
        if (this.dispatchType.equals("pickup")) {
            // Pickup shows only the label and an arrow, with no amount.
            freightText.setText(dispatchType + ">");
        } else {
            freightText.setText(String.format(getString(R.string.cost_freight), dispatchType, CommonUtils.getPointValue(freight, 2)));
            String text = freightText.getText().toString();

            SpannableString ss = new SpannableString(text);
            // The red range runs from the full-width yen sign up to, but not including, ">". It
            // depends on the `cost_freight` resource containing both characters.
            int start = text.indexOf("￥");
            int end = text.indexOf(">");
            ss.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            freightText.setText(ss);
        }
    }

    private void showAddress() {
        // Only the name goes through a format resource; the full address is the plain
        // concatenation of province, district, area and street with no separators.
        nameText.setText(String.format(getString(R.string.address_personal), address.getName()));
        phoneText.setText(address.getMobile());
        String sheng = address.getProvince();
        String shi = address.getDistrict();
        String qu = address.getArea();
        String jie = address.getAddr();
        addressText.setText(sheng + shi + qu + jie);
    }


    private void initListener() {
        freightText.setOnClickListener(this);
        invoiceText.setOnClickListener(this);
        creditText.setOnClickListener(this);
        createOrderButton.setOnClickListener(this);
        addressLayout.setOnClickListener(this);
        messageButton.setOnClickListener(this);
    }

    /**
     * 计算货款
     *
     * @param freight 运费
     * @param total   订单总额
     * @return 运费与订单总额之和，运费为空时返回订单总额
     */
    private String sumPrice(String freight, String total) {
        // Parses both strings as floats and adds them, so the result uses Java float `toString`
        // formatting, for example "110.0" rather than "110.00". Callers format it again for
        // display. An empty freight returns `total` unchanged.
        String totalPrice;
        if (!freight.equals("")) {
            Float freightFloat = Float.valueOf(freight);
            Float totalFloat = Float.valueOf(total);
            totalPrice = String.valueOf(freightFloat + totalFloat);
        } else {
            totalPrice = total;
        }
        return totalPrice;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.tv_cost_freight:
                // The current `dispatchType` is passed in so `DeliveryActivity` can open on the
                // current choice; its answer comes back under `deliveryRequestCode`.
                intent = new Intent(this, DeliveryActivity.class);
                intent.putExtra("type", dispatchType);
                startActivityForResult(intent, deliveryRequestCode);
                break;
            case R.id.tv_settle_ser_fapiao:
                intent = new Intent(this, InvoiceActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_create_order:
                // `checkInput` guarantees `addressId`, and therefore `address`, is set before
                // `getOrderParams` dereferences `address`.
                if (checkInput()) {
                    progressLayout.setVisibility(View.VISIBLE);
                    subscription.add(RxRequest.create(4)
                            .createOrder(getOrderParams())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new RenvovikObserver() {
                                @Override
                                public void onNext(Object o) {
                                    handleOrderResponse((PurchaseOrderBean) o);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    progressLayout.setVisibility(View.GONE);
                                    super.onError(e);
                                }

                                // On success the created `order_id` and `id` are each wrapped as a
                                // one-element `OrderIds` list and serialised with Gson for the pay
                                // screen, and `first_amount` is passed as MONEY. This screen then
                                // finishes, so going back does not return to a settled order.
                                public void handleOrderResponse(PurchaseOrderBean vRuleProductListd) {
                                    progressLayout.setVisibility(View.GONE);
                                    if (vRuleProductListd.getStatus_code().equals("1")) {
                                        CommonUtils.showToast(context, "提交订单成功");
                                        Intent intent = new Intent(context, IntegratePayActivity.class);
                                        Bundle bundle = new Bundle();
                                        OrderIds orderIds = new OrderIds();
                                        ArrayList<String> data = new ArrayList<>();
                                        data.add(vRuleProductListd.getData().getOrder_id());
                                        orderIds.setData(data);
                                        bundle.putString("ORDER_IDS", new Gson().toJson(orderIds));

                                        OrderIds ids = new OrderIds();
                                        ArrayList<String> data2 = new ArrayList<>();
                                        data2.add(vRuleProductListd.getData().getId());
                                        ids.setData(data2);
                                        bundle.putString("IDS", new Gson().toJson(ids));

                                        bundle.putString("MONEY", vRuleProductListd.getData().getFirst_amount());
                                        bundle.putInt("POSITION", -1);
                                        bundle.putInt("PAY_KIND", 161);
                                        bundle.putString("role", "part");
                                        intent.putExtras(bundle);
                                        SettlementActivity.this.startActivity(intent);
                                        SettlementActivity.this.finish();
                                    } else {
                                        CommonUtils.showToast(context, vRuleProductListd.getMessage());
                                    }
                                }
                            }));
                }
                break;
            case R.id.rela_address:
                intent = new Intent(context, SelectAddressActivity.class);
                // The current `addressId` is passed to the address picker; the picked address
                // returns under `addressRequestCode`.
                intent.putExtra("INVATE", addressId);
                startActivityForResult(intent, addressRequestCode);
                break;
            case R.id.ib_message:
                // `member` is only set by a successful detail response, so the chat button does
                // nothing until the detail has loaded.
                if (member != null) {
                    CommonUtils.startChat(activity, supplierId, member.getCompany());
                }
                break;
            default:
                break;
        }
    }

    /**
     * The only check is that a receiving address has been chosen, either from the default-address
     * response or from the picker; the note and other fields are not validated.
     */
    private boolean checkInput() {
        boolean isOK = true;
        if (addressId == null) {
            CommonUtils.showToast(context, "请点击选择收货信息");
            isOK = false;
        }

        return isOK;
    }

    private Map<String, String> getOrderParams() {
        Map<String, String> postParams = new HashMap<>();
        postParams.put("dispatching_type", dispatchType);
        postParams.put("pay_method", payMethod);
        JLog.d(TAG, "patType:" + payMethod);
        postParams.put("bids_id", bidId);
        postParams.put("consignee", address.getName());
        // The area level is optional: province "P", district "D" and area "A" give "P/D/A", while
        // an empty area gives "P/D".
        if (CommonUtils.isEmpty(address.getArea())) {
            postParams.put("consignee_area", address.getProvince() + "/" + address.getDistrict());
        } else {
            postParams.put("consignee_area", address.getProvince() + "/" + address.getDistrict() + "/" + address.getArea());
        }
        postParams.put("consignee_address", address.getAddr());
        postParams.put("consignee_phone", address.getMobile());
        postParams.put("consignee_postcode", address.getZip());
        JLog.i(TAG, "邮编:" + address.getZip());
        // The note is sent as typed, including an empty string when nothing is entered.
        postParams.put("note", noteEdit.getText().toString());

        return postParams;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        JLog.i("SettlementActivity", "onActivityResult");
        switch (requestCode) {
            case 12010:
                if (data != null && data.getExtras().getString("dispatching_type") != null) {
                    // The chosen dispatching type is copied into dispatchType for the next order
                    // request.
                    dispatchType = data.getExtras().getString("dispatching_type");
                    JLog.d("SettlementActivity", dispatchType);

                    // Pickup shows only the goods total. Delivery re-adds the stored
                    // `freightAmount`, so switching back and forth always recomputes from the
                    // original values rather than from the previous display.
                    if (dispatchType.equals("pickup")) {
                        moneyText.setText(String.format(getString(R.string.need_pay), CommonUtils.getPointValue(totalPrice, 2)));
                    } else {
                        String needPayMoney = sumPrice(freightAmount, totalPrice);
                        moneyText.setText(String.format(getString(R.string.need_pay), CommonUtils.getPointValue(needPayMoney, 2)));
                    }

                    // Called after `dispatchType` has changed so the freight row matches the
                    // amount due shown above.
                    updateFreightText();
                }
                break;
            case 13010:
                // A cancelled picker or a missing "ADDRESS" extra hides the consignee block but
                // leaves `addressId` and `address` as they were, so a previously chosen address is
                // still used for the order.
                if (data == null || data.getSerializableExtra("ADDRESS") == null) {
                    phoneLayout.setVisibility(View.GONE);
                    JLog.i(TAG, "error");
                } else {
                    phoneLayout.setVisibility(View.VISIBLE);
                    address = (Address.Data) data.getSerializableExtra("ADDRESS");
                    // `addressId` is taken from the returned address so that it stays paired with
                    // `address` for `checkInput` and `getOrderParams`.
                    addressId = address.getAddr_id();
                    showAddress();
                }
                break;
            default:
                break;
        }
    }
}
