/*
 * Crops an image by taking a screenshot of its own window instead of decoding the source file.
 * onCreate reads image_path and save_path from the intent extras and shows the file, while
 * PhotoCropView reports the crop box through locationRect into four fields. Pressing the OK item
 * runs takeScreenShot, then cutSculpture, then savePhoto, each recycling its input bitmap. On a
 * successful save the image is passed to the media scanner and save_path is returned under "data".
 * The crop view must report a non-empty box before OK is pressed.
 */
package org.torbera.cropimage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.trading.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.torbera.cropimage.view.PhotoCropView;

/**
 * 图片剪裁界面
 *
 */
public final class ImageCropActivity extends AppCompatActivity implements PhotoCropView.onLocationListener, View.OnClickListener {

    private final static String TAG = "ImageCropActivity";

    private SimpleDraweeView photo_crop_src;
    private PhotoCropView cropview;
    private Toolbar toolbar;

    /**
     * These stay empty strings when the intent has no extras.
     */
    private String image_path = "";
    private String save_path = "";
    /**
     * Set to true only after savePhoto writes the file without an IOException; the OK handler
     * reads it to choose the result code.
     */
    private boolean photoSaved;

    /**
     * Crop box in the crop view's coordinates, as reported by locationRect.
     */
    private int startX;
    private int startY;
    private int endX;
    private int endY;
    /**
     * Title bar height in pixels. The screenshot starts below the status bar, so the crop box y
     * values are shifted down by this amount.
     */
    private float titleHeight;

    private Bundle prebundle;
    private Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_crop);
        activity = this;
        initView();
        toolbar.setNavigationIcon(R.drawable.back_icon);
        toolbar.inflateMenu(R.menu.menu_completey);
        setListener();
        titleHeight = getResources().getDimension(R.dimen.title_height);
        prebundle = getIntent().getExtras();
        if (prebundle != null) {
            image_path = prebundle.getString("image_path");
            save_path = prebundle.getString("save_path");
        }
        photo_crop_src.setImageURI(Uri.parse("file://" + image_path));
    }

    private void initView() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        photo_crop_src = (SimpleDraweeView) findViewById(R.id.photo_crop_src);
        cropview = (PhotoCropView) findViewById(R.id.photo_crop);
    }

    private void setListener() {
        cropview.setLocationListener(this);
        toolbar.setOnMenuItemClickListener(new ToolbarOnMenuItemClickListener());
        toolbar.setNavigationOnClickListener( view -> finish());
    }

    /**
     * 剪裁框的坐标
     */
    @Override
    public void locationRect(int sx, int sy, int ex, int ey) {
        this.startX = sx;
        this.startY = sy;
        this.endX = ex;
        this.endY = ey;
    }

    /**
     * 截图
     * @param activity
     * @return
     */
    private Bitmap takeScreenShot(Activity activity) {
        //View是你需要截图的View
        View view = activity.getWindow().getDecorView();
        // The decor view's drawing cache gives a bitmap of the whole window, including the status
        // bar.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap b1 = view.getDrawingCache();

        //获取状态栏高度
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // The visible display frame starts below the status bar, so its top is the status bar
        // height.
        int statusBarHeight = frame.top;

        int width = activity.getWindowManager().getDefaultDisplay().getWidth();
        //去掉状态栏
        Bitmap b = Bitmap.createBitmap(b1, 0, statusBarHeight, width, activity.getWindowManager().getDefaultDisplay().getHeight() - statusBarHeight);
        view.destroyDrawingCache();
        b1.recycle();
        return b;
    }


    /**
     * 将图片按剪裁框裁剪
     *
     * @param bit
     * @return Bitmap
     */
    private Bitmap cutSculpture(Bitmap bit) {

        // Only the start coordinates are clamped. For a box (100,200)-(600,700) with titleHeight
        // 168, the crop starts at (100,368) and is 500x500.
        if (startX < 0) startX = 0;
        if (startY < 0) startY = 0;

        Bitmap mCropBitmap = Bitmap.createBitmap(bit, startX, startY + (int) titleHeight,
                endX - startX, endY - startY);

        bit.recycle();

        return mCropBitmap;
    }

    /**
     * 让Gallery上能马上看到该图片
     */
    private void scanImage() {
        MediaScannerConnection.scanFile(this, new String[]{save_path}, null,
                (path, uri) -> finish());
    }

    /**
     * 保存图片
     *
     * @param bmpt
     * @return void
     */
    private void savePhoto(Bitmap bmpt) {
        File f;
        try {
            f = new File(save_path);

            // Any existing file at save_path is deleted first, so the new JPEG replaces it.
            if (f.exists()) {
                f.delete();
                f = new File(save_path);
            }
            FileOutputStream out = new FileOutputStream(f);
            // Written as JPEG at quality 100, whatever the file name's extension.
            bmpt.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            bmpt.recycle();
            photoSaved = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 将图片绘制到新的RGB_565位图
     *
     * @param cbitmap
     * @return Bitmap
     */
    private Bitmap getCircularBitmap(Bitmap cbitmap) {
        int width = cbitmap.getWidth();
        int height = cbitmap.getHeight();

        // RGB_565 has no alpha channel, so any transparency is lost in the copy.
        Bitmap outputBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(outputBitmap);

        Paint mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setFilterBitmap(true);
        mPaint.setDither(true);

        canvas.drawBitmap(cbitmap, 0.0f, 0.0f, mPaint);

        cbitmap.recycle();
        return outputBitmap;
    }

    private String fromInt(int val) {
        return String.valueOf(val);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        photo_crop_src.setImageBitmap(null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    private class ToolbarOnMenuItemClickListener implements Toolbar.OnMenuItemClickListener {

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            int id = item.getItemId();
            switch (id) {
                case R.id.i_ok: //剪裁并保存
                    // Each step consumes the bitmap from the step before it.
                    savePhoto(cutSculpture(takeScreenShot(activity)));
                    // A failed save returns RESULT_CANCELED with no path.
                    if (!photoSaved) {
                        setResult(RESULT_CANCELED);
                        finish();
                        break;
                    }
                    // The scan callback calls finish again once the media scanner is done.
                    scanImage();
                    //返回图片路径
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // The caller reads the saved file's path from the "data" extra.
                    bundle.putString("data",save_path);
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
            }
            return false;
        }
    }
}
