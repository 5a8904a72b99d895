/*
 * Holds one row's views for a RecyclerView: status, date, an image, count texts with paired image
 * views, name, time and a RelativeLayout. The constructor keeps only rootView, so all other fields
 * stay null until assigned from outside.
 */
package com.renvovik.trading.bean;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public class MyFastVH extends RecyclerView.ViewHolder {
    public TextView status;
    public TextView date;
    public SimpleDraweeView img;
    public TextView pant;
    public TextView other;
    public TextView num;
    public ImageView ipart;
    public ImageView iother;
    public TextView name;
    public TextView time;
    public RelativeLayout layout;
    public View rootView;
    public MyFastVH(View itemView) {
        super(itemView);
        rootView = itemView;
    }
}
