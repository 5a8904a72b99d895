/*
 * Runs a payment screen that can split an amount across a coupon, the wallet balance and one
 * outside channel. getPayInfo copies the server's PayInfo into payInfo, then checkBalanceEnable,
 * calcuRemainderAmount and initMethod fill the bound observable fields and pick a default channel.
 * Click handlers change payMethod and move currentChecked. onPayClick either asks for the safe
 * password or pays at once, and payPortal then posts the order. dispatchPayRequest finishes, makes
 * a second payPortal call with recall set for the rest, or hands off to Alipay, a CCB web page or
 * the instalment screen. Results return through onActivityResult, RxBus events or the Alipay
 * listener.
 */
package com.renvovik.publiclib.business.viewmodel.pay;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseActivityVM;
import com.renvovik.commonlib.ccb.CcbWebViewActivity;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PropertyCopy;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.bean.CheckSafePassword;
import com.renvovik.httpbundle.bean.CouponInfos;
import com.renvovik.httpbundle.bean.PayInfo;
import com.renvovik.httpbundle.bean.PayPortal;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.alipay.AlipayMaster;
import com.renvovik.publiclib.business.callback.pay.CreditPayCallback;
import com.renvovik.publiclib.business.service.pay.PayService;
import com.renvovik.publiclib.pay.activity.RepeatedlyPayActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 信用支付ViewModel
 */
public class CreditPayVM extends BaseActivityVM {

    private static final String TAG = CreditPayVM.class.getSimpleName();

    /**
     * Kept as the concrete CreditPayCallback so the password dialog and pay-info results can be
     * reported to the screen.
     */
    private CreditPayCallback callback;

    private AlipayMaster alipayMaster = new AlipayMaster();

    /**
     * Request code for the coupon picker, matched in onActivityResult.
     */
    public static final int COUPON_REQUEST = 0x43c;
    /**
     * Order id(s), sent as "ids" when loading pay info and as "order_id" to payPortal.
     */
    private String ids = "";
    /**
     * Stays "part_pay" only when initData gets a null bundle; a bundle without "type" gives
     * "credit_repayment".
     */
    private String payType = "part_pay";
    /**
     * Channel chosen by the user; payPortal sends "wallet" instead when the computed pay amount is
     * 0.
     */
    private String payMethod = "unionpay";

    private PayService service;

    /**
     * Filled in place by PropertyCopy, so the bound reference never changes; its amounts are
     * decimal strings read with Double.parseDouble.
     */
    public final PayInfo payInfo = new PayInfo();
    //观察类型的剩余金额字段
    public final ObservableField<String> remainderAmount = new ObservableField<>("0");
    /**
     * Hidden only when the computed remainder is exactly 0.
     */
    public final ObservableField<Boolean> showPayMethod = new ObservableField<>(true);
    /**
     * Either "-¥<amount>" for an applied coupon or the coupon_count text with the number
     * available.
     */
    public final ObservableField<String> couponContent = new ObservableField<>();
    /**
     * True while no coupon amount is applied.
     */
    public final ObservableField<Boolean> couponBackground = new ObservableField<>(true);
    /**
     * False when coupons already cover the bill or the wallet is empty; checkBalanceEnable also
     * clears balanceCheck then.
     */
    public final ObservableField<Boolean> balanceEnable = new ObservableField<>(true);
    //银联支付选项是否被选择
    public final ObservableField<Boolean> unionPayChecked = new ObservableField<>(false);
    public final ObservableField<Boolean> ccbPayChecked = new ObservableField<>(false);
    public final ObservableField<Boolean> aliPayChecked = new ObservableField<>(false);
    public final ObservableField<Boolean> repeatedlyPayChecked = new ObservableField<>(false);

    //当前支付选项是否被选择
    public ObservableField<Boolean> currentChecked = unionPayChecked;

    /**
     * Selected coupons and their total; passed to the picker, replaced by its result and sent as
     * JSON to payPortal. An empty total means pay info must be reloaded.
     */
    private CouponInfos couponInfos = new CouponInfos();
    /**
     * Wallet toggle; also decides whether the password check pays with "wallet".
     */
    private boolean balanceCheck = false;
    /**
     * Lets dispatchPayRequest close the password dialog once a payPortal reply arrives.
     */
    private boolean isPasswordShow = false;
    /**
     * Set by every payPortal call; failure handlers reload pay info only when it is true.
     */
    private boolean recall = false;  //是否再次调起支付

