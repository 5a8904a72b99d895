/*
 * Gives typed access to the views of a popup menu layout: a RelativeLayout root, a centre TextView
 * and two LinearLayout entries. With no variables and no observed fields, the binding never writes
 * to a view. invalidateAll sets a one-bit dirty mask, and executeBindings clears it. Callers reach
 * the views through the public fields after inflate or bind.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.market.R;

public class PopwindowCapacitySupplyCommodityManageMenuBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0, the root, is not listed; it is mapped as a bound view.
        sViewsWithIds.put(R.id.v_center, 1);
        // Two ids here come from com.renvovik.trading.R and one from com.renvovik.market.R. Each must be
        // the id used in the inflated layout for its slot to be filled.
        sViewsWithIds.put(com.renvovik.trading.R.id.ll_shop, 2);
        sViewsWithIds.put(com.renvovik.trading.R.id.ll_edit, 3);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llEdit;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llShop;
    /**
     * Root RelativeLayout from slot 0, held privately; the constructor clears its tag.
     */
    private final android.widget.RelativeLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.TextView vCenter;

    public PopwindowCapacitySupplyCommodityManageMenuBinding(android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // No observable fields, so the count is 0.
        super(bindingComponent, root, 0);
        // 4 slots: the root and the three id-mapped views. An id absent from the layout leaves its
        // field null.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llEdit = (android.widget.LinearLayout) bindings[3];
        this.llShop = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root is the only bound view, so only its tag is cleared; the three id-mapped views
        // keep theirs.
        this.mboundView0.setTag(null);
        this.vCenter = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // Leaves the mask at 0x1 and requests one pass that only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero only from invalidateAll until the next executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // Every variable id is rejected and nothing is stored.
        boolean variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered, so every field change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and zeroed under the lock; the copy goes unused because no view depends on a
            // variable.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static PopwindowCapacitySupplyCommodityManageMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PopwindowCapacitySupplyCommodityManageMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The layout comes from com.renvovik.market.R, unlike the trading ids in the table above.
        return (PopwindowCapacitySupplyCommodityManageMenuBinding) DataBindingUtil.inflate(inflater, R.layout.popwindow_capacity_supply_commodity_manage_menu, root, attachToRoot, bindingComponent);
    }
    public static PopwindowCapacitySupplyCommodityManageMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PopwindowCapacitySupplyCommodityManageMenuBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the same market layout detached, then bind checks its tag.
        return bind(inflater.inflate(R.layout.popwindow_capacity_supply_commodity_manage_menu, null, false), bindingComponent);
    }
    public static PopwindowCapacitySupplyCommodityManageMenuBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PopwindowCapacitySupplyCommodityManageMenuBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of the market layout must carry the tag
        // "layout/popwindow_capacity_supply_commodity_manage_menu_0", or RuntimeException is
        // thrown and no binding is made.
        if (!"layout/popwindow_capacity_supply_commodity_manage_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopwindowCapacitySupplyCommodityManageMenuBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
