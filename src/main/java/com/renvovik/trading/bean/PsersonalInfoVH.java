/*
 * A plain view holder for a profile panel, not a RecyclerView.ViewHolder. It only stores the root,
 * and tv_msg_num is typed as View, so setting its text needs a cast.
 */
package com.renvovik.trading.bean;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

public class PsersonalInfoVH {
    public View rootView;
    public TextView tv_company;
    public TextView tv_address;
    public View ll_send_msg;
    public View tv_msg_num;
    public TextView tv_phone_num;
    public RatingBar rb_reputation;
    public TextView tv_reputation;
    public TextView tv_deal_num;
    public TextView tv_delay_num;

    public PsersonalInfoVH(View rootView) {
        this.rootView = rootView;
    }
}
