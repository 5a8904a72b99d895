/*
 * Keeps typed references to the views of a secure-password entry layout: a close icon, a password
 * field, a forgotten-password text, a number keypad and a progress bar, nested in two linear
 * layouts. Every static inflate and bind method ends in the constructor, which maps seven slots
 * from the view tree once. No variables or observed fields exist, so the invalidate and execute
 * cycle only sets and clears a dirty flag; screens drive the widgets directly through the public
 * fields.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renvovik.market.R;
import com.renvovik.trading.view.NumberKeyword;
import com.renvovik.trading.view.PasswordEditText;

/**
 * 输入安全密码
 */

public class DialogSafePasswordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivClosePassword;
    @NonNull
    public final NumberKeyword keyword;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final PasswordEditText pet;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView tvForgetPassword;
    private long mDirtyFlags = -1L;

    static {
        // The two tagged linear layouts take slots 0 and 1, so views found by id fill slots 2
        // through 6, and the map needs seven slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close_password, 2);
        sViewsWithIds.put(R.id.pet, 3);
        sViewsWithIds.put(R.id.tv_forget_password, 4);
        sViewsWithIds.put(R.id.keyword, 5);
        sViewsWithIds.put(R.id.progress, 6);
    }

    public DialogSafePasswordBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, so onFieldChange below never has a field to report.
        super(bindingComponent, root, 0);
        @NonNull Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivClosePassword = (ImageView) bindings[2];
        this.keyword = (NumberKeyword) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Both linear layouts were found by binding tag, so their tags are cleared and left free
        // for the app.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.pet = (PasswordEditText) bindings[3];
        this.progress = (ProgressBar) bindings[6];
        this.tvForgetPassword = (TextView) bindings[4];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The single bit 1 marks everything dirty; the -1 set at construction also counts as
            // dirty.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings pass zeroes the flags.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    /**
     * Always false, since nothing is observed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Reading and zeroing the flags in one locked block keeps an invalidate from another
            // thread from being dropped between the read and the reset.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static DialogSafePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSafePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogSafePasswordBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_safe_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogSafePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSafePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false gives the view no layout params from a parent;
        // bind then checks its root tag.
        return bind(inflater.inflate(R.layout.dialog_safe_password, null, false), bindingComponent);
    }

    @NonNull
    public static DialogSafePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSafePasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException showing the found tag when the view is not the root of this
        // password layout.
        if (!"layout/dialog_safe_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new DialogSafePasswordBinding(bindingComponent, view);
        }
    }
}
