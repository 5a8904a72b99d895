/*
 * Wraps an inflated view_double_textview tree: a private RelativeLayout root with two TextViews
 * and one plain View. The constructor maps the tree once and schedules a pass. With no variables
 * or observed fields, the pass just resets the dirty flag. The public fields are plain view
 * references that callers set directly.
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
 * Binds view_double_textview, the two lines of DoubleTextView and its notice dot. No variables.
 */
public class ViewDoubleTextviewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for mapBindings, starting at 1 because the root uses slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits set (-1) at first, 1 after invalidateAll, 0 after a pass.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    public final TextView tvDown;
    public final TextView tvTop;
    /**
     * A plain View. The cast below accepts whatever view sits at v_notice.
     */
    public final View vNotice;

    static {
        sViewsWithIds.put(R.id.tv_top, 1);
        sViewsWithIds.put(R.id.tv_down, 2);
        sViewsWithIds.put(R.id.v_notice, 3);
    }

    public ViewDoubleTextviewBinding(DataBindingComponent component, View view) {
        super(component, view, 0);
        // Fills 4 slots: the root, tv_top, tv_down and v_notice, in that order.
        Object[] bindings = mapBindings(component, view, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = ((RelativeLayout) bindings[0]);
        // Clears the tag bind checks. A second bind on this root then throws.
        this.mboundView0.setTag(null);
        this.tvTop = ((TextView) bindings[1]);
        this.tvDown = ((TextView) bindings[2]);
        this.vNotice = ((View) bindings[3]);
        // Makes this binding reachable from the root view.
        setRootTag(view);
        invalidateAll();
    }

    public static ViewDoubleTextviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewDoubleTextviewBinding bind(View view, DataBindingComponent dataBindingComponent) {
        // Only a root tagged for view_double_textview passes. An untagged or already bound root
        // throws.
        if (!"layout/view_double_textview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewDoubleTextviewBinding(dataBindingComponent, view);
    }

    public static ViewDoubleTextviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewDoubleTextviewBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // Inflated without a parent, so the root's layout parameters are left unresolved.
        return bind(inflater.inflate(R.layout.view_double_textview, null, false), component);
    }

    public static ViewDoubleTextviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ViewDoubleTextviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, DataBindingComponent component) {
        // DataBindingUtil resolves the class from the layout id. The root is added to parent only
        // if attachToParent is true.
        return (ViewDoubleTextviewBinding) DataBindingUtil.inflate(inflater, R.layout.view_double_textview, parent, attachToParent, component);
    }

    protected void executeBindings() {
        synchronized (this) {
            // The whole pass is resetting the flags, since nothing is bound.
            this.mDirtyFlags = 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change is ever reported.
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables are accepted: every id gets false.
        return false;
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Nonzero means pending, and requestRebind schedules the pass that clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
