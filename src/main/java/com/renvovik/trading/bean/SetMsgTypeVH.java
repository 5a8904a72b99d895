/*
 * Holds one row of message-type settings: a label, a Switch and a margin view. All three are
 * looked up by id once, when the holder is built.
 */
package com.renvovik.trading.bean;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.renvovik.trading.R;

public class SetMsgTypeVH extends RecyclerView.ViewHolder {
    public View rootView;

    public View include_app_margin;
    public TextView tv;
    public Switch s;

    public SetMsgTypeVH(View itemView) {
        super(itemView);
        rootView = itemView;

        // Kept as a plain View, so it can only be shown, hidden or sized, not given text.
        include_app_margin = itemView.findViewById(R.id.include_app_margin);
        tv = (TextView) itemView.findViewById(R.id.tv);
        s = (Switch) itemView.findViewById(R.id.s);
    }
}
