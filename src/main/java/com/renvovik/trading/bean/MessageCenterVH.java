/*
 * RecyclerView row holder: the constructor finds the type label, icon, count, date and content
 * views once, so binding code can set them through the public fields.
 */
package com.renvovik.trading.bean;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvovik.trading.R;

public class MessageCenterVH extends RecyclerView.ViewHolder {

    public TextView tv_type;
    public ImageView iv;
    public TextView tv_num;
    public TextView tv_date;
    public TextView tv_content;
    public View rootView;

    /**
     * findViewById returns null for an id missing from the item layout, and a view of another type
     * makes the cast throw.
     */
    public MessageCenterVH(View itemView) {
        super(itemView);
        this.rootView = itemView;
        tv_type = (TextView) itemView.findViewById(R.id.tv_type);
        iv = (ImageView) itemView.findViewById(R.id.iv);
        tv_num = (TextView) itemView.findViewById(R.id.tv_num);
        tv_date = (TextView) itemView.findViewById(R.id.tv_date);
        tv_content = (TextView) itemView.findViewById(R.id.tv_content);
    }
}
