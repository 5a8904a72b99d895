/*
 * RecyclerView.ViewHolder that stores the item view as rootView. key, flag and root are public
 * fields that the constructor leaves null for other code to assign.
 */
package com.renvovik.trading.bean;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TypeFatherVH extends RecyclerView.ViewHolder{
    private static final String TAG = "TypeFatherVH";
    public TextView key;
    public View flag;
    public FrameLayout root;
    public View rootView;

    public TypeFatherVH(View itemView) {
        super(itemView);
        rootView = itemView;
    }
}
