/*
 * Connects the address add-or-edit screen's views to an AddOrEditAddressVM view model in both
 * directions. Values are pushed from the model to the views: a bit set in mDirtyFlags marks which
 * model field changed, and executeBindings reads and clears that set to refresh only the affected
 * views. Values are also pulled from the views back to the model: five InverseBindingListener
 * fields copy text or checked state from the widgets into the view model's ObservableFields.
 * Static bind and inflate methods build the instance and check the root view tag. The constructor
 * must run invalidateAll so that the first executeBindings pass sets every view and listener.
 */
package com.renvovik.publiclib.databinding;

import android.view.View;

import com.renvovik.publiclib.R;

/**
 * Holds the mapped views as public final fields, the current view model in mVm, and a dirty-bit
 * mask guarded by synchronized(this). That mask is shared between the change callbacks, which may
 * run on any thread, and executeBindings.
 */
public class ActivityAddOrEditAddressBinding extends android.databinding.ViewDataBinding  {

    /**
     * Describes the one included layout, the title bar, which sits at binding index 8 under the
     * root at index 0; it is filled in by the static block and passed to mapBindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding indexes for views that are looked up by id instead of by tag; here
     * only wpa, at index 9.
     */
    private static final android.util.SparseIntArray sViewsWithIds;


    public final android.widget.Button btn;


    public final android.widget.EditText etContact;


    public final android.widget.EditText etDetailAddress;


    public final android.widget.EditText etPhoneNum;


    /**
     * Child binding for the included title layout; it is registered as a contained binding, so it
     * is invalidated, checked for pending work, and executed together with this binding.
     */
    public final com.renvovik.commonlib.databinding.IncludeTitleBinding includeTitle;
    /**
     * Two-way path for the contact field: when the user edits etContact, its current text is
     * copied into vm.name, and nothing is written when the view model or that field is null.
     */
    private android.databinding.InverseBindingListener etContactandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.name.get()
            //         is vm.name.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etContact);
            // localize variables for thread safety
            // vm
            com.renvovik.publiclib.business.viewmodel.address.AddOrEditAddressVM vm = mVm;
            // vm.name != null
            boolean vmNameJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.name
            android.databinding.ObservableField<java.lang.String> vmName = null;



