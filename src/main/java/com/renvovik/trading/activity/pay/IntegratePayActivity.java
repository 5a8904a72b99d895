/*
 * Runs a checkout screen for one or more orders, or for a credit repayment bill, where the user
 * can combine a coupon, wallet balance or a credit line and pick Alipay, UnionPay or offline
 * payment. initView binds the widgets and reads the intent extras, requestPayInfo fetches the
 * amounts, and on success showPayInfo fills the screen before bindListeners attaches the switch
 * and click handlers. The switches, refreshPayAmount and updateIousAmount keep the shared fields
 * payAmount, payType, couponAmount and selectedIcon consistent with each other. The confirm button
 * may first require the safe password; submitPay then opens the offline screen or calls the
 * unified pay request, and handlePayResult starts an SDK or the repeated-pay screen. Results come
 * back through onActivityResult and AlipayCallback into onPaySuccess, which posts a bus event,
 * navigates and finishes.
 */
package com.renvovik.trading.activity.pay;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.SwitchCompat;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renvovik.commonlib.Config;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.dialog.simple.SimpleDialog;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.activity.capacity.purchase.InquiryOrderCapacityActivity;
import com.renvovik.trading.activity.common.SelectCouponActivity;
import com.renvovik.trading.activity.common.WebViewActivity;
import com.renvovik.trading.activity.lru.SafePasswordVerifyActivity;
import com.renvovik.trading.activity.part.purchase.NeedOrderActivity;
import com.renvovik.publiclib.alipay.AlipayMaster;
import com.renvovik.trading.bean.account.CouponParams;
import com.renvovik.httpbundle.bean.CouponInfos;
import com.renvovik.trading.bean.pay.PayInfoNew;
import com.renvovik.trading.bean.pay.UnifiedBean;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.trading.view.PaymentTipsView;
import com.renvovik.trading.view.SafePasswordView;
import com.renvovik.publiclib.pay.activity.RepeatedlyPayActivity;
import com.bralavik.library.UnionpayFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 集成支付Activity
 */
public class IntegratePayActivity extends BaseTitleActivity {

    /**
     * Left, top, right and bottom of the area the first-pay guide highlights, filled in
     * showFirstPayGuide and then handed to tipView.
     */
    private int[]                   mTipLocation                    = new int[4];
    /**
     * 标志：是
     */
    private static final String     FLAG_YES                        = "1";

    /**
     * Count of usable coupons as sent by the server, kept so the "张可用" label can be restored when
     * the coupon selector returns with no coupon applied.
     */
    private String                  couponNumber                    = "";                                                   //优惠券数目

    /**
     * 优惠券
     */
    private CouponInfos             couponInfos                     = new CouponInfos();

    public static final int         REQUEST_CODE_PAY                = 9127;

    /**
     * Taken from the "POSITION" extra, with -1 when the key is absent; -1 makes the exit dialog
     * and onPaySuccess open an order list, and the value is carried in every RxBus event posted on
     * success.
     */
    private int                     position                        = 0;                                                   // item位置

    /**
     * Sent as "type" when loading pay info and as "category" on submit; it also decides which
     * order list screen is opened and whether the offline option may come back after a coupon is
     * cleared.
     */
    private String                  role                            = "part";                                              // 角色 part：需方，capacity：供方

    /**
     * Parsed from first_amount in showPayInfo; every amount shown on the screen starts from
     * totalAmount minus couponAmount.
     */
    private double                  totalAmount                     = 0;                                                    //商品金额

    /**
     * Derived amount still to be paid by the chosen method; a value of 0 makes submitPay send
     * pay_method "zero" whatever was selected.
     */
    private double                  payAmount                       = 0;                                                    //需要支付的金额

    /**
     * Coupon value applied to the order; when above 0 it hides the offline option, forces the safe
     * password check and adds coupon_params to the submit request.
     */
    private double                  couponAmount                    = 0;                                                    //优惠券金额

    /**
     * Only parsed when the total is non-zero, so it stays 0 for a zero-total order.
     */
    private double                  walletBalance                   = 0;                                                    //钱包余额

    /**
     * Remaining credit line, compared with the total (and, after a coupon change, total minus
     * coupon) to decide whether the credit switch may be enabled.
     */
    private double                  iousBalance                     = 0;                                                    //信用额度余额

    private double                  extraAmount                     = 0;

    /**
     * One of "unionpay", "alipay", "line", "zero" or "pay_ious"; submitPay maps it to pay_method
     * and handlePayResult, onPaySuccess and putPayTag branch on it.
     */
    private String                  payType                         = "unionpay";                                          // 支付方式

    /**
     * JSON array string of order ids; it is sent unchanged to both requests and also parsed into
     * orderIds.
     */
    private String                  ids                             = "[\"\"]";                                              // 订单ids

    /**
     * The one tick among the three payment rows that is visible; selectedPayType reads it back to
     * recover the method after payType was set to "zero".
     */
    private View                    selectedIcon;

    /**
     * Only the value 162 is tested anywhere: it switches requests to credit_repayment, hides
     * coupons and makes onPaySuccess finish without navigating.
     */
    private int                     payKind                         = 161;                                                 // 支付类型 161：首款支付，162：费用支付（信用额度还款）
    /**
     * Parsed from ids; onPaySuccess uses its size to choose between the finish page and an order
     * list, and its first element as ORDER_ID.
     */
    private List<String>            orderIds                        = new ArrayList<>();                                   // 订单ids

    /**
     * Only sent, as bill_params, when payKind is 162.
     */
    private String                  billParams                      = "";                                                  // 账单ids 信用额度还款支付ids

    /**
     * Defaults to 2 when the extra is missing and is only forwarded to the repeated-pay screen and
     * the success screens.
     */
    private int                     type                            = 0;                                                   // 首款支付状态

