/*
 * Shows a grid of image thumbnails from a list of strings, each either an http address or a local
 * file path, and lets the user delete entries. Every constructor calls computeSizes before any
 * view is built, so buildViewHolder can size each cell and its SimpleDraweeView. bindImage then
 * reads those layout params back to tell Fresco how large to decode. The list is the one handed to
 * the constructor, so a delete tap removes from the caller's list and rebinds all rows. showDelete
 * and hideMode together decide whether the delete icon appears.
 */
package com.renvovik.trading.adapter.capacity.supply;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.bean.common.ImageVH;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter2 extends RecyclerView.Adapter<ImageVH> {
    /**
     * The adapter reads and removes entries on this same List instance, and getItemCount follows
     * its size.
     */
    private List<String> images = new ArrayList<>();
    private Context context;
    private boolean showDelete = true;
    private Handler handler;
    /**
     * Any non-zero value hides the delete icon on every row, overriding showDelete.
     */
    private int hideMode = 0;
    private String logTag = "ImageAdapter";
    /**
     * Both sizes stay 0 until computeSizes runs, which is why each constructor calls it.
     */
    private int itemSize = 0;
    private int imageSize = 0;
    private final float gap = 15;

    public ImageAdapter2(List<String> images, Context context) {
        this.images = images;
        this.context = context;

        //根据手机的分辨率从 dp 的单位 转成为 px
        computeSizes();
    }

    public ImageAdapter2(List<String> images, Context context,int hideMode) {
        this.images = images;
        this.context = context;
        this.hideMode=hideMode;
        computeSizes();
    }

    public ImageAdapter2(List<String> images, Context context,boolean showDelete) {
        this.images = images;
        this.context = context;
        this.showDelete=showDelete;
        computeSizes();
    }

    /**
     * Cell size is a quarter of DensityUtil.getScreenWidth(context) after subtracting DensityUtil.dpToPx(context,
     * 8.0F) twice. The image is smaller than its cell by DensityUtil.dpToPx(context, gap).
     */
    private void computeSizes(){
        // Integer division truncates. If the screen were 1080 px wide and dpToPx(8) gave 24, the
        // cell would be (1080 - 48) / 4 = 258 px. With dpToPx(15) giving 45, the image would be
        // 213 px.
        itemSize = ((DensityUtil.getScreenWidth(context) - DensityUtil.dpToPx(context, 8.0F) * 2) / 4);
        imageSize = itemSize - DensityUtil.dpToPx(context, gap);
    }

    @Override
    public ImageVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return buildViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(final ImageVH holder, final int position) {

        bindImage(holder,position);

    }

    public ImageVH buildViewHolder(ViewGroup parent, int viewType){
        // 图片试图
        View view = LayoutInflater.from(context).inflate(R.layout.item_addpeijian_img, parent, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(itemSize, itemSize));
        ImageVH vh = new ImageVH(view);
        vh.sdv = (SimpleDraweeView) view.findViewById(R.id.sdv);
        vh.iv = (ImageView) view.findViewById(R.id.iv);

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                imageSize, imageSize);
        // The image is smaller than its cell and pinned to the bottom, so the leftover space sits
        // above it and beside it.
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        vh.sdv.setLayoutParams(lp);
        return vh;
    }

    public void bindImage(ImageVH holder,final int position){


            JLog.d(logTag, images.get(position));
            Uri uri = images.get(position).startsWith("http") ? Uri.parse(images.get(position)) : Uri.parse("file://" + images.get(position));

            //得到ImageView的大小
            ViewGroup.LayoutParams para = holder.sdv.getLayoutParams();
            //使用Fresco显示图片
            ImageRequest request = ImageRequestBuilder
                    .newBuilderWithSource(uri)
                    .setResizeOptions(new ResizeOptions(para.width,para.height))
                    .build();
            // para holds imageSize by imageSize from buildViewHolder. Passing the holder's current
            // controller lets Fresco reuse it when a recycled row shows a new image.
            PipelineDraweeController controller = (PipelineDraweeController) ((PipelineDraweeControllerBuilder) Fresco.newDraweeControllerBuilder()
                    .setOldController(holder.sdv.getController()))
                    .setImageRequest(request)
                    .build();
            holder.sdv.setController(controller);

            // Visibility is set in both branches because holders are recycled and keep the
            // previous row's state.
            if (showDelete) {

                holder.iv.setVisibility(View.VISIBLE);
                holder.iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The holder's current position, which is unset after a removal until
                        // notifyDataSetChanged has rebound the rows.
                        int pos = holder.getAdapterPosition();
                        if (pos == RecyclerView.NO_POSITION) {
                            return;
                        }
                        // notifyDataSetChanged rebinds every row, so images and positions match
                        // the shifted list.
                        images.remove(pos);
                        notifyDataSetChanged();
                    }
                });
            }else {
                holder.iv.setVisibility(View.GONE);
            }

            if (hideMode!=0) {
                holder.iv.setVisibility(View.GONE);
            }

    }



    @Override
    public int getItemCount() {
        return images.size();
    }

    public Handler getHandler() {
        return handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }
}
