/*
 * Holds the views of one product row in a RecyclerView list. The constructor looks up an image
 * view and four text views by id once, so binding code can set them on each reuse without
 * searching the row again.
 */
package com.renvovik.trading.bean;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.trading.R;

public class MyProductVH extends RecyclerView.ViewHolder {
    public View root;
    public SimpleDraweeView sdv;
    public TextView tv_content;
    public TextView tv_price;
    public TextView tv_unit;
    public TextView tv_sn;

    public MyProductVH(View view) {
        super(view);
        // root is the same view the holder was built with.
        root = view;
        sdv = (SimpleDraweeView) view.findViewById(R.id.sdv);
        tv_content = (TextView) view.findViewById(R.id.tv_content);
        tv_price = (TextView) view.findViewById(R.id.tv_price);
        tv_unit = (TextView) view.findViewById(R.id.tv_unit);
        tv_sn = (TextView) view.findViewById(R.id.tv_sn);
    }
}
