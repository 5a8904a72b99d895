/*
 * Binds the bank-list screen layout to an LLBankListVM, so that the container mboundView1 is
 * visible only while vm.isNoData is true. The constructor maps the inflated view tree into fields
 * once. After that, setVm, the field-change callbacks and invalidateAll set bits in mDirtyFlags
 * and request a rebind, and executeBindings consumes those bits. The bits are 0x1 for the title
 * binding, 0x2 for the isNoData value, 0x4 for the vm reference and 0x8 for a full refresh. The
 * included title binding is invalidated, checked and executed together with this one. The static
 * inflate and bind factories check the root view's layout tag before building the object.
 */
package com.renvovik.llwalletbundle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.CustomerRecyclerView;
import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.llwalletbundle.R;
import com.renvovik.llwalletbundle.viewmodel.LLBankListVM;

public class ActivityLlbankListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The five slots are the root (0), mboundView1 (1), the included title (2), and the two
        // id-only views crv (3) and tvNoData (4).
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"include_title"}, new int[]{2}, new int[]{R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.crv, 3);
        sViewsWithIds.put(R.id.tv_no_data, 4);
    }

    public final CustomerRecyclerView crv;
    public final IncludeTitleBinding iTitle;
    private final RelativeLayout mboundView0;
    private final RelativeLayout mboundView1;
    public final TextView tvNoData;
    private LLBankListVM mVm;
    /**
     * Starts with every bit set, but the constructor's invalidateAll immediately replaces this
     * with 0x8.
     */
    private long mDirtyFlags = -1;

    public ActivityLlbankListBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the count of observed local fields: the title binding at id 0 and vm.isNoData
        // at id 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.crv = (CustomerRecyclerView) bindings[3];
        this.iTitle = (IncludeTitleBinding) bindings[2];
        setContainedBinding(this.iTitle);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvNoData = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside the 0xe mask in executeBindings, so a full refresh always
            // recomputes the visibility.
            mDirtyFlags = 0x8L;
        }
        iTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 656 is the variable id this binding uses for vm; setVm reports the same id through
            // notifyPropertyChanged.
            case 656:
                setVm((LLBankListVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(LLBankListVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x4 is inside 0xe, so replacing the vm makes executeBindings re-read isNoData and
            // move the observer registration to the new vm's field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }

    public LLBankListVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration (1) or implied by
        // setContainedBinding (0); any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeITitle((IncludeTitleBinding) object, fieldId);
            case 1:
                return onChangeVmIsNoData((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeITitle(IncludeTitleBinding iTitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeVmIsNoData(ObservableBoolean vmIsNoData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means changes that arrive while
            // bindings run set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmIsNoDataViewVISIBLE = 0;
        boolean vmIsNoData = false;
        ObservableBoolean vmIsNoData1 = null;
        LLBankListVM vm = mVm;

        // 0xe is 0x2|0x4|0x8, so a change to the title binding alone does nothing here. For
        // example, dirty 0x1 gives 0x1 & 0xe = 0, and the visibility is left untouched.
        if ((dirtyFlags & 0xeL) != 0) {


                if (vm != null) {
                    // read vm.isNoData
                    vmIsNoData1 = vm.isNoData;
                }
                // Registering null when the vm or its field is absent drops any observer left on a
                // previous vm's isNoData.
                updateRegistration(1, vmIsNoData1);


            // With no vm or no isNoData field, the value stays false and the container ends up
            // GONE.
            if (vmIsNoData1 != null) {
                // read vm.isNoData.get()
                vmIsNoData = vmIsNoData1.get();
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (vmIsNoData) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


                // read vm.isNoData ? View.VISIBLE : View.GONE
                vmIsNoDataViewVISIBLE = ((vmIsNoData) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView1.setVisibility(vmIsNoDataViewVISIBLE);
        }
        // Runs after this binding's own updates, so the title's pending changes are applied on
        // every pass.
        executeBindingsOn(iTitle);
    }

    public static ActivityLlbankListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLlbankListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityLlbankListBinding) DataBindingUtil.<ActivityLlbankListBinding>inflate(inflater, com.renvovik.trading.R.layout.activity_llbank_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityLlbankListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLlbankListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind to check the root tag.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_llbank_list, null, false), bindingComponent);
    }

    public static ActivityLlbankListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLlbankListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_llbank_list_0"; any other view fails with a
        // RuntimeException that reports the tag found.
        if (!"layout/activity_llbank_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLlbankListBinding(bindingComponent, view);
    }
}
