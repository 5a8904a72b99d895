/*
 * Asks for Android runtime permissions in named groups through one shared instance. Each group has
 * its own request code from 1001 to 1006. check asks for the whole group as soon as any one
 * permission in it is missing. The activity must forward the answer to onRequestPermissionsResult,
 * which treats the six codes as one range and shows a single denial toast.
 */
package com.renvovik.commonlib.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.renvovik.commonlib.R;

/**
 * Runtime permissions: each check returns true when the permissions are granted, and otherwise asks
 * for them and returns false. The activity passes the answer to onRequestPermissionsResult.
 */
public class PermissionCompat {

    /**
     * The codes must stay consecutive, since onRequestPermissionsResult only handles the range
     * from REQUEST_PHONE_STATE to REQUEST_AUDIO. A new code outside that range would get no denial
     * toast.
     */
    private static final int REQUEST_PHONE_STATE = 1001;
    private static final int REQUEST_GALLERY = 1002;
    private static final int REQUEST_CALL_PHONE = 1003;
    private static final int REQUEST_READ_CONTACTS = 1004;
    private static final int REQUEST_FILE = 1005;
    private static final int REQUEST_AUDIO = 1006;

    private static PermissionCompat instance;

    public static synchronized PermissionCompat getInstance() {
        if (instance == null) {
            instance = new PermissionCompat();
        }
        return instance;
    }

    public boolean checkPhoneStatePermission(Activity activity) {
        return check(activity, REQUEST_PHONE_STATE, Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Camera and storage, for taking or picking a picture.
     */
    public boolean checkGalleryPermission(Activity activity) {
        return check(activity, REQUEST_GALLERY, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public boolean checkCallPhonePermission(Activity activity) {
        return check(activity, REQUEST_CALL_PHONE, Manifest.permission.CALL_PHONE);
    }

    public boolean checkReadContactsPermission(Activity activity) {
        return check(activity, REQUEST_READ_CONTACTS, Manifest.permission.READ_CONTACTS);
    }

    public boolean checkFilePermission(Activity activity) {
        return check(activity, REQUEST_FILE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public boolean checkReadAudioPermission(Activity activity) {
        return check(activity, REQUEST_AUDIO, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Tells the user when a permission asked here was refused.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Activity activity) {
        // Codes outside 1001 to 1006 belong to the activity's other requests and are left alone.
        if (requestCode < REQUEST_PHONE_STATE || requestCode > REQUEST_AUDIO) {
            return;
        }
        // One refusal is enough, and the toast shows at most once per answer. An empty
        // grantResults shows nothing.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.getInstance().showToast(activity.getString(R.string.permission_denied));
                return;
            }
        }
    }

    /**
     * Returns true only when every listed permission is granted. For example, with CAMERA granted
     * but WRITE_EXTERNAL_STORAGE missing, all three gallery permissions are requested and false is
     * returned. The caller must retry its action once the grant arrives.
     */
    private boolean check(Activity activity, int requestCode, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                // The full list is requested, already granted ones included, under the group's
                // single request code.
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
                return false;
            }
        }
        return true;
    }
}
