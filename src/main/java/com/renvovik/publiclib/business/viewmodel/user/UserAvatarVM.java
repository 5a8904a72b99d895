/*
 * Runs the avatar screen. It shows the avatar URL passed in and lets the user take a photo or pick
 * one from the gallery. The system crop activity turns the image into a 300×300 PNG, and tailor
 * handles that crop result. A successful crop is uploaded and the returned image id is stored in
 * the profile through uploadAvatarImage, modifyUserImage and modifySuccess, each step running only
 * on status "1". cropFilePath carries the crop output from startForCrop to tailor, and orginUrl
 * holds the last shown image so a cancelled or missing crop can restore it. onClicktvSave writes
 * the displayed bitmap to the Download folder as a JPEG.
 */
package com.renvovik.publiclib.business.viewmodel.user;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.bean.UploadImage;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.FileUtil;
import com.renvovik.commonlib.util.ImagePathUtil;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.callback.user.UserAvatarViewCallback;
import com.renvovik.publiclib.business.service.user.ModifyPersonInfoService;
import com.tencent.open.utils.Global;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * @Title: 用户头像页面ViewModel
 */

public class UserAvatarVM extends BaseVM {
    private UserAvatarViewCallback callback;
    private Uri outPutUri;
    public String image_path;
    /**
     * cropFileName and cropFilePath are set by startForCrop and read by tailor. avatar keeps the
     * uploaded image's URL until modifySuccess. orginUrl is the image to fall back to.
     */
    private String cropFileName, cropFilePath, avatar, orginUrl;
    private ModifyPersonInfoService service;
    //头像地址
    public ObservableField<String> imgurl = new ObservableField<>();
    //相机和系统相册底部显示
    public ObservableInt llOptionVisible = new ObservableInt(View.GONE);

    public UserAvatarVM(UserAvatarViewCallback callback) {
        super(callback);
        this.callback = callback;
        service = new ModifyPersonInfoService(subscription);
    }

    //获取传过来的值
    public void getIntent() {
        Bundle bundle = callback.getIntentData();
        // The bundle must be non-null. A missing or empty "IMG" leaves imgurl unset and orginUrl
        // null.
        String Imgurl = bundle.getString("IMG");
        if (Imgurl != null && !Imgurl.equals("")) {
            orginUrl = Imgurl;
            imgurl.set(Imgurl);
        }
    }

