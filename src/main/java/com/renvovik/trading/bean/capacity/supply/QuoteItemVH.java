/*
 * Caches the views of one quote entry. The layout includes the same price-row sub-layout twice,
 * under i_simple_info and i_big_goods_info, plus shared image and note views. Both copies reuse
 * the same ids, so each lookup is scoped to its include's root. The constructor also hides the
 * second copy's title row.
 */
package com.renvovik.trading.bean.capacity.supply;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.commonlib.view.ImageSelectView;
import com.renvovik.trading.R;

/**
 * 报价item的viewHolder
 *
 */
public class QuoteItemVH {
    /**
     * 简装的布局
     */
    public RelativeLayout rl_title;
    //简装还是包装瓶 文字
    public TextView tv_title;
    /**
     * Found only in the first section; the second section has no matching field.
     */
    public TextView tv_count_name;
    /**
     * 简装数量
     */
    public TextView tv_simple_count;
    public EditText et_input_unit;
    /**
     * 简装总价格
     */
    public TextView tv_total_price;
    /**
     * 简装的生产周期
     */
    public EditText et_cycle;

    /**
     * 包装瓶
     */
    public RelativeLayout rl_product_title;
    /**
     * 包装瓶 数量文字
     */
    public TextView tv_finished_product_count;
    /**
     * 包装瓶 单价
     */
    public EditText et_input_product_unit;
    /**
     * 包装瓶 总价格
     */
    public TextView tv_product_total_price;
    /**
     * 包装瓶 生产周期
     */
    public EditText et_product_cycle;
    /**
     * 图片布局
     */
    public ImageSelectView isv;
    /**
     * 报价备注 布局
     */
    public RecyclerView rv_image_rl;
    /**
     * 添加的文字
     */
    public TextView tv_add_image;
    /**
     * 备注输入框
     */
    public EditText et_note;

    public QuoteItemVH(View view) {

        // If i_simple_info is absent this is null, and the next line throws NullPointerException.
        View simpleInfo = view.findViewById(R.id.i_simple_info);
        // Uses the id rl_product_title, the same id as the second section's title row. Scoping the
        // lookup to simpleInfo keeps the two apart.
        rl_title = (RelativeLayout) simpleInfo.findViewById(R.id.rl_product_title);
        tv_title = (TextView) simpleInfo.findViewById(R.id.tv_title);
        tv_count_name = (TextView) simpleInfo.findViewById(R.id.tv_count_name);
        tv_simple_count = (TextView) simpleInfo.findViewById(R.id.tv_simple_count);
        et_input_unit = (EditText) simpleInfo.findViewById(R.id.et_input_unit);
        tv_total_price = (TextView) simpleInfo.findViewById(R.id.tv_total_price);
        et_cycle = (EditText) simpleInfo.findViewById(R.id.et_cycle);

        // Searching view instead of bigGoodsInfo would return the first section's tv_simple_count,
        // et_input_unit and the rest, because findViewById returns the first match in a
        // depth-first search.
        View bigGoodsInfo = view.findViewById(R.id.i_big_goods_info);
        rl_product_title = (RelativeLayout) bigGoodsInfo.findViewById(R.id.rl_product_title);
        // Hides only the second section's title row, so the entry shows one title row; nothing in
        // this class shows it again.
        rl_product_title.setVisibility(View.GONE);
        tv_finished_product_count = (TextView) bigGoodsInfo.findViewById(R.id.tv_simple_count);
        et_input_product_unit = (EditText) bigGoodsInfo.findViewById(R.id.et_input_unit);
        tv_product_total_price = (TextView) bigGoodsInfo.findViewById(R.id.tv_total_price);
        et_product_cycle = (EditText) bigGoodsInfo.findViewById(R.id.et_cycle);

        // These views sit outside both includes, so they are looked up on the whole view.
        isv = (ImageSelectView) view.findViewById(R.id.isv);
        rv_image_rl = (RecyclerView) view.findViewById(R.id.rv_image_rl);
        tv_add_image = (TextView) view.findViewById(R.id.tv_add_image);

        et_note = (EditText) view.findViewById(R.id.et_note);

    }
}
