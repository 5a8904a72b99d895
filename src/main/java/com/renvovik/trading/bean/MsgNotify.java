/*
 * Holds one notification row's point image, description and date views for a RecyclerView; only
 * rootView is set here, and the rest stay null until assigned from outside.
 */
package com.renvovik.trading.bean;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** 消息通知ViewHolder **/
public class MsgNotify extends RecyclerView.ViewHolder {
    public ImageView point;
    public TextView desc;
    public TextView date;
    public View rootView;

    public MsgNotify(View itemView) {
        super(itemView);
        rootView = itemView;
    }
}
