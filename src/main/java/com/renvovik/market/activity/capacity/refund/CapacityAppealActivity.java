/*
 * Runs an appeal form: the user picks a reason from a wheel picker, attaches images, and submits
 * through CapacityAppealVM, which gets this activity as its callback. initContent binds the view
 * model, has it set up data and fetch reasons, and wires listeners, so initViewModel must run
 * first or viewModel is still null. Submitting goes refreshAppealData, then the image upload, then
 * onUpLoadComplete, which hands the URLs to appeal.
 */
package com.renvovik.market.activity.capacity.refund;

import android.content.Intent;
import android.os.Bundle;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.KeyBoardUtil;
import com.renvovik.commonlib.view.ImageSelectView;
import com.renvovik.commonlib.view.WheelPickerView;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.market.R;
import com.renvovik.market.business.callback.capacity.refund.CapacityAppealCallBack;
import com.renvovik.market.business.viewmodel.capacity.refund.CapacityAppealVM;
import com.renvovik.market.databinding.ActivityCapacityAppealBinding;

import java.util.List;

public class CapacityAppealActivity extends BaseNewLibTitleBindingActivity implements ImageSelectView.OnImageUpLoadCompleteListener, CapacityAppealCallBack {

    private final String tag = CapacityAppealActivity.class.getSimpleName();

    private CapacityAppealVM viewModel;

    private ActivityCapacityAppealBinding binding;

    @Override
    public String setTitle() {
        return getString(R.string.return_appeal);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        // The cast holds only because setLayout names the layout that generates
        // ActivityCapacityAppealBinding.
        binding = (ActivityCapacityAppealBinding) baseBinding;
        binding.setVm(viewModel);
        viewModel.initData();
        viewModel.getRefundReason();
        addAnimation();
        initListeners();
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new CapacityAppealVM(this);
        return viewModel;
    }

    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_capacity_appeal;
    }

    private void initListeners() {
        binding.isv.setOnUploadlistener(this);

        // OK hides the picker and stores the chosen text as the appeal reason. Cancel hides it and
        // keeps the earlier reason. Moving between items changes nothing.
        binding.wpv.setListener(new WheelPickerView.WheelPickerViewListener() {
            @Override
            public void onOkClick(String reason) {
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

    /**
     * Both upload failure and appeal success end here: it closes the loading dialog and makes the
     * submit button usable again.
     */
    private void onRequestFinished() {
        LoadingDialog.dismiss();
        binding.btnAppeal.setEnabled(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 当相机返回数据了.就显示
            case 2: {
                if (RESULT_OK == resultCode) {
                    binding.isv.addCameraImage();
                }
                break;
            }
            // Album results carry the picked image in the Intent, so data is passed on. Any result
            // other than RESULT_OK, such as a cancelled pick, adds nothing.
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
     * The uploaded URLs go straight to the view model, so the appeal is sent with them.
     */
    @Override
    public void onUpLoadComplete(String[] urls) {
        viewModel.appeal(urls);
    }

    @Override
    public void onUpLoadFailed(Throwable t) {
        onRequestFinished();
    }

    /**
     * These strings fill the reason picker, and the confirmed one becomes applealReason.
     */
    @Override
    public void showAppealImages(List<String> datas) {
        binding.wpv.setList(datas);
    }

    @Override
    public void onAppealSuccess() {
        onRequestFinished();
    }

    @Override
    public void setAppealSubmitEnabled(boolean enable) {
        binding.btnAppeal.setEnabled(enable);
    }

    /**
     * Only starts the upload; the appeal itself is sent once onUpLoadComplete fires.
     */
    @Override
    public void refreshAppealData() {
        binding.isv.uploadImage();
    }

    /**
     * Returns how many images are selected, not a type code, so it is 0 when none are picked.
     */
    @Override
    public int getAppealType() {
        return binding.isv.getData().size();
    }

    /**
     * Only hides the soft keyboard; no dialog is closed here.
     */
    @Override
    public void dismissAppealDialog() {
        KeyBoardUtil.closeKeyWords(this);
    }

}
