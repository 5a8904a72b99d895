/*
 * Connects the views of the pay-confirm dialog layout to a PayFragmentVM, copying its observable
 * values into text, visibility and clickability, and sending clicks back to it. setVm or
 * setVariable stores the view model, registers a change callback on it and marks a dirty bit. The
 * onChange methods mark more bits when an observed object or property changes. executeBindings
 * later takes and clears those bits and recomputes and rewrites only the views whose bit masks
 * they touch. Observer slots 0 to 4 hold the view model, payMethodDes, payInfo, balanceClickable
 * and payAmount, and all pending work is tracked in mDirtyFlags, guarded by locking on the
 * binding.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.publiclib.R;

/**
 * Instances come from the static inflate and bind methods. Each one keeps one view model, four
 * reusable click listeners and the dirty bits that record which views are stale.
 */
public class DialogPayConfirmBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that are exposed as fields but have no binding expression to their
     * slots, 12 to 17, in the bindings array. Their tags are never cleared in the constructor,
     * unlike the bound views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_white_bar, 12);
        sViewsWithIds.put(R.id.tv_white_bar_quota, 13);
        sViewsWithIds.put(R.id.tv_recommend, 14);
        sViewsWithIds.put(R.id.rl_wallet_bar, 15);
        sViewsWithIds.put(R.id.tv_use_wallet, 16);
        sViewsWithIds.put(R.id.tv_wallet_quota, 17);
    }
    // views
    public final android.widget.Button btnPay;
    public final com.renvovik.commonlib.widget.RenvovikImageView ivClosePayConfirm;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    public final android.widget.RelativeLayout rlPayMethod;
    public final android.widget.RelativeLayout rlWalletBar;
    public final android.widget.RelativeLayout rlWhiteBar;
    public final android.widget.Switch scBalance;
    public final android.widget.TextView tvNeedPay;
    public final android.widget.TextView tvPayMethod;
    public final android.widget.TextView tvRecommend;
    public final android.widget.TextView tvUseNow;
    public final android.widget.TextView tvUseWallet;
    public final android.widget.TextView tvWalletMoney;
    public final android.widget.TextView tvWalletQuota;
    public final android.widget.TextView tvWhiteBar;
    public final android.widget.TextView tvWhiteBarQuota;
    public final android.widget.TextView tvWhiteBarQuotaMoney;
    // variables
    private com.renvovik.publiclib.business.viewmodel.pay.PayFragmentVM mVm;
    // listeners
    private OnClickListenerImpl mVmOnIousClickAndroidViewViewOnClickListener;
    /**
     * The listener objects are created once on first need, then re-pointed at the current view
     * model on later passes instead of being rebuilt.
     */
    private OnClickListenerImpl1 mVmOnPayClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmOnPayMethodClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmOnCloseClickAndroidViewViewOnClickListener;

    public DialogPayConfirmBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 5 is the number of observer slots, numbered 0 to 4 in onFieldChange and the
        // updateRegistration calls.
        super(bindingComponent, root, 5);
        // 18 is the count of mapped views. Each field below is cast from its index in the returned
        // array, with index 0 the root layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.btnPay = (android.widget.Button) bindings[11];
        // Clears the tag that marked this view for binding in the inflated layout, so getTag on it
        // starts out null for other code.
        this.btnPay.setTag(null);
        this.ivClosePayConfirm = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[2];
        this.ivClosePayConfirm.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlPayMethod = (android.widget.RelativeLayout) bindings[9];
        this.rlPayMethod.setTag(null);
        this.rlWalletBar = (android.widget.RelativeLayout) bindings[15];
        this.rlWhiteBar = (android.widget.RelativeLayout) bindings[4];
        this.rlWhiteBar.setTag(null);
        this.scBalance = (android.widget.Switch) bindings[8];
        this.scBalance.setTag(null);
        this.tvNeedPay = (android.widget.TextView) bindings[3];
        this.tvNeedPay.setTag(null);
        this.tvPayMethod = (android.widget.TextView) bindings[10];
        this.tvPayMethod.setTag(null);
        this.tvRecommend = (android.widget.TextView) bindings[14];
        this.tvUseNow = (android.widget.TextView) bindings[6];
        this.tvUseNow.setTag(null);
        this.tvUseWallet = (android.widget.TextView) bindings[16];
        this.tvWalletMoney = (android.widget.TextView) bindings[7];
        this.tvWalletMoney.setTag(null);
        this.tvWalletQuota = (android.widget.TextView) bindings[17];
        this.tvWhiteBar = (android.widget.TextView) bindings[12];
        this.tvWhiteBarQuota = (android.widget.TextView) bindings[13];
        this.tvWhiteBarQuotaMoney = (android.widget.TextView) bindings[5];
        this.tvWhiteBarQuotaMoney.setTag(null);
        // Stores this binding on the root view, so the root can later be resolved back to this
        // binding.
        setRootTag(root);
        // Schedules the first full pass, so every bound view is filled before the view model's
        // values ever change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x200 is part of every mask tested in
                // executeBindings and already forces every value to be recomputed and every view
                // rewritten.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The layout has no included child bindings, so the dirty bits are the only pending
            // work to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // vm
            case 656 :
                setVm((com.renvovik.publiclib.business.viewmodel.pay.PayFragmentVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(com.renvovik.publiclib.business.viewmodel.pay.PayFragmentVM Vm) {
        // Moves slot 0's change callback to the new view model, so notifications from a replaced
        // model no longer mark this binding dirty.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells anyone observing this binding itself that its vm property changed. The
        // requestRebind that follows schedules executeBindings for the 0x1 bit.
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    public com.renvovik.publiclib.business.viewmodel.pay.PayFragmentVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change callback by the slot it was registered in. A true result means a bit was
        // marked and a rebind is wanted; false leaves the views alone.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.renvovik.publiclib.business.viewmodel.pay.PayFragmentVM) object, fieldId);
            case 1 :
                return onChangeVmPayMethodDes((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmPayInfo((com.renvovik.httpbundle.bean.PayInfo) object, fieldId);
            case 3 :
                return onChangeVmBalanceClickable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmPayAmount((android.databinding.ObservableField<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.renvovik.publiclib.business.viewmodel.pay.PayFragmentVM Vm, int fieldId) {
        switch (fieldId) {
            // Only field id 0, a change of the whole object, marks the view model dirty. Changes
            // inside its ObservableFields arrive through their own slots instead.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmPayMethodDes(android.databinding.ObservableField<java.lang.String> VmPayMethodDes, int fieldId) {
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
     * Turns payInfo property ids into bits: 0 marks the whole object (0x4), first_amount 0x20,
     * is_ious 0x40, ious_balance 0x80 and wallet_balance 0x100. Any other property is ignored and
     * causes no rebind.
     */
    private boolean onChangeVmPayInfo(com.renvovik.httpbundle.bean.PayInfo VmPayInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // first_amount
            case 214: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // ious_balance
            case 281: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // is_ious
            case 304: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // wallet_balance
            case 658: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmBalanceClickable(android.databinding.ObservableField<java.lang.Boolean> VmBalanceClickable, int fieldId) {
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
    private boolean onChangeVmPayAmount(android.databinding.ObservableField<java.lang.Double> VmPayAmount, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Takes the bits and clears them under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String VmPayMethodDesGet = null;
        com.renvovik.httpbundle.bean.PayInfo VmPayInfo = null;
        int VmPayInfoIsIous = 0;
        android.databinding.ObservableField<java.lang.String> VmPayMethodDes = null;
        boolean VmBalanceClickableGet = false;
        int rlWhiteBarVmPayInfoIsIousViewGONEViewVISIBLE = 0;
        int VmPayInfoIsIousInt0Int1Int0 = 0;
        boolean VmPayAmountGetDoubleUnboxDouble00 = false;
        double VmPayAmountGetDoubleUnboxDouble = 0;
        android.databinding.ObservableField<java.lang.Boolean> VmBalanceClickable = null;
        com.renvovik.publiclib.business.viewmodel.pay.PayFragmentVM Vm = mVm;
        java.lang.String VmPayInfoWalletBalance = null;
        java.lang.String VmPayInfoFirstAmount = null;
        java.lang.String VmPayInfoIousBalance = null;
        java.lang.Boolean VmBalanceClickableGetJavaLangBooleanFalse = null;
        android.databinding.ObservableField<java.lang.Double> VmPayAmount = null;
        java.lang.Double VmPayAmountGetDoubleUnbox = null;
        java.lang.String tvWalletMoneyStringVmPayInfoWalletBalance = null;
        java.lang.String tvWhiteBarQuotaMoneyStringVmPayInfoIousBalance = null;
        OnClickListenerImpl VmOnIousClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 VmOnPayClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 VmOnPayMethodClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 VmOnCloseClickAndroidViewViewOnClickListener = null;

        // 0x3ff covers every bit from 0x1 to 0x200. When none is set, no value is read and no view
        // is written.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // 0x203 is vm, payMethodDes or full refresh, the inputs of the payment method text.
            if ((dirtyFlags & 0x203L) != 0) {

                if (Vm != null) {
                    // read Vm::payMethodDes
                    VmPayMethodDes = Vm.payMethodDes;
                }
                // Re-registers slot 1 even with null, so a payMethodDes field replaced on the view
                // model drops the old field's callback and gets a new one.
                updateRegistration(1, VmPayMethodDes);


                if (VmPayMethodDes != null) {
                    // read Vm.payMethodDes.get()
                    VmPayMethodDesGet = VmPayMethodDes.get();
                }
            }
            // 0x3e5 joins the vm bit, the payInfo object bit, its four property bits and full
            // refresh. Any of these means payInfo must be read again.
            if ((dirtyFlags & 0x3e5L) != 0) {

                if (Vm != null) {
                    // read Vm::payInfo
                    VmPayInfo = Vm.payInfo;
                }
                updateRegistration(2, VmPayInfo);

                // 0x225 covers vm, payInfo and first_amount. The amount is shown as received, with
                // no unit added.
                if ((dirtyFlags & 0x225L) != 0) {

                    if (VmPayInfo != null) {
                        // read Vm.payInfo.firstAmount
                        VmPayInfoFirstAmount = VmPayInfo.getFirst_amount();
                    }
                }
                // Chooses the white-bar row's visibility. For example, is_ious 1 gives a flag of 0
                // and View.VISIBLE, while is_ious 0, or a null payInfo that leaves the default 0,
                // gives View.GONE.
                if ((dirtyFlags & 0x245L) != 0) {

                    if (VmPayInfo != null) {
                        // read Vm.payInfo.isIous
                        VmPayInfoIsIous = VmPayInfo.getIs_ious();
                    }


                    // read Vm.payInfo.isIous == 0
                    VmPayInfoIsIousInt0Int1Int0 = ((VmPayInfoIsIous) == (0)) ? (1) : (0);
                    if((dirtyFlags & 0x245L) != 0) {
                        if(VmPayInfoIsIousInt0Int1Int0 != 0) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read Vm.payInfo.isIous == 0 ? View.GONE : View.VISIBLE
                    rlWhiteBarVmPayInfoIsIousViewGONEViewVISIBLE = ((VmPayInfoIsIousInt0Int1Int0 != 0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // Builds the wallet text by plain string concatenation of the rmb_unit resource
                // and the balance. A null balance or payInfo therefore yields the unit followed by
                // the word null.
                if ((dirtyFlags & 0x305L) != 0) {

                    if (VmPayInfo != null) {
                        // read Vm.payInfo.walletBalance
                        VmPayInfoWalletBalance = VmPayInfo.getWallet_balance();
                    }


                    // read @RESOURCES{rmb_unit} + Vm.payInfo.walletBalance
                    tvWalletMoneyStringVmPayInfoWalletBalance = (tvWalletMoney.getResources().getString(R.string.rmb_unit) + VmPayInfoWalletBalance);
                }
                // Same pattern as the wallet text, for the ious balance shown in
                // tvWhiteBarQuotaMoney, driven by the ious_balance bit 0x80.
                if ((dirtyFlags & 0x285L) != 0) {

                    if (VmPayInfo != null) {
                        // read Vm.payInfo.iousBalance
                        VmPayInfoIousBalance = VmPayInfo.getIous_balance();
                    }


                    // read @RESOURCES{rmb_unit} + Vm.payInfo.iousBalance
                    tvWhiteBarQuotaMoneyStringVmPayInfoIousBalance = (tvWhiteBarQuotaMoney.getResources().getString(R.string.rmb_unit) + VmPayInfoIousBalance);
                }
            }
            // These three listeners depend only on which view model is set, so only the vm bit or
            // full refresh rebuilds them.
            if ((dirtyFlags & 0x201L) != 0) {

                // With a null view model the local listeners stay null, so the apply step below
                // removes the click listeners from the views.
                if (Vm != null) {
                    // Vm::onIousClick
                    if (mVmOnIousClickAndroidViewViewOnClickListener == null) {
                        mVmOnIousClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    VmOnIousClickAndroidViewViewOnClickListener = mVmOnIousClickAndroidViewViewOnClickListener.setValue(Vm);

                    // Vm::onPayClick
                    if (mVmOnPayClickAndroidViewViewOnClickListener == null) {
                        mVmOnPayClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    VmOnPayClickAndroidViewViewOnClickListener = mVmOnPayClickAndroidViewViewOnClickListener.setValue(Vm);

                    // Vm::onCloseClick
                    if (mVmOnCloseClickAndroidViewViewOnClickListener == null) {
                        mVmOnCloseClickAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    VmOnCloseClickAndroidViewViewOnClickListener = mVmOnCloseClickAndroidViewViewOnClickListener.setValue(Vm);
                }
            }
            // 0x211 covers vm, payAmount and full refresh. The pay-method row's listener and
            // clickability are rebuilt together because they are applied in one call.
            if ((dirtyFlags & 0x211L) != 0) {

                if (Vm != null) {
                    // Vm::onPayMethodClick
                    if (mVmOnPayMethodClickAndroidViewViewOnClickListener == null) {
                        mVmOnPayMethodClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    VmOnPayMethodClickAndroidViewViewOnClickListener = mVmOnPayMethodClickAndroidViewViewOnClickListener.setValue(Vm);

                    // read Vm::payAmount
                    VmPayAmount = Vm.payAmount;
                }
                // Re-registers slot 4 so that changes to the current payAmount field set bit 0x10.
                // Below, a null field or value unboxes to 0.0. For example, null or 0 gives false,
                // so the row cannot be clicked, and 12.5 gives true.
                updateRegistration(4, VmPayAmount);


                // read Vm.payAmount != null ? Vm.payAmount.get() : null
                VmPayAmountGetDoubleUnbox = ((VmPayAmount != null) ? VmPayAmount.get() : null);

                // read safe_unbox(Vm.payAmount.get())
                VmPayAmountGetDoubleUnboxDouble = android.databinding.DynamicUtil.safeUnbox(VmPayAmountGetDoubleUnbox);
                // read safe_unbox(Vm.payAmount.get()) > 0
                VmPayAmountGetDoubleUnboxDouble00 = (VmPayAmountGetDoubleUnboxDouble) > (0);
            }
            // 0x209 covers vm, balanceClickable and full refresh. A null field, or a field holding
            // null, falls back to false, so the balance switch cannot be clicked.
            if ((dirtyFlags & 0x209L) != 0) {

                if (Vm != null) {
                    // read Vm::balanceClickable
                    VmBalanceClickable = Vm.balanceClickable;
                }
                updateRegistration(3, VmBalanceClickable);


                if (VmBalanceClickable != null) {
                    // read Vm.balanceClickable.get()
                    VmBalanceClickableGetJavaLangBooleanFalse = VmBalanceClickable.get();
                }


                // read Vm.balanceClickable.get() != null? Vm.balanceClickable.get(): false
                VmBalanceClickableGet = ((VmBalanceClickableGetJavaLangBooleanFalse)!= null?(VmBalanceClickableGetJavaLangBooleanFalse):(false));
            }
        }
        // Each view is written under the same mask that guarded its computation above, so only
        // values recomputed in this pass are applied.
        if ((dirtyFlags & 0x201L) != 0) {

            this.btnPay.setOnClickListener(VmOnPayClickAndroidViewViewOnClickListener);
            this.ivClosePayConfirm.setOnClickListener(VmOnCloseClickAndroidViewViewOnClickListener);
            this.tvUseNow.setOnClickListener(VmOnIousClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            // Sets the pay-method row's listener and its clickable state in one call, with the
            // state being whether payAmount is above zero.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.rlPayMethod, VmOnPayMethodClickAndroidViewViewOnClickListener, VmPayAmountGetDoubleUnboxDouble00);
        }
        if ((dirtyFlags & 0x245L) != 0) {

            // Applies GONE or VISIBLE as chosen from is_ious.
            this.rlWhiteBar.setVisibility(rlWhiteBarVmPayInfoIsIousViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            // Only clickability changes here. The switch's checked state is not bound.
            this.scBalance.setClickable(VmBalanceClickableGet);
        }
        if ((dirtyFlags & 0x225L) != 0) {

            // Puts first_amount into the amount-due text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNeedPay, VmPayInfoFirstAmount);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            // Shows payMethodDes's current value. It is null when the view model or field is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayMethod, VmPayMethodDesGet);
        }
        if ((dirtyFlags & 0x305L) != 0) {

            // Writes the wallet text built above, unit first.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWalletMoney, tvWalletMoneyStringVmPayInfoWalletBalance);
        }
        if ((dirtyFlags & 0x285L) != 0) {

            // Writes the ious balance text built above, unit first.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWhiteBarQuotaMoney, tvWhiteBarQuotaMoneyStringVmPayInfoIousBalance);
        }
    }

    /**
     * Uses the default binding component. The four-argument form inflates
     * R.layout.dialog_pay_confirm into root, optionally attaching it.
     */
    public static DialogPayConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogPayConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogPayConfirmBinding>inflate(inflater, R.layout.dialog_pay_confirm, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent. The two-argument form passes the detached view through bind,
     * which checks its tag.
     */
    public static DialogPayConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogPayConfirmBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_pay_confirm, null, false), bindingComponent);
    }
    public static DialogPayConfirmBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogPayConfirmBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged as this layout's first variant. Any other view, including one
        // whose tag is null, fails with a RuntimeException naming the tag.
        if (!"layout/dialog_pay_confirm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Builds the binding, whose constructor maps the views and schedules the first full pass.
        return new DialogPayConfirmBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model the click is forwarded to. It is replaced on every rebind that
         * touches the vm bit.
         */
        private com.renvovik.publiclib.business.viewmodel.pay.PayFragmentVM value;
        public OnClickListenerImpl setValue(com.renvovik.publiclib.business.viewmodel.pay.PayFragmentVM value) {
            this.value = value;
            // Returns null instead of this when the model is null, so callers hand a null listener
            // to the view.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the view that was clicked to the view model's onIousClick.
            this.value.onIousClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.renvovik.publiclib.business.viewmodel.pay.PayFragmentVM value;
        public OnClickListenerImpl1 setValue(com.renvovik.publiclib.business.viewmodel.pay.PayFragmentVM value) {
            this.value = value;
            // Same null rule as OnClickListenerImpl. This listener is the one attached to btnPay.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the view that was clicked to the view model's onPayClick.
            this.value.onPayClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.renvovik.publiclib.business.viewmodel.pay.PayFragmentVM value;
        public OnClickListenerImpl2 setValue(com.renvovik.publiclib.business.viewmodel.pay.PayFragmentVM value) {
            this.value = value;
            // Same null rule. This listener is passed, together with the payAmount-based clickable
            // flag, to rlPayMethod.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the view that was clicked to the view model's onPayMethodClick.
            this.value.onPayMethodClick(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.renvovik.publiclib.business.viewmodel.pay.PayFragmentVM value;
        public OnClickListenerImpl3 setValue(com.renvovik.publiclib.business.viewmodel.pay.PayFragmentVM value) {
            this.value = value;
            // Same null rule. This listener is attached to the close icon.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the view that was clicked to the view model's onCloseClick.
            this.value.onCloseClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
