/*
 * Shows images full screen in a swipeable pager of zoomable Fresco views, with a bottom panel to
 * save the current image, take a new photo or pick one from the album. onCreate must run initViews
 * before loadImages and bindListeners, because both use the views and the pager adapter that
 * initViews creates. loadImages builds one page per URI and also fetches each decoded bitmap into
 * the bitmaps array, which the save action reads for the visible page. A new photo or a picked
 * image goes through onActivityResult into startCrop, and the cropped file's path is returned to
 * the caller under "save_path" before the activity finishes.
 */
package com.renvovik.trading.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.drawable.ProgressBarDrawable;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.renvovik.trading.R;
import com.renvovik.trading.adapter.common.SimplePagerAdapter;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.FileUtil;
import com.renvovik.commonlib.util.JLog;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.torbera.gallery.fresco.zoomable.ZoomableDraweeView;

import rx.subscriptions.CompositeSubscription;

/**
 * 查看大图fresco版
 */
public class DisplayLargeImageActivity extends AppCompatActivity implements ZoomableDraweeView.OnPicClickEventListener {

    private static final String TAG = "DisplayLargeImageActivity";
    private Toolbar toolbar;
    private Activity activity;
    /**
     * Tracks whether the option panel is shown: 1 shown, 0 hidden. The edit menu toggles on this
     * flag, not on the view's visibility, so every path that hides the panel must also reset it to
     * 0.
     */
    private int optionsVisible = 0;
    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    /**
     * Page to open first, read from the "PAGE_INDEX" extra in loadImages.
     */
    private int pageIndex = 0;
    /**
     * Holds exactly the one URI read from the "IMG" extra; pages and bitmap slots are sized from
     * it.
     */
    private List<Uri> imageUris = new ArrayList<>();
    /**
     * Shared by reference with the pager adapter, so pages added here show only after
     * notifyDataSetChanged.
     */
    private List<View> pageViews = new ArrayList<>();
    protected CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * One slot per page, indexed like pageViews; a slot stays null until its decoded bitmap
     * arrives, and saving is skipped while it is null.
     */
    private Bitmap[] bitmaps;
    private View optionLayout;
    private TextView firstOptionView;
    private TextView secondOptionView;
    private TextView saveView;
    private TextView cancelView;
    private Uri outputUri;
    public static final int REQUEST_CODE_ONE = 2014;
    public static final int REQUEST_CODE_TWO = 23994;
    public static final int REQUEST_CODE_THREE = 3214;
    /**
     * Source file for cropping; a camera capture writes here, and a picked image replaces it with
     * the picked path.
     */
    private static String cameraFilePath;
    /**
     * Destination of the crop, replaced with a new timestamped name on every startCrop.
     */
    private static String cropFilePath;
    private MenuItem editMenuItem;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_large_image_disaplay);
        activity = this;
        // Gives cameraFilePath a timestamped default, e.g. the base image directory plus
        // "1700000000000.jpg".
        cameraFilePath = FileUtil.getBaseImageDir() + System.currentTimeMillis() + ".jpg";
        initViews();
        loadImages();
        bindListeners();
    }

    private void bindListeners() {
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Toggles the option panel: with the flag at 0 it shows the panel and sets 1, otherwise it
        // hides it and sets 0. Returning true marks the click as handled.
        editMenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (optionsVisible == 0) {
                    optionLayout.setVisibility(View.VISIBLE);
                    optionsVisible = 1;
                } else {
                    optionLayout.setVisibility(View.GONE);
                    optionsVisible = 0;
                }
                return true;
            }
        });

        saveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JLog.d(TAG, "position:" + viewPager.getCurrentItem());
                // Saves only when the visible page's bitmap has arrived; a tap before decoding
                // finishes does nothing.
                if (null != viewPager && null != bitmaps && null != bitmaps[viewPager.getCurrentItem()]) {
                    saveBitmap(bitmaps[viewPager.getCurrentItem()]);
                }
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the panel with INVISIBLE rather than GONE, and resets the flag so the next
                // menu tap shows it again.
                optionLayout.setVisibility(View.INVISIBLE);
                optionsVisible = 0;
            }
        });

        //拍照
        firstOptionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh timestamp on each tap gives every capture its own file, so no earlier
                // photo is overwritten.
                cameraFilePath = FileUtil.getBaseImageDir() + System.currentTimeMillis() + ".jpg";
                CommonUtils.getImageFromCamera(activity, cameraFilePath);
            }
        });

        //从图库选择
        secondOptionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked result comes back through onActivityResult and onPickResult.
                CommonUtils.getImageFromAlbum(activity, 1);
            }
        });

        //显示的图片切换回调
        viewPager.addOnPageChangeListener(new DisplayLargeImageActivity.EmptyPageChangeListener());
    }

    /**
     * 底部对话框操作结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The camera result starts a crop of the file at cameraFilePath, but only when the
            // capture succeeded.
            case 2:
                if (resultCode == RESULT_OK) {
                    onCameraResult();
                }
                break;
            // The crop result: the cropped file's path goes back to the caller under "save_path"
            // in the launching intent, and the activity finishes. If the output URI is null,
            // nothing is returned and the activity stays open.
            case 69:
                if (resultCode == RESULT_OK) {
                    Uri resultUri = UCrop.getOutput(data);
                    if (resultUri != null) {
                        cropFilePath = resultUri.getPath();
                        Intent intent = getIntent();
                        Bundle bundle = new Bundle();
                        bundle.putString("save_path", cropFilePath);
                        intent.putExtras(bundle);
                        setResult(RESULT_OK, intent);
                        JLog.d(TAG, "save path:" + cropFilePath);
                        finish();
                    }
                }
                break;
            // The picker result is handled whatever the result code; onPickResult ignores null
            // data.
            case 11010:
                onPickResult(data);
                break;
            default:
                break;
        }
    }

    private void onCameraResult() {
        JLog.d(TAG, "cameraResult");
        setCameraFilePath(cameraFilePath);
    }

    private void setCameraFilePath(String filePath) {
        JLog.d(TAG, "filePath:" + filePath);
        cameraFilePath = filePath;
        startCrop();
    }

    /**
     * Crops the first picked path. An empty list leaves the path as "", which is still passed on
     * to the crop.
     */
    private void onPickResult(Intent data) {
        if (null != data) {
            List<String> imgUrls = data.getExtras().getStringArrayList("datas");
            String filePath = "";
            if (imgUrls.size() > 0) {
                filePath = imgUrls.get(0);
            }
            setCameraFilePath(filePath);
        }
    }

    /**
     * Crops the image at cameraFilePath into a new timestamped file under the base image
     * directory.
     */
    private void startCrop() {
        cropFilePath = FileUtil.getBaseImageDir() + System.currentTimeMillis() + ".jpg";
        String destinationFileName = cropFilePath;
        outputUri = Uri.parse("file://" + destinationFileName);
        configureCrop(UCrop.of(Uri.fromFile(new File(cameraFilePath)), outputUri)).start(this);
        JLog.i(TAG, "show" + cropFilePath + "===");
    }

    /**
     * Chooses the output format from the source path: "a.jpg" gives JPEG, "a.png" gives PNG, and
     * any other path keeps the library default. Quality is set to 70 in every case.
     */
    private UCrop configureCrop(@NonNull UCrop uCrop) {
        UCrop.Options options = new UCrop.Options();
        if (cameraFilePath.contains(".jpg")) {
            options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        } else if (cameraFilePath.contains(".png")) {
            options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        }
        options.setCompressionQuality(70);

        return uCrop.withOptions(options);
    }

    /**
     * Reads the image URI and starting page from the intent extras. Any exception, such as missing
     * extras, is caught and printed, and the pager stays empty.
     */
    private void loadImages() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        try {
            imageUris.add(Uri.parse(bundle.getString("IMG")));
            JLog.i(TAG, "path :" + bundle.getString("IMG"));
            pageIndex = bundle.getInt("PAGE_INDEX");
            if (imageUris.size() == 0) {
                saveView.setVisibility(View.GONE);
            } else {
                bitmaps = new Bitmap[imageUris.size()];
                for (int i = 0; i < imageUris.size(); i++) {
                    // Copied into a final local so each async callback writes the slot of its own
                    // page.
                    final int position = i;
                    ZoomableDraweeView zoomableDraweeView = new ZoomableDraweeView(activity);
                    GenericDraweeHierarchyBuilder hierarchyBuilder = new GenericDraweeHierarchyBuilder(getResources());
                    hierarchyBuilder.setProgressBarImage(new ProgressBarDrawable());
                    hierarchyBuilder.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
                    zoomableDraweeView.setHierarchy(hierarchyBuilder.build());
                    zoomableDraweeView.setPicClickEventListener(this);
                    // The same request drives both the on-screen controller and the separate
                    // bitmap fetch below.
                    ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(imageUris.get(i)).build();
                    PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                            .setOldController(zoomableDraweeView.getController())
                            .setImageRequest(imageRequest)
                            .build();
                    zoomableDraweeView.setController(controller);
                    DataSource<CloseableReference<CloseableImage>>
                            dataSource = Fresco.getImagePipeline().fetchDecodedImage(imageRequest, null);
                    dataSource.subscribe(new BaseBitmapDataSubscriber() {
                        @Override
                        public void onNewResultImpl(@Nullable Bitmap bitmap) {
                            JLog.d(TAG, "onNewResultImpl bitmap:" + bitmap);
                            bitmaps[position] = null == bitmap ? null : bitmap.copy(
                                    null != bitmap.getConfig() ? bitmap.getConfig() : Bitmap.Config.ARGB_8888, false);
                        }

                        @Override
                        public void onFailureImpl(DataSource dataSource) {
                        }
                    }, CallerThreadExecutor.getInstance());
                    pageViews.add(zoomableDraweeView);
                }
                // Refreshes the adapter after the pages are added, before the pager jumps to
                // pageIndex.
                pagerAdapter.notifyDataSetChanged();
                viewPager.setCurrentItem(pageIndex);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registered on the pager; every callback is empty, so changing pages triggers no work.
     */
    private class EmptyPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
            // no-op
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // no-op
        }
    }

    private void initViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The edit item comes from this inflated menu, so bindListeners must run after this to
        // find it.
        toolbar.inflateMenu(R.menu.menu_edit);
        editMenuItem = toolbar.getMenu().findItem(R.id.i_edit);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The adapter holds the still-empty pageViews list; loadImages fills it later.
        pagerAdapter = new SimplePagerAdapter(pageViews, activity);
        viewPager.setAdapter(pagerAdapter);
        optionLayout = findViewById(R.id.ll_option);
        firstOptionView = (TextView) findViewById(R.id.tv_1);
        secondOptionView = (TextView) findViewById(R.id.tv_2);
        saveView = (TextView) findViewById(R.id.tv_save);
        cancelView = (TextView) findViewById(R.id.tv_cancle);
    }

    /**
     * Writes the bitmap as a quality-100 JPEG into "Download" under external storage, named by the
     * current milliseconds. It then hides the panel, adds the file to the media store and requests
     * a media scan. A null bitmap or unmounted storage shows a toast and writes nothing, and any
     * write error shows the save-failed toast.
     */
    private void saveBitmap(Bitmap bitmap) {
        if (null == bitmap) {
            Toast.makeText(activity, getString(R.string.save_failed), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!isSdCardMounted()) {
            Toast.makeText(activity, getString(R.string.no_sdcard), Toast.LENGTH_SHORT).show();
            return;
        }
        String directoryPath = Environment.getExternalStorageDirectory() + File.separator + "Download" + File.separator;
        String fileName = new Date().getTime() + ".jpg";
        File destDir = new File(directoryPath);
        if (!destDir.exists()) {
            // mkdir creates only this last level, which works because external storage itself
            // exists once mounted.
            destDir.mkdir();
        }
        File file = new File(directoryPath, fileName);
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            } finally {
                // Closing in finally releases the stream even when compress or flush throws; the
                // outer catch then reports the failure.
                out.close();
            }
            Toast.makeText(activity, "保存地址:" + directoryPath + fileName, Toast.LENGTH_LONG).show();
            JLog.i(TAG, "保存地址:" + directoryPath + fileName);
            optionLayout.setVisibility(View.INVISIBLE);
            optionsVisible = 0;
            try {
                // A failure here is only printed, since the file is already written.
                MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), fileName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + Environment.getExternalStorageDirectory()));
            sendBroadcast(intent);// 这里Environment.getExternalStorageDirectory()是指sd根目录，如果你的目录不是这个，那么只要在这里改下这个参数就可以了。
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, getString(R.string.save_failed), Toast.LENGTH_SHORT).show();
        }
    }

    // 判断SDCARD是否存在
    private boolean isSdCardMounted() {
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    @Override
    public void clickEvent() {

    }

    @Override
    public void longClickEvent() {
    }
}
