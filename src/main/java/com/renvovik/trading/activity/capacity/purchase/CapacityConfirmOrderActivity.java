/*
 * Shows the confirm-order screen for a capacity purchase. It reads the entry route from the
 * launching intent, fetches an order preview from the server and lists the returned groups. The
 * user then picks an address, and per group an invoice, a coupon and a freight option, before
 * submitting. readIntentData stores the route-specific fields that buildConfirmParams turns into
 * request parameters, so it must run before requestConfirmInfo. Group clicks from the adapter
 * record the group index in itemPosition, and onActivityResult and the wheel's OK button write
 * their result into that group and refresh the total. submitOrder sends the adapter's goods
 * payload with the address id, then opens a web result page for inquiry orders or the payment
 * screen otherwise.
 */
package com.renvovik.trading.activity.capacity.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aigestudio.wheelpicker.core.AbstractWheelPicker;
import com.aigestudio.wheelpicker.view.WheelCurvedPicker;
import com.google.gson.Gson;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.DividerItemDecoration;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.activity.common.SelectCouponActivity;
import com.renvovik.trading.activity.common.WebViewActivity;
import com.renvovik.trading.activity.part.common.SelectAddressActivity;
import com.renvovik.trading.activity.pay.IntegratePayActivity;
import com.renvovik.trading.adapter.capacity.purchase.CapacityConfirmOrderAdapter;
import com.renvovik.trading.bean.capacity.purchase.ConfirmOrder;
import com.renvovik.trading.bean.capacity.purchase.ConfirmOrderInfo;
import com.renvovik.httpbundle.bean.CouponInfos;
import com.renvovik.publiclib.bean.jsbridge.InfoFromHtmlStandard;
import com.renvovik.trading.bean.part.purchase.BuyPost;
import com.renvovik.trading.bean.user.Address;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * @desc：产能采购确认订单页面
 */

public class CapacityConfirmOrderActivity extends BaseTitleActivity implements CapacityConfirmOrderAdapter.ClickGroupListener {

    /**
     * Request code for SelectCouponActivity; onActivityResult matches it and applies the returned
     * coupons to the group stored in itemPosition.
     */
    public static final int SELECT_COUPON_REQUEST = 1083;

    private static final String TAG = "CapacityConfirmOrderActivity";

    private TextView tvInvoice;

    private RecyclerView recyclerView;

    private TextView tvName;

    private TextView tvPhone;

    private TextView tvAddress;

    private RelativeLayout rlUserPhone;

    private View addressView;

    private TextView tvTotal;

    private TextView tvTotalHint;

    private Button btnSubmit;

    private LinearLayoutManager layoutManager;

    private CapacityConfirmOrderAdapter adapter;

    private View wheelLayout;

    private WheelCurvedPicker wheelPicker;

    private RelativeLayout maskLayout;

    private View cancelWheel;

    private View okWheel;

    /**
     * Index into freightOptions of the wheel's current choice; showWheel resets it to 0,
     * onWheelSelected updates it, and only the OK button passes it to the adapter.
     */
    private int selectedIndex;

    private TextView fareTypeView;

    private ImageView nextIcon;

    /**
     * Id of the chosen delivery address; stays empty until the server preview or the address
     * picker supplies one, and checkAddress refuses to submit while it is empty.
     */
    private String addrId = "";

    /**
     * Pay amount from the server preview; later totals come from the adapter instead, so this
     * keeps only the first value.
     */
    private String payAmount = "";

    //订单列表
    private ArrayList<ConfirmOrderInfo.Info> orderInfoList = new ArrayList<>();

    /**
     * Labels fed to the wheel; the adapter receives the chosen position, not the label, so the
     * order in which readIntentData adds them defines the values "0" and "1".
     */
    private ArrayList<String> freightOptions = new ArrayList<>();

    //发票信息
    private int invoiceType = -1;

    /**
     * Last invoice name and code returned by InvoiceActivity; they are written into the group at
     * itemPosition.
     */
    private String invoiceName = "";

    private String invoiceCode = "";

    /**
     * Entry route from extra "type": "ORDER_FROM_CAT", "ORDER_FROM_BUY", or any other value, which
     * is treated as an inquiry; readIntentData and buildConfirmParams both branch on it.
     */
    private String orderType = "";

