/*
 * Holds the views of one fitting row: a circular logo and six text fields. The constructor stores
 * only rootView, so the other fields stay null until another class assigns them.
 */
package com.renvovik.trading.bean;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renvovik.trading.view.CircleImageView;

public class FittingVH extends RecyclerView.ViewHolder {
    private static final String TAG = "FittingVH";
    public View rootView;
    public CircleImageView logo;
    public TextView num;
    public TextView name;
    public TextView part;
    public TextView type;
    public TextView no;
    public TextView vip;

    public FittingVH(View itemView) {
        super(itemView);
        rootView = itemView;
    }
}
