/*
 * Binds the coupon-selection screen: it resolves the root layout, the included title binding and
 * the recycler view crv, and holds a SelectCouponVM. Dirty bits come from invalidateAll and from
 * the two onChange handlers; executeBindings clears them and then runs the title binding's pending
 * updates, and writes no model value to any view. Every inflate path ends in DataBindingUtil or in
 * bind, which checks the root's layout tag before constructing.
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

import com.chad.library.adapter.base.CustomerRecyclerView;
import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.market.R;
import com.renvovik.market.business.viewmodel.parts.SelectCouponVM;

public class ActivitySelectCouponBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final CustomerRecyclerView crv;
    public final IncludeTitleBinding iTitle;
    private final RelativeLayout mboundView0;
    private SelectCouponVM mVm;
    private long mDirtyFlags;

    public SelectCouponVM getVm() {
        return this.mVm;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Three slots: the root at 0, the included title at 1, and crv at 2, found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"include_title"}, new int[]{1}, new int[]{R.layout.include_title});
        sViewsWithIds.put(com.renvovik.trading.R.id.crv, 2);
    }

    public ActivitySelectCouponBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable registration slots: 0 for the model and 1 for the title binding, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1L;
        // crv is found by id only, so unlike the root its tag is left as it is.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.crv = (CustomerRecyclerView) bindings[2];
        this.iTitle = (IncludeTitleBinding) bindings[1];
        setContainedBinding(this.iTitle);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 4 so that the first pass runs and the title binding is invalidated as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 means a full refresh; bits 1 and 2 come from onChangeVm and onChangeITitle.
            this.mDirtyFlags = 4;
        }
        this.iTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts, so a caller checking for pending
        // bindings sees it.
        if (this.iTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Variable id 656 is the only one taken; any other id returns false, so the caller
            // knows it was not handled.
            case 656:
                setVm((SelectCouponVM) variable);
                return true;
            default:
                return false;
        }
    }

    public void setVm(SelectCouponVM Vm) {
        // Only stores the model for getVm; no dirty bit is set and no rebind is requested here.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot; each handler reacts only to fieldId 0, sets one dirty
        // bit and returns true so the framework schedules a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeVm((SelectCouponVM) object, fieldId);
            case 1:
                return onChangeITitle((IncludeTitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVm(SelectCouponVM Vm, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeITitle(IncludeTitleBinding ITitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clears the pending bits under the lock; the title binding keeps its own flags, so
        // handing the work to it is the whole of this pass.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.iTitle);
    }

    public static ActivitySelectCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates the layout and returns the binding that DataBindingUtil creates for it.
        return (ActivitySelectCouponBinding) DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.activity_select_coupon, root, attachToRoot, bindingComponent);
    }

    public static ActivitySelectCouponBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectCouponBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the new root directly.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_select_coupon, null, false), bindingComponent);
    }

    public static ActivitySelectCouponBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectCouponBinding bind(View view, DataBindingComponent bindingComponent) {
        // Returns a binding only for a root tagged for this layout; any other tag, including none,
        // throws with the tag it found.
        if ("layout/activity_select_coupon_0".equals(view.getTag())) {
            return new ActivitySelectCouponBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
