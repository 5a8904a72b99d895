/*
 * Binds the credit bill detail screen's views to an OutCreditBillDetailVM: the vm's isBtnCLickable
 * and isBtnVisible ObservableBooleans drive the button's enabled state, click handling and
 * visibility, and vm.detail's remaining repayments fill tvRemainingMoney. Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, re-registers observers on whatever objects the vm currently
 * holds, and writes only the views whose inputs changed. A button click comes back through the
 * generated OnClickListener to _internalCallbackOnClick, which forwards it to the vm, and the
 * static inflate and bind methods create instances.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.httpbundle.bean.OutCreditBillDetail;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.viewmodel.credit.OutCreditBillDetailVM;

/**
 * Implements the generated click listener interface so that the listener built in the constructor
 * with source id 1 calls back into this binding.
 */
public class ActivityOutCreditBillDetailBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Thirteen slots match the 13 bindings mapped in the constructor; slot 1, the inner
        // LinearLayout, hosts the include_title layout, whose binding lands in slot 6.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1,
                new String[]{"include_title"},
                new int[]{6},
                new int[]{R.layout.include_title});
        // Views found only by their R.id take slots 7 to 12 of the bindings array, while slots 0
        // to 5 are views tagged for binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_credit_bill_detail, 7);
        sViewsWithIds.put(R.id.ll_repay_log, 8);
        sViewsWithIds.put(R.id.tv_out_bill_detail, 9);
        sViewsWithIds.put(R.id.ll_out_credit_bill, 10);
        sViewsWithIds.put(R.id.tv_already_bill_detail, 11);
        sViewsWithIds.put(R.id.ll_already_credit_bill, 12);
    }

    // views
    public final Button btn;
    public final IncludeTitleBinding iTitle;
    public final LinearLayout llAlreadyCreditBill;
    public final LinearLayout llAlreadyWrapper;
    public final LinearLayout llOutCreditBill;
    public final LinearLayout llOutWrapper;
    public final LinearLayout llRepayLog;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    public final TextView tvAlreadyBillDetail;
    public final TextView tvCreditBillDetail;
    public final TextView tvOutBillDetail;
    public final TextView tvRemainingMoney;
    // variables
    private OutCreditBillDetailVM mVm;
    // listeners
    private final android.view.View.OnClickListener mCallback210;
    /**
     * Bit map of pending work: 0x1 title binding, 0x2 isBtnCLickable, 0x4 isBtnVisible, 0x8 detail
     * replaced, 0x10 vm set, 0x20 remaining repayments changed, 0x40 everything; the all-ones
     * start value is replaced by 0x40 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityOutCreditBillDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the count of observable fields this binding can watch, local ids 0 to 3 as
        // handled by onFieldChange.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btn = (Button) bindings[5];
        // Tagged views carry a binding marker tag from the layout, which is cleared once the view
        // has been captured.
        this.btn.setTag(null);
        this.iTitle = (IncludeTitleBinding) bindings[6];
        // Registers the included title binding as a child, so its pending state is tracked
        // together with this binding's.
        setContainedBinding(this.iTitle);
        this.llAlreadyCreditBill = (LinearLayout) bindings[12];
        this.llAlreadyWrapper = (LinearLayout) bindings[4];
        this.llAlreadyWrapper.setTag(null);
        this.llOutCreditBill = (LinearLayout) bindings[10];
        this.llOutWrapper = (LinearLayout) bindings[3];
        this.llOutWrapper.setTag(null);
        this.llRepayLog = (LinearLayout) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAlreadyBillDetail = (TextView) bindings[11];
        this.tvCreditBillDetail = (TextView) bindings[7];
        this.tvOutBillDetail = (TextView) bindings[9];
        this.tvRemainingMoney = (TextView) bindings[2];
        this.tvRemainingMoney.setTag(null);
        setRootTag(root);
        // listeners
        mCallback210 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x40 lies in every mask executeBindings tests (0x7e, 0x52,
            // 0x54, 0x78), so it forces a full refresh.
            mDirtyFlags = 0x40L;
        }
        // The included title keeps its own dirty state, so it is invalidated separately.
        iTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts too, even when this binding's own flags are
        // clear.
        if (iTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than the vm id, telling the caller the variable does not
     * belong to this layout; a wrongly typed object for the vm id fails with ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 656: // vm
                setVm((OutCreditBillDetailVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setVm(OutCreditBillDetailVM Vm) {
        // Only 0x10 is set, which lies in all three view masks, so a new vm refreshes the button
        // and text; with a null vm the button ends disabled and GONE and the text is set to null.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // Lets observers of this binding learn that the vm property changed.
        notifyPropertyChanged(656);
        super.requestRebind();
    }

    public OutCreditBillDetailVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 1 clickable, 2 visible,
        // 3 detail, with 0 handled as the title; returning true asks for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeITitle((IncludeTitleBinding) object, fieldId);
            case 1:
                return onChangeVmIsBtnCLickable((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeVmIsBtnVisible((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeVmDetail((OutCreditBillDetail) object, fieldId);
        }
        return false;
    }

    private boolean onChangeITitle(IncludeTitleBinding iTitle, int fieldId) {
        // fieldId 0 means the whole object changed; 0x1 is in no view mask, so the pass that
        // follows only runs the title's bindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsBtnCLickable(ObservableBoolean VmIsBtnCLickable, int fieldId) {
        // Sets 0x2, part of mask 0x52, so the next pass re-reads the flag and updates the button's
        // enabled state and click handling.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsBtnVisible(ObservableBoolean VmIsBtnVisible, int fieldId) {
        // Sets 0x4, part of mask 0x54, so the next pass recomputes the button's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmDetail(OutCreditBillDetail VmDetail, int fieldId) {
        // Both a whole-object change (0x8) and a change to the property id matched below (0x20)
        // lie in mask 0x78, so either one re-reads the remaining repayments text; any other
        // property of the detail is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 527) { // remaining_repayments
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and is handled on the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsBtnCLickableGet = false;
        boolean vmIsBtnVisibleGet = false;
        int vmIsBtnVisibleVmBtnVisibleViewGONE = 0;
        java.lang.String vmDetailRemainingRepayments = null;
        com.renvovik.httpbundle.bean.OutCreditBillDetail vmDetail = null;
        android.databinding.ObservableBoolean vmIsBtnCLickable = null;
        com.renvovik.publiclib.business.viewmodel.credit.OutCreditBillDetailVM vm = mVm;
        android.databinding.ObservableBoolean vmIsBtnVisible = null;

        // 0x7e covers every bit except the title's; when only the title changed, all vm reads are
        // skipped and only the title runs at the end.
        if ((dirtyFlags & 0x7eL) != 0) {

            if ((dirtyFlags & 0x52L) != 0) {

                if (vm != null) {
                    // read vm.isBtnCLickable
                    vmIsBtnCLickable = vm.isBtnCLickable;
                }
                // Called even when the field is null, so that a listener on a previous
                // ObservableBoolean is dropped and the current object is watched.
                updateRegistration(1, vmIsBtnCLickable);


                // A null vm or null field leaves the value false, which disables the button.
                if (vmIsBtnCLickable != null) {
                    // read vm.isBtnCLickable.get()
                    vmIsBtnCLickableGet = vmIsBtnCLickable.get();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                if (vm != null) {
                    // read vm.isBtnVisible
                    vmIsBtnVisible = vm.isBtnVisible;
                }
                updateRegistration(2, vmIsBtnVisible);


                // A null vm or null field leaves the value false, so the button becomes GONE
                // rather than INVISIBLE.
                if (vmIsBtnVisible != null) {
                    // read vm.isBtnVisible.get()
                    vmIsBtnVisibleGet = vmIsBtnVisible.get();
                }
                if ((dirtyFlags & 0x54L) != 0) {
                    if (vmIsBtnVisibleGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read vm.isBtnVisible.get() ? View.VISIBLE : View.GONE
                vmIsBtnVisibleVmBtnVisibleViewGONE = ((vmIsBtnVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x78L) != 0) {

                    if (vm != null) {
                        // read vm.detail
                        vmDetail = vm.detail;
                    }
                // Re-registers on the current detail object, so that later remaining_repayments
                // changes reach onChangeVmDetail.
                updateRegistration(3, vmDetail);


                // With no vm or no detail, the value stays null and the TextView receives null.
                if (vmDetail != null) {
                    // read vm.detail.remaining_repayments
                    vmDetailRemainingRepayments = vmDetail.getRemaining_repayments();
                }
            }
        }
        // View writes are gated by the same masks as the reads, so the values computed above are
        // applied only where their inputs changed.
        if ((dirtyFlags & 0x52L) != 0) {

            this.btn.setEnabled(vmIsBtnCLickableGet);
            // Passes the clickable flag with the listener, so the button's clickable state follows
            // the vm flag as well as its enabled state.
            ViewBindingAdapter.setOnClick(this.btn, mCallback210, vmIsBtnCLickableGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            this.btn.setVisibility(vmIsBtnVisibleVmBtnVisibleViewGONE);
        }
        if ((dirtyFlags & 0x78L) != 0) {

            TextViewBindingAdapter.setText(this.tvRemainingMoney, vmDetailRemainingRepayments);
        }
        // Runs the included title's pending bindings after this layout's own views.
        executeBindingsOn(iTitle);
    }
    // Listener Stub Implementations

    public final void _internalCallbackOnClick(int sourceId /* 1 */, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.renvovik.publiclib.business.viewmodel.credit.OutCreditBillDetailVM vm = mVm;
        // With no vm set, a click is ignored; otherwise the clicked view goes to vm.onBtnClick.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.onBtnClick(callbackArg_0);
        }
    }
    /**
     * The overloads without a component use the library's default DataBindingComponent.
     */
    public static ActivityOutCreditBillDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOutCreditBillDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, so the binding is created for the inflated layout and the
        // view is added to root when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityOutCreditBillDetailBinding>inflate(inflater, com.renvovik.market.R.layout.activity_out_credit_bill_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityOutCreditBillDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOutCreditBillDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds the resulting root view.
        return bind(inflater.inflate(com.renvovik.market.R.layout.activity_out_credit_bill_detail, null, false), bindingComponent);
    }
    public static ActivityOutCreditBillDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOutCreditBillDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag can be bound; any other view, including one with
        // no tag, raises RuntimeException.
        if (!"layout/activity_out_credit_bill_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOutCreditBillDetailBinding(bindingComponent, view);
    }
}
