/*
 * Shows the detail of one refund order for a buyer or seller, with subclasses supplying the layout
 * and the status-specific parts. initView reads the intent extras, binds the shared views, runs
 * the subclass's initData, then calls loadRefundDetail. That request runs on an IO thread and
 * chooses the forced or normal endpoint from isForce. A response with status code "1" is stored in
 * refundDetail, and showDetail fills the products, seller header and link, consignee and order
 * fields, status text, refund fields, images and order logs. It then hands the data to
 * onDetailLoaded.
 */
package com.renvovik.trading.activity.part.refund;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.commonlib.bean.Image;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.ImageShowView;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.activity.common.WebViewActivity;
import com.renvovik.trading.activity.part.common.TradeProductDetailActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.part.purchase.BidComponentDetail;
import com.renvovik.trading.bean.part.refund.RefunDetailAll;
import com.renvovik.commonlib.bean.User;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Desc: 退款订单详情父类
 */

public abstract class BaseRefundOrderDetailActivity extends BaseTitleActivity {

    /**
     * 传参
     */
    public String          detailId;
    public int             position;
    public String          extraText;
    /**
     * Defaults to "buyer" and is replaced by the "identity" extra when extras exist; it is sent
     * with the detail request.
     */
    public String          identity   = "buyer";
    /**
     * Stays null until a successful response. fillDetailViews, addOrderLogs and the product click
     * handler all read this field rather than a parameter.
     */
    public RefunDetailAll.Data refundDetail;
    /**
     * Chooses both the request endpoint and which status-text helper fills waitMessage.
     */
    public boolean         isForce    = false;
    public User.Data       user;
    public Bundle          extras     = null;
    public BidComponentDetail.Data bidComponentDetail;

    /**
     * 控件
     */
    public View            timeCountLayout;// 剩余时间
    public ImageView       image;// 图标
    public TextView waitMessage;// 订单状态
    public TextView remindMessage;// 注意事项

    public View userPhoneLayout;// 用户信息

    public TextView name;// 收货人
    public TextView phone;// 联系电话
    public TextView address;// 收货人地址
    public TextView storeName;// 卖家商店名称
    public SimpleDraweeView companyHead;// 商户头像
    public LinearLayout    bidList;// 产品列表
    public TextView bidPrice;// 产品总价
    public TextView farePrice;// 运费
    public TextView accountPeriodTotalPrice;// 账期总价
    public TextView orderTotalPrice;// 订单总价
    public TextView orderCutPrice;// 立减金额
    public TextView orderRealPrice;// 交易金额
    public TextView remark;// 买家备注
    public LinearLayout    logs;// 订单号、日志

    /**
     * reason, desc and amount are not bound in initView, yet fillDetailViews writes to them, so a
     * subclass must assign them, for example in initData.
     */
    public TextView reason;
    public TextView          desc;
    public TextView amount;// 退款金额
    public View    monthlyLayout;// 账期金额
    public TextView monthly;// 帐期支付金额
    public ImageShowView   imageShow;

    /**
     * Reused buffer handed to imageShow; it is cleared before each refill so a reload does not
     * append duplicates.
     */
    private  ArrayList<Image> images     = new ArrayList<>();


    @Override
    public String setTitle() {
        return getString(R.string.refund_order_detail);
    }

