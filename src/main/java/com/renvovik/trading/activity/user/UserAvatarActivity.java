/*
 * Shows the avatar passed in by the caller and lets the user replace it from the camera or the
 * gallery, or save the shown image to the downloads folder. A toolbar edit item toggles the option
 * panel. Option clicks check runtime permissions first, and onRequestPermissionsResult resumes the
 * same action when its request code comes back granted. Picked or captured images reach
 * onActivityResult, go through cropImage to a system crop producing a 1:1, 300x300 PNG, and the
 * crop result is shown and sent to uploadAvatar. Camera and crop paths live in fields because they
 * are chosen before another activity starts and read again when its result arrives.
 */
package com.renvovik.trading.activity.user;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.FileUtil;
import com.renvovik.commonlib.util.ImagePathUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;
import com.tencent.open.utils.Global;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The option views register this activity as their click listener, so onClick below dispatches on
 * view id.
 */
public class UserAvatarActivity extends BaseTitleActivity {

	private LinearLayout optionLayout;
	private TextView phoneText;
	private TextView galleryText;
	private TextView saveText;
	private TextView cancelText;
	private SimpleDraweeView avatarImage;
	private static final String TAG = "UserAvatarActivity";
	private static final String IMAGE_MIME_TYPE = "image/*";
	/**
	 * Pick and crop codes are switched on in onActivityResult; the camera uses the literal 2 there
	 * instead of a constant.
	 */
	private static final int REQUEST_PICK_IMAGE = 123;
	private static final int REQUEST_CROP_IMAGE = 124;
	private MenuItem editMenuItem;
	public static final int AVATAR_REQUEST_CODE = 23994;
	/**
	 * Static, so it is shared by every instance of this activity; openCamera sets it just before
	 * launching the camera and the camera branch of onActivityResult reads it, treating null or
	 * empty as no capture started.
	 */
	private static String cameraImagePath; //表示照片的路径
	/**
	 * Set in cropImage before the crop starts; the crop branch of onActivityResult reads the path
	 * to find the output, and the name serves as the gallery title below N.
	 */
	private String cropFilePath;
	private String cropFileName;
	private Uri cropOutputUri;

	@Override
	public String setTitle() {
		return getString(R.string.persional_avatar);
	}

