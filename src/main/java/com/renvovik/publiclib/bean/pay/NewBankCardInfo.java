/*
 * Holds a newly entered card as plain strings, each set on its own. There are setters only and no
 * getters, so the values leave the object only through field-level access, such as the JSON
 * conversion the class comment names.
 */
package com.renvovik.publiclib.bean.pay;

/**
 * A newly entered bank card a LianLian payment goes from, sent as JSON ("bank_info").
 */
public class NewBankCardInfo {
    /**
     * No field is checked or trimmed, and a field that is never set stays null.
     */
    private String cardId;
    private String cardType;
    private String cvvma;
    private String idCard;
    private String mobile;
    private String username;
    private String validity;

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCvvma(String cvvma) {
        this.cvvma = cvvma;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }
}
