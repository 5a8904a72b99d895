/*
 * Shows the entries of a string map as key and value rows. Rows are looked up by position in the
 * keys list, so buildKeys has to fill it from the map's key set before the list is laid out, while
 * getItemCount reads the map size directly. Row order is HashMap iteration order, not insertion
 * order.
 */
package com.renvovik.trading.adapter.part.purchase;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.bean.part.purchase.MatchDymicVH;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public class MatchDynamicAdapter extends RecyclerView.Adapter {

    private static final String TAG = MatchDynamicAdapter.class.getSimpleName();
    private Context context;
    /**
     * Replaced by the constructor's map, which is kept by reference.
     */
    private HashMap<String, String> matchMap = new HashMap<>();
    private ArrayList<String> keys = new ArrayList<>();

    public MatchDynamicAdapter(Context context, HashMap<String, String> map) {
        this.context = context;
        this.matchMap = map;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createMatchViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindMatchViewHolder((MatchDymicVH) holder, position);
    }

    public MatchDymicVH createMatchViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_match_detail_show, parent, false);
        MatchDymicVH vh = new MatchDymicVH(view);
        vh.key = (TextView) view.findViewById(R.id.tv_match_item_key);
        vh.value = (TextView) view.findViewById(R.id.tv_match_item_value);
        return vh;
    }

    public void bindMatchViewHolder(MatchDymicVH holder, int position) {
        // keys must already hold at least getItemCount entries, which buildKeys provides;
        // otherwise get throws IndexOutOfBoundsException.
        holder.key.setText(keys.get(position));
        holder.value.setText(matchMap.get(keys.get(position)));
    }

    @Override
    public int getItemCount() {
        return matchMap.size();
    }

    /**
     * Appends every key currently in the map to keys, in iteration order; it does not clear keys
     * first.
     */
    public void buildKeys() {
        Set<String> ks = matchMap.keySet();
        for (String s : ks){
            keys.add(s);
        }
    }
}
