/*
 * Shows a parts purchase order for confirmation, lets the user adjust it per shop, and submits it.
 * initView turns the intent extras into request parameters for one of three start modes, then
 * loads the default address and the per-shop order data in parallel. Each shop entry's total_price
 * is kept as the amount still payable: freight, coupon and monthly credit are added or subtracted
 * in place as the user changes them. The adapter callbacks store selectedPosition, and the result
 * handlers and apply methods later read it to know which shop to change. On submit, every shop
 * becomes a PostOrder serialized to JSON; a successful post opens the payment screen and closes
 * this one.
 */
package com.renvovik.trading.activity.part.purchase;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.activity.common.SelectCouponActivity;
import com.renvovik.trading.activity.part.common.SelectAddressActivity;
import com.renvovik.trading.activity.pay.IntegratePayActivity;
import com.renvovik.trading.adapter.part.purchase.PartConfirmOrderAdapter;
import com.renvovik.httpbundle.bean.CouponInfos;
import com.renvovik.trading.bean.jsbridge.JumpBillBean;
import com.renvovik.trading.bean.part.purchase.PartConfirmOrder;
import com.renvovik.trading.bean.part.purchase.PostOrder;
import com.renvovik.trading.bean.part.purchase.ProductSkuParams;
import com.renvovik.trading.bean.part.purchase.SubmitOrderReturn;
import com.renvovik.trading.bean.pay.PayInfo;
import com.renvovik.trading.bean.user.Address;
import com.renvovik.trading.bean.user.DefaultAddress;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description 配件类确认订单
 */

public class ConfirmOrderActivity extends BaseTitleActivity implements PartConfirmOrderAdapter.OnConfirmOrderListener{

    private RelativeLayout mAddressLayout;
    private View mUserPhoneLayout;
    private TextView mNameText;
    private TextView mPhoneText;
    private TextView mAddressText;
    private TextView mAddressHintText;
    /**
     * Address chosen for delivery; submitOrder refuses to post while it is null or has an empty
     * id.
     */
    private Address.Data mSelectedAddress;
    private ImageView mNextIcon;

    private RecyclerView mRecyclerView;
    private PartConfirmOrderAdapter mAdapter;
    /**
     * Per-shop order entries shared with the adapter; every price edit mutates these beans
     * directly and then notifies the adapter item.
     */
    private List<PartConfirmOrder.DataBean> mOrderBeans;

    private static final int VISIBLE_WHEEL_ITEMS = 7;
    private int pickerIndex;//数据选择器索引
    private WheelCurvedPicker wheelPicker;
    private View wheelLayout;//数据选择器的布局
    private View cancelWheelView;//取消按钮
    private View okWheelView;//完成按钮
    /**
     * Index of the shop entry the last adapter callback was for; applySendType, applyCoupon,
     * recalculateCredit and the coupon result all act on this entry.
     */
    private int selectedPosition;
    private TextView totalMoneyText;
    private Button postOrderButton;

    /**
     * Filled in initView with supply delivery at index 0 and self pickup at index 1; the wheel
     * shows the same order, so a wheel index maps straight into this list.
     */
    private List<String> sendTypes = new ArrayList<>();
    /**
     * Updated by the wheel listener on every selection and read only when the OK button applies
     * the choice.
     */
    private int selectedSendTypeIndex = 0;
    /**
     * Coupons picked for the current shop; replaced by the coupon screen's result, or by an empty
     * instance when the send type is confirmed.
     */
    private CouponInfos selectedCoupons = new CouponInfos();
    protected PayInfo mPayInfo = new PayInfo();
    public static final int STATUS_ORDER_ID = 1;//传过来的是订单ID
    public static final int STATUS_XJ_ID = 2;//传过来的是询价单ID
    public static final int STATUS_JUMP_BILL = 3;//传过来的是H5跳转的商品数据
    /**
     * Start mode read from the "status" extra, one of the three STATUS_ constants; it decides
     * which keys go into the order-data request.
     */
    private int status = 1;
    /**
     * Inquiry id from STATUS_XJ_ID mode; submitOrder copies it into every goods item, so it stays
     * empty in the other modes.
     */
    private String bidId = "";

