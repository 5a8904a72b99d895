/*
 * Caches the four TextViews of one list row on top of SimpleInfoVH, looking each one up once in
 * the constructor so binding code can set text without repeated findViewById calls.
 */
package com.renvovik.trading.bean;

import android.view.View;
import android.widget.TextView;

import com.renvovik.trading.R;

public class SupplyMyBidVH extends SimpleInfoVH {

    public TextView
            tv_supply_title,
            tv_address,
            tv_date,
            tv_total_price;

    public SupplyMyBidVH(View view) {
        super(view);
        tv_supply_title = view.findViewById(R.id.tv_supply_title);
        tv_address = view.findViewById(R.id.tv_address);
        tv_date = view.findViewById(R.id.tv_date);
        tv_total_price = view.findViewById(R.id.tv_total_price);
    }
}
