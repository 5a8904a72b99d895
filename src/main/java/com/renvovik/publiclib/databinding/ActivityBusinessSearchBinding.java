/*
 * Binds the business-circle search layout: a root LinearLayout, a search title bar, a list, and a
 * no-data text whose visibility follows vm.toshowNoData. Three dirty bits track changes: 0x1 for
 * the observed field, 0x2 for a new view model and 0x4 for a full invalidation. setVm and
 * onFieldChange set bits and request a rebind; executeBindings then reads the field, re-registers
 * the listener on it and shows or hides the text. The static inflate and bind methods check the
 * root's layout tag before building the binding.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.CustomerRecyclerView;
import com.renvovik.commonlib.view.SearchTitleBar;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.viewmodel.BusinessCircleSearchVM;

/**
 * Binds the business-circle search screen: the search bar, the result list, and a no-data text
 * whose visibility follows vm.toshowNoData.
 */
public class ActivityBusinessSearchBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots: 0 root, 1 no-data text (found by tag), 2 search bar, 3 list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_title, 2);
        sViewsWithIds.put(R.id.crv, 3);
    }

    public final CustomerRecyclerView crv;
    private final LinearLayout mboundView0;
    public final SearchTitleBar searchTitle;
    public final TextView tvNoData;
    private BusinessCircleSearchVM mVm;
    /**
     * -1 sets all bits, so the first executeBindings recomputes everything.
     */
    private long mDirtyFlags = -1L;

    public ActivityBusinessSearchBinding(DataBindingComponent bindingComponent, View root) {
        // One observed slot: 0 vm.toshowNoData.
        super(bindingComponent, root, 1);
        // 4 is the number of slots, indexes 0 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.crv = (com.chad.library.adapter.base.CustomerRecyclerView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchTitle = (com.renvovik.commonlib.view.SearchTitleBar) bindings[2];
        this.tvNoData = (android.widget.TextView) bindings[1];
        this.tvNoData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough: executeBindings tests the mask 0x7, so any of the three bits
            // triggers a full recompute.
            mDirtyFlags = 0x4L;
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
        // Only BR.vm is accepted; any other id returns false.
        if (com.renvovik.publiclib.BR.vm == variableId) {
            setVm((BusinessCircleSearchVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(BusinessCircleSearchVM Vm) {
        // The field is written before the dirty bit is set, so executeBindings, which reads mVm
        // after taking the bits, sees the new view model.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.renvovik.publiclib.BR.vm);
        super.requestRebind();
    }

    public BusinessCircleSearchVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only registered slot, the vm.toshowNoData field registered in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeVmToshowNoData((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmToshowNoData(ObservableField<Boolean> VmToshowNoData, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the whole field changed, as a set() on an ObservableField reports;
            // other ids return false, so no rebind follows.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class a rebind is needed.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> vmToshowNoData = null;
        Boolean vmToshowNoDataGet = null;
        int vmToshowNoDataViewVISIBLEViewGONE = 0;
        BusinessCircleSearchVM vm = mVm;

        // 0x7 covers all three bits, so a field change, a new vm or an invalidation each recompute
        // the visibility.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                // read vm.toshowNoData
                vmToshowNoData = vm.toshowNoData;
            }
            // Called even when the field is null, so a replaced or removed vm drops the listener
            // on the old field; slot 0 is the one onFieldChange handles.
            updateRegistration(0, vmToshowNoData);

            if (vmToshowNoData != null) {
                // read vm.toshowNoData.get()
                vmToshowNoDataGet = vmToshowNoData.get();
            }
            // read vm.toshowNoData.get() ? View.VISIBLE : View.GONE
            vmToshowNoDataViewVISIBLEViewGONE = DynamicUtil.safeUnbox(vmToshowNoDataGet) ? View.VISIBLE : View.GONE;
        }
        // The value applied here is VISIBLE only when the field holds true; no vm, no field or a
        // null value all unbox to false and give GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            this.tvNoData.setVisibility(vmToshowNoDataViewVISIBLEViewGONE);
        }
    }

    public static ActivityBusinessSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBusinessSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBusinessSearchBinding>inflate(inflater, R.layout.activity_business_search, root, attachToRoot, bindingComponent);
    }

    public static ActivityBusinessSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBusinessSearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.activity_business_search, null, false), bindingComponent);
    }

    public static ActivityBusinessSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBusinessSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this tag; any other view throws, with its
        // actual tag in the message.
        if (!"layout/activity_business_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBusinessSearchBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm.toshowNoData
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