    /**
     * Null until the pay info request succeeds; bindListeners runs only after it is set, so the
     * handlers that read it never see null.
     */
    private PayInfoNew.Data         payData;

    /**
     * Its listener is registered in initIntentData, removed while RepeatedlyPayActivity is open,
     * registered again when that screen returns without RESULT_OK, and removed in finish.
     */
    private AlipayMaster            alipayMaster                    = new AlipayMaster();

    /**
     * 控件
     */
    private PaymentTipsView         tipView;

    private ScrollView              scrollView;

    /**
     * Dismiss control of the first-pay guide; tapping it hides the guide and makes the confirm
     * button clickable again.
     */
    private View                    tipKnowView;

    private TextView                totalPriceText;

    private View                    couponLayout;

    private TextView                payCouponText;

    private View                    creditLayout;

    private TextView                creditPriceText;

    private SwitchCompat            iousSwitch;

    private View                    creditDetailLayout;

    private TextView                creditPriceUseText;

    private TextView                lastRepaymentDateText;

    private TextView                dayInterestText;

    private View                    creditTipsLayout;

    private TextView                creditTipsText;

    private View                    protocolLayout;

    private TextView                protocolText;

    private AppCompatCheckBox       protocolCheckBox;

    private View                    balanceLayout;

    private TextView                balancePriceText;

    private SwitchCompat            balanceSwitch;

    private View                    payPriceLayout;

    private TextView                payPriceText;

    private View                    payTypeLayout;

    /**
     * Only this row's height is used for the guide's highlight, so the highlight covers the first
     * row of the method list rather than the whole list.
     */
    private View                    payTypeRow;

    private View                    multiTipView;

    /**
     * Repeated (split) payment switch; when checked, handlePayResult opens RepeatedlyPayActivity
     * instead of launching a payment SDK directly.
     */
    private SwitchCompat            repeatPaySwitch;

    private View                    alipayLayout;                                                                          //支付宝布局

    private View                    alipaySelectIcon;                                                                      //支付宝选择按钮

    private View                    unionLayout;                                                                           //银联布局

    private View                    unionSelectIcon;                                                                       //银联选择按钮

    private View                    offlineLayout;                                                                         //线下布局

    private View                    offlineSelectIcon;                                                                     //线下选择按钮

    /**
     * Password overlay whose callback calls submitPay on success; it is hidden again after a
     * submit or when the user goes to reset the password.
     */
    private SafePasswordView        safePasswordView;

    private Button                  sureButton;

    @Override
    public int setLayout() {
        return R.layout.activity_integrate_pay;
    }

    @Override
    public String setTitle() {
        return getString(R.string.pay);
    }

    @Override
    public void initView() {
        TAG = IntegratePayActivity.class.getSimpleName();
        tipView = (PaymentTipsView) findViewById(R.id.tip_view);
        tipKnowView = findViewById(R.id.iv_tip_know);
        scrollView = (ScrollView) findViewById(R.id.scrollview);
        totalPriceText = (TextView) findViewById(R.id.tv_total_price);
        couponLayout = findViewById(R.id.rl_coupon);
        payCouponText = (TextView) findViewById(R.id.tv_pay_coupon);
        creditLayout = findViewById(R.id.rl_credit);
        creditPriceText = (TextView) findViewById(R.id.tv_credit_price);
        iousSwitch = (SwitchCompat) findViewById(R.id.cb_ious);
        creditDetailLayout = findViewById(R.id.ll_credit_detail);
        creditPriceUseText = (TextView) findViewById(R.id.tv_credit_price_use);
        lastRepaymentDateText = (TextView) findViewById(R.id.tv_last_repayment_date);
        dayInterestText = (TextView) findViewById(R.id.tv_day_interest);
        creditTipsLayout = findViewById(R.id.ll_credit_tips);
        creditTipsText = (TextView) findViewById(R.id.tv_credit_tips);
        // The string resource contains HTML markup, which Html.fromHtml turns into styled text.
        creditTipsText.setText(Html.fromHtml(getString(R.string.credit_tips_description)));
        protocolLayout = findViewById(R.id.ll_protocol);
        protocolCheckBox = (AppCompatCheckBox) findViewById(R.id.acb_protocol);
        protocolText = (TextView) findViewById(R.id.tv_protocol);
        balanceLayout = findViewById(R.id.rl_balance);
        balancePriceText = (TextView) findViewById(R.id.tv_balance_price);
        balanceSwitch = (SwitchCompat) findViewById(R.id.cb_balance);
        payPriceLayout = findViewById(R.id.rl_pay_price);
        payPriceText = (TextView) findViewById(R.id.tv_pay_price);
        payTypeLayout = findViewById(R.id.ll_pay_type);
        payTypeRow = findViewById(R.id.rl_pay_type);
        multiTipView = findViewById(R.id.tv_mult_tip);
        repeatPaySwitch = (SwitchCompat) findViewById(R.id.cb_pay_repeat);
        alipayLayout = findViewById(R.id.rl_pay_alipay);
        alipaySelectIcon = findViewById(R.id.iv_select_alipay);
        unionLayout = findViewById(R.id.rl_pay_union);
        unionSelectIcon = findViewById(R.id.iv_select_union);
        offlineLayout = findViewById(R.id.rl_pay_under);
        offlineSelectIcon = findViewById(R.id.iv_select_under);
        // The initial tick must agree with the default payType, because selectedPayType derives
        // the method from the visible tick.
        selectedIcon = unionSelectIcon;
        payType = "unionpay";
        safePasswordView = (SafePasswordView) findViewById(R.id.spv);
        sureButton = (Button) findViewById(R.id.btn_sure_pay);
        initProtocolText();

        initIntentData();
    }

