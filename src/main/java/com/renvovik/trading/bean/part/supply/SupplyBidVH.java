/*
 * Row holder for a supply bid row. It first runs the SimpleInfoVH constructor to bind the shared
 * product views, then looks up this layout's shop, address, bid, reputation, deal, delay, follow
 * and contact views. The fields are public so binding code can set them directly.
 */
package com.renvovik.trading.bean.part.supply;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.renvovik.trading.R;

public class SupplyBidVH extends SimpleInfoVH {
    public TextView tv_shopname;
    public TextView tv_supply_title;
    public TextView tv_address;
    public TextView tv_bid_complete;

    public View ll_reputation;
    public TextView tv_bid_company;
    public View ll_deal;
    public TextView tv_deal_num;
    public TextView tv_delay_num;
    public View ll_iner_delat;
    public View ll_interactive;
    public View ll_follow;
    public TextView tv_follow;
    public ImageView iv_follow;
    public TextView tv_call_phone;
    public TextView tv_send_msg;
    public ImageView iv_send_msg;
    public ImageView iv_call_phone;
    public RatingBar rb_reputation;
    public TextView tv_reputation;
    public Button btn_bid;

    /**
     * Several fields take ids named differently from them: tv_shopname reads R.id.tv_company,
     * tv_send_msg reads R.id.tv_message and tv_call_phone reads R.id.tv_call. Fields with no
     * lookup in this constructor, such as ll_reputation, ll_interactive, iv_send_msg and
     * iv_call_phone, are still null after construction.
     */
    public SupplyBidVH(View itemView) {
        super(itemView);
        ll_deal = itemView.findViewById(R.id.ll_deal);
        tv_shopname = (TextView) itemView.findViewById(R.id.tv_company);
        tv_supply_title = (TextView) itemView.findViewById(R.id.tv_supply_title);
        tv_address = (TextView) itemView.findViewById(R.id.tv_address);
        tv_bid_company = (TextView) itemView.findViewById(R.id.tv_bid_company);
        tv_bid_complete = (TextView) itemView.findViewById(R.id.tv_bid_complete);
        btn_bid = (Button) itemView.findViewById(R.id.btn_bid);
        rb_reputation = (RatingBar) itemView.findViewById(R.id.rb_reputation);
        tv_reputation = (TextView) itemView.findViewById(R.id.tv_reputation);
        ll_iner_delat = itemView.findViewById(R.id.ll_iner_delat);
        tv_deal_num = (TextView) itemView.findViewById(R.id.tv_deal_num);
        tv_delay_num = (TextView) itemView.findViewById(R.id.tv_delay_num);
        ll_follow = itemView.findViewById(R.id.ll_follow);
        tv_send_msg = (TextView) itemView.findViewById(R.id.tv_message);
        tv_call_phone = (TextView) itemView.findViewById(R.id.tv_call);
        tv_follow = (TextView) itemView.findViewById(R.id.tv_follow);
        iv_follow = (ImageView) itemView.findViewById(R.id.iv_follow);
    }
}
