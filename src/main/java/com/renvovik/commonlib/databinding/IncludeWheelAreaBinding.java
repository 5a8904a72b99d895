/*
 * Wraps an inflated include_wheel_area tree: a LinearLayout root, which stays private, holding
 * cancel and OK texts and a WheelAreaPicker. Every construction path maps the tree once in the
 * constructor and then schedules a binding pass. The layout declares no variables or observables,
 * so that pass only resets the dirty flag. Callers reach the three public views to attach
 * listeners and read the picker.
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
import com.renvovik.commonlib.wheelpicker.WheelAreaPicker;

/**
 * Binds include_wheel_area: cancel and OK above the province/city/district wheels. No variables.
 */
public class IncludeWheelAreaBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings. The ids start at 1 because slot 0 holds the root
     * LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 (all bits set), becomes 1 in invalidateAll and 0 after executeBindings.
     */
    private long mDirtyFlags = -1L;
    public final TextView cancelWheelArea;
    /**
     * The root is kept private. It is reached only through the binding's getRoot().
     */
    private final LinearLayout mboundView0;
    public final TextView okWheelArea;
    public final WheelAreaPicker wheelArea;

    static {
        sViewsWithIds.put(R.id.cancel_wheel_area, 1);
        sViewsWithIds.put(R.id.ok_wheel_area, 2);
        sViewsWithIds.put(R.id.wheel_area, 3);
    }

    public IncludeWheelAreaBinding(DataBindingComponent component, View view) {
        super(component, view, 0);
        // Fills 4 slots by walking the tree once. Each cast below expects the view type found at
        // that slot.
        Object[] bindings = mapBindings(component, view, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // Removes the layout tag after mapping. A later bind call on this same root then sees a
        // null tag and throws.
        this.mboundView0.setTag(null);
        this.cancelWheelArea = ((TextView) bindings[1]);
        this.okWheelArea = ((TextView) bindings[2]);
        this.wheelArea = ((WheelAreaPicker) bindings[3]);
        // Attaches the binding to the root view so the library can find it from that view.
        setRootTag(view);
        // Marks everything dirty and schedules a pass, which here does nothing but reset the flag.
        invalidateAll();
    }

    public static IncludeWheelAreaBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeWheelAreaBinding bind(View view, DataBindingComponent dataBindingComponent) {
        // Only a root tagged for include_wheel_area is accepted. For example, passing an
        // include_wheel_curved root throws a RuntimeException that carries the tag it found.
        if (!"layout/include_wheel_area_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeWheelAreaBinding(dataBindingComponent, view);
    }

    public static IncludeWheelAreaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeWheelAreaBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // Null parent with attach false: the tree is built detached, and its root layout
        // parameters stay unresolved.
        return bind(inflater.inflate(R.layout.include_wheel_area, null, false), component);
    }

    public static IncludeWheelAreaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeWheelAreaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, DataBindingComponent component) {
        // DataBindingUtil chooses the binding class from the layout id. With attachToParent true,
        // the root is also added to parent.
        return (IncludeWheelAreaBinding) DataBindingUtil.inflate(inflater, R.layout.include_wheel_area, parent, attachToParent, component);
    }

    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so clearing the flag is the whole pass.
            this.mDirtyFlags = 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a change to react to.
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is refused with false.
        return false;
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Set under the same lock that executeBindings and hasPendingBindings take, so the
            // flag reads consistently across threads.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