	@Override
	public void initView() {
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		toolbar.inflateMenu(R.menu.menu_edit);
		editMenuItem = toolbar.getMenu().findItem(R.id.i_edit);
		optionLayout = (LinearLayout) this.findViewById(R.id.ll_option);
		phoneText = (TextView) this.findViewById(R.id.tv_phone);
		galleryText = (TextView) this.findViewById(R.id.tv_galley);
		saveText = (TextView) this.findViewById(R.id.tv_save);
		cancelText = (TextView) this.findViewById(R.id.tv_cancel);
		avatarImage = (SimpleDraweeView) this.findViewById(R.id.sdv_img);

		phoneText.setOnClickListener(this);
		galleryText.setOnClickListener(this);
		saveText.setOnClickListener(this);
		cancelText.setOnClickListener(this);
		toolbar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// Toggles the option panel between visible and gone; returning true marks the click as
		// handled.
		editMenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

			@Override
			public boolean onMenuItemClick(MenuItem item) {
				if (optionLayout.getVisibility() == View.VISIBLE) {
					optionLayout.setVisibility(View.GONE);
				} else {
					optionLayout.setVisibility(View.VISIBLE);
				}
				return true;
			}
		});
		// Runs after all views are bound because it writes into avatarImage.
		this.loadImageFromIntent();

	}

	private boolean isSdCardMounted() {
		return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
	}

	/**
	 * 加载界面传过来的头像
	 */
	private void loadImageFromIntent() {
		// Needs extras on the launching intent; a null or empty "IMG" string leaves the view as
		// laid out.
		String path = getIntent().getExtras().getString("IMG");
		if (path != null && !path.equals("")) {
			// The drawing cache is enabled so the save option can read the shown bitmap with
			// getDrawingCache.
			avatarImage.setDrawingCacheEnabled(true);
			avatarImage.setImageURI(Uri.parse(path));
		}
	}

	/**
	 * 上传图片
	 */
	private void uploadAvatar(final File imageFile, final String saveAvatarPath) {

		// A null file sends nothing and shows no toast.
		if (imageFile != null) {
			CommonUtils.showToast(activity, "正在更新头像...");
			// The same file body is passed on its own and inside an "avatar" form part, matching
			// the two parameters of modifyUserImage.
			RequestBody
					imageBody = RequestBody
					.create(MediaType.parse("multipart/form-data"), imageFile);
			MultipartBody.Part imagePart = MultipartBody.Part
					.createFormData("avatar",
							imageFile
									.getName(), imageBody);
			// The disposable is kept in subscription; the call runs on the io scheduler and
			// results arrive on the main thread, where the callbacks touch views and finish the
			// activity.
			subscription.add(RxRequest
					.create(4)
					.modifyUserImage(
							imageBody, imagePart)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread()).subscribeWith(
							new RenvovikObserver(activity) {

								@Override
								public void onNext(Object response) {
									handleUploadResult((Base) response);
								}

								@SuppressWarnings("unused")
								public void handleUploadResult(Base result) {
									JLog.jsonD("UserAvatarActivity", "obj = ", result);
									// Status code "1" counts as success: the local file URI is
									// posted under event 1301, the path goes back to the caller
									// under "save_path" with RESULT_OK, and the activity finishes.
									if ("1".equals(result.getStatus_code())) {
										CommonUtils.showToast(UserAvatarActivity.this.activity, "头像更换成功");
										RxBus.getInstance().post(
												1301,
												new EventInfo("file://" + String
														.valueOf(imageFile)));
										Intent returnIntent = new Intent();
										Bundle bundle = new Bundle();
										bundle.putString("save_path", saveAvatarPath);
										returnIntent.putExtras(bundle);
										setResult(RESULT_OK, returnIntent);
										finish();
									}

									// Runs for every response, so after a success the server
									// message follows the success toast.
									CommonUtils.showToast(UserAvatarActivity.this.activity, result.getMessage());

								}
							}));

		}

	}

	/**
	 * 将图片保存到下载目录并通知图库
	 */
	private void saveBitmap(Bitmap bitmap) {
		// A null bitmap or unmounted external storage ends with a toast and no file written.
		if (bitmap == null) {
			Toast.makeText(activity, getString(R.string.save_failed), Toast.LENGTH_SHORT).show();
			return;
		}
		if (!isSdCardMounted()) {
			Toast.makeText(activity, getString(R.string.no_sdcard), Toast.LENGTH_SHORT).show();
			return;
		}
		// The name is the epoch milliseconds at save time, e.g. 1500000000000.jpg, so repeated
		// saves get distinct files.
		String bitmapName = new Date().getTime() + ".jpg";
		String path = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator;
		File folder = new File(path);
		// mkdir creates only the last level, which is the downloads folder directly under the
		// storage root.
		if (!folder.exists())
			folder.mkdir();
		File file = new File(path, bitmapName);
		if (file.exists()) {
			file.delete();
		}
		try {
			FileOutputStream fileOutputStream = new FileOutputStream(file);
			// The inner finally closes the stream even if compress or flush throws; the outer
			// catch then shows the failure toast.
			try {
				bitmap
						.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
				fileOutputStream.flush();
			} finally {
				fileOutputStream.close();
			}
			Toast.makeText(activity, "保存地址:" + path + bitmapName, Toast.LENGTH_LONG)
					.show();
			JLog.i("UserAvatarActivity", "保存地址:" + path + bitmapName);
			// The panel is hidden only after the file was written.
			optionLayout.setVisibility(View.GONE);
			try {
				// A media store copy is added too; if that fails it is only logged and the scanner
				// broadcast still goes out.
				MediaStore.Images.Media
						.insertImage(getContentResolver(), file.getAbsolutePath(), bitmapName, null);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			// 最后通知图库更新
			this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
					Uri.parse("file://" + Environment.getExternalStorageDirectory())));
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(activity, getString(R.string.save_failed), Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 打开相册
	 */
	private void openGallery() {
		// ACTION_PICK on the external images URI with an image type asks a gallery for one image,
		// returned under REQUEST_PICK_IMAGE.
		Intent imageIntent = new Intent(Intent.ACTION_PICK, null);
		// 如果限制上传到服务器的图片类型时可以直接写如："image/jpeg 、 image/png等的类型",
		// 比如我要求上传jpg的图片,则写成"image/jpeg"
		imageIntent
				.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_MIME_TYPE);
		// From N on, an output URI under files/jushiimages is offered through the FileProvider
		// authority with read and write grants; the result branch still takes the image from
		// data.getData().
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			File imageFile = new File(activity.getFilesDir(), "jushiimages");
			File newFile = new File(imageFile, System.currentTimeMillis() + ".png");
			Uri imageUri = FileProvider.getUriForFile(activity, "com.renvovik.trading.FileProvider", newFile);
			imageIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
			imageIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			imageIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
		}
		startActivityForResult(imageIntent, REQUEST_PICK_IMAGE);
	}

	/**
	 * 拍摄照片
	 */
	private void openCamera() {
		// The capture target is a timestamped JPEG in the shared image directory.
		cameraImagePath = FileUtil.getBaseImageDir() + System.currentTimeMillis() + ".jpg";
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		intent.putExtra("orientation", 0);
		// From N on a content URI from the FileProvider is passed, since file URIs may not leave
		// the app there; older versions get a plain file URI.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider
					.getUriForFile(this, "com.renvovik.trading.FileProvider", new File(cameraImagePath)));
		} else {
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri
					.fromFile(new File(cameraImagePath)));
		}
		// Code 2 is matched by the camera branch of onActivityResult.
		startActivityForResult(intent, 2);

	}

	/**
	 * 裁剪图片
	 * @param uri
	 */
	private void cropImage(Uri uri) {
		JLog.d(TAG, "=====crop====");
		// Name and path are timestamped, e.g. 1500000000000.png in the base image directory.
		cropFileName = System.currentTimeMillis() + ".png";
		cropFilePath = FileUtil.getBaseImageDir() + cropFileName;
		File cropFile = new File(cropFilePath);
		// The output is a file URI on every version; only the input becomes a content URI on N and
		// later.
		cropOutputUri = Uri.fromFile(cropFile);
		Intent intent = new Intent("com.android.camera.action.CROP");
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			cropFilePath = cropFile.getAbsolutePath();
			JLog.d(TAG, "=====outPutUri====" + cropOutputUri + "  cropFilePath:" + cropFilePath);
			intent.setDataAndType(uri, IMAGE_MIME_TYPE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, cropOutputUri);
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
		} else {
			// Between KitKat and N the picked URI is resolved to a real file path and passed as a
			// file URI; before KitKat it is passed unchanged.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				String filePath = ImagePathUtil.getPath(Global.getContext(), uri);
				intent.setDataAndType(Uri.fromFile(new File(filePath)), IMAGE_MIME_TYPE);
			} else {
				intent.setDataAndType(uri, IMAGE_MIME_TYPE);
			}
			intent.putExtra(MediaStore.EXTRA_OUTPUT, cropOutputUri);
		}
		intent.putExtra("crop", "true");
		// aspectX aspectY 是宽高的比例
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		// outputX outputY 是裁剪图片宽高
		intent.putExtra("outputX", 300);
		intent.putExtra("outputY", 300);
		intent.putExtra("scale", true);
		intent.putExtra("scaleUpIfNeeded", true);
		intent.putExtra("noFaceDetection", false);
		//设置图片的输出格式
		intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
		// With return-data false the cropped image is read from cropFilePath, not from extras of
		// the result intent.
		intent.putExtra("return-data", false);
		// The crop branch of onActivityResult handles REQUEST_CROP_IMAGE.
		activity.startActivityForResult(intent, REQUEST_CROP_IMAGE);
	}

	private void requestStoragePermission() {
		// Code 99 lets onRequestPermissionsResult open the gallery once granted.
		ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 99);
	}

	private void requestCameraAndStoragePermission() {
		// Code 98 asks for storage and camera together; the camera opens only when both come back
		// granted.
		ActivityCompat
				.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 98);
	}

	private boolean hasStoragePermission() {
		return ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
	}

	private boolean hasCameraPermission() {
		return ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_phone:
				try {
					// From M on both permissions are checked at runtime; below M they are granted
					// at install, so the camera opens directly. Exceptions are only logged and the
					// panel closes either way.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
						if (hasCameraPermission() && hasStoragePermission()) {
							openCamera();
						} else {
							requestCameraAndStoragePermission();
						}

					} else {
						openCamera();
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
				optionLayout.setVisibility(View.GONE);
				break;
			case R.id.tv_galley:
				try {
					// The gallery needs only the storage permission.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
						if (hasStoragePermission()) {
							openGallery();
						} else {
							requestStoragePermission();
						}

					} else {
						openGallery();
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
				optionLayout.setVisibility(View.GONE);
				break;
			case R.id.tv_save:
				// Saves what the avatar view currently draws, via the drawing cache enabled in
				// loadImageFromIntent.
				saveBitmap(avatarImage.getDrawingCache());
				break;
			case R.id.tv_cancel:
				optionLayout.setVisibility(View.GONE);
				break;
			default:
				break;
		}

	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		switch (requestCode) {
			case 98:
				// grantResults keeps the requested order, index 0 storage and index 1 camera; the
				// length checks cover an empty array when the dialog is interrupted.
				if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
					openCamera();
				} else {
					JLog.d(TAG, "CAMERA Permission Denied");
				}
				break;
			case 99:
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					openGallery();
				} else {
					CommonUtils.showToast(activity, "您拒绝了编辑相册权限");
				}
				break;
			default:

				break;
		}
		// The base class still receives every result after the handling here.
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			case REQUEST_PICK_IMAGE:

				// Null data skips the crop entirely.
				if (data != null) {
					JLog.d(TAG, "data.getData():" + data.getData());
					// From N on the picked URI is turned into a file path and wrapped again as
					// this app's FileProvider URI before cropping.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
						File imageFile = new File(ImagePathUtil.getPath(activity, data.getData()));
						Uri imageUriNew = FileProvider
								.getUriForFile(activity, "com.renvovik.trading.FileProvider", imageFile);
						cropImage(imageUriNew);
					} else {
						getContentResolver();
						// Below N the path comes from the DATA column of the picked media store
						// row; it is shown at once and cropped as a file URI.
						Uri uri = data.getData();
						if (uri != null) {
							String[] proj = {MediaStore.Images.Media.DATA};
							// managedQuery leaves the cursor to the activity to manage, so it is
							// not closed here.
							Cursor cursor = managedQuery(uri, proj, null, null, null);
							int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
							cursor.moveToFirst();
							String path = cursor.getString(column_index);
							JLog.d(TAG, "[onActivityResult] path:" + path);
							avatarImage.setImageURI(Uri.parse("file://" + path));
							cropImage(Uri.parse("file://" + path));
						}
					}
				}
				break;
			//裁剪后的处理
			case REQUEST_CROP_IMAGE:

				//兼容7。0
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
					try {
						JLog.d(TAG, "==显示裁剪问题==");
						avatarImage.setImageURI(Uri.parse("file://" + cropFilePath));
						File file = new File(cropFilePath);
						if (file.exists()) {
							uploadAvatar(file, cropFilePath);
						} else {
							JLog.d(TAG, "裁剪图片不存在");
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

				} else {
					try {
						// Below N the crop is first added to the media store under cropFileName
						// with a timestamped description, then shown and uploaded if the file
						// exists.
						MediaStore.Images.Media.insertImage(activity.getContentResolver(), cropFilePath, cropFileName, "trading_" + System.currentTimeMillis());
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
					File file = new File(cropFilePath);
					if (file.exists()) {
						avatarImage.setImageURI(Uri.parse("file://" + cropFilePath));
						uploadAvatar(file, cropFilePath);
					} else {
						JLog.d(TAG, "裁剪图片不存在");
					}

				}
				break;
			case 2:
				JLog.d(TAG, "image_path:" + cameraImagePath + ",SDK:" + Build.VERSION.SDK_INT);
				// From N on a non-OK result or empty path stops here; otherwise the captured file
				// is wrapped as a FileProvider URI and cropped.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
					if (resultCode != RESULT_OK || cameraImagePath == null || "".equals(cameraImagePath)) {
						break;
					}
					Uri imageUri = FileProvider
							.getUriForFile(activity, "com.renvovik.trading.FileProvider", new File(cameraImagePath));
					cropImage(imageUri);
				} else {
					// Below N a captured file that exists is shown and cropped; an empty path
					// returns before the super call.
					if (cameraImagePath != null && !"".equals(cameraImagePath)) {
						File imageFile = new File(cameraImagePath);
						if (imageFile.exists()) {
							avatarImage.setImageURI(Uri.parse("file://" + cameraImagePath));
							cropImage(Uri.parse("file://" + cameraImagePath));
						}
					} else {
						return;
					}
				}
				break;
			default:
				break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public int setLayout() {
		// Layout resource handed to the base activity.
		return R.layout.activity_user_avatar;
	}
}
