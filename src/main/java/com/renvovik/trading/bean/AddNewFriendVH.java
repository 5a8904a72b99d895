/*
 * Holds the views of one company row: a Fresco image, company, main product, address and follow
 * texts, and a follow icon. The constructor finds each by id once, so an adapter can bind a row
 * without further lookups.
 */
package com.renvovik.trading.bean;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.trading.R;

public class AddNewFriendVH extends RecyclerView.ViewHolder {
    public View root;
    /**
     * SimpleDraweeView is Fresco's image view; it loads its picture from a URI set on it.
     */
    public SimpleDraweeView sdv;
    public TextView tv_company, tv_main_product, tv_address,tv_follow;
    public ImageView iv_follow;

    public AddNewFriendVH(View view) {
        super(view);
        root = view;
        sdv = (SimpleDraweeView) view.findViewById(R.id.sdv);
        tv_company = (TextView) view.findViewById(R.id.tv_company);
        tv_main_product = (TextView) view.findViewById(R.id.tv_main_product);
        tv_address = (TextView) view.findViewById(R.id.tv_address);
        tv_follow = (TextView) view.findViewById(R.id.tv_follow);
        iv_follow = (ImageView) view.findViewById(R.id.iv_follow);
    }
}
