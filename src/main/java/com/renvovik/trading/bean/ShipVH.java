/*
 * Declares the views of one shipping address row with a choice image. The constructor sets only
 * rootView, and the rest stay null until assigned.
 */
package com.renvovik.trading.bean;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ShipVH extends RecyclerView.ViewHolder {
    public TextView name;
    public TextView address;
    public TextView phone;
    public ImageView choice;
    public View rootView;

    public ShipVH(View itemView) {
        super(itemView);
        rootView = itemView;
    }
}
