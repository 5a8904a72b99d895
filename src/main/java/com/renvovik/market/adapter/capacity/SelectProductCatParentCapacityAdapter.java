/*
 * Shows parent product categories and marks the selected one through the state flag on its data
 * item, with selectedPosition holding that index. A click moves the flag from the old index to the
 * clicked one and hands the new index to the subclass through onItemSelected.
 */
package com.renvovik.market.adapter.capacity;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.renvovik.httpbundle.bean.market.ProductCat;
import com.renvovik.market.R;
import com.renvovik.market.databinding.ItemProductCatParentCapacityBinding;

import java.util.List;

public abstract class SelectProductCatParentCapacityAdapter extends BaseDataBindingAdapter<ProductCat.Data, ItemProductCatParentCapacityBinding> {
    private static final String TAG = SelectProductCatParentCapacityAdapter.class.getSimpleName();

    private int selectedPosition = 0;

    public SelectProductCatParentCapacityAdapter(@Nullable List<ProductCat.Data> data) {
        super(R.layout.item_product_cat_parent_capacity, data);
    }

    @Override
    protected void convert2(final BaseBindingViewHolder<ItemProductCatParentCapacityBinding> holder, ProductCat.Data item, final int position) {
        // Every bind sets the flag at selectedPosition again, so after setSelectedPosition the new
        // index is marked on the next redraw, although that method only clears the old one.
        mData.get(selectedPosition).setState(true);
        holder.getBinding().setData(item);
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the data flags change here and no notify call is made, so the highlight on
                // screen updates only when the list is bound again.
                mData.get(selectedPosition).setState(false);
                selectedPosition = position;
                mData.get(selectedPosition).setState(true);
                onItemSelected(position);
            }
        });
    }

    public abstract void onItemSelected(int position);

    public void setSelectedPosition(int selectedPosition) {
        // The old index is cleared only when it lies inside the list, so a stale index left from a
        // longer list is skipped.
        if (this.selectedPosition >= 0 && this.selectedPosition < mData.size()) {
            mData.get(this.selectedPosition).setState(false);
        }
        this.selectedPosition = selectedPosition;
    }
}
