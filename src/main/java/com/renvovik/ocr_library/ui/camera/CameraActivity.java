/*
 * Opens the system camera as soon as it starts and saves the returned photo as a JPEG to the path
 * given in its intent, plus a second path when one is given. It then finishes with RESULT_OK or
 * RESULT_CANCELED and attaches no data; the saved files are the output.
 */
package com.renvovik.ocr_library.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 拍照：用系统相机拍一张，存到 outputFilePath（和 outputFilePathOrg），成功时 RESULT_OK
 */
public class CameraActivity extends Activity {

    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_OUTPUT_FILE_PATH_ORG = "outputFilePathOrg";
    public static final String KEY_CONTENT_TYPE = "contentType";
    public static final String CONTENT_TYPE_BANK_CARD = "bankCard";

    private static final int REQUEST_CODE_TAKE_PHOTO = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start, so a recreated activity does not open a second camera.
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CODE_TAKE_PHOTO);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_TAKE_PHOTO && resultCode == RESULT_OK && data != null) {
            // The photo is taken from the result's "data" extra.
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            try {
                save(photo, getIntent().getStringExtra(KEY_OUTPUT_FILE_PATH));
                String orgPath = getIntent().getStringExtra(KEY_OUTPUT_FILE_PATH_ORG);
                if (orgPath != null) {
                    // The same bitmap is written again, so both files hold the same image.
                    save(photo, orgPath);
                }
                setResult(RESULT_OK);
            } catch (IOException e) {
                e.printStackTrace();
                setResult(RESULT_CANCELED);
            }
        } else {
            setResult(RESULT_CANCELED);
        }
        // The activity finishes on every path, success or failure.
        finish();
    }

    private void save(Bitmap photo, String path) throws IOException {
        FileOutputStream out = new FileOutputStream(path);
        try {
            // JPEG quality 90; the finally block closes the stream even if compress throws.
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } finally {
            out.close();
        }
    }
}
