/*
 * Binds the my-coupon activity layout to a MyCouponVM and keeps the no-data panel's visibility in
 * step with the view model's nollDataVisible ObservableInt. Replacing the view model, a change in
 * that observable, or invalidateAll each sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then reads and clears those bits under the lock and applies them to the views.
 * The embedded title binding is a registered child, so invalidation, pending checks and rebinding
 * pass on to it.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.CustomerRecyclerView;
import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.viewmodel.coupon.MyCouponVM;

public class ActivityMyCouponBinding extends ViewDataBinding {
    /**
     * sIncludes records that the view at index 0 includes include_title, whose binding goes in
     * slot 2; sViewsWithIds maps the crv and btn_instruction ids to slots 3 and 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView btnInstruction;
    public final CustomerRecyclerView crv;
    /**
     * Pending-work bits, guarded by synchronized(this): 1 means the title binding changed, 2 means
     * nollDataVisible changed, 4 means vm was replaced and 8 means full invalidation.
     */
    private long mDirtyFlags;
    public final IncludeTitleBinding includeTitle;
    public final LinearLayout llNoData;
    private final LinearLayout mboundView0;
    private MyCouponVM mVm;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"include_title"}, new int[]{2}, new int[]{R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renvovik.trading.R.id.crv, 3);
        sViewsWithIds.put(R.id.btn_instruction, 4);
    }

    public ActivityMyCouponBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the count of observed local fields: slot 0 for the title binding and slot 1 for
        // nollDataVisible, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1;
        // mapBindings fills a 5-slot array: 0 root layout, 1 llNoData, 2 title binding, 3 crv, 4
        // btnInstruction.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnInstruction = (TextView) bindings[4];
        this.crv = (CustomerRecyclerView) bindings[3];
        this.includeTitle = (IncludeTitleBinding) bindings[2];
        setContainedBinding(this.includeTitle);
        this.llNoData = (LinearLayout) bindings[1];
        this.llNoData.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 overwrites every earlier bit, including the -1 set in the constructor; 8
            // lies inside the mask 14 used in executeBindings, so a full rebind still refreshes
            // llNoData.
            this.mDirtyFlags = 8;
        }
        this.includeTitle.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only the vm variable id is accepted; any other id returns false, so the caller
            // learns this layout does not use it.
            case 656:
                setVm((MyCouponVM) variable);
                return true;
            default:
                return false;
        }
    }

    public void setVm(MyCouponVM vm) {
        this.mVm = vm;
        synchronized (this) {
            // Bit 4 makes the next executeBindings read nollDataVisible from the new view model
            // and move its listener; observers of this binding are then told that the same id
            // changed.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }

    public MyCouponVM getVm() {
        return this.mVm;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or the child registration;
        // returning true marks the change as needing a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeTitle((IncludeTitleBinding) object, fieldId);
            case 1:
                return onChangeVmNollDataVisible((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludeTitle(IncludeTitleBinding includeTitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeVmNollDataVisible(ObservableInt vmNollDataVisible, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MyCouponVM vm = this.mVm;
        int vmNollDataVisibleGet = 0;
        // Mask 14 is bits 2, 4 and 8, so a new vm, a changed nollDataVisible or a full
        // invalidation reloads the value; a lone title change gives 14 & 1 = 0, skips this block
        // and is left to executeBindingsOn.
        if ((14 & dirtyFlags) != 0) {
            ObservableInt vmNollDataVisible = vm != null ? vm.nollDataVisible : null;
            // Re-registering slot 1 moves the listener from any earlier ObservableInt to the
            // current one, or drops it when vm or its field is null.
            updateRegistration(1, vmNollDataVisible);
            // A null vm or field yields 0, which setVisibility treats as View.VISIBLE.
            vmNollDataVisibleGet = vmNollDataVisible != null ? vmNollDataVisible.get() : 0;
        }
        if ((14 & dirtyFlags) != 0) {
            // The stored int goes straight to setVisibility, so the view model's value is used
            // directly as the visibility constant.
            this.llNoData.setVisibility(vmNollDataVisibleGet);
        }
        // The title child's pending changes are applied after this layout's own.
        executeBindingsOn(this.includeTitle);
    }

    public static ActivityMyCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMyCouponBinding) DataBindingUtil.inflate(inflater, com.renvovik.market.R.layout.activity_my_coupon, root, attachToRoot, bindingComponent);
    }

    public static ActivityMyCouponBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyCouponBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.market.R.layout.activity_my_coupon, null, false), bindingComponent);
    }

    public static ActivityMyCouponBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyCouponBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged for this layout is accepted; any other tag, null included, throws
        // RuntimeException.
        if ("layout/activity_my_coupon_0".equals(view.getTag())) {
            return new ActivityMyCouponBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
