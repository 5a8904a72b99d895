/*
 * RecyclerView row holder for a product summary row. The constructor looks up every child view
 * once by resource id and keeps it in a public field, so binding code can set text, images and
 * visibility without repeated lookups. SupplyBidVH extends it and adds its own views on top.
 */
package com.renvovik.trading.bean.part.supply;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.trading.R;

public class SimpleInfoVH extends RecyclerView.ViewHolder {
    public View root;
    public SimpleDraweeView sdv;
    public TextView tv_product_title;
    public TextView tv_1_left;
    public TextView tv_1_right;
    public View ll_1;
    public TextView tv_2_left;
    public TextView tv_2_right;
    public View ll_2;
    public TextView tv_3_left;
    public TextView tv_3_right;
    public TextView tv_3;
    public View ll_3;
    public TextView tv_pr_left;
    public TextView tv_pr_right;
    public TextView tv_create_time;
    public RelativeLayout ll_create_time;

    /**
     * findViewById returns null when the layout lacks an id, leaving that field null; a view with
     * a matching id but another type makes the cast throw ClassCastException.
     */
    public SimpleInfoVH(View itemView) {
        super(itemView);
        root = itemView;
        tv_product_title = (TextView) itemView.findViewById(R.id.tv_product_title);
        ll_1 = itemView.findViewById(R.id.ll_1);
        tv_1_left = (TextView) itemView.findViewById(R.id.tv_1_left);
        tv_1_right = (TextView) itemView.findViewById(R.id.tv_1_right);
        ll_2 = itemView.findViewById(R.id.ll_2);
        tv_2_left = (TextView) itemView.findViewById(R.id.tv_2_left);
        tv_2_right = (TextView) itemView.findViewById(R.id.tv_2_right);
        ll_3 = itemView.findViewById(R.id.ll_3);
        tv_3_left = (TextView) itemView.findViewById(R.id.tv_3_left);
        tv_3_right = (TextView) itemView.findViewById(R.id.tv_3_right);
        tv_3 = (TextView) itemView.findViewById(R.id.tv_3);
        ll_create_time = (RelativeLayout) itemView.findViewById(R.id.ll_create_time);
        tv_create_time = (TextView) itemView.findViewById(R.id.tv_create_time);
        tv_pr_left = (TextView) itemView.findViewById(R.id.tv_pr_left);
        tv_pr_right = (TextView) itemView.findViewById(R.id.tv_pr_right);
        // sdv is a Fresco SimpleDraweeView, so images for it are loaded through Fresco's image
        // pipeline.
        sdv = (SimpleDraweeView) itemView.findViewById(R.id.sdv);
    }
}
