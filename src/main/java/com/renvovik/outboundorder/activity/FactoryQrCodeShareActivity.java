/*
 * Shows a factory's company name, round head image and QR code. The name, factory id and
 * head-image URL come from the intent extras "company", "factory_id" and "imgurl"; without extras
 * only the QR request runs. The QR code is fetched as a raw image body from the outbound-order
 * service, decoded, re-encoded as PNG and handed to Glide. The screen has no view model.
 */
package com.renvovik.outboundorder.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.config.Config;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.service.OutBoundOrderService;
import com.renvovik.outboundorder.R;
import com.renvovik.publiclib.databinding.ActivityQrCodeBinding;

import java.io.ByteArrayOutputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 功能:工厂二维码分享界面
 */
public class FactoryQrCodeShareActivity extends BaseNewLibTitleBindingActivity {
    private final String simpleName = FactoryQrCodeShareActivity.class.getSimpleName();
    private ActivityQrCodeBinding binding;

    /**
     * These three values come from the intent extras and stay null when there are none.
     */
    private String factoryId;
    private String imgUrl;
    private String companyName;

    /**
     * @return 页面标题
     */
    @Override
    public String setTitle() {
        return getString(R.string.qr_code);
    }

    /**
     * 初始化
     *
     * @param savedInstanceState 从一个活动转换到另一个活动时的数据
     */
    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivityQrCodeBinding) baseBinding;
        // The binding's first pass (no view model: a null company) runs now, not after the name is set.
        binding.executePendingBindings();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            companyName = bundle.getString("company");
            factoryId = bundle.getString("factory_id");
            imgUrl = bundle.getString("imgurl");
            binding.tvCompany.setText(companyName);
            loadCompanyHead();
        }

        loadQrCode();

    }

    /**
     * @return 类名.TAG
     */
    @Override
    public String getTAG() {
        return simpleName;
    }


    /**
     * @return 页面的资源文件
     */
    @Override
    public int setLayout() {
        return R.layout.activity_qr_code;
    }

    /**
     * @return 页面的BaseVM的实现类
     */
    @Override
    public BaseVM initViewModel() {
        return null;
    }

    private void loadCompanyHead() {
        // The placeholder shows while loading, and the loaded image is cropped to a circle.
        Glide.with(this).load(imgUrl)
                .apply(new RequestOptions()
                        .centerCrop()
                        .placeholder(getResources().getDrawable(com.renvovik.publiclib.R.drawable.user_none))
                        .priority(Priority.HIGH)
                        .circleCrop()
                )

                .into(binding.glideimageCompanyhead);


    }

    private void loadQrCode() {
        OutBoundOrderService orderInterface = RxRequest.createService(OutBoundOrderService.class, 6);
        // factoryId is null when the intent had no extras, and the request is sent anyway.
        Call<ResponseBody> call = orderInterface.getFactoryCodes(Config.getHtmlVersion(), factoryId);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (null != response && response.body() != null) {
                    // The stream is fully decoded before the body is closed, so closing it
                    // afterwards loses nothing.
                    Bitmap responseBitmap = BitmapFactory.decodeStream(response.body().byteStream());
                    response.body().close();
                    // A body that does not decode to an image leaves the QR view unchanged.
                    if (responseBitmap != null) {
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        // PNG is lossless, so the re-encoded bytes hold the decoded pixels
                        // unchanged.
                        responseBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                        byte[] bytes = baos.toByteArray();
                        // Disk and memory caches are both skipped, so the code from this response
                        // is shown, not a stored copy.
                        Glide.with(FactoryQrCodeShareActivity.this)
                                .load(bytes)
                                .apply(new RequestOptions()
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true)
                                )

                                .into(binding.glideimageQrcode);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });

    }

}
