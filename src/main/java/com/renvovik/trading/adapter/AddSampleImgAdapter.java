/*
 * Shows a grid of sample images, each with an optional delete icon, from a list of MutilPathImage
 * entries that are either on the device or on the network. The list passed to a constructor is
 * held, not copied, so removing an image also removes it from the caller's list. Whether the
 * delete icon appears is fixed when the adapter is built, through either candelete or flag.
 */
package com.renvovik.trading.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.trading.R;
import com.renvovik.trading.bean.part.purchase.MutilPathImage;
import com.renvovik.commonlib.util.JLog;

import java.util.ArrayList;
import java.util.List;

import org.torbera.gallery.bean.ImageVH;

public class AddSampleImgAdapter extends RecyclerView.Adapter<ImageVH> {
    private static final String TAG = AddSampleImgAdapter.class.getSimpleName();
    /**
     * Holds the caller's list once a constructor runs, so the empty list is replaced in every
     * case.
     */
    private List<MutilPathImage> imgs = new ArrayList<>();
    private Context context;
    /**
     * Only a nonzero flag can hide the icon even while this is true, because flag is checked after
     * it.
     */
    private boolean candelete=true;
    private int flag=0;

    public AddSampleImgAdapter(List<MutilPathImage> imgs, Context context) {
        this.imgs = imgs;
        this.context = context;
    }

    public AddSampleImgAdapter(List<MutilPathImage> imgs, Context context,int flag) {
        this.imgs = imgs;
        this.context = context;
        this.flag=flag;
    }

    public AddSampleImgAdapter(List<MutilPathImage> imgs, Context context,boolean candelete) {
        this.imgs = imgs;
        this.context = context;
        this.candelete=candelete;
    }

    @Override
    public ImageVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v=LayoutInflater.from(context).inflate(R.layout.item_addpeijian_img, parent,false);
        ImageVH vh=new ImageVH(v);
        vh.sdv=(SimpleDraweeView)v .findViewById(R.id.sdv);
        vh.iv=(ImageView)v .findViewById(R.id.iv);
        return vh;
    }

    @Override
    public void onBindViewHolder(ImageVH holder, final int position) {
        MutilPathImage index=imgs.get(position);
        if(index.isLocal()){
            holder.sdv.setImageURI(Uri.parse("file://"+index.getLocalPath()));
        }else{
            holder.sdv.setImageURI(Uri.parse(index.getNetPath()));
            JLog.i(TAG, "网络图片:" + index.getNetPath());
        }
        if(candelete){
            holder.iv.setVisibility(View.VISIBLE);
            holder.iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time rather than using the bound position, so
                    // that earlier removals do not cause the wrong image to be deleted.
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    imgs.remove(pos);
                    // Rebinding every row keeps each holder's position current after the shift.
                    notifyDataSetChanged();
                }
            });
        }else{
            holder.iv.setVisibility(View.GONE);
        }
        // A nonzero flag (third constructor) hides the icon even if a click listener was set
        // above.
        if(flag!=0){
            holder.iv.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return imgs.size();
    }
}
