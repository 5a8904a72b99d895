/*
 * Manages a grid of up to eight factory photos. Server images arrive through addImages and local
 * ones through onActivityResult, and both go through addImageView. addImageView inflates a tile,
 * records the image in the view model and places the tile before the plus button. Each tile's
 * content description holds its index in the view model's list, so the delete handler can remove
 * the matching entry and shift later indexes down. When the view model's status is "1" the screen
 * is view-only: there is no plus button, no delete icon, and confirm does nothing; otherwise
 * confirm uploads all images.
 */
package com.renvovik.outboundorder.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.bean.Image;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.util.FileUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.callback.FactoryImgCallBack;
import com.renvovik.outboundorder.databinding.ActivityFactoryImgBinding;
import com.renvovik.outboundorder.viewmodel.FactoryImgVM;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能:工厂照片
 */
public class FactoryImgActivity extends BaseNewLibTitleBindingActivity implements FactoryImgCallBack {
    private final String simpleName = FactoryImgActivity.class.getSimpleName();
    private FactoryImgVM viewModel;
    private ActivityFactoryImgBinding binding;
    /**
     * Plus tile, created once and reused; it leaves the grid when eight images are shown and is
     * added back after a delete.
     */
    private ImageView addButton;

    @Override
    public BaseVM initViewModel() {
        viewModel = new FactoryImgVM(this);
        return viewModel;
    }

    @Override
    public String getTAG() {
        return simpleName;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_factory_img;
    }

    @Override
    public String setTitle() {
        return "工厂照片";
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivityFactoryImgBinding) baseBinding;
        binding.setVm(viewModel);
        viewModel.init();
        binding.plImg.setDIVIDER_LINE(DensityUtil.dpToPx(this, 15.0F));
        binding.plImg.setDIVIDER_COL(DensityUtil.dpToPx(this, 10.0F));
        // Status "1" is view-only, so the plus tile is added only for other statuses.
        if (!"1".equals(viewModel.getStatus())) {
            addAddButton();
        }

