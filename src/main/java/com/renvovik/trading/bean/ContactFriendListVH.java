/*
 * Holds the views of one contact row: a Fresco avatar, follow, name and mobile texts, and a
 * platform block with a hint and a name. The constructor finds each one by id once, so binding a
 * row needs no further lookups.
 */
package com.renvovik.trading.bean;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.trading.R;

/**
 * 联系人列表 VH
 */
public class ContactFriendListVH extends RecyclerView.ViewHolder {
    public View root;
    public SimpleDraweeView sdv_friend;
    public TextView tv_follow, tv_name, tv_mobile, tv_platform_hint, tv_platform_name;
    public View ll_platform;

    public ContactFriendListVH(View view) {
        super(view);
        root = view;
        sdv_friend = (SimpleDraweeView) view.findViewById(R.id.sdv_friend);
        tv_follow = (TextView) view.findViewById(R.id.tv_follow);
        tv_name = (TextView) view.findViewById(R.id.tv_name);
        tv_mobile = (TextView) view.findViewById(R.id.tv_mobile);
        // Needs no cast, since only View methods are reachable through this field's type.
        ll_platform = view.findViewById(R.id.ll_platform);
        tv_platform_hint = (TextView) view.findViewById(R.id.tv_platform_hint);
        tv_platform_name = (TextView) view.findViewById(R.id.tv_platform_name);

    }
}
