/*
 * Drives the add-bank-card form: it validates the fields as the user types, requests an SMS code
 * by submitting the card to the wallet service, then confirms that code to finish binding. When
 * opened with type "forgotpassword", it skips the SMS step and hands the masked card and the full
 * card data to the password-reset screen instead. The bank picker, password-reset and success
 * screens are all started for result, and onActivityResult turns their replies into this screen's
 * own result. A 60-second countdown blocks repeat code requests and is stopped through
 * cancelTimer.
 */
package com.renvovik.llwalletbundle.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.commonlib.util.PropertyCopy;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.BankData;
import com.renvovik.httpbundle.bean.llwallet.BankId;
import com.renvovik.httpbundle.bean.llwallet.LLBank;
import com.renvovik.httpbundle.bean.market.Home;
import com.renvovik.httpbundle.service.LLWalletService;
import com.renvovik.llwalletbundle.R;
import com.renvovik.llwalletbundle.activity.LLBindCardResultOKActivity;
import com.renvovik.llwalletbundle.activity.LLForgotPasswordSettingActivity;
import com.renvovik.llwalletbundle.callback.LLBindBankCardCallback;
import com.renvovik.publiclib.pay.activity.SelectBankActivity;
import com.renvovik.publiclib.pay.bean.BankCardInfo;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class LLBindBankCardVM extends BaseVM {

    /**
     * Request code for the bank picker. The two codes below are for the password-reset and success
     * screens, and onActivityResult switches on all three.
     */
    public final static int SELECTBANK = 10011;
    private static final String TAG = LLBindBankCardVM.class.getSimpleName();
    private LLBindBankCardCallback callback;
    public final static String BANKINFO = "bank_info";
    public final static int SETTINGPASSWORD = 10056;

    public final static int BINDCARDRESULTOK = 10057;

    /**
     * Expiry year and month, which are not assigned within this class. Month is 1-based, because
     * onCommitBtnClick compares it with Calendar.MONTH + 1.
     */
    public int year;
    public int month;

    public LLBindBankCardVM(BaseNewViewCallBack callBck) {
        super(callBck);
        callback = (LLBindBankCardCallback) callBck;
        // Field initializers run before this body, so bankCardInfo and tvidentify already exist
        // although they are declared further down. Card type 2, the debit option, is the default.
        bankCardInfo.setCardType(2);
        tvidentify.set(callBck.getStringFromId(R.string.ll_take_phone_identity));
    }

    public BankCardInfo bankCardInfo = new BankCardInfo();
    /**
     * 按钮是否可点击
     */
    public final ObservableBoolean isCommitBtnCLickable = new ObservableBoolean(false);
    /**
     * Enables the send-code button. It depends on the mobile length, whether a request is in
     * flight, and the countdown.
     */
    public final ObservableBoolean tvidentifyclickable = new ObservableBoolean();

    public final ObservableBoolean is_check_cb = new ObservableBoolean();
    /**
     * Bound to the SMS code input. The code is required for validity except in the forgotpassword
     * flow.
     */
    public final ObservableField<String> identity = new ObservableField<>();
    public final ObservableField<String> tvidentify = new ObservableField<>();

    /**
     * 忘记密码进入界面数据
     */
    private String type;

    /**
     * Bank chosen in the picker. Its title fills the bank name and its icon goes into the final
     * result, so the success path needs it set.
     */
    private BankData bankData;
    /**
     * Counts down 60 s in 1 s ticks after a code is sent.
     */
    private CountDownTimer time = new MyTimer(60*1000, 1000);

    public void initData(Bundle bundle){
        if(bundle!=null) {
            type = bundle.getString("type");
            // "forgotpassword" puts the screen into reset mode and reports it through
            // onBindFailed. "wallet" disables the credit-card option.
            if("forgotpassword".equals(type)){
                callback.onBindFailed();
            }else if("wallet".equals(type)){
                isCreditClickable.set(false);
            }
        }
    }

    /**
     *借记卡信用卡切换
     * @param view
     */

    public void onClickBankCardType(View view) {
        // Switching card type re-runs validation, because credit cards (3) also need CVV and
        // expiry while debit cards (2) do not.
        if(view.getId() == R.id.tv_credit_bankcard){
            bankCardInfo.setCardType(3);
        }else if(view.getId() == R.id.tv_debit_bankcard){
            bankCardInfo.setCardType(2);
        }
        afterTextChanged(null);
    }



    /**
     *信用卡时是否可被点击
     */

    public final ObservableBoolean isCreditClickable = new ObservableBoolean(true);

    /**
     * Requires wallet info serialized under "ll_package_info" with a non-empty real name. Only the
     * first character is masked, so a three-character name becomes "*" plus its last two
     * characters.
     */
    public void initalization(){
        Home.DataBean.LlpayWalletInfo walletInfo = (Home.DataBean.LlpayWalletInfo) PreferenceUtil.getSerializables("ll_package_info");
        bankCardInfo.setUsername("*" + walletInfo.getReal_name().substring(1, walletInfo.getReal_name().length()));//设置姓名
    }

    /**
     * 选择有效期
     * @param view
     */
    public void onSelectValidateDateClick(View view){
        callback.onBindStart();
    }

    /**
     * 提交按钮
     * @param view
     */
    public void onCommitBtnClick(View view){
        Calendar calendar =  Calendar.getInstance();
        int nowyear = calendar.get(Calendar.YEAR);
        int nowmonth = calendar.get(Calendar.MONTH);
        // Credit cards only: the expiry must not be before the current month. Calendar.MONTH is
        // 0-based, so in May (nowmonth 4) a card expiring in month 4 of this year is rejected and
        // month 5 is accepted.
        if(bankCardInfo.getCardType() == 3){
            if(nowyear > year){
                callback.showToast("有效日期不正确");
                return;
            }else if(nowyear == year && (nowmonth+1)>month){
                callback.showToast("有效日期不正确");
                return;
            }
        }
        // Normal binding needs the bank id returned by sendIdentify. Reset mode instead needs an
        // 11-character mobile for the masking below.
        if(!"forgotpassword".equals(type) && TextUtils.isEmpty(binkid)) {
            callback.showToast("请填写验证码");
            return;
        }
        if("forgotpassword".equals(type) && bankCardInfo.getMobile().length() != 11) {
            callback.showToast("请填写正确的手机号");
            return;
        }

        callback.showLoaddingDialog();
        if(!"forgotpassword".equals(type)) {
            // Confirms the SMS code for the pending bank id. Status "1" opens the success screen,
            // whose OK reply is handled under BINDCARDRESULTOK.
            HttpUtils.request(subscription, RxRequest.createService(LLWalletService.class,
                    7).bankSmscheck(binkid, identity.get())
                    , new ServiceCallback<BaseData>() {
                @Override
                public void onError(Throwable e) {
                    callback.dismissLoaddingDialog();
                }

                @Override
                public void onNext(BaseData data) {
                    callback.dismissLoaddingDialog();
                    if ("1".equals(data.getStatus_code())) {
                        callback.doIntentForResult(LLBindCardResultOKActivity.class, null, BINDCARDRESULTOK);
                    } else {
                        callback.showToast(data.getMessage());
                    }
                }
            });
        }else{

            Map<String, String> params = new HashMap<>();
            // Reset mode sends no request. It copies the form so spaces can be stripped from the
            // card number without changing the bound fields.
            BankCardInfo tempBankCardInfo = new BankCardInfo();
            try {
                PropertyCopy.copyProperties(bankCardInfo, tempBankCardInfo);
            } catch (Exception e) {
                e.printStackTrace();
            }
            tempBankCardInfo.setCardId(tempBankCardInfo.getCardId().replaceAll(" ", ""));
            Bundle bundle = new Bundle();
            LLBank llBank = new LLBank();
            llBank.setCard_type(bankCardInfo.getCardType()+"");
            // Keeps the last four digits: "6222 0000 1234" becomes "622200001234" and then "1234".
            // The card number needs at least four characters.
            llBank.setBank_card(tempBankCardInfo.getCardId().substring(tempBankCardInfo.getCardId().length()-4,tempBankCardInfo.getCardId().length()));
            // Masks the middle of the mobile, so "13812345678" becomes "138****5678". This needs
            // the 11 characters checked above.
            llBank.setMobile(bankCardInfo.getMobile().substring(0,3) + "****" + bankCardInfo.getMobile().substring(7,11));
            bundle.putSerializable("llbank",llBank);
            // The full copied card travels as JSON under "bankCardInfo", next to the masked card
            // under "llbank". LLForgotPasswordSettingVM reads both keys.
            bundle.putString("bankCardInfo",new Gson().toJson(tempBankCardInfo));
            callback.dismissLoaddingDialog();
            callback.doIntentForResult(LLForgotPasswordSettingActivity.class,bundle, SETTINGPASSWORD);
        }
    }

    /**
     * The argument is ignored and every field is re-read from bankCardInfo, so other methods call
     * this with null just to revalidate.
     */
    public void afterTextChanged(Editable s) {
        judgeDataValid();
    }

    /**
     *手机号监听
     * @param s
     */
    public void afterMobileTextChanged(Editable s) {
        //手机号为11位时验证码按钮才可点击
        tvidentifyclickable.set(!TextUtils.isEmpty(bankCardInfo.getMobile()) && bankCardInfo.getMobile().length() == 11);
        judgeDataValid();
    }

    /**
     * 判断用户是否全部数据有效
     *
     */
    private void judgeDataValid() {
        boolean isDataValid = isBaseDataValid();
        // Debit cards (2) need only the base fields. Credit cards (3) also need CVV and expiry.
        if(bankCardInfo.getCardType() == 2){

        }else if(bankCardInfo.getCardType() == 3){
            String cvvma = bankCardInfo.getCvvma();
            String yxq = bankCardInfo.getValidity();
            if(TextUtils.isEmpty(cvvma) || TextUtils.isEmpty(yxq)){
                isDataValid = false;
            }
        }

        isCommitBtnCLickable.set(isDataValid);
    }

    /**
     * 判断base_data区的数据是否有效
     *
     * @return
     */
    private boolean isBaseDataValid() {
        // Card number, name, mobile and bank name must all be non-empty. The SMS code is required
        // except in reset mode.
        String cardNo = bankCardInfo.getCardId();
        String userName = bankCardInfo.getUsername();
        String mobile = bankCardInfo.getMobile();
        String bankName = bankCardInfo.getBankname();
        return !TextUtils.isEmpty(cardNo) && !TextUtils.isEmpty(userName) && !TextUtils.isEmpty(mobile) &&
                !TextUtils.isEmpty(bankName) && ("forgotpassword".equals(type) ? true:!TextUtils.isEmpty(identity.get()));
    }

    /**
     *选择所属银行
     * @param view
     */
    public void onSelectBankClick(View view){
        Bundle bundle = new Bundle();
        // Passes the current selection to the picker when one exists, with type "addbankcard".
        if (bankData != null)
            bundle.putSerializable(BANKINFO,bankData);
        bundle.putString("type","addbankcard");
        callback.doIntentForResult(SelectBankActivity.class,bundle,SELECTBANK);
    }

    public void onActivityResult(int requestCode,int resultCode,Intent data){
        // Only RESULT_OK replies are handled, so a cancelled screen leaves the form unchanged.
        if(resultCode == Activity.RESULT_OK) {
            switch (requestCode){
                case SELECTBANK:
                    Bundle bundle = data.getExtras();
                    if(bundle!=null) {
                        // The picked bank's title becomes the bank name, then the form is
                        // revalidated.
                        bankData = (BankData) bundle.getSerializable(BANKINFO);
                        bankCardInfo.setBankname(bankData.getTitle());
                        afterTextChanged(null);
                    }
                    break;
                case SETTINGPASSWORD:
                    // The password reset is done, so this screen closes with RESULT_OK and no
                    // data.
                    callback.setResultCode(Activity.RESULT_OK,null);
                    callback.finishActivity();
                    break;
                case BINDCARDRESULTOK:
                    Bundle bundle1 = new Bundle();
                    // Returns the form under "bankcard", with the bank id from sendIdentify and
                    // the picked bank's icon.
                    bankCardInfo.setId(binkid);
                    bankCardInfo.setIcon(bankData.getIcon());
                    bundle1.putSerializable("bankcard",bankCardInfo);
                    callback.setResultCode(Activity.RESULT_OK,bundle1);
                    callback.finishActivity();
                    break;
                default:break;
            }
        }
    }

    public void agreementOnclick(View view){

    }
    /*===========================================开始绑卡等待验证码逻辑===================================*/
    private String binkid;
    /**
     * Submits the card details to get an SMS code; credit cards also send CVV and expiry. The
     * button is disabled during the call. On success, the countdown starts, onBindSuccess is
     * called and the returned bank id is stored in binkid for onCommitBtnClick. On any failure,
     * binkid is cleared and the button is re-enabled.
     */
    public void sendIdentify(View view){
        if(TextUtils.isEmpty(bankCardInfo.getMobile())){
            callback.showToast("请填写手机号");
            return;
        }
        callback.showLoaddingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("cardType",String.valueOf(bankCardInfo.getCardType()));
        params.put("cardId",String.valueOf(bankCardInfo.getCardId()).replaceAll(" ",""));
        params.put("mobile",bankCardInfo.getMobile());
        if(bankCardInfo.getCardType() == 3){
            params.put("cvvma",bankCardInfo.getCvvma());
            params.put("validity",bankCardInfo.getValidity());
        }
        tvidentifyclickable.set(false);
        HttpUtils.request(subscription,
                RxRequest.createService(LLWalletService.class, 7).llbankBind(params),
                new ServiceCallback<BaseData<BankId>>() {
            @Override
            public void onError(Throwable e) {
                callback.dismissLoaddingDialog();
                tvidentifyclickable.set(true);
                binkid = "";
            }

            @Override
            public void onNext(BaseData<BankId> data) {
                callback.dismissLoaddingDialog();
                if ("1".equals(data.getStatus_code())) {
                    time.start();
                    callback.onBindSuccess();
                    binkid = data.getData().getBank_id();
                }else{
                    binkid = "";
                    tvidentifyclickable.set(true);
                    callback.showToast(data.getMessage());
                }
            }
        });
    }

    /**
     * Stops the countdown so that ticks stop updating the bound fields once the screen goes away.
     */
    public void cancelTimer() {
        time.cancel();
    }

    private class MyTimer extends CountDownTimer{

        public MyTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows the whole seconds left, followed by the resend text: 45000 ms left gives 45
            // and then that string. The button stays disabled while the timer ticks.
            tvidentify.set(+millisUntilFinished/1000+callback.getStringFromId(com.renvovik.llwalletbundle.R.string.can_send_repeat));
            tvidentifyclickable.set(false);
        }

        @Override
        public void onFinish() {
            // Restores the original label and re-enables sending.
            tvidentify.set(callback.getStringFromId(com.renvovik.llwalletbundle.R.string.ll_take_phone_identity));
            tvidentifyclickable.set(true);
        }
    }
}
