/*
 * Holds references to a coupon list layout: a relative-layout root containing a recycler list, a
 * no-data panel and an instruction text. Construction maps four slots once; the three inner views
 * are found by id and the root by its binding tag. With no variables or observed fields the
 * dirty-flag cycle only flips a flag, so callers fill the list and show or hide the panel
 * themselves through the public fields.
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
import android.widget.TextView;

import com.chad.library.adapter.base.CustomerRecyclerView;
import com.renvovik.trading.R;

// 优惠券列表
public class FragmentCouponListBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView btnInstruction;
    @NonNull
    public final CustomerRecyclerView crv;
    @NonNull
    public final LinearLayout llNoData;
    private long mDirtyFlags = -1L;

    static {
        // Ids map to slots 1 to 3 and slot 0 is left for the tagged root, so mapBindings is asked
        // for four slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.crv, 1);
        sViewsWithIds.put(com.renvovik.publiclib.R.id.ll_no_data, 2);
        sViewsWithIds.put(com.renvovik.publiclib.R.id.btn_instruction, 3);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentCouponListBinding(DataBindingComponent bindingComponent, View root) {
        // No local fields are observed, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        @NonNull Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnInstruction = (TextView) bindings[3];
        this.crv = (CustomerRecyclerView) bindings[1];
        this.llNoData = (LinearLayout) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's binding tag after mapping; the three views found by id never had one.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Marks the layout dirty and schedules a pass, so hasPendingBindings stays true until that
        // pass runs.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * No variables exist, so false is returned for any id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Zeroing the flags here is what ends the pending state.
            this.mDirtyFlags = 0L;
        }
    }
    @NonNull
    public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCouponListBinding)DataBindingUtil.inflate(inflater, com.renvovik.publiclib.R.layout.fragment_coupon_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then runs the tag check in bind.
        return bind(inflater.inflate(com.renvovik.publiclib.R.layout.fragment_coupon_list, (ViewGroup)null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCouponListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCouponListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view that is not this layout's root, including a null tag, throws a
        // RuntimeException.
        if(!"layout/fragment_coupon_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new FragmentCouponListBinding(bindingComponent, view);
        }
    }
}
