/*
 * Shows a product's details for editing: unit choice, experience tags and up to eight images laid
 * out in the plImg PredicateLayout, with a reusable add-image button kept as its last child.
 * initContent sizes the tiles, adds that button, shows a loading dialog and asks the view model
 * for the product. The view model was built with this activity as its ProductInfoActivityCallback,
 * so the overridden callback methods are how it fills the screen. Camera and picker results return
 * through onActivityResult into addImageView, which inserts a tile and records it with
 * viewModel.addImg. Each tile's position in plImg is kept in its image's contentDescription so
 * deletes can keep the view model's image list and the layout in step.
 */
package com.renvovik.outboundorder.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.util.FileUtil;
import com.renvovik.commonlib.view.PredicateLayout;
import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.httpbundle.bean.outboundorder.Material;
import com.renvovik.httpbundle.bean.outboundorder.ProductInfo;
import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.callback.ProductInfoActivityCallback;
import com.renvovik.outboundorder.databinding.ActivityProductionInfoBinding;
import com.renvovik.outboundorder.databinding.ItemOutboundMaterialSelectBinding;
import com.renvovik.outboundorder.viewmodel.ProductionInfoActivityVM;

import java.util.List;

public class ProductionInfoActivity extends BaseNewLibTitleBindingActivity implements TextWatcher, ProductInfoActivityCallback {

    private final String tag = ProductionInfoActivity.class.getSimpleName();
    private ProductionInfoActivityVM viewModel;

    private ActivityProductionInfoBinding binding;

    public int screenWidth;
    /**
     * Side length in pixels of each image tile and of the add button, so four fit per row.
     */
    public int itemWidth;//每一个图片的大小
    private ImageView addImageButton;

    /**
     * Tag size shared by every tag made in addMaterialTag; it stays 0 until initContent computes
     * it, so tags must not be added earlier.
     */
    private int materialWidth = 0;//物料的 宽和高
    private int materialHeight = 0;

