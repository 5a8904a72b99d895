/*
 * Drives the withdraw form. The available total arrives in the launching intent, the default bank
 * card fills holder, card number and a display label, and the amount field is corrected as the
 * user types. Submitting checks the amount, then the holder, then the card number, builds a
 * request map and sends it. Success sets RESULT_OK and finishes the screen. isbtnEnable gates the
 * commit button: typed input turns it on, and it stays off while a request is in flight. getIntent
 * needs to run before typing, since the typing handler parses canWithdraw.
 */
package com.renvovik.publiclib.business.viewmodel.wallet;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.bean.BandBank;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.callback.wallet.WithdrawViewCallback;
import com.renvovik.publiclib.business.service.wallet.MyWalletService;

import java.util.HashMap;
import java.util.Map;

/**
 * 提现ViewModel
 *
 */

public class WithdrawVM extends BaseVM {

    //将银行卡户主绑定到该字段
    public final ObservableField<String> etHoldMan = new ObservableField<>("");
    //将银行卡账号绑定到该字段
    public final ObservableField<String> etCardNum = new ObservableField<>("");
    //将开户银行账号绑定到该字段
    public final ObservableField<String> etAccoutBank = new ObservableField<>("");
    //将申请提现的钱数绑定到该字段
    public final ObservableField<String> etWithdrawPrice = new ObservableField<>();
    //将可提现的总额绑定到该字段
    public final ObservableField<String> canWithdraw = new ObservableField<>();
    /**
     * Starts false; true when the amount text is non-empty, and false for the time a withdraw
     * request is in flight.
     */
    public final ObservableBoolean isbtnEnable = new ObservableBoolean(false);

    /**
     * Bank name plus branch of the default card, sent as customer_bank; stays null if no card is
     * marked default.
     */
    private String bankBranch;

    //通过构造方法注入视图回调（Callback）
    public WithdrawVM(WithdrawViewCallback callback) {
        super(callback);
        this.callback = callback;
        myWalletService = new MyWalletService(subscription);
    }

    //提现各个模块的共同的回调
    private WithdrawViewCallback callback;
    //获取提现的逻辑
    private MyWalletService myWalletService;

    /**
     * 获取传递过来的总额
     */
    public void getIntent() {
        // canWithdraw is left unset when no bundle was passed; otherwise it takes the string
        // stored under "total_price".
        Bundle bundle = callback.getIntentData();
        if (bundle != null) {
            canWithdraw.set(bundle.getString("total_price"));
        }
    }

