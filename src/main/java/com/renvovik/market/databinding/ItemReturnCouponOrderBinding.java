/*
 * Holds direct references to the views of a return-coupon order row, found by id when the layout
 * is inflated or bound, and exposes them as public fields for the caller to fill in. No variables
 * are bound: setVariable rejects every id and executeBindings only clears the dirty flag, so the
 * text views keep whatever the caller writes into them. The static inflate overloads all end in
 * DataBindingUtil or bind, and bind checks the root tag before the constructor maps the views.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.market.R;

public class ItemReturnCouponOrderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 belongs to the
     * root, which is why the ids run from 1 to 6 and the array size passed in the constructor is
     * 7.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.rl_left, 2);
        sViewsWithIds.put(R.id.tv_detail_order_date, 3);
        sViewsWithIds.put(R.id.tv_detail_order_id, 4);
        sViewsWithIds.put(R.id.rl_right, 5);
        sViewsWithIds.put(R.id.tv_money, 6);
    }

    public final View line;
    private final RelativeLayout mboundView0;
    public final RelativeLayout rlLeft;
    public final LinearLayout rlRight;
    public final TextView tvDetailOrderDate;
    public final TextView tvDetailOrderId;
    public final TextView tvMoney;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with the
     * single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemReturnCouponOrderBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class this binding observes no fields, which matches onFieldChange
        // returning false for every input.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.line = (View) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlLeft = (RelativeLayout) bindings[2];
        this.rlRight = (LinearLayout) bindings[5];
        this.tvDetailOrderDate = (TextView) bindings[3];
        this.tvDetailOrderId = (TextView) bindings[4];
        this.tvMoney = (TextView) bindings[6];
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        // Only the snapshot-and-clear happens here; with no bound expressions there is nothing to
        // write, so the effect is that hasPendingBindings reports false afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ItemReturnCouponOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemReturnCouponOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemReturnCouponOrderBinding)DataBindingUtil.<ItemReturnCouponOrderBinding>inflate(inflater, com.renvovik.trading.R.layout.item_return_coupon_order, root, attachToRoot, bindingComponent);
    }
    public static ItemReturnCouponOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemReturnCouponOrderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_return_coupon_order, null, false), bindingComponent);
    }
    public static ItemReturnCouponOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemReturnCouponOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from another layout carries a different tag, and mapping it would cast
        // the wrong views, so the exception stops that before the constructor runs.
        if (!"layout/item_return_coupon_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemReturnCouponOrderBinding(bindingComponent, view);
    }
}
