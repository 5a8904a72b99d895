/*
 * Holds the views of one partner row for a RecyclerView; the constructor keeps only the root view,
 * so shop, desc, address, sdv and check stay null until assigned from outside.
 */
package com.renvovik.trading.bean;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

/** 我的伙伴 **/
public class FriendListVH extends RecyclerView.ViewHolder {
    private static final String TAG = "FriendListVH";
    public TextView shop;
    public TextView desc;
    public TextView address;
    public SimpleDraweeView sdv;
    public ImageView check;
    public View rootView;

    public FriendListVH(View itemView) {
        super(itemView);
        rootView = itemView;
    }
}
