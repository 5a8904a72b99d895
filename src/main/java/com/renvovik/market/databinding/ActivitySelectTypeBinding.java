/*
 * Binds the type-selection screen: a root LinearLayout with the title include and two
 * CustomerRecyclerViews, with no layout variables and no observed fields. Its pass clears its
 * dirty bits and runs the included title's binding, held here as mboundView0.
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

import com.chad.library.adapter.base.CustomerRecyclerView;
import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.market.R;

public class ActivitySelectTypeBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * Binding of the included title. It is private, unlike the title fields in the other two
     * bindings, so callers get no direct access to it.
     */
    private final IncludeTitleBinding mboundView0;
    private final LinearLayout mboundView01;
    public final CustomerRecyclerView recyclerView;
    public final CustomerRecyclerView recyclerViewChild;

    static {
        // The array has 4 slots: root 0, title include 1, recyclerView 2 and recyclerViewChild 3.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"include_title"}, new int[]{1}, new int[]{R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.recycler_view_child, 3);
    }

    public ActivitySelectTypeBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (IncludeTitleBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.recyclerView = (CustomerRecyclerView) bindings[2];
        this.recyclerViewChild = (CustomerRecyclerView) bindings[3];
        setRootTag(root);
        // invalidateAll replaces the -1 with the single bit 1, so the first pass still runs.
        invalidateAll();
    }

    /**
     * Marks this binding and the included title dirty, then requests a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while either this binding or the title has unapplied changes.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * No variables are declared, so every id is refused.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the bits; the title binding does the actual view work.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.mboundView0);
    }

    public static ActivitySelectTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySelectTypeBinding) DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.activity_select_type, root, attachToRoot, bindingComponent);
    }

    public static ActivitySelectTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectTypeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the detached root.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_select_type, null, false), bindingComponent);
    }

    public static ActivitySelectTypeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException unless the view carries the activity_select_type binding tag.
     */
    public static ActivitySelectTypeBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_select_type_0".equals(view.getTag())) {
            return new ActivitySelectTypeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
