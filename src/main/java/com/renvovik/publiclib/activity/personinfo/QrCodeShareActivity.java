/*
 * QR code screen. QrCodeShareVM reads the intent and then fetches its data, calling back with the
 * share link text and the raw image bytes, which this activity puts on the text and image views.
 */
package com.renvovik.publiclib.activity.personinfo;

import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.callback.personinfo.QrCodeShareCallBack;
import com.renvovik.publiclib.business.viewmodel.personinfo.QrCodeShareVM;
import com.renvovik.publiclib.databinding.ActivityQrCodeBinding;

/**
 * 我的二维码: the company's QR code, drawn by the backend.
 */
public class QrCodeShareActivity extends BaseNewLibTitleBindingActivity implements QrCodeShareCallBack {
    private final static String TAG = QrCodeShareActivity.class.getSimpleName();

    private ActivityQrCodeBinding binding;
    private QrCodeShareVM viewModel;

    @Override
    public String getTAG() {
        return TAG;
    }

    @Override
    public String setTitle() {
        return getString(R.string.my_qr_code);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_qr_code;
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new QrCodeShareVM(this);
        return viewModel;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivityQrCodeBinding) baseBinding;
        binding.setVm(viewModel);
        // Intent data is read before the fetch is started.
        viewModel.getIntent();
        viewModel.getData();
    }

    @Override
    public void showShareLink(String shareLink) {
        // The link text goes into the view that the layout names tvCompany.
        binding.tvCompany.setText(shareLink);
    }

    @Override
    public void showQrCode(byte[] qrData) {
        // The whole array is decoded as one encoded image. BitmapFactory returns null for bytes it
        // cannot decode, and the image view then shows nothing.
        binding.glideimageQrcode.setImageBitmap(BitmapFactory.decodeByteArray(qrData, 0, qrData.length));
    }
}
