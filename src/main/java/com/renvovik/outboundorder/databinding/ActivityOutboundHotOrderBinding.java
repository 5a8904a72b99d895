/*
 * Binds the hot-order layout, a LinearLayout root holding a FrameLayout exposed as flHotOrder.
 * There are no variables and no observed fields, so the dirty flags only record whether a rebind
 * pass is pending. executeBindings has nothing to set on the views. The static inflate and bind
 * methods create the binding, and bind checks the root view's tag before wrapping it.
 */
package com.renvovik.outboundorder.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.renvovik.outboundorder.R;

public class ActivityOutboundHotOrderBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The frame layout is found by id into slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.fl_hot_order, 1);
    }

    public final FrameLayout flHotOrder;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    public ActivityOutboundHotOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, since no field is observed.
        super(bindingComponent, root, 0);
        // Two slots: the root and the frame layout.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mDirtyFlags = -1L;
        this.flHotOrder = (FrameLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root was found by its tag, which is cleared once mapped.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit used; it stays set until executeBindings clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between an invalidation and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id returns false.
        boolean variableSet = false;
        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass, because no view values are bound.
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static ActivityOutboundHotOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOutboundHotOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when attachToRoot is true and
        // returns its binding, which is cast to this class.
        return ((ActivityOutboundHotOrderBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, com.renvovik.trading.R.layout.activity_outbound_hot_order, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static ActivityOutboundHotOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOutboundHotOrderBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so no parent layout params are applied.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_outbound_hot_order, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOutboundHotOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOutboundHotOrderBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag string; a different or null tag throws a
        // RuntimeException naming the tag found.
        if (!"layout/activity_outbound_hot_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOutboundHotOrderBinding(bindingComponent, view);
    }
}
