/*
 * Shows the seller-side detail of one supply order and lets the seller act on it. initView binds
 * the views, reads the launch extras and calls loadOrderDetail. That call fetches the order on an
 * IO thread and, back on the main thread, copies its money fields into myOrder. bindOrderDetail
 * then fills the status header, consignee, item rows, money rows, repay date, note and log lines.
 * The bottom button group, the store name and the repay-date row open other screens or the
 * confirm-payment dialog, and all of them read the orderDetail set by the last successful load.
 * Confirming payment and RxBus events received through onRxEvent both call loadOrderDetail again,
 * so the whole screen is rebuilt from fresh server data.
 */
package com.renvovik.trading.activity.part.supply;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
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
import com.renvovik.trading.activity.part.comment.AppendCommentActivity;
import com.renvovik.trading.activity.part.comment.CommentActivity;
import com.renvovik.trading.activity.part.common.TradeProductDetailActivity;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.trading.bean.part.common.CommonOrderDetail;
import com.renvovik.trading.bean.part.common.OrderItemSku;
import com.renvovik.trading.bean.part.purchase.PurchaseOrderBean;
import com.renvovik.trading.bean.part.supply.MyOrder;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.market.view.OrderViewBottomButtonGroup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 供应 - 订单详情 View
 *
 */

public class SupplyOrderDetailActivity extends BaseTitleActivity {

    /**
     * Last order payload from a response with status code "1"; it stays null until one arrives,
     * and every click handler and button callback reads it.
     */
    private CommonOrderDetail.Data orderDetail;

    /**
     * Starts as the "renvovik_delivery_status" extra and is replaced by the server value in
     * bindOrderDetail; it only decides whether order status 1 shows the to_ship image (values 0 or
     * 7).
     */
    private int deliveryStatus;

    private View timeCountLayout;
    private ImageView statusImage;
    private TextView waitMessage;
    private TextView remindMessage;

    private View userPhoneLayout;
    private TextView consigneeName;
    private TextView consigneePhone;
    private TextView consigneeAddress;

    private TextView storeName;
    private SimpleDraweeView companyAvatar;

    private LinearLayout bidListLayout;

    private TextView productTotalMoney;
    private TextView orderFee;

    private View monthAccountLayout;
    private TextView monthAccountMoney;

    private View platformCouponLayout;
    private TextView platformCouponMoney;

    private View sellerCouponLayout;
    private TextView sellerCouponMoney;

    private View changePriceLayout;
    private TextView changePriceMoney;

    private TextView realPrice;

    private RelativeLayout orderMessageLayout;

    private TextView orderMessage;//订单留言

    private View monthlyLayout;//账期布局
    private TextView monthlyText;//账期

    private LinearLayout logsLayout;

    private OrderViewBottomButtonGroup bottomButtons;

    /**
     * Launch extras, also used as a mutable store: bindOrderDetail writes "send_status" and
     * "BUY_ID", onRxEvent writes "data", and openCommentPage reads "POSITION" from it.
     */
    private Bundle extras;
    /**
     * Order id sent to getCommonOrderDetail; stays "" when the activity is started without extras.
     */
    private String detailId = "";
    //当前操作Item的位置
    private int position = -1;
    /**
     * Object handed to DirectAdjustPriceActivity; it is created empty when no "data" extra was
     * passed, its amounts are refreshed on each successful load, and fillBidList sets its change
     * type.
     */
    private MyOrder.Data myOrder;
    private Intent intent = new Intent();

    @Override
    public String setTitle() {
        return getString(R.string.supply_order_detail);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_parts_supply_order_detail;
    }

    /**账期*/
    private String repayDate = "";

