/*
 * View model for a screen that handles withdrawal (type 1) or recharge (any other type). getIntent
 * reads the type, sends the view the matching label and calls getInit. getInit loads the balance
 * and bound card into the shared data object and attaches the amount listener once. doNext checks
 * card and amount, then opens the password screen. doWithdrawOrRecharge takes the password, posts
 * the payout or recharge, and on success broadcasts RxBus event 1805 or 1804 with the amount
 * before closing. Card changes come back through setBank and addBank, which rewrite data.
 * Receiving either event also closes the screen.
 */
package com.renvovik.llwalletbundle.viewmodel;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.view.View;

import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PropertyCopy;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.llwallet.LLBank;
import com.renvovik.httpbundle.bean.llwallet.RechargeResult;
import com.renvovik.httpbundle.bean.llwallet.WithdrawRechargeInitResult;
import com.renvovik.httpbundle.service.LLWalletService;
import com.renvovik.llwalletbundle.activity.InputPwdCodeActivity;
import com.renvovik.llwalletbundle.activity.LLBankListActivity;
import com.renvovik.llwalletbundle.activity.LLBindBankCardActivity;
import com.renvovik.llwalletbundle.activity.LLRetrievePasswordActivity;
import com.renvovik.llwalletbundle.activity.LLWithdrawActivity;
import com.renvovik.llwalletbundle.callback.LLWithdrawCallBack;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class LLWithdrawVM extends BaseVM {

    private final String TAG = LLWithdrawVM.class.getSimpleName();

    /**
     * 1 means withdraw, and everything else means recharge. Bundle.getInt gives 0 for a missing
     * key, so a launch without "type" runs as recharge.
     */
    public final ObservableInt type = new ObservableInt();

    public final ObservableField<String> editString = new ObservableField<>();
    /**
     * Final and filled in place by PropertyCopy and setBank, so anything bound to this object
     * keeps seeing the current values.
     */
    public final WithdrawRechargeInitResult data = new WithdrawRechargeInitResult();
    public final ObservableBoolean isNextEnable = new ObservableBoolean(false);
    private LLWithdrawCallBack callBack;
    /**
     * getInit runs again from addBank, and this flag keeps the amount listener from being attached
     * a second time.
     */
    private boolean editListenerAdded;

    public LLWithdrawVM(LLWithdrawCallBack callBack) {
        super(callBack);
        this.callBack = callBack;
    }

    public void getIntent() {
        Bundle bundle = callBack.getIntentData();
        if (bundle != null) {
            type.set(bundle.getInt("type"));
        }
        callBack.showWithdrawSuccess(type.get() == 1 ? "提现" : "充值");
        getInit();
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // The view model listens for both success events, including the ones this class itself
        // sends, so any screen on this flow closes when either operation completes.
        RxBus.getInstance().register(1804, this);
        RxBus.getInstance().register(1805, this);
    }

    @Override
    public void unRegisterRxBus() {
        super.unRegisterRxBus();
        RxBus.getInstance().unregister(1804, this);
        RxBus.getInstance().unregister(1805, this);
    }

    public void onRxEvent(RxEvent event, EventInfo info) {
        switch (event.getType()) {
            case 1804:
            case 1805:
                callBack.finishActivity();
                break;
        }
    }

    public void getInit() {
        // Chooses the init endpoint by mode: "payout" for withdraw, "recharge" otherwise.
        String api_name = type.get() == 1 ? "payout" : "recharge";

        callBack.showLoaddingDialog();
        HttpUtils.request(subscription, RxRequest.createService(LLWalletService.class, 7).llpAmountInitial(api_name), new ServiceCallback<BaseData<WithdrawRechargeInitResult>>() {
            @Override
            public void onError(Throwable e) {
                callBack.dismissLoaddingDialog();
            }

            @Override
            public void onNext(BaseData<WithdrawRechargeInitResult> result) {

                callBack.dismissLoaddingDialog();
                if (HttpUtils.isSuccess(result.getStatus_code())) {
                    try {
                        // Copies the response fields onto the existing data object. If copying
                        // throws, the error is only printed and data keeps its earlier values.
                        PropertyCopy.copyProperties(result.getData(), data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    callBack.showToast(result.getMessage());
                }
            }
        });

        // This runs right after the request is sent, without waiting for the response. The
        // listener reads data whenever the amount changes.
        if (editListenerAdded) {
            return;
        }
        editListenerAdded = true;
        editString.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                JLog.d(TAG, "editString change");
                // An empty amount always turns the next button off.
                if (CommonUtils.isEmpty(editString.get())) {
                    isNextEnable.set(false);
                } else {
                    if (type.get() == 1 && data.getBalance() != null) {
                        try {
                            // Compares the amount with the balance, for withdraw only. E.g. "150"
                            // against a balance of "100.5" gives 49.5 > 0, so the view gets the
                            // balance shown with up to two decimals and trailing zeros trimmed.
                            // Partial input such as "." throws NumberFormatException, which is
                            // only logged.
                            if (new BigDecimal(editString.get()).subtract(new BigDecimal(data.getBalance())).floatValue() > 0) {
                                callBack.showWithdrawError(CommonUtils.getPointValueTrimZero(data.getBalance(), 2));
                            }
                        } catch (NumberFormatException e) {
                            JLog.d(TAG, "amount not a number yet");
                        }
                    }
                    // Enables next only when a card agreement number is known. Once on, it is
                    // switched off again only when the amount becomes empty.
                    if (data.getBank() != null && data.getBank().getNo_agree() != null && editString.get().length() > 0) {
                        isNextEnable.set(true);
                    }
                }
            }
        });
    }

    public void doNext(View v) {
        // Requires data's bank to be non-null. The same two checks run again in getMap before
        // anything is sent.
        if (CommonUtils.isEmpty(data.getBank().getNo_agree())) {
            callBack.showToast("请先选择银行卡");
            return;
        }
        if (CommonUtils.isEmpty(editString.get())) {
            callBack.showToast("请先输入金额");
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("no_agree", data.getBank().getNo_agree());
        bundle.putString("pay_money", editString.get());
        bundle.putInt("type", type.get());
        // The password screen receives the agreement number, the raw amount text and the mode.
        callBack.doIntent(InputPwdCodeActivity.class, bundle);
    }

    public void doForgetPwd() {
        callBack.doIntent(LLRetrievePasswordActivity.class, null);
    }

    /**
     * The dialog is dismissed only on success. On a server error it stays open with the message
     * shown, so the user can try again.
     */
    public void doWithdrawOrRecharge(Dialog dialog, String pwd) {
        callBack.showLoaddingDialog();
        Map<String, String> map = getMap(pwd);

        // A null map means getMap has already shown a toast, so only the loading dialog needs
        // closing.
        if (map != null) {
            if (type.get() == 1) {
                HttpUtils.request(subscription,
                        RxRequest.createService(LLWalletService.class, 7).llp_payout(map),
                        new ServiceCallback<BaseData>() {
                            @Override
                            public void onError(Throwable e) {
                                callBack.dismissLoaddingDialog();
                            }

                            @Override
                            public void onNext(BaseData result) {

                                callBack.dismissLoaddingDialog();
                                if (HttpUtils.isSuccess(result.getStatus_code())) {
                                    dialog.dismiss();
                                    callBack.showToast("提现成功");
                                    EventInfo eventInfo = new EventInfo();
                                    eventInfo.setContent(editString.get());
                                    // Broadcasts 1805 with the withdrawn amount to other listeners
                                    // before this screen closes itself.
                                    RxBus.getInstance().send(1805, eventInfo);
                                    callBack.finishActivity();
                                } else {
                                    callBack.showToast(result.getMessage());
                                }
                            }
                        });
            } else {
                HttpUtils.request(subscription,
                        RxRequest.createService(LLWalletService.class, 7).llp_recharge(map),
                        new ServiceCallback<BaseData<RechargeResult>>() {
                            @Override
                            public void onError(Throwable e) {
                                callBack.dismissLoaddingDialog();
                            }

                            @Override
                            public void onNext(BaseData<RechargeResult> result) {

                                callBack.dismissLoaddingDialog();
                                if (HttpUtils.isSuccess(result.getStatus_code())) {
                                    dialog.dismiss();

                                    EventInfo eventInfo = new EventInfo();
                                    eventInfo.setContent(editString.get());
                                    // Broadcasts 1804 with the recharged amount, the recharge
                                    // counterpart of 1805.
                                    RxBus.getInstance().send(1804, eventInfo);

                                    callBack.showToast("充值成功");
                                    callBack.finishActivity();
                                } else {
                                    callBack.showToast(result.getMessage());
                                }
                            }
                        });
            }
        } else {
            callBack.dismissLoaddingDialog();
        }
    }

    /**
     * Checks run in order card, amount, password. The first one missing shows its toast and yields
     * null.
     */
    private Map<String, String> getMap(String pwd) {
        if (CommonUtils.isEmpty(data.getBank().getNo_agree())) {
            callBack.showToast("请先选择银行卡");
            return null;
        }

        if (CommonUtils.isEmpty(editString.get())) {
            callBack.showToast("请先输入金额");
            return null;
        }

        if (CommonUtils.isEmpty(pwd)) {
            callBack.showToast("请输入支付密码");
            return null;
        }

        Map<String, String> map = new HashMap<>();
        map.put("no_agree", data.getBank().getNo_agree());
        map.put("pay_money", editString.get());
        map.put("pwd_pay", pwd);
        return map;
    }

    public void changeCard(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("intent_from", LLWithdrawActivity.class.getSimpleName());
        if (data.getBank() != null && data.getBank().getBank_name() != null) {
            LLBank bank = new LLBank();
            WithdrawRechargeInitResult.BankBean bankInfo = data.getBank();
            bank.setIcon(bankInfo.getIcon());
            // Maps the display card type to a code: "储蓄卡" becomes "2" and anything else "3".
            // setBank maps back with "2" as "储蓄卡" and any other code as "信用卡".
            bank.setCard_type("储蓄卡".equals(bankInfo.getCard_type()) ? "2" : "3");
            bank.setBank_name(bankInfo.getBank_name());
            bank.setBank_card(bankInfo.getBank_card());
            bank.setNo_agree(bankInfo.getNo_agree());
            // The current card and type 1 are passed only when a bank name is known. Otherwise the
            // list opens with just intent_from.
            bundle.putSerializable("DATA", bank);
            bundle.putInt("type", 1);
        }
        // The chosen card comes back under request code 111 and is expected to reach setBank.
        callBack.doIntentForResult(LLBankListActivity.class, bundle, 111);
    }

    public void addCard(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "wallet");
        // Opens binding in "wallet" mode, with its result under request code 123.
        callBack.doIntentForResult(LLBindBankCardActivity.class, bundle, 123);
    }

    public void withDrawAll(View v) {
        // Hands the balance to the same view method used for over-balance input, formatted with up
        // to two decimals and trailing zeros trimmed.
        callBack.showWithdrawError(CommonUtils.getPointValueTrimZero(data.getBalance(), 2));
    }

    public void setBank(Intent data_intent) {
        // A missing result resets the card to an empty BankBean, whose agreement number is empty,
        // so doNext asks for a card again.
        if (data_intent == null || data_intent.getExtras() == null) {
            data.setBank(new WithdrawRechargeInitResult.BankBean());
            return;
        }
        // Rebuilds the display bean from the returned LLBank, since the list screen works with
        // LLBank while data holds a BankBean.
        LLBank bankInfo = (LLBank) data_intent.getSerializableExtra("DATA");
        WithdrawRechargeInitResult.BankBean bank = new WithdrawRechargeInitResult.BankBean();
        bank.setIcon(bankInfo.getIcon());
        bank.setCard_type("2".equals(bankInfo.getCard_type()) ? "储蓄卡" : "信用卡");
        bank.setBank_name(bankInfo.getBank_name());
        bank.setBank_card(bankInfo.getBank_card());
        bank.setNo_agree(bankInfo.getNo_agree());
        data.setBank(bank);
    }

    /**
     * The intent is ignored. Reloading the init data picks up the new card, and the listener guard
     * keeps this reload from adding a second listener.
     */
    public void addBank(Intent intent) {
        getInit();
    }
}
