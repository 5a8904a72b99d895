/*
 * Wraps an inflated view_horizontal tree: a private RelativeLayout root with a left and a right
 * TextView. Construction maps 3 slots and schedules a pass. With no variables or observables, the
 * pass only resets the dirty flag, and callers change the two texts directly through the public
 * fields.
 */
package com.renvovik.commonlib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.commonlib.R;

/**
 * Binds view_horizontal, the left and right texts of HorizontalView. No variables.
 */
public class ViewHorizontalBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps tv_left to slot 1 and tv_right to slot 2. Slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 at first, 1 after invalidateAll, 0 once executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    public final TextView tvLeft;
    public final TextView tvRight;

    static {
        sViewsWithIds.put(R.id.tv_left, 1);
        sViewsWithIds.put(R.id.tv_right, 2);
    }

    public ViewHorizontalBinding(DataBindingComponent component, View view) {
        super(component, view, 0);
        // Requests 3 slots: the root plus the two texts.
        Object[] bindings = mapBindings(component, view, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = ((RelativeLayout) bindings[0]);
        // Clears the root's layout tag after mapping. A later bind on the same root sees null and
        // throws.
        this.mboundView0.setTag(null);
        this.tvLeft = ((TextView) bindings[1]);
        this.tvRight = ((TextView) bindings[2]);
        // Stores this binding on the root for later lookup from the view.
        setRootTag(view);
        invalidateAll();
    }

    public static ViewHorizontalBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewHorizontalBinding bind(View view, DataBindingComponent dataBindingComponent) {
        // The tag must match view_horizontal's. A root from another layout throws with its tag in
        // the message.
        if (!"layout/view_horizontal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewHorizontalBinding(dataBindingComponent, view);
    }

    public static ViewHorizontalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewHorizontalBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // Built with no parent, so nothing is attached and the root's layout parameters are not
        // resolved.
        return bind(inflater.inflate(R.layout.view_horizontal, null, false), component);
    }

    public static ViewHorizontalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ViewHorizontalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, DataBindingComponent component) {
        // Delegates to DataBindingUtil, which maps the layout id to this class. attachToParent
        // controls whether the root joins parent.
        return (ViewHorizontalBinding) DataBindingUtil.inflate(inflater, R.layout.view_horizontal, parent, attachToParent, component);
    }

    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a pass does here.
            this.mDirtyFlags = 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so any id is rejected.
        return false;
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Guarded by the same lock as the reads, then a pass is scheduled outside it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
