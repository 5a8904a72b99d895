/*
 * Holds the views of one RecyclerView row, looking each child up once when the holder is built, so
 * binding code can reuse the references instead of searching the row again.
 */
package com.renvovik.trading.bean.part.purchase;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.trading.R;

public class AddNewFriendVH extends RecyclerView.ViewHolder {


    public View ll_content;
    public SimpleDraweeView sdv;
    public TextView tv_company;
    public TextView tv_main_product;
    public TextView tv_address;
    public TextView tv_follow;

    public View root;

    /**
     * Each cast throws ClassCastException if the layout gives that id a different widget type, and
     * an id missing from the row layout leaves its field null; ll_content is kept as a plain View,
     * so any widget works there.
     */
    public AddNewFriendVH(View itemView) {
        super(itemView);
        root = itemView;
        sdv = (SimpleDraweeView) itemView.findViewById(R.id.sdv);
        tv_company = (TextView) itemView.findViewById(R.id.tv_company);
        tv_main_product = (TextView) itemView.findViewById(R.id.tv_main_product);
        tv_address = (TextView) itemView.findViewById(R.id.tv_address);
        tv_follow = (TextView) itemView.findViewById(R.id.tv_follow);
        ll_content = itemView.findViewById(R.id.ll_content);
    }
}
