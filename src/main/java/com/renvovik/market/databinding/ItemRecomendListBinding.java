/*
 * Binds a layout holding a recommendation header, an empty-state text and a product RecyclerView,
 * giving callers typed fields for its four views. Every static inflate and bind overload ends in
 * the constructor, which pulls the views out of the layout by slot index and marks the binding
 * dirty. No variable or observable is declared, so setVariable rejects every id, onFieldChange
 * reacts to nothing, and executeBindings only clears the dirty flags; callers fill these views
 * themselves.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.market.R;

public class ItemRecomendListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array mapBindings returns. Slot 0 is the root, so only slots 1
     * to 3 are listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout llRecommend;
    public final RecyclerView llRecommendProduct;
    public final TextView tvNothing;
    public final TextView tvRecommend;
    // dirty flag
    private long mDirtyFlags;

    public ItemRecomendListBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument is 0 because this binding observes no objects, so onFieldChange has
        // nothing to receive.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Asks for 4 slots: the root at index 0 plus the three id-mapped views, which matches the
        // highest index read below.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llRecommend = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked. setRootTag then links the root back to this
        // binding.
        this.llRecommend.setTag(null);
        this.llRecommendProduct = (RecyclerView) bindings[3];
        this.tvNothing = (TextView) bindings[1];
        this.tvRecommend = (TextView) bindings[2];
        setRootTag(root);
        this.invalidateAll();
    }

    public static ItemRecomendListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root is used only as the parent context and the new view is not
     * added to it.
     */
    public static ItemRecomendListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return ((ItemRecomendListBinding) (DataBindingUtil.<ItemRecomendListBinding>inflate(inflater, com.renvovik.trading.R.layout.item_recomend_list, root, attachToRoot, bindingComponent)));
    }

    public static ItemRecomendListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRecomendListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes through bind, so the same tag check applies to this
        // path.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_recomend_list, null, false), bindingComponent);
    }

    public static ItemRecomendListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRecomendListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from item_recomend_list carries this tag. Binding any other view
        // throws instead of casting the wrong slots.
        if (!"layout/item_recomend_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ItemRecomendListBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit this class uses. hasPendingBindings stays true until
            // executeBindings resets it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the same lock the setters use, so a change made
            // during binding marks the object dirty again rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_nothing, 1);
        sViewsWithIds.put(R.id.tv_recommend, 2);
        sViewsWithIds.put(R.id.ll_recommend_product, 3);
    }
}
