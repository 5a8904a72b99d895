package com.chad.library.adapter.base.databindingbase;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A data-binding adapter with several row layouts: each item is a MultiItemEntity whose type
 * picks the layout given to addItemType.
 */
@SuppressWarnings("unchecked")
public abstract class BaseDataBindingMultiItemQuickAdapter<T, K extends BaseBindingViewHolder> extends BaseQuickAdapter<T, K> {

    private final SparseIntArray layouts = new SparseIntArray();

    public BaseDataBindingMultiItemQuickAdapter(@Nullable List<T> data) {
        super(data);
    }

    protected void addItemType(int type, @LayoutRes int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return ((MultiItemEntity) mData.get(position)).getItemType();
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, layouts.get(viewType));
    }

    @Override
    protected K createBaseViewHolder(View view) {
        return (K) new BaseBindingViewHolder(view);
    }

    @Override
    protected K createBaseViewHolder(ViewGroup parent, int layoutResId) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        View view = binding != null ? binding.getRoot() : getItemView(layoutResId, parent);
        K holder = createBaseViewHolder(view);
        holder.setBinding(binding);
        return holder;
    }

    @Override
    protected void convert(K helper, T item, int position) {
        convert2(helper, item, position);
        if (helper.getBinding() != null) {
            helper.getBinding().executePendingBindings();
        }
    }

    /**
     * Set binding variables here; the base convert flushes them afterwards.
     */
    protected abstract void convert2(K helper, T item, int position);
}
