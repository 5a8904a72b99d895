/*
 * Binds the item_confirm_order_address layout to typed view fields; the layout has no data
 * variables. The static id table places nine views in slots 1 to 9 of the array that mapBindings
 * fills. Slot 0 holds the root LinearLayout, and the constructor casts each slot into its field.
 * The inflate overloads end in DataBindingUtil.inflate or in bind, and bind rejects any view whose
 * tag is not this layout's. Dirty tracking uses one bit: invalidateAll sets it, hasPendingBindings
 * reports it, and executeBindings clears it because no expression is bound.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.market.R;

/**
 * DataBinding layout of the item: item_confirm_order_address.xml
 */
@SuppressWarnings("all")
public class ItemConfirmOrderAddressBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings receives null here, and the id table below alone decides
     * where each view lands in the bindings array.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each slot number must match a cast in the constructor and stay below the array size of
        // 10 passed to mapBindings; for example, R.id.tv_next lands in bindings[8] and becomes
        // tvNext.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl, 1);
        sViewsWithIds.put(R.id.ll_addspec, 2);
        sViewsWithIds.put(R.id.rl_left, 3);
        sViewsWithIds.put(R.id.tv_recive_name, 4);
        sViewsWithIds.put(R.id.tv_recive_tel, 5);
        sViewsWithIds.put(R.id.tv_default, 6);
        sViewsWithIds.put(R.id.tv_detail_address, 7);
        sViewsWithIds.put(R.id.tv_next, 8);
        sViewsWithIds.put(R.id.image_new_address, 9);
    }

    @NonNull
    public final FrameLayout fl;
    @NonNull
    public final ImageView imageNewAddress;
    @NonNull
    public final LinearLayout llAddspec;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout rlLeft;
    @NonNull
    public final TextView tvDefault;
    @NonNull
    public final TextView tvDetailAddress;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvReciveName;
    @NonNull
    public final TextView tvReciveTel;
    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll replaces it with 1, so a
     * new binding reports pending work until executeBindings runs.
     */
    private long mDirtyFlags = -1;

    public ItemConfirmOrderAddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0);
        final Object[] bindings =
                mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.fl = (FrameLayout) bindings[1];
        this.imageNewAddress = (ImageView) bindings[9];
        this.llAddspec = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root view after mapBindings has used it; bind checked that
        // tag before construction.
        this.mboundView0.setTag(null);
        this.rlLeft = (RelativeLayout) bindings[3];
        this.tvDefault = (TextView) bindings[6];
        this.tvDetailAddress = (TextView) bindings[7];
        this.tvNext = (TextView) bindings[8];
        this.tvReciveName = (TextView) bindings[4];
        this.tvReciveTel = (TextView) bindings[5];
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The layout declares no variables, so every id falls to default and the false result tells
     * the caller the variable was not accepted.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because nothing else marks this binding dirty; requestRebind then
            // schedules executeBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags under the lock is the whole pass, and afterwards
        // hasPendingBindings returns false.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemConfirmOrderAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads that take no component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemConfirmOrderAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemConfirmOrderAddressBinding>inflate(inflater, R.layout.item_confirm_order_address, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemConfirmOrderAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemConfirmOrderAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind so the tag check still
        // runs.
        return bind(inflater.inflate(R.layout.item_confirm_order_address, null, false), bindingComponent);
    }

    @NonNull
    public static ItemConfirmOrderAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemConfirmOrderAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check protects the constructor's casts, because a view from another layout would
        // put the wrong types in the bindings slots.
        if (!"layout/item_confirm_order_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemConfirmOrderAddressBinding(bindingComponent, view);
    }
}
