/*
 * Binds the apply-refund screen's views to an ApplyRefundVM. Observable fields of the view model
 * and of its ApplyRefundResult fill the text views, set row and button visibility and enable the
 * refund button, and the description EditText writes its text back into vm.refundDesc. A change
 * notification reaches onFieldChange, which routes the observed object by its registration slot to
 * a handler that sets one bit in mDirtyFlags. A later rebind runs executeBindings, which snapshots
 * and clears those bits and recomputes only the view groups whose masks overlap them. setVm and
 * invalidateAll mark work, and the constructor ends with invalidateAll so the first pass applies
 * every binding.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.httpbundle.bean.market.ApplyRefundResult;
import com.renvovik.market.R;
import com.renvovik.market.business.viewmodel.parts.ApplyRefundVM;
import com.renvovik.market.utils.CommonUtils;

/**
 * Holds direct references to the layout's views, looked up once in the constructor, so neither
 * callers nor executeBindings search the view hierarchy again.
 */
public class ActivityApplyRefundBinding extends ViewDataBinding {
    /**
     * Describes the single included layout: include_title, inside the root at index 0, fills slot
     * 17 of the 20-slot bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes 
        = new ViewDataBinding.IncludedLayouts(20);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {17},
            new int[] {com.renvovik.market.R.layout.include_title});
        // Views that are found by id rather than by binding tag. Slots 18 and 19 get no values in
        // executeBindings, which is why the constructor leaves their tags untouched.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renvovik.market.R.id.tv_hint_upload_reason, 18);
        sViewsWithIds.put(com.renvovik.market.R.id.isv, 19);
    }
    // views
    public final android.widget.Button btnRefund;
    public final android.widget.EditText etRefundDesc;
    /**
     * Deduction rows, one per amount in applyRefundResult. Each is shown only when its amount
     * parses to a nonzero float, and its paired TextView gets the getDeductionMoney text.
     */
    public final android.widget.LinearLayout flOrderChange;
    public final android.widget.LinearLayout flOrderMonth;
    public final android.widget.LinearLayout flOrderPlatform;
    public final android.widget.LinearLayout flOrderShop;
    public final com.renvovik.commonlib.databinding.IncludeTitleBinding includeTitle;
    public final com.renvovik.commonlib.view.ImageSelectView isv;
    /**
     * Kept only so their binding tags can be cleared in the constructor; executeBindings never
     * writes to them.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.LinearLayout mboundView3;
    public final android.widget.TextView tvHintUploadReason;
    public final android.widget.TextView tvOrderChange;
    public final android.widget.TextView tvOrderMonth;
    public final android.widget.TextView tvOrderPlatform;
    public final android.widget.TextView tvOrderShop;
    public final android.widget.TextView tvRefundInfo;
    public final android.widget.TextView tvRefundPriceTotal;
    public final android.widget.TextView tvRefundProduct;
    public final com.renvovik.commonlib.view.WheelPickerView wpv;
    // variables
    private ApplyRefundVM mVm;
    /**
     * Reused across passes. setVm repoints it at the current view model rather than allocating a
     * new listener on every rebind.
     */
    private OnClickListenerImpl mVmToApplyAndroidViewViewOnClickListener;
    /**
     * Reverse direction of the two-way text binding. It is installed as the text watcher on a full
     * rebind and copies every edit into vm.refundDesc. It does nothing while vm or its refundDesc
     * is null, so early typing is not stored anywhere.
     */
    private InverseBindingListener etRefundDescandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.refundDesc.get()
            //         is vm.refundDesc.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etRefundDesc);
            // localize variables for thread safety
            // vm
            ApplyRefundVM vm = mVm;
            // vm.refundDesc
            ObservableField<java.lang.String> vmRefundDesc = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.refundDesc != null
            boolean vmRefundDescJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmRefundDesc = vm.refundDesc;

