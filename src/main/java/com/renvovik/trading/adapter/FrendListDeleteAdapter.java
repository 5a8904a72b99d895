/*
 * Shows friends with avatar, company, product and province, plus a button that removes the row.
 * selectAll and disSelectAll set the FriendBean checked flag on every entry and getCache returns
 * the checked ones, but rows here do not draw that flag.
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

public class FrendListDeleteAdapter extends RecyclerView.Adapter<FriendListVH> {
    private static final String TAG = "FriendListAdapter";

    private Context mContext;
    /**
     * Held by reference, so removals also change the caller's list.
     */
    private ArrayList<FriendBean> list;

    public FrendListDeleteAdapter(Context context, ArrayList<FriendBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public FriendListVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_friend_list_delete, parent, false);
        FriendListVH vh = new FriendListVH(v);
        vh.sdv = (SimpleDraweeView) v.findViewById(R.id.sdv);
        vh.shop = (TextView) v.findViewById(R.id.tv_item_friend_list_shop);
        vh.desc = (TextView) v.findViewById(R.id.tv_item_friend_list_desc);
        vh.address = (TextView) v.findViewById(R.id.tv_item_friend_list_address);
        vh.check = (ImageView) v.findViewById(R.id.ibtn_item_friend_check);
        return vh;
    }

    @Override
    public void onBindViewHolder(FriendListVH holder, final int position) {
        final FriendBean friendBean = list.get(position);

        // The avatar path is parsed into a Uri for the Fresco drawee view.
        holder.sdv.setImageURI(Uri.parse(friendBean.getAvatar_path()));

        // Removes the entry from the list, then notifies. notifyItemRemoved animates the row out,
        // and notifyDataSetChanged rebinds the remaining rows so their listeners capture the
        // shifted positions.
        holder.check.setOnClickListener(view -> {
            list.remove(position);
            notifyItemRemoved(position);
            notifyDataSetChanged();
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
     * Sets every entry's flag and redraws all rows.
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
     * Builds a new list of the checked entries in list order; it is empty when none are checked.
     */
    public ArrayList<FriendBean> getCache() {
        ArrayList<FriendBean> cache = new ArrayList<FriendBean>();
        for (int i = 0; i < list.size(); i++)
            if (list.get(i).isChecked())
                cache.add(list.get(i));
        return cache;
    }


}
