/*
 * Lists delivery addresses in a RecyclerView and lets the user pick one. A row shows the checked
 * icon when its address id equals the static key. Tapping a row stores its position in check, sets
 * key to that row's id, refreshes the earlier row and calls selectAddress on the host. getItem
 * then returns the chosen address, or the first one before any tap. The context must be an
 * AddressListActivity, or the cast made on a tap fails.
 */
package com.renvovik.trading.bean;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.need.AddressListActivity;

import java.util.ArrayList;

public class AddressAdapter extends RecyclerView.Adapter<AddressVH> {
    private Activity context;
    private ArrayList<ReceiveAddress.Data> list;
    /**
     * Position of the last tapped row, or -1 before any tap. getItem reads it.
     */
    private int check = -1;
    /**
     * Static, so the selected address id is shared by every AddressAdapter instance. Each
     * constructor sets it, to "" or to the given key.
     */
    private static String key = "";
    private ReceiveAddress.Data item=new ReceiveAddress.Data();

    private static final String TAG = "AddressAdapter";

    /**
     * 从地址管理过来的逻辑
     * @param context
     * @param list
     */
    public AddressAdapter(Activity context, ArrayList<ReceiveAddress.Data> list) {
        // Clears the shared key, so no row starts checked even if another adapter set a key
        // earlier.
        key="";
        this.context = context;
        this.list = list;
    }

    /**
     * 从选择地址过来的逻辑
     * @param activity
     * @param list
     * @param key  当前正在使用的地址id
     */
    public AddressAdapter(Activity activity, ArrayList<ReceiveAddress.Data> list, String key) {
        this.context = activity;
        this.list = list;
        // Unlike the other constructor, this sets key to the given id, so the row whose addr_id
        // matches binds as checked.
        this.key =key;
    }

    @Override
    public AddressVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so that RecyclerView adds the row itself. The four
        // child views are then stored on the holder, because AddressVH's constructor sets only
        // rootView.
        View v = LayoutInflater.from(context).inflate(R.layout.item_address_list, parent, false);
        AddressVH vh = new AddressVH(v);
        vh.check = (ImageView) v.findViewById(R.id.it_iv_check);
        vh.name = (TextView) v.findViewById(R.id.it_tv_name);
        vh.phone = (TextView) v.findViewById(R.id.it_tv_tel);
        vh.address = (TextView) v.findViewById(R.id.it_tv_address);
        return vh;
    }

    @Override
    public void onBindViewHolder(final AddressVH holder, final int position) {
        final ReceiveAddress.Data data = list.get(position);
        holder.name.setText(data.getName());
        holder.phone.setText(data.getMobile());
        // Joins province, district and address with no separator; if a getter returns null, the
        // text "null" appears in the line.
        holder.address.setText(data.getProvince() + data.getDistrict() + data.getAddr());
        // This icon is overwritten just below by the key comparison, so the state shown depends on
        // key, not on check.
        holder.check.setImageResource(check == position ? R.drawable.checked : R.drawable.unchecked);
        if (key == null) Log.e(TAG, "key=null");
        if (data.getAddr_id() == null) Log.e(TAG, "data.getAddr_id()=null");
        // key.equals runs only when key is non-null. A null addr_id fails the match, so such a row
        // shows unchecked.
        if (key != null && key.equals(data.getAddr_id()))
            holder.check.setImageResource(R.drawable.checked);
        else
            holder.check.setImageResource(R.drawable.unchecked);
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the row already recorded in check does nothing, so repeated taps do not
                // call selectAddress again. position is the value captured when the row was bound.
                if (check != position) {
                    int index = check;
                    check = position;
                    key = data.getAddr_id();
                    holder.check.setImageResource(R.drawable.checked);
                    // Rebinds the previously tapped row so it compares against the new key and
                    // turns unchecked. With no tap yet (index -1) the row the key checked is not
                    // known here, so every row is rebound.
                    if (index == -1)
                        notifyDataSetChanged();
                    else
                        notifyItemChanged(index);
                    ((AddressListActivity) context).selectAddress();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Example: with check 2 this returns list.get(2); with check -1 it returns list.get(0). With
     * an empty list, get(0) throws IndexOutOfBoundsException.
     */
    public ReceiveAddress.Data getItem() {
        Log.e(TAG, "position:" + check);
        return list.get(check == -1 ? 0 : check);
    }

    /**
     * Replaces the shared selected id. Rows already on screen show the change only after they are
     * rebound.
     */
    public void setKey(String key) {
        this.key = key;
    }
}
