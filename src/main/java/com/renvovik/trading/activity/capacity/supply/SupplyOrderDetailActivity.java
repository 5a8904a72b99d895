/*
 * Shows a supplier the details of one capacity order and lets them act on it. initView reads the
 * order id and list position from the intent extras, binds the views, registers for bus events and
 * calls loadOrderDetail. A successful response is stored in orderData, which every later step
 * reads: click listeners, the bottom button group, and the price, address, product and log
 * sections. The action handlers open other screens or send requests on the io scheduler. After a
 * successful request the screen either reloads the detail, posts a bus event carrying the
 * position, or both. Bus events delivered to onRxEvent also trigger a reload.
 */
package com.renvovik.trading.activity.capacity.supply;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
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
import com.renvovik.commonlib.view.HorizontalView;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.activity.capacity.common.LogisticStatusCapacityActivity;
import com.renvovik.trading.activity.common.WebViewActivity;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.bean.market.OrderDetail;
import com.renvovik.trading.bean.capacity.supply.SupplyOrderDetailProductItem;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.market.view.OrderViewBottomButtonGroup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 供应商 订单详情
 */
public class SupplyOrderDetailActivity extends BaseTitleActivity {

    private TextView orderStatusText;
    private TextView remindText;
    private View phoneLayout;
    private View addressView;
    private TextView nameText;
    private TextView phoneText;
    private TextView addressText;
    private TextView quoteDetailText;
    private LinearLayout productContainer;
    private HorizontalView deliveryDateView;
    private TextView purchaseMessageText;
    private RelativeLayout purchaseMessageLayout;
    private View invoiceLayout;
    private TextView invoiceNameText;
    private TextView invoiceCodeText;
    private HorizontalView allPriceView;
    private HorizontalView freightView;
    private HorizontalView changeAmountView;
    private HorizontalView payView;

    private SimpleDraweeView companyIcon;
    private TextView companyName;
    private HorizontalView shopDiscountView;
    private OrderViewBottomButtonGroup bottomButtonGroup;
    private View deliveryDateLayout;
    private TextView logsText;
    /**
     * Intent extras kept after initView; null when the activity was started without extras.
     */
    private Bundle extras;
    /**
     * Order id from the DETAIL_ID extra; it is sent as the id of the detail request and forwarded
     * to the change-price screen.
     */
    private String detailId;
    /**
     * List position from the POSITION extra, defaulting to 0. It is not used locally; it is passed
     * to the follow-up screens and echoed in every bus event this screen posts.
     */
    private int position;
    /**
     * Working copy of the order's items, cleared and refilled on each showOrderInfo call so a
     * reload does not pile up stale entries.
     */
    private List<OrderDetail.DataEntity.OrderItemsEntity> orderItems = new ArrayList<>();
    /**
     * Working copy of the order's log entries, rebuilt on each showOrderInfo call and joined into
     * the logs text.
     */
    private List<OrderDetail.DataEntity.OrderLogsEntity> orderLogs = new ArrayList<>();
    /**
     * Last successfully loaded order; null until the first response arrives and set back to null
     * while a confirm-payment reload is pending. onClick and the action methods return early while
     * it is null.
     */
    private OrderDetail.DataEntity orderData;


    @Override
    public int setLayout() {
        return R.layout.activity_supply_order_detail;
    }

    @Override
    public String setTitle() {
        return getString(R.string.supply_order_detail);
    }

