/*
 * Wraps an inflated include_wheel_curved tree: a LinearLayout root with cancel and OK texts over
 * one WheelPicker. The constructor is reached from both bind and inflate. It maps the views once,
 * clears the root's layout tag and schedules a pass. With no variables or observed fields, that
 * pass only resets the dirty flag, and callers work through the three public views.
 */
package com.renvovik.commonlib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.commonlib.R;
import com.renvovik.commonlib.wheelpicker.WheelPicker;

/**
 * Binds include_wheel_curved: cancel and OK above a one-column wheel. No variables.
 */
public class IncludeWheelCurvedBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Tells mapBindings which slot each id goes to. Slot 0 is kept for the root, hence numbering
     * from 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-work bits: -1 initially, 1 after invalidateAll, 0 after a binding pass.
     */
    private long mDirtyFlags = -1L;
    public final TextView cancelWheel;
    /**
     * Private root, available to callers only through getRoot().
     */
    private final LinearLayout mboundView0;
    public final TextView okWheel;
    public final WheelPicker wheel;

    static {
        sViewsWithIds.put(R.id.cancel_wheel, 1);
        sViewsWithIds.put(R.id.ok_wheel, 2);
        sViewsWithIds.put(R.id.wheel, 3);
    }

    public IncludeWheelCurvedBinding(DataBindingComponent component, View view) {
        super(component, view, 0);
        // Returns 4 entries: the root and the three views with ids. The casts rely on the layout
        // holding a TextView, a TextView and a WheelPicker at those ids.
        Object[] bindings = mapBindings(component, view, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // Clears the tag that bind checks. Binding the same root a second time through bind
        // therefore throws.
        this.mboundView0.setTag(null);
        this.cancelWheel = ((TextView) bindings[1]);
        this.okWheel = ((TextView) bindings[2]);
        this.wheel = ((WheelPicker) bindings[3]);
        // Records this binding on the root, so it can later be looked up from the view.
        setRootTag(view);
        invalidateAll();
    }

    public static IncludeWheelCurvedBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeWheelCurvedBinding bind(View view, DataBindingComponent dataBindingComponent) {
        // Rejects any root whose tag is not this layout's tag. A root that was already bound has a
        // null tag and is rejected too.
        if (!"layout/include_wheel_curved_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeWheelCurvedBinding(dataBindingComponent, view);
    }

    public static IncludeWheelCurvedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeWheelCurvedBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // Built without a parent, so nothing is attached and the root's layout parameters are not
        // resolved.
        return bind(inflater.inflate(R.layout.include_wheel_curved, null, false), component);
    }

    public static IncludeWheelCurvedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeWheelCurvedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, DataBindingComponent component) {
        // Delegates to DataBindingUtil, which maps the layout id to this class. attachToParent
        // decides whether the root joins parent.
        return (IncludeWheelCurvedBinding) DataBindingUtil.inflate(inflater, R.layout.include_wheel_curved, parent, attachToParent, component);
    }

    protected void executeBindings() {
        synchronized (this) {
            // The only work in a pass is clearing the dirty bits.
            this.mDirtyFlags = 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // There are no variables to set, so every id returns false.
        return false;
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules a pass after the lock is released, which will bring the flag back to 0.
        requestRebind();
    }
}
