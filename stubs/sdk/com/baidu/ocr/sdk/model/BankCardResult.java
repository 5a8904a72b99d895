/*
 * Stand-in for the Baidu OCR SDK bank card result com.baidu.ocr.sdk.model.BankCardResult (not
 * served): the app reads it from JSON with Gson, so the field names are the JSON keys.
 */
package com.baidu.ocr.sdk.model;

public class BankCardResult {

    private String bankName;
    private String bankCardNumber;

    public String getBankName() {
        return bankName;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }
}