    /**
     * Registers for RxBus events before the first load so onRxEvent can trigger reloads; onDestroy
     * removes both registrations.
     */
    @Override
    public void initView() {
        activity = this;
        TAG = this.getClass().getSimpleName();
        RxBus.getInstance().register(RxEvent.ORDER, this);
        RxBus.getInstance().register(1002,this);

        timeCountLayout = findViewById(R.id.rl_time_count);
        statusImage = (ImageView) findViewById(R.id.iv_image);
        waitMessage = (TextView) findViewById(R.id.tv_wait_message);
        remindMessage = (TextView) findViewById(R.id.tv_remind_message);
        userPhoneLayout = findViewById(R.id.rl_user_phone);
        consigneeName = (TextView) findViewById(R.id.tv_name);
        consigneePhone = (TextView) findViewById(R.id.tv_phone);
        consigneeAddress = (TextView) findViewById(R.id.tv_address);
        storeName = (TextView) findViewById(R.id.tv_store_name);
        companyAvatar = (SimpleDraweeView) findViewById(R.id.sdv_company_part);
        bidListLayout = (LinearLayout) findViewById(R.id.ll_bid_list);
        productTotalMoney = (TextView) findViewById(R.id.tv_product_total_money);
        orderFee = (TextView) findViewById(R.id.tv_order_fee);
        monthAccountLayout = findViewById(R.id.rl_month_account_money);
        monthAccountMoney = (TextView) findViewById(R.id.tv_month_account_money);
        platformCouponLayout = findViewById(R.id.rl_platform_coupon);
        platformCouponMoney = (TextView) findViewById(R.id.tv_platform_coupon);
        sellerCouponLayout = findViewById(R.id.rl_seller_coupon);
        sellerCouponMoney = (TextView) findViewById(R.id.tv_seller_coupon);
        changePriceLayout = findViewById(R.id.rl_change_price);
        changePriceMoney = (TextView) findViewById(R.id.tv_change_price);
        realPrice = (TextView) findViewById(R.id.tv_real_price);
        orderMessage = (TextView) findViewById(R.id.tv_order_message);
        orderMessageLayout = (RelativeLayout) findViewById(R.id.rl_order_message);

        monthlyLayout = findViewById(R.id.rl_order_monthly);
        monthlyText = (TextView) findViewById(R.id.tv_order_monthly);

        logsLayout = (LinearLayout) findViewById(R.id.ll_logs);

        // Without extras the defaults stay: empty detailId, position -1, monthPeriod false.
        extras = getIntent().getExtras();
        if (extras != null) {
            detailId = extras.getString("DETAIL_ID");
            position = extras.getInt("POSITION", -1);
            deliveryStatus = extras.getInt("renvovik_delivery_status");
            myOrder = (MyOrder.Data) extras.getSerializable("data");
            // monthPeriod is declared below, but its field initializer runs when the object is
            // constructed, so the value read here is not reset later.
            monthPeriod = extras.getBoolean("month_period", false);
        }

        bottomButtons = (OrderViewBottomButtonGroup) findViewById(R.id.ovbbg);

        // The listeners set in bindClickListeners read orderDetail only when clicked, so starting
        // the asynchronous load before binding them works.
        loadOrderDetail();
        bindClickListeners();
    }

    /**
     * When true, bindOrderDetail hides the whole bottom button group and never calls initButtons.
     */
    private boolean monthPeriod = false;//是否账期订单

    /**
     * load common order detail
     */
    public void loadOrderDetail() {
        // The dialog is dismissed either in handleDetail or in onError, so each path of the
        // request closes it.
        LoadingDialog.show(activity, getString(R.string.wait));
        // The disposable goes into the shared subscription container; the work runs on an IO
        // thread and results come back on the main thread because the handlers touch views.
        subscription.add(
                RxRequest.create(5)
                        .getCommonOrderDetail(detailId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new RenvovikObserver(activity, true) {
                            @Override
                            public void onNext(Object entity) {
                                handleDetail((CommonOrderDetail) entity);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The base observer handles the error first, then the loading
                                // dialog is closed.
                                super.onError(e);
                                LoadingDialog.dismiss();
                            }

                            // Status code "1" means success; any other code only shows the server
                            // message, leaving the previous orderDetail and views as they were.
                            public void handleDetail(CommonOrderDetail detail) {
                                LoadingDialog.dismiss();
                                JLog.d(SupplyOrderDetailActivity.this.TAG, "message:" + detail.getMessage());
                                if ("1".equals(detail.getStatus_code())) {
                                    orderDetail = detail.getData();
                                    // myOrder is null when the caller passed no "data" extra;
                                    // creating it here lets the adjust-price screen always receive
                                    // an object.
                                    if (myOrder == null){
                                        myOrder = new MyOrder.Data();
                                    }
                                    // Copies credit sale, change amount, discount, SKU list and
                                    // dispatching amount so DirectAdjustPriceActivity gets current
                                    // server values rather than those from the launching list.
                                    myOrder.setCredit_sale(detail.getData().getCredit_sale());
                                    myOrder.setChange_amount(detail.getData().getChange_amount());
                                    myOrder.setDiscount(detail.getData().getDiscount());
                                    myOrder.setOrder_item_sku(detail.getData().getOrder_item_sku());
                                    myOrder.setDispatching_amount(detail.getData().getDispatching_amount());
                                    bindOrderDetail();
                                } else {
                                    CommonUtils.showToast(SupplyOrderDetailActivity.this.activity, detail.getMessage());
                                }
                            }
                        })
        );
    }

