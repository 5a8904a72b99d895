/*
 * Shows friends with avatar, company, product and province, plus a check image that toggles each
 * FriendBean's checked flag. selectAll and disSelectAll set the flag on every entry and redraw.
 * getCache returns the entries checked at the time it is called.
 */
package com.renvovik.trading.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.trading.R;
import com.renvovik.trading.bean.FriendBean;
import com.renvovik.trading.bean.FriendListVH;

import java.util.ArrayList;

public class FriendListAdapter extends RecyclerView.Adapter<FriendListVH> {
    private static final String TAG = "FriendListAdapter";

    private Context mContext;
    private ArrayList<FriendBean> list;

    public FriendListAdapter(Context context, ArrayList<FriendBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public FriendListVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_friend_list, parent, false);
        FriendListVH vh = new FriendListVH(v);
        vh.sdv = (SimpleDraweeView) v.findViewById(R.id.sdv);
        vh.shop = (TextView) v.findViewById(R.id.tv_item_friend_list_shop);
        vh.desc = (TextView) v.findViewById(R.id.tv_item_friend_list_desc);
        vh.address = (TextView) v.findViewById(R.id.tv_item_friend_list_address);
        vh.check = (ImageView) v.findViewById(R.id.ibtn_item_friend_check);
        return vh;
    }

    @Override
    public void onBindViewHolder(FriendListVH holder, int position) {
        final FriendBean friendBean = list.get(position);
        // The image is set from the flag on every bind, so a recycled row never keeps the previous
        // friend's check state.
        if (friendBean.isChecked())
            holder.check.setImageResource(R.drawable.checked);
        else
            holder.check.setImageResource(R.drawable.unchecked);
        holder.sdv.setImageURI(Uri.parse(friendBean.getAvatar_path()));

        // Sets the image from the old flag first, then flips the flag. For example, an unchecked
        // friend shows the checked image and the flag becomes true. No notify is needed because
        // the holder's image is updated directly.
        holder.check.setOnClickListener(view -> {
            holder.check.setImageResource(friendBean.isChecked() ? R.drawable.unchecked : R.drawable.checked);
            friendBean.setIsChecked(!friendBean.isChecked());
        });

        holder.shop.setText(friendBean.getCompany());
        holder.desc.setText(friendBean.getProduct());
        holder.address.setText(friendBean.getProvince());
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The flags change outside binding, so notifyDataSetChanged is needed for the images to
     * follow.
     */
    public void selectAll() {
        for (int i = 0; i < list.size(); i++)
            list.get(i).setIsChecked(true);
        notifyDataSetChanged();
    }

    public void disSelectAll() {
        for (int i = 0; i < list.size(); i++)
            list.get(i).setIsChecked(false);
        notifyDataSetChanged();
    }

    /**
     * Builds a new list of checked entries in list order; it is empty when none are checked.
     */
    public ArrayList<FriendBean> getCache() {
        ArrayList<FriendBean> cache = new ArrayList<FriendBean>();
        for (int i = 0; i < list.size(); i++)
            if (list.get(i).isChecked())
                cache.add(list.get(i));
        return cache;
    }


}