    @Override
    public void initView() {
        // Set first so that later JLog calls are tagged with this class name.
        TAG = SupplyOrderDetailActivity.class.getSimpleName();

        // Subscribes this screen to two bus keys, both handled in onRxEvent. The matching
        // unregister calls in onDestroy must use the same keys.
        RxBus.getInstance().register(RxEvent.ORDER, this);
        RxBus.getInstance().register(103, this);

        extras = getIntent().getExtras();
        // Without extras, detailId stays null and position stays 0.
        if (extras != null) {
            detailId = extras.getString("DETAIL_ID");
            position = extras.getInt("POSITION");
        }

        orderStatusText = (TextView) findViewById(R.id.tv_wait_message);
        remindText = (TextView) findViewById(R.id.tv_remind_message);

        addressView = findViewById(R.id.i_address);
        phoneLayout = findViewById(R.id.rl_user_phone);
        nameText = ((TextView) addressView.findViewById(R.id.tv_name));
        phoneText = ((TextView) addressView.findViewById(R.id.tv_phone));
        addressText = ((TextView) addressView.findViewById(R.id.tv_address));

        quoteDetailText = (TextView) findViewById(R.id.tv_quote_detail);
        productContainer = (LinearLayout) findViewById(R.id.ll_order_view);
        deliveryDateView = (HorizontalView) findViewById(R.id.hv_target_delivery_date);
        purchaseMessageText = (TextView) findViewById(R.id.tv_purchase_message_show);
        purchaseMessageLayout = (RelativeLayout) findViewById(R.id.rl_purchase_message_show);

        allPriceView = (HorizontalView) findViewById(R.id.hv_all_price);
        freightView = (HorizontalView) findViewById(R.id.hv_freight);
        changeAmountView = (HorizontalView) findViewById(R.id.hv_change_amount);
        payView = (HorizontalView) findViewById(R.id.hv_pay);

        shopDiscountView = (HorizontalView) findViewById(R.id.hv_shop_discount);

        invoiceLayout = findViewById(R.id.ll_invoice);
        invoiceNameText = (TextView) findViewById(R.id.tv_invoice_name);
        invoiceCodeText = (TextView) findViewById(R.id.tv_invoice_code);

        companyIcon = (SimpleDraweeView) findViewById(R.id.sdv_company_icon);
        companyName = (TextView) findViewById(R.id.tv_company);
        bottomButtonGroup = (OrderViewBottomButtonGroup) findViewById(R.id.ovbbg);

        deliveryDateLayout = findViewById(R.id.ll_delivery_date);
        logsText = (TextView) findViewById(R.id.tv_logs);

        // Called last, because the response handler writes into the views bound above.
        loadOrderDetail();
    }