    /**
     * bind order detail
     */
    private void bindOrderDetail() {

        if (orderDetail != null) {
            // Order status, refund status and delivery status arrive as strings and must be
            // numeric, since Integer.parseInt throws on anything else.
            int orderStatusCode = Integer.parseInt(orderDetail.getOrder_status());
            int refundStatusCode = Integer.parseInt(orderDetail.getRefund_order_status());

            deliveryStatus = Integer.parseInt(orderDetail.getRenvovik_delivery_status());

            // For sales type "1" the refund code is shifted up by one before fillBidList checks
            // for 2: a raw refund status of 1 becomes 2 and shows the refunding label, while a raw
            // 2 becomes 3 and does not.
            if(orderDetail.getSales_type().equals("1")){
                refundStatusCode += 1;
            }
            extras.putString("send_status", "" + orderDetail.getSend_status());
            extras.putString("BUY_ID", orderDetail.getBuyer_id());

            waitMessage.setText(orderDetail.getOrder_status_name());
            showRemindMessage(orderDetail.getRemaining_time());

            // bottom buttons
            bottomButtons.setOrder_type(3);
            // The order data must be set before initButtons so the group builds its buttons from
            // this order.
            bottomButtons.setPart_detail_data(orderDetail);
            if (monthPeriod){
                bottomButtons.setVisibility(View.GONE);
            } else {
                bottomButtons.setVisibility(View.VISIBLE);
                bottomButtons.initButtons();
            }
            // A new listener replaces the old one on every reload; comment and append-comment both
            // go to openCommentPage, which picks the screen from provider_judge.
            bottomButtons.setPartSupplyDetailListener(new OrderViewBottomButtonGroup.PartSupplyDetailListener() {
                @Override
                public void part_supply_detail_see_logistics_click() {
                    //查看物流
                    openLogisticStatus();
                }

                @Override
                public void part_supply_detail_confirm_has_payed_click() {
                    //确认收款
                    showConfirmPayDialog();
                }

                @Override
                public void part_supply_detail_ship_click() {
                    //填写物流信息
                    openShip();
                }

                @Override
                public void part_supply_detail_adjust_price_click() {
                    //调整价格
                    openAdjustPrice();
                }

                @Override
                public void part_supply_detail_comment_click() {
                    //评价
                    openCommentPage();
                }

                @Override
                public void part_supply_detail_append_comment_click() {
                    //追评
                    openCommentPage();
                }
            });

            // Only three statuses set an image: 1 when delivery status is 0 or 7, 2 always, and 4
            // while provider_judge is "0"; any other case leaves the image it already had.
            switch (orderStatusCode) {
                case 1:
                    if(deliveryStatus == 0 || deliveryStatus == 7)
                        statusImage.setImageResource(R.drawable.to_ship);
                    break;
                case 2:
                    statusImage.setImageResource(R.drawable.to_receipt);
                    break;
                case 4:
                    if("0".equals(orderDetail.getProvider_judge()))
                        statusImage.setImageResource(R.drawable.to_assess);
                    break;
            }

            userPhoneLayout.setVisibility(View.VISIBLE);
            consigneeName.setText(String.format(getString(R.string.address_personal), orderDetail.getConsignee()));
            consigneeAddress.setText(orderDetail.getConsignee_address());
            consigneePhone.setText(orderDetail.getConsignee_phone());
            // Store name and avatar come from the member object, which must be present in the
            // payload.
            storeName.setText(orderDetail.getMember().getCompany());
            companyAvatar.setImageURI(Uri.parse(orderDetail.getMember().getAvatar()));

            // Receives the shifted refund code computed above, not the raw server value.
            fillBidList(orderDetail, refundStatusCode);
            productTotalMoney.setText("¥" + orderDetail.getGoods_amount());//商品总额：
            // A positive dispatching amount is shown as money; otherwise a label is chosen by
            // dispatching type, for example "0.00" with type "pickup" shows 自提 and any other type
            // shows 包邮.
            if(Float.valueOf(orderDetail.getDispatching_amount()) > 0){
                orderFee.setText("¥" + orderDetail.getDispatching_amount());
            } else {
                orderFee.setText(orderDetail.getDispatching_type().equals("pickup") ? "自提" : "包邮");
            }

            // The credit-sale row appears only for amounts above zero and is shown as a deduction,
            // e.g. "20" becomes "-¥20".
            if(Float.valueOf(Float.parseFloat(orderDetail.getCredit_sale())) > 0){
                monthAccountLayout.setVisibility(View.VISIBLE);
                monthAccountMoney.setText("-¥" + orderDetail.getCredit_sale());
            } else {
                monthAccountLayout.setVisibility(View.GONE);
            }

            // The seller coupon row follows the same rule: shown with a minus sign only when the
            // amount is positive.
            if(Float.valueOf(Float.parseFloat(orderDetail.getBusiness_coupon_sale())) > 0){
                sellerCouponLayout.setVisibility(View.VISIBLE);
                sellerCouponMoney.setText("-¥" + orderDetail.getBusiness_coupon_sale());
            } else {
                sellerCouponLayout.setVisibility(View.GONE);
            }

            // Any nonzero change amount shows the row, and the sign is taken from the text:
            // "-12.5" becomes "-¥12.5" and "8" becomes "+¥8".
            if(Float.valueOf(Float.parseFloat(orderDetail.getChange_amount())) != 0){
                changePriceLayout.setVisibility(View.VISIBLE);
                if(orderDetail.getChange_amount().contains("-")) {
                    changePriceMoney.setText("-¥" + orderDetail.getChange_amount().replace("-",""));
                } else {
                    changePriceMoney.setText("+¥" + orderDetail.getChange_amount());
                }
            } else {
                changePriceLayout.setVisibility(View.GONE);
            }


            // A discount other than -1 is appended to whatever text the change row already holds,
            // e.g. "-¥12.5" with discount "9.5" becomes "-¥12.5(9.5" followed by the discount
            // string and ")"; this runs even when the row is hidden.
            if (-1 != Double.parseDouble(orderDetail.getDiscount())) {
                changePriceMoney.setText(changePriceMoney.getText() + "(" + orderDetail.getDiscount() + getString(R.string.discount) + ")");
            }

            // The final amount is formatted to two decimal places through getPointValue.
            realPrice.setText("¥" + CommonUtils.getPointValue(orderDetail.getProvider_amounts() + "", 2));//实售价格：

            // repay_time is in seconds; appending "000" turns it into a millisecond string for the
            // formatter, e.g. 1500000000 becomes "1500000000000".
            if (orderDetail.getRepay_time() != null) {
                repayDate = DateUtil.formatDateByLongTime(orderDetail.getRepay_time() + "000");
            }

            // Keeps only the part before the first space, so a value of the form "date time"
            // leaves just the date; when repay_time is null, repayDate keeps its earlier value,
            // which is "" on the first load.
            repayDate = repayDate.split(" ")[0];
            // An empty date or one containing "1970" (a zero or missing timestamp formats to the
            // epoch year) hides the repay-date row.
            if (CommonUtils.isEmpty(repayDate) || repayDate.contains("1970")) {
                monthlyLayout.setVisibility(View.GONE);
            } else {
                monthlyLayout.setVisibility(View.VISIBLE);
                monthlyText.setText(repayDate);
            }

            // A null or empty note hides the message layout; otherwise only the text is set.
            if (orderDetail.getNote() == null || orderDetail.getNote().isEmpty()) {
                orderMessageLayout.setVisibility(View.GONE);
            } else {
                orderMessage.setText(orderDetail.getNote());
            }
            // Log lines are rebuilt last, after every other section has been filled.
            fillLogs();
        }
    }

