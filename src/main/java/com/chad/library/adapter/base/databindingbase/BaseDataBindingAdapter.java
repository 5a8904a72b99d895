/*
 * Adapter base class that gives each list row a data-binding-aware view holder. Each row is
 * inflated through DataBindingUtil, and the resulting binding is stored on the holder. On each
 * bind, the base adapter's convert hands off to the subclass's convert2 and then flushes the
 * binding. Subclasses set their binding variables in convert2 and do not need to execute pending
 * bindings themselves.
 */
package com.chad.library.adapter.base.databindingbase;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

@SuppressWarnings("unchecked")
public abstract class BaseDataBindingAdapter<T, Binding extends ViewDataBinding> extends BaseQuickAdapter<T, BaseBindingViewHolder<Binding>> {

    public BaseDataBindingAdapter(@LayoutRes int layoutResId, @Nullable  List<T> data) {
        super(layoutResId, data);
    }

    public BaseDataBindingAdapter(@Nullable  List<T> data) {
        super(data);
    }

    public BaseDataBindingAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected BaseBindingViewHolder<Binding> createBaseViewHolder(View view) {
        return new BaseBindingViewHolder<Binding>(view);
    }

    @Override
    protected BaseBindingViewHolder createBaseViewHolder(ViewGroup parent, int layoutResId) {
        // Inflation is not attached to the parent, so the RecyclerView can add the view itself. A
        // layout without a data-binding root tag yields null here.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // When there is no binding, the row falls back to plain inflation, so layouts without data
        // binding still work.
        View view = binding != null ? binding.getRoot() : getItemView(layoutResId, parent);
        BaseBindingViewHolder bindingHolder = new BaseBindingViewHolder<>(view);
        // The binding may be null. Subclasses must null-check getBinding() in convert2.
        bindingHolder.setBinding(binding);
        return bindingHolder;
    }

    @Override
    protected void convert(BaseBindingViewHolder<Binding> helper, T item, int position) {
        // Subclass work runs first, so the variables it sets are included in the flush below.
        convert2(helper, item, position);
        if (helper.getBinding() != null) {
            // Applies the new values now instead of on the next frame, so a recycled row never
            // briefly shows the previous item's data.
            helper.getBinding().executePendingBindings();
        }
    }

    /**
     * Subclass hook for binding one item. The holder's binding is null when the layout has no
     * data-binding root.
     */
    protected abstract void convert2(BaseBindingViewHolder<Binding> helper, T item, int position);
}
