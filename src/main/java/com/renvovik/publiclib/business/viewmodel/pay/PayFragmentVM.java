/*
 * Drives a payment sheet for one or more orders. getPayInfo loads the amount due and the wallet
 * balance, copies them into payInfo and hands them to the nested PayMethodVM, which picks an
 * external method. onPayClick sends the user to a safe-password prompt, the multi-pay screen or
 * payPortal directly. After a password check, checkSafePassword picks the method from the
 * isIousChose and isBalanceChose flags. payPortal posts the order, then dispatchPayRequest ends at
 * once, chains a second payPortal for the rest after a partial wallet payment, or hands off to the
 * external method, whose result returns through an AlipayMaster listener or RxBus events into
 * onRxEvent.
 */
package com.renvovik.publiclib.business.viewmodel.pay;

import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.View;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseFragmentVM;
import com.renvovik.commonlib.ccb.CcbWebViewActivity;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.commonlib.util.PropertyCopy;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.bean.CheckSafePassword;
import com.renvovik.httpbundle.bean.PayInfo;
import com.renvovik.httpbundle.bean.PayPortal;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.activity.setting.SafeCodeSettingActivity;
import com.renvovik.publiclib.alipay.AlipayMaster;
import com.renvovik.publiclib.business.callback.pay.PayFragmentCallback;
import com.renvovik.publiclib.business.service.pay.PayService;
import com.renvovik.publiclib.pay.activity.RepeatedlyPayActivity;

import java.util.HashMap;
import java.util.Map;

public class PayFragmentVM extends BaseFragmentVM {
    /**
     * Order identifiers from the bundle: sent as "ids" when loading pay info, as "order_id" to
     * payPortal, and passed on to the multi-pay screen.
     */
    private String ids = "";
    /**
     * Pay type key sent with every request; "capacity_pay" makes close and success open the
     * capacity inquiry screen instead of the parts order screen.
     */
    private String payType = "part_pay";
    /**
     * -1 means no list position was given: close and success then finish the activity and reopen
     * an order screen. Otherwise success only sends event 102 carrying this position.
     */
    private int position = -1;

    private PayService service;
    private PayFragmentCallback callback;
    private static final String TAG = PayFragmentVM.class.getSimpleName();
    /**
     * Holds the listener for one payment at a time; startRepeatPay and onDestroy unregister it.
     */
    private AlipayMaster alipayMaster = new AlipayMaster();
    public PayMethodVM methodVM = null;

    public PayInfo payInfo = new PayInfo();
    /**
     * Amount shown to the user: first_amount, or first_amount minus the wallet balance floored at
     * 0 while the wallet box is checked.
     */
    public final ObservableField<Double> payAmount = new ObservableField<>(0.0);
    /**
     * After loading, true only when both the first amount and the wallet balance are above zero;
     * set false once a partial wallet payment drains the wallet.
     */
    public final ObservableField<Boolean> balanceClickable = new ObservableField<>(true);
    public final ObservableField<String> payMethodDes = new ObservableField<>();
    /**
     * Follows the wallet checkbox; cleared by onIousClick and after a partial wallet payment.
     */
    private boolean isBalanceChose = false;
    /**
     * Set only by onIousClick and cleared by onPayClick, so checkSafePassword can tell which
     * button opened the password prompt.
     */
    private boolean isIousChose = false;
    private boolean isReselectCoupon = false;
    /**
     * Set from outside through setSafePasswordShow; only read to decide whether a hideSafePassword
     * call is needed.
     */
    private boolean isSafePasswordShow = false;

    /**
     * Milliseconds to wait after finishing the activity before starting the order screen.
     */
    private static final int START_DELAY = 250;

    /**
     * Leaves callback null; the handlers below call callback without a null check, so they need
     * the two-argument constructor.
     */
    public PayFragmentVM(Fragment fragment) {
        super(fragment);
        service = new PayService(subscription);
        methodVM = new PayMethodVM(fragment);
    }

    public PayFragmentVM(Fragment fragment, PayFragmentCallback callback) {
        super(fragment, callback);
        this.callback = callback;
        service = new PayService(subscription);
        methodVM = new PayMethodVM(fragment);
    }

