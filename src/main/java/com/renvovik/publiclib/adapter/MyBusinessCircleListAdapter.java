/*
 * Lists business entries with single selection. Tapping a row marks its item checked, unchecks the
 * previously selected item and refreshes both rows. The chosen index lives in selectedPosition,
 * which starts at -1 for none, and callers can read or overwrite it.
 */
package com.renvovik.publiclib.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.renvovik.httpbundle.bean.BusinessList;
import com.renvovik.publiclib.databinding.ItemMyBusinessCircleBinding;

import java.util.List;

public class MyBusinessCircleListAdapter extends BaseDataBindingAdapter {
    private int selectedPosition = -1;

    public MyBusinessCircleListAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert2(BaseBindingViewHolder helper, Object item, int position) {
        bindItem(helper, (BusinessList.Endity) item, position);
    }

    protected void bindItem(BaseBindingViewHolder<ItemMyBusinessCircleBinding> helper, final BusinessList.Endity item, final int position) {
        helper.getBinding().setData(item);
        // The trims change the item object held in the adapter's data, and null fields are left as
        // they are.
        if (item.getCapacity_product() != null) {
            item.setCapacity_product(item.getCapacity_product().trim());
        }
        if (item.getProduct() != null) {
            item.setProduct(item.getProduct().trim());
        }
        helper.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the selected row again changes nothing. With row 2 selected and row 5
                // tapped, item 2 is unchecked, item 5 is checked and both rows redraw.
                if (selectedPosition != position) {
                    if (selectedPosition != -1) {
                        ((BusinessList.Endity) getData().get(selectedPosition)).setIs_check(false);
                        notifyItemChanged(selectedPosition);
                    }
                    selectedPosition = position;
                    item.setIs_check(true);
                    notifyItemChanged(selectedPosition);
                }
            }
        });
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only the index changes here; no item's is_check flag is touched and no row is refreshed.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
