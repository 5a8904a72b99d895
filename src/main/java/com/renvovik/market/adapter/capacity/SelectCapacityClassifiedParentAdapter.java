/*
 * Renders a list of category entries as text labels, with one entry at a time marked checked and
 * coloured orange while the rest are grey. The checked flag lives on each data bean, and
 * selectedPosition records which index a click must clear. A click on an unchecked label moves the
 * flag to the clicked bean, redraws the old row and reports the new bean to the listener.
 */
package com.renvovik.market.adapter.capacity;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.renvovik.httpbundle.bean.market.CapacityClassField;
import com.renvovik.market.R;
import com.renvovik.market.databinding.ItemCapacityCategorySelectParentBinding;

import java.util.List;

public class SelectCapacityClassifiedParentAdapter extends BaseDataBindingAdapter<CapacityClassField.DataBean, ItemCapacityCategorySelectParentBinding> {
    /**
     * Index whose flag the next click clears; it starts at 0, so the first entry is treated as
     * checked until setSelectedPosition says otherwise.
     */
    private int selectedPosition = 0;
    private CapacityPurchaseClassifiedChildAdapter.ItemClickListener itemClickListener;

    public SelectCapacityClassifiedParentAdapter(int layoutResId, @Nullable List<CapacityClassField.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert2(final BaseBindingViewHolder<ItemCapacityCategorySelectParentBinding> holder, final CapacityClassField.DataBean item, final int position) {
        final ItemCapacityCategorySelectParentBinding binding = holder.getBinding();
        binding.setDatabean(item);
        // The colour is taken from the bean flag on every bind, so recycled rows show the current
        // state.
        if (item.isIs_checked()) {
            binding.tv.setTextColor(mContext.getResources().getColor(R.color.text_orange));
        } else {
            binding.tv.setTextColor(mContext.getResources().getColor(R.color.text_gray));
        }
        binding.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking a label that is already checked does nothing, so the listener fires
                // only when the selection changes.
                if (!item.isIs_checked()) {
                    getData().get(selectedPosition).setIs_checked(false);
                    // The old row is redrawn through notifyItemChanged, while the clicked row is
                    // recoloured directly below without waiting for a rebind.
                    notifyItemChanged(selectedPosition);

                    item.setIs_checked(true);
                    selectedPosition = position;
                    binding.tv.setTextColor(mContext.getResources().getColor(R.color.text_orange));

                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(item);
                    }
                }
            }
        });
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setItemClickListener(CapacityPurchaseClassifiedChildAdapter.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
