/*
 * Shows one purchase order on a detail screen. It reads the order id, list position and monthly
 * flag from the launching intent, fetches the order from the server, and fills the address,
 * supplier, item rows, price breakdown, status badge and log lines from the reply. The fetched
 * data is kept in orderDetail, and every action reads it: pay, cancel, refund, confirm receipt,
 * buy again, comment and logistics. Those handlers are only wired after a successful load. Actions
 * that change the order post an RxBus event carrying the list position, and ORDER events received
 * here trigger a reload. Confirming receipt goes through a safe-password check, whose verified
 * callback sends the receipt request.
 */
package com.renvovik.trading.activity.part.purchase;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.dialog.simple.SimpleDialog;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.activity.capacity.common.LogisticStatusCapacityActivity;
import com.renvovik.trading.activity.common.WebViewActivity;
import com.renvovik.trading.activity.friend.MonthlyStatementBillingDetailActivity;
import com.renvovik.trading.activity.lru.SafePasswordVerifyActivity;
import com.renvovik.trading.activity.part.comment.AppendCommentActivity;
import com.renvovik.trading.activity.part.comment.CommentActivity;
import com.renvovik.trading.activity.part.comment.CompleteOrderActivity;
import com.renvovik.trading.activity.part.common.TradeProductDetailActivity;
import com.renvovik.trading.activity.part.refund.ApplyRefundActivity;
import com.renvovik.trading.activity.pay.IntegratePayActivity;
import com.renvovik.publiclib.pay.activity.RepeatedlyPayActivity;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.bean.market.ConfirmBean;
import com.renvovik.trading.bean.part.common.CommonOrderDetail;
import com.renvovik.trading.bean.part.common.OrderItemSku;
import com.renvovik.trading.bean.part.purchase.PurchaseOrderBean;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.market.view.OrderViewBottomButtonGroup;
import com.renvovik.trading.view.SafePasswordView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Buyer-side purchase order detail screen. It supplies its layout, title and view setup by
 * overriding setLayout, setTitle and initView of BaseTitleActivity.
 */
public class NeedOrderDetailActivity extends BaseTitleActivity {
    /**
     * Log tag used for every JLog call in this class.
     */
    private static final String TAG = NeedOrderDetailActivity.class.getSimpleName();

    private Context context;
    /**
     * Data from the last successful detail reply. It is null until the first load returns, and
     * readIntent resets it to null. onClick returns early while it is null. Other handlers read it
     * directly, because they are only attached by showOrderDetail and bindListeners after data
     * exists.
     */
    private CommonOrderDetail.Data orderDetail;

    /**
     * Looked up in showOrderDetail on each render rather than in initView. buyAgain2 searches
     * inside it for the button with view id 1007.
     */
    private OrderViewBottomButtonGroup bottomButtonGroup;

    /**
     * Order id taken from the ORDER_ID extra. Every later reload reuses it, including reloads
     * triggered by RxBus events and by the offline-payment confirmation.
     */
    private String orderId;

    // 订单状态
    private TextView orderSubjectText;

    // 剩余支付时间
    private TextView orderDetailText;

    // 订单状态
    private ImageView orderStatusImage;

    // 地址
    private View userPhoneLayout;

    private TextView consigneeNameText;

    private TextView consigneePhoneText;

    private TextView consigneeAddressText;

    // 店铺布局
    private RelativeLayout orderShopLayout;

    private TextView orderCompanyText;

    private SimpleDraweeView companyAvatar;

    private LinearLayout productsLayout;

    // 配件金额
    private TextView productTotalText;

    // 运费
    private TextView orderFeeText;

    // 月结账户
    private View monthAccountLayout;

    private TextView monthAccountText;

    // 平台优惠券
    private View platformCouponLayout;

    private TextView platformCouponText;

    // 商家优惠券
    private View sellerCouponLayout;

    private TextView sellerCouponText;

    // 改价
    private View changePriceLayout;

    private TextView changePriceText;

    // 实际付款
    private TextView realPriceText;

    // 订单留言
    private View orderMessageLayout;

    private TextView orderMessageText;

    // 订单号
    private TextView orderAccountText;

    // 月结到期布局
    private View orderMonthlyLayout;

    // 月结到期日期
    private TextView orderMonthlyText;

    // 订单日志
    private LinearLayout logsLayout;

    private SafePasswordView safePasswordView;
    /**
     * Position of this order in the list that opened the screen. It stays 0 when the intent has no
     * extras, and becomes -1 when extras exist without POSITION. It is sent in every EventInfo
     * posted here and in the POSITION extra of the screens opened from here.
     */
    private int position = 0;
    /**
     * Order amount parsed from a string in showOrderDetail. Float.valueOf throws
     * NumberFormatException if the server sends a non-numeric value.
     */
    private Float orderAmount;
    /**
     * Freight amount parsed the same way, from dispatching_amount.
     */
    private Float dispatchingAmount;
    /**
     * When true, showOrderDetail hides the whole bottom button group and never calls initButtons,
     * so no order actions are offered.
     */
    private boolean monthPeriod = false;// 是否为月结

    @Override
    public int setLayout() {
        // Shared order detail layout; every view id looked up in initView must exist in it.
        return R.layout.activity_order_detail;
    }

