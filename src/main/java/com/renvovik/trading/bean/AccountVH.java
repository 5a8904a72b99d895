/*
 * Holds the views of one account row. The constructor stores only the root view, so every other
 * field stays null until code elsewhere finds it and assigns it.
 */
package com.renvovik.trading.bean;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AccountVH extends RecyclerView.ViewHolder {
    public View rootView;

    public TextView status;
    public TextView date;
    public TextView time;
    public TextView apply;


    public TextView money;
    public ImageView more;
    public TextView repay;
    public TextView least;
    public TextView payDate;
    public RelativeLayout done;

    public AccountVH(View itemView) {
        super(itemView);
        rootView=itemView;

    }
}
