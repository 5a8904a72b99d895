/*
 * Inflates part-detail rows into FittingVH holders, caching six text views and a circular logo for
 * each row. Binding sets no data on these views, and the row count is fixed.
 */
package com.renvovik.trading.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.bean.FittingVH;
import com.renvovik.trading.view.CircleImageView;

public class FittingInfoAdapter extends RecyclerView.Adapter<FittingVH> {
    private static final String TAG = "FittingInfoAdapter";

    private Context mContext;

    public FittingInfoAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public FittingVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false applies the RecyclerView's layout
        // params without adding the view, since RecyclerView attaches it itself.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_xun_detail_peijian, parent, false);
        FittingVH vh = new FittingVH(v);
        vh.name = (TextView) v.findViewById(R.id.item_tv_xun_detail_name);
        vh.type = (TextView) v.findViewById(R.id.item_tv_xun_detail_leimu);
        vh.num = (TextView) v.findViewById(R.id.item_tv_xun_detail_num);
        vh.vip = (TextView) v.findViewById(R.id.item_tv_xun_detail_hui);
        vh.part = (TextView) v.findViewById(R.id.item_tv_xun_detail_pan);
        vh.no = (TextView) v.findViewById(R.id.item_tv_xun_detail_no);
        vh.logo = (CircleImageView) v.findViewById(R.id.item_ci_xun_detail_img);
        return vh;
    }

    @Override
    public void onBindViewHolder(FittingVH holder, int position) {


    }


    @Override
    public int getItemCount() {
        // Always four rows, independent of any data.
        return 4;
    }


}
