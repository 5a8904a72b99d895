/*
 * Shows a buyer's view of one capacity inquiry order. The launching intent supplies an order id
 * and a list position, and the order detail is fetched with role "buyer". On success, handleDetail
 * stores the result in orderData, binds listeners and calls fillView to render the consignee,
 * amounts, discounts, invoice, remark, item rows and a log text. Bottom-button callbacks then lead
 * to cancelling, paying, re-paying, applying for shop payment, confirming receipt behind a safe
 * password, the logistics screens or a confirm-order screen. Most of these actions read orderData,
 * so they depend on a detail load having succeeded first. Results are posted on RxBus with the
 * position, and the activity listens on the ORDER channel to reload itself.
 */
package com.renvovik.trading.activity.capacity.purchase;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.gson.Gson;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.dialog.simple.SimpleDialog;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.HorizontalView;
import com.renvovik.commonlib.view.MultiSwipeRefreshLayout;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.activity.capacity.common.LogisticStatusCapacityActivity;
import com.renvovik.trading.activity.common.WebViewActivity;
import com.renvovik.trading.activity.lru.SafePasswordVerifyActivity;
import com.renvovik.trading.activity.pay.IntegratePayActivity;
import com.renvovik.publiclib.pay.activity.RepeatedlyPayActivity;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.bean.market.OrderDetail;
import com.renvovik.httpbundle.bean.market.ConfirmBean;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.market.view.OrderViewBottomButtonGroup;
import com.renvovik.trading.view.SafePasswordView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 产能询价订单详情
 */
public class InquiryOrderDetailActivity extends BaseTitleActivity {

    /**
     * Its spinner marks a detail, cancel or reload request in flight; it is turned on before each
     * request and off in both the success and the error paths.
     */
    private MultiSwipeRefreshLayout refreshLayout;
    private TextView waitMessage;
    private TextView remindMessage;
    /**
     * Always made visible by fillView once an order is loaded.
     */
    private View phoneLayout;  //聯繫電話信息
    private TextView nameText, phoneText, addressText, quoteDetail;
    private LinearLayout bidList;
    private View supplyDateLayout;
    private TextView supplyDate;
    private TextView remark;
    private RelativeLayout remarkLayout;
    private HorizontalView allPriceView, freightView, changeAmountView, payView, shopDiscountView, platformDiscountView;
    private View invoiceLayout;
    private TextView invoiceName, invoiceCode;
    private SimpleDraweeView companyIcon;
    private TextView companyName;
    private OrderViewBottomButtonGroup bottomButtons;
    private TextView logsText;
    private SafePasswordView safePasswordView;
    /**
     * Filled from the "ORDER_ID" extra, and empty when the extra is missing. It is the id sent to
     * the detail request and to applyP2PPay, while the other actions use orderData.getId()
     * instead.
     */
    private String orderId = "";
    /**
     * The caller's list index, taken from "POSITION" with a default of 0. It is echoed back in
     * every EventInfo posted on RxBus and forwarded to the payment screens so the caller can find
     * the row to update.
     */
    private int position = 0;
    private Bundle extras;
    /**
     * A reused buffer: the payment helpers clear it and add the single current id before
     * serializing it to JSON, so it never holds more than one id when it is sent.
     */
    private ArrayList<String> orderIds = new ArrayList<>();
    private LinearLayout markLayout;
    /**
     * Null until the first detail response with status "1", and replaced on every later successful
     * load; fillView returns early while it is null.
     */
    private OrderDetail.DataEntity orderData;

    @Override
    public String setTitle() {
        return getString(R.string.puchase_order);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_inquiry_order_detail;
    }

