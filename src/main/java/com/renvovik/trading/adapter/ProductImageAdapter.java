/*
 * Shows a list of product images, where tapping an image opens a full-screen gallery at that
 * image's index. When deletion is on, which is the default, each image shows a remove icon that
 * deletes it from the list the caller passed in. The three-argument constructor with false hides
 * that icon. The gallery receives the whole list, converted to URIs, along with the tapped
 * position.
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
import com.renvovik.trading.bean.Image;
import com.renvovik.trading.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import com.renvovik.gallery.activity.BeautyImageGalleryActivity;
import org.torbera.gallery.bean.ImageVH;

public class ProductImageAdapter extends RecyclerView.Adapter<ImageVH> {

    private List<Image> list = new ArrayList<>();


    private Context context;
    /**
     * True by default, so the two-argument constructor gives deletable images.
     */
    private boolean candelete=true;

    public ProductImageAdapter(List<Image> list, Context context) {
        this.list = list;
        this.context = context;

    }
    public ProductImageAdapter(List<Image> list, Context context , boolean candelete) {
        this.list = list;
        this.context = context;
        this.candelete=candelete;

    }



    @Override
    public ImageVH onCreateViewHolder(ViewGroup parent, int viewType) {

        View v= LayoutInflater.from(context).inflate(R.layout.item_addpeijian_img,parent,false);
        ImageVH vh=new ImageVH(v);
        vh.sdv=(SimpleDraweeView) v.findViewById(R.id.sdv);
        vh.iv=(ImageView) v.findViewById(R.id.iv);
        return vh;
    }

    @Override
    public void onBindViewHolder(ImageVH holder, final int position) {

        final Image img=list.get(position);
                // The image is loaded from the value of getS_ident parsed as a URI.
                holder.sdv.setImageURI(Uri.parse(img.getS_ident()));
        if (candelete){
            holder.iv.setVisibility(View.VISIBLE);
            holder.iv.setOnClickListener(view -> {
                        //delete img
                        list.remove(position);
                        // A full refresh is used because every row after the removed one moves up
                        // one position.
                        notifyDataSetChanged();
                    }
            );
        }
        else {
            holder.iv.setVisibility(View.GONE);
        }
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                Intent intent = new Intent(context,
                        BeautyImageGalleryActivity.class);
                // The gallery opens at the tapped position and gets every image of the list under
                // "list_uri_key", not just the tapped one.
                bundle.putInt(Config.PAGE_INDEX, position);
                bundle.putSerializable("list_uri_key",
                        CommonUtils.parseImageList2UriList(list));

                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
