/*
 * Stand-in for the Baidu OCR SDK error com.baidu.ocr.sdk.exception.OCRError (not served).
 */
package com.baidu.ocr.sdk.exception;

public class OCRError extends RuntimeException {

    public OCRError(String message) {
        super(message);
    }
}
