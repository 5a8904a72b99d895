/*
 * Caches every sub-view a wallet list row may contain, so one holder type serves a total header, a
 * date-range picker and record rows. The constructor looks up every id at once. Android's
 * findViewById returns null for any id the inflated layout lacks, so binding code must touch only
 * the group of fields that the row's layout really holds.
 */
package com.renvovik.trading.bean;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.trading.R;

public class MyPurseVH extends RecyclerView.ViewHolder {
    /*******应付头部*****/
    public View ll_title;//应付  标题
    /**
     * Filled together with ll_title; stays null when the row layout has no header.
     */
    public TextView tv_total_price;

    public View ll_date;//时间选择
    public TextView tv_begin;
    public TextView tv_end;

    /**
     * Looked up by its own id, separate from the ll_date group, so its presence does not follow
     * from tv_begin and tv_end being present.
     */
    public TextView tv_search_total_price;

    /*******应付列表****已付列表****资金流水列表*****/
    public View ll_purse;//我的钱包
    public SimpleDraweeView sdv;
    public TextView tv_status;
    public TextView tv_product_title;
    public TextView tv_date;
    public TextView tv_price;
    public TextView tv_type;


    public View rootView;

    public MyPurseVH(View itemView) {
        super(itemView);
        this.rootView = itemView;
        // ll_title, ll_date and ll_purse are kept as plain Views, with no cast, so a whole group
        // can be shown or hidden as one view.
        ll_title = itemView.findViewById(R.id.ll_title);
        tv_total_price = (TextView) itemView.findViewById(R.id.tv_total_price);

        ll_date = itemView.findViewById(R.id.ll_date);
        tv_begin = (TextView) itemView.findViewById(R.id.tv_begin);
        tv_end = (TextView) itemView.findViewById(R.id.tv_end);

        tv_search_total_price = (TextView) itemView.findViewById(R.id.tv_search_total_price);

        // Record rows are bound through this group, from sdv down to tv_type.
        ll_purse = itemView.findViewById(R.id.ll_purse);
        sdv = (SimpleDraweeView) itemView.findViewById(R.id.sdv);
        tv_status = (TextView) itemView.findViewById(R.id.tv_status);
        tv_product_title = (TextView) itemView.findViewById(R.id.tv_product_title);
        tv_date = (TextView) itemView.findViewById(R.id.tv_date);
        tv_price = (TextView) itemView.findViewById(R.id.tv_price);
        tv_type = (TextView) itemView.findViewById(R.id.tv_type);
    }
}
