/*
 * Holds one RecyclerView row; the constructor stores only the root view, so the check, image and
 * text fields stay null until assigned and must be set before they are used.
 */
package com.renvovik.trading.bean.part.purchase;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public class FriendListVH extends RecyclerView.ViewHolder {

    private static final String TAG = "FriendListVH";

    public View rootView;
    public ImageView check;
    public SimpleDraweeView sdv;
    public TextView shop;
    public TextView address;
    public TextView desc;

    public FriendListVH(View itemView) {
        super(itemView);
        rootView = itemView;
    }
}
