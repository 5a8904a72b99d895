/*
 * Holds view references for a coupon row layout with no bound variables; the month text view and
 * an inner container are exposed by id for callers to fill. With no variables and nothing
 * observed, mDirtyFlags only records whether invalidateAll has run since the last executeBindings,
 * which just clears it. The static factories check the root tag before building the binding.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.market.R;

public class ItemReturenCouponBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout llAddCouponId;
    /**
     * Only bit 1 is ever set, and only by invalidateAll; it starts with every bit set until the
     * constructor overwrites it.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public final TextView tvCouponMonth;

    static {
        sViewsWithIds.put(R.id.tv_coupon_month, 1);
        sViewsWithIds.put(R.id.ll_add_coupon_id, 2);
    }

    public ItemReturenCouponBinding(DataBindingComponent component, View view) {
        // Zero observable slots, so nothing is registered for change notifications.
        super(component, view, 0);
        // Slot 0 is the root, and slots 1 and 2 are the two views found by id.
        Object[] bindings = mapBindings(component, view, 3, sIncludes, sViewsWithIds);
        this.llAddCouponId = ((LinearLayout) bindings[2]);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.tvCouponMonth = ((TextView) bindings[1]);
        setRootTag(view);
        invalidateAll();
    }

    public static ItemReturenCouponBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemReturenCouponBinding bind(View view, DataBindingComponent dataBindingComponent) {
        // A root inflated from this layout carries this tag; any other view throws, and the
        // message shows the actual tag.
        if (!"layout/item_returen_coupon_0".equals(view.getTag())) {
            throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:")
                    .append(view.getTag()).toString());
        }
        return new ItemReturenCouponBinding(dataBindingComponent, view);
    }

    public static ItemReturenCouponBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemReturenCouponBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // Inflated with a null parent and then checked by bind; the overloads taking a ViewGroup
        // go through DataBindingUtil instead.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_returen_coupon, null, false), component);
    }

    public static ItemReturenCouponBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ItemReturenCouponBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, DataBindingComponent component) {
        return (ItemReturenCouponBinding) DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.item_returen_coupon, parent, attachToParent, component);
    }

    protected void executeBindings() {
        // Clears the pending flag under the lock. There is nothing to write to the views, so
        // running this only makes hasPendingBindings return false.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No object is ever registered, so every notification is reported as causing no rebind.
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is rejected with false.
        return false;
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 1 makes hasPendingBindings true until the requested rebind runs
            // executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
