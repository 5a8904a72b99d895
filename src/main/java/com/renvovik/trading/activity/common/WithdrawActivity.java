/*
 * Lets the user request a withdrawal of money to a bank card. On start it shows the withdrawable
 * total passed in the launching intent. It fills the card number saved for this member, then asks
 * the server for bound cards and copies the one flagged default into the holder, card and bank
 * views, enabling the submit button. A text watcher keeps the typed amount within 9999999, two
 * decimals and the withdrawable total. Submitting validates the fields, fills the shared params
 * map, saves the card number and posts the request; a status of "1" returns RESULT_OK and closes
 * the screen.
 */
package com.renvovik.trading.activity.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.renvovik.commonlib.bankfit.BankFit;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.bean.BandBank;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * 提现页面
 * @description
 */
public class WithdrawActivity extends BaseTitleActivity {

    /**
     * 请求code
     */
    public static final int REQUEST_CODE = 2010;
    private EditText withdrawPriceInput; // 要提现的钱
    private TextView holdManView; // 持卡人
    private TextView cardNumView; // 银行卡号
    private TextView bankNameView; // 银行名称
    private TextView withdrawAllView; // 全部提现
    private TextView canWithdrawPriceView; // 可提现金额
    private Button submitButton; // 提交按钮
    private Bundle extras; // 跳转界面时需要的参数
    private BankFit bankFit; // 银行卡识别

    /**
     * Set from the parsed input only in submitWithdraw, just before it is put into params as
     * payout_amount.
     */
    private Double amountValue = 0.0; // 提现金额
    private String holderName = ""; // 持卡人
    private String bankName = ""; // 银行名称
    private String cardNumber = ""; // 银行卡号
    /**
     * Reused across submissions, but each submit writes the same four keys, so every request
     * carries only values from the latest attempt.
     */
    private Map<String, Object> params = new HashMap<>(); // 参数

    BigDecimal amount;

    /**
     * Withdrawable total as text from the total_price extra; the watcher parses it as a double for
     * the upper bound, and the withdraw-all button copies it verbatim into the input.
     */
    private String totalPrice = ""; // 可提现金额

    @Override
    public String setTitle() {
        return getString(R.string.withdraw);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_withdraw;
    }

    @Override
    public void initView() {
        activity = this; // 初始化当前Activity
        TAG = getClass().getSimpleName(); // 用于Log打印的标识

        /**
         * 获取控件
         */
        canWithdrawPriceView = (TextView) findViewById(R.id.tv_can_withdraw_price);
        withdrawPriceInput = (EditText) findViewById(R.id.et_withdraw_price);
        holdManView = (TextView) findViewById(R.id.et_hold_man);
        cardNumView = (TextView) findViewById(R.id.et_card_num);
        bankNameView = (TextView) findViewById(R.id.et_accout_bank);
        submitButton = (Button) findViewById(R.id.btn);
        withdrawAllView = (TextView) findViewById(R.id.tv_all_withdrwa);

        bankFit = new BankFit(activity); // 初始化银行卡识别

        // loadData runs before setListeners so totalPrice is already set when the watcher first
        // parses it.
        loadData();
        setListeners();
    }

    private void setListeners() {
        submitButton.setOnClickListener(this);
        withdrawPriceInput.addTextChangedListener(new AmountTextWatcher());
        withdrawAllView.setOnClickListener(this);
    }

    private void loadData() {
        extras = getIntent().getExtras();
        // Read without a null check: the activity expects to be started with extras containing
        // total_price.
        totalPrice = extras.getString("total_price");
        canWithdrawPriceView.setText("¥" + totalPrice); // 设置可提现的金额


        // 禁止EditText 输入效果
        bankNameView.setInputType(InputType.TYPE_NULL);
        holdManView.setInputType(InputType.TYPE_NULL);
        cardNumView.setInputType(InputType.TYPE_NULL);
        // Shows the card number stored by submitWithdraw for this member as a first value; the
        // default-bank response overwrites it when a default card is found.
        cardNumView.setText(CommonUtils.getPreference(application.getUser_2().getMember_id())); // 获取保存的银行卡号

        loadDefaultBank(); // 获取可用于提现的银行卡号

    }


    private void submitWithdraw() {
        // Prefixing "" turns the Editable into a String; an empty field gives "".
        String money = "" + withdrawPriceInput.getText();

        holderName = "" + holdManView.getText();
        bankName = "" + bankNameView.getText();
        cardNumber = "" + cardNumView.getText();

        // A lone "." would make parseDouble throw, so it is rejected before parsing.
        if (".".equals(money)) {
            CommonUtils
                    .showToast(activity, getString(R.string.input_money));
            return;
        }

        if (!CommonUtils.isEmpty(money)) {
            amountValue = Double.parseDouble(money);
            // Inputs such as "0", "0.0" or "0." all parse to zero and are refused here.
            if (0 == Double.valueOf(money)) {
                CommonUtils.showToast(activity,
                        getString(R.string.money_must_above_0));
                return;
            }
        } else {
            CommonUtils.showToast(activity,
                    getString(R.string.hint_withdraw_price));
            return;
        }


        // The bank name is not checked; an empty one is still sent as customer_bank.
        if (CommonUtils.isEmpty(holderName)) {
            CommonUtils.showToast(activity, getString(R.string.hint_hold_man));
            return;
        }

        if (CommonUtils.isEmpty(cardNumber)) {
            CommonUtils.showToast(activity, getString(R.string.hint_card_num));
            return;
        }

        params.put("payout_amount", amountValue);
        params.put("customer_name", holderName);
        params.put("customer_account", cardNumber);
        params.put("customer_bank", bankName);

        // 保存银行卡号
        CommonUtils.savePreference(cardNumber,  application.getUser_2().getMember_id());

        doWithdraw();

    }

