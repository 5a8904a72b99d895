/*
 * Row holder for one key/value pair; the constructor keeps only the root view, leaving key and
 * value null until assigned.
 */
package com.renvovik.trading.bean.part.purchase;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class MatchDymicVH extends RecyclerView.ViewHolder {
    public View rootView;

    public TextView key;
    public TextView value;

    public MatchDymicVH(View itemView) {
        super(itemView);
        this.rootView = itemView;
    }
}
