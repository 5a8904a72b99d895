/*
 * Drives a payment panel and its data-bound fields. getPayInfo loads the payment methods the
 * server offers for the order in ids and payType, fills the display fields and picks a default in
 * seleType. onPayClick and onConfirm then route to pay, which builds the request map for the
 * selected method and posts it through PayService. The reply either opens WeChat payment, opens an
 * SMS step (noOrder, countdown timer, paySmsVerify) or finishes the payment through
 * doAfterPaySuccess. iniData must run before getPayInfo and pay, because both read payType, ids
 * and price from its arguments.
 */
package com.renvovik.publiclib.business.viewmodel.pay;

import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.View;

import com.google.gson.Gson;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseFragmentVM;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.bean.LLPayDataResult;
import com.renvovik.httpbundle.bean.LLPayProtalResult;
import com.renvovik.httpbundle.bean.PayInfo;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.bean.common.LLBankCardRequest;
import com.renvovik.publiclib.bean.pay.NewBankCardInfo;
import com.renvovik.publiclib.business.callback.pay.LLPayFragmentCallback;
import com.renvovik.publiclib.business.service.pay.PayService;
import com.renvovik.publiclib.pay.activity.BindBankCardActivity;
import com.renvovik.publiclib.pay.bean.BankCardInfo;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Click handlers take a View argument to match data-binding listener signatures. Screen changes
 * are delegated to LLPayFragmentCallback.
 */
public class LLPayFragmentVM extends BaseFragmentVM {

    private static final String TAG = LLPayFragmentVM.class.getSimpleName();
    private PayService service;
    /**
     * Sent as order_id and passed on to BindBankCardActivity.
     */
    private String ids = "";
    /**
     * Selects branches throughout: credit_repayment uses price and couponString, and capacity_pay
     * and part_pay choose which order screen is reopened.
     */
    private String payType = "part_pay";
    /**
     * -1 means no list row; closing or paying then finishes the activity and reopens an order
     * screen. Any other value is sent with event 102 instead.
     */
    private int position = -1;
    public PayInfo payInfo = new PayInfo();
    private boolean isReselectCoupon = false;//是否是重新选择优惠券支付
    /**
     * Only read for credit_repayment, as the amount due and as pay_amount.
     */
    private String price;
    /**
     * Forwarded as coupon_params only when non-empty and payType is credit_repayment.
     */
    private String couponString;

    public final ObservableField<String> shouldPayNum = new ObservableField<>();
    public final ObservableField<Boolean> isWalletShow = new ObservableField<>(false);
    public final ObservableField<Boolean> isWalletClick = new ObservableField<>(false);
    public final ObservableField<String> walletNum = new ObservableField<>();
    public final ObservableField<Boolean> isBackCardShow = new ObservableField<>(false);
    public final ObservableField<String> backCardNameAndNum = new ObservableField<>();
    public final ObservableField<String> bankIcon = new ObservableField<>();
    public final ObservableBoolean isNewBankCardShow = new ObservableBoolean(false);
    public final ObservableField<Boolean> isWXShow = new ObservableField<>(false);
    public final ObservableField<Boolean> isMessageViewShow = new ObservableField<>(false);
    public final ObservableField<Boolean> isPwdSee = new ObservableField<>(false);
    public final ObservableBoolean isSendMessageEnable = new ObservableBoolean(true);

    /**
     * Codes stored in seleType; onPayClick and pay branch on them.
     */
    public final int NIL = 0;
    public final int WALLET = 1;
    public final int BANK_CARD = 2;
    public final int NEW_CARD = 3;
    public final int WX = 4;
    public final int ZERO = 5;

    public final ObservableField<Integer> seleType = new ObservableField<>(0);//0:未选择，1：钱包，2：银行卡，3：新建银行卡 4：微信 5：0元支付

    public final ObservableField<String> walletPwd = new ObservableField<>("");
    public final ObservableField<String> verifyCode = new ObservableField<>("");
    public final ObservableField<String> leaveMessage = new ObservableField<>();
    /**
     * Seconds left in the SMS countdown; stopTimer resets it to 120.
     */
    private int time = 120;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Order number returned when the server asks for SMS verification; paySmsVerify sends it back
     * with the code.
     */
    private String noOrder = "";
    /**
     * Set once a wallet method is offered. From then on, saved-card payments also need the wallet
     * password, both in onPayClick and in pay.
     */
    private boolean hasOpen = false;

