/*
 * Collects the payer's bank details for an offline transfer and submits them with the payment
 * parameters handed in by the caller. initView loads the "PAY" parameter map and the "MONEY"
 * amount from the intent, shows the amount on the send button, and refills the three fields from
 * preferences. Moving focus out of the card number fills the bank field through BankFit. A send
 * click validates the fields and adds them to the map, then posts it; success saves the details
 * for next time and returns RESULT_OK, while Back or the navigation button returns RESULT_CODE_PAY
 * with "PAY" set to "failed".
 */
package com.renvovik.trading.activity.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.Gson;
import com.renvovik.commonlib.bankfit.BankFit;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.bean.pay.UnifiedBean;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 线下汇款页
 */
public class OfflinePayActivity extends BaseTitleActivity {
    /**
     * Result code sent to the caller when the user leaves without paying, together with a
     * "PAY"="failed" extra.
     */
    public static final int RESULT_CODE_PAY = 1221;

    private static final String logTag = OfflinePayActivity.class.getSimpleName();

    private Context activityContext;
    private Button sendButton;
    private EditText bankNumberEdit;
    private EditText bankNameEdit;
    private EditText bankOpenEdit;
    private String money;
    /**
     * Request map supplied by the caller; submitOfflinePay adds the three bank fields to it before
     * sending.
     */
    private HashMap<String, String> payParams;


    @Override
    public String setTitle() {
        return getString(R.string.pay);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_offline_pay;
    }

    @Override
    public void initView() {
        activityContext = this;

        bankNameEdit = (EditText) findViewById(R.id.et_bank_name);
        bankNumberEdit = (EditText) findViewById(R.id.et_bank_number);
        bankOpenEdit = (EditText) findViewById(R.id.et_bank_open);
        sendButton = (Button) findViewById(R.id.btn_offline_send);

        loadExtras();

        // The amount is formatted to two decimals before being put into the button label.
        sendButton.setText(String.format(getString(R.string.pay_under_line_money), CommonUtils.getPointValue(money, 2)));
        String moneyStr = sendButton.getText().toString();
        // The larger size covers the text strictly between "￥" and the first ")", e.g. in a label
        // ending "(￥12.50)" only "12.50" is enlarged; the format string must contain both
        // characters.
        int start = moneyStr.indexOf("￥");
        int end = moneyStr.indexOf(")");
        SpannableString spannableString = new SpannableString(moneyStr);
        // The second argument true makes 18 a size in density-independent pixels.
        spannableString.setSpan(new AbsoluteSizeSpan(18, true), start + 1, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sendButton.setText(spannableString);

        bindListeners();
        // Runs after the listeners are attached; setting text does not fire the focus listener, so
        // a restored card number does not overwrite the restored bank field.
        restoreBankInfo();
    }

    private void loadExtras() {
        Bundle extras = getIntent().getExtras();
        if (null != extras) {
            payParams = (HashMap<String, String>) extras.getSerializable("PAY");
            money = extras.getString("MONEY");
            JLog.d(logTag, "amount:" + money);
        }
    }

    private void bindListeners() {
        sendButton.setOnClickListener(this);

        bankNumberEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Fills the bank field only when focus leaves the card number and more than five
                // characters were typed, replacing whatever the field held.
                if (!hasFocus) {
                    String bank = "" + bankNumberEdit.getText();
                    if (bank.length() > 5) {
                        BankFit fit = new BankFit(activity);
                        bankOpenEdit.setText(fit.fit(bank));
                    }
                }
            }
        });
    }

    @Override
    protected void onNavigationClick(View v) {
        finishWithFailure();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_offline_send:
                if (validateInput()) {
                    submitOfflinePay();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key event counts, so holding Back does not repeat; returning true keeps
        // the default Back from finishing without the failure result.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finishWithFailure();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Checks name, then card number, then bank in that order; the first empty field gets its toast
     * and stops the check, and text of spaces only passes.
     */
    private boolean validateInput() {
        if (bankNameEdit.getText().toString().equals("")) {
            CommonUtils.showToast(activityContext, getString(R.string.sure_et_bank_name));
            return false;
        } else if (bankNumberEdit.getText().toString().equals("")) {
            CommonUtils.showToast(activityContext, getString(R.string.sure_bank_number));
            return false;
        } else if (bankOpenEdit.getText().toString().equals("")) {
            CommonUtils.showToast(activityContext, getString(R.string.sure_bank_open));
            return false;
        }

        return true;
    }

    private void finishWithFailure() {
        Intent intent1 = new Intent();
        Bundle bundle1 = new Bundle();
        bundle1.putString("PAY", "failed");
        intent1.putExtras(bundle1);
        setResult(RESULT_CODE_PAY, intent1);
        finish();
    }

    /**
     * @description 恢复输入的银行信息选项
     */
    private void restoreBankInfo() {
        String name = PreferenceUtil.getString("bank_name", "");
        String bank_number = PreferenceUtil.getString("bank_number", "");
        String bank_open = PreferenceUtil.getString("bank_open", "");
        bankNameEdit.setText(name);
        // Puts the cursor at the end of the restored name.
        bankNameEdit.setSelection(name.length());
        bankNumberEdit.setText(bank_number);
        bankOpenEdit.setText(bank_open);
    }

    /**
     * @description 保存输入的银行信息选项
     */
    private void saveBankInfo(String name, String bank_number, String bank_open) {
        PreferenceUtil.setStringValue("bank_name", name);
        PreferenceUtil.setStringValue("bank_number", bank_number);
        PreferenceUtil.setStringValue("bank_open", bank_open);
    }

    private void submitOfflinePay() {
        // Concatenating with "" turns each Editable into a String; note the card number goes under
        // "pay_user" and the bank under "pay_bank".
        payParams.put("customer_name", "" + bankNameEdit.getText());
        payParams.put("pay_bank", "" + bankOpenEdit.getText());
        payParams.put("pay_user", "" + bankNumberEdit.getText());
        JLog.d(logTag, "map:" + new Gson().toJson(payParams));

        LoadingDialog.show(activity, getString(R.string.wait));
        // The request runs on the IO scheduler and its result is handled on the main thread, where
        // the dialog and views can be touched; adding it to subscription ties it to that
        // container.
        subscription.add(RxRequest.create(4).unifiedPay(payParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity, true) {
                    @Override
                    public void onNext(Object o) {
                        handleBankResult((UnifiedBean) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer handles the error first; the loading dialog must still
                        // be closed here or it would stay on screen.
                        super.onError(e);
                        LoadingDialog.dismiss();
                    }

                    public void handleBankResult(UnifiedBean unifiedBean) {
                        LoadingDialog.dismiss();
                        // Only status "1" saves the details and closes the page; any other status
                        // sets result -3 but leaves the page open so the user can edit and resend.
                        if ("1".equals(unifiedBean.getStatus_code())) {
                            // Arguments are read back from the map in the order name, card number,
                            // bank to match saveBankInfo's parameters.
                            OfflinePayActivity.this.saveBankInfo(payParams.get("customer_name"), payParams.get("pay_user"), payParams.get("pay_bank"));
                            OfflinePayActivity.this.setResult(RESULT_OK);
                            OfflinePayActivity.this.finish();
                        } else {
                            OfflinePayActivity.this.setResult(-3);
                        }
                        // The server message is shown on success and on failure alike.
                        CommonUtils.showToast(activityContext, unifiedBean.getMessage());
                    }
                }));
    }
}
