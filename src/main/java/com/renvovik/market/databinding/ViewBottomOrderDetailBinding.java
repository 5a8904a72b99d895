/*
 * Exposes the views of the view_bottom_order_detail layout: two HorizontalView rows, a divider
 * View, a logistics TextView and two LinearLayouts. bind verifies the layout tag, then the
 * constructor reads a seven-slot array from mapBindings, clearing the tags of the views in slots 0
 * and 1 before attaching itself with setRootTag. The binding holds no variables, so setVariable
 * and onFieldChange refuse everything and executeBindings simply empties mDirtyFlags;
 * invalidateAll and hasPendingBindings track a single 0x1 flag.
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
import android.widget.TextView;

import com.renvovik.commonlib.view.HorizontalView;
import com.renvovik.market.R;

public class ViewBottomOrderDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids listed here fill slots 2 through 6; slots 0 and 1, the root and llTotal, have no
        // entry and are located by their tags, which the constructor then removes.
        sViewsWithIds.put(R.id.hv_platform_coupon, 2);
        sViewsWithIds.put(R.id.i_line, 3);
        sViewsWithIds.put(R.id.hv_total, 4);
        sViewsWithIds.put(R.id.tv_logistics, 5);
        sViewsWithIds.put(R.id.ll_refund, 6);
    }

    // views
    @NonNull

    public final HorizontalView hvPlatformCoupon;
    @NonNull

    public final HorizontalView hvTotal;
    @NonNull

    public final View iLine;
    @NonNull

    public final View iTotal;
    @NonNull

    public final LinearLayout llRefund;
    @NonNull

    public final LinearLayout llTotal;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull

    public final TextView tvLogistics;
    private long mDirtyFlags = -1L;

    public ViewBottomOrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots hold indices 0 to 6; the largest index in sViewsWithIds is 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.hvPlatformCoupon = (HorizontalView) bindings[2];
        this.hvTotal = (HorizontalView) bindings[4];
        this.iLine = (View) bindings[3];
        // iTotal and rootLayout are both cast from bindings[0], so they refer to the same root
        // view typed two ways; clearing one's tag clears the other's.
        this.iTotal = (View) bindings[0];
        this.iTotal.setTag(null);
        this.llRefund = (LinearLayout) bindings[6];
        this.llTotal = (LinearLayout) bindings[1];
        this.llTotal.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLogistics = (TextView) bindings[5];
        setRootTag(root);
        // Setting 0x1 here makes the binding report pending work until the first executeBindings
        // pass.
        invalidateAll();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Zero is the only idle state; the lock pairs with the writes in invalidateAll and
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a concurrent invalidateAll either is absorbed by this
            // pass or leaves a fresh flag behind.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewBottomOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBottomOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Passing null as parent means no parent supplies layout params for the root; the result
        // still goes through bind's tag check.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.view_bottom_order_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ViewBottomOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBottomOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return (ViewBottomOrderDetailBinding) DataBindingUtil.<ViewBottomOrderDetailBinding>inflate(inflater, com.renvovik.trading.R.layout.view_bottom_order_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewBottomOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBottomOrderDetailBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // A mismatch throws with the found tag in the message, and no binding is created for it.
        if (!"layout/view_bottom_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewBottomOrderDetailBinding(bindingComponent, view);
    }

}
