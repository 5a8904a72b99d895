/*
 * Runs a two-step wallet payout or recharge screen: the password is sent first, and a recharge may
 * then require an SMS code. Arguments are read from the callback's bundle during construction;
 * type 1 selects payout and any other value selects recharge. doWithdrawOrRecharge posts agreement
 * number, amount and password; a recharge reply that asks for a code switches the view to code
 * entry, stores the server's no_order and starts a countdown. After that, onConfirm routes to
 * checkCode, which sends the code with that stored no_order. Both successful endings publish the
 * amount on the RxBus and close the screen.
 */
package com.renvovik.llwalletbundle.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;

import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.llwallet.RechargeResult;
import com.renvovik.httpbundle.service.LLWalletService;
import com.renvovik.llwalletbundle.R;
import com.renvovik.llwalletbundle.activity.LLRetrievePasswordActivity;
import com.renvovik.llwalletbundle.callback.InputPwdCodeCallBack;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * @Description: 提现||充值 验证码管理类
 */

public class InputPwdCodeVM extends BaseVM {

    public final ObservableField<Boolean> isMessageViewShow = new ObservableField<>(false);
    public final ObservableField<Boolean> isPwdSee = new ObservableField<>(false);
    public final ObservableBoolean isSendMessageEnable = new ObservableBoolean(true);
    public final ObservableField<String> walletPwd = new ObservableField<>("");
    public final ObservableField<String> verifyCode = new ObservableField<>("");
    public final ObservableField<String> leaveMessage = new ObservableField<String>();
    private TimerTask timerTask;
    private Timer timer;
    /**
     * Seconds left in the resend countdown. The timer task counts it down from 120, and stopTimer
     * resets it to 120.
     */
    private int time = 120;
    private InputPwdCodeCallBack callback;

    /**
     * These keep their empty defaults only when no bundle is supplied; no_order is overwritten by
     * the recharge reply.
     */
    private String no_agree = "";
    private String pay_money = "";
    private String no_order = "";
    private int type;

    public InputPwdCodeVM(InputPwdCodeCallBack callback) {
        super(callback);
        this.callback = callback;
        getIntent();
    }

    /**
     * @Description: 获取页面参数
     */

    public void getIntent() {
        Bundle bundle = callback.getIntentData();
        if (bundle != null) {
            // Bundle.getString returns null for a missing key, so an absent argument replaces the
            // empty default with null. A missing type reads as 0, which takes the recharge branch.
            no_agree = bundle.getString("no_agree");
            pay_money = bundle.getString("pay_money");
            no_order = bundle.getString("no_order");
            type = bundle.getInt("type");
        }
    }

    public void onPwdSeeClick(View view) {
        // Flips the flag, then passes its new value to the callback.
        isPwdSee.set(!isPwdSee.get());
        callback.setPasswordVisible(isPwdSee.get());
    }

    /**
     * @Description: 进行提现或者充值操作
     */

    public void onConfirm(View view) {
        // Once the code view is shown, confirming checks the SMS code instead of resending the
        // password. An empty code only shows a toast and sends no request.
        if (isMessageViewShow.get()) {
            if (CommonUtils.isEmpty(verifyCode.get())) {
                CommonUtils.showToast("重新发送验证码");
            } else {
                checkCode();
            }
        } else {
            doWithdrawOrRecharge();
        }
    }

    /**
     * Repeats the password step, so a recharge can return a fresh no_order and call startTimer
     * again.
     */
    public void payAgain(View view) {
        doWithdrawOrRecharge();
    }

    /**
     * @Description: 进行验证码操作
     */


    private void checkCode() {
        // Posts the code with the no_order stored from the recharge reply. On success the amount
        // is published as event 1804, the same event a recharge without a code step sends, and the
        // screen is closed.
        Map<String, String> values = new HashMap<>();
        values.put("no_agree", no_agree);
        values.put("pay_money", pay_money);
        values.put("verify_code", verifyCode.get());
        values.put("no_order", no_order); //该字段为二次验证码接口返回
        callback.showLoaddingDialog();
        HttpUtils.toSubscribe(subscription, RxRequest.createService(LLWalletService.class, 7).llp_recharge_smscheck(values), new ServiceCallback<BaseData>() {
            @Override
            public void onError(Throwable e) {
                // On a network error only the loading dialog is closed; the view state is left as
                // it was, so the user can confirm again.
                callback.dismissLoaddingDialog();

            }

            @Override
            public void onNext(BaseData data) {
                callback.dismissLoaddingDialog();
                if (HttpUtils.isSuccessCode(data.getStatus_code())) {
                    EventInfo eventInfo = new EventInfo();
                    eventInfo.setContent(pay_money);
                    RxBus.getInstance().send(1804, eventInfo);
                    callback.finishActivity();
                } else {
                    callback.showToast(data.getMessage());
                }
            }
        });
    }

