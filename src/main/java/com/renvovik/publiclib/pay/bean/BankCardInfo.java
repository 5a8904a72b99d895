/*
 * Observable bean for the card being bound. Each @Bindable getter has a setter that stores the
 * value and then calls notifyPropertyChanged with its generated BR id, so bound views refresh. id
 * and icon are plain fields without notification.
 */
package com.renvovik.publiclib.pay.bean;

import android.databinding.Bindable;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.publiclib.BR;

/**
 * The bank card being bound: its number, type (2 debit, 3 credit), bank, the holder and his phone,
 * and for a credit card its CVV and expiry.
 */
public class BankCardInfo extends Base {

    private String bankname;
    private String cardId;
    private int cardType;
    private String cvvma;
    private String mobile;
    private String username;
    /**
     * The pay screen's picker sets this as the two-digit month, a slash and the last two digits of
     * the year.
     */
    private String validity;
    private String idCard;
    private String id;
    private String icon;

    @Bindable
    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
        // The value is stored before the notification, so observers read the new value.
        notifyPropertyChanged(BR.bankname);
    }

    @Bindable
    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
        notifyPropertyChanged(BR.cardId);
    }

    @Bindable
    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
        notifyPropertyChanged(BR.cardType);
    }

    @Bindable
    public String getCvvma() {
        return cvvma;
    }

    public void setCvvma(String cvvma) {
        this.cvvma = cvvma;
        notifyPropertyChanged(BR.cvvma);
    }

    @Bindable
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyPropertyChanged(BR.mobile);
    }

    @Bindable
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
        notifyPropertyChanged(BR.username);
    }

    @Bindable
    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
        notifyPropertyChanged(BR.validity);
    }

    @Bindable
    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
        notifyPropertyChanged(BR.idCard);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
