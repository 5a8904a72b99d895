/*
 * Binds a wrapper layout whose root holds two included sub-layouts, a confirm section and a method
 * section, each with its own binding, plus a password view found by id. The constructor maps four
 * slots and attaches both included bindings as contained bindings; every invalidate, pending check
 * and execute pass handles this binding's own flags and then forwards to both of them. Changes
 * reported by the two included bindings arrive in onFieldChange, which sets one dirty bit per
 * child: bit 1 for the method binding, bit 2 for the confirm binding, while bit 4 is the
 * whole-layout bit that invalidateAll sets.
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
import android.widget.RelativeLayout;

import com.renvovik.publiclib.R;
import com.renvovik.publiclib.view.SafePasswordView;

/**
 * 布局包裹器
 * 包括 ：支付确认、支付方式、密码输入
 */

public class DialogPayWrapperBinding extends ViewDataBinding {
    /**
     * Four slots, matching the count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final DialogPayConfirmBinding iPayConfirm;
    @NonNull
    public final DialogPayMethodBinding iPayMethod;
    @NonNull
    public final SafePasswordView iSafePassword;
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // Both includes sit inside the view at slot 0, the root, and land in slots 1 and 2 as
        // bindings of the listed layouts; the password view is a plain view found by id in slot 3.
        sIncludes.setIncludes(0, new String[]{"dialog_pay_confirm", "dialog_pay_method"}, new int[]{1, 2}, new int[]{R.layout.dialog_pay_confirm, R.layout.dialog_pay_method});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.i_safe_password, 3);
    }

    public DialogPayWrapperBinding(DataBindingComponent bindingComponent, View root) {
        // Two local fields: slot 0 stands for the method binding and slot 1 for the confirm
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        @NonNull Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.iPayConfirm = (DialogPayConfirmBinding) bindings[1];
        // Makes this binding the parent of the included one, so the included binding's rebind
        // requests go through this binding.
        this.setContainedBinding(this.iPayConfirm);
        this.iPayMethod = (DialogPayMethodBinding) bindings[2];
        this.setContainedBinding(this.iPayMethod);
        // A plain view, not a binding, so it takes no part in invalidateAll, hasPendingBindings or
        // executeBindings.
        this.iSafePassword = (SafePasswordView) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies above the two per-child bits, so a whole-layout invalidation stays
            // distinct from a single child change; both children are then invalidated as well.
            this.mDirtyFlags = 4L;
        }

        this.iPayConfirm.invalidateAll();
        this.iPayMethod.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // True if either included binding still has work; the method binding is asked only when
        // the confirm binding has none.
        return this.iPayConfirm.hasPendingBindings() || this.iPayMethod.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        // The local field id picks which included binding changed; any id other than 0 or 1 is
        // ignored and returns false.
        switch (localFieldId) {
            case 0:
                changed = this.onChangeIPayMethod((DialogPayMethodBinding) object, fieldId);
                return changed;
            case 1:
                changed = this.onChangeIPayConfirm((DialogPayConfirmBinding) object, fieldId);
                return changed;
            default:
                changed = false;
                return changed;
        }
    }

    private boolean onChangeIPayMethod(DialogPayMethodBinding iPayMethod, int fieldId) {
        boolean changed;
        switch (fieldId) {
            // Only field id 0 counts: for example, flags at 0 become 1 and true is returned, while
            // any other field id leaves the flags alone and returns false.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }

                changed = true;
                break;
            default:
                changed = false;
        }

        return changed;
    }

    private boolean onChangeIPayConfirm(DialogPayConfirmBinding iPayConfirm, int fieldId) {
        boolean changed;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Same rule as the method case but with bit 2, so both children can be dirty
                    // at once, giving flags of 3.
                    this.mDirtyFlags |= 2L;
                }

                changed = true;
                break;
            default:
                changed = false;
        }

        return changed;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Runs the pending work of each included binding in this same pass, confirm first and then
        // method.
        executeBindingsOn(this.iPayConfirm);
        executeBindingsOn(this.iPayMethod);
    }

    @NonNull
    public static DialogPayWrapperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPayWrapperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogPayWrapperBinding) DataBindingUtil.inflate(inflater, com.renvovik.market.R.layout.dialog_pay_wrapper, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogPayWrapperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPayWrapperBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.market.R.layout.dialog_pay_wrapper, null, false), bindingComponent);
    }

    @NonNull
    public static DialogPayWrapperBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPayWrapperBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of this wrapper layout; a root from either included layout
        // carries a different tag and throws.
        if (!"layout/dialog_pay_wrapper_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new DialogPayWrapperBinding(bindingComponent, view);
        }
    }
}