        // 设置确定按钮
        TextView tv = (TextView) binding.iTitle.getRoot().findViewById(R.id.tv_title_right);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!"1".equals(viewModel.getStatus())) {
                    viewModel.upLoadAll();
                }
            }
        });
        tv.setVisibility(View.VISIBLE);
        tv.setText("确定");
        tv.setTextColor(this.getResources().getColor(R.color.text_orange));

    }

    /**
     * 添加图片加号
     */
    private void addAddButton() {
        if (addButton == null) {
            addButton = new ImageView(this);
        }
        addButton.setBackgroundResource(R.drawable.add_img);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The path is stored before the dialog opens; onActivityResult reads it back for
                // request code 2.
                viewModel.setFilePath(FileUtil.getBaseImageDir() + System.currentTimeMillis() + ".jpg");    //通过系统照相机获取产品照片
                // The second argument is the number of free slots: three images plus the plus tile
                // make four children, and 8 - 4 + 1 = 5.
                CommonUtils.showAddImageDialog(FactoryImgActivity.this, 8 - binding.plImg.getChildCount() + 1, viewModel.getFilePath()); //底部弹出对话框设置取照片方式
            }
        });
        binding.plImg.addView(addButton);
        // Layout params are read after addView because the grid assigns them on add; the plus tile
        // becomes a square of getImageSize() pixels.
        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) addButton.getLayoutParams();
        params2.width = getImageSize();
        params2.height = getImageSize();
        addButton.setLayoutParams(params2);
    }

    /**
     * 添加已选择的图片
     *
     * @param img        local file path or http url
     * @param isFromDown true for images loaded from the server
     */
    private void addImageView(String img, boolean isFromDown) {
        String path = img.startsWith("http") ? img : "file://" + img;
        final View view = LayoutInflater.from(this).inflate(R.layout.item_add_img1, null);
        //计算添加图片的位置 每添加一张图片，计算一次
        //因为添加了一张图片和一个加号，所以-1
        boolean hasAddButton = addButton != null && addButton.getParent() == binding.plImg;
        // With the plus tile present, the new tile goes just before it (child count minus one);
        // otherwise it is appended. This index is also the image's position in the view model's
        // list.
        final int index = hasAddButton ? binding.plImg.getChildCount() - 1 : binding.plImg.getChildCount();   //图片添加位置
        binding.plImg.addView(view, index);     //添加到最后(加号之前)
        //8张图片删除加号
        //添加了一张图片和一个加号，所以-1
        if (hasAddButton && (binding.plImg.getChildCount() - 1) == 8) {
            binding.plImg.removeViewAt(binding.plImg.getChildCount() - 1);
        }
        viewModel.addImg(img, isFromDown);
        LinearLayout.LayoutParams rLParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        rLParams.width = getImageSize() - 1;
        rLParams.height = getImageSize() - 1;
        view.setLayoutParams(rLParams);
        View rl = view.findViewById(R.id.rl);
        RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(rl.getLayoutParams());
        rlParams.width = getImageSize() - 1;
        rlParams.height = getImageSize() - 1;
        rl.setLayoutParams(rlParams);
        final RenvovikImageView image = (RenvovikImageView) view.findViewById(R.id.sdv);
        // The index lives in the content description so the delete handler reads the current
        // position, which shifts as earlier tiles are removed.
        image.setContentDescription(String.valueOf(index));
        final ImageView iv = (ImageView) view.findViewById(R.id.iv);
        RelativeLayout.LayoutParams ivParams = new RelativeLayout.LayoutParams(iv.getLayoutParams());
        ivParams.width = DensityUtil.dpToPx(this, 20.0F);
        ivParams.height = DensityUtil.dpToPx(this, 20.0F);
        ivParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        iv.setLayoutParams(ivParams);
        if ("1".equals(viewModel.getStatus())) {
            iv.setVisibility(View.GONE);
        }
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                final int pos = Integer.valueOf(image.getContentDescription().toString());
                // 删除前图片已满（没有加号），删除后需要重新加上加号
                JLog.d("TAG", "vm.getImages().size()11 = " + viewModel.getImages().size());
                // This is checked before removal: eight images mean the plus tile was gone and
                // must come back.
                boolean isNoShowAddButton = viewModel.getImages().size() == 8;
                viewModel.removeImg(pos);
                binding.plImg.removeView(view);
                if (isNoShowAddButton && binding.plImg.getChildCount() < 8) {
                    // 重新加上加号
                    addAddButton();
                }
                // 改变删除图片后余下的图片对应标识
                for (int j = 0; j < binding.plImg.getChildCount() - 1; j++) {   //加号不变
                    View child = binding.plImg.getChildAt(j);
                    RenvovikImageView image = (RenvovikImageView) child.findViewById(R.id.sdv);
                    int tagImage = Integer.valueOf(image.getContentDescription().toString());
                    if (pos < tagImage) {   //被删除图片之后的图片,-1表示向左移动一个单位
                        image.setContentDescription(String.valueOf(Integer.valueOf(image.getContentDescription().toString()) - 1));
                    }
                }
            }
        });
        Glide.with(this).load(path).apply(new RequestOptions().centerCrop().error(R.drawable.no_pic)).into(image);
        //图片靠底部对齐
        RelativeLayout.LayoutParams ivdelParams = new RelativeLayout.LayoutParams(image.getLayoutParams());
        // The image is 10 dp smaller than its tile and sits at the bottom, leaving room at the top
        // right for the 20 dp delete icon.
        ivdelParams.width = getImageSize() - DensityUtil.dpToPx(this, 10);
        ivdelParams.height = getImageSize() - DensityUtil.dpToPx(this, 10);
        ivdelParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        image.setLayoutParams(ivdelParams);
    }

    /**
     * 返回每一条目的大小
     */
    private int getImageSize() {
        // Cell size is the screen width minus two 12 dp margins and three 10 dp gaps, split over
        // four columns. At 1080 px wide and 3 px per dp: 1080 - 72 - 90 = 918, and 918 / 4 = 229
        // px.
        int imageTopAndBottomMargin = DensityUtil.dpToPx(this, 12.0F);
        int imageLeftAndRightMargin = DensityUtil.dpToPx(this, 10.0F);
        int screen = DensityUtil.getScreenWidth(this);
        int w = screen - imageTopAndBottomMargin * 2 - imageLeftAndRightMargin * 3;
        return w / 4;
    }

    /**
     * 接收 拍照或照片选择页面 返回的 照片数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 11010:
                if (resultCode == RESULT_OK) {
                    // Request 11010 returns a list of paths under the "datas" extra; each is added
                    // as a local image, with isFromDown false.
                    ArrayList<String> imgs = data.getExtras().getStringArrayList("datas");
                    for (String img : imgs) {
                        addImageView(img, false);
                    }
                }
                break;
            case 2:
                if (resultCode == RESULT_OK) {
                    // Request 2 returns no list; the image is the file at the path stored before
                    // the dialog opened.
                    addImageView(viewModel.getFilePath(), false);
                }
                break;
        }
    }

    @Override
    public void addImages(List<Image> images) {
        // Images from the server are marked with isFromDown true, and getS_ident() supplies their
        // location.
        for (int i = 0; i < images.size(); i++) {
            addImageView(images.get(i).getS_ident(), true);
        }
    }
}
