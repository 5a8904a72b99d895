/*
 * Binds a screen layout to a GradeSupplierListVM: it holds the root LinearLayout, an included
 * title binding, a supplier RecyclerView and a no-data TextView, and keeps that TextView's
 * visibility in step with the view model's isShowNoData flag. Calling setVm, or a change reported
 * by vm or by its isShowNoData ObservableBoolean, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and applies the result
 * to the views. The static inflate and bind methods create the binding from the layout.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.market.R;
import com.renvovik.market.business.viewmodel.common.GradeSupplierListVM;

public class ActivityGradeSupplierBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in all: root 0, tvNoData 1, included title 2, rvSeller 3. The title include
        // sits inside the root view (index 0), and rv_seller is found only by id; the
        // constructor's casts depend on these indices.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {2},
            new int[] {R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_seller, 3);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    public final com.chad.library.adapter.base.CustomerRecyclerView rvSeller;
    private final com.renvovik.commonlib.databinding.IncludeTitleBinding includeTitle;
    public final android.widget.TextView tvNoData;
    // variables
    private GradeSupplierListVM mVm;

    // 0x1: vm, 0x2: vm.isShowNoData, 0x4: rebind everything
    private long mDirtyFlags = -1L;

    public ActivityGradeSupplierBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed slots: slot 0 holds vm and slot 1 holds vm.isShowNoData,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.includeTitle = (com.renvovik.commonlib.databinding.IncludeTitleBinding) bindings[2];
        // Registering the title as a contained binding lets invalidateAll, hasPendingBindings and
        // executeBindingsOn reach into it.
        setContainedBinding(this.includeTitle);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Views carrying bound expressions have the tag used to locate them cleared; the root's
        // tag is then set by setRootTag.
        this.rootLayout.setTag(null);
        this.rvSeller = (com.chad.library.adapter.base.CustomerRecyclerView) bindings[3];
        this.tvNoData = (android.widget.TextView) bindings[1];
        this.tvNoData.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1 and is replaced here by the rebind-everything bit, so the first
        // executeBindings applies every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x4 lies inside the 0x7 mask that
                // executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts, so the answer covers the whole binding
        // tree.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 656: id of the "vm" variable
        if (656 == variableId) {
            setVm((com.renvovik.market.business.viewmodel.common.GradeSupplierListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(GradeSupplierListVM Vm) {
        // Registering at slot 0 replaces any earlier registration there, so only the current view
        // model's change events reach onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    public GradeSupplierListVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot number given to updateRegistration; returning true tells the
        // framework that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.renvovik.market.business.viewmodel.common.GradeSupplierListVM) object, fieldId);
            case 1 :
                return onChangeVmIsShowNoData((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(GradeSupplierListVM Vm, int fieldId) {
        switch (fieldId) {
            // Field id 0 reports that every property of the object changed; other ids are ignored
            // because no other vm property is bound here.
            case 0: {
                synchronized(this) {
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
            // Copying and zeroing the flags under the lock means changes that arrive during this
            // pass set fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        int vmIsShowNoDataViewVISIBLEViewGONE = 0;
        com.renvovik.market.business.viewmodel.common.GradeSupplierListVM vm = mVm;
        android.databinding.ObservableBoolean vmIsShowNoData = null;
        boolean vmIsShowNoDataIsShowNoData = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.isShowNoData
                    vmIsShowNoData = vm.isShowNoData;
                }
                // Re-registering slot 1 on each pass moves the listener to whatever
                // ObservableBoolean vm now holds, so a replaced field stops driving this view.
                updateRegistration(1, vmIsShowNoData);


                // With vm or isShowNoData null the flag stays false, so the TextView is hidden.
                if (vmIsShowNoData != null) {
                    // read vm.isShowNoData.get()
                    vmIsShowNoDataIsShowNoData = vmIsShowNoData.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmIsShowNoDataIsShowNoData) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read vm.isShowNoData.get() ? View.VISIBLE : View.GONE
                vmIsShowNoDataViewVISIBLEViewGONE = ((vmIsShowNoDataIsShowNoData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // For example, isShowNoData true gives View.VISIBLE and false gives View.GONE, which
            // takes the TextView out of the layout.
            this.tvNoData.setVisibility(vmIsShowNoDataViewVISIBLEViewGONE);
        }
        // The included title's own bindings run after this layout's on each pass.
        executeBindingsOn(includeTitle);
    }

    public static ActivityGradeSupplierBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGradeSupplierBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for the inflated root,
        // whether or not it is attached to root.
        return (ActivityGradeSupplierBinding)DataBindingUtil.<ActivityGradeSupplierBinding>inflate(inflater, com.renvovik.trading.R.layout.activity_grade_supplier, root, attachToRoot, bindingComponent);
    }
    public static ActivityGradeSupplierBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGradeSupplierBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the resulting view through bind for the tag check.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_grade_supplier, null, false), bindingComponent);
    }
    public static ActivityGradeSupplierBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGradeSupplierBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag; any other view, including one with no tag, is
        // rejected with a RuntimeException.
        if (!"layout/activity_grade_supplier_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGradeSupplierBinding(bindingComponent, view);
    }
}
