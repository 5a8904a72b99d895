/*
 * Shows an account-period repayment screen for one order and lets the user repay either by bank
 * remittance or through Alipay. initView reads the order id, amount, account-period id, timestamp
 * and request code from the launching Intent, fills the header and preselects a method. The two
 * method tabs then toggle the remittance form and set type, which the pay button reads. A bank
 * repayment posts the form fields through INeedRequest.accountPay on a background thread and
 * handles the reply on the main thread, while an Alipay repayment goes through the inherited
 * payOrder. Requests join a CompositeSubscription that is released in onPause and renewed in
 * onResume.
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
import com.renvovik.trading.fragment.AccountPeriodPayFragment;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.INeedRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.commonlib.util.JLog;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 账期还款
 */
public class RepaymentActivity extends PayBaseActivity {

    private EditText bank, name, cardNumber;
    private TextView tv_watch_for_bank, tv_watch_for_zhifu, hit;

    private LinearLayout ll_pay_kai, rl_pay_info;
    private TextView orderIdText, money, date;
    private Button pay;
    /**
     * Copied from the launching Intent in initView; acDate holds a timestamp in seconds and
     * payMoney the raw amount string sent to the server.
     */
    private String orderId, payMoney, accountId, acDate;
    private Context context;
    /**
     * Action of the pay button: 2 submits the bank remittance form, 3 starts Alipay, and any other
     * value makes the button do nothing; getType also writes into it.
     */
    private int type = 1;
    /**
     * Nothing reassigns this, so it stays "bank" and getType returns 3.
     */
    private String payType = "bank";
    private static final String TAG = "RepaymentActivity";

    private INeedRequest api = RxRequest.createRequest(INeedRequest.class);
    /**
     * Holds the accountPay request so onPause can unsubscribe it while the screen is hidden.
     */
    private CompositeSubscription subscription = new CompositeSubscription();
    private RelativeLayout progress;
    /**
     * Copied from the Intent; 5121 makes a successful bank repayment also ask the
     * AccountPeriodPayFragment handler to refresh.
     */
    private int request_code = 0;

    /**
     * Opens FinishPay with Config.TAG set to 1, where the bank path sends 0, then closes this
     * screen so Back does not return to the paid form.
     */
    @Override
    public void afterPaySuccess() {
        Intent intent = new Intent(context, FinishPay.class);
        intent.putExtra(Config.TAG, 1);
        startActivity(intent);
        finish();
    }

    @Override
    public String setTitle() {
        return "账期还款";
    }

