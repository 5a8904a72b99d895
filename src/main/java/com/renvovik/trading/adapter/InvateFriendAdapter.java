/*
 * Inflates contact-invite rows into InvateFriendVH holders, caching name, phone, a check button
 * and a circular logo. Binding sets nothing, and the count is fixed.
 */
package com.renvovik.trading.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.bean.InvateFriendVH;
import com.renvovik.trading.view.CircleImageView;

public class InvateFriendAdapter extends RecyclerView.Adapter<InvateFriendVH> {
    private static final String TAG = "InvateFriendAdapter";


    private Context mContext;

    public InvateFriendAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public InvateFriendVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached, since RecyclerView adds the
        // view itself.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_invate_phone, parent, false);
        InvateFriendVH vh = new InvateFriendVH(v);
        vh.name = (TextView) v.findViewById(R.id.item_tv_friend_name);
        vh.phone = (TextView) v.findViewById(R.id.item_tv_friend_phone);
        vh.check = (ImageButton) v.findViewById(R.id.item_ib_friend_check);
        vh.logo = (CircleImageView) v.findViewById(R.id.item_ci_friend);
        return vh;
    }

    @Override
    public void onBindViewHolder(InvateFriendVH holder, int position) {


    }


    @Override
    public int getItemCount() {
        // Always four rows, whatever the data.
        return 4;
    }


}
