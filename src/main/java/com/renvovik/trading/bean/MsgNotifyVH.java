/*
 * Holds the title, date and content views of one row for a RecyclerView, shaped like
 * MessageAccountVH without include_app_margin; only rootView is set here.
 */
package com.renvovik.trading.bean;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class MsgNotifyVH extends RecyclerView.ViewHolder {
    public TextView tv_title;
    public TextView tv_date;
    public TextView tv_content;
    public View rootView;
    public MsgNotifyVH(View itemView) {
        super(itemView);
        rootView = itemView;
    }
}
