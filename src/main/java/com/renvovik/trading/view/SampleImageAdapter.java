/*
 * A RecyclerView adapter that shows image URLs as square Fresco cells, four to a row, and opens
 * the gallery activity when an image is tapped. onCreateViewHolder delegates to createImageHolder,
 * which inflates the cell and sizes it. onBindViewHolder delegates to bindImage, which loads the
 * URI at that cell size and sets the click handler. getItemCount and bindImage follow the same
 * empty-list rule: an empty imageUrls still yields one item, and position 0 binds to a fixed
 * resource URI instead of a list entry.
 */
package com.renvovik.trading.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import com.renvovik.trading.R;
import com.renvovik.trading.bean.common.ImageVH;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.DensityUtil;

import java.util.ArrayList;

import com.renvovik.gallery.activity.BeautyImageGalleryActivity;

public final class SampleImageAdapter extends RecyclerView.Adapter {

    private String logTag = SampleImageAdapter.class.getSimpleName();

    private Context context;

    /**
     * Sources shown in the grid, each parsed with Uri.parse. The list is held by reference, so its
     * size at bind and count time decides what is displayed.
     */
    private ArrayList<String> imageUrls;

    /**
     * URIs handed to the gallery on tap. They are looked up with the same position as imageUrls,
     * so both lists must line up by index.
     */
    private ArrayList<String> galleryUris;

    /**
     * Margin in dp applied to every side of each cell. createImageHolder subtracts twice this from
     * the cell size, so a cell plus its two margins fits a quarter of the row.
     */
    private float itemMargin = 1.5f;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindImage((ImageVH) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createImageHolder(parent, viewType);
    }

    public SampleImageAdapter(Context context, ArrayList<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    public SampleImageAdapter(Context context, ArrayList<String> imageUrls, ArrayList<String> galleryUris) {
        this.context = context;
        this.imageUrls = imageUrls;
        this.galleryUris = galleryUris;
    }

    /**
     * 创建ImageVH
     *
     * @return {@link ImageVH}
     */
    public ImageVH createImageHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context)
                               .inflate(R.layout.item_sample_image, parent, false);
        ImageVH vh = new ImageVH(v);
        vh.sdv = (SimpleDraweeView) v.findViewById(R.id.sdv);

        // This is a quarter of the screen width less 8dp padding on each side, minus both margins.
        // For example, if dpToPx(8) is 24 and dpToPx(3) is 9 on a 1080px screen, then (1080 - 48)
        // / 4 - 9 = 258 - 9 = 249px.
        int widthAndHight = (DensityUtil.getScreenWidth(context) - (DensityUtil.dpToPx(context, 8f) * 2)) / 4
          - DensityUtil.dpToPx(context, itemMargin * 2);
        // Width and height are the same value, giving a square cell. bindImage reads these params
        // back as the decode size.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(widthAndHight, widthAndHight);
        int margin = DensityUtil.dpToPx(context, itemMargin);
        layoutParams.setMargins(margin, margin, margin, margin);
        vh.sdv.setLayoutParams(layoutParams);

        vh.iv = (ImageView) v.findViewById(R.id.iv);

        return vh;
    }

    /**
     * 绑定item images {@link ImageVH}
     */
    public void bindImage(ImageVH holder, final int position) {
        Uri uri;
        if (imageUrls.size() == 0) {
            // With an empty list, the single item reported by getItemCount binds to a fixed
            // android.resource URI inside this app's package instead of indexing imageUrls.
            uri = Uri.parse("android.resource://" + context.getPackageName() + "/2130837828");
        } else {
            uri = Uri.parse(imageUrls.get(position));
        }
        ViewGroup.LayoutParams params = holder.sdv.getLayoutParams();
        // Fresco is asked to decode at the cell's pixel size, taken from the params set in
        // createImageHolder, rather than at the source's full size.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                                                  .setResizeOptions(new ResizeOptions(params.width, params.height))
                                                  .build();

        // Passing the holder's current controller lets Fresco reuse it when a recycled view is
        // rebound.
        PipelineDraweeController controller =
          (PipelineDraweeController) ((PipelineDraweeControllerBuilder) Fresco.newDraweeControllerBuilder()
                                                                              .setOldController(holder.sdv.getController())).setImageRequest(request)
                                                                                                                            .build();
        holder.sdv.setController(controller);
        holder.sdv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fallback item opens nothing. For a real image, the tapped position is sent
                // as both PAGE_INDEX and OPTION, along with galleryUris converted to a Uri list.
                if (imageUrls.size() > 0) {
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(context, BeautyImageGalleryActivity.class);
                    bundle.putInt("PAGE_INDEX", position);
                    bundle.putSerializable("list_uri_key", CommonUtils.parseStringList2UriList(galleryUris));
                    bundle.putSerializable("OPTION", position);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero URLs gives 1 (the fallback item); n URLs gives n.
        return imageUrls.size() == 0 ? 1 : imageUrls.size();
    }
}