    @Override
    public String setTitle() {
        return getString(R.string.product_info);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        // Worked example for a 1080px screen at density 3, where 12dp is 36px and 10dp is 30px:
        // (1080 - 72 - 90) / 4 - 1 = 229 - 1 = 228px.
        screenWidth = DensityUtil.getScreenWidth(this);
        //（整个宽度-左右边距-中间边距）/4-1=每个图片的宽度
        itemWidth = ((screenWidth - DensityUtil.dpToPx(this, 12.0F) * 2 - DensityUtil.dpToPx(this, 10.0F) * 3) / 4) - 1;

        // viewModel must already exist from initViewModel here, otherwise setVm would bind null.
        binding = (ActivityProductionInfoBinding) baseBinding;
        binding.setVm(viewModel);

        // Same four-column split less 2px, so for the 1080px example (1080 - 90 - 72) / 4 - 2 =
        // 227px wide and (int)(227 * 0.3125) = 70px high.
        materialWidth = (DensityUtil.getScreenWidth(this)- DensityUtil.dpToPx(this,10.0F)*3-DensityUtil.dpToPx(this,12.0F)*2)/4-2;
        materialHeight=(int)(materialWidth*0.3125);//高是宽的 0.3125

        // The 10dp column gap matches the three 10dp gaps subtracted in itemWidth, so four tiles
        // still fit on one row.
        binding.plImg.setDIVIDER_LINE(DensityUtil.dpToPx(this, 15.0F));
        binding.plImg.setDIVIDER_COL(DensityUtil.dpToPx(this, 10.0F));
        //添加添加图片的按钮
        addAddImageButton();
        // The loading dialog is shown before the request starts, so it is already up when the view
        // model answers.
        showLoaddingDialog();

        viewModel.getProductInfo();
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new ProductionInfoActivityVM(this);
        return viewModel;
    }

    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_production_info;
    }

    @Override
    public void showProductInfo() {
        //显示单位
        updateUnitButtons();

        if (viewModel.productinfo.get().getProduct_img()!=null&&viewModel.productinfo.get().getProduct_img().size()>0){
            for (ProductInfo.DataBean.ProductImgBean productImgBean:viewModel.productinfo.get().getProduct_img()){
            }
        }
    }

    @Override
    public void addExperienceTags(List<String> experience, List<String> productExperience) {
        //experience里存有所有的产品经验，productExperience是其中已选中的

        for (String str : experience) {
            boolean select = false;
            for (String s : productExperience) {
                if (!TextUtils.isEmpty(str) && str.equals(s)) {
                    select = true;
                    break;
                }
            }
            addMaterialTag(binding.plExperience, str, select, viewModel.experience, false);
        }
    }

    @Override
    public void refreshUnits() {
        updateUnitButtons();
    }

    /**
     * Counts any non-empty text as input, including text made only of spaces, because
     * TextUtils.isEmpty checks only for null or zero length.
     */
    @Override
    public boolean hasAnyInput() {
        return !TextUtils.isEmpty(binding.etCycleMax.getText()) || !TextUtils.isEmpty(binding.etCycleMin.getText())
                || !TextUtils.isEmpty(binding.etOrderNum.getText()) || !TextUtils.isEmpty(binding.etRation.getText())
                || !TextUtils.isEmpty(binding.etSampleCycle.getText());
    }

    @Override
    public void bindTextWatchers() {
        binding.etCycleMax.addTextChangedListener(this);
        binding.etCycleMin.addTextChangedListener(this);
        binding.etOrderNum.addTextChangedListener(this);
        binding.etRation.addTextChangedListener(this);
        binding.etSampleCycle.addTextChangedListener(this);
    }

    /**
     * All three unit buttons are reset to grey first, so exactly one ends up orange. Any unit that
     * matches neither the piece nor the pair string, including null, highlights dozen.
     */
    private void updateUnitButtons() {
        binding.tvUnitPiece.setBackgroundResource(R.drawable.shape_solid_hintgray_nostroke);
        binding.tvUnitPiece.setTextColor(getResources().getColor(R.color.text_black));
        binding.tvUnitPair.setBackgroundResource(R.drawable.shape_solid_hintgray_nostroke);
        binding.tvUnitPair.setTextColor(getResources().getColor(R.color.text_black));
        binding.tvUnitDozen.setBackgroundResource(R.drawable.shape_solid_hintgray_nostroke);
        binding.tvUnitDozen.setTextColor(getResources().getColor(R.color.text_black));

        if (getString(R.string.unit_piece).equals(viewModel.productinfo.get().getUnit())) {
            binding.tvUnitPiece.setBackgroundResource(R.drawable.shape_solid_orange_nostroke);
            binding.tvUnitPiece.setTextColor(getResources().getColor(R.color.text_orange));
        }else if(getString(R.string.unit_pair).equals(viewModel.productinfo.get().getUnit())) {
            binding.tvUnitPair.setBackgroundResource(R.drawable.shape_solid_orange_nostroke);
            binding.tvUnitPair.setTextColor(getResources().getColor(R.color.text_orange));
        }else{
            binding.tvUnitDozen.setBackgroundResource(R.drawable.shape_solid_orange_nostroke);
            binding.tvUnitDozen.setTextColor(getResources().getColor(R.color.text_orange));
        }
    }

    /**
     * Inflates one tag and appends it to container. The click listener closes over a Material
     * object built here, and that object, not the view, holds whether the tag is selected.
     * selectedNames is the caller's list and is changed in place on every click.
     */
    public void addMaterialTag(final PredicateLayout container, String materialName, final boolean isSelected, final List<String> selectedNames, final boolean isSingleSelect) {
        final ItemOutboundMaterialSelectBinding itemBinding = (ItemOutboundMaterialSelectBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_outbound_material_select, null, false);
        // The root is added before its layout params are read; a view inflated with a null parent
        // has no layout params until it is added.
        container.addView(itemBinding.getRoot());

        //根布局宽度设为WRAP_CONTENT
        LinearLayout.LayoutParams r_r_params = (LinearLayout.LayoutParams) itemBinding.getRoot().getLayoutParams();
        r_r_params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        itemBinding.getRoot().setLayoutParams(r_r_params);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) itemBinding.tvMaterail.getLayoutParams();
        params.width = materialWidth;
        params.height= materialHeight;
        params.leftMargin = 0;
        params.rightMargin = 0;
        itemBinding.tvMaterail.setLayoutParams(params);

        if (isSelected) {
            itemBinding.tvMaterail.setBackgroundResource(R.drawable.shape_solid_orange_nostroke);
            itemBinding.tvMaterail.setTextColor(getResources().getColor(R.color.text_orange));
        } else {
            itemBinding.tvMaterail.setBackgroundResource(R.drawable.shape_solid_hintgray_nostroke);
            itemBinding.tvMaterail.setTextColor(getResources().getColor(R.color.text_black));
        }
        final Material material = new Material();
        material.setMaterialName(materialName);
        material.setIs_Select(isSelected);
        itemBinding.setDataitem(material);

        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                viewModel.setIsBtnCLickable(true);

                // In single-select mode every tag in the container is drawn grey and the shared
                // list is emptied before the toggle below, so at most the clicked name remains.
                if (isSingleSelect) {
                    for (int i = 0; i < container.getChildCount(); i++) {
                        View view = container.getChildAt(i);
                        ItemOutboundMaterialSelectBinding itemOutboundMaterialSelectBinding = DataBindingUtil.getBinding(view);
                        itemBinding.getDataitem().setIs_Select(false);
                        itemOutboundMaterialSelectBinding.tvMaterail.setBackgroundResource(R.drawable.shape_solid_hintgray_nostroke);
                        itemOutboundMaterialSelectBinding.tvMaterail.setTextColor(getResources().getColor(R.color.text_black));
                    }
                    selectedNames.clear();
                }
                // Flips the stored flag; the name list is updated to match the new state.
                material.setIs_Select(!material.isIs_Select());
                //获取选中的材质
                if (material.isIs_Select()) {
                    selectedNames.add(material.getMaterialName());
                    itemBinding.tvMaterail.setBackgroundResource(R.drawable.shape_solid_orange_nostroke);
                    itemBinding.tvMaterail.setTextColor(getResources().getColor(R.color.text_orange));
                } else {
                    itemBinding.tvMaterail.setBackgroundResource(R.drawable.shape_solid_hintgray_nostroke);
                    itemBinding.tvMaterail.setTextColor(getResources().getColor(R.color.text_black));
                    // remove drops only the first matching entry, so if the list already held this
                    // name twice, one copy is left.
                    selectedNames.remove(material.getMaterialName());
                }
            }
        });
    }

    @Override
    public void addProductImages(List<ProductInfo.DataBean.ProductImgBean> imagePaths) {
        // Tiles follow the list order, so tile indices line up with the server image order. Each
        // URL also passes through viewModel.addImg with is_http set to true.
        for (int i = 0; i < imagePaths.size(); i++) {
            addImageView(imagePaths.get(i).getUrl(), true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 2 is a camera capture whose file is at viewModel.filePath, the path stored just
        // before the dialog opened. Code 11010 returns the picked paths as the "datas" string list
        // in the extras.
        switch (requestCode) {
            case 2:
                if (resultCode == RESULT_OK) {
                    addImageView(viewModel.filePath, false);
                }
                break;
            case 11010:
                if (resultCode == RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    List<String> imageslist = bundle.getStringArrayList("datas");
                    for (String ps : imageslist) {
                        addImageView(ps, false);
                    }
                }
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        viewModel.onTextChange(s,start,before,count);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    //添加显示图片的控件
    private void addImageView(String imagePath, boolean is_http) {
        String uri = "";
        if (imagePath.startsWith("http"))
            uri = imagePath;
        else
            uri = "file://" + imagePath;
        //条目（包含显示图片的控件与右上角的删除按钮）
        View view = LayoutInflater.from(this).inflate(R.layout.item_add_img1, null);//设置布局
        // Example: with two images and the add button there are 3 children, so the new tile goes
        // in at position 2, just before the button.
        int index = binding.plImg.getChildCount() - 1;//获取plImg里面控件的数量(减一，因为'添加图片'的控件也在里面)
        binding.plImg.addView(view, index);//将条目添加到'添加图片'控件之前
        int current_child_count = binding.plImg.getChildCount() - 1;//获取当前的控件总数（不包含'添加图片'的控件）
        // Example: seven images plus the button make 8 children; after inserting, there are 9,
        // current_child_count is 8, and the child at position 8, the button, is removed because
        // the grid is full.
        if (current_child_count == 8) binding.plImg.removeViewAt(current_child_count);//如果控件总数已经达到了规定总数，那么就把'添加图片'的控件从plImg中删除，因为现在已经存满了。
        viewModel.addImg(imagePath, is_http);

        //设置条目大小
        LinearLayout.LayoutParams ll_params = (LinearLayout.LayoutParams) view.getLayoutParams();
        ll_params.width = itemWidth;
        ll_params.height = itemWidth;
        view.setLayoutParams(ll_params);
        //设置rl的大小
        View rl = view.findViewById(R.id.rl);
        RelativeLayout.LayoutParams rl_params = new RelativeLayout.LayoutParams(rl.getLayoutParams());
        rl_params.width = itemWidth;
        rl_params.height = itemWidth;
        rl.setLayoutParams(rl_params);
        //显示图片的控件
        final RenvovikImageView imageView = (RenvovikImageView) view.findViewById(R.id.sdv);
        //用contentDescription记录图片的位置
        imageView.setContentDescription(String.valueOf(index));
        //右上角的删除按钮
        ImageView delImg = (ImageView) view.findViewById(R.id.iv);
        RelativeLayout.LayoutParams rl_dele_params = new RelativeLayout.LayoutParams(delImg.getLayoutParams());
        rl_dele_params.width = DensityUtil.dpToPx(this, 20.0F);
        rl_dele_params.height = DensityUtil.dpToPx(this, 20.0F);
        rl_dele_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        delImg.setLayoutParams(rl_dele_params);
        delImg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The image count is read before removeImg runs. Reading it afterwards would give
                // 7 instead of 8, and the button would not be restored.
                int child_position = Integer.valueOf(imageView.getContentDescription().toString());
                int current_image_count = viewModel.productinfo.get().getProduct_img().size();
                boolean has_add_img_button = current_image_count == 8;
                viewModel.removeImg(child_position);
                binding.plImg.removeView(view);
                // The button was removed only when the grid held eight images, so it is put back
                // only in that case, once a tile has gone.
                if (has_add_img_button &&
                        binding.plImg.getChildCount() < 8) {
                    addAddImageButton();
                }
                // The last child is skipped because it is the add button, which has no sdv. Later
                // tiles shift down one: deleting index 1 of 0..3 turns 2 and 3 into 1 and 2.
                for (int i = 0; i < binding.plImg.getChildCount() - 1; i++) {
                    View childAt = binding.plImg.getChildAt(i);
                    RenvovikImageView childImageView = (RenvovikImageView) childAt.findViewById(R.id.sdv);
                    if (child_position < Integer.valueOf(childImageView.getContentDescription().toString())) {
                        childImageView.setContentDescription(String.valueOf(Integer.valueOf(childImageView.getContentDescription().toString()) - 1));
                    }
                }
            }
        });

        // Shows the no_pic drawable if the image fails to load.
        Glide.with(this).load(uri).apply(new RequestOptions()
                .centerCrop()
                .error(com.renvovik.commonlib.R.drawable.no_pic)).into(imageView);


        //设置图片控件的大小
        RelativeLayout.LayoutParams rl_img_params = new RelativeLayout.LayoutParams(imageView.getLayoutParams());
        // The image is 10dp smaller than its tile and pinned to the bottom, which leaves a margin
        // at the top right for the 20dp delete button.
        rl_img_params.width = itemWidth - DensityUtil.dpToPx(this, 10);
        rl_img_params.height = itemWidth - DensityUtil.dpToPx(this, 10);
        rl_img_params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        imageView.setLayoutParams(rl_img_params);
    }

    //添加添加图片的控件
    private void addAddImageButton() {
        // One instance is reused, so the button can be removed when the grid is full and added
        // back after a delete.
        if (addImageButton == null) {//如果添加图片的按钮控件为null，那么就创建
            addImageButton = new ImageView(this);
        }
        addImageButton.setBackgroundResource(R.drawable.add_img);//设置背景图片
        addImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new timestamped file path is made on each click and kept in the view model, so
                // the request-2 result knows where the photo was saved.
                viewModel.filePath = FileUtil.getBaseImageDir() + System.currentTimeMillis() + ".jpg";
                // The allowed count is the free slots: with three images plus the button, 8 - (4 -
                // 1) = 5.
                CommonUtils.showAddImageDialog(ProductionInfoActivity.this, 8 - (binding.plImg.getChildCount() - 1), viewModel.filePath);
            }
        });
        binding.plImg.addView(addImageButton);

        //设置按钮大小
        LinearLayout.LayoutParams addImgBtn_params = (LinearLayout.LayoutParams) addImageButton.getLayoutParams();
        addImgBtn_params.width = itemWidth;
        addImgBtn_params.height = itemWidth;
        addImageButton.setLayoutParams(addImgBtn_params);
    }
}