                vmRefundDescJavaLangObjectNull = (vmRefundDesc) != (null);
                if (vmRefundDescJavaLangObjectNull) {
                    vmRefundDesc.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty bits: 0x1-0x1000 mark changed sources, 0x2000 marks a full rebind
    private long mDirtyFlags = -1l;

    /**
     * Forwards button clicks to vm.toApply. setVm returns null for a null view model, so binding
     * its result leaves the button with no listener in that case.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ApplyRefundVM vm;
        public OnClickListenerImpl setVm(ApplyRefundVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Receives the clicked view. This listener reaches the button only after setVm has
            // returned it for a non-null vm.
            vm.toApply(arg0);
        }
    }

    /**
     * Slot 0 handler. A whole-object change of the included title sets 0x1, which lies outside
     * 0x3ffe, so executeBindings skips every value read for it and only the trailing
     * executeBindingsOn(includeTitle) does work.
     */
    private boolean onChangeIncludeTitle(IncludeTitleBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1l;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 is part of every group mask in executeBindings, so a whole-object change on the view
     * model recomputes every bound view, just as setVm does.
     */
    private boolean onChangeVm(ApplyRefundVM Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2l;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Each view-model field handler sets one bit: goodAllAmount 0x4 here, then refundBtnEnable
     * 0x8, refundReason 0x10, whellShow 0x20 and refundDesc 0x40. Only fieldId 0, which
     * ObservableField and ObservableBoolean send when their value is set, counts; any other id
     * returns false.
     */
    private boolean onChangeVmGoodAllAmount(ObservableField<String> VmGoodAllAmount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmRefundBtnEnable(ObservableBoolean VmRefundBtnEnable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmRefundReason(ObservableField<String> VmRefundReason, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmWhellShow(ObservableBoolean VmWhellShow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmRefundDesc(ObservableField<String> VmRefundDesc, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40l;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * ApplyRefundResult is observed at property level. fieldId 0 sets 0x80, which every result
     * mask includes, while each other id sets a bit that one block reads: 69 gives 0x400 (shop
     * row, 0x2482), 110 gives 0x200 (change row, 0x2282), 151 gives 0x800 (platform row, 0x2882),
     * 162 gives 0x1000 (month row, 0x3082) and 507 gives 0x100 (refund product text, 0x2182).
     */
    private boolean onChangeVmApplyRefundResult(ApplyRefundResult VmApplyRefundResult, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80l;
                }
                return true;
            }
            case 69: {
                synchronized(this) {
                        mDirtyFlags |= 0x400l;
                }
                return true;
            }
            case 110: {
                synchronized(this) {
                        mDirtyFlags |= 0x200l;
                }
                return true;
            }
            case 151: {
                synchronized(this) {
                        mDirtyFlags |= 0x800l;
                }
                return true;
            }
            case 162: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000l;
                }
                return true;
            }
            case 507: {
                synchronized(this) {
                        mDirtyFlags |= 0x100l;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((IncludeTitleBinding) object, fieldId);
            case 1 :
                return onChangeVm((ApplyRefundVM) object, fieldId);
            case 2 :
                return onChangeVmGoodAllAmount((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeVmRefundBtnEnable((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmRefundReason((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeVmWhellShow((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmRefundDesc((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeVmApplyRefundResult((ApplyRefundResult) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so a change that arrives while this pass runs
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field vm
        ApplyRefundVM vm = mVm;
        // field vm.toApply listener
        View.OnClickListener vmToApplyListener = null;
        // field vm.goodAllAmount
        ObservableField<String> vmGoodAllAmount = null;
        // field vm.goodAllAmount.get()
        String vmGoodAllAmountGet = null;
        // field vm.getMoney(vm.goodAllAmount.get())
        String vmGetMoneyVmGoodAllAmountGet = null;
        // field vm.refundBtnEnable
        ObservableBoolean vmRefundBtnEnable = null;
        // field vm.refundBtnEnable.get()
        boolean vmRefundBtnEnableGet = false;
        // field vm.refundReason
        ObservableField<String> vmRefundReason = null;
        // field vm.refundReason.get()
        String vmRefundReasonGet = null;
        // field vm.whellShow
        ObservableBoolean vmWhellShow = null;
        // field vm.whellShow.get()
        boolean vmWhellShowGet = false;
        // field wpvVisibility
        int wpvVisibility = 0;
        // field btnRefundVisibility
        int btnRefundVisibility = 0;
        // field vm.refundDesc
        ObservableField<String> vmRefundDesc = null;
        // field vm.refundDesc.get()
        String vmRefundDescGet = null;
        // field vm.applyRefundResult
        ApplyRefundResult vmApplyRefundResult = null;
        // field vm.applyRefundResult.getBusiness_coupon_sale()
        String vmApplyRefundResultGetBusinessCouponSale = null;
        // field vm.getDeductionMoney(vm.applyRefundResult.getBusiness_coupon_sale())
        String vmGetDeductionMoneyVmApplyRefundResultGetBusinessCouponSale = null;
        // field flOrderShopVisibility
        int flOrderShopVisibility = 0;
        // field vm.applyRefundResult.getCoupon_sale()
        String vmApplyRefundResultGetCouponSale = null;
        // field vm.getDeductionMoney(vm.applyRefundResult.getCoupon_sale())
        String vmGetDeductionMoneyVmApplyRefundResultGetCouponSale = null;
        // field flOrderPlatformVisibility
        int flOrderPlatformVisibility = 0;
        // field vm.applyRefundResult.getChange_amount()
        String vmApplyRefundResultGetChangeAmount = null;
        // field vm.getDeductionMoney(vm.applyRefundResult.getChange_amount())
        String vmGetDeductionMoneyVmApplyRefundResultGetChangeAmount = null;
        // field flOrderChangeVisibility
        int flOrderChangeVisibility = 0;
        // field CommonUtils.renvovikMoneyTrim(vm.applyRefundResult.getRefund_amount())
        String refundAmountTrim = null;
        // field getString(R.string.rmb) + refundAmountTrim
        String tvRefundProductText = null;
        // field vm.applyRefundResult.getCredit_sale()
        String vmApplyRefundResultGetCreditSale = null;
        // field vm.getDeductionMoney(vm.applyRefundResult.getCredit_sale())
        String vmGetDeductionMoneyVmApplyRefundResultGetCreditSale = null;
        // field flOrderMonthVisibility
        int flOrderMonthVisibility = 0;

        // 0x3ffe covers every source bit except 0x1, plus the full-rebind bit. A change only in
        // the included title therefore skips all reads below.
        if ((dirtyFlags & 0x3ffel) != 0) {


            // Example: a pass with only 0x10 set (refundReason) fails this 0x2002 test and leaves
            // vmToApplyListener null. The later 0x2002 write guard fails too, so the button keeps
            // its existing listener.
            if ((dirtyFlags & 0x2002l) != 0 && vm != null) {
                if (mVmToApplyAndroidViewViewOnClickListener == null) {
                    mVmToApplyAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                vmToApplyListener = mVmToApplyAndroidViewViewOnClickListener.setVm(vm);
            }
            // Each block re-reads its field from vm and re-registers it at a fixed slot. If the
            // view model swaps in a new ObservableField instance, the listener moves to the new
            // one. When vm is null the registration is cleared and the view receives null.
            if ((dirtyFlags & 0x2006l) != 0) {



                    if (vm != null) {
                        // read vm.goodAllAmount
                        vmGoodAllAmount = vm.goodAllAmount;
                    }


                    updateRegistration(2, vmGoodAllAmount);


                    if (vmGoodAllAmount != null) {
                        // read vm.goodAllAmount.get()
                        vmGoodAllAmountGet = vmGoodAllAmount.get();
                    }

                    // getMoney receives whatever get() returned, including null when vm or
                    // goodAllAmount is missing; the result goes to tvRefundPriceTotal.
                    if (vm != null) {
                        // read vm.getMoney(vm.goodAllAmount.get())
                        vmGetMoneyVmGoodAllAmountGet = vm.getMoney(vmGoodAllAmountGet);
                    }
            }
            // vmRefundBtnEnableGet stays false when vm or the field is null, so the refund button
            // is disabled until the view model supplies true.
            if ((dirtyFlags & 0x200al) != 0) {



                    if (vm != null) {
                        // read vm.refundBtnEnable
                        vmRefundBtnEnable = vm.refundBtnEnable;
                    }


                    updateRegistration(3, vmRefundBtnEnable);


                    if (vmRefundBtnEnable != null) {
                        // read vm.refundBtnEnable.get()
                        vmRefundBtnEnableGet = vmRefundBtnEnable.get();
                    }
            }
            // refundReason is shown as-is in tvRefundInfo, with no formatting.
            if ((dirtyFlags & 0x2012l) != 0) {



                    if (vm != null) {
                        // read vm.refundReason
                        vmRefundReason = vm.refundReason;
                    }


                    updateRegistration(4, vmRefundReason);


                    if (vmRefundReason != null) {
                        // read vm.refundReason.get()
                        vmRefundReasonGet = vmRefundReason.get();
                    }
            }
            // Both visibilities come from one boolean, so exactly one of wpv and btnRefund is
            // VISIBLE. whellShow true shows the wheel and hides the button; false, or a missing
            // vm, shows the button and hides the wheel.
            if ((dirtyFlags & 0x2022l) != 0) {



                    if (vm != null) {
                        // read vm.whellShow
                        vmWhellShow = vm.whellShow;
                    }


                    updateRegistration(5, vmWhellShow);


                    if (vmWhellShow != null) {
                        // read vm.whellShow.get()
                        vmWhellShowGet = vmWhellShow.get();
                    }
                if((dirtyFlags & 0x2022l) != 0) {
                    if(vmWhellShowGet) {
                            dirtyFlags |= 0x80000l;
                            dirtyFlags |= 0x2000000l;
                    }
                    else {
                            dirtyFlags |= 0x40000l;
                            dirtyFlags |= 0x1000000l;
                    }
                }
                    // read vm.whellShow.get() ? View.VISIBLE : View.GONE
                    wpvVisibility = vmWhellShowGet ? View.VISIBLE : View.GONE;
                    // read !vm.whellShow.get() ? View.VISIBLE : View.GONE
                    btnRefundVisibility = !vmWhellShowGet ? View.VISIBLE : View.GONE;
            }
            // Forward direction of the two-way text binding. It also runs after the inverse
            // listener writes refundDesc, because that set() notifies slot 6 and raises 0x40.
            if ((dirtyFlags & 0x2042l) != 0) {



                    if (vm != null) {
                        // read vm.refundDesc
                        vmRefundDesc = vm.refundDesc;
                    }


                    updateRegistration(6, vmRefundDesc);


                    if (vmRefundDesc != null) {
                        // read vm.refundDesc.get()
                        vmRefundDescGet = vmRefundDesc.get();
                    }
            }
            // 0x3f82 covers vm, the result object and its five property bits. The result is
            // re-read and re-registered at slot 7 before the row blocks run. Example: id 69 alone
            // gives 0x400, which passes here and 0x2482 but not 0x2882, 0x2282, 0x2182 or 0x3082,
            // so only the shop row updates.
            if ((dirtyFlags & 0x3f82l) != 0) {



                    if (vm != null) {
                        // read vm.applyRefundResult
                        vmApplyRefundResult = vm.applyRefundResult;
                    }


                    updateRegistration(7, vmApplyRefundResult);

                // Each deduction row follows one pattern. The amount string is formatted by
                // getDeductionMoney for the text view and parsed with Float.valueOf to pick
                // visibility, so "0" or "0.00" hides the row and "3.5" shows it. The amount must
                // therefore be a string Float.valueOf can parse.
                if ((dirtyFlags & 0x2482l) != 0) {

                        if (vmApplyRefundResult != null) {
                            // read vm.applyRefundResult.getBusiness_coupon_sale()
                            vmApplyRefundResultGetBusinessCouponSale = vmApplyRefundResult.getBusiness_coupon_sale();
                        }

                        if (vm != null) {
                            // read vm.getDeductionMoney(vm.applyRefundResult.getBusiness_coupon_sale())
                            vmGetDeductionMoneyVmApplyRefundResultGetBusinessCouponSale = vm.getDeductionMoney(vmApplyRefundResultGetBusinessCouponSale);
                        }


                        // read Float.valueOf(vm.applyRefundResult.getBusiness_coupon_sale()) == 0f
                        boolean businessCouponSaleZero = DynamicUtil.safeUnbox(Float.valueOf(vmApplyRefundResultGetBusinessCouponSale)) == 0f;
                    if((dirtyFlags & 0x2482l) != 0) {
                        if(businessCouponSaleZero) {
                                dirtyFlags |= 0x8000l;
                        }
                        else {
                                dirtyFlags |= 0x4000l;
                        }
                    }
                        flOrderShopVisibility = businessCouponSaleZero ? View.GONE : View.VISIBLE;
                }
                // coupon_sale drives flOrderPlatform and tvOrderPlatform in the same way as the
                // shop row.
                if ((dirtyFlags & 0x2882l) != 0) {

                        if (vmApplyRefundResult != null) {
                            // read vm.applyRefundResult.getCoupon_sale()
                            vmApplyRefundResultGetCouponSale = vmApplyRefundResult.getCoupon_sale();
                        }

                        if (vm != null) {
                            // read vm.getDeductionMoney(vm.applyRefundResult.getCoupon_sale())
                            vmGetDeductionMoneyVmApplyRefundResultGetCouponSale = vm.getDeductionMoney(vmApplyRefundResultGetCouponSale);
                        }


                        // read Float.valueOf(vm.applyRefundResult.getCoupon_sale()) == 0f
                        boolean couponSaleZero = DynamicUtil.safeUnbox(Float.valueOf(vmApplyRefundResultGetCouponSale)) == 0f;
                    if((dirtyFlags & 0x2882l) != 0) {
                        if(couponSaleZero) {
                                dirtyFlags |= 0x800000l;
                        }
                        else {
                                dirtyFlags |= 0x400000l;
                        }
                    }
                        flOrderPlatformVisibility = couponSaleZero ? View.GONE : View.VISIBLE;
                }
                // change_amount drives flOrderChange and tvOrderChange. Here the string is parsed
                // before getDeductionMoney runs, so a parse failure happens before any formatting
                // call.
                if ((dirtyFlags & 0x2282l) != 0) {

                        if (vmApplyRefundResult != null) {
                            // read vm.applyRefundResult.getChange_amount()
                            vmApplyRefundResultGetChangeAmount = vmApplyRefundResult.getChange_amount();
                        }

                        // read Float.valueOf(vm.applyRefundResult.getChange_amount())
                        Float changeAmountValue = Float.valueOf(vmApplyRefundResultGetChangeAmount);

                        if (vm != null) {
                            // read vm.getDeductionMoney(vm.applyRefundResult.getChange_amount())
                            vmGetDeductionMoneyVmApplyRefundResultGetChangeAmount = vm.getDeductionMoney(vmApplyRefundResultGetChangeAmount);
                        }


                        // read Float.valueOf(vm.applyRefundResult.getChange_amount()) == 0f
                        boolean changeAmountZero = DynamicUtil.safeUnbox(changeAmountValue) == 0f;
                    if((dirtyFlags & 0x2282l) != 0) {
                        if(changeAmountZero) {
                                dirtyFlags |= 0x200000l;
                        }
                        else {
                                dirtyFlags |= 0x100000l;
                        }
                    }
                        flOrderChangeVisibility = changeAmountZero ? View.GONE : View.VISIBLE;
                }
                // The text is the R.string.rmb prefix followed by the renvovikMoneyTrim result. A
                // null applyRefundResult passes null to renvovikMoneyTrim.
                if ((dirtyFlags & 0x2182l) != 0) {

                        // read CommonUtils.renvovikMoneyTrim(vm.applyRefundResult.getRefund_amount())
                        refundAmountTrim = CommonUtils.renvovikMoneyTrim(vmApplyRefundResult != null
                                ? vmApplyRefundResult.getRefund_amount() : null);


                        // read getString(R.string.rmb) + CommonUtils.renvovikMoneyTrim(vm.applyRefundResult.getRefund_amount())
                        tvRefundProductText = tvRefundProduct.getResources().getString(R.string.rmb) + refundAmountTrim;
                }
                // credit_sale drives flOrderMonth and tvOrderMonth, parsed first in the same way
                // as the change row.
                if ((dirtyFlags & 0x3082l) != 0) {

                        if (vmApplyRefundResult != null) {
                            // read vm.applyRefundResult.getCredit_sale()
                            vmApplyRefundResultGetCreditSale = vmApplyRefundResult.getCredit_sale();
                        }

                        // read Float.valueOf(vm.applyRefundResult.getCredit_sale())
                        Float creditSaleValue = Float.valueOf(vmApplyRefundResultGetCreditSale);

                        if (vm != null) {
                            // read vm.getDeductionMoney(vm.applyRefundResult.getCredit_sale())
                            vmGetDeductionMoneyVmApplyRefundResultGetCreditSale = vm.getDeductionMoney(vmApplyRefundResultGetCreditSale);
                        }


                        // read Float.valueOf(vm.applyRefundResult.getCredit_sale()) == 0f
                        boolean creditSaleZero = DynamicUtil.safeUnbox(creditSaleValue) == 0f;
                        flOrderMonthVisibility = creditSaleZero ? View.GONE : View.VISIBLE;
                    if((dirtyFlags & 0x3082l) != 0) {
                        if(creditSaleZero) {
                                dirtyFlags |= 0x20000l;
                        }
                        else {
                                dirtyFlags |= 0x10000l;
                        }
                    }
                }
            }
        }
        // Write phase: each guard repeats the mask of its compute block, so a view is touched only
        // when its inputs were recomputed in this pass, and untouched views keep their previous
        // values.
        if ((dirtyFlags & 0x2042l) != 0) {
            TextViewBindingAdapter.setText(this.etRefundDesc, vmRefundDescGet);
        }
        // Runs only on a full rebind (0x2000), which the constructor's invalidateAll guarantees on
        // the first pass. The watcher is therefore attached once, not each time the text changes.
        if ((dirtyFlags & 0x2000l) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etRefundDesc, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etRefundDescandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2282l) != 0) {
            this.flOrderChange.setVisibility(flOrderChangeVisibility);
            TextViewBindingAdapter.setText(this.tvOrderChange, vmGetDeductionMoneyVmApplyRefundResultGetChangeAmount);
        }
        if ((dirtyFlags & 0x3082l) != 0) {
            this.flOrderMonth.setVisibility(flOrderMonthVisibility);
            TextViewBindingAdapter.setText(this.tvOrderMonth, vmGetDeductionMoneyVmApplyRefundResultGetCreditSale);
        }
        if ((dirtyFlags & 0x2882l) != 0) {
            this.flOrderPlatform.setVisibility(flOrderPlatformVisibility);
            TextViewBindingAdapter.setText(this.tvOrderPlatform, vmGetDeductionMoneyVmApplyRefundResultGetCouponSale);
        }
        if ((dirtyFlags & 0x2482l) != 0) {
            this.flOrderShop.setVisibility(flOrderShopVisibility);
            TextViewBindingAdapter.setText(this.tvOrderShop, vmGetDeductionMoneyVmApplyRefundResultGetBusinessCouponSale);
        }
        if ((dirtyFlags & 0x2012l) != 0) {
            TextViewBindingAdapter.setText(this.tvRefundInfo, vmRefundReasonGet);
        }
        // Total price text is the getMoney result computed from goodAllAmount in the 0x2006 block.
        if ((dirtyFlags & 0x2006l) != 0) {
            TextViewBindingAdapter.setText(this.tvRefundPriceTotal, vmGetMoneyVmGoodAllAmountGet);
        }
        if ((dirtyFlags & 0x2182l) != 0) {
            TextViewBindingAdapter.setText(this.tvRefundProduct, tvRefundProductText);
        }
        if ((dirtyFlags & 0x200al) != 0) {
            this.btnRefund.setEnabled(vmRefundBtnEnableGet);
        }
        // When vm is null, vmToApplyListener is null here, so this removes any click handler from
        // the button.
        if ((dirtyFlags & 0x2002l) != 0) {
            this.btnRefund.setOnClickListener(vmToApplyListener);
        }
        if ((dirtyFlags & 0x2022l) != 0) {
            this.btnRefund.setVisibility(btnRefundVisibility);
            this.wpv.setVisibility(wpvVisibility);
        }
        // Runs the included title's own pending bindings on every pass, whatever bits this binding
        // had set.
        executeBindingsOn(includeTitle);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-rebind bit alone. Every group mask includes
                // 0x2000, so the next pass recomputes and rewrites every view and reinstalls the
                // EditText watcher.
                mDirtyFlags = 0x2000l;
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
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 656 :
                setVm((ApplyRefundVM) variable);
                return true;
        }
        return false;
    }

    public void setVm(ApplyRefundVM Vm) {
        // Registering at slot 1 before storing drops the listener on any previous view model.
        // Setting 0x2 makes the next pass re-read every vm field, and notifyPropertyChanged(656)
        // tells observers of this binding that its vm variable changed.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    public ApplyRefundVM getVm() {
        return mVm;
    }

    public ActivityApplyRefundBinding(DataBindingComponent bindingComponent, View root) {
        // Eight observation slots, 0 to 7, back onFieldChange. mapBindings walks the root and
        // fills 20 slots by binding tag, by include and by id.
        super(bindingComponent, root, 8);
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.btnRefund = (android.widget.Button) bindings[1];
        // Binding tags are cleared once each view is mapped. The views at slots 18 and 19 were
        // found by id and keep their tags.
        this.btnRefund.setTag(null);
        this.etRefundDesc = (android.widget.EditText) bindings[15];
        this.etRefundDesc.setTag(null);
        this.flOrderChange = (android.widget.LinearLayout) bindings[6];
        this.flOrderChange.setTag(null);
        this.flOrderMonth = (android.widget.LinearLayout) bindings[12];
        this.flOrderMonth.setTag(null);
        this.flOrderPlatform = (android.widget.LinearLayout) bindings[10];
        this.flOrderPlatform.setTag(null);
        this.flOrderShop = (android.widget.LinearLayout) bindings[8];
        this.flOrderShop.setTag(null);
        this.includeTitle = (com.renvovik.commonlib.databinding.IncludeTitleBinding) bindings[17];
        // Makes the title binding a child of this one, so its rebind requests are handled through
        // this binding.
        setContainedBinding(this.includeTitle);
        this.isv = (com.renvovik.commonlib.view.ImageSelectView) bindings[19];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvHintUploadReason = (android.widget.TextView) bindings[18];
        this.tvOrderChange = (android.widget.TextView) bindings[7];
        this.tvOrderChange.setTag(null);
        this.tvOrderMonth = (android.widget.TextView) bindings[13];
        this.tvOrderMonth.setTag(null);
        this.tvOrderPlatform = (android.widget.TextView) bindings[11];
        this.tvOrderPlatform.setTag(null);
        this.tvOrderShop = (android.widget.TextView) bindings[9];
        this.tvOrderShop.setTag(null);
        this.tvRefundInfo = (android.widget.TextView) bindings[14];
        this.tvRefundInfo.setTag(null);
        this.tvRefundPriceTotal = (android.widget.TextView) bindings[5];
        this.tvRefundPriceTotal.setTag(null);
        this.tvRefundProduct = (android.widget.TextView) bindings[4];
        this.tvRefundProduct.setTag(null);
        this.wpv = (com.renvovik.commonlib.view.WheelPickerView) bindings[16];
        this.wpv.setTag(null);
        // setRootTag lets DataBindingUtil find this binding from the root view later.
        // invalidateAll then schedules the first full pass, which also installs the EditText
        // watcher.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * These overloads fall back to the default DataBindingComponent. With a parent,
     * DataBindingUtil inflates against it and attaches according to attachToRoot; without one, the
     * layout is inflated unattached and passed to bind.
     */
    public static ActivityApplyRefundBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityApplyRefundBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityApplyRefundBinding) DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.activity_apply_refund, root, attachToRoot, bindingComponent);
    }
    public static ActivityApplyRefundBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityApplyRefundBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_apply_refund, null, false), bindingComponent);
    }
    public static ActivityApplyRefundBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityApplyRefundBinding bind(View view, DataBindingComponent bindingComponent) {
        // bind accepts only a root whose tag is this layout's own tag string. Any other view fails
        // with a RuntimeException that names the tag it found.
        if (!"layout/activity_apply_refund_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityApplyRefundBinding(bindingComponent, view);
    }

}
