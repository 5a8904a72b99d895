/*
 * Holds direct references to the child views of a set-attribute row: a RecycleEditText and three
 * TextViews under a LinearLayout root. No variable is declared, so setVariable rejects every id
 * and no observable is registered. executeBindings only clears the dirty bit that invalidateAll
 * sets, so anything shown in these views must be set through the public fields. The static inflate
 * and bind methods create instances, and bind checks the root's layout tag first.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.market.R;

public class ItemSetAttributePartBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // All four child views are reached by id in slots 1 to 4, and slot 0 is the root, so
        // mapBindings is sized 5.
        sViewsWithIds.put(R.id.tv_red, 1);
        sViewsWithIds.put(R.id.tv_attr_name, 2);
        sViewsWithIds.put(R.id.tv_attr_select, 3);
        sViewsWithIds.put(R.id.et_attr_in, 4);
    }
    // views
    @NonNull
    public final com.renvovik.commonlib.view.RecycleEditText etAttrIn;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvAttrName;
    @NonNull
    public final android.widget.TextView tvAttrSelect;
    @NonNull
    public final android.widget.TextView tvRed;

    public ItemSetAttributePartBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, since nothing is bound to a variable.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etAttrIn = (com.renvovik.commonlib.view.RecycleEditText) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root was tagged for lookup, so only its tag is cleared.
        this.mboundView0.setTag(null);
        this.tvAttrName = (android.widget.TextView) bindings[2];
        this.tvAttrSelect = (android.widget.TextView) bindings[3];
        this.tvRed = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it keeps hasPendingBindings true until the next
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id returns false, since the binding has no variables.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because there are no observable slots, so no field change marks
        // anything dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // With nothing bound, taking and clearing the bits under the lock is the whole pass, and
        // it ends the pending state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemSetAttributePartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSetAttributePartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id comes from com.renvovik.trading.R, while the child view ids come from
        // com.renvovik.market.R.
        return (ItemSetAttributePartBinding) DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.item_set_attribute_part, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSetAttributePartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSetAttributePartBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_set_attribute_part, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSetAttributePartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSetAttributePartBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws RuntimeException.
        if (!"layout/item_set_attribute_part_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSetAttributePartBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
