/*
 * Wraps the view_search_history layout, locating thirteen views, the root and twelve descendants,
 * and exposing eleven of them as public fields for other code to drive directly. Nothing in the
 * layout is bound to data: setVariable refuses every id, onFieldChange reports no change and
 * executeBindings only clears the dirty flags. Instances come from the inflate overloads or from
 * bind, which accepts only a view whose root carries this layout's tag.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.publiclib.R;

public class ViewSearchHistoryBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids map to slots 2 to 12. Slots 0 and 1 have no id entry; they are the root and the inner
     * LinearLayout, the two views whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_search_type, 2);
        sViewsWithIds.put(R.id.rl_search_wrapper, 3);
        sViewsWithIds.put(R.id.rl_search, 4);
        // tv_cancel is looked up in com.renvovik.market.R, unlike the other ids, which come from
        // com.renvovik.publiclib.R.
        sViewsWithIds.put(com.renvovik.market.R.id.tv_cancel, 5);
        sViewsWithIds.put(R.id.et_search, 6);
        sViewsWithIds.put(R.id.jiv_cursor, 7);
        sViewsWithIds.put(R.id.rl_history, 8);
        sViewsWithIds.put(R.id.iv_clear, 9);
        sViewsWithIds.put(R.id.pl_search_history, 10);
        sViewsWithIds.put(R.id.rl_hot_search, 11);
        sViewsWithIds.put(R.id.pl_search_hot, 12);
    }
    // views
    public final com.renvovik.commonlib.view.SearchEditText etSearch;
    public final android.widget.ImageView ivClear;
    public final android.widget.ImageView jivCursor;
    public final android.widget.LinearLayout llSearchType;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    public final com.renvovik.commonlib.view.PredicateLayout plSearchHistory;
    public final com.renvovik.commonlib.view.PredicateLayout plSearchHot;
    public final android.widget.LinearLayout rlHistory;
    public final android.widget.LinearLayout rlHotSearch;
    public final android.widget.RelativeLayout rlSearch;
    public final android.widget.RelativeLayout rlSearchWrapper;
    public final android.widget.TextView tvCancel;

    /**
     * -1 sets every bit, so hasPendingBindings returns true even before invalidateAll sets the
     * single 0x1 bit.
     */
    private long mDirtyFlags = -1L;
    public ViewSearchHistoryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 13 covers slots 0 to 12; adding a view means raising this count and adding a map entry
        // with a new slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.etSearch = (com.renvovik.commonlib.view.SearchEditText) bindings[6];
        this.ivClear = (android.widget.ImageView) bindings[9];
        this.jivCursor = (android.widget.ImageView) bindings[7];
        this.llSearchType = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The plain tags on the root and on the inner layout are cleared once the mapping has used
        // them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.plSearchHistory = (com.renvovik.commonlib.view.PredicateLayout) bindings[10];
        this.plSearchHot = (com.renvovik.commonlib.view.PredicateLayout) bindings[12];
        this.rlHistory = (android.widget.LinearLayout) bindings[8];
        this.rlHotSearch = (android.widget.LinearLayout) bindings[11];
        this.rlSearch = (android.widget.RelativeLayout) bindings[4];
        this.rlSearchWrapper = (android.widget.RelativeLayout) bindings[3];
        this.tvCancel = (android.widget.TextView) bindings[5];
        // Stores this binding on the root so the library can find it from the view.
        setRootTag(root);
        // Marks the one flag dirty and asks for a rebind, which touches no view because nothing is
        // bound.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value, including the initial -1, counts as pending.
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no declared variables, every id returns false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change is ever reported.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock so that a concurrent invalidate is not
        // lost; the copy is unused because there are no expressions to apply.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ViewSearchHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewSearchHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent component) {
        // The layout id comes from com.renvovik.market.R, just as in the other inflate overload.
        return (ViewSearchHistoryBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.renvovik.market.R.layout.view_search_history, root, attachToRoot, component);
    }
    public static ViewSearchHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewSearchHistoryBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent component) {
        // The view is inflated without a parent and then routed through bind, so the tag check
        // below still applies.
        return bind(inflater.inflate(com.renvovik.market.R.layout.view_search_history, null, false), component);
    }
    public static ViewSearchHistoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewSearchHistoryBinding bind(View view, android.databinding.DataBindingComponent component) {
        // A view from another layout, or one already bound, whose root tag has been cleared, fails
        // this check and throws a RuntimeException; a null tag also fails, because equals is
        // called on the literal.
        if (!"layout/view_search_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewSearchHistoryBinding(component, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
