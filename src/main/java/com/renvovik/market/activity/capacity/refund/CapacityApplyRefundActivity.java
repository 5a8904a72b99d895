/*
 * Runs the refund request form: the user picks a reason from a wheel picker and attaches images,
 * and the request goes through CapacityApplyRefundVM with this activity as its callback.
 * initContent only binds the view model and calls initBundle. The reason row and the upload
 * callbacks are wired in bindClickListeners, which runs only when the view model calls
 * onApplyRefundSuccess. Sending goes refreshApplyRefundPage, then the image upload, then
 * onUpLoadComplete, which passes the URLs to applyRefund.
 */
package com.renvovik.market.activity.capacity.refund;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.KeyBoardUtil;
import com.renvovik.commonlib.view.ImageSelectView;
import com.renvovik.commonlib.view.WheelPickerView;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.market.R;
import com.renvovik.market.business.callback.capacity.refund.CapacityApplyRefundCallBack;
import com.renvovik.market.business.viewmodel.capacity.refund.CapacityApplyRefundVM;
import com.renvovik.market.databinding.ActivityCapacityApplyRefundBinding;

import java.util.List;

/**
 * 生产能力订单申请退款页面
 */
public class CapacityApplyRefundActivity extends BaseNewLibTitleBindingActivity implements ImageSelectView.OnImageUpLoadCompleteListener, CapacityApplyRefundCallBack {

    private final String tag = CapacityApplyRefundActivity.class.getSimpleName();

    private CapacityApplyRefundVM viewModel;

    private ActivityCapacityApplyRefundBinding binding;

    @Override
    public String setTitle() {
        return getString(R.string.apply_refund);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        // setLayout must name the layout that generates this binding, or the cast throws.
        // initViewModel must already have set viewModel.
        binding = (ActivityCapacityApplyRefundBinding) baseBinding;
        binding.setVm(viewModel);
        viewModel.initBundle();
        addAnimation();
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new CapacityApplyRefundVM(this);
        return viewModel;
    }

    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_capacity_apply_refund;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        JLog.i(tag, "onActivityResult");
        // Code 2 adds the camera image and 11010 adds the album pick from data. Results other than
        // RESULT_OK, and any other code, are ignored.
        switch (requestCode) {
            case 2: {
                if (RESULT_OK == resultCode) {
                    binding.isv.addCameraImage();
                }
                break;
            }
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

    /**
     * Each call gives tvRefundInfo a new click listener that replaces the previous one.
     */
    private void bindClickListeners() {
        binding.isv.setOnUploadlistener(this);
        // Tapping the reason row opens the picker and hides the soft keyboard at the same time.
        binding.tvRefundInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.whellShow.set(true);
                KeyBoardUtil.closeKeyWords(CapacityApplyRefundActivity.this);
            }
        });
        // OK stores the reason through the view model before hiding the picker. Cancel hides it
        // and leaves the reason unchanged.
        binding.wpv.setListener(new WheelPickerView.WheelPickerViewListener() {
            @Override
            public void onOkClick(String reason) {
                viewModel.setRefundReson(reason);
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
    }

    /**
     * On this screen it is reached only from upload failure. It re-enables submit through the
     * observable refundBtnEnable rather than through the button itself.
     */
    private void onRequestFinished() {
        LoadingDialog.dismiss();
        viewModel.refundBtnEnable.set(true);
    }

    @Override
    public void onUpLoadComplete(String[] urls) {
        viewModel.applyRefund(urls);
    }

    @Override
    public void onUpLoadFailed(Throwable t) {
        onRequestFinished();
    }

    /**
     * This is the only place on this screen where the listeners get attached.
     */
    @Override
    public void onApplyRefundSuccess() {
        bindClickListeners();
    }

    @Override
    public void showRefundImages(List<String> datas) {
        binding.wpv.setList(datas);
    }

    @Override
    public void refreshApplyRefundPage() {
        binding.isv.uploadImage();
    }

    /**
     * Returns the count of selected images, not a reason code, so it is 0 when none are picked.
     */
    @Override
    public int getRefundReasonType() {
        return binding.isv.getData().size();
    }

}
