/*
 * Binds a password-setting screen to an LLPasswordSettingVM. Two EditTexts stay in two-way sync
 * with the view model's password and repeatpassword fields, and each text change is also passed to
 * afterTextChange. The Next button's enabled state and click handler follow btnnextclickable and
 * onNext. Updates travel through the mDirtyFlags bitmask: setVm and the observable-change
 * callbacks set bits and request a rebind, and executeBindings takes and clears the mask under the
 * lock and touches only views whose bits are set. The included title layout is a nested binding
 * that is invalidated, checked for pending work and rebound together with this one.
 */
package com.renvovik.llwalletbundle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.llwalletbundle.viewmodel.LLPasswordSettingVM;

/**
 * Implementing AfterTextChanged.Listener lets the two text-watcher callbacks created in the
 * constructor route back into this binding, tagged with source ids 1 and 2.
 */
public class ActivityLlPasswordSettingBinding extends ViewDataBinding implements android.databinding.generated.callback.AfterTextChanged.Listener {
    /**
     * Root slot 0 includes include_title, whose binding is placed in slot 4 of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button btnNext;
    public final EditText dretCompanyAddr;
    public final EditText dretPassword;
    private final IncludeTitleBinding mboundView0;
    private final LinearLayout mboundView01;
    private LLPasswordSettingVM mVm;
    private OnClickListenerImpl mVmOnNextAndroidViewViewOnClickListener;
    private android.databinding.InverseBindingListener dretCompanyAddrandroidTextAttrChanged;
    private android.databinding.InverseBindingListener dretPasswordandroidTextAttrChanged;
    /**
     * Bits 0x1, 0x2 and 0x4 mark the three observable fields, 0x8 marks a new vm, and 0x10 marks a
     * full invalidate; the flag mapping at the end of the class lists them.
     */
    private long mDirtyFlags;
    private final TextViewBindingAdapter.AfterTextChanged mCallback188;
    private final TextViewBindingAdapter.AfterTextChanged mCallback189;
    static {
        // Five slots in all: 0 root LinearLayout, 1 dretPassword, 2 dretCompanyAddr, 3 btnNext, 4
        // the included title binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"include_title"},
                new int[] {4},
                new int[] {com.renvovik.llwalletbundle.R.layout.include_title});
        sViewsWithIds = null;
    }
    public ActivityLlPasswordSettingBinding(DataBindingComponent bindingComponent, View root) {
        // Three observables are tracked, under local ids 0 to 2, matching the updateRegistration
        // calls and the cases in onFieldChange.
        super(bindingComponent, root, 3);
        // Reads the EditText's current text and writes it into vm.repeatpassword; if vm or the
        // field is null the edit stays only in the view. The set fires onChangeVmRepeatpassword,
        // which marks 0x4 so the text is applied back on the next pass.
        this.dretCompanyAddrandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of LLPasswordSettingVM.repeatpassword.get()
                //         is LLPasswordSettingVM.repeatpassword.set((String) value)
                java.lang.String repeatPasswordVmRepeatpasswordGet = TextViewBindingAdapter.getTextString(dretCompanyAddr);
                // localize variables for thread safety
                // LLPasswordSettingVM
                com.renvovik.llwalletbundle.viewmodel.LLPasswordSettingVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // LLPasswordSettingVM.repeatpassword
                    android.databinding.ObservableField<java.lang.String> vmRepeatpassword = vm.repeatpassword;
                    if (vmRepeatpassword != null) {
                        vmRepeatpassword.set(repeatPasswordVmRepeatpasswordGet);
                    }
                }
            }
        };
        // Same round trip as the listener above, but from dretPassword into vm.password, which
        // comes back as bit 0x2.
        this.dretPasswordandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of LLPasswordSettingVM.password.get()
                //         is LLPasswordSettingVM.password.set((String) value)
                java.lang.String passwordVmPasswordGet = TextViewBindingAdapter.getTextString(dretPassword);
                // localize variables for thread safety
                // LLPasswordSettingVM
                com.renvovik.llwalletbundle.viewmodel.LLPasswordSettingVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // LLPasswordSettingVM.password
                    android.databinding.ObservableField<java.lang.String> vmPassword = vm.password;
                    if (vmPassword != null) {
                        vmPassword.set(passwordVmPasswordGet);
                    }
                }
            }
        };
        // Marks every bit dirty until invalidateAll below replaces the mask.
        this.mDirtyFlags = -1L;
        // mapBindings finds the tagged views and fills the five slots; each tag is then cleared
        // with setTag(null) because it is needed only for this lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnNext = ((Button) bindings[3]);
        this.btnNext.setTag(null);
        this.dretCompanyAddr = ((EditText) bindings[2]);
        this.dretCompanyAddr.setTag(null);
        this.dretPassword = ((EditText) bindings[1]);
        this.dretPassword.setTag(null);
        this.mboundView0 = ((IncludeTitleBinding) bindings[4]);
        // Registering the include as a contained binding ties its lifecycle to this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = ((LinearLayout) bindings[0]);
        this.mboundView01.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback188 = new android.databinding.generated.callback.AfterTextChanged(this, 1);
        this.mCallback189 = new android.databinding.generated.callback.AfterTextChanged(this, 2);
        // Schedules the first full bind so the views are populated before any vm change arrives.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, and every mask tested in executeBindings includes it, so a
                // full invalidate refreshes all views and reinstalls the text watchers.
                mDirtyFlags = 0x10L;
        }
        // The nested title binding is invalidated too, so it redraws in the same pass.
        this.mboundView0.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when any local bit is set or when the nested title binding
            // still has pending work.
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
        // Id 656 is the only variable this binding accepts; any other id returns false.
        boolean variableSet = true;
        switch(variableId) {
            case 656 :
                setVm((com.renvovik.llwalletbundle.viewmodel.LLPasswordSettingVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
    public void setVm(LLPasswordSettingVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Each of the three field masks in executeBindings includes 0x8, so a new view model
            // causes all three fields to be read again and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    public LLPasswordSettingVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 btnnextclickable, 1 password, 2
        // repeatpassword.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBtnnextclickable((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmRepeatpassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBtnnextclickable(android.databinding.ObservableBoolean VmBtnnextclickable, int fieldId) {
        // Only fieldId 0, a change to the whole observable value, marks the flag; any other id
        // returns false and changes nothing.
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
    private boolean onChangeVmPassword(android.databinding.ObservableField<java.lang.String> VmPassword, int fieldId) {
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
    private boolean onChangeVmRepeatpassword(android.databinding.ObservableField<java.lang.String> VmRepeatpassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
            // Taking and clearing the mask under the lock means a change that arrives during this
            // pass sets a fresh bit and is handled by the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // LLPasswordSettingVM.password.get()
        java.lang.String vmPasswordGet = null;
        // LLPasswordSettingVM.btnnextclickable.get()
        boolean vmBtnnextclickableGet = false;
        // LLPasswordSettingVM.password
        android.databinding.ObservableField<java.lang.String> vmPassword = null;
        // vm
        com.renvovik.llwalletbundle.viewmodel.LLPasswordSettingVM vm = mVm;
        // LLPasswordSettingVM.repeatpassword.get()
        java.lang.String vmRepeatpasswordGet = null;
        // LLPasswordSettingVM.btnnextclickable
        android.databinding.ObservableBoolean vmBtnnextclickable = null;
        // LLPasswordSettingVM.repeatpassword
        android.databinding.ObservableField<java.lang.String> vmRepeatpassword = null;

        OnClickListenerImpl vmOnNextAndroidViewViewOnClickListener = null;

        // 0x1f is the union of all five bits, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 = 0x1 | 0x8 | 0x10. For example, if only the password changed the mask is
                // 0x2, 0x2 & 0x19 is 0, and the button is left untouched.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (vm != null) {
                            // read vm.btnnextclickable
                            vmBtnnextclickable = vm.btnnextclickable;
                            // read vm::onNext(android.view.View)
                            vmOnNextAndroidViewViewOnClickListener = (mVmOnNextAndroidViewViewOnClickListener == null) ? (mVmOnNextAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnNextAndroidViewViewOnClickListener;
                            mVmOnNextAndroidViewViewOnClickListener.setVm5(vm);
                        }

                        // Registers for changes on the current observable and drops the previous
                        // one; a null argument only unregisters.
                        updateRegistration(0, vmBtnnextclickable);


                        if (vmBtnnextclickable != null) {
                            // read LLPasswordSettingVM.btnnextclickable.get()
                            vmBtnnextclickableGet = vmBtnnextclickable.get();
                        }
                }
                // 0x1a = 0x2 | 0x8 | 0x10: password text is re-read on its own change, on a new vm
                // or on a full invalidate.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (vm != null) {
                            // read vm.password
                            vmPassword = vm.password;
                        }

                        updateRegistration(1, vmPassword);


                        if (vmPassword != null) {
                            // read LLPasswordSettingVM.password.get()
                            vmPasswordGet = vmPassword.get();
                        }
                }
                // 0x1c = 0x4 | 0x8 | 0x10, the same rule for repeatpassword.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (vm != null) {
                            // read vm.repeatpassword
                            vmRepeatpassword = vm.repeatpassword;
                        }

                        updateRegistration(2, vmRepeatpassword);


                        if (vmRepeatpassword != null) {
                            // read LLPasswordSettingVM.repeatpassword.get()
                            vmRepeatpasswordGet = vmRepeatpassword.get();
                        }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.btnNext.setEnabled(vmBtnnextclickableGet);
            // The adapter sets the click listener and sets the button's clickable state to the
            // same boolean that controls enabled.
            ViewBindingAdapter.setOnClick(this.btnNext, vmOnNextAndroidViewViewOnClickListener, vmBtnnextclickableGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The text adapter skips views whose content already matches, which stops the inverse
            // listener from echoing the same text back in a loop.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dretCompanyAddr, vmRepeatpasswordGet);
        }
        // Watchers are installed only on a full invalidate because they read mVm when they fire
        // and do not depend on which vm is bound.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dretCompanyAddr, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, this.mCallback189, dretCompanyAddrandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dretPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, this.mCallback188, dretPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dretPassword, vmPasswordGet);
        }
        // Runs any pending bindings of the included title after this layout's own views are
        // updated.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.renvovik.llwalletbundle.viewmodel.LLPasswordSettingVM vm = mVm;



        // Both sources forward the same Editable to vm.afterTextChange; when no vm is set the
        // event is dropped.
        switch(sourceId) {
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.afterTextChange(callbackArg_0);
                }
                break;
            }
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.afterTextChange(callbackArg_0);
                }
                break;
            }
        }
    }
    // listener impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renvovik.llwalletbundle.viewmodel.LLPasswordSettingVM vm;
        /**
         * Stores the target vm and returns this for a non-null vm, or null otherwise.
         */
        public OnClickListenerImpl setVm5(com.renvovik.llwalletbundle.viewmodel.LLPasswordSettingVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onNext on whatever vm setVm5 last stored.
            vm.onNext(arg0);
        }
    }
    /**
     * The inflate overloads without a component use DataBindingUtil's default component.
     */
    public static ActivityLlPasswordSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLlPasswordSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The layout resource comes from the com.renvovik.trading R class.
        return (ActivityLlPasswordSettingBinding)DataBindingUtil.<ActivityLlPasswordSettingBinding>inflate(inflater, com.renvovik.trading.R.layout.activity_ll_password_setting, root, attachToRoot, bindingComponent);
    }
    public static ActivityLlPasswordSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLlPasswordSettingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and then passed through bind, so the tag check
        // below applies.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_ll_password_setting, null, false), bindingComponent);
    }
    public static ActivityLlPasswordSettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLlPasswordSettingBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view inflated from any other layout causes a
        // RuntimeException naming the tag it found.
        if (!"layout/activity_ll_password_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLlPasswordSettingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm.btnnextclickable
        flag 1 (0x2L): vm.password
        flag 2 (0x4L): vm.repeatpassword
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
