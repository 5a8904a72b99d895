/*
 * Binds the product collection screen and drives one piece of state: whether the no-data label is
 * shown. setVm registers the CollectionListVM as observed field 0 and requests a rebind.
 * executeBindings then registers the VM's isshowNodata field as observed field 1 and turns its
 * value into the label's visibility. Later changes to either reach onFieldChange, which sets a
 * dirty bit and so triggers another executeBindings. The remaining views, including the search
 * title, select-all controls, delete button and list, are only exposed as fields.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.CustomerRecyclerView;
import com.renvovik.commonlib.view.SearchTitleBar;
import com.renvovik.market.R;
import com.renvovik.market.business.viewmodel.parts.CollectionListVM;

public class ActivityMyProductCollectionBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final CheckBox cbSelectAll;
    public final CustomerRecyclerView crv;
    public final View line;
    public final LinearLayout llBottom;
    public final LinearLayout llSelectAll;
    private CollectionListVM mVm;
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    public final SearchTitleBar searchTitle;
    public final Button tvDelete;
    public final TextView tvNoData;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_title, 2);
        sViewsWithIds.put(R.id.line, 3);
        // Ids here come from three R classes: this module's, com.renvovik.finance.R and
        // com.renvovik.trading.R.
        sViewsWithIds.put(com.renvovik.finance.R.id.ll_bottom, 4);
        sViewsWithIds.put(R.id.ll_select_all, 5);
        sViewsWithIds.put(R.id.cb_select_all, 6);
        sViewsWithIds.put(com.renvovik.finance.R.id.tv_delete, 7);
        sViewsWithIds.put(com.renvovik.trading.R.id.crv, 8);
    }

    public ActivityMyProductCollectionBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed slots: 0 for the VM and 1 for its isshowNodata field.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.cbSelectAll = (CheckBox) bindings[6];
        this.crv = (CustomerRecyclerView) bindings[8];
        this.line = (View) bindings[3];
        this.llBottom = (LinearLayout) bindings[4];
        this.llSelectAll = (LinearLayout) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchTitle = (SearchTitleBar) bindings[2];
        this.tvDelete = (Button) bindings[7];
        // tvNoData has no entry in the id table, so mapBindings finds it by its tag, which is then
        // cleared.
        this.tvNoData = (TextView) bindings[1];
        this.tvNoData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit layout: 1 means the VM was replaced or changed, 2 means isshowNodata changed and
            // 4 means invalidate all. executeBindings tests all three together with mask 7.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 656:
                setVm((CollectionListVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(CollectionListVM Vm) {
        // Moves observation from the old VM to the new one before storing it, so a replaced VM no
        // longer reports into this binding.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Tells listeners of this binding that the vm property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(656);
        super.requestRebind();
    }

    public CollectionListVM getVm() {
        return this.mVm;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((CollectionListVM) object, fieldId);
            case 1:
                return onChangeVmIsshowNodata((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 counts as a change of the whole VM, setting bit 1 and returning true so a
     * rebind follows.
     */
    private boolean onChangeVm(CollectionListVM vm, int fieldId) {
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

    /**
     * Runs when the observed isshowNodata field changes; bit 2 makes the next executeBindings read
     * it again.
     */
    private boolean onChangeVmIsshowNodata(ObservableField<Boolean> observableField, int fieldId) {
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
        CollectionListVM vm;
        int vmIsshowNodataInt0VmIsshowNodata1 = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a change that arrives during the
            // update marks a fresh rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        vm = this.mVm;
        if ((dirtyFlags & 7) != 0) {
            // A null VM is treated the same as a missing field.
            ObservableField<Boolean> isshowNodata = vm != null ? vm.isshowNodata : null;
            // Registering on each pass keeps observation on the field of the current VM, and
            // passing null drops the previous registration.
            updateRegistration(1, isshowNodata);
            // safeUnbox turns a null field or a null value into false, so the label ends up hidden
            // when there is nothing to read.
            boolean vmIsshowNodata = DynamicUtil.safeUnbox(isshowNodata != null ? isshowNodata.get() : null);
            if ((dirtyFlags & 7) != 0) {
                if (vmIsshowNodata) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // Example: isshowNodata holding true gives 0 (View.VISIBLE). False or null gives 8
            // (View.GONE), so the label takes no space.
            if (vmIsshowNodata) {
                vmIsshowNodataInt0VmIsshowNodata1 = 0;
            } else {
                vmIsshowNodataInt0VmIsshowNodata1 = 8;
            }
        }
        // The visibility is written only when a bit in the mask is set; a pass with no dirty bits
        // leaves the view unchanged.
        if ((dirtyFlags & 7) != 0) {
            this.tvNoData.setVisibility(vmIsshowNodataInt0VmIsshowNodata1);
        }
    }

    public static ActivityMyProductCollectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyProductCollectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMyProductCollectionBinding) DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.activity_my_product_collection, root, attachToRoot, bindingComponent);
    }

    public static ActivityMyProductCollectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyProductCollectionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then hands the view to bind for the tag check.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_my_product_collection, null, false), bindingComponent);
    }

    public static ActivityMyProductCollectionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyProductCollectionBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only this layout's root tag; any other tag, or none, raises a RuntimeException.
        if ("layout/activity_my_product_collection_0".equals(view.getTag())) {
            return new ActivityMyProductCollectionBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
