/*
 * Declares the views for one row of a message list. Unlike holders that look up their own
 * children, this constructor only stores the row view, so every other field stays null until the
 * code that creates the holder assigns it.
 */
package com.renvovik.trading.bean;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public class NeedMainMessageVH extends RecyclerView.ViewHolder {
    private static final String TAG = "NeedMainMessageVH";

    /**
     * root is a separate field from rootView and is not set here, so it must be assigned before it
     * is used.
     */
    public LinearLayout root;
    public SimpleDraweeView imageView;
    public RatingBar ratingBar;

    public TextView payDate;
    public TextView starNum;
    public TextView dealNum;
    public TextView name;
    public TextView address;
    public TextView fee;
    public TextView totalPrice;
    public TextView eachPrice;

    public TextView date;
    public TextView shop;
    public Button buy;

    public View rootView;

    public NeedMainMessageVH(View itemView) {
        super(itemView);
        rootView = itemView;
    }

}