    /**
     * 处理intent传递过来的数据
     */
    private void initIntentData() {
        // Registered before any payment can start so Alipay results reach AlipayCallback.
        alipayMaster.registerListener(new AlipayCallback());
        // Shows the date 30 days after today, formatted yyyy-MM-dd, as the last repayment date for
        // a credit payment.
        lastRepaymentDateText.setText(DateUtil.getAfterDay(30, "yyyy-MM-dd"));
        Bundle bundle = getIntent().getExtras();
        // Without extras no request is sent and bindListeners never runs, so the screen stays
        // inert.
        if (bundle != null) {
            ids = bundle.getString("IDS", "");
            // Gson reads the JSON array into an ArrayList; the elements are strings when the array
            // holds strings.
            orderIds = new Gson().fromJson(ids, ArrayList.class);
            role = bundle.getString("role", "part");
            position = bundle.getInt("POSITION", -1);
            type = bundle.getInt("type", 2);
            payKind = bundle.getInt("PAY_KIND", 161);
            // A credit repayment cannot use coupons, so the coupon row is hidden; the bill ids are
            // sent later in submitPay.
            if (payKind == 162) {
                //费用支付：信用额度还款
                billParams = bundle.getString("params", "");
                couponLayout.setVisibility(View.GONE);
            }
            requestPayInfo();
        }
    }

