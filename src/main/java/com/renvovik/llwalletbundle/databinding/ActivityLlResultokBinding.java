/*
 * Binds a result screen to an LLResultOkVM, where the only dynamic part is the Next button's click
 * handler, which calls onEnterWalletClick. No observable fields are tracked, so onFieldChange does
 * nothing and changes come only from setVm, which sets bit 0x1, and invalidateAll, which sets bit
 * 0x2. executeBindings takes and clears these bits under the lock and, when either is set, rebinds
 * the listener. The included title layout is a nested binding that is invalidated and rebound with
 * this one.
 */
package com.renvovik.llwalletbundle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.llwalletbundle.viewmodel.LLResultOkVM;

public class ActivityLlResultokBinding extends ViewDataBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button btnNext;
    private final IncludeTitleBinding mboundView0;
    private final LinearLayout mboundView01;
    private LLResultOkVM mVm;
    private OnClickListenerImpl mVmOnEnterWalletClickAndroidViewViewOnClickListener;
    private long mDirtyFlags;
    static {
        // Three slots: 0 root LinearLayout, 1 btnNext, 2 the included title binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"include_title"},
                new int[] {2},
                new int[] {com.renvovik.llwalletbundle.R.layout.include_title});
        sViewsWithIds = null;
    }
    public ActivityLlResultokBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observables are registered, which matches onFieldChange returning false.
        super(bindingComponent, root, 0);
        // Marks every bit dirty until invalidateAll replaces the mask with 0x2.
        this.mDirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnNext = ((Button) bindings[1]);
        this.btnNext.setTag(null);
        this.mboundView0 = ((IncludeTitleBinding) bindings[2]);
        setContainedBinding(this.mboundView0);
        this.mboundView01 = ((LinearLayout) bindings[0]);
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; it is included in the 0x3 mask tested in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
                setVm((com.renvovik.llwalletbundle.viewmodel.LLResultOkVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
    public void setVm(LLResultOkVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 marks a new vm so the click listener is retargeted on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    public LLResultOkVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there are no field changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask while holding the lock lets a setVm that arrives during the pass
            // set a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.renvovik.llwalletbundle.viewmodel.LLResultOkVM vm = mVm;

        OnClickListenerImpl vmOnEnterWalletClickAndroidViewViewOnClickListener = null;

        // 0x3 = new vm or full invalidate; either means the listener must be rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {


                // read vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // read vm::onEnterWalletClick(android.view.View)
                    vmOnEnterWalletClickAndroidViewViewOnClickListener = (mVmOnEnterWalletClickAndroidViewViewOnClickListener == null) ? (mVmOnEnterWalletClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnEnterWalletClickAndroidViewViewOnClickListener;
                    mVmOnEnterWalletClickAndroidViewViewOnClickListener.setVm6(vm);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When vm is null the local listener is still null, so any earlier listener is removed
            // from the button.
            this.btnNext.setOnClickListener(vmOnEnterWalletClickAndroidViewViewOnClickListener);
        }
        executeBindingsOn(mboundView0);
    }
    // listener impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renvovik.llwalletbundle.viewmodel.LLResultOkVM vm;
        public OnClickListenerImpl setVm6(com.renvovik.llwalletbundle.viewmodel.LLResultOkVM vm) {
            this.vm = vm;
            // Returns this for a non-null vm and null otherwise.
            return vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onEnterWalletClick on the vm most recently stored by setVm6.
            vm.onEnterWalletClick(arg0); 
        }
    }
    public static ActivityLlResultokBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLlResultokBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The layout resource comes from the com.renvovik.trading R class.
        return (ActivityLlResultokBinding)DataBindingUtil.<ActivityLlResultokBinding>inflate(inflater, com.renvovik.trading.R.layout.activity_ll_resultok, root, attachToRoot, bindingComponent);
    }
    public static ActivityLlResultokBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLlResultokBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_ll_resultok, null, false), bindingComponent);
    }
    public static ActivityLlResultokBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLlResultokBinding bind(View view, DataBindingComponent bindingComponent) {
        // Binding fails with a RuntimeException unless the root view carries this layout's tag.
        if (!"layout/activity_ll_resultok_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLlResultokBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
