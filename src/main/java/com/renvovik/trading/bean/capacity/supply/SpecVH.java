/*
 * A RecyclerView holder that looks up a spec row's label, two price inputs and an inventory input
 * once, when the holder is created.
 */
package com.renvovik.trading.bean.capacity.supply;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renvovik.commonlib.view.PriceEditText;
import com.renvovik.trading.R;

/**
 * 规格的viewHolder
 */
public class SpecVH extends RecyclerView.ViewHolder {
    public TextView tv_spec;
    public EditText et_spec_price;
    public EditText et_inventory;
    public PriceEditText et_item_spec_price;

    public SpecVH(View itemView) {
        // Java requires this call first, and the superclass keeps itemView for the adapter to use.
        super(itemView);
        tv_spec = (TextView) itemView.findViewById(R.id.tv_spec);
        et_spec_price = (EditText) itemView.findViewById(R.id.et_spec_price);
        et_inventory = (EditText) itemView.findViewById(R.id.et_inventory);

        et_item_spec_price = (PriceEditText) itemView.findViewById(R.id.et_item_spec_price);
    }

}
