/*
 * Holds the logo, name, phone and check-button views of one invitation row for a RecyclerView;
 * only rootView is set here, and the other fields stay null until assigned from outside.
 */
package com.renvovik.trading.bean;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.renvovik.trading.view.CircleImageView;

/** 邀请名片 **/
public class InvateFriendVH extends RecyclerView.ViewHolder {

    public CircleImageView logo;
    public TextView name;
    public TextView phone;
    public ImageButton check;
    public View rootView;

    public InvateFriendVH(View itemView) {
        super(itemView);
        rootView = itemView;
    }
}
