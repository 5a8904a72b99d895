/*
 * Collects an appeal reason from a wheel picker and evidence images from an image selector, then
 * submits the appeal. The view model calls getImageCount and uploadImages to start the upload. The
 * selector reports the uploaded image addresses to onUpLoadComplete, which hands them to the view
 * model's appeal call. Camera and album results come back into the selector through
 * onActivityResult.
 */
package com.renvovik.market.activity.parts.refund;

import android.content.Intent;
import android.os.Bundle;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.view.ImageSelectView;
import com.renvovik.commonlib.view.WheelPickerView;
import com.renvovik.market.R;
import com.renvovik.market.business.callback.parts.refund.AppealCallBack;
import com.renvovik.market.business.viewmodel.parts.refund.AppealVM;
import com.renvovik.market.databinding.ActivityAppealBinding;

import java.util.List;

/**
 * 配件退款申诉：有凭证图片时先上传，拿到图片地址后再提交申诉
 */
public class AppealActivity extends BaseNewLibTitleBindingActivity implements ImageSelectView.OnImageUpLoadCompleteListener, AppealCallBack {

    private final String tag = AppealActivity.class.getSimpleName();

    private AppealVM viewModel;

    private ActivityAppealBinding binding;

    @Override
    public String setTitle() {
        return getString(R.string.return_appeal);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivityAppealBinding) baseBinding;
        // The view model is bound before initData runs, so values it sets during initData reach
        // the layout.
        binding.setVm(viewModel);
        viewModel.initData();
        initListeners();
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new AppealVM(this);
        return viewModel;
    }

    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_appeal;
    }

    private void initListeners() {
        binding.isv.setOnUploadlistener(this);

        binding.wpv.setListener(new WheelPickerView.WheelPickerViewListener() {
            @Override
            public void onOkClick(String reason) {
                // OK stores the chosen reason and hides the picker; cancel only hides it and keeps
                // any earlier reason.
                viewModel.isWpvShow.set(false);
                viewModel.applealReason.set(reason);
            }

            @Override
            public void onCancelClick() {
                viewModel.isWpvShow.set(false);
            }

            @Override
            public void onItemSelect(int index) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK adds an image, so a cancelled capture or pick adds nothing; any other
        // request code falls to default and is ignored.
        switch (requestCode) {
            // 当相机返回数据了.就显示
            case 2: {
                if (RESULT_OK == resultCode) {
                    binding.isv.addCameraImage();
                }
                break;
            }
            // 相册选图返回
            case 11010: {
                if (RESULT_OK == resultCode) {
                    binding.isv.addAlbumImage(data);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onUpLoadComplete(String[] urls) {
        // The upload addresses arrive here and become the appeal's image list.
        viewModel.appeal(urls);
    }

    @Override
    public void onUpLoadFailed(Throwable t) {
    }

    @Override
    public void showAppealReasons(List<String> reasons) {
        binding.wpv.setList(reasons);
    }

    @Override
    public int getImageCount() {
        // The count is read from the selector's current data, which the camera and album results
        // add to.
        return binding.isv.getData().size();
    }

    @Override
    public void uploadImages() {
        binding.isv.uploadImage();
    }

}
