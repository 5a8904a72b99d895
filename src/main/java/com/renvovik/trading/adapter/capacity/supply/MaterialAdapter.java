/*
 * Lists material names with a checkbox each and keeps at most one row selected by its index. The
 * constructor sets that index from the first item equal to the given value. bindHolder checks the
 * box of the matching row, and each row's click handler moves or clears the selection and
 * refreshes only the affected rows. getSelectedItem turns the index back into the name for the
 * caller.
 */
package com.renvovik.trading.adapter.capacity.supply;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;

import java.util.ArrayList;

/**
 * 选择材质页面的适配器类
 */
public class MaterialAdapter extends RecyclerView.Adapter<MaterialAdapter.MaterialViewHolder> {
    private Context context;
    private String selectedValue;
    private ArrayList<String> items;

    private final static String TAG = "MaterialAdapter";

    /**
     * -1 means nothing is selected, and getSelectedItem then returns an empty string.
     */
    private int selectedPosition = -1;

    public MaterialAdapter(Context context, String selectedValue, ArrayList<String> items) {

        this.context = context;
        this.selectedValue = selectedValue;
        this.items = items;
        // Stops at the first match, so among duplicates the earlier one wins. No match leaves -1.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).equals(selectedValue)) {
                selectedPosition = i;
                break;
            }
        }
    }

    @Override
    public MaterialViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final MaterialViewHolder holder, final int position) {
        bindHolder(holder, position);
    }

    public MaterialViewHolder createHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_material_select, parent, false);
        MaterialViewHolder vh = new MaterialViewHolder(itemView);
        return vh;
    }

    public void bindHolder(final MaterialViewHolder holder, final int position) {
        holder.label.setText(items.get(position));
        // Set on every bind because recycled holders keep their previous checked state.
        holder.checkBox.setChecked(selectedPosition == position);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: with row 2 selected, tapping row 5 sets selectedPosition to 5 and
                // refreshes rows 2 and 5, so the old box unchecks and the new one checks.
                if (position != selectedPosition) {
                    int temp = selectedPosition;
                    selectedPosition = position;
                    notifyItemChanged(temp);
                    notifyItemChanged(selectedPosition);
                } else {
                    // Tapping the selected row clears the selection and refreshes the row.
                    selectedPosition = -1;
                    notifyItemChanged(position);
                }
            }
        };

        holder.rootView.setOnClickListener(listener);
        // Tapping either the row or the box runs the same selection logic, and the rebind redraws
        // the box from selectedPosition.
        holder.checkBox.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public String getSelectedItem() {
        JLog.d(TAG, "index:" + selectedPosition);
        return selectedPosition < 0 ? "" : items.get(selectedPosition);
    }

    static class MaterialViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public TextView label;
        public AppCompatCheckBox checkBox;

        public MaterialViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            label = (TextView) itemView.findViewById(R.id.tv_material_select);
            checkBox = (AppCompatCheckBox) itemView.findViewById(R.id.cb_select);
        }
    }
}
