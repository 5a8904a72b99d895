/*
 * Shows one row per product spec, each with its name and a four-column grid of that spec's values.
 * Binding a row builds a new StandardSelectSubAdapter over the spec's value list and the row
 * position. When the sub adapter reports a tap on its custom entry, the row position is turned
 * back into the spec name and handed, with the sub adapter, to onSubItemSelected, which the
 * subclass implements.
 */
package com.renvovik.trading.adapter.common;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.bean.common.ProductStandard;

import java.util.ArrayList;

/**
 * Raw RecyclerView.Adapter, so holders are cast to MyViewHolder on bind; onCreateViewHolder builds
 * them through createMyViewHolder.
 */
public abstract class StandardSelectAdapter extends RecyclerView.Adapter{

    private static final String TAG = "StandardSelectAdapter";
    private Context context;
    private ArrayList<ProductStandard.Data.Spec> specs;

    /**
     * Number of grid columns used for the values of one spec.
     */
    private final int columnCount = 4;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((MyViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createMyViewHolder(parent, viewType);
    }

    public StandardSelectAdapter(Context context, ArrayList<ProductStandard.Data.Spec> specs) {
        this.context = context;
        this.specs = specs;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder{
        public TextView titleView;
        public TextView descView;
        public RecyclerView specRecycler;

        public MyViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            descView = (TextView) itemView.findViewById(R.id.tv_title_desc);
            specRecycler = (RecyclerView) itemView.findViewById(R.id.rv_standard);
        }
    }

    /**
     * Inflated against the parent but not attached, so the row gets the RecyclerView's layout
     * params.
     */
    public MyViewHolder createMyViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_standard_select, parent, false);
        return new MyViewHolder(view);
    }

    public void bindViewHolder(final MyViewHolder holder, final int position) {
        ProductStandard.Data.Spec spec = specs.get(position);
        holder.titleView.setText(spec.getName());
        // Only specs with at least one value get a grid; a spec with a null or empty value list
        // gets no custom entry either.
        if(spec.getSpecification_values() != null && spec.getSpecification_values().size() > 0) {
            holder.specRecycler.setHasFixedSize(true);
            // A new layout manager and sub adapter are made on each bind, since the holder may
            // have shown a different spec before.
            holder.specRecycler.setLayoutManager(new GridLayoutManager(context, columnCount));

            //为每列Rv设置adapter
            StandardSelectSubAdapter subAdapter = new StandardSelectSubAdapter(context, spec.getSpecification_values(), position) {
                // The row position was passed to the sub adapter as its index and comes back here
                // as index, so the name looked up is this row's spec name. Building the sub
                // adapter appends an empty custom entry to this spec's own value list, once.
                @Override
                public void onItemClick(int index, StandardSelectSubAdapter adapter) {
                    onSubItemSelected(specs.get(index).getName(), adapter);
                }
            };

            holder.specRecycler.setAdapter(subAdapter);
        } else {
            // Clearing the adapter stops a recycled holder from still showing a previous spec's
            // values.
            holder.specRecycler.setAdapter(null);
        }
    }

    @Override
    public int getItemCount() {
        return specs == null ? 0 : specs.size();
    }

    /**
     * name is the spec name of the row whose custom entry was tapped; subAdapter gives access to
     * that spec's value list, including the appended custom entry.
     */
    public abstract void onSubItemSelected(String name, StandardSelectSubAdapter subAdapter);
}
