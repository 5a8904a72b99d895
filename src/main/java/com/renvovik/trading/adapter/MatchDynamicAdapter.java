/*
 * Shows the entries of a string map as key and value rows, with the keys held in a separate list
 * that gives them positions. fillList copies the map's keys into that list and must run before
 * rows are bound, because getItemCount reports the map size while binding reads keys by position.
 */
package com.renvovik.trading.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.bean.MatchDymicVH;

import java.util.ArrayList;
import java.util.HashMap;

public class MatchDynamicAdapter extends RecyclerView.Adapter<MatchDymicVH> {
    private static final String TAG = "MatchDynamicAdapter";
    private Context mContext;
    private HashMap<String,String> map = new HashMap<>();
    private ArrayList<String> keys = new ArrayList<>();
    public MatchDynamicAdapter(Context context , HashMap<String,String> map){
        this.mContext = context;
        this.map = map;
    }

    public void fillList(){
        for (String key : map.keySet()){
            keys.add(key);
        }
    }
    @Override
    public MatchDymicVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_match_detail_show,parent,false);
        MatchDymicVH vh = new MatchDymicVH(v);
        // The key and value text views are looked up once per holder, so binding only sets text.
        vh.key = (TextView) v.findViewById(R.id.tv_match_item_key);
        vh.value = (TextView) v.findViewById(R.id.tv_match_item_value);
        return vh;
    }

    @Override
    public void onBindViewHolder(MatchDymicVH holder, int position) {
        holder.key.setText(keys.get(position));
        // Row order follows the map's key iteration order, which HashMap does not define.
        holder.value.setText(map.get(keys.get(position)));
    }

    @Override
    public int getItemCount() {
        return map.size();
    }



}
