/*
 * Holds one bank card entry of the bank info list as observable strings. The setters for bank
 * card, bank name, card type and icon each store the value and then call notifyPropertyChanged,
 * inherited through Base, with the matching BR id, so views bound to that getter re-read it. The
 * id, mobile and no_agree setters only store, so a bound view does not refresh when they change.
 */
package com.renvovik.httpbundle.bean.llwallet;

import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.BR;

/**
 * The data of the BaseListData answer of /api/wallet/bankinfo (LLWalletService.getBankinfo).
 */
public class LLBank extends Base {

    private String bank_card;
    private String bank_name;
    private String card_type;
    private String icon;
    private String id;
    private String mobile;
    private String no_agree;
    private String pay_type;

    @Bindable
    public String getBank_card() {
        return bank_card;
    }

    public void setBank_card(String bank_card) {
        this.bank_card = bank_card;
        // The notify comes after the assignment because bound views call getBank_card during this
        // call; notifying first would show the old card number.
        notifyPropertyChanged(BR.bank_card);
    }

    @Bindable
    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
        notifyPropertyChanged(BR.bank_name);
    }

    @Bindable
    public String getCard_type() {
        return card_type;
    }

    public void setCard_type(String card_type) {
        this.card_type = card_type;
        notifyPropertyChanged(BR.card_type);
    }

    @Bindable
    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
        notifyPropertyChanged(BR.icon);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNo_agree() {
        return no_agree;
    }

    public void setNo_agree(String no_agree) {
        this.no_agree = no_agree;
    }

    @Bindable
    public String getPay_type() {
        return pay_type;
    }
}
