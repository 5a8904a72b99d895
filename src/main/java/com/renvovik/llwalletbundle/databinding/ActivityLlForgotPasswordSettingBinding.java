/*
 * Connects the forgot-password settings layout to an LLForgotPasswordSettingVM: it caches the
 * layout's views, shows seven observable view-model fields in them, writes edits from three
 * EditTexts back into the view model, and forwards text-change and click events to view-model
 * methods. A change arrives through onFieldChange or setVm, which only sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes those bits, refreshes just the views they
 * cover and re-registers listeners on the current observables. The constructor must map every view
 * and create the five callback objects before invalidateAll, because the first binding pass
 * installs those callbacks. Every method that touches mDirtyFlags does so inside
 * synchronized(this).
 */
package com.renvovik.llwalletbundle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Implementing both Listener interfaces lets each callback object built in the constructor forward
 * its event, tagged with its source id, to _internalCallbackOnClick or
 * _internalCallbackAfterTextChanged.
 */
public class ActivityLlForgotPasswordSettingBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener, android.databinding.generated.callback.AfterTextChanged.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for the 12 entries that mapBindings fills for this layout, indices 0 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The LinearLayout at index 1 (mboundView1) hosts the include_title layout, whose binding
        // lands at index 8 of the bindings array and is stored in mboundView11.
        sIncludes.setIncludes(1,
            new String[] {"include_title"},
            new int[] {8},
            new int[] {com.renvovik.llwalletbundle.R.layout.include_title});
        // These three label TextViews carry no binding expressions, so they are found by resource
        // id and placed at indices 9, 10 and 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renvovik.llwalletbundle.R.id.tv_bind_phone_identity, 9);
        sViewsWithIds.put(com.renvovik.llwalletbundle.R.id.tv_new_pay_password, 10);
        sViewsWithIds.put(com.renvovik.llwalletbundle.R.id.tv_new_pay_password_repeat, 11);
    }
    /**
     * The public view fields are exposed for the activity to use directly; the private ones below
     * are reached only by binding expressions.
     */
    public final android.widget.Button btnNext;
    public final android.widget.EditText etBindPhoneIdentity;
    public final android.widget.EditText etNewPayPassword;
    public final android.widget.EditText etNewPayPasswordRepeat;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final com.renvovik.commonlib.databinding.IncludeTitleBinding mboundView11;
    private final android.widget.TextView mboundView2;
    public final android.widget.TextView tvBindPhoneIdentity;
    public final android.widget.TextView tvIdentify;
    public final android.widget.TextView tvNewPayPassword;
    public final android.widget.TextView tvNewPayPasswordRepeat;
    /**
     * May be null until setVm runs, so every read of it in this class is null-checked first.
     */
    private com.renvovik.llwalletbundle.viewmodel.LLForgotPasswordSettingVM mVm;
    /**
     * Two-way binding for etBindPhoneIdentity, installed through setTextWatcher in the first
     * binding pass; if vm or its identityCode field is null, the edit is dropped and nothing is
     * written.
     */
    private android.databinding.InverseBindingListener etBindPhoneIdentityandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into vm.identityCode
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etBindPhoneIdentity);
            // vm.identityCode != null
            boolean vmIdentityCodeJavaLangObjectNull = false;
            // vm.identityCode.set(callbackArg_0)
            android.databinding.ObservableField<java.lang.String> vmIdentityCode = null;
            // vm
            com.renvovik.llwalletbundle.viewmodel.LLForgotPasswordSettingVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmIdentityCode = vm.identityCode;

                vmIdentityCodeJavaLangObjectNull = (vmIdentityCode) != (null);
                if (vmIdentityCodeJavaLangObjectNull) {




                    // Setting the observable makes it notify this binding, which sets dirty bit
                    // 0x40 through onChangeVmIdentityCode, and the next pass writes the same text
                    // back into the EditText.
                    vmIdentityCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way write-back as above, for etNewPayPassword into vm.newPassword; its change
     * notice sets dirty bit 0x10.
     */
    private android.databinding.InverseBindingListener etNewPayPasswordandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into vm.newPassword
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPayPassword);
            // vm.newPassword != null
            boolean vmNewPasswordJavaLangObjectNull = false;
            // vm
            com.renvovik.llwalletbundle.viewmodel.LLForgotPasswordSettingVM vm = mVm;
            // vm.newPassword.set(callbackArg_0)
            android.databinding.ObservableField<java.lang.String> vmNewPassword1 = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmNewPassword1 = vm.newPassword;

                vmNewPasswordJavaLangObjectNull = (vmNewPassword1) != (null);
                if (vmNewPasswordJavaLangObjectNull) {




                    vmNewPassword1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way write-back, for etNewPayPasswordRepeat into vm.passwordRepeat; its change
     * notice sets dirty bit 0x20.
     */
    private android.databinding.InverseBindingListener etNewPayPasswordRepeatandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into vm.passwordRepeat
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPayPasswordRepeat);
            // vm.passwordRepeat.set(callbackArg_0)
            android.databinding.ObservableField<java.lang.String> vmPasswordRepeat = null;
            // vm.passwordRepeat != null
            boolean vmPasswordRepeatJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.renvovik.llwalletbundle.viewmodel.LLForgotPasswordSettingVM vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPasswordRepeat = vm.passwordRepeat;

                vmPasswordRepeatJavaLangObjectNull = (vmPasswordRepeat) != (null);
                if (vmPasswordRepeatJavaLangObjectNull) {




                    vmPasswordRepeat.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityLlForgotPasswordSettingBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 7 is the count of observable slots, local field ids 0 to 6, that onFieldChange and
        // updateRegistration use.
        super(bindingComponent, root, 7);
        // Walks the root view tree and returns one slot per bound or id-listed view, with the
        // included title binding at slot 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnNext = (android.widget.Button) bindings[7];
        // Each bound view's tag is cleared once it has been mapped; the label views at 9 to 11 are
        // taken by id and keep their tags.
        this.btnNext.setTag(null);
        this.etBindPhoneIdentity = (android.widget.EditText) bindings[3];
        this.etBindPhoneIdentity.setTag(null);
        this.etNewPayPassword = (android.widget.EditText) bindings[5];
        this.etNewPayPassword.setTag(null);
        this.etNewPayPasswordRepeat = (android.widget.EditText) bindings[6];
        this.etNewPayPasswordRepeat.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.renvovik.commonlib.databinding.IncludeTitleBinding) bindings[8];
        // Registers the included title binding as a child, so hasPendingBindings and invalidateAll
        // reach it too.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvBindPhoneIdentity = (android.widget.TextView) bindings[9];
        this.tvIdentify = (android.widget.TextView) bindings[4];
        this.tvIdentify.setTag(null);
        this.tvNewPayPassword = (android.widget.TextView) bindings[10];
        this.tvNewPayPasswordRepeat = (android.widget.TextView) bindings[11];
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback221 = new android.databinding.generated.callback.AfterTextChanged(this, 4);
        mCallback222 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback218 = new android.databinding.generated.callback.AfterTextChanged(this, 1);
        mCallback220 = new android.databinding.generated.callback.AfterTextChanged(this, 3);
        mCallback219 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Must run after the callbacks are assigned, because the pass it schedules hands them to
        // setTextWatcher and setOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones initial value of mDirtyFlags is
                // replaced by the single full-rebind bit 0x100. That bit is part of every mask in
                // executeBindings, so all views refresh and the text watchers are installed.
                mDirtyFlags = 0x100L;
        }
        // The included title binding is invalidated as well, since executeBindings only runs its
        // pass and does not mark it dirty.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one not yet handled by a scheduled pass, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding also counts, even when this binding has no
        // dirty bits.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // 656 is the variable id this binding accepts for its view model; setVm sends the same
            // id to notifyPropertyChanged.
            if (656 == variableId) {
                setVm((com.renvovik.llwalletbundle.viewmodel.LLForgotPasswordSettingVM) variable);
            }
            else {
                // Any other id yields false, telling the caller this binding did not take the
                // variable.
                variableSet = false;
            }
            return variableSet;
    }

    public void setVm(com.renvovik.llwalletbundle.viewmodel.LLForgotPasswordSettingVM Vm) {
        // The reference is stored before the dirty bit is set, so a pass triggered by this call
        // already sees the new view model.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x80 is in every field mask (0x181 to 0x1c0), so a new view model re-reads all
            // seven fields and moves each listener registration onto the new model's observables.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    public com.renvovik.llwalletbundle.viewmodel.LLForgotPasswordSettingVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; each handler
        // returns true only after setting its bit, which tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBtnIdentityText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsIdentityClickabele((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmPhonenum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmIsCommitBtnCLickable((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmNewPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmPasswordRepeat((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmIdentityCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBtnIdentityText(android.databinding.ObservableField<java.lang.String> VmBtnIdentityText, int fieldId) {
        // fieldId 0 means the whole observable value changed; any other property id is ignored and
        // returns false. This slot's bit 0x1 drives the tvIdentify text.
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
    private boolean onChangeVmIsIdentityClickabele(android.databinding.ObservableBoolean VmIsIdentityClickabele, int fieldId) {
        // Slot 1: bit 0x2 drives the enabled state and click handling of tvIdentify.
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
    private boolean onChangeVmPhonenum(android.databinding.ObservableField<java.lang.String> VmPhonenum, int fieldId) {
        // Slot 2: bit 0x4 drives the text of mboundView2.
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
    private boolean onChangeVmIsCommitBtnCLickable(android.databinding.ObservableBoolean VmIsCommitBtnCLickable, int fieldId) {
        // Slot 3: bit 0x8 drives the enabled state and click handling of btnNext.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmNewPassword(android.databinding.ObservableField<java.lang.String> VmNewPassword, int fieldId) {
        // Slot 4: bit 0x10 drives the etNewPayPassword text.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmPasswordRepeat(android.databinding.ObservableField<java.lang.String> VmPasswordRepeat, int fieldId) {
        // Slot 5: bit 0x20 drives the etNewPayPasswordRepeat text.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIdentityCode(android.databinding.ObservableField<java.lang.String> VmIdentityCode, int fieldId) {
        // Slot 6: bit 0x40 drives the etBindPhoneIdentity text.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentVm
        com.renvovik.llwalletbundle.viewmodel.LLForgotPasswordSettingVM vm = mVm;
        // field vm.isCommitBtnCLickable
        boolean vmIsCommitBtnCLickable = false;
        // field vm.btnIdentityText
        java.lang.String vmBtnIdentityText = null;
        // field vm.newPassword
        java.lang.String vmNewPassword = null;
        // field vm.phonenum
        java.lang.String vmPhonenum = null;
        // field vm.passwordRepeat
        java.lang.String vmPasswordRepeat = null;
        // field vm.isIdentityClickabele
        boolean vmIsIdentityClickabele = false;
        // field vm.identityCode
        java.lang.String vmIdentityCode = null;

        // 0x1ff covers all nine bits: seven field slots, 0x80 for a new view model and 0x100 for a
        // full rebind.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is a field bit plus 0x80 and 0x100. For example, a change to
            // btnIdentityText alone leaves dirtyFlags at 0x1, and 0x1 & 0x181 is non-zero, so only
            // this block and the tvIdentify text update run.
            if ((dirtyFlags & 0x181L) != 0) {
                    android.databinding.ObservableField<java.lang.String> vmBtnIdentityTextField = null;

                    if (vm != null) {
                        // read vm.btnIdentityText
                        vmBtnIdentityTextField = vm.btnIdentityText;
                    }
                    // Moves slot 0's listener onto the current observable, dropping any older one;
                    // passing null when vm is null leaves the slot with no listener.
                    updateRegistration(0, vmBtnIdentityTextField);

                    if (vmBtnIdentityTextField != null) {
                        // When vm or the field is null the local keeps its default (null for text,
                        // false for the booleans), so the views are cleared or disabled instead of
                        // keeping stale values.
                        vmBtnIdentityText = vmBtnIdentityTextField.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    android.databinding.ObservableBoolean vmIsIdentityClickabeleField = null;

                    if (vm != null) {
                        // read vm.isIdentityClickabele
                        vmIsIdentityClickabeleField = vm.isIdentityClickabele;
                    }
                    updateRegistration(1, vmIsIdentityClickabeleField);

                    if (vmIsIdentityClickabeleField != null) {
                        vmIsIdentityClickabele = vmIsIdentityClickabeleField.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    android.databinding.ObservableField<java.lang.String> vmPhonenumField = null;

                    if (vm != null) {
                        // read vm.phonenum
                        vmPhonenumField = vm.phonenum;
                    }
                    updateRegistration(2, vmPhonenumField);

                    if (vmPhonenumField != null) {
                        vmPhonenum = vmPhonenumField.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    android.databinding.ObservableBoolean vmIsCommitBtnCLickableField = null;

                    if (vm != null) {
                        // read vm.isCommitBtnCLickable
                        vmIsCommitBtnCLickableField = vm.isCommitBtnCLickable;
                    }
                    updateRegistration(3, vmIsCommitBtnCLickableField);

                    if (vmIsCommitBtnCLickableField != null) {
                        vmIsCommitBtnCLickable = vmIsCommitBtnCLickableField.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    android.databinding.ObservableField<java.lang.String> vmNewPasswordField = null;

                    if (vm != null) {
                        // read vm.newPassword
                        vmNewPasswordField = vm.newPassword;
                    }
                    updateRegistration(4, vmNewPasswordField);

                    if (vmNewPasswordField != null) {
                        vmNewPassword = vmNewPasswordField.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    android.databinding.ObservableField<java.lang.String> vmPasswordRepeatField = null;

                    if (vm != null) {
                        // read vm.passwordRepeat
                        vmPasswordRepeatField = vm.passwordRepeat;
                    }
                    updateRegistration(5, vmPasswordRepeatField);

                    if (vmPasswordRepeatField != null) {
                        vmPasswordRepeat = vmPasswordRepeatField.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    android.databinding.ObservableField<java.lang.String> vmIdentityCodeField = null;

                    if (vm != null) {
                        // read vm.identityCode
                        vmIdentityCodeField = vm.identityCode;
                    }
                    updateRegistration(6, vmIdentityCodeField);

                    if (vmIdentityCodeField != null) {
                        vmIdentityCode = vmIdentityCodeField.get();
                    }
            }
        }
        // The same boolean enables btnNext and, through setOnClick, attaches mCallback222 and sets
        // whether the button is clickable; with no view model both end up false.
        if ((dirtyFlags & 0x188L) != 0) {

            this.btnNext.setEnabled(vmIsCommitBtnCLickable);
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnNext, mCallback222, vmIsCommitBtnCLickable);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etBindPhoneIdentity, vmIdentityCode);
        }
        // Watchers are attached only on a full rebind (0x100), not each time a field changes.
        if ((dirtyFlags & 0x100L) != 0) {

            // Each EditText gets two hooks: an after-text callback that forwards to
            // vm.afterTextChanged, and the inverse listener that writes the text back into the
            // matching view-model field.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBindPhoneIdentity, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback218
            , etBindPhoneIdentityandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPayPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback220
            , etNewPayPasswordandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPayPasswordRepeat, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)mCallback221
            , etNewPayPasswordRepeatandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPayPassword, vmNewPassword);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPayPasswordRepeat, vmPasswordRepeat);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmPhonenum);
        }
        // tvIdentify is enabled and made clickable from isIdentityClickabele, and its click goes
        // to mCallback219, source id 2.
        if ((dirtyFlags & 0x182L) != 0) {

            this.tvIdentify.setEnabled(vmIsIdentityClickabele);
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvIdentify, mCallback219, vmIsIdentityClickabele);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdentify, vmBtnIdentityText);
        }
        // The included title binding runs its own pass last, after this layout's views are
        // updated.
        executeBindingsOn(mboundView11);
    }
    /**
     * Sources 1, 3 and 4 all call the same vm.afterTextChanged with the edited Editable, so the
     * view model cannot tell from the call which field changed. Any other id, or a null vm, does
     * nothing.
     */
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // vm
        com.renvovik.llwalletbundle.viewmodel.LLForgotPasswordSettingVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.afterTextChanged(callbackArg_0);
                }
                break;
            }
            case 3: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.afterTextChanged(callbackArg_0);
                }
                break;
            }
            case 4: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.afterTextChanged(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Source 2, the tvIdentify click, goes to onSendIdentityCodeClick and source 5, the btnNext
     * click, goes to onCommitClick; with a null vm the click is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.renvovik.llwalletbundle.viewmodel.LLForgotPasswordSettingVM vm = mVm;



        switch(sourceId) {
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onSendIdentityCodeClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onCommitClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The five callback fields are final and assigned only in the constructor; executeBindings
     * passes them to the text-watcher and click adapters.
     */
    private final android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback218;
    private final android.view.View.OnClickListener mCallback222;
    private final android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback220;
    private final android.view.View.OnClickListener mCallback219;
    private final android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback221;

    /**
     * Inflates the layout using the default {@link DataBindingComponent}.
     *
     * @param inflater The LayoutInflater used to inflate the View
     * @param container The parent view to which the new View will be added
     * @param attachToParent Whether the new View should be added to the parent
     *                       View immediately
     * @return The ActivityLlForgotPasswordSettingBinding for the inflated View.
     */
    public static ActivityLlForgotPasswordSettingBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, container, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout.
     *
     * @param inflater The LayoutInflater used to inflate the View
     * @param container The parent view to which the new View will be added
     * @param attachToParent Whether the new View should be added to the parent
     *                       View immediately
     * @param bindingComponent Optional custom {@link DataBindingComponent} instance
     *                         for this View.
     * @return The ActivityLlForgotPasswordSettingBinding for the inflated View.
     */
    public static ActivityLlForgotPasswordSettingBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding for its root, attaching it
        // to container only when attachToParent is true.
        return (ActivityLlForgotPasswordSettingBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.renvovik.trading.R.layout.activity_ll_forgot_password_setting, container, attachToParent, bindingComponent);
      }

    /**
     * Inflates the layout using the default {@link DataBindingComponent}.
     *
     * @param inflater The LayoutInflater used to inflate the View
     * @return The ActivityLlForgotPasswordSettingBinding for the inflated View.
     */
    public static ActivityLlForgotPasswordSettingBinding inflate(LayoutInflater inflater) {
        // Delegates to the parentless form with the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
      }

    /**
     * Inflates the layout without a parent.
     *
     * @param inflater The LayoutInflater used to inflate the View
     * @param bindingComponent Optional custom {@link DataBindingComponent} instance
     *                         for this View.
     *
     * @return The ActivityLlForgotPasswordSettingBinding for the inflated View.
     */
    public static ActivityLlForgotPasswordSettingBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks and binds the result through
        // bind.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_ll_forgot_password_setting, null, false), bindingComponent);
      }

    /**
     * Binds to an already inflated View using the default {@link DataBindingComponent}.
     *
     * @param view The already inflated View to bind to.
     * @return The ActivityLlForgotPasswordSettingBinding for the inflated View.
     */

    public static ActivityLlForgotPasswordSettingBinding bind(android.view.View view) {
        // Delegates to the two-argument bind with the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
      }

    /**
     * Binds to an already inflated View.
     *
     * @param view The already inflated View to bind to.
     * @param bindingComponent Optional custom {@link DataBindingComponent} instance
     *                         for this View.
     *
     * @return The ActivityLlForgotPasswordSettingBinding for the inflated View.
     */

    public static ActivityLlForgotPasswordSettingBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is not merged so there is only a single root.
        if (!"layout/activity_ll_forgot_password_setting_0".equals(view.getTag())) {
            // A view without the expected layout tag, such as one from a different layout, is
            // rejected with a RuntimeException instead of being mapped wrongly.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding for the given view.
        return new ActivityLlForgotPasswordSettingBinding(bindingComponent, view);
    }
}