    @Override
    public void initView() {
        activity = this;
        TAG = getClass().getSimpleName();

        // Subscribes this screen to ORDER events, which onRxEvent turns into reloads. onDestroy
        // unregisters it, so the two calls must stay paired.
        RxBus.getInstance().register(RxEvent.ORDER, this);

        refreshLayout = (MultiSwipeRefreshLayout) findViewById(R.id.msrl);
        // Only the child with id sv can start a pull-to-refresh gesture.
        refreshLayout.setSwipeableChildren(R.id.sv);
        waitMessage = (TextView) findViewById(R.id.tv_wait_message);
        remindMessage = (TextView) findViewById(R.id.tv_remind_message);
        phoneLayout = findViewById(R.id.rl_user_phone);
        nameText = (TextView) findViewById(R.id.tv_name);
        phoneText = (TextView) findViewById(R.id.tv_phone);
        addressText = (TextView) findViewById(R.id.tv_address);
        quoteDetail = (TextView) findViewById(R.id.tv_quote_detail);
        bidList = (LinearLayout) findViewById(R.id.ll_bid_list);
        supplyDateLayout = findViewById(R.id.ll_supply_date);
        supplyDate = (TextView) findViewById(R.id.tv_supply_date);
        remark = (TextView) findViewById(R.id.tv_remark);
        remarkLayout = (RelativeLayout) findViewById(R.id.rl_remark);
        markLayout = (LinearLayout) findViewById(R.id.ll_data_and_mark);
        allPriceView = (HorizontalView) findViewById(R.id.hv_all_price);
        freightView = (HorizontalView) findViewById(R.id.hv_freight);
        changeAmountView = (HorizontalView) findViewById(R.id.hv_change_amount);
        payView = (HorizontalView) findViewById(R.id.hv_pay);
        platformDiscountView = (HorizontalView) findViewById(R.id.hv_platform_discount);
        shopDiscountView = (HorizontalView) findViewById(R.id.hv_shop_discount);
        invoiceLayout = findViewById(R.id.ll_invoice);
        invoiceName = (TextView) findViewById(R.id.tv_invoice_name);
        invoiceCode = (TextView) findViewById(R.id.tv_invoice_code);
        companyIcon = (SimpleDraweeView) findViewById(R.id.sdv_company_icon);
        companyName = (TextView) findViewById(R.id.tv_company);
        bottomButtons = (OrderViewBottomButtonGroup) findViewById(R.id.ovbbg);
        logsText = (TextView) findViewById(R.id.tv_logs);
        safePasswordView = (SafePasswordView) findViewById(R.id.spv);
        // Runs last because loadDetail immediately uses refreshLayout, which must already be found
        // by then.
        loadArguments();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes getIntent() in loadArguments see the new extras;
        // without it the previous order id would be loaded again.
        setIntent(intent);
        loadArguments();
    }