    //获取默认开户银行信息
    public void getDefaultBankInfo() {
        // Copies the card marked is_default "1" into the form; the loop doesn't break, so if
        // several are marked, the last one in the list wins.
        myWalletService.getDefaultBank(new ServiceCallback<BandBank>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BandBank bandBank) {
                if ("1".equals(bandBank.getStatus_code())) {
                    if (bandBank.getData() != null && bandBank.getData().size() > 0) {
                        boolean isDefault = false;
                        for (int i = 0; i < bandBank.getData().size(); i++) {
                            if (bandBank.getData().get(i).getIs_default().equals("1")) {
                                etHoldMan.set(bandBank.getData().get(i).getMember_name());
                                etCardNum.set(bandBank.getData().get(i).getBank_card());
                                // bankBranch keeps name plus branch for the request, while
                                // etAccoutBank adds the short card tail for display: name "Bank",
                                // branch "East" and card "6222001234" show "BankEast(1234)".
                                bankBranch = bandBank.getData().get(i).getBank_name() + bandBank.getData().get(i).getBank_branch();

                                StringBuffer stringBuffer = new StringBuffer(bandBank.getData().get(i).getBank_name()).
                                        append(bandBank.getData().get(i).getBank_branch())
                                        .append(getCardNumSimple(bandBank.getData().get(i).getBank_card()));
                                etAccoutBank.set(stringBuffer.toString());
                                isDefault = true;
                            }
                        }

                        if (!isDefault) {
                            CommonUtils.showToast(callback.getStringFromId(R.string.select_default_bank_first));
                        }
                    } else {
                        CommonUtils.showToast(callback.getStringFromId(R.string.band_bank_first));
                    }
                } else {
                    CommonUtils.showToast(bandBank.getMessage());
                }
            }
        });
    }

    /**
     * 请求提现
     */
    public void toRequestWithDraw() {

        String price = etWithdrawPrice.get();
        //请求的参数
        Map<String, Object> map = new HashMap<>();
        // A lone "." is rejected first because Double.parseDouble throws on it; text that
        // CommonUtils.isEmpty reports as empty goes to the last else.
        if (".".equals(price)) {
            CommonUtils.showToast(callback.getStringFromId(R.string.input_money));
        } else if (!CommonUtils.isEmpty(price)) {
            double priceDouble = Double.parseDouble(price);
            // Any value equal to zero, such as "0" or "0.00", is refused. The later checks run in
            // order, so only the first missing field is reported.
            if (0 == Double.valueOf(price)) {
                CommonUtils.showToast(callback.getStringFromId(R.string.money_must_above_0));
            } else if (CommonUtils.isEmpty(etHoldMan.get())) {
                CommonUtils.showToast(callback.getStringFromId(R.string.hint_hold_man));
            } else if (CommonUtils.isEmpty(etCardNum.get())) {
                CommonUtils.showToast(callback.getStringFromId(R.string.hint_card_num));
            } else {
                // payout_amount is sent as the parsed double, not as the typed string.
                map.put("payout_amount", priceDouble);
                map.put("customer_name", etHoldMan.get());
                map.put("customer_account", etCardNum.get());
                map.put("customer_bank", bankBranch);

                //保存银行帐号与用户的id
                CommonUtils.setBankAccountId(etCardNum.get(), callback.getUserData().getMember_id());
                //开始网络请求
                withDraw(map);
            }

        } else {
            CommonUtils.showToast(callback.getStringFromId(R.string.hint_withdraw_price));

        }

    }


    /**
     * 提交提现请求
     *
     * @param map
     */
    private void withDraw(Map<String, Object> map) {
        // The button is turned off before sending so a second tap can't submit again, and both
        // outcomes turn it back on.
        isbtnEnable.set(false);
        myWalletService.withdraw(map, new ServiceCallback<Base>() {
            @Override
            public void onError(Throwable e) {
                isbtnEnable.set(true);
                callback.dismissLoaddingDialog();
            }

            @Override
            public void onNext(Base base) {
                isbtnEnable.set(true);
                // The server message is toasted whatever the status; on status "1" the result is
                // set before the activity finishes.
                LoadingDialog.dismiss();
                if ("1".equals(base.getStatus_code())) {
                    callback.setResultCode(Activity.RESULT_OK, null);
                    callback.finishActivity();
                }
                CommonUtils.showToast(base.getMessage());
            }
        });
    }

    /**
     * 提交
     *
     * @param view
     */
    public void onCommitClick(View view) {
        toRequestWithDraw();
    }

    /**
     * 价格输入发生变化
     *
     * @param edt
     */
    public void onAfterPriceTextChanged(Editable edt) {
        // Button state depends only on whether the text is empty, judged before any of the
        // corrections below.
        if (TextUtils.isEmpty(edt)) {
            isbtnEnable.set(false);
        } else {
            isbtnEnable.set(true);
        }
        String money = (edt + "").trim();
        // Empty text or a lone "." counts as 0 so the parse below doesn't throw on them.
        if (CommonUtils.isEmpty(money) || money.equals(".")) {
            money = "0";
        }
        Double dmoney = Double.parseDouble(money);
        // Above 9,999,999 the field is reset to the cap, and the decimal and total checks are
        // skipped in that branch.
        if (dmoney > 9999999.0) {
            etWithdrawPrice.set("9999999");
            CommonUtils.showToast(callback.getStringFromId(R.string.please_input_sure_money));

        } else {
            //校验金额输入的小数位数不超过两位
            if (CommonUtils.isOverPointValue(money, 2)) {
                String substring = money.substring(0, money.length() - 1);
                etWithdrawPrice.set(substring);
            }
            // Amounts over the available total are replaced by it. canWithdraw must hold a
            // parseable number here or parseDouble throws. dmoney comes from the uncorrected text,
            // so both corrections can run on one change.
            if (dmoney > Double.parseDouble(canWithdraw.get())) {
                String canWithdraw = this.canWithdraw.get();
                etWithdrawPrice.set(canWithdraw);
                CommonUtils.showToast(callback.getStringFromId(R.string.total_price_over));
            }

        }
    }


    /**
     * For cards longer than four characters, returns the last four in parentheses, so "6222001234"
     * gives "(1234)"; shorter values are wrapped whole, and an empty string gives "()".
     */
    public static String getCardNumSimple(String bankcard) {
        String new_str = "";
        if (!TextUtils.isEmpty(bankcard) && bankcard.length() > 4) {
            new_str = new StringBuffer("(").append(bankcard.substring
                    (bankcard.length() - 4
                            , bankcard.length())).append(")").toString();
        } else {
            new_str = new StringBuffer("(").append(CommonUtils.isEmpty(bankcard) ? "" : bankcard).append(")").toString();
        }
        return new_str;
    }

    /**
     * 全部提现
     *
     * @param view
     */
    public void onWithdrawClick(View view) {
        // Puts the full available total into the amount field exactly as received.
        etWithdrawPrice.set(canWithdraw.get());
    }
}
