/*
 * Lets the user pick product specifications from two groups of tag views, plus an optional third
 * group, and attach an image to each checked spec. CapacitySelectSpecVM holds the data and calls
 * back into this activity through CapacitySelectSpecCallBack to create tag views, add them to the
 * layout containers, report check-state changes and show image URLs. Both sides share three
 * index-aligned view-model lists: image names, image row views and SpecImage beans. They also rely
 * on currentSpecImageBinding, the image row last tapped, so that a later image result is drawn
 * into that row. Picker results come back through onActivityResult and are handed to the view
 * model.
 */
package com.renvovik.market.activity.capacity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.glide.util.GlideUtil;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.util.FileUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.SelectSpecTextView;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.bean.market.ProductNewStandard;
import com.renvovik.market.R;
import com.renvovik.market.bean.capacity.SpecImage;
import com.renvovik.market.business.callback.capacity.CapacitySelectSpecCallBack;
import com.renvovik.market.business.viewmodel.capacity.CapacitySelectSpecVM;
import com.renvovik.market.databinding.ActivitySelectSpecBinding;
import com.renvovik.market.databinding.LlAddSpecImgBinding;

public class CapacitySelectSpecActivity extends BaseNewLibTitleBindingActivity implements CapacitySelectSpecCallBack {

    /**
     * Typed reference set in initViewModel; every other method reads it, so initViewModel must run
     * before initContent.
     */
    private CapacitySelectSpecVM viewModel;
    private ActivitySelectSpecBinding selectSpecBinding;
    /**
     * Image row the user tapped most recently; null until the first tap, and read by showSpecImage
     * and getSpecImageName.
     */
    private LlAddSpecImgBinding currentSpecImageBinding;
    private final String tag = CapacitySelectSpecActivity.class.getSimpleName();

    @Override
    public String setTitle() {
        return getString(R.string.standard_select);
    }

    @Override
    public void initContent(Bundle savedInstanceStatea) {
        initViews(savedInstanceStatea);
    }

    @Override
    public String getTAG() {
        return this.tag;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_select_spec;
    }

    @Override
    public BaseVM initViewModel() {
        // Stores the view model in the field as well as returning it, so later code can call the
        // capacity-specific methods without casting.
        return this.viewModel = new CapacitySelectSpecVM(this);
    }


    protected void initViews(Bundle savedInstanceState) {
        // The cast holds only because setLayout returns activity_select_spec.
        selectSpecBinding = (ActivitySelectSpecBinding) baseBinding;
        // Both sections start hidden; updateSpecImages shows rlAddImag once a spec is checked.
        selectSpecBinding.rlHaveSelectSpec.setVisibility(View.GONE);
        selectSpecBinding.rlAddImag.setVisibility(View.GONE);
        selectSpecBinding.setVm(viewModel);
        // Assumes list_spc already holds at least two entries, one per spec group.
        selectSpecBinding.setData0(viewModel.getList_spc().get(0));
        selectSpecBinding.setData1(viewModel.getList_spc().get(1));
        // Spacing is applied to both containers before viewModel.initData runs.
        selectSpecBinding.plSpecFirst.setMARGIN_TOP(DensityUtil.dpToPx(this, 15));
        selectSpecBinding.plSpecFirst.setDIVIDER_LINE(DensityUtil.dpToPx(this, 0));
        selectSpecBinding.plSpecFirst.setDIVIDER_COL(DensityUtil.dpToPx(this, 16));
        selectSpecBinding.plSpecSecond.setMARGIN_TOP(DensityUtil.dpToPx(this, 15));
        selectSpecBinding.plSpecSecond.setDIVIDER_LINE(DensityUtil.dpToPx(this, 0));
        selectSpecBinding.plSpecSecond.setDIVIDER_COL(DensityUtil.dpToPx(this, 16));
        viewModel.initData();
        // Integer dp arithmetic that splits the screen width into three columns; on a 360dp-wide
        // screen, (360 - 24 - 36) / 3 - 1 = 99dp.
        int spec_widthdp =
                (DensityUtil.pxTodp(this, DensityUtil.getScreenWidth(this)) - 24 - 36) / 3 - 1;
        selectSpecBinding.tvMoreFirst.setWidth(DensityUtil.dpToPx(this, spec_widthdp));
        selectSpecBinding.tvMoreSecond.setWidth(DensityUtil.dpToPx(this, spec_widthdp));
        addAnimation();
    }

