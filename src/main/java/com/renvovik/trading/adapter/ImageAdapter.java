/*
 * Shows a list of local image file paths in a RecyclerView, each with a delete icon. Tapping the
 * icon removes that path and redraws. The constructor keeps the caller's list reference, so the
 * removals change the caller's list too.
 */
package com.renvovik.trading.adapter;

import android.app.Activity;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.trading.R;

import org.torbera.gallery.bean.ImageVH;

import java.io.File;
import java.util.List;

/**
 * 已选的本地图片,横向显示;点击删除图标移除该图片
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageVH> {

    private List<String> imgs;
    private Activity activity;

    public ImageAdapter(List<String> imgs, Activity activity) {
        this.imgs = imgs;
        this.activity = activity;
    }

    @Override
    public ImageVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.item_addpeijian_img, parent, false);
        ImageVH vh = new ImageVH(v);
        vh.sdv = (SimpleDraweeView) v.findViewById(R.id.sdv);
        vh.iv = (ImageView) v.findViewById(R.id.iv);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ImageVH holder, int position) {
        // Each entry is a file path, wrapped in a file Uri for the Fresco view.
        holder.sdv.setImageURI(Uri.fromFile(new File(imgs.get(position))));
        holder.iv.setVisibility(View.VISIBLE);
        holder.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at bind time, because
                // earlier removals shift positions. NO_POSITION means the holder is no longer
                // bound, so nothing is removed.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                imgs.remove(pos);
                // A full refresh rebinds every row after the removal.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return imgs.size();
    }
}
