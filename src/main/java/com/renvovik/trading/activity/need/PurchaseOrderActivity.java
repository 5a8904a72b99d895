/*
 * Shows the detail of one purchase order whose id arrives in the launching intent, and sets which
 * pay, credit-period and logistics actions the screen offers. initView binds the views and calls
 * load. load's success callback fills the labels, caches the supplier's contact fields and hands
 * the order to switchStatus, which reads the order status and the credit-period status to decide
 * what is visible and where each tap leads. The shared CompositeSubscription is unsubscribed in
 * onPause and renewed in onResume. A RESULT_OK coming back from a started screen triggers a fresh
 * load.
 */
package com.renvovik.trading.activity.need;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.activity.common.LogisticStatusActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.httpbundle.bean.market.ConfirmBean;
import com.renvovik.trading.bean.CreateOrder;
import com.renvovik.trading.bean.PurchaseOrder;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.INeedRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 采购订单详情
 */
public class PurchaseOrderActivity extends BaseTitleActivity {

    /**
     * View references bound once in initView and filled or rewired by load and switchStatus on
     * each response.
     */
    private TextView status;
    private TextView textId;
    private TextView shopname;
    private RatingBar stars;
    private TextView starNum;
    private TextView address;
    private TextView call;

    private TextView sendMsg;
    private SimpleDraweeView sdv;
    private TextView name;
    private TextView type;
    private TextView num;
    private TextView price;
    private TextView total;
    private TextView username;
    private TextView phone;
    private TextView compa;
    private TextView self;
    private TextView fee;
    /**
     * Kept so the anonymous observers and click listeners can reach the activity, where their own
     * `this` would be the inner object.
     */
    Context context;
    TextView account;
    private TextView pay;
    private TextView totalCost;
    private Button payFor;
    /**
     * Order id read from the intent extra Config.ORDER_ID and sent unchanged to the detail
     * request.
     */
    private String orderId;
    /**
     * telephone, memberid and membername stay null until a successful detail response arrives, so
     * onClick uses whatever the last response gave.
     */
    private String telephone;
    private String memberid;
    private String membername;
    private TextView watchWu;
    private static final String TAG = "PurchaseOrderActivity";
    /**
     * accountLayout holds the credit-period row, payLayout the bottom pay bar and payTypeLayout
     * the pay-method row; switchStatus hides the first two depending on status.
     */
    private RelativeLayout accountLayout, payLayout, payTypeLayout;
    /**
     * Loading overlay; both requests show it before they start and each callback hides it again.
     */
    RelativeLayout progress;

    /**
     * Request interface created through RxRequest; its detail and apply calls return Observables
     * that load and applyAccount subscribe to.
     */
    private INeedRequest api = RxRequest.createRequest(INeedRequest.class);
    /**
     * Collects the Subscriptions from both requests so onPause can cancel them together; it is
     * swapped for a new one in onResume.
     */
    private CompositeSubscription subscription = new CompositeSubscription();


    @Override
    public String setTitle() {
        return getString(R.string.puchase_order);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_purchase_order;
    }

