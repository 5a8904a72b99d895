/*
 * Lets the buyer apply for a refund on a parts order, with a reason picked from a wheel and
 * optional images. The flow matches the appeal screen: the view model calls getImageCount, starts
 * uploadImages, and gets the uploaded addresses through onUpLoadComplete, which calls applyRefund.
 * All listeners are attached before initBundle, the last step of initContent.
 */
package com.renvovik.market.activity.parts.refund;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.KeyBoardUtil;
import com.renvovik.commonlib.view.ImageSelectView;
import com.renvovik.commonlib.view.WheelPickerView;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.market.R;
import com.renvovik.market.business.callback.parts.ApplyRefundCallBack;
import com.renvovik.market.business.viewmodel.parts.ApplyRefundVM;
import com.renvovik.market.databinding.ActivityApplyRefundBinding;

import java.util.List;

/**
 * 配件订单申请退款页面
 */
public class ApplyRefundActivity extends BaseNewLibTitleBindingActivity implements ImageSelectView.OnImageUpLoadCompleteListener, ApplyRefundCallBack {

    private ApplyRefundVM viewModel;

    private ActivityApplyRefundBinding binding;

    @Override
    public String setTitle() {
        return getString(R.string.apply_refund);
    }

    @Override
    public String getTAG() {
        return ApplyRefundActivity.class.getSimpleName();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_apply_refund;
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new ApplyRefundVM(this);
        return viewModel;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivityApplyRefundBinding) baseBinding;
        binding.setVm(viewModel);
        binding.isv.setOnUploadlistener(this);
        binding.tvRefundInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the reason wheel also hides the soft keyboard so it does not cover the
                // picker.
                viewModel.whellShow.set(true);
                KeyBoardUtil.closeKeyWords(ApplyRefundActivity.this);
            }
        });
        binding.wpv.setListener(new WheelPickerView.WheelPickerViewListener() {
            @Override
            public void onOkClick(String reason) {
                // OK stores the reason before hiding the wheel; cancel hides it and leaves the
                // earlier reason unchanged.
                viewModel.refundReason.set(reason);
                viewModel.whellShow.set(false);
            }

            @Override
            public void onCancelClick() {
                viewModel.whellShow.set(false);
            }

            @Override
            public void onItemSelect(int index) {
            }
        });
        // initBundle runs only after the image and wheel listeners are in place.
        viewModel.initBundle();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2: 拍照, 11010: 相册
        if (requestCode == 2 && resultCode == RESULT_OK) {
            // Both branches require RESULT_OK, so a cancelled capture or pick adds nothing to the
            // selector.
            binding.isv.addCameraImage();
        } else if (requestCode == 11010 && resultCode == RESULT_OK) {
            binding.isv.addAlbumImage(data);
        }
    }

    @Override
    public void showRefundReasons(List<String> reasons) {
        binding.wpv.setList(reasons);
    }

    @Override
    public int getImageCount() {
        return binding.isv.getData().size();
    }

    @Override
    public void uploadImages() {
        binding.isv.uploadImage();
    }

    @Override
    public void onUpLoadComplete(String[] urls) {
        // The uploaded addresses arrive here and are passed on as the refund's images.
        viewModel.applyRefund(urls);
    }

    @Override
    public void onUpLoadFailed(Throwable t) {
        // A failed upload closes the loading dialog and re-enables the refund button so the user
        // can submit again.
        LoadingDialog.dismiss();
        viewModel.refundBtnEnable.set(true);
    }
}