    @Override
    public int setLayout() {
        return R.layout.activity_repay;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        orderId = intent.getStringExtra(Config.ORDER_ID);
        payMoney = intent.getStringExtra(Config.MONEY);
        accountId = intent.getStringExtra(Config.ACCOUNT_ID);
        acDate = intent.getStringExtra(Config.DATE);
        request_code = intent.getIntExtra(Config.REQUEST_CODE, 0);
        // Kept for the anonymous observer and afterPaySuccess, where this would not refer to the
        // activity.
        context = this;

        orderIdText = (TextView) findViewById(R.id.tv_watch_pay_order_id);
        orderIdText.setText("订单编号 " + orderId);
        money = (TextView) findViewById(R.id.tv_watch_pay_mon);
        date = (TextView) findViewById(R.id.tv_watch_pay_date);
        JLog.i(TAG, "orderId:" + orderId + ",payMoney:" + payMoney + ",accountId:" + accountId + ",acDate:" + acDate);
        tv_watch_for_bank = (TextView) findViewById(R.id.tv_watch_for_bank);
        tv_watch_for_zhifu = (TextView) findViewById(R.id.tv_watch_for_zhifu);
        hit = (TextView) findViewById(R.id.tv_watch_pay_hit);
        ll_pay_kai = (LinearLayout) findViewById(R.id.ll_pay_kai);
        rl_pay_info = (LinearLayout) findViewById(R.id.rl_pay_info);
        name = (EditText) findViewById(R.id.et_watch_pay_name);
        cardNumber = (EditText) findViewById(R.id.et_watch_pay_num);
        bank = (EditText) findViewById(R.id.et_watch_pay_bank);
        pay = (Button) findViewById(R.id.btn_watch_pay_pay);
        progress = (RelativeLayout) findViewById(R.id.progress);
        pay.setOnClickListener(this);

        money.setText(Config.RMB + CommonUtils.getPointValue(payMoney,2));
        // Appending "000" turns the seconds string into milliseconds, so "86400" becomes
        // "86400000" before formatting.
        date.setText(DateUtil.formatDateByLongTime(acDate + "000", "yyyy/MM/dd"));

        // With payType "bank", getType returns 3, so the first branch runs: bank is marked and
        // type becomes 2; the second branch would hide the form and pick Alipay.
        switch (getType()) {
            case 1:
            case 3:
                tv_watch_for_bank.setTextColor(getResources().getColor(R.color.deil_type));
                tv_watch_for_bank.setBackgroundResource(R.drawable.button_checked);
                tv_watch_for_bank.setText("√ 银行汇款");
                tv_watch_for_zhifu.setTextColor(getResources().getColor(R.color.gray));
                tv_watch_for_zhifu.setBackgroundResource(R.drawable.button_uncheck);
                // Removes the check mark from the other tab's text; a leading space after it
                // stays, so "√ 支付宝" becomes " 支付宝".
                tv_watch_for_zhifu.setText(tv_watch_for_zhifu.getText().toString().replace("√", ""));
                pay.setText("已汇款");
                type = 2;
                break;
            case 2:
                tv_watch_for_zhifu.setTextColor(getResources().getColor(R.color.deil_type));
                tv_watch_for_zhifu.setBackgroundResource(R.drawable.button_checked);
                tv_watch_for_zhifu.setText("√ " + tv_watch_for_zhifu.getText());
                tv_watch_for_bank.setTextColor(getResources().getColor(R.color.gray));
                tv_watch_for_bank.setBackgroundResource(R.drawable.button_uncheck);
                tv_watch_for_bank.setText(tv_watch_for_bank.getText().toString().replace("√", ""));
                ll_pay_kai.setVisibility(View.GONE);
                rl_pay_info.setVisibility(View.GONE);
                hit.setVisibility(View.GONE);
                pay.setText("付款");
                type = 3;
                break;
        }
        tv_watch_for_bank.setOnClickListener(this);
        tv_watch_for_zhifu.setOnClickListener(this);
    }

    /**
     * Returns false if the name, card number or bank field is empty; whitespace-only input still
     * passes.
     */
    private boolean check() {
        if (name.getText().toString().equals("")) {
            return false;
        }
        if (cardNumber.getText().toString().equals("")) {
            return false;
        }
        if (bank.getText().toString().equals(""))
            return false;
        return true;
    }

    /**
     * Maps payType to 1 for "line", 2 for "alipay", 3 for "bank" and 4 for "accountpay", storing
     * the result in type; for any other string it returns type unchanged.
     */
    public int getType() {
        if (payType.equals("line")) {
            type = 1;
        }
        if (payType.equals("alipay")) {
            type = 2;
        }
        if (payType.equals("bank")) {
            type = 3;
        }
        if (payType.equals("accountpay"))
            type = 4;
        return type;
    }

