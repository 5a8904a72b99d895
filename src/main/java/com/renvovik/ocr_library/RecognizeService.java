/*
 * Sends a photo file to the Baidu OCR SDK for bank card recognition and passes the outcome to the
 * caller's listener. A result arrives as JSON made by Gson, and an error arrives as its message
 * only.
 */
package com.renvovik.ocr_library;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.google.gson.Gson;

import java.io.File;

/**
 * 识别服务：把照片交给百度 OCR，结果以 json 交回
 */
public class RecognizeService {

    public interface ServiceListener {
        void onResult(String result);

        void onError(String error);
    }

    /**
     * 银行卡识别
     */
    public static void recBankCard(String filePath, final ServiceListener listener) {
        BankCardParams param = new BankCardParams();
        param.setImageFile(new File(filePath));
        // The outcome comes only through this listener; recBankCard itself returns nothing.
        OCR.getInstance().recognizeBankCard(param, new OnResultListener<BankCardResult>() {
            @Override
            public void onResult(BankCardResult result) {
                listener.onResult(new Gson().toJson(result));
            }

            @Override
            public void onError(OCRError error) {
                listener.onError(error.getMessage());
            }
        });
    }
}
