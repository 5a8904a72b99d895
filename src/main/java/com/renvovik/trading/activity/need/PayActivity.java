/*
 * Shows the payment screen for a purchase order passed in the launching intent, and lets the user
 * choose between direct online payment, payment on an account period, or payment through the
 * merchant. initView reads the order and uses pay_method and the account period status to pick
 * which rows are visible and the starting payTpe. setAccountData fills in the amounts still to
 * pay. onClick changes payTpe as rows are tapped, and the pay button then acts on it: it opens
 * WatchPayActivity, returns to NeedMainActivity, or confirms the merchant route through a dialog
 * that posts selectPtop. A confirmed account period returned from ConfirmAccountActivity moves the
 * screen to the pending-review state and recomputes the amounts.
 */
package com.renvovik.trading.activity.need;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.httpbundle.bean.market.ConfirmBean;
import com.renvovik.trading.bean.CreateOrder;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.INeedRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class PayActivity extends BaseTitleActivity {
    private static final String TAG = "PayActivity";
    private ImageView imageAccount, imageWatch, imageShop;
    private RelativeLayout watch, zq, shop, detail;
    private TextView sureAccount, totalMoney, firstMoney, shopHit, pleasePay, feeMoney;
    private int resultCode = 21012;
    private Button pay;
    private Context context;
    private String firstAoumnt, needPay;
    /**
     * Remaining amount after the account period deduction, as text. It is set only by
     * setAccountData and sent as PAY_MONEY when payTpe is 1, so it stays empty if setAccountData
     * never ran.
     */
    private String backPay = "";
    private INeedRequest api = RxRequest.createRequest(INeedRequest.class);
    /**
     * Holds the network calls started here. onPause unsubscribes it, and onResume swaps in a fresh
     * one when needed.
     */
    private CompositeSubscription subscription = new CompositeSubscription();
    private RelativeLayout progress;
    private String supId;
    private CreateOrder createOrder;
    /**
     * The order's pay_method, forwarded unchanged as PAY_TYPE to WatchPayActivity.
     */
    private String patType;
    /**
     * Account period status parsed from the order. onActivityResult sets it to 3 after a
     * confirmation, which changes what a tap on sureAccount opens.
     */
    private int code;
    private int payTpe = 0; // 0 微信or 支付宝,  1 账期 ,  2 商家,  -1:返回采购订单

    @Override
    public String setTitle() {
        return getString(R.string.pay);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_pay;
    }

    @Override
    public void initView() {
        context = this;
        // The order extra must be present, because every later step reads createOrder.getData().
        createOrder = (CreateOrder) getIntent().getSerializableExtra(Config.PAY);
        supId = getIntent().getStringExtra(Config.SUP_ID);
        patType = createOrder.getData().getPay_method();
        firstAoumnt = createOrder.getData().getFirst_amount();
        // needPay is the full order amount, used when paying everything online. The status read
        // next must be numeric text, or Integer.valueOf throws and the screen is not set up.
        needPay = createOrder.getData().getOrder_amount();
        // 1:新建账期申请单; 2:待客户确认账期;3:账期待审核; 4:账期审核通过; 5:账期申请单已拒绝
        code = Integer.valueOf(createOrder.getData().getAccount_period_status());
        JLog.i(TAG, "firstAoumnt:" + firstAoumnt + ",needPay:" + needPay);
        imageWatch = (ImageView) findViewById(R.id.iv_watch);
        imageAccount = (ImageView) findViewById(R.id.iv_account);
        imageShop = (ImageView) findViewById(R.id.iv_shop);
        pleasePay = (TextView) findViewById(R.id.tv_pay_please_pay);
        shopHit = (TextView) findViewById(R.id.tv_shangjia_hit);
        watch = (RelativeLayout) findViewById(R.id.rl_pay_watch);
        zq = (RelativeLayout) findViewById(R.id.rl_zq);
        shop = (RelativeLayout) findViewById(R.id.rl_shop);
        detail = (RelativeLayout) findViewById(R.id.rl_pay_detail);
        progress = (RelativeLayout) findViewById(R.id.progress);
        sureAccount = (TextView) findViewById(R.id.tx_pay_account_sure);
        pay = (Button) findViewById(R.id.btn_sure_pay);
        totalMoney = (TextView) findViewById(R.id.tv_pay_total_money);
        feeMoney = (TextView) findViewById(R.id.tv_yunfei);
        firstMoney = (TextView) findViewById(R.id.tv_pay_first_money);

        // The headline always shows the full order amount, whatever pay method applies.
        pleasePay.setText(Config.RMB + CommonUtils.getPointValue(createOrder.getData().
                getOrder_amount(), 2));

        String pay_method = createOrder.getData().getPay_method();
        // 第一步采购订单创建好判断支付方式
        if ("line".equals(pay_method) || "alipay".equals(pay_method) || "bank".equals(pay_method)) {
            if ("alipay".equals(pay_method)) {
                detail.setVisibility(View.VISIBLE);
            } else {
                detail.setVisibility(View.GONE);
            }
            // 支付宝微信支付
            watch.setVisibility(View.VISIBLE);
            zq.setVisibility(View.VISIBLE);
            imageWatch.setImageResource(R.drawable.checked);
            // 现在判断是否申请过账期
            // account_period_status 1:新建账期申请单; 2:待客户确认账期;3:账期待审核; 4:账期审核通过; 5:账期申请单已拒绝

            // 账期申请加载页面
            JLog.i(TAG, "code:" + code);
            // Status 0 or 1 (no application, or one only just created) hides the period option, so
            // direct payment is the only choice.
            if (code < 2) {
                zq.setVisibility(View.GONE);
            } else if (code == 2) {
                sureAccount.setText("确认账期");
                // No period amount is known yet, so account_price is 0 and backPay equals
                // first_amount until the confirmation result supplies the period sum.
                setAccountData(0f);
                detail.setVisibility(View.GONE);
            } else if (code == 3) { // 待审核
                sureAccount.setText("查看账期");
                setAccountData(0f);
                imageAccount.setImageResource(R.drawable.checked);
                // payTpe is set after setAccountData here, so a -1 that setAccountData chose is
                // replaced by 1 in this branch.
                payTpe = 1;
                watch.setVisibility(View.GONE);
                shop.setVisibility(View.GONE);
                detail.setVisibility(View.VISIBLE);
            } else {
                // Any status above 3, including approved, refused or an unlisted value, lands here
                // and keeps direct payment.
                payTpe = 0;
                detail.setVisibility(View.GONE);
                zq.setVisibility(View.GONE);
            }
        } else if ("accountpay".equals(pay_method)) {
            // 第一次进来自动选中账期支付
            watch.setVisibility(View.GONE);
            shop.setVisibility(View.GONE);
            sureAccount.setText("查看账期");
            imageAccount.setImageResource(R.drawable.checked);
            // Here payTpe is set before setAccountData, so a zero remainder leaves -1 and the
            // button returns to the order list.
            payTpe = 1;
            setAccountData(0f);
        } else if ("p2ppay".equals(pay_method)) { //P2P支付  初始化时候注释显示信息
            // Merchant payment is the only option shown. The hint explains it, and the pay button
            // leads to the confirmation dialog.
            payTpe = 2;
            detail.setVisibility(View.GONE);
            watch.setVisibility(View.GONE);
            zq.setVisibility(View.GONE);
            imageShop.setImageResource(R.drawable.checked);
            shopHit.setVisibility(View.VISIBLE);
        }

        JLog.i(TAG, "pay_method:" + pay_method + ",code:" + code);

        // Listeners are attached only after every view field above has been looked up.
        setListener();
    }

    /**
     * 传入账期金额
     *
     * @param account_price
     */
    private void setAccountData(Float account_price) {
        // first_amount already includes the delivery fee. The shown first payment is first_amount
        // minus fee minus account_price, and the amount to pay adds the fee back. For example,
        // with first 1000, fee 50 and period 600, the total shows 350, the fee shows 50 and
        // backPay is 400.
        Float fare = Float.parseFloat(createOrder.getData().getDispatching_amount());
        Float first_price = Float.parseFloat(createOrder.getData().getFirst_amount())
                - fare - account_price;
        Float pay_price = first_price + fare;
        totalMoney.setText(Config.RMB + CommonUtils.getPointValue("" + first_price, 2));
        feeMoney.setText(Config.RMB + CommonUtils.getPointValue("" + fare, 2));
        backPay = CommonUtils.getPointValue("" + pay_price, 2);
        firstMoney.setText(Config.RMB + backPay);
        JLog.i(TAG, "您还需要支付:" + backPay);
        // When the period covers the whole first amount (for example first 1000 and period 1000),
        // backPay parses to zero and the button becomes a return to the order list through payTpe
        // -1.
        if (Double.valueOf(backPay) == 0) {
            pay.setText("返回采购订单");
            payTpe = -1;
        }
    }


    private void setListener() {
        watch.setOnClickListener(this);
        zq.setOnClickListener(this);
        shop.setOnClickListener(this);
        pay.setOnClickListener(this);
        sureAccount.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 4644 is handled; it is the confirm-account screen started from onClick for
        // status 2. Other request codes and non-OK results change nothing.
        switch (requestCode) {
            case 4644:
                if (resultCode == RESULT_OK) {
                    sureAccount.setText("查看账期");
                    // Tapping the period row hid the pay button, so it is shown again once the
                    // period is confirmed.
                    pay.setVisibility(View.VISIBLE);
                    detail.setVisibility(View.VISIBLE);
                    watch.setVisibility(View.GONE);
                    shop.setVisibility(View.GONE);
                    // Status becomes 3, so a later tap on sureAccount opens the review view
                    // instead of confirmation again.
                    code = 3;
                    imageAccount.setImageResource(R.drawable.checked);
                    String bill = data.getStringExtra("BILL"); // bill:3635.66success
                    if (!CommonUtils.isEmpty(bill)) {
                        // The returned extra holds the period amount followed by the literal word
                        // success. Stripping that word leaves text for parseFloat, which then
                        // becomes account_price.
                        bill = bill.replace("success", "");
                    }
                    setAccountData(Float.parseFloat(bill));
                }
                break;
        }
    }

    /**
     * 计算支付部分
     *
     * @param zong
     * @param zhang
     * @return
     */
    private String getShouFu(String zong, String zhang) {
        Float zo = Float.valueOf(zong);
        Float zh = Float.valueOf(zhang);
        return String.valueOf(zo - zh);
    }

    /**
     * 计算总金额
     *
     * @param first
     * @param second
     * @return
     */
    private String getTotal(String first, String second) {
        Float zo = Float.valueOf(first);
        Float zh = Float.valueOf(second);
        return String.valueOf(zo + zh);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_pay_watch:
                // Selecting direct payment hides the merchant hint and the breakdown. Calling
                // clearSelected before setting the new check mark keeps exactly one option marked.
                shopHit.setVisibility(View.INVISIBLE);
                detail.setVisibility(View.GONE);
                payTpe = 0;
                clearSelected();
                imageWatch.setImageResource(R.drawable.checked);
                pay.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_zq:
                payTpe = 1;
                // Status 2 has no confirmed period amount yet, so the breakdown is hidden until
                // confirmation.
                if (code == 2) { // 待确认
                    detail.setVisibility(View.GONE);
                } else {
                    detail.setVisibility(View.VISIBLE);
                }

                clearSelected();
                imageAccount.setImageResource(R.drawable.checked);
                // The pay button is hidden while the period row is selected. The period is handled
                // through the sureAccount link, and onActivityResult shows the button again after
                // confirmation.
                pay.setVisibility(View.GONE);
                break;
            case R.id.tx_pay_account_sure:
                payTpe = 1;
                Intent intent = new Intent();
                intent.putExtra(Config.BID_ID, createOrder.getData().getId());
                intent.putExtra(Config.SUP_ID, supId);
                intent.putExtra(Config.MONEY, createOrder.getData().getOrder_amount());
                // 采购订单id
                intent.putExtra(Config.ORDER_ID, createOrder.getData().getId());
                // account_period_status  1:新建账期申请单; 2:待客户确认账期;3:账期待审核; 4:账期审核通过; 5:账期申请单已拒绝
                if (code == 2) {
                    // 待确认账期
                    intent.setClass(context, ConfirmAccountActivity.class);
                    intent.putExtra(Config.BID_ID, createOrder.getData().getId());
                    intent.putExtra(Config.SUP_ID, supId);
                    // For status 2 the extras above are written again with the same values, except
                    // MONEY, which now carries goods_amount instead of order_amount.
                    intent.putExtra(Config.MONEY, createOrder.getData().getGoods_amount());
                    intent.putExtra(Config.ORDER_ID, createOrder.getData().getId());
                    startActivityForResult(intent, 4644);
                } else {
                    intent.setClass(context, WatchAccountUnDone.class);
                    // The status is passed as text so the review screen can show the matching
                    // stage.
                    intent.putExtra("account_period_status", code + "");
                    JLog.i(TAG, "code:" + code);
                    startActivity(intent);
                }
                break;
            case R.id.rl_shop:
                detail.setVisibility(View.GONE);
                shopHit.setVisibility(View.VISIBLE);
                payTpe = 2;
                clearSelected();
                imageShop.setImageResource(R.drawable.checked);
                pay.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_sure_pay:

                // Acts on the last chosen option: -1 goes to the order list with FLAG 2 and
                // closes, 0 pays the full order amount, 1 pays backPay, and any other value (2,
                // merchant) asks for confirmation first.
                if (payTpe == -1) {
                    Intent i = new Intent(context, NeedMainActivity.class);
                    i.putExtra(Config.FLAG, 2);
                    startActivity(i);
                    finish();
                } else if (payTpe == 0) {
                    intent = new Intent(context, WatchPayActivity.class);
                    intent.putExtra(Config.PAY_TYPE, patType); // 支付方式
                    intent.putExtra(Config.PAY_MONEY, needPay);
                    // 采购订单id
                    intent.putExtra(Config.ORDER_ID, createOrder.getData().getId());
                    intent.putExtra("pay_id", createOrder.getData().getOrder_id());
                    startActivity(intent);
                } else if (payTpe == 1) {
                    Intent intent1 = new Intent(context, WatchPayActivity.class);
                    intent1.putExtra(Config.PAY_TYPE, patType); // 支付方式
                    intent1.putExtra(Config.PAY_MONEY, backPay);
                    // 采购订单id
                    intent1.putExtra(Config.ORDER_ID, createOrder.getData().getId());
                    intent1.putExtra("pay_id", createOrder.getData().getOrder_id());
                    JLog.i(TAG, "backPay:" + backPay);
                    startActivity(intent1);
                } else {
                    onCreateDialog().show();
                }
                break;
        }
    }

    /**
     * Resets all three check marks so the caller can then mark the one just chosen.
     */
    private void clearSelected() {
        imageWatch.setImageResource(R.drawable.unchecked);
        imageAccount.setImageResource(R.drawable.unchecked);
        imageShop.setImageResource(R.drawable.unchecked);
    }

    /**
     * Builds the merchant-payment confirmation without showing it. Only the positive button sends
     * selectPtop for the order id, and the progress overlay stays up until a callback arrives.
     */
    public Dialog onCreateDialog() {
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.sure_pay_shop))
                .setPositiveButton(R.string.positive, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        progress.setVisibility(View.VISIBLE);
                        // The request runs on a new thread and its callbacks on the main thread
                        // because they touch views. It is added to subscription so onPause can
                        // drop it.
                        subscription.add(api.selectPtop(createOrder.getData().getId()).
                                subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<ConfirmBean>() {
                                    @Override
                                    public void onCompleted() {
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        progress.setVisibility(View.GONE);
                                        // When handleError returns 0, the screen closes one second
                                        // later.
                                        if (CommonUtils.handleError(e, context) == 0) {
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    finish();
                                                }
                                            }, 1000);
                                        }

                                    }

                                    @Override
                                    public void onNext(ConfirmBean confirmBean) {
                                        progress.setVisibility(View.GONE);
                                        // Status code 1 opens FinishPay with TAG 2 and closes this
                                        // screen. Any other code shows the server message and
                                        // leaves the choice open.
                                        if (confirmBean.getStatus_code().equals("1")) {
                                            Intent intent = new Intent(context, FinishPay.class);
                                            intent.putExtra(Config.TAG, 2);
                                            startActivity(intent);
                                            finish();
                                        } else {
                                            CommonUtils.showToast(context, confirmBean.getMessage());
                                        }
                                    }
                                }));
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // User cancelled the dialog
                    }
                });
        // Create the AlertDialog object and return it
        return builder.create();
    }

    @Override
    public void onResume() {
        super.onResume();
        // An unsubscribed CompositeSubscription would unsubscribe anything added to it at once, so
        // a fresh one is taken after a pause.
        subscription = RxRequest.getNewCompositeSubIfUnsubscribed(subscription);
    }

    public void onPause() {
        super.onPause();
        // Dropping the subscription stops callbacks from touching views while the screen is
        // paused.
        RxRequest.unsubscribeIfNotNull(subscription);
    }

}
