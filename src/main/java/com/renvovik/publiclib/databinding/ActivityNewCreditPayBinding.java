/*
 * Binds the credit-payment screen's views to a NewCreditPayVM. The root view's tag is checked, its
 * views are mapped into fields, and the view model's observables are registered under local slots
 * 0 to 10. Each change from an observable sets a bit in mDirtyFlags, and a later executeBindings
 * pass reads and clears those bits under the instance lock. That pass rereads only the values
 * whose mask bits are set and pushes text, visibility, styling and click handlers onto the views.
 * The two click callbacks route back through _internalCallbackOnClick to the current view model,
 * and the included title binding is flushed at the end of every pass.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.httpbundle.bean.PayInfo;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.viewmodel.pay.NewCreditPayVM;

public class ActivityNewCreditPayBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Layout slot 0, the root, holds one include, include_title, stored at binding index 8; the
     * size 16 matches the number of binding slots filled in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"include_title"}, new int[]{8}, new int[]{R.layout.include_title});
        // Views reached by id rather than by binding tag land at indices 9 to 15; the scroll
        // view's id comes from another module's R class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renvovik.market.R.id.scrollview, 9);
        sViewsWithIds.put(R.id.tv_hint_input_pay_amount, 10);
        sViewsWithIds.put(R.id.ll_prepayamount, 11);
        sViewsWithIds.put(R.id.tv_rmb, 12);
        sViewsWithIds.put(R.id.iv_coupon_next, 13);
        sViewsWithIds.put(R.id.rl_pay_price, 14);
        sViewsWithIds.put(R.id.tv_pay_price_hint, 15);
    }

    public final Button btnSurePay;
    public final EditText etTotalPrice;
    public final IncludeTitleBinding iTitle;
    public final ImageView ivCouponNext;
    public final LinearLayout llPrepayamount;
    public final RelativeLayout rlCoupon;
    public final RelativeLayout rlPayPrice;
    public final ScrollView scrollview;
    public final TextView tvHintInputPayAmount;
    public final TextView tvPayCoupon;
    public final TextView tvPayPrice;
    public final TextView tvPayPriceHint;
    public final TextView tvRmb;
    private final RelativeLayout mboundView0;
    /**
     * Click callback with source id 1, attached to the pay button; mCallback163 carries source id
     * 2 and goes on the coupon row.
     */
    private final View.OnClickListener mCallback162;
    private final TextView mboundView3;
    private final TextView mboundView6;

    private final View.OnClickListener mCallback163;

    /**
     * Current view model; it may be null, in which case every read falls back to null, false or
     * zero and clicks do nothing.
     */
    private NewCreditPayVM mVm;
    /**
     * One bit per source of change: 1 view model, 2 coupon text, 4 coupon usable, 8 pay info, 16
     * coupon background, 32 title binding, 64 remainder, 128 pay clickable, 256 note, 512 first
     * amount, 1024 pay info property 153 or any coupon change, 2048 coupon property 395, 4096 full
     * rebind. The constructor's invalidateAll replaces the initial -1 with 4096.
     */
    private long mDirtyFlags = -1;

    public ActivityNewCreditPayBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the number of local observable slots, 0 to 10, that onFieldChange dispatches.
        super(bindingComponent, root, 11);
        // Walks the view tree once and fills 16 slots: tagged views at 0 to 7, the include at 8
        // and the id-mapped views at 9 to 15.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btnSurePay = (Button) bindings[1];
        // The binding tag that located this view is cleared once the view is held in a field.
        this.btnSurePay.setTag(null);
        this.etTotalPrice = (EditText) bindings[2];
        this.etTotalPrice.setTag(null);
        this.iTitle = (IncludeTitleBinding) bindings[8];
        setContainedBinding(this.iTitle);
        this.ivCouponNext = (ImageView) bindings[13];
        this.llPrepayamount = (LinearLayout) bindings[11];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rlCoupon = (RelativeLayout) bindings[4];
        this.rlCoupon.setTag(null);
        this.rlPayPrice = (RelativeLayout) bindings[14];
        this.scrollview = (ScrollView) bindings[9];
        this.tvHintInputPayAmount = (TextView) bindings[10];
        this.tvPayCoupon = (TextView) bindings[5];
        this.tvPayCoupon.setTag(null);
        this.tvPayPrice = (TextView) bindings[7];
        this.tvPayPrice.setTag(null);
        this.tvPayPriceHint = (TextView) bindings[15];
        this.tvRmb = (TextView) bindings[12];
        // Stores this binding on the root so it can later be looked up from that view.
        setRootTag(root);
        this.mCallback162 = new OnClickListener(this, 1);
        this.mCallback163 = new OnClickListener(this, 2);
        // Marks everything dirty and schedules the first full pass; both callbacks must exist
        // before this, since that pass attaches them.
        invalidateAll();
    }

    public static ActivityNewCreditPayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNewCreditPayBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view, including one with a
        // null tag, makes the method throw instead of binding to the wrong hierarchy.
        if ("layout/activity_new_credit_pay_0".equals(view.getTag())) {
            return new ActivityNewCreditPayBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static ActivityNewCreditPayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNewCreditPayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNewCreditPayBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_new_credit_pay, null, false), bindingComponent);
    }

    public static ActivityNewCreditPayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityNewCreditPayBinding) DataBindingUtil.inflate(inflater, R.layout.activity_new_credit_pay, root, attachToRoot, bindingComponent);
    }

    /**
     * Field id 0 means the whole included binding changed; it sets bit 32, which no value branch
     * in executeBindings tests, so the title is refreshed only through executeBindingsOn.
     */
    private boolean onChangeITitle(IncludeTitleBinding includeTitleBinding, int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * An any-property change of the view model sets bit 1, which every value mask includes, so all
     * view-model-derived values are reread; other property ids return false and are ignored.
     */
    private boolean onChangeVm(NewCreditPayVM newCreditPayVM, int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * A flip of the background flag sets bit 16, which reruns only the coupon styling branch.
     */
    private boolean onChangeVmCouponBackground(ObservableBoolean observableBoolean, int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * A change to the coupon text sets bit 2, which reruns only the coupon text branch.
     */
    private boolean onChangeVmCouponContent(ObservableField<String> observableField, int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * A change to the first amount sets bit 512, which rewrites only the amount input.
     */
    private boolean onChangeVmFirstAmount(ObservableField<String> observableField, int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 512;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * A change to the usable flag sets bit 4, which recomputes only the visibility of the text
     * view at index 6.
     */
    private boolean onChangeVmIsCouponUseable(ObservableBoolean observableBoolean, int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * A change to the clickable flag sets bit 128, which reapplies the pay button's listener and
     * clickable state.
     */
    private boolean onChangeVmIsCreditPayCLickable(ObservableBoolean observableBoolean, int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * A change to the note sets bit 256, which rewrites only the text view at index 3.
     */
    private boolean onChangeVmNote(ObservableField<String> observableField, int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Property id 153 sets bit 1024 and an any-property change sets bit 8; both fall in the 7177
     * mask, so either one recomputes the coupon row's visibility.
     */
    private boolean onChangeVmPayInfo(PayInfo payInfo, int i) {
        switch (i) {
            case 153:
                synchronized (this) {
                    this.mDirtyFlags |= 1024;
                }
                return true;
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Both an any-property change (bit 1024) and property 395 (bit 2048) cause the coupon count to
     * be reread for the row's visibility.
     */
    private boolean onChangeVmPayInfoCoupons(PayInfo.Coupons coupons, int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1024;
                }
                return true;
            case 395:
                synchronized (this) {
                    this.mDirtyFlags |= 2048;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * A change to the remainder sets bit 64, which rewrites only the pay price text.
     */
    private boolean onChangeVmRemainderAmount(ObservableField<String> observableField, int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Works in two phases: it first reads every value whose mask matches the dirty bits,
     * registering each observable under its slot so later changes are heard, then writes those
     * values to the views under the same masks. Each mask is 4096 plus bit 1 plus the value's own
     * bits, so a full rebind or a new view model refreshes everything.
     */
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits for another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NewCreditPayVM newCreditPayVM = this.mVm;
        String couponContent = null;
        int mboundView6Visibility = 0;
        int couponVisibility = 0;
        int couponTextColor = 0;
        float couponTextSize = 0.0f;
        Drawable couponDrawable = null;
        String remainderAmount = null;
        boolean creditPayClickable = false;
        String note = null;
        String firstAmount = null;
        // 8159 is every bit up to 4096 except 32, so a change to the title binding alone skips all
        // view-model reads.
        if ((8159 & dirtyFlags) != 0) {
            if ((4099 & dirtyFlags) != 0) {
                ObservableField<String> couponContentField = newCreditPayVM != null ? newCreditPayVM.couponContent : null;
                // Registering on each read moves slot 1 onto whatever field object the view model
                // holds now, so changes to that object are the ones reported.
                updateRegistration(1, couponContentField);
                if (couponContentField != null) {
                    couponContent = couponContentField.get();
                }
            }
            if ((4101 & dirtyFlags) != 0) {
                ObservableBoolean isCouponUseable = newCreditPayVM != null ? newCreditPayVM.isCouponUseable : null;
                updateRegistration(2, isCouponUseable);
                boolean couponUseable = false;
                if (isCouponUseable != null) {
                    couponUseable = isCouponUseable.get();
                }
                if ((4101 & dirtyFlags) != 0) {
                    // The extra bits set here lie above every mask tested later in this pass, so
                    // they change no output.
                    dirtyFlags = couponUseable ? dirtyFlags | 4194304 : dirtyFlags | 2097152;
                }
                // INVISIBLE while a coupon can be used
                mboundView6Visibility = couponUseable ? 4 : 0;
            }
            if ((7177 & dirtyFlags) != 0) {
                PayInfo payInfo = newCreditPayVM != null ? newCreditPayVM.payInfo : null;
                updateRegistration(3, payInfo);
                // Pay info and its coupons are observed in slots 3 and 10, so replacing the
                // coupons object or changing its properties both reach this branch.
                PayInfo.Coupons coupons = payInfo != null ? payInfo.getCoupons() : null;
                updateRegistration(10, coupons);
                // A null pay info or null coupons counts as zero. Example: getNumber() of 2 gives
                // noCoupons false and visibility 0, while null coupons gives 8.
                boolean noCoupons = (coupons != null ? coupons.getNumber() : 0) == 0;
                if ((7177 & dirtyFlags) != 0) {
                    dirtyFlags = noCoupons ? dirtyFlags | 16384 : dirtyFlags | 8192;
                }
                // GONE when there are no coupons
                couponVisibility = noCoupons ? 8 : 0;
            }
            if ((4113 & dirtyFlags) != 0) {
                ObservableBoolean couponBackground = newCreditPayVM != null ? newCreditPayVM.couponBackground : null;
                updateRegistration(4, couponBackground);
                boolean highlighted = false;
                if (couponBackground != null) {
                    highlighted = couponBackground.get();
                }
                if ((4113 & dirtyFlags) != 0) {
                    if (highlighted) {
                        dirtyFlags |= 65536 | 262144 | 1048576;
                    } else {
                        dirtyFlags |= 32768 | 131072 | 524288;
                    }
                }
                // Highlighted gives white text, font_size_mid and the
                // shape_solidred_nostroke_radius5 drawable; otherwise the text is text_black with
                // font_size_big and the none drawable, with colours and sizes taken from other
                // modules' R classes.
                if (highlighted) {
                    couponTextColor = getColorFromResource(this.tvPayCoupon, com.renvovik.trading.R.color.white);
                } else {
                    couponTextColor = getColorFromResource(this.tvPayCoupon, com.renvovik.gallery.R.color.text_black);
                }
                // getDimension returns pixels, and the setTextSize adapter used below applies the
                // value as pixels.
                couponTextSize = highlighted ? this.tvPayCoupon.getResources().getDimension(com.renvovik.trading.R.dimen.font_size_mid)
                        : this.tvPayCoupon.getResources().getDimension(com.renvovik.market.R.dimen.font_size_big);
                couponDrawable = highlighted ? getDrawableFromResource(this.tvPayCoupon, R.drawable.shape_solidred_nostroke_radius5)
                        : getDrawableFromResource(this.tvPayCoupon, R.drawable.none);
            }
            if ((4161 & dirtyFlags) != 0) {
                ObservableField<String> remainderAmountField = newCreditPayVM != null ? newCreditPayVM.remainderAmount : null;
                updateRegistration(6, remainderAmountField);
                if (remainderAmountField != null) {
                    remainderAmount = remainderAmountField.get();
                }
            }
            if ((4225 & dirtyFlags) != 0) {
                ObservableBoolean isCreditPayCLickable = newCreditPayVM != null ? newCreditPayVM.isCreditPayCLickable : null;
                updateRegistration(7, isCreditPayCLickable);
                if (isCreditPayCLickable != null) {
                    creditPayClickable = isCreditPayCLickable.get();
                }
            }
            if ((4353 & dirtyFlags) != 0) {
                ObservableField<String> noteField = newCreditPayVM != null ? newCreditPayVM.note : null;
                updateRegistration(8, noteField);
                if (noteField != null) {
                    note = noteField.get();
                }
            }
            if ((4609 & dirtyFlags) != 0) {
                ObservableField<String> firstAmountField = newCreditPayVM != null ? newCreditPayVM.firstAmount : null;
                updateRegistration(9, firstAmountField);
                if (firstAmountField != null) {
                    firstAmount = firstAmountField.get();
                }
            }
        }
        // Sets the pay listener together with its clickable flag, so the button is clickable only
        // while the view model's flag is true; a null view model leaves it false.
        if ((4225 & dirtyFlags) != 0) {
            ViewBindingAdapter.setOnClick(this.btnSurePay, this.mCallback162, creditPayClickable);
        }
        if ((4609 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.etTotalPrice, firstAmount);
        }
        if ((4353 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, note);
        }
        if ((4101 & dirtyFlags) != 0) {
            this.mboundView6.setVisibility(mboundView6Visibility);
        }
        // The coupon row's listener depends on no value, so it is attached only on a full rebind
        // (bit 4096).
        if ((4096 & dirtyFlags) != 0) {
            this.rlCoupon.setOnClickListener(this.mCallback163);
        }
        if ((7177 & dirtyFlags) != 0) {
            this.rlCoupon.setVisibility(couponVisibility);
        }
        // Background, colour and size are applied together because they share bit 16.
        if ((4113 & dirtyFlags) != 0) {
            ViewBindingAdapter.setBackground(this.tvPayCoupon, couponDrawable);
            this.tvPayCoupon.setTextColor(couponTextColor);
            TextViewBindingAdapter.setTextSize(this.tvPayCoupon, couponTextSize);
        }
        if ((4099 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvPayCoupon, couponContent);
        }
        if ((4161 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvPayPrice, remainderAmount);
        }
        // Runs on every pass, whatever the bits, so the included title's own pending changes are
        // flushed here.
        executeBindingsOn(this.iTitle);
    }

    /**
     * Reports pending work if this binding's bits are set or if the included title still has
     * pending bindings of its own.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.iTitle.hasPendingBindings();
    }

    /**
     * Assigns 4096 rather than OR-ing it in; since this bit is in every mask, the next pass
     * rereads and rewrites everything, including the coupon listener. The title is invalidated
     * separately because its flags live in its own binding.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4096;
        }
        this.iTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Routes each local slot number passed to updateRegistration to its change handler; true tells
     * the base class that a rebind is needed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((NewCreditPayVM) object, fieldId);
            case 1:
                return onChangeVmCouponContent((ObservableField) object, fieldId);
            case 2:
                return onChangeVmIsCouponUseable((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeVmPayInfo((PayInfo) object, fieldId);
            case 4:
                return onChangeVmCouponBackground((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeITitle((IncludeTitleBinding) object, fieldId);
            case 6:
                return onChangeVmRemainderAmount((ObservableField) object, fieldId);
            case 7:
                return onChangeVmIsCreditPayCLickable((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeVmNote((ObservableField) object, fieldId);
            case 9:
                return onChangeVmFirstAmount((ObservableField) object, fieldId);
            case 10:
                return onChangeVmPayInfoCoupons((PayInfo.Coupons) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Source ids match the listeners built in the constructor: 1 is the pay button and 2 the
     * coupon row. The view model is read at click time, so a later setVm redirects clicks, and
     * with no view model the click is dropped.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean hasVm = true;
        NewCreditPayVM newCreditPayVM;
        switch (sourceId) {
            case 2:
                newCreditPayVM = this.mVm;
                if (newCreditPayVM == null) {
                    hasVm = false;
                }
                if (hasVm) {
                    newCreditPayVM.onSelectCouponClick(callbackArg_0);
                    return;
                }
                return;
            case 1:
                newCreditPayVM = this.mVm;
                if (newCreditPayVM == null) {
                    hasVm = false;
                }
                if (hasVm) {
                    newCreditPayVM.onCreditPayClick(callbackArg_0);
                    return;
                }
                return;
            default:
                return;
        }
    }

    public NewCreditPayVM getVm() {
        return this.mVm;
    }

    public void setVm(NewCreditPayVM newCreditPayVM) {
        // Registers the new model in slot 0 first so its property changes are heard, then sets bit
        // 1 so every derived value is reread on the next pass.
        updateRegistration(0, newCreditPayVM);
        this.mVm = newCreditPayVM;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 656 is the same variable id that setVariable maps to this method.
        notifyPropertyChanged(656);
        // Schedules the binding pass instead of running it at once.
        super.requestRebind();
    }

    /**
     * Only variable id 656 is handled; any other id returns false, meaning it is not a variable of
     * this layout.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 656:
                setVm((NewCreditPayVM) variable);
                return true;
            default:
                return false;
        }
    }
}
