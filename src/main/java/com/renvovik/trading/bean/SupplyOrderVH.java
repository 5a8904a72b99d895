/*
 * Caches one row's views on top of SimpleInfoVH: three buttons, five text views and a rating bar,
 * all found by id once in the constructor.
 */
package com.renvovik.trading.bean;

import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import com.renvovik.trading.R;

public class SupplyOrderVH extends SimpleInfoVH {

    public Button
            btn_left_left,
            btn_left,
            btn_right;


    public TextView
            tv_supply_title,
            tv_status,
            tv_reputation,
            tv_deal_status,
            tv_address;

    public RatingBar rb_reputation;

    /**
     * super(view) runs first, then each lookup. findViewById returns null for an id missing from
     * the inflated layout, so the layout passed in must contain all nine ids or the matching field
     * stays null.
     */
    public SupplyOrderVH(View view) {
        super(view);
        btn_left_left = view.findViewById(R.id.btn_left_left);
        btn_left = view.findViewById(R.id.btn_left);
        btn_right = view.findViewById(R.id.btn_right);
        tv_supply_title = view.findViewById(R.id.tv_supply_title);
        tv_status = view.findViewById(R.id.tv_status);
        rb_reputation = view.findViewById(R.id.rb_reputation);
        tv_reputation = view.findViewById(R.id.tv_reputation);
        tv_deal_status = view.findViewById(R.id.tv_deal_status);
        tv_address = view.findViewById(R.id.tv_address);
    }
}
