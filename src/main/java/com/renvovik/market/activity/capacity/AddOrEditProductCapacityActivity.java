/*
 * Lets the user create or edit a capacity product. AddOrEditProductCapacityVM receives the launch
 * extras and works through the AddOrEditProductCapacityCallBack methods here to read and fill the
 * store, type, attribute, standard, category and image fields. Picking and uploading images go
 * through the ImageSelectView; when an upload completes, the view model's push runs with its
 * current pushStatus. Results from sub-screens arrive in onActivityResult and are routed by
 * request code to the matching view-model handler. Both the toolbar arrow and the hardware back
 * key ask for confirmation before the screen finishes.
 */
package com.renvovik.market.activity.capacity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.KeyBoardUtil;
import com.renvovik.commonlib.view.ImageSelectView;
import com.renvovik.commonlib.view.WheelPickerView;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.dialoglib.simple.SimpleDialog;
import com.renvovik.market.R;
import com.renvovik.market.business.callback.capacity.AddOrEditProductCapacityCallBack;
import com.renvovik.market.business.viewmodel.capacity.AddOrEditProductCapacityVM;
import com.renvovik.market.databinding.ActivityAddOrEditProductCapacityBinding;

import java.util.List;

public class AddOrEditProductCapacityActivity extends BaseNewLibTitleBindingActivity implements ImageSelectView.OnImageUpLoadCompleteListener
        , AddOrEditProductCapacityCallBack {

    private AddOrEditProductCapacityVM viewModel;

    private ActivityAddOrEditProductCapacityBinding binding;

    private WheelPickerView wheelPicker;

    private final String tag = AddOrEditProductCapacityActivity.class.getSimpleName();

    @Override
    public int setLayout() {
        return R.layout.activity_add_or_edit_product_capacity;
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new AddOrEditProductCapacityVM(this);
        return viewModel;
    }

    @Override
    public String setTitle() {
        return getString(R.string.capacity_release_commodity);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {

        // Any exception during setup is printed and shown as a toast prefixed with the class name,
        // and the screen is not closed.
        try {
            binding = (ActivityAddOrEditProductCapacityBinding) baseBinding;
            binding.setVm(viewModel);

            // The image section's title uses the upload text, and the red marker is made visible.
            binding.includeAddImageTitle.tvImageTitle.setText(R.string.upload_imgs);
            binding.includeAddImageTitle.tvRed.setVisibility(View.VISIBLE);

            binding.isv.setOnUploadlistener(this);
            binding.isv.setNeed(false);

            Bundle bundle = getIntent().getExtras();
            // The extras can be null when the screen is launched without any.
            viewModel.initData(bundle);

            // The picker is looked up by id rather than through the binding. It must be assigned
            // before initWheelPicker installs its listener.
            wheelPicker = (WheelPickerView) findViewById(R.id.wpv);

            initWheelPicker();
        } catch (Exception e) {
            e.printStackTrace();
            CommonUtils.showToast("AddOrEditProductCapacityActivity = " + e.toString());


        }
    }

    private void initWheelPicker() {
        // The OK, cancel and scroll events are forwarded to the view model. A scroll stores the
        // position as the selected material.
        wheelPicker.setListener(new WheelPickerView.WheelPickerViewListener() {
            @Override
            public void onOkClick(String select) {
                viewModel.okWheelClick();
            }

            @Override
            public void onCancelClick() {
                viewModel.cancelWheelClick();
            }

            @Override
            public void onItemSelect(int select_posion) {
                viewModel.setMaterial_posion(select_posion);
            }
        });
        // Routes the toolbar arrow to the same confirmation dialog the back key uses.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExitDialog();
            }
        });
    }

    /**
     * Only the right button finishes the activity. The left button's listener does nothing itself.
     */
    private void showExitDialog() {
        SimpleDialog simpleDialog = new SimpleDialog(this);
        simpleDialog.setTitle(getString(R.string.sure_exit));
        simpleDialog.setRightButton(getString(R.string.ok), new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int button) {
                finish();
            }
        });
        simpleDialog.setLeftButton(getString(R.string.cancel), new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int button) {
            }
        });
        simpleDialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event opens the dialog. Repeats from a held key fall through to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 2 and 11010 add a camera or album image only on RESULT_OK. The other codes pass
        // every resultCode to the view model, which decides what to do with a cancel.
        switch (requestCode) {
            case 2:
                if (resultCode == RESULT_OK) {
                    binding.isv.addCameraImage();
                }
                break;
            case 11010:
                if (resultCode == RESULT_OK) {
                    binding.isv.addAlbumImage(data);
                }
                break;
            case 369: {
                viewModel.selectSpecResult(resultCode, data);
            }
            break;
            case 503://图文信息

                viewModel.graphicEditResult(resultCode, data);

                break;
            case 815: {

                viewModel.selectTypeResult(resultCode, data);
            }
            break;
            case 666: {

                viewModel.selectSetpPriceResult(resultCode, data);
            }
            break;
            case 900: {

                viewModel.selectMulipleattributesResult(resultCode, data);
            }
            break;
        }
    }


    @Override
    public void onUpLoadComplete(String[] path) {
        JLog.i(tag, "[onUpLoadComplete]");
        // Closes the loading dialog before push runs, reusing the pushStatus the view model
        // already holds.
        LoadingDialog.dismiss();

        viewModel.push(viewModel.pushStatus);
    }

    @Override
    public void onUpLoadFailed(Throwable error) {
        // A failed upload only closes the loading dialog and logs the error. No push happens and
        // no message is shown.
        LoadingDialog.dismiss();
        error.printStackTrace();
        JLog.i(tag, "[onUpLoadFailed]");
    }

    @Override
    protected void onDestroy() {
        // Closes any loading dialog still showing before the window is torn down.
        LoadingDialog.dismiss();
        super.onDestroy();
    }


    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    public void showLoading(String loadMessage) {
        LoadingDialog.show(this, loadMessage);
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dismiss();
    }


    @Override
    public void showToast(String toHint) {
        CommonUtils.showToast(toHint);
    }


    @Override
    public void setTitle(String title) {
        tv_base_title.setText(title);
    }

    @Override
    public int getImageCount() {
        // Returns the number of images currently held by the selector, including those not yet
        // uploaded.
        return binding.isv.getData().size();
    }

    @Override
    public String getSaleStore() {
        return binding.tvSaleStore.getText().toString();
    }

    @Override
    public void setSaleStore(String store) {
        binding.tvSaleStore.setText(store);

    }

    @Override
    public void setSaleAttributes(String attribute) {
        binding.tvSaleAttributes.setText(attribute);

    }

    @Override
    public void setSaleStandard(String sandard) {
        binding.tvSaleStandard.setText(sandard);

    }

    @Override
    public String getSaleType() {
        return binding.tvSaleType.getText().toString();
    }

    @Override
    public void setSaleType(String type) {
        binding.tvSaleType.setText(type);
    }

    @Override
    public void resetSaleHints() {
        binding.tvSaleAttributes.setHint(getString(R.string.add_attr));
        binding.tvSaleType.setHint("");
        binding.tvSaleType.setHint(getString(R.string.setting));
        binding.tvSaleStandard.setText("");
        binding.tvSaleStandard.setHint(getString(R.string.add_spec));
        binding.tvSaleStore.setHint(getString(R.string.setting));
    }

    @Override
    public void setImages(List<String> imageIds,List<String> imageUrls){
        binding.isv.setImage_ids(imageIds);
        binding.isv.setImgs(imageUrls);
    }

    @Override
    public void setPartCategory(String partCategory) {
        binding.tvInquiryPartCategory.setText(partCategory);
    }

    @Override
    public void uploadImages(){
        binding.isv.uploadImage();
    }

    @Override
    public String[] getImageUrls(){
        return binding.isv.getResult();
    }

    @Override
    public void showWheelPicker() {
        // Preselects the entry equal to the current type text. For example, with a list of A, B
        // and C and the text "B", the picker opens at position 1. Empty text or no match gives
        // position 0. A null or empty list leaves the picker untouched.
        if (viewModel.getMaterialList() != null && viewModel.getMaterialList().size() != 0) {
            String mCurrentMaterialStr = binding.tvSaleType.getText().toString();
            int mCurrentSelectedMaterial = 0;
            if (!CommonUtils.isEmpty(mCurrentMaterialStr)) {
                for (int i = 0; i < viewModel.getMaterialList().size(); i++) {
                    if (mCurrentMaterialStr.equals(viewModel.getMaterialList().get(i))) {
                        mCurrentSelectedMaterial = i;
                        break;
                    }
                }
            }
            wheelPicker.setList(viewModel.getMaterialList());
            wheelPicker.setSelectPosition(mCurrentSelectedMaterial);
        }
    }

    @Override
    public void closeKeyBoard() {
        KeyBoardUtil.closeKeyWords(this);
    }
}
