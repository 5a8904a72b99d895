/*
 * Lists the values of one spec as toggle chips, plus one trailing entry with an empty value used
 * as a custom option. Tapping a normal value flips its is_selected flag in the shared model and
 * recolours the chip at once. Tapping the custom entry calls onItemClick with the index given to
 * the constructor and this adapter. The value list is the caller's own, so selection flags and the
 * appended entry are visible to whoever holds that list, for example through getSpecValues.
 */
package com.renvovik.trading.adapter.common;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.bean.common.ProductStandard;
import com.renvovik.trading.util.CommonUtils;

import java.util.List;

public abstract class StandardSelectSubAdapter extends RecyclerView.Adapter{

    private static final String TAG = "StandardSelectAdapter";
    private Context context;
    private List<ProductStandard.Data.Spec.SpecValue> specValues;
    /**
     * Holds the index given to the constructor, not a value position; nothing changes it after
     * construction.
     */
    private int selectedIndex = 0;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((MyViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createMyViewHolder(parent, viewType);
    }

    /**
     * The caller's list is changed in place: an empty SpecValue is appended as the custom option
     * unless the list already ends with one (the row was bound before), so getItemCount and
     * getSpecValues include it. specValues must therefore be non-null and modifiable.
     */
    public StandardSelectSubAdapter(Context context, List<ProductStandard.Data.Spec.SpecValue> specValues, int index) {
        this.context = context;
        this.specValues = specValues;
        this.selectedIndex = index;

        //手动添加自定义选项
        if (specValues.isEmpty() || !CommonUtils.isEmpty(specValues.get(specValues.size() - 1).getValue())) {
            specValues.add(new ProductStandard.Data.Spec.SpecValue());
        }

    }

    public static class MyViewHolder extends RecyclerView.ViewHolder{
        public TextView valueView;
        public ImageView checkView;

        public MyViewHolder(View itemView) {
            super(itemView);
            valueView = (TextView) itemView.findViewById(R.id.cb);
            checkView = (ImageView) itemView.findViewById(R.id.iv);
        }
    }

    public MyViewHolder createMyViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_standard_select_sub, parent, false);
        return new MyViewHolder(view);
    }

    public void bindViewHolder(final MyViewHolder holder, final int position) {
        final ProductStandard.Data.Spec.SpecValue specValue = specValues.get(position);
        // Any value that CommonUtils.isEmpty treats as empty is drawn as the custom entry, not
        // only the appended one.
        if(CommonUtils.isEmpty(specValue.getValue())) {
            // The custom entry shows the icon and blank text and never toggles a selection; both
            // the icon and the text report the tap.
            holder.checkView.setVisibility(View.VISIBLE);
            holder.valueView.setText("");

           holder.checkView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(selectedIndex, StandardSelectSubAdapter.this);
                }
            });

            holder.valueView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(selectedIndex, StandardSelectSubAdapter.this);
                }
            });

        } else {
            // Holders are recycled, so the icon is hidden here and both colour branches set text
            // colour and background explicitly.
            holder.checkView.setVisibility(View.GONE);
            holder.valueView.setText(specValue.getValue());

            if(specValue.is_selected()) {
                holder.valueView.setTextColor(context.getResources().getColor(R.color.white));
                holder.valueView.setBackgroundResource(R.drawable.shape_appcolor);
            }
            else {
                holder.valueView.setTextColor(context.getResources().getColor(R.color.text_gray));
                holder.valueView.setBackgroundResource(R.drawable.shape_white);

            }

            holder.valueView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //反选
                    specValue.setIs_selected(!specValue.is_selected());

                    if(specValue.is_selected()) {
                        holder.valueView.setTextColor(context.getResources().getColor(R.color.white));
                        holder.valueView.setBackgroundResource(R.drawable.shape_appcolor);
                    }
                    else {
                        holder.valueView.setTextColor(context.getResources().getColor(R.color.text_gray));
                        holder.valueView.setBackgroundResource(R.drawable.shape_white);

                    }
                }

            });
        }

    }

    @Override
    public int getItemCount() {
        return specValues == null ? 0 : specValues.size();
    }

    /**
     * index is the constructor's index, not the position of the tapped entry.
     */
    public abstract void onItemClick(int index, StandardSelectSubAdapter subAdapter);

    /**
     * Returns the live list, custom entry included, so callers read the current is_selected flags
     * from it.
     */
    public List<ProductStandard.Data.Spec.SpecValue> getSpecValues() {
        return specValues;
    }

}