    /**
     * 获取可用于提现的银行卡号
     */
    private void loadDefaultBank() {
        // The request runs on the io scheduler and delivers on the main thread, so
        // handleDefaultBank can update views directly.
        subscription.add(RxRequest.create(4)
                .getDefaultBank()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {

                    @Override
                    public void onNext(Object o) {
                        handleDefaultBank((BandBank) o);
                    }

                    public void handleDefaultBank(BandBank result) {
                        JLog.jsonD(TAG, "getDefaultBank", result);

                        // Status "1" means success here as in doWithdraw; any other code only
                        // shows the server message.
                        if (result.getStatus_code().equals("1")) {
                            if (result.getData() != null
                                    && result.getData().size() > 0) {
                                boolean isDefault = false;
                                // The loop does not stop at the first match; if several cards are
                                // flagged "1", the last one ends up in the views.
                                for (int i = 0; i < result.getData().size(); i++) {
                                    if (result.getData().get(i).getIs_default()
                                            .equals("1")) {
                                        holdManView.setText(result.getData()
                                                .get(i).getMember_name());

                                        cardNumView
                                                .setText(result.getData()
                                                        .get(i).getBank_card());
                                        bankNameView.setText(result.getData()
                                                .get(i).getBank_name()
                                                + result.getData().get(i)
                                                .getBank_branch());
                                        // The submit button is enabled only here and in
                                        // doWithdraw's callbacks, so without a default card it
                                        // keeps the state set by the layout.
                                        submitButton.setEnabled(true);
                                        isDefault = true;
                                    }
                                }

                                if (!isDefault) {
                                    CommonUtils.showToast(activity,
                                            getString(R.string.select_default_bank_first));
                                }
                            } else {
                                CommonUtils
                                        .showToast(activity,
                                                getString(R.string.band_bank_first));
                            }
                        } else {
                            CommonUtils.showToast(activity, result.getMessage());
                        }
                    }

                }));
    }

    /**
     * 输入金额验证
     */
    private class AmountTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // Empty text or a lone "." counts as 0 so parseDouble does not throw while the user is
            // still typing.
            String amount = (s + "").trim();
            if (CommonUtils.isEmpty(amount) || amount.equals(".")) { // 为空，设置为"0"
                amount = "0";
            }
            Double amountD = Double.parseDouble(amount);
            JLog.d(TAG, "提现金" + amountD);

            // Clamps to 9999999; setText fires this watcher again with the clamped value, which
            // then passes this check.
            if (amountD > 9999999) {
                withdrawPriceInput.setText(9999999 + "");
                String value = 9999999 + "";
                withdrawPriceInput.setSelection(value.length()); // 将光标移动到末尾
                CommonUtils.showToast(activity,
                        getString(R.string.please_input_sure_money));

                return;
            }

            // When the check reports more than two decimals, the last typed character is removed,
            // e.g. "12.345" becomes "12.34".
            if (CommonUtils.isOverPointValue(amount, 2)) { // 最多保留两位小数
                String trimmed = amount.substring(0, amount.length() - 1);
                withdrawPriceInput.setText(trimmed);
                JLog.d(TAG, "提现金b" + trimmed);
                withdrawPriceInput.setSelection(trimmed.length()); // 将光标移动到末尾
            }

            // An entry above the parsed total is replaced by the total itself, e.g. total "100.50"
            // and input "200" leaves "100.50".
            if (amountD > Double.parseDouble(totalPrice)) { // 大于可提现的金额
                String value = totalPrice;
                withdrawPriceInput.setText(value);
                CommonUtils.showToast(activity,
                        getString(R.string.total_price_over));

                return;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * 根据卡号自动获取银行名称
     */
    private class CardNumFocusListener implements View.OnFocusChangeListener {


        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                String cardCodeNumber = ("" + cardNumView.getText()).trim();
                if (cardCodeNumber.length() >= 12) {
                    bankNameView.setText(bankFit.fit(cardCodeNumber));
                }
            }
        }
    }


    private void doWithdraw() {
        // Disabled before sending so a second tap cannot post a duplicate withdrawal; both onError
        // and handleResult enable it again.
        submitButton.setEnabled(false);
        LoadingDialog.show(activity, getString(R.string.wait)); // 显示加载框
        RenvovikObserver subscription1 = RxRequest.create(4)
                .withdraw(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity) {

                    @Override
                    public void onNext(Object o) {
                        handleResult((Base) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        submitButton.setEnabled(true);
                        LoadingDialog.dismiss();  // 取消显示加载框
                        // The button and dialog are restored before super.onError, so they recover
                        // whatever the base observer does with the error.
                        super.onError(e);
                    }

                    public void handleResult(Base result) {
                        submitButton.setEnabled(true);
                        LoadingDialog.dismiss();  // 取消显示加载框
                        JLog.i(TAG, "message:" + result.getMessage());

                        // The result is set before finish so the caller receives RESULT_OK; the
                        // server message is shown as a toast on success and failure alike.
                        if ("1".equals(result.getStatus_code())) {
                            setResult(Activity.RESULT_OK);
                            finish();
                        }

                        CommonUtils.showToast(activity, result.getMessage());
                    }

                });


        subscription.add(subscription1);

    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.btn: // 提交提现申请
                submitWithdraw();
                break;

            case R.id.tv_all_withdrwa: // 全部提现
                // The full total goes through the same watcher checks as typed input, and the
                // cursor is placed at its end.
                withdrawPriceInput.setText(totalPrice);
                withdrawPriceInput.setSelection(totalPrice.length());
                break;

            default:
                break;
        }
    }
}