    @Override
    public int setLayout() {
        return R.layout.activity_confirm_order2;
    }

    @Override
    public String setTitle() {
        return getString(R.string.check_order);
    }

    @Override
    public void initView() {
        // The extras bundle is read without a null check, so callers must always start this screen
        // with extras that include "status".
        Bundle bundle = getIntent().getExtras();
        status = bundle.getInt("status");
        Map<String, String> map = new HashMap<>();
        // Each mode adds different identifying keys; the "type" key added after the switch is
        // common to all and defaults to "part".
        switch (status) {
            case STATUS_ORDER_ID:
                String orderId = bundle.getString("ID", "");
                if (!CommonUtils.isEmpty(orderId)) {
                    JLog.d(TAG, "id = " + orderId);
                    map.put("id", orderId);
                }
                break;
            case STATUS_XJ_ID:
                bidId =bundle.getString("xj_id", "");
                if (!CommonUtils.isEmpty(bidId)) {
                    JLog.d(TAG, "xj_id = " + bidId);
                    map.put("xj_id", bidId);
                }
                break;
            case STATUS_JUMP_BILL:
                String totalNumbers = "0";
                String skuParamsToJson = "";
                String product_id = "";
                // Only HTML5-sourced jump data is parsed; for any other SRC the three parameters
                // are still sent, with their initial values.
                if ("HTML5".equals(bundle.getString("SRC"))) {
                    JumpBillBean jumpBillBean = (JumpBillBean) bundle.getSerializable("data");
                    // When some item carries a real spec, each item becomes a SKU line and the
                    // goods count is summed; otherwise the bean's own total count is used and no
                    // SKU JSON is sent.
                    if (hasNonDefaultSpec(jumpBillBean)) {
                        List<ProductSkuParams> skuParams = new ArrayList<>();
                        for (JumpBillBean.JumpData data : jumpBillBean.getData()) {
                            ProductSkuParams params = new ProductSkuParams();
                            params.setSku_sum(data.getBuy_num());
                            params.setSku_product_id(data.getId());
                            // Running total kept as a string: buy_num "2" then "3" gives "2", then
                            // "5"; a non-numeric buy_num throws NumberFormatException here.
                            totalNumbers = String.valueOf(Integer.parseInt(data.getBuy_num()) + Integer.parseInt(totalNumbers));
                            skuParams.add(params);
                        }
                        skuParamsToJson = new Gson().toJson(skuParams);
                    } else {
                        totalNumbers = jumpBillBean.getNumbers();
                    }
                    product_id = jumpBillBean.getReference_id();
                }
                map.put("product_sku_params", skuParamsToJson);
                map.put("goods_sum", totalNumbers);
                map.put("product_id", product_id);
                break;
        }
        map.put("type", bundle.getString("part", "part"));
        // The requests start before any view is looked up; their results come back through the
        // main-thread scheduler, so the handlers run after initView has finished finding the
        // views.
        loadOrderData(map);

        TAG = ConfirmOrderActivity.class.getSimpleName();
        mAddressLayout = (RelativeLayout) findViewById(R.id.i_address);//收货人地址整体布局
        mUserPhoneLayout = findViewById(R.id.rl_user_phone);
        mNameText = (TextView) findViewById(R.id.tv_name);//收货人姓名
        mPhoneText = (TextView) findViewById(R.id.tv_phone);//收货人电话
        mAddressText = (TextView) findViewById(R.id.tv_address);//收货人地址
        mNextIcon = (ImageView) findViewById(R.id.iv_next_icon);
        mAddressHintText = (TextView) findViewById(R.id.tv_address_hint);//收货人地址提示
        mNextIcon.setVisibility(View.VISIBLE);

        mRecyclerView = (RecyclerView) findViewById(R.id.rv);//商家信息 列表
        mOrderBeans = new ArrayList<>();

        // The adapter gets this activity as its listener, which is how coupon, send-type and check
        // clicks come back with a shop position.
        mAdapter = new PartConfirmOrderAdapter(this, R.layout.item_part_confirm_order_shop, mOrderBeans, this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        wheelPicker = (WheelCurvedPicker) findViewById(R.id.wheel);
        wheelLayout = findViewById(R.id.include_wheel_curved);
        sendTypes.add(getString(R.string.supply_ship));
        sendTypes.add(getString(R.string.self_ship));
        // Loads the two send types into the wheel once; the wheel layout is only shown later, from
        // onSendTypeClick.
        showSendTypePicker(sendTypes);
        cancelWheelView = wheelLayout.findViewById(R.id.cancle_wheel);
        okWheelView = wheelLayout.findViewById(R.id.ok_wheel);
        totalMoneyText = (TextView) findViewById(R.id.tv_money);
        postOrderButton = (Button) findViewById(R.id.btn_post_order);
        mAddressLayout.setOnClickListener(this);
        cancelWheelView.setOnClickListener(this);
        okWheelView.setOnClickListener(this);
        wheelPicker.setOnWheelChangeListener(new AbstractWheelPicker.SimpleWheelChangeListener() {

            @Override
            public void onWheelScrollStateChanged(int state) {
                JLog.i(TAG, "onWheelScrollStateChanged state:" + state);
            }

            @Override
            public void onWheelSelected(int index, String data) {
                JLog.i(TAG, "onWheelSelected index:" + index);
                // Only the index is recorded; nothing changes on the order until the OK button
                // calls applySendType.
                selectedSendTypeIndex = index;
            }
        });
        postOrderButton.setOnClickListener(this);
    }

    /**
     * Returns false for missing or empty data, and true as soon as any spec entry of any item
     * differs from the default pair; an item with a null spec list would throw here.
     */
    private boolean hasNonDefaultSpec(JumpBillBean jumpBillBean) {
        if (jumpBillBean.getData() == null || jumpBillBean.getData().size() <= 0) {
            return false;
        }
        for (JumpBillBean.JumpData data : jumpBillBean.getData()) {
            for (JumpBillBean.SpecInfo info : data.getSpec_info()) {
                // An entry counts when its key is not "规格" or its value is not "默认".
                if (!"规格".equals(info.getKey()) || !"默认".equals(info.getValue())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            // Opens address selection with request code 5625, which onActivityResult matches; the
            // current address id goes along as "INVATE" when one is set.
            case R.id.i_address:
                Intent intent = new Intent();
                intent.setClass(activity, SelectAddressActivity.class);
                if (mSelectedAddress != null) {
                    intent.putExtra("INVATE", mSelectedAddress.getAddr_id());
                }
                startActivityForResult(intent, 5625);
                break;

            case R.id.btn_post_order:
                submitOrder();
                break;

            case R.id.cancle_wheel:
                wheelLayout.setVisibility(View.GONE);
                break;

            // Order matters: clearing the coupons first lets applySendType change the freight, and
            // applyCoupon then rebuilds the total with the emptied coupon set.
            case R.id.ok_wheel:
                wheelLayout.setVisibility(View.GONE);

                //当切换配送类型的时候,清空优惠券
                selectedCoupons = new CouponInfos();
                applySendType();
                applyCoupon();
                break;
        }
    }

    /**
     * Adds or removes the shop's freight when its send type actually changes. The equality check
     * keeps a repeated OK with the same choice from charging or refunding freight twice. Example:
     * total 100, freight "10", switch to self pickup gives 90; switching back to supply gives 100.
     */
    private void applySendType() {
        JLog.d(TAG, "sendTypeChange  position = " + selectedPosition);
        String selectedSendType = sendTypes.get(selectedSendTypeIndex);
        if (!selectedSendType.equals(mOrderBeans.get(selectedPosition).getSend_type())) {
            mOrderBeans.get(selectedPosition).setSend_type(selectedSendType);

            // Matches loadOrderData, which adds freight only when the freight string is non-empty.
            if (mOrderBeans.get(selectedPosition).getCost_freight().isEmpty()) {
                // An empty freight was never added to the total, so there is nothing to adjust.
            } else if (getString(R.string.self_ship).equals(selectedSendType)) {
                //自提,减去运费
                mOrderBeans.get(selectedPosition).setTotal_price(mOrderBeans.get(selectedPosition).getTotal_price() - Double.parseDouble(mOrderBeans.get(selectedPosition).getCost_freight()));
            } else {
                //供货,加上运费
                mOrderBeans.get(selectedPosition).setTotal_price(mOrderBeans.get(selectedPosition).getTotal_price() + Double.parseDouble(mOrderBeans.get(selectedPosition).getCost_freight()));
            }
            mAdapter.notifyItemChanged(selectedPosition);
        }
    }

    /**
     * 提交订单
     */
    private void submitOrder() {
        // An address is required; with none selected, a toast is shown and nothing is sent.
        if (mSelectedAddress == null || CommonUtils.isEmpty(mSelectedAddress.getAddr_id())) {
            CommonUtils.showToast(this, getString(R.string.please_select_addr));
            return;
        }
        List<PostOrder> postOrders = new ArrayList<>();
        for (PartConfirmOrder.DataBean data : mOrderBeans) {
            PostOrder postOrder = new PostOrder();
            // Amount is the payable total left after freight, coupon and credit adjustments; the
            // credit actually used is sent separately below.
            postOrder.setAmount(String.valueOf(data.getTotal_price()));
            // Self pickup sends freight "0"; otherwise the server's freight string is sent
            // unchanged, which may be empty.
            postOrder.setCost_freight(getString(R.string.self_ship).equals(data.getSend_type()) ? "0" : data.getCost_freight());
            PartConfirmOrder.DataBean.Credit srcCredit = data.getCredit();
            // A new credit object is built so that the used credit, not the available balance from
            // the server, is posted; only relation_id is copied from the source.
            PartConfirmOrder.DataBean.Credit destCredit = new PartConfirmOrder.DataBean.Credit();
            destCredit.setMoney(String.valueOf(data.getUse_credit()));
            destCredit.setRelation_id(srcCredit.getRelation_id());
            postOrder.setCredit(destCredit);
            postOrder.setDispatching_type(getString(R.string.self_ship).equals(data.getSend_type()) ? "pickup" : "delivery");
            postOrder.setNote(data.getLeave_message());
            postOrder.setProvider_id(data.getShop().getMember_id());
            List<PostOrder.ShopCouponBean> shopCouponBeens = new ArrayList<>();
            // A shop without coupon info or coupons is sent an empty coupon list rather than null.
            if (data.getCoupon_info() != null && data.getCoupon_info().getCoupons() != null && data.getCoupon_info().getCoupons().size() > 0) {
                for (CouponInfos.Coupons coupons : data.getCoupon_info().getCoupons()) {
                    PostOrder.ShopCouponBean shopCouponBean = new PostOrder.ShopCouponBean();
                    shopCouponBean.setId(coupons.getId());
                    shopCouponBean.setNum(String.valueOf(coupons.getNum()));
                    shopCouponBeens.add(shopCouponBean);
                }
            }
            postOrder.setShop_coupon(shopCouponBeens);
            List<PostOrder.GoodsInfoBean> goodsInfoBeens = new ArrayList<>();
            for (PartConfirmOrder.DataBean.GoodsInfoBean srcGoodInfoBean : data.getGoods_info()) {
                PostOrder.GoodsInfoBean destGoodInfoBean = new PostOrder.GoodsInfoBean();
                destGoodInfoBean.setGoods_id(srcGoodInfoBean.getGoods_id());
                destGoodInfoBean.setIs_step(srcGoodInfoBean.getIs_step());
                destGoodInfoBean.setSales_type(srcGoodInfoBean.getSales_type());
                destGoodInfoBean.setSum(srcGoodInfoBean.getSum());
                destGoodInfoBean.setBid_id(bidId);
                List<PostOrder.GoodsInfoBean.SkuBean> skuBeans = new ArrayList<>();
                for (PartConfirmOrder.DataBean.GoodsInfoBean.SkuBean srcSkuBean : srcGoodInfoBean.getSku()) {
                    PostOrder.GoodsInfoBean.SkuBean destSkuBean = new PostOrder.GoodsInfoBean.SkuBean();
                    destSkuBean.setSku_sum(srcSkuBean.getSku_sum());
                    destSkuBean.setCart_id(srcSkuBean.getCart_id());
                    destSkuBean.setProduct_id(srcSkuBean.getProduct_id());
                    skuBeans.add(destSkuBean);
                }
                // Goods without SKUs carry a single unit price instead of a SKU list; goods with
                // SKUs send the list and leave price unset.
                if (skuBeans.size() == 0) {
                    destGoodInfoBean.setPrice(srcGoodInfoBean.getPrice());
                } else {
                    destGoodInfoBean.setSku(skuBeans);
                }
                goodsInfoBeens.add(destGoodInfoBean);
            }
            postOrder.setGoods_info(goodsInfoBeens);
            postOrders.add(postOrder);
        }
        String postBodyString = new Gson().toJson(postOrders);
        // The loading dialog is dismissed by both the result handler and onError, so it closes on
        // either outcome.
        LoadingDialog.show(this, getString(R.string.wait));
        subscription.add(RxRequest.create(4)
                .postOrder("part", mSelectedAddress.getAddr_id(), postBodyString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object object) {
                        handleSubmitResult((SubmitOrderReturn) object);
                    }

                    public void handleSubmitResult(SubmitOrderReturn submitOrderReturn) {
                        LoadingDialog.dismiss();
                        // On success, events 1105 and 112 are posted on RxBus, the payment screen
                        // receives the returned order ids, and this screen finishes so the user
                        // cannot resubmit the same order from it. A failure status only shows the
                        // server message.
                        if ("1".equals(submitOrderReturn.getStatus_code())) {
                            RxBus.getInstance().post(1105, null);
                            RxBus.getInstance().post(112, null);
                            //跳转积分付款页面
                            Intent intent = new Intent(ConfirmOrderActivity.this, IntegratePayActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("IDS", submitOrderReturn.getData());
                            bundle.putString("role", "part");
                            bundle.putInt("POSITION", -1);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            finish();
                        } else {
                            CommonUtils.showToast(ConfirmOrderActivity.this, submitOrderReturn.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LoadingDialog.dismiss();
                    }
                }));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        JLog.d(TAG, "requestCode = " + requestCode + "\n" + "resultCode = " + resultCode);
        Bundle bundle = null;
        // Extras are read only when an intent came back; the coupon branch uses this bundle
        // without a null check after RESULT_OK.
        if (intent != null) {
            bundle = intent.getExtras();
        }
        switch (requestCode) {
            // Address selection result; a returned null address resets the card to the hint state
            // through showAddress.
            case 5625:
                if (resultCode == Activity.RESULT_OK) {
                    //显示选中的地址
                    Address.Data addr = (Address.Data) intent.getSerializableExtra("ADDRESS");
                    showAddress(addr);
                    refreshTotalMoney();
                }
                break;

            // Coupon result for the shop stored in selectedPosition by onCouponClick; a null
            // coupon set leaves the order unchanged.
            case 1083:
                if (resultCode == Activity.RESULT_OK) {
                    selectedCoupons = (CouponInfos) bundle.getSerializable("COUPON_INFO");
                    if (selectedCoupons != null) {
                        JLog.d(TAG, "优惠券不为null");
                        applyCoupon();
                    }
                }
                break;
        }
    }

    /**
     * Rebuilds the shop's pre-discount total by adding back the credit used and the previous
     * coupon total, stores the new coupon set, subtracts its total, and then lets
     * recalculateCredit apply credit again. Example: total 60, used credit 30, old coupon 10 gives
     * 100; a new coupon of 15 leaves 85, and with 30 credit available recalculateCredit ends at
     * total 55 and used credit 30.
     */
    private void applyCoupon() {
        //获取优惠券,不为空的情况
        //计算优惠的情况和剩余的情况
        double originTotal = mOrderBeans.get(selectedPosition).getTotal_price()
                + mOrderBeans.get(selectedPosition).getUse_credit()
                + (mOrderBeans.get(selectedPosition).getCoupon_info() == null ? 0 : Double.parseDouble(mOrderBeans.get(selectedPosition).getCoupon_info().getTotalMoney()));

        mOrderBeans.get(selectedPosition).setTotal_price(originTotal);
        mOrderBeans.get(selectedPosition).setCoupon_info(selectedCoupons);
        JLog.d(TAG, "infos = " + new Gson().toJson(selectedCoupons));
        mOrderBeans.get(selectedPosition).setTotal_price(mOrderBeans.get(selectedPosition).getTotal_price() - Double.parseDouble(mOrderBeans.get(selectedPosition).getCoupon_info().getTotalMoney()));
        recalculateCredit();
    }

    /**
     * Applies monthly credit again after the total changed, but only for a shop that was already
     * using credit. Credit is capped at the available amount and at the total, so the payable
     * total never drops below zero. Example: total 20 with 30 available gives used credit 20 and
     * total 0.
     */
    private void recalculateCredit() {
        JLog.d(TAG, "couponReturn  position = " + selectedPosition);
        //重新计算月结
        PartConfirmOrder.DataBean orderBean = mOrderBeans.get(selectedPosition);
        JLog.d(TAG, "总金额:" + orderBean.getTotal_price() + "\n" + "已使用月结:" + orderBean.getUse_credit() + "\n" + "可使用月结:" + orderBean.getCredit().getMoney());
        if (orderBean.getUse_credit() > 0) {
            // When the total covers the full available credit, the whole balance is used, not just
            // the previously used amount.
            if (orderBean.getTotal_price() >= Double.parseDouble(orderBean.getCredit().getMoney())) {
                orderBean.setTotal_price(orderBean.getTotal_price() - Double.parseDouble(orderBean.getCredit().getMoney()));
                orderBean.setUse_credit(Double.parseDouble(orderBean.getCredit().getMoney()));
            } else {//可用月结大于总金额时,总金额全部用月结抵扣,应付金额为0
                orderBean.setUse_credit(orderBean.getTotal_price());
                orderBean.setTotal_price(0.0);
            }
        }
        JLog.d(TAG, "couponReturn  position1 = " + selectedPosition);
        JLog.d(TAG, "总金额1:" + orderBean.getTotal_price() + "\n" + "已使用月结1:" + orderBean.getUse_credit() + "\n" + "可使用月结1:" + orderBean.getCredit().getMoney());

        mAdapter.notifyItemChanged(selectedPosition);
        refreshTotalMoney();
    }

    /**
     * 加载默认地址和订单数据
     *
     * @param params
     */
    private void loadOrderData(Map<String, String> params) {
        // Only the order-data observer dismisses this dialog, so it stays up until the order data
        // arrives or fails, whatever happens to the address request.
        LoadingDialog.show(activity, R.string.wait);
        //加载默认地址
        subscription.add(RxRequest.create(4).getDefaultReceiveAddress()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object object) {
                        handleDefaultAddress((DefaultAddress) object);
                    }

                    public void handleDefaultAddress(DefaultAddress defaultAddress) {
                        // A default address fills the card; any other status leaves the address
                        // unset and shows the select-address hint.
                        if ("1".equals(defaultAddress.getStatus_code())) {
                            Address.Data defaultAddressData = defaultAddress.getData();
                            showAddress(defaultAddressData);
                        } else {
                            mAddressHintText.setText(getString(R.string.hint_select_address));
                        }
                    }
                }));
        //加载订单数据
        subscription.add(RxRequest.create(4).getAccountData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(this) {
                    @Override
                    public void onNext(Object object) {
                        handleAccountData((PartConfirmOrder) object);
                    }

                    public void handleAccountData(PartConfirmOrder partConfirmOrder) {
                        LoadingDialog.dismiss();
                        if ("1".equals(partConfirmOrder.getStatus_code())) {
                            // The per-SKU, per-goods and per-shop totals are added onto whatever
                            // the beans already hold, so this pass must run only once on freshly
                            // parsed data.
                            for (PartConfirmOrder.DataBean data : partConfirmOrder.getData()) {
                                for (PartConfirmOrder.DataBean.GoodsInfoBean goodsInfoBean : data.getGoods_info()) {
                                    // Ladder pricing uses the combined quantity of all SKUs of the
                                    // goods to pick one unit price for every SKU. The tiers are
                                    // scanned in list order, and the first one with an empty end
                                    // or an end at or above the quantity wins. Example: tiers
                                    // ending at 10, 50 and open, with a quantity of 12, select the
                                    // second tier's price.
                                    if ("1".equals(goodsInfoBean.getIs_step())) {
                                        //阶梯价
                                        long sum = 0;
                                        for (PartConfirmOrder.DataBean.GoodsInfoBean.SkuBean skuBean : goodsInfoBean.getSku()) {
                                            sum = sum + Long.parseLong(skuBean.getSku_sum());
                                        }
                                        String price = "";
                                        if (goodsInfoBean.getLadderprice() != null && goodsInfoBean.getLadderprice().size() > 0) {
                                            for (PartConfirmOrder.DataBean.GoodsInfoBean.LadderpriceBean ladderpriceBean : goodsInfoBean.getLadderprice()) {
                                                if (ladderpriceBean.getEnd_number() == null || ladderpriceBean.getEnd_number().equals("") || sum <= Long.parseLong(ladderpriceBean.getEnd_number())) {
                                                    price = ladderpriceBean.getPrice();
                                                    break;
                                                }
                                            }
                                        }
                                        for (PartConfirmOrder.DataBean.GoodsInfoBean.SkuBean skuBean : goodsInfoBean.getSku()) {
                                            skuBean.setPrice(price);
                                            skuBean.setTotal_price(Long.parseLong(skuBean.getSku_sum()) * Double.parseDouble(skuBean.getPrice()));
                                            goodsInfoBean.setTotal_price(goodsInfoBean.getTotal_price() + skuBean.getTotal_price());
                                        }
                                    } else {
                                        //非阶梯价
                                        for (PartConfirmOrder.DataBean.GoodsInfoBean.SkuBean skuBean : goodsInfoBean.getSku()) {
                                            // Non-ladder SKUs keep the server price; the SKU total
                                            // is quantity times that price, and it is added into
                                            // the goods total.
                                            skuBean.setTotal_price(Long.parseLong(skuBean.getSku_sum()) * Double.parseDouble(skuBean.getPrice()));
                                            goodsInfoBean.setTotal_price(goodsInfoBean.getTotal_price() + skuBean.getTotal_price());
                                        }
                                    }
                                    data.setTotal_price(data.getTotal_price() + goodsInfoBean.getTotal_price());
                                }
                                // Freight is included only for supply delivery, which keeps the
                                // stored total consistent with what applySendType later adds or
                                // removes.
                                if (!data.getCost_freight().isEmpty()) {
                                    //自提和供货价格差
                                    data.setTotal_price(data.getTotal_price() + (getString(R.string.self_ship).equals(data.getSend_type()) ? 0.0 : Double.parseDouble(data.getCost_freight())));
                                }
                            }
                            // The adapter is given the parsed shop list; refreshTotalMoney then
                            // sums mOrderBeans, the list the adapter was built with.
                            mAdapter.notifyDataChangedAfterLoadMore(partConfirmOrder.getData(), false);
                            refreshTotalMoney();
                        } else {
                            CommonUtils.showToast(activity, partConfirmOrder.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialog.dismiss();
                        super.onError(e);
                    }
                }));
    }

    /**
     * 切换配送方式显示
     *
     * @param list
     */
    private void showSendTypePicker(List<String> list) {
        // Resets the wheel to the first entry, which matches the initial selectedSendTypeIndex of
        // 0; VISIBLE_WHEEL_ITEMS sets how many rows the curved wheel draws.
        closeKeyWords();
        pickerIndex = 0;
        wheelPicker.setItemIndex(0);
        wheelPicker.setData(list);
        wheelPicker.setItemCount(VISIBLE_WHEEL_ITEMS);
        wheelPicker.setItemIndex(0);
    }

    /**
     * 刷新总价
     */
    private void refreshTotalMoney() {
        // Sums the payable totals of all shops and shows the sum with two decimal places requested
        // from getPointValue; for example, shops at 55 and 30.5 give 85.5.
        double total = 0;
        for (PartConfirmOrder.DataBean bean : mOrderBeans) {
            total += bean.getTotal_price();
        }
        totalMoneyText.setText("¥" + CommonUtils.getPointValue(String.valueOf(total), 2));
    }

    /**
     * Also records the address for submitOrder; a null address hides the name and phone row and
     * shows the hint, otherwise province, district, area and street are joined with single spaces.
     */
    private void showAddress(Address.Data addr) {
        mSelectedAddress = addr;
        if (mSelectedAddress == null) {
            mUserPhoneLayout.setVisibility(View.GONE);
            mAddressHintText.setText(getString(R.string.hint_select_address));
        } else {
            mAddressHintText.setText(getString(R.string.get_address));
            mUserPhoneLayout.setVisibility(View.VISIBLE);
            mNameText.setText(getString(R.string.address_personal_default) + ":" + mSelectedAddress.getName());
            mPhoneText.setText(mSelectedAddress.getMobile());
            mAddressText.setText(mSelectedAddress.getProvince().concat(" ")
                    .concat(mSelectedAddress.getDistrict()).concat(" ")
                    .concat(mSelectedAddress.getArea()).concat(" ")
                    .concat(mSelectedAddress.getAddr()));
        }
    }

    @Override
    public void onCouponClick(final int position) {
        closeKeyWords();
        selectedPosition = position;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(activity, SelectCouponActivity.class);
                double price = mOrderBeans.get(position).getTotal_price() + mOrderBeans.get(position).getUse_credit() + (mOrderBeans.get(position).getCoupon_info() == null ? 0 : Double.parseDouble(mOrderBeans.get(position).getCoupon_info().getTotalMoney()));
                Bundle bundle = new Bundle();
                bundle.putString("ID", mOrderBeans.get(position).getShop().getMember_id());
                bundle.putString("type", "6");
                bundle.putString("MONEY", String.valueOf(price));
                intent.putExtras(bundle);
                JLog.d(TAG, "price =  " + price);
                JLog.d(TAG, "coupon = " + (mOrderBeans.get(position).getCoupon_info() != null ? Double.parseDouble(mOrderBeans.get(position).getCoupon_info().getTotalMoney()) : 0.0));
                startActivityForResult(intent, 1083);
            }
        }, 200);
    }

    @Override
    public void onSendTypeClick(int position) {
        // Only records the shop and shows the wheel; the change is applied when OK is pressed.
        selectedPosition = position;
        wheelLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onOrderChecked(int position) {
        // Records the shop and recomputes the displayed sum from the current per-shop totals.
        selectedPosition = position;
        refreshTotalMoney();
    }

}
