/*
 * Binds a retrieve-password screen to an LLRetrievePasswordVM. The observable bankListNotEmpty
 * shows or hides llBankcard, a TextView and a plain View together, and a click on another
 * LinearLayout is passed to onBindBankCardClick. Bit 0x1 marks the observable, 0x2 a new vm and
 * 0x4 a full invalidate; executeBindings takes and clears these under the lock and updates only
 * what they cover. The click callback reads mVm when the click happens, so it is installed once
 * and is not rewired when the vm changes. The included title layout is a nested binding that is
 * rebound together with this one.
 */
package com.renvovik.llwalletbundle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.llwalletbundle.viewmodel.LLRetrievePasswordVM;

/**
 * Implementing the OnClickListener callback interface lets clicks route back to this binding with
 * a source id; only id 1 is used.
 */
public class ActivityLlRetrievePasswordBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final IncludeTitleBinding mboundView0;
    private final LinearLayout mboundView01;
    public final LinearLayout llBankcard;
    private final TextView mboundView1;
    private final View mboundView3;
    private final LinearLayout mboundView4;
    private LLRetrievePasswordVM mVm;
    private long mDirtyFlags;
    private final android.view.View.OnClickListener mCallback166;
    static {
        // Six slots: 0 root, 1 TextView, 2 llBankcard, 3 View, 4 clickable LinearLayout, 5 the
        // included title binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"include_title"},
                new int[] {5},
                new int[] {com.renvovik.llwalletbundle.R.layout.include_title});
        sViewsWithIds = null;
    }
    public ActivityLlRetrievePasswordBinding(DataBindingComponent bindingComponent, View root) {
        // One observable is tracked, bankListNotEmpty, under local id 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.llBankcard = ((LinearLayout) bindings[2]);
        this.llBankcard.setTag(null);
        this.mboundView0 = ((IncludeTitleBinding) bindings[5]);
        setContainedBinding(this.mboundView0);
        this.mboundView01 = ((LinearLayout) bindings[0]);
        this.mboundView01.setTag(null);
        this.mboundView1 = ((TextView) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView3 = ((View) bindings[3]);
        this.mboundView3.setTag(null);
        this.mboundView4 = ((LinearLayout) bindings[4]);
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback166 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; it is the only bit that installs the click
                // listener.
                mDirtyFlags = 0x4L;
        }
        this.mboundView0.invalidateAll();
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
                setVm((com.renvovik.llwalletbundle.viewmodel.LLRetrievePasswordVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
    public void setVm(LLRetrievePasswordVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 falls inside the 0x7 mask, so a new vm causes the visibility to be recomputed
            // and the observable to be re-registered.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    public LLRetrievePasswordVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot used by updateRegistration for bankListNotEmpty; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBankListNotEmpty((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBankListNotEmpty(android.databinding.ObservableBoolean VmBankListNotEmpty, int fieldId) {
        // Only fieldId 0, a change to the whole value, marks 0x1; other ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask while holding the lock lets a change made during the pass set a
            // fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.bankListNotEmpty
        android.databinding.ObservableBoolean vmBankListNotEmpty = null;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.renvovik.llwalletbundle.viewmodel.LLRetrievePasswordVM vm = mVm;
        // vm.bankListNotEmpty.get()
        boolean vmBankListNotEmptyGet = false;
        // vm.bankListNotEmpty != null
        boolean vmBankListNotEmptyJavaLangObjectNull = false;
        // vm.bankListNotEmpty ? View.VISIBLE : View.GONE
        int vmBankListNotEmptyViewVISIBLEViewGONE = 0;


        // 0x7 covers the observable, the vm and a full invalidate; any of them means visibility
        // must be recomputed.
        if ((dirtyFlags & 0x7L) != 0) {


                // read vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // read vm.bankListNotEmpty
                    vmBankListNotEmpty = vm.bankListNotEmpty;
                }

                // Moves the change subscription to the current observable; null clears it when
                // there is no vm.
                updateRegistration(0, vmBankListNotEmpty);


                // read vm.bankListNotEmpty != null
                vmBankListNotEmptyJavaLangObjectNull = (vmBankListNotEmpty) != (null);
                // With no vm or no observable, vmBankListNotEmptyGet stays false.
                if (vmBankListNotEmptyJavaLangObjectNull) {


                    // read vm.bankListNotEmpty.get()
                    vmBankListNotEmptyGet = vmBankListNotEmpty.get();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(vmBankListNotEmptyGet) {
                            // Bits 0x8 and 0x10 record which branch of the ternary is taken; they
                            // are set only on the local copy, not on mDirtyFlags.
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read vm.bankListNotEmpty ? View.VISIBLE : View.GONE
                vmBankListNotEmptyViewVISIBLEViewGONE = ((vmBankListNotEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All three views share one visibility value, so they always appear and disappear
            // together.
            this.llBankcard.setVisibility(vmBankListNotEmptyViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(vmBankListNotEmptyViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(vmBankListNotEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is set only on a full invalidate because it looks up mVm at click time.
            this.mboundView4.setOnClickListener(mCallback166);
        }
        executeBindingsOn(mboundView0);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.renvovik.llwalletbundle.viewmodel.LLRetrievePasswordVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // vm::onBindBankCardClick(android.view.View)
        vmJavaLangObjectNull = (vm) != (null);
        // A click that arrives while no vm is set is ignored.
        if (vmJavaLangObjectNull) {


            vm.onBindBankCardClick(callbackArg_0);
        }
    }
    public static ActivityLlRetrievePasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLlRetrievePasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The layout resource comes from the com.renvovik.trading R class.
        return (ActivityLlRetrievePasswordBinding)DataBindingUtil.<ActivityLlRetrievePasswordBinding>inflate(inflater, com.renvovik.trading.R.layout.activity_ll_retrieve_password, root, attachToRoot, bindingComponent);
    }
    public static ActivityLlRetrievePasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLlRetrievePasswordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_ll_retrieve_password, null, false), bindingComponent);
    }
    public static ActivityLlRetrievePasswordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLlRetrievePasswordBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; any other tag causes a RuntimeException
        // naming the tag it found.
        if (!"layout/activity_ll_retrieve_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLlRetrievePasswordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm.bankListNotEmpty
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.bankListNotEmpty ? View.VISIBLE : View.GONE
        flag 4 (0x10L): vm.bankListNotEmpty ? View.VISIBLE : View.GONE
    flag mapping end*/
}
