/*
 * Wraps the inflated include_title_midsearchbar layout and gives callers a typed reference to its
 * SearchTitleBar without a lookup by id. Every inflate and bind overload ends in the constructor.
 * The constructor maps two slots, clears the root's binding tag and calls invalidateAll. With no
 * variables or expressions, the dirty flag only records that one pass is still due.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.renvovik.commonlib.view.SearchTitleBar;
import com.renvovik.market.R;

/**
 * Binds include_title_midsearchbar, the title bar with a search box in the middle. No variables.
 */
public class IncludeTitleMidsearchbarBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the id-only view stb_category in slot 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Begins with every bit set, so hasPendingBindings is true from construction.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public final SearchTitleBar stbCategory;

    static {
        sViewsWithIds.put(R.id.stb_category, 1);
    }

    public IncludeTitleMidsearchbarBinding(DataBindingComponent component, View view) {
        super(component, view, 0);
        // Two slots: 0 for the root LinearLayout, 1 for the search bar.
        Object[] bindings = mapBindings(component, view, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.stbCategory = ((SearchTitleBar) bindings[1]);
        setRootTag(view);
        invalidateAll();
    }

    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id reports false.
        return false;
    }

    public static IncludeTitleMidsearchbarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeTitleMidsearchbarBinding bind(View view, DataBindingComponent dataBindingComponent) {
        // The root must carry the tag "layout/include_title_midsearchbar_0"; any other view
        // throws.
        if (!"layout/include_title_midsearchbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeTitleMidsearchbarBinding(dataBindingComponent, view);
    }

    public static IncludeTitleMidsearchbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeTitleMidsearchbarBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // A null parent and attach false return a detached root, which bind then checks.
        return bind(inflater.inflate(R.layout.include_title_midsearchbar, null, false), component);
    }

    public static IncludeTitleMidsearchbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeTitleMidsearchbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, DataBindingComponent component) {
        // DataBindingUtil inflates into the parent and builds the binding from the layout's tag.
        return (IncludeTitleMidsearchbarBinding) DataBindingUtil.inflate(inflater, R.layout.include_title_midsearchbar, parent, attachToParent, component);
    }

    protected void executeBindings() {
        synchronized (this) {
            // Only the flags are cleared; no view gets a bound value.
            this.mDirtyFlags = 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 stands for the one full pass this binding can need.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings has run once.
            return this.mDirtyFlags != 0;
        }
    }
}
