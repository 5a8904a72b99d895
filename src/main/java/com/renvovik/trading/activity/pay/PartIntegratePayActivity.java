/*
 * Handles paying for one or more orders. It reads the order IDs, role and pay kind from the
 * launching intent, then fetches pay info from the server. The user can combine a coupon
 * deduction, wallet balance and one payment channel before submitting. payAmount is recomputed
 * only in updatePayAmount, as firstAmount minus couponMoney minus the wallet balance applied.
 * payMethod and selectedCheck hold the chosen channel, and payMethod becomes "zero" when nothing
 * is left to pay. Offline transfer opens a separate screen; the other methods send a unified pay
 * request and pass the returned pay data to Alipay, UnionPay or a repeated-payment screen, with
 * results ending in onPaySuccess or onPayFailed.
 */
package com.renvovik.trading.activity.pay;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.activity.capacity.purchase.InquiryOrderCapacityActivity;
import com.renvovik.trading.activity.common.SelectCouponActivity;
import com.renvovik.trading.activity.part.purchase.NeedOrderActivity;
import com.renvovik.publiclib.alipay.AlipayMaster;
import com.renvovik.trading.bean.account.CouponParams;
import com.renvovik.httpbundle.bean.CouponInfos;
import com.renvovik.trading.bean.counpon.NumberBean;
import com.renvovik.trading.bean.pay.PayInfoNew;
import com.renvovik.trading.bean.pay.UnifiedBean;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.trading.view.PaymentTipsView;
import com.bralavik.library.UnionpayFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.publiclib.pay.activity.RepeatedlyPayActivity;
import org.torbera.dialog.SimpleDialog;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 配单(车配+件配)综合下单支付页面
 */
public class PartIntegratePayActivity extends BaseTitleActivity {

    /**
     * Compared against the status fields of the pay info, unified pay and thaw responses; any
     * other value is treated as failure and shows or logs the server message.
     */
    private final static String STATUS_OK = "1";
    /**
     * 支付请求码
     */
    public static final int REQUEST_CODE_PAY = 9127;
    /**
     * 首次付款导示
     */
    private PaymentTipsView tipView;
    /**
     * 边界：0=left,1=top,2=right,3=bottom
     */
    private int[] tipBounds = {0, 0, 0, 0};
    /**
     * The "got it" view shown with the first-payment tip; clicking it hides the tip and makes the
     * confirm button clickable again.
     */
    private View tipKnowView;
    /**
     * Its top offset is added to the tip bounds, because payTypeLayout's getTop is measured
     * relative to its own parent.
     */
    private ScrollView scrollView;
    /**
     * Kept as text so the coupon label can be restored to "N 张可用" when the user picks coupons that
     * total zero.
     */
    private String couponNumber = "";// 优惠券张数
    /**
     * Stays -1 when the extras carry no POSITION; -1 means the page was not opened from a list, so
     * exit and success navigate to an order list.
     */
    private int position = 0;//订单在列表中的位置
    /**
     * 过程订单列表传递过来的角色 part=件配,capacity=车配
     */
    private String role = "part";

    /**
     * 总金额
     */
    private double firstAmount = 0.00;
    /**
     * 实际要支付的金额
     */
    private double payAmount = 0.00;
    /**
     * 所有可以使用的优惠券面额,默认传优惠券总额
     */
    private double couponMoney = 0;
    /**
     * 钱包余额
     */
    private double walletBalance = 0.00;

    private TextView totalPriceText;
    private View couponLayout;
    private TextView payCouponText;
    private TextView balancePriceText;
    /**
     * Turning this on applies the wallet balance; every change recomputes the amount through
     * updatePayAmount.
     */
    private SwitchCompat balanceSwitch;
    private TextView payPriceText;
    private View payTypeLayout;
    private View payTypeContainer;
    private View multiPayTip;
    /**
     * When checked, the offline row is hidden and a non-zero payment goes to RepeatedlyPayActivity
     * instead of a payment SDK.
     */
    private SwitchCompat repeatPaySwitch;
    private View alipayLayout;
    private View alipayCheck;
    private View unionLayout;
    private View unionCheck;
    /**
     * The offline transfer row; it is shown only when the server allows bank pay and may be hidden
     * again by repeat pay or a coupon deduction.
     */
    private View underLayout;
    private View underCheck;
    /**
     * Set unclickable while the first-payment tip covers the screen, so the user must dismiss the
     * tip first.
     */
    private Button confirmPayButton;

    /**
     * 当前选择的
     */
    private View selectedCheck;
    /**
     * 支付方式默认支付宝
     */
    private String payMethod = "alipay";