    @Override
    public String setTitle() {
        return getString(R.string.puchase_order);
    }

    @Override
    public void initView() {
        // Kept as a field so that intents, dialogs and toasts built inside anonymous callbacks can
        // use the activity as their context.
        context = this;
        // Subscribes to ORDER events so that onRxEvent can reload the order. onDestroy makes the
        // matching unregister calls for the same event.
        RxBus.getInstance().register(RxEvent.ORDER, this);
        RxBus.getInstance().register(RxEvent.ORDER, this);
        // All views are looked up before readIntent runs, because the load it starts fills these
        // fields from its callback.
        orderSubjectText = (TextView) findViewById(R.id.tv_order_subject);
        orderDetailText = (TextView) findViewById(R.id.tv_order_detail);
        orderStatusImage = (ImageView) findViewById(R.id.iv_order);
        userPhoneLayout = findViewById(R.id.rl_user_phone);
        consigneeNameText = (TextView) findViewById(R.id.tv_name);
        consigneePhoneText = (TextView) findViewById(R.id.tv_phone);
        consigneeAddressText = (TextView) findViewById(R.id.tv_address);
        orderShopLayout = (RelativeLayout) findViewById(R.id.rl_order_shop);
        orderCompanyText = (TextView) findViewById(R.id.tv_order_comp);
        productsLayout = (LinearLayout) findViewById(R.id.ll_products);
        companyAvatar = (SimpleDraweeView) findViewById(R.id.sdv_company);
        productTotalText = (TextView) findViewById(R.id.tv_product_total_money);
        orderFeeText = (TextView) findViewById(R.id.tv_order_fee);
        monthAccountLayout = findViewById(R.id.rl_month_account_money);
        monthAccountText = (TextView) findViewById(R.id.tv_month_account_money);
        platformCouponLayout = findViewById(R.id.rl_platform_coupon);
        platformCouponText = (TextView) findViewById(R.id.tv_platform_coupon);
        sellerCouponLayout = findViewById(R.id.rl_seller_coupon);
        sellerCouponText = (TextView) findViewById(R.id.tv_seller_coupon);
        changePriceLayout = findViewById(R.id.rl_change_price);
        changePriceText = (TextView) findViewById(R.id.tv_change_price);
        realPriceText = (TextView) findViewById(R.id.tv_real_price);
        orderMessageLayout = findViewById(R.id.rl_order_message);
        orderMessageText = (TextView) findViewById(R.id.tv_order_message);
        orderAccountText = (TextView) findViewById(R.id.tv_order_account);
        orderMonthlyLayout = findViewById(R.id.rl_order_monthly);
        orderMonthlyText = (TextView) findViewById(R.id.tv_order_monthly);
        logsLayout = (LinearLayout) findViewById(R.id.ll_logs);
        // Inline password entry. It stays hidden until checkSafePassword shows it for confirming
        // receipt.
        safePasswordView = (SafePasswordView) findViewById(R.id.spv);

        // Starts the first network load once every view reference is in place.
        readIntent();


    }

