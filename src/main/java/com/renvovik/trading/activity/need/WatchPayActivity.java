/*
 * Runs the payment step for an order, by bank transfer or by Alipay. initView reads the order id,
 * pay id, pay type and amount from the launching Intent, shows the order number and formatted
 * amount, pre-fills the payer name from the logged-in user's company, and highlights the option
 * picked by getType. The two option labels rewrite payType in onClick, and the pay button branches
 * on getType: bank types post a watchPay request through the CompositeSubscription, while the
 * Alipay type calls the inherited payOrder and afterPaySuccess opens FinishPay. onResume renews
 * the subscription and onDestroy unsubscribes it.
 */
package com.renvovik.trading.activity.need;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.alipay.PayBaseActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.httpbundle.bean.market.ConfirmBean;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.INeedRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;

import java.util.HashMap;
import java.util.Map;

import org.torbera.bankfit.BankFit;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class WatchPayActivity extends PayBaseActivity {

    private final static String          TAG            = "WatchPayActivity";
    private              TextView        tv_watch_pay_order_id, tv_watch_pay_mon,
            tv_watch_for_bank, tv_watch_for_zhifu, hit;
    /**
     * Holds the last code getType matched; it starts at -1 and is only overwritten when payType
     * equals one of the four known strings, so an unknown payType returns whatever was stored
     * before.
     */
    private int type = -1;
    /**
     * orderId comes from the "pay_id" extra and is shown on screen and passed to payOrder, while
     * payId comes from Config.ORDER_ID and is sent as order_id in the bank transfer request.
     */
    private String   orderId, payType, money, payId;
    private EditText et_watch_pay_name, et_watch_pay_num, et_watch_pay_bank;
    private Button btn_watch_pay_pay;
    private RelativeLayout progress;
    private BankFit bankfit;
    private INeedRequest        api;
    private CompositeSubscription subscription;
    private Context context;

    private LinearLayout ll_pay_kai, rl_pay_info;

    public static final int WATCH_PAY_REQUEST = 4521;

    /**
     * The API proxy and subscription are built here, before initView runs, so both exist by the
     * time any click handler can fire.
     */
    public WatchPayActivity() {
        api = RxRequest.createRequest(INeedRequest.class);
        subscription = new CompositeSubscription();
    }

    @Override
    public String setTitle() {
        return getString(R.string.app_pay);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_watch_pay;
    }

    @Override
    public void initView() {
        context = this;
        orderId = getIntent().getStringExtra("pay_id");
        payType = getIntent().getStringExtra(Config.PAY_TYPE);
        money = getIntent().getStringExtra(Config.PAY_MONEY);
        JLog.i(TAG, "money:" + money + ",payType:" + payType);

        payId = getIntent().getStringExtra(Config.ORDER_ID);

        tv_watch_pay_order_id = (TextView) findViewById(R.id.tv_watch_pay_order_id);
        tv_watch_pay_mon = (TextView) findViewById(R.id.tv_watch_pay_mon);
        tv_watch_for_bank = (TextView) findViewById(R.id.tv_watch_for_bank);
        tv_watch_for_zhifu = (TextView) findViewById(R.id.tv_watch_for_zhifu);
        hit = (TextView) findViewById(R.id.tv_watch_pay_hit);
        progress = (RelativeLayout) findViewById(R.id.progress);

        ll_pay_kai = (LinearLayout) findViewById(R.id.ll_pay_kai);
        rl_pay_info = (LinearLayout) findViewById(R.id.rl_pay_info);
        et_watch_pay_name = (EditText) findViewById(R.id.et_watch_pay_name);
        et_watch_pay_name.setText(application.getUser_2().getCompany());
        // The cursor position is taken from the same company string that was just set, so it
        // always lands at the end of the pre-filled text.
        et_watch_pay_name.setSelection(application.getUser_2().getCompany().length());
        et_watch_pay_num = (EditText) findViewById(R.id.et_watch_pay_num);
        et_watch_pay_bank = (EditText) findViewById(R.id.et_watch_pay_bank);

        btn_watch_pay_pay = (Button) findViewById(R.id.btn_watch_pay_pay);

        tv_watch_pay_order_id.setText("订单号 " + orderId);
        // The same two-place formatted amount is later passed to payOrder, while the bank request
        // sends the raw money extra unformatted.
        tv_watch_pay_mon.setText(Config.RMB + CommonUtils.getPointValue(money, 2));
        btn_watch_pay_pay.setOnClickListener(this);
        tv_watch_for_zhifu.setOnClickListener(this);
        tv_watch_for_bank.setOnClickListener(this);
        // Filling the bank name from the card number happens on focus changes, not on each
        // keystroke.
        et_watch_pay_num.setOnFocusChangeListener(new BankOnFocusChangeListener());
        // Codes 1 and 3 highlight the bank label, and 2 highlights Alipay and hides the account
        // fields and hint. Code 4 or -1 matches no case, which leaves the inflated layout
        // untouched. The chosen label gets "√ " prepended and the other has any "√" stripped.
        switch (getType()) {
            case 1:
            case 3:
                tv_watch_for_bank.setTextColor(getResources().getColor(R.color.deil_type));
                tv_watch_for_bank.setBackgroundResource(R.drawable.button_checked);
                tv_watch_for_bank.setText("√" + " " + tv_watch_for_bank.getText());
                tv_watch_for_zhifu.setTextColor(getResources().getColor(R.color.gray));
                tv_watch_for_zhifu.setBackgroundResource(R.drawable.button_uncheck);
                tv_watch_for_zhifu.setText(tv_watch_for_zhifu.getText().toString().replace("√", ""));
                break;
            case 2:
                tv_watch_for_zhifu.setTextColor(getResources().getColor(R.color.deil_type));
                tv_watch_for_zhifu.setBackgroundResource(R.drawable.button_checked);
                tv_watch_for_zhifu.setText("√" + " " + tv_watch_for_zhifu.getText());
                tv_watch_for_bank.setTextColor(getResources().getColor(R.color.gray));
                tv_watch_for_bank.setBackgroundResource(R.drawable.button_uncheck);
                tv_watch_for_bank.setText(tv_watch_for_bank.getText().toString().replace("√", ""));
                ll_pay_kai.setVisibility(View.GONE);
                rl_pay_info.setVisibility(View.GONE);
                hit.setVisibility(View.GONE);
                btn_watch_pay_pay.setText("付款");
                break;
        }
        // The focus listener registered above dereferences bankfit, which is safe to rely on only
        // because focus cannot change before initView returns.
        bankfit = new BankFit(activity);
    }

    /**
     * Returns true only when the card number has at least 12 characters and the name is non-empty;
     * the bank name is not checked. An 11-digit number shows a toast here and returns false, and
     * the caller then shows its own toast as well, so two appear. A 16-digit number with an empty
     * name returns false with only the caller's toast.
     */
    private boolean check() {
        boolean tag = false;
        if (et_watch_pay_num.getText().toString().length() < 12) {
            CommonUtils.showToast(context, "请检查您的银行卡号");
        } else if (!et_watch_pay_name.getText().toString().equals("") && !et_watch_pay_num.getText().toString().equals("")) {
            tag = true;
        }
        return tag;
    }

    /**
     * Re-derives the code from payType on every call, so it reflects the latest label click;
     * payType must be non-null because equals is called on it directly.
     */
    public int getType() {
//        line 银行 alipay 支付宝  bank在线银行
        if (payType.equals("line")) {
            type = 1;
        }
        if (payType.equals("alipay")) {
            type = 2;
        }
        if (payType.equals("bank")) {
            type = 3;
        }
        if (payType.equals("accountpay")) {
            type = 4;
        }
        return type;
    }

    /**
     * Marks the Alipay route with TAG 1, where the bank transfer route sends 0, and finishes this
     * screen so Back does not return to the paid order.
     */
    @Override
    public void afterPaySuccess() {
        Intent intent = new Intent(context, FinishPay.class);
        intent.putExtra(Config.TAG, 1);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_watch_for_bank:
                // Choosing bank always sets "line" (code 1), so a screen opened with "bank" (code
                // 3) moves to code 1 after this click; both codes take the same path on the pay
                // button.
                payType = "line";
                tv_watch_for_bank.setTextColor(getResources().getColor(R.color.deil_type));
                tv_watch_for_bank.setBackgroundResource(R.drawable.button_checked);
                tv_watch_for_bank.setText("√ 银行汇款");
                tv_watch_for_zhifu.setTextColor(getResources().getColor(R.color.gray));
                tv_watch_for_zhifu.setBackgroundResource(R.drawable.button_uncheck);
                tv_watch_for_zhifu.setText(tv_watch_for_zhifu.getText().toString().replace("√", ""));
                ll_pay_kai.setVisibility(View.VISIBLE);
                rl_pay_info.setVisibility(View.VISIBLE);
                hit.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_watch_for_zhifu:
                tv_watch_for_zhifu.setTextColor(getResources().getColor(R.color.deil_type));
                tv_watch_for_zhifu.setBackgroundResource(R.drawable.button_checked);
                tv_watch_for_zhifu.setText("√ 支付宝");
                tv_watch_for_bank.setTextColor(getResources().getColor(R.color.gray));
                tv_watch_for_bank.setBackgroundResource(R.drawable.button_uncheck);
                tv_watch_for_bank.setText(tv_watch_for_bank.getText().toString().replace("√", ""));
                ll_pay_kai.setVisibility(View.GONE);
                rl_pay_info.setVisibility(View.GONE);
                hit.setVisibility(View.GONE);
                btn_watch_pay_pay.setText("付款");
                // Setting payType after the UI updates is enough, because the pay button reads it
                // back through getType at click time.
                payType = "alipay";
                break;
            case R.id.btn_watch_pay_pay:
                // getType may run twice here; each call maps payType again.
                if (getType() == 1 || getType() == 3) {    // 确认付款(银行汇款)
                    if (check()) {
                        Map<String, String> map = new HashMap<>();
                        // The request type is fixed to "first_amount", and the card number is sent
                        // under pay_user.
                        map.put("type", "first_amount");
                        map.put("order_id", payId);
                        map.put("pay_amount", money);
                        map.put("customer_name", et_watch_pay_name.getText().toString());
                        map.put("pay_bank", et_watch_pay_bank.getText().toString());
                        map.put("pay_user", et_watch_pay_num.getText().toString());
                        // The progress overlay shown here is hidden in both onNext and onError;
                        // onCompleted leaves it alone.
                        progress.setVisibility(View.VISIBLE);
                        // The request runs on a new thread and its result arrives on the main
                        // thread. Adding it to the subscription lets onDestroy drop the callbacks.
                        subscription.add(api.watchPay(map)
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<ConfirmBean>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        progress.setVisibility(View.GONE);
                                        // Only a handleError result of 0 closes the screen, after
                                        // a one-second delay; any other result keeps it open so
                                        // the user can retry.
                                        if (CommonUtils.handleError(e, context) == 0) {
                                            new Handler().postDelayed(() -> finish(), 1000);
                                        }
                                    }

                                    @Override
                                    public void onNext(ConfirmBean confirmBean) {
                                        progress.setVisibility(View.GONE);
                                        // A status code of "1" counts as success and moves on to
                                        // FinishPay with TAG 0. Any other code shows the server
                                        // message and keeps the form filled for another attempt.
                                        if (confirmBean.getStatus_code().equals("1")) {
                                            CommonUtils.showToast(context, "确认汇款成功");

                                            Intent intent = new Intent(context, FinishPay.class);
                                            intent.putExtra(Config.TAG, 0);
                                            startActivity(intent);
                                            finish();
                                        } else {
                                            CommonUtils.showToast(context, confirmBean.getMessage());
                                        }
                                    }
                                }));
                    } else {
                        CommonUtils.showToast(context, "请填写完全信息");
                    }
                } else if (getType() == 2) { // 支付宝

                    // The subject joins the app name to a fixed suffix, and the body carries
                    // orderId, not payId.
                    String subject = getString(R.string.app_name) + "订单支付";
                    String body = "订单id：" + orderId;
                    payOrder(subject, body, CommonUtils.getPointValue(money, 2), orderId);
                }
                break;
        }

    }

    /**
     * num must contain a '.': "12.50" gives index 2 and returns 12, while a string without one
     * makes substring(0, -1) throw.
     */
    private int toInteger(String num){
        int index = num.indexOf(".");
        return Integer.valueOf(num.substring(0,index));
    }

    @Override
    public void onResume() {
        super.onResume();
        // An unsubscribed CompositeSubscription cancels anything added to it afterwards. Once
        // unsubscribed it therefore has to be replaced before new requests are made.
        subscription = RxRequest.getNewCompositeSubIfUnsubscribed(subscription);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Any watchPay still in flight loses its callbacks once the screen is destroyed.
        RxRequest.unsubscribeIfNotNull(subscription);
        super.onDestroy();
    }

    private class BankOnFocusChangeListener implements View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View view, boolean b) {
            // The 12-character threshold matches check(), and the lookup runs on both gaining and
            // losing focus because the boolean argument is ignored.
            String banknum = (et_watch_pay_num.getText() + "").trim();
            if (banknum.length() >= 12) {
                et_watch_pay_bank.setText(bankfit.fit(banknum));
            }
        }
    }
}
