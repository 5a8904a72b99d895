/*
 * Looks up, once, the title, total price, total period, unit and freight input views of a quote
 * totals row from the given layout.
 */
package com.renvovik.trading.bean.capacity.supply;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renvovik.trading.R;

/**
 * 报价合计
 */
public class QuoteCombinedItemVH {
    /**
     * 合计文字
     */
    public TextView tv_title;

    /**
     * 简装的
     * 总价格
     */
    public TextView tv_total_price;
    /**
     * 周期
     */
    public TextView tv_total_circle;

    /**
     * 简装周期 月量单位
     */
    public TextView tv_simple_cycle_unit;
    /**
     * 运费
     */
    public EditText et_fare;

    /**
     * All lookups run on the passed view directly. An id repeated inside that layout would yield
     * its first match, and a missing id leaves the field null.
     */
    public QuoteCombinedItemVH(View view) {
        tv_title = (TextView) view.findViewById(R.id.tv_title);

        tv_total_price = (TextView) view.findViewById(R.id.tv_total_price);
        tv_total_circle = (TextView) view.findViewById(R.id.tv_total_circle);
        tv_simple_cycle_unit = (TextView) view.findViewById(R.id.tv_simple_cycle_unit);
        et_fare = (EditText) view.findViewById(R.id.et_fare);
    }
}
