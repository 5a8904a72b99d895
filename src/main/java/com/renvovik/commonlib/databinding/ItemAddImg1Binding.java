/*
 * Wraps an inflated item_add_img1 tree: a RelativeLayout root that is kept private, an inner
 * RelativeLayout, a RenvovikImageView and an ImageView. The constructor, reached from bind and
 * inflate, maps those views once and schedules a pass. Having no variables or observables, the
 * pass only clears the dirty flag. Callers use the three public views directly.
 */
package com.renvovik.commonlib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.renvovik.commonlib.R;
import com.renvovik.commonlib.widget.RenvovikImageView;

/**
 * Binds item_add_img1, one picked image with its delete button inside a sized frame. No variables.
 */
public class ItemAddImg1Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot table for mapBindings, numbered from 1 because the root takes slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 when created, 1 after invalidateAll, 0 after executeBindings.
     */
    private long mDirtyFlags = -1L;
    public final ImageView iv;
    /**
     * Private root. The public rl is a separate inner layout, not this view.
     */
    private final RelativeLayout mboundView0;
    public final RelativeLayout rl;
    public final RenvovikImageView sdv;

    static {
        sViewsWithIds.put(R.id.rl, 1);
        sViewsWithIds.put(R.id.sdv, 2);
        sViewsWithIds.put(R.id.iv, 3);
    }

    public ItemAddImg1Binding(DataBindingComponent component, View view) {
        super(component, view, 0);
        // Produces 4 slots in one tree walk. The casts below expect rl, sdv and iv at slots 1 to
        // 3.
        Object[] bindings = mapBindings(component, view, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = ((RelativeLayout) bindings[0]);
        // Drops the layout tag once mapped. Calling bind again on this root then fails the tag
        // check.
        this.mboundView0.setTag(null);
        this.rl = ((RelativeLayout) bindings[1]);
        this.sdv = ((RenvovikImageView) bindings[2]);
        this.iv = ((ImageView) bindings[3]);
        // Stores the binding on the root for later lookup from the view.
        setRootTag(view);
        invalidateAll();
    }

    public static ItemAddImg1Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAddImg1Binding bind(View view, DataBindingComponent dataBindingComponent) {
        // Requires this layout's tag on the root. A root from item_add_img, which carries a
        // different tag, throws here.
        if (!"layout/item_add_img1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAddImg1Binding(dataBindingComponent, view);
    }

    public static ItemAddImg1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAddImg1Binding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // Inflated detached, so the root's layout parameters are never resolved against a parent.
        return bind(inflater.inflate(R.layout.item_add_img1, null, false), component);
    }

    public static ItemAddImg1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAddImg1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, DataBindingComponent component) {
        // DataBindingUtil selects the class from the layout id. The root is added to parent only
        // when attachToParent is true.
        return (ItemAddImg1Binding) DataBindingUtil.inflate(inflater, R.layout.item_add_img1, parent, attachToParent, component);
    }

    protected void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate, so the pass just zeroes the flags.
            this.mDirtyFlags = 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always reports no change.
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
            // A nonzero value makes hasPendingBindings true until the scheduled pass runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
