/*
 * Gives avatar logic what it needs from the view: the avatar file and current bitmap, camera and
 * storage permission checks and requests, and activity starts with or without a request code. It
 * also supplies a content resolver and file URIs.
 */
package com.renvovik.publiclib.business.callback.user;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;

import java.io.File;

public interface UserAvatarViewCallback extends BaseNewViewCallBack{
    File getAvatarFile();
    void requestCameraAndStoragePermission();
    void requestStoragePermission();
    boolean hasCameraPermission();
    boolean hasStoragePermission();
    void startIntent(Intent intent);
    void startIntentForResult(Intent intent,int requestCode);
    ContentResolver getContentResolver2();
    Uri getUriForFile(File file);
    Bitmap getAvatarBitmap();
}
