package com.renvovik.publiclib.activity.user;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.view.MenuItem;
import android.view.View;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.ImagePathUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.ToastUtil;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.callback.user.UserAvatarViewCallback;
import com.renvovik.publiclib.business.viewmodel.user.UserAvatarVM;
import com.renvovik.publiclib.databinding.ActivityUserAvatarBinding;

import java.io.File;

/**
 * 用户头像
 */

public class UserAvatarActivity extends BaseNewLibTitleBindingActivity
        implements UserAvatarViewCallback {

    private final String tag = UserAvatarActivity.class.getSimpleName();
    private ActivityUserAvatarBinding binding;
    private UserAvatarVM viewModel;
    private MenuItem editMenuItem;

    @Override
    public String setTitle() {
        return getString(R.string.persional_avatar);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        // The cast holds only while setLayout returns the layout whose generated binding is
        // ActivityUserAvatarBinding.
        binding = (ActivityUserAvatarBinding) baseBinding;
        binding.setVm(viewModel);
        toolbar.inflateMenu(R.menu.menu_edit);
        // The lookup must follow inflateMenu, because until then the menu has no item with this
        // id.
        editMenuItem = toolbar.getMenu().findItem(R.id.i_edit);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        editMenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Each click flips the options panel between visible and gone.
                if (viewModel.llOptionVisible.get() == View.VISIBLE) {
                    viewModel.llOptionVisible.set(View.GONE);
                } else {
                    viewModel.llOptionVisible.set(View.VISIBLE);
                }
                return true;
            }
        });
        // getAvatarBitmap reads this view's drawing cache, which is only kept once it is
        // enabled here.
        binding.sdvImg.setDrawingCacheEnabled(true);
        viewModel.getIntent();
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new UserAvatarVM(this);
        return viewModel;
    }

    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_user_avatar;
    }

    @Override
    public Bitmap getAvatarBitmap() {
        // Returns the view's cached bitmap, so the view model can read the image currently shown.
        return binding.sdvImg.getDrawingCache();
    }

    @Override
    public void startIntentForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void startIntent(Intent intent) {
        // Despite its name, this delivers the intent with sendBroadcast, so it reaches broadcast
        // receivers and never starts an activity.
        sendBroadcast(intent);
    }

    @Override
    public ContentResolver getContentResolver2() {
        // Exposes the activity's ContentResolver to the view model, which holds no Context of its
        // own.
        return getContentResolver();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 98 asked for two permissions and needs both granted before the camera starts; code
        // 99 needs one for the gallery. An empty result array is treated as denied.
        switch (requestCode) {
            case 98:
                // Index 0 is WRITE_EXTERNAL_STORAGE and index 1 is CAMERA, following the array
                // order in requestCameraAndStoragePermission.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    viewModel.startForCamera();
                } else {
                    JLog.i(tag, "CAMERA Permission Denied");
                }
                break;
            case 99:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    viewModel.startForGalley();
                } else {
                    CommonUtils.showToast("您拒绝了编辑相册权限");
                }
                break;
            default:
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Uri uri;
        File file;
        switch (requestCode) {
            case 2:
                // The camera result carries no image data that is used here; the picture is read
                // from viewModel.image_path, the path the view model stored.
                JLog.i(tag, "image_path:" + viewModel.image_path + ",SDK:" + Build.VERSION.SDK_INT);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // A cancelled capture or a missing path skips cropping.
                    if (resultCode != RESULT_OK || null == viewModel.image_path || "".equals(viewModel.image_path)) {
                        break;
                    }
                    file = new File(viewModel.image_path);
                    uri = FileProvider.getUriForFile(this, "com.renvovik.trading.FileProvider", file);
                    viewModel.startForCrop(uri);
                } else {
                    // This pre-N branch checks image_path for null, empty or a missing file
                    // before cropping.
                    if (null == viewModel.image_path || "".equals(viewModel.image_path)) {
                        return;
                    }
                    file = new File(viewModel.image_path);
                    if (file.exists()) {
                        // Before cropping, the picture is shown straight away by pointing imgurl
                        // at the local file.
                        viewModel.imgurl.set("file://" + viewModel.image_path);
                        viewModel.startForCrop(Uri.parse("file://" + viewModel.image_path));
                    }
                }
                break;
            case 123:
                // Code 123 is the gallery pick; a null data intent, as when nothing is picked,
                // leaves everything unchanged.
                if (null != data) {
                    JLog.i(tag, "data.getData():" + data.getData());
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // The picked content uri is resolved to a filesystem path, then re-wrapped
                        // as a FileProvider uri the crop app can open.
                        file = new File(ImagePathUtil.getPath(this, data.getData()));
                        uri = FileProvider.getUriForFile(this, "com.renvovik.trading.FileProvider", file);
                        viewModel.startForCrop(uri);
                    } else {
                        Uri originalUri = data.getData();
                        if (originalUri != null) {
                            // Before N, the MediaStore DATA column of the picked uri gives the
                            // image's file path; managedQuery ties the cursor to this activity.
                            Cursor cursor = managedQuery(originalUri, new String[]{MediaStore.Images.Media.DATA}, null,
                                    null, null);
                            if (cursor == null) {
                                ToastUtil.getInstance().showToast("文件不存在");
                                return;
                            }
                            int index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                            // Only the first row is read, since a single picked uri yields one
                            // image.
                            cursor.moveToFirst();
                            String imgPath = cursor.getString(index);
                            JLog.i(tag, "[onActivityResult] path:" + imgPath);
                            viewModel.imgurl.set("file://" + imgPath);
                            viewModel.startForCrop(Uri.parse("file://" + imgPath));
                        }
                    }
                }
                break;
            case 124:
                // Code 124 is the crop activity's return; tailor receives only the result code,
                // and it decides what to do with the cropped image.
                viewModel.tailor(resultCode);
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void requestStoragePermission() {
        // The request code must stay 99 to match the gallery branch of onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 99);
    }

    @Override
    public void requestCameraAndStoragePermission() {
        // Code 98 and this array order are what onRequestPermissionsResult checks before starting
        // the camera.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 98);
    }

    @Override
    public boolean hasStoragePermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public Uri getUriForFile(File file) {
        // Uses the same authority as the result handlers, so uris built here and there come from
        // one provider.
        return FileProvider.getUriForFile(this, "com.renvovik.trading.FileProvider", file);
    }

    @Override
    public File getAvatarFile() {
        // Returns the app's private files directory, not an image file, so the view model picks
        // the avatar's file name itself.
        return getFilesDir();
    }
}