    @Override
    public void initView() {
        TAG = getClass().getSimpleName();
        // Without extras the fields keep their defaults: identity "buyer", detailId null, isForce
        // false, position 0.
        extras = getIntent().getExtras();
        if (extras != null) {
            identity = extras.getString("identity", "buyer");
            detailId = extras.getString("DETAIL_ID", "");
            isForce  = extras.getBoolean("IS_FORCE");
            position = extras.getInt("POSITION");
        }

        timeCountLayout = findViewById(R.id.rl_time_count);
        image = (ImageView) findViewById(R.id.iv_image);
        waitMessage = (TextView) findViewById(R.id.tv_wait_message);
        remindMessage = (TextView) findViewById(R.id.tv_remind_message);

        userPhoneLayout = findViewById(R.id.rl_user_phone);
        name = (TextView) findViewById(R.id.tv_name);//收货人
        phone = (TextView) findViewById(R.id.tv_phone);
        address = (TextView) findViewById(R.id.tv_address);

        /*卖家信息*/
        storeName = (TextView) findViewById(R.id.tv_store_name);
        companyHead = (SimpleDraweeView) findViewById(R.id.isv_refund_companyhead);
        bidList = (LinearLayout) findViewById(R.id.ll_bid_list);

        /*订单信息*/
        bidPrice = (TextView) findViewById(R.id.tv_bid_price);
        farePrice = (TextView) findViewById(R.id.tv_fare_price);//运费
        accountPeriodTotalPrice = (TextView) findViewById(R.id.tv_account_period_total_price);
        orderTotalPrice = (TextView) findViewById(R.id.tv_order_total_price);
        orderCutPrice = (TextView) findViewById(R.id.tv_order_cut_price);
        orderRealPrice = (TextView) findViewById(R.id.tv_order_real_price);
        remark = (TextView) findViewById(R.id.tv_remark);
        logs = (LinearLayout) findViewById(R.id.ll_logs);


        monthlyLayout = findViewById(R.id.rl_monthly);
        monthly = (TextView) findViewById(R.id.tv_monthly);

        imageShow = (ImageShowView) findViewById(R.id.isv);

        // Runs after the shared views are bound and before the request, so views a subclass binds
        // here exist when the response handler writes to them.
        initData();

        loadRefundDetail();
    }


    /**
     * 子类初始化
     */
    public abstract void initData();


