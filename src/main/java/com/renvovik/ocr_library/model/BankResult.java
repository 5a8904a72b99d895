/*
 * Plain holder for a bank name and card number, with getters and no setters.
 */
package com.renvovik.ocr_library.model;

/**
 * 银行卡识别结果（RecognizeService 的 json）
 */
public class BankResult {

    private String bankName;
    private String bankCardNumber;

    public String getBankName() {
        return bankName;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }
}
