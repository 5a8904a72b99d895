/*
 * A vertical LinearLayout that shows a caption TextView above a horizontal row of square
 * thumbnails. initView builds both children and styles the caption from XML attributes. setImages
 * stores the list, and notifyDataSetChanged clears the row and rebuilds it. Each thumbnail loads
 * its picture from s_ident through GlideUtil. Tapping a thumbnail opens BeautyImageGalleryActivity
 * with the tapped index and every l_ident parsed as a Uri. Sizes come from getWidth(), so
 * notifyDataSetChanged must run after layout; before layout the width is zero.
 */
package com.renvovik.commonlib.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.commonlib.R;
import com.renvovik.commonlib.bean.Image;
import com.renvovik.commonlib.glide.util.GlideUtil;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.gallery.activity.BeautyImageGalleryActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片展示容器
 *
 */
public class ImageShowView extends LinearLayout {

    private final String TAG = ImageShowView.class.getSimpleName();
    private Context context;

    private TextView tv_img;
    private String tips_text = "";
    /**
     * This is a pixel value. It serves as the getDimensionPixelSize fallback and is applied with
     * COMPLEX_UNIT_PX, so it is not scaled again.
     */
    private int tips_size = 15;// px
    private int tips_color = 0xff000000;
    /**
     * Any value other than 1 leaves the caption visible.
     */
    private int visibility = 0;//1 时隐藏描述

    private LinearLayout ll_img;
    /**
     * This is converted to pixels and used both for the row's bottom margin and for the gap
     * between thumbnails.
     */
    private float IMAGE_MARGIN = 8;// dp
    private List<Image> imgs = new ArrayList<>();

    public ImageShowView(Context context) {
        super(context);
        initView(context, null);
    }

    public ImageShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(final Context context, AttributeSet attrs) {
        // In the layout preview this returns before any children exist, so tv_img and ll_img stay
        // null there.
        if (isInEditMode()) {
            return;
        }
        this.context = context;

        setOrientation(LinearLayout.VERTICAL);//设置垂直排列

        // 描述容器
        tv_img = new TextView(context);
        tv_img.setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout.LayoutParams tvLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(context, 48));
        tv_img.setLayoutParams(tvLayoutParams);

        // 照片容器
        ll_img = new LinearLayout(context);
        ll_img.setOrientation(HORIZONTAL);
        LinearLayout.LayoutParams imgLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        imgLayoutParams.bottomMargin = DensityUtil.dpToPx(context, IMAGE_MARGIN);
        ll_img.setLayoutParams(imgLayoutParams);

        addView(tv_img);
        addView(ll_img);

        // attrs is null when the one-argument constructor is used, and the defaults above are then
        // kept. getString gives null for a missing tips_text.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ImageShowView);
        tips_text = array.getString(R.styleable.ImageShowView_tips_text);
        tips_size = array.getDimensionPixelSize(R.styleable.ImageShowView_tips_size, tips_size);
        tips_color = array.getColor(R.styleable.ImageShowView_tips_color, tips_color);
        visibility = array.getInt(R.styleable.ImageShowView_tips_visibility, visibility);
        array.recycle();

        tv_img.setText(tips_text);
        tv_img.setTextSize(TypedValue.COMPLEX_UNIT_PX, tips_size);
        tv_img.setTextColor(tips_color);
        tv_img.setVisibility(visibility == 1 ? GONE : VISIBLE);
    }

    /**
     * 设置图片
     *
     * @param imgs
     */
    public void setImages(List<Image> imgs) {
        // Only the reference is stored; nothing is drawn until notifyDataSetChanged is called.
        this.imgs = imgs;
    }

    /**
     * imgs有更新的时候调用
     */
    public void notifyDataSetChanged() {
        // Clearing first keeps repeated calls from appending duplicate thumbnails.
        ll_img.removeAllViews();
        renderViews();
    }

    private void renderViews() {
        if (imgs == null || imgs.size() == 0)
            return;

        int margin = DensityUtil.dpToPx(context, IMAGE_MARGIN);//内间距(imgs之间)
        // The sizing assumes four thumbnails with three gaps per row. For example, width 1080, no
        // padding and a 24 px margin give (1080 - 72) / 4 = 252 px squares.
        int screenMinus = getPaddingRight() + getPaddingLeft() + margin * 3;
        int imgWidthAndHeight = (getWidth() - screenMinus) / 4;

        for (int i = 0; i < imgs.size(); i++) {
            RenvovikImageView imageView = new RenvovikImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            LinearLayout.LayoutParams imgLayoutParams = new LayoutParams(imgWidthAndHeight, imgWidthAndHeight);
            //除了最后一个其他右边都添加间距
            if (i < imgs.size() - 1) {
                imgLayoutParams.rightMargin = margin;
            }
            imageView.setLayoutParams(imgLayoutParams);
            attachData(i, imageView);
            ll_img.addView(imageView);
        }

        JLog.i(TAG, "renderViews padding:" + getPaddingRight() + ",margin:" + margin + ",width:" + getWidth());
    }

    private void attachData(final int position, final RenvovikImageView imageView) {
        // The small image comes from s_ident, while the gallery receives l_ident.
        GlideUtil.load(imageView, imgs.get(position).getS_ident());

        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BeautyImageGalleryActivity.class);
                Bundle bundle = new Bundle();
                // The captured position lets the gallery open at the tapped image.
                bundle.putInt("PAGE_INDEX", position);
                // The list is converted at click time, so it reflects the latest setImages call.
                bundle.putSerializable("list_uri_key", parseStringList2UriList(imgs));
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Only the caption text changes; the size, colour and visibility from the attributes stay as
     * they are.
     */
    public void setText(String text) {
        tips_text = text;
        tv_img.setText(tips_text);
    }

    /**
     * This returns an empty list rather than null for null or empty input. The Uris keep the list
     * order, so PAGE_INDEX points at the matching entry.
     */
    private ArrayList<Uri> parseStringList2UriList(List<Image> imageList) {
        ArrayList<Uri> imageUri = new ArrayList<>();
        if (imageList == null || imageList.size() == 0)
            return imageUri;
        for (int i = 0; i < imageList.size(); i++) {
            imageUri.add(Uri.parse(imageList.get(i).getL_ident()));
        }
        return imageUri;
    }
}