    /**
     * Reads the order id, binds every view, registers this activity as click listener for the call
     * and chat labels, then starts the first request.
     */
    @Override
    public void initView() {
        // Must be set before load runs, because the observers use it for toasts and error
        // handling.
        context = this;
        orderId = getIntent().getStringExtra(Config.ORDER_ID);
        //需求订单状态
        status = (TextView) findViewById(R.id.tv_q_order_status);
        //订单号
        textId = (TextView) findViewById(R.id.tv_q_order_id);
        //供应商信息
        shopname = (TextView) findViewById(R.id.tv_q_order_shopname);
        //评价星
        stars = (RatingBar) findViewById(R.id.tv_q_order_stars);
        //评价分数
        starNum = (TextView) findViewById(R.id.tv_q_order_num);
        //供应商地址
        address = (TextView) findViewById(R.id.tv_q_order_address);


        //拨打电话
        call = (TextView) findViewById(R.id.tv_q_order_call);
        //问一问
        sendMsg = (TextView) findViewById(R.id.tv_q_order_message);
        //封面图
        sdv = (SimpleDraweeView) findViewById(R.id.sdv);
        //商品信息
        name = (TextView) findViewById(R.id.tv_q_order_name);
        //商品类目
        type = (TextView) findViewById(R.id.tv_q_order_type);
        //商品数量
        num = (TextView) findViewById(R.id.tv_q_order_number);
        //单价
        price = (TextView) findViewById(R.id.tv_q_order_price);
        //商品总价
        total = (TextView) findViewById(R.id.tv_q_order_total_mon);
        //收货人信息
        username = (TextView) findViewById(R.id.tv_q_order_username);
        //电话
        phone = (TextView) findViewById(R.id.tv_q_order_phone);
        //地址
        compa = (TextView) findViewById(R.id.tv_q_order_comp);
        //配送方式
        self = (TextView) findViewById(R.id.tv_q_order_self);
        //运费
        fee = (TextView) findViewById(R.id.tv_q_order_cost);
        //账期
        account = (TextView) findViewById(R.id.tv_q_order_apply_cost);
        //支付方式
        pay = (TextView) findViewById(R.id.tv_q_order_apply_pay);
        //需要支付的内容
        totalCost = (TextView) findViewById(R.id.tv_p_order_total);
        //支付按钮
        payFor = (Button) findViewById(R.id.btn_p_order_pay);

        //查看物流
        watchWu = (TextView) findViewById(R.id.tv_q_order_watch_liu);
        //进度条
        progress = (RelativeLayout) findViewById(R.id.rl_progress);
        //最下面的布局
        payLayout = (RelativeLayout) findViewById(R.id.rl_q_bottom);
        //支付方式布局
        payTypeLayout = (RelativeLayout) findViewById(R.id.rl_q_order_pay);
        //申请账期布局
        accountLayout = (RelativeLayout) findViewById(R.id.rl_q_order_apply);

        // 点击打电话
        call.setOnClickListener(this);
        //问一问
        sendMsg.setOnClickListener(this);

        // Runs last so that every view the callbacks touch is already bound.
        load();
    }

