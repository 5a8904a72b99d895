/*
 * Looks up a row's margin include, label, radio button and switch once by id, so binding code
 * reads them from public fields.
 */
package com.renvovik.trading.bean.user;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import com.renvovik.trading.R;

/**
 * 功能描述：设置消息提示的viewholder
 *
 */
public class SetMsgTypeVH extends RecyclerView.ViewHolder {
    public View rootView;
    public View include_app_margin;
    public Switch s;
    public RadioButton r;
    public TextView tv;

    /**
     * Each lookup returns null if the inflated row lacks that id.
     */
    public SetMsgTypeVH(View itemView) {
        super(itemView);
        rootView = itemView;
        include_app_margin = rootView.findViewById(R.id.include_app_margin);
        tv = (TextView) rootView.findViewById(R.id.tv);
        r = (RadioButton) rootView.findViewById(R.id.r);
        s = (Switch) rootView.findViewById(R.id.s);
    }
}
