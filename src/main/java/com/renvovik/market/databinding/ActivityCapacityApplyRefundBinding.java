/*
 * Binds a refund-application screen to a CapacityApplyRefundVM. The constructor maps the inflated
 * view tree into typed view fields, and executeBindings copies the view model's observable values
 * into those views. Setting the view model, or a change in one of its registered observables, sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * updates only the views whose inputs changed. The refund description flows both ways: edits in
 * etRefundDesc are written back to vm.refundDesc, and button clicks are forwarded to the view
 * model's toApply.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.commonlib.view.ImageSelectView;
import com.renvovik.commonlib.view.WheelPickerView;
import com.renvovik.httpbundle.bean.market.RefundInfo;
import com.renvovik.market.R;
import com.renvovik.market.business.viewmodel.capacity.refund.CapacityApplyRefundVM;
import com.renvovik.market.utils.CommonUtils;

public class ActivityCapacityApplyRefundBinding extends ViewDataBinding {
    /**
     * Holds 20 binding slots; the root view at index 0 contains the included title layout, which
     * is stored in slot 17.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(20);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"include_title"}, new int[]{17}, new int[]{R.layout.include_title});
        // Views that have ids but no bound expression get slots 18 and 19 here, so mapBindings can
        // still find them and hand them out as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_hint_upload_reason, 18);
        sViewsWithIds.put(R.id.isv, 19);
    }

    public final Button btnRefund;
    public final EditText etRefundDesc;
    public final LinearLayout flOrderChange;
    public final LinearLayout flOrderMonth;
    public final LinearLayout flOrderPlatform;
    public final LinearLayout flOrderShop;
    public final IncludeTitleBinding includeTitle;
    public final ImageSelectView isv;
    public final TextView tvHintUploadReason;
    public final TextView tvOrderChange;
    public final TextView tvOrderMonth;
    public final TextView tvOrderPlatform;
    public final TextView tvOrderShop;
    public final TextView tvRefundInfo;
    public final TextView tvRefundPriceTotal;
    public final TextView tvRefundProduct;
    public final WheelPickerView wpv;
    /**
     * These three views are bound by tag only; they are kept as private fields so the constructor
     * can clear their tags.
     */
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView2;
    private final LinearLayout mboundView3;
    /**
     * Two-way binding for the description box: on each text change it writes the current text into
     * vm.refundDesc, but only when both the view model and that field are non-null; otherwise the
     * edit is not stored anywhere.
     */
    private InverseBindingListener etRefundDescandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String refundDescVMRefundDescJavaLangStringFalse = TextViewBindingAdapter.getTextString(etRefundDesc);
            boolean vmJavaLangObjectNull = (mVm) != null;
            boolean vmRefundDescJavaLangObjectNull = false;

            if (vmJavaLangObjectNull) {

                vmRefundDescJavaLangObjectNull = (mVm.refundDesc) != null;

                if (vmRefundDescJavaLangObjectNull) {
                    mVm.refundDesc.set(refundDescVMRefundDescJavaLangStringFalse);
                }
            }
        }
    };
    /**
     * Created lazily on the first bind with a non-null view model, then reused; only its target
     * view model is swapped through setValue.
     */
    private OnClickListenerImpl mVmToApplyAndroidViewViewOnClickListener;
    private CapacityApplyRefundVM mVm;
    /**
     * One bit per input: 0x1 title, 0x2 refundBtnEnable, 0x4 refundReason, 0x8 whellShow, 0x10
     * refundDesc, 0x20 the refund_info object, 0x40 the view model, 0x80 to 0x1000 single
     * refund_info properties, and 0x2000 a full rebind. Starting at -1 (all bits set) marks
     * bindings as pending until invalidateAll in the constructor replaces it with 0x2000.
     */
    private long mDirtyFlags = -1;

    public ActivityCapacityApplyRefundBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 is the number of observable slots, matching localFieldId cases 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6);
        // The array indices read below must match the slot numbers used when the layout was
        // tagged; a wrong index gives a ClassCastException or the wrong view.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.btnRefund = (Button) bindings[1];
        // Clearing the tag removes the marker mapBindings used to locate the view; isv and
        // tvHintUploadReason were found by id and keep their tags.
        this.btnRefund.setTag(null);
        this.etRefundDesc = (EditText) bindings[15];
        this.etRefundDesc.setTag(null);
        this.flOrderChange = (LinearLayout) bindings[6];
        this.flOrderChange.setTag(null);
        this.flOrderMonth = (LinearLayout) bindings[12];
        this.flOrderMonth.setTag(null);
        this.flOrderPlatform = (LinearLayout) bindings[10];
        this.flOrderPlatform.setTag(null);
        this.flOrderShop = (LinearLayout) bindings[8];
        this.flOrderShop.setTag(null);
        this.includeTitle = (IncludeTitleBinding) bindings[17];
        // Links the included title binding to this one as its container, so the two are bound and
        // invalidated together.
        setContainedBinding(this.includeTitle);
        this.isv = (ImageSelectView) bindings[19];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvHintUploadReason = (TextView) bindings[18];
        this.tvOrderChange = (TextView) bindings[7];
        this.tvOrderChange.setTag(null);
        this.tvOrderMonth = (TextView) bindings[13];
        this.tvOrderMonth.setTag(null);
        this.tvOrderPlatform = (TextView) bindings[11];
        this.tvOrderPlatform.setTag(null);
        this.tvOrderShop = (TextView) bindings[9];
        this.tvOrderShop.setTag(null);
        this.tvRefundInfo = (TextView) bindings[14];
        this.tvRefundInfo.setTag(null);
        this.tvRefundPriceTotal = (TextView) bindings[5];
        this.tvRefundPriceTotal.setTag(null);
        this.tvRefundProduct = (TextView) bindings[4];
        this.tvRefundProduct.setTag(null);
        this.wpv = (WheelPickerView) bindings[16];
        this.wpv.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Schedules the first full bind; no view shows view-model data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2000L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        boolean variableSet = true;
        switch (variableId) {
            // vm
            case 656:
                setVm((com.renvovik.market.business.viewmodel.capacity.refund.CapacityApplyRefundVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The view model object itself is not observed; only its fields are registered, inside
     * executeBindings. Bit 0x40 is part of every view-model-dependent mask, so all those blocks
     * run again on the next pass.
     */
    public void setVm(com.renvovik.market.business.viewmodel.capacity.refund.CapacityApplyRefundVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners on this binding that its view model property changed before the rebind
        // is scheduled.
        notifyPropertyChanged(656);
        super.requestRebind();
    }

    public CapacityApplyRefundVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeTitle((IncludeTitleBinding) object, fieldId);
            case 1:
                return onChangeVmRefundBtnEnable((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeVmRefundReason((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeVmWhellShow((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeVmRefundDesc((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeVmRefundInfo((com.renvovik.httpbundle.bean.market.RefundInfo.Data) object, fieldId);
        }
        return false;
    }

    /**
     * A whole-object change of the included title binding sets bit 0x1.
     */
    private boolean onChangeIncludeTitle(IncludeTitleBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmRefundBtnEnable(ObservableBoolean VmRefundBtnEnable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmRefundReason(ObservableField<String> VmRefundReason, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmWhellShow(ObservableBoolean VmWhellShow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmRefundDesc(ObservableField<String> VmRefundDesc, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * refund_info reports both whole-object changes (fieldId 0, bit 0x20) and per-property
     * changes. Each property bit only reruns the rows that read it: a coupon_sale change (151)
     * sets 0x800, which only the 0x2860 block and the enclosing 0x3fe0 block test.
     */
    private boolean onChangeVmRefundInfo(RefundInfo.Data VmRefundInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // business_coupon_sale
            case 69: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            // change_amount
            case 110: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            // coupon_sale
            case 151: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
            // credit_sale
            case 162: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            // order_amount
            case 412: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            // refund_amount
            case 507: {
                synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmRefundBtnEnableGet = false;
        int vmWhellShowViewVISIBLEViewGONE = 0;
        int vmWhellShowViewGONEViewVISIBLE = 0;
        String vmRefundReasonGet = null;
        ObservableBoolean vmRefundBtnEnable = null;
        ObservableField<String> vmRefundReason = null;
        String vmRefundDescGet = null;
        CapacityApplyRefundVM vm = mVm;
        RefundInfo.Data vmRefundInfo = null;
        ObservableBoolean vmWhellShow = null;
        ObservableField<String> vmRefundDesc = null;
        String vmDeductionCouponSale = null;
        String vmDeductionChangeAmount = null;
        String vmDeductionBusinessCouponSale = null;
        String vmDeductionCreditSale = null;
        String vmRefundProductText = null;
        String vmGetMoneyOrderAmount = null;
        int couponSaleVisibility = 0;
        int changeAmountVisibility = 0;
        int businessCouponSaleVisibility = 0;
        int creditSaleVisibility = 0;
        OnClickListenerImpl vmToApplyAndroidViewViewOnClickListener = null;


        // 0x3ffe covers every bit except the title bit 0x1, so a title-only change skips all
        // view-model reads here.
        if ((dirtyFlags & 0x3ffeL) != 0) {


            if ((dirtyFlags & 0x2042L) != 0) {

                if (vm != null) {
                    // read vm.refundBtnEnable
                    vmRefundBtnEnable = vm.refundBtnEnable;
                }
                // Points slot 1 at the current view model's field; if the view model was replaced
                // or is null, the old field stops triggering rebinds.
                updateRegistration(1, vmRefundBtnEnable);


                // With no view model or no field, the button stays disabled because the local
                // default is false.
                if (vmRefundBtnEnable != null) {
                    // read vm.refundBtnEnable.get()
                    vmRefundBtnEnableGet = vmRefundBtnEnable.get();
                }
            }
            if ((dirtyFlags & 0x2044L) != 0) {

                if (vm != null) {
                    // read vm.refundReason
                    vmRefundReason = vm.refundReason;
                }
                updateRegistration(2, vmRefundReason);


                if (vmRefundReason != null) {
                    // read vm.refundReason.get()
                    vmRefundReasonGet = vmRefundReason.get();
                }
            }
            if ((dirtyFlags & 0x2048L) != 0) {
                boolean vmWhellShowGet = false;

                if (vm != null) {
                    // read vm.whellShow
                    vmWhellShow = vm.whellShow;
                }
                // Slot 3 is re-pointed at the current whellShow field before its value is read, so
                // later toggles of that field mark bit 0x8.
                updateRegistration(3, vmWhellShow);


                if (vmWhellShow != null) {
                    // read vm.whellShow.get()
                    vmWhellShowGet = vmWhellShow.get();
                }
                if ((dirtyFlags & 0x2048L) != 0) {
                    if (vmWhellShowGet) {
                        dirtyFlags |= 0x80000L | 0x800000L;
                    } else {
                        dirtyFlags |= 0x40000L | 0x400000L;
                    }
                }


                // the wheel picker is shown while the refund button is hidden
                vmWhellShowViewVISIBLEViewGONE = vmWhellShowGet ? View.VISIBLE : View.GONE;
                vmWhellShowViewGONEViewVISIBLE = vmWhellShowGet ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x2050L) != 0) {

                if (vm != null) {
                    // read vm.refundDesc
                    vmRefundDesc = vm.refundDesc;
                }
                // Registered in slot 4, so a write from the inverse text listener also marks bit
                // 0x10 and rebinds.
                updateRegistration(4, vmRefundDesc);


                if (vmRefundDesc != null) {
                    // read vm.refundDesc.get()
                    vmRefundDescGet = vmRefundDesc.get();
                }
            }
            // 0x3fe0 covers the refund_info object, the view model, every refund_info property bit
            // and the full-rebind bit.
            if ((dirtyFlags & 0x3fe0L) != 0) {

                if (vm != null) {
                    // read vm.refund_info
                    vmRefundInfo = vm.refund_info;
                }
                // refund_info must stay registered in slot 5 for its per-property changes to reach
                // onChangeVmRefundInfo.
                updateRegistration(5, vmRefundInfo);


                if ((dirtyFlags & 0x2860L) != 0) {
                    String vmRefundInfoCouponSale = null;

                    if (vmRefundInfo != null) {
                        // read vm.refund_info.coupon_sale
                        vmRefundInfoCouponSale = vmRefundInfo.getCoupon_sale();
                    }
                    if (vm != null) {
                        // read vm.getDeductionMoney(vm.refund_info.coupon_sale)
                        vmDeductionCouponSale = vm.getDeductionMoney(vmRefundInfoCouponSale);
                    }

                    // A non-null amount string must parse as a float, because Float.valueOf throws
                    // on non-numeric text. A null amount counts as 0.0. "0.00" gives 0.0 and hides
                    // the row, while "3.5" shows it.
                    boolean vmRefundInfoCouponSaleZero = DynamicUtil.safeUnbox(vmRefundInfoCouponSale == null ? null : Float.valueOf(vmRefundInfoCouponSale)) == 0.0F;
                    if ((dirtyFlags & 0x2860L) != 0) {
                        if (vmRefundInfoCouponSaleZero) {
                            dirtyFlags |= 0x200000L;
                        } else {
                            dirtyFlags |= 0x100000L;
                        }
                    }


                    // a zero amount hides its row
                    couponSaleVisibility = vmRefundInfoCouponSaleZero ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x20e0L) != 0) {
                    String vmRefundInfoRefundAmount = null;

                    if (vmRefundInfo != null) {
                        // read vm.refund_info.refund_amount
                        vmRefundInfoRefundAmount = vmRefundInfo.getRefund_amount();
                    }
                    // The product line is the rmb string resource, read through tvRefundProduct's
                    // resources, followed by the trimmed refund amount.
                    String vmRefundInfoRefundAmountTrim = CommonUtils.renvovikMoneyTrim(vmRefundInfoRefundAmount);


                    // read @string/rmb + renvovikMoneyTrim(vm.refund_info.refund_amount)
                    vmRefundProductText = tvRefundProduct.getResources().getString(R.string.rmb) + vmRefundInfoRefundAmountTrim;
                }
                if ((dirtyFlags & 0x2260L) != 0) {
                    String vmRefundInfoChangeAmount = null;

                    if (vmRefundInfo != null) {
                        // read vm.refund_info.change_amount
                        vmRefundInfoChangeAmount = vmRefundInfo.getChange_amount();
                    }
                    // Same rule as coupon_sale: null is unboxed to 0.0 and hides the row, and
                    // non-numeric text makes Float.valueOf throw.
                    Float vmRefundInfoChangeAmountFloat = vmRefundInfoChangeAmount == null ? null : Float.valueOf(vmRefundInfoChangeAmount);
                    if (vm != null) {
                        // read vm.getDeductionMoney(vm.refund_info.change_amount)
                        vmDeductionChangeAmount = vm.getDeductionMoney(vmRefundInfoChangeAmount);
                    }

                    // Exact float equality decides the row: "0.00" and "-0" both give zero and
                    // hide flOrderChange, while "12.5" shows it.
                    boolean vmRefundInfoChangeAmountZero = DynamicUtil.safeUnbox(vmRefundInfoChangeAmountFloat) == 0.0F;
                    if ((dirtyFlags & 0x2260L) != 0) {
                        if (vmRefundInfoChangeAmountZero) {
                            dirtyFlags |= 0x20000L;
                        } else {
                            dirtyFlags |= 0x10000L;
                        }
                    }


                    changeAmountVisibility = vmRefundInfoChangeAmountZero ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x2460L) != 0) {
                    String vmRefundInfoBusinessCouponSale = null;

                    if (vmRefundInfo != null) {
                        // read vm.refund_info.business_coupon_sale
                        vmRefundInfoBusinessCouponSale = vmRefundInfo.getBusiness_coupon_sale();
                    }
                    // Parsed with the same null-as-zero rule; this value decides whether the
                    // flOrderShop row is shown.
                    Float vmRefundInfoBusinessCouponSaleFloat = vmRefundInfoBusinessCouponSale == null ? null : Float.valueOf(vmRefundInfoBusinessCouponSale);
                    if (vm != null) {
                        // read vm.getDeductionMoney(vm.refund_info.business_coupon_sale)
                        vmDeductionBusinessCouponSale = vm.getDeductionMoney(vmRefundInfoBusinessCouponSale);
                    }

                    boolean vmRefundInfoBusinessCouponSaleZero = DynamicUtil.safeUnbox(vmRefundInfoBusinessCouponSaleFloat) == 0.0F;
                    if ((dirtyFlags & 0x2460L) != 0) {
                        if (vmRefundInfoBusinessCouponSaleZero) {
                            dirtyFlags |= 0x8000L;
                        } else {
                            dirtyFlags |= 0x4000L;
                        }
                    }


                    businessCouponSaleVisibility = vmRefundInfoBusinessCouponSaleZero ? View.GONE : View.VISIBLE;
                }
                // The order total only sets text through vm.getMoney and has no visibility rule,
                // so its row is always shown.
                if ((dirtyFlags & 0x2160L) != 0) {
                    String vmRefundInfoOrderAmount = null;

                    if (vmRefundInfo != null) {
                        // read vm.refund_info.order_amount
                        vmRefundInfoOrderAmount = vmRefundInfo.getOrder_amount();
                    }
                    if (vm != null) {
                        // read vm.getMoney(vm.refund_info.order_amount)
                        vmGetMoneyOrderAmount = vm.getMoney(vmRefundInfoOrderAmount);
                    }
                }
                if ((dirtyFlags & 0x3060L) != 0) {
                    String vmRefundInfoCreditSale = null;

                    if (vmRefundInfo != null) {
                        // read vm.refund_info.credit_sale
                        vmRefundInfoCreditSale = vmRefundInfo.getCredit_sale();
                    }
                    // credit_sale feeds the flOrderMonth row; its parse and zero rule match the
                    // other deduction rows.
                    Float vmRefundInfoCreditSaleFloat = vmRefundInfoCreditSale == null ? null : Float.valueOf(vmRefundInfoCreditSale);
                    if (vm != null) {
                        // read vm.getDeductionMoney(vm.refund_info.credit_sale)
                        vmDeductionCreditSale = vm.getDeductionMoney(vmRefundInfoCreditSale);
                    }

                    boolean vmRefundInfoCreditSaleZero = DynamicUtil.safeUnbox(vmRefundInfoCreditSaleFloat) == 0.0F;
                    if ((dirtyFlags & 0x3060L) != 0) {
                        if (vmRefundInfoCreditSaleZero) {
                            dirtyFlags |= 0x2000000L;
                        } else {
                            dirtyFlags |= 0x1000000L;
                        }
                    }


                    creditSaleVisibility = vmRefundInfoCreditSaleZero ? View.GONE : View.VISIBLE;
                }
            }
        }
        // The click listener is rebuilt only when the view model changes or on a full rebind; with
        // a null view model it stays null and the button ends up with no click listener.
        if ((dirtyFlags & 0x2040L) != 0) {

            if (vm != null) {
                // read (vm::toApply)
                vmToApplyAndroidViewViewOnClickListener = (mVmToApplyAndroidViewViewOnClickListener == null) ? (mVmToApplyAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmToApplyAndroidViewViewOnClickListener;
                // setValue returns the listener itself for a non-null view model, and the same
                // instance is handed back on each rebind.
                vmToApplyAndroidViewViewOnClickListener = vmToApplyAndroidViewViewOnClickListener.setValue(vm);


            }
        }
        if ((dirtyFlags & 0x2040L) != 0) {

            this.btnRefund.setOnClickListener(vmToApplyAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2042L) != 0) {

            this.btnRefund.setEnabled(vmRefundBtnEnableGet);
        }
        // The button and the wheel picker are given opposite visibilities from the same whellShow
        // value.
        if ((dirtyFlags & 0x2048L) != 0) {

            this.btnRefund.setVisibility(vmWhellShowViewGONEViewVISIBLE);
            this.wpv.setVisibility(vmWhellShowViewVISIBLEViewGONE);
        }
        // Sets the description text from the view model; the library's text adapter leaves the
        // view alone when the text is unchanged, which stops the inverse listener from looping.
        if ((dirtyFlags & 0x2050L) != 0) {

            TextViewBindingAdapter.setText(this.etRefundDesc, vmRefundDescGet);
        }
        // The text watcher is attached only when the full-rebind bit is set (first bind or
        // invalidateAll), not on every view-model change.
        if ((dirtyFlags & 0x2000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etRefundDesc, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etRefundDescandroidTextAttrChanged);
        }
        // Each deduction row pairs a container's visibility with its amount text: change_amount to
        // flOrderChange, credit_sale to flOrderMonth, coupon_sale to flOrderPlatform and
        // business_coupon_sale to flOrderShop.
        if ((dirtyFlags & 0x2260L) != 0) {

            this.flOrderChange.setVisibility(changeAmountVisibility);
            TextViewBindingAdapter.setText(this.tvOrderChange, vmDeductionChangeAmount);
        }
        if ((dirtyFlags & 0x3060L) != 0) {

            this.flOrderMonth.setVisibility(creditSaleVisibility);
            TextViewBindingAdapter.setText(this.tvOrderMonth, vmDeductionCreditSale);
        }
        if ((dirtyFlags & 0x2860L) != 0) {

            this.flOrderPlatform.setVisibility(couponSaleVisibility);
            TextViewBindingAdapter.setText(this.tvOrderPlatform, vmDeductionCouponSale);
        }
        if ((dirtyFlags & 0x2460L) != 0) {

            this.flOrderShop.setVisibility(businessCouponSaleVisibility);
            TextViewBindingAdapter.setText(this.tvOrderShop, vmDeductionBusinessCouponSale);
        }
        if ((dirtyFlags & 0x2044L) != 0) {

            TextViewBindingAdapter.setText(this.tvRefundInfo, vmRefundReasonGet);
        }
        // Receives the order amount formatted by vm.getMoney; it stays null when there is no view
        // model.
        if ((dirtyFlags & 0x2160L) != 0) {

            TextViewBindingAdapter.setText(this.tvRefundPriceTotal, vmGetMoneyOrderAmount);
        }
        if ((dirtyFlags & 0x20e0L) != 0) {

            TextViewBindingAdapter.setText(this.tvRefundProduct, vmRefundProductText);
        }
        // The included title binding runs its own pending bindings after this layout's views are
        // written.
        executeBindingsOn(includeTitle);
    }

    /**
     * Inflates the layout with the default binding component, optionally attaching it to root.
     */
    public static ActivityCapacityApplyRefundBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCapacityApplyRefundBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCapacityApplyRefundBinding>inflate(inflater, com.renvovik.trading.R.layout.activity_capacity_apply_refund, root, attachToRoot, bindingComponent);
    }

    public static ActivityCapacityApplyRefundBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCapacityApplyRefundBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds, so the inflated root must carry the expected
        // layout tag.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_capacity_apply_refund, null, false), bindingComponent);
    }

    public static ActivityCapacityApplyRefundBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCapacityApplyRefundBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root view of this layout carries this tag; binding any other view throws a
        // RuntimeException that includes the tag it found.
        if (!"layout/activity_capacity_apply_refund_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCapacityApplyRefundBinding(bindingComponent, view);
    }

    /**
     * Click adapter holding one view model; the binding reuses a single instance and swaps its
     * target on each rebind.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private CapacityApplyRefundVM value;

        /**
         * Returns null for a null view model, so the binding installs no listener rather than one
         * with nothing to call.
         */
        public OnClickListenerImpl setValue(CapacityApplyRefundVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view straight to the view model's toApply.
            this.value.toApply(arg0);
        }
    }
}