    @Override
    public void onClick(View v) {
        // Both tab cases restyle the two tabs, show or hide the form, hint and account views, and
        // set type so the next pay click takes the matching branch.
        switch (v.getId()) {
            case R.id.tv_watch_for_bank:
                tv_watch_for_bank.setTextColor(getResources().getColor(R.color.deil_type));
                tv_watch_for_bank.setBackgroundResource(R.drawable.button_checked);
                tv_watch_for_bank.setText("√ 银行汇款");
                tv_watch_for_zhifu.setTextColor(getResources().getColor(R.color.gray));
                tv_watch_for_zhifu.setBackgroundResource(R.drawable.button_uncheck);
                tv_watch_for_zhifu.setText(tv_watch_for_zhifu.getText().toString().replace("√", ""));
                ll_pay_kai.setVisibility(View.VISIBLE);
                rl_pay_info.setVisibility(View.VISIBLE);
                hit.setVisibility(View.VISIBLE);
                pay.setText("已汇款");
                type = 2;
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
                pay.setText("付款");
                type = 3;
                break;
            case R.id.btn_watch_pay_pay:
                // 3 is the Alipay tab and 2 the bank tab, as set by the cases above or by
                // initView.
                switch (type) {
                    case 3:
                        String subject = getString(R.string.app_name) + "订单支付";
                        String desc = "订单id：" + orderId;
                        // The amount passes through CommonUtils.getPointValue with 2 before
                        // reaching payOrder; the subject is the app name plus a fixed suffix and
                        // the description carries the order id.
                        payOrder(subject, desc, CommonUtils.getPointValue("" + payMoney,2), orderId);
                        break;
                    case 2:
                        if (check()) {
                            Map<String, String> map = new HashMap<>();
                            map.put("type", "account_period");
                            map.put("order_id", orderId);
                            map.put("pay_amount", payMoney);
                            map.put("customer_name", name.getText().toString());
                            map.put("pay_bank", bank.getText().toString());
                            map.put("pay_user", cardNumber.getText().toString());
                            map.put("account_period_id", accountId);
                            progress.setVisibility(View.VISIBLE);
                            // The request runs on a new thread and callbacks arrive on the main
                            // thread, so the observer can touch views directly.
                            subscription.add(api.accountPay(map).subscribeOn(Schedulers.newThread())
                                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ConfirmBean>() {
                                        @Override
                                        public void onCompleted() {
                                        }

                                        @Override
                                        public void onError(Throwable throwable) {
                                            progress.setVisibility(View.GONE);
                                            // When handleError returns 0 the screen closes after
                                            // 1000 ms; the Handler is created on the main thread,
                                            // which has a Looper, because of observeOn.
                                            if (CommonUtils.handleError(throwable, context) == 0) {
                                                new Handler().postDelayed(() -> finish(), 1000);
                                            }
                                        }

                                        @Override
                                        public void onNext(ConfirmBean confirmBean) {
                                            progress.setVisibility(View.GONE);
                                            // Status "1" means success: FinishPay opens with TAG 0
                                            // and the screen closes; any other status leaves the
                                            // form open and shows the server message.
                                            if (confirmBean.getStatus_code().equals("1")) {
                                                Intent intent = new Intent(context, FinishPay.class);
                                                intent.putExtra(Config.TAG, 0);
                                                startActivity(intent);
                                                // Only when launched with request code 5121 is the
                                                // refresh message sent to the handler stored under
                                                // AccountPeriodPayFragment's simple class name.
                                                if(request_code == 5121){
                                                    CommonUtils.sendFreshMessage((Handler) application.getHandler_map().get(AccountPeriodPayFragment.class.getSimpleName()), 0);
                                                }
                                                finish();
                                            } else
                                                CommonUtils.showToast(context, confirmBean.getMessage());

                                        }
                                    }));
                        } else CommonUtils.showToast(context, "请填写完整汇款信息");
                        break;
                }
                break;
        }
    }

    /**
     * Keeps the part before the first dot, so "12.50" gives 12; a string without a dot makes
     * indexOf return -1 and substring throw StringIndexOutOfBoundsException.
     */
    private int toInteger(String string) {
        int a = string.indexOf(".");
        String ss = string.substring(0, a);
        return Integer.valueOf(ss);
    }

    @Override
    public void onResume() {
        super.onResume();
        // An RxJava CompositeSubscription that has been unsubscribed cancels anything added later,
        // so after a pause the field is replaced with whatever RxRequest returns before new
        // requests are added.
        subscription = RxRequest.getNewCompositeSubIfUnsubscribed(subscription);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unsubscribes the pending request so its callbacks do not touch views while the activity
        // is paused.
        RxRequest.unsubscribeIfNotNull(subscription);
    }
}
