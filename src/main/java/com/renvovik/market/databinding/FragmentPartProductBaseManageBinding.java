/*
 * Holds the views of a product-manage layout together with a PartProductManageFragmentVM
 * reference. The static inflate and bind methods create it from the layout after checking the root
 * tag. The constructor looks up the root and six views by id, then schedules a rebind. setVm only
 * stores the reference and executeBindings only consumes the pending flags, so nothing here writes
 * VM data into the views. Callers work with the public view fields directly.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.CustomerRecyclerView;
import com.renvovik.finance.R;
import com.renvovik.market.business.viewmodel.parts.sku.PartProductManageFragmentVM;

public class FragmentPartProductBaseManageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The ids come from three R classes. Each maps to its slot, 1 to 6, in the array from
        // mapBindings, with slot 0 left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_bottom, 1);
        sViewsWithIds.put(com.renvovik.market.R.id.cb_select_all, 2);
        sViewsWithIds.put(com.renvovik.trading.R.id.tv_down_or_up, 3);
        sViewsWithIds.put(R.id.tv_delete, 4);
        sViewsWithIds.put(com.renvovik.market.R.id.tv_no_data, 5);
        sViewsWithIds.put(com.renvovik.trading.R.id.crv, 6);
    }

    public final CheckBox cbSelectAll;
    public final CustomerRecyclerView crv;
    public final LinearLayout llBottom;
    private final RelativeLayout mboundView0;
    public final TextView tvDelete;
    public final TextView tvDownOrUp;
    public final TextView tvNoData;
    private PartProductManageFragmentVM mVm;
    /**
     * Starts at -1, so hasPendingBindings is true until the first executeBindings runs. Bit 0x1
     * marks a VM change and 0x2 a full rebind.
     */
    private long mDirtyFlags = -1;

    public FragmentPartProductBaseManageBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, slot 0, whose changes go to onChangeVm.
        super(bindingComponent, root, 1);
        // Seven slots: the root at 0 and the id-mapped views at 1 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.cbSelectAll = (CheckBox) bindings[2];
        this.crv = (CustomerRecyclerView) bindings[6];
        this.llBottom = (LinearLayout) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root is found by its tag, so it is the only view whose tag needs clearing.
        this.mboundView0.setTag(null);
        this.tvDelete = (TextView) bindings[4];
        this.tvDownOrUp = (TextView) bindings[3];
        this.tvNoData = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the full-rebind bit, replacing any bits still pending.
            mDirtyFlags = 0x2L;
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
        switch (variableId) {
            // Only this id is accepted. Any other id returns false, and a value of the wrong type
            // throws ClassCastException at the cast.
            case 656:
                setVm((PartProductManageFragmentVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(PartProductManageFragmentVM Vm) {
        // Stores the reference only. No registration, dirty bit or rebind request follows, so
        // getVm simply returns the last value set here.
        this.mVm = Vm;
    }

    public PartProductManageFragmentVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((PartProductManageFragmentVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(PartProductManageFragmentVM Vm, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets bit 0x1, and any other id returns false without marking anything
            // dirty.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock makes hasPendingBindings false once a pass has run. No
        // view is written in this pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentPartProductBaseManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent, as do the other overloads that take no
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPartProductBaseManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentPartProductBaseManageBinding) DataBindingUtil.<FragmentPartProductBaseManageBinding>inflate(inflater, com.renvovik.trading.R.layout.fragment_part_product_base_manage, root, attachToRoot, bindingComponent);
    }

    public static FragmentPartProductBaseManageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPartProductBaseManageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the new root to bind for the
        // tag check.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.fragment_part_product_base_manage, null, false), bindingComponent);
    }

    public static FragmentPartProductBaseManageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPartProductBaseManageBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws instead of being mapped onto views it does not
        // contain.
        if (!"layout/fragment_part_product_base_manage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPartProductBaseManageBinding(bindingComponent, view);
    }
}
