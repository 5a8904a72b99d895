/*
 * Holds one row's views for a RecyclerView list, namely a logo, shop name, description, address
 * and checked button; the constructor stores only rootView, so the rest stay null until assigned
 * from outside.
 */
package com.renvovik.trading.bean;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.renvovik.trading.view.CircleImageView;

public class InvatePatVH extends RecyclerView.ViewHolder {
    public CircleImageView logo;
    public TextView shopName;
    public TextView desc;
    public TextView address;
    public ImageButton checked;

    public View rootView;

    public InvatePatVH(View itemView) {
        super(itemView);
        rootView = itemView;
    }
}
