/*
 * Binds a fragment layout's views to a FactoryProductInfoFragmentVM, showing the employees and
 * skilled values of the view model's observable FactoryInfo in two CopyTextViews. Setting the view
 * model, replacing the FactoryInfo held in its observable field, or a change reported by that
 * FactoryInfo each sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the flags under the object's lock, re-registers listeners on the current field and
 * object, and writes both texts. The static inflate and bind methods build an instance only for a
 * view tagged as this layout.
 */
package com.renvovik.outboundorder.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.renvovik.commonlib.view.CopyTextView;
import com.renvovik.httpbundle.bean.outboundorder.FactoryInfo;
import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.viewmodel.FactoryProductInfoFragmentVM;

public class FragmentProductInfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout llProductCollection;
    private long mDirtyFlags;
    private FactoryProductInfoFragmentVM mVm;
    private final NestedScrollView mboundView0;
    private final CopyTextView mboundView1;
    public final CopyTextView tvRation;
    private final CopyTextView mboundView2;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no binding expressions; the numbers are their slots in the
        // array from mapBindings, after the tagged views in slots 0 to 2.
        sViewsWithIds.put(R.id.tv_ration, 3);
        sViewsWithIds.put(R.id.ll_product_collection, 4);
    }

    public FragmentProductInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observable listener slots: 0 for the ObservableField and 1 for the
        // FactoryInfo it holds.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1L;
        // 5 is the total count of mapped views: the root plus four children.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llProductCollection = (LinearLayout) bindings[4];
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CopyTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CopyTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvRation = (CopyTextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 marks a full rebind; since executeBindings reacts to any of the four low bits,
            // this alone rewrites both texts, to null if no view model is set yet.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while a change has been recorded but not yet applied by executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 656 is the variable id for vm; any other id returns false so the caller knows the
        // variable is not part of this layout.
        switch (variableId) {
            case 656:
                setVm((FactoryProductInfoFragmentVM) variable);
                return true;
            default:
                return false;
        }
    }

    public void setVm(FactoryProductInfoFragmentVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 4 records that the view model itself was replaced.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }

    public FactoryProductInfoFragmentVM getVm() {
        return this.mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeVmFactoryInfo((ObservableField) object, fieldId);
            case 1:
                return onChangeVmFactoryInfoGet((FactoryInfo) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVmFactoryInfo(ObservableField<FactoryInfo> VmFactoryInfo, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 1; notifications for any other property id return false and
            // cause no rebind.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeVmFactoryInfoGet(FactoryInfo vmFactoryInfoGet, int fieldId) {
        switch (fieldId) {
            // Likewise for the FactoryInfo: field id 0 sets bit 2, other property ids are ignored.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String vmFactoryInfoGetEmployees = null;
        String vmFactoryInfoGetSkilled = null;
        synchronized (this) {
            // Copying and clearing the flags under the lock means changes that arrive while
            // bindings run set fresh bits for another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FactoryProductInfoFragmentVM vm = this.mVm;
        ObservableField<FactoryInfo> vmFactoryInfo = null;
        FactoryInfo vmFactoryInfoGet = null;
        // 15 is the union of bits 1, 2, 4 and 8, so any recorded change recomputes both values.
        if ((dirtyFlags & 15) != 0) {
            if (vm != null) {
                vmFactoryInfo = vm.factoryInfo;
            }
            // Registering a null value drops the listener in that slot, so a replaced field or
            // object no longer triggers rebinds.
            updateRegistration(0, vmFactoryInfo);
            if (vmFactoryInfo != null) {
                vmFactoryInfoGet = vmFactoryInfo.get();
            }
            updateRegistration(1, vmFactoryInfoGet);
            // With no view model, no field or no FactoryInfo, both strings stay null and both
            // texts are set to null.
            if (vmFactoryInfoGet != null) {
                vmFactoryInfoGetEmployees = vmFactoryInfoGet.getEmployees();
                vmFactoryInfoGetSkilled = vmFactoryInfoGet.getSkilled();
            }
        }
        if ((dirtyFlags & 15) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, vmFactoryInfoGetEmployees);
            TextViewBindingAdapter.setText(this.mboundView2, vmFactoryInfoGetSkilled);
        }
    }

    public static FragmentProductInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProductInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentProductInfoBinding) DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.fragment_product_info, root, attachToRoot, bindingComponent);
    }

    public static FragmentProductInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProductInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind to check the root tag.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.fragment_product_info, null, false), bindingComponent);
    }

    public static FragmentProductInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProductInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The expected tag names this layout and its variant 0; any other view, including one with
        // a null tag, fails with a RuntimeException quoting the tag found.
        if ("layout/fragment_product_info_0".equals(view.getTag())) {
            return new FragmentProductInfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
