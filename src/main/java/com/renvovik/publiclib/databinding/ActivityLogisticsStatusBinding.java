/*
 * Binds the logistics-status layout, which includes a title layout, to a LogisticStatusVM and its
 * observable LogisticsStatusDetail. The detail's state sets the status text and decides whether
 * the list or the no-data message is shown; the shipper name and logistic code fill the company
 * and number views. Changes to the view model or the detail set bits in mDirtyFlags.
 * executeBindings reads and clears those bits, updates only the affected views, then runs the
 * included title binding's pending work.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.CustomerRecyclerView;
import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.httpbundle.bean.LogisticsStatusDetail;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.viewmodel.common.LogisticStatusVM;

public class ActivityLogisticsStatusBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the include_title layout takes slot 6 inside the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {6},
            new int[] {R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no expressions take slots 7 to 9.
        sViewsWithIds.put(R.id.ll_logistics, 7);
        sViewsWithIds.put(R.id.iv, 8);
        sViewsWithIds.put(R.id.tv_center, 9);
    }
    // views
    public final ImageView iv;
    public final LinearLayout llLogistics;
    private final IncludeTitleBinding mboundView0;
    private final LinearLayout mboundView01;
    public final CustomerRecyclerView rv;
    public final View tvCenter;
    public final TextView tvLogisticsCompany;
    public final TextView tvLogisticsSn;
    public final TextView tvLogisticsStatus;
    public final TextView tvNoData;
    // variables
    private LogisticStatusVM mVm;

    public ActivityLogisticsStatusBinding(DataBindingComponent bindingComponent, View root) {
        // There is one observable slot, for vm.data.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.iv = (ImageView) bindings[8];
        this.llLogistics = (LinearLayout) bindings[7];
        this.mboundView0 = (IncludeTitleBinding) bindings[6];
        // Registers the included title binding as a child of this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.rv = (CustomerRecyclerView) bindings[4];
        this.rv.setTag(null);
        this.tvCenter = (View) bindings[9];
        this.tvLogisticsCompany = (TextView) bindings[2];
        this.tvLogisticsCompany.setTag(null);
        this.tvLogisticsSn = (TextView) bindings[3];
        this.tvLogisticsSn.setTag(null);
        this.tvLogisticsStatus = (TextView) bindings[1];
        this.tvLogisticsStatus.setTag(null);
        this.tvNoData = (TextView) bindings[5];
        this.tvNoData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every mask below; the included binding is invalidated too, so
                // both rebind in full.
                mDirtyFlags = 0x20L;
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
        // The binding counts as pending if either it or the included title binding has work
        // waiting.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 656 :
                setVm((com.renvovik.publiclib.business.viewmodel.common.LogisticStatusVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(LogisticStatusVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks a new view model; masks 0x27, 0x2b and 0x33 all include it, so every
            // view is updated again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    public LogisticStatusVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmData((LogisticsStatusDetail) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole detail changed and sets 0x1, which is in all three masks. Each
     * property id sets a bit that only its own views use: 0x4 state, 0x8 shipper name, 0x10
     * logistic code. For example, a shipper-name notification sets 0x8, so only the 0x2b group
     * runs; any other id returns false.
     */
    private boolean onChangeVmData(LogisticsStatusDetail VmData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // state
            case 594: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // shipper name
            case 555: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // logistic code
            case 358: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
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
        java.lang.String VmDataShipperNameJavaLangStringTvLogisticsCompanyAndroidContentResourcesGetStringColon = null;
        LogisticsStatusDetail VmData = null;
        int vmSetRvVisiable = 0;
        int VmDataStateJavaLangStringTvNoDataAndroidViewViewGONEVISIBLE = 0;
        LogisticStatusVM vm = mVm;
        java.lang.String vmDataLogisticCode = null;
        java.lang.String vmDataState = null;
        java.lang.String vmDataShipperName = null;
        java.lang.String vmSetData = null;
        boolean vmSetRvVisiable1 = false;

        if ((dirtyFlags & 0x3fL) != 0) {

                    // read vm.data
                    VmData = (vm != null) ? vm.data : null;
                    // data is read and registered again on every pass with any bit set, so a
                    // replaced detail object is observed from then on.
                    updateRegistration(0, VmData);

                    // 0x27 is the state bit plus the data, view-model and all bits.
                    if ((dirtyFlags & 0x27L) != 0) {
                        // read vm.data.state
                        vmDataState = (VmData != null) ? VmData.getState() : null;
                        // read vm.setRvVisiable(vmDataState)
                        vmSetRvVisiable1 = (vm != null) ? vm.setRvVisiable(vmDataState) : false;
                        // read vm.setData(vmDataState)
                        vmSetData = (vm != null) ? vm.setData(vmDataState) : null;

                        if(vmSetRvVisiable1) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        // read vm.setRvVisiable(vmDataState) ? View.VISIBLE : View.GONE
                        vmSetRvVisiable = ((vmSetRvVisiable1) ? (View.VISIBLE) : (View.GONE));
                        // read vm.setRvVisiable(vmDataState) ? View.GONE : View.VISIBLE
                        VmDataStateJavaLangStringTvNoDataAndroidViewViewGONEVISIBLE = ((vmSetRvVisiable1) ? (View.GONE) : (View.VISIBLE));
                    }

                    if ((dirtyFlags & 0x2bL) != 0) {
                        // read vm.data.getShipperName()
                        vmDataShipperName = (VmData != null) ? VmData.getShipperName() : null;

                        // read vm.data.getShipperName() + @string/colon
                        VmDataShipperNameJavaLangStringTvLogisticsCompanyAndroidContentResourcesGetStringColon = (vmDataShipperName) + (tvLogisticsCompany.getResources().getString(R.string.colon));
                    }
                    // The code is read only for a non-null detail; otherwise tvLogisticsSn gets
                    // null.
                    if ((dirtyFlags & 0x33L) != 0 && VmData != null) {
                        // read vm.data.getLogisticCode()
                        vmDataLogisticCode = VmData.getLogisticCode();
                    }
        }
        if ((dirtyFlags & 0x27L) != 0) {
            this.rv.setVisibility(vmSetRvVisiable);
            TextViewBindingAdapter.setText(this.tvLogisticsStatus, vmSetData);
            this.tvNoData.setVisibility(VmDataStateJavaLangStringTvNoDataAndroidViewViewGONEVISIBLE);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            TextViewBindingAdapter.setText(this.tvLogisticsCompany, VmDataShipperNameJavaLangStringTvLogisticsCompanyAndroidContentResourcesGetStringColon);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            TextViewBindingAdapter.setText(this.tvLogisticsSn, vmDataLogisticCode);
        }
        // The included title binding runs its own pending bindings after this binding's views are
        // updated.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityLogisticsStatusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLogisticsStatusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityLogisticsStatusBinding)DataBindingUtil.<ActivityLogisticsStatusBinding>inflate(inflater, com.renvovik.market.R.layout.activity_logistics_status, root, attachToRoot, bindingComponent);
    }
    public static ActivityLogisticsStatusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLogisticsStatusBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.market.R.layout.activity_logistics_status, null, false), bindingComponent);
    }
    public static ActivityLogisticsStatusBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLogisticsStatusBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this layout's tag is accepted; any other tag, including
        // null, throws a RuntimeException.
        if (!"layout/activity_logistics_status_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLogisticsStatusBinding(bindingComponent, view);
    }
}
