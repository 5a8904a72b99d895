/*
 * Holds one row of the balance payment list as plain strings and offers most of them to
 * data-binding layouts through @Bindable getters. There is no setter, so nothing calls
 * notifyPropertyChanged and a bound row keeps showing the parsed values.
 */
package com.renvovik.httpbundle.bean.llwallet;

import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;

/**
 * The data of the BaseListData answer of /api/wallet/balance_payments
 * (LLWalletService.getBalancePayments).
 */
public class LLBalancePayment extends Base {

    private String amount;
    private String avatar_path;
    private String create_time;
    private String id;
    private String plus_or_minus;
    private String status;
    private String title;
    private String type;

    public String getAmount() {
        return amount;
    }

    @Bindable
    public String getAvatar_path() {
        return avatar_path;
    }

    @Bindable
    public String getCreate_time() {
        return create_time;
    }

    public String getId() {
        return id;
    }

    @Bindable
    public String getPlus_or_minus() {
        return plus_or_minus;
    }

    @Bindable
    public String getStatus() {
        return status;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public String getType() {
        return type;
    }
}