    public CreditPayVM(Activity activity, CreditPayCallback callback) {
        super(activity, callback);
        this.callback = callback;
        // PayService is handed the base class's subscription so its requests share that lifecycle.
        this.service = new PayService(subscription);
    }

    /**
     * Must run before getPayInfo, since ids and payType go into every request.
     */
    public void initData(Bundle bundle) {
        if (bundle != null) {
            ids = bundle.getString("ids");
            payType = bundle.getString("type", "credit_repayment");
        }
    }

    /**
     * Remainder = first_amount − coupon, less the wallet when checked. Example: 20 − 10 = 10; with
     * a checked wallet of 4 it is 6; with a wallet of 15 it is 0 and the channel list hides.
     */
    public void calcuRemainderAmount(boolean isChecked) {
        balanceCheck = isChecked;
        double remainderAmountDb = Double.parseDouble(payInfo.getFirst_amount())
                - Double.parseDouble(payInfo.getCoupons().getAmount());
        if (balanceCheck) {
            double walletBalanceDb = Double.parseDouble(payInfo.getWallet_balance());
            if (walletBalanceDb >= remainderAmountDb)
                remainderAmountDb = 0;
            else
                remainderAmountDb -= walletBalanceDb;
        }
        // Exact comparison: zero comes from the wallet branch or from first_amount minus the
        // coupon being exactly 0.
        if (0 == remainderAmountDb)
            showPayMethod.set(false);
        else
            showPayMethod.set(true);
        remainderAmount.set(CommonUtils.renvovikMoneyTrim(CommonUtils.getPointValue("" + remainderAmountDb, 2)));
    }