            // mVm was copied into the local vm first, so a concurrent setVm cannot swap the model
            // between the null check and the write.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmName = vm.name;
                vmNameJavaLangObjectNull = (vmName) != (null);
                if (vmNameJavaLangObjectNull) {




                    // Setting the ObservableField notifies its listeners, so onChangeVmName marks
                    // bit 0x80 and a later pass writes the value back into etContact.
                    vmName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way path for the detail address field: etDetailAddress text goes into vm.detailaddress,
     * and the same null guards as for the contact field apply.
     */
    private android.databinding.InverseBindingListener etDetailAddressandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.detailaddress.get()
            //         is vm.detailaddress.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etDetailAddress);
            // localize variables for thread safety
            // vm.detailaddress != null
            boolean vmDetailaddressJavaLangObjectNull = false;
            // vm.detailaddress
            android.databinding.ObservableField<java.lang.String> vmDetailaddress = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.renvovik.publiclib.business.viewmodel.address.AddOrEditAddressVM vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmDetailaddress = vm.detailaddress;
                vmDetailaddressJavaLangObjectNull = (vmDetailaddress) != (null);
                if (vmDetailaddressJavaLangObjectNull) {




                    vmDetailaddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way path for the phone field: etPhoneNum text goes into vm.call, skipped when vm or
     * vm.call is null.
     */
    private android.databinding.InverseBindingListener etPhoneNumandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.call.get()
            //         is vm.call.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNum);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.renvovik.publiclib.business.viewmodel.address.AddOrEditAddressVM vm = mVm;
            // vm.call != null
            boolean vmCallJavaLangObjectNull = false;
            // vm.call
            android.databinding.ObservableField<java.lang.String> vmCall = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCall = vm.call;
                vmCallJavaLangObjectNull = (vmCall) != (null);
                if (vmCallJavaLangObjectNull) {




                    vmCall.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way path for the default-address switch: its checked state is boxed and stored in
     * vm.isdefault when both the view model and that field are non-null.
     */
    private android.databinding.InverseBindingListener switchSetDefaultandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.isdefault.get()
            //         is vm.isdefault.set((Boolean) callbackArg_0)
            boolean callbackArg_0 = switchSetDefault.isChecked();
            // localize variables for thread safety
            // vm.isdefault
            android.databinding.ObservableField<java.lang.Boolean> vmIsdefault = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.renvovik.publiclib.business.viewmodel.address.AddOrEditAddressVM vm = mVm;
            // vm.isdefault != null
            boolean vmIsdefaultJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmIsdefault = vm.isdefault;
                vmIsdefaultJavaLangObjectNull = (vmIsdefault) != (null);
                if (vmIsdefaultJavaLangObjectNull) {




                    // The primitive from isChecked is boxed to Boolean, so vm.isdefault never
                    // receives null from this path.
                    vmIsdefault.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way path for the location text view: whenever its text changes, including when code sets
     * it, the text is copied into vm.area.
     */
    private android.databinding.InverseBindingListener tvNewLocationandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.area.get()
            //         is vm.area.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvNewLocation);
            // localize variables for thread safety
            // vm.area != null
            boolean vmAreaJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.renvovik.publiclib.business.viewmodel.address.AddOrEditAddressVM vm = mVm;
            // vm.area
            android.databinding.ObservableField<java.lang.String> vmArea = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmArea = vm.area;
                vmAreaJavaLangObjectNull = (vmArea) != (null);
                if (vmAreaJavaLangObjectNull) {




                    vmArea.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Root and inner container views; they are only un-tagged in the constructor and are not
     * otherwise touched.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView2;


    public final android.widget.Switch switchSetDefault;


    public final android.widget.TextView tvNewLocation;


    /**
     * Found through sViewsWithIds rather than a binding tag, so its tag is not cleared and no
     * binding expression ever updates it.
     */
    public final com.renvovik.commonlib.view.WheelPickArea wpa;
    // variables
    private com.renvovik.publiclib.business.viewmodel.address.AddOrEditAddressVM mVm;
    /**
     * Listener stubs are cached across passes and re-pointed at the current view model, so one
     * instance per event type is created for the life of the binding.
     */
    private com.renvovik.publiclib.databinding.ActivityAddOrEditAddressBinding.OnClickListenerImpl mVmOnClickbtnAndroidViewViewOnClickListener;
    private com.renvovik.publiclib.databinding.ActivityAddOrEditAddressBinding.AfterTextChangedImpl mVmEtcontactChangeafterAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    private com.renvovik.publiclib.databinding.ActivityAddOrEditAddressBinding.AfterTextChangedImpl1 mVmEtphonenumChangeafterAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    private com.renvovik.publiclib.databinding.ActivityAddOrEditAddressBinding.OnClickListenerImpl1 mVmOnClicklocationAndroidViewViewOnClickListener;
    private com.renvovik.publiclib.databinding.ActivityAddOrEditAddressBinding.AfterTextChangedImpl2 mVmEtdetailaddressChangeafterAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    // state
    private long mDirtyFlags = -1;
    static {
        // Ten binding slots in total: indexes 0 to 7 are tagged views, 8 is the included title,
        // and 9 is wpa.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"include_title"},
            new int[] {8},
            new int[] {R.layout.include_title});
        // Uses the R class of a different package for the wpa id than the one imported at the top
        // of the file.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvovik.market.R.id.wpa, 9);
    }
    /**
     * Order matters: mapBindings must fill the bindings array before any field is read, and
     * invalidateAll must come last so that every view field is set before a rebind is scheduled.
     */
    public ActivityAddOrEditAddressBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The final argument gives the number of local observable slots, 0 to 7, which match the
        // cases in onFieldChange and the updateRegistration ids.
        super(bindingComponent, root, 8);
        // Returns the views indexed by their binding tag or id; the casts below rely on the layout
        // placing each widget type at the index used.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btn = (android.widget.Button) bindings[1];
        // Clears the binding tag that mapBindings used to locate the view, so that tag is free
        // again.
        this.btn.setTag(null);
        this.etContact = (android.widget.EditText) bindings[3];
        this.etContact.setTag(null);
        this.etDetailAddress = (android.widget.EditText) bindings[6];
        this.etDetailAddress.setTag(null);
        this.etPhoneNum = (android.widget.EditText) bindings[4];
        this.etPhoneNum.setTag(null);
        this.includeTitle = (com.renvovik.commonlib.databinding.IncludeTitleBinding) bindings[8];
        // Lets this binding receive changes from the title binding through local slot 0 and keeps
        // its lifecycle tied to this one.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.switchSetDefault = (android.widget.Switch) bindings[7];
        this.switchSetDefault.setTag(null);
        this.tvNewLocation = (android.widget.TextView) bindings[5];
        this.tvNewLocation.setTag(null);
        this.wpa = (com.renvovik.commonlib.view.WheelPickArea) bindings[9];
        setRootTag(root);
        // Forces the first full pass, so views show the model values and the listeners get
        // attached.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the all-fields bit: every mask tested in executeBindings includes it,
                // so this single bit makes the next pass refresh every view and reattach every
                // listener.
                mDirtyFlags = 0x200L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        includeTitle.invalidateAll();
        requestRebind();
    }
    /**
     * Reports pending work when this binding has any dirty bit set or when the included title
     * binding has pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Generic setter used by DataBindingUtil-style callers: only variable id 656 is accepted and
     * routed to setVm; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 656 :
                setVm((com.renvovik.publiclib.business.viewmodel.address.AddOrEditAddressVM) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the model sets bit 0x100, which every per-field mask (0x302, 0x304 and so on)
     * contains. Each field is therefore re-read, re-registered on the new model's observables and
     * pushed to the views, and the listener stubs are re-pointed.
     */
    public void setVm(com.renvovik.publiclib.business.viewmodel.address.AddOrEditAddressVM vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding that the vm variable, under the same id that
        // setVariable accepts, has changed.
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    public com.renvovik.publiclib.business.viewmodel.address.AddOrEditAddressVM getVm() {
        return mVm;
    }

    /**
     * Called when a registered observable fires; localFieldId is the slot given to
     * updateRegistration (0 is the title, 1 to 7 are the vm fields). The return value tells the
     * caller whether a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.renvovik.commonlib.databinding.IncludeTitleBinding) object, fieldId);
            case 1 :
                return onChangeVmIsdefault((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmBtnIsEnable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmDetailaddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmCall((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmArea((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmCheckEnable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only property id 0, the whole-object change, sets bit 0x1; other property ids return false.
     * No mask in executeBindings tests that bit, because the title is rebound through
     * executeBindingsOn on every pass.
     */
    private boolean onChangeIncludeTitle(com.renvovik.commonlib.databinding.IncludeTitleBinding includeTitle, int fieldId) {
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
    /**
     * Each onChangeVm handler follows the same rule: a whole-value change (fieldId 0) sets that
     * field's single bit and asks for a rebind, and any other fieldId is ignored. For isdefault
     * the bit is 0x2.
     */
    private boolean onChangeVmIsdefault(android.databinding.ObservableField<java.lang.Boolean> Vm, int fieldId) {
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
    /**
     * Marks vm.btnIsEnable dirty with bit 0x4, which drives btn.setEnabled.
     */
    private boolean onChangeVmBtnIsEnable(android.databinding.ObservableField<java.lang.Boolean> Vm, int fieldId) {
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
    /**
     * Marks vm.detailaddress dirty with bit 0x8.
     */
    private boolean onChangeVmDetailaddress(android.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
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
    /**
     * Marks vm.call dirty with bit 0x10.
     */
    private boolean onChangeVmCall(android.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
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
    /**
     * Marks vm.area dirty with bit 0x20.
     */
    private boolean onChangeVmArea(android.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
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
    /**
     * Marks vm.check_enable dirty with bit 0x40, which drives whether the switch can be clicked.
     */
    private boolean onChangeVmCheckEnable(android.databinding.ObservableField<java.lang.Boolean> Vm, int fieldId) {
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
    /**
     * Marks vm.name dirty with bit 0x80.
     */
    private boolean onChangeVmName(android.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Pushes model values into the views for every dirty bit. Each field's mask is its own bit OR
     * 0x100 (vm replaced) OR 0x200 (full invalidate). For example, if only vm.call changed,
     * dirtyFlags is 0x10: 0x10 & 0x3fe is non-zero, only the 0x310 read block runs, and only
     * etPhoneNum gets new text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a change that arrives during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentVm
        com.renvovik.publiclib.business.viewmodel.address.AddOrEditAddressVM vm = mVm;
        // field currentVm.isdefault
        android.databinding.ObservableField<java.lang.Boolean> vmIsdefault = null;
        // field currentVm.btnIsEnable
        android.databinding.ObservableField<java.lang.Boolean> vmBtnIsEnable = null;
        // field currentVm.detailaddress
        android.databinding.ObservableField<java.lang.String> vmDetailaddress = null;
        // field currentVm.call
        android.databinding.ObservableField<java.lang.String> vmCall = null;
        // field currentVm.area
        android.databinding.ObservableField<java.lang.String> vmArea = null;
        // field currentVm.check_enable
        android.databinding.ObservableField<java.lang.Boolean> vmCheckEnable = null;
        // field currentVm.name
        android.databinding.ObservableField<java.lang.String> vmName = null;
        // read vm.isdefault.get()
        boolean vmIsdefaultGet = false;
        // read vm.btnIsEnable.get()
        boolean vmBtnIsEnableGet = false;
        // read vm.check_enable.get()
        boolean vmCheckEnableGet = false;
        // read vm.detailaddress.get()
        java.lang.String vmDetailaddressGet = null;
        // read vm.call.get()
        java.lang.String vmCallGet = null;
        // read vm.area.get()
        java.lang.String vmAreaGet = null;
        // read vm.name.get()
        java.lang.String vmNameGet = null;
        // read vm::onClickbtn
        com.renvovik.publiclib.databinding.ActivityAddOrEditAddressBinding.OnClickListenerImpl vmOnClickbtnAndroidViewViewOnClickListener = null;
        // read vm::etcontactChangeafter
        com.renvovik.publiclib.databinding.ActivityAddOrEditAddressBinding.AfterTextChangedImpl vmEtcontactChangeafterAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        // read vm::etphonenumChangeafter
        com.renvovik.publiclib.databinding.ActivityAddOrEditAddressBinding.AfterTextChangedImpl1 vmEtphonenumChangeafterAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        // read vm::onClicklocation
        com.renvovik.publiclib.databinding.ActivityAddOrEditAddressBinding.OnClickListenerImpl1 vmOnClicklocationAndroidViewViewOnClickListener = null;
        // read vm::etdetailaddressChangeafter
        com.renvovik.publiclib.databinding.ActivityAddOrEditAddressBinding.AfterTextChangedImpl2 vmEtdetailaddressChangeafterAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;

        // 0x3fe covers bits 1 to 9, so everything except the title bit; if none is set, no model
        // field is read at all.
        if ((dirtyFlags & 0x3feL) != 0) {

                // When the model is null, the field stays null, the registration is dropped, and
                // safeUnbox turns the missing Boolean into false, so the switch shows unchecked.
                if ((dirtyFlags & 0x302L) != 0) {
                        if (vm != null) {
                                // read vm.isdefault
                                vmIsdefault = vm.isdefault;
                        }
                        // Moves the slot 1 listener from any earlier observable onto this one, so
                        // changes on a replaced model's field no longer reach this binding.
                        updateRegistration(1, vmIsdefault);

                        // read vm.isdefault.get()
                        vmIsdefaultGet = android.databinding.DynamicUtil.safeUnbox(vmIsdefault != null ? vmIsdefault.get() : null);
                }
                if ((dirtyFlags & 0x304L) != 0) {
                        if (vm != null) {
                                // read vm.btnIsEnable
                                vmBtnIsEnable = vm.btnIsEnable;
                        }
                        updateRegistration(2, vmBtnIsEnable);

                        // read vm.btnIsEnable.get()
                        vmBtnIsEnableGet = android.databinding.DynamicUtil.safeUnbox(vmBtnIsEnable != null ? vmBtnIsEnable.get() : null);
                }
                if ((dirtyFlags & 0x308L) != 0) {
                        if (vm != null) {
                                // read vm.detailaddress
                                vmDetailaddress = vm.detailaddress;
                        }
                        updateRegistration(3, vmDetailaddress);

                        // The string stays null when the model or the field is null, and that null
                        // is later passed to setText for the view.
                        if (vmDetailaddress != null) {
                            // read vm.detailaddress.get()
                            vmDetailaddressGet = vmDetailaddress.get();
                        }
                }
                // Listeners depend only on which model object is bound, so they are rebuilt only
                // on bits 0x100 or 0x200. When vm is null the locals stay null, and the views
                // below get null listeners and watchers.
                if ((dirtyFlags & 0x300L) != 0 && vm != null) {
                        // listener stubs are created once and rebound to the current vm
                        if (mVmOnClickbtnAndroidViewViewOnClickListener == null) {
                            mVmOnClickbtnAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue stores the model in the cached stub and returns the stub
                        // itself, or null when the model is null.
                        vmOnClickbtnAndroidViewViewOnClickListener = mVmOnClickbtnAndroidViewViewOnClickListener.setValue(vm);
                        if (mVmEtcontactChangeafterAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                            mVmEtcontactChangeafterAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl();
                        }
                        vmEtcontactChangeafterAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = mVmEtcontactChangeafterAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(vm);
                        if (mVmEtphonenumChangeafterAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                            mVmEtphonenumChangeafterAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl1();
                        }
                        vmEtphonenumChangeafterAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = mVmEtphonenumChangeafterAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(vm);
                        if (mVmOnClicklocationAndroidViewViewOnClickListener == null) {
                            mVmOnClicklocationAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        vmOnClicklocationAndroidViewViewOnClickListener = mVmOnClicklocationAndroidViewViewOnClickListener.setValue(vm);
                        if (mVmEtdetailaddressChangeafterAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
                            mVmEtdetailaddressChangeafterAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl2();
                        }
                        vmEtdetailaddressChangeafterAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = mVmEtdetailaddressChangeafterAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(vm);
                }
                // Same pattern for vm.call: read the field, register it in slot 4, and fetch its
                // text when present.
                if ((dirtyFlags & 0x310L) != 0) {
                        if (vm != null) {
                                // read vm.call
                                vmCall = vm.call;
                        }
                        updateRegistration(4, vmCall);

                        if (vmCall != null) {
                            // read vm.call.get()
                            vmCallGet = vmCall.get();
                        }
                }
                // Same pattern for vm.area in slot 5; its value feeds tvNewLocation.
                if ((dirtyFlags & 0x320L) != 0) {
                        if (vm != null) {
                                // read vm.area
                                vmArea = vm.area;
                        }
                        updateRegistration(5, vmArea);

                        if (vmArea != null) {
                            // read vm.area.get()
                            vmAreaGet = vmArea.get();
                        }
                }
                // Same pattern for vm.check_enable in slot 6, unboxed with null read as false.
                if ((dirtyFlags & 0x340L) != 0) {
                        if (vm != null) {
                                // read vm.check_enable
                                vmCheckEnable = vm.check_enable;
                        }
                        updateRegistration(6, vmCheckEnable);

                        // read vm.check_enable.get()
                        vmCheckEnableGet = android.databinding.DynamicUtil.safeUnbox(vmCheckEnable != null ? vmCheckEnable.get() : null);
                }
                // Same pattern for vm.name in slot 7; its value feeds etContact.
                if ((dirtyFlags & 0x380L) != 0) {
                        if (vm != null) {
                                // read vm.name
                                vmName = vm.name;
                        }
                        updateRegistration(7, vmName);

                        if (vmName != null) {
                            // read vm.name.get()
                            vmNameGet = vmName.get();
                        }
                }
        }
        // From here on, each view is updated only when its field's mask matches, using the values
        // read above; for a clean field the local keeps its default and is not applied.
        if ((dirtyFlags & 0x304L) != 0) {

            this.btn.setEnabled(vmBtnIsEnableGet);
        }
        // Each edit text gets one watcher that calls both the model's after-change handler and the
        // inverse listener, so a model change swaps in new stubs and keeps the two-way link.
        if ((dirtyFlags & 0x300L) != 0) {

            this.btn.setOnClickListener(vmOnClickbtnAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContact, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, vmEtcontactChangeafterAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, etContactandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDetailAddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, vmEtdetailaddressChangeafterAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, etDetailAddressandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNum, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, vmEtphonenumChangeafterAndroidDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, etPhoneNumandroidTextAttrChanged);
            this.tvNewLocation.setOnClickListener(vmOnClicklocationAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etContact, vmNameGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etDetailAddress, vmDetailaddressGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNum, vmCallGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchSetDefault, vmIsdefaultGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.switchSetDefault.setClickable(vmCheckEnableGet);
        }
        // These listeners do not depend on the model (they read mVm when they fire), so they are
        // attached only on a full invalidation.
        if ((dirtyFlags & 0x200L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchSetDefault, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchSetDefaultandroidCheckedAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvNewLocation, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvNewLocationandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewLocation, vmAreaGet);
        }
        // Runs the included title binding's pending work within this same pass.
        executeBindingsOn(includeTitle);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Each stub holds the model it forwards to; it is only installed on a view while value is
         * non-null, because setValue returns null otherwise.
         */
        private com.renvovik.publiclib.business.viewmodel.address.AddOrEditAddressVM value;
        /**
         * Returning null for a null model lets the caller clear the view's listener with the same
         * call.
         */
        public OnClickListenerImpl setValue(com.renvovik.publiclib.business.viewmodel.address.AddOrEditAddressVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             // Forwards the button click to the model's onClickbtn.
             this.value.onClickbtn(arg0);
        }
    }
    /**
     * Forwards the contact field's after-change event to the model's etcontactChangeafter.
     */
    public static class AfterTextChangedImpl implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.renvovik.publiclib.business.viewmodel.address.AddOrEditAddressVM value;
        public AfterTextChangedImpl setValue(com.renvovik.publiclib.business.viewmodel.address.AddOrEditAddressVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
             this.value.etcontactChangeafter(arg0);
        }
    }
    /**
     * Forwards the phone field's after-change event to the model's etphonenumChangeafter.
     */
    public static class AfterTextChangedImpl1 implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.renvovik.publiclib.business.viewmodel.address.AddOrEditAddressVM value;
        public AfterTextChangedImpl1 setValue(com.renvovik.publiclib.business.viewmodel.address.AddOrEditAddressVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
             this.value.etphonenumChangeafter(arg0);
        }
    }
    /**
     * Forwards clicks on the location text view to the model's onClicklocation.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.renvovik.publiclib.business.viewmodel.address.AddOrEditAddressVM value;
        public OnClickListenerImpl1 setValue(com.renvovik.publiclib.business.viewmodel.address.AddOrEditAddressVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             this.value.onClicklocation(arg0);
        }
    }
    /**
     * Forwards the detail address field's after-change event to the model's
     * etdetailaddressChangeafter.
     */
    public static class AfterTextChangedImpl2 implements android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.renvovik.publiclib.business.viewmodel.address.AddOrEditAddressVM value;
        public AfterTextChangedImpl2 setValue(com.renvovik.publiclib.business.viewmodel.address.AddOrEditAddressVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
             this.value.etdetailaddressChangeafter(arg0);
        }
    }
    // methods
    public static ActivityAddOrEditAddressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddOrEditAddressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding, optionally attaching it
        // under root.
        return android.databinding.DataBindingUtil.<ActivityAddOrEditAddressBinding>inflate(inflater, com.renvovik.market.R.layout.activity_add_or_edit_address, root, attachToRoot, bindingComponent);
    }
    public static ActivityAddOrEditAddressBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddOrEditAddressBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without attaching to a parent, then runs the tag check in bind.
        return bind(inflater.inflate(com.renvovik.market.R.layout.activity_add_or_edit_address, null, false), bindingComponent);
    }
    public static ActivityAddOrEditAddressBinding bind(android.view.View view) {
        // Binds an already inflated view, using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddOrEditAddressBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; a view from any other layout fails here with
        // a RuntimeException, before any casts are made.
        if (!"layout/activity_add_or_edit_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the child views, clears their tags and schedules the first full
        // rebind.
        return new ActivityAddOrEditAddressBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): vm.isdefault
        flag 2 (0x4L): vm.btnIsEnable
        flag 3 (0x8L): vm.detailaddress
        flag 4 (0x10L): vm.call
        flag 5 (0x20L): vm.area
        flag 6 (0x40L): vm.check_enable
        flag 7 (0x80L): vm.name
        flag 8 (0x100L): vm
        flag 9 (0x200L): null
    flag mapping end*/
}
