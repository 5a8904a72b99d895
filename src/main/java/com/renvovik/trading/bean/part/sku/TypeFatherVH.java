/*
 * RecyclerView row holder that keeps the inflated row view and exposes public slots for a key
 * label, a container and a flag view.
 */
package com.renvovik.trading.bean.part.sku;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TypeFatherVH extends RecyclerView.ViewHolder{
    private final static String TAG = "TypeFatherVH";
    public View rootView;
    public TextView key;
    public FrameLayout root;
    public View flag;

    public TypeFatherVH(View itemView) {
        super(itemView);
        rootView = itemView;
    }
}
