/*
 * Declares the views for one list row with edit and delete buttons. The constructor sets none of
 * them, not even rootView, so all stay null until assigned after construction.
 */
package com.renvovik.trading.bean;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public class NewFastListVH extends RecyclerView.ViewHolder {
    public View rootView;
    public SimpleDraweeView draweeView;
    public TextView name;
    public TextView type;
    public TextView num;
    public ImageButton edit;
    public ImageButton delete;
    public NewFastListVH(View itemView) {
        super(itemView);
    }
}
