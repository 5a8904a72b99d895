/*
 * Declares the views of one selectable SKU product row with price and unit. The constructor sets
 * only rootView, so every other field stays null until assigned.
 */
package com.renvovik.trading.bean;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public class SkuProductVH extends RecyclerView.ViewHolder {

    public ImageView selected;
    public SimpleDraweeView sdv;
    public TextView desc;
    public TextView shop;
    public TextView address;
    public TextView price;
    public TextView unit;
    public View rootView;

    public SkuProductVH(View itemView) {
        super(itemView);
        rootView = itemView;

    }
}
