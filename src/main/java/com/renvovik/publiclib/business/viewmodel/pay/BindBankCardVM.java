package com.renvovik.publiclib.business.viewmodel.pay;

import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.bean.BankData;
import com.renvovik.httpbundle.bean.LLPayProtalResult;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.bean.pay.NewBankCardInfo;
import com.renvovik.publiclib.business.callback.pay.BindBankCardCallback;
import com.renvovik.publiclib.business.service.pay.PayService;
import com.renvovik.publiclib.pay.activity.SelectBankActivity;
import com.renvovik.publiclib.pay.bean.BankCardInfo;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * 新卡支付: the card (2 debit, 3 credit) is entered and the order paid from it through LianLian; the
 * answer goes back to the pay screen with the card ("pay_result", "bankcard").
 */
public class BindBankCardVM extends BaseVM {

    public final static int SELECTBANK = 10011;
    public final static String BANKINFO = "bank_info";

    public BankCardInfo bankCardInfo = new BankCardInfo();
    /**
     * 信用卡是否可用: not when the amount is within the certification limit ("flag").
     */
    public final ObservableBoolean isCreditUseable = new ObservableBoolean(false);
    /**
     * 按钮是否可点击
     */
    public final ObservableBoolean isCommitBtnCLickable = new ObservableBoolean(false);

    public int year;
    public int month;

    private BindBankCardCallback callback;
    private PayService service;
    private BankData bankData;
    private String payType;
    private String orderId;
    private String payAmount;
    private String couponParams;

    public BindBankCardVM(BindBankCardCallback callBck) {
        super(callBck);
        callback = callBck;
        service = new PayService(subscription);
        bankCardInfo.setCardType(2);
    }

    public void initData(Bundle bundle) {
        if (bundle != null) {
            payType = bundle.getString("pay_type");
            orderId = bundle.getString("order_id");
            payAmount = bundle.getString("pay_amount");
            couponParams = bundle.getString("coupon_params");
            isCreditUseable.set(!bundle.getBoolean("flag"));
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
        if (bankData != null)
            bundle.putSerializable(BANKINFO, bankData);
        callback.doIntentForResult(SelectBankActivity.class, bundle, SELECTBANK);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == -1 && requestCode == SELECTBANK && data != null && data.getExtras() != null) {
            bankData = (BankData) data.getExtras().getSerializable(BANKINFO);
            bankCardInfo.setBankname(bankData.getTitle());
            afterTextChanged(null);
        }
    }

    /**
     * s is unused because the check reads bankCardInfo, so null may be passed.
     */
    public void afterTextChanged(Editable s) {
        boolean isDataValid = !TextUtils.isEmpty(bankCardInfo.getCardId()) && !TextUtils.isEmpty(bankCardInfo.getUsername())
                && !TextUtils.isEmpty(bankCardInfo.getIdCard()) && !TextUtils.isEmpty(bankCardInfo.getMobile())
                && !TextUtils.isEmpty(bankCardInfo.getBankname());
        if (bankCardInfo.getCardType() == 3
                && (TextUtils.isEmpty(bankCardInfo.getCvvma()) || TextUtils.isEmpty(bankCardInfo.getValidity()))) {
            isDataValid = false;
        }
        isCommitBtnCLickable.set(isDataValid);
    }

    /**
     * 提交: a credit card must not have expired (Calendar.MONTH is zero-based).
     */
    public void onCommitBtnClick(View view) {
        Calendar calendar = Calendar.getInstance();
        int nowyear = calendar.get(Calendar.YEAR);
        int nowmonth = calendar.get(Calendar.MONTH);
        if (bankCardInfo.getCardType() == 3) {
            if (nowyear > year || (nowyear == year && (nowmonth + 1) > month)) {
                callback.showToast("有效日期不正确");
                return;
            }
        }
        NewBankCardInfo cardBean = new NewBankCardInfo();
        cardBean.setCardId(bankCardInfo.getCardId().replace(" ", ""));
        cardBean.setCardType(String.valueOf(bankCardInfo.getCardType()));
        cardBean.setCvvma(bankCardInfo.getCvvma());
        cardBean.setIdCard(bankCardInfo.getIdCard());
        cardBean.setMobile(bankCardInfo.getMobile());
        cardBean.setUsername(bankCardInfo.getUsername());
        cardBean.setValidity(bankCardInfo.getValidity());
        Map<String, String> map = new HashMap<>();
        map.put("pay_method", "bankCard");
        map.put("bank_info", new Gson().toJson(cardBean));
        map.put("pay_type", payType);
        map.put("order_id", orderId);
        if ("credit_repayment".equals(payType)) {
            map.put("pay_amount", payAmount);
            if (!TextUtils.isEmpty(couponParams)) {
                map.put("coupon_params", couponParams);
            }
        }
        callback.showLoaddingDialog();
        service.payLLProtal(map, new ServiceCallback<LLPayProtalResult>() {
            @Override
            public void onError(Throwable e) {
                callback.dismissLoaddingDialog();
            }

            @Override
            public void onNext(LLPayProtalResult result) {
                callback.dismissLoaddingDialog();
                if (HttpUtils.isSuccess(result.getStatus_code())) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("pay_result", result);
                    bundle.putSerializable("bankcard", bankCardInfo);
                    callback.setResultCode(-1, bundle);
                    callback.finishActivity();
                } else {
                    callback.showToast(result.getMessage());
                }
            }
        });
    }
}
