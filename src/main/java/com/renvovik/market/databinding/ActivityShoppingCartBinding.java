/*
 * Binds the shopping cart layout, whose only exposed view is a FrameLayout root, and holds no
 * variables or observable fields. A single dirty bit is set by invalidateAll and cleared by
 * executeBindings, which has no views to update. Instances come from the static inflate and bind
 * methods.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.renvovik.trading.R;

public class ActivityShoppingCartBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public final FrameLayout framelayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to the single bit 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityShoppingCartBinding(DataBindingComponent component, View root) {
        // Zero observable slots, so onFieldChange never has a field to react to and always returns
        // false.
        super(component, root, 0);
        // One slot, holding the root FrameLayout, whose tag is then reset to null.
        Object[] bindings = ViewDataBinding.mapBindings(component, root, 1, sIncludes, sViewsWithIds);
        this.framelayout = (FrameLayout) bindings[0];
        this.framelayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * No variable ids are accepted; every call returns false and the argument is ignored.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing the flag makes hasPendingBindings report false after a bind pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    public static ActivityShoppingCartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShoppingCartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityShoppingCartBinding) DataBindingUtil.inflate(inflater, R.layout.activity_shopping_cart, root, attachToRoot, bindingComponent);
    }

    public static ActivityShoppingCartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShoppingCartBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_shopping_cart, null, false), bindingComponent);
    }

    public static ActivityShoppingCartBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShoppingCartBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's tag, so a view inflated from another layout
        // cannot be wrapped.
        if (!"layout/activity_shopping_cart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityShoppingCartBinding(bindingComponent, view);
        }
    }
}
