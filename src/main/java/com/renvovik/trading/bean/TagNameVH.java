/*
 * Caches the tv text view and the iv image view of one RecyclerView row, looked up once in the
 * constructor so that binding does not have to search the layout again.
 */
package com.renvovik.trading.bean;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvovik.trading.R;

public class TagNameVH extends RecyclerView.ViewHolder {

    public TextView tv;
    public ImageView iv;
    public View rootView;

    public TagNameVH(View itemView) {
        super(itemView);
        this.rootView = itemView;
        tv = (TextView) itemView.findViewById(R.id.tv);
        iv = (ImageView) itemView.findViewById(R.id.iv);
    }
}
