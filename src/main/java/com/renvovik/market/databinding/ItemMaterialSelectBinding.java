/*
 * Holds references to a checkbox and a text view from item_material_select without binding any
 * data to them. The two views are found through the layout IDs listed in sViewsWithIds, no
 * variable is accepted and nothing is observed. executeBindings only clears the dirty bits, so
 * callers set the checkbox and text through the public fields themselves.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.market.R;

public class ItemMaterialSelectBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each ID to an index in the bindings array, the text at 1 and the checkbox at 2; the
        // checkbox ID comes from com.renvovik.finance.R instead of this module's R.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_material_select, 1);
        sViewsWithIds.put(com.renvovik.finance.R.id.cb_select, 2);
    }
    public final android.support.v7.widget.AppCompatCheckBox cbSelect;
    private final android.widget.FrameLayout mboundView0;
    public final android.widget.TextView tvMaterialSelect;

    public ItemMaterialSelectBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, since the layout has no variables.
        super(bindingComponent, root, 0);
        // Collects three views: the root at index 0 plus the two views found by ID.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // The views found by ID keep their tags; only the root's tag is cleared below.
        this.cbSelect = (android.support.v7.widget.AppCompatCheckBox) bindings[2];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMaterialSelect = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; executeBindings clears it without changing any view.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every ID is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever reported and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits is the whole pass, and afterward hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    public static ItemMaterialSelectBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMaterialSelectBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_material_select and attaches it only when attachToRoot is
        // true.
        return (ItemMaterialSelectBinding) DataBindingUtil.inflate(inflater, R.layout.item_material_select, root, attachToRoot, bindingComponent);
    }

    public static ItemMaterialSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMaterialSelectBinding inflate(LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.item_material_select, null, false), bindingComponent);
    }

    public static ItemMaterialSelectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMaterialSelectBinding bind(View view, @Nullable DataBindingComponent bindingComponent) {
        // Views without this layout's tag are rejected with a RuntimeException before any cast is
        // tried.
        if (!"layout/item_material_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMaterialSelectBinding(bindingComponent, view);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
