/*
 * Declares the views of one SKU search result row with a shop, a rating bar and an address. Only
 * rootView is set by the constructor, and the rest stay null until assigned.
 */
package com.renvovik.trading.bean;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public class SkuSearchVH extends RecyclerView.ViewHolder {

    public SimpleDraweeView sdv;
    public TextView shop;
    public TextView product;
    public TextView dealTime;
    public RatingBar ratingBar;
    public TextView point;
    public TextView address;
    public View rootView;

    public SkuSearchVH(View itemView) {
        super(itemView);
        rootView = itemView;
    }
}
