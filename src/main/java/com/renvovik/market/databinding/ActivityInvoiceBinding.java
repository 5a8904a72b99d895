/*
 * Binds the invoice screen's layout to an InvoiceActivityVM. Three edit fields and a switch are
 * kept in sync with the view model's ObservableFields in both directions. Three layouts take their
 * visibility from ObservableField<Boolean> values, and three buttons plus the switch forward
 * events to vm methods. When an observed field changes it sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then copies and clears those bits and refreshes only the views whose
 * masks match. Bit 0x100 is in every mask, so invalidateAll refreshes everything, including the
 * included title binding.
 */
package com.renvovik.market.databinding;

import android.view.View;

/**
 * Each public final view field is looked up once in the constructor and never reassigned; mVm and
 * the four cached listeners are the only per-binding state that changes, together with
 * mDirtyFlags.
 */
public class ActivityInvoiceBinding extends android.databinding.ViewDataBinding  {

    /**
     * Describes the single include in the root layout: slot 0 (the root LinearLayout) contains an
     * include_title layout whose binding is stored at index 11 of the bindings array.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids of views that have an id but no binding expression to their fixed index in the
     * bindings array, indices 12 to 16, after the tagged views at 0 to 10 and the include at 11.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 17 here must match the array size passed to mapBindings, or index 16 would be out of
        // range.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {11},
            new int[] {com.renvovik.market.R.layout.include_title});
        // Only these five views are found by id; the other views are found through their binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvovik.market.R.id.tv_invoice_type, 12);
        sViewsWithIds.put(com.renvovik.market.R.id.tv_company_name, 13);
        sViewsWithIds.put(com.renvovik.market.R.id.tv_suihao, 14);
        sViewsWithIds.put(com.renvovik.market.R.id.tv_personal_name, 15);
        sViewsWithIds.put(com.renvovik.market.R.id.recycler_tex, 16);
    }
    // views
    public final android.widget.Button btnPersonal;
    public final android.widget.Button btnTexSure;
    public final android.widget.Button btnUnit;
    public final android.widget.Switch cbInvoice;
    public final android.widget.EditText etInvoiceTexNumber;
    public final android.widget.EditText etInvoiceTexPersonal;
    public final android.widget.EditText etInvoiceTexUnit;
    public final android.widget.RelativeLayout framelayout;
    public final android.widget.LinearLayout llPersonal;
    public final android.widget.LinearLayout llUnit;
    /**
     * Binding of the included title layout; it is kept private because it is driven only through
     * invalidateAll, hasPendingBindings and executeBindingsOn below.
     */
    private final com.renvovik.commonlib.databinding.IncludeTitleBinding mboundView0;
    /**
     * Root LinearLayout at bindings index 0; only its tag is cleared, and no expression targets
     * it.
     */
    private final android.widget.LinearLayout mboundView01;
    /**
     * The recycler and the four text views from here on are reached by id only, so the constructor
     * neither clears their tags nor binds anything to them.
     */
    public final android.support.v7.widget.RecyclerView recyclerTex;
    public final android.widget.TextView tvCompanyName;
    public final android.widget.TextView tvInvoiceType;
    public final android.widget.TextView tvPersonalName;
    public final android.widget.TextView tvSuihao;
    // variables
    private com.renvovik.market.business.viewmodel.parts.InvoiceActivityVM mVm;
    // listeners
    private OnClickListenerImpl mVmBtntexsureOnClickAndroidViewViewOnClickListener;
    /**
     * Each listener field is created on the first rebind that has a non-null vm and then reused,
     * with only its target vm swapped by setValue.
     */
    private OnClickListenerImpl1 mVmBtnunitOnClickAndroidViewViewOnClickListener;
    private OnCheckedChangeListenerImpl mVmCbinvoiceOnClickAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private OnClickListenerImpl2 mVmBtnpersonalOnClickAndroidViewViewOnClickListener;

