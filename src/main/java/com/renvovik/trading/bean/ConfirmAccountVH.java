/*
 * Holds one pending-bill row's views. The constructor keeps only rootView, leaving root, num, data
 * and date for other code to assign.
 */
package com.renvovik.trading.bean;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 待确认账单
 */
public class ConfirmAccountVH extends RecyclerView.ViewHolder {
    public View rootView;
public RelativeLayout root;
public TextView num;
public TextView data;
public TextView date;

    public ConfirmAccountVH(View itemView) {
        super(itemView);
        rootView=itemView;
    }
}
