/*
 * RecyclerView row holder that looks up an image view and the count, title, date and content text
 * views once. Binding code then uses the public fields instead of searching the view tree each
 * time.
 */
package com.renvovik.trading.bean;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.facebook.drawee.view.SimpleDraweeView;

import com.renvovik.trading.R;

public class MsgNowVH extends RecyclerView.ViewHolder {

    public SimpleDraweeView sdv;
    public TextView tv_num;
    public TextView tv_title;
    public TextView tv_date;
    public TextView tv_content;
    public View rootView;

    public MsgNowVH(View itemView) {
        super(itemView);
        // rootView is the same object as itemView.
        this.rootView = itemView;
        sdv = (SimpleDraweeView) itemView.findViewById(R.id.sdv);
        tv_num = (TextView) itemView.findViewById(R.id.tv_num);
        tv_title = (TextView) itemView.findViewById(R.id.tv_title);
        tv_date = (TextView) itemView.findViewById(R.id.tv_date);
        tv_content = (TextView) itemView.findViewById(R.id.tv_content);
    }
}