    /**
     * Called for both check and uncheck. A checked spec gets a new image row appended to
     * llAddspecImg, and its entries are appended to the three parallel lists. An unchecked spec
     * has its entries removed from those lists, and the whole image section may be cleared.
     */
    private void updateSpecImages(final ProductNewStandard.NormalOrOtherSpec specDetail, String imageUrl) {
        selectSpecBinding.rlAddImag.setVisibility(View.VISIBLE);
        if (specDetail.getIs_check()) {
            final LlAddSpecImgBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.ll_add_spec_img,
                null, false);
            binding.tvAddImageSpecname.setText(specDetail.getValue());
            SpecImage specImageBean = new SpecImage();
            specImageBean.setText_name(specDetail.getValue());
            // In edit mode, any entry in the tran list whose name equals this spec copies its URL
            // and id into the new bean and shows the image with the delete icon; if several match,
            // the last one wins.
            if (viewModel.isIs_edit()) {
                JLog.d(tag, "vm.getList_specimagebean_tran() edit" + new Gson().toJson(viewModel.getList_specimagebean_tran()).toString());
                for (int j = 0; j < viewModel.getList_specimagebean_tran().size(); j++) {
                    if (specDetail.getValue().equals(viewModel.getList_specimagebean_tran().get(j).getText_name())) {
                        specImageBean.setUrl(viewModel.getList_specimagebean_tran().get(j).getUrl());
                        specImageBean.setImage_id(viewModel.getList_specimagebean_tran().get(j).getImage_id());
                        GlideUtil.load(binding.sdvAddSpecImg, viewModel.getList_specimagebean_tran().get(j).getUrl(),
                            null, null, false);
                        binding.sdvAddSpecImg02.setVisibility(View.GONE);
                        binding.ivDelete.setVisibility(View.VISIBLE);
                    }
                }
            }
            // A tap first records this row as current. With no image (delete icon hidden), it
            // opens the add-image dialog. Otherwise it resets the row to its empty look and blanks
            // the matching bean.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentSpecImageBinding = binding;
                    if (binding.ivDelete.getVisibility() == View.GONE) {
                        // The timestamped path is kept in the view model so that onActivityResult
                        // case 2 can load the file written there.
                        viewModel.setImage_path(FileUtil.getBaseImageDir() + System.currentTimeMillis() + ".jpg");
                        CommonUtils.showAddImageDialog(CapacitySelectSpecActivity.this,
                            1, viewModel.getImage_path());
                    } else {
                        binding.sdvAddSpecImg.setVisibility(View.GONE);
                        binding.sdvAddSpecImg02.setVisibility(View.VISIBLE);
                        binding.ivDelete.setVisibility(View.GONE);
                        //找出所删的image的位置
                        for (int j = 0; j < viewModel.getList_image_name().size(); j++) {
                            // The bean is blanked in place rather than removed, so the three lists
                            // keep the same length and matching indices.
                            if (viewModel.getList_image_name().get(j).equals(binding.tvAddImageSpecname.getText().toString())) {
                                viewModel.getList_specimagebean().get(j).setUrl("");
                                viewModel.getList_specimagebean().get(j).setImage_id("");
                                JLog.d(tag, "vm.getList_specimagebean() 2 = " +
                                    viewModel.getList_specimagebean().get(j).getImage_id()
                                    + viewModel.getList_specimagebean().get(j).getText_name()
                                    + viewModel.getList_specimagebean().get(j).getUrl());
                            }
                        }
                        JLog.d(tag, "vm.getList_specimagebean() 3 =" +
                            new Gson().toJson(viewModel.getList_specimagebean()).toString());
                    }
                }
            });
            // These four appends happen together, so index j in the name, row and bean lists
            // always refers to the same spec.
            viewModel.getList_specimagebean().add(specImageBean);
            selectSpecBinding.llAddspecImg.addView(binding.getRoot());
            viewModel.getList_image_rl().add(binding.rlImg);
            viewModel.getList_image_name().add(specDetail.getValue());
        } else {
            // Removes every entry whose name matches from all three lists at the same index; i--
            // re-examines the element that slid into position i.
            for (int i = 0; i < viewModel.getList_image_name().size(); i++) {
                if (viewModel.getList_image_name().get(i).equals(specDetail.getValue())) {
                    viewModel.getList_image_name().remove(i);
                    selectSpecBinding.llAddspecImg.removeView(viewModel.getList_image_rl().get(i));
                    viewModel.getList_image_rl().remove(i);
                    viewModel.getList_specimagebean().remove(i);
                    i--;
                }
            }
            JLog.d(tag, "vm.getIs_need_img_second()" + viewModel.getList_slectview_first_select().size());
            // If the first group needs images and has no selection, the whole image section is
            // hidden and the lists emptied. The second group's check runs only when the first
            // condition is false.
            if ("1".equals(viewModel.getIs_need_img_first()) && viewModel.getList_slectview_first_select().size() == 0) {
                selectSpecBinding.rlAddImag.setVisibility(View.GONE);
                viewModel.getList_image_rl().clear();
                viewModel.getList_image_name().clear();
                selectSpecBinding.llAddspecImg.removeAllViews();
                viewModel.getList_specimagebean().clear();
            } else if ("1".equals(viewModel.getIs_need_img_second()) &&
                viewModel.getList_slectview_second_select().size() == 0) {
                selectSpecBinding.rlAddImag.setVisibility(View.GONE);
                viewModel.getList_image_rl().clear();
                viewModel.getList_image_name().clear();
                selectSpecBinding.llAddspecImg.removeAllViews();
                viewModel.getList_specimagebean().clear();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 2: {
                if (resultCode == RESULT_OK) {
                    // Loads the file at the path stored before the add-image dialog opened.
                    viewModel.imageViewLoading(viewModel.getImage_path());
                }
                break;
            }
            case 87:
                if (resultCode == RESULT_OK) {
                    // Hands the returned intent to the view model unchanged.
                    viewModel.moreSpec(data);
                }
                break;
            case 11010: {
                //select mul image
                if (resultCode == RESULT_OK && data != null) {
                    // Each returned path is loaded separately, so a multi-select of three images
                    // makes three imageViewLoading calls.
                    for (String imagePath : data.getExtras().getStringArrayList("datas")) {
                        viewModel.imageViewLoading(imagePath);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void showToast(String message) {
        CommonUtils.showToast(message);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(this, R.string.wait);
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dismiss();
    }

    @Override
    public void showSpecImage(String imageUrl) {
        // Needs currentSpecImageBinding to be set, which happens only after an image row has been
        // tapped. The delete icon becomes visible, so the next tap on that row removes the image.
        currentSpecImageBinding.ivDelete.setVisibility(View.VISIBLE);
        currentSpecImageBinding.sdvAddSpecImg02.setVisibility(View.GONE);
        currentSpecImageBinding.sdvAddSpecImg.setVisibility(View.VISIBLE);
        GlideUtil.load(currentSpecImageBinding.sdvAddSpecImg, imageUrl,
            null, null, false);
    }

    @Override
    public String getSpecImageName() {
        // The row's label is the spec value set when the row was inflated, which is the same key
        // held in list_image_name.
        return currentSpecImageBinding.tvAddImageSpecname.getText().toString();
    }

    @Override
    public void clearFirstAndSecondSpecs() {
        // Views and the three parallel lists are cleared together so that no list entry outlives
        // its row.
        selectSpecBinding.plSpecFirst.removeAllViews();
        selectSpecBinding.plSpecSecond.removeAllViews();
        selectSpecBinding.llAddspecImg.removeAllViews();
        viewModel.getList_image_name().clear();
        viewModel.getList_image_rl().clear();
        viewModel.getList_specimagebean().clear();
    }

    @Override
    public void clearThirdSpec() {
        selectSpecBinding.plSpecThree.removeAllViews();
        // isPlSpecThreeShow tracks whether the third container holds any views: cleared here, set
        // in addThirdSpecView.
        viewModel.isPlSpecThreeShow.set(false);
    }

    @Override
    public void addThirdSpecView(TextView textView) {
        selectSpecBinding.plSpecThree.addView(textView);
        viewModel.isPlSpecThreeShow.set(true);
    }

    @Override
    public void addFirstSpecView(TextView textView) {
        selectSpecBinding.plSpecFirst.addView(textView);
    }

    @Override
    public void addSecondSpecView(TextView textView) {
        selectSpecBinding.plSpecSecond.addView(textView);
    }

    @Override
    public void onSpecChecked(ProductNewStandard.NormalOrOtherSpec specDetail) {
        String imageUrl = "";
        updateSpecImages(specDetail, imageUrl);
    }

    @Override
    public SelectSpecTextView createSpecTextView(String sapce) {
        // The dimension is converted from px to a dp number, and setTextSize(float) reads that
        // number in sp units.
        float font_size = DensityUtil.pxTodp(this, getResources().getDimension(R.dimen.font_size_mid));
        SelectSpecTextView textView = new SelectSpecTextView(this);
        textView.setHeight(DensityUtil.dpToPx(this, 25));
        textView.setText(sapce);
        textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_spec_select));
        textView.setTextColor(getResources().getColor(R.color.orange));
        textView.setClickable(false);
        textView.setTextSize(font_size);
        textView.setGravity(Gravity.CENTER);
        // The 50 horizontal padding is raw pixels, not dp.
        textView.setPadding(50, 0, 50, 0);
        return textView;
    }

    @Override
    public SelectSpecTextView createSpecPlaceholderView() {
        SelectSpecTextView textView = new SelectSpecTextView(this);
        // Same formula as the tvMoreFirst and tvMoreSecond widths in initViews, so a placeholder
        // takes exactly one column width.
        int spec_widthdp =
                (DensityUtil.pxTodp(this, DensityUtil.getScreenWidth(this)) - 24 - 36) / 3 - 1;
        textView.setWidth(DensityUtil.dpToPx(this, spec_widthdp));
        textView.setHeight(DensityUtil.dpToPx(this, 25));
        return textView;
    }
}