    /**
     * Wires the views from an already inflated root; reached through bind, which first checks the
     * root tag. Field initializers, including the four inverse listeners, have run before this
     * body, so executeBindings can rely on them.
     */
    public ActivityInvoiceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 8 is the count of local observable slots, ids 0 to 7, which onFieldChange and the
        // updateRegistration calls in executeBindings use.
        super(bindingComponent, root, 8);
        // Walks the view tree once and fills a 17-slot array with tagged views, the include
        // binding and the id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.btnPersonal = (android.widget.Button) bindings[5];
        // Clearing each tag after lookup leaves the view's tag free; the root keeps its own tag
        // through setRootTag.
        this.btnPersonal.setTag(null);
        this.btnTexSure = (android.widget.Button) bindings[3];
        this.btnTexSure.setTag(null);
        this.btnUnit = (android.widget.Button) bindings[4];
        this.btnUnit.setTag(null);
        this.cbInvoice = (android.widget.Switch) bindings[1];
        this.cbInvoice.setTag(null);
        this.etInvoiceTexNumber = (android.widget.EditText) bindings[8];
        this.etInvoiceTexNumber.setTag(null);
        this.etInvoiceTexPersonal = (android.widget.EditText) bindings[10];
        this.etInvoiceTexPersonal.setTag(null);
        this.etInvoiceTexUnit = (android.widget.EditText) bindings[7];
        this.etInvoiceTexUnit.setTag(null);
        this.framelayout = (android.widget.RelativeLayout) bindings[2];
        this.framelayout.setTag(null);
        this.llPersonal = (android.widget.LinearLayout) bindings[9];
        this.llPersonal.setTag(null);
        this.llUnit = (android.widget.LinearLayout) bindings[6];
        this.llUnit.setTag(null);
        this.mboundView0 = (com.renvovik.commonlib.databinding.IncludeTitleBinding) bindings[11];
        // Registering the include as a contained binding lets the base class treat the title as a
        // child of this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.recyclerTex = (android.support.v7.widget.RecyclerView) bindings[16];
        this.tvCompanyName = (android.widget.TextView) bindings[13];
        this.tvInvoiceType = (android.widget.TextView) bindings[12];
        this.tvPersonalName = (android.widget.TextView) bindings[15];
        this.tvSuihao = (android.widget.TextView) bindings[14];
        // Stores this binding on the root view so later lookups on that view return this instance.
        setRootTag(root);
        // Sets flag 0x100 and schedules the first full bind, so the text watchers and the switch
        // listener get installed even before setVm is called.
        invalidateAll();
    }

    /**
     * Marks every binding stale by setting only 0x100; because each check in executeBindings
     * includes 0x100 in its mask, that one bit makes every block run. The included title is
     * invalidated as well, then a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any bits already set, which is harmless
                // because 0x100 covers all of them.
                mDirtyFlags = 0x100L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set here or while the included title still has
     * pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because the child binding keeps its own state.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 656, the same id setVm passes to notifyPropertyChanged; any other
     * id returns false and leaves this binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (656 == variableId) {
            setVm((com.renvovik.market.business.viewmodel.parts.InvoiceActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Installs a new view model and schedules a rebind. Example: on a clean binding mDirtyFlags
     * becomes 0x1, so every block whose mask contains 0x1 rereads its field from the new vm.
     */
    public void setVm(com.renvovik.market.business.viewmodel.parts.InvoiceActivityVM Vm) {
        // Observes the vm itself in slot 0, replacing any registration left from an earlier vm; a
        // null vm removes it.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // The field is written before the flag so executeBindings, which reads mVm after
            // taking the flags, sees the new vm.
            mDirtyFlags |= 0x1L;
        }
        // Lets anything observing this binding learn that the vm variable changed.
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    public com.renvovik.market.business.viewmodel.parts.InvoiceActivityVM getVm() {
        return mVm;
    }

    /**
     * Called by the base class when an observed object in a local slot changes; the slot number
     * picks the handler, and true means a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of each updateRegistration call: 0 is the vm, 1 to
        // 7 its ObservableFields in the order of the flag bits 0x2 to 0x80.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.renvovik.market.business.viewmodel.parts.InvoiceActivityVM) object, fieldId);
            case 1 :
                return onChangeVmLlPersonalIsVisiable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmResultNamePersonal((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmFramelayoutIsVisiable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmCbInvoiceIsCheck((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmResultCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmResultName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmLlUnitIsVisiable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a field id of 0 on the vm counts; other property ids return false and cause no rebind,
     * because this layout reads the vm's fields directly rather than through properties.
     */
    private boolean onChangeVm(com.renvovik.market.business.viewmodel.parts.InvoiceActivityVM Vm, int fieldId) {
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
     * Same rule as the other handlers: field id 0 sets this slot's bit, here 0x2, and any other id
     * is ignored.
     */
    private boolean onChangeVmLlPersonalIsVisiable(android.databinding.ObservableField<java.lang.Boolean> VmLlPersonalIsVisiable, int fieldId) {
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
    private boolean onChangeVmResultNamePersonal(android.databinding.ObservableField<java.lang.String> VmResultNamePersonal, int fieldId) {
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
    private boolean onChangeVmFramelayoutIsVisiable(android.databinding.ObservableField<java.lang.Boolean> VmFramelayoutIsVisiable, int fieldId) {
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
     * A switch toggle that goes through cbInvoiceandroidCheckedAttrChanged ends here, setting 0x10
     * and leading to setChecked on the next rebind.
     */
    private boolean onChangeVmCbInvoiceIsCheck(android.databinding.ObservableField<java.lang.Boolean> VmCbInvoiceIsCheck, int fieldId) {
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
     * Typing in the tax number field sets resultCode through the inverse listener, which comes
     * back here as bit 0x20.
     */
    private boolean onChangeVmResultCode(android.databinding.ObservableField<java.lang.String> VmResultCode, int fieldId) {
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
    private boolean onChangeVmResultName(android.databinding.ObservableField<java.lang.String> VmResultName, int fieldId) {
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
     * Last slot, 7; it sets bit 0x80, the highest bit that onFieldChange can set.
     */
    private boolean onChangeVmLlUnitIsVisiable(android.databinding.ObservableField<java.lang.Boolean> VmLlUnitIsVisiable, int fieldId) {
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
     * Runs each scheduled rebind. It snapshots and clears the dirty bits under the lock, reads
     * only the vm fields whose bits are set, re-registers observers on those fields, then pushes
     * the values into the views. Changes that arrive while it runs set fresh bits and are handled
     * by the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing inside the lock ensures a bit set by another thread after the copy is kept for
        // the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmResultNamePersonalGet = null;
        java.lang.String vmResultCodeGet = null;
        // Read once so every block below sees the same vm even if setVm runs concurrently.
        com.renvovik.market.business.viewmodel.parts.InvoiceActivityVM vm = mVm;
        android.databinding.ObservableField<java.lang.Boolean> vmLlPersonalIsVisiable = null;
        boolean vmLlUnitIsVisiableGet = false;
        int vmLlUnitIsVisiableGetVmLlUnitIsVisiableVisiableGone = 0;
        android.databinding.ObservableField<java.lang.String> vmResultName = null;
        android.databinding.ObservableField<java.lang.String> vmResultCode = null;
        boolean vmCbInvoiceIsCheckGet = false;
        boolean vmLlPersonalIsVisiableGet = false;
        int vmLlPersonalIsVisiableGetVmLlPersonalIsVisiableVisiableGone = 0;
        OnCheckedChangeListenerImpl vmCbinvoiceOnClickAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        boolean vmFramelayoutIsVisiableGet = false;
        int vmFramelayoutIsVisiableGetVmFramelayoutIsVisiableVisiableVisible = 0;
        java.lang.String vmResultNameGet = null;
        OnClickListenerImpl2 vmBtnpersonalOnClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl vmBtntexsureOnClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmBtnunitOnClickAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> vmResultNamePersonal = null;
        android.databinding.ObservableField<java.lang.Boolean> vmFramelayoutIsVisiable = null;
        android.databinding.ObservableField<java.lang.Boolean> vmCbInvoiceIsCheck = null;
        android.databinding.ObservableField<java.lang.Boolean> vmLlUnitIsVisiable = null;

        // 0x1ff covers bits 0 to 8, every bit that setVm, invalidateAll or onFieldChange can set,
        // so this skips all reads when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Listeners depend only on the vm, so they are rebuilt only for 0x1 or 0x100; with a
            // null vm all four locals stay null and the views' listeners are cleared further down.
            if ((dirtyFlags & 0x101L) != 0) {

                    if (vm != null) {
                        // read vm::btntexsureOnClick
                        vmBtntexsureOnClickAndroidViewViewOnClickListener = (((mVmBtntexsureOnClickAndroidViewViewOnClickListener == null) ? (mVmBtntexsureOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmBtntexsureOnClickAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::btnunitOnClick
                        vmBtnunitOnClickAndroidViewViewOnClickListener = (((mVmBtnunitOnClickAndroidViewViewOnClickListener == null) ? (mVmBtnunitOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmBtnunitOnClickAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::cbinvoiceOnClick
                        vmCbinvoiceOnClickAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mVmCbinvoiceOnClickAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mVmCbinvoiceOnClickAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mVmCbinvoiceOnClickAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(vm));
                        // read vm::btnpersonalOnClick
                        vmBtnpersonalOnClickAndroidViewViewOnClickListener = (((mVmBtnpersonalOnClickAndroidViewViewOnClickListener == null) ? (mVmBtnpersonalOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmBtnpersonalOnClickAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
            // Runs when the vm or this field changed. Example: dirtyFlags 0x2 gives 0x2 & 0x103 =
            // 0x2, so only this field is reread.
            if ((dirtyFlags & 0x103L) != 0) {


                    if (vm != null) {
                        // read vm.ll_personal_is_visiable
                        vmLlPersonalIsVisiable = vm.ll_personal_is_visiable;
                    }
                    // Re-registering on each read follows a replaced ObservableField instance; a
                    // null field drops the old observer.
                    updateRegistration(1, vmLlPersonalIsVisiable);


                    // safeUnbox turns a null Boolean into false, so a missing or empty field hides
                    // the layout with GONE.
                    if (vmLlPersonalIsVisiable != null) {
                        // read vm.ll_personal_is_visiable.get()
                        vmLlPersonalIsVisiableGet = android.databinding.DynamicUtil.safeUnbox(vmLlPersonalIsVisiable.get());
                    }
                // These bits only go into the local copy and are never stored back to mDirtyFlags.
                if((dirtyFlags & 0x103L) != 0) {
                    if(vmLlPersonalIsVisiableGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read vm.ll_personal_is_visiable.get() ? View.VISIBLE : View.GONE
                    vmLlPersonalIsVisiableGetVmLlPersonalIsVisiableVisiableGone = ((vmLlPersonalIsVisiableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reads the personal name text; the String may stay null and is passed as is to
            // setText.
            if ((dirtyFlags & 0x105L) != 0) {

                    if (vm != null) {
                        // read vm.resultNamePersonal
                        vmResultNamePersonal = vm.resultNamePersonal;
                    }
                    // Slot 2 matches the case in onFieldChange that sets bit 0x4.
                    updateRegistration(2, vmResultNamePersonal);


                    if (vmResultNamePersonal != null) {
                        // read vm.resultNamePersonal.get()
                        vmResultNamePersonalGet = vmResultNamePersonal.get();
                    }
            }
            // Unlike the two LinearLayouts, this container falls back to INVISIBLE, which keeps
            // its space in the layout, when the value is false or null.
            if ((dirtyFlags & 0x109L) != 0) {

                    if (vm != null) {
                        // read vm.framelayout_is_visiable
                        vmFramelayoutIsVisiable = vm.framelayout_is_visiable;
                    }
                    updateRegistration(3, vmFramelayoutIsVisiable);


                    if (vmFramelayoutIsVisiable != null) {
                        // read vm.framelayout_is_visiable.get()
                        vmFramelayoutIsVisiableGet = android.databinding.DynamicUtil.safeUnbox(vmFramelayoutIsVisiable.get());
                    }
                // Same local-only bit setting as for the personal layout, here bits 0x400 or
                // 0x200.
                if((dirtyFlags & 0x109L) != 0) {
                    if(vmFramelayoutIsVisiableGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read vm.framelayout_is_visiable.get() ? View.VISIBLE : View.INVISIBLE
                    vmFramelayoutIsVisiableGetVmFramelayoutIsVisiableVisiableVisible = ((vmFramelayoutIsVisiableGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // The switch state is read here but applied only when 0x111 matches, separately from
            // its listener, which depends only on the vm.
            if ((dirtyFlags & 0x111L) != 0) {

                    if (vm != null) {
                        // read vm.cb_invoice_is_check
                        vmCbInvoiceIsCheck = vm.cb_invoice_is_check;
                    }
                    updateRegistration(4, vmCbInvoiceIsCheck);


                    if (vmCbInvoiceIsCheck != null) {
                        // read vm.cb_invoice_is_check.get()
                        vmCbInvoiceIsCheckGet = android.databinding.DynamicUtil.safeUnbox(vmCbInvoiceIsCheck.get());
                    }
            }
            // resultCode feeds the tax number field etInvoiceTexNumber; the inverse listener
            // writes user edits back into the same field.
            if ((dirtyFlags & 0x121L) != 0) {

                    if (vm != null) {
                        // read vm.resultCode
                        vmResultCode = vm.resultCode;
                    }
                    updateRegistration(5, vmResultCode);


                    if (vmResultCode != null) {
                        // read vm.resultCode.get()
                        vmResultCodeGet = vmResultCode.get();
                    }
            }
            // resultName feeds etInvoiceTexUnit, not a field with "name" in its own view name.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (vm != null) {
                        // read vm.resultName
                        vmResultName = vm.resultName;
                    }
                    updateRegistration(6, vmResultName);


                    if (vmResultName != null) {
                        // read vm.resultName.get()
                        vmResultNameGet = vmResultName.get();
                    }
            }
            // Visibility of the unit layout, computed like the personal one: true gives VISIBLE,
            // false or null gives GONE.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (vm != null) {
                        // read vm.ll_unit_is_visiable
                        vmLlUnitIsVisiable = vm.ll_unit_is_visiable;
                    }
                    updateRegistration(7, vmLlUnitIsVisiable);


                    if (vmLlUnitIsVisiable != null) {
                        // read vm.ll_unit_is_visiable.get()
                        vmLlUnitIsVisiableGet = android.databinding.DynamicUtil.safeUnbox(vmLlUnitIsVisiable.get());
                    }
                // Local-only bits 0x4000 or 0x2000, mirroring the other two visibility blocks.
                if((dirtyFlags & 0x181L) != 0) {
                    if(vmLlUnitIsVisiableGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read vm.ll_unit_is_visiable.get() ? View.VISIBLE : View.GONE
                    vmLlUnitIsVisiableGetVmLlUnitIsVisiableVisiableGone = ((vmLlUnitIsVisiableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Applies the listeners read above; null locals remove any earlier listeners when the vm
        // is null.
        if ((dirtyFlags & 0x101L) != 0) {
            this.btnPersonal.setOnClickListener(vmBtnpersonalOnClickAndroidViewViewOnClickListener);
            this.btnTexSure.setOnClickListener(vmBtntexsureOnClickAndroidViewViewOnClickListener);
            this.btnUnit.setOnClickListener(vmBtnunitOnClickAndroidViewViewOnClickListener);
            // Sets the user callback and the inverse listener together, so a toggle both calls
            // vm.cbinvoiceOnClick and writes the new state into cb_invoice_is_check.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbInvoice, (android.widget.CompoundButton.OnCheckedChangeListener)vmCbinvoiceOnClickAndroidWidgetCompoundButtonOnCheckedChangeListener, (android.databinding.InverseBindingListener)cbInvoiceandroidCheckedAttrChanged);
        }
        // CompoundButtonBindingAdapter.setChecked writes only when the state differs, so the
        // write-back from the inverse listener does not cause another change event.
        if ((dirtyFlags & 0x111L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbInvoice, vmCbInvoiceIsCheckGet);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            // TextViewBindingAdapter.setText compares with the current text first, so echoing a
            // value the user just typed leaves the cursor and text alone.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etInvoiceTexNumber, vmResultCodeGet);
        }
        // The text watchers read mVm when they fire, not when they are installed, so they are
        // attached only on a full invalidation and need no refresh when the vm changes.
        if ((dirtyFlags & 0x100L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInvoiceTexNumber, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)etInvoiceTexNumberandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInvoiceTexPersonal, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)etInvoiceTexPersonalandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInvoiceTexUnit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)etInvoiceTexUnitandroidTextAttrChanged);
        }
        // Pushes resultNamePersonal into the personal field when 0x4, 0x1 or 0x100 is set.
        if ((dirtyFlags & 0x105L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etInvoiceTexPersonal, vmResultNamePersonalGet);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etInvoiceTexUnit, vmResultNameGet);
        }
        // Visibility values computed in the blocks above; each view is updated under the same mask
        // as the block that computed it.
        if ((dirtyFlags & 0x109L) != 0) {
            this.framelayout.setVisibility(vmFramelayoutIsVisiableGetVmFramelayoutIsVisiableVisiableVisible);
        }
        // A false or null value gives GONE, which removes the personal layout from the layout
        // pass.
        if ((dirtyFlags & 0x103L) != 0) {
            this.llPersonal.setVisibility(vmLlPersonalIsVisiableGetVmLlPersonalIsVisiableVisiableGone);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.llUnit.setVisibility(vmLlUnitIsVisiableGetVmLlUnitIsVisiableVisiableGone);
        }
        // Runs the included title's own pending bindings after this layout's, so one rebind
        // refreshes both.
        executeBindingsOn(mboundView0);
    }

    /**
     * Inflates with the default binding component; the result is attached to root only when
     * attachToRoot is true.
     */
    public static ActivityInvoiceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil.inflate builds the binding through the layout's registered mapper instead of
     * calling this constructor directly.
     */
    public static ActivityInvoiceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityInvoiceBinding) android.databinding.DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.activity_invoice, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the root view's layout params are not resolved against any
     * container.
     */
    public static ActivityInvoiceBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout itself, then goes through bind, which checks the root tag.
     */
    public static ActivityInvoiceBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_invoice, null, false), bindingComponent);
    }
    /**
     * Wraps an already inflated root view using the default binding component.
     */
    public static ActivityInvoiceBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not this layout's root tag, so a binding is never built over
     * the wrong view tree.
     */
    public static ActivityInvoiceBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The RuntimeException message includes the actual tag, which helps spot a view from a
        // different layout.
        if (!"layout/activity_invoice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInvoiceBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The vm that clicks are forwarded to; it is replaced on each rebind through setValue.
         */
        private com.renvovik.market.business.viewmodel.parts.InvoiceActivityVM value;
        /**
         * Returns this only for a non-null vm and null otherwise, so the view receives no listener
         * while there is no vm.
         */
        public OnClickListenerImpl setValue(com.renvovik.market.business.viewmodel.parts.InvoiceActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the clicked view to the vm's btntexsureOnClick, the handler
            // for btnTexSure.
            this.value.btntexsureOnClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding btnUnit clicks to vm.btnunitOnClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.renvovik.market.business.viewmodel.parts.InvoiceActivityVM value;
        public OnClickListenerImpl1 setValue(com.renvovik.market.business.viewmodel.parts.InvoiceActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.btnunitOnClick(arg0); 
        }
    }
    /**
     * Forwards the switch's button and its new checked state to vm.cbinvoiceOnClick; it runs
     * alongside the inverse listener installed with it.
     */
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.renvovik.market.business.viewmodel.parts.InvoiceActivityVM value;
        public OnCheckedChangeListenerImpl setValue(com.renvovik.market.business.viewmodel.parts.InvoiceActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // arg1 is the new checked state, passed on unchanged.
            this.value.cbinvoiceOnClick(arg0, arg1); 
        }
    }
    /**
     * Same pattern, forwarding btnPersonal clicks to vm.btnpersonalOnClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.renvovik.market.business.viewmodel.parts.InvoiceActivityVM value;
        public OnClickListenerImpl2 setValue(com.renvovik.market.business.viewmodel.parts.InvoiceActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.btnpersonalOnClick(arg0); 
        }
    }
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener cbInvoiceandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.cb_invoice_is_check.get()
            //         is vm.cb_invoice_is_check.set((java.lang.Boolean) callbackArg_0)
            boolean cbInvoiceIsCheck = cbInvoice.isChecked();
            // vm
            com.renvovik.market.business.viewmodel.parts.InvoiceActivityVM vm = mVm;
            // vm.cb_invoice_is_check
            android.databinding.ObservableField<java.lang.Boolean> vmCbInvoiceIsCheck = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.cb_invoice_is_check != null
            boolean vmCbInvoiceIsCheckJavaLangObjectNull = false;



            // A missing vm or missing field silently drops the user's change, since there is
            // nowhere to store it.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                // The field is read from the current mVm at event time, so a vm set after the
                // listener was installed still receives the value.
                vmCbInvoiceIsCheck = vm.cb_invoice_is_check;

                vmCbInvoiceIsCheckJavaLangObjectNull = (vmCbInvoiceIsCheck) != (null);
                if (vmCbInvoiceIsCheckJavaLangObjectNull) {




                    // Setting the field notifies its observer in slot 4, which marks bit 0x10 and
                    // later calls setChecked, and setChecked makes no change because the state
                    // already matches.
                    vmCbInvoiceIsCheck.set(((boolean) (cbInvoiceIsCheck)));
                }
            }
        }
    };
    /**
     * Writes the tax number text back to vm.resultCode each time the text watcher installed under
     * flag 0x100 reports a change.
     */
    private android.databinding.InverseBindingListener etInvoiceTexNumberandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.resultCode.get()
            //         is vm.resultCode.set((java.lang.String) callbackArg_0)
            java.lang.String resultCode = android.databinding.adapters.TextViewBindingAdapter.getTextString(etInvoiceTexNumber);
            // vm.resultCode
            android.databinding.ObservableField<java.lang.String> vmResultCode = null;
            // vm
            com.renvovik.market.business.viewmodel.parts.InvoiceActivityVM vm = mVm;
            // vm.resultCode != null
            boolean vmResultCodeJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            // Both null checks are needed: without a vm nothing can be read, and a vm whose
            // resultCode is null has nowhere to hold the text.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmResultCode = vm.resultCode;

                vmResultCodeJavaLangObjectNull = (vmResultCode) != (null);
                if (vmResultCodeJavaLangObjectNull) {




                    // This set marks bit 0x20, and the next rebind's setText finds the same text
                    // and leaves the field untouched.
                    vmResultCode.set(((java.lang.String) (resultCode)));
                }
            }
        }
    };
    /**
     * Mirrors the tax number listener for etInvoiceTexPersonal and vm.resultNamePersonal.
     */
    private android.databinding.InverseBindingListener etInvoiceTexPersonalandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.resultNamePersonal.get()
            //         is vm.resultNamePersonal.set((java.lang.String) callbackArg_0)
            java.lang.String resultNamePersonal = android.databinding.adapters.TextViewBindingAdapter.getTextString(etInvoiceTexPersonal);
            // vm
            com.renvovik.market.business.viewmodel.parts.InvoiceActivityVM vm = mVm;
            // vm.resultNamePersonal != null
            boolean vmResultNamePersonalJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.resultNamePersonal
            android.databinding.ObservableField<java.lang.String> vmResultNamePersonal = null;



            // Skips the write when there is no vm or no resultNamePersonal field.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmResultNamePersonal = vm.resultNamePersonal;

                vmResultNamePersonalJavaLangObjectNull = (vmResultNamePersonal) != (null);
                if (vmResultNamePersonalJavaLangObjectNull) {




                    // Triggers slot 2, bit 0x4, on the next rebind.
                    vmResultNamePersonal.set(((java.lang.String) (resultNamePersonal)));
                }
            }
        }
    };
    /**
     * Mirrors the other text listeners for etInvoiceTexUnit and vm.resultName.
     */
    private android.databinding.InverseBindingListener etInvoiceTexUnitandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.resultName.get()
            //         is vm.resultName.set((java.lang.String) callbackArg_0)
            java.lang.String resultName = android.databinding.adapters.TextViewBindingAdapter.getTextString(etInvoiceTexUnit);
            // vm.resultName
            android.databinding.ObservableField<java.lang.String> vmResultName = null;
            // vm
            com.renvovik.market.business.viewmodel.parts.InvoiceActivityVM vm = mVm;
            // vm.resultName != null
            boolean vmResultNameJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            // Skips the write when there is no vm or no resultName field.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmResultName = vm.resultName;

                vmResultNameJavaLangObjectNull = (vmResultName) != (null);
                if (vmResultNameJavaLangObjectNull) {




                    // Triggers slot 6, bit 0x40, and the next rebind leaves the unit field's text
                    // unchanged because it already matches.
                    vmResultName.set(((java.lang.String) (resultName)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.ll_personal_is_visiable
        flag 2 (0x4L): vm.resultNamePersonal
        flag 3 (0x8L): vm.framelayout_is_visiable
        flag 4 (0x10L): vm.cb_invoice_is_check
        flag 5 (0x20L): vm.resultCode
        flag 6 (0x40L): vm.resultName
        flag 7 (0x80L): vm.ll_unit_is_visiable
        flag 8 (0x100L): null
        flag 9 (0x200L): vm.framelayout_is_visiable.get() ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): vm.framelayout_is_visiable.get() ? View.VISIBLE : View.INVISIBLE
        flag 11 (0x800L): vm.ll_personal_is_visiable.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): vm.ll_personal_is_visiable.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): vm.ll_unit_is_visiable.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): vm.ll_unit_is_visiable.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
