/*
 * Holds the views for one matched-member row of an order detail list. The constructor sets only
 * rootView, and the logo, the text fields and ll stay null until assigned from it.
 */
package com.renvovik.trading.bean;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public class OrderDetailMatchListVH extends RecyclerView.ViewHolder {
    public SimpleDraweeView logo;
    public TextView huiyuan;
    public TextView no;
    public TextView name;
    public TextView type;
    public TextView part;
    public TextView num;
    public TextView detail;
    public LinearLayout ll;
    public View rootView;

    public OrderDetailMatchListVH(View itemView) {
        super(itemView);
        rootView = itemView;
    }
}
