/*
 * Connects the dialog_pay_method layout to a PayMethodVM. The constructor locates fourteen views.
 * setVm and the observer callbacks record each change as a bit in mDirtyFlags, and executeBindings
 * later reads the view model and pushes visibility and click listeners into the views. Four
 * RelativeLayout rows are shown or hidden by integer flags on vm.payInfo. Each row's checkbox is
 * shown only while its ObservableField<Boolean> in the view model holds true. Clicks on the rows
 * and on the close image go to the view model through five small listener classes that hold the
 * current vm. Callers obtain an instance through inflate or bind and set the vm; requestRebind
 * then schedules the pass that runs executeBindings.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.httpbundle.bean.PayInfo;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.viewmodel.pay.PayMethodVM;

/**
 * Layout of the mDirtyFlags bits: 0x1 is vm, 0x2 is the whole payInfo, 0x4 to 0x20 are the four
 * selected fields, 0x40 to 0x200 are single payInfo properties, and 0x400 is a full refresh. Bits
 * from 0x800 upward are only ever set on the local copy inside executeBindings. The field starts
 * at all ones, and the constructor's invalidateAll replaces that value.
 */
public class DialogPayMethodBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings creates no nested bindings and
     * hasPendingBindings only has to check this binding's own flags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps the ids of the four icon views, which carry no binding expression, to slots 10 to 13 of
     * the bindings array so mapBindings can find them by id instead of by tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_pay_ccb, 10);
        sViewsWithIds.put(R.id.iv_pay_union, 11);
        sViewsWithIds.put(R.id.iv_pay_a, 12);
        sViewsWithIds.put(R.id.iv_repeatedly_pay, 13);
    }
    // views
    public final android.support.v7.widget.AppCompatCheckBox cbAlipay;
    public final android.support.v7.widget.AppCompatCheckBox cbCcb;
    public final android.support.v7.widget.AppCompatCheckBox cbRepeatedly;
    public final android.support.v7.widget.AppCompatCheckBox cbUnion;
    public final android.widget.ImageView ivClosePayMethod;
    public final android.widget.ImageView ivPayA;
    public final android.widget.ImageView ivPayCcb;
    public final android.widget.ImageView ivPayUnion;
    public final android.widget.ImageView ivRepeatedlyPay;
    /**
     * The root ScrollView is kept private because the binding only clears its tag and never binds
     * anything to it.
     */
    private final android.widget.ScrollView mboundView0;
    public final android.widget.RelativeLayout rlPayAlipay;
    public final android.widget.RelativeLayout rlPayCcb;
    public final android.widget.RelativeLayout rlPayUnion;
    public final android.widget.RelativeLayout rlRepeatedlyPay;
    // variables
    private PayMethodVM mVm;
    /**
     * These five listener instances are created on the first pass with a non-null vm and reused on
     * every later pass; setValue only retargets them to the current vm.
     */
    private OnClickListenerImpl mVmOnAlipayClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmOnCcbpayClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmOnUnipayClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmOnRepeatpayClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mVmOnCloseClickAndroidViewViewOnClickListener;

    /**
     * Runs mapBindings over the inflated tree, assigns each view from its array index, stores the
     * binding on the root, and then forces a complete first pass.
     */
    public DialogPayMethodBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 reserves observer slots 0 to 5 for updateRegistration: vm, vm.payInfo and the four
        // selected ObservableFields, in the order onFieldChange switches on them.
        super(bindingComponent, root, 6);
        // 14 is the length of the bindings array. Indices 0 to 9 are views located through their
        // layout tags, and 10 to 13 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.cbAlipay = (android.support.v7.widget.AppCompatCheckBox) bindings[7];
        // Each view found through its layout tag has that tag cleared once it is assigned. The
        // four icon views at 10 to 13 were located by id, so their tags are left alone.
        this.cbAlipay.setTag(null);
        this.cbCcb = (android.support.v7.widget.AppCompatCheckBox) bindings[3];
        this.cbCcb.setTag(null);
        this.cbRepeatedly = (android.support.v7.widget.AppCompatCheckBox) bindings[9];
        this.cbRepeatedly.setTag(null);
        this.cbUnion = (android.support.v7.widget.AppCompatCheckBox) bindings[5];
        this.cbUnion.setTag(null);
        this.ivClosePayMethod = (android.widget.ImageView) bindings[1];
        this.ivClosePayMethod.setTag(null);
        this.ivPayA = (android.widget.ImageView) bindings[12];
        this.ivPayCcb = (android.widget.ImageView) bindings[10];
        this.ivPayUnion = (android.widget.ImageView) bindings[11];
        this.ivRepeatedlyPay = (android.widget.ImageView) bindings[13];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rlPayAlipay = (android.widget.RelativeLayout) bindings[6];
        this.rlPayAlipay.setTag(null);
        this.rlPayCcb = (android.widget.RelativeLayout) bindings[2];
        this.rlPayCcb.setTag(null);
        this.rlPayUnion = (android.widget.RelativeLayout) bindings[4];
        this.rlPayUnion.setTag(null);
        this.rlRepeatedlyPay = (android.widget.RelativeLayout) bindings[8];
        this.rlRepeatedlyPay.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // Here mDirtyFlags still holds its all-ones initial value. invalidateAll replaces it with
        // 0x400, a bit that every mask in executeBindings includes, so the first pass computes and
        // applies everything.
        invalidateAll();
    }

    /**
     * Assigns 0x400 rather than OR-ing it in. That one bit matches every test in executeBindings,
     * so any pending bits it overwrites are covered by the full pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. That is the span from a change notification or
     * setVm until the next executeBindings, which clears the flags at its start.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes variable id 656 to setVm and returns false for any other id, so generic callers can
     * tell the layout has no such variable. A value that is not a PayMethodVM makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 656 :
                setVm((PayMethodVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Order matters here. updateRegistration(0, Vm) moves the change listener from the old view
     * model to the new one, and a null argument just drops observation. Bit 0x1 is in every mask,
     * so the next pass re-reads payInfo, the four selected fields and the listeners from the new
     * vm.
     */
    public void setVm(PayMethodVM Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 656 changed, then schedules a pass
        // instead of binding synchronously.
        notifyPropertyChanged(656);
        super.requestRebind();
    }

    public PayMethodVM getVm() {
        return mVm;
    }

    /**
     * Called when any of the six registered observables fires. localFieldId is the slot that was
     * passed to updateRegistration and selects the handler that turns fieldId into a dirty bit.
     * Returning true asks for a rebind, and false means the change affects no view.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((PayMethodVM) object, fieldId);
            case 1 :
                return onChangeVmPayInfo((PayInfo) object, fieldId);
            case 2 :
                return onChangeVmUnipaySelected((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeVmAlipaySelected((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeVmRepeatpaySelected((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeVmCcbpaySelected((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the notification that all properties changed, marks vm dirty. Notifications
     * for single vm properties return false, because payInfo and the selected fields are plain
     * fields read directly in executeBindings and observed through their own slots.
     */
    private boolean onChangeVm(PayMethodVM Vm, int fieldId) {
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
     * A whole-object notification sets 0x2, which recomputes every payInfo row. Each of the four
     * property ids sets one bit that reaches only one row. For example, property 290 sets 0x100,
     * so only the 0x503 block re-reads is_alipay and only rlPayAlipay's visibility is reapplied.
     */
    private boolean onChangeVmPayInfo(PayInfo VmPayInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 296: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 325: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 290: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 308: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Each selected-field handler maps a value change (fieldId 0) to its own bit: 0x4 for unipay,
     * 0x8 for alipay, 0x10 for repeatpay and 0x20 for ccbpay. Only that checkbox's visibility is
     * then recomputed; other field ids return false.
     */
    private boolean onChangeVmUnipaySelected(ObservableField<Boolean> VmUnipaySelected, int fieldId) {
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
    private boolean onChangeVmAlipaySelected(ObservableField<Boolean> VmAlipaySelected, int fieldId) {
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
    private boolean onChangeVmRepeatpaySelected(ObservableField<Boolean> VmRepeatpaySelected, int fieldId) {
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
    private boolean onChangeVmCcbpaySelected(ObservableField<Boolean> VmCcbpaySelected, int fieldId) {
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
     * Works in two phases: first compute every needed value from the snapshot of dirty bits, then
     * apply them. Each view is touched only when its mask intersects the snapshot, so untouched
     * views keep their current state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use. A notification arriving
        // during the pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvovik.publiclib.business.viewmodel.pay.PayMethodVM vm = mVm;
        // These defaults decide the empty cases. With a null vm or payInfo, the is_* values stay 0
        // and every row resolves to GONE. Null selected values resolve to false, which hides every
        // checkbox.
        com.renvovik.httpbundle.bean.PayInfo vmPayInfo = null;
        int vmPayInfoIsCcbpay0 = 0;
        boolean vmPayInfoIsCcbpayInt0 = false;
        int vmPayInfoIsCcbpayViewGONEViewVISIBLE = 0;
        int vmPayInfoIsMorepay0 = 0;
        boolean vmPayInfoIsMorepayInt0 = false;
        int vmPayInfoIsMorepayViewGONEViewVISIBLE = 0;
        int vmPayInfoIsAlipay0 = 0;
        boolean vmPayInfoIsAlipayInt0 = false;
        int vmPayInfoIsAlipayViewGONEViewVISIBLE = 0;
        int vmPayInfoIsUnionpay0 = 0;
        boolean vmPayInfoIsUnionpayInt0 = false;
        int vmPayInfoIsUnionpayViewGONEViewVISIBLE = 0;
        android.databinding.ObservableField<java.lang.Boolean> vmUnipaySelected = null;
        java.lang.Boolean vmUnipaySelected0 = false;
        boolean vmUnipaySelectedSafeUnbox = false;
        int vmUnipaySelectedViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.Boolean> vmAlipaySelected = null;
        java.lang.Boolean vmAlipaySelected0 = false;
        boolean vmAlipaySelectedSafeUnbox = false;
        int vmAlipaySelectedViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.Boolean> vmRepeatpaySelected = null;
        java.lang.Boolean vmRepeatpaySelected0 = false;
        boolean vmRepeatpaySelectedSafeUnbox = false;
        int vmRepeatpaySelectedViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.Boolean> vmCcbpaySelected = null;
        java.lang.Boolean vmCcbpaySelected0 = false;
        boolean vmCcbpaySelectedSafeUnbox = false;
        int vmCcbpaySelectedViewVISIBLEViewGONE = 0;
        OnClickListenerImpl vmOnAlipayClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmOnCcbpayClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 vmOnUnipayClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 vmOnRepeatpayClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 vmOnCloseClickAndroidViewViewOnClickListener = null;

        // 0x7ff covers all eleven bits that setters and notifications can set.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // This block runs when vm, payInfo as a whole, any single payInfo property or a full
            // refresh is dirty.
            if ((dirtyFlags & 0x7c3L) != 0) {

                if (vm != null) {
                    // read vm.payInfo
                    vmPayInfo = vm.payInfo;
                }
                // Re-registers slot 1 on whatever payInfo the vm now holds, detaching from any
                // replaced instance. With a null vm or payInfo, this drops the observation.
                updateRegistration(1, vmPayInfo);


                // The ccb row, dirty through 0x40 (property 296). Each row block reads one is_*
                // integer and treats 0 as GONE and any other value as VISIBLE. For example,
                // is_ccbpay 0 hides rlPayCcb, while 1 or -3 shows it.
                if ((dirtyFlags & 0x443L) != 0) {

                        if (vmPayInfo != null) {
                            // read vm.payInfo.is_ccbpay
                            vmPayInfoIsCcbpay0 = vmPayInfo.getIs_ccbpay();
                        }


                        // read (vm.payInfo.is_ccbpay) == (0)
                        vmPayInfoIsCcbpayInt0 = (vmPayInfoIsCcbpay0) == (0);
                    if((dirtyFlags & 0x443L) != 0) {
                        if(vmPayInfoIsCcbpayInt0) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }


                        // read (vm.payInfo.is_ccbpay) == (0) ? View.GONE : View.VISIBLE
                        vmPayInfoIsCcbpayViewGONEViewVISIBLE = ((vmPayInfoIsCcbpayInt0) ? (View.GONE) : (View.VISIBLE));
                }
                // The repeated-pay row follows is_morepay and is also dirtied by 0x200 (property
                // 308).
                if ((dirtyFlags & 0x603L) != 0) {

                        if (vmPayInfo != null) {
                            // read vm.payInfo.is_morepay
                            vmPayInfoIsMorepay0 = vmPayInfo.getIs_morepay();
                        }


                        // read (vm.payInfo.is_morepay) == (0)
                        vmPayInfoIsMorepayInt0 = (vmPayInfoIsMorepay0) == (0);
                    if((dirtyFlags & 0x603L) != 0) {
                        if(vmPayInfoIsMorepayInt0) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }


                        // read (vm.payInfo.is_morepay) == (0) ? View.GONE : View.VISIBLE
                        vmPayInfoIsMorepayViewGONEViewVISIBLE = ((vmPayInfoIsMorepayInt0) ? (View.GONE) : (View.VISIBLE));
                }
                // The alipay row follows is_alipay and is also dirtied by 0x100 (property 290).
                if ((dirtyFlags & 0x503L) != 0) {

                        if (vmPayInfo != null) {
                            // read vm.payInfo.is_alipay
                            vmPayInfoIsAlipay0 = vmPayInfo.getIs_alipay();
                        }


                        // read (vm.payInfo.is_alipay) == (0)
                        vmPayInfoIsAlipayInt0 = (vmPayInfoIsAlipay0) == (0);
                    if((dirtyFlags & 0x503L) != 0) {
                        if(vmPayInfoIsAlipayInt0) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read (vm.payInfo.is_alipay) == (0) ? View.GONE : View.VISIBLE
                        vmPayInfoIsAlipayViewGONEViewVISIBLE = ((vmPayInfoIsAlipayInt0) ? (View.GONE) : (View.VISIBLE));
                }
                // The union row follows is_unionpay and is also dirtied by 0x80 (property 325).
                if ((dirtyFlags & 0x483L) != 0) {

                        if (vmPayInfo != null) {
                            // read vm.payInfo.is_unionpay
                            vmPayInfoIsUnionpay0 = vmPayInfo.getIs_unionpay();
                        }


                        // read (vm.payInfo.is_unionpay) == (0)
                        vmPayInfoIsUnionpayInt0 = (vmPayInfoIsUnionpay0) == (0);
                    if((dirtyFlags & 0x483L) != 0) {
                        if(vmPayInfoIsUnionpayInt0) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }


                        // read (vm.payInfo.is_unionpay) == (0) ? View.GONE : View.VISIBLE
                        vmPayInfoIsUnionpayViewGONEViewVISIBLE = ((vmPayInfoIsUnionpayInt0) ? (View.GONE) : (View.VISIBLE));
                }
            }
            // Unlike the payInfo rows, a checkbox is VISIBLE when its value is true. get()
            // followed by safeUnbox makes a null ObservableField or a null value count as false.
            // Slot 2 is re-registered on whatever field object vm.unipaySelected holds now.
            if ((dirtyFlags & 0x405L) != 0) {

                if (vm != null) {
                        // read vm.unipaySelected
                        vmUnipaySelected = vm.unipaySelected;
                }
                updateRegistration(2, vmUnipaySelected);
                if (vmUnipaySelected != null) {
                    // read vm.unipaySelected.get()
                    vmUnipaySelected0 = vmUnipaySelected.get();
                }


                // read safeUnbox(vm.unipaySelected.get())
                vmUnipaySelectedSafeUnbox = DynamicUtil.safeUnbox(vmUnipaySelected0);
                if((dirtyFlags & 0x405L) != 0) {
                    if(vmUnipaySelectedSafeUnbox) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read safeUnbox(vm.unipaySelected.get()) ? View.VISIBLE : View.GONE
                vmUnipaySelectedViewVISIBLEViewGONE = ((vmUnipaySelectedSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same as the unipay block, for alipaySelected in slot 3 with dirty bit 0x8.
            if ((dirtyFlags & 0x409L) != 0) {

                if (vm != null) {
                        // read vm.alipaySelected
                        vmAlipaySelected = vm.alipaySelected;
                }
                updateRegistration(3, vmAlipaySelected);
                if (vmAlipaySelected != null) {
                    // read vm.alipaySelected.get()
                    vmAlipaySelected0 = vmAlipaySelected.get();
                }


                // read safeUnbox(vm.alipaySelected.get())
                vmAlipaySelectedSafeUnbox = DynamicUtil.safeUnbox(vmAlipaySelected0);
                if((dirtyFlags & 0x409L) != 0) {
                    if(vmAlipaySelectedSafeUnbox) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                // read safeUnbox(vm.alipaySelected.get()) ? View.VISIBLE : View.GONE
                vmAlipaySelectedViewVISIBLEViewGONE = ((vmAlipaySelectedSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same again for repeatpaySelected in slot 4 with dirty bit 0x10.
            if ((dirtyFlags & 0x411L) != 0) {

                if (vm != null) {
                        // read vm.repeatpaySelected
                        vmRepeatpaySelected = vm.repeatpaySelected;
                }
                updateRegistration(4, vmRepeatpaySelected);
                if (vmRepeatpaySelected != null) {
                    // read vm.repeatpaySelected.get()
                    vmRepeatpaySelected0 = vmRepeatpaySelected.get();
                }


                // read safeUnbox(vm.repeatpaySelected.get())
                vmRepeatpaySelectedSafeUnbox = DynamicUtil.safeUnbox(vmRepeatpaySelected0);
                if((dirtyFlags & 0x411L) != 0) {
                    if(vmRepeatpaySelectedSafeUnbox) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                // read safeUnbox(vm.repeatpaySelected.get()) ? View.VISIBLE : View.GONE
                vmRepeatpaySelectedViewVISIBLEViewGONE = ((vmRepeatpaySelectedSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same again for ccbpaySelected in slot 5 with dirty bit 0x20.
            if ((dirtyFlags & 0x421L) != 0) {

                if (vm != null) {
                        // read vm.ccbpaySelected
                        vmCcbpaySelected = vm.ccbpaySelected;
                }
                updateRegistration(5, vmCcbpaySelected);
                if (vmCcbpaySelected != null) {
                    // read vm.ccbpaySelected.get()
                    vmCcbpaySelected0 = vmCcbpaySelected.get();
                }


                // read safeUnbox(vm.ccbpaySelected.get())
                vmCcbpaySelectedSafeUnbox = DynamicUtil.safeUnbox(vmCcbpaySelected0);
                if((dirtyFlags & 0x421L) != 0) {
                    if(vmCcbpaySelectedSafeUnbox) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read safeUnbox(vm.ccbpaySelected.get()) ? View.VISIBLE : View.GONE
                vmCcbpaySelectedViewVISIBLEViewGONE = ((vmCcbpaySelectedSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Listeners depend only on vm or a full refresh. With a null vm, the locals stay null
            // and the apply step removes all five click listeners. With a non-null vm, setValue
            // points the cached instances at it.
            if ((dirtyFlags & 0x401L) != 0) {
                    if (vm != null) {
                        // read vm::onAlipayClick
                        vmOnAlipayClickAndroidViewViewOnClickListener = (((mVmOnAlipayClickAndroidViewViewOnClickListener == null) ? (mVmOnAlipayClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnAlipayClickAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::onCcbpayClick
                        vmOnCcbpayClickAndroidViewViewOnClickListener = (((mVmOnCcbpayClickAndroidViewViewOnClickListener == null) ? (mVmOnCcbpayClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnCcbpayClickAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::onUnipayClick
                        vmOnUnipayClickAndroidViewViewOnClickListener = (((mVmOnUnipayClickAndroidViewViewOnClickListener == null) ? (mVmOnUnipayClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmOnUnipayClickAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::onRepeatpayClick
                        vmOnRepeatpayClickAndroidViewViewOnClickListener = (((mVmOnRepeatpayClickAndroidViewViewOnClickListener == null) ? (mVmOnRepeatpayClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmOnRepeatpayClickAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::onCloseClick
                        vmOnCloseClickAndroidViewViewOnClickListener = (((mVmOnCloseClickAndroidViewViewOnClickListener == null) ? (mVmOnCloseClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mVmOnCloseClickAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
        }
        // The apply step uses the same masks as the compute step, so a view is set only when the
        // value it receives was just recomputed and not left at its default.
        if ((dirtyFlags & 0x409L) != 0) {

            this.cbAlipay.setVisibility(vmAlipaySelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            this.cbCcb.setVisibility(vmCcbpaySelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            this.cbRepeatedly.setVisibility(vmRepeatpaySelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            this.cbUnion.setVisibility(vmUnipaySelectedViewVISIBLEViewGONE);
        }
        // The close icon and the four rows receive their listeners together, all keyed on vm or a
        // full refresh.
        if ((dirtyFlags & 0x401L) != 0) {

            this.ivClosePayMethod.setOnClickListener(vmOnCloseClickAndroidViewViewOnClickListener);
            this.rlPayAlipay.setOnClickListener(vmOnAlipayClickAndroidViewViewOnClickListener);
            this.rlPayCcb.setOnClickListener(vmOnCcbpayClickAndroidViewViewOnClickListener);
            this.rlPayUnion.setOnClickListener(vmOnUnipayClickAndroidViewViewOnClickListener);
            this.rlRepeatedlyPay.setOnClickListener(vmOnRepeatpayClickAndroidViewViewOnClickListener);
        }
        // Row visibility comes from the payInfo integers; the checkboxes inside the rows were set
        // above from the selected fields.
        if ((dirtyFlags & 0x503L) != 0) {

            this.rlPayAlipay.setVisibility(vmPayInfoIsAlipayViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x443L) != 0) {

            this.rlPayCcb.setVisibility(vmPayInfoIsCcbpayViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x483L) != 0) {

            this.rlPayUnion.setVisibility(vmPayInfoIsUnionpayViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x603L) != 0) {

            this.rlRepeatedlyPay.setVisibility(vmPayInfoIsMorepayViewGONEViewVISIBLE);
        }
    }

    /**
     * With a parent given, inflation goes through DataBindingUtil.inflate, and attachToRoot
     * decides whether the view is attached to that parent.
     */
    public static DialogPayMethodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogPayMethodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogPayMethodBinding>inflate(inflater, R.layout.dialog_pay_method, root, attachToRoot, bindingComponent);
    }
    public static DialogPayMethodBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Without a parent, the layout is inflated detached and passed through bind, which checks the
     * root tag.
     */
    public static DialogPayMethodBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_pay_method, null, false), bindingComponent);
    }
    public static DialogPayMethodBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects a view whose root tag is not this layout's marker, such as a view inflated from
     * another layout, with a RuntimeException that names the tag found.
     */
    public static DialogPayMethodBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/dialog_pay_method_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogPayMethodBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the vm passed in by the latest executeBindings pass.
         */
        private PayMethodVM value;
        public OnClickListenerImpl setValue(PayMethodVM value) {
            this.value = value;
            // Returning null for a null vm lets executeBindings hand null to setOnClickListener,
            // so the view loses its listener instead of keeping one whose onClick would call a
            // method on null.
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to vm.onAlipayClick.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAlipayClick(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onCcbpayClick. OnClickListenerImpl2
     * forwards to onUnipayClick, OnClickListenerImpl3 to onRepeatpayClick, and
     * OnClickListenerImpl4 to onCloseClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private PayMethodVM value;
        public OnClickListenerImpl1 setValue(PayMethodVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCcbpayClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private PayMethodVM value;
        public OnClickListenerImpl2 setValue(PayMethodVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUnipayClick(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private PayMethodVM value;
        public OnClickListenerImpl3 setValue(PayMethodVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRepeatpayClick(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private PayMethodVM value;
        public OnClickListenerImpl4 setValue(PayMethodVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
