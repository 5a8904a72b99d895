/*
 * Shows qualification information and lets the user replace one image. initContent shows a loading
 * dialog, binds the view model and starts the fetch. A take-photo click from the view model opens
 * the add-image dialog for a single image, with a new camera target path kept in imagePath.
 * onActivityResult then passes either the first picked path (request 11010) or that captured path
 * (request 2) to viewModel.setImageView.
 */
package com.renvovik.outboundorder.activity;

import android.content.Intent;
import android.os.Bundle;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.FileUtil;
import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.callback.QualificationInfoActivityCallback;
import com.renvovik.outboundorder.databinding.ActivityQualificationInfoBinding;
import com.renvovik.outboundorder.viewmodel.QualificationInfoActivityVM;
import com.renvovik.publiclib.utils.CommonUtils;

import java.util.List;

public class QualificationInfoActivity extends BaseNewLibTitleBindingActivity implements QualificationInfoActivityCallback {

    private QualificationInfoActivityVM viewModel;
    private ActivityQualificationInfoBinding binding;
    private final String tag = QualificationInfoActivity.class.getSimpleName();
    /**
     * Camera target path; it links takePhoto to the request-2 result, so it must be set before
     * that result arrives.
     */
    private String imagePath = "";

    @Override
    public String setTitle() {
        return getString(R.string.qualifications_infomation);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        showLoaddingDialog();
        binding = (ActivityQualificationInfoBinding) baseBinding;
        binding.setVm(viewModel);
        viewModel.getQualificationInfo();
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new QualificationInfoActivityVM(this);
        return viewModel;
    }

    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_qualification_info;
    }

    @Override
    public void onTakePhotoClicked() {
        takePhoto();
    }

    private void takePhoto() {
        imagePath = FileUtil.getBaseImageDir() + System.currentTimeMillis() + ".jpg";
        // A limit of 1 is passed because the screen holds a single image.
        CommonUtils.showAddImageDialog(QualificationInfoActivity.this, 1, imagePath);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 11010:
                if (resultCode == RESULT_OK) {
                    handlePickedImages(data);
                }
                break;
            case 2:
                if (resultCode == RESULT_OK) {
                    applyCapturedImage();
                }
                break;
        }
    }

    private void handlePickedImages(Intent data) {
        if (data != null) {
            Bundle bundle = data.getExtras();
            List<String> imageslist = bundle.getStringArrayList("datas");
            // An empty picker list sends an empty string instead of a path.
            viewModel.setImageView(imageslist.size() > 0 ? imageslist.get(0) : "");
        }
    }

    private void applyCapturedImage() {
        viewModel.setImageView(imagePath);
    }
}