    /**
     * 加载退款详情
     */
    public void loadRefundDetail() {
        // The dialog is dismissed in handleResult and in onError, so every outcome closes it.
        LoadingDialog.show(activity, getString(R.string.wait));
        if (isForce) {
            // Observed on the main thread because the handlers update views; the observer is kept
            // in subscription.
            subscription.add(RxRequest.create(5).getRefundDetailForce(detailId, identity).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new RenvovikObserver(activity) {
                        @Override
                        public void onNext(Object object) {
                            handleResult((RefunDetailAll) object);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            LoadingDialog.dismiss();
                        }

                        public void handleResult(RefunDetailAll result) {
                            LoadingDialog.dismiss();
                            // Only status code "1" counts as success. Any other code toasts the
                            // server message and leaves the views unfilled.
                            if ("1".equals(result.getStatus_code())) {
                                refundDetail = result.getData();
                                showDetail(refundDetail);
                            } else {
                                CommonUtils.showToast(BaseRefundOrderDetailActivity.this.activity, result.getMessage());
                            }
                        }
                    }));
        } else {
            // Same handling as the forced branch, against the non-forced endpoint.
            subscription.add(RxRequest.create(5).getRefundDetail(detailId, identity).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new RenvovikObserver(activity) {
                        @Override
                        public void onNext(Object object) {
                            handleResult((RefunDetailAll) object);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            LoadingDialog.dismiss();
                        }

                        public void handleResult(RefunDetailAll result) {
                            LoadingDialog.dismiss();
                            if ("1".equals(result.getStatus_code())) {
                                refundDetail = result.getData();
                                showDetail(refundDetail);
                            } else {
                                CommonUtils.showToast(BaseRefundOrderDetailActivity.this.activity, result.getMessage());
                            }
                        }
                    }));
        }

    }

    /**
     * 显示退款详情
     *
     * @param data
     */
    private void showDetail(RefunDetailAll.Data data) {

        // The "dispatching_type" extra overrides the server value. If extras exist but the key is
        // absent, Bundle.getString yields null, which is then set on the data.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            data.setDispatching_type(extras.getString("dispatching_type"));
        }

        // Products go first, and the list is rebuilt from scratch, so a reload does not duplicate
        // rows.
        addProductViews(data);

        // 设置其他数据
        storeName.setText(data.getCompany());//商户店名
        companyHead.setImageURI(Uri.parse(data.getAvatar()));//商户头像

        bindCompanyLink(data);

        // Reads the refundDetail field, which handleResult set to this same data just before
        // calling showDetail.
        fillDetailViews();

        // Called last, after all shared views are filled, so a subclass can override or extend
        // what was shown.
        onDetailLoaded(data);

    }


    /**
     * 填充用户信息/订单信息
     */
    private void fillDetailViews() {
        /*填充用户信息*/
        userPhoneLayout.setVisibility(View.VISIBLE);

        name.setText(String.format(getString(R.string.address_personal), refundDetail.getConsignee()));
        phone.setText(refundDetail.getConsignee_phone());
        address.setText(refundDetail.getConsignee_address());

        /*填充订单信息*/
        if (Double.parseDouble(refundDetail.getDispatching_amount()) == 0) {//免运费
            farePrice.setText(getString(R.string.free_shipping));
        } else {
            farePrice.setText("¥" + refundDetail.getDispatching_amount());
        }

        remark.setText(refundDetail.getNote());//买家备注


        // Subclass hook, run after the price and remark fields and before the status text.
        refreshStatusFields();

        // 订单状态
        if (isForce) {
            // Forced refunds map the status code alone; the normal path combines status with
            // complaint_status. Both parse with Integer.valueOf, so non-numeric codes throw.
            waitMessage.setText(CommonUtils.getRefundStatusText(Integer.valueOf(refundDetail.getStatus()), activity));
        } else {
            waitMessage.setText(CommonUtils.getAfterSaleStatusText(Integer.valueOf(refundDetail.getStatus()), Integer.valueOf(refundDetail.getComplaint_status()), activity));
        }

        //帐期支付金额
        monthly.setText(getString(R.string.rmb_unit) + CommonUtils.getPointValue(refundDetail.getMoney(), 2));

        // An empty reason shows the placeholder "暂无" after the label.
        if (CommonUtils.isEmpty(refundDetail.getReason())) {
            reason.setText(getString(R.string.refund_reason) + ":" + "暂无");
        } else {
            reason.setText(getString(R.string.refund_reason) + ":" + refundDetail.getReason());
        }

        if (CommonUtils.isEmpty(refundDetail.getExplain())) {
            desc.setText(getString(R.string.refund_desc) + ":" + getString(R.string.refund_reason));
        } else {
            desc.setText(getString(R.string.refund_desc) + ":" + refundDetail.getExplain());
        }

        amount.setText("¥" + CommonUtils.getPointValue(refundDetail.getAmount(), 2));


        // Images are replaced only when the list is non-null; a null list leaves whatever
        // imageShow already displayed.
        if (refundDetail.getImgs() != null) {
            images.clear();
            images.addAll(refundDetail.getImgs());
            imageShow.setImages(images);
            imageShow.notifyDataSetChanged();
        }

        // Logs come last, after the order id row is rebuilt.
        addOrderLogs();
    }

    /**
     * 文字样式
     *
     * @param text
     */
    private void styleText(TextView text) {
        // Rows added this way span the full width, with text_pad horizontal padding, gray text and
        // a size of 14sp, since setTextSize(float) uses sp.
        text.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        text.setPadding(getResources().getDimensionPixelSize(R.dimen.text_pad), 0,
                getResources().getDimensionPixelSize(R.dimen.text_pad), 0);
        text.setTextColor(getResources().getColor(R.color.text_gray));
        text.setTextSize(14);
    }

    /**
     * 抽象方法(刷新状态)
     */
    public abstract void refreshStatusFields();

    /**
     * 详情加载完成
     * @param data
     */
    public abstract void onDetailLoaded(RefunDetailAll.Data data);


    /**
     * Public, so subclasses can replace it. A click opens WebViewActivity on the company page
     * built from Config.getBaseUrl() and provider_id, with the SEARCH flag set.
     */
    public void bindCompanyLink(RefunDetailAll.Data data) {

        storeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("SEARCH", true);
                bundle.putString("URL", Config.getBaseUrl() + "/credit/html/company.html?id=" + data.getProvider_id());
                intent.putExtras(bundle);
                startActivity(intent);

            }
        });
    }

    /**
     * 添加产品列表
     *
     * @param data
     */
    private void addProductViews(final RefunDetailAll.Data data) {
        JLog.d(TAG, "[addSepcProductView]");
        // Clearing first keeps a second load from appending a second copy of the rows.
        bidList.removeAllViews();

        View                             productView;
        // A null or empty item list leaves bidList empty.
        if (data.getOrder_item_sku() != null && data.getOrder_item_sku().size() > 0) {
            for (int i = 0; i < data.getOrder_item_sku().size(); i++) {
                productView = LayoutInflater.from(activity).inflate(R.layout.include_part_list_need_product, null);

                // Each item is cast to SpecInfoProduct; an item of another type would throw
                // ClassCastException.
                final RefunDetailAll.Data.SpecInfoProduct product = (RefunDetailAll.Data.SpecInfoProduct) data.getOrder_item_sku().get(i);
                /*已退款*/
                if ("已退款".equals(data.getStatus_note())) {
                    productView.findViewById(R.id.tv_product_refunds).setVisibility(View.VISIBLE);
                }

                /*已改价*/
                if (product.getChange_amount().isEmpty()) {
                    productView.findViewById(R.id.tv_change_price).setVisibility(View.GONE);//默认没有改价
                } else {
                    if (Double.parseDouble(product.getChange_amount()) == 0) {
                        productView.findViewById(R.id.tv_change_price).setVisibility(View.GONE);//默认没有改价
                    } else {
                        productView.findViewById(R.id.tv_change_price).setVisibility(View.VISIBLE);
                        if (Double.parseDouble(product.getChange_amount()) > 0) {
                            ((TextView) productView.findViewById(R.id.tv_change_price)).setText("已改价: +¥" + CommonUtils.getPointValue(product.getChange_amount(), 2));
                        } else {
                            String mString = Math.abs(Double.parseDouble(product.getChange_amount())) + "";
                            ((TextView) productView.findViewById(R.id.tv_change_price)).setText("已改价: -¥" + CommonUtils.getPointValue(mString, 2));
                        }
                    }
                }

                // The checkbox is hidden because rows here are display-only.
                productView.findViewById(R.id.checkbox_pay).setVisibility(View.GONE);

                ((SimpleDraweeView) productView.findViewById(R.id.sdv_img)).setImageURI(Uri.parse(product.getCommodity_imgs()));

                ((TextView) productView.findViewById(R.id.tv_product_name)).setText(product.getCommodity_name());
                ((TextView) productView.findViewById(R.id.tv_product_price)).setText("¥" + CommonUtils.getPointValue(product.getPrice(), 4));//单价
                ((TextView) productView.findViewById(R.id.tv_product_number)).setText("×" + product.getNumbers());//数量

                ((TextView) productView.findViewById(R.id.tv_product_specification)).setText(product.getSku_product_text().isEmpty() ? "规格: 默认" : product.getSku_product_text());

                // A separator follows every row, including the last.
                bidList.addView(productView);
                bidList.addView(LayoutInflater.from(activity).inflate(R.layout.include_app_line_margin_8, null));

                // Each row opens its own commodity by commodity_id.
                bindProductClick(productView, data, product.getCommodity_id());
            }
        }

    }

    /**
     * 绑定产品查看界面
     *
     * @param productView
     * @param data
     * @param productId
     */
    private void bindProductClick(View productView, final RefunDetailAll.Data data,
                                  String productId) {

        // The intent and bundle are created once per row and reused on each click; later clicks
        // overwrite the same keys.
        final Intent intent = new Intent();
        final Bundle bundle = new Bundle();
        productView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sales_type is read at click time. "0" opens TradeProductDetailActivity with the
                // company, bid id, and the product id under ORDER_ID. "1" opens a web view on a
                // relative goods-details path. Any other value does nothing.
                if ("0".equals(refundDetail.getSales_type())) {
                    intent.setClass(activity, TradeProductDetailActivity.class);
                    bundle.putString("DETAIL_NAME", data.getCompany());
                    bundle.putString("BID_ID", data.getBids_id());
                    bundle.putString("ORDER_ID", productId);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if ("1".equals(refundDetail.getSales_type())) {
                    intent.setClass(activity, WebViewActivity.class);
                    bundle.putString("TITLE", getString(R.string.product_detail));
                    bundle.putString("URL", "/appPublic/html/goodsDetails.html?type=purchase&id=" + productId);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

            }
        });
    }

    /**
     * 添加订单号\状态日志
     */
    private void addOrderLogs() {
        // The first row is always the order id, followed by one styled row per log message in list
        // order; a null or empty log list leaves only the order id.
        logs.removeAllViews();
        TextView orderId = new TextView(activity);
        styleText(orderId);
        orderId.setText(getString(R.string.order_id) + " : " + refundDetail.getTrusteeship_order_id());
        logs.addView(orderId);

        if (refundDetail.getOrder_content() != null && refundDetail.getOrder_content().size() > 0) {
            for (RefunDetailAll.Data.OrderLog log : refundDetail.getOrder_content()) {
                TextView t = new TextView(activity);
                styleText(t);
                t.setText(log.getMessge());
                logs.addView(t);
            }
        }

    }
}
