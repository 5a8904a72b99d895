/*
 * Drives a screen that publishes a new part product or edits an existing one, with
 * AddOrEditProductPartVM doing the work and calling back into ProductPartCallbackImpl. initData
 * passes the intent extras to the view model, then checks the commodity id: when it is empty the
 * screen is in publish mode and the listeners are attached at once; when it is set, the product
 * detail is requested first and the listeners are attached only once the callback reports
 * onRequestFailed or onProductSaved. Saving goes through the image selector: the view model asks
 * for an upload, and when the upload completes the selected images go to addProduct or
 * editProduct. Results from the camera, the album and other screens come back through
 * onActivityResult and are routed by request code.
 */
package com.renvovik.market.activity.parts.sku;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.renvovik.commonlib.bean.Image;
import com.renvovik.commonlib.business.viewmodel.BaseActivityVM;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.ImageSelectView;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.dialoglib.simple.SimpleDialog;
import com.renvovik.httpbundle.bean.market.PartProductDetail;
import com.renvovik.market.R;
import com.renvovik.market.business.callback.parts.sku.AddOrEditProductPartCallback;
import com.renvovik.market.business.viewmodel.parts.sku.AddOrEditProductPartVM;
import com.renvovik.market.databinding.ActivityAddOrEditProductPartBinding;
import com.renvovik.market.utils.CommonUtils;
import com.renvovik.publiclib.activity.BaseTitleBindingActivity;

import java.util.List;

public class AddOrEditProductPartActivity extends BaseTitleBindingActivity {

    private ActivityAddOrEditProductPartBinding binding;
    private AddOrEditProductPartVM viewModel;

    @Override
    protected int setLayout() {
        return R.layout.activity_add_or_edit_product_part;
    }

    @Override
    public String setTitle() {
        return getString(R.string.edit_product);
    }

    @Override
    public BaseActivityVM initViewModel() {
        viewModel = new AddOrEditProductPartVM(activity, new ProductPartCallbackImpl());
        return viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        // TAG labels the log line in onActivityResult, and activity is the context later passed to
        // LoadingDialog.show in uploadImages.
        TAG = this.getClass().getSimpleName();
        activity = this;
        // The cast only holds because setLayout returns the layout that generates
        // ActivityAddOrEditProductPartBinding.
        binding = (ActivityAddOrEditProductPartBinding) baseBinding;
        binding.setVm(viewModel);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.initData(getIntent().getExtras());
        // initData must run before this check, because it fills viewModel.product from the extras;
        // an empty id switches the title from the edit default to the publish title.
        if (CommonUtils.isEmpty(viewModel.product.getCommodity_id())) {//如果id为空代表发布商品
            setTitle(getString(R.string.publish_product));
            setupListeners();
        } else {//编辑
            // In edit mode the listeners are not attached here; they wait for the callback after
            // the detail request.
            viewModel.getProductDetail();
        }
    }

    private void setupListeners() {
        binding.isv.setOnUploadlistener(new ImageSelectView.OnImageUpLoadCompleteListener() {
            @Override
            public void onUpLoadComplete(String[] imageIds) {
                // The id is checked again when the upload finishes, so a product that has gained
                // an id since the screen opened is edited rather than added again. The images sent
                // are the selector's own result, not the imageIds argument.
                if (CommonUtils.isEmpty(viewModel.product.getCommodity_id())) {
                    viewModel.addProduct(binding.isv.getResult());
                } else {
                    viewModel.editProduct(binding.isv.getResult());
                }
            }

            @Override
            public void onUpLoadFailed(Throwable ex) {
                // On a failed upload only the loading dialog opened in uploadImages is closed, and
                // no save request is sent.
                LoadingDialog.dismiss();
            }
        });
        binding.etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current length over 50, so typing "abc" shows "3/50"; this
                // line only displays the count and does not limit the input.
                binding.tvTitleCount.setText((s + "").length() + "/50");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    protected void onNavigationClick(View view) {
        // The toolbar back button and the system back key both go through the same confirmation,
        // so the screen never closes without a prompt.
        showExitDialog();
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    private void showExitDialog() {
        final SimpleDialog dialog = new SimpleDialog(this);
        dialog.setTitle(getString(R.string.sure_exit));
        dialog.setRightButton(getString(R.string.ok), new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog clickedDialog, int which) {
                // Confirming closes the dialog and finishes the activity without setting a result.
                dialog.dismiss();
                finish();

            }
        });

        dialog.setLeftButton(getString(R.string.cancel), new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
            }
        });
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        JLog.i(TAG, "requestCode :" + requestCode + ",resultCode:" + resultCode + ",data:" + data);
        // A result is acted on only when resultCode is RESULT_OK. The camera case reads nothing
        // from data because the selector adds its own captured image, while every other case hands
        // data's extras to the matching view model handler.
        switch (requestCode) {
            case 2://调用相机拍照返回
                if (resultCode == RESULT_OK) {
                    binding.isv.addCameraImage();
                }
                break;
            case 11010://打开相册返回
                if (resultCode == RESULT_OK) {
                    binding.isv.addAlbumImage(data);
                }
                break;
            case 503:
                if (resultCode == RESULT_OK) {
                    viewModel.onGraphicResult(data.getExtras());
                }
                break;
            case 5415:
                if (resultCode == RESULT_OK) {
                    viewModel.onSelectTypeResult(data.getExtras());
                }
                break;
            case 221:
                if (resultCode == RESULT_OK) {
                    viewModel.onSelectSpecResult(data.getExtras());
                }
                break;
            case 201:
                if (resultCode == RESULT_OK) {
                    viewModel.onPriceStoreResult(data.getExtras());
                }
                break;
            case 333:
                if (resultCode == RESULT_OK) {
                    viewModel.onSetAttributeResult(data.getExtras());
                }
                break;
            default:
                break;
        }
    }

    /*AddOrEditProductPartVM 回调 */
    private class ProductPartCallbackImpl extends AddOrEditProductPartCallback {

        @Override
        public List<String> getSelectedImages() {
            // This lets the view model read the images currently held by the selector.
            return binding.isv.getData();
        }

        @Override
        public void showProductDetail(PartProductDetail detail) {
            // A detail without an image list adds nothing; otherwise each image is added to the
            // selector by its s_ident and image_id.
            if (detail.getImgs() != null) {
                for (Image image : detail.getImgs()) {
                    binding.isv.addImage(image.getS_ident(),image.getImage_id());
                }
            }
        }

        @Override
        public void uploadImages() {
            // The loading dialog stays open until something dismisses it; on this screen that
            // happens only in onUpLoadFailed.
            LoadingDialog.show(activity, getString(R.string.wait));
            binding.isv.uploadImage();
        }

        @Override
        public void onRequestFailed(Throwable e) {
            // In edit mode this callback and onProductSaved are where the upload and title
            // listeners get attached.
            setupListeners();
        }

        @Override
        public void onProductSaved(PartProductDetail detail) {
            setupListeners();
        }
    }

}