    /**
     * 订单ID的字符串
     */
    private String orderIds = "[\"\"]";
    /**
     * 支付类型,162为信用还款,默认161
     */
    private int payKind = 161;
    // 存储所有订单ID的集合
    private List<String> orderIdList = new ArrayList<>();
    // 账单参数
    private String billParams = "";

    /**
     * 订单类型
     */
    private int orderType = 0;
    /**
     * 已选的优惠券信息集合
     */
    private CouponInfos selectedCoupons = new CouponInfos();

    /**
     * Stays null until loadPayInfo gets an OK response; the repeat switch listener and the coupon
     * result read its bank pay flag.
     */
    private PayInfoNew.Data payData;

    /**
     * Its listener is registered in parseIntent, removed in finish and before repeated payment,
     * and registered again when repeated payment is cancelled.
     */
    private AlipayMaster alipayMaster = new AlipayMaster();

    @Override
    public int setLayout() {
        return R.layout.activity_part_integrate_pay;
    }

    @Override
    public String setTitle() {
        return getString(R.string.pay);
    }

    @Override
    public void initView() {
        // Sets the log tag used by every JLog call in this activity.
        TAG = PartIntegratePayActivity.class.getSimpleName();

        tipView = (PaymentTipsView) findViewById(R.id.tip_view);
        tipKnowView = findViewById(R.id.iv_tip_know);
        scrollView = (ScrollView) findViewById(R.id.scrollview);
        totalPriceText = (TextView) findViewById(R.id.tv_total_price);
        couponLayout = findViewById(R.id.rl_coupon);
        payCouponText = (TextView) findViewById(R.id.tv_pay_coupon);
        balancePriceText = (TextView) findViewById(R.id.tv_balance_price);
        balanceSwitch = (SwitchCompat) findViewById(R.id.cb_balance);
        payPriceText = (TextView) findViewById(R.id.tv_pay_price);
        payTypeLayout = findViewById(R.id.ll_pay_type);
        payTypeContainer = findViewById(R.id.rl_pay_type);
        multiPayTip = findViewById(R.id.tv_mult_tip);
        repeatPaySwitch = (SwitchCompat) findViewById(R.id.cb_pay_repeat);
        alipayLayout = findViewById(R.id.rl_pay_alipay);
        alipayCheck = findViewById(R.id.iv_select_alipay);
        unionLayout = findViewById(R.id.rl_pay_union);
        unionCheck = findViewById(R.id.iv_select_union);
        underLayout = findViewById(R.id.rl_pay_under);
        underCheck = findViewById(R.id.iv_select_under);
        // Alipay starts as the selected channel, so selectedCheck always points at a real check
        // view; the click handlers hide it before they move the selection.
        selectedCheck = alipayCheck;
        payMethod = "alipay";
        confirmPayButton = (Button) findViewById(R.id.btn_sure_pay);

        // Must run after the views are found, because parseIntent hides couponLayout and starts
        // loadPayInfo, whose result writes to these views.
        parseIntent();
        bindListeners();
    }

    /**
     * 取出intent中的数据
     */
    private void parseIntent() {
        // Registered before any payment starts, so Alipay results reach onPaySuccess or
        // onPayFailed.
        alipayMaster.registerListener(new AlipayCallback());

        Bundle bundle = getIntent().getExtras();
        // With no extras, no pay info is requested and every amount keeps its default of 0.
        if (bundle != null) {
            // 订单ID
            orderIds = bundle.getString("IDS", "");
            // 将所有ID转成数组对象
            orderIdList = new Gson().fromJson(orderIds, ArrayList.class);

            // 综合配单角色
            role = bundle.getString("role", "part");
            // 该订单在列表中的位置,默认-1
            position = bundle.getInt("POSITION", -1);
            // 订单类型
            orderType = bundle.getInt("type", 2);
            // 支付类型（162为信用还款）
            payKind = bundle.getInt("PAY_KIND", 161);

            JLog.d(TAG, "ids:" + orderIds + ",id_arr size:" + orderIdList.size() + ",role:" + role + ",position:" + position + ",pay_kind:" + payKind + ",order_type:" + orderType);

            // Credit repayment keeps the bill params for submitPay and hides the coupon row, since
            // coupons are not offered for it.
            if (payKind == 162) {
                billParams = bundle.getString("params", "");
                couponLayout.setVisibility(View.GONE);
            }
            // The capacity role also hides the coupon row, so couponMoney stays 0 for it.
            if (role.equals("capacity")) {
                couponLayout.setVisibility(View.GONE);
            }

            // Runs only after all extras are read, because the request sends orderIds and picks
            // its type from payKind and role.
            loadPayInfo();
        }
    }

