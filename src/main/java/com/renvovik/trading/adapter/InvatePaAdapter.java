/*
 * Inflates shop-invite rows into InvatePatVH holders, caching shop name, description, address, a
 * checked button and a circular logo. Binding sets nothing, and the count is fixed.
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
import com.renvovik.trading.bean.InvatePatVH;
import com.renvovik.trading.view.CircleImageView;

public class InvatePaAdapter extends RecyclerView.Adapter<InvatePatVH> {
    private static final String TAG = "InvatePaAdapter";
    private Context mContext;

    public InvatePaAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public InvatePatVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached, since RecyclerView adds the
        // view itself.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_invate_pant, parent, false);
        InvatePatVH vh = new InvatePatVH(v);
        vh.shopName = (TextView) v.findViewById(R.id.item_tv_shop_name);
        vh.desc = (TextView) v.findViewById(R.id.item_tv_shop_desc);
        vh.address = (TextView) v.findViewById(R.id.item_tv_shop_add);
        vh.checked = (ImageButton) v.findViewById(R.id.item_ib_checked);
        vh.logo = (CircleImageView) v.findViewById(R.id.item_ci_pan);
        return vh;
    }

    @Override
    public void onBindViewHolder(InvatePatVH holder, int position) {


    }


    @Override
    public int getItemCount() {
        // Always four rows, whatever the data.
        return 4;
    }

}
