/*
 * ViewHolder for a product row. Its constructor resolves the image view and four text views from
 * the row layout once, so binding code does not repeat the lookups. The casts rely on the layout
 * ids pointing to a SimpleDraweeView and TextViews: a view of another type throws
 * ClassCastException, and an id absent from the layout leaves its field null.
 */
package com.renvovik.trading.bean.common;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.trading.R;

public class ProductInfoVH extends RecyclerView.ViewHolder {
    public TextView tv_product_number, tv_product_price, tv_product_name, tv_product_specification;
    public SimpleDraweeView sdv_img;

    public View rootView;

    public ProductInfoVH(View rootView) {
        super(rootView);
        this.rootView = rootView;

        sdv_img = (SimpleDraweeView) rootView.findViewById(R.id.sdv_img);
        tv_product_price = (TextView) rootView.findViewById(R.id.tv_product_price);
        tv_product_number = (TextView) rootView.findViewById(R.id.tv_product_number);
        tv_product_name = (TextView) rootView.findViewById(R.id.tv_product_name);
        tv_product_specification = (TextView) rootView.findViewById(R.id.tv_product_specification);
    }
}
