/*
 * Binds the credit payment screen's view tree to a CreditPayVM view model. The constructor
 * resolves each mapped view into a field, and setVm registers the model. Observable fields of the
 * model, of its PayInfo and of that object's Coupons report changes through onFieldChange, which
 * sets one bit per source in mDirtyFlags. executeBindings then takes those bits under the lock,
 * recomputes only the values whose masks intersect them, and pushes text, checked state,
 * visibility, colors, backgrounds and click listeners to the views. Bit 0x100000 is the
 * full-rebind bit that invalidateAll sets, and every mask includes it, so one invalidate refreshes
 * everything.
 */
package com.renvovik.publiclib.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.renvovik.publiclib.R;

/**
 * Holds one final field per mapped view plus the included title binding, all assigned once in the
 * constructor; only mVm, mDirtyFlags and the cached listeners change afterwards.
 */
public class ActivityCreditPayBinding extends android.databinding.ViewDataBinding {
    /**
     * Describes the single included layout: slot 0, the root, includes include_title, whose
     * binding is stored in slot 18 of the binding array that mapBindings fills.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 19 through 31. These views carry no binding expressions, so
     * mapBindings finds them by id, and the constructor does not clear tags on them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size 32 must match the slot count passed to mapBindings, and it covers the highest
        // slot used, 31.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, new String[]{"include_title"}, new int[]{18}, new int[]{com.renvovik.publiclib.R.layout.include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvovik.publiclib.R.id.msrl, 19);
        sViewsWithIds.put(com.renvovik.market.R.id.scrollview, 20);
        sViewsWithIds.put(com.renvovik.publiclib.R.id.tv_rmb, 21);
        sViewsWithIds.put(com.renvovik.publiclib.R.id.iv_coupon_next, 22);
        sViewsWithIds.put(com.renvovik.publiclib.R.id.tv_balance, 23);
        sViewsWithIds.put(com.renvovik.publiclib.R.id.rl_pay_price, 24);
        sViewsWithIds.put(com.renvovik.publiclib.R.id.tv_pay_price_hint, 25);
        sViewsWithIds.put(com.renvovik.publiclib.R.id.rl_pay_type, 26);
        sViewsWithIds.put(com.renvovik.publiclib.R.id.tv_pay_method, 27);
        sViewsWithIds.put(com.renvovik.publiclib.R.id.iv_pay_union, 28);
        sViewsWithIds.put(com.renvovik.publiclib.R.id.iv_pay_ccb, 29);
        sViewsWithIds.put(com.renvovik.publiclib.R.id.iv_pay_a, 30);
        sViewsWithIds.put(com.renvovik.publiclib.R.id.iv_repeatedly_pay, 31);
    }

    // views
    public final android.widget.Button btnSurePay;
    public final android.support.v7.widget.AppCompatCheckBox cbAlipay;
    public final android.support.v7.widget.SwitchCompat cbBalance;
    public final android.support.v7.widget.AppCompatCheckBox cbCcb;
    public final android.support.v7.widget.AppCompatCheckBox cbRepeatedly;
    public final android.support.v7.widget.AppCompatCheckBox cbUnion;
    /**
     * Binding of the included title layout from slot 18. hasPendingBindings checks its dirty
     * state, and it is rebound at the end of each executeBindings pass.
     */
    @Nullable
    public final com.renvovik.commonlib.databinding.IncludeTitleBinding iTitle;
    public final android.widget.ImageView ivCouponNext;
    public final android.widget.ImageView ivPayA;
    public final android.widget.ImageView ivPayCcb;
    public final android.widget.ImageView ivPayUnion;
    public final android.widget.ImageView ivRepeatedlyPay;
    public final android.widget.LinearLayout llPayType;
    /**
     * Root RelativeLayout from slot 0; it is used only to clear its lookup tag in the constructor.
     */
    private final android.widget.RelativeLayout mboundView0;
    public final com.renvovik.commonlib.view.MultiSwipeRefreshLayout msrl;
    public final android.widget.RelativeLayout rlBalance;
    public final android.widget.RelativeLayout rlCoupon;
    public final android.widget.RelativeLayout rlPayAlipay;
    public final android.widget.RelativeLayout rlPayCcb;
    public final android.widget.RelativeLayout rlPayPrice;
    public final android.widget.RelativeLayout rlPayType;
    public final android.widget.RelativeLayout rlPayUnion;
    public final android.widget.RelativeLayout rlRepeatedlyPay;
    public final android.widget.ScrollView scrollview;
    public final android.widget.TextView tvBalance;
    public final android.widget.TextView tvBalancePrice;
    public final android.widget.TextView tvPayCoupon;
    public final android.widget.TextView tvPayMethod;
    public final android.widget.TextView tvPayPrice;
    public final android.widget.TextView tvPayPriceHint;
    public final android.widget.TextView tvRmb;
    public final android.widget.TextView tvTotalPrice;
    /**
     * Current view model, null until setVm is called. Each read of it in executeBindings tolerates
     * null by falling back to null, false or GONE values.
     */
    private com.renvovik.publiclib.business.viewmodel.pay.CreditPayVM mVm;
    /**
     * Pending-change bits: one bit per observed source, as assigned in the onChange methods, plus
     * 0x100000 for a full rebind. Starting at -1 sets every bit, so hasPendingBindings reports
     * true before the first pass. It is guarded by this object's monitor because property
     * callbacks arrive on whatever thread changes an observable.
     */
    private long mDirtyFlags = -1;

