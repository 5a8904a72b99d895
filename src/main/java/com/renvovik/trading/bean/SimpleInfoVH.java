/*
 * Base holder for rows laid out as a title, an image and three rows of left and right text, with
 * tv_3 and its container ll_3. ServiceIndexVH and SupplyBidVH extend it and call this constructor
 * first, so these fields are filled before theirs. Any id the row layout lacks leaves its field
 * null.
 */
package com.renvovik.trading.bean;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.trading.R;

public class SimpleInfoVH extends RecyclerView.ViewHolder {
    public SimpleDraweeView sdv;
    public TextView tv_product_title;
    public TextView tv_1_right;
    public TextView tv_1_left;
    public TextView tv_2_left;
    public TextView tv_2_right;
    public TextView tv_3_left;
    public TextView tv_3_right;
    public TextView tv_3;
    public View ll_3;

    public View rootView;

    public SimpleInfoVH(View itemView) {
        super(itemView);
        // Set before any lookup, so subclasses can rely on rootView as soon as super returns.
        rootView = itemView;

        tv_product_title = (TextView) itemView.findViewById(R.id.tv_product_title);
        tv_1_left = (TextView) itemView.findViewById(R.id.tv_1_left);
        tv_1_right = (TextView) itemView.findViewById(R.id.tv_1_right);
        tv_2_left = (TextView) itemView.findViewById(R.id.tv_2_left);
        tv_2_right = (TextView) itemView.findViewById(R.id.tv_2_right);
        tv_3_left = (TextView) itemView.findViewById(R.id.tv_3_left);
        tv_3_right = (TextView) itemView.findViewById(R.id.tv_3_right);
        tv_3 = (TextView) itemView.findViewById(R.id.tv_3);
        // ll_3 is the container of the third row, kept as a plain View so that whole row can be
        // hidden at once.
        ll_3 = itemView.findViewById(R.id.ll_3);
        sdv = (SimpleDraweeView) itemView.findViewById(R.id.sdv);
    }
}
