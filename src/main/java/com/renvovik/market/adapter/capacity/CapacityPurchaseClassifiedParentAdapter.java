/*
 * Shows the top-level categories as a single-choice list. The chosen row is drawn orange and the
 * others gray on white. selectedPosition records which bean currently has is_checked set. A tap on
 * an unchecked row moves the flag to it, refreshes the old row and tells the listener, which uses
 * the child adapter's ItemClickListener type.
 */
package com.renvovik.market.adapter.capacity;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.renvovik.httpbundle.bean.market.CapacityClassField;
import com.renvovik.market.R;
import com.renvovik.market.databinding.ItemCapacityCategoryParentBinding;

import java.util.List;

public class CapacityPurchaseClassifiedParentAdapter extends BaseDataBindingAdapter<CapacityClassField.DataBean, ItemCapacityCategoryParentBinding> {

    private CapacityPurchaseClassifiedChildAdapter.ItemClickListener itemClickListener;
    /**
     * Has to point at the bean whose is_checked is true. Code that loads data with another bean
     * checked should call setSelectedPosition, or the first tap will clear the wrong row.
     */
    private  int selectedPosition=0;

    @Override
    protected void convert2(BaseBindingViewHolder<ItemCapacityCategoryParentBinding> holder, CapacityClassField.DataBean item, int position) {
        bindItem(holder, item,position);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
    public CapacityPurchaseClassifiedParentAdapter(int layoutResId, @Nullable List<CapacityClassField.DataBean> data) {
        super(layoutResId, data);
    }

    public void setItemClickListener(CapacityPurchaseClassifiedChildAdapter.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    protected void bindItem(BaseBindingViewHolder<ItemCapacityCategoryParentBinding> holder, final CapacityClassField.DataBean dataBean , final int position) {
        final ItemCapacityCategoryParentBinding binding=holder.getBinding();
        binding.setDatabean(dataBean);
        // Both branches set the text color and background, because a recycled row may still carry
        // the other state.
        if (dataBean.isIs_checked()){
            binding.tv.setTextColor(mContext.getResources().getColor(R.color.text_orange));
            binding.tv.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_orange_trans_radius));
        }else {
            binding.tv.setTextColor(mContext.getResources().getColor(R.color.text_gray));
            binding.tv.setBackgroundDrawable(mContext.getResources().getDrawable(R.color.white));
        }
        binding.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the row that is already checked does nothing, so the listener is not
                // called again for the current category.
                if (!dataBean.isIs_checked()){
                    // Example: with row 0 selected, tapping row 3 clears row 0's flag and rebinds
                    // it gray, checks row 3, sets selectedPosition to 3, and paints the tapped
                    // view orange directly without a notify for its own row.
                    CapacityClassField.DataBean tempData=getData().get(selectedPosition);
                    tempData.setIs_checked(false);
                    notifyItemChanged(selectedPosition);
                    dataBean.setIs_checked(true);
                    selectedPosition=position;
                    binding.tv.setTextColor(mContext.getResources().getColor(R.color.text_orange));
                    binding.tv.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_orange_trans_radius));
                    if (itemClickListener!=null){
                        itemClickListener.onItemClick(dataBean);
                    }
                }
            }
        });
    }
}
