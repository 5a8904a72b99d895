/*
 * Holds a list item's views for reuse; the constructor sets only root, leaving iv and sdv null.
 */
package org.torbera.gallery.bean;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;

public class ImageVH extends RecyclerView.ViewHolder {
    public View         root;
    public ImageView iv;
    public SimpleDraweeView sdv;

    public ImageVH(View itemView) {
        super(itemView);
        // Keeps the item view that was passed in, the same view the superclass stores.
        this.root = itemView;
    }
}
