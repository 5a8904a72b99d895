/*
 * ViewHolder for one RecyclerView row; the constructor stores only the root view, so area, go,
 * select and layout stay null until a caller assigns them.
 */
package com.renvovik.trading.bean.common;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 描述：区域选择的ViewHolder
 */
public class AreaVH extends RecyclerView.ViewHolder {
    public TextView area, go, select;
    public View rootView;
    public RelativeLayout layout;

    public AreaVH(View rootView) {
        super(rootView);
        this.rootView = rootView;
    }
}