    /**
     * Cart id on the cart route, or the JSON array of BuyPost items on the direct-buy route;
     * unused for inquiries.
     */
    private String orderParams = "";

    private String protocolId = "";

    /**
     * Total quantity as a string; only the direct-buy route computes it and sends it.
     */
    private String goodsSum = "0";

    /**
     * Inquiry id and order type, set and sent only on the inquiry route.
     */
    private String bidId = "";

    private String orderTypeExtra = "";

    //record the position of the clicked item
    private int itemPosition;

    /**
     * Product selection passed in on the direct-buy route; fillBuyOrders reads it once.
     */
    private InfoFromHtmlStandard buyInfo;

    /**
     * "0" cart, "1" direct buy, "2" inquiry; after a successful submit only "2" goes to the web
     * result page, the others go to payment.
     */
    private String orderSource;

    @Override
    public String setTitle() {
        return getString(R.string.confirm_order);
    }

    /**
     * Binds views and the adapter, routes every click to onClick, and finishes by reading the
     * intent; the adapter shares orderInfoList, so refilling that list and notifying is what
     * updates the screen.
     */
    @Override
    public void initView() {
        tvInvoice = (TextView) findViewById(R.id.tv_fapiao);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvPhone = (TextView) findViewById(R.id.tv_phone);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        rlUserPhone = (RelativeLayout) findViewById(R.id.rl_user_phone);
        tvTotal = (TextView) findViewById(R.id.tv_total);
        tvTotalHint = (TextView) findViewById(R.id.tv_total_hint);
        btnSubmit = (Button) findViewById(R.id.btn_submit_order);
        nextIcon = (ImageView) findViewById(R.id.iv_next_icon);
        addressView = findViewById(R.id.i_address);
        wheelLayout = findViewById(R.id.ll_wheel_curved);
        maskLayout = (RelativeLayout) findViewById(R.id.relative);
        wheelPicker = (WheelCurvedPicker) findViewById(R.id.wheel);
        cancelWheel = findViewById(R.id.cancle_wheel);
        okWheel = findViewById(R.id.ok_wheel);

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        recyclerView.setNestedScrollingEnabled(true);
        // The activity passes itself as the group listener, so invoice, freight, coupon and amount
        // events from list rows reach the callbacks at the end of this class.
        adapter = new CapacityConfirmOrderAdapter(this, orderInfoList, this);
        recyclerView.setAdapter(adapter);
        rlUserPhone.setVisibility(View.VISIBLE);
        nextIcon.setVisibility(View.VISIBLE);
        fareTypeView = (TextView) findViewById(R.id.tv_fare_type);

        tvInvoice.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        addressView.setOnClickListener(this);
        okWheel.setOnClickListener(this);
        cancelWheel.setOnClickListener(this);
        fareTypeView.setOnClickListener(this);
        maskLayout.setOnClickListener(this);
        wheelPicker.setOnWheelChangeListener(new AbstractWheelPicker.SimpleWheelChangeListener() {
            @Override
            public void onWheelSelected(int position, String data) {
                JLog.d(TAG, "index:" + position + "  data:" + data);
                // Only remembers the index; nothing reaches the adapter until the OK button is
                // pressed, so cancelling discards the scroll.
                selectedIndex = position;
            }

            @Override
            public void onWheelScrollStateChanged(int state) {

            }

        });

        // Must come after the adapter exists, because readIntentData configures the adapter and
        // then starts the preview request.
        readIntentData();
    }

