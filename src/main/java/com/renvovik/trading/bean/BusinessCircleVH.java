/*
 * Holds the views of one business-circle row: a Fresco image, the interest, company, main product
 * and address texts, and message and call icons. The constructor looks each one up by id once, so
 * an adapter can bind the row and attach listeners without further searches.
 */
package com.renvovik.trading.bean;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.trading.R;

public class BusinessCircleVH extends RecyclerView.ViewHolder {
    public View root;
    public SimpleDraweeView sdv;
    public TextView tv_interest, tv_company, tv_main_product, tv_address;
    public ImageView iv_message, iv_call;

    public BusinessCircleVH(View view) {
        super(view);
        root = view;
        sdv = (SimpleDraweeView) view.findViewById(R.id.sdv);
        tv_interest = (TextView) view.findViewById(R.id.tv_interest);
        tv_company = (TextView) view.findViewById(R.id.tv_company);
        tv_main_product = (TextView) view.findViewById(R.id.tv_main_product);
        tv_address = (TextView) view.findViewById(R.id.tv_address);
        iv_message = (ImageView) view.findViewById(R.id.iv_message);
        iv_call = (ImageView) view.findViewById(R.id.iv_call);
    }
}
