/*
 * Holds direct references to the views of one user layout so callers can bind company, reputation,
 * address, counts and follow state without looking views up again. It is a plain class, not a
 * RecyclerView.ViewHolder. The constructor takes the already inflated root and resolves each view
 * once.
 */
package com.renvovik.trading.bean;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.trading.R;

public class UserVH {

    public View root,
            ll_send_msg, // 发私信
            ll_phone, // 打电话
            ll_dealt, //已成交
            ll_delay, // 延期交货

            ll_follow; // 关注

    // 头像
    public SimpleDraweeView sdv_head;

    public TextView
            tv_msg_num, // 发私信  num
            tv_phone_num, // 打电话  num
            tv_deal_num, // 已成交  num
            tv_delay_num, // 延期交货  num
            tv_hint_delay, // 延期交货
            tv_delay_unit, // 延期交货  单位
            tv_company, // 公司
            tv_reputation, // 信誉
            tv_address, //地址
            tv_follow; // 是否关注

    public RatingBar rb_reputation; // 信誉 星星

    public ImageView iv_follow; // 是否关注

    /**
     * Every field except root is looked up by id under root. findViewById returns null for an id
     * the layout lacks, so the root passed in must come from a layout that contains all these ids
     * or the matching fields stay null.
     */
    public UserVH(View root) {
        this.root = root;
        ll_send_msg = root.findViewById(R.id.ll_send_msg);
        ll_phone = root.findViewById(R.id.ll_phone);
        ll_dealt = root.findViewById(R.id.ll_dealt);
        ll_delay = root.findViewById(R.id.ll_delay);
        sdv_head =  root.findViewById(R.id.sdv_head);
        tv_msg_num =  root.findViewById(R.id.tv_msg_num);
        tv_phone_num =  root.findViewById(R.id.tv_phone_num);
        tv_deal_num =  root.findViewById(R.id.tv_deal_num);
        tv_delay_num =  root.findViewById(R.id.tv_delay_num);
        tv_hint_delay =  root.findViewById(R.id.tv_hint_delay);
        tv_delay_unit =  root.findViewById(R.id.tv_delay_unit);
        tv_company =  root.findViewById(R.id.tv_company);
        rb_reputation =  root.findViewById(R.id.rb_reputation);
        tv_reputation =  root.findViewById(R.id.tv_reputation);
        tv_address =  root.findViewById(R.id.tv_address);
        ll_follow =  root.findViewById(R.id.ll_follow);
        iv_follow =  root.findViewById(R.id.iv_follow);
        tv_follow =  root.findViewById(R.id.tv_follow);
    }
}