    /**
     * 解析传入的参数，以决定接口参数的填充
     */
    private void readIntentData() {
        freightOptions.add("商家配送");
        freightOptions.add("自提");

        Bundle extras = getIntent().getExtras();
        orderType = extras.getString("type");
        // Three routes: cart and direct buy turn off the adapter's inquiry mode with order type
        // "1", while any other type turns it on with the inquiry's own order type and id.
        if (orderType.equals("ORDER_FROM_CAT")) {
            orderSource = "0";
            orderParams = extras.getString("ID");//上个页面传来的购物车id
            adapter.setInquiryMode(false);
            adapter.setOrderType("1");
        } else if (orderType.equals("ORDER_FROM_BUY")) {
            //if it's from specification popup,then the order sign should be 1
            JLog.d(TAG, "立即购买");
            orderSource = "1";
            protocolId = extras.getString("PROTOCAL_ID");//直接购买时的协议id
            buyInfo = (InfoFromHtmlStandard) extras.getSerializable("PRODUCT");

            // Fills orderParams and goodsSum before requestConfirmInfo reads them through
            // buildConfirmParams.
            fillBuyOrders(buyInfo);
            adapter.setOrderType("1");
            adapter.setInquiryMode(false);
        } else {
            orderSource = "2";//来自询价页面

            JLog.d(TAG, "来自询价，包括打样和大货");
            bidId = extras.getString("BID_ID");//询价/竞价的id
            orderTypeExtra = extras.getString("order_type");//订单类型
            adapter.setInquiryMode(true);
            adapter.setOrderType(orderTypeExtra);
            adapter.setInquiryProductId(bidId);
        }

        // Runs last because buildConfirmParams depends on every route field set above.
        requestConfirmInfo();//请求数据


    }

    /**
     * 填充从产品详情页传来的参数
     *
     * @param info 规格弹框返回的结果
     */
    private void fillBuyOrders(InfoFromHtmlStandard info) {
        // Turns each selected SKU into a BuyPost of product id and quantity, serialises the list
        // with Gson into orderParams, and sums the quantities; buy_num must be an integer string
        // or Integer.valueOf throws NumberFormatException. Example: quantities "2" and "3" give
        // goodsSum "5".
        ArrayList<BuyPost> buyPostList = new ArrayList<>();
        int goodsTotal = 0;
        for (int i = 0; i < info.getData().size(); i++) {
            BuyPost buyPost = new BuyPost();
            buyPost.setSku_product_id(info.getData().get(i).getId());
            buyPost.setSku_sum(info.getData().get(i).getBuy_num());
            goodsTotal += Integer.valueOf(info.getData().get(i).getBuy_num());
            buyPostList.add(buyPost);
        }


        Gson gson = new Gson();
        orderParams = gson.toJson(buyPostList);
        goodsSum = String.valueOf(goodsTotal);
    }

    private void showOrderInfo(ConfirmOrderInfo data) {
        // Each block updates only when the server sent it; without address_info, addrId stays
        // empty and submitting is blocked until the user picks an address.
        if (data.getData().getAddress_info() != null) {
            tvName.setText("收货人: " + data.getData().getAddress_info().getName());
            tvPhone.setText(data.getData().getAddress_info().getMobile());
            tvAddress.setText(" " + data.getData().getAddress_info().getLocation());
            addrId = data.getData().getAddress_info().getAddr_id();
        }

        if (data.getData().getOrder() != null) {
            payAmount = data.getData().getOrder().getPay_amount();
            showTotal(payAmount);
            // The item count shown is the server's total_sum, not the size of the list.
            tvTotalHint.setText("共计" + data.getData().getOrder().getTotal_sum() + "件,合计:");

        }
    }

    private void showTotal(String amount) {
        // Formats through CommonUtils.getPointValue with a precision argument of 2 before adding
        // the currency sign; used both for the server amount and for totals recomputed by the
        // adapter.
        amount = CommonUtils.getPointValue(amount, 2);
        tvTotal.setText("￥" + amount);
    }

    /**
     * 根据不同的入口来源，填充参数
     *
     * @return params in map
     */
    private HashMap<String, String> buildConfirmParams() {
        // Every route sends type "capacity". Cart adds id, direct buy adds product_sku_params,
        // goods_sum and product_id (the protocol id), and an inquiry adds xj_id and order_type.
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "capacity");

        if (orderType.equals("ORDER_FROM_CAT")) {
            params.put("id", orderParams);
        } else if (orderType.equals("ORDER_FROM_BUY")) {
            params.put("product_sku_params", orderParams);
            params.put("goods_sum", goodsSum);
            params.put("product_id", protocolId);
        } else { //来自于询价，包括打样、大货

            params.put("xj_id", bidId);//询价id
            params.put("order_type", orderTypeExtra);
        }

