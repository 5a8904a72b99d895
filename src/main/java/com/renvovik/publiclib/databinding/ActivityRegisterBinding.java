/*
 * Two-way binding between the registration layout and a RegisterSecondVM, centred on that VM's
 * registerUserInfo object. Four DrawableRightEditText fields show registerUserInfo's company name,
 * invite code, password and repeated password. Inverse listeners copy each edit back through the
 * matching setter. Three of the fields also forward their Editable to the VM's afterPasswordChange
 * through after-text callbacks. The complete button's enabled state follows isBtn_complete_state,
 * and its click is sent to the VM's btnCompleteClick. The state is shared through the mDirtyFlags
 * bitmask: setters and onFieldChange set bits under a lock, and executeBindings snapshots the
 * flags and updates only the views whose masks match.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.AfterTextChanged;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.publiclib.bean.lru.RegisterUserInfo;
import com.renvovik.publiclib.business.viewmodel.lru.RegisterSecondVM;

public class ActivityRegisterBinding extends ViewDataBinding implements AfterTextChanged.Listener  {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (index 0) includes include_title, stored in slot 6 of the seven-slot bindings
        // array.
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {6},
            new int[] {com.renvovik.publiclib.R.layout.include_title});
        // No views are looked up by id, so every view reference comes from tagged positions in the
        // layout.
        sViewsWithIds = null;
    }
    // views
    public final Button btnComplete;
    public final com.renvovik.commonlib.view.DrawableRightEditText dretCompanyName;
    public final com.renvovik.commonlib.view.DrawableRightEditText dretInviteCode;
    public final com.renvovik.commonlib.view.DrawableRightEditText dretPassword;
    public final com.renvovik.commonlib.view.DrawableRightEditText dretRepeatPassword;
    // variables
    private RegisterSecondVM mRegisterSecondVM;
    /**
     * Public binding of the included title layout, invalidated, polled and executed together with
     * this binding.
     */
    public final IncludeTitleBinding includeTitle;
    private final LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mRegisterSecondVMBtnCompleteClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener dretCompanyNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the company-name text changes. It copies the text into vm.registerUserInfo
        // through setCompanyname, and does nothing if either the VM or its user info is null.
        // Together with the setText call in executeBindings, this makes the field two-way.
        @Override
        public void onChange() {
            // Inverse of vm.registerUserInfo.companyname
            //         is vm.registerUserInfo.setCompanyname((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(dretCompanyName);
            // vm
            RegisterSecondVM vm = mRegisterSecondVM;
            // vm.registerUserInfo
            RegisterUserInfo vmRegisterUserInfo = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.registerUserInfo != null
            boolean vmRegisterUserInfoJavaLangObjectNull = false;



            // Both null checks are needed because a VM can be present before its registerUserInfo
            // is assigned.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmRegisterUserInfo = vm.registerUserInfo;

                vmRegisterUserInfoJavaLangObjectNull = (vmRegisterUserInfo) != (null);
                if (vmRegisterUserInfoJavaLangObjectNull) {




                    vmRegisterUserInfo.setCompanyname(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener dretInviteCodeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies edits in the invite-code field into registerUserInfo.setInvitecode, doing nothing
        // if the VM or its user info is null.
        @Override
        public void onChange() {
            // Inverse of vm.registerUserInfo.invitecode
            //         is vm.registerUserInfo.setInvitecode((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(dretInviteCode);
            // vm.registerUserInfo != null
            boolean vmRegisterUserInfoJavaLangObjectNull = false;
            // vm
            RegisterSecondVM vm = mRegisterSecondVM;
            // vm.registerUserInfo
            RegisterUserInfo vmRegisterUserInfo = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmRegisterUserInfo = vm.registerUserInfo;

                vmRegisterUserInfoJavaLangObjectNull = (vmRegisterUserInfo) != (null);
                if (vmRegisterUserInfoJavaLangObjectNull) {




                    vmRegisterUserInfo.setInvitecode(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener dretPasswordandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies edits in the password field into registerUserInfo.setPassword, with the same null
        // guards as the other text listeners.
        @Override
        public void onChange() {
            // Inverse of vm.registerUserInfo.password
            //         is vm.registerUserInfo.setPassword((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(dretPassword);
            // vm.registerUserInfo != null
            boolean vmRegisterUserInfoJavaLangObjectNull = false;
            // vm.registerUserInfo
            RegisterUserInfo vmRegisterUserInfo = null;
            // vm
            RegisterSecondVM vm = mRegisterSecondVM;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmRegisterUserInfo = vm.registerUserInfo;

                vmRegisterUserInfoJavaLangObjectNull = (vmRegisterUserInfo) != (null);
                if (vmRegisterUserInfoJavaLangObjectNull) {




                    vmRegisterUserInfo.setPassword(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener dretRepeatPasswordandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies edits in the repeat-password field into registerUserInfo.setRepeatpassword, doing
        // nothing if the VM or its user info is null.
        @Override
        public void onChange() {
            // Inverse of vm.registerUserInfo.repeatpassword
            //         is vm.registerUserInfo.setRepeatpassword((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(dretRepeatPassword);
            // vm.registerUserInfo != null
            boolean vmRegisterUserInfoJavaLangObjectNull = false;
            // vm.registerUserInfo
            RegisterUserInfo vmRegisterUserInfo = null;
            // vm
            RegisterSecondVM vm = mRegisterSecondVM;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmRegisterUserInfo = vm.registerUserInfo;

                vmRegisterUserInfoJavaLangObjectNull = (vmRegisterUserInfo) != (null);
                if (vmRegisterUserInfoJavaLangObjectNull) {




                    vmRegisterUserInfo.setRepeatpassword(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // runtime
    private long mDirtyFlags = -1;

    public ActivityRegisterBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots are reserved. executeBindings registers registerUserInfo on local
        // id 1, and onFieldChange also handles id 0 as the title binding.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Slot numbers follow the layout's tags: the password fields are 1 and 2, the company name
        // and invite code are 3 and 4, and the button is 5.
        this.btnComplete = (Button) bindings[5];
        this.btnComplete.setTag(null);
        this.dretCompanyName = (com.renvovik.commonlib.view.DrawableRightEditText) bindings[3];
        this.dretCompanyName.setTag(null);
        this.dretInviteCode = (com.renvovik.commonlib.view.DrawableRightEditText) bindings[4];
        this.dretInviteCode.setTag(null);
        this.dretPassword = (com.renvovik.commonlib.view.DrawableRightEditText) bindings[1];
        this.dretPassword.setTag(null);
        this.dretRepeatPassword = (com.renvovik.commonlib.view.DrawableRightEditText) bindings[2];
        this.dretRepeatPassword.setTag(null);
        this.includeTitle = (IncludeTitleBinding) bindings[6];
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback209 = new AfterTextChanged(this, 3);
        mCallback207 = new AfterTextChanged(this, 1);
        mCallback208 = new AfterTextChanged(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit, and it is the only bit that makes executeBindings
                // attach the text watchers. The constructor calls this method, so the watchers are
                // attached on the first pass.
                mDirtyFlags = 0x100L;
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
        // The work is unfinished while the included title still has pending bindings.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 524 is the registerSecondVM layout variable; unknown ids return false so the caller
        // can try elsewhere.
        switch(variableId) {
            // registerSecondVM
            case 524 :
                setRegisterSecondVM((RegisterSecondVM) variable);
                return true;
        }
        return false;
    }

    /**
     * Sets bit 0x4, which lies in every refresh mask. The next pass therefore rereads all
     * user-info values and rebuilds the click listener, but does not re-add the text watchers.
     */
    public void setRegisterSecondVM(RegisterSecondVM RegisterSecondVM) {
        this.mRegisterSecondVM = RegisterSecondVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(524);
        super.requestRebind();
    }
    public RegisterSecondVM getRegisterSecondVM() {
        return mRegisterSecondVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((IncludeTitleBinding) object, fieldId);
            // Local id 1 is the registerUserInfo object registered in executeBindings.
            case 1 :
                return onChangeRegisterSecondVMRegisterUserInfo((RegisterUserInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(IncludeTitleBinding IncludeTitle, int fieldId) {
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
    private boolean onChangeRegisterSecondVMRegisterUserInfo(RegisterUserInfo RegisterSecondVMRegisterUserInfo, int fieldId) {
        // Each notified property maps to its own bit: 0x20 company name, 0x40 invite code, 0x8
        // password, 0x10 repeated password, 0x80 button state. Field id 0, a whole-object change,
        // sets 0x2, which every user-info mask includes.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // companyname
            case 133: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // invitecode
            case 277: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // password
            case 438: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // repeatpassword
            case 533: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // btn_complete_state
            case 67: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so notifications that arrive
        // mid-pass set new bits and trigger a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        java.lang.String registerSecondVMRegisterUserInfoPassword = null;
        com.renvovik.publiclib.bean.lru.RegisterUserInfo registerSecondVMRegisterUserInfo = null;
        java.lang.String registerSecondVMRegisterUserInfoRepeatpassword = null;
        com.renvovik.publiclib.business.viewmodel.lru.RegisterSecondVM registerSecondVM = mRegisterSecondVM;
        java.lang.String registerSecondVMRegisterUserInfoCompanyname = null;
        boolean registerSecondVMRegisterUserInfoBtnCompleteState = false;
        java.lang.String registerSecondVMRegisterUserInfoInvitecode = null;

        // Any bit except 0x1 leads to a fresh read of registerUserInfo. The sub-masks below then
        // decide which individual values are fetched.
        if ((dirtyFlags & 0x7feL) != 0) {


                if (registerSecondVM != null) {
                    // read vm.registerUserInfo
                    registerSecondVMRegisterUserInfo = registerSecondVM.registerUserInfo;
                }
                // Observes the current registerUserInfo on slot 1, so its property notifications
                // come back through onFieldChange.
                updateRegistration(1, registerSecondVMRegisterUserInfo);


                // 0x10e = 0x100 | 0x8 | 0x4 | 0x2. The password is reread on a full refresh, a
                // password change, a new VM or a whole-object change. The masks below follow the
                // same pattern, each with its own property bit.
                if ((dirtyFlags & 0x10eL) != 0) {

                        if (registerSecondVMRegisterUserInfo != null) {
                            // read vm.registerUserInfo.password
                            registerSecondVMRegisterUserInfoPassword = registerSecondVMRegisterUserInfo.getPassword();
                        }
                }
                if ((dirtyFlags & 0x116L) != 0) {

                        if (registerSecondVMRegisterUserInfo != null) {
                            // read vm.registerUserInfo.repeatpassword
                            registerSecondVMRegisterUserInfoRepeatpassword = registerSecondVMRegisterUserInfo.getRepeatpassword();
                        }
                }
                if ((dirtyFlags & 0x126L) != 0) {

                        if (registerSecondVMRegisterUserInfo != null) {
                            // read vm.registerUserInfo.companyname
                            registerSecondVMRegisterUserInfoCompanyname = registerSecondVMRegisterUserInfo.getCompanyname();
                        }
                }
                // 0x186 combines the button-state bit 0x80 with 0x100, 0x4 and 0x2. If the user
                // info is missing, the state stays false and the button is disabled.
                if ((dirtyFlags & 0x186L) != 0) {

                        if (registerSecondVMRegisterUserInfo != null) {
                            // read vm.registerUserInfo.btn_complete_state
                            registerSecondVMRegisterUserInfoBtnCompleteState = registerSecondVMRegisterUserInfo.isBtn_complete_state();
                        }
                }
                if ((dirtyFlags & 0x146L) != 0) {

                        if (registerSecondVMRegisterUserInfo != null) {
                            // read vm.registerUserInfo.invitecode
                            registerSecondVMRegisterUserInfoInvitecode = registerSecondVMRegisterUserInfo.getInvitecode();
                        }
                }
        }
        // 0x104 limits listener work to a full refresh or a new VM, because the click target
        // depends only on the VM.
        if ((dirtyFlags & 0x104L) != 0) {



                if (registerSecondVM != null) {
                    // A single listener object is reused and retargeted. setValue returns null for
                    // a null VM, which clears the button's click listener.
                    androidViewViewOnClickListener = (((mRegisterSecondVMBtnCompleteClickAndroidViewViewOnClickListener == null) ? (mRegisterSecondVMBtnCompleteClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mRegisterSecondVMBtnCompleteClickAndroidViewViewOnClickListener).setValue(registerSecondVM));
                }
                else {
                    androidViewViewOnClickListener = null;
                }
        }
        if ((dirtyFlags & 0x186L) != 0) {

            // Example: when registerUserInfo notifies property 67, only 0x80 is set, so 0x80 &
            // 0x186 is nonzero and just the enabled state is updated.
            this.btnComplete.setEnabled(registerSecondVMRegisterUserInfoBtnCompleteState);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            this.btnComplete.setOnClickListener(androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x126L) != 0) {

            TextViewBindingAdapter.setText(this.dretCompanyName, registerSecondVMRegisterUserInfoCompanyname);
        }
        // Text watchers are attached only on a full refresh, so replacing the VM reuses them. They
        // read mRegisterSecondVM each time they fire, so a replaced VM is used without
        // re-attaching them.
        if ((dirtyFlags & 0x100L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.dretCompanyName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback209, dretCompanyNameandroidTextAttrChanged);
            // The invite-code field has no after-text callback, only the inverse listener that
            // writes back its value.
            TextViewBindingAdapter.setTextWatcher(this.dretInviteCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dretInviteCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.dretPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback207, dretPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.dretRepeatPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback208, dretRepeatPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x146L) != 0) {

            TextViewBindingAdapter.setText(this.dretInviteCode, registerSecondVMRegisterUserInfoInvitecode);
        }
        // When the password changes, the new text is written back into the password field (bit
        // 0x8, mask 0x10e) on the next pass.
        if ((dirtyFlags & 0x10eL) != 0) {

            TextViewBindingAdapter.setText(this.dretPassword, registerSecondVMRegisterUserInfoPassword);
        }
        if ((dirtyFlags & 0x116L) != 0) {

            TextViewBindingAdapter.setText(this.dretRepeatPassword, registerSecondVMRegisterUserInfoRepeatpassword);
        }
        // Title bindings run last, after this layout's own views are updated.
        executeBindingsOn(includeTitle);
    }
    // Listener Stub Implementations
    private final TextViewBindingAdapter.AfterTextChanged mCallback209;
    private final TextViewBindingAdapter.AfterTextChanged mCallback207;
    private final TextViewBindingAdapter.AfterTextChanged mCallback208;
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private RegisterSecondVM value;
        /**
         * Returning null for a null VM lets the caller pass the result straight to
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(RegisterSecondVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Called only after setValue has attached a non-null VM.
            this.value.btnCompleteClick(arg0);
        }
    }

    /**
     * Dispatches after-text events by the source id given in the constructor. Each of the three
     * cases passes the Editable to vm.afterPasswordChange, and none of them does anything while no
     * VM is set.
     */
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId, Editable callbackArg_0) {
        switch(sourceId) {
        // Source 3 is the company-name field's callback.
        case 3: {
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            RegisterSecondVM vm = mRegisterSecondVM;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {



                vm.afterPasswordChange(callbackArg_0);
            }
            break;
        }
        // Source 1 is the password field's callback.
        case 1: {
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            RegisterSecondVM vm = mRegisterSecondVM;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {



                vm.afterPasswordChange(callbackArg_0);
            }
            break;
        }
        // Source 2 is the repeat-password field's callback.
        case 2: {
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            RegisterSecondVM vm = mRegisterSecondVM;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {



                vm.afterPasswordChange(callbackArg_0);
            }
            break;
        }
        }
    }

    /**
     * Inflates through DataBindingUtil, which creates this binding for the inflated root.
     */
    public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityRegisterBinding) DataBindingUtil.inflate(inflater, com.renvovik.market.R.layout.activity_register, root, attachToRoot, bindingComponent);
    }
    public static ActivityRegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegisterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then validates and binds the resulting root through bind.
        return bind(inflater.inflate(com.renvovik.market.R.layout.activity_register, null, false), bindingComponent);
    }
    public static ActivityRegisterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegisterBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged as the activity_register root is accepted; anything else throws a
        // RuntimeException.
        if (!"layout/activity_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterBinding(bindingComponent, view);
    }
}
