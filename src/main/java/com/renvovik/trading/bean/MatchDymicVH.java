/*
 * Holds one key/value row's views for a RecyclerView; only rootView is set in the constructor, so
 * key and value stay null until assigned from outside.
 */
package com.renvovik.trading.bean;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/***匹配单详情扩展信息**/
public class MatchDymicVH extends RecyclerView.ViewHolder {
    public TextView key;
    public TextView value;
    public View rootView;

    public MatchDymicVH(View itemView) {
        super(itemView);
        rootView = itemView;
    }
}
