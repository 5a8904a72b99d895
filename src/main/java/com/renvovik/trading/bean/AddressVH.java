/*
 * Holds one address row's views. Only rootView is set here; AddressAdapter's onCreateViewHolder
 * assigns check, name, phone and address.
 */
package com.renvovik.trading.bean;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class AddressVH extends RecyclerView.ViewHolder {
    public View rootView;
    public ImageView check;
    public TextView name, phone, address;

    public AddressVH(View itemView) {
        super(itemView);
        rootView = itemView;
    }
}