    /**
     * @Description: 充值提现操作
     */
    public void doWithdrawOrRecharge() {
        Map<String, String> values = new HashMap<>();
        values.put("no_agree", no_agree);
        values.put("pay_money", pay_money);
        values.put("pwd_pay", walletPwd.get());
        if (values == null) {
            return;
        }
        callback.showLoaddingDialog();
        // Type 1 goes to llp_payout, whose reply is never checked for a code step; every other
        // type goes to llp_recharge.
        if (type == 1) {
            HttpUtils.toSubscribe(subscription, RxRequest.createService(LLWalletService.class, 7).llp_payout(values), new ServiceCallback<BaseData>() {
                @Override
                public void onError(Throwable e) {
                    callback.dismissLoaddingDialog();

                }

                @Override
                public void onNext(BaseData data) {
                    callback.dismissLoaddingDialog();
                    if (HttpUtils.isSuccessCode(data.getStatus_code())) {
                        callback.showToast("提现成功");
                        EventInfo eventInfo = new EventInfo();
                        eventInfo.setContent(pay_money);
                        // Payout success publishes the amount under event 1805, distinct from the
                        // 1804 used for recharge.
                        RxBus.getInstance().send(1805, eventInfo);
                        callback.finishActivity();
                    } else {
                        callback.showToast(data.getMessage());
                    }
                }
            });
        } else {
            HttpUtils.toSubscribe(subscription, RxRequest.createService(LLWalletService.class, 7).llp_recharge(values), new ServiceCallback<BaseData<RechargeResult>>() {
                @Override
                public void onError(Throwable e) {
                    callback.dismissLoaddingDialog();

                }

                @Override
                public void onNext(BaseData<RechargeResult> data) {
                    callback.dismissLoaddingDialog();
                    if (HttpUtils.isSuccessCode(data.getStatus_code())) {
                        //是否展示验证码 0:不展示 1:展示
                        //充值直接成功  不展示验证码
                        if ("0".equals(data.getData().getSms_flag())) {
                            // An sms_flag of "0" means the recharge completed with no code step;
                            // any other value, including null, leads to the code view.
                            EventInfo eventInfo = new EventInfo();
                            eventInfo.setContent(pay_money);
                            RxBus.getInstance().send(1804, eventInfo);
                            callback.showToast("充值成功");
                            callback.finishActivity();
                        } else {
                            //充值 展示验证码
                            isMessageViewShow.set(true);
                            // The no_order from this reply replaces the one from the bundle, and
                            // it is what checkCode later sends.
                            no_order = data.getData().getNo_order();
                            startTimer();
                        }
                    } else {
                        callback.showToast(data.getMessage());
                    }
                }
            });
        }
    }

    public void doForgetPwd(View view) {
        callback.doIntent(LLRetrievePasswordActivity.class, null);
    }

    private void startTimer() {
        // Sending stays disabled while the countdown runs. The first tick runs at once, so the
        // text starts at 119. After 120 decrements, about two minutes, the next tick shows the
        // resend text and stops the timer.
        isSendMessageEnable.set(false);
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                if (time > 0) {
                    time -= 1;
                    leaveMessage.set("还剩" + time + "秒");
                    return;
                } else {
                    //倒计时结束
                    leaveMessage.set(callback.getStringFromId(R.string.resend));
                    // stopTimer is called from inside the timer's own task. It cancels both timer
                    // and task, re-enables sending and resets time to 120 for the next start.
                    stopTimer();
                }
            }
        };
        timer.schedule(timerTask, 0, 1000);
    }

    public void stopTimer() {
        isSendMessageEnable.set(true);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        // Resetting here means every later countdown starts again from 120.
        time = 120;
    }

    /**
     * Back is handled by the callback's onInputCleared. This method changes none of the view
     * model's own state, so a running countdown keeps going.
     */
    public void returnBack(View view) {
        callback.onInputCleared();
    }
}
