/*
 * Backs the QR-code sharing screen. getIntent shows the company name and avatar URL passed in the
 * bundle, and getData fetches a QR image from the server. The image kind is "capacity" when the
 * stored identity contains "capacity" and "purchase" otherwise; the response bytes are decoded to
 * a Bitmap, re-encoded as PNG and handed to showQrCode. Failed requests and undecodable images
 * show nothing.
 */
package com.renvovik.publiclib.business.viewmodel.personinfo;

import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.config.Config;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.publiclib.business.callback.personinfo.QrCodeShareCallBack;

import java.io.ByteArrayOutputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QrCodeShareVM extends BaseVM {
    private QrCodeShareCallBack callBack;
    private String head_url;
    public final ObservableField<String> company = new ObservableField<>();

    public QrCodeShareVM(QrCodeShareCallBack callBack) {
        super(callBack);
        this.callBack = callBack;
    }

    public void getIntent() {
        Bundle bundle = callBack.getIntentData();
        // Without a bundle, neither the company name nor the avatar link is shown.
        if (bundle != null) {
            company.set(bundle.getString("company"));
            head_url = bundle.getString("imagehead");
            callBack.showShareLink(head_url);
        }
    }

    public void getData() {
        String buyerORcapacity = "";
        // A missing preference defaults to "buyer", and "provider" also maps to "purchase";
        // "capacity_provider" maps to "capacity".
        if (PreferenceUtil.getString("identity", "buyer").contains("capacity")) {
            buyerORcapacity = "capacity";
        } else {
            buyerORcapacity = "purchase";
        }
        RxRequest.create(IService.class, 4)
                .
                        getCodeImage(Config.getHtmlVersion(), buyerORcapacity)
                .
                        enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response != null && response.body() != null) {
                            ResponseBody body = response.body();
                            Bitmap bitmap = BitmapFactory.decodeStream(body.byteStream());
                            // Closed once decoded so the response body is released.
                            body.close();

                            if (bitmap != null) {
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                // PNG is lossless, so the quality value 100 has no effect; the
                                // view receives bytes rather than the Bitmap.
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                                byte[] bytes = baos.toByteArray();

                                callBack.showQrCode(bytes);
                            }
                        }
                    }

                    // Network failures are dropped without any message.
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                    }
                });
    }

}
