/*
 * Binds a password-change screen to a SafeCodeChangeVM; the screen has three password inputs, a
 * confirm button, a clickable text view and an included title layout. Data flows both ways:
 * executeBindings copies the VM's observable strings into the inputs and its Boolean into the
 * button's enabled state, and inverse listeners copy typed text back into those fields. Changes
 * reach executeBindings through mDirtyFlags, a bit set guarded by synchronized(this). setVm,
 * invalidateAll and the onChange handlers set its bits, and executeBindings clears them. Clicks
 * and after-text events are routed by numeric source id to VM methods, and each of these paths
 * does nothing while no VM is set.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.AfterTextChanged;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivitySafeCodeChangeBinding extends ViewDataBinding implements AfterTextChanged.Listener, OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes one included layout: the include_title layout sits inside the root (binding
        // index 0), and its binding lands at index 7 of the eight-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {7},
            new int[] {com.renvovik.publiclib.R.layout.include_title});
        // No views are looked up by id alone, so mapBindings gets no id table.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.Button btn;
    /**
     * Each password input is both a target of setText and a source for its inverse listener and
     * its after-text callback.
     */
    public final com.renvovik.commonlib.view.DrawableRightEditText dretConfirmPassword;
    public final com.renvovik.commonlib.view.DrawableRightEditText dretNewPassword;
    public final com.renvovik.commonlib.view.DrawableRightEditText dretOldPassword;
    /**
     * Binding of the included title layout; invalidateAll, hasPendingBindings and executeBindings
     * all forward to it, so the title refreshes together with this screen.
     */
    private final com.renvovik.commonlib.databinding.IncludeTitleBinding titleBinding;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    /**
     * Text view whose click reaches the VM's onForgetPasswordClick through mCallback4 (source id
     * 5).
     */
    private final android.widget.TextView mboundView6;
    // variables
    private com.renvovik.publiclib.business.viewmodel.setting.SafeCodeChangeVM mVm;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Field names and source ids differ: mCallback5 carries id 4 (the button, onCompleteClick) and
     * mCallback4 carries id 5 (mboundView6, onForgetPasswordClick).
     */
    private final android.view.View.OnClickListener mCallback4;
    /**
     * The after-text callbacks carry ids 2 (new), 3 (confirm) and 1 (old), and
     * _internalCallbackAfterTextChanged dispatches on these ids.
     */
    private final android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback6;
    private final android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback7;
    private final android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback3;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener dretConfirmPasswordandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the user edits the confirm input. It reads the input's current text and stores
        // it in vm.repeatnewpassword, doing nothing when the VM or that field is null. The set
        // fires onFieldChange for slot 1, which marks bit 0x2, so the next pass writes the value
        // back to the same view.
        @Override
        public void onChange() {
            // Inverse of vm.repeatnewpassword.get()
            //         is vm.repeatnewpassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(dretConfirmPassword);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.repeatnewpassword
            android.databinding.ObservableField<java.lang.String> vmRepeatnewpassword = null;
            // vm
            com.renvovik.publiclib.business.viewmodel.setting.SafeCodeChangeVM vm = mVm;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmRepeatnewpassword = vm.repeatnewpassword;
                // vm.repeatnewpassword != null
                boolean vmRepeatnewpasswordJavaLangObjectNull = false;
                vmRepeatnewpasswordJavaLangObjectNull = (vmRepeatnewpassword) != (null);
                if (vmRepeatnewpasswordJavaLangObjectNull) {
                    vmRepeatnewpassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener dretNewPasswordandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern for the new-password input and vm.newpassword; the write dirties bit 0x8
        // through slot 3.
        @Override
        public void onChange() {
            // Inverse of vm.newpassword.get()
            //         is vm.newpassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(dretNewPassword);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.newpassword != null
            boolean vmNewpasswordJavaLangObjectNull = false;
            // vm.newpassword
            android.databinding.ObservableField<java.lang.String> vmNewpassword = null;
            // vm
            com.renvovik.publiclib.business.viewmodel.setting.SafeCodeChangeVM vm = mVm;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmNewpassword = vm.newpassword;
                // vm.newpassword != null
                vmNewpasswordJavaLangObjectNull = (vmNewpassword) != (null);
                if (vmNewpasswordJavaLangObjectNull) {
                    vmNewpassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener dretOldPasswordandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern for the old-password input and vm.orginpassword; the write dirties bit 0x4
        // through slot 2.
        @Override
        public void onChange() {
            // Inverse of vm.orginpassword.get()
            //         is vm.orginpassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(dretOldPassword);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.orginpassword
            android.databinding.ObservableField<java.lang.String> vmOrginpassword = null;
            // vm
            com.renvovik.publiclib.business.viewmodel.setting.SafeCodeChangeVM vm = mVm;
            // vm.orginpassword != null
            boolean vmOrginpasswordJavaLangObjectNull = false;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmOrginpassword = vm.orginpassword;
                // vm.orginpassword != null
                vmOrginpasswordJavaLangObjectNull = (vmOrginpassword) != (null);
                if (vmOrginpasswordJavaLangObjectNull) {
                    vmOrginpassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivitySafeCodeChangeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable slots this binding listens to, matching
        // updateRegistration ids 0 to 3 and the localFieldId cases in onFieldChange.
        super(bindingComponent, root, 4);
        // Walks the view tree and fills an eight-element array by binding position: 0 and 1 hold
        // the layouts, 2 to 4 the inputs, 5 the button, 6 the text view and 7 the included title
        // binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btn = (android.widget.Button) bindings[5];
        // Clears the binding tag that mapBindings used to find the view, as is done for each bound
        // view below.
        this.btn.setTag(null);
        this.dretConfirmPassword = (com.renvovik.commonlib.view.DrawableRightEditText) bindings[4];
        this.dretConfirmPassword.setTag(null);
        this.dretNewPassword = (com.renvovik.commonlib.view.DrawableRightEditText) bindings[3];
        this.dretNewPassword.setTag(null);
        this.dretOldPassword = (com.renvovik.commonlib.view.DrawableRightEditText) bindings[2];
        this.dretOldPassword.setTag(null);
        this.titleBinding = (com.renvovik.commonlib.databinding.IncludeTitleBinding) bindings[7];
        setContainedBinding(this.titleBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 4);
        mCallback4 = new OnClickListener(this, 5);
        mCallback6 = new AfterTextChanged(this, 2);
        mCallback7 = new AfterTextChanged(this, 3);
        mCallback3 = new AfterTextChanged(this, 1);
        // Replaces the all-ones initial mDirtyFlags with 0x20 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 5 (0x20), which is part of every mask in executeBindings (0x31,
                // 0x32, 0x34, 0x38), so all values are re-read and the listeners reattached. Plain
                // assignment drops any other pending bits, which this bit already covers.
                mDirtyFlags = 0x20L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if any own bit is set or if the included title still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 656 is the same id that setVm passes to notifyPropertyChanged; any other id leaves
            // state untouched and returns false.
            if (656 == variableId) {
                setVm((com.renvovik.publiclib.business.viewmodel.setting.SafeCodeChangeVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setVm(com.renvovik.publiclib.business.viewmodel.setting.SafeCodeChangeVM Vm) {
        // The VM is stored before the flag update. Bit 0x10 appears in all four field masks, so
        // the next pass re-reads every field of the new VM and moves the listener registrations to
        // it.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(656);
        // Schedules executeBindings rather than running it inline.
        super.requestRebind();
    }
    public com.renvovik.publiclib.business.viewmodel.setting.SafeCodeChangeVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is
        // isCompleteButtonEnable, 1 repeatnewpassword, 2 orginpassword and 3 newpassword. Unknown
        // slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsCompleteButtonEnable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmRepeatnewpassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmOrginpassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmNewpassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsCompleteButtonEnable(android.databinding.ObservableField<java.lang.Boolean> VmIsCompleteButtonEnable, int fieldId) {
        // Only fieldId 0, the id ObservableField reports on set, dirties bit 0x1; any other id
        // returns false and triggers no rebind. The three handlers below follow the same rule with
        // bits 0x2, 0x4 and 0x8.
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
    private boolean onChangeVmRepeatnewpassword(android.databinding.ObservableField<java.lang.String> VmRepeatnewpassword, int fieldId) {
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
    private boolean onChangeVmOrginpassword(android.databinding.ObservableField<java.lang.String> VmOrginpassword, int fieldId) {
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
    private boolean onChangeVmNewpassword(android.databinding.ObservableField<java.lang.String> VmNewpassword, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm.orginpassword.get()
        java.lang.String vmOrginpasswordGet = null;
        // vm.newpassword
        android.databinding.ObservableField<java.lang.String> vmNewpassword = null;
        // vm.repeatnewpassword.get()
        java.lang.String vmRepeatnewpasswordGet = null;
        // vm.newpassword.get()
        java.lang.String vmNewpasswordGet = null;
        // vm
        com.renvovik.publiclib.business.viewmodel.setting.SafeCodeChangeVM vm = mVm;
        // safeUnbox(vm.isCompleteButtonEnable.get())
        boolean vmIsCompleteButtonEnableSafeUnbox = false;
        // vm.isCompleteButtonEnable.get()
        java.lang.Boolean vmIsCompleteButtonEnableGet = null;
        // vm.isCompleteButtonEnable
        android.databinding.ObservableField<java.lang.Boolean> vmIsCompleteButtonEnable = null;
        // vm.repeatnewpassword
        android.databinding.ObservableField<java.lang.String> vmRepeatnewpassword = null;
        // vm.orginpassword
        android.databinding.ObservableField<java.lang.String> vmOrginpassword = null;

        // 0x3f covers all six bits; with none set, no VM value is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 combines isCompleteButtonEnable (0x1), vm (0x10) and the initial bit (0x20).
            // For example, setVm alone leaves 0x10, which passes this mask and the three below, so
            // all four fields are re-read.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read vm.isCompleteButtonEnable
                    vmIsCompleteButtonEnable = null;
                if (vm != null) {
                    // read vm.isCompleteButtonEnable
                    vmIsCompleteButtonEnable = vm.isCompleteButtonEnable;
                }
                // Called even when the field is null, so slot 0 always follows the current VM's
                // field, or is cleared when there is none.
                updateRegistration(0, vmIsCompleteButtonEnable);


                // A null VM, field or value leaves the Boolean null, and safeUnbox turns null into
                // false, so the button ends up disabled.
                if (vmIsCompleteButtonEnable != null) {
                    // read vm.isCompleteButtonEnable.get()
                    vmIsCompleteButtonEnableGet = vmIsCompleteButtonEnable.get();
                }

                    // read safeUnbox(vm.isCompleteButtonEnable.get())
                    vmIsCompleteButtonEnableSafeUnbox = android.databinding.DynamicUtil.safeUnbox(vmIsCompleteButtonEnableGet);
            }
            // 0x32 means repeatnewpassword, vm or the initial bit; a null VM or field leaves the
            // text null.
            if ((dirtyFlags & 0x32L) != 0) {


                    // read vm.repeatnewpassword
                    vmRepeatnewpassword = null;
                if (vm != null) {
                    // read vm.repeatnewpassword
                    vmRepeatnewpassword = vm.repeatnewpassword;
                }
                updateRegistration(1, vmRepeatnewpassword);


                if (vmRepeatnewpassword != null) {
                    // read vm.repeatnewpassword.get()
                    vmRepeatnewpasswordGet = vmRepeatnewpassword.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    // read vm.orginpassword
                    vmOrginpassword = null;
                if (vm != null) {
                    // read vm.orginpassword
                    vmOrginpassword = vm.orginpassword;
                }
                updateRegistration(2, vmOrginpassword);


                if (vmOrginpassword != null) {
                    // read vm.orginpassword.get()
                    vmOrginpasswordGet = vmOrginpassword.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    // read vm.newpassword
                    vmNewpassword = null;
                if (vm != null) {
                    // read vm.newpassword
                    vmNewpassword = vm.newpassword;
                }
                updateRegistration(3, vmNewpassword);


                if (vmNewpassword != null) {
                    // read vm.newpassword.get()
                    vmNewpasswordGet = vmNewpassword.get();
                }
            }
        }
        // The button state is written only under the same mask that produced its value above.
        if ((dirtyFlags & 0x31L) != 0) {

            this.btn.setEnabled(vmIsCompleteButtonEnableSafeUnbox);
        }
        // Listeners and text watchers are attached only for the initial bit 0x20, after
        // invalidateAll, not on every value change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btn.setOnClickListener(mCallback5);
            // Each input gets one watcher that combines its after-text callback with its inverse
            // listener, and the inverse listener pushes the text into the VM.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dretConfirmPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback7
                    ,dretConfirmPasswordandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dretNewPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback6
                    ,dretNewPasswordandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dretOldPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback3
                    ,dretOldPasswordandroidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dretConfirmPassword, vmRepeatnewpasswordGet);
        }
        // Example: typing in the new-password input sets vm.newpassword and marks 0x8. Only this
        // mask matches (0x31, 0x32 and 0x34 do not), so only this input's text is rewritten.
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dretNewPassword, vmNewpasswordGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dretOldPassword, vmOrginpasswordGet);
        }
        // Runs the included title binding's pending work as part of this pass.
        executeBindingsOn(titleBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.renvovik.publiclib.business.viewmodel.setting.SafeCodeChangeVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Source 4 comes from the button listener and 5 from mboundView6; a null VM makes both
        // clicks no-ops.
        switch(sourceId) {
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onCompleteClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onForgetPasswordClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable s) {
        // vm
        com.renvovik.publiclib.business.viewmodel.setting.SafeCodeChangeVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Ids 1, 2 and 3 belong to the old, new and confirm inputs. All three call
        // afterOrginPasswordChange with the edited text, and nothing happens while the VM is null.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.afterOrginPasswordChange(s);
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.afterOrginPasswordChange(s);
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.afterOrginPasswordChange(s);
                }
                break;
            }
        }
    }

    public static ActivitySafeCodeChangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySafeCodeChangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates the layout, attaching it to root only when attachToRoot is true, and casts the
        // binding that DataBindingUtil returns.
        return (ActivitySafeCodeChangeBinding) DataBindingUtil.inflate(inflater, com.renvovik.market.R.layout.activity_safe_code_change, root, attachToRoot, bindingComponent);
    }

    public static ActivitySafeCodeChangeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySafeCodeChangeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the root tag check in bind applies.
        return bind(inflater.inflate(com.renvovik.market.R.layout.activity_safe_code_change, null, false), bindingComponent);
    }

    public static ActivitySafeCodeChangeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySafeCodeChangeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag does not name this layout; a null tag also fails this
        // check, so only views inflated from this layout can be bound.
        if (!"layout/activity_safe_code_change_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySafeCodeChangeBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isCompleteButtonEnable
        flag 1 (0x2L): vm.repeatnewpassword
        flag 2 (0x4L): vm.orginpassword
        flag 3 (0x8L): vm.newpassword
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
