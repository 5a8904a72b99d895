/*
 * Holds one row's views for a RecyclerView and resolves each child by id once in the constructor,
 * so binding reuses the references without repeating the lookups.
 */
package com.renvovik.trading.bean;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvovik.trading.R;

public class LogisticsCompanyVH extends RecyclerView.ViewHolder {
    public TextView tv;
    public View root;
    public View include_app_margin;
    public ImageView iv;
    public View rv;
    public LogisticsCompanyVH(View view) {
        super(view);
        root = view;
        // findViewById returns null for any id that is missing from the inflated layout, which
        // leaves that field null.
        include_app_margin = view.findViewById(R.id.include_app_margin);
        iv = (ImageView) view.findViewById(R.id.iv);
        tv = (TextView) view.findViewById(R.id.tv);
        rv = view.findViewById(R.id.rv);
    }
}
