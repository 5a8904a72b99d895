/*
 * Holds typed references to the views of the reselect-coupon dialog layout: two LinearLayout
 * containers and three TextView buttons. Every inflate and bind route ends in the constructor,
 * which maps the view tree into a five-slot array and casts each slot into a field. No variables
 * are declared, so after construction the flag word only moves between 0x1 and 0, and
 * executeBindings writes nothing to the views.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.market.R;

public class DialogReselectCouponBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the three button ids to array slots 2 to 4; slots 0 and 1, the two LinearLayouts, have
     * no entry here and are located by their layout tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_pay, 2);
        sViewsWithIds.put(R.id.btn_to_select, 3);
        sViewsWithIds.put(R.id.btn_positive, 4);
    }
    // views
    public final android.widget.TextView btnPay;
    public final android.widget.TextView btnPositive;
    public final android.widget.TextView btnToSelect;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;

    public DialogReselectCouponBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the root's view tree and returns exactly 5 slots, so each index read
        // below has to agree with sViewsWithIds or with the tags in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnPay = (android.widget.TextView) bindings[2];
        this.btnPositive = (android.widget.TextView) bindings[4];
        this.btnToSelect = (android.widget.TextView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag-located containers have their tags cleared once captured; the buttons, found by
        // id, keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x1 and asks for a rebind, so
        // hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag word is written under the binding's own lock, the same lock that
        // hasPendingBindings and executeBindings take.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no cases, every id returns false and nothing is stored.
        switch (variableId) {
        }
        return false;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered for observation, so no field change is handled and no rebind
        // follows from one.
        switch (localFieldId) {
        }
        return false;
    }





    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pass only takes and clears the flag under the lock; afterwards hasPendingBindings
        // turns false and no view is touched.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static DialogReselectCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogReselectCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // The rooted overloads hand inflation to DataBindingUtil, which attaches to root only when
        // attachToRoot is true.
        return (DialogReselectCouponBinding) DataBindingUtil.inflate(inflater,
                com.renvovik.trading.R.layout.dialog_reselect_coupon, root, attachToRoot, bindingComponent);
    }

    public static DialogReselectCouponBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogReselectCouponBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind's tag check to
        // confirm that the expected layout came back.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.dialog_reselect_coupon, null, false), bindingComponent);
    }

    public static DialogReselectCouponBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogReselectCouponBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag differs from the layout marker string, a null tag included, is rejected
        // with a RuntimeException before any binding is built.
        if (!"layout/dialog_reselect_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogReselectCouponBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
