/*
 * Looks up the five views of one product row from an already inflated layout once, so code filling
 * the row skips repeated lookups.
 */
package com.renvovik.trading.bean.capacity.supply;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.trading.R;

/**
 * 产品信息viewHolder
 */
public class InquiryGoodsVH {

    public TextView tv_category;
    //询价产品图片
    public SimpleDraweeView sdv_image;
    //品种名
    public TextView tv_species;
    //简装数量和单位
    public TextView tv_simple_count;
    //成品数量和单位
    public TextView tv_finished_product_count;

    /**
     * Each lookup is cast to its widget type, so a view of another type under that id throws
     * ClassCastException, and a missing id leaves the field null.
     */
    public InquiryGoodsVH(View view) {
        tv_category = (TextView) view.findViewById(R.id.item_capacity_detail_name);
        sdv_image = (SimpleDraweeView) view.findViewById(R.id.sdv_img);
        tv_species = (TextView) view.findViewById(R.id.tv_product_name);
        tv_simple_count = (TextView) view.findViewById(R.id.item_capacity_detail__type);
        tv_finished_product_count = (TextView) view.findViewById(R.id.item_capacity_detail__num);
    }
}
