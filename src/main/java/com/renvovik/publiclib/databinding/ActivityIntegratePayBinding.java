/*
 * Binds the payment screen's layout, which holds two included dialog layouts (pay confirm and pay
 * method) and a SafePasswordView. The constructor maps the inflated tree into a five-slot array
 * and casts each slot, and every static inflate and bind helper funnels into it. No variables are
 * accepted. The binding watches its two includes, sets one dirty bit per include when that include
 * reports a change, and in executeBindings flushes the includes' pending work, confirm first and
 * then method.
 */
package com.renvovik.publiclib.databinding;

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
import android.widget.RelativeLayout;

import com.renvovik.publiclib.R;
import com.renvovik.publiclib.view.SafePasswordView;

public class ActivityIntegratePayBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final DialogPayConfirmBinding iPayConfirm;
    @NonNull
    public final DialogPayMethodBinding iPayMethod;
    @NonNull
    public final SafePasswordView iSafePassword;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    static {
        // Five slots: 0 is the root LinearLayout, 1 the RelativeLayout holding the includes, 2 the
        // confirm include, 3 the method include and 4 the password view.
        sIncludes = new IncludedLayouts(5);
        // Both includes sit inside view 1. The name, index and layout arrays line up element by
        // element, so dialog_pay_confirm goes to slot 2 and dialog_pay_method to slot 3.
        sIncludes.setIncludes(1, new String[]{"dialog_pay_confirm", "dialog_pay_method"}, new int[]{2, 3}, new int[]{R.layout.dialog_pay_confirm, R.layout.dialog_pay_method});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.i_safe_password, 4);
    }

    public ActivityIntegratePayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed local fields: onFieldChange treats id 0 as iPayMethod and id 1 as
        // iPayConfirm, which is the reverse of their slot order above.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.iPayConfirm = (DialogPayConfirmBinding) bindings[2];
        // Each include is registered as a child right after its cast so that it rebinds with this
        // binding.
        setContainedBinding(this.iPayConfirm);
        this.iPayMethod = (DialogPayMethodBinding) bindings[3];
        setContainedBinding(this.iPayMethod);
        // The password view is found by its id, not by a tag, so unlike the two containers its tag
        // is not cleared.
        this.iSafePassword = (SafePasswordView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        // Both containers carried mapping tags, and both are cleared once the array is built.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 4 is the bit above the two include bits (1 and 2), so a full invalidate stays
            // distinct from an include change. Each include keeps its own flags and is invalidated
            // too.
            this.mDirtyFlags = 4;
        }
        this.iPayConfirm.invalidateAll();
        this.iPayMethod.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding is checked first, then each include; if any one is pending, the whole
        // screen is pending.
        if (this.iPayConfirm.hasPendingBindings()) {
            return true;
        }
        if (this.iPayMethod.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id returns false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIPayMethod((DialogPayMethodBinding) object, fieldId);
            case 1:
                return onChangeIPayConfirm((DialogPayConfirmBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIPayMethod(DialogPayMethodBinding iPayMethod, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 1 tracks the pay-method include.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeIPayConfirm(DialogPayConfirmBinding iPayConfirm, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 2 tracks the pay-confirm include; if both includes change before a
                    // rebind, the flags hold 3.
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Nothing is bound from data here; the includes are flushed so that their own bindings run
        // within this pass.
        executeBindingsOn(this.iPayConfirm);
        executeBindingsOn(this.iPayMethod);
    }

    @NonNull
    public static ActivityIntegratePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIntegratePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityIntegratePayBinding) DataBindingUtil.inflate(inflater, R.layout.activity_integrate_pay, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityIntegratePayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIntegratePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_integrate_pay, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityIntegratePayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIntegratePayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's marker tag is accepted; any other tag, null included,
        // throws.
        if ("layout/activity_integrate_pay_0".equals(view.getTag())) {
            return new ActivityIntegratePayBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
