/*
 * Looks up, once, the image, name, unit price, spec and quantity views of one product row in a
 * detail list.
 */
package com.renvovik.trading.bean.capacity.supply;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.trading.R;

/**
 * 供应的详情页面 产品列表item的viewHolder
 */
public class SupplyOrderDetailProductItem {
    //询价产品图片
    public SimpleDraweeView sdv_image;
    //品种名
    public TextView tv_title;
    //产品单价
    public TextView tv_unit_price;
    //产品规格
    public TextView tv_norms;
    //产品数量
    public TextView tv_count;

    /**
     * Unlike SpecVH it does not extend RecyclerView.ViewHolder, so it has no adapter position. A
     * missing id leaves its field null.
     */
    public SupplyOrderDetailProductItem(View view) {
        sdv_image = (SimpleDraweeView) view.findViewById(R.id.sdv_img);
        tv_title = (TextView) view.findViewById(R.id.tv_product_name);
        tv_unit_price = (TextView) view.findViewById(R.id.tv_product_price);
        tv_norms = (TextView) view.findViewById(R.id.tv_product_norms);
        tv_count = (TextView) view.findViewById(R.id.tv_product_count);
    }
}
