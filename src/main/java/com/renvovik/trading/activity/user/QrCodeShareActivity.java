/*
 * Fetches the user's QR-code image and shows it. A stored "identity" preference picks the code
 * type. The raw image bytes are requested with the user's token through a Retrofit Call and
 * decoded into a Bitmap. The Bitmap is then installed as the placeholder of a freshly built Fresco
 * hierarchy.
 */
package com.renvovik.trading.activity.user;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import com.facebook.drawee.drawable.ProgressBarDrawable;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.net.retrofit.RxRequest;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 二维码分享界面
 */

public class QrCodeShareActivity extends BaseTitleActivity {

    private static final String LOG_TAG = QrCodeShareActivity.class.getSimpleName();
    private SimpleDraweeView qrImageView;                      //二维码图片

    @Override
    public String setTitle() {
        return getString(R.string.my_qr_code);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_qr_code_share;
    }

    @Override
    public void initView() {
        qrImageView = (SimpleDraweeView) findViewById(R.id.sdv);

        //根据当前身份选择二维码类型
        String identity = preferences.getString("identity", "buyer");
        // Any identity containing "capacity", such as "capacity_buyer", selects the "capacity"
        // code. Everything else, including the default "buyer", selects "purchase".
        identity = identity.contains("capacity") ? "capacity" : "purchase";

        Call<ResponseBody> call = RxRequest.create(4).getCodeImage(Config.getToken(), identity);
        // Runs asynchronously. On Android, Retrofit delivers these callbacks on the main thread,
        // so the view can be touched directly.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                ResponseBody body = response.body();
                // A response without a body leaves the image view unchanged.
                if (body == null) {
                    return;
                }
                Bitmap bmp;
                try {
                    bmp = BitmapFactory.decodeStream(body.byteStream());
                } finally {
                    // The body is closed even if decoding throws.
                    body.close();
                }
                GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(getResources());
                builder.setProgressBarImage(new ProgressBarDrawable());
                builder.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
                // Using the bitmap as the placeholder shows it without Fresco issuing an image
                // request of its own.
                builder.setPlaceholderImage(new BitmapDrawable(getResources(), bmp));
                qrImageView.setHierarchy(builder.build());
            }

            // Network failures leave the view as it was.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });


    }
}
