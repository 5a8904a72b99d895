/*
 * Extends SimpleInfoVH for a supply bid row. The base constructor first fills the shared title,
 * image and three text rows, then this one adds the bidder's company, address and bid button, a
 * reputation group and an interaction group. Each lookup works by id on the same row, so fields
 * whose ids the inflated layout lacks stay null, and binding code should check the group
 * containers before touching their children.
 */
package com.renvovik.trading.bean;

import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import com.renvovik.trading.R;

public class SupplyBidVH extends SimpleInfoVH {
    public TextView tv_supply_title;
    public TextView tv_bid_company;
    public TextView tv_address;
    public Button btn_bid;

    /**
     * ll_reputation and ll_deal are plain Views looked up first, so a whole group can be hidden
     * without touching its children.
     */
    public View ll_reputation;

    public View ll_deal;
    public TextView tv_reputation;
    public RatingBar rb_reputation;
    public View ll_iner_delat;
    public TextView tv_deal_num;
    public TextView tv_delay_num;

    public View ll_interactive;
    public TextView tv_follow;
    public TextView tv_send_msg;
    public TextView tv_call_phone;

    public SupplyBidVH(View view) {
        super(view);

        ll_reputation = view.findViewById(R.id.ll_reputation);
        ll_deal = view.findViewById(R.id.ll_deal);

        tv_supply_title = (TextView) view.findViewById(R.id.tv_supply_title);
        tv_address = (TextView) view.findViewById(R.id.tv_address);
        tv_bid_company = (TextView) view.findViewById(R.id.tv_bid_company);
        btn_bid = (Button) view.findViewById(R.id.btn_bid);

        // The reputation is shown twice, as a RatingBar and as text in tv_reputation, so binding
        // must keep the two in step.
        rb_reputation = (RatingBar) view.findViewById(R.id.rb_reputation);
        tv_reputation = (TextView) view.findViewById(R.id.tv_reputation);
        ll_iner_delat = view.findViewById(R.id.ll_iner_delat);
        tv_deal_num = (TextView) view.findViewById(R.id.tv_deal_num);
        tv_delay_num = (TextView) view.findViewById(R.id.tv_delay_num);

        // The follow, message and call text views sit inside ll_interactive and are looked up
        // after it.
        ll_interactive = view.findViewById(R.id.ll_interactive);
        tv_follow = (TextView) view.findViewById(R.id.tv_follow);
        tv_send_msg = (TextView) view.findViewById(R.id.tv_send_msg);
        tv_call_phone = (TextView) view.findViewById(R.id.tv_call_phone);

    }
}
