/*
 * Wraps a view inflated from item_discount_header and exposes it as a binding. All inflate and
 * bind overloads lead to the constructor. The constructor maps just the root view, attaches this
 * binding to it and requests a first rebind. Dirty state lives in one long, which invalidateAll,
 * hasPendingBindings and executeBindings read and write only while holding the instance lock.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.renvovik.publiclib.R;

/**
 * Holds the root of item_discount_header. It declares no variables, so nothing is bound and
 * executeBindings only clears the dirty bits.
 */
public class ItemDiscountHeaderBinding extends ViewDataBinding {

    /**
     * No included layouts and no views with ids are registered, so the array built by mapBindings
     * has one slot, the root.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    /**
     * This starts with all bits set, and invalidateAll in the constructor replaces it with the
     * single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemDiscountHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields are declared here, so onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root loses its layout tag here, so binding the same view a second time fails the
        // check in bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // This reports true between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemDiscountHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDiscountHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemDiscountHeaderBinding>inflate(inflater, R.layout.item_discount_header, root, attachToRoot, bindingComponent);
    }
    public static ItemDiscountHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDiscountHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and is not attached. It then goes through bind,
        // which checks its tag.
        return bind(inflater.inflate(R.layout.item_discount_header, null, false), bindingComponent);
    }
    public static ItemDiscountHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDiscountHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this layout's tag, for example one already bound, makes bind throw
        // RuntimeException naming that tag.
        if (!"layout/item_discount_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDiscountHeaderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
