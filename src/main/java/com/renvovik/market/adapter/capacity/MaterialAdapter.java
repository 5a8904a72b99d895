/*
 * Shows material names as a single-choice list, where tapping a row or its checkbox moves the
 * check by rebinding the affected rows.
 */
package com.renvovik.market.adapter.capacity;

import android.view.View;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.renvovik.market.databinding.ItemMaterialSelectBinding;

/**
 * @功能:材料单选列表adapter
 */
public class MaterialAdapter extends BaseDataBindingAdapter {

    /**
     * Index of the checked row. It starts at 0, so the first row shows checked until the choice
     * changes, and -1 means no row is checked.
     */
    private int selectedPosition;

    @Override
    protected void convert2(BaseBindingViewHolder helper, Object item, final int position) {
        bindItem(helper, (String) item, position);
    }

    protected void bindItem(BaseBindingViewHolder<ItemMaterialSelectBinding> holder, String data, final int position) {
        holder.getBinding().tvMaterialSelect.setText(data);
        //显示选中状态
        holder.getBinding().cbSelect.setChecked(selectedPosition == position);
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing a new row rebinds both the old and the new row so only one stays
                // checked; tapping the checked row clears the choice.
                if (position != selectedPosition) {
                    int oldPosition = selectedPosition;
                    selectedPosition = position;
                    notifyItemChanged(oldPosition);
                    notifyItemChanged(selectedPosition);
                } else {
                    selectedPosition = -1;
                    notifyItemChanged(position);
                }

            }
        });
        //checkbox同样监听点击事件
        holder.getBinding().cbSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position != selectedPosition) {
                    int oldPosition = selectedPosition;
                    selectedPosition = position;
                    notifyItemChanged(oldPosition);
                    notifyItemChanged(selectedPosition);
                } else {
                    selectedPosition = -1;
                }
            }
        });
    }

    protected MaterialAdapter() {
        // Passes layout id 0 to the base adapter.
        super(0);
    }

}
