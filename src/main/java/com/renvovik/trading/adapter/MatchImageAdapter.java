/*
 * Shows one image per URI string in imgs and opens BeautyImageGalleryActivity when a row is
 * tapped. The gallery receives the tapped position as its start page and the whole list converted
 * to Uri objects, so it can page through all images starting from the tapped one.
 */
package com.renvovik.trading.adapter;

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
import com.renvovik.trading.R;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import com.renvovik.gallery.activity.BeautyImageGalleryActivity;
import org.torbera.gallery.bean.ImageVH;

public class MatchImageAdapter extends RecyclerView.Adapter<ImageVH> {
    private List<String> imgs = new ArrayList<>();
    private Context context;
    private boolean candelete = true;
    private int flag = 0;

    public MatchImageAdapter(List<String> imgs, Context context) {
        this.imgs = imgs;
        this.context = context;
    }

    @Override
    public ImageVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_addpeijian_img, parent, false);
        ImageVH vh = new ImageVH(v);
        // The image and icon views are looked up once per holder, so binding only sets content.
        vh.sdv = (SimpleDraweeView) v.findViewById(R.id.sdv);
        vh.iv = (ImageView) v.findViewById(R.id.iv);
        return vh;
    }

    @Override
    public void onBindViewHolder(ImageVH holder, int position) {
        holder.sdv.setImageURI(Uri.parse(imgs.get(position)));
        // INVISIBLE hides the icon while keeping its space, so every row keeps the same layout.
        holder.iv.setVisibility(View.INVISIBLE);

        holder.root.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            Intent intent = new Intent(context, BeautyImageGalleryActivity.class);
            bundle.putInt(Config.PAGE_INDEX, position);
            // The complete list is converted afresh on each tap, so the gallery gets the images as
            // they are at that moment.
            bundle.putSerializable("list_uri_key", CommonUtils.parseStringList2UriList(imgs));
            intent.putExtras(bundle);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return imgs.size();
    }
}