    /**
     * 显示订单提醒
     *
     * @param message
     */
    private void showRemindMessage(String message) {
        // An empty remaining-time string hides the reminder line instead of showing blank text.
        if (CommonUtils.isEmpty(message)) {
            remindMessage.setVisibility(View.GONE);
        } else {
            remindMessage.setText(message);
            remindMessage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * fill the bids in the bid list
     *
     * @param detail
     */
    private void fillBidList(final CommonOrderDetail.Data detail, final int refundStatusCode) {
        // Clearing first keeps reloads from stacking duplicate rows.
        bidListLayout.removeAllViews();

        // One Intent and one Bundle are shared by all row click listeners; each click writes its
        // extras again before starting the activity.
        final Intent intent = new Intent();
        final Bundle bundle = new Bundle();

        // A non-empty SKU list gives one row per SKU; otherwise a single row is built from the
        // order-level parts fields.
        if(detail.getOrder_item_sku() != null && detail.getOrder_item_sku().size() > 0){

            double allChangePrice = 0 ;

            for(int i = 0 ; i < detail.getOrder_item_sku().size() ; i ++) {

                final OrderItemSku item = detail.getOrder_item_sku().get(i);

                // Change amounts are summed over all SKUs; a nonzero total marks the change type
                // "goods", otherwise "order", so -5 and +5 sum to 0 and give "order".
                allChangePrice = Double.valueOf(item.getChange_amount()) + allChangePrice;

                //商品
                View itemView = LayoutInflater.from(activity).inflate(R.layout.item_supply_order_list_info, null);

                // Same list element as item, fetched a second time; both names are used below.
                final OrderItemSku sku = detail.getOrder_item_sku().get(i);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sales type "0" opens TradeProductDetailActivity with order-level parts
                        // name, bid id and search-order id (identical for every row); "1" opens a
                        // web page keyed by this row's commodity id; any other value ignores the
                        // click.
                        if ("0".equals(detail.getSales_type())) {
                            intent.setClass(activity, TradeProductDetailActivity.class);
                            bundle.putString("DETAIL_NAME", detail.getParts_name());
                            bundle.putString("BID_ID", detail.getBids_id());
                            bundle.putString("ORDER_ID", detail.getSearchorder_id());
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else if ("1".equals(detail.getSales_type())) {
                            JLog.d("SupplyOrderDetailActivity", "[getCommodity_id]:" + detail.getCommodity_id());
                            intent.setClass(activity, WebViewActivity.class);
                            bundle.putString("TITLE", getString(R.string.product_detail));
                            bundle.putString("URL", "/appPublic/html/goodsDetails.html?type=purchase&id=" + item.getCommodity_id());
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }
                });
                SimpleDraweeView imgView = (SimpleDraweeView) itemView.findViewById(R.id.sdv_img);
                imgView.setImageURI(Uri.parse(item.getCommodity_imgs()));

                ((TextView) itemView.findViewById(R.id.tv_product_name)).setText(sku.getCommodity_name());
                TextView changeMoney = (TextView)itemView.findViewById(R.id.tv_change_money);
                // setModifiedPrice writes the change amount into the view, and the discount suffix
                // is appended only when that amount is nonzero.
                CommonUtils.setModifiedPrice(sku.getChange_amount(), changeMoney);
                if(0 != Double.parseDouble(sku.getChange_amount())){
                    changeMoney.setText(changeMoney.getText().toString() + "(" + sku.getDiscount() + getString(R.string.discount) + ")");
                }
                ((TextView) itemView.findViewById(R.id.tv_product_price)).setText("¥".concat(CommonUtils.getPointValue(sku.getPrice(), 4)));
                ((TextView) itemView.findViewById(R.id.tv_product_number)).setText("x".concat(sku.getNumbers()));
                ((TextView) itemView.findViewById(R.id.tv_product_specification)).setText(sku.getSku_product_text());

                // The refunding label appears only for the shifted refund code 2.
                if (refundStatusCode == 2) {
                    ((TextView) itemView.findViewById(R.id.tv_bid_status)).setText(activity.getString(R.string.refunding));
                }
                bidListLayout.addView(itemView);

            }

            if(allChangePrice != 0){
                // myOrder is non-null here because handleDetail creates it before bindOrderDetail
                // runs.
                myOrder.setChange_type("goods");
            } else {
                myOrder.setChange_type("order");
            }
        } else {
            //商品
            View itemView = LayoutInflater.from(activity).inflate(R.layout.item_supply_order_list_info, null);
            // The fallback row uses the same click rules, but its web page uses the order-level
            // commodity id.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("0".equals(detail.getSales_type())) {
                        intent.setClass(activity, TradeProductDetailActivity.class);
                        bundle.putString("DETAIL_NAME", detail.getParts_name());
                        bundle.putString("BID_ID", detail.getBids_id());
                        bundle.putString("ORDER_ID", detail.getSearchorder_id());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else if ("1".equals(detail.getSales_type())) {
                        JLog.d("SupplyOrderDetailActivity", "getCommodity_id:" + detail.getCommodity_id());
                        intent.setClass(activity, WebViewActivity.class);
                        bundle.putString("TITLE", getString(R.string.product_detail));
                        bundle.putString("URL", "/appPublic/html/goodsDetails.html?type=purchase&id=" + detail.getCommodity_id());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            });
            SimpleDraweeView imgView = (SimpleDraweeView) itemView.findViewById(R.id.sdv_img);
            imgView.setImageURI(Uri.parse(detail.getParts_img()));

            ((TextView) itemView.findViewById(R.id.tv_product_name)).setText(detail.getParts_name());
            ((TextView) itemView.findViewById(R.id.tv_product_price)).setText("¥".concat(detail.getUnit_price()));
            ((TextView) itemView.findViewById(R.id.tv_product_number)).setText("x".concat(detail.getNumber()));
            // With no SKU list there is no specification text, so a fixed default label is shown.
            StringBuffer specification = new StringBuffer();
            specification.append("规格:默认");
            ((TextView) itemView.findViewById(R.id.tv_product_specification)).setText(specification.toString());

            if (refundStatusCode == 2) {
                ((TextView) itemView.findViewById(R.id.tv_bid_status)).setText(activity.getString(R.string.refunding));
            }
            bidListLayout.addView(itemView);

        }

    }

