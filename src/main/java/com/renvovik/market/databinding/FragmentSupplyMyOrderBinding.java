/*
 * Wraps the inflated fragment_supply_my_order layout so callers get typed references to its
 * CustomerRecyclerView and its no-data TextView without lookups by id. Every inflate and bind
 * overload ends in the constructor. The constructor maps three view slots, clears the root's
 * binding tag and schedules one binding pass. With no variables and no expressions, the dirty flag
 * only records whether that pass is still due, and executeBindings just resets it.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.chad.library.adapter.base.CustomerRecyclerView;
import com.renvovik.market.R;

/**
 * Binds fragment_supply_my_order, one capacity sales order list: the list and its no-data text. No variables.
 */
public class FragmentSupplyMyOrderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * crv goes to slot 1 and tv_no_data to slot 2. Both are found by id rather than by binding
     * tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    public final CustomerRecyclerView crv;
    public final TextView tvNoData;

    static {
        sViewsWithIds.put(R.id.crv, 1);
        sViewsWithIds.put(R.id.tv_no_data, 2);
    }

    public FragmentSupplyMyOrderBinding(DataBindingComponent component, View view) {
        super(component, view, 0);
        // Slot 0 holds the root RelativeLayout, whose tag is cleared on the next line.
        Object[] bindings = mapBindings(component, view, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = ((RelativeLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.crv = ((CustomerRecyclerView) bindings[1]);
        this.tvNoData = ((TextView) bindings[2]);
        setRootTag(view);
        invalidateAll();
    }

    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected, so setting any variable on this binding reports false.
        return false;
    }

    public static FragmentSupplyMyOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSupplyMyOrderBinding bind(View view, DataBindingComponent dataBindingComponent) {
        // The root must carry the tag "layout/fragment_supply_my_order_0"; any other view throws.
        if (!"layout/fragment_supply_my_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSupplyMyOrderBinding(dataBindingComponent, view);
    }

    public static FragmentSupplyMyOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSupplyMyOrderBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // Inflated without a parent, so the returned root is not attached anywhere.
        return bind(inflater.inflate(R.layout.fragment_supply_my_order, null, false), component);
    }

    public static FragmentSupplyMyOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSupplyMyOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, DataBindingComponent component) {
        return (FragmentSupplyMyOrderBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_supply_my_order, parent, attachToParent, component);
    }

    protected void executeBindings() {
        synchronized (this) {
            // Setting the flags to 0 makes hasPendingBindings false until invalidateAll runs
            // again.
            this.mDirtyFlags = 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // The single bit 1 is all the state this binding has: a pass is due.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, since the flags start at -1.
            return this.mDirtyFlags != 0;
        }
    }
}
