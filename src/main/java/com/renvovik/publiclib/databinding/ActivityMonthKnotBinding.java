/*
 * Binds the screen's views to a MonthKnotActivityVM. ObservableField values on the view model are
 * pushed into text, checked state, enabled state and visibility. A text watcher pushes edits of
 * etInputLineOfCredit back into vm.monlth_money, and four click targets forward to view-model
 * methods through reusable listener objects. Each observed field, the vm itself and a full
 * invalidation own one bit in mDirtyFlags; change callbacks only set bits, and executeBindings
 * later takes and clears those bits under the object lock, then updates just the views whose mask
 * overlaps them. An included title layout is held as a nested binding that is invalidated, checked
 * for pending work and executed alongside this one, and instances come from the static inflate and
 * bind factories, which require the expected root tag.
 */
package com.renvovik.publiclib.databinding;

import android.view.View;

/**
 * Holds one public final field for each view that has a binding expression or an id, each filled
 * once in the constructor from the slot array built by mapBindings.
 */
public class ActivityMonthKnotBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Records that slot 0, the root, contains one include_title layout stored in slot 14; the
        // size 23 matches the slot count passed to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0,
            new String[] {"include_title"},
            new int[] {14},
            new int[] {com.renvovik.publiclib.R.layout.include_title});
        // Views that carry an id but no binding expression; mapBindings places each at the slot
        // given here, 15 to 22, after the tagged views 0 to 13 and the include at 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvovik.publiclib.R.id.tv_settlement_cycle, 15);
        sViewsWithIds.put(com.renvovik.publiclib.R.id.tv_next, 16);
        sViewsWithIds.put(com.renvovik.publiclib.R.id.rl_givec_credit_money, 17);
        sViewsWithIds.put(com.renvovik.publiclib.R.id.tv_givec_credit_money, 18);
        sViewsWithIds.put(com.renvovik.publiclib.R.id.tv_repayment_data, 19);
        sViewsWithIds.put(com.renvovik.publiclib.R.id.tv_next_2, 20);
        sViewsWithIds.put(com.renvovik.publiclib.R.id.rl_bottom, 21);
        sViewsWithIds.put(com.renvovik.publiclib.R.id.ll_cb, 22);
    }
    // views
    public final android.widget.Button bSureSet;
    public final android.widget.CheckBox cbSelect;
    public final android.widget.EditText etInputLineOfCredit;
    public final com.renvovik.commonlib.databinding.IncludeTitleBinding iTitle;
    public final android.widget.ImageView ivFreeze;
    public final android.widget.LinearLayout llCb;
    /**
     * The root and its first child are kept only so their tags can be cleared in the constructor;
     * they have no public accessor.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    public final android.widget.RelativeLayout rlBottom;
    public final android.widget.RelativeLayout rlCustomSet;
    public final android.widget.RelativeLayout rlGivecCreditMoney;
    public final android.widget.RelativeLayout rlRepaymentData;
    public final android.widget.RelativeLayout rlSettlementCycle;
    public final android.widget.TextView tvAgreement;
    public final android.widget.TextView tvChooseRepaymentData;
    public final android.widget.TextView tvChooseSettlementCycle;
    public final android.widget.TextView tvGivecCreditMoney;
    public final android.widget.TextView tvNext;
    public final android.widget.TextView tvNext2;
    public final android.widget.TextView tvRemind;
    public final android.widget.TextView tvRepaymentData;
    public final android.widget.TextView tvSettlementCycle;
    public final com.renvovik.commonlib.view.WheelPickerView wpv;
    // variables
    private com.renvovik.publiclib.business.viewmodel.credit.MonthKnotActivityVM mVm;
    /**
     * Each listener object is created on the first pass with a non-null vm and then kept, so later
     * vm changes only retarget it through setValue instead of allocating a new one.
     */
    private OnClickListenerImpl mVmCycleOnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmSureOnclickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmDataOnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmAgreementOnclickAndroidViewViewOnClickListener;
    // listeners
    private android.databinding.InverseBindingListener etInputLineOfCreditandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.monlth_money.get()
            //         is vm.monlth_money.set((String) text)
            java.lang.String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(etInputLineOfCredit);
            // localize variables for thread safety
            // vm.monlth_money != null
            boolean vmMonlthMoneyJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.monlth_money
            android.databinding.ObservableField<java.lang.String> vmMonlthMoney = null;
            // vm
            com.renvovik.publiclib.business.viewmodel.credit.MonthKnotActivityVM vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMonlthMoney = vm.monlth_money;

                vmMonlthMoneyJavaLangObjectNull = (vmMonlthMoney) != (null);
                if (vmMonlthMoneyJavaLangObjectNull) {




                    vmMonlthMoney.set(((java.lang.String) (text)));
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Wraps an already inflated root. The 9 passed up is the number of observable slots, matching
     * localFieldId 0 to 8 in onFieldChange. The order matters: views are pulled from the slot
     * array and their tags cleared, the root tag is set, and only then does invalidateAll schedule
     * the first full pass.
     */
    public ActivityMonthKnotBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 9);
        // Each cast below depends on its slot index matching the layout, so a view moved or
        // retyped there fails with ClassCastException when the binding is built.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.bSureSet = (android.widget.Button) bindings[11];
        // Only views with binding expressions have their tag cleared; id-only views such as llCb,
        // rlBottom and tvNext keep theirs.
        this.bSureSet.setTag(null);
        this.cbSelect = (android.widget.CheckBox) bindings[9];
        this.cbSelect.setTag(null);
        this.etInputLineOfCredit = (android.widget.EditText) bindings[5];
        this.etInputLineOfCredit.setTag(null);
        this.iTitle = (com.renvovik.commonlib.databinding.IncludeTitleBinding) bindings[14];
        // Makes iTitle a contained binding; its own pending work is checked in hasPendingBindings
        // and run by executeBindingsOn at the end of each pass.
        setContainedBinding(this.iTitle);
        this.ivFreeze = (android.widget.ImageView) bindings[12];
        this.ivFreeze.setTag(null);
        this.llCb = (android.widget.LinearLayout) bindings[22];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlBottom = (android.widget.RelativeLayout) bindings[21];
        this.rlCustomSet = (android.widget.RelativeLayout) bindings[2];
        this.rlCustomSet.setTag(null);
        this.rlGivecCreditMoney = (android.widget.RelativeLayout) bindings[17];
        this.rlRepaymentData = (android.widget.RelativeLayout) bindings[6];
        this.rlRepaymentData.setTag(null);
        this.rlSettlementCycle = (android.widget.RelativeLayout) bindings[3];
        this.rlSettlementCycle.setTag(null);
        this.tvAgreement = (android.widget.TextView) bindings[10];
        this.tvAgreement.setTag(null);
        this.tvChooseRepaymentData = (android.widget.TextView) bindings[7];
        this.tvChooseRepaymentData.setTag(null);
        this.tvChooseSettlementCycle = (android.widget.TextView) bindings[4];
        this.tvChooseSettlementCycle.setTag(null);
        this.tvGivecCreditMoney = (android.widget.TextView) bindings[18];
        this.tvNext = (android.widget.TextView) bindings[16];
        this.tvNext2 = (android.widget.TextView) bindings[20];
        this.tvRemind = (android.widget.TextView) bindings[8];
        this.tvRemind.setTag(null);
        this.tvRepaymentData = (android.widget.TextView) bindings[19];
        this.tvSettlementCycle = (android.widget.TextView) bindings[15];
        this.wpv = (com.renvovik.commonlib.view.WheelPickerView) bindings[13];
        this.wpv.setTag(null);
        // Ties the root view to this binding before the first pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x400. Dropping other pending bits does no harm, because every
     * update mask in executeBindings includes 0x400, so the next pass refreshes all views and also
     * re-attaches the text watcher, which only this bit triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // The title binding is invalidated too, so one call refreshes both layouts.
        iTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding has any dirty bit or the included title binding reports
     * pending work, and false only when both are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Entry point for setting a variable by id. Id 656 is the only one accepted and routes to
     * setVm; any other id returns false and leaves state unchanged, and an object of the wrong
     * type for 656 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 656 :
                setVm((com.renvovik.publiclib.business.viewmodel.credit.MonthKnotActivityVM) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and marks flag 0x200, which every vm-dependent mask includes, so
     * the next pass re-reads each view-model field, moves the observer registrations onto the new
     * fields and retargets the click listeners. A null vm is accepted and leads to null text,
     * false flags, GONE visibility and no click listeners.
     */
    public void setVm(com.renvovik.publiclib.business.viewmodel.credit.MonthKnotActivityVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    public com.renvovik.publiclib.business.viewmodel.credit.MonthKnotActivityVM getVm() {
        return mVm;
    }

    /**
     * Dispatches change callbacks by the slot index given when the object was registered; indexes
     * 0 to 8 map to bit 1 << localFieldId in mDirtyFlags, with slot 3 being iTitle. Returning true
     * reports that a rebind is needed, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmMonlthMark((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmMonlthData((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsEnableBtn((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeITitle((com.renvovik.commonlib.databinding.IncludeTitleBinding) object, fieldId);
            case 4 :
                return onChangeVmMonlthRecycle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmIsVisiableWheelpick((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmIsVisiableFreeze((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmMonlthMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmIsCheckCb((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId of 0 marks the flag; a callback for any other id returns false and leaves the
     * binding clean. Each onChange method below follows this pattern with its own bit.
     */
    private boolean onChangeVmMonlthMark(android.databinding.ObservableField<java.lang.String> VmMonlthMark, int fieldId) {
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
     * Bit 0x2 refreshes tvChooseRepaymentData through mask 0x602.
     */
    private boolean onChangeVmMonlthData(android.databinding.ObservableField<java.lang.String> VmMonlthData, int fieldId) {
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
     * Bit 0x4 drives the enabled state of bSureSet through mask 0x604.
     */
    private boolean onChangeVmIsEnableBtn(android.databinding.ObservableField<java.lang.Boolean> VmIsEnableBtn, int fieldId) {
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
     * Sets 0x8, which no mask in executeBindings tests, but it still makes hasPendingBindings
     * return true until the next pass clears the flags.
     */
    private boolean onChangeITitle(com.renvovik.commonlib.databinding.IncludeTitleBinding ITitle, int fieldId) {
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
     * Bit 0x10 refreshes tvChooseSettlementCycle through mask 0x610.
     */
    private boolean onChangeVmMonlthRecycle(android.databinding.ObservableField<java.lang.String> VmMonlthRecycle, int fieldId) {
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
     * Bit 0x20 drives the visibility of wpv through mask 0x620.
     */
    private boolean onChangeVmIsVisiableWheelpick(android.databinding.ObservableField<java.lang.Boolean> VmIsVisiableWheelpick, int fieldId) {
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
     * Bit 0x40 drives the visibility of ivFreeze through mask 0x640.
     */
    private boolean onChangeVmIsVisiableFreeze(android.databinding.ObservableField<java.lang.Boolean> VmIsVisiableFreeze, int fieldId) {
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
     * Also reached after the inverse listener writes user text into monlth_money, which sets 0x80
     * so that the text is written back on the next pass.
     */
    private boolean onChangeVmMonlthMoney(android.databinding.ObservableField<java.lang.String> VmMonlthMoney, int fieldId) {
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
     * Bit 0x100 drives the checked state of cbSelect through mask 0x700.
     */
    private boolean onChangeVmIsCheckCb(android.databinding.ObservableField<java.lang.Boolean> VmIsCheckCb, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs one update pass. Flags are copied and zeroed under the lock first, so a change arriving
     * while views are being written sets new bits for the next pass instead of being lost. Each
     * read block and its matching write block below use the same mask, so a local left at its
     * default is never written by mistake. Example: after monlth_money changes alone the snapshot
     * is 0x80, only mask 0x680 matches, and just etInputLineOfCredit gets new text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMonlthMarkGet = null;
        com.renvovik.publiclib.business.viewmodel.credit.MonthKnotActivityVM vm = mVm;
        OnClickListenerImpl3 vmAgreementOnclickAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> vmMonlthMark = null;
        int vmIsVisiableWheelpickVmIsVisiableWheelpickGetBooleanViewVISIBLEViewGONE = 0;
        java.lang.String vmMonlthRecycleGet = null;
        OnClickListenerImpl1 vmSureOnclickAndroidViewViewOnClickListener = null;
        java.lang.String vmMonlthMoneyGet = null;
        OnClickListenerImpl2 vmDataOnClickAndroidViewViewOnClickListener = null;
        boolean vmIsCheckCbGetBoolean = false;
        boolean vmIsEnableBtnGetBoolean = false;
        OnClickListenerImpl vmCycleOnClickAndroidViewViewOnClickListener = null;
        java.lang.String vmMonlthDataGet = null;
        boolean vmIsVisiableFreezeGetBoolean = false;
        int vmIsVisiableFreezeGetBooleanViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> vmMonlthData = null;
        android.databinding.ObservableField<java.lang.String> vmMonlthMoney = null;
        android.databinding.ObservableField<java.lang.String> vmMonlthRecycle = null;
        android.databinding.ObservableField<java.lang.Boolean> vmIsEnableBtn = null;
        android.databinding.ObservableField<java.lang.Boolean> vmIsVisiableWheelpick = null;
        android.databinding.ObservableField<java.lang.Boolean> vmIsVisiableFreeze = null;
        android.databinding.ObservableField<java.lang.Boolean> vmIsCheckCb = null;
        boolean vmIsVisiableWheelpickGetBoolean = false;

        // 0x7f7 covers every bit from 0 to 10 except 0x8, so a change in the title binding alone
        // skips all reads here.
        if ((dirtyFlags & 0x7f7L) != 0) {


                // Each mask combines the field's own bit with 0x200 (vm replaced) and 0x400 (full
                // invalidate): 0x601 is for monlth_mark, and the same shape holds for 0x602,
                // 0x604, 0x610, 0x620, 0x640, 0x680 and 0x700.
                if ((dirtyFlags & 0x601L) != 0) {

                        if (vm != null) {
                            // read vm.monlth_mark
                            vmMonlthMark = vm.monlth_mark;
                        }
                        // Called even when vm is null, keeping slot 0 in step with whatever
                        // vm.monlth_mark currently is; onFieldChange maps slot 0 back to flag 0x1.
                        updateRegistration(0, vmMonlthMark);


                        if (vmMonlthMark != null) {
                            // read vm.monlth_mark.get()
                            vmMonlthMarkGet = vmMonlthMark.get();
                        }
                }
                if ((dirtyFlags & 0x602L) != 0) {

                        if (vm != null) {
                            // read vm.monlth_data
                            vmMonlthData = vm.monlth_data;
                        }
                        updateRegistration(1, vmMonlthData);


                        if (vmMonlthData != null) {
                            // read vm.monlth_data.get()
                            vmMonlthDataGet = vmMonlthData.get();
                        }
                }
                if ((dirtyFlags & 0x604L) != 0) {

                        if (vm != null) {
                            // read vm.is_enable_btn
                            vmIsEnableBtn = vm.is_enable_btn;
                        }
                        updateRegistration(2, vmIsEnableBtn);


                        if (vmIsEnableBtn != null) {
                            // read vm.is_enable_btn.get()
                            vmIsEnableBtnGetBoolean = android.databinding.DynamicUtil.safeUnbox(vmIsEnableBtn.get());
                        }
                }
                // The click listeners depend only on vm, not on any observable, so they are
                // refreshed only for 0x200 or 0x400. With a null vm all four locals stay null, and
                // the write block below removes the listeners from their views.
                if ((dirtyFlags & 0x600L) != 0) {



                    if (vm != null) {
                        // read vm::cycleOnClick
                        vmCycleOnClickAndroidViewViewOnClickListener = (mVmCycleOnClickAndroidViewViewOnClickListener == null) ? (mVmCycleOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmCycleOnClickAndroidViewViewOnClickListener;
                        vmCycleOnClickAndroidViewViewOnClickListener = vmCycleOnClickAndroidViewViewOnClickListener.setValue(vm);
                    }

                    if (vm != null) {
                        // read vm::sureOnclick
                        vmSureOnclickAndroidViewViewOnClickListener = (mVmSureOnclickAndroidViewViewOnClickListener == null) ? (mVmSureOnclickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmSureOnclickAndroidViewViewOnClickListener;
                        vmSureOnclickAndroidViewViewOnClickListener = vmSureOnclickAndroidViewViewOnClickListener.setValue(vm);
                    }

                    if (vm != null) {
                        // read vm::dataOnClick
                        vmDataOnClickAndroidViewViewOnClickListener = (mVmDataOnClickAndroidViewViewOnClickListener == null) ? (mVmDataOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmDataOnClickAndroidViewViewOnClickListener;
                        vmDataOnClickAndroidViewViewOnClickListener = vmDataOnClickAndroidViewViewOnClickListener.setValue(vm);
                    }

                    if (vm != null) {
                        // read vm::agreementOnclick
                        vmAgreementOnclickAndroidViewViewOnClickListener = (mVmAgreementOnclickAndroidViewViewOnClickListener == null) ? (mVmAgreementOnclickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmAgreementOnclickAndroidViewViewOnClickListener;
                        vmAgreementOnclickAndroidViewViewOnClickListener = vmAgreementOnclickAndroidViewViewOnClickListener.setValue(vm);
                    }
                }
                if ((dirtyFlags & 0x610L) != 0) {

                        if (vm != null) {
                            // read vm.monlth_recycle
                            vmMonlthRecycle = vm.monlth_recycle;
                        }
                        updateRegistration(4, vmMonlthRecycle);


                        if (vmMonlthRecycle != null) {
                            // read vm.monlth_recycle.get()
                            vmMonlthRecycleGet = vmMonlthRecycle.get();
                        }
                }
                if ((dirtyFlags & 0x620L) != 0) {

                        if (vm != null) {
                            // read vm.is_visiable_wheelpick
                            vmIsVisiableWheelpick = vm.is_visiable_wheelpick;
                        }
                        updateRegistration(5, vmIsVisiableWheelpick);


                        // When vm or the field is null the boolean stays false, so wpv becomes
                        // GONE rather than keeping its old visibility.
                        if (vmIsVisiableWheelpick != null) {
                            // read vm.is_visiable_wheelpick.get()
                            vmIsVisiableWheelpickGetBoolean = android.databinding.DynamicUtil.safeUnbox(vmIsVisiableWheelpick.get());
                        }
                    // Records the chosen branch in bit 0x1000 or 0x800 of the local snapshot only;
                    // these bits are not stored back into mDirtyFlags.
                    if((dirtyFlags & 0x620L) != 0) {
                        if(vmIsVisiableWheelpickGetBoolean) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read vm.is_visiable_wheelpick.get() ? View.VISIBLE : View.GONE
                        vmIsVisiableWheelpickVmIsVisiableWheelpickGetBooleanViewVISIBLEViewGONE = ((vmIsVisiableWheelpickGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x640L) != 0) {

                        if (vm != null) {
                            // read vm.is_visiable_freeze
                            vmIsVisiableFreeze = vm.is_visiable_freeze;
                        }
                        updateRegistration(6, vmIsVisiableFreeze);


                        // As with the wheel picker, a missing vm or field yields false, and
                        // ivFreeze becomes GONE.
                        if (vmIsVisiableFreeze != null) {
                            // read vm.is_visiable_freeze.get()
                            vmIsVisiableFreezeGetBoolean = android.databinding.DynamicUtil.safeUnbox(vmIsVisiableFreeze.get());
                        }
                    if((dirtyFlags & 0x640L) != 0) {
                        if(vmIsVisiableFreezeGetBoolean) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read vm.is_visiable_freeze.get() ? View.VISIBLE : View.GONE
                        vmIsVisiableFreezeGetBooleanViewVISIBLEViewGONE = ((vmIsVisiableFreezeGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x680L) != 0) {

                        if (vm != null) {
                            // read vm.monlth_money
                            vmMonlthMoney = vm.monlth_money;
                        }
                        updateRegistration(7, vmMonlthMoney);


                        if (vmMonlthMoney != null) {
                            // read vm.monlth_money.get()
                            vmMonlthMoneyGet = vmMonlthMoney.get();
                        }
                }
                if ((dirtyFlags & 0x700L) != 0) {

                        if (vm != null) {
                            // read vm.is_check_cb
                            vmIsCheckCb = vm.is_check_cb;
                        }
                        // Slot 8 is the last observable slot, matching the 9 passed to the super
                        // constructor.
                        updateRegistration(8, vmIsCheckCb);


                        if (vmIsCheckCb != null) {
                            // read vm.is_check_cb.get()
                            vmIsCheckCbGetBoolean = android.databinding.DynamicUtil.safeUnbox(vmIsCheckCb.get());
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x604L) != 0) {

            // Writes run only after all reads are done, each guarded by the same mask as its read.
            this.bSureSet.setEnabled(vmIsEnableBtnGetBoolean);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // All four click targets are set together under 0x600 because they share the single vm
            // dependency.
            this.bSureSet.setOnClickListener(vmSureOnclickAndroidViewViewOnClickListener);
            this.rlRepaymentData.setOnClickListener(vmDataOnClickAndroidViewViewOnClickListener);
            this.rlSettlementCycle.setOnClickListener(vmCycleOnClickAndroidViewViewOnClickListener);
            this.tvAgreement.setOnClickListener(vmAgreementOnclickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Only pushes is_check_cb into cbSelect; no listener here writes taps back, so a user
            // toggle does not reach vm.is_check_cb through this binding.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelect, vmIsCheckCbGetBoolean);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // On the first pass the text is set before the watcher block below attaches this
            // binding's listener, so that initial text does not echo back into monlth_money.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etInputLineOfCredit, vmMonlthMoneyGet);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // Attached only for 0x400, that is at construction and after invalidateAll. setVm
            // alone does not re-attach it; the listener reads mVm each time it runs, so it follows
            // the new vm anyway.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputLineOfCredit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputLineOfCreditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.ivFreeze.setVisibility(vmIsVisiableFreezeGetBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvChooseRepaymentData, vmMonlthDataGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvChooseSettlementCycle, vmMonlthRecycleGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemind, vmMonlthMarkGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.wpv.setVisibility(vmIsVisiableWheelpickVmIsVisiableWheelpickGetBooleanViewVISIBLEViewGONE);
        }
        // The title binding runs its own pending updates at the end of every pass, whatever bits
        // were set here.
        executeBindingsOn(iTitle);
    }
    /**
     * Uses the default component; the same layout and tag rules apply as in the overload below.
     */
    public static ActivityMonthKnotBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMonthKnotBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The layout comes from the com.renvovik.market R class, while the ids above come from
        // com.renvovik.publiclib; both must name the same activity_month_knot resources.
        return android.databinding.DataBindingUtil.<ActivityMonthKnotBinding>inflate(inflater, com.renvovik.market.R.layout.activity_month_knot, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent and then routes through bind, so the root-tag check in bind
     * applies.
     */
    public static ActivityMonthKnotBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMonthKnotBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.market.R.layout.activity_month_knot, null, false), bindingComponent);
    }
    public static ActivityMonthKnotBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects a view whose tag is not the layout marker with a RuntimeException naming the tag.
     * Calling equals on the literal makes a null tag fail this check instead of throwing
     * NullPointerException; otherwise a new binding is built on every call.
     */
    public static ActivityMonthKnotBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_month_knot_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMonthKnotBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm.monlth_mark
        flag 1 (0x2L): vm.monlth_data
        flag 2 (0x4L): vm.is_enable_btn
        flag 3 (0x8L): iTitle
        flag 4 (0x10L): vm.monlth_recycle
        flag 5 (0x20L): vm.is_visiable_wheelpick
        flag 6 (0x40L): vm.is_visiable_freeze
        flag 7 (0x80L): vm.monlth_money
        flag 8 (0x100L): vm.is_check_cb
        flag 9 (0x200L): vm
        flag 10 (0x400L): null
        flag 11 (0x800L): vm.is_visiable_wheelpick.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): vm.is_visiable_wheelpick.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): vm.is_visiable_freeze.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): vm.is_visiable_freeze.get() ? View.VISIBLE : View.GONE
    flag mapping end*/

public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target view model, set by executeBindings before the listener is installed and read on
         * each click.
         */
        private com.renvovik.publiclib.business.viewmodel.credit.MonthKnotActivityVM value;
        /**
         * Returns this for a non-null vm and null otherwise, so the caller gets in one value
         * either a listener to install or null to clear it.
         */
        public OnClickListenerImpl setValue(com.renvovik.publiclib.business.viewmodel.credit.MonthKnotActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to cycleOnClick; executeBindings installs this listener on
            // rlSettlementCycle.
            this.value.cycleOnClick(view); 
        }
}
/**
 * Same shape as OnClickListenerImpl but forwards to sureOnclick; installed on bSureSet.
 */
public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.renvovik.publiclib.business.viewmodel.credit.MonthKnotActivityVM value;
        public OnClickListenerImpl1 setValue(com.renvovik.publiclib.business.viewmodel.credit.MonthKnotActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.sureOnclick(view); 
        }
}
/**
 * Forwards to dataOnClick; installed on rlRepaymentData.
 */
public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.renvovik.publiclib.business.viewmodel.credit.MonthKnotActivityVM value;
        public OnClickListenerImpl2 setValue(com.renvovik.publiclib.business.viewmodel.credit.MonthKnotActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.dataOnClick(view); 
        }
}
/**
 * Forwards to agreementOnclick; installed on tvAgreement.
 */
public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.renvovik.publiclib.business.viewmodel.credit.MonthKnotActivityVM value;
        public OnClickListenerImpl3 setValue(com.renvovik.publiclib.business.viewmodel.credit.MonthKnotActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.agreementOnclick(view); 
        }
}
}