    //网络请求的方法
    private void load() {
        progress.setVisibility(View.VISIBLE);
        subscription.add(api.getPurchaseOrderDetail(orderId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PurchaseOrder>() {
                    // Left empty because all work happens in onNext and onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Hides the overlay first; only when CommonUtils.handleError returns 0
                        // does the screen close after one second, and any other result leaves the
                        // page open and empty.
                        progress.setVisibility(View.GONE);
                        //处理网络异常
                        if (CommonUtils.handleError(e, context) == 0) {
                            //1秒后自动关闭
                            new Handler().postDelayed(() -> PurchaseOrderActivity.this.finish(), 1000);
                        }
                    }

                    @Override
                    public void onNext(PurchaseOrder purchaseOrder) {
                        // A status_code of "1" counts as success; any other code shows the
                        // server's message and closes the page after 500 ms.
                        progress.setVisibility(View.GONE);
                        if (purchaseOrder.getStatus_code().equals("1")) {
                            // Cached for onClick: the phone number for calling, and the member id
                            // and company name for opening a chat.
                            telephone = purchaseOrder.getData().getMember().getCo_phone();
                            memberid = purchaseOrder.getData().getMember().getMember_id();
                            // The statements below copy order fields into the labels. Amounts pass
                            // through CommonUtils.getPointValue with a precision argument: 4 for
                            // the unit price and 2 for freight, goods total and amount due.
                            membername = purchaseOrder.getData().getMember().getCompany();
                            //订单号
                            textId.setText("订单号 " + purchaseOrder.getData().getOrder_id());
                            //订单状态
                            status.setText(getStatus(purchaseOrder.getData().getOrder_status()));
                            //供应商名字
                            shopname.setText(purchaseOrder.getData().getMember().getCompany());
                            //评价星
                            stars.setRating(Float.valueOf(purchaseOrder.getData().getMember().getService_score()));
                            //评价分数
                            starNum.setText(CommonUtils.getPointValue(purchaseOrder.getData().getMember().getService_score(), 1));
                            //供应商地址
                            address.setText(purchaseOrder.getData().getMember().getProvince() + " " + purchaseOrder.getData().getMember().getDistrict());
                            //产品名字
                            name.setText(purchaseOrder.getData().getParts_name());
                            //产品类型
                            type.setText("类目 " + purchaseOrder.getData().getCategory_name());
                            //产品图片
                            sdv.setImageURI(Uri.parse(purchaseOrder.getData().getParts_img()));
                            //产品交易数量
                            num.setText("数量 " + purchaseOrder.getData().getCount() + purchaseOrder.getData().getUnit());
                            //配送方式
                            if (purchaseOrder.getData().getDispatching_type().equals("delivery")) {
                                // Only the value "delivery" selects the express label; every other
                                // value, including "pickup", shows the self-pickup label.
                                self.setText(R.string.kuaidi);
                            } else {
                                self.setText(R.string.kuaidi_self);

                            }
                            //商品单价
                            price.setText(Config.RMB + CommonUtils.getPointValue(purchaseOrder.getData().getUnit_price(), 4));
                            //商品物流费用
                            fee.setText(Config.RMB + CommonUtils.getPointValue(purchaseOrder.getData().getDispatching_amount(), 2));
                            //商品合计
                            total.setText(Config.RMB + CommonUtils.getPointValue(purchaseOrder.getData().getGoods_amount(), 2));
                            //需要支付
                            totalCost.setText(Config.RMB + CommonUtils.getPointValue(purchaseOrder.getData().getOrder_amount(), 2));

                            //支付方式
                            pay.setText(getPayType(purchaseOrder.getData().getPay_method()));
                            //收货人信息
                            username.setText(purchaseOrder.getData().getConsignee());
                            // Consignee name, phone and address are shown as the server sends
                            // them.
                            phone.setText(purchaseOrder.getData().getConsignee_phone());
                            compa.setText(purchaseOrder.getData().getConsignee_address());


                            // Logs the raw credit-period status that switchStatus will branch on.
                            JLog.i(TAG, "账期状态：" + purchaseOrder.getData().getAccount_period_status());
                            //设置页面显示状态
                            switchStatus(purchaseOrder);
                        } else {
                            // Non-success response: the message is shown, and the delayed finish
                            // closes the page after half a second.
                            CommonUtils.showToast(context, purchaseOrder.getMessage());
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    PurchaseOrderActivity.this.finish();
                                }
                            }, 500);
                        }

                    }
                })
        );
    }

    /**
     * The order status picks the outer branch and the credit-period status picks the label and tap
     * target of the account row. Each status string is parsed with Integer.valueOf, so it must
     * hold digits. For example, order "0" with credit status "2" keeps the pay bar, wires it to
     * PayActivity and labels the row for confirming the period.
     */
    private void switchStatus(PurchaseOrder purchaseOrder) {
        //订单状态
        int orderStatus = Integer.valueOf(purchaseOrder.getData().getOrder_status());
        //支付状态
        int payStatus = Integer.valueOf(purchaseOrder.getData().getPay_status());
        //物流状态
        int sendStatus = Integer.valueOf(purchaseOrder.getData().getSend_status());
        //账期状态
        int accoutStatus = Integer.valueOf(purchaseOrder.getData().getAccount_period_status());
        JLog.i(TAG, "orderStatus:" + orderStatus);
        JLog.i(TAG, "accountStatus:" + accoutStatus);
        // Status 0 is awaiting payment, matching getStatus; this is the only branch that keeps the
        // pay bar and wires the pay button.
        switch (orderStatus) {
            case 0:
                // Credit status 0: no period requested yet. The row starts an applyAccount request
                // keyed by the order's id field, and the pay button stays usable alongside it.
                if (accoutStatus == 0) {
                    account.setText("申请账期");
                    account.setOnClickListener(view -> applyAccount(purchaseOrder.getData().getId(), purchaseOrder));
                    payFor.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //立即支付
                            Intent pay = new Intent(context, PayActivity.class);
                            // PayActivity receives a CreateOrder built from this order, plus
                            // provider id, order number, dispatching type and amount due. The
                            // other three sub-branches below send the same extras.
                            pay.putExtra(Config.PAY, parseOrderBean2CreateOrder(purchaseOrder));
                            pay.putExtra(Config.SUP_ID, purchaseOrder.getData().getProvider_id());
                            pay.putExtra(Config.ORDER_ID, purchaseOrder.getData().getOrder_id());
                            pay.putExtra(Config.PAY_TYPE, purchaseOrder.getData().getDispatching_type());
                            pay.putExtra(Config.PAY_MONEY, purchaseOrder.getData().getOrder_amount());
                            startActivity(pay);
                        }
                    });
                } else if (accoutStatus == 1) {
                    // Credit status 1: the credit row is removed and only direct payment is
                    // offered.
                    accountLayout.setVisibility(View.GONE);
                    payFor.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //立即支付
                            Intent pay = new Intent(context, PayActivity.class);
                            pay.putExtra(Config.PAY, parseOrderBean2CreateOrder(purchaseOrder));
                            pay.putExtra(Config.SUP_ID, purchaseOrder.getData().getProvider_id());
                            pay.putExtra(Config.ORDER_ID, purchaseOrder.getData().getOrder_id());
                            pay.putExtra(Config.PAY_TYPE, purchaseOrder.getData().getDispatching_type());
                            pay.putExtra(Config.PAY_MONEY, purchaseOrder.getData().getOrder_amount());
                            startActivity(pay);
                        }
                    });
                } else if (accoutStatus == 2) {
                    // Credit status 2: payment stays available, and the row opens
                    // ConfirmAccountActivity with the goods amount as the money extra.
                    payFor.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //立即支付
                            Intent pay = new Intent(context, PayActivity.class);
                            pay.putExtra(Config.PAY, parseOrderBean2CreateOrder(purchaseOrder));
                            pay.putExtra(Config.SUP_ID, purchaseOrder.getData().getProvider_id());
                            pay.putExtra(Config.ORDER_ID, purchaseOrder.getData().getOrder_id());
                            pay.putExtra(Config.PAY_TYPE, purchaseOrder.getData().getDispatching_type());
                            pay.putExtra(Config.PAY_MONEY, purchaseOrder.getData().getOrder_amount());
                            startActivity(pay);
                        }
                    });
                    account.setText("确认账期");
                    account.setOnClickListener(view -> {
                        Intent confrim = new Intent(context, ConfirmAccountActivity.class);
                        confrim.putExtra(Config.BID_ID, purchaseOrder.getData().getId());
                        confrim.putExtra(Config.SUP_ID, purchaseOrder.getData().getProvider_id());
                        confrim.putExtra(Config.MONEY, purchaseOrder.getData().getGoods_amount());
                        confrim.putExtra(Config.ORDER_ID, purchaseOrder.getData().getId());
                        startActivity(confrim);
                    });
                } else {
                    // Any other credit status, for example 3, opens the pending view of the credit
                    // period.
                    account.setText("查看账期");
                    account.setOnClickListener(view -> {
                        Intent watchAUnDone = new Intent(context, WatchAccountUnDone.class);
                        watchAUnDone.putExtra(Config.MONEY, purchaseOrder.getData().getGoods_amount());
                        watchAUnDone.putExtra(Config.BID_ID, purchaseOrder.getData().getId());
                        watchAUnDone.putExtra(Config.SUP_ID, purchaseOrder.getData().getProvider_id());
                        watchAUnDone.putExtra(Config.ORDER_ID, purchaseOrder.getData().getOrder_id());
                        // This screen passes a literal "3" as the credit-period status.
                        watchAUnDone.putExtra("account_period_status", "3");
                        // Started for a result with request code 1; onActivityResult looks only at
                        // the result code and reloads on RESULT_OK.
                        startActivityForResult(watchAUnDone, 1);
                    });

                    payFor.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //立即支付
                            Intent pay = new Intent(context, PayActivity.class);
                            pay.putExtra(Config.PAY, parseOrderBean2CreateOrder(purchaseOrder));
                            pay.putExtra(Config.SUP_ID, purchaseOrder.getData().getProvider_id());
                            pay.putExtra(Config.ORDER_ID, purchaseOrder.getData().getOrder_id());
                            pay.putExtra(Config.PAY_TYPE, purchaseOrder.getData().getDispatching_type());
                            pay.putExtra(Config.PAY_MONEY, purchaseOrder.getData().getOrder_amount());
                            startActivity(pay);
                        }
                    });
                }
                // No logistics link while the order is unpaid.
                watchWu.setVisibility(View.INVISIBLE);
                break;
            // Status 1 (paid, awaiting shipment): the pay bar goes, and the credit row stays only
            // when credit status is 3.
            case 1:
                //订单已经付款
                if (accoutStatus == 3) {
                    // Credit status 3 opens WatchAccountDone without waiting for a result, unlike
                    // the pending view in status 0.
                    account.setText("查看账期");
                    account.setOnClickListener(view -> {
                        Intent watchADone = new Intent(context, WatchAccountDone.class);
                        watchADone.putExtra(Config.MONEY, purchaseOrder.getData().getGoods_amount());
                        watchADone.putExtra(Config.BID_ID, purchaseOrder.getData().getId());
                        watchADone.putExtra(Config.SUP_ID, purchaseOrder.getData().getProvider_id());
                        watchADone.putExtra(Config.ORDER_ID, purchaseOrder.getData().getOrder_id());
                        startActivity(watchADone);
                    });
                } else {
                    accountLayout.setVisibility(View.GONE);
                }
                // Still nothing shipped, so the logistics link stays hidden.
                watchWu.setVisibility(View.INVISIBLE);
                payLayout.setVisibility(View.GONE);
                break;
            // Status 2 (shipped): credit row rules as in status 1, pay bar hidden, and the
            // logistics link opens LogisticStatusActivity.
            case 2:
                //货品已经发出
                if (accoutStatus == 3) {
                    account.setText("查看账期");
                    account.setOnClickListener(view -> {
                        Intent watchADone = new Intent(context, WatchAccountDone.class);
                        watchADone.putExtra(Config.MONEY, purchaseOrder.getData().getGoods_amount());
                        watchADone.putExtra(Config.BID_ID, purchaseOrder.getData().getId());
                        watchADone.putExtra(Config.SUP_ID, purchaseOrder.getData().getProvider_id());
                        watchADone.putExtra(Config.ORDER_ID, purchaseOrder.getData().getOrder_id());
                        startActivity(watchADone);
                    });
                } else {
                    accountLayout.setVisibility(View.GONE);
                }
                // Paying is no longer possible once goods are sent.
                payLayout.setVisibility(View.GONE);
                payLayout.setVisibility(View.GONE);
                //查看物流
                watchWu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The logistics screen receives the raw send_status string and the order's
                        // id field, bundled under Config.DETAIL_ID.
                        Intent intent = new Intent(context, LogisticStatusActivity.class);
                        Bundle data = new Bundle();
                        data.putString("send_status", purchaseOrder.getData().getSend_status());
                        data.putString(Config.DETAIL_ID, purchaseOrder.getData().getId());
                        intent.putExtras(data);
                        startActivity(intent);
                    }
                });

                //只有物流配送的才需要看到物流
                if (purchaseOrder.getData().getDispatching_type().equals("pickup")) {
                    // Pickup orders have no shipment to track, so the link is hidden even though
                    // its listener was set just above.
                    watchWu.setVisibility(View.INVISIBLE);
                }

                break;
            // Statuses 3 to 6 cover received, completed, refund or return, and any later state.
            // All of them hide both the logistics link and the pay bar.
            case 3:
            case 4:
            case 5:
            case 6:
                watchWu.setVisibility(View.INVISIBLE);
                // Only a credit status of 3 keeps the row, pointing at the completed credit view.
                if (accoutStatus == 3) {
                    account.setText("查看账期");
                    account.setOnClickListener(view -> {
                        Intent watchADone = new Intent(context, WatchAccountDone.class);
                        watchADone.putExtra(Config.MONEY, purchaseOrder.getData().getGoods_amount());
                        watchADone.putExtra(Config.BID_ID, purchaseOrder.getData().getId());
                        watchADone.putExtra(Config.SUP_ID, purchaseOrder.getData().getProvider_id());
                        watchADone.putExtra(Config.ORDER_ID, purchaseOrder.getData().getOrder_id());
                        startActivity(watchADone);
                    });
                } else {
                    accountLayout.setVisibility(View.GONE);
                }
                payLayout.setVisibility(View.GONE);
                break;
            // Any unlisted order status leaves every view as the layout inflated it.
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A CompositeSubscription that has been unsubscribed also unsubscribes anything added
        // later, so a usable composite must be in place before load or applyAccount run again.
        subscription = RxRequest.getNewCompositeSubIfUnsubscribed(subscription);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels in-flight requests, so their callbacks do not touch views while the page is
        // paused.
        RxRequest.unsubscribeIfNotNull(subscription);
    }

    @Override
    public void onClick(View v) {
        // Both actions use values cached by the last successful load, so a tap before it finishes
        // passes nulls to CommonUtils.
        switch (v.getId()) {
            case R.id.tv_q_order_call:
                CommonUtils.callPhone(activity, telephone);
                break;
            case R.id.tv_q_order_message:
                CommonUtils.rongyunChat(activity, memberid, membername);
                break;
        }
    }

    /**
     * Maps the numeric order status to its display text, for example "2" to the awaiting-receipt
     * text. Any value outside 0 to 5, including 6, gets the voided text, and a non-numeric string
     * throws from Integer.valueOf.
     */
    private String getStatus(String num) {
        int temp = Integer.valueOf(num);
        String s;
        switch (temp) {
            case 0:
                s = "待支付";
                break;
            case 1:
                s = "待发货";
                break;
            case 2:
                s = "待收货";
                break;
            case 3:
                s = "已收货";
                break;
            case 4:
                s = "已完成";
                break;
            case 5:
                s = "退款退货中";
                break;
            default:
                s = "已作废";
                break;
        }
        return s;
    }

    /**
     * Turns the server's pay_method code into a string resource by exact match on four known
     * codes; anything else falls through to the last resource.
     */
    private String getPayType(String num) {
        String s;
        if (num.equals("line")) {
            s = getString(R.string.by_pay_bank);
        } else if (num.equals("alipay")) {
            s = getString(R.string.pay_alipay);
        } else if (num.equals("bank")) {
            s = getString(R.string.pay_net);
        } else if (num.equals("accountpay")) {
            s = getString(R.string.pay_account);
        } else {
            s = getString(R.string.pay_p2p);
        }

        return s;
    }

    /**
     * Builds the CreateOrder that PayActivity expects from the fields it needs. Both id and
     * bids_id take the order's id field, while order_id takes the order number.
     */
    private CreateOrder parseOrderBean2CreateOrder(PurchaseOrder purchaseOrder) {
        CreateOrder createOrder = new CreateOrder();
        CreateOrder.CreateData createData = new CreateOrder.CreateData();
        createOrder.setData(createData);
        createData.setAccount_period_status(purchaseOrder.getData().getAccount_period_status());
        createData.setPay_method(purchaseOrder.getData().getPay_method());
        createData.setFirst_amount(purchaseOrder.getData().getFirst_amount());
        createData.setOrder_amount(purchaseOrder.getData().getOrder_amount());
        createData.setDispatching_amount(purchaseOrder.getData().getDispatching_amount());
        createData.setId(purchaseOrder.getData().getId());
        createData.setOrder_id(purchaseOrder.getData().getOrder_id());
        createData.setBids_id(purchaseOrder.getData().getId());
        return createOrder;
    }

    //申请账期
    public void applyAccount(String bidsId, PurchaseOrder purchaseOrder) {
        // Asks the server to open a credit period for the given id and shows the overlay while the
        // request runs.
        progress.setVisibility(View.VISIBLE);
        // Same threading as load, and added to the same composite, so onPause cancels it as well.
        subscription.add(api.applyAccount(bidsId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ConfirmBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failure only hides the overlay and shows a generic network toast; unlike
                    // load, the page stays open.
                    @Override
                    public void onError(Throwable e) {
                        progress.setVisibility(View.GONE);
                        e.printStackTrace();
                        CommonUtils.showToast(context, "网络异常");
                    }

                    @Override
                    public void onNext(ConfirmBean confirmBean) {
                        progress.setVisibility(View.GONE);
                        // The server message is shown whether or not the request succeeded.
                        CommonUtils.showToast(context, confirmBean.getMessage());
                        // On success, the row switches to the confirm action locally, with the
                        // same target and extras as the credit status 2 branch, without reloading
                        // the order.
                        if (confirmBean.getStatus_code().equals("1")) {
                            account.setText("确认账期");
                            account.setOnClickListener(view -> {
                                Intent confrim = new Intent(context, ConfirmAccountActivity.class);
                                confrim.putExtra(Config.BID_ID, purchaseOrder.getData().getId());
                                confrim.putExtra(Config.SUP_ID, purchaseOrder.getData().getProvider_id());
                                confrim.putExtra(Config.MONEY, purchaseOrder.getData().getGoods_amount());
                                confrim.putExtra(Config.ORDER_ID, purchaseOrder.getData().getId());
                                startActivity(confrim);
                            });
                        }
                    }
                })
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK (-1) reloads. onActivityResult is delivered before onResume, and posting
        // the reload lets it run after onResume has replaced the composite cancelled in onPause.
        switch (resultCode) {
            case -1:
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        load();
                    }

                }, 200);
                break;
        }


    }
}