    /**
     * 优惠券选择
     *
     * @param v
     */
    public void onCouponClick(View v) {
        // Opens the coupon picker by class name with the bill (MONEY) and current selection; the
        // reply arrives in onActivityResult under COUPON_REQUEST.
        Intent intent = new Intent();
        intent.setClassName(activity, "com.renvovik.market.activity.parts.SelectCouponActivity");
        Bundle bundle = new Bundle();
        bundle.putString("type", "4");
        bundle.putString("role", "part");
        bundle.putString("ids", ids);
        bundle.putString("MONEY", payInfo.getFirst_amount());

        bundle.putSerializable("COUPON_INFO", couponInfos);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, COUPON_REQUEST);
    }

    /**
     * 银联支付
     *
     * @param v
     */
    public void onUnionPayClick(View v) {
        // Same pattern in every channel click: clear the old flag, set payMethod, set the new
        // flag, repoint currentChecked.
        currentChecked.set(false);
        payMethod = "unionpay";
        unionPayChecked.set(true);
        currentChecked = unionPayChecked;
    }

    /**
     * 建行支付
     *
     * @param v
     */
    public void onCCBPayClick(View v) {
        currentChecked.set(false);
        payMethod = "ccbpay";
        ccbPayChecked.set(true);
        currentChecked = ccbPayChecked;
    }

    /**
     * 支付宝支付
     *
     * @param v
     */
    public void onAliPayClick(View v) {
        currentChecked.set(false);
        payMethod = "alipay";
        aliPayChecked.set(true);
        currentChecked = aliPayChecked;
    }

    /**
     * 分期支付
     *
     * @param view
     */
    public void onRepeatedlyClick(View view) {
        currentChecked.set(false);
        payMethod = "morepay";
        repeatedlyPayChecked.set(true);
        currentChecked = repeatedlyPayChecked;
    }

    /**
     * 即刻支付
     *
     * @param v
     */
    public void onPayClick(View v) {

        // resetData empties couponInfos until getPayInfo refills it; an empty total reloads pay
        // info instead of paying.
        if (CommonUtils.isEmpty(couponInfos.getTotalMoney())) {
            getPayInfo();
            return;
        }
        // The password is required whenever a coupon total above 0 exists or the wallet is used.
        // Example: total "0" and wallet unchecked skips the dialog.
        double totalMoney = Double.parseDouble(couponInfos.getTotalMoney());
        if (totalMoney > 0 || balanceCheck) {
            callback.showPasswordDialog();
            isPasswordShow = true;
        } else {
            // Instalment pay goes to its own screen; other channels call payPortal directly as a
            // first attempt.
            if (payMethod.equals("morepay")) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                intent.setClass(activity, RepeatedlyPayActivity.class);
                bundle.putString("ids", ids);
                bundle.putString("type", payType);
                intent.putExtras(bundle);
                // Must match the case in onActivityResult, which treats RESULT_OK for this code
                // as a finished payment.
                activity.startActivityForResult(intent, 1082);   //repeat
            } else
                payPortal(payMethod, new Gson().toJson(couponInfos.getCoupons()), false);
        }
    }


    /**
     * Must be forwarded from the hosting activity; 1082 is the instalment screen, COUPON_REQUEST
     * the coupon picker.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1082:
                if (resultCode == Activity.RESULT_OK) {
                    doAfterPaySuccess();
                }
                break;
            case COUPON_REQUEST:
                if (resultCode == Activity.RESULT_OK) {
                    // The picker's object replaces the local one, so its total becomes what
                    // onPayClick checks.
                    couponInfos = (CouponInfos) data.getExtras().getSerializable("COUPON_INFO");
                    // A non-empty selection applies its total as the coupon amount; an empty one
                    // resets the amount to "0" and shows the count again.
                    if (couponInfos.getCoupons() != null && couponInfos.getCoupons().size() > 0) {
                        payInfo.getCoupons().setAmount(couponInfos.getTotalMoney());
                        couponContent.set("-¥" + payInfo.getCoupons().getAmount());
                        couponBackground.set(false);
                    } else {
                        payInfo.getCoupons().setAmount("0");
                        couponContent.set(String.format(activity.getString(R.string.coupon_count), "" + payInfo.getCoupons().getNumber()));
                        couponBackground.set(true);
                    }
                    // checkBalanceEnable first, because it may clear balanceCheck, which
                    // calcuRemainderAmount then reads.
                    checkBalanceEnable();
                    calcuRemainderAmount(balanceCheck);
                }
                break;
        }
    }

    /**
     * Example: first_amount 20, coupon 20 gives 0, so the wallet is disabled; with 20 and 5 it
     * stays enabled only if the wallet balance is above 0.
     */
    private void checkBalanceEnable() {
        double remainFee = Double.parseDouble(payInfo.getFirst_amount())
                - Double.parseDouble(payInfo.getCoupons().getAmount());
        if (remainFee == 0) {
            balanceEnable.set(false);
            balanceCheck = false;
        } else {
            if (Double.parseDouble(payInfo.getWallet_balance()) > 0) {
                balanceEnable.set(true);
            } else {
                balanceEnable.set(false);
                balanceCheck = false;
            }
        }
    }

    /**
     * Picks the first channel the server allows, in the order CCB, UnionPay, Alipay, instalment;
     * if none is flagged, all flags end false and payMethod keeps its old value.
     */
    public void initMethod() {
        currentChecked.set(false);
        if (payInfo.getIs_ccbpay() == 1) {
            payMethod = "ccbpay";
            ccbPayChecked.set(true);
            currentChecked = ccbPayChecked;
        } else if (payInfo.getIs_unionpay() == 1) {
            payMethod = "unionpay";
            unionPayChecked.set(true);
            currentChecked = unionPayChecked;
        } else if (payInfo.getIs_alipay() == 1) {
            payMethod = "alipay";
            aliPayChecked.set(true);
            currentChecked = aliPayChecked;
        } else if (payInfo.getIs_morepay() == 1) {
            payMethod = "morepay";
            repeatedlyPayChecked.set(true);
            currentChecked = repeatedlyPayChecked;
        }
    }

    /**
     * Empties couponInfos' total so the next onPayClick reloads pay info instead of paying.
     */
    public void resetData() {
        balanceCheck = false;
        couponInfos.setTotalMoney("");
        couponInfos.setCoupons(null);
        recall = false;
    }


    /**
     * 根据不同业务类型获取支付详情
     */
    public void getPayInfo() {
        // The request is keyed only on pay_type and ids from initData.
        Map<String, Object> map = new HashMap<>();
        map.put("pay_type", payType);
        map.put("ids", ids);
        service.getPayInfo(map, new ServiceCallback<BaseData<PayInfo>>() {
            @Override
            public void onError(Throwable e) {
                callback.onGetPayInfoFailed(e);
            }

            @Override
            public void onNext(BaseData<PayInfo> data) {
                try {
                    // A failed copy is only printed; the rest of the method works on whatever
                    // payInfo held before.
                    PropertyCopy.copyProperties(data.getData(), payInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Raw first_amount is shown first, then replaced by calcuRemainderAmount further
                // down.
                remainderAmount.set(payInfo.getFirst_amount());

                // Only the exact string "0" counts as no coupon applied.
                if (payInfo.getCoupons().getAmount().equals("0")) {
                    couponContent.set(String.format(activity.getString(R.string.coupon_count), "" + payInfo.getCoupons().getNumber()));
                    couponBackground.set(true);
                } else {
                    couponContent.set("-¥" + payInfo.getCoupons().getAmount());
                    couponBackground.set(false);
                }

                // Seeds couponInfos from the server's default coupons so onPayClick has a total to
                // test.
                couponInfos.setTotalMoney(payInfo.getCoupons().getAmount());
                couponInfos.setCoupons(payInfo.getCoupons().getParams());

                // Same order as after the coupon picker, then initMethod picks the default channel
                // before the screen is told.
                checkBalanceEnable();
                calcuRemainderAmount(balanceCheck);
                initMethod();
                callback.onGetPayInfoSuccess(data.getData());
            }
        });
    }

    private void initTestData() {
        ids = "1099728372738";
        payInfo.setWallet_balance("10");
        payInfo.setFirst_amount("20");
        couponInfos.setTotalMoney("10");
        payInfo.setIs_alipay(1);
        payInfo.setIs_ccbpay(1);
        payInfo.setIs_morepay(1);
    }


    /**
     * 校验安全密码是否正确
     */
    public void checkSafePassword(String safePassword) {
        // On success the payment starts with "wallet" if the balance is checked, else the chosen
        // channel; an error is reported with an empty message.
        service.checkSafePassword(safePassword, new ServiceCallback<BaseData<CheckSafePassword>>() {
            @Override
            public void onError(Throwable e) {
                callback.onError("");
            }

            @Override
            public void onNext(BaseData<CheckSafePassword> data) {
                callback.onCheckSafePasswordSuccess(data);
                payPortal(balanceCheck ? "wallet" : payMethod,
                        new Gson().toJson(couponInfos.getCoupons()), false);

            }
        });
    }

    /**
     * 调起支付
     *
     * @param payMethod        支付方式
     * @param couponParams     优惠券
     * @param recall           是否再次调起支付
     */
    public void payPortal(final String payMethod, String couponParams, final boolean recall) {
        // Stored so later RxBus failure events know whether this was the second call.
        this.recall = recall;
        // The loading dialog is dismissed in both service callbacks.
        LoadingDialog.show(activity, activity.getString(R.string.wait));
        Map map = new HashMap();
        double pay = caculpayAmount(recall);
        map.put("pay_amount", CommonUtils.getPointValue("" + pay, 2));
        // A zero amount is always sent as "wallet", whatever channel was passed.
        map.put("pay_method", pay == 0 ? "wallet" : payMethod);

        // Coupon params are left out when empty, as on the second call, which passes "".
        if (!CommonUtils.isEmpty(couponParams))
            map.put("coupon_params", couponParams);
        map.put("pay_type", payType);
        map.put("order_id", ids);
        service.payPortal(map, new ServiceCallback<BaseData<PayPortal>>() {
            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
                // Only a failed second call resets and reloads; a failed first call leaves the
                // screen as it was.
                if (recall) {
                    resetData();
                    getPayInfo();
                }

            }

            @Override
            public void onNext(BaseData<PayPortal> baseData) {
                LoadingDialog.dismiss();
                // Passes the method this call was made with, which may be "wallet", not the field.
                dispatchPayRequest(baseData.getData(), payMethod, recall);
            }
        });
    }

    /**
     * Asks the server for the CCB result; status_code "1" finishes as paid, anything else or an
     * error resets and reloads.
     */
    private void getCCBPayBack() {
        JLog.i(TAG, "getCCBPayBack");
        LoadingDialog.show(activity, activity.getString(R.string.wait));
        service.getCCBPayBack(payType, ids, new ServiceCallback<Base>() {
            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
                resetData();
                getPayInfo();
            }

            @Override
            public void onNext(Base o) {
                LoadingDialog.dismiss();
                if ("1".equals(o.getStatus_code())) {
                    doAfterPaySuccess();
                    CommonUtils.showToast(activity.getString(R.string.pay_success));
                } else {
                    resetData();
                    getPayInfo();
                    CommonUtils.showToast(activity.getString(R.string.pay_failed));
                }
            }

        });

    }

    private void resetFirstAmount(PayPortal data) {
        double ammount = Double.parseDouble(data.getAmount());
        double newAmount = Double.parseDouble(payInfo.getFirst_amount()) - ammount;
        JLog.i(TAG, "ammount:" + ammount + ",newAmount:" + newAmount);
        payInfo.setFirst_amount(CommonUtils.getPointValue("" + newAmount, 2));
    }


    /**
     * 计算支付金额
     *
     * @param recall 是否再次调起
     * @return
     */
    private double caculpayAmount(boolean recall) {
        // Second call: the shown remainder. First call: min(wallet, bill after coupon) when the
        // wallet is used, else the bill after coupon. Example: 20, coupon 5, wallet 10 gives 10;
        // no wallet gives 15.
        double pay = 0;
        if (recall)
            pay = Double.parseDouble(remainderAmount.get());
        else {
            double fa = Double.parseDouble(payInfo.getFirst_amount());//总金额
            double ca = Double.parseDouble(payInfo.getCoupons().getAmount());//优惠券
            double ba = 0;//钱包余额
            if (balanceCheck)
                ba = Double.parseDouble(payInfo.getWallet_balance());

            if (ca > 0) {
                Double daa = fa - ca;//使用优惠券后总金额
                if (ba > 0) {
                    pay = daa > ba ? ba : daa;
                } else {
                    pay = daa;
                }
            } else if (ba > 0) {
                pay = fa > ba ? ba : fa;
            } else {
                pay = fa;
            }
        }
        return pay;
    }


    /**
     * 支付请求分发
     *
     * @param payMethod 支付方式（银联、ccb、支付宝 、钱包 、小于或等于0）
     * @param recall    是否再次调起支付
     */
    private void dispatchPayRequest(PayPortal data, String payMethod, boolean recall) {
        JLog.i(TAG, "payMethod:" + payMethod + ",recall:" + recall);
        // Amounts are read from payInfo again and compared with the server's charged amount from
        // data.
        double firstAmount = Double.parseDouble(payInfo.getFirst_amount());
        double couponAmount = Double.parseDouble(payInfo.getCoupons().getAmount());
        double balanceAmount = 0;
        if (balanceCheck)
            balanceAmount = Double.parseDouble(payInfo.getWallet_balance());
        double payAmount = Double.parseDouble(data.getAmount());
        JLog.i(TAG, "firstAmount:" + firstAmount + ",couponAmount:" + couponAmount + ",balanceAmount:"
                + balanceAmount + ",payAmount:" + payAmount);

        if (isPasswordShow) {
            callback.dismissPasswordDialog();
            isPasswordShow = false;
        }
        //首次支付
        if (!recall) {
            // Wallet path: the first call charged payAmount from the balance. If firstAmount minus
            // it and the coupon is above 0, a follow-up call charges the rest. It uses the field
            // this.payMethod because the parameter here is "wallet".
            if (balanceAmount > 0) {
                // Example: 20 − 5 − 10 = 5 > 0, so a second call charges the 5 left, which
                // caculpayAmount takes from remainderAmount.
                double countAmount = firstAmount - couponAmount - payAmount;
                if (countAmount > 0)
                    payPortal(this.payMethod, "", true);
                else
                    doAfterPaySuccess();
            } else {
                // Coupon only: if the coupon covers the whole bill nothing external is started and
                // the payment ends.
                double countAmount = firstAmount - couponAmount;
                if (countAmount > 0) {
                    if (payMethod.equals("alipay")) {
                        alipayMaster.registerListener(new MyAlipayListener(payMethod, recall));
                        alipayMaster.pay2(data.getPay_data(), activity);
                    } else if (payMethod.equals("unionpay")) {
                        //银联支付
                    } else if (payMethod.equals("ccbpay")) {
                        startCcbPay(data);
                    } else if ("morepay".equals(data.getPay_method())) {
                        startRepeatPay();
                    }
                } else
                    doAfterPaySuccess();
            }
        }
        //再次调起
        else {
            // Second call goes straight to the channel without the remainder check; instalment
            // also closes this screen.
            if (payMethod.equals("alipay")) {
                alipayMaster.registerListener(new MyAlipayListener(payMethod, recall));
                alipayMaster.pay2(data.getPay_data(), activity);
            } else if (payMethod.equals("unionpay")) {
                //银联支付
            } else if (payMethod.equals("ccbpay")) {
                startCcbPay(data);
            } else if ("morepay".equals(data.getPay_method())) {
                startRepeatPay();
                activity.finish();
            }
        }
    }


    /**
     * 跳转分期支付
     */
    private void startRepeatPay() {
        // Stops listening for Alipay and CCB results and registers 102 and 113, which close this
        // screen in onRxEvent.
        alipayMaster.unregisterListener();
        RxBus.getInstance().unregister(RxEvent.CCB, this);
        RxBus.getInstance().register(102, this);
        RxBus.getInstance().register(113, this);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.setClass(activity, RepeatedlyPayActivity.class);
        bundle.putString("ids", ids);
        bundle.putString("type", payType);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * 跳转建行支付
     *
     * @param baseData 返回的实体类信息
     */
    private void startCcbPay(PayPortal baseData) {
        // Registers for CCB events before opening the web page at pay_data, so the outcome can
        // arrive as 1701, 1702 or 1703.
        RxBus.getInstance().register(RxEvent.CCB, this);
        Intent intent = new Intent(activity, CcbWebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("URL", baseData.getPay_data());
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }


    /**
     * 1701 finishes as paid, 1702 reloads only after a second call, 1703 asks the server for the
     * CCB result, 102 and 113 close the screen.
     */
    public void onRxEvent(RxEvent event, EventInfo info) {
        JLog.i(TAG, "onRxEvent event:" + event + ",info:" + info);
        switch (event.getType()) {
            case 1701:
                doAfterPaySuccess();
                break;
            case 1702:
                if (recall) {
                    resetData();
                    getPayInfo();
                }
                break;
            case 1703:
                getCCBPayBack();
                break;
            case 102:
            case 113:
                activity.finish();
                break;
        }
    }

    public void doAfterPaySuccess() {
        // 结果须在 finish 之前设置，否则不会传回
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
        // Sent after finish; other screens may listen for event 115.
        RxBus.getInstance().send(115, new EventInfo());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops every registration made in startCcbPay and startRepeatPay plus the Alipay
        // listener.
        RxBus.getInstance().unregister(RxEvent.CCB, this);
        RxBus.getInstance().unregister(102, this);
        RxBus.getInstance().unregister(113, this);
        alipayMaster.unregisterListener();
    }

    public String getPayType() {
        return payType;
    }

    public String getIds() {
        return ids;
    }


    /**
     * Captures recall per attempt, so a failed Alipay payment reloads pay info only after a second
     * call.
     */
    private class MyAlipayListener implements AlipayMaster.AlipayListener {
        private String payMethod = "unionpay";
        private boolean recall = false;

        public MyAlipayListener(String payMethod, boolean recall) {
            this.payMethod = payMethod;
            this.recall = recall;
        }

        @Override
        public void afterPaySuccess(String msg) {
            doAfterPaySuccess();
            CommonUtils.showToast(msg);
        }

        @Override
        public void afterPayFailed(String msg) {
            if (recall) {
                resetData();
                getPayInfo();
            }
            CommonUtils.showToast(msg);
        }
    }
}