    /**
     * Called from handleDetail after each successful load. Until the first load succeeds, the
     * swipe refresh, the quote and company clicks and the password callback are not wired.
     */
    private void bindListeners() {
        quoteDetail.setOnClickListener(this); // 报价详情
        companyName.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadDetail();
            }
        });
        safePasswordView.setOnCheckCallBack(new SafePasswordView.OnCheckCallback() {
            @Override
            public void onPasswordVerified() {
                // A verified password leads straight to the receipt confirmation request.
                confirmReceipt();//确认收货
            }

            @Override
            public void onPasswordMismatch() {
                showSafePasswordError();
            }
        });
    }

    /**
     * 确认收货
     */
    public void confirmReceipt() {
        // The loading dialog is closed in both handleConfirm and onError, so every outcome of the
        // request dismisses it.
        LoadingDialog.show(activity, getString(R.string.wait));
        // Sends the loaded order's id with an empty second argument; orderData must therefore be
        // non-null, which holds because this is reached only through the password view that
        // bindListeners wires.
        subscription.add(RxRequest.create(4).CapacityconfirmReceipt(orderData.getId(), "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<ConfirmBean>(activity, true) {
                    @Override
                    public void onNext(ConfirmBean object) {
                        handleConfirm(object);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialog.dismiss();
                        super.onError(e);
                    }

                    public void handleConfirm(ConfirmBean object) {
                        LoadingDialog.dismiss();
                        // The server message is shown whether or not the confirmation succeeded.
                        CommonUtils.showToast(activity, object.getMessage());
                        // Status "1" means success; only then is event 108 posted with the row
                        // position so the caller can refresh that row.
                        if (object.getStatus_code().equals("1")) {
                            RxBus.getInstance().post(108, new EventInfo(position));
                        }
                    }
                }));


    }

    private void loadArguments() {
        extras = getIntent().getExtras();
        // Without extras nothing is loaded, and orderId and position keep their earlier values.
        if (extras != null) {
            orderId = extras.getString("ORDER_ID", "");
            position = extras.getInt("POSITION", 0);
            // Every new set of extras triggers a fresh detail load.
            loadDetail();
        }
    }

    /**
     * 加载产能在线产能询价订单
     */
    private void loadDetail() {
        // Shows the spinner for both first loads and reloads triggered by events or shop payment.
        refreshLayout.setRefreshing(true);

        Map<String, Object> map = new HashMap<>();
        map.put("id", orderId);
        // Asks for the buyer's side of the order; the buttons and amounts rendered below follow
        // that role.
        map.put("role", "buyer");
        subscription.add(RxRequest.create(5).getOrderDetailCapacity(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<OrderDetail>(activity, true) {
                    @Override
                    public void onNext(OrderDetail object) {
                        handleDetail(object);
                    }

                    public void handleDetail(OrderDetail object) {
                        refreshLayout.setRefreshing(false);
                        // The constant-first comparison keeps a null status code from throwing and
                        // routes it to the error toast.
                        if ("1".equals(object.getStatus_code())) {
                            orderData = object.getData();
                            // Listeners are bound before fillView so the views are clickable as
                            // soon as they are filled.
                            bindListeners();
                            fillView();
                        } else {
                            CommonUtils.showToast(activity, object.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Hides the spinner before the base observer handles the error.
                        refreshLayout.setRefreshing(false);
                        super.onError(e);
                    }
                }));
    }

    private void fillView() {
        // Guards against a success response with no data.
        if (null == orderData)
            return;
        // Source "1" hides the quote-detail link. Nothing here makes it visible again, so once
        // hidden it stays hidden across reloads.
        if (orderData.getOrder_rel_source().equals("1")) {
            quoteDetail.setVisibility(View.GONE);
        }

        phoneLayout.setVisibility(View.VISIBLE);
        nameText.setText("收货人:" + orderData.getShip_name());
        phoneText.setText(orderData.getShip_mobile());
        addressText.setText(orderData.getShip_area() + " "  + orderData.getShip_addr());
        waitMessage.setText(orderData.getOrder_status_name());
        // Delegates the visibility of the countdown text to showRemindMessage.
        showRemindMessage(orderData.getRemaining_time());
        // The supply date row shows only when a delivery period exists and the source is "0"; in
        // every other case it is hidden.
        if (CommonUtils.isEmpty(orderData.getDelivery_period()))
            supplyDateLayout.setVisibility(View.GONE);
        else {
            if ("0".equals(orderData.getOrder_rel_source())) {
                supplyDateLayout.setVisibility(View.VISIBLE);
                // Appending "000" multiplies the numeric string by 1000 before formatting as
                // yyyy-MM-dd; for example "86400" becomes "86400000".
                supplyDate.setText(DateUtil.formatDateByLongTime(orderData.getDelivery_period() + "000", "yyyy-MM-dd"));
            } else
                supplyDateLayout.setVisibility(View.GONE);
        }
        // When there is no member, the company icon and name keep their previous content.
        if (null != orderData.getOrder_member()) {
            companyIcon.setImageURI(Uri.parse(orderData.getOrder_member().getAvatar()));
            companyName.setText(orderData.getOrder_member().getCompany());
        }
        // Amounts are formatted with CommonUtils.getPointValue to two places and prefixed with the
        // yuan sign.
        allPriceView.setRightTextValue("¥" + CommonUtils.getPointValue(orderData.getGoods_amount(), 2));

        // The value is parsed as a float. Only a positive value shows the shop-discount line, as a
        // negated amount; zero or a negative value hides it.
        if (Float.valueOf(orderData.getBusiness_coupon_sale()) > 0) {
            shopDiscountView.setVisibility(View.VISIBLE);
            shopDiscountView.getTv_right().setText("-¥" + CommonUtils.getPointValue("" + orderData.getBusiness_coupon_sale(), 2));
        } else {
            shopDiscountView.setVisibility(View.GONE);
        }

        // Same rule for the platform coupon: positive shows "-¥" plus the amount, anything else
        // hides the line.
        if (Float.valueOf(orderData.getCoupon_sale()) > 0) {
            platformDiscountView.setVisibility(View.VISIBLE);
            platformDiscountView.getTv_right().setText("-¥" + CommonUtils.getPointValue("" + orderData.getCoupon_sale(), 2));
        } else {
            platformDiscountView.setVisibility(View.GONE);
        }

        // A positive freight is shown as an amount. Otherwise dispatching type "1" shows the
        // self-pickup label and any other type shows the free-shipping label.
        if (Float.valueOf(orderData.getCost_freight()) > 0) {
            freightView.getTv_right().setText("¥" + CommonUtils.getPointValue("" + orderData.getCost_freight(), 2));
        } else
            freightView.getTv_right().setText(orderData.getDispatching_type().equals("1") ? "自提" : "包邮");

        // Any non-zero offnum shows the change line. For example offnum "10" with discount "9"
        // gives "-¥" plus the two-place amount, then "(9", the discount string and ")".
        if (Double.parseDouble(orderData.getOffnum()) == 0) {
            changeAmountView.setVisibility(View.GONE);
        } else {
            changeAmountView.setVisibility(View.VISIBLE);
            changeAmountView.setRightTextValue("-¥" + CommonUtils.getPointValue(orderData.getOffnum(), 2) + "(" + orderData.getDiscount() + getString(R.string.discount) + ")");
        }
        payView.setRightTextValue(CommonUtils.getPointValue(orderData.getFinal_amount(), 2));
        // An empty invoice name hides the whole invoice block. When a name exists, the code line
        // is still hidden if its own value is empty.
        if (CommonUtils.isEmpty(orderData.getInvoice_name())) {
            invoiceLayout.setVisibility(View.GONE);
        } else {
            invoiceName.setText(getString(R.string.invoice_name) + orderData.getInvoice_name());
            if (CommonUtils.isEmpty(orderData.getInvoice_code())) {
                invoiceCode.setVisibility(View.GONE);
            } else {
                invoiceCode.setVisibility(View.VISIBLE);
                invoiceCode.setText(getString(R.string.invoice_code) + orderData.getInvoice_code());
            }
        }
        // Uses String.isEmpty directly rather than CommonUtils.isEmpty, so the memo is expected to
        // be non-null.
        if (orderData.getMemo().isEmpty()) {
            remarkLayout.setVisibility(View.GONE);
        } else {
            remarkLayout.setVisibility(View.VISIBLE);
            remark.setText(orderData.getMemo());
        }

        // The type and the order data are set before initButtons so the group can pick its buttons
        // from this order; the listener is attached afterwards.
        bottomButtons.setOrder_type(5);
        bottomButtons.setCapacity_detail_data_entity(orderData);
        bottomButtons.initButtons();
        bottomButtons.setCapacityInquiryDetailListener(new OrderViewBottomButtonGroup.CapacityInquiryDetailListener() {
            @Override
            public void capacity_inquiry_detail_cancel_order_click() {
                //取消订单
                showCancelDialog();
            }

            @Override
            public void capacity_inquiry_detail_pay_click() {
                //付款
                goIntegratePay();
            }

            @Override
            public void capacity_inquiry_detail_pay_in_shop_click() {
                // Asks for confirmation and then applies for shop payment.
                confirmShopPay();
            }

            @Override
            public void capacity_inquiry_detail_receive_goods_click() {
                // Receipt confirmation always passes through the safe-password check first.
                checkSafePassword();
            }

            @Override
            public void capacity_inquiry_detail_pickup_info_click() {
                //查看物流
                openLogisticStatus();
            }

            @Override
            public void capacity_inquiry_detail_see_logistics_click() {
                // Opens the logistics screen in mode 1, while the pickup-info button uses mode 0.
                openLogisticDetail();
            }

            @Override
            public void capacity_inquiry_detail_big_order_click() {
                // Leads to a new bulk order built from this order's bid.
                goConfirmOrder();

            }

            @Override
            public void capacity_inquiry_detail_repeatedly_pay_click() {
                //重新付款
                goRepeatedlyPay();
            }

            // Left empty, so a refund tap has no effect on this screen.
            @Override
            public void capacity_inquiry_detail_apply_refund() {
            }
        });

        // The wrapper is hidden only when both the supply date and the remark rows are hidden; it
        // is not made visible again here.
        if (supplyDateLayout.getVisibility() == View.GONE && remarkLayout.getVisibility() == View.GONE) {
            markLayout.setVisibility(View.GONE);
        }
        if (orderData.getOrder_items() != null && orderData.getOrder_items().size() > 0) {
            // Clears old rows so a reload does not duplicate items; this runs only when the new
            // list is non-empty.
            bidList.removeAllViews();
            for (int i = 0; i < orderData.getOrder_items().size(); i++) {
                final OrderDetail.DataEntity.OrderItemsEntity orderItem = orderData.getOrder_items().get(i);
                View priceProduct = LayoutInflater.from(activity).inflate(R.layout.item_inquiry_order_product, null, false);
                TextView tv_product_name = (TextView) priceProduct.findViewById(R.id.tv_product_name);
                TextView tv_product_count = (TextView) priceProduct.findViewById(R.id.tv_product_count);
                SimpleDraweeView sdv = (SimpleDraweeView) priceProduct.findViewById(R.id.sdv);
                TextView tv_product_price = (TextView) priceProduct.findViewById(R.id.tv_product_price);
                tv_product_price.setText("¥" + CommonUtils.getPointValue(orderItem.getPrice(), 2));
                tv_product_name.setText(orderItem.getName());
                tv_product_count.setText("x " + orderItem.getBuy_num());
                TextView tv_product_norms = (TextView) priceProduct.findViewById(R.id.tv_product_norms);

                // Falls back to the no-specification string when the item has no specification
                // text.
                if (!CommonUtils.isEmpty(orderItem.getSpecification_info())){
                    tv_product_norms.setText(orderItem.getSpecification_info());
                }else {
                    tv_product_norms.setText(getString(R.string.sku_has_null));
                }
                if (!CommonUtils.isEmpty(orderItem.getThumbnail_pic())) {
                    Uri uri = Uri.parse(orderItem.getThumbnail_pic());
                    // Decodes the thumbnail at the view's layout width and height rather than full
                    // size.
                    ViewGroup.LayoutParams layoutParams = (ViewGroup.LayoutParams) sdv.getLayoutParams();
                    // 将目标View显式地，按照最终尺寸进行缩放
                    ImageRequestBuilder builder = ImageRequestBuilder
                            .newBuilderWithSource(uri)
                            .setResizeOptions(new ResizeOptions(layoutParams.width, layoutParams.height));

                    ImageRequest request = builder.build();
                    // Passing the old controller lets Fresco reuse it instead of building a fresh
                    // hierarchy.
                    PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder()
                            .setOldController(sdv.getController());

                    controller.setImageRequest(request);
                    sdv.setController(controller.build());
                }
                priceProduct.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final Intent intent = new Intent();
                        final Bundle bundle = new Bundle();
                        // Source "0" opens the product page by item id; any other source opens the
                        // goods page by rel id.
                        if ("0".equals(orderData.getOrder_rel_source())) {
                            intent.setClass(activity, WebViewActivity.class);
                            bundle.putString("URL", "/capacity/html/productDetails.html?type=order&id=" + orderItem.getId());
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            intent.setClass(activity, WebViewActivity.class);
                            bundle.putString("URL", "/capacity/html/goodsDetails.html?type=capacity&id=" + orderItem.getRel_id());
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }
                });
                bidList.addView(priceProduct);
            }
        }


        String logStr = "";
        // Order type "0" is labelled as a sample order, and any other value as a bulk order. The
        // order id line follows.
        logStr = "" + "订单类型:" + ("0".equals(orderData.getOrder_type()) ? "打样订单" : "大货订单") + "\n";
        logStr = logStr + getString(R.string.order_id) + " : " + orderData.getId() + "\n";
        if (orderData.getOrder_logs() != null && orderData.getOrder_logs().size() > 0) {
            for (int i = 0; i < orderData.getOrder_logs().size(); i++) {
                OrderDetail.DataEntity.OrderLogsEntity orderLog = orderData.getOrder_logs().get(i);
                // Each log becomes "remark : time". Newlines are added only between entries, so
                // two logs A and B end in "A : t1\nB : t2".
                logStr = logStr + orderLog.getRemark() + " : " + orderLog.getCreated_time();
                if (i < orderData.getOrder_logs().size() - 1)
                    logStr = logStr + "\n";
            }
            // The text view is updated only when logs exist; otherwise it keeps whatever it showed
            // before.
            logsText.setText(logStr);
        }
    }

    private void showRemindMessage(String remainingTime) {
        // An empty or missing remaining time hides the reminder; otherwise the raw string is
        // shown.
        if (!CommonUtils.isEmpty(remainingTime)) {
            remindMessage.setText(remainingTime);
            remindMessage.setVisibility(View.VISIBLE);
        } else {
            remindMessage.setVisibility(View.GONE);
        }
    }

    private void applyTextStyle(TextView tv) {
        // Full width with wrapping height, the same text_pad on the left and right, gray text at
        // 14 sp.
        tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tv.setPadding(getResources().getDimensionPixelSize(R.dimen.text_pad), 0, getResources().getDimensionPixelSize(R.dimen.text_pad), 0);
        tv.setTextColor(getResources().getColor(R.color.text_gray));
        tv.setTextSize(14);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The id and position extras are built for every click, though only the two handled ids
        // start an activity.
        bundle.putString("ORDER_ID", "" + orderData.getId());
        bundle.putInt("POSITION", position);

        switch (v.getId()) {

            case R.id.tv_company://企业信息
                // Without member data a toast reports the error and nothing is opened.
                if (null != orderData.getOrder_member()) {
                    intent.setClass(activity, WebViewActivity.class);
                    bundle.putString("URL", "/credit/html/company.html?id=" + orderData.getOrder_member().getMember_id());
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else
                    CommonUtils.showToast(this, "公司信息获取错误");

                break;
            case R.id.tv_quote_detail://报价详情
                intent.setClass(activity, WebViewActivity.class);
                // The quote page is keyed by the order's bid id.
                bundle.putString("URL", "/capacity/html/offer-details.html?id=" + orderData.getBids_id());
                intent.putExtras(bundle);
                startActivity(intent);

                break;
            default:
                break;
        }
    }

    /**
     * 取消订单
     */
    private void cancelOrder2() {
        JLog.d(TAG, "doNumberGet");
        refreshLayout.setRefreshing(true);
        // Sends the order id with "x" as the second argument.
        subscription.add(RxRequest.create(4).cancelOrder(orderData.getId(), "x")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<Base>() {
                    @Override
                    public void onNext(Base object) {
                        handleBase(object);
                    }

                    public void handleBase(Base object) {
                        refreshLayout.setRefreshing(false);
                        // On success, event 104 is posted with the position and the screen closes.
                        // The server message is toasted in either case.
                        if ("1".equals(object.getStatus_code())) {
                            RxBus.getInstance().post(104, new EventInfo(position));
                            finish();
                        }
                        CommonUtils.showToast(activity, object.getMessage());
                    }

                    @Override
                    public void onError(Throwable e) {
                        refreshLayout.setRefreshing(false);
                        super.onError(e);
                    }
                }));
    }

    /**
     * 显示取消订单对话框
     */
    private void showCancelDialog() {
        SimpleDialog dialog = new SimpleDialog(activity);
        dialog.setTitle(activity.getString(R.string.confirm_to_cancel_order));
        // Only the positive button sends the cancel request; the negative button does nothing
        // beyond closing.
        dialog.setPositiveButtonRes(R.string.ok, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                cancelOrder2();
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
     * 跳转支付接口
     */
    private void goIntegratePay() {

        Intent intent = new Intent();
        orderIds.clear();
        // The id is concatenated with "" so a string is stored; for id 123 the IDS extra becomes
        // ["123"].
        orderIds.add(orderData.getId() + "");
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_ID", orderData.getId() + "");
        bundle.putInt("POSITION", position);
        intent.setClass(activity, IntegratePayActivity.class);
        // The "capacity" role tells the payment screen which order family these ids belong to.
        bundle.putString("role", "capacity");
        bundle.putString("IDS", new Gson().toJson(orderIds));
        bundle.putInt("POSITION", position);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * 跳转到重新支付
     */
    private void goRepeatedlyPay() {

        Intent intent = new Intent();
        orderIds.clear();
        orderIds.add(orderData.getId() + "");
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_ID", orderData.getId() + "");
        bundle.putInt("POSITION", position);
        // Same extras as goIntegratePay, plus type 2, sent to the repeated-payment screen.
        intent.setClass(activity, RepeatedlyPayActivity.class);
        bundle.putString("role", "capacity");
        bundle.putInt("POSITION", position);
        bundle.putString("IDS", new Gson().toJson(orderIds));
        bundle.putInt("type", 2);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    private void checkSafePassword() {
        // When the "safe_password" preference is true, the inline password view is shown and its
        // callback either confirms receipt or shows the error dialog. Otherwise the verification
        // screen starts with request code 2932.
        if (preferences.getBoolean("safe_password", false)) {
            safePasswordView.setVisibility(View.VISIBLE);
        } else {
            Intent intent = new Intent(activity, SafePasswordVerifyActivity.class);
            startActivityForResult(intent, 2932);
        }
    }

    /**
     * 查看物流
     */
    private void openLogisticStatus() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();

        intent.setClass(activity, LogisticStatusCapacityActivity.class);
        // Mode 0 selects the pickup-info view of the shared logistics screen.
        bundle.putInt("mode", 0);
        bundle.putString("ORDER_ID", orderData.getId());
        bundle.putString("type", "capacity");
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * 物流详情
     */
    private void openLogisticDetail() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();

        intent.setClass(activity, LogisticStatusCapacityActivity.class);
        bundle.putString("ORDER_ID", orderData.getId());
        bundle.putString("type", "capacity");
        bundle.putInt("mode", 1);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * 确认订单
     */
    private void goConfirmOrder() {
        Intent intent = new Intent(this, CapacityConfirmOrderActivity.class);
        Bundle bundle = new Bundle();
        // Marks the new order as coming from an inquiry and passes the bid id and order type "1".
        bundle.putString("type", "ORDER_FROM_INQUIRY");
        bundle.putString("BID_ID", orderData.getBids_id());
        bundle.putString("order_type", "1");
        intent.putExtras(bundle);
        startActivity(intent);
    }


    /**
     * 申请P2P的商家付款
     */
    public void confirmShopPay() {

        SimpleDialog dialog = new SimpleDialog(activity);
        dialog.setTitle(getString(R.string.sure_pay_shop));

        dialog.setPositiveButtonRes(R.string.positive, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                // Uses orderId from the intent, not orderData, so it can run before the detail is
                // loaded.
                subscription.add(RxRequest.create(4).applyP2PPay(orderId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new RenvovikObserver<Base>(activity, true) {
                            @Override
                            public void onNext(Base object) {
                                handleBase(object);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }

                            public void handleBase(Base object) {
                                // Success posts event 120 and reloads so the buttons reflect the
                                // new state; a failure only toasts the message.
                                if (object.getStatus_code().equals("1")) {
                                    RxBus.getInstance().post(120, new EventInfo(position));
                                    loadDetail();
                                } else {
                                    CommonUtils.showToast(activity, object.getMessage());
                                }
                            }
                        }));


            }
        });
        dialog.setNegativeButtonRes(R.string.cancel, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {

            }
        });
        dialog.show();

    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so no event reaches a destroyed screen.
        RxBus.getInstance().unregister(RxEvent.ORDER, this);
        super.onDestroy();
    }

    public void onRxEvent(RxEvent event, EventInfo info) {

        // Type 109 is ignored; every other ORDER event reloads the detail with the current
        // orderId.
        switch (event.getType()) {
            case 109:
                break;
            default:
                loadDetail();
                break;
        }
    }

    public void showSafePasswordError() {
        final SimpleDialog safeDialog = new SimpleDialog(activity);
        safeDialog.setTitleRes(R.string.safe_password_error);
        // Retry only closes the dialog and leaves the password view visible for another attempt.
        safeDialog.setNegativeButtonRes(R.string.repeat_input, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                safeDialog.dismiss();
            }
        });
        safeDialog.setPositiveButtonRes(R.string.forget_password, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                // Forgot-password starts the verification screen with the same request code 2932
                // used by checkSafePassword and hides the inline view.
                Intent intent = new Intent(activity, SafePasswordVerifyActivity.class);
                startActivityForResult(intent, 2932);
                safePasswordView.setVisibility(View.GONE);
                safeDialog.dismiss();
            }
        });
        safeDialog.show();
    }

}
