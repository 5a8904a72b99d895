/*
 * Stand-in for the Baidu OCR SDK entry class com.baidu.ocr.sdk.OCR (not served). There is no OCR
 * service here: asking for an access token answers the listener with an error.
 */
package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;

public class OCR {

    private static final OCR instance = new OCR();

    private OCR() {
    }

    public static OCR getInstance() {
        return instance;
    }

    public void initAccessTokenWithAkSk(OnResultListener<AccessToken> listener, Context context, String apiKey, String secretKey) {
        listener.onError(new OCRError("OCR service is not available"));
    }

    /** No card is read here either: the listener gets an error. */
    public void recognizeBankCard(BankCardParams param, OnResultListener<BankCardResult> listener) {
        listener.onError(new OCRError("OCR service is not available"));
    }
}
