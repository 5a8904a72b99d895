/*
 * Stand-in for the Baidu OCR SDK bank card request com.baidu.ocr.sdk.model.BankCardParams (not
 * served): the photo to read.
 */
package com.baidu.ocr.sdk.model;

import java.io.File;

public class BankCardParams {

    private File imageFile;

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public File getImageFile() {
        return imageFile;
    }
}
