/*
 * Holds the views of one address row for a RecyclerView: name, phone and address text, edit and
 * delete actions, a default label and an image, each resolved by id once when the holder is
 * created.
 */
package com.renvovik.trading.bean;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvovik.trading.R;

public class ManagerReceiveAddressVH extends RecyclerView.ViewHolder {
    public View rootView;
    public TextView tv_name;
    public TextView tv_phone;
    public TextView tv_eidt;
    public TextView tv_delete;
    public TextView tv_address;
    public ImageView iv;
    public TextView tv_default;
    public ManagerReceiveAddressVH(View view) {
        super(view);
        rootView = view;
        // Each lookup searches only under this row's view. A missing id yields null, which the
        // cast passes through, so the failure surfaces later as a NullPointerException during
        // binding, while an id naming a different view type throws ClassCastException here.
        tv_name = (TextView) view.findViewById(R.id.tv_name);
        tv_phone = (TextView) view.findViewById(R.id.tv_phone);
        tv_eidt = (TextView) view.findViewById(R.id.tv_eidt);
        tv_delete = (TextView) view.findViewById(R.id.tv_delete);
        tv_address = (TextView) view.findViewById(R.id.tv_address);
        iv = (ImageView) view.findViewById(R.id.iv);
        tv_default = (TextView) view.findViewById(R.id.tv_default);
    }
}
