/*
 * Caches the include_margin view and the tv text view of one RecyclerView row. findViewById
 * returns null when the layout lacks an id, which leaves that field null.
 */
package com.renvovik.trading.bean;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renvovik.trading.R;

public class TagVH extends RecyclerView.ViewHolder {

    public View include_margin;
    public TextView tv;
    public View rootView;

    public TagVH(View itemView) {
        super(itemView);
        this.rootView = itemView;
        include_margin = itemView.findViewById(R.id.include_margin);
        tv = (TextView) itemView.findViewById(R.id.tv);
    }
}
