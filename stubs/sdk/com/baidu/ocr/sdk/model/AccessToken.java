/*
 * Stand-in for the Baidu OCR SDK token com.baidu.ocr.sdk.model.AccessToken (not served).
 */
package com.baidu.ocr.sdk.model;

public class AccessToken {

    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
