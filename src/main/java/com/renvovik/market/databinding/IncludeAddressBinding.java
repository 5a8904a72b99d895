/*
 * Wraps the inflated include_address layout and gives callers typed references to its receiver
 * name, phone, default-mark and address text views and its tv_next image. The constructor maps six
 * view slots, clears the root's binding tag and schedules one pass. All static inflate and bind
 * overloads end in the constructor. No variable or expression exists, so the dirty flag only
 * records that this pass is due.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.renvovik.market.R;

/**
 * Binding for include_address: the receiver, phone, default mark and address of an order.
 */
public class IncludeAddressBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id-only view to its slot, 1 to 5 in the order the fields are declared.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public final TextView tvReciveName;
    public final TextView tvReciveTel;
    public final TextView tvDefault;
    public final TextView tvDetailAddress;
    public final ImageView tvNext;

    static {
        sViewsWithIds.put(R.id.tv_recive_name, 1);
        sViewsWithIds.put(R.id.tv_recive_tel, 2);
        sViewsWithIds.put(R.id.tv_default, 3);
        sViewsWithIds.put(R.id.tv_detail_address, 4);
        sViewsWithIds.put(R.id.tv_next, 5);
    }

    public IncludeAddressBinding(DataBindingComponent component, View view) {
        super(component, view, 0);
        // Six slots: 0 for the root, 1 to 5 for the views listed in sViewsWithIds.
        Object[] bindings = mapBindings(component, view, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.tvReciveName = ((TextView) bindings[1]);
        this.tvReciveTel = ((TextView) bindings[2]);
        this.tvDefault = ((TextView) bindings[3]);
        this.tvDetailAddress = ((TextView) bindings[4]);
        // tv_next is an ImageView despite its prefix; the cast follows the view type in the
        // layout.
        this.tvNext = ((ImageView) bindings[5]);
        setRootTag(view);
        invalidateAll();
    }

    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id reports false.
        return false;
    }

    public static IncludeAddressBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeAddressBinding bind(View view, DataBindingComponent dataBindingComponent) {
        // The root must carry the tag "layout/include_address_0"; any other tag, including null,
        // throws.
        if (!"layout/include_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeAddressBinding(dataBindingComponent, view);
    }

    public static IncludeAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeAddressBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // No parent and attach false, so the root comes back detached.
        return bind(inflater.inflate(R.layout.include_address, null, false), component);
    }

    public static IncludeAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, DataBindingComponent component) {
        // DataBindingUtil inflates into the parent and builds the binding from the layout's tag.
        return (IncludeAddressBinding) DataBindingUtil.inflate(inflater, R.layout.include_address, parent, attachToParent, component);
    }

    protected void executeBindings() {
        synchronized (this) {
            // Only clears the pending bit; there are no view values to apply.
            this.mDirtyFlags = 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 stands for a full pass, the only work this binding ever has.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
}
