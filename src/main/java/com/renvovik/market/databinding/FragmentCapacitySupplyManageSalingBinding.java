/*
 * Binds the fragment_capacity_supply_manage_saling layout to a CapacitySupplyManageBaseFragmentVM.
 * Three click handlers on the view model are attached to the delete, down-or-up and select-all
 * views, and three ObservableBoolean fields drive the bottom bar's visibility, the empty-state
 * text's visibility and the select-all checkbox's checked state. setVm and the observable
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings then reads the view
 * model only for the bits that are set and updates just the affected views. Each observable is
 * re-registered on every pass that reads it, so replacing one on the view model is picked up.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.trading.R;

public class FragmentCapacitySupplyManageSalingBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no include layouts. Only crv is found by id (slot 7); the other views are
        // found by their layout tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.crv, 7);
    }

    // views
    public final android.widget.CheckBox cbSelectAll;
    public final com.chad.library.adapter.base.CustomerRecyclerView crv;
    public final android.widget.LinearLayout llBottom;
    public final android.widget.LinearLayout llSelectAll;
    public final android.widget.TextView tvDelete;
    public final android.widget.TextView tvDownOrUp;
    public final android.widget.TextView tvNoData;
    // variables
    private com.renvovik.market.business.viewmodel.capacity.CapacitySupplyManageBaseFragmentVM mVm;
    // listeners
    private OnClickListenerImpl mVmTvDownOrUpClickAndroidViewViewOnClickListener;
    /**
     * Listener objects are created on the first binding and reused afterward; each pass points
     * them at the current view model.
     */
    private OnClickListenerImpl1 mVmLlSelectAllClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmTvDeleteClickAndroidViewViewOnClickListener;
    // data binding
    private long mDirtyFlags = -1L;
    /**
     * The layout's root RelativeLayout, slot 0.
     */
    private final android.widget.RelativeLayout mboundView0;

    public FragmentCapacitySupplyManageSalingBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Four observer slots: 0 the view model, 1 isLlBottomShow, 2 isTvNoDataShow, 3
        // cbSelectAll.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.cbSelectAll = (android.widget.CheckBox) bindings[3];
        this.cbSelectAll.setTag(null);
        this.crv = (com.chad.library.adapter.base.CustomerRecyclerView) bindings[7];
        this.llBottom = (android.widget.LinearLayout) bindings[1];
        this.llBottom.setTag(null);
        this.llSelectAll = (android.widget.LinearLayout) bindings[2];
        this.llSelectAll.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDelete = (android.widget.TextView) bindings[5];
        this.tvDelete.setTag(null);
        this.tvDownOrUp = (android.widget.TextView) bindings[4];
        this.tvDownOrUp.setTag(null);
        this.tvNoData = (android.widget.TextView) bindings[6];
        this.tvNoData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-refresh bit. It overlaps every mask tested in executeBindings
            // (0x11, 0x13, 0x15, 0x19), so one pass redraws every bound view.
            mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // Only id 656 is accepted; any other id returns false and changes nothing.
        switch (variableId) {
            case 656:
                setVm((com.renvovik.market.business.viewmodel.capacity.CapacitySupplyManageBaseFragmentVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setVm(com.renvovik.market.business.viewmodel.capacity.CapacitySupplyManageBaseFragmentVM Vm) {
        // Observes the new view model in slot 0 and drops the old one; a null argument only
        // removes the observer.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new view model re-reads
            // listeners, visibilities and the checkbox state.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 656 changed, then schedules the pass.
        notifyPropertyChanged(656);
        super.requestRebind();
    }

    public com.renvovik.market.business.viewmodel.capacity.CapacitySupplyManageBaseFragmentVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observer slot to the handler that sets that slot's dirty bit; unknown
        // slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeVm((com.renvovik.market.business.viewmodel.capacity.CapacitySupplyManageBaseFragmentVM) object, fieldId);
            case 1:
                return onChangeVmIsLlBottomShow((android.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeVmIsTvNoDataShow((android.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeVmCbSelectAll((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.renvovik.market.business.viewmodel.capacity.CapacitySupplyManageBaseFragmentVM Vm, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole object changed. The handler marks bit 0x1 and returns
            // true so a rebind is scheduled; other field ids are ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsLlBottomShow(android.databinding.ObservableBoolean VmIsLlBottomShow, int fieldId) {
        switch (fieldId) {
            // A change to isLlBottomShow marks bit 0x2.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsTvNoDataShow(android.databinding.ObservableBoolean VmIsTvNoDataShow, int fieldId) {
        switch (fieldId) {
            // A change to isTvNoDataShow marks bit 0x4.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmCbSelectAll(android.databinding.ObservableBoolean VmCbSelectAll, int fieldId) {
        switch (fieldId) {
            // A change to cbSelectAll marks bit 0x8.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing the flags under the lock means a change raised during
        // this pass sets fresh bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With the view model or an observable missing, these defaults give null listeners, an
        // unchecked box and GONE views.
        android.databinding.ObservableBoolean vmIsLlBottomShow = null;
        boolean vmIsLlBottomShowGet = false;
        int vmIsLlBottomShowViewVISIBLEViewGONE = 0;
        OnClickListenerImpl vmTvDownOrUpClickAndroidViewViewOnClickListener = null;
        boolean vmCbSelectAllGet = false;
        int vmIsTvNoDataShowViewVISIBLEViewGONE = 0;
        OnClickListenerImpl1 vmLlSelectAllClickAndroidViewViewOnClickListener = null;
        com.renvovik.market.business.viewmodel.capacity.CapacitySupplyManageBaseFragmentVM vm = mVm;
        OnClickListenerImpl2 vmTvDeleteClickAndroidViewViewOnClickListener = null;
        android.databinding.ObservableBoolean vmCbSelectAll = null;
        android.databinding.ObservableBoolean vmIsTvNoDataShow = null;
        boolean vmIsTvNoDataShowGet = false;

        // The listeners depend only on the view model itself, so only bit 0x1 or the full refresh
        // reaches this block.
        if ((dirtyFlags & 0x11L) != 0) {
                // When vm is null, the three locals stay null, and the assignments further down
                // remove every click listener.
                if (vm != null) {
                    // read vm::tvDownOrUpClick
                    vmTvDownOrUpClickAndroidViewViewOnClickListener = (((mVmTvDownOrUpClickAndroidViewViewOnClickListener == null) ? (mVmTvDownOrUpClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmTvDownOrUpClickAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::llSelectAllClick
                    vmLlSelectAllClickAndroidViewViewOnClickListener = (((mVmLlSelectAllClickAndroidViewViewOnClickListener == null) ? (mVmLlSelectAllClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmLlSelectAllClickAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::tvDeleteClick
                    vmTvDeleteClickAndroidViewViewOnClickListener = (((mVmTvDeleteClickAndroidViewViewOnClickListener == null) ? (mVmTvDeleteClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmTvDeleteClickAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        // Example: after isLlBottomShow.set(true), onChangeVmIsLlBottomShow sets 0x2. Since 0x2 &
        // 0x13 is non-zero, this block reads true and picks VISIBLE. 0x2 misses 0x11, 0x15 and
        // 0x19, so no other view is touched.
        if ((dirtyFlags & 0x13L) != 0) {


                if (vm != null) {
                    // read vm.isLlBottomShow
                    vmIsLlBottomShow = vm.isLlBottomShow;
                }
                // Re-registering on each pass follows a replaced ObservableBoolean on the view
                // model; null drops the old observer.
                updateRegistration(1, vmIsLlBottomShow);


                // A null observable reads as false, so llBottom becomes GONE.
                if (vmIsLlBottomShow != null) {
                    // read vm.isLlBottomShow.get()
                    vmIsLlBottomShowGet = vmIsLlBottomShow.get();
                }

                if((dirtyFlags & 0x13L) != 0) {
                    if(vmIsLlBottomShowGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                        // read vm.isLlBottomShow.get() ? View.VISIBLE : View.GONE
                        vmIsLlBottomShowViewVISIBLEViewGONE = ((vmIsLlBottomShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The same pattern drives the empty-state text, keyed on bit 0x4 and slot 2.
        if ((dirtyFlags & 0x15L) != 0) {


                if (vm != null) {
                    // read vm.isTvNoDataShow
                    vmIsTvNoDataShow = vm.isTvNoDataShow;
                }
                updateRegistration(2, vmIsTvNoDataShow);


                if (vmIsTvNoDataShow != null) {
                    // read vm.isTvNoDataShow.get()
                    vmIsTvNoDataShowGet = vmIsTvNoDataShow.get();
                }

                if((dirtyFlags & 0x15L) != 0) {
                    if(vmIsTvNoDataShowGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                        // read vm.isTvNoDataShow.get() ? View.VISIBLE : View.GONE
                        vmIsTvNoDataShowViewVISIBLEViewGONE = ((vmIsTvNoDataShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The checkbox state is keyed on bit 0x8 and slot 3; a null observable leaves the box
        // unchecked.
        if ((dirtyFlags & 0x19L) != 0) {


                if (vm != null) {
                    // read vm.cbSelectAll
                    vmCbSelectAll = vm.cbSelectAll;
                }
                updateRegistration(3, vmCbSelectAll);


                if (vmCbSelectAll != null) {
                    // read vm.cbSelectAll.get()
                    vmCbSelectAllGet = vmCbSelectAll.get();
                }
            }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // The checkbox and its row share one listener, so tapping either calls
            // llSelectAllClick.
            this.cbSelectAll.setOnClickListener(vmLlSelectAllClickAndroidViewViewOnClickListener);
            this.llSelectAll.setOnClickListener(vmLlSelectAllClickAndroidViewViewOnClickListener);
            this.tvDelete.setOnClickListener(vmTvDeleteClickAndroidViewViewOnClickListener);
            this.tvDownOrUp.setOnClickListener(vmTvDownOrUpClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The checked state comes from cbSelectAll, applied through the data binding library's
            // CompoundButton adapter.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelectAll, vmCbSelectAllGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Applies the VISIBLE or GONE value chosen above from isLlBottomShow.
            this.llBottom.setVisibility(vmIsLlBottomShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.tvNoData.setVisibility(vmIsTvNoDataShowViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model the click is forwarded to.
         */
        private com.renvovik.market.business.viewmodel.capacity.CapacitySupplyManageBaseFragmentVM value;
        /**
         * Returns null for a null view model, so a caller passing the result to setOnClickListener
         * clears the handler.
         */
        public OnClickListenerImpl setValue(com.renvovik.market.business.viewmodel.capacity.CapacitySupplyManageBaseFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's tvDownOrUpClick.
            this.value.tvDownOrUpClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.renvovik.market.business.viewmodel.capacity.CapacitySupplyManageBaseFragmentVM value;
        public OnClickListenerImpl1 setValue(com.renvovik.market.business.viewmodel.capacity.CapacitySupplyManageBaseFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to llSelectAllClick; both the checkbox and its row use
            // this listener.
            this.value.llSelectAllClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.renvovik.market.business.viewmodel.capacity.CapacitySupplyManageBaseFragmentVM value;
        public OnClickListenerImpl2 setValue(com.renvovik.market.business.viewmodel.capacity.CapacitySupplyManageBaseFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to tvDeleteClick.
            this.value.tvDeleteClick(arg0);
        }
    }
    public static FragmentCapacitySupplyManageSalingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates into the optional parent and creates the binding from the imported
     * R's layout id.
     */
    public static FragmentCapacitySupplyManageSalingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentCapacitySupplyManageSalingBinding)android.databinding.DataBindingUtil.<FragmentCapacitySupplyManageSalingBinding>inflate(inflater, R.layout.fragment_capacity_supply_manage_saling, root, attachToRoot, bindingComponent);
    }
    public static FragmentCapacitySupplyManageSalingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and without attaching, then checks the new root and binds it.
     */
    public static FragmentCapacitySupplyManageSalingBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_capacity_supply_manage_saling, null, false), bindingComponent);
    }
    public static FragmentCapacitySupplyManageSalingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCapacitySupplyManageSalingBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/fragment_capacity_supply_manage_saling_0"; otherwise
        // a RuntimeException is thrown.
        if (!"layout/fragment_capacity_supply_manage_saling_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCapacitySupplyManageSalingBinding(bindingComponent, view);
    }
}