    /**
     * 打开系统相册
     * 兼容7.0
     */
    public void startForGalley() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // From API 24 a content Uri for a timestamped png under "jushiimages" in the avatar
        // directory is attached as the output, with read and write grants; below that the pick
        // intent carries no output. The result returns under request code 123.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            File file = new File(callback.getAvatarFile(), "jushiimages");
            File avatarImage = new File(file, System.currentTimeMillis() + ".png");
            intent.putExtra(MediaStore.EXTRA_OUTPUT, callback.getUriForFile(avatarImage));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        callback.startIntentForResult(intent, 123);
    }

    /**
     * 打开系统照相机
     * 兼容7.0
     */
    public void startForCamera() {
        // image_path is public so the result handler can find the photo. It is named by a
        // millisecond timestamp, so each capture gets its own file.
        image_path = FileUtil.getBaseImageDir() + System.currentTimeMillis() + ".jpg";
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("orientation", 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, callback.getUriForFile(new File(image_path)));
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(image_path)));//保存到指定路径
        }
        callback.startIntentForResult(intent, 2);
    }

    /**
     * 打开系统剪裁
     */
    public void startForCrop(Uri image) {
        // A fresh timestamped name on every call keeps earlier crops from being overwritten.
        cropFileName = System.currentTimeMillis() + ".png";
        cropFilePath = FileUtil.getBaseImageDir() + cropFileName;
        File cropFile = new File(cropFilePath);
        // The crop output is a file Uri on every API level; only the input Uri handling differs.
        outPutUri = Uri.fromFile(cropFile);
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cropFilePath = cropFile.getAbsolutePath();
            intent.setDataAndType(image, "image/*");
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            // From KitKat up to API 24, the picked Uri is turned into a filesystem path by
            // ImagePathUtil and passed as a file Uri; older versions pass the Uri unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                String path = ImagePathUtil.getPath(Global.getContext(), image);
                intent.setDataAndType(Uri.fromFile(new File(path)), "image/*");

            } else {
                intent.setDataAndType(image, "image/*");
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
        }
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX,outputY 是剪裁图片的宽高
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        // scale and scaleUpIfNeeded let small images be enlarged to fill 300×300. With return-data
        // false the result is read from the output file, not from intent extras. The result
        // returns under request code 124.
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        intent.putExtra("noFaceDetection", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
        intent.putExtra("return-data", false);
        callback.startIntentForResult(intent, 124);
    }

    /**
     * 剪裁结果转化
     */
    public void tailor(int resultCode) {
        // Any result other than RESULT_OK restores orginUrl in the image view.
        if (resultCode == Activity.RESULT_OK) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    File file = new File(cropFilePath);
                    // The crop counts as successful only if the output file exists. Then it is
                    // shown, remembered as orginUrl and uploaded; otherwise the previous image
                    // comes back.
                    if (file.exists()) {
                        imgurl.set("file://" + cropFilePath);//改变图像控件的路径
                        orginUrl = "file://" + cropFilePath;
                        uploadAvatarImage(file, cropFilePath);
                    } else {
                        imgurl.set(orginUrl);//改变图像控件的路径
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    // Below API 24 the crop is also put into the media store, titled cropFileName
                    // with a "trading_" timestamp description; a missing file is only logged.
                    MediaStore.Images.Media.insertImage(callback.getContentResolver2(), cropFilePath, cropFileName, "trading_" + System.currentTimeMillis());
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                File file = new File(cropFilePath);
                if (file.exists()) {
                    imgurl.set("file://" + cropFilePath);//改变图像控件的路径
                    orginUrl = "file://" + cropFilePath;
                    uploadAvatarImage(file, cropFilePath);
                } else {
                    imgurl.set(orginUrl);//改变图像控件的路径
                    return;
                }


            }
        } else {
            imgurl.set(orginUrl);//改变图像控件的路径
        }
    }

    /**
     * 拍照按钮点击事件
     */
    public void onClicktvPhone(View view) {
        try {
            // From API 23 permissions are checked at runtime. The camera needs both camera and
            // storage permission, and the gallery needs storage only.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The camera starts only with both storage and camera permissions; otherwise
                // callback.requestCameraAndStoragePermission() runs instead.
                if (callback.hasCameraPermission() && callback.hasStoragePermission()) {
                    startForCamera();
                } else {
                    callback.requestCameraAndStoragePermission();
                }
            } else {
                startForCamera();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The option panel is hidden after either branch, including when a permission request is
        // shown instead.
        llOptionVisible.set(View.GONE);
    }

    /**
     * 相册按钮点击事件
     */
    public void onClicktvGalley(View view) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (callback.hasStoragePermission()) {
                    startForGalley();
                } else {
                    callback.requestStoragePermission();
                }
            } else {
                startForGalley();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        llOptionVisible.set(View.GONE);
    }

    /**
     * 保存图像
     */
    public void onClicktvSave(View view) {
        saveImage(callback.getAvatarBitmap());
    }

    /**
     * 取消按钮点击事件
     */
    public void onClicktvCancel(View view) {
        llOptionVisible.set(View.GONE);
    }

    /**
     * 判断是否有内存卡
     */
    private boolean existSDCard() {
        // External storage counts as available only in the MEDIA_MOUNTED state, meaning mounted
        // with read and write access.
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    /**
     * 保存网络图片
     */
    private void saveImage(Bitmap bitmap) {
        if (bitmap == null) {
            callback.showToast(callback.getStringFromId(R.string.save_failed));
            return;
        }
        if (!existSDCard()) {
            callback.showToast(callback.getStringFromId(R.string.no_sdcard));
            return;
        }
        // The file goes into Download at the external storage root under a millisecond timestamp
        // .jpg name. mkdir creates only that last folder level.
        String storePath = Environment.getExternalStorageDirectory() + File.separator + "Download" + File.separator;
        String picName = new Date().getTime() + ".jpg";
        File fp = new File(storePath);
        if (!fp.exists()) {
            fp.mkdir();
        }
        File f = new File(storePath, picName);
        if (f.exists()) {
            f.delete();
        }
        try {
            FileOutputStream fos = new FileOutputStream(f);
            try {
                // JPEG quality 100. The stream is closed in finally even if compress or flush
                // throws. Any exception while writing shows save_failed.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
            callback.showToast("保存地址:" + storePath + picName);
            llOptionVisible.set(View.GONE);
            try {
                // The saved file is also added to the media store, and a media scan broadcast for
                // the storage root follows.
                MediaStore.Images.Media.insertImage(callback.getContentResolver2(), f.getAbsolutePath(), picName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            Uri uri = Uri.parse("file://" + Environment.getExternalStorageDirectory());
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            callback.startIntent(intent);
        } catch (Exception e) {
            e.printStackTrace();
            callback.showToast(callback.getStringFromId(R.string.save_failed));
        }

    }

    /**
     * 修改上传自定义头像
     */
    public void uploadAvatarImage(final File file, final String savePath) {
        if (file == null || TextUtils.isEmpty(savePath)) {
            CommonUtils.showToast("图片失效，请重新选择图片");
            return;
        }
        CommonUtils.showToast("正在更新头像...");
        // The "updating" toast is the only progress feedback, and the empty onError means a failed
        // upload shows nothing more.
        service.uploadImage(file, new ServiceCallback<BaseData<UploadImage>>() {

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseData<UploadImage> message) {
                if ("1".equals(message.getStatus_code())) {
                    // s_url is kept for the AVATAR preference in modifySuccess, while image_id is
                    // what the profile update sends.
                    avatar = message.getData().getS_url();// 图片地址
                    Map<String, Object> map = new HashMap<>();
                    // "provider" and any unrecognised identity map to "part", and only
                    // "capacity_provider" maps to "capacity". This differs from ModifyPersonInfVM,
                    // where every non-provider value maps to "capacity".
                    if (PreferenceUtil.getString("identity", "").equals("provider"))
                        map.put("identify", "part");
                    else if (PreferenceUtil.getString("identity", "").equals("capacity_provider"))
                        map.put("identify", "capacity");
                    else
                        map.put("identify", "part");
                    map.put("avatar", message.getData().getImage_id());// 图片ID
                    modifyUserImage(map, file, savePath);
                }
            }
        });
    }

    /**
     * 存储头像ID
     */
    private void modifyUserImage(Map<String, Object> map, final File file, final String savePath) {
        service.modifyPersonInfo(map, new ServiceCallback<Base>() {

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Base message) {
                if ("1".equals(message.getStatus_code())) {
                    modifySuccess(file, savePath);
                }

            }
        });

    }

    /**
     * 头像更换成功
     */
    private void modifySuccess(File file, String savePath) {
        callback.showToast("头像更换成功");
        RxBus.getInstance().send(1301, new EventInfo("file://" + file));
        // AVATAR stores the server URL, not the local path.
        PreferenceUtil.setStringValue("AVATAR", avatar);
        Bundle bundle = new Bundle();
        // The caller receives the local crop path under "save_path".
        bundle.putString("save_path", savePath);
        callback.setResultCode(Activity.RESULT_OK, bundle);
        callback.finishActivity();
    }
}
