/*
 * Holds one area row's views. The constructor stores only rootView, so area, layout, go and select
 * stay null until other code assigns them.
 */
package com.renvovik.trading.bean;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AreaVH extends RecyclerView.ViewHolder {
    public View rootView;
    public TextView area;
    public RelativeLayout layout;
    public TextView go;
    public TextView select;

    public AreaVH(View itemView) {
        super(itemView);
        rootView=itemView;
    }
}
