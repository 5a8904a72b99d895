/*
 * Shows each parent category as a row whose child categories are laid out in two columns, and
 * tracks one selected child across all rows by its parent and child index. A selection can be
 * preset by id through setSelectedId, which clears every child flag; the next bind that meets a
 * child with that id records its indexes and flags it. A click clears the previously recorded
 * child, records and flags the clicked one, and passes both indexes to onChildSelected.
 */
package com.renvovik.market.adapter.capacity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.httpbundle.bean.market.ProductCat;
import com.renvovik.market.R;
import com.renvovik.market.databinding.ItemProductCatSubCapacityBinding;
import com.renvovik.market.databinding.ItemSimpleTextBinding;

import java.util.List;

public abstract class SelectProductCatSubCapacityAdapter extends BaseDataBindingAdapter<ProductCat.Data, ItemProductCatSubCapacityBinding> {
    /**
     * -1 means no child has been recorded yet, so the first click has no earlier flag to clear.
     */
    private int selectedParentIndex = -1;
    private int selectedChildIndex = 0;

    private Context context;
    private String selectedId = "";

    public SelectProductCatSubCapacityAdapter(Context context, @Nullable List<ProductCat.Data> data) {
        super(R.layout.item_product_cat_sub_capacity, data);
        this.context = context;
    }

    @Override
    protected void convert2(BaseBindingViewHolder<ItemProductCatSubCapacityBinding> holder, ProductCat.Data item, int position) {
        holder.getBinding().setData(item);
        bindChildren(item, holder.getBinding().llLeft, holder.getBinding().llRight, position);
    }

    private void bindChildren(final ProductCat.Data data, LinearLayout llLeft, LinearLayout llRight, final int parentIndex) {
        // Child views are rebuilt on every bind because the holder may have been recycled from
        // another parent row.
        llLeft.removeAllViews();
        llRight.removeAllViews();


        if (data.getChild() != null && data.getChild().size() > 0) {
            for (int i = 0; i < data.getChild().size(); i++) {
                ProductCat.Data d = data.getChild().get(i);
                // Inflated without a parent view; its layout params are supplied when it is added
                // to a column below.
                ItemSimpleTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_simple_text, null, false);
                binding.setData(d);

                // A preset id is turned into indexes here, at bind time. The id stays stored, so
                // each later bind of this row sets the indexes back to the matching child.
                if (d.getId().equals(selectedId)) {
                    selectedParentIndex = parentIndex;
                    selectedChildIndex = i;
                    d.setState(true);
                }

                // The loop counter is copied into a final local so each click listener keeps its
                // own child index.
                final int index = i;
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        JLog.d("SelectProductCatParentCapacityAdapter", "select_index1 = " + selectedParentIndex + " select_index_sub1 = " + selectedChildIndex);

                        if (selectedParentIndex != -1) {
                            mData.get(selectedParentIndex).getChild().get(selectedChildIndex).setState(false);
                        }

                        selectedChildIndex = index;
                        selectedParentIndex = parentIndex;

                        JLog.d("SelectProductCatParentCapacityAdapter", "select_index2 = " + selectedParentIndex + " select_index_sub2 = " + selectedChildIndex);

                        mData.get(selectedParentIndex).getChild().get(selectedChildIndex).setState(true);

                        onChildSelected(selectedParentIndex, selectedChildIndex);
                    }
                });

                // Each child fills its column's width and is 40dp high, converted to pixels for
                // the device.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(context, 40));

                // Even indexes go to the left column and odd ones to the right; five children give
                // 0, 2, 4 on the left and 1, 3 on the right.
                if (i % 2 == 0) {
                    llLeft.addView(binding.getRoot(), params);
                } else {
                    llRight.addView(binding.getRoot(), params);
                }

            }
        }

    }

    public abstract void onChildSelected(int parentIndex, int childIndex);

    public void setSelectedId(String id) {
        // All child flags are cleared before the id is stored, and the match happens only at bind
        // time, so the caller must redraw the list for the new flag to appear.
        for (ProductCat.Data parent : mData) {
            if (parent.getChild() != null) {
                for (ProductCat.Data child : parent.getChild()) {
                    child.setState(false);
                }
            }
        }
        this.selectedId = id;
    }

    public void setSelectedParentIndex(int selectedParentIndex) {
        this.selectedParentIndex = selectedParentIndex;
    }
}
