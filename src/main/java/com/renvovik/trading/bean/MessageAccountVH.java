/*
 * Holds a row's title, date and content views for a RecyclerView; the constructor sets only
 * rootView, so these fields and include_app_margin stay null until assigned from outside.
 */
package com.renvovik.trading.bean;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class MessageAccountVH extends RecyclerView.ViewHolder {
    public TextView tv_title;
    public TextView tv_date;
    public TextView tv_content;
    public View rootView;
    public View include_app_margin;
    public MessageAccountVH(View itemView) {
        super(itemView);
        rootView = itemView;
    }
}