    /**
     * With a null bundle the defaults stay and no listener is set on methodVM, so method changes
     * never reach onMethodChanged. getString("ids") has no default and can return null.
     */
    public void iniData(Bundle bundle) {
        if (bundle != null) {
            ids = bundle.getString("ids");
            payType = bundle.getString("type", "part_pay");
            position = bundle.getInt("POSITION", -1);
            isReselectCoupon = bundle.getBoolean("FLAG", false);
            methodVM.setListener(new PayMethodVM.OnMethodEventListener() {
                @Override
                public void onChanged(String payMethod, boolean isChanged) {
                    onMethodChanged(payMethod);
                    // initMethod reports isChanged false, so the automatic first pick updates the
                    // label without closing the method panel; only user picks close it.
                    if (isChanged) {
                        callback.hidePayMethod();
                    }
                }

                @Override
                public void onCloseClick(View view) {
                    callback.hidePayMethod();
                }
            });
        }
    }

    /**
     * Three outcomes: a coupon reselect finishes and sends event 127; position -1 also finishes,
     * sends 127 and then starts an order screen with FLAG 1; a real list position only dismisses
     * the sheet.
     */
    public void onCloseClick(View v) {
        callback.dismiss();
        JLog.d(TAG, "isReselectCoupon" + isReselectCoupon);
        if (isReselectCoupon) {
            activity.finish();
            RxBus.getInstance().send(127, new EventInfo(-1));
        } else {
            if (position == -1) {
                if (!activity.isFinishing())
                    activity.finish();
                RxBus.getInstance().send(127, new EventInfo(-1));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putInt("FLAG", 1);
                        if ("capacity_pay".equals(payType)) {
                            intent.setClassName(activity, "com.renvovik.market.activity.capacity.InquiryOrderCapacityActivity");
                        } else {
                            intent.setClassName(activity, "com.renvovik.market.activity.parts.NeedOrderActivity");
                        }
                        // CLEAR_TOP brings an existing instance of the order screen to the front
                        // and drops the activities above it, instead of stacking a new copy.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                    }
                }, START_DELAY);
            }
        }
    }

    /**
     * Without a stored safe password the user is sent to set one first. Otherwise the ious flag is
     * set and the wallet flag cleared, so checkSafePassword pays with "ious".
     */
    public void onIousClick(View view) {
        boolean isSafePasswordSeted = PreferenceUtil.getBoolean("safe_password", false);
        if (!isSafePasswordSeted) {//未设置安全码
            Intent intent = new Intent(activity, SafeCodeSettingActivity.class);
            activity.startActivity(intent);
        } else {
            isIousChose = true;
            isBalanceChose = false;
            callback.showIousPassword();
        }
    }

    public void onWalletCheckChanged(View v, boolean isChecked) {
        isBalanceChose = isChecked;
        if (isChecked) {
            // Example: first_amount "100" and wallet "30" give 70.0; a wallet of "150" gives -50,
            // which shows as 0.0.
            double amount = Double.parseDouble(payInfo.getFirst_amount()) - Double.parseDouble(payInfo.getWallet_balance());
            payAmount.set(amount < 0 ? 0.0 : amount);
        } else {
            payAmount.set(Double.parseDouble(payInfo.getFirst_amount()));
        }
    }

    public void onPayMethodClick(View v) {
        callback.showPayMethod();
    }

    public void onPayClick(View v) {
        // Clears a flag left by an earlier ious prompt, so the password check that follows pays by
        // wallet or by the chosen method.
        isIousChose = false;
        if (isBalanceChose) {//钱包支付
            boolean isSafePasswordSeted = PreferenceUtil.getBoolean("safe_password", false);
            if (!isSafePasswordSeted) {//未设置安全码
                Intent intent = new Intent(activity, SafeCodeSettingActivity.class);
                activity.startActivity(intent);
            } else {
                callback.showSafePassword();
            }
        } else {//未使用钱包支付
            // getPayMethod starts as "wallet" in PayMethodVM, so equals here has a non-null
            // receiver unless setPayMethod was given null.
            if (methodVM.getPayMethod().equals("morepay")) {
                startRepeatPay(false);
            } else {
                // Exact double comparison: "0" and "0.00" both parse to 0. A zero first payment
                // still asks for the safe password, and checkSafePassword then pays with "wallet".
                if (Double.parseDouble(payInfo.getFirst_amount()) == 0) {//首付为零
                    boolean isSafePasswordSeted = PreferenceUtil.getBoolean("safe_password", false);
                    if (!isSafePasswordSeted) {//未设置安全码
                        Intent intent = new Intent(activity, SafeCodeSettingActivity.class);
                        activity.startActivity(intent);
                    } else {
                        callback.showSafePassword();//输入安全码
                    }
                } else {
                    // Any other non-zero payment goes straight to the chosen external method,
                    // without the password prompt.
                    payPortal(methodVM.getPayMethod(), "");
                }
            }
        }
    }

    /**
     * Maps a method key to its display label; any other key, "wallet" included, leaves the label
     * unchanged.
     */
    public void onMethodChanged(String type) {
        if (type.equals("unionpay")) {
            payMethodDes.set(activity.getString(R.string.union_pay));
        } else if (type.equals("alipay")) {
            payMethodDes.set(activity.getString(R.string.alipay));
        } else if (type.equals("ccbpay")) {
            payMethodDes.set(activity.getString(R.string.ccbc_pay));
        } else if (type.equals("morepay")) {
            payMethodDes.set(activity.getString(R.string.repeatedly_pay));
        }
    }

    /**
     * 获取支付信息
     */
    public void getPayInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("pay_type", payType);
        params.put("ids", ids);
        service.getPayInfo(params, new ServiceCallback<BaseData<PayInfo>>() {
            @Override
            public void onError(Throwable e) {
                callback.onError("");
            }

            @Override
            public void onNext(BaseData<PayInfo> baseData) {
                // The callback gets the fresh data before it is copied into payInfo and methodVM.
                callback.onPayInfo(baseData.getData());
                // Copy failures are only printed, so payInfo can stay stale while payAmount and
                // balanceClickable below still come from the fresh response.
                try {
                    methodVM.iniData(baseData.getData());
                    methodVM.initMethod();
                    PropertyCopy.copyProperties(baseData.getData(), payInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                double amount = Double.parseDouble(baseData.getData().getFirst_amount());
                double walletAmount = Double.parseDouble(baseData.getData().getWallet_balance());
                payAmount.set(amount);
                // Example: first amount 50 with wallet 0, or first amount 0 with wallet 20, both
                // leave the wallet box disabled.
                balanceClickable.set(amount > 0 && walletAmount > 0);
            }
        });
    }

    /**
     * 验证安全码，成功后发起支付
     */
    public void checkSafePassword(String safePassword) {
        // The method is chosen in this order: ious, then wallet, then the selected external
        // method. A zero first amount turns that last case into "wallet".
        service.checkSafePassword(safePassword, new ServiceCallback<BaseData<CheckSafePassword>>() {
            @Override
            public void onError(Throwable e) {
                callback.onCheckSafePasswordError(e);
            }

            @Override
            public void onNext(BaseData<CheckSafePassword> baseData) {
                callback.onCheckSafePasswordSuccess(baseData);
                if (isIousChose) {
                    payPortal("ious", "");
                } else if (isBalanceChose) {
                    payPortal("wallet", "");
                } else {
                    double amount = Double.parseDouble(payInfo.getFirst_amount());
                    String payMethod = amount == 0 ? "wallet" : methodVM.getPayMethod();
                    payPortal(payMethod, "");
                }
            }
        });
    }

    /**
     * @param payMethod 支付方式
     */
    public void payPortal(final String payMethod, String safePwd) {
        Map<String, Object> params = new HashMap<>();
        // Both values are read before the request and reused in the response handler, so they
        // describe the state at the time of sending.
        double amount = Double.parseDouble(payInfo.getFirst_amount());
        double walletAmount = Double.parseDouble(payInfo.getWallet_balance());
        // A wallet payment is capped at the balance. Example: first 100 and wallet 30 send
        // pay_amount "30"; first 20 and wallet 30 send "20".
        if (payMethod.equals("wallet")) {
            if (amount > walletAmount) {
                params.put("pay_amount", payInfo.getWallet_balance());
            } else {
                params.put("pay_amount", payInfo.getFirst_amount());
            }
        } else {
            params.put("pay_amount", payInfo.getFirst_amount());
        }
        params.put("pay_method", payMethod);
        params.put("pay_type", payType);
        params.put("order_id", ids);
        // Both response paths dismiss this dialog.
        LoadingDialog.show(activity, activity.getString(R.string.wait));
        service.payPortal(params, new ServiceCallback<BaseData<PayPortal>>() {
            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
                callback.onPayPortalError(e);
            }

            @Override
            public void onNext(BaseData<PayPortal> respond) {
                LoadingDialog.dismiss();
                // 钱包余额不足时，更新首付和钱包余额
                if (payMethod.equals("wallet")) {
                    if (amount > walletAmount) {
                        // Example: 100 - 30 = 70, so first_amount becomes "70" after getPointValue
                        // with 2 digits, and the wallet becomes "0". This must happen before
                        // dispatchPayRequest, which reads these fields.
                        double difference = amount - walletAmount;
                        payInfo.setFirst_amount(CommonUtils.getPointValue(difference + "", 2));
                        payInfo.setWallet_balance("0");
                        isBalanceChose = false;
                        balanceClickable.set(false);
                        callback.setBalanceChecked(false);
                    }
                }
                callback.onPayPortalSuccess(respond);
                dispatchPayRequest(respond.getData(), payMethod);
            }
        });
    }

    /**
     * 获取建设银行支付的支付状态
     */
    private void getCCBPayBack() {
        // Asks the server once for the ccbpay result; only a status code of exactly "1" counts as
        // success, and any other value, null included, shows the failure toast.
        JLog.i(TAG, "getCCBPayBack");
        LoadingDialog.show(activity, activity.getString(R.string.wait));
        service.getCCBPayBack(payType, ids, new ServiceCallback<Base>() {
            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
                CommonUtils.showToast(activity.getString(R.string.http_request_failed));
            }

            @Override
            public void onNext(Base base) {
                LoadingDialog.dismiss();
                if ("1".equals(base.getStatus_code())) {
                    doAfterPaySuccess();
                    CommonUtils.showToast(activity.getString(R.string.pay_success));
                } else {
                    CommonUtils.showToast(activity.getString(R.string.pay_failed));
                }
            }
        });
    }

    /**
     * 分发支付请求
     */
    private void dispatchPayRequest(PayPortal payPortal, String payMethod) {
        // Runs after payPortal's update, so after a partial wallet payment amount is the
        // remainder. Example: 100 due with 30 in the wallet leaves 70 against a wallet of 0. Event
        // 113 is sent with the paid amount, then either the multi-pay screen opens with has_pay
        // true or payPortal is called again for 70 with the external method. A full wallet payment
        // (20 due, 30 held) takes the success branch.
        double amount = Double.parseDouble(payInfo.getFirst_amount());
        if (amount == 0) {
            doAfterPaySuccess();
        } else if (payMethod.equals("wallet")) {
            if (amount > Double.parseDouble(payInfo.getWallet_balance())) {
                RxBus.getInstance().send(113, new EventInfo(position, String.valueOf(payPortal.getAmount())));
                if (methodVM.getPayMethod().equals("morepay")) {
                    callback.dismiss();
                    startRepeatPay(true);
                    activity.finish();
                    if (position == -1)
                        RxBus.getInstance().send(127, new EventInfo(-1));
                } else {
                    payPortal(methodVM.getPayMethod(), "");
                }
            } else {
                doAfterPaySuccess();
            }
        } else if (isIousChose) {
            doAfterPaySuccess();
        } else {
            if (methodVM.getPayMethod().equals("alipay")) {
                // A new listener is registered for each payment, just before handing pay_data to
                // AlipayMaster.
                alipayMaster.registerListener(new MyAlipayListener("alipay"));
                alipayMaster.pay2(payPortal.getPay_data(), activity);
            } else if (methodVM.getPayMethod().equals("unionpay")) {

            } else if (methodVM.getPayMethod().equals("ccbpay")) {
                startCCBPay(payPortal);
            } else if (methodVM.getPayMethod().equals("morepay")) {
                startRepeatPay(false);
            }
        }
    }

    /**
     * 启动建设银行支付
     */
    private void startCCBPay(PayPortal payPortal) {
        // Registers for RxEvent.CCB before leaving for the web view, so the result reaches
        // onRxEvent; startRepeatPay and onDestroy unregister it.
        RxBus.getInstance().register(RxEvent.CCB, this);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.setClass(activity, CcbWebViewActivity.class);
        bundle.putString("URL", payPortal.getPay_data());
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * 启动重复支付页面
     *
     * @param isFromPartPay 是否已部分支付
     */
    private void startRepeatPay(boolean isFromPartPay) {
        // Drops the alipay listener and the CCB registration, so only the multi-pay screen's
        // events 102 and 113 drive this sheet from here on; onDestroy unregisters both.
        alipayMaster.unregisterListener();
        RxBus.getInstance().unregister(RxEvent.CCB, this);
        RxBus.getInstance().register(102, this);
        RxBus.getInstance().register(113, this);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.setClass(activity, RepeatedlyPayActivity.class);
        bundle.putString("ids", ids);
        bundle.putString("type", payType);
        bundle.putInt("POSITION", position);
        bundle.putBoolean("has_pay", isFromPartPay);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public void onRxEvent(RxEvent rxEvent, EventInfo info) {
        JLog.i(TAG, "onRxEvent event:" + rxEvent + ",info:" + info);
        // 102 and 113 close the sheet, finish and send 127; 1701 counts as success; 1702 only
        // hides the password prompt; 1703 hides it and queries the ccbpay status. Any other type
        // is ignored.
        switch (rxEvent.getType()) {
            case 102:
            case 113:
                callback.dismiss();
                activity.finish();
                RxBus.getInstance().send(127, new EventInfo(-1));
                break;
            case 1701:
                doAfterPaySuccess();
                break;
            case 1702:
                if (isSafePasswordShow) {//关闭安全码输入框
                    isSafePasswordShow = false;
                    callback.hideSafePassword();
                }
                break;
            case 1703:
                if (isSafePasswordShow) {//关闭安全码输入框
                    isSafePasswordShow = false;
                    callback.hideSafePassword();
                }
                getCCBPayBack();
                break;
        }
    }

    /**
     * 支付成功后操作
     */
    private void doAfterPaySuccess() {
        callback.dismiss();
        // Mirrors onCloseClick, but passes FLAG 2 instead of 1 and sends 127 after starting the
        // screen. With a real list position, only event 102 with that position is sent.
        if (position == -1) {
            activity.finish();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putInt("FLAG", 2);
                    if ("capacity_pay".equals(payType)) {
                        intent.setClassName(activity, "com.renvovik.market.activity.capacity.InquiryOrderCapacityActivity");
                    } else {
                        intent.setClassName(activity, "com.renvovik.market.activity.parts.NeedOrderActivity");
                    }
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                    RxBus.getInstance().send(127, new EventInfo(-1));
                }
            }, START_DELAY);
        } else {
            RxBus.getInstance().send(102, new EventInfo(position));
        }
    }

    /**
     * On success it runs doAfterPaySuccess and then shows the message. On failure it shows the
     * message, logs it and hides the password prompt if it is open.
     */
    private class MyAlipayListener implements AlipayMaster.AlipayListener {
        private String payMethod = "alipay";

        public MyAlipayListener(String payMethod) {
            this.payMethod = payMethod;
        }

        @Override
        public void afterPaySuccess(String msg) {
            doAfterPaySuccess();
            CommonUtils.showToast(msg);
        }

        @Override
        public void afterPayFailed(String msg) {
            CommonUtils.showToast(msg);
            JLog.i(TAG, "afterPayFailed content:" + msg);
            if (isSafePasswordShow) {
                isSafePasswordShow = false;
                callback.hideSafePassword();
            }
        }
    }

    public int getPosition() {
        return position;
    }

    public String getIds() {
        return ids;
    }

    @Override
    public void onDestroy() {
        // Unregisters every RxBus event this class may have registered for, plus the alipay
        // listener, so no late result reaches a destroyed view model.
        super.onDestroy();
        JLog.i(TAG, "onDestroy");
        RxBus.getInstance().unregister(102, this);
        RxBus.getInstance().unregister(113, this);
        RxBus.getInstance().unregister(RxEvent.CCB, this);
        alipayMaster.unregisterListener();
    }

    /**
     * Must be called when the password prompt opens; otherwise the failure and event handlers
     * never hide it.
     */
    public void setSafePasswordShow(boolean safePasswordShow) {
        isSafePasswordShow = safePasswordShow;
    }
}
