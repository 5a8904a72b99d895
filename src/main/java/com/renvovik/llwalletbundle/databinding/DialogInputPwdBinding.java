/*
 * Wraps the password input dialog layout as a binding that only captures its views by id, with no
 * variables or observables to bind. Callers create it through the static inflate or bind methods
 * and then use the public view fields directly.
 */
package com.renvovik.llwalletbundle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.llwalletbundle.R;

public class DialogInputPwdBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its index in the seven-entry bindings array; index 0 is the
        // RelativeLayout root, which is found without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_remind, 1);
        sViewsWithIds.put(R.id.et_pwd, 2);
        sViewsWithIds.put(R.id.tv_forget_password, 3);
        sViewsWithIds.put(R.id.tv_line, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
        sViewsWithIds.put(R.id.tv_sure, 6);
    }

    public final EditText etPwd;
    public final TextView tvCancel;
    public final TextView tvForgetPassword;
    public final View tvLine;
    public final TextView tvRemind;
    public final TextView tvSure;
    // views
    private final RelativeLayout mboundView0;

    /**
     * The -1 start value is replaced by 0x1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public DialogInputPwdBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, since nothing in this layout is observed.
        super(bindingComponent, root, 0);
       Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.etPwd = (EditText) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared here; setRootTag then marks the root so this binding can
        // be found from it.
        this.mboundView0.setTag(null);
        this.tvCancel = (TextView) bindings[5];
        this.tvForgetPassword = (TextView) bindings[3];
        this.tvLine = (View) bindings[4];
        this.tvRemind = (TextView) bindings[1];
        this.tvSure = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, Object variable) {
            // No variables exist, so every id is reported as not applied.
            return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Binding only clears the dirty flags, which lets hasPendingBindings report false after
        // the first pass; no view values are set.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static DialogInputPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogInputPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Both inflate paths use the dialog_input_pwd layout from com.renvovik.trading.R, and bind
        // then checks the root's tag to confirm it.
        return DataBindingUtil.<DialogInputPwdBinding>inflate(inflater, com.renvovik.trading.R.layout.dialog_input_pwd, root, attachToRoot, bindingComponent);
    }

    public static DialogInputPwdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogInputPwdBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.trading.R.layout.dialog_input_pwd, null, false), bindingComponent);
    }

    public static DialogInputPwdBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogInputPwdBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's marker fails with RuntimeException.
        if (!"layout/dialog_input_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogInputPwdBinding(bindingComponent, view);
    }
}