    /**
     * 订单详情
     */
    private void loadOrderDetail() {
        // Request body is the order id plus the role "provider", so the server answers from the
        // supplier's side.
        Map<String, Object> map = new HashMap<>();
        map.put("id", String.valueOf(detailId));
        map.put("role", "provider");
        // The request runs on the io scheduler and is observed on the main thread, so the handler
        // can touch views. Adding it to subscription lets the base activity manage its lifetime.
        subscription.add(RxRequest.create(5).getOrderDetailCapacity(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleOrderDetail((OrderDetail) o);
                    }

                    public void handleOrderDetail(OrderDetail result) {

                        // A status code of "1" is the only success case. Any other code only shows
                        // the server message, and orderData keeps its previous value.
                        if (result.getStatus_code().equals("1")) {
                            // orderData must be assigned before the three calls below, since each
                            // of them reads it.
                            orderData = result.getData();
                            setClickListeners();
                            setupBottomButtons();
                            showOrderInfo();
                        } else {
                            CommonUtils.showToast(SupplyOrderDetailActivity.this, result.getMessage());
                        }

                    }

                }));
    }

    /**
     * 设置监听
     */
    private void setClickListeners() {
        // Listeners are attached only after data arrives, and onClick still checks for null
        // orderData, because confirmCapacity2 clears it during a reload.
        quoteDetailText.setOnClickListener(this);
        companyName.setOnClickListener(this);
    }

    /**
     * 显示订单数据
     */
    private void showOrderInfo() {

        // Any order_rel_source other than "0" hides the quote link and the target delivery date.
        if (!orderData.getOrder_rel_source().equals("0")) {
            quoteDetailText.setVisibility(View.GONE);
            deliveryDateView.setVisibility(View.GONE);
        }

        phoneLayout.setVisibility(View.VISIBLE);
        nameText.setText(String.format(getString(R.string.address_personal), orderData.getShip_name()));
        phoneText.setText(orderData.getShip_mobile());
        addressText.setText(orderData.getShip_area() + orderData.getShip_addr());

        if (orderData.getDelivery_period() != null && !orderData.getDelivery_period().equals("")) {
            // delivery_period is treated as seconds. Appending "000" as text turns it into
            // milliseconds before formatting; for example "1500000000" becomes "1500000000000".
            deliveryDateView.setRightTextValue(DateUtil.formatDateByLongTime(orderData.getDelivery_period() + "000", "yyyy-MM-dd"));
        } else {
            deliveryDateView.setVisibility(View.GONE);
        }

        if (orderData.getMemo().isEmpty()) {
            purchaseMessageLayout.setVisibility(View.GONE);
        } else {
            purchaseMessageLayout.setVisibility(View.VISIBLE);
            purchaseMessageText.setText(orderData.getMemo());
        }

        // Without order_member, the icon and company name are left untouched, and tapping the name
        // shows an error toast.
        if (orderData.getOrder_member() != null) {
            companyIcon.setImageURI(Uri.parse(orderData.getOrder_member().getAvatar()));
            companyName.setText(orderData.getOrder_member().getCompany());
        }

        allPriceView.setRightTextValue("¥" + CommonUtils.getPointValue(orderData.getGoods_amount(), 2));

        // A freight above zero is shown as a price. Otherwise dispatching type "1" shows "自提"
        // (self pickup), and every other type shows "包邮" (free shipping).
        if (Float.valueOf(orderData.getCost_freight())>0) {
            freightView.getTv_right().setText("¥" + CommonUtils.getPointValue("" + orderData.getCost_freight(), 2));
        } else {
            freightView.getTv_right().setText(orderData.getDispatching_type().equals("1") ? "自提" : "包邮");
        }

        // The shop coupon line appears only when its amount is above zero, shown with a leading
        // minus sign.
        if (Float.valueOf(orderData.getBusiness_coupon_sale()) > 0) {
            shopDiscountView.getTv_right().setText("-¥" + CommonUtils.getPointValue("" + orderData.getBusiness_coupon_sale(), 2));
        } else {
            shopDiscountView.setVisibility(View.GONE);
        }

        // A zero offnum means the price was never changed, so the row is hidden. Otherwise the row
        // shows "-¥", the formatted offnum, and the discount value with the discount label in
        // parentheses.
        if (Double.parseDouble(orderData.getOffnum()) == 0) {
            changeAmountView.setVisibility(View.GONE);
        } else {
            JLog.d(TAG, "订单存在改价");
            changeAmountView.setVisibility(View.VISIBLE);
            changeAmountView.setRightTextValue("-¥" + CommonUtils.getPointValue(orderData.getOffnum(), 2) + "(" + orderData.getDiscount() + getString(R.string.discount) + ")");
        }

        payView.setRightTextValue("¥" + CommonUtils.getPointValue(orderData.getFinal_amount(), 2));

        // An empty invoice name hides the whole invoice block. When a name is present, the code
        // line is shown only if an invoice code is also present.
        if (CommonUtils.isEmpty(orderData.getInvoice_name())) {
            invoiceLayout.setVisibility(View.GONE);
        } else {
            invoiceNameText.setText(getString(R.string.invoice_name) + orderData.getInvoice_name());
            if (CommonUtils.isEmpty(orderData.getInvoice_code())) {
                invoiceCodeText.setVisibility(View.GONE);
            } else {
                invoiceCodeText.setVisibility(View.VISIBLE);
                invoiceCodeText.setText(getString(R.string.invoice_code) + orderData.getInvoice_code());
            }
        }

        orderItems.clear();
        orderItems.addAll(orderData.getOrder_items());
        // Old rows are removed first, so reloading after an action rebuilds the list instead of
        // appending to it.
        productContainer.removeAllViews();
        for (int j = 0; j < orderItems.size(); j++) {
            final OrderDetail.DataEntity.OrderItemsEntity orderItem = orderItems.get(j);
            // Each row is inflated without a parent and then filled through the
            // SupplyOrderDetailProductItem holder.
            View view = LayoutInflater.from(this).inflate(R.layout.include_supply_order_detail_product_item, null);
            SupplyOrderDetailProductItem item = new SupplyOrderDetailProductItem(view);
            item.sdv_image.setImageURI(Uri.parse(orderItem.getThumbnail_pic()));
            item.tv_count.setText("x" + orderItem.getBuy_num());
            item.tv_title.setText(orderItem.getName());
            item.tv_unit_price.setText("¥" + CommonUtils.getPointValue(orderItem.getPrice(), 2));
            TextView tv_product_norms = (TextView) view.findViewById(R.id.tv_product_norms);
            // Items with empty specification info show the sku_has_null text instead of an empty
            // field.
            if (!CommonUtils.isEmpty(orderItem.getSpecification_info())) {
                tv_product_norms.setText(orderItem.getSpecification_info());
            } else {
                tv_product_norms.setText(getString(R.string.sku_has_null));
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(SupplyOrderDetailActivity.this, WebViewActivity.class);
                    Bundle bundle = new Bundle();
                    // The same source test as above picks the target page. Source "0" opens
                    // product details by the item id; any other source opens goods details by the
                    // item's rel_id.
                    if ("0".equals(orderData.getOrder_rel_source())) {
                        bundle.putString("URL", "/capacity/html/productDetails.html?type=order&id=" + orderItem.getId());
                    } else {
                        bundle.putString("URL", "/capacity/html/goodsDetails.html?type=capacity&id=" + orderItem.getRel_id());
                    }
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
            productContainer.addView(view);
            // A separator view follows each product row, including the last one.
            productContainer.addView(LayoutInflater.from(this).inflate(R.layout.include_app_line_margin_10, null));
        }

        // The delivery section as a whole is hidden only when both the date row and the buyer
        // message are hidden.
        if (deliveryDateView.getVisibility() == View.GONE && purchaseMessageLayout.getVisibility() == View.GONE) {
            deliveryDateLayout.setVisibility(View.GONE);
        }

        orderLogs.clear();
        orderLogs.addAll(orderData.getOrder_logs());
        String logs = "";
        // The header lines are the order type and the order id. Type "0" shows proofing_orders;
        // every other type shows production_order.
        logs += "订单类型 : " + ("0".equals(orderData.getOrder_type()) ? getString(R.string.proofing_orders) : getString(R.string.production_order)) + "\n";
        logs += "订单号 : " + orderData.getId() + "\n";
        for (int i = 0; i < orderLogs.size(); i++) {
            OrderDetail.DataEntity.OrderLogsEntity data = orderLogs.get(i);
            logs += data.getRemark() + " : " + data.getCreated_time();
            // Entries are joined by newlines with none after the last. Two logs A and B give "A :
            // t1\nB : t2" after the header lines.
            if (i < orderLogs.size() - 1) {
                logs += "\n";
            }
        }
        logsText.setText(logs);
    }

    /**
     * 设置底部按钮
     */
    private void setupBottomButtons() {

        // An empty remaining time hides the reminder line; otherwise the reminder shows the value
        // as given.
        showRemindMessage(orderData.getRemaining_time());
        orderStatusText.setText(orderData.getOrder_status_name()); //order status

        // The group gets the order type 7 and the loaded order before initButtons, then the
        // listener. Each callback forwards the stored position to the matching action method.
        bottomButtonGroup.setOrder_type(7);
        bottomButtonGroup.setCapacity_detail_data_entity(orderData);
        bottomButtonGroup.initButtons();
        bottomButtonGroup.setCapacitySupplyDetailListener(new OrderViewBottomButtonGroup.CapacitySupplyDetailListener() {
            public void onCancelOrder() {
                cancelOrder(position);
            }

            @Override
            public void capacity_supply_detail_see_logistics_click() {
                openLogistic(position);
            }

            @Override
            public void capacity_supply_detail_confirm_has_payed_click() {
                showConfirmPayDialog(position);
            }

            @Override
            public void capacity_supply_detail_ship_click() {
                openShip(position);
            }

            @Override
            public void capacity_supply_detail_adjust_price_click() {
                openChangePrice(position);
            }

            public void onAcceptOrder() {
                acceptOrder(position);
            }

        });
    }

    /**
     * 显示超时信息
     */
    private void showRemindMessage(String remainingTime) {
        // CommonUtils.isEmpty decides visibility here, so a missing remaining_time simply hides
        // the reminder.
        if (CommonUtils.isEmpty(remainingTime)) {
            remindText.setVisibility(View.GONE);
        } else {
            remindText.setText(remainingTime);
            remindText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // The base class handles its own clicks first. Nothing below runs until an order is
        // loaded.
        super.onClick(v);
        if (orderData == null) return;
        switch (v.getId()) {
            case R.id.tv_company: {
                if (orderData.getOrder_member() != null) {
                    Intent intent = new Intent(SupplyOrderDetailActivity.this, WebViewActivity.class);
                    Bundle mbundle2 = new Bundle();
                    // Opens the buyer's company page by its member_id inside the in-app web view.
                    mbundle2.putString("URL", "/credit/html/company.html?id=" + orderData.getOrder_member().getMember_id());
                    intent.putExtras(mbundle2);
                    startActivity(intent);
                } else {
                    CommonUtils.showToast(SupplyOrderDetailActivity.this, "公司信息获取错误");
                }
            }
            break;
            case R.id.tv_quote_detail: {
                Intent intent2 = new Intent(this, WebViewActivity.class);
                Bundle mbundle = new Bundle();
                // Opens the quotation page for the order's bids_id. This view is hidden when
                // order_rel_source is not "0".
                mbundle.putString("URL", "/capacity/html/quotationDetails.html?id=" + orderData.getBids_id());
                intent2.putExtras(mbundle);
                startActivity(intent2);
            }
            break;
        }
    }

    /**
     * 隐藏提示框
     */

    private void hideLoading() {
        // Shared by the cancel and accept flows, on both success and error, so the loading dialog
        // never stays open after a response.
        LoadingDialog.dismiss();
    }

    /**
     * 供应商确认收款
     */
    public void showConfirmPayDialog(final int position) {
        // Shows a yes/no dialog. Only the positive button sends the confirmation; the negative
        // button just closes the dialog.
        if (orderData == null) return;
        SimpleDialog dialog = new SimpleDialog(activity);
        dialog.setTitle(activity.getString(R.string.confirm_pay_tips));
        dialog.setPositiveButtonRes(R.string.ok, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                confirmCapacity2(position);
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
     * 确认收款
     */
    private void confirmCapacity2(final int position) {
        // This observer is built with the activity, unlike the detail, cancel and accept
        // observers.
        subscription.add(RxRequest.create(4).confirmCapacity(orderData.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity) {
                    @Override
                    public void onNext(Object o) {
                        handleConfirmResult((Base) o);
                    }

                    public void handleConfirmResult(Base result) {

                        if ("1".equals(result.getStatus_code())) {
                            // Clearing orderData blocks clicks and actions until loadOrderDetail
                            // brings fresh data. The screen then posts event 102 with the
                            // position.
                            orderData = null;
                            loadOrderDetail();
                            RxBus.getInstance().post(102, new EventInfo(position));
                        } else {
                            CommonUtils.showToast(activity, result.getMessage());
                        }
                    }
                }));
    }


    /**
     * 供应商修改订单价格
     */
    public void openChangePrice(int position) {

        // Uses detailId from the intent rather than orderData and has no null check, so it works
        // even before the detail has loaded.
        Intent intent = new Intent(this, NewChangePriceActivity.class);
        Bundle mbundle = new Bundle();
        mbundle.putInt("POSITION", position);
        mbundle.putString("DETAIL_ID", "" + detailId);
        intent.putExtras(mbundle);
        startActivity(intent);
    }

    /**
     * 供应商取消订单
     */
    public void cancelOrder(final int position) {
        if (orderData == null) return;
        SimpleDialog dialog = new SimpleDialog(this);
        dialog.setTitle(getString(R.string.sure_cancel_order));
        // The positive button shows a loading dialog and sends the cancel request with the flag
        // "1". Every outcome goes through hideLoading.
        dialog.setPositiveButtonRes(R.string.positive, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                LoadingDialog.show(activity, getString(R.string.wait));
                subscription.add(RxRequest.create(4).cancelOrderCapacity(orderData.getId(), "1")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new RenvovikObserver() {
                            @Override
                            public void onNext(Object o) {
                                handleCancelResult((Base) o);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                hideLoading();
                            }

                            public void handleCancelResult(Base result) {
                                hideLoading();
                                // A null status code counts as failure, so only "1" marks success.
                                // On success the status is set to "5" locally, the detail is
                                // reloaded, and event 104 is posted with the position.
                                if (result.getStatus_code() != null && result.getStatus_code().equals("1")) {
                                    CommonUtils.showToast(SupplyOrderDetailActivity.this, getString(R.string.cancel_order_success));
                                    orderData.setOrder_status("5");
                                    loadOrderDetail();
                                    RxBus.getInstance().post(104, new EventInfo(position));
                                } else {
                                    CommonUtils.showToast(SupplyOrderDetailActivity.this, getString(R.string.cancel_order_fail));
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

    /**
     * 供应商接受订单
     */
    public void acceptOrder(final int position) {
        // Same flow as cancelOrder: confirm dialog, loading dialog, then the request with flag
        // "1".
        if (orderData == null) return;
        SimpleDialog dialog = new SimpleDialog(this);
        dialog.setTitle(getString(R.string.sure_accept_order));
        dialog.setPositiveButtonRes(R.string.positive, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                LoadingDialog.show(activity, getString(R.string.wait));
                subscription.add(RxRequest.create(4).acceptOrderCapacity(orderData.getId(), "1")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new RenvovikObserver() {
                            @Override
                            public void onNext(Object o) {
                                handleAcceptResult((Base) o);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                hideLoading();
                            }

                            public void handleAcceptResult(Base result) {
                                hideLoading();
                                // On success, this screen only posts event 118 with the position
                                // and does not reload the detail itself.
                                if (result.getStatus_code() != null && result.getStatus_code().equals("1")) {
                                    CommonUtils.showToast(SupplyOrderDetailActivity.this, getString(R.string.cancel_accept_success));
                                    RxBus.getInstance().post(118, new EventInfo(position));

                                } else {
                                    CommonUtils.showToast(SupplyOrderDetailActivity.this, getString(R.string.cancel_accept_fail));
                                }

                            }

                        }));
            }
        });
        dialog.setNegativeButtonRes(R.string.cancel, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                // The negative button also calls hideLoading, although no loading dialog has been
                // shown on this path.
                hideLoading();
            }
        });
        dialog.show();
    }

    /**
     * 供应商填写物流信息
     */
    public void openShip(int position) {
        if (orderData == null) return;

        // Passes the order id, its dispatching type and the position to the shipping screen.
        Intent intent = new Intent(this, ShipCapacityActivity.class);
        Bundle mbundle = new Bundle();
        mbundle.putString("DETAIL_ID", "" + orderData.getId());
        mbundle.putString("SHIP_TYPE", orderData.getDispatching_type());
        mbundle.putInt("POSITION", position);
        intent.putExtras(mbundle);
        startActivity(intent);
    }

    /**
     * 通用物流信息
     */
    public void openLogistic(int position) {
        if (orderData == null) return;

        Intent intent = new Intent(this, LogisticStatusCapacityActivity.class);
        Bundle mbundle = new Bundle();
        mbundle.putString("ORDER_ID", orderData.getId());
        mbundle.putString("type", "capacity");
        // Dispatching type "0" sends mode 1; every other type sends mode 0.
        mbundle.putInt("mode", "0".equals(orderData.getDispatching_type()) ? 1 : 0);
        intent.putExtras(mbundle);
        startActivity(intent);
    }

    /**
     * Receives the events for the keys registered in initView. Type 109 is ignored, and every
     * other handled type, including unlisted ones, reloads the detail.
     */
    public void onRxEvent(RxEvent event, EventInfo info) {
        switch (event.getType()) {
            case 101:
                //修改价格
                JLog.d(TAG, "改价");
                loadOrderDetail();
                break;
            case 103:
                loadOrderDetail();
            default:
                //刷新详情页面
                loadOrderDetail();
                break;

            case 109:

                break;
        }
    }


    @Override
    public void onDestroy() {
        // Unregisters the same two keys as initView before the base teardown runs.
        RxBus.getInstance().unregister(RxEvent.ORDER, this);
        RxBus.getInstance().unregister(103, this);
        super.onDestroy();
    }

}
