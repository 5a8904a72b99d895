/*
 * Wraps the select_coupon_counts layout: it locates the root LinearLayout, the SelectNumView and
 * the two buttons, and exposes the three children as public fields. The layout has no variables
 * and no observed fields, so setVariable refuses every id, onFieldChange reports no change and
 * executeBindings only clears the dirty bits. Callers get an instance either from the inflate
 * overloads, which inflate the layout, or from bind, which wraps a view that is already inflated
 * and whose root tag matches.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.publiclib.R;

public class SelectCouponCountsBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 has no entry because it is the
     * root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.snv_num, 1);
        sViewsWithIds.put(R.id.btn_negtive, 2);
        sViewsWithIds.put(R.id.btn_positive, 3);
    }
    // views
    public final android.widget.Button btnNegtive;
    public final android.widget.Button btnPositive;
    private final android.widget.LinearLayout mboundView0;
    public final com.renvovik.publiclib.view.SelectNumView snvNum;

    /**
     * -1 sets every bit, so a pending rebind is reported even before invalidateAll runs, which
     * then narrows the flags to the single 0x1 bit.
     */
    private long mDirtyFlags = -1L;
    public SelectCouponCountsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 4 is the array size, the root plus the three mapped ids, and each cast below depends on
        // these slot numbers.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnNegtive = (android.widget.Button) bindings[2];
        this.btnPositive = (android.widget.Button) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's plain tag drops the layout marker, so a later bind call on this same
        // view fails the tag check.
        this.mboundView0.setTag(null);
        this.snvNum = (com.renvovik.publiclib.view.SelectNumView) bindings[1];
        // setRootTag stores this binding on the root view so the library can find it from the
        // view.
        setRootTag(root);
        // Marks the one flag dirty and asks for a rebind; because nothing is bound, the pass
        // changes no view.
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
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused with false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are ever registered here, so there is never a change to report.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means a flag set after this point starts a new pass
        // instead of being lost; the copy is then unused because nothing is bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static SelectCouponCountsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static SelectCouponCountsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent component) {
        // The layout id comes from com.renvovik.market.R, while the view ids above come from
        // com.renvovik.publiclib.R.
        return (SelectCouponCountsBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.renvovik.market.R.layout.select_coupon_counts, root, attachToRoot, component);
    }
    public static SelectCouponCountsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static SelectCouponCountsBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent component) {
        // The view is inflated without a parent and then passed to bind, so the same tag check
        // applies.
        return bind(inflater.inflate(com.renvovik.market.R.layout.select_coupon_counts, null, false), component);
    }
    public static SelectCouponCountsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SelectCouponCountsBinding bind(View view, android.databinding.DataBindingComponent component) {
        // The literal is the receiver of equals, so a null tag fails the check instead of throwing
        // a NullPointerException.
        if (!"layout/select_coupon_counts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectCouponCountsBinding(component, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
