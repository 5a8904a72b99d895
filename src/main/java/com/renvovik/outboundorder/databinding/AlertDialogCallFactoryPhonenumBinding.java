/*
 * Gives the code that shows the call dialog typed references to the phone number text and the
 * cancel and call buttons. No data is bound through expressions. Every static inflate and bind
 * method leads to the constructor, which maps the views once by ID, stores the four views and
 * invalidates. executeBindings then only clears the dirty flag, so setting the text and handling
 * clicks is left to whoever holds the binding.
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
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binds the dialog that offers to call a factory: its phone number, cancel and call.
 */
public class AlertDialogCallFactoryPhonenumBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // IDs map to slots 1 to 3, and slot 0 is the root LinearLayout. That makes four slots,
        // which is the count passed to mapBindings.
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.tv_phonenum, 1);
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.tv_cancel, 2);
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.tv_call, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvCall;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvPhonenum;

    /**
     * With -1, the binding counts as pending until its first executeBindings.
     */
    private long mDirtyFlags = -1;

    public AlertDialogCallFactoryPhonenumBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields, so no listeners are set up.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used on the root.
        this.mboundView0.setTag(null);
        // Indexes must match the static block: call 3, cancel 2, number 1. Changing one place
        // without the other casts the wrong view into the field.
        this.tvCall = (TextView) bindings[3];
        this.tvCancel = (TextView) bindings[2];
        this.tvPhonenum = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning the one bit both marks the binding dirty and drops any other state.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The layout declares no variables, so any id reports false and the value is ignored.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a rebind is never triggered from here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags under the lock is the whole pass; there are no bound values to
            // write.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AlertDialogCallFactoryPhonenumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlertDialogCallFactoryPhonenumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AlertDialogCallFactoryPhonenumBinding>inflate(inflater, com.renvovik.trading.R.layout.alert_dialog_call_factory_phonenum, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AlertDialogCallFactoryPhonenumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlertDialogCallFactoryPhonenumBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no layout params from a container apply, then goes through
        // bind's tag check.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.alert_dialog_call_factory_phonenum, null, false), bindingComponent);
    }

    @NonNull
    public static AlertDialogCallFactoryPhonenumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlertDialogCallFactoryPhonenumBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root not tagged for this dialog layout, null included, throws before the constructor
        // casts its children.
        if (!"layout/alert_dialog_call_factory_phonenum_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AlertDialogCallFactoryPhonenumBinding(bindingComponent, view);
    }
}
