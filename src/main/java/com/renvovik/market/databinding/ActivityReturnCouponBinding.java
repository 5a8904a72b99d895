/*
 * Binds a coupon-return list screen to a VipReturnCouponVM, controlling only the visibility of the
 * "no data" text from vm.isShowNoData. The view model object itself and its isShowNoData field are
 * both observed; their change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads and clears those bits and updates tvNoData. The swipe-refresh layout
 * and recycler view are exposed as fields for outside code to drive, and the included title layout
 * is a child binding chained into invalidation, pending checks and execution.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.market.business.viewmodel.common.VipReturnCouponVM;

public class ActivityReturnCouponBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
        static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The root layout at index 0 includes include_title, whose binding occupies slot 2 of the
        // 5-slot mapped-bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {2},
            new int[] {com.renvovik.market.R.layout.include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvovik.market.R.id.msrl, 3);
        sViewsWithIds.put(com.renvovik.trading.R.id.crv, 4);
    }
    public final com.chad.library.adapter.base.CustomerRecyclerView crv;
    public final com.renvovik.commonlib.view.MultiSwipeRefreshLayout msrl;
    public final TextView tvNoData;
    private VipReturnCouponVM mVm;

    private final IncludeTitleBinding mboundView0;
    private final LinearLayout mboundView01;
    /**
     * Bits: 0x1 vm replaced or vm notified a change, 0x2 isShowNoData changed, 0x4 full
     * invalidation. Starts at -1 so everything is dirty until invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityReturnCouponBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observable local field ids are tracked: 0 for the vm itself and 1 for its
        // isShowNoData field.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.crv = (com.chad.library.adapter.base.CustomerRecyclerView) bindings[4];
        this.mboundView0 = (IncludeTitleBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.msrl = (com.renvovik.commonlib.view.MultiSwipeRefreshLayout) bindings[3];
        this.tvNoData = (TextView) bindings[1];
        this.tvNoData.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings sets tvNoData's visibility and runs the title
        // include's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 656 :
                setVm((VipReturnCouponVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(VipReturnCouponVM Vm) {
        // Registering the vm as local field 0 means a change notification from the vm itself, not
        // just replacing it, marks 0x1 and re-reads isShowNoData.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    public VipReturnCouponVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Dispatches by the slot given to updateRegistration; returning true signals that
                // a rebind is required.
                return onChangeVm((VipReturnCouponVM) object, fieldId);
            case 1 :
                return onChangeVmIsShowNoData((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(VipReturnCouponVM Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A vm notification with field id 0 refreshes the same expressions as
                        // setting a new vm, because both use bit 0x1.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsShowNoData(android.databinding.ObservableBoolean VmIsShowNoData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null vm or null isShowNoData field the flag stays false, so tvNoData is hidden
        // with GONE.
        int vmIsShowNoDataViewVISIBLEViewGONE = 0;
        com.renvovik.market.business.viewmodel.common.VipReturnCouponVM vm = mVm;
        boolean vmIsShowNoData = false;
        android.databinding.ObservableBoolean vmIsShowNoData1 = null;


        // Mask 0x7 covers every input bit, so any change re-reads the flag; for example,
        // isShowNoData becoming true sets 0x2, and 0x2 & 0x7 is non-zero, so tvNoData turns
        // VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.isShowNoData
                    vmIsShowNoData1 = vm.isShowNoData;
                }
                // Moves the field observer onto the current vm's isShowNoData, or clears it when
                // that is null, so a replaced view model no longer triggers rebinds.
                updateRegistration(1, vmIsShowNoData1);


                if (vmIsShowNoData1 != null) {
                    // read vm.isShowNoData.get()
                    vmIsShowNoData = vmIsShowNoData1.get();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if (vmIsShowNoData) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read vm.isShowNoData ? View.VISIBLE : View.GONE
                vmIsShowNoDataViewVISIBLEViewGONE = ((vmIsShowNoData) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.tvNoData.setVisibility(vmIsShowNoDataViewVISIBLEViewGONE);
        }
        // Runs the included title's own pending bindings after tvNoData is updated.
        executeBindingsOn(mboundView0);
    }
    public static ActivityReturnCouponBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReturnCouponBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityReturnCouponBinding>inflate(inflater, com.renvovik.trading.R.layout.activity_return_coupon, root, attachToRoot, bindingComponent);
    }
    public static ActivityReturnCouponBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReturnCouponBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_return_coupon, null, false), bindingComponent);
    }
    public static ActivityReturnCouponBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReturnCouponBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; otherwise binding fails with a
        // RuntimeException rather than casting unrelated views.
        if (!"layout/activity_return_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReturnCouponBinding(bindingComponent, view);
    }
}