    /**
     * Rebuilds the log list: first a line with the order id, then one line per order_content
     * message in list order.
     */
    private void fillLogs() {
        logsLayout.removeAllViews();
        TextView orderId = new TextView(activity);
        styleLogView(orderId);
        orderId.setText(getString(R.string.order_id) + " : " + orderDetail.getOrder_id());
        logsLayout.addView(orderId);

        if (orderDetail.getOrder_content() != null && orderDetail.getOrder_content().size() > 0) {
            TextView logView;
            for (PurchaseOrderBean.OrderContent content : orderDetail.getOrder_content()) {
                logView = new TextView(activity);
                styleLogView(logView);
                logView.setText(content.getMessge());
                logsLayout.addView(logView);
            }
        }
    }

    /**
     * Gives every log line full width, text_pad padding on both sides, gray text and size 14,
     * which setTextSize interprets as sp.
     */
    private void styleLogView(TextView view) {
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setPadding(getResources().getDimensionPixelSize(R.dimen.text_pad), 0, getResources().getDimensionPixelSize(R.dimen.text_pad), 0);
        view.setTextColor(getResources().getColor(R.color.text_gray));
        view.setTextSize(14);
    }

    /**
     * bind all the onClick Listeners
     */
    private void bindClickListeners() {
        // The activity itself is the listener; onClick below tells the two views apart by id.
        storeName.setOnClickListener(this);
        monthlyLayout.setOnClickListener(this);
    }