    /**
     * Reads ORDER_ID, POSITION and month_period from the extras. If the intent carries no extras,
     * orderId stays null and the load is still issued with that value.
     */
    private void readIntent() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderId = bundle.getString("ORDER_ID");
            position = bundle.getInt("POSITION", -1);
            monthPeriod = bundle.getBoolean("month_period", false);
            JLog.i(TAG, "is_mothon_period=" + monthPeriod);
        }
        // Clearing the data makes onClick ignore taps until the reply arrives and showOrderDetail
        // has run again.
        orderDetail = null;
        loadOrderDetail(orderId);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would keep returning the original launch intent and the old
        // extras would be read again.
        setIntent(intent);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderId = bundle.getString("ORDER_ID");
            position = bundle.getInt("POSITION", -1);
            monthPeriod = bundle.getBoolean("month_period", false);
            JLog.i(TAG, "is_mothon_period=" + monthPeriod);
        }

        // Logs which order the relaunch asked for, after the extras have been re-read.
        JLog.d(TAG,"onNewIntent [order_id]:"+orderId);

        // Reloads with the possibly new orderId. The reply path rebuilds every section of the
        // screen.
        loadOrderDetail(orderId);
    }

    /**
     * 展示月结到期时间
     *
     * @param isMonthlyRepaying
     */
    void showMonthlyRepay(boolean isMonthlyRepaying) {
        // Appending "000" to the decimal string scales the value by 1000 (for example 1500 becomes
        // 1500000) before DateUtil formats it as yyyy-MM-dd. The due-date row stays clickable and
        // opens the monthly statement in onClick.
        if (isMonthlyRepaying) {
            orderMonthlyLayout.setVisibility(View.VISIBLE);
            orderMonthlyText.setText(DateUtil.formatDateByLongTime(orderDetail.getRepay_time() + "000", "yyyy-MM-dd"));
        } else {
            orderMonthlyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定事件监听器
     */
    private void bindListeners() {
        // The activity is the click handler for the order number, the shop row and the monthly
        // row. onClick only reacts to the shop and monthly ids; the order number falls to the
        // default branch.
        orderAccountText.setOnClickListener(this);
        orderShopLayout.setOnClickListener(this);
        orderMonthlyLayout.setOnClickListener(this);
        // This callback is the only path to confirmReceipt2. A verified password sends the receipt
        // request, and a mismatch opens the error dialog.
        safePasswordView.setOnCheckCallBack(new SafePasswordView.OnCheckCallback() {
            @Override
            public void onPasswordVerified() {
                confirmReceipt2();
            }

            @Override
            public void onPasswordMismatch() {
                showSafePasswordError();
            }
        });
    }

    /**
     * 获取采购详情
     */
    private void loadOrderDetail(String orderId) {
        // Shows a blocking loading dialog, requests the detail on the io scheduler, and delivers
        // the result on the main thread. The returned disposable is added to the inherited
        // subscription container.
        JLog.d(TAG, "[获取采购订单详情]");
        LoadingDialog.show(activity, getString(R.string.wait));
        subscription.add(RxRequest.create(5).getCommonOrderDetail(orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new RenvovikObserver(activity, true) {

            @Override
            public void onNext(Object o) {
                // The stream item is cast to CommonOrderDetail. A different type would throw
                // ClassCastException here.
                handleDetail((CommonOrderDetail) o);
            }

            @Override
            public void onError(Throwable e) {
                // Dismisses the loading dialog before the base observer handles the failure, so
                // the dialog does not stay up after a network error.
                LoadingDialog.dismiss();
                super.onError(e);
            }

            public void handleDetail(final CommonOrderDetail commonOrderDetail) {
                LoadingDialog.dismiss();
                // Status code "1" is the only success value. Any other code shows the server
                // message and leaves orderDetail as it was: null on a first load, the previous
                // order on a reload.
                if ("1".equals(commonOrderDetail.getStatus_code())) {
                    orderDetail = commonOrderDetail.getData();
                    showOrderDetail();
                    // Listeners are bound after rendering, so they only exist once data is
                    // present. Each successful reload calls this again.
                    bindListeners();
                } else {
                    CommonUtils.showToast(NeedOrderDetailActivity.this.activity, commonOrderDetail.getMessage());
                }
            }
        }));

    }

    private void showOrderDetail() {
        // Every section is filled only when data exists. The amount fields must be numeric
        // strings, because Float.parseFloat and Double.parseDouble throw NumberFormatException on
        // empty or non-numeric text.
        if (null != orderDetail) {
            userPhoneLayout.setVisibility(View.VISIBLE);
            consigneeNameText.setText(String.format(getString(R.string.address_personal), orderDetail.getConsignee()));
            consigneePhoneText.setText(orderDetail.getConsignee_phone());
            consigneeAddressText.setText(orderDetail.getConsignee_address());
            Integer.parseInt(orderDetail.getOrder_status());
            //订单应付金额
            orderAmount= Float.valueOf(orderDetail.getOrder_amount());
            //运费
            dispatchingAmount=Float.valueOf(orderDetail.getDispatching_amount());
            //订单标题
            orderSubjectText.setText(orderDetail.getOrder_status_name());

            // An empty remaining time hides the countdown line; any other value is shown
            // unchanged.
            showRemainingTime(orderDetail.getRemaining_time());

            // The order type, 1, and the order data are handed to the button group before
            // initButtons runs. For monthly orders initButtons is skipped.
            bottomButtonGroup = (OrderViewBottomButtonGroup) findViewById(R.id.ovbbg);
            bottomButtonGroup.setOrder_type(1);
            bottomButtonGroup.setPart_detail_data(orderDetail);
            //月结时隐藏按钮
            JLog.i(TAG, "is_mothon_period=" + monthPeriod);
            if (monthPeriod) {
                bottomButtonGroup.setVisibility(View.GONE);
            } else {
                bottomButtonGroup.setVisibility(View.VISIBLE);
                bottomButtonGroup.initButtons();
            }

            // Maps each bottom button to a handler. Cancel goes to onOrderActionClick, which also
            // handles refunds when the status is "2". Logistics and pickup info share
            // onLogisticClick, which picks the mode from dispatching_type. Comment and append
            // comment share onCommentClick. Pay and pay again share onPayClick, which decides by
            // pay_status.
            bottomButtonGroup.setPartInquiryDetailListener(new OrderViewBottomButtonGroup.PartInquiryDetailListener() {
                @Override
                public void part_inquiry_detail_pay_click() {
                    onPayClick();
                }

                @Override
                public void part_inquiry_detail_cancel_order_click() {
                    onOrderActionClick();
                }

                @Override
                public void part_inquiry_detail_pay_in_shop_click() {
                    confirmPayShop();
                }

                @Override
                public void part_inquiry_detail_see_logistics_click() {
                    onLogisticClick();
                }

                @Override
                public void part_inquiry_detail_pickup_info_click() {
                    onLogisticClick();
                }

                @Override
                public void part_inquiry_detail_receive_goods_click() {
                    // Receiving goods never sends the request directly. It first goes through the
                    // safe-password check, whose verified callback calls confirmReceipt2.
                    checkSafePassword();
                }

                @Override
                public void part_inquiry_detail_buy_again_click() {
                    buyAgain2();
                }

                @Override
                public void part_inquiry_detail_comment_click() {
                    onCommentClick();
                }

                @Override
                public void part_inquiry_detail_append_comment_click() {
                    onCommentClick();
                }

                @Override
                public void part_inquiry_detail_apply_refund_click() {
                    //申请退款
                    onApplyRefundClick();
                }

                @Override
                public void part_inquiry_detail_pay_again_click() {
                    onPayClick();
                }
            });






            //设置订单状态标志
            switch (orderDetail.getOrder_status()) {
                case "0":
                    if (!"2".equals(orderDetail.getPay_status()) && !"line".equals(orderDetail.getPay_method())) {
                        orderStatusImage.setImageResource(R.drawable.timer);//待付款
                    }
                    break;
                case "1":
                    orderStatusImage.setImageResource(R.drawable.to_ship);//待商家发货
                    break;
                case "2":
                    orderStatusImage.setImageResource(R.drawable.to_receipt);//待收货
                    break;
                case "3":

                    break;
                case "4":

                    // For status "4", buyer_judge "0" (first review) and "1" (follow-up review)
                    // both use the to_assess image, and "2" shows the completed image.
                    if (orderDetail.getBuyer_judge().equals("0")) {
                        orderStatusImage.setImageResource(R.drawable.to_assess);//待评价
                    } else if (orderDetail.getBuyer_judge().equals("1")) {
                        orderStatusImage.setImageResource(R.drawable.to_assess);//待追评
                    } else if (orderDetail.getBuyer_judge().equals("2")) {
                        orderStatusImage.setImageResource(R.drawable.order_complete);//已完成
                    }
                    break;
                case "5":

                    break;
                case "6":
                    orderStatusImage.setImageResource(R.drawable.order_close);//关闭
                    break;
                case "7":
                    orderStatusImage.setImageResource(R.drawable.order_close);//本方已关闭
                    break;
                case "98":
                    break;
                case "99":
                    break;
            }

            //供应商名字
            orderCompanyText.setText(orderDetail.getMember().getCompany());
            companyAvatar.setImageURI(Uri.parse(orderDetail.getMember().getAvatar()));

            //配件列表
            showProducts(orderDetail);

            //配件金额
            Float.parseFloat(orderDetail.getGoods_amount());
            // The goods amount is shown exactly as the server sent it, with no rounding.
            productTotalText.setText("¥" + orderDetail.getGoods_amount());

            //配件运费
            Float carriage = Float.valueOf(orderDetail.getDispatching_amount());
            // Freight is shown only when positive. For example, "12.5" shows "¥12.5", while "0"
            // shows "自提" when dispatching_type is "pickup" and "包邮" otherwise.
            if (carriage > 0) {
                orderFeeText.setText("¥" + orderDetail.getDispatching_amount());
            } else {
                orderFeeText.setText(orderDetail.getDispatching_type().equals("pickup") ? "自提" : "包邮");
            }

            //月结账户显示
            Float creditSale = Float.parseFloat(orderDetail.getCredit_sale());
            // Each deduction row (monthly credit, platform coupon, seller coupon) is shown only
            // for a positive amount, prefixed with "-¥" and the raw string. Zero or negative
            // amounts hide the row.
            if (creditSale > 0) {
                monthAccountLayout.setVisibility(View.VISIBLE);
                monthAccountText.setText("-¥" + orderDetail.getCredit_sale());
            } else {
                monthAccountLayout.setVisibility(View.GONE);
            }

            //平台优惠券
            Float couponSale = Float.parseFloat(orderDetail.getCoupon_sale());
            if (couponSale > 0) {
                platformCouponLayout.setVisibility(View.VISIBLE);
                platformCouponText.setText("-¥" + orderDetail.getCoupon_sale());
            } else {
                platformCouponLayout.setVisibility(View.GONE);
            }

            //商家优惠券
            Float businessCouponSale = Float.parseFloat(orderDetail.getBusiness_coupon_sale());
            if (businessCouponSale > 0) {
                sellerCouponLayout.setVisibility(View.VISIBLE);
                sellerCouponText.setText("-¥" + orderDetail.getBusiness_coupon_sale());
            } else {
                sellerCouponLayout.setVisibility(View.GONE);
            }

            //改价
            Float changeAmount = Float.parseFloat(orderDetail.getChange_amount());
            // Any non-zero change shows the row. "-5.00" is shown as "-¥5.00" by stripping the
            // minus sign, and "3" as "+¥3". Exactly zero hides the row.
            if (changeAmount != 0) {
                changePriceLayout.setVisibility(View.VISIBLE);

                if (orderDetail.getChange_amount().contains("-")) {
                    changePriceText.setText("-¥" + orderDetail.getChange_amount().replace("-", ""));
                } else {
                    changePriceText.setText("+¥" + orderDetail.getChange_amount());
                }
            } else {
                changePriceLayout.setVisibility(View.GONE);
            }
            //折扣
            if (-1 != Double.parseDouble(orderDetail.getDiscount())) {
                changePriceText.setText(changePriceText.getText() + "(" + orderDetail.getDiscount() + getString(R.string.discount) + ")");
            }
            //实际付款
            realPriceText.setText("¥" + CommonUtils.getPointValue("" + orderDetail.getBuyer_amounts(), 2));

            //订单留言
            if(!CommonUtils.isEmpty(orderDetail.getNote())){
                orderMessageLayout.setVisibility(View.VISIBLE);
                orderMessageText.setText(orderDetail.getNote());
            }else{
                orderMessageLayout.setVisibility(View.GONE);
            }
            //是否月结
            if(CommonUtils.isEmpty(orderDetail.getRepay_time())){
                showMonthlyRepay(false);
            }else{
                showMonthlyRepay(true);
            }

            //日志
            showOrderLogs();

        }
    }

    /**
     * 剩余支付时间
     *
     * @param remainingTime
     */
    private void showRemainingTime(String remainingTime) {
        // Empty or missing text hides the remaining-time line, so an old countdown does not linger
        // after a reload.
        if (CommonUtils.isEmpty(remainingTime)) {
            orderDetailText.setVisibility(View.GONE);
        } else {
            orderDetailText.setText(remainingTime);
            orderDetailText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 再次购买点击事件处理
     */
    public void buyAgain2() {
        // Relies on the button group containing a Button with view id 1007; findViewById returning
        // null would make setEnabled throw. The button is disabled while the request runs, to
        // block repeated taps.
        final Button btnBuyAgain = (Button) bottomButtonGroup.findViewById(1007);
        btnBuyAgain.setEnabled(false);
        // Buy again sends the literal "part" and order_id, while confirm, cancel and refund use
        // getId instead.
        subscription.add(RxRequest.create(4).buyAgain("part", orderDetail.getOrder_id()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new RenvovikObserver(activity) {
            @Override
            public void onNext(Object o) {
                handleBuyAgainResult((Base) o);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Re-enables the button after a failure so that the user can retry.
                btnBuyAgain.setEnabled(true);
            }

            public void handleBuyAgainResult(Base buyAgainResult) {
                btnBuyAgain.setEnabled(true);
                // On success the cart screen opens; otherwise the server message is shown and the
                // user stays here.
                if (buyAgainResult.getStatus_code().equals("1")) {
                    Intent intent = new Intent(NeedOrderDetailActivity.this.activity, PartPurchaseShoppingCartActivity.class);
                    startActivity(intent);
                } else {
                    CommonUtils.showToast(NeedOrderDetailActivity.this, buyAgainResult.getMessage());
                }

            }
        }));
    }

    /**
     * 确认线下付款
     */
    public void confirmPayShop() {
        // Asks for confirmation before marking the order as paid offline. The negative listener is
        // empty, and the request is only sent from the positive button.
        SimpleDialog simpleDialog = new SimpleDialog(activity);
        simpleDialog.setTitle(getString(R.string.sure_pay_shop));
        simpleDialog.setPositiveButtonRes(R.string.positive, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog simpleDialog, int which) {
                // Sends the order's id, not order_id, to the offline-payment endpoint.
                subscription.add(RxRequest.create(4).selectPtop(orderDetail.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new RenvovikObserver(NeedOrderDetailActivity.this.activity) {
                    @Override
                    public void onNext(Object o) {
                        handleConfirmResult((ConfirmBean) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    public void handleConfirmResult(final ConfirmBean confirmResult) {
                        if (confirmResult.getStatus_code().equals("1")) {
                            // A successful confirmation reloads this screen with orderId from the
                            // intent, then posts event type 120 with the list position.
                            loadOrderDetail(orderId);
                            RxBus.getInstance().post(120, new EventInfo(position));

                        } else {
                            // On failure the order stays as it was and only the server message is
                            // shown.
                            CommonUtils.showToast(NeedOrderDetailActivity.this, confirmResult.getMessage());
                        }

                    }
                }));

            }
        });
        simpleDialog.setNegativeButtonRes(R.string.cancel, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog simpleDialog, int which) {
            }
        });
        simpleDialog.show();
    }

    public void cancelAccount(String orderNo) {
        // Cancels the order whose id is passed from buildCancelOrderDialog, which is
        // orderDetail.getId().
        subscription.add(RxRequest.create(5).cancleAccount(orderNo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new RenvovikObserver(activity) {
            @Override
            public void onNext(Object o) {
                handleCancelResult((ConfirmBean) o);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            public void handleCancelResult(final ConfirmBean cancleBean) {
                if (cancleBean.getStatus_code().equals("1")) {
                    // On success it posts event type 104 with the list position and closes the
                    // screen.
                    RxBus.getInstance().post(104, new EventInfo(position));
                    finish();
                }
                // The server message is shown on success and on failure alike. On success it
                // appears after finish() has been requested.
                CommonUtils.showToast(context, cancleBean.getMessage());
            }
        }));

    }

    /**
     * 关闭订单弹框
     *
     * @param orderNo
     * @return
     */
    private SimpleDialog buildCancelOrderDialog(final String orderNo) {
        // Builds the cancel confirmation without showing it; onOrderActionClick calls show(). The
        // order id is captured so the positive button can pass it to cancelAccount.
        SimpleDialog simpleDialog = new SimpleDialog(activity);
        simpleDialog.setTitle(context.getString(R.string.sure_cancel_order));
        simpleDialog.setPositiveButtonRes(R.string.positive, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog simpleDialog, int which) {
                cancelAccount(orderNo);

            }
        });
        simpleDialog.setNegativeButtonRes(R.string.cancel, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog simpleDialog, int which) {
            }

        });
        return simpleDialog;
    }

    /**
     * 查找支付方式
     */
    private int getPayKind(String kind) {
        // Maps active_tags to a pay kind: "0" gives 161, and any other non-null value, such as
        // "1", gives 164. A null value would throw NullPointerException.
        return kind.equals("0") ? 161 : 164;
    }

    @Override
    public void onClick(View view) {
        // The base click handling runs first. This class then does nothing if no order is loaded
        // yet.
        super.onClick(view);
        JLog.d(TAG, "onclick");
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        if (null == orderDetail) {
            return;
        }
        switch (view.getId()) {
            //供应商详情
            case R.id.rl_order_shop:
                // Opens the supplier's company page in WebViewActivity. The relative URL is built
                // from provider_id, and the SEARCH flag is set.
                intent.setClass(context, WebViewActivity.class);
                bundle.putBoolean("SEARCH", true);
                bundle.putString("URL", "/credit/html/company.html?id=" + orderDetail.getProvider_id());
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            //月结账单
            case R.id.rl_order_monthly:
                // Opens the monthly statement for this order's voucher_id, seen from the buyer
                // side.
                intent.setClass(context, MonthlyStatementBillingDetailActivity.class);
                bundle.putString("DETAIL_ID", orderDetail.getVoucher_id());
                bundle.putString("identity", "buyer");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    //物流点击事件处理
    private void onLogisticClick() {
        // Both branches open the same logistics screen with the same type and id. Only mode
        // differs: 0 for pickup orders, 1 for any other dispatching_type, including null.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        //自提
        if ("pickup".equals(orderDetail.getDispatching_type())) {
            intent.setClass(activity, LogisticStatusCapacityActivity.class);
            bundle.putString("type", "part");
            bundle.putString("ORDER_ID", orderDetail.getId());
            bundle.putInt("mode", 0);
            intent.putExtras(bundle);
        } else {
            //非自提
            intent.setClass(activity, LogisticStatusCapacityActivity.class);
            bundle.putString("type", "part");
            bundle.putString("ORDER_ID", orderDetail.getId());
            bundle.putInt("mode", 1);
            intent.putExtras(bundle);
        }
        startActivity(intent);

    }

    //申请退款 事件处理
    private void onApplyRefundClick() {
        // Opens the refund form directly with id, parts_name and position. Unlike
        // onOrderActionClick, it checks no order or refund status first.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.setClass(context, ApplyRefundActivity.class);
        bundle.putString("ORDER_ID", orderDetail.getId());
        bundle.putString("DETAIL_NAME", orderDetail.getParts_name());
        bundle.putInt("POSITION", position);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 支付点击事件处理
     */
    private void onPayClick() {
        // The order is wrapped in a one-element list and serialized by Gson, so order_id "123"
        // becomes ["123"]. pay_status "2" opens the repeat-payment screen under the key "ids".
        // Otherwise the integrated payment screen opens under "IDS", with PAY_KIND from
        // getPayKind.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        ArrayList<String> orderIds = new ArrayList<>();
        orderIds.add(orderDetail.getOrder_id());
        if ("2".equals(orderDetail.getPay_status())) {
            //重复付款
            intent.setClass(context, RepeatedlyPayActivity.class);
            bundle.putString("ids", new Gson().toJson(orderIds));
            bundle.putInt("POSITION", position);
            bundle.putString("role", "part");
            intent.putExtras(bundle);
        } else {
            //首次付款
            intent.setClass(context, IntegratePayActivity.class);
            bundle.putString("IDS", new Gson().toJson(orderIds));
            bundle.putInt("POSITION", position);
            bundle.putString("role", "part");
            bundle.putInt("PAY_KIND", getPayKind(orderDetail.getActive_tags()));
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    private void onOrderActionClick() {
        // Status "0" is the cancel path. Orders paid by "line" only get a toast explaining they
        // cannot be cancelled; all others get the confirmation dialog. Statuses other than "0" and
        // "2" do nothing.
        if (orderDetail.getOrder_status().equals("0")) {
            //取消订单
            if (orderDetail.getPay_method().equals("line")) {
                CommonUtils.showToast(context, context.getString(R.string.hit_toast_cannot_cancel_order));
            } else {
                buildCancelOrderDialog(orderDetail.getId()).show();
            }
        }

        // Status "2" is the refund path. The status checks are separate ifs, but the two values
        // exclude each other, so at most one branch runs.
        if (orderDetail.getOrder_status().equals("2")) {


            //申请退款
            if (Integer.parseInt(orderDetail.getRefund_order_status()) < 2 && "0".equals(orderDetail.getSales_type()) ||
                    "1".equals(orderDetail.getSales_type()) && Integer.parseInt(orderDetail.getRefund_order_status()) < 1) {
                // A refund screen opens only when has_refund is "0"; otherwise the tap does
                // nothing.
                if ("0".equals(orderDetail.getHas_refund())) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    intent.setClass(context, ApplyRefundActivity.class);
                    bundle.putString("ORDER_ID", orderDetail.getId());
                    bundle.putString("DETAIL_NAME", orderDetail.getParts_name());
                    bundle.putInt("POSITION", position);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * 评价点击事件处理
     */
    private void onCommentClick() {
        // POSITION is set through putExtra and the bundle is merged by putExtras, so both end up
        // in the same extras. buyer_judge "0" opens the first-review screen and "1" opens the
        // follow-up review screen.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_ID", orderDetail.getId());
        bundle.putString("identity", "buyer");
        intent.putExtra("POSITION", position);
        intent.putExtras(bundle);
        if (orderDetail.getBuyer_judge().equals("0")) {
            intent.setClass(context, CommentActivity.class);
        } else if (orderDetail.getBuyer_judge().equals("1")) { //追评
            intent.setClass(context, AppendCommentActivity.class);
        }
        startActivity(intent);
    }

    private void showProducts(CommonOrderDetail.Data commonOrderDetail) {
        // The refund label thresholds are shared by both sales types by adding one for sales_type
        // "1". For example, type "1" with status 1 becomes 2 (refunding), and type "0" with status
        // 2 is also 2. The same label applies to every item row.
        int refundStatus = Integer.parseInt(orderDetail.getRefund_order_status());
        if (commonOrderDetail.getSales_type().equals("1")) {
            refundStatus++;
        }

        // Clearing first keeps rows from piling up when a reload renders the list again.
        productsLayout.removeAllViews();
        if (null != commonOrderDetail.getOrder_item_sku() && commonOrderDetail.getOrder_item_sku().size() > 0) {
            for (int i = 0; i < commonOrderDetail.getOrder_item_sku().size(); i++) {
                final OrderItemSku mOrderItemSku = (OrderItemSku) commonOrderDetail.getOrder_item_sku().get(i);
                View itemView = LayoutInflater.from(context).inflate(R.layout.include_part_list_need_product, null);
                itemView.findViewById(R.id.checkbox_pay).setVisibility(View.GONE);

                JLog.i(TAG, "配件产品" + refundStatus + " haofound=" + commonOrderDetail.getHas_refund());

                // 2 shows refunding and 3 shows refunded. 1 shows refund-not-successful only when
                // has_refund is "1"; any other value adds no label.
                if (refundStatus == 2) {
                    itemView.findViewById(R.id.tv_product_refunds).setVisibility(View.VISIBLE);
                    ((TextView) itemView.findViewById(R.id.tv_product_refunds)).setText(activity.getString(R.string.refunding));
                } else if (refundStatus == 3) {
                    itemView.findViewById(R.id.tv_product_refunds).setVisibility(View.VISIBLE);
                    ((TextView) itemView.findViewById(R.id.tv_product_refunds)).setText(activity.getString(R.string.has_refunded));
                } else if (refundStatus == 1 && "1".equals(commonOrderDetail.getHas_refund())) {
                    itemView.findViewById(R.id.tv_product_refunds).setVisibility(View.VISIBLE);
                    ((TextView) itemView.findViewById(R.id.tv_product_refunds)).setText(activity.getString(R.string.refund_not_success));
                }
                //往列表中添加一个已改价显示
                if (mOrderItemSku.getChange_amount().isEmpty()) {
                    itemView.findViewById(R.id.tv_change_price).setVisibility(View.GONE);
                } else if (Double.parseDouble(mOrderItemSku.getChange_amount()) == 0) { //改价为0相当于没有改价
                    itemView.findViewById(R.id.tv_change_price).setVisibility(View.GONE);
                } else { //改价不为0
                    itemView.findViewById(R.id.tv_change_price).setVisibility(View.VISIBLE);
                    if (Double.parseDouble(mOrderItemSku.getChange_amount()) > 0) {
                        //正数前加+号
                        ((TextView) itemView.findViewById(R.id.tv_change_price)).setText("已改价: +¥" + CommonUtils.getPointValue(mOrderItemSku.getChange_amount(), 2) + "(" + mOrderItemSku.getDiscount() + getString(R.string.discount) + ")");
                    } else {
                        //负数转化为正数加-号
                        String price = "" + Math.abs(Double.parseDouble(mOrderItemSku.getChange_amount()));
                        ((TextView) itemView.findViewById(R.id.tv_change_price)).setText("已改价: -¥" + CommonUtils.getPointValue(price, 2) + "(" + mOrderItemSku.getDiscount() + getString(R.string.discount) + ")");
                    }
                }

                ((SimpleDraweeView) itemView.findViewById(R.id.sdv_img)).setImageURI(Uri.parse(mOrderItemSku.getCommodity_imgs()));
                ((TextView) itemView.findViewById(R.id.tv_product_name)).setText(mOrderItemSku.getCommodity_name());
                ((TextView) itemView.findViewById(R.id.tv_product_price)).setText("¥" + CommonUtils.getPointValue(mOrderItemSku.getPrice(), 4));
                ((TextView) itemView.findViewById(R.id.tv_product_number)).setText("×" + mOrderItemSku.getNumbers());
                ((TextView) itemView.findViewById(R.id.tv_product_specification)).setText(mOrderItemSku.getSku_product_text().isEmpty() ? "规格: 默认" : mOrderItemSku.getSku_product_text());
                // Unit price is formatted to four places, while the change amount uses two. An
                // empty specification text falls back to "规格: 默认".
                productsLayout.addView(itemView);
                // A divider goes between rows but not after the last one, so three items produce
                // two dividers.
                if (i < commonOrderDetail.getOrder_item_sku().size() - 1) {
                    productsLayout.addView(LayoutInflater.from(context).inflate(R.layout.include_app_line_margin_8, null));
                }
                //绑定点击配件事件
                bindProductClick(itemView, mOrderItemSku.getCommodity_id());
            }
        }
    }

    /**
     * The intent and bundle are created once per row and reused on every tap of that row.
     */
    private void bindProductClick(View view, final String productId) {
        final Intent intent = new Intent();
        final Bundle bundle = new Bundle();
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // sales_type "0" opens the trade product screen with order-level parts_name,
                // bids_id and searchorder_id, the same for every row. sales_type "1" opens the web
                // goods page for this row's commodity. Any other value only logs.
                if ("0".equals(orderDetail.getSales_type())) {
                    intent.setClass(activity, TradeProductDetailActivity.class);
                    bundle.putString("DETAIL_NAME", orderDetail.getParts_name());
                    bundle.putString("BID_ID", orderDetail.getBids_id());
                    bundle.putString("ORDER_ID", orderDetail.getSearchorder_id());
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if ("1".equals(orderDetail.getSales_type())) {
                    intent.setClass(activity, WebViewActivity.class);
                    bundle.putString("TITLE", getString(R.string.product_detail));
                    bundle.putString("URL", "/appPublic/html/goodsDetails.html?type=purchase&id=" + productId);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    JLog.d(TAG, "[else]");
                }

            }
        });
    }

    private void showOrderLogs() {
        // The first log line is always the order number. It is followed by one line per
        // OrderContent message, in list order, and an empty or null list adds nothing more.
        logsLayout.removeAllViews();
        TextView textView = new TextView(activity);
        styleLogText(textView);
        textView.setText(getString(R.string.order_id) + " : " + orderDetail.getOrder_id());
        logsLayout.addView(textView);
        if (null != orderDetail.getOrder_content() && orderDetail.getOrder_content().size() > 0) {
            for (PurchaseOrderBean.OrderContent orderContent : orderDetail.getOrder_content()) {
                TextView logsText = new TextView(activity);
                styleLogText(logsText);
                logsText.setText(orderContent.getMessge());
                logsLayout.addView(logsText);
            }
        }
    }

    private void styleLogText(TextView textView) {
        // Gives each log line full width, equal left and right padding from text_pad, the gray
        // text colour and size 14.
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setPadding(getResources().getDimensionPixelSize(R.dimen.text_pad), 0, getResources().getDimensionPixelSize(R.dimen.text_pad), 0);
        textView.setTextColor(getResources().getColor(R.color.text_gray));
        textView.setTextSize(14);
    }

    public void onRxEvent(RxEvent event, EventInfo eventInfo) {
        // Every event type except 109 reloads the current orderId, so the screen re-fetches after
        // actions taken elsewhere.
        switch (event.getType()) {
            case 109:
                break;
            default:
                loadOrderDetail(orderId);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown, matching the register calls in initView.
        RxBus.getInstance().unregister(RxEvent.ORDER, this);
        RxBus.getInstance().unregister(RxEvent.ORDER, this);
        super.onDestroy();

    }

    public void checkSafePassword() {
        // When the safe_password preference is true, the inline password view appears and its
        // callback in bindListeners continues. Otherwise SafePasswordVerifyActivity opens with
        // request code 2932.
        if (preferences.getBoolean("safe_password", false)) {
            safePasswordView.setVisibility(View.VISIBLE);
        } else {
            startActivityForResult(new Intent(activity, SafePasswordVerifyActivity.class), 2932);
        }
    }

    public void showSafePasswordError() {
        // Retry only closes the dialog and leaves the password view open for another attempt.
        // Forgot-password opens the verification screen with request code 2932 and hides the
        // inline view.
        final SimpleDialog errorDialog = new SimpleDialog(activity);
        errorDialog.setTitleRes(R.string.safe_password_error);
        errorDialog.setNegativeButtonRes(R.string.repeat_input, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                errorDialog.dismiss();
            }
        });
        errorDialog.setPositiveButtonRes(R.string.forget_password, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                startActivityForResult(new Intent(activity, SafePasswordVerifyActivity.class), 2932);
                safePasswordView.setVisibility(View.GONE);
                errorDialog.dismiss();
            }
        });
        errorDialog.show();
    }

    public void confirmReceipt2() {
        // Called only after the password is verified. It sends the order's id to the receipt
        // endpoint.
        subscription.add(RxRequest.create(4).confirmReceipt(orderDetail.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new RenvovikObserver(activity) {
            @Override
            public void onNext(Object o) {
                handleReceiptResult((ConfirmBean) o);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            public void handleReceiptResult(final ConfirmBean confirmBean) {
                // Success opens the completion screen, posts event type 108 with the list
                // position, and hides the password view. Failure shows the server message and
                // leaves the view open.
                if (confirmBean.getStatus_code().equals("1")) {
                    openCompleteOrder(position);
                    RxBus.getInstance().post(108, new EventInfo(position));
                    safePasswordView.setVisibility(View.GONE);
                } else {
                    CommonUtils.showToast(NeedOrderDetailActivity.this.activity, confirmBean.getMessage());
                }
            }
        }));
    }

    /**
     * 完成订单
     */
    private void openCompleteOrder(int position) {
        // Passes the order id, the list position and the buyer identity to the completion screen.
        Intent intent = new Intent(activity, CompleteOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_ID", orderDetail.getId());
        bundle.putInt("POSITION", position);
        bundle.putString("identity", "buyer");
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