        return params;
    }

    private void requestConfirmInfo() {
        // The dialog is dismissed both in handleConfirmInfo and in onError, so every outcome
        // closes it.
        LoadingDialog.show(activity, R.string.wait);//先显示加载框

        // Requests on the io scheduler and delivers on the main thread, because both handlers
        // change views.
        subscription.add(RxRequest.create(4)
                .getConfirmOrderInfo(buildConfirmParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<ConfirmOrderInfo>(activity, true) {
                    @Override
                    public void onNext(ConfirmOrderInfo confirmOrderInfo) {
                        handleConfirmInfo(confirmOrderInfo);
                    }


                    @Override
                    public void onError(Throwable e) {
                        LoadingDialog.dismiss();
                        // A failed preview leaves submit disabled, so an order cannot be sent
                        // without loaded data.
                        btnSubmit.setEnabled(false);
                        super.onError(e);
                    }

                    public void handleConfirmInfo(ConfirmOrderInfo info) {
                        LoadingDialog.dismiss();
                        // Status "1" means success. Success with an empty info_list shows the
                        // message and closes the screen; success with no data or list only
                        // dismisses the dialog; any other status keeps the screen but disables
                        // submit.
                        if ("1".equals(info.getStatus_code())) {
                            if (info.getData() != null && info.getData().getInfo_list() != null) {
                                if (info.getData().getInfo_list().size() > 0) {
                                    // Clearing first makes a repeated response replace the list
                                    // instead of appending to it.
                                    orderInfoList.clear();

                                    orderInfoList.addAll(info.getData().getInfo_list());
                                    adapter.notifyDataSetChanged();
                                    showOrderInfo(info);
                                } else {
                                    CommonUtils.showToast(activity, info.getMessage());
                                    finish();
                                }
                            }
                        } else {
                            btnSubmit.setEnabled(false);
                            CommonUtils.showToast(activity, info.getMessage());
                        }
                    }
                }));
    }

    private void submitOrder() {
        // Disabled before the request to block a second submit; both handlers enable it again.
        btnSubmit.setEnabled(false);
        LoadingDialog.show(activity, getString(R.string.wait));

        HashMap<String, Object> params = new HashMap<>();
        params.put("addr_id", addrId);
        params.put("type", "capacity");
        // The adapter builds the goods payload from its current per-group state, so choices made
        // after loading are included.
        params.put("orders", new Gson().toJson(adapter.buildGoodsJson()));

        subscription.add(RxRequest.create(4)
                .confirmOrder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<ConfirmOrder>(activity) {
                    @Override
                    public void onNext(ConfirmOrder data) {
                        handleConfirmResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        btnSubmit.setEnabled(true);
                        LoadingDialog.dismiss();
                        e.printStackTrace();
                        super.onError(e);
                    }

                    public void handleConfirmResult(ConfirmOrder data) {
                        LoadingDialog.dismiss();
                        btnSubmit.setEnabled(true);
                        if ("1".equals(data.getStatus_code())) {
                            RxBus.getInstance().post(1105, null);
                            RxBus.getInstance().post(112, null);
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();

                            // Inquiry orders go to a web result page; cart and direct-buy orders
                            // go to the payment screen with the raw id string.
                            if (orderSource.equals("2")) {
                                intent.setClass(activity, WebViewActivity.class);
                                // Strips brackets and double quotes so an array-like value such as
                                // ["123"] becomes 123 in the id query parameter.
                                bundle.putString("URL", "/capacity/html/order-result.html?id=" + data.getData().replace("[", "").replace("]", "").replace("\"", ""));//询价
                                intent.putExtras(bundle);
                                startActivity(intent);

                            } else {
                                intent.setClass(activity, IntegratePayActivity.class);
                                bundle.putString("role", "capacity");
                                bundle.putInt("POSITION", -1);
                                bundle.putString("IDS", data.getData());
                                bundle.putInt("type", 2);//1为部分采购，2为产能采购
                                intent.putExtras(bundle);
                                // onActivityResult handles request code 9127 by closing this
                                // screen on RESULT_OK.
                                startActivityForResult(intent, 9127);
                            }
                            // Both routes close the confirm screen right after starting the next
                            // one.
                            finish();
                        } else {
                            CommonUtils.showToast(activity, data.getMessage());
                        }
                    }
                }));
    }

    private void hideWheel() {
        maskLayout.setVisibility(View.GONE);
        wheelLayout.setVisibility(View.GONE);
    }

    /**
     * Reloads the options and resets both the wheel and selectedIndex to 0 on each opening, so
     * pressing OK without scrolling picks the first option.
     */
    public void showWheel() {
        wheelPicker.setData(freightOptions);
        wheelPicker.setItemIndex(0);
        selectedIndex = 0;
        closeKeyWords();
        maskLayout.setVisibility(View.VISIBLE);
        wheelLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 检验收货人信息是否填写完整
     *
     * @return check result
     */
    private boolean checkAddress() {
        // Only an empty id counts as missing.
        if (addrId.equals("")) {
            CommonUtils.showToast(this, "请选择收货地址");
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit_order:
                if (checkAddress()) {
                    submitOrder();
                }
                break;

            case R.id.i_address: {
                Intent intent = new Intent();
                intent.setClass(activity, SelectAddressActivity.class);
                if (addrId != null) {
                    // Passes the current address id to the picker under the key "INVATE".
                    intent.putExtra("INVATE", addrId);
                }
                // onActivityResult handles request code 5625 and replaces the address only when
                // the result carries an id.
                startActivityForResult(intent, 5625);

                break;
            }

            case R.id.tv_fare_type:
                showWheel();
                break;

            // Tapping the mask behaves like cancel: the wheel closes and no group changes.
            case R.id.relative:
                hideWheel();
                break;


            case R.id.cancle_wheel:
                hideWheel();
                break;

            case R.id.ok_wheel:
                hideWheel();
                //选择了配送方式后，需刷新所有共计价格,刷新item对应的共计价格
                JLog.d(TAG, "选择配送方式完毕");
                // Applies the wheel index as a string to the group last stored in itemPosition,
                // then shows a total recomputed by the adapter; for example, the second option on
                // group 2 calls setDispatchingType(2, "1").
                adapter.setDispatchingType(itemPosition, selectedIndex + "");
                showTotal(adapter.getTotalPrice());
                break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 9127:
                if (resultCode == RESULT_OK) {
                    // 支付完成后关闭当前页面
                    finish();
                }
                break;
            case 5625:
                if (resultCode == RESULT_OK) {
                    // Builds the address line from province, district, area and street; a missing
                    // address or id leaves the previous address and addrId unchanged.
                    Address.Data selectedAddress = (Address.Data) data.getSerializableExtra("ADDRESS");
                    if (selectedAddress != null && selectedAddress.getAddr_id() != null) {
                        tvName.setText("收货人: " + selectedAddress.getName());
                        tvPhone.setText(selectedAddress.getMobile());
                        tvAddress.setText(" " + selectedAddress.getProvince() + selectedAddress.getDistrict() + selectedAddress.getArea() + selectedAddress.getAddr());
                        addrId = selectedAddress.getAddr_id();
                    }
                }
                break;
            case 1224://处理发票item
                if (resultCode == RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    // Flag -2 means InvoiceActivity returned no details, so name and code are
                    // cleared and only the type is kept; -1 means details were returned; any other
                    // value is ignored.
                    int flagInt = bundle.getInt("data");
                    if (flagInt == -2) {
                        invoiceType = bundle.getInt("type");
                        JLog.d(TAG, "无数据返回  type:" + invoiceType);
                        // The size check keeps itemPosition inside the adapter's list before
                        // writing to that group.
                        if (adapter.getInfoList() != null && adapter.getInfoList().size() > itemPosition) {
                            adapter.setInvoiceCodeAndType(itemPosition, "", (invoiceType) + "");
                            adapter.setInvoiceNameAndType(itemPosition, "", (invoiceType) + "");
                            adapter.notifyItemChanged(itemPosition);
                        }
                    } else if (flagInt == -1) { //有数据返回
                        invoiceType = bundle.getInt("type");
                        invoiceName = bundle.getString("TEX_NAME");
                        // Type 0 (company, per the log) stores both name and code; any other type
                        // (personal) stores the name and clears the code.
                        if (invoiceType == 0) {
                            JLog.d(TAG, "单位发票");
                            invoiceCode = bundle.getString("TEX_CODE");
                            if (adapter.getInfoList() != null && adapter.getInfoList().size() > itemPosition) {
                                adapter.setInvoiceCodeAndType(itemPosition, invoiceCode, (invoiceType) + "");
                                adapter.setInvoiceNameAndType(itemPosition, invoiceName, (invoiceType) + "");
                                adapter.notifyItemChanged(itemPosition);
                            }
                        } else {//个人发票直接在这里处理显示
                            JLog.d(TAG, "个人发票");
                            if (adapter.getInfoList() != null && adapter.getInfoList().size() > itemPosition) {
                                adapter.setInvoiceNameAndType(itemPosition, invoiceName, (invoiceType) + "");
                                adapter.setInvoiceCodeAndType(itemPosition, "", (invoiceType) + "");
                                adapter.notifyItemChanged(itemPosition);
                            }
                        }
                    }
                }
                break;

            case SELECT_COUPON_REQUEST://处理优惠券item
                if (resultCode == RESULT_OK) {
                    CouponInfos couponInfos;
                    Bundle bundle = data.getExtras();
                    if (bundle != null && bundle.getSerializable("COUPON_INFO") != null) {
                        couponInfos = (CouponInfos) bundle.getSerializable("COUPON_INFO");
                        // Both branches hand the returned coupons to the adapter and recompute the
                        // total; an empty coupon list differs only in being logged as an abandoned
                        // selection.
                        if (couponInfos.getCoupons() != null && couponInfos.getCoupons().size() > 0) {
                            adapter.applyCoupon(itemPosition, couponInfos);
                            showTotal(adapter.getTotalPrice());
                        } else {
                            JLog.d(TAG, "优惠券放弃选择");
                            adapter.applyCoupon(itemPosition, couponInfos);
                            showTotal(adapter.getTotalPrice());
                        }

                    }
                }
                break;

            default:
                break;
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_capacity_confirm_order;
    }

    //item内部中间view被点击时，根据类型跳转到相应的界面
    @Override
    public void onInvoiceClick(int groupPosition, int childPosition, String invoiceType, String invoiceName, String invoiceCode) {
        // Stores the group so the result handled under request code 1224 is written to this group.
        this.itemPosition = groupPosition;
        Intent intent = new Intent(this, InvoiceActivity.class);
        Bundle bundle = new Bundle();
        // invoiceType must be a numeric string or Integer.valueOf throws NumberFormatException.
        bundle.putInt("type", Integer.valueOf(invoiceType));
        bundle.putString("TEX_NAME", invoiceName);
        bundle.putString("TEX_CODE", invoiceCode);
        intent.putExtras(bundle);
        JLog.d(TAG, "[textype]:" + invoiceType);
        startActivityForResult(intent, 1224);
    }

    @Override
    public void onFareTypeClick(int groupPosition, int childPosition) {
        JLog.d(TAG, "position:" + groupPosition + "  productPosition:" + childPosition);
        // Stores the group so that pressing OK on the wheel applies the freight choice to this
        // row.
        this.itemPosition = groupPosition;
        showWheel();
    }

    @Override
    public void onItemAmountChanged(String groupId, String productId, float amount) {
        JLog.d(TAG, "===onFreightChanged===");
        // Any amount change recomputes the shown total from the adapter; the callback's arguments
        // are not used.
        showTotal(adapter.getTotalPrice());
    }


    @Override
    public void onCouponClick(int groupPosition, int childPosition, String discountAmount, CouponInfos couponInfos, String totalAmount) {

        JLog.d(TAG, "点击了优惠券");
        // Stores the group so the coupon result is applied to this row.
        this.itemPosition = groupPosition;
        Intent intent = new Intent(activity, SelectCouponActivity.class);
        Bundle bundle = new Bundle();
        // Sends discountAmount under "ID" and totalAmount under "MONEY"; the current coupon
        // selection is forwarded only when there is one.
        bundle.putString("ID", discountAmount);
        bundle.putString("category", "capacity");
        bundle.putString("MONEY", totalAmount);
        bundle.putString("type", "6");
        if (couponInfos != null) {
            bundle.putSerializable("COUPON_INFO", couponInfos);
        }
        intent.putExtras(bundle);
        startActivityForResult(intent, SELECT_COUPON_REQUEST);

    }
}
