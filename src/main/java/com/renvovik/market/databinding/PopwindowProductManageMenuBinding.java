/*
 * Gives typed access to a popup menu layout with a RelativeLayout root, a centre TextView and two
 * LinearLayout entries, mapped from the same ids as the capacity menu binding. No variables or
 * observed fields exist, so no view is ever written. The dirty mask starts at -1, becomes 1 when
 * the constructor calls invalidateAll, and returns to 0 on the next executeBindings pass. The
 * inflate and bind methods use the layout popwindow_product_manage_menu from
 * com.renvovik.trading.R.
 */
package com.renvovik.market.databinding;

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
import android.widget.TextView;

import com.renvovik.market.R;

public class PopwindowProductManageMenuBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, found by tag. Slots 1 to 3 come from these ids, two of them taken
        // from com.renvovik.trading.R.
        sViewsWithIds.put(R.id.v_center, 1);
        sViewsWithIds.put(com.renvovik.trading.R.id.ll_shop, 2);
        sViewsWithIds.put(com.renvovik.trading.R.id.ll_edit, 3);
    }

    @NonNull
    public final LinearLayout llEdit;
    @NonNull
    public final LinearLayout llShop;
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView vCenter;
    /**
     * Dirty mask guarded by this object's lock; nonzero means a pass is owed.
     */
    private long mDirtyFlags;

    public PopwindowProductManageMenuBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Set once super() returns and overwritten by invalidateAll below.
        this.mDirtyFlags = -1L;
        // Fills a four-entry array. An id absent from the inflated layout leaves its entry and
        // field null.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llEdit = (LinearLayout) bindings[3];
        this.llShop = (LinearLayout) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root is the only bound view, and its tag is cleared once mapped.
        this.mboundView0.setTag(null);
        this.vCenter = (TextView) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there is nothing to refresh selectively.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock the writers use, so it sees their latest value.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is refused.
        boolean variableSet = false;
        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered, so no field change can mark this binding dirty.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear; nothing follows because no view depends on a variable.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static PopwindowProductManageMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopwindowProductManageMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PopwindowProductManageMenuBinding) DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.popwindow_product_manage_menu, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopwindowProductManageMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopwindowProductManageMenuBinding inflate(@NonNull LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and detached, then bind checks the root tag.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.popwindow_product_manage_menu, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static PopwindowProductManageMenuBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopwindowProductManageMenuBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without the tag "layout/popwindow_product_manage_menu_0" throws RuntimeException;
        // otherwise a new binding maps the views.
        if (!"layout/popwindow_product_manage_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new PopwindowProductManageMenuBinding(bindingComponent, view);
        }
    }
}
