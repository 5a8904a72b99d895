/*
 * Inflates the shipping-address item and looks up its name, phone, address and check views in the
 * holder. Binding leaves them untouched, so the list always shows two rows with the layout's own
 * content.
 */
package com.renvovik.trading.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.bean.ShipVH;

public class ShipAdapter extends RecyclerView.Adapter<ShipVH> {
    private static final String TAG = "ShipAdapter";
    private Context mContext;

    public ShipAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public ShipVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(mContext).inflate(R.layout.item_ship_address,parent,false);
        ShipVH sh=new ShipVH(v);
        sh.name= (TextView) v.findViewById(R.id.tv_ship_add_name);
        sh.phone= (TextView) v.findViewById(R.id.tv_ship_add_phone);
        sh.choice= (ImageView) v.findViewById(R.id.iv_ship_check);
        sh.address= (TextView) v.findViewById(R.id.tv_ship_add_address);
        return sh;
    }

    @Override
    public void onBindViewHolder(ShipVH holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The row count is fixed at 2, apart from any data.
        return 2;
    }
}
