/*
 * Binds favourite order rows and keeps a set of selected ids for batch deletion. In edit mode each
 * row shows a checkbox, and a tap on the row or on the box adds the order id to selectedIds or
 * removes it. Outside edit mode a row tap opens the order detail. Each change to the selection is
 * reported through the callback as whether delete should be enabled and whether all rows are
 * selected. Checkbox state is rebuilt from selectedIds on every bind, so the set, not the views,
 * holds the true selection.
 */
package com.renvovik.outboundorder.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.renvovik.httpbundle.bean.outboundorder.Collection;
import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.activity.MyOutBoundOrderDetailActivity;
import com.renvovik.outboundorder.databinding.ItemMyCollectionBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏的行。编辑状态下显示勾选框，记下勾选的id；否则点击看订单详情。
 */
public class MyCollectionAdapter extends BaseDataBindingAdapter<Collection.DateBean, ItemMyCollectionBinding> {
    private Activity activity;
    private MyCollectionAdapterCallback callback;
    /**
     * Read on every bind and click; setEditMode does not redraw, so the caller must refresh the
     * list for checkboxes to appear or disappear.
     */
    private boolean editMode;
    /**
     * Order ids with no duplicates, kept so by the check in onItemChecked; getSelectedIds returns
     * this same list.
     */
    private List<String> selectedIds = new ArrayList<>();

    public MyCollectionAdapter(@Nullable List<Collection.DateBean> data, Activity activity, MyCollectionAdapterCallback callback) {
        super(R.layout.item_my_collection, data);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    protected void convert2(BaseBindingViewHolder<ItemMyCollectionBinding> helper, final Collection.DateBean item, int position) {
        final ItemMyCollectionBinding binding = helper.getBinding();
        binding.setData(item);
        binding.accb.setVisibility(editMode ? View.VISIBLE : View.GONE);
        // Without this, a recycled view would keep another row's checked state.
        binding.accb.setChecked(selectedIds.contains(item.getId()));
        binding.rlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editMode) {
                    // A row tap flips the box by hand and then reads the new state back.
                    binding.accb.setChecked(!binding.accb.isChecked());
                    onItemChecked(item.getId(), binding.accb.isChecked());
                } else {
                    Intent intent = new Intent(activity, MyOutBoundOrderDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId", item.getId());
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }
            }
        });
        binding.accb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A checkbox toggles itself before its click listener runs, so isChecked already
                // holds the new state here.
                onItemChecked(item.getId(), binding.accb.isChecked());
            }
        });
    }

    private void onItemChecked(String id, boolean checked) {
        if (checked) {
            if (!selectedIds.contains(id)) {
                selectedIds.add(id);
            }
        } else {
            selectedIds.remove(id);
        }
        callback.onDeleteEnabledChanged(selectedIds.size() > 0);
        // Compares counts only: with 3 rows, checking the third gives 3 == 3 and reports
        // select-all as true; unchecking any row gives 2 and reports false.
        callback.onSelectAllChanged(selectedIds.size() == getData().size());
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public void setAllSelected(boolean selected) {
        // Clearing first means false leaves an empty set, and true rebuilds the set from the
        // current rows without duplicates.
        selectedIds.clear();
        if (selected) {
            for (Collection.DateBean bean : getData()) {
                selectedIds.add(bean.getId());
            }
        }
        callback.onDeleteEnabledChanged(selectedIds.size() > 0);
        // Redraws all rows so each checkbox matches the new set.
        notifyDataSetChanged();
    }

    public List<String> getSelectedIds() {
        return selectedIds;
    }

    public interface MyCollectionAdapterCallback {
        void onDeleteEnabledChanged(boolean hasSelection);

        void onSelectAllChanged(boolean isChecked);
    }
}