    /**
     * Passes 13 as the number of local observable slots, matching ids 0 to 12 in onFieldChange.
     * mapBindings then walks the view tree once and fills the 32-slot array using the layout tags,
     * sIncludes and sViewsWithIds.
     */
    public ActivityCreditPayBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 13);
        final Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        // Each cast below must match the view type in the layout at that slot, or construction
        // fails with a ClassCastException. Views that have binding expressions get setTag(null) to
        // drop the lookup tag that mapBindings used to find them.
        this.btnSurePay = (android.widget.Button) bindings[1];
        this.btnSurePay.setTag(null);
        this.cbAlipay = (android.support.v7.widget.AppCompatCheckBox) bindings[15];
        this.cbAlipay.setTag(null);
        this.cbBalance = (android.support.v7.widget.SwitchCompat) bindings[7];
        this.cbBalance.setTag(null);
        this.cbCcb = (android.support.v7.widget.AppCompatCheckBox) bindings[13];
        this.cbCcb.setTag(null);
        this.cbRepeatedly = (android.support.v7.widget.AppCompatCheckBox) bindings[17];
        this.cbRepeatedly.setTag(null);
        this.cbUnion = (android.support.v7.widget.AppCompatCheckBox) bindings[11];
        this.cbUnion.setTag(null);
        this.iTitle = (com.renvovik.commonlib.databinding.IncludeTitleBinding) bindings[18];
        // Registers iTitle as contained in this binding, so rebind requests from the title go
        // through this binding's scheduling.
        setContainedBinding(this.iTitle);
        this.ivCouponNext = (android.widget.ImageView) bindings[22];
        this.ivPayA = (android.widget.ImageView) bindings[30];
        this.ivPayCcb = (android.widget.ImageView) bindings[29];
        this.ivPayUnion = (android.widget.ImageView) bindings[28];
        this.ivRepeatedlyPay = (android.widget.ImageView) bindings[31];
        this.llPayType = (android.widget.LinearLayout) bindings[9];
        this.llPayType.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.msrl = (com.renvovik.commonlib.view.MultiSwipeRefreshLayout) bindings[19];
        this.rlBalance = (android.widget.RelativeLayout) bindings[5];
        this.rlBalance.setTag(null);
        this.rlCoupon = (android.widget.RelativeLayout) bindings[3];
        this.rlCoupon.setTag(null);
        this.rlPayAlipay = (android.widget.RelativeLayout) bindings[14];
        this.rlPayAlipay.setTag(null);
        this.rlPayCcb = (android.widget.RelativeLayout) bindings[12];
        this.rlPayCcb.setTag(null);
        this.rlPayPrice = (android.widget.RelativeLayout) bindings[24];
        this.rlPayType = (android.widget.RelativeLayout) bindings[26];
        this.rlPayUnion = (android.widget.RelativeLayout) bindings[10];
        this.rlPayUnion.setTag(null);
        this.rlRepeatedlyPay = (android.widget.RelativeLayout) bindings[16];
        this.rlRepeatedlyPay.setTag(null);
        this.scrollview = (android.widget.ScrollView) bindings[20];
        this.tvBalance = (android.widget.TextView) bindings[23];
        this.tvBalancePrice = (android.widget.TextView) bindings[6];
        this.tvBalancePrice.setTag(null);
        this.tvPayCoupon = (android.widget.TextView) bindings[4];
        this.tvPayCoupon.setTag(null);
        this.tvPayMethod = (android.widget.TextView) bindings[27];
        this.tvPayPrice = (android.widget.TextView) bindings[8];
        this.tvPayPrice.setTag(null);
        this.tvPayPriceHint = (android.widget.TextView) bindings[25];
        this.tvRmb = (android.widget.TextView) bindings[21];
        this.tvTotalPrice = (android.widget.TextView) bindings[2];
        this.tvTotalPrice.setTag(null);
        // Tags the root view with this binding, so the binding can later be found from the view.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every bound view even if setVm is never
        // called.
        invalidateAll();
    }

    /**
     * Replaces the flags with only the full-rebind bit rather than OR-ing it in. That is enough
     * because every mask tested in executeBindings includes 0x100000. The title is invalidated as
     * well, and then a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100000L;
        }
        iTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding has any dirty bit, or while the included title still has
     * pending work. The flags are read under the same lock that the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
     * Dispatches a variable id to its setter. Only id 656, the vm variable, is recognised; any
     * other id returns false and leaves the binding unchanged. A value of the wrong type for 656
     * fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // vm
            case 656:
                setVm((com.renvovik.publiclib.business.viewmodel.pay.CreditPayVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Order matters here. updateRegistration(0, vm) moves the change listener from the old view
     * model to the new one, then the field is stored and bit 0x1 marks every vm-derived value
     * dirty. Passing null unregisters slot 0, and on the next pass the click listeners are cleared
     * and null or false values feed each view property.
     */
    public void setVm(@Nullable com.renvovik.publiclib.business.viewmodel.pay.CreditPayVM vm) {
        updateRegistration(0, vm);
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }

    @Nullable
    public com.renvovik.publiclib.business.viewmodel.pay.CreditPayVM getVm() {
        return mVm;
    }

    /**
     * Called when an observable registered under a local id reports a change; the id picks which
     * onChange method turns the property id into dirty bits. Returning true makes the base class
     * schedule a rebind, and false ignores the event. The ids are: 0 vm, 1 title, 2 to 5, 7 to 10
     * and 12 the vm's observable fields, 6 its PayInfo, and 11 that PayInfo's Coupons.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((com.renvovik.publiclib.business.viewmodel.pay.CreditPayVM) object, fieldId);
            case 1:
                return onChangeITitle((com.renvovik.commonlib.databinding.IncludeTitleBinding) object, fieldId);
            case 2:
                return onChangeVmRemainderAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeVmBalanceEnable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeVmShowPayMethod((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeVmCouponContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeVmPayInfo((com.renvovik.httpbundle.bean.PayInfo) object, fieldId);
            case 7:
                return onChangeVmRepeatedlyPayChecked((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8:
                return onChangeVmCouponBackground((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9:
                return onChangeVmUnionPayChecked((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10:
                return onChangeVmCcbPayChecked((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11:
                return onChangeVmPayInfoCoupons((com.renvovik.httpbundle.bean.PayInfo.Coupons) object, fieldId);
            case 12:
                return onChangeVmAliPayChecked((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 means the whole view model changed, so it sets 0x1, which every vm-derived mask
     * contains. Individual vm values are not tracked here; they arrive through their own
     * registered observable fields.
     */
    private boolean onChangeVm(com.renvovik.publiclib.business.viewmodel.pay.CreditPayVM Vm, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    /**
     * A whole-object change of the included title sets 0x2 and returns true, so the base class
     * still schedules a pass that ends by rebinding the title.
     */
    private boolean onChangeITitle(com.renvovik.commonlib.databinding.IncludeTitleBinding ITitle, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }

    /**
     * Each single-field handler reacts only to field id 0, the id that an ObservableField reports
     * when its value is set, and marks one bit. Here 0x4 for remainderAmount refreshes tvPayPrice
     * through mask 0x100005.
     */
    private boolean onChangeVmRemainderAmount(android.databinding.ObservableField<java.lang.String> VmRemainderAmount, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
        }
        return false;
    }

    /**
     * Bit 0x8 feeds only cbBalance's enabled state, through mask 0x100009.
     */
    private boolean onChangeVmBalanceEnable(android.databinding.ObservableField<java.lang.Boolean> VmBalanceEnable, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
        }
        return false;
    }

    /**
     * Bit 0x10 feeds only llPayType's visibility, through mask 0x100011.
     */
    private boolean onChangeVmShowPayMethod(android.databinding.ObservableField<java.lang.Boolean> VmShowPayMethod, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
        }
        return false;
    }

    /**
     * Bit 0x20 feeds only tvPayCoupon's text, through mask 0x100021.
     */
    private boolean onChangeVmCouponContent(android.databinding.ObservableField<java.lang.String> VmCouponContent, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
        }
        return false;
    }

    /**
     * PayInfo is observed per property. Id 0 dirties every PayInfo-derived value through 0x40,
     * while each named property sets only its own bit. For example, an is_alipay change sets
     * 0x4000, which among the inner masks only 0x104041 contains, so just rlBalance and
     * rlPayAlipay are refreshed. The coupons property shares bit 0x800 with a whole-object change
     * of Coupons, since both require re-reading the coupon count.
     */
    private boolean onChangeVmPayInfo(com.renvovik.httpbundle.bean.PayInfo VmPayInfo, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
            // coupons
            case 153:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
            // first_amount
            case 214:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x2000L;
                    }
                    return true;
                }
            // is_alipay
            case 290:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x4000L;
                    }
                    return true;
                }
            // is_ccbpay
            case 296:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x20000L;
                    }
                    return true;
                }
            // is_morepay
            case 308:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x40000L;
                    }
                    return true;
                }
            // is_unionpay
            case 325:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x10000L;
                    }
                    return true;
                }
            // wallet_balance
            case 658:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x8000L;
                    }
                    return true;
                }
        }
        return false;
    }

    /**
     * Bit 0x80 feeds cbRepeatedly's checked state and visibility, through mask 0x100081.
     */
    private boolean onChangeVmRepeatedlyPayChecked(android.databinding.ObservableField<java.lang.Boolean> VmRepeatedlyPayChecked, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
        }
        return false;
    }

    /**
     * Bit 0x100 feeds tvPayCoupon's background and text color, but not its text, which depends on
     * 0x20.
     */
    private boolean onChangeVmCouponBackground(android.databinding.ObservableField<java.lang.Boolean> VmCouponBackground, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
        }
        return false;
    }

    /**
     * Bit 0x200 feeds cbUnion's checked state and visibility, through mask 0x100201.
     */
    private boolean onChangeVmUnionPayChecked(android.databinding.ObservableField<java.lang.Boolean> VmUnionPayChecked, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
        }
        return false;
    }

    /**
     * Bit 0x400 feeds cbCcb's checked state and visibility, through mask 0x100401.
     */
    private boolean onChangeVmCcbPayChecked(android.databinding.ObservableField<java.lang.Boolean> VmCcbPayChecked, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
        }
        return false;
    }

    /**
     * Id 0 shares 0x800 with PayInfo's coupons property, and a number change sets 0x80000. Both
     * bits lie in mask 0x180841, which recomputes the coupon row and coupon label visibility.
     */
    private boolean onChangeVmPayInfoCoupons(com.renvovik.httpbundle.bean.PayInfo.Coupons VmPayInfoCoupons, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
            // number
            case 395:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x80000L;
                    }
                    return true;
                }
        }
        return false;
    }

    /**
     * Bit 0x1000 feeds cbAlipay's checked state and visibility, through mask 0x101001.
     */
    private boolean onChangeVmAliPayChecked(android.databinding.ObservableField<java.lang.Boolean> VmAliPayChecked, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x1000L;
                    }
                    return true;
                }
        }
        return false;
    }

    /**
     * The dirty bits are taken and cleared in one locked step, so a change that arrives during the
     * pass sets fresh bits for the next pass instead of being lost. Locals start as null, false or
     * 0, but each is pushed to a view only under the same mask that computed it. When the view
     * model or a nested object is null, the computations fall back to null text, false and GONE.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvovik.publiclib.business.viewmodel.pay.CreditPayVM vm = mVm;
        OnClickListenerImpl vmOnUnionPayClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmOnCCBPayClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 vmOnRepeatedlyClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 vmOnAliPayClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 vmOnCouponClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 vmOnPayClickAndroidViewViewOnClickListener = null;
        java.lang.String vmRemainderAmountGetValue = null;
        boolean vmBalanceEnableSafeUnbox = false;
        int vmShowPayMethodVisibility = 0;
        java.lang.String vmCouponContentGetValue = null;
        int vmPayInfoIsUnionpayVisibility = 0;
        int vmPayInfoIsMorepayVisibility = 0;
        int vmPayInfoIsAlipayVisibility = 0;
        int vmPayInfoIsCcbpayVisibility = 0;
        java.lang.String vmPayInfoFirst_amount = null;
        java.lang.String vmPayInfoWallet_balanceText = null;
        int vmPayInfoCouponsTvPayCouponVisibility = 0;
        int vmPayInfoCouponsRlCouponVisibility = 0;
        boolean vmRepeatedlyPayCheckedSafeUnbox = false;
        int vmRepeatedlyPayCheckedVisibility = 0;
        android.graphics.drawable.Drawable vmCouponBackgroundDrawable = null;
        int vmCouponBackgroundTextColor = 0;
        boolean vmUnionPayCheckedSafeUnbox = false;
        int vmUnionPayCheckedVisibility = 0;
        boolean vmCcbPayCheckedSafeUnbox = false;
        int vmCcbPayCheckedVisibility = 0;
        boolean vmAliPayCheckedSafeUnbox = false;
        int vmAliPayCheckedVisibility = 0;

        // 0x1ffffd is every tracked bit except 0x2, the title bit, so a change that touches only
        // the title skips all value computation here.
        if ((dirtyFlags & 0x1ffffdL) != 0) {

            // Listeners are rebuilt only for a new view model or a full rebind. With a null vm the
            // listener locals stay null, so the views below have their listeners removed.
            if ((dirtyFlags & 0x100001L) != 0 && vm != null) {
                // listener instances are cached and rebound to the current view model
                if (mVmOnUnionPayClickAndroidViewViewOnClickListener == null) {
                    mVmOnUnionPayClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // For a non-null model, setVm returns the same cached instance, so each view keeps
                // one listener object across rebinds while the model it calls changes.
                vmOnUnionPayClickAndroidViewViewOnClickListener = mVmOnUnionPayClickAndroidViewViewOnClickListener.setVm(vm);
                if (mVmOnCCBPayClickAndroidViewViewOnClickListener == null) {
                    mVmOnCCBPayClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                vmOnCCBPayClickAndroidViewViewOnClickListener = mVmOnCCBPayClickAndroidViewViewOnClickListener.setVm(vm);
                if (mVmOnRepeatedlyClickAndroidViewViewOnClickListener == null) {
                    mVmOnRepeatedlyClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                vmOnRepeatedlyClickAndroidViewViewOnClickListener = mVmOnRepeatedlyClickAndroidViewViewOnClickListener.setVm(vm);
                if (mVmOnAliPayClickAndroidViewViewOnClickListener == null) {
                    mVmOnAliPayClickAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                vmOnAliPayClickAndroidViewViewOnClickListener = mVmOnAliPayClickAndroidViewViewOnClickListener.setVm(vm);
                if (mVmOnCouponClickAndroidViewViewOnClickListener == null) {
                    mVmOnCouponClickAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                }
                vmOnCouponClickAndroidViewViewOnClickListener = mVmOnCouponClickAndroidViewViewOnClickListener.setVm(vm);
                if (mVmOnPayClickAndroidViewViewOnClickListener == null) {
                    mVmOnPayClickAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                }
                vmOnPayClickAndroidViewViewOnClickListener = mVmOnPayClickAndroidViewViewOnClickListener.setVm(vm);
            }

            // Mask 0x100005 covers full rebind, vm or remainderAmount. Registering slot 2 on each
            // pass keeps the listener on whichever ObservableField instance the current vm holds,
            // and drops it when the vm is null.
            if ((dirtyFlags & 0x100005L) != 0) {
                android.databinding.ObservableField<java.lang.String> vmRemainderAmount = null;
                if (vm != null) {
                    vmRemainderAmount = vm.remainderAmount;
                }
                updateRegistration(2, vmRemainderAmount);
                vmRemainderAmountGetValue = java.lang.String.valueOf(vmRemainderAmount != null ? vmRemainderAmount.get() : null);
            }

            if ((dirtyFlags & 0x100009L) != 0) {
                android.databinding.ObservableField<java.lang.Boolean> vmBalanceEnable = null;
                if (vm != null) {
                    vmBalanceEnable = vm.balanceEnable;
                }
                updateRegistration(3, vmBalanceEnable);
                // DynamicUtil.safeUnbox maps a null Boolean, whether from a null vm, a null field
                // or a null value, to false, so cbBalance ends up disabled.
                vmBalanceEnableSafeUnbox = android.databinding.DynamicUtil.safeUnbox(vmBalanceEnable != null ? vmBalanceEnable.get() : null);
            }

            if ((dirtyFlags & 0x100011L) != 0) {
                android.databinding.ObservableField<java.lang.Boolean> vmShowPayMethod = null;
                if (vm != null) {
                    vmShowPayMethod = vm.showPayMethod;
                }
                updateRegistration(4, vmShowPayMethod);
                boolean vmShowPayMethodSafeUnbox = android.databinding.DynamicUtil.safeUnbox(vmShowPayMethod != null ? vmShowPayMethod.get() : null);
                if ((dirtyFlags & 0x100011L) != 0) {
                    if (vmShowPayMethodSafeUnbox) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                // showPayMethod true shows llPayType; false or null hides it with GONE, so the
                // hidden block takes no layout space.
                vmShowPayMethodVisibility = vmShowPayMethodSafeUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            if ((dirtyFlags & 0x100021L) != 0) {
                android.databinding.ObservableField<java.lang.String> vmCouponContent = null;
                if (vm != null) {
                    vmCouponContent = vm.couponContent;
                }
                updateRegistration(5, vmCouponContent);
                // With a null field the text stays null, and setting null text on a TextView shows
                // it empty.
                if (vmCouponContent != null) {
                    vmCouponContentGetValue = vmCouponContent.get();
                }
            }

            // 0x1fe841 gathers vm, PayInfo, coupons, every PayInfo property bit, the coupon number
            // and the full rebind. Registering slot 6 here keeps the listener on whichever PayInfo
            // the vm currently holds.
            if ((dirtyFlags & 0x1fe841L) != 0) {
                com.renvovik.httpbundle.bean.PayInfo vmPayInfo = null;
                if (vm != null) {
                    vmPayInfo = vm.payInfo;
                }
                updateRegistration(6, vmPayInfo);

                if ((dirtyFlags & 0x110041L) != 0) {
                    // Payment flags are ints compared with exactly 1, and a null PayInfo counts as
                    // 0. For example, is_unionpay 1 makes rlPayUnion VISIBLE, while 0 or 2 makes
                    // it GONE.
                    boolean vmPayInfoIsUnionpay = (vmPayInfo != null ? vmPayInfo.getIs_unionpay() : 0) == 1;
                    if ((dirtyFlags & 0x110041L) != 0) {
                        if (vmPayInfoIsUnionpay) {
                            dirtyFlags |= 0x400000000000L;
                        } else {
                            dirtyFlags |= 0x200000000000L;
                        }
                    }
                    vmPayInfoIsUnionpayVisibility = vmPayInfoIsUnionpay ? android.view.View.VISIBLE : android.view.View.GONE;
                }

                if ((dirtyFlags & 0x140041L) != 0) {
                    // is_morepay uses the same 1-means-visible rule and controls rlRepeatedlyPay,
                    // the row holding cbRepeatedly.
                    boolean vmPayInfoIsMorepay = (vmPayInfo != null ? vmPayInfo.getIs_morepay() : 0) == 1;
                    if ((dirtyFlags & 0x140041L) != 0) {
                        if (vmPayInfoIsMorepay) {
                            dirtyFlags |= 0x100000000000L;
                        } else {
                            dirtyFlags |= 0x80000000000L;
                        }
                    }
                    vmPayInfoIsMorepayVisibility = vmPayInfoIsMorepay ? android.view.View.VISIBLE : android.view.View.GONE;
                }

                if ((dirtyFlags & 0x104041L) != 0) {
                    // is_alipay drives two views below, rlPayAlipay and rlBalance, with the same
                    // visibility value.
                    boolean vmPayInfoIsAlipay = (vmPayInfo != null ? vmPayInfo.getIs_alipay() : 0) == 1;
                    if ((dirtyFlags & 0x104041L) != 0) {
                        if (vmPayInfoIsAlipay) {
                            dirtyFlags |= 0x10000000000L;
                        } else {
                            dirtyFlags |= 0x8000000000L;
                        }
                    }
                    vmPayInfoIsAlipayVisibility = vmPayInfoIsAlipay ? android.view.View.VISIBLE : android.view.View.GONE;
                }

                if ((dirtyFlags & 0x120041L) != 0) {
                    // is_ccbpay drives rlPayCcb with the same 1-means-visible rule.
                    boolean vmPayInfoIsCcbpay = (vmPayInfo != null ? vmPayInfo.getIs_ccbpay() : 0) == 1;
                    if ((dirtyFlags & 0x120041L) != 0) {
                        if (vmPayInfoIsCcbpay) {
                            dirtyFlags |= 0x4000000000L;
                        } else {
                            dirtyFlags |= 0x2000000000L;
                        }
                    }
                    vmPayInfoIsCcbpayVisibility = vmPayInfoIsCcbpay ? android.view.View.VISIBLE : android.view.View.GONE;
                }

                // With a null PayInfo, first_amount stays null, so tvTotalPrice is cleared.
                if ((dirtyFlags & 0x102041L) != 0 && vmPayInfo != null) {
                    vmPayInfoFirst_amount = vmPayInfo.getFirst_amount();
                }

                if ((dirtyFlags & 0x108041L) != 0) {
                    java.lang.String vmPayInfoWallet_balance = vmPayInfo != null ? vmPayInfo.getWallet_balance() : null;
                    // Prefixes the rmb_unit string directly to the balance with no separator. For
                    // a balance of "12.50" the text is the unit string followed by 12.50. The
                    // resource is read through tvBalancePrice on each pass that this mask
                    // triggers.
                    vmPayInfoWallet_balanceText = tvBalancePrice.getResources().getString(R.string.rmb_unit) + vmPayInfoWallet_balance;
                }

                if ((dirtyFlags & 0x180841L) != 0) {
                    // Coupons gets its own registration in slot 11, apart from PayInfo, so a
                    // change to its number reaches this block even when PayInfo reports nothing.
                    com.renvovik.httpbundle.bean.PayInfo.Coupons vmPayInfoCoupons = null;
                    if (vmPayInfo != null) {
                        vmPayInfoCoupons = vmPayInfo.getCoupons();
                    }
                    updateRegistration(11, vmPayInfoCoupons);

                    int vmPayInfoCouponsNumber = 0;
                    if (vmPayInfoCoupons != null) {
                        vmPayInfoCouponsNumber = vmPayInfoCoupons.getNumber();
                    }

                    // The two tests differ for negative counts. A number of 3 shows both rlCoupon
                    // and tvPayCoupon, and 0 hides both. -1 hides the label but keeps the row
                    // visible, since only exactly zero hides the row. A null Coupons counts as 0.
                    boolean vmPayInfoCouponsNumberPositive = vmPayInfoCouponsNumber > 0;
                    boolean vmPayInfoNumberIsZeroCoupons = vmPayInfoCouponsNumber == 0;
                    if ((dirtyFlags & 0x180841L) != 0) {
                        if (vmPayInfoCouponsNumberPositive) {
                            dirtyFlags |= 0x4000000L;
                        } else {
                            dirtyFlags |= 0x2000000L;
                        }
                    }
                    if ((dirtyFlags & 0x180841L) != 0) {
                        if (vmPayInfoNumberIsZeroCoupons) {
                            dirtyFlags |= 0x10000000L;
                        } else {
                            dirtyFlags |= 0x8000000L;
                        }
                    }
                    vmPayInfoCouponsTvPayCouponVisibility = vmPayInfoCouponsNumberPositive ? android.view.View.VISIBLE : android.view.View.GONE;
                    vmPayInfoCouponsRlCouponVisibility = vmPayInfoNumberIsZeroCoupons ? android.view.View.GONE : android.view.View.VISIBLE;
                }
            }

            if ((dirtyFlags & 0x100081L) != 0) {
                android.databinding.ObservableField<java.lang.Boolean> vmRepeatedlyPayChecked = null;
                if (vm != null) {
                    vmRepeatedlyPayChecked = vm.repeatedlyPayChecked;
                }
                updateRegistration(7, vmRepeatedlyPayChecked);
                // As with the other checkbox flags, true gives a checked and visible cbRepeatedly,
                // while false or null gives an unchecked box hidden with GONE, so an unchecked box
                // is never on screen.
                vmRepeatedlyPayCheckedSafeUnbox = android.databinding.DynamicUtil.safeUnbox(vmRepeatedlyPayChecked != null ? vmRepeatedlyPayChecked.get() : null);
                if ((dirtyFlags & 0x100081L) != 0) {
                    if (vmRepeatedlyPayCheckedSafeUnbox) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                vmRepeatedlyPayCheckedVisibility = vmRepeatedlyPayCheckedSafeUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            if ((dirtyFlags & 0x100101L) != 0) {
                android.databinding.ObservableField<java.lang.Boolean> vmCouponBackground = null;
                if (vm != null) {
                    vmCouponBackground = vm.couponBackground;
                }
                updateRegistration(8, vmCouponBackground);
                boolean vmCouponBackgroundSafeUnbox = android.databinding.DynamicUtil.safeUnbox(vmCouponBackground != null ? vmCouponBackground.get() : null);
                if ((dirtyFlags & 0x100101L) != 0) {
                    if (vmCouponBackgroundSafeUnbox) {
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x20000000000L;
                    }
                }
                // couponBackground true gives white text on the red rounded shape; false gives
                // black text on the none drawable. Both are resolved through tvPayCoupon's
                // resources on each pass that this mask triggers.
                vmCouponBackgroundTextColor = vmCouponBackgroundSafeUnbox ? getColorFromResource(tvPayCoupon, com.renvovik.trading.R.color.white) : getColorFromResource(tvPayCoupon, com.renvovik.gallery.R.color.text_black);
                vmCouponBackgroundDrawable = vmCouponBackgroundSafeUnbox ? getDrawableFromResource(tvPayCoupon, R.drawable.shape_solidred_nostroke_radius5) : getDrawableFromResource(tvPayCoupon, R.drawable.none);
            }

            if ((dirtyFlags & 0x100201L) != 0) {
                android.databinding.ObservableField<java.lang.Boolean> vmUnionPayChecked = null;
                if (vm != null) {
                    vmUnionPayChecked = vm.unionPayChecked;
                }
                updateRegistration(9, vmUnionPayChecked);
                // unionPayChecked follows the same rule, so only the selected payment option shows
                // its checkbox.
                vmUnionPayCheckedSafeUnbox = android.databinding.DynamicUtil.safeUnbox(vmUnionPayChecked != null ? vmUnionPayChecked.get() : null);
                if ((dirtyFlags & 0x100201L) != 0) {
                    if (vmUnionPayCheckedSafeUnbox) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                vmUnionPayCheckedVisibility = vmUnionPayCheckedSafeUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            if ((dirtyFlags & 0x100401L) != 0) {
                android.databinding.ObservableField<java.lang.Boolean> vmCcbPayChecked = null;
                if (vm != null) {
                    vmCcbPayChecked = vm.ccbPayChecked;
                }
                updateRegistration(10, vmCcbPayChecked);
                // ccbPayChecked follows the same checked-and-visible rule for cbCcb.
                vmCcbPayCheckedSafeUnbox = android.databinding.DynamicUtil.safeUnbox(vmCcbPayChecked != null ? vmCcbPayChecked.get() : null);
                if ((dirtyFlags & 0x100401L) != 0) {
                    if (vmCcbPayCheckedSafeUnbox) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                vmCcbPayCheckedVisibility = vmCcbPayCheckedSafeUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            if ((dirtyFlags & 0x101001L) != 0) {
                android.databinding.ObservableField<java.lang.Boolean> vmAliPayChecked = null;
                if (vm != null) {
                    vmAliPayChecked = vm.aliPayChecked;
                }
                updateRegistration(12, vmAliPayChecked);
                // aliPayChecked follows the same checked-and-visible rule for cbAlipay.
                vmAliPayCheckedSafeUnbox = android.databinding.DynamicUtil.safeUnbox(vmAliPayChecked != null ? vmAliPayChecked.get() : null);
                if ((dirtyFlags & 0x101001L) != 0) {
                    if (vmAliPayCheckedSafeUnbox) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                vmAliPayCheckedVisibility = vmAliPayCheckedSafeUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Applied under the same mask that built the listeners. With a null vm the locals are
        // still null, so clicks on these six views are detached rather than left pointing at an
        // old model.
        if ((dirtyFlags & 0x100001L) != 0) {
            this.btnSurePay.setOnClickListener(vmOnPayClickAndroidViewViewOnClickListener);
            this.rlCoupon.setOnClickListener(vmOnCouponClickAndroidViewViewOnClickListener);
            this.rlPayAlipay.setOnClickListener(vmOnAliPayClickAndroidViewViewOnClickListener);
            this.rlPayCcb.setOnClickListener(vmOnCCBPayClickAndroidViewViewOnClickListener);
            this.rlPayUnion.setOnClickListener(vmOnUnionPayClickAndroidViewViewOnClickListener);
            this.rlRepeatedlyPay.setOnClickListener(vmOnRepeatedlyClickAndroidViewViewOnClickListener);
        }
        // Each view update below is guarded by the mask that computed its value, so a view
        // untouched by the current bits keeps its last state.
        if ((dirtyFlags & 0x101001L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAlipay, vmAliPayCheckedSafeUnbox);
            this.cbAlipay.setVisibility(vmAliPayCheckedVisibility);
        }
        if ((dirtyFlags & 0x100009L) != 0) {
            this.cbBalance.setEnabled(vmBalanceEnableSafeUnbox);
        }
        if ((dirtyFlags & 0x100401L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCcb, vmCcbPayCheckedSafeUnbox);
            this.cbCcb.setVisibility(vmCcbPayCheckedVisibility);
        }
        if ((dirtyFlags & 0x100081L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbRepeatedly, vmRepeatedlyPayCheckedSafeUnbox);
            this.cbRepeatedly.setVisibility(vmRepeatedlyPayCheckedVisibility);
        }
        if ((dirtyFlags & 0x100201L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbUnion, vmUnionPayCheckedSafeUnbox);
            this.cbUnion.setVisibility(vmUnionPayCheckedVisibility);
        }
        if ((dirtyFlags & 0x100011L) != 0) {
            this.llPayType.setVisibility(vmShowPayMethodVisibility);
        }
        if ((dirtyFlags & 0x104041L) != 0) {
            // rlBalance takes its visibility from is_alipay, the same value that is used for
            // rlPayAlipay.
            this.rlBalance.setVisibility(vmPayInfoIsAlipayVisibility);
            this.rlPayAlipay.setVisibility(vmPayInfoIsAlipayVisibility);
        }
        // Both coupon visibilities come from the same coupon number block, so they always update
        // together.
        if ((dirtyFlags & 0x180841L) != 0) {
            this.rlCoupon.setVisibility(vmPayInfoCouponsRlCouponVisibility);
            this.tvPayCoupon.setVisibility(vmPayInfoCouponsTvPayCouponVisibility);
        }
        if ((dirtyFlags & 0x120041L) != 0) {
            this.rlPayCcb.setVisibility(vmPayInfoIsCcbpayVisibility);
        }
        if ((dirtyFlags & 0x110041L) != 0) {
            this.rlPayUnion.setVisibility(vmPayInfoIsUnionpayVisibility);
        }
        if ((dirtyFlags & 0x140041L) != 0) {
            this.rlRepeatedlyPay.setVisibility(vmPayInfoIsMorepayVisibility);
        }
        if ((dirtyFlags & 0x108041L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalancePrice, vmPayInfoWallet_balanceText);
        }
        // Background and text color follow couponBackground, while the text below follows
        // couponContent, so either can change without recomputing the other.
        if ((dirtyFlags & 0x100101L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvPayCoupon, vmCouponBackgroundDrawable);
            this.tvPayCoupon.setTextColor(vmCouponBackgroundTextColor);
        }
        if ((dirtyFlags & 0x100021L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayCoupon, vmCouponContentGetValue);
        }
        if ((dirtyFlags & 0x100005L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayPrice, vmRemainderAmountGetValue);
        }
        if ((dirtyFlags & 0x102041L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPrice, vmPayInfoFirst_amount);
        }
        // The included title runs its own pending bindings last, after this layout's views are
        // updated.
        executeBindingsOn(iTitle);
    }

    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Model that the click is forwarded to; it is replaced on each listener pass that runs
         * with a non-null view model.
         */
        private com.renvovik.publiclib.business.viewmodel.pay.CreditPayVM vm;

        /**
         * Stores the model and returns this, or returns null for a null model, so the caller can
         * hand the result straight to setOnClickListener.
         */
        public OnClickListenerImpl setVm(com.renvovik.publiclib.business.viewmodel.pay.CreditPayVM value) {
            this.vm = value;
            return vm == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and its view to onUnionPayClick on the model stored by the last
            // setVm; it is attached to rlPayUnion.
            this.vm.onUnionPayClick(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.renvovik.publiclib.business.viewmodel.pay.CreditPayVM vm;

        /**
         * Same contract as the union listener's setVm: it returns null for a null model.
         */
        public OnClickListenerImpl1 setVm(com.renvovik.publiclib.business.viewmodel.pay.CreditPayVM value) {
            this.vm = value;
            return vm == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Attached to rlPayCcb; forwards the click to onCCBPayClick.
            this.vm.onCCBPayClick(arg0);
        }
    }

    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.renvovik.publiclib.business.viewmodel.pay.CreditPayVM vm;

        public OnClickListenerImpl2 setVm(com.renvovik.publiclib.business.viewmodel.pay.CreditPayVM value) {
            this.vm = value;
            return vm == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Attached to rlRepeatedlyPay; forwards the click to onRepeatedlyClick.
            this.vm.onRepeatedlyClick(arg0);
        }
    }

    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private com.renvovik.publiclib.business.viewmodel.pay.CreditPayVM vm;

        public OnClickListenerImpl3 setVm(com.renvovik.publiclib.business.viewmodel.pay.CreditPayVM value) {
            this.vm = value;
            return vm == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Attached to rlPayAlipay; forwards the click to onAliPayClick.
            this.vm.onAliPayClick(arg0);
        }
    }

    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private com.renvovik.publiclib.business.viewmodel.pay.CreditPayVM vm;

        public OnClickListenerImpl4 setVm(com.renvovik.publiclib.business.viewmodel.pay.CreditPayVM value) {
            this.vm = value;
            return vm == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Attached to rlCoupon; forwards the click to onCouponClick.
            this.vm.onCouponClick(arg0);
        }
    }

    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener {
        private com.renvovik.publiclib.business.viewmodel.pay.CreditPayVM vm;

        public OnClickListenerImpl5 setVm(com.renvovik.publiclib.business.viewmodel.pay.CreditPayVM value) {
            this.vm = value;
            return vm == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Attached to btnSurePay; forwards the click to onPayClick.
            this.vm.onPayClick(arg0);
        }
    }
    /**
     * Cached listener instances, created lazily on the first pass with a non-null vm and reused
     * afterwards. A view model change only rebinds their model through setVm.
     */
    private OnClickListenerImpl mVmOnUnionPayClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmOnCCBPayClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmOnRepeatedlyClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmOnAliPayClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mVmOnCouponClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mVmOnPayClickAndroidViewViewOnClickListener;

    /**
     * Uses the default DataBindingComponent held by DataBindingUtil.
     */
    @NonNull
    public static ActivityCreditPayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout under root, attaches it only when attachToRoot is true,
     * and returns this binding type for the result.
     */
    @NonNull
    public static ActivityCreditPayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityCreditPayBinding>inflate(inflater, com.renvovik.market.R.layout.activity_credit_pay, root, attachToRoot, bindingComponent);
    }

    /**
     * Uses the default DataBindingComponent held by DataBindingUtil.
     */
    @NonNull
    public static ActivityCreditPayBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root's layout parameters are not resolved against any
     * container, then goes through bind's tag check.
     */
    @NonNull
    public static ActivityCreditPayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.market.R.layout.activity_credit_pay, null, false), bindingComponent);
    }

    /**
     * Uses the default DataBindingComponent held by DataBindingUtil.
     */
    @NonNull
    public static ActivityCreditPayBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag equals this layout's root tag. Any other view, including one
     * with no tag, gets a RuntimeException that names the tag found.
     */
    @NonNull
    public static ActivityCreditPayBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_credit_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCreditPayBinding(bindingComponent, view);
    }
}
