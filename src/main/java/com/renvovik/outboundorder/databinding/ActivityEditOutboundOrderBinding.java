/*
 * Wraps the inflated edit-outbound-order layout and exposes its one FrameLayout content view to
 * callers. Every static inflate and bind factory ends in the constructor. The constructor maps the
 * view tree into a one-slot array, clears the content view's tag and marks the binding dirty. The
 * binding holds no variables and watches no fields, so setVariable rejects every id and
 * executeBindings only clears the dirty flags.
 */
package com.renvovik.outboundorder.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.trading.R;

public class ActivityEditOutboundOrderBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.FrameLayout flContent;

    /**
     * Starts with all bits set, so hasPendingBindings reports true until the first pass; the
     * constructor's invalidateAll then narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditOutboundOrderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root FrameLayout. With no includes and no id-mapped views, a count of 1
        // covers every bound view.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.flContent = (android.widget.FrameLayout) bindings[0];
        // Clears the layout marker tag that bind checked, so setRootTag can attach this binding to
        // the root view.
        this.flContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists here, and setting it makes sure the next rebind pass runs
                // once.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            // No variable id is handled, so every call returns false and tells the caller that the
            // variable does not belong to this layout.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and resets them under the lock, so a flag set during
            // the pass is kept for the next rebind; nothing else is bound here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityEditOutboundOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditOutboundOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityEditOutboundOrderBinding) DataBindingUtil.inflate(inflater,
                R.layout.activity_edit_outbound_order, root, attachToRoot, bindingComponent);
    }

    public static ActivityEditOutboundOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditOutboundOrderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
        // container.
        return bind(inflater.inflate(R.layout.activity_edit_outbound_order, null, false), bindingComponent);
    }

    public static ActivityEditOutboundOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditOutboundOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view inflated from another layout by checking the root's marker tag. A
        // mismatch throws a RuntimeException that names the actual tag, so a null tag gives
        // "...view:null".
        if (!"layout/activity_edit_outbound_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditOutboundOrderBinding(bindingComponent, view);
    }
}