    private String wxOrderId;
    /**
     * JSON of a newly bound card. While non-empty, pay sends it as bank_info instead of the saved
     * card.
     */
    private String newCardInfo;
    /**
     * Amount limit string from the server, default "0"; addNewBankcard compares the amount due
     * against it.
     */
    private String certificationPay = "0";
    /**
     * Saved-card details, serialized into bank_card by pay; filled by getPayInfo or
     * chooseBankCardClick.
     */
    private LLBankCardRequest llBankCardRequest;
    /**
     * Delay in milliseconds between finishing the activity and opening the order screen.
     */
    private static final int START_DELAY = 250;

    private LLPayFragmentCallback callback;

    /**
     * PayService receives the base class's subscription, so its requests are tied to this view
     * model's lifecycle handling.
     */
    public LLPayFragmentVM(Fragment fragment, LLPayFragmentCallback callback) {
        super(fragment, null);
        this.callback = callback;
        service = new PayService(subscription);
    }

    /**
     * A null bundle keeps the field defaults. A present bundle without "ids" or "price" sets them
     * to null, since Bundle.getString returns null for missing keys.
     */
    public void iniData(Bundle bundle) {
        if (null != bundle) {
            ids = bundle.getString("ids");
            payType = bundle.getString("type", "part_pay");
            position = bundle.getInt("POSITION", -1);
            isReselectCoupon = bundle.getBoolean("FLAG", false);
            price = bundle.getString("price");
            couponString = bundle.getString("COUPON");
            JLog.d(TAG, "ids = " + ids + "\npayType = " + payType + "\nposition = " + position
                    + "\nisReselectCoupon = " + isReselectCoupon + "\nprice = " + price
                    + "\ncouponString = " + couponString);
        }
    }

