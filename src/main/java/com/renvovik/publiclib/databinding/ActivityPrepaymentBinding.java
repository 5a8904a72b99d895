/*
 * Binds the prepayment screen's views to a PrepaymentVM. The constructor finds the views by index.
 * Then setVm or a change in a registered observable sets bits in mDirtyFlags and requests a
 * rebind, and executeBindings later reads only the marked view-model values and writes them into
 * the views. Each observable the view model exposes is registered under a local slot, so its
 * change notifications come back through onFieldChange with that slot number. Four click listeners
 * share one dispatcher, _internalCallbackOnClick, which forwards the tap to a view-model handler
 * chosen by listener id. The included title layout has its own binding, which is invalidated,
 * checked for pending work and executed along with this one.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.viewmodel.credit.PrepaymentVM;

/**
 * 预存款
 */
public class ActivityPrepaymentBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included layout: the root at binding index 0 contains include_title, and that
     * layout's binding is stored at index 11 of the 18-slot array built in the constructor.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to binding indexes 12–17 for views that are found by id rather than by tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[]{"include_title"}, new int[]{11}, new int[]{R.layout.include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // The scroll view's id comes from a different module's R class than the other ids.
        sViewsWithIds.put(com.renvovik.market.R.id.scrollview, 12);
        sViewsWithIds.put(R.id.tv_hint_input_prepay_amount, 13);
        sViewsWithIds.put(R.id.ll_prepayamount, 14);
        sViewsWithIds.put(R.id.tv_rmb, 15);
        sViewsWithIds.put(R.id.iv_coupon_next, 16);
        sViewsWithIds.put(R.id.rl_pay_price, 17);
    }

    public final android.widget.Button btnSurePay;
    public final android.widget.EditText etTotalPrice;
    public final com.renvovik.commonlib.databinding.IncludeTitleBinding iTitle;
    public final android.widget.ImageButton ibClear;
    public final android.widget.ImageView ivCouponNext;
    public final android.widget.LinearLayout llPrepayamount;
    /**
     * The mboundView fields are views reached only by index. mboundView4 gets the edit click
     * listener, mboundView6 shows the note, and mboundView9's visibility follows coupon usability.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView9;
    public final android.widget.RelativeLayout rlCoupon;
    public final android.widget.RelativeLayout rlPayPrice;
    public final android.widget.ScrollView scrollview;
    public final android.widget.TextView tvHintInputPrepayAmount;
    public final android.widget.TextView tvPayCoupon;
    public final android.widget.TextView tvPayPrice;
    public final android.widget.TextView tvRmb;
    public final android.view.View vLine;
    // variables
    private PrepaymentVM mVm;

    public ActivityPrepaymentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 10 passed here is the number of observable slots, which are numbered 0–9 in
        // onFieldChange. mapBindings then fills an 18-entry array whose indexes match sIncludes
        // and sViewsWithIds.
        super(bindingComponent, root, 10);
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.btnSurePay = (android.widget.Button) bindings[1];
        // Views found by index have their lookup tag reset to null afterwards. Views reached by id
        // (indexes 12–17) keep their tags untouched.
        this.btnSurePay.setTag(null);
        this.etTotalPrice = (android.widget.EditText) bindings[2];
        this.etTotalPrice.setTag(null);
        this.iTitle = (com.renvovik.commonlib.databinding.IncludeTitleBinding) bindings[11];
        // Links the included title binding to this one so that invalidating and executing this
        // binding reaches it as well.
        setContainedBinding(this.iTitle);
        this.ibClear = (android.widget.ImageButton) bindings[3];
        this.ibClear.setTag(null);
        this.ivCouponNext = (android.widget.ImageView) bindings[16];
        this.llPrepayamount = (android.widget.LinearLayout) bindings[14];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlCoupon = (android.widget.RelativeLayout) bindings[7];
        this.rlCoupon.setTag(null);
        this.rlPayPrice = (android.widget.RelativeLayout) bindings[17];
        this.scrollview = (android.widget.ScrollView) bindings[12];
        this.tvHintInputPrepayAmount = (android.widget.TextView) bindings[13];
        this.tvPayCoupon = (android.widget.TextView) bindings[8];
        this.tvPayCoupon.setTag(null);
        this.tvPayPrice = (android.widget.TextView) bindings[10];
        this.tvPayPrice.setTag(null);
        this.tvRmb = (android.widget.TextView) bindings[15];
        this.vLine = (android.view.View) bindings[5];
        this.vLine.setTag(null);
        // Stores this binding on the root view so later lookups on that view return this instance.
        setRootTag(root);
        // listeners
        mCallback83 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The ids given to the listeners select a case in _internalCallbackOnClick: mCallback83
        // gets 1 (pay button), mCallback84 gets 2 (clear button), mCallback85 gets 3 (mboundView4)
        // and mCallback86 gets 4 (coupon row).
        mCallback86 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback84 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback85 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Must follow the listener assignments, because the first pass runs with only the
        // full-refresh bit set and attaches those listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        iTitle.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 656 :
                setVm((PrepaymentVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 0x400 is part of every value mask in executeBindings (for example 0x1401 = 0x1000 |
     * 0x400 | 0x1). Swapping the view model therefore refreshes every displayed value, but not the
     * listener block, which checks 0x1000 alone. The field is assigned outside the lock.
     */
    public void setVm(PrepaymentVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells property-change callbacks registered on this binding that the vm variable changed,
        // then schedules the pass.
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    public PrepaymentVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCouponContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsCouponUseable((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmPayInfo((com.renvovik.httpbundle.bean.PayInfo) object, fieldId);
            case 3 :
                return onChangeVmCouponBackground((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeITitle((com.renvovik.commonlib.databinding.IncludeTitleBinding) object, fieldId);
            case 5 :
                return onChangeVmRemainderAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmIsCreditPayCLickable((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmNote((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmFirstAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmPayInfoCoupons((com.renvovik.httpbundle.bean.PayInfo.Coupons) object, fieldId);
        }
        return false;
    }
    /**
     * In each handler, field id 0 means the whole observable changed. The handler sets that slot's
     * own bit and returns true so a rebind follows. Any other field id is ignored.
     */
    private boolean onChangeVmCouponContent(android.databinding.ObservableField<java.lang.String> VmCouponContent, int fieldId) {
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
    private boolean onChangeVmIsCouponUseable(android.databinding.ObservableBoolean VmIsCouponUseable, int fieldId) {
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
     * Field id 0 sets 0x4. Property 153 sets 0x200, the same bit a coupons change sets. Both bits
     * lie inside mask 0x1e04, so either one recomputes the coupon row's visibility.
     */
    private boolean onChangeVmPayInfo(com.renvovik.httpbundle.bean.PayInfo VmPayInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 153: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmCouponBackground(android.databinding.ObservableBoolean VmCouponBackground, int fieldId) {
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
     * Bit 0x10 lies outside the outer mask 0x1fef, so a title change triggers no view-model reads.
     * The title is refreshed through executeBindingsOn at the end of the pass.
     */
    private boolean onChangeITitle(com.renvovik.commonlib.databinding.IncludeTitleBinding ITitle, int fieldId) {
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
    private boolean onChangeVmRemainderAmount(android.databinding.ObservableField<java.lang.String> VmRemainderAmount, int fieldId) {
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
    private boolean onChangeVmIsCreditPayCLickable(android.databinding.ObservableBoolean VmIsCreditPayCLickable, int fieldId) {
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
    private boolean onChangeVmNote(android.databinding.ObservableField<java.lang.String> VmNote, int fieldId) {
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
    private boolean onChangeVmFirstAmount(android.databinding.ObservableField<java.lang.String> VmFirstAmount, int fieldId) {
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
     * Property 395 sets 0x800, which is also covered by 0x1e04. A change inside the coupons object
     * therefore recomputes the coupon row's visibility as well.
     */
    private boolean onChangeVmPayInfoCoupons(com.renvovik.httpbundle.bean.PayInfo.Coupons VmPayInfoCoupons, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 395: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvovik.httpbundle.bean.PayInfo vmPayInfo = null;
        boolean vmCouponBackgroundGet = false;
        android.graphics.drawable.Drawable tvPayCouponAndroidDrawableShape_solidred_nostroke_radius5TvPayCouponAndroidDrawableNone = null;
        int tvPayCouponAndroidColorText_blackAndroidColorWhite = 0;
        java.lang.String vmCouponContentGet = null;
        boolean vmIsCouponUseableGet = false;
        com.renvovik.httpbundle.bean.PayInfo.Coupons vmPayInfoCoupons = null;
        int vmPayInfoCouponsNumber = 0;
        boolean vmPayInfoCouponsIsEmptyBoolean = false;
        int vmPayInfoCouponsIsEmptyGONEVISIBLE = 0;
        android.databinding.ObservableBoolean vmIsCreditPayCLickable = null;
        boolean vmIsCreditPayCLickableGet = false;
        android.databinding.ObservableBoolean vmIsCouponUseable = null;
        android.databinding.ObservableField<java.lang.String> vmNote = null;
        int vmIsCouponUseableINVISIBLEVISIBLE = 0;
        java.lang.String vmRemainderAmountGet = null;
        java.lang.String vmRemainderAmountJavaLangStringTvPayPriceAndroidStringRmbUnit = null;
        android.databinding.ObservableField<java.lang.String> vmCouponContent = null;
        android.databinding.ObservableField<java.lang.String> vmFirstAmount = null;
        java.lang.String vmFirstAmountGet = null;
        java.lang.String vmNoteJavaLangString = null;
        boolean vmNoteJavaLangStringIsEmptyBoolean = false;
        int vmNoteVISIBLE = 0;
        // The view model is read once into a local, so every branch in this pass works on the same
        // instance even if setVm runs meanwhile.
        PrepaymentVM vm = mVm;
        android.databinding.ObservableBoolean vmCouponBackground = null;
        android.databinding.ObservableField<java.lang.String> vmRemainderAmount = null;

        // 0x1fef is the union of every value mask below. If only the title bit 0x10 is set, all
        // view-model reads are skipped.
        if ((dirtyFlags & 0x1fefL) != 0) {
            // Each mask is 0x1000 (full refresh) plus 0x400 (new vm) plus one slot's bit. For
            // example, 0x1401 rereads couponContent after invalidateAll, after setVm, or after
            // couponContent itself changes.
            if ((dirtyFlags & 0x1401L) != 0) {

                    // read vm.couponContent
                    vmCouponContent = ((vm != null) ? vm.couponContent : null);
                // Moves the slot 0 listener to the current observable, or drops it when the value
                // is null, so later changes to couponContent arrive in onFieldChange as slot 0.
                updateRegistration(0, vmCouponContent);

                    // read vm.couponContent.get()
                    vmCouponContentGet = ((vmCouponContent != null) ? vmCouponContent.get() : null);
            }
            // If isCouponUseable is true, mboundView9 becomes INVISIBLE. If it is false, or the vm
            // or the observable is null, mboundView9 stays VISIBLE. INVISIBLE keeps the view's
            // space in the layout.
            if ((dirtyFlags & 0x1402L) != 0) {

                    // read vm.isCouponUseable
                    vmIsCouponUseable = ((vm != null) ? vm.isCouponUseable : null);
                updateRegistration(1, vmIsCouponUseable);

                    // read vm.isCouponUseable.get()
                    vmIsCouponUseableGet = ((vmIsCouponUseable != null) ? vmIsCouponUseable.get() : false);
                if((dirtyFlags & 0x1402L) != 0) {
                    if(vmIsCouponUseableGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                    // read vm.isCouponUseable.get() ? View.INVISIBLE : View.VISIBLE
                    vmIsCouponUseableINVISIBLEVISIBLE = ((vmIsCouponUseableGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // A null vm, payInfo or coupons object yields number 0, which hides the coupon row
            // with GONE so it takes no space. A number such as 2 shows the row.
            if ((dirtyFlags & 0x1e04L) != 0) {

                if (vm != null) {
                    // read vm.payInfo
                    vmPayInfo = vm.payInfo;
                }
                // Coupons are re-registered in slot 9 every time payInfo is reread. When payInfo
                // hands back a different Coupons object, notifications follow the new object.
                updateRegistration(2, vmPayInfo);

                        // read vm.payInfo.coupons
                        vmPayInfoCoupons = ((vmPayInfo != null) ? vmPayInfo.getCoupons() : null);
                    updateRegistration(9, vmPayInfoCoupons);

                        // read vm.payInfo.coupons.number
                        vmPayInfoCouponsNumber = ((vmPayInfoCoupons != null) ? vmPayInfoCoupons.getNumber() : 0);

                        // read (vm.payInfo.coupons.number) == (0)
                        vmPayInfoCouponsIsEmptyBoolean = (vmPayInfoCouponsNumber) == (0);
                    if((dirtyFlags & 0x1e04L) != 0) {
                        if(vmPayInfoCouponsIsEmptyBoolean) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }

                        // read ((vm.payInfo.coupons.number) == (0)) ? View.GONE : View.VISIBLE
                        vmPayInfoCouponsIsEmptyGONEVISIBLE = ((vmPayInfoCouponsIsEmptyBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // If couponBackground is true, tvPayCoupon gets white text and the
            // shape_solidred_nostroke_radius5 background. If it is false or null, it gets
            // text_black and the none drawable. The two colors come from other modules' R classes.
            if ((dirtyFlags & 0x1408L) != 0) {

                    // read vm.couponBackground
                    vmCouponBackground = ((vm != null) ? vm.couponBackground : null);
                updateRegistration(3, vmCouponBackground);

                    // read vm.couponBackground.get()
                    vmCouponBackgroundGet = ((vmCouponBackground != null) ? vmCouponBackground.get() : false);
                if((dirtyFlags & 0x1408L) != 0) {
                    if(vmCouponBackgroundGet) {
                            dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                    }
                }

                    // read vm.couponBackground.get() ? @color/white : @color/text_black
                    tvPayCouponAndroidColorText_blackAndroidColorWhite = vmCouponBackgroundGet ? getColorFromResource(tvPayCoupon, com.renvovik.trading.R.color.white) : getColorFromResource(tvPayCoupon, com.renvovik.gallery.R.color.text_black);

                    // read vm.couponBackground.get() ? @drawable/shape_solidred_nostroke_radius5 : @drawable/none
                    tvPayCouponAndroidDrawableShape_solidred_nostroke_radius5TvPayCouponAndroidDrawableNone = vmCouponBackgroundGet ? getDrawableFromResource(tvPayCoupon, R.drawable.shape_solidred_nostroke_radius5) : getDrawableFromResource(tvPayCoupon, R.drawable.none);
            }
            // The price text is the rmb_unit string resource followed by the remainder string. For
            // example, remainder "50" displays as that unit text immediately followed by 50.
            if ((dirtyFlags & 0x1420L) != 0) {

                if (vm != null) {
                    // read vm.remainderAmount
                    vmRemainderAmount = vm.remainderAmount;
                }
                updateRegistration(5, vmRemainderAmount);

                // read vm.remainderAmount.get()
                vmRemainderAmountGet = ((vmRemainderAmount != null) ? vmRemainderAmount.get() : null);

                // read tvPayPrice.getResources().getString(R.string.rmb_unit) + vm.remainderAmount.get()
                vmRemainderAmountJavaLangStringTvPayPriceAndroidStringRmbUnit = tvPayPrice.getResources().getString(R.string.rmb_unit) + vmRemainderAmountGet;
            }
            // If the vm or the observable is null, the flag stays false, so the pay button below
            // ends up disabled and not clickable.
            if ((dirtyFlags & 0x1440L) != 0) {

                if (vm != null) {
                    // read vm.isCreditPayCLickable
                    vmIsCreditPayCLickable = vm.isCreditPayCLickable;
                }
                updateRegistration(6, vmIsCreditPayCLickable);

                    if(vmIsCreditPayCLickable != null) {
                        // read vm.isCreditPayCLickable.get()
                        vmIsCreditPayCLickableGet = vmIsCreditPayCLickable.get();
                    }
            }
            // A null or empty note makes vLine INVISIBLE. Any other text makes it VISIBLE.
            // mboundView6 receives the note text either way.
            if ((dirtyFlags & 0x1480L) != 0) {

                    // read vm.note
                    vmNote = ((vm != null) ? vm.note : null);
                updateRegistration(7, vmNote);

                // read vm.note.get()
                vmNoteJavaLangString = ((vmNote != null) ? vmNote.get() : null);

                // read TextUtils.isEmpty(vm.note.get())
                vmNoteJavaLangStringIsEmptyBoolean = android.text.TextUtils.isEmpty(vmNoteJavaLangString);
                if((dirtyFlags & 0x1480L) != 0) {
                    if(vmNoteJavaLangStringIsEmptyBoolean) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                    // read TextUtils.isEmpty(vm.note.get()) ? View.INVISIBLE : View.VISIBLE
                    vmNoteVISIBLE = vmNoteJavaLangStringIsEmptyBoolean ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
            }
            // firstAmount is pushed into the amount EditText below. A null vm or observable writes
            // null text.
            if ((dirtyFlags & 0x1500L) != 0) {

                if (vm != null) {
                    // read vm.firstAmount
                    vmFirstAmount = vm.firstAmount;
                }
                updateRegistration(8, vmFirstAmount);

                // read vm.firstAmount.get()
                vmFirstAmountGet = ((vmFirstAmount != null) ? vmFirstAmount.get() : null);
            }
        }
        // The button's enabled state and its clickability both follow isCreditPayCLickable.
        // setOnClick also attaches mCallback83 each time this block runs.
        if ((dirtyFlags & 0x1440L) != 0) {
            this.btnSurePay.setEnabled(vmIsCreditPayCLickableGet);
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnSurePay, mCallback83, vmIsCreditPayCLickableGet);
        }
        if ((dirtyFlags & 0x1500L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etTotalPrice, vmFirstAmountGet);
        }
        // The click listeners never change, so they are attached only on a full refresh and not
        // when the view model is swapped.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.ibClear.setOnClickListener(mCallback84);
            this.mboundView4.setOnClickListener(mCallback85);
            this.rlCoupon.setOnClickListener(mCallback86);
        }
        if ((dirtyFlags & 0x1480L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmNoteJavaLangString);
            this.vLine.setVisibility(vmNoteVISIBLE);
        }
        if ((dirtyFlags & 0x1402L) != 0) {
            this.mboundView9.setVisibility(vmIsCouponUseableINVISIBLEVISIBLE);
        }
        if ((dirtyFlags & 0x1e04L) != 0) {
            // The coupon row's listener stays attached while the row is hidden. Only its
            // visibility follows the coupon count.
            this.rlCoupon.setVisibility(vmPayInfoCouponsIsEmptyGONEVISIBLE);
        }
        if ((dirtyFlags & 0x1408L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvPayCoupon, tvPayCouponAndroidDrawableShape_solidred_nostroke_radius5TvPayCouponAndroidDrawableNone);
            this.tvPayCoupon.setTextColor(tvPayCouponAndroidColorText_blackAndroidColorWhite);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayCoupon, vmCouponContentGet);
        }
        if ((dirtyFlags & 0x1420L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayPrice, vmRemainderAmountJavaLangStringTvPayPriceAndroidStringRmbUnit);
        }
        // Runs the included title binding's pending work after this binding's own views are
        // updated.
        executeBindingsOn(iTitle);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        PrepaymentVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // The case numbers are the ids given to the listeners in the constructor. An id without a
        // case does nothing.
        switch(sourceId) {
            case 1: {
                // vm.onCreditPayClick(view)
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onCreditPayClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // vm.onClearClick(view)
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onClearClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // vm.onEditClick(view)
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onEditClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // vm.onSelectCouponClick(view)
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onSelectCouponClick(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * Uses the default binding component and inflates the layout into the given parent through
     * DataBindingUtil.
     */
    public static ActivityPrepaymentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPrepaymentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPrepaymentBinding) DataBindingUtil.inflate(inflater, com.renvovik.market.R.layout.activity_prepayment, root, attachToRoot, bindingComponent);
    }

    public static ActivityPrepaymentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and then binds, so the root tag check in bind applies to the
     * result.
     */
    public static ActivityPrepaymentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.market.R.layout.activity_prepayment, null, false), bindingComponent);
    }

    public static ActivityPrepaymentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root must carry the layout's tag, or a RuntimeException naming the found tag is thrown.
     * A view from any other layout, or one without a tag, is rejected.
     */
    public static ActivityPrepaymentBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_prepayment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPrepaymentBinding(bindingComponent, view);
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback83;
    /**
     * Each listener is final, is assigned once in the constructor and stays fixed for the
     * binding's lifetime.
     */
    private final android.view.View.OnClickListener mCallback86;
    private final android.view.View.OnClickListener mCallback84;
    private final android.view.View.OnClickListener mCallback85;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
