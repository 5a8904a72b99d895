/*
 * Shows product images from a List of Image, loading each one by its s_ident URI. The list is the
 * caller's own object, so a removal made here through the delete icon is seen by the caller as
 * well. A tap on an image opens BeautyImageGalleryActivity at that image's index, with the URIs of
 * every image in the list.
 */
package com.renvovik.trading.adapter.part.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.commonlib.bean.Image;
import com.renvovik.gallery.activity.BeautyImageGalleryActivity;
import com.renvovik.trading.R;
import com.renvovik.trading.bean.common.ImageVH;
import com.renvovik.trading.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductImageAdapter extends RecyclerView.Adapter {
    private List<Image> images = new ArrayList<>();
    private Context context;
    /**
     * When true, each row shows a delete icon; the two-argument constructor leaves it true.
     */
    private boolean editable = true;



    public ProductImageAdapter(List<Image> images, Context context) {
        this.images = images;
        this.context = context;
    }

    public ProductImageAdapter(List<Image> images, Context context,boolean editable) {
        this.images = images;
        this.context = context;
        this.editable = editable ;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createImageViewHolder(parent, viewType);
    }

    /**
     * The sdv and iv fields are filled here after the holder is built, so bindViewHolder relies on
     * holders created by this method.
     */
    public ImageVH createImageViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_addpeijian_img, parent, false);
        ImageVH vh = new ImageVH(view);
        vh.sdv = (SimpleDraweeView) view.findViewById(R.id.sdv);
        vh.iv = (ImageView) view.findViewById(R.id.iv);
        return vh;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ImageVH)holder ,position);
    }

    public void bindViewHolder(ImageVH holder, final int position) {
        final Image image = images.get(position);
        holder.sdv.setImageURI(Uri.parse(image.getS_ident()));
        if(editable) {
            holder.iv.setVisibility(View.VISIBLE);
            holder.iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured at bind time; notifyDataSetChanged rebinds
                    // every row, so the remaining listeners get fresh positions.
                    images.remove(position);
                    notifyDataSetChanged();
                }
            });
        }else {
            holder.iv.setVisibility(View.GONE);
        }
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(context,
                            BeautyImageGalleryActivity.class);
                    bundle.putInt("PAGE_INDEX", position);
                    // The URI list is converted from the current list at tap time, so the gallery
                    // sees any removals already made, and PAGE_INDEX carries this row's position.
                    bundle.putSerializable("list_uri_key", CommonUtils.toImageUris(images));
                    intent.putExtras(bundle);
                    context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return images.size();
    }
}