    /**
     * 初始化信用协议文本
     */
    private void initProtocolText() {
        SpannableString spannableString = new SpannableString(getString(R.string.credit_protocol));
        // The three ranges (8–14, 15–24, 25–31) are character offsets into the credit_protocol
        // string and must be changed together with that text; the listener index 0, 1 or 2 selects
        // which page ProtocolClickListener opens.
        spannableString.setSpan(new ProtocolClickableSpan(new ProtocolClickListener(0)), 8, 14, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ProtocolClickableSpan(new ProtocolClickListener(1)), 15, 24, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ProtocolClickableSpan(new ProtocolClickListener(2)), 25, 31, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what delivers taps on the text to the ClickableSpans; without it
        // the links do nothing.
        protocolText.setMovementMethod(LinkMovementMethod.getInstance());
        protocolText.setText(spannableString);
    }

    /**
     * Called once, after showPayInfo has applied the server state, so the setChecked calls made
     * there do not trigger these handlers.
     */
    private void bindListeners() {
        payCouponText.setOnClickListener(this);
        alipayLayout.setOnClickListener(this);
        unionLayout.setOnClickListener(this);
        offlineLayout.setOnClickListener(this);
        tipKnowView.setOnClickListener(this);

        //使用信用额度开关设置监听
        iousSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Credit mode: the balance and repeat switches are cleared first, and clearing the
                // balance switch runs refreshPayAmount, which leaves payAmount alone because
                // iousSwitch already reads as checked inside this handler.
                if (b) {
                    // 使用信用额度
                    payType = "pay_ious";
                    balanceSwitch.setChecked(false);
                    repeatPaySwitch.setChecked(false);
                    balanceLayout.setVisibility(View.GONE);
                    payPriceLayout.setVisibility(View.GONE);
                    payTypeLayout.setVisibility(View.GONE);
                    //更新信用额度支付显示金额
                    updateIousAmount(totalAmount - couponAmount, true);
                    Log.i(TAG, "total_price:" + totalAmount + ",coupon_price:" + couponAmount);
                    creditDetailLayout.setVisibility(View.VISIBLE);
                    protocolLayout.setVisibility(View.VISIBLE);
                    //遵守协议checkbox处理
                    sureButton.setEnabled(protocolCheckBox.isChecked());
                    sureButton.setText(getString(R.string.payment_sure_pay_whitebar));
                } else {
                    // 不使用信用额度
                    selectUnionPay();
                    balanceLayout.setVisibility(View.VISIBLE);
                    payPriceLayout.setVisibility(View.VISIBLE);
                    payTypeLayout.setVisibility(View.VISIBLE);

                    creditDetailLayout.setVisibility(View.GONE);
                    protocolLayout.setVisibility(View.GONE);
                    sureButton.setEnabled(true);
                    sureButton.setText(getString(R.string.payment_sure_pay));
                    refreshPayAmount();
                }
            }
        });

        //余额支付按钮监听
        balanceSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                refreshPayAmount();
            }
        });

        //继续支付按钮监听
        repeatPaySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Repeated payment and offline payment exclude each other, so the offline row is
                // hidden and an offline selection moves to UnionPay.
                if (b) {
                    offlineLayout.setVisibility(View.GONE);
                    if (payType.equals("line")) {
                        //当前是线下支付状态，切换到银联支付
                        selectUnionPay();
                    }
                } else {
                    // 如果优惠金额为0且需方可使用线下支付才显示线下选项
                    if (couponAmount <= 0 && !repeatPaySwitch.isChecked() && FLAG_YES.equals(payData.getIs_bankpay()) && "part".equals(role)) {
                        offlineLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        //遵守协议checkbox设置监听
        protocolCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                sureButton.setEnabled(b);
            }
        });

        sureButton.setOnClickListener(this);

        // The overlay verifies the password itself; only a match leads to submitPay, and a
        // mismatch shows the retry dialog.
        safePasswordView.setOnCheckCallBack(new SafePasswordView.OnCheckCallback() {
            @Override
            public void onPasswordVerified() {
                // 安全密码验证通过
                submitPay();
            }

            @Override
            public void onPasswordMismatch() {
                // 安全密码验证失败
                showSafePasswordError();
            }
        });
    }

    /**
     * Moves the tick to UnionPay when it is elsewhere, and always sets payType, which also clears
     * "pay_ious" or "zero".
     */
    private void selectUnionPay() {
        if (selectedIcon != unionSelectIcon) {
            selectedIcon.setVisibility(View.GONE);
            selectedIcon = unionSelectIcon;
            selectedIcon.setVisibility(View.VISIBLE);
        }
        payType = "unionpay";
    }

    /**
     * Returns the payment method matching the currently shown tick.
     */
    private String selectedPayType() {
        if (selectedIcon == alipaySelectIcon) {
            return "alipay";
        }
        if (selectedIcon == offlineSelectIcon) {
            return "line";
        }
        return "unionpay";
    }

    /**
     * 刷新支付金额，实际支付金额
     * 余额支付与否
     * 优惠券与否
     * 使用信用额度与否
     */
    private void refreshPayAmount() {

        payAmount = totalAmount - couponAmount;

        /* 使用信用额度时，不用刷新金额，而是在点击使用信用额度时，一次性刷新金额*/
        if (!iousSwitch.isChecked()) {
            if (balanceSwitch.isChecked()) {
                // 使用余额
                if (payAmount <= walletBalance) {
                    payAmount = 0;
                    payType = "zero";
                } else {
                    payAmount -= walletBalance;
                    // Leaving a zero amount restores the method from the visible tick, so the
                    // earlier choice is not lost.
                    if (payType.equals("zero")) {
                        payType = selectedPayType();
                    }
                }
            } else {
                // 不使用余额
                if (payType.equals("zero")) {
                    payType = selectedPayType();
                }
            }

            // Exact comparison; payAmount only becomes 0 through the assignment above or when
            // total equals coupon. Clearing the repeat switch here also runs its listener.
            if (payAmount == 0) {
                payTypeLayout.setVisibility(View.GONE);
                repeatPaySwitch.setChecked(false);
            } else {
                payTypeLayout.setVisibility(View.VISIBLE);
            }
            payPriceText.setText("¥" + CommonUtils.getPointValue(payAmount + "", 2));
        }

        refreshBalanceText();
    }

    /**
     * 更新信用额度支付显示金额
     */
    private void updateIousAmount(Double amount, boolean isRefreshPayAmount) {

        // An amount of exactly 0 leaves nothing to pay by credit, so the switch is unchecked and
        // disabled.
        if (amount == 0) {
            iousSwitch.setChecked(false);
            iousSwitch.setEnabled(false);
        } else {
            if (isRefreshPayAmount)
                payAmount = amount;
            creditPriceUseText.setText("¥" + CommonUtils.getPointValue(amount + "", 2));
        }
    }

    /**
     * 显示用户提示退出框
     */
    protected void showExitDialog() {
        SimpleDialog simpleDialog = new SimpleDialog(this);
        simpleDialog.setTitle(getString(R.string.sure_exit_pay));
        simpleDialog.setPositiveButtonRes(R.string.positive, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog simpleDialog, int which) {
                if (payKind != 162) {
                    if (position == -1) {
                        if (role.equals("part")) {
                            startActivity(new Intent(activity, NeedOrderActivity.class));
                        } else {
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            intent.setClass(activity, InquiryOrderCapacityActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }
                }
                // The overridden finish also sets RESULT_OK and unregisters the Alipay listener.
                finish();
            }
        });
        simpleDialog.setNegativeButtonRes(R.string.pay_also, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog simpleDialog, int which) {

            }
        });
        simpleDialog.show();
    }

    /**
     * 请求支付订单信息
     */
    private void requestPayInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("ids", ids);
        if (162 == payKind) {
            // 信用额度还款支付
            params.put("type", "credit_repayment");
        } else {
            params.put("type", role);
        }

        LoadingDialog.show(activity, getString(R.string.wait));

        subscription.add(RxRequest.create(5).getPayInfo(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object obj) {
                        handlePayInfo((PayInfoNew) obj);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The loading dialog is closed after the base observer's own error
                        // handling.
                        super.onError(t);
                        LoadingDialog.dismiss();
                    }

                    public void handlePayInfo(PayInfoNew info) {
                        LoadingDialog.dismiss();
                        // Only status "1" fills the screen and binds the listeners; any other
                        // status shows the server message and leaves the screen without handlers.
                        if (info.getStatus_code().equals("1")) {
                            payData = info.getData();
                            showPayInfo(payData);
                            // Fills the credit label with total minus coupon without changing
                            // payAmount.
                            updateIousAmount(totalAmount - couponAmount, false);

                            bindListeners();
                        } else {
                            CommonUtils.showToast(IntegratePayActivity.this.activity, info.getMessage());
                        }
                    }
                }));
    }

    /**
     * 显示支付订单信息
     */
    private void showPayInfo(PayInfoNew.Data data) {

        totalAmount = Double.parseDouble(data.getFirst_amount());
        /* 总金额为0时不支持余额支付 */
        if (totalAmount == 0) {
            payType = "zero";
            balanceSwitch.setChecked(false);
            balanceSwitch.setEnabled(false);

            JLog.i(TAG, "PayManager.PAY_ZORE" + payType);
        } else {
            walletBalance = Double.parseDouble(data.getWallet_balance());
            // The wallet switch starts checked whenever there is a positive balance, so the wallet
            // is used by default.
            if (walletBalance <= 0) {
                balanceSwitch.setChecked(false);
                balanceSwitch.setEnabled(false);
            } else {
                balanceSwitch.setChecked(true);
            }
        }

        iousBalance = Double.parseDouble(data.getIous_balance());
        // Credit must cover the whole total before any coupon, e.g. credit 80 against total 100
        // disables the switch; a coupon chosen later can enable it again (request 1083).
        if (iousBalance <= 0 || iousBalance < totalAmount) {
            iousSwitch.setEnabled(false);
        }

        creditPriceText.setText("¥" + CommonUtils.getPointValue(data.getIous_balance(), 2));
        totalPriceText.setText(CommonUtils.getPointValue(data.getFirst_amount() + "", 2));
        couponInfos.setTotalMoney(CommonUtils.getPointValue(payAmount + "", 2));
        couponNumber = data.getCoupon_number();
        // A coupon already applied by the server sets couponAmount and keeps its coupon list for
        // buildCouponParams; otherwise the row shows the count, or is hidden when the count is 0.
        if (Double.parseDouble(payData.getCoupon_amount()) > 0) {
            couponAmount = Double.parseDouble(payData.getCoupon_amount());
            couponLayout.setVisibility(View.VISIBLE);
            payCouponText.setText("- ￥" + CommonUtils.getPointValue(payData.getCoupon_amount() + "", 2));
            couponInfos.setCoupons(payData.getCoupon_params());
        } else if (Integer.parseInt(data.getCoupon_number()) == 0) {
            couponLayout.setVisibility(View.GONE);
        } else {
            couponLayout.setVisibility(View.VISIBLE);
            payCouponText.setText(data.getCoupon_number() + "张可用");
        }

        refreshPayAmount();

        payPriceText.setText("¥" + CommonUtils.getPointValue(payAmount + "", 2));

        if (FLAG_YES.equals(data.getIs_ious())) {
            this.creditLayout.setVisibility(View.VISIBLE);
            creditTipsLayout.setVisibility(View.VISIBLE);
        } else {
            creditLayout.setVisibility(View.GONE);
            creditTipsLayout.setVisibility(View.GONE);
        }

        if (FLAG_YES.equals(data.getIs_morepay())) {
            multiTipView.setVisibility(View.VISIBLE);
            repeatPaySwitch.setVisibility(View.VISIBLE);
        } else {
            multiTipView.setVisibility(View.GONE);
            repeatPaySwitch.setVisibility(View.GONE);
        }
        if (FLAG_YES.equals(data.getIs_alipay())) {
            alipayLayout.setVisibility(View.VISIBLE);
        } else {
            alipayLayout.setVisibility(View.GONE);
        }
        if (FLAG_YES.equals(data.getIs_unionpay())) {
            unionLayout.setVisibility(View.VISIBLE);
        } else {
            unionLayout.setVisibility(View.GONE);
        }
        // 只有在优惠卷为0时才显示线下支付选项
        if (FLAG_YES.equals(data.getIs_bankpay()) && couponAmount == 0) {
            offlineLayout.setVisibility(View.VISIBLE);
        } else {
            offlineLayout.setVisibility(View.GONE);
        }

        //初始化推荐支付
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showFirstPayGuide(data);
            }
        }, 400);

    }

    /**
     * 显示第一次支付推荐
     */
    private void showFirstPayGuide(PayInfoNew.Data data) {
        if (preferences.getBoolean("IS_FIRST_TO_PAY", true)) {
            if (FLAG_YES.equals(data.getIs_morepay())) {
                if (payTypeLayout.getVisibility() == View.VISIBLE) {
                    mTipLocation[0] = payTypeLayout.getLeft();
                    // Top and bottom are shifted by the scroll view's top, and the bottom uses the
                    // first row's height, so the highlight covers that single row.
                    mTipLocation[1] = payTypeLayout.getTop() + scrollView.getTop();
                    mTipLocation[2] = payTypeLayout.getRight();
                    mTipLocation[3] = payTypeLayout.getTop() + payTypeRow.getHeight() + scrollView.getTop();
                    JLog.d(TAG, "left:" + mTipLocation[0] + ",top:" + mTipLocation[1] + ",right:" + mTipLocation[2] + ",bottom:"
                            + mTipLocation[3]);

                    tipKnowView.setVisibility(View.VISIBLE);
                    tipView.setVisibility(View.VISIBLE);
                    tipView.setHighlight(mTipLocation[0], mTipLocation[1], mTipLocation[2], mTipLocation[3]);

                    PreferenceUtil.setBooleanValue("IS_FIRST_TO_PAY", false);
                    sureButton.setClickable(false);
                }

            }
        }

    }

    /**
     * 刷新余额支付金额文本
     */
    private void refreshBalanceText() {
        Double difference = totalAmount - couponAmount;
        if (walletBalance >= difference) {
            balancePriceText.setText("¥" + CommonUtils.getPointValue(difference + "", 2));
        } else {
            balancePriceText.setText("¥" + CommonUtils.getPointValue(walletBalance + "", 2));
        }
    }

    /**
     * 提交支付订单请求
     */
    private void submitPay() {
        HashMap<String, String> params = new HashMap<>();
        params.put("category", role);
        params.put("order_id", ids);
        params.put("pay_amount", CommonUtils.getPointValue(payAmount + "", 2));
        params.put("is_balance_pay", balanceSwitch.isChecked() ? "1" : "0");
        params.put("is_more_pay", repeatPaySwitch.isChecked() ? "1" : "0");
        // 支付种类
        if (162 == payKind) {
            // 信用额度还款支付
            params.put("type", "credit_repayment");
            params.put("bill_params", billParams);
        } else {
            params.put("type", "first_amount");
        }

        // Coupons are sent only when one is applied.
        if (couponAmount > 0) {
            params.put("coupon_params", buildCouponParams());
        }

        // A zero amount overrides the chosen method and also sets payType, so handlePayResult and
        // onPaySuccess take the zero path; any unrecognised payType is sent as alipay.
        if (payAmount == 0) {
            payType = "zero";
            params.put("pay_method", "zero");
        } else if (payType.equals("pay_ious")) {
            params.put("pay_method", "ious");
        } else if (payType.equals("alipay")) {
            params.put("pay_method", "alipay");
        } else if (payType.equals("unionpay")) {
            params.put("pay_method", "unionpay");
        } else if (payType.equals("line")) {
            params.put("pay_method", "line");
        } else {
            params.put("pay_method", "alipay");
        }
        JLog.d(TAG, "map params:" + new Gson().toJson(params));

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Offline payment is not sent from here: OfflinePayActivity receives the prepared
        // parameters and amount, and its result comes back as request 1221.
        if (payType.equals("line")) {
            //线下支付
            intent.setClass(activity, OfflinePayActivity.class);
            bundle.putSerializable("PAY", params);
            bundle.putString("MONEY", CommonUtils.getPointValue(payAmount + "", 2));
            intent.putExtras(bundle);
            startActivityForResult(intent, 1221);

            safePasswordView.setVisibility(View.GONE);
        } else {
            requestUnifiedPay(params);
            safePasswordView.setVisibility(View.GONE);
        }
    }

    /**
     * Turns the selected coupons into a JSON list of id and num (num as a string) for the
     * coupon_params field.
     */
    private String buildCouponParams() {
        List<CouponParams.CouponData> data = new ArrayList<>();
        for (CouponInfos.Coupons coupon : couponInfos.getCoupons()) {
            CouponParams.CouponData couponData = new CouponParams.CouponData();
            couponData.setId(coupon.getId());
            couponData.setNum(coupon.getNum() + "");
            data.add(couponData);
        }
        return new Gson().toJson(data);
    }

    /**
     * 请求统一支付接口
     */
    private void requestUnifiedPay(Map<String, String> params) {
        LoadingDialog.show(activity, getString(R.string.wait));

        subscription.add(RxRequest.create(5).unifiedPay(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity) {
                    @Override
                    public void onNext(Object obj) {
                        handleUnifiedBean((UnifiedBean) obj);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        LoadingDialog.dismiss();
                    }

                    public void handleUnifiedBean(UnifiedBean mUnifiedBean) {
                        LoadingDialog.dismiss();
                        if (mUnifiedBean.getStatus_code().equals("1")) {
                            handlePayResult(mUnifiedBean.getData());
                        } else {
                            CommonUtils.showToast(IntegratePayActivity.this.activity, mUnifiedBean.getMessage());
                            JLog.i(IntegratePayActivity.this.TAG, "pay_fail" + mUnifiedBean.getMessage());
                        }
                    }
                }));
    }

    /**
     * 处理支付结果
     */
    private void handlePayResult(UnifiedBean.UnifiedData data) {
        JLog.d(TAG, "pay_type:" + payType);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        if (payType.equals("zero")) {
            // 免费支付
            CommonUtils.showToast(activity, getString(R.string.pay_success));
            onPaySuccess(null);
        } else if (payType.equals("pay_ious")) {
            // 信用额度支付,接口同免费支付
            CommonUtils.showToast(activity, getString(R.string.pay_success));
            onPaySuccess(null);
        } else {
            // 其它支付方式，拉起支付宝、银联支付
            if (repeatPaySwitch.isChecked()) {
                // Removed so this screen does not react to Alipay results while
                // RepeatedlyPayActivity runs; onActivityResult registers it again when that screen
                // returns without RESULT_OK.
                alipayMaster.unregisterListener();
                intent.setClass(activity, RepeatedlyPayActivity.class);
                bundle.putString("PAY_TYPE", payType);
                bundle.putString("ids", ids);
                bundle.putInt("type", type);
                bundle.putString("role", role);
                intent.putExtras(bundle);
                startActivityForResult(intent, 1082);
            } else {
                if (payType.equals("alipay")) {
                    alipayMaster.pay2(data.getPay_data(), activity);
                } else if (payType.equals("unionpay")) {
                    // The UnionPay SDK reports back through onActivityResult with a pay_result
                    // extra.
                    UnionpayFactory.getInstance("00").startPay(activity, data.getPay_data());
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        JLog.d(TAG, "requestCode:" + requestCode + ",resultCode:" + resultCode);
        // 1082为继续支付界面
        switch (requestCode) {
            // RESULT_OK from the repeated-pay screen ends this screen; anything else counts as a
            // failure and restores the Alipay listener.
            case 1082:
                if (resultCode == RESULT_OK) {
                    finish();
                } else {
                    onPayFailed();
                    alipayMaster.registerListener(new AlipayCallback());
                }
                break;
            // The selector returns the updated CouponInfos, whose total money is the chosen coupon
            // value.
            case 1083:
                if (resultCode == RESULT_OK) {
                    couponInfos = (CouponInfos) intent.getExtras().getSerializable("COUPON_INFO");
                    couponAmount = Double.valueOf(couponInfos.getTotalMoney());
                    if (couponAmount > 0) {
                        payCouponText.setText("- ￥" + CommonUtils.getPointValue(couponAmount + "", 2));
                        // Offline payment cannot carry a coupon, so an offline selection is moved
                        // to Alipay and the offline row is hidden.
                        if (payType.equals("line")) {
                            selectedIcon.setVisibility(View.GONE);
                            selectedIcon = alipaySelectIcon;
                            selectedIcon.setVisibility(View.VISIBLE);
                            payType = "alipay";
                        }
                        offlineLayout.setVisibility(View.GONE);
                        // Example: credit 70, coupon 30, total 100 gives 0, so credit is enabled
                        // if the server allows it; with coupon 20 it is −10 and credit stays
                        // disabled.
                        if ((iousBalance + couponAmount - totalAmount) >= 0) {
                            iousSwitch.setEnabled(FLAG_YES.equals(payData.getIs_ious()));
                        } else {
                            iousSwitch.setEnabled(false);
                        }
                    } else {
                        payCouponText.setText(couponNumber + "张可用");
                        iousSwitch.setEnabled(FLAG_YES.equals(payData.getIs_ious()));
                        if (!repeatPaySwitch.isChecked() && FLAG_YES.equals(payData.getIs_bankpay()) && "part".equals(role)) {
                            offlineLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    // In credit mode the amount goes through updateIousAmount; otherwise it is
                    // recomputed normally.
                    if (iousSwitch.isChecked()) {
                        updateIousAmount(totalAmount - couponAmount, true);
                    } else {
                        refreshPayAmount();
                    }
                }
                break;
            // Offline submission: OK completes the payment, cancel does nothing, and any other
            // code counts as a failure.
            case 1221:
                if (resultCode == RESULT_OK) {
                    onPaySuccess(null);
                } else if (resultCode == RESULT_CANCELED) {
                    // 取消提交，此处不做处理
                } else {
                    onPayFailed();
                }
                break;

        }

        // Handles the payment SDK result sent in a pay_result extra, whatever the request code;
        // "success", "fail" and "cancel" are matched ignoring case, and any other value shows an
        // empty message.
        if (intent != null && intent.getExtras() != null && intent.getExtras().getString("pay_result") != null) {
            String strRet = intent.getExtras().getString("pay_result");
            String tipMessage = "";
            // onPaySuccess runs before the toast and finishes the screen.
            if (strRet.equalsIgnoreCase("success")) {
                onPaySuccess(null);

                if (intent.hasExtra("result_data")) {
                    String result = intent.getExtras().getString("result_data");

                    // A result_data value that is not valid JSON leaves the message empty.
                    try {
                        JSONObject resultJson = new JSONObject(result);
                        String sign = resultJson.getString("sign");
                        String dataOrg = resultJson.getString("data");
                        tipMessage = "支付成功！";
                    } catch (JSONException e) {
                    }
                } else {
                    tipMessage = "支付成功！";
                }
            } else if (strRet.equalsIgnoreCase("fail")) {
                tipMessage = "支付失败！";
                onPayFailed();
            } else if (strRet.equalsIgnoreCase("cancel")) {
                tipMessage = "用户取消了支付";
            }

            CommonUtils.showToast(activity, tipMessage);
        }
    }

    @Override
    protected void onNavigationClick(View v) {
        // The toolbar back arrow goes through the same exit dialog.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    public void onClick(View v) {
        // Handles the confirm button, the coupon row, the three payment method rows and the guide
        // dismissal; unknown ids do nothing.
        super.onClick(v);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (v.getId()) {
        // 提交
            case R.id.btn_sure_pay:
                // 是否需要输入安全密码
                if ("1".equals(payData.getUse_credit()) || couponAmount > 0 || balanceSwitch.isChecked() || iousSwitch.isChecked()) {
                    if (preferences.getBoolean("safe_password", false)) {
                        safePasswordView.setVisibility(View.VISIBLE);
                    } else {
                        startActivity(new Intent(activity, SafePasswordVerifyActivity.class));
                    }
                    return;
                }

                // Submits at once when none of those conditions holds.
                submitPay();

                break;
            // 优惠券选择
            case R.id.tv_pay_coupon:
                // Coupons cannot be chosen while offline payment is selected.
                if (payType.equals("line")) {
                    CommonUtils.showToast(activity, getString(R.string.offline_coupon_forbidden));
                    return;

                }
                // The selector receives the full total in totalMoney and sends the coupon total
                // back in the same field, which request 1083 reads.
                couponInfos.setTotalMoney(CommonUtils.getPointValue(totalAmount + "", 2));
                intent.setClass(activity, SelectCouponActivity.class);
                bundle.putString("COUPON", ids);
                bundle.putString("type", "4");
                bundle.putString("category", role);
                bundle.putSerializable("COUPON_INFO", couponInfos);
                // Tells the selector that a coupon is already applied.
                if (couponAmount > 0) {
                    bundle.putBoolean("should_coupon_thaw", true);
                }
                intent.putExtras(bundle);
                startActivityForResult(intent, 1083);
                break;

            // 银联支付
            case R.id.rl_pay_union:

                // Clicking the row that is already ticked changes nothing.
                if (selectedIcon != unionSelectIcon) {
                    selectedIcon.setVisibility(View.GONE);
                    selectedIcon = unionSelectIcon;
                    selectedIcon.setVisibility(View.VISIBLE);
                    payType = "unionpay";
                }
                break;

            // 支付宝支付选择
            case R.id.rl_pay_alipay:

                if (selectedIcon != alipaySelectIcon) {
                    selectedIcon.setVisibility(View.GONE);
                    selectedIcon = alipaySelectIcon;
                    selectedIcon.setVisibility(View.VISIBLE);
                    payType = "alipay";
                }
                break;
            case R.id.rl_pay_under:
                // 线下支付
                if (selectedIcon != offlineSelectIcon) {
                    selectedIcon.setVisibility(View.GONE);
                    selectedIcon = offlineSelectIcon;
                    selectedIcon.setVisibility(View.VISIBLE);
                    payType = "line";
                }
                break;
            case R.id.iv_tip_know:
                // Closing the guide makes the confirm button clickable again.
                tipView.setVisibility(View.GONE);
                tipKnowView.setVisibility(View.GONE);
                sureButton.setClickable(true);
                break;
        }
    }

    /**
     * 支付成功后处理跳转
     */
    private void onPaySuccess(Bundle bundle) {
        JLog.d(TAG, "doAfterPaySuccess pay_type:" + payType + ",pay_kind:" + payKind);
        if (payKind == 162) {
            // 信用额度还款支付
            RxBus.getInstance().post(804, new EventInfo(position));
            finish();
        } else {
            if (payType.equals("line")) {
                // 线下支付
                RxBus.getInstance().post(119, new EventInfo(position));
            } else if (payType.equals("pay_ious")) {
                RxBus.getInstance().post(122, new EventInfo(position));
            } else {
                RxBus.getInstance().post(102, new EventInfo(position));
            }
            Intent intent = new Intent();
            Bundle bundle1 = new Bundle();
            bundle1.putString("role", role);
            // Uses the first id from the parsed order list.
            bundle1.putString("ORDER_ID", orderIds.get(0));
            bundle1.putInt("type", type);
            bundle1.putInt("PAY_KIND", payKind);
            if (payType.equals("line")) {
                if (position == -1) {
                    if (role.equals("capacity")) {
                        intent.setClass(activity, InquiryOrderCapacityActivity.class);
                        intent.putExtras(bundle1);
                        startActivity(intent);
                    } else {
                        intent.setClass(activity, NeedOrderActivity.class);
                        intent.putExtras(bundle1);
                        startActivity(intent);
                    }
                }
            } else {
                if (orderIds.size() > 1) {
                    if (position == -1) {
                        if (role.equals("capacity")) {
                            intent.setClass(activity, InquiryOrderCapacityActivity.class);
                            intent.putExtras(bundle1);
                            startActivity(intent);
                        } else {
                            intent.setClass(activity, NeedOrderActivity.class);
                            intent.putExtras(bundle1);
                            startActivity(intent);
                        }
                    }
                } else {
                    intent.setClass(activity, FinishPayActivity.class);
                    putPayTag(bundle1);
                    intent.putExtras(bundle1);
                    startActivity(intent);
                }
            }

            // Every non-repayment path ends here, so the screen always closes after a success.
            finish();
        }
    }

    /**
     * 根据支付方式设置支付完成页的TAG
     */
    private void putPayTag(Bundle bundle) {
        if (payType.equals("zero")) {
            if (balanceSwitch.isChecked()) {
                bundle.putInt("TAG", 4);
            } else {
                bundle.putInt("TAG", 1);
            }
        } else if (payType.equals("alipay")) {
            // 支付宝
            bundle.putInt("TAG", 1);
        } else if (payType.equals("unionpay")) {
            // 银联
            bundle.putInt("TAG", 6);
        } else if (payType.equals("line")) {
            if (balanceSwitch.isChecked()) {
                bundle.putInt("TAG", 3);
            } else {
                bundle.putInt("TAG", 0);
            }
        } else {
            bundle.putInt("TAG", 1);
        }
    }

    /**
     * 支付失败处理
     */
    private void onPayFailed() {
        // Failure handling only logs; the screen stays open so the user can retry.
        JLog.d(TAG, "afterPayFailed");
    }

    @Override
    public void finish() {
        // Every exit, including leaving through the dialog, reports RESULT_OK to the caller, and
        // the Alipay listener is released.
        setResult(RESULT_OK);
        alipayMaster.unregisterListener();
        super.finish();
    }

    /**
     * Forwards Alipay results: success runs onPaySuccess, which finishes the screen, and then
     * shows the text; failure only logs and shows the text.
     */
    private class AlipayCallback implements AlipayMaster.AlipayListener {
        @Override
        public void afterPaySuccess(String text) {
            onPaySuccess(null);
            CommonUtils.showToast(activity, text);
        }

        @Override
        public void afterPayFailed(String text) {
            onPayFailed();
            CommonUtils.showToast(activity, text);
        }
    }

    /**
     * 安全密码输入错误提示
     */
    public void showSafePasswordError() {

        final SimpleDialog simpleDialog = new SimpleDialog(activity);
        simpleDialog.setTitleRes(R.string.safe_password_error);
        //【重新输入】
        simpleDialog.setNegativeButtonRes(R.string.repeat_input, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                simpleDialog.dismiss();
            }
        });
        //【忘记密码】
        simpleDialog.setPositiveButtonRes(R.string.forget_password, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                startActivity(new Intent(activity, SafePasswordVerifyActivity.class));
                safePasswordView.setVisibility(View.GONE);
                simpleDialog.dismiss();
            }
        });
        simpleDialog.show();
    }

    /**
     * Forwards span taps to the given listener; updateDrawState does not call super, so only the
     * color is set and the default link underline is not drawn.
     */
    private class ProtocolClickableSpan extends ClickableSpan {

        private final View.OnClickListener mListener;

        public ProtocolClickableSpan(View.OnClickListener listener) {
            mListener = listener;
        }

        @Override
        public void onClick(View widget) {
            mListener.onClick(widget);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getResources().getColor(R.color.protocol_text_color));
        }
    }

    /**
     * Opens one of three protocol pages in WebViewActivity, built from Config.getHtmlPrefix();
     * index 0 and 1 pick the first two pages and any other index the contract page.
     */
    private class ProtocolClickListener implements View.OnClickListener {

        private int type = 0;

        public ProtocolClickListener(int type) {
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            JLog.d(TAG, "ProtocolOnClickListener onClick type:" + type);
            Intent intent = new Intent(activity, WebViewActivity.class);
            Bundle bundle = new Bundle();
            if (type == 0) {
                //资金信托协议
                bundle.putString("URL", Config.getHtmlPrefix() + "/activity/html/capitalTrust.html");
            } else if (type == 1) {
                //授权协议
                bundle.putString("URL", Config.getHtmlPrefix() + "/activity/html/authorization.html");
            } else {
                //合同信息
                bundle.putString("URL", Config.getHtmlPrefix() + "/activity/html/contractInfo.html");
            }
            intent.putExtras(bundle);
            startActivity(intent);

        }
    }

}
