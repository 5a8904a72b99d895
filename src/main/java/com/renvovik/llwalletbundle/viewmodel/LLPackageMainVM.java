/*
 * Backs the wallet home screen. getData reads the balance from the intent extras and the cached
 * wallet info from preferences, and derives hasSuthentication from the card status. The click
 * handlers open the related wallet screens with the extras each one expects. While registered on
 * RxBus, onRxEvent keeps the state current: 1804 adds an amount to the balance, 1805 subtracts
 * one, and 1806 marks the wallet verified. registerRxBus and unRegisterRxBus handle the same three
 * event types.
 */
package com.renvovik.llwalletbundle.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.httpbundle.bean.market.Home;
import com.renvovik.llwalletbundle.activity.LLBankListActivity;
import com.renvovik.llwalletbundle.activity.LLForgotPasswordActivity;
import com.renvovik.llwalletbundle.activity.LLIdentityCompleteActivity;
import com.renvovik.llwalletbundle.activity.LLPackageMainActivity;
import com.renvovik.llwalletbundle.activity.LLReceiptDisbursementStatementActivity;
import com.renvovik.llwalletbundle.activity.LLWithdrawActivity;
import com.renvovik.llwalletbundle.activity.MyLLAccountActivity;

import java.math.BigDecimal;

public class LLPackageMainVM extends BaseVM {

    /**
     * Set true when the card status is "1" or "2", and by event 1806.
     */
    public final ObservableBoolean hasSuthentication = new ObservableBoolean(false);//是否已经认证了
    public final ObservableField<String> walletBalance = new ObservableField<>();//钱包余额

    /**
     * Wallet info read from preferences in getData. It is passed to MyLLAccountActivity and has
     * its status set to "1" by event 1806.
     */
    private Home.DataBean.LlpayWalletInfo llInfo;

    public LLPackageMainVM(BaseNewViewCallBack baseNewViewCallBack) {
        super(baseNewViewCallBack);
    }


    /**
     * A null bundle leaves the balance and the cached info unset. A null card status leaves
     * hasSuthentication at its previous value, which starts as false.
     */
    public void getData() {
        Bundle bundle = baseCallBck.getIntentData();
        if (bundle != null) {
            llInfo = (Home.DataBean.LlpayWalletInfo) PreferenceUtil.getSerializables("ll_package_info");
            // This string is later parsed by BigDecimal in onRxEvent, so it must be a plain
            // decimal number.
            walletBalance.set(bundle.getString("wallet_balance"));
            if (llInfo != null) {
                String status = llInfo.getCard_status();
                if (status != null) {
                    // Example: status "0" gives false, and "1" or "2" gives true.
                    hasSuthentication.set("2".equals(status) || "1".equals(status));
                }
            }
        }
    }

    public void doCertification(View view) {
        Bundle bundle = new Bundle();
        // With this type, LLIdentityCompleteVM finishes and sends event 1806, which this class
        // handles, instead of opening its result screen.
        bundle.putString("type", "onlySureIdentity");//仅仅是实名认证
        baseCallBck.doIntent(LLIdentityCompleteActivity.class, bundle);
    }


    //进入充值界面
    public void doRecharge(View view) {

        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);//type为1，启动提现界面，type为2，启动充值界面
        baseCallBck.doIntent(LLWithdrawActivity.class, bundle);

    }

    //进入提现界面
    public void doWithdraw(View view) {

        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);//type为1，启动提现界面，type为2，启动充值界面
        baseCallBck.doIntent(LLWithdrawActivity.class, bundle);

    }

    //银行卡管理页面
    public void bankCard(View view) {

        Bundle bundle = new Bundle();
        // Tells the bank list screen which screen opened it.
        bundle.putString("intent_from", LLPackageMainActivity.class.getSimpleName());
        baseCallBck.doIntent(LLBankListActivity.class, bundle);
    }

    //个人损益详情界面
    public void profitAndLossDetails(View view) {
        baseCallBck.doIntent(LLReceiptDisbursementStatementActivity.class, null);
    }

    //修改支付密码
    public void paymentCode(View view) {
        baseCallBck.doIntent(LLForgotPasswordActivity.class, null);
    }

    //我的基础信息
    public void accountInformation(View view) {
        Bundle bundle = new Bundle();
        // This can be null when getData found no cached info or was never given a bundle.
        bundle.putSerializable("ll_package_info", llInfo);
        baseCallBck.doIntent(MyLLAccountActivity.class, bundle);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Registers the same three types that onRxEvent handles.
        RxBus.getInstance().register(1804, this);
        RxBus.getInstance().register(1805, this);
        RxBus.getInstance().register(1806, this);
    }

    public void onRxEvent(RxEvent rxEvent, EventInfo eventInfo) {
        // Events of any other type are ignored.
        switch (rxEvent.getType()) {
            case 1804: {//充值成功，刷新余额
                // The event content is the amount as a string. A null or non-numeric balance makes
                // BigDecimal throw. The sum is passed on as a plain decimal string, keeping every
                // digit.
                BigDecimal total = new BigDecimal(walletBalance.get());
                total = total.add(new BigDecimal((String) eventInfo.getContent()));
                walletBalance.set(CommonUtils.getPointValueTrimZero(total.toPlainString(), 2));
            }
            break;
            case 1805: {//提现申请成功，刷新余额
                // Mirrors the recharge case with subtraction. For example, a balance of "100.50"
                // minus "20" gives "80.50" before CommonUtils formats it to two places.
                BigDecimal total = new BigDecimal(walletBalance.get());
                total = total.subtract(new BigDecimal((String) eventInfo.getContent()));
                walletBalance.set(CommonUtils.getPointValueTrimZero(total.toPlainString(), 2));
            }
            break;
            case 1806: {//认证成功
                // The cached info is updated as well, so a later accountInformation call passes
                // status "1".
                hasSuthentication.set(true);
                if (llInfo != null) {
                    llInfo.setCard_status("1");
                }
            }
            break;
        }
    }

    @Override
    public void unRegisterRxBus() {
        super.unRegisterRxBus();
        // Removes the same three registrations, so no events are delivered after the screen is
        // torn down.
        RxBus.getInstance().unregister(1804, this);
        RxBus.getInstance().unregister(1805, this);
        RxBus.getInstance().unregister(1806, this);
    }
}
