/*
 * ViewHolder for an image row; the constructor keeps only the root, leaving the Fresco
 * SimpleDraweeView and the ImageView for callers to assign.
 */
package com.renvovik.trading.bean.common;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;

public class ImageVH extends RecyclerView.ViewHolder {
    public SimpleDraweeView sdv;
    public ImageView iv;
    public View root;

    public ImageVH(View root) {
        super(root);
        this.root = root;
    }
}
