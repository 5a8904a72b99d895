/*
 * Holds a bank card form in the bound BankCardInfo bean, with card type 2 selected at start. Type
 * switches, bank-picker results and text edits all go through afterTextChanged, which enables the
 * commit button once the required fields are filled. initData must run with the pay screen's
 * extras before commit, because it supplies pay_type, order_id and, for credit_repayment, the
 * amount and coupon. Commit checks a credit card's expiry against the current month, sends a
 * space-free copy of the card, and finishes with RESULT_OK only on status "1".
 */
package com.renvovik.publiclib.business.viewmodel.pay;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.PropertyCopy;
import com.renvovik.httpbundle.bean.BankData;
import com.renvovik.httpbundle.bean.LLPayProtalResult;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.callback.pay.BindBankCardCallback;
import com.renvovik.publiclib.business.service.pay.PayService;
import com.renvovik.publiclib.pay.activity.SelectBankActivity;
import com.renvovik.publiclib.pay.bean.BankCardInfo;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Pays an order with a new bank card: the card data goes to the LianLian pay portal as bank_info.
 * Card type 2 is debit and 3 is credit. The answer and the card go back to the pay screen under
 * "result" and "bankCardInfo".
 */
public class BindBankCardVM extends BaseVM {

    /**
     * Request code for the bank picker; onActivityResult matches on it.
     */
    public final static int SELECTBANK = 10011;
    /**
     * The same key sends the current pick to the picker and reads the new pick back.
     */
    public final static String BANKINFO = "bank_info";

    private BindBankCardCallback callback;
    private PayService service;

    public final BankCardInfo bankCardInfo = new BankCardInfo();
    public final ObservableBoolean isCommitBtnCLickable = new ObservableBoolean(false);
    /**
     * "flag" from the pay screen: the amount is within the certification limit, so a credit card
     * may be used too.
     */
    public final ObservableBoolean isCreditUseable = new ObservableBoolean(false);

    /**
     * Expiry year and month. month is compared with Calendar.MONTH + 1, so it is expected as 1 to
     * 12.
     */
    public int year;
    public int month;

    private String payType;
    private String orderId;
    private String payAmount;
    private String couponParams;
    private BankData bankData;

    public BindBankCardVM(BindBankCardCallback callBck) {
        super(callBck);
        callback = callBck;
        service = new PayService(subscription);
        // Debit is preselected, so CVV and validity are not required until credit is chosen.
        bankCardInfo.setCardType(2);
    }

    public void initData(Bundle bundle) {
        if (bundle != null) {
            payType = bundle.getString("pay_type");
            orderId = bundle.getString("order_id");
            payAmount = bundle.getString("pay_amount");
            couponParams = bundle.getString("coupon_params");
            // Without the flag, isCreditUseable stays false.
            isCreditUseable.set(bundle.getBoolean("flag", false));
        }
    }

    /**
     * 借记卡信用卡切换
     */
    public void onClickBankCardType(View view) {
        if (view.getId() == R.id.tv_credit_bankcard) {
            bankCardInfo.setCardType(3);
        } else if (view.getId() == R.id.tv_debit_bankcard) {
            bankCardInfo.setCardType(2);
        }
        // Switching type changes which fields are required, so the button state is recomputed at
        // once.
        afterTextChanged(null);
    }

    /**
     * 选择有效期
     */
    public void onSelectValidateDateClick(View view) {
        callback.showValidateDatePicker();
    }

    /**
     * 选择所属银行
     */
    public void onSelectBankClick(View view) {
        Bundle bundle = new Bundle();
        // The previous pick is passed along so the picker can show it.
        if (bankData != null)
            bundle.putSerializable(BANKINFO, bankData);
        bundle.putString("type", "addbankcard");
        callback.doIntentForResult(SelectBankActivity.class, bundle, SELECTBANK);
    }

    /**
     * 提交: pays with the new card.
     */
    public void onCommitBtnClick(View view) {
        Calendar calendar = Calendar.getInstance();
        int nowyear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, hence the + 1 in the check below.
        int nowmonth = calendar.get(Calendar.MONTH);
        if (bankCardInfo.getCardType() == 3) {
            // Example: in the third month, nowmonth is 2 and becomes 3. A card expiring that year
            // in month 2 is rejected, month 3 passes, and any earlier year is rejected.
            if (nowyear > year || (nowyear == year && (nowmonth + 1) > month)) {
                callback.showToast("有效日期不正确");
                return;
            }
        }
        // Spaces are stripped only on the copy that is sent.
        final BankCardInfo tempBankCardInfo = new BankCardInfo();
        try {
            PropertyCopy.copyProperties(bankCardInfo, tempBankCardInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Example: "6222 0000 1111" is sent as "622200001111". The bound bean keeps its spaces for
        // display.
        tempBankCardInfo.setCardId(tempBankCardInfo.getCardId().replaceAll(" ", ""));
        Map<String, String> map = new HashMap<>();
        map.put("pay_method", "bankCard");
        // The whole copied bean is serialized as JSON, including fields such as the bank icon.
        map.put("bank_info", new Gson().toJson(tempBankCardInfo));
        map.put("pay_type", payType);
        map.put("order_id", orderId);
        // Other pay types send only pay_method, bank_info, pay_type and order_id.
        if ("credit_repayment".equals(payType)) {
            map.put("pay_amount", payAmount);
            if (!CommonUtils.isEmpty(couponParams)) {
                map.put("coupon_params", couponParams);
            }
        }
        callback.showLoaddingDialog();
        service.payLLProtal(map, new ServiceCallback<LLPayProtalResult>() {
            @Override
            public void onError(Throwable e) {
                // The loading dialog is dismissed on both the error and the answer paths.
                callback.dismissLoaddingDialog();
            }

            @Override
            public void onNext(LLPayProtalResult result) {
                callback.dismissLoaddingDialog();
                if ("1".equals(result.getStatus_code())) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("result", result);
                    // The returned card is the space-free copy that was sent, not the bound bean.
                    bundle.putSerializable("bankCardInfo", tempBankCardInfo);
                    callback.setResultCode(Activity.RESULT_OK, bundle);
                    callback.finishActivity();
                } else {
                    callback.showToast(result.getMessage());
                }
            }
        });
    }

    /**
     * s is unused: the check reads bankCardInfo, so null may be passed.
     */
    public void afterTextChanged(Editable s) {
        // All five common fields must be non-empty. Credit cards additionally need CVV and
        // validity below.
        boolean isDataValid = !TextUtils.isEmpty(bankCardInfo.getCardId()) && !TextUtils.isEmpty(bankCardInfo.getUsername())
                && !TextUtils.isEmpty(bankCardInfo.getMobile()) && !TextUtils.isEmpty(bankCardInfo.getBankname())
                && !TextUtils.isEmpty(bankCardInfo.getIdCard());
        // Credit cards also need CVV and validity.
        if (bankCardInfo.getCardType() == 3
                && (TextUtils.isEmpty(bankCardInfo.getCvvma()) || TextUtils.isEmpty(bankCardInfo.getValidity()))) {
            isDataValid = false;
        }
        isCommitBtnCLickable.set(isDataValid);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == SELECTBANK && data != null && data.getExtras() != null) {
            // The picked bank fills the bank name and icon, which completes the bankname
            // requirement.
            bankData = (BankData) data.getExtras().getSerializable(BANKINFO);
            bankCardInfo.setBankname(bankData.getTitle());
            bankCardInfo.setIcon(bankData.getIcon());
            afterTextChanged(null);
        }
    }
}
