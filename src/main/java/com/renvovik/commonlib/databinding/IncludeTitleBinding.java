/*
 * Wraps an inflated include_title view tree and exposes its Toolbar root and three title TextViews
 * as public final fields. Both bind and inflate end in the constructor, which maps the tree once
 * and then marks the binding dirty. The layout has no variables or observable fields, so a binding
 * pass only clears the dirty flag. Callers use the fields as plain view references.
 */
package com.renvovik.commonlib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvovik.commonlib.R;

/**
 * Binds include_title, the title bar that the title base classes look up by id. No variables.
 */
public class IncludeTitleBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is taken by the
     * root, so the ids start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit set of pending work: -1 at construction, 1 after invalidateAll, and 0 once
     * executeBindings has run.
     */
    private long mDirtyFlags = -1L;
    public final Toolbar toolbar;
    public final TextView tvBaseTitle;
    public final TextView tvTitleLeft;
    public final TextView tvTitleRight;

    static {
        sViewsWithIds.put(R.id.tv_title_left, 1);
        sViewsWithIds.put(R.id.tv_base_title, 2);
        sViewsWithIds.put(R.id.tv_title_right, 3);
    }

    public IncludeTitleBinding(DataBindingComponent component, View view) {
        super(component, view, 0);
        // Walks the tree once and returns 4 slots, the root plus one per id above. The casts below
        // depend on that slot order.
        Object[] bindings = mapBindings(component, view, 4, sIncludes, sViewsWithIds);
        this.toolbar = ((Toolbar) bindings[0]);
        // Clears the layout tag once the root has been mapped, so getTag() on this root now
        // returns null and a second bind on it fails the check below.
        this.toolbar.setTag(null);
        this.tvTitleLeft = ((TextView) bindings[1]);
        this.tvBaseTitle = ((TextView) bindings[2]);
        this.tvTitleRight = ((TextView) bindings[3]);
        // Stores this binding on the root so the library can find it later from the view.
        setRootTag(view);
        invalidateAll();
    }

    public static IncludeTitleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeTitleBinding bind(View view, DataBindingComponent dataBindingComponent) {
        // Accepts only a root carrying this layout's tag. A view from another layout, or a root
        // already bound (tag cleared), throws.
        if (!"layout/include_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeTitleBinding(dataBindingComponent, view);
    }

    public static IncludeTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeTitleBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // Inflates with no parent, so the root's layout parameters are not resolved against any
        // container.
        return bind(inflater.inflate(R.layout.include_title, null, false), component);
    }

    public static IncludeTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, DataBindingComponent component) {
        return (IncludeTitleBinding) DataBindingUtil.inflate(inflater, R.layout.include_title, parent, attachToParent, component);
    }

    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound here, so a pass only resets the flags and hasPendingBindings turns
            // false.
            this.mDirtyFlags = 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variables: every id is rejected.
        return false;
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending. The lock guards the flag against a concurrent
            // pass, and requestRebind runs outside it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