    /**
     * Both branches read orderDetail, so they depend on a load that has already succeeded.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();

        switch (v.getId()) {
            case R.id.tv_store_name:
                intent.setClass(activity, WebViewActivity.class);
                bundle.putString("TITLE", getString(R.string.wait));
                // Opens the company page for the order's member id, with the SEARCH flag set.
                bundle.putString("URL", "/credit/html/company.html?id=" + orderDetail.getMember().getMember_id());//公司详情
                bundle.putBoolean("SEARCH", true);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.rl_order_monthly://账单详情
                intent.setClass(activity, MonthlyStatementBillingDetailActivity.class);
                // Opens the billing detail by voucher id, as the provider side.
                bundle.putString("DETAIL_ID", orderDetail.getVoucher_id());
                bundle.putString("identity", "provider");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    /**
     * 确认收款Dialog
     */
    private void showConfirmPayDialog() {
        // Only the positive button does anything, calling confirmPay2; the negative listener has
        // an empty body.
        SimpleDialog dialog = new SimpleDialog(activity);
        dialog.setTitle(activity.getString(R.string.confirm_pay_tips));
        dialog.setPositiveButtonRes(R.string.ok, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                confirmPay2();
            }
        });
        dialog.setNegativeButtonRes(R.string.cancel, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {

            }
        });
        dialog.show();
    }

    /**
     * 评价
     */
    private void openCommentPage() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();

        // provider_judge 0 opens the first comment, 1 the append-comment screen, and other values
        // do nothing; POSITION is read from extras, where a missing key gives 0 rather than the -1
        // default of the position field.
        switch (Integer.parseInt(orderDetail.getProvider_judge())) {
            case 0:
                intent.setClass(activity, CommentActivity.class);
                bundle.putString("ORDER_ID", orderDetail.getId());
                bundle.putString("identity", "provider");
                bundle.putInt("POSITION", extras.getInt("POSITION"));
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case 1:
                intent.setClass(activity, AppendCommentActivity.class);
                bundle.putString("ORDER_ID", orderDetail.getId());
                bundle.putString("identity", "provider");
                bundle.putInt("POSITION", extras.getInt("POSITION"));
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    /**
     * 调整价格
     */
    private void openAdjustPrice() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Passes myOrder with the amounts from the last load and the change type chosen in
        // fillBidList.
        bundle.putSerializable("data",myOrder);
        bundle.putInt("POSITION", position);
        intent.setClass(activity, DirectAdjustPriceActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 物流信息
     */
    private void openLogisticStatus() {
        Intent intent = new Intent();
        intent.setClass(this, LogisticStatusCapacityActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_ID", orderDetail.getId());
        // Mode 0 for pickup orders, 1 for every other dispatching type.
        bundle.putInt("mode", "pickup".equals(orderDetail.getDispatching_type())?0:1);//自提/普通订单
        bundle.putString("type", "part");//type part =配件
        bundle.putString("types", "0");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 填写物流信息
     */
    private void openShip() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The ship screen gets the order id under DETAIL_ID, along with the list position and the
        // dispatching type.
        bundle.putString("DETAIL_ID", orderDetail.getId());
        bundle.putInt("POSITION", position);
        bundle.putString("dispatching_type",orderDetail.getDispatching_type());
        intent.putExtras(bundle);
        intent.setClass(activity, ShipActivity.class);
        startActivity(intent);
    }

    /**
     * 确认收款
     */
    private void confirmPay2() {
        // Sends the payment confirmation for the current order id on an IO thread and handles the
        // reply on the main thread.
        subscription.add(
                RxRequest.create(4)
                        .confirmPay(orderDetail.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new RenvovikObserver(activity){

                            @Override
                            public void onNext(Object entity) {
                                handleConfirm((Base)entity);
                            }

                            public void handleConfirm(Base base) {
                                // On status "1" the detail is reloaded and an event of type 102
                                // carrying the list position is posted; the server message is
                                // shown whether or not it succeeded.
                                if ("1".equals(base.getStatus_code())) {
                                    loadOrderDetail();
                                    RxBus.getInstance().post(102, new EventInfo(position));
                                }
                                CommonUtils.showToast(SupplyOrderDetailActivity.this.activity, base.getMessage());
                            }
                        })
        );
    }

    /**
     * Type 101 stores the event's MyOrder.Data in extras and reloads (the myOrder field is not
     * reassigned, but the load refreshes its amounts); 109 is ignored; 1002 and every other type
     * just reload.
     */
    public void onRxEvent(RxEvent tag, EventInfo info) {
        switch (tag.getType()) {
            case 101:
                MyOrder.Data data = (MyOrder.Data) info.getContent();
                extras.putSerializable("data", data);
                loadOrderDetail();
                break;
            case 109:
                break;
            case 1002:
                loadOrderDetail();
                break;
            default:
                loadOrderDetail();
        }
    }

    @Override
    public void onDestroy() {
        // Removes both registrations made in initView before the base class tears down.
        RxBus.getInstance().unregister(1002,this);
        RxBus.getInstance().unregister(RxEvent.ORDER, this);
        super.onDestroy();
    }
}
