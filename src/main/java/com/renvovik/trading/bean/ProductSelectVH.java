/*
 * Declares the views of one selectable product row, including a selected image. The constructor
 * sets only rootView, and the other fields stay null until assigned after construction.
 */
package com.renvovik.trading.bean;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public class ProductSelectVH extends RecyclerView.ViewHolder {
    public SimpleDraweeView sdv;
    public TextView type;
    public TextView material;
    public ImageView selected;
    public TextView desc;
    public View rootView;

    public ProductSelectVH(View itemView) {
        super(itemView);
        rootView = itemView;
    }
}