    /**
     * 添加事件监听器
     */
    private void bindListeners() {
        payCouponText.setOnClickListener(this);
        alipayLayout.setOnClickListener(this);
        unionLayout.setOnClickListener(this);
        underLayout.setOnClickListener(this);
        tipKnowView.setOnClickListener(this);

        // Recomputes the amount to pay and the balance label each time the balance switch is
        // toggled.
        balanceSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updatePayAmount();
            }
        });

        repeatPaySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Repeat payment hides offline transfer; if offline was selected, the selection
                // falls back to Alipay so payMethod and the visible check stay in step.
                if (isChecked) {
                    underLayout.setVisibility(View.GONE);
                    if (payMethod.equals("line")) {
                        selectedCheck.setVisibility(View.GONE);
                        payMethod = "alipay";
                        alipayCheck.setVisibility(View.VISIBLE);
                        selectedCheck = alipayCheck;
                    }
                } else if (couponMoney <= 0 && !repeatPaySwitch.isChecked() && "1".equals(payData.getIs_bankpay()) && "part".equals(role)) {
                    underLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        confirmPayButton.setOnClickListener(this);
    }

    /**
     * 更新支付价格
     */
    private void updatePayAmount() {
        // Example: firstAmount 100 and couponMoney 20 leave 80. With balance on and walletBalance
        // 50, the result is 80 - 50 = 30 and the channel is kept. With walletBalance 90 the result
        // is 0 and payMethod becomes "zero".
        payAmount = firstAmount - couponMoney;
        if (balanceSwitch.isChecked()) {
            // 使用了余额支付
            if (payAmount <= walletBalance) {
                // 优惠券支付 + 余额支付 = 总额, payAmount = 0.00
                payAmount = 0;
                payMethod = "zero";
            } else {
                // 部分余额支付
                payAmount = payAmount - walletBalance;
                // Leaving the zero state restores the channel from the visible check through
                // checkedPayMethod.
                if (payMethod == "zero") {
                    payMethod = checkedPayMethod();
                }
            }
        } else {
            // 没有使用余额支付
            if (payMethod == "zero") {
                payMethod = checkedPayMethod();
            }
        }

        // When nothing is left to pay, the channel section is hidden and repeat payment is
        // switched off, which also runs the repeat switch listener.
        if (payAmount == 0.00) {
            payTypeLayout.setVisibility(View.GONE);
            repeatPaySwitch.setChecked(false);
        } else {
            payTypeLayout.setVisibility(View.VISIBLE);
        }

        // The amount is shown to two decimals through CommonUtils.getPointValue.
        payPriceText.setText("￥" + CommonUtils.getPointValue(payAmount + "", 2));
        // 更新钱包余额文本
        updateBalanceText();
    }

    /**
     * 当前勾选的支付方式
     */
    private String checkedPayMethod() {
        // Maps the visible check view back to the payMethod string; any other view, including
        // alipayCheck, gives "alipay".
        if (selectedCheck == unionCheck) {
            return "unionpay";
        }
        if (selectedCheck == underCheck) {
            return "line";
        }
        return "alipay";
    }

    /**
     * 解冻优惠券，请求对象
     */
    private void thawCoupon2() {
        // Sends the coupon thaw request on the io scheduler and handles the result on the main
        // thread; it is added to subscription, like the other requests.
        subscription.add(RxRequest.create(4)
                .thawCoupon()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object object) {
                        handleThawResult((NumberBean) object);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        JLog.d(TAG, "thaw coupon failed");
                    }

                    // Only logs the outcome; neither a failed thaw nor an error changes the page.
                    public void handleThawResult(NumberBean thawResult) {
                        if (STATUS_OK.equals(thawResult.getStatus())) {
                            JLog.d(TAG, "thaw coupon success");
                        } else {
                            JLog.d(TAG, "thaw coupon failed:" + thawResult.getMessage());
                        }
                    }
                }));
    }

    /**
     * 显示退出支付弹窗
     */
    protected void showExitDialog() {
        // Asks before leaving, because leaving may release applied coupons and move to an order
        // list.
        SimpleDialog dialog = new SimpleDialog(this);
        dialog.setTitle(getString(R.string.sure_exit_pay));
        dialog.setPositiveButton(R.string.positive, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                // A thaw is requested only when a coupon amount is applied.
                if (couponMoney > 0) {
                    // 退出支付,进行优惠券解冻
                    thawCoupon2();
                }

                JLog.i(TAG, "jump_order_type =" + orderType + "pay_kind=" + payKind + "position" + position + "role" + role);
                // 非信用还款且不是从列表进入时,跳转到订单页面
                if (payKind != 162 && position == -1) {
                    if (role.equals("part")) {
                        startActivity(new Intent(activity, NeedOrderActivity.class));
                    } else {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", orderType);
                        intent.setClass(activity, InquiryOrderCapacityActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
                // Goes through the overridden finish, which sets RESULT_OK and removes the Alipay
                // listener.
                finish();
            }
        });
        // The listener for the "pay also" button has an empty body.
        dialog.setNegativeButton(R.string.pay_also, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
            }
        });
        dialog.show();
    }

    /**
     * 显示确认支付
     */
    private void showConfirmPayDialog() {
        // Used only when the wallet balance covers the full amount, so the user confirms before
        // money is taken from the balance.
        SimpleDialog dialog = new SimpleDialog(activity);
        dialog.setTitle(getString(R.string.sure_pay_toast));
        dialog.setPositiveButton(R.string.pay_toast, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                submitPay();
            }
        });
        dialog.setNegativeButton(R.string.pay_also_cancel, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 加载订单支付信息
     */
    private void loadPayInfo() {
        // ids is sent as the raw JSON string received in the extras, not as the parsed list.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("ids", orderIds);
        // Credit repayment asks for "credit_repayment" pay info; every other kind sends the role,
        // either part or capacity.
        if (162 == payKind) {
            params.put("type", "credit_repayment");
        } else {
            params.put("type", role);
        }
        // 显示用户等待框
        LoadingDialog.show(activity, getString(R.string.wait));

        subscription.add(RxRequest.create(5)
                .getPayInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object object) {
                        handlePayInfo((PayInfoNew) object);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LoadingDialog.dismiss();
                    }

                    public void handlePayInfo(PayInfoNew payInfo) {
                        LoadingDialog.dismiss();

                        // On a non-OK status only the server message is shown, and payData stays
                        // null.
                        if (payInfo.getStatus_code().equals(STATUS_OK)) {
                            payData = payInfo.getData();
                            applyPayInfo(payData);
                        } else {
                            CommonUtils.showToast(activity, payInfo.getMessage());
                        }
                    }
                }));
    }

    /**
     * 请求要支付的订单，返回数据转换
     */
    private void applyPayInfo(final PayInfoNew.Data data) {
        // Double.parseDouble throws on a null or non-numeric first_amount, so the server must send
        // a number string.
        firstAmount = Double.parseDouble(data.getFirst_amount());

        // Nothing is owed, so the balance switch is disabled; submitPay still selects the zero
        // method because payAmount is 0.
        if (firstAmount == 0) {
            payMethod = "zero";
            balanceSwitch.setEnabled(false);
        }

        // Read before updatePayAmount runs, since the remainder and the balance label depend on
        // it.
        walletBalance = Double.parseDouble(data.getWallet_balance());
        selectedCoupons.setTotalMoney(CommonUtils.getPointValue(payAmount + "", 2));
        totalPriceText.setText(CommonUtils.getPointValue("" + data.getFirst_amount(), 2));
        payPriceText.setText("￥" + CommonUtils.getPointValue("" + payAmount, 2));

        // The coupon count must be an integer string; 0 hides the coupon row, any other count is
        // stored for the label.
        if (Integer.parseInt(data.getCoupon_number()) == 0) {
            couponLayout.setVisibility(View.GONE);
        } else {
            couponLayout.setVisibility(View.VISIBLE);
            couponNumber = data.getCoupon_number();
            payCouponText.setText(data.getCoupon_number() + "张可用");
        }

        // Runs after firstAmount and walletBalance are parsed, so the amount shown reflects the
        // server values.
        updatePayAmount();

        // Each server flag shows its section only when the value is exactly "1"; any other value
        // hides it.
        if ("1".equals(data.getIs_morepay())) {
            multiPayTip.setVisibility(View.VISIBLE);
            repeatPaySwitch.setVisibility(View.VISIBLE);
        } else {
            multiPayTip.setVisibility(View.GONE);
            repeatPaySwitch.setVisibility(View.GONE);
        }

        if ("1".equals(data.getIs_alipay())) {
            alipayLayout.setVisibility(View.VISIBLE);
        } else {
            alipayLayout.setVisibility(View.GONE);
        }

        if ("1".equals(data.getIs_unionpay())) {
            unionLayout.setVisibility(View.VISIBLE);
        } else {
            unionLayout.setVisibility(View.GONE);
        }

        if ("1".equals(data.getIs_bankpay())) {
            underLayout.setVisibility(View.VISIBLE);
        } else {
            underLayout.setVisibility(View.GONE);
        }

        // The 400 ms delay gives layout time to place payTypeLayout, whose positions the tip
        // reads.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showPayTipIfNeeded(data);
            }
        }, 400);
    }

    /**
     * 如果是首次支付，则显示多次付款提示引导
     */
    private void showPayTipIfNeeded(PayInfoNew.Data data) {
        // 第一次显示多次支付提示，后期不提示
        boolean EXTRA_IS_FIRST_TO_PAY = preferences.getBoolean("IS_FIRST_TO_PAY", true);
        // Shown only once: the flag is read with a default of true and set to false at the end. It
        // also needs the multi-pay flag and a visible channel section.
        if (EXTRA_IS_FIRST_TO_PAY && "1".equals(data.getIs_morepay()) && payTypeLayout.getVisibility() == View.VISIBLE) {

            // Example: payTypeLayout top 300, scrollView top 120 and container height 200 give a
            // highlight from top 420 to bottom 620.
            tipBounds[0] = payTypeLayout.getLeft();
            tipBounds[1] = payTypeLayout.getTop() + scrollView.getTop();
            tipBounds[2] = payTypeLayout.getRight();
            tipBounds[3] = payTypeLayout.getTop() + payTypeContainer.getHeight() + scrollView.getTop();

            JLog.d(TAG, "left:" + tipBounds[0] + ",top:" + tipBounds[1] + ",right:" + tipBounds[2] + ",bottom:" + tipBounds[3]);

            tipKnowView.setVisibility(View.VISIBLE);
            tipView.setVisibility(View.VISIBLE);
            tipView.setHighlight(tipBounds[0], tipBounds[1], tipBounds[2], tipBounds[3]);
            PreferenceUtil.setBooleanValue("IS_FIRST_TO_PAY", false);
            // The confirm button stays unclickable until the "got it" view is clicked.
            confirmPayButton.setClickable(false);
        }
    }

    /**
     * 更新现金余额金额
     */
    private void updateBalanceText() {
        // Shows the part of the remainder the wallet would cover, capped at the balance. Example:
        // 80 owed with 50 in the wallet shows 50; with 90 in the wallet it shows 80. This is
        // independent of the switch.
        Double temp = firstAmount - couponMoney;
        if (walletBalance >= temp) {
            // 现金余额足够支付剩余钱数
            balancePriceText.setText("￥" + CommonUtils.getPointValue(temp + "", 2));
        } else {
            // 使用全部余额支付
            balancePriceText.setText("￥" + CommonUtils.getPointValue("" + walletBalance, 2));
        }
    }

    /**
     * 提交支付，请求服务器结果
     */
    private void submitPay() {
        // category is the role and order_id is the raw JSON ID string from the intent.
        HashMap<String, String> params = new HashMap<>();
        params.put("category", role);
        params.put("order_id", orderIds);
        // pay_amount is the already reduced remainder, formatted to two decimals.
        params.put("pay_amount", CommonUtils.getPointValue(payAmount + "", 2));
        params.put("is_balance_pay", balanceSwitch.isChecked() ? "1" : "0");
        params.put("is_more_pay", repeatPaySwitch.isChecked() ? "1" : "0");

        // Credit repayment sends the saved bill params; every other payment is typed
        // "first_amount".
        if (payKind == 162) {
            params.put("type", "credit_repayment");
            params.put("bill_params", billParams);
        } else {
            params.put("type", "first_amount");
        }

        // Coupon params are attached only when a coupon amount is applied.
        if (couponMoney > 0) {
            params.put("coupon_params", buildCouponParams());
        }

        // A zero remainder overrides any selected channel and also sets payMethod, which startPay
        // and putPayTag then read.
        if (payAmount == 0) {
            payMethod = "zero";
            params.put("pay_method", "zero");
        } else if (payMethod.equals("alipay")) {
            // 支付宝支付
            params.put("pay_method", "alipay");
        } else if (payMethod.equals("unionpay")) {
            // 银联支付
            params.put("pay_method", "unionpay");
        } else if (payMethod.equals("line")) {
            params.put("pay_method", "line");
        } else {
            params.put("pay_method", "alipay");
        }

        /** 参数确认 **/
        JLog.d(TAG, "map params:" + new Gson().toJson(params));

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Offline transfer does not call the unified pay API; the map is passed to
        // OfflinePayActivity with request code 1221. Every other method, including zero, goes to
        // the server.
        if (payMethod.equals("line")) {
            intent.setClass(activity, OfflinePayActivity.class);
            bundle.putSerializable("PAY", params);
            bundle.putString("MONEY", CommonUtils.getPointValue(payAmount + "", 2));
            intent.putExtras(bundle);
            startActivityForResult(intent, 1221);
        } else {
            requestUnifiedPay(params);
        }
    }

    /**
     * 构建优惠券对象
     */
    private String buildCouponParams() {
        // Builds one entry per selected coupon with its id and count, serialized by Gson as a JSON
        // array string.
        List<CouponParams.CouponData> couponDatas = new ArrayList<>();
        for (CouponInfos.Coupons coupon : selectedCoupons.getCoupons()) {
            CouponParams.CouponData couponData = new CouponParams.CouponData();
            couponData.setId(coupon.getId());
            couponData.setNum(coupon.getNum() + "");
            couponDatas.add(couponData);
        }
        return new Gson().toJson(couponDatas);
    }

    /**
     * 请求支付地址数据
     */
    private void requestUnifiedPay(Map<String, String> params) {
        // 显示用户等待框
        LoadingDialog.show(activity, getString(R.string.wait));

        // The loading dialog shown above is dismissed on both the error path and the result path.
        subscription.add(RxRequest.create(4)
                .unifiedPay(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object object) {
                        handleUnifiedResult((UnifiedBean) object);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LoadingDialog.dismiss();
                    }

                    public void handleUnifiedResult(UnifiedBean unifiedBean) {
                        LoadingDialog.dismiss();

                        // Only an OK status passes the returned pay data to startPay; otherwise
                        // the server message is shown.
                        if (unifiedBean.getStatus_code().equals(STATUS_OK)) {
                            startPay(unifiedBean.getData());
                        } else {
                            CommonUtils.showToast(activity, unifiedBean.getMessage());
                        }
                    }
                }));
    }

    /**
     * 根据支付数据执行支付操作
     */
    private void startPay(UnifiedBean.UnifiedData data) {
        JLog.d(TAG, "pay_type:" + payMethod);

        Intent intent = new Intent();
        Bundle bundle = new Bundle();

        // The zero method needs no SDK, so it reports success immediately without reading data.
        if (payMethod.equals("zero")) {
            // 零元支付
            CommonUtils.showToast(activity, getString(R.string.pay_success));
            onPaySuccess(null);
        } else if (repeatPaySwitch.isChecked()) {
            // 多次付款业务需要不断请求需从页面进行处理
            alipayMaster.unregisterListener();
            intent.setClass(activity, RepeatedlyPayActivity.class);
            bundle.putString("PAY_TYPE", payMethod);
            bundle.putString("ids", orderIds);
            bundle.putInt("type", orderType);
            bundle.putString("role", role);
            intent.putExtras(bundle);
            startActivityForResult(intent, 1082);
        } else {
            // Both SDKs receive the server's pay_data string; the results are handled by the
            // Alipay listener or by the pay_result branch in onActivityResult.
            if (payMethod.equals("alipay")) {
                // 支付宝支付
                alipayMaster.pay2(data.getPay_data(), activity);
            } else if (payMethod.equals("unionpay")) {
                // 银联支付
                UnionpayFactory.getInstance("00").startPay(activity, data.getPay_data());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        JLog.d(TAG, "requestCode:" + requestCode + ",resultCode:" + resultCode);
        // 1082 is repeated payment, 1221 is offline transfer and 1083 is coupon selection; the
        // pay_result check below runs after any of them.
        switch (requestCode) {
            // 重复多次付款结束
            case 1082:
                // A cancelled repeated payment registers the Alipay listener again, because
                // startPay removed it.
                if (resultCode == RESULT_OK) {
                    // 多次付款成功
                    finish();
                } else {
                    // 取消多次付款
                    onPayFailed();
                    alipayMaster.registerListener(new AlipayCallback());
                }
                break;
            // RESULT_OK counts as success; resultCode 0 (RESULT_CANCELED) is ignored silently, and
            // any other code counts as failure.
            case 1221:
                if (resultCode == RESULT_OK) {
                    // 确认订单线下支付
                    onPaySuccess(null);
                } else if (resultCode != 0) { // 未完成支付
                    onPayFailed();
                }
                break;
            // 结束了优惠券选择
            case 1083: {
                // The selected coupons replace the previous set, and couponMoney is parsed from
                // their total.
                if (resultCode == RESULT_OK) {
                    selectedCoupons = (CouponInfos) data.getExtras().getSerializable("COUPON_INFO");
                    couponMoney = Double.valueOf(selectedCoupons.getTotalMoney());
                    // A coupon deduction rules out offline transfer, so an offline selection is
                    // moved to Alipay and the offline row is hidden.
                    if (couponMoney > 0) {
                        payCouponText.setText("- ￥" + CommonUtils.getPointValue(couponMoney + "", 2));
                        if (payMethod.equals("line")) {
                            selectedCheck.setVisibility(View.GONE);
                            selectedCheck = alipayCheck;
                            selectedCheck.setVisibility(View.VISIBLE);
                            payMethod = "alipay";
                        }
                        underLayout.setVisibility(View.GONE);
                    } else {
                        // Coupons totalling zero restore the count label, and the offline row
                        // returns under the same three conditions used by the repeat switch.
                        payCouponText.setText(couponNumber + "张可用");
                        if (!repeatPaySwitch.isChecked() && "1".equals(payData.getIs_bankpay()) && "part".equals(role)) {
                            underLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    // Recomputes the remainder with the new couponMoney.
                    updatePayAmount();
                }
                break;
            }
        }

        // Only intents carrying a pay_result extra go on; the SDK result handling below applies
        // only to them.
        if (data == null || data.getExtras() == null || data.getExtras().getString("pay_result") == null)
            return;

        String str = "";
        String result = data.getExtras().getString("pay_result");
        // Compared case-insensitively. On success with result_data, the message is set only if the
        // JSON has both sign and data keys; a parse error leaves the message empty.
        if (result.equalsIgnoreCase("success")) {
            onPaySuccess(null);
            // 银联支付成功后，会返回sign和data
            if (data.hasExtra("result_data")) {
                String resultData = data.getExtras().getString("result_data");
                try {
                    JSONObject resultJson = new JSONObject(resultData);
                    resultJson.getString("sign");
                    resultJson.getString("data");
                    str = "支付成功！";
                } catch (JSONException e) {
                    // 解析失败时不提示
                }
            } else {
                str = "支付成功！";
            }
        } else if (result.equalsIgnoreCase("fail")) {
            // 支付失败
            str = "支付失败！";
            onPayFailed();
        } else if (result.equalsIgnoreCase("cancel")) {
            // 用户取消了支付
            str = "用户取消了支付";
        }
        CommonUtils.showToast(activity, str);
    }

    @Override
    protected void onNavigationClick(View view) {
        // The toolbar navigation uses the same exit confirmation as the back key.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Back never closes the page directly; the exit dialog decides.
        showExitDialog();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            // 确认支付
            case R.id.btn_sure_pay: {
                // 使用了现金余额支付,但是实际支付PayAmount=0
                if (balanceSwitch.isChecked() && payAmount == 0) {
                    showConfirmPayDialog();
                } else {
                    submitPay();
                }
                break;
            }

            // 选择优惠券
            case R.id.tv_pay_coupon: {
                // 线下支付时不能使用优惠券
                if (payMethod == "line") {
                    CommonUtils.showToast(activity, getString(R.string.offline_coupon_forbidden));
                } else {
                    // 写入小数点后2位的总金额
                    selectedCoupons.setTotalMoney(CommonUtils.getPointValue(firstAmount + "", 2));
                    intent.setClass(activity, SelectCouponActivity.class);
                    bundle.putString("COUPON", orderIds);
                    bundle.putString("type", "4");
                    bundle.putSerializable("COUPON_INFO", selectedCoupons);
                    // The thaw flag is sent only when a coupon amount is already applied.
                    if (couponMoney > 0) {
                        bundle.putBoolean("should_coupon_thaw", true);
                    }
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1083);
                }
                break;
            }

            // 使用支付宝支付
            case R.id.rl_pay_alipay: {
                // Each channel click hides the old check, shows the new one and updates payMethod,
                // so selectedCheck and payMethod stay in step.
                if (selectedCheck != alipayCheck) {
                    selectedCheck.setVisibility(View.GONE);
                    selectedCheck = alipayCheck;
                    selectedCheck.setVisibility(View.VISIBLE);
                    payMethod = "alipay";
                }
                break;
            }

            // 使用银联支付
            case R.id.rl_pay_union: {
                if (selectedCheck != unionCheck) {
                    selectedCheck.setVisibility(View.GONE);
                    selectedCheck = unionCheck;
                    selectedCheck.setVisibility(View.VISIBLE);
                    payMethod = "unionpay";
                }
                break;
            }

            // 使用线下转账
            case R.id.rl_pay_under: {
                // Whatever the branch does, payMethod is "line" after this case.
                if (selectedCheck != underCheck) {
                    selectedCheck.setVisibility(View.GONE);
                    selectedCheck = underCheck;
                    selectedCheck.setVisibility(View.VISIBLE);
                    payMethod = "unionpay";
                }
                payMethod = "line";
                break;
            }

            // 我知道了，点击
            case R.id.iv_tip_know: {
                // Hides the tip and its "got it" view and makes confirm clickable again, reversing
                // showPayTipIfNeeded.
                tipView.setVisibility(View.GONE);
                tipKnowView.setVisibility(View.GONE);
                confirmPayButton.setClickable(true);
                break;
            }
            default:
                break;
        }  // end @switch()
    } // end @OnClick()

    /**
     * 支付成功的后续操作
     */
    private void onPaySuccess(Bundle bundle) {
        JLog.d(TAG, "doAfterPaySuccess pay_type:" + payMethod + ",pay_kind:" + payKind);
        // Credit repayment posts its event with the list position and closes, with no further
        // navigation.
        if (payKind == 162) { // 信用还款
            RxBus.getInstance().post(804, new EventInfo(position));
            finish();
        } else {
            // The bus event code differs between offline transfer and the other methods; each
            // event carries the list position.
            if (payMethod == "line") {
                RxBus.getInstance().post(119, new EventInfo(position));
            } else {
                RxBus.getInstance().post(102, new EventInfo(position));
            }
            // 完成支付
            Intent intent = new Intent();
            Bundle bundle2 = new Bundle();
            bundle2.putString("role", role);
            // Passes only the first order ID on, so orderIdList must hold at least one entry here.
            bundle2.putString("ORDER_ID", orderIdList.get(0));
            bundle2.putInt("type", orderType);
            bundle2.putInt("PAY_KIND", payKind);
            // After offline transfer, an order list opens only when the page was not opened from a
            // list.
            if (payMethod.equals("line")) {
                if (position == -1) {
                    if (role.equals("capacity")) {
                        intent.setClass(activity, InquiryOrderCapacityActivity.class);
                        intent.putExtras(bundle2);
                        startActivity(intent);
                    } else {
                        intent.setClass(activity, NeedOrderActivity.class);
                        intent.putExtras(bundle2);
                        startActivity(intent);
                    }
                }
            } else {
                // Several orders lead to the order list when not opened from a list; a single
                // order always opens FinishPayActivity with a pay tag.
                if (orderIdList.size() > 1) {
                    if (position == -1) {
                        if (role.equals("capacity")) {
                            intent.setClass(activity, InquiryOrderCapacityActivity.class);
                            intent.putExtras(bundle2);
                            startActivity(intent);
                        } else {
                            intent.setClass(activity, NeedOrderActivity.class);
                            intent.putExtras(bundle2);
                            startActivity(intent);
                        }
                    }
                } else {
                    intent.setClass(activity, FinishPayActivity.class);
                    putPayTag(bundle2);
                    intent.putExtras(bundle2);
                    startActivity(intent);
                }
            }
            finish();
        }
    }

    /**
     * 进入支付完成页面的TAG标记,表示之前的支付方式
     */
    private void putPayTag(Bundle bundle) {
        // The tag depends on payMethod and, for the zero and line methods, also on the balance
        // switch; unknown methods get the same tag as Alipay.
        if (payMethod.equals("zero")) { // 零元支付
            if (balanceSwitch.isChecked()) {
                bundle.putInt("TAG", 4);
            } else {
                bundle.putInt("TAG", 1);
            }
        } else if (payMethod.equals("alipay")) { // 支付宝支付
            bundle.putInt("TAG", 1);
        } else if (payMethod.equals("unionpay")) { // 银联卡支付
            bundle.putInt("TAG", 6);
        } else if (payMethod.equals("line")) { // 线下支付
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
     * 支付失败的回退处理
     */
    private void onPayFailed() {
        JLog.d(TAG, "afterPayFailed");
    }

    @Override
    public void finish() {
        // Every close reports RESULT_OK to the caller and removes the Alipay listener.
        setResult(RESULT_OK);
        alipayMaster.unregisterListener();
        super.finish();
    }

    // 支付宝支付结果回调
    private class AlipayCallback implements AlipayMaster.AlipayListener {
        /**
         * Alipay success goes through onPaySuccess, then shows the message from the SDK.
         */
        @Override
        public void afterPaySuccess(String msg) {
            onPaySuccess(null);
            CommonUtils.showToast(activity, msg);
        }

        @Override
        public void afterPayFailed(String msg) {
            onPayFailed();
            CommonUtils.showToast(activity, msg);
        }

    }

}
