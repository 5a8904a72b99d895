/*
 * Demo screen that shows one remote image and one bundled drawable in two Fresco SimpleDraweeViews
 * looked up in initView.
 */
package com.renvovik.trading.example;

import android.net.Uri;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;

public class ImageActivity extends BaseTitleActivity {

    /**
     * Remote address that initView parses into a Uri both for the built request and for the first
     * view.
     */
    private static final String imgUrl = "http://img.ph.126.net/2DOD0_fmc_9SYyVeUczOuw==/2346375405860390873.jpg";
    private SimpleDraweeView sdv;
    private SimpleDraweeView tsdv;

    @Override
    public String setTitle() {
        return "Image Activity";
    }

    @Override
    public int setLayout() {
        return R.layout.activity_image;
    }

    @Override
    public void initView() {
        TAG = "ImageActivity";
        activity = this;
        // The request allows auto-rotation, local thumbnail previews and a full network fetch, and
        // turns progressive rendering off.
        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(imgUrl))
                .setAutoRotateEnabled(true)
                .setLocalThumbnailPreviewsEnabled(true)
                .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
                .setProgressiveRenderingEnabled(false)
                .build();
        request.getSourceFile();

        sdv = (SimpleDraweeView) findViewById(R.id.sdv);
        tsdv = (SimpleDraweeView) findViewById(R.id.tsdv);

        // setImageURI hands the address to Fresco, which fetches and shows the image
        // asynchronously with its default request settings.
        sdv.setImageURI(Uri.parse(imgUrl));
        // The second view gets a bundled drawable directly from resources, with no pipeline fetch.
        tsdv.setImageDrawable(getResources().getDrawable(R.drawable.register_complete_img));
    }

    @Override
    public void onClick(View v) {

    }
}
