/*
 * RecyclerView row holder whose constructor looks up the title, date and content text views once.
 */
package com.renvovik.trading.bean;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renvovik.trading.R;

public class MsgOrderVH extends RecyclerView.ViewHolder {

    public TextView tv_title;
    public TextView tv_date;
    public TextView tv_content;
    public View rootView;

    /**
     * An id missing from the item layout leaves that field null, so the layout must define all
     * three.
     */
    public MsgOrderVH(View itemView) {
        super(itemView);
        this.rootView = itemView;
        tv_title = (TextView) itemView.findViewById(R.id.tv_title);
        tv_date = (TextView) itemView.findViewById(R.id.tv_date);
        tv_content = (TextView) itemView.findViewById(R.id.tv_content);
    }
}