    /**
     * closePay always runs first; the payType and position checks then decide whether the activity
     * closes and what follows.
     */
    public void onCloseClick(View view) {
        callback.closePay();
        JLog.d(TAG, "isReselectCoupon" + isReselectCoupon);
        // Reselecting a coupon closes the screen and posts event 127 with -1, whatever the
        // payType.
        if (isReselectCoupon) {
            activity.finish();
            RxBus.getInstance().send(127, new EventInfo(-1));
        } else if ("credit_repayment".equals(payType)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        } else {
            // With a row position set, only the panel closes and the activity stays open.
            if (position == -1) {
                if (!activity.isFinishing()) {
                    activity.finish();
                }
                RxBus.getInstance().send(127, new EventInfo(-1));
                // The Handler binds to the calling thread's looper, so this must run on the main
                // thread. The activity is still used as the Intent context after finish.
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
                        // CLEAR_TOP brings an existing instance of the order screen forward
                        // instead of stacking a second one.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                    }
                }, START_DELAY);

            }
        }

    }

    public void onPwdSeeClick(View view) {
        isPwdSee.set(!isPwdSee.get());
        callback.setPasswordVisible(isPwdSee.get());
    }

    /**
     * Clears the code and password and hides the password again before returning to method choice,
     * so typed input does not survive.
     */
    public void returnBack(View view) {
        isMessageViewShow.set(false);
        verifyCode.set("");
        walletPwd.set("");
        isPwdSee.set(false);
        callback.setPasswordVisible(isPwdSee.get());
        callback.showChoosePay();
    }

    public void returnListBack(View view) {
        callback.returnToChoosePay();
    }

    /**
     * Wallet always needs the password step. A saved card needs it only when hasOpen is true. A
     * new card opens card binding, while WeChat and zero-amount payments submit at once.
     */
    public void onPayClick(View view) {
        if (seleType.get() == NIL) {//未选择支付方式
            CommonUtils.showToast("请选择支付方式");
        } else if (WALLET == seleType.get()) {
            callback.showConfirm();
        } else if (BANK_CARD == seleType.get()) {
            if (hasOpen) {
                callback.showConfirm();
            } else {
                pay(null);
            }
        } else if (NEW_CARD == seleType.get()) {
            addNewBankcard();
        } else if (WX == seleType.get()) {
            pay(null);
        } else if (ZERO == seleType.get()) {
            pay(null);
        }
    }

    /**
     * Registers the app with the WeChat open SDK, then sends a PayReq built from fixed fields.
     */
    private void wxPay(LLPayProtalResult data) {
        IWXAPI api = WXAPIFactory.createWXAPI(fragment.getActivity(), null);
        api.registerApp("YOUR_WX_APP_ID");

        PayReq req = new PayReq();
        req.appId = "YOUR_WX_APP_ID";
        req.partnerId = "YOUR_WX_PARTNER_ID";
        req.prepayId = "1101000000140415649af9fc314aa427";
        req.packageValue = "Sign=WXPay";
        req.nonceStr = "1101000000140429eb40476f8896f4c9";
        req.timeStamp = "1398746574";
        req.sign = "YOUR_WX_SIGN";
        api.sendReq(req);
    }

    /**
     * Only ERR_OK leads to any action; it reports the payment with the wxOrderId that pay stored.
     * A toast appears only when the status code is "1".
     */
    public void onResp(BaseResp resp) {
        if (resp.getType() == 5) {//微信支付回调
            JLog.d(TAG, "onPayFinish,errCode=" + resp.errCode);
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    service.wxPayd(wxOrderId, new ServiceCallback<Base>() {
                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Base base) {
                            if ("1".equals(base.getStatus_code())) {
                                CommonUtils.showToast(base.getMessage());
                            }
                        }
                    });
                    break;
            }
        }
    }

    /**
     * A non-empty argument is stored and forces BANK_CARD. pay(null) keeps any card stored
     * earlier, so later card payments still send it.
     */
    public void pay(String newCardInfo) {
        if (!CommonUtils.isEmpty(newCardInfo)) {
            this.newCardInfo = newCardInfo;
            seleType.set(BANK_CARD);
        }
        if (seleType.get() == NIL) {//未选择支付方式
            CommonUtils.showToast("请选择支付方式");
        } else {
            // Example: wallet plus credit_repayment gives pay_method=wallet, pay_password,
            // pay_type, order_id, pay_amount=price and, if present, coupon_params.
            Map<String, String> map = new HashMap<>();
            if (seleType.get() == WALLET) {//钱包
                map.put("pay_method", "wallet");
                map.put("pay_password", walletPwd.get());
            } else if (seleType.get() == BANK_CARD) {
                map.put("pay_method", "bankCard");
                if (!CommonUtils.isEmpty(this.newCardInfo)) {
                    map.put("bank_info", this.newCardInfo);
                } else {
                    // The saved card is used only when no new card JSON is stored.
                    map.put("bank_card", new Gson().toJson(llBankCardRequest).toString());
                    if (hasOpen) {
                        map.put("pay_password", walletPwd.get());
                    }
                }
            } else if (seleType.get() == WX) {
                map.put("pay_method", "weixin");
            } else if (seleType.get() == ZERO) {
                map.put("pay_method", "zero");
            }
            map.put("pay_type", payType);
            map.put("order_id", ids);
            // Other pay types send no amount; only the order id identifies what is paid.
            if ("credit_repayment".equals(payType)) {
                map.put("pay_amount", price);
                if (!CommonUtils.isEmpty(couponString)) {
                    map.put("coupon_params", couponString);
                }
            }
            JLog.jsonD(TAG, "map  = ", map);
            // Both callbacks dismiss this dialog, so it closes on success and on error.
            LoadingDialog.show(fragment.getActivity(), fragment.getActivity().getString(R.string.wait));
            service.payLLProtal(map, new ServiceCallback<LLPayProtalResult>() {
                @Override
                public void onError(Throwable e) {
                    LoadingDialog.dismiss();
                }

                @Override
                public void onNext(LLPayProtalResult result) {
                    LoadingDialog.dismiss();
                    if ("1".equals(result.getStatus_code())) {
                        // seleType is read when the reply arrives, not when the request was sent.
                        if (WX == seleType.get()) {
                            wxOrderId = result.getData().getNo_order();
                            wxPay(result);
                        } else {
                            // A send_sms of "1" means the payment waits for an SMS code. The order
                            // number is kept and the countdown starts. Any other value means the
                            // payment is complete.
                            if ("1".equals(result.getData().getSend_sms())) {
                                noOrder = result.getData().getNo_order();
                                isMessageViewShow.set(true);
                                callback.showConfirm();
                                startTimer();
                            } else {
                                doAfterPaySuccess();
                                CommonUtils.showToast(result.getMessage());
                            }
                        }

                    } else {
                        CommonUtils.showToast(result.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Handles the reply from paying with a just-bound card. It stores the card first, so payAgain
     * and the resend path in onConfirm can resubmit it through pay(newCardInfo).
     */
    public void hasBankCardPaySuccess(LLPayProtalResult result, BankCardInfo bankCardInfo) {
        getNewBankInfo(bankCardInfo);
        if ("1".equals(result.getData().getSend_sms())) {
            noOrder = result.getData().getNo_order();
            isMessageViewShow.set(true);
            callback.showConfirm();
            startTimer();
        } else {
            doAfterPaySuccess();
            CommonUtils.showToast(result.getMessage());
        }
    }

    /**
     * A null card leaves newCardInfo unchanged.
     */
    private void getNewBankInfo(BankCardInfo cardInfo) {
        if (null != cardInfo) {
            NewBankCardInfo cardBean = new NewBankCardInfo();
            // Strips spaces from the card number, so "1234 5678" is stored as "12345678".
            cardBean.setCardId(cardInfo.getCardId().replace(" ",""));
            cardBean.setCardType(String.valueOf(cardInfo.getCardType()));
            cardBean.setCvvma(cardInfo.getCvvma());
            cardBean.setIdCard(cardInfo.getIdCard());
            cardBean.setMobile(cardInfo.getMobile());
            cardBean.setUsername(cardInfo.getUsername());
            cardBean.setValidity(cardInfo.getValidity());
            newCardInfo = new Gson().toJson(cardBean);
        }

    }

    /**
     * The first tick runs immediately, so "还剩119秒" appears at once. After 120 ticks time reaches
     * 0, and the next tick shows the resend text and stops the timer.
     */
    private void startTimer() {//启动定时器
        isSendMessageEnable.set(false);
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                if (time > 0) {
                    time--;
                    // Runs on the Timer thread, not the main thread.
                    leaveMessage.set("还剩" + time + "秒");
                } else {
                    if (null != fragment && null != fragment.getActivity()) {
                        leaveMessage.set(fragment.getActivity().getString(R.string.resend));
                    }
                    // Cancelling from inside the task's own run is allowed; the current run just
                    // finishes.
                    stopTimer();
                }
            }
        };
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * Re-enables sending and restores time to 120 so a later countdown starts over.
     */
    private void stopTimer() {
        isSendMessageEnable.set(true);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        time = 120;
    }

    /**
     * Fills the display fields and chooses a default seleType from the server's method list. The
     * wallet is chosen whenever its balance covers the amount. A saved card or WeChat is chosen
     * only if nothing is selected yet, and a new card is the final fallback.
     */
    public void getPayInfo() {
        service.getLLPayInfo(payType, ids, new ServiceCallback<LLPayDataResult>() {
            @Override
            public void onError(Throwable e) {
                // Only a toast is shown; seleType stays NIL and shouldPayNum stays empty, so
                // addNewBankcard also refuses until a reload succeeds.
                CommonUtils.showToast(fragment.getActivity().getString(R.string.http_request_failed));
            }

            @Override
            public void onNext(LLPayDataResult payDataResult) {
                if ("1".equals(payDataResult.getStatus_code())) {
                    certificationPay = payDataResult.getData().getCertification_limit();//认证支付上限金额
                    if ("credit_repayment".equals(payType)) {
                        shouldPayNum.set(price);//应付金额
                    } else {
                        // Non-credit amounts come from first_amount, trimmed to two decimals.
                        shouldPayNum.set(CommonUtils.getPointValueTrimZero(payDataResult.getData()
                                .getFirst_amount(), 2));//应付金额
                    }
                    float shouldPay = new BigDecimal(CommonUtils.getPointValueTrimZero(shouldPayNum.get(), 2)).floatValue();//应付金额
                    // Example: "0.00" becomes 0, so ZERO is chosen and the method list is skipped;
                    // no wallet or card rows are shown.
                    if (shouldPay == 0) {//0元支付
                        seleType.set(ZERO);
                        return;
                    }
                    if (payDataResult.getData().getPay_method() != null
                            && payDataResult.getData().getPay_method().size() > 0) {
                        for (LLPayDataResult.DataBean.PayMethodBean methodBean : payDataResult.getData()
                                .getPay_method()) {
                            if ("wallet".equals(methodBean.getName())) {//钱包
                                hasOpen = true;
                                isWalletShow.set(true);
                                walletNum.set("¥" + CommonUtils.getPointValueTrimZero(methodBean.getWallet_balance(), 2));//钱包金额

                                // The difference is balance minus amount due. Example: balance 50
                                // and amount 80 give -30, so the wallet row shows but cannot be
                                // chosen.
                                double wallet = 0.0;
                                if ("credit_repayment".equals(payType)) {
                                    wallet = new BigDecimal(methodBean.getWallet_balance()).subtract(new BigDecimal(
                                            price)).doubleValue();
                                } else {
                                    wallet = new BigDecimal(methodBean.getWallet_balance()).subtract(new BigDecimal(
                                            payDataResult.getData().getFirst_amount())).doubleValue();
                                }
                                if (wallet >= 0) {//钱包金额满足支付
                                    isWalletClick.set(true);
                                    seleType.set(WALLET);
                                } else {//钱包金额不满足支付
                                    isWalletClick.set(false);
                                }
                            } else if ("bankCard".equals(methodBean.getName())) {//银行卡
                                // Keeps a wallet selection made earlier in the loop; a wallet
                                // entry later in the list still overrides this choice.
                                if (seleType.get() == NIL) {
                                    seleType.set(BANK_CARD);
                                }
                                // When several bankCard entries exist, the last one processed
                                // supplies the saved-card details.
                                llBankCardRequest = new LLBankCardRequest();
                                llBankCardRequest.setBind_mob(methodBean.getBind_mobile());
                                llBankCardRequest.setCard_type(methodBean.getCard_type());
                                llBankCardRequest.setNo_agree(methodBean.getNo_agree());
                                llBankCardRequest.setBank_code(methodBean.getBank_code());
                                isBackCardShow.set(true);
                                backCardNameAndNum.set(methodBean.getTitle());
                                bankIcon.set(methodBean.getIcon());
                                int index = 0;//如果methodBean.getTitle()不在银行卡列表中就传第一张的位置
                                if (payDataResult.getData().getBank_list() != null
                                        && payDataResult.getData().getBank_list().size() > 0) {
                                    for (int i = 0; i < payDataResult.getData().getBank_list()
                                            .size(); i++) {
                                        LLPayDataResult.DataBean.BankListBean bankListBean = payDataResult.getData().getBank_list().get(i);
                                        // Marks the first list card whose title matches and stops.
                                        // With no match, index stays 0 and no card is marked.
                                        if (methodBean.getTitle()
                                                .equals(bankListBean.getTitle())) {//默认选中bank_list里的methodBean.getTitle()和名字相同的一张卡
                                            index =i;
                                            bankListBean.setIs_choose(true);
                                            break;
                                        }
                                    }
                                    // Called only for a non-empty bank_list.
                                    callback.showBankCards(payDataResult.getData().getBank_list(), index);
                                }
                            } else if ("name".equals(methodBean.getName())) {//微信
                                if (seleType.get() == NIL) {
                                    seleType.set(WX);
                                }
                            }
                        }
                        // The new-card option is offered only when no saved card row is shown.
                        isNewBankCardShow.set(!isBackCardShow.get());
                        if (seleType.get() == NIL) {
                            seleType.set(NEW_CARD);
                        }
                    } else {
                        // No method list at all: only the new-card path remains.
                        isNewBankCardShow.set(!isBackCardShow.get());
                        seleType.set(NEW_CARD);
                    }
                }
            }
        });
    }

    public void walletClick(View view) {
        JLog.d(TAG, "walletClick");
        seleType.set(WALLET);
    }

    public void bankCardClick(View view) {
        seleType.set(BANK_CARD);
    }

    /**
     * The intent is built before the amount check; an empty shouldPayNum means getPayInfo has not
     * succeeded, so nothing starts.
     */
    public void addNewBankcard() {
        Intent intent = new Intent(fragment.getActivity(), BindBankCardActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("pay_type", payType);
        bundle.putString("order_id", ids);
        JLog.d(TAG, "shouldPayNum = " + shouldPayNum.get() + "\ncertificationPay = " + certificationPay);
        if (CommonUtils.isEmpty(shouldPayNum.get())) {
            CommonUtils.showToast(fragment.getActivity().getString(R.string.http_request_failed));
            return;
        }
        // Example: amount 300 with limit 500 gives -200, so flag is true; amount 800 gives 300, so
        // flag is false.
        if (new BigDecimal(shouldPayNum.get()).subtract(new BigDecimal(certificationPay)).floatValue() <= 0) {//应还金额<=认证金额,无需认证
            bundle.putBoolean("flag", true);
        } else {//应还金额>认证金额需要认证
            bundle.putBoolean("flag", false);
        }
        if ("credit_repayment".equals(payType)) {
            bundle.putString("pay_amount", price);
            if (!CommonUtils.isEmpty(couponString)) {
                bundle.putString("coupon_params", couponString);
            }
        }
        intent.putExtras(bundle);
        // Started from the host activity with request code 1, so the result arrives in the
        // activity's onActivityResult, not the fragment's.
        fragment.getActivity().startActivityForResult(intent, 1);
    }

    public void newBankCardClick(View view) {
        seleType.set(NEW_CARD);
    }

    public void wxClick(View view) {
        seleType.set(WX);
    }

    public void chooseOtherBankCard(View view) {
        callback.showBankCardList();
    }

    /**
     * With no stored card this behaves like pay(null) for the current selection.
     */
    public void payAgain(View view) {
        pay(newCardInfo);
    }

    /**
     * Three cases. First, countdown finished with no code typed: the payment is resubmitted to get
     * a new SMS. Second, SMS view shown: a code is required and verified against noOrder. Third,
     * otherwise a password of at least six characters is required before paying.
     */
    public void onConfirm(View view) {
        // leaveMessage is null before any countdown, so this only matches after a countdown has
        // ended.
        if (fragment.getActivity().getString(R.string.resend).equals(leaveMessage.get())
                && CommonUtils.isEmpty(verifyCode.get())) {
            pay(newCardInfo);
        } else {
            if (isMessageViewShow.get()) {
                if (CommonUtils.isEmpty(verifyCode.get())) {
                    CommonUtils.showToast("请输入短信验证码");
                } else {
                    LoadingDialog.show(fragment.getActivity(), fragment.getActivity().getString(R.string.wait));
                    service.paySmsVerify(noOrder, verifyCode.get(), new ServiceCallback<Base>() {
                        @Override
                        public void onError(Throwable e) {
                            LoadingDialog.dismiss();
                        }

                        @Override
                        public void onNext(Base base) {
                            LoadingDialog.dismiss();
                            if ("1".equals(base.getStatus_code())) {
                                CommonUtils.showToast(base.getMessage());
                                doAfterPaySuccess();
                            } else {
                                CommonUtils.showToast(base.getMessage());
                            }
                        }
                    });
                }
            } else {
                if (CommonUtils.isEmpty(walletPwd.get()) || walletPwd.get().length() < 6) {
                    CommonUtils.showToast("请输入正确的支付密码");
                } else {
                    pay(null);
                }
            }
        }
    }

    /**
     * Replaces the saved-card details used by pay with the card picked from the list, creating the
     * request holder if getPayInfo made none.
     */
    public void chooseBankCardClick(LLPayDataResult.DataBean.BankListBean bean) {
        backCardNameAndNum.set(bean.getTitle());
        bankIcon.set(bean.getIcon());
        seleType.set(BANK_CARD);
        if (llBankCardRequest == null) {
            llBankCardRequest = new LLBankCardRequest();
        }
        llBankCardRequest.setBind_mob(bean.getBind_mobile());
        llBankCardRequest.setCard_type(bean.getCard_type());
        llBankCardRequest.setNo_agree(bean.getNo_agree());
        llBankCardRequest.setBank_code(bean.getBank_code());
        JLog.d(TAG, "llBankCardRequest = " + new Gson().toJson(llBankCardRequest));
    }

    /**
     * closePay runs first in every case. credit_repayment posts event 102 with position and
     * finishes the activity. Other types either relaunch an order screen (position -1) or post
     * event 102 and leave the activity open.
     */
    private void doAfterPaySuccess() {
        callback.closePay();
        if ("credit_repayment".equals(payType)) {
            RxBus.getInstance().send(102, new EventInfo(position));
            activity.finish();
        } else {
            if (position == -1) {
                activity.finish();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // FLAG 2 is passed here, while onCloseClick passes 1.
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putInt("FLAG", 2);
                        if ("capacity_pay".equals(payType)) {
                            intent.setClassName(activity, "com.renvovik.market.activity.capacity.InquiryOrderCapacityActivity");
                        } else if ("part_pay".equals(payType)) {
                            intent.setClassName(activity, "com.renvovik.market.activity.parts.NeedOrderActivity");
                        }
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                        // Event 127 is posted only after the order screen is started, unlike
                        // onCloseClick, which posts it before the delay.
                        RxBus.getInstance().send(127, new EventInfo(-1));
                    }
                }, START_DELAY);
            } else {
                RxBus.getInstance().send(102, new EventInfo(position));
            }
        }
    }

    public int getPosition() {
        return position;
    }

    public String getIds() {
        return ids;
    }

    /**
     * Stops the countdown so the Timer thread does not keep writing leaveMessage after the
     * fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTimer();
        JLog.i(TAG, "onDestroy");
    }
}
