/*
 * ViewHolder whose constructor looks up tv_tag1 in the row view once, so binding code reuses it
 * instead of calling findViewById on every bind.
 */
package com.renvovik.trading.bean.common;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renvovik.trading.R;

public class MessageRemindVH extends RecyclerView.ViewHolder {
    public TextView tv_tag1;

    public MessageRemindVH(View view) {
        super(view);
        tv_tag1 = (TextView) view.findViewById(R.id.tv_tag1);
    }
}
