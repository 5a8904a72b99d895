package com.renvovik.trading.adapter.part.comment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.renvovik.gallery.activity.BeautyImageGalleryActivity;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.bean.common.ImageVH;
import com.renvovik.trading.bean.part.purchase.MutilPathImage;

import java.util.ArrayList;
import java.util.List;

public class CommentImgAdapter extends RecyclerView.Adapter
{
    private List<MutilPathImage> images = new ArrayList<>();
    private static final String TAG = "AddSampleImgAdapter";
    private Context context;

    public CommentImgAdapter(List<MutilPathImage> images, Context context)
    {
        this.images = images;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return createImageHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        bindImage((ImageVH) holder, position);
    }

    public ImageVH createImageHolder(ViewGroup parent, int viewType)
    {
        //创建viewHolder
        View v = LayoutInflater.from(context).inflate(R.layout.item_comment_img, parent, false);
        ImageVH vh = new ImageVH(v);
        // Keeps the drawee on the holder so bindImage can reach it on each rebind without another
        // findViewById.
        vh.sdv = (SimpleDraweeView) v.findViewById(R.id.sdv);
        return vh;
    }

    public void bindImage(ImageVH vh, final int position)
    {
        MutilPathImage image = images.get(position);
        Uri uri;
        //若为本地图片
        if (image.isLocal())
        {
            uri = Uri.parse("file://" + image.getLocalPath());
        }
        else//若为网络图片
        {
            uri = Uri.parse(image.getNetPath());
            JLog.d(TAG, "网络图片:" + image.getNetPath());
        }
        // 设置图片压缩
        ViewGroup.LayoutParams params = vh.sdv.getLayoutParams();
        // Decodes at the drawee's layout width and height rather than at the source size, which
        // keeps memory per thumbnail tied to the slot.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(params.width, params.height))
                .build();

        // Passing in the holder's current controller lets Fresco reuse it when a recycled view is
        // rebound to another image.
        PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                .setOldController(vh.sdv.getController())
                .setImageRequest(request)
                .build();
        vh.sdv.setController(controller);
        vh.sdv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Bundle bundle = new Bundle();
                Intent intent = new Intent(context, BeautyImageGalleryActivity.class);
                // position is the value captured at bind time, and the gallery opens on that index
                // of the list that toUris builds.
                bundle.putInt("PAGE_INDEX", position);
                bundle.putSerializable("list_uri_key", toUris(images));
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Turns each entry's network path into a Uri in list order, so gallery indexes match adapter
     * positions. A null or empty list yields an empty ArrayList, which can still go into the
     * bundle as a Serializable.
     */
    private ArrayList<Uri> toUris(List<MutilPathImage> list)
    {
        ArrayList<Uri> uris = new ArrayList<Uri>();
        if (list != null && list.size() >= 1)
        {
            for (int i = 0; i < list.size(); i++)
            {
                uris.add(Uri.parse(list.get(i).getNetPath()));
            }
        }
        return uris;
    }

    @Override
    public int getItemCount()
    {
        return images.size();
    }
}
