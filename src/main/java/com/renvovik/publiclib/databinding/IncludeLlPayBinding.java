/*
 * Binds a payment-choice layout to an LLPayFragmentVM. It shows the amount to pay, a wallet row, a
 * saved bank card row and a new bank card row. It sets each row's visibility, selection drawable
 * and text from the view model, and sends clicks to view-model methods. setVm registers the model
 * and marks it dirty, and each observable field of the model is registered under a local id from 0
 * to 9; a change to that field sets bit 1 << id in mDirtyFlags. executeBindings takes and clears
 * those bits under a lock, reads only the fields whose masks are hit and writes the results to the
 * views, while the static inflate and bind methods create instances after checking the root view's
 * layout tag.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DynamicUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.renvovik.commonlib.binding.adapter.ImageViewBinding;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.viewmodel.pay.LLPayFragmentVM;

public class IncludeLlPayBinding extends ViewDataBinding {
    /**
     * The layout has no included layouts and no views reached only by id, so both tables handed to
     * mapBindings are null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final com.renvovik.commonlib.widget.RenvovikImageView jivBackIcon;
    public final android.widget.LinearLayout llChoosePay;
    private final android.widget.RelativeLayout mboundView10;
    private final android.widget.TextView mboundView12;
    private final android.widget.ImageView mboundView13;
    private final android.widget.RelativeLayout mboundView14;
    private final android.widget.ImageView mboundView15;
    private final android.view.View mboundView16;
    private final com.renvovik.commonlib.view.HorizontalView mboundView17;
    private final android.widget.Button mboundView18;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.RelativeLayout mboundView4;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.view.View mboundView9;
    public final android.widget.ImageView tvDelete;
    public final android.widget.TextView tvPayPrice;
    public final android.widget.TextView tvWallet;
    // variables
    private LLPayFragmentVM mVm;
    /**
     * One cached listener per view-model click handler. Each is created on first use in
     * executeBindings and on later passes is pointed at the current model instead of being
     * replaced, so a view keeps the same listener object across rebinds.
     */
    private OnClickListenerImpl mVmNewBankCardClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmWalletClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmChooseOtherBankCardAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmOnPayClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mVmOnCloseClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mVmBankCardClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 10 given to the superclass is the number of local observable ids, 0 to 9, that
     * onFieldChange handles; the 19 given to mapBindings is the number of views in the layout,
     * indices 0 to 18.
     */
    public IncludeLlPayBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 10);
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.jivBackIcon = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[11];
        // setTag(null) clears the marker tag that mapBindings matched to find this view; every
        // bound view below gets the same treatment right after its lookup.
        this.jivBackIcon.setTag(null);
        this.llChoosePay = (android.widget.LinearLayout) bindings[0];
        this.llChoosePay.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.renvovik.commonlib.view.HorizontalView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.Button) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.tvDelete = (android.widget.ImageView) bindings[1];
        this.tvDelete.setTag(null);
        this.tvPayPrice = (android.widget.TextView) bindings[2];
        this.tvPayPrice.setTag(null);
        this.tvWallet = (android.widget.TextView) bindings[5];
        this.tvWallet.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full pass so the views show the model state, or the null-model defaults, before
        // any variable is set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x400 is part of every mask tested in executeBindings, so setting it alone rebinds every
     * view. The assignment replaces the all-ones start value instead of OR-ing into it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including one left by a field change that has not been bound yet, counts as
     * pending work; the lock keeps the read consistent with writers on other threads.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 656 is the only variable id this layout knows; its value must be an LLPayFragmentVM or the
     * cast throws ClassCastException. Any other id returns false so the caller can tell the
     * variable does not belong here.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 656:
                setVm((LLPayFragmentVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Registers the model itself under local id 1 so its own notifications reach onChangeVm, then
     * marks bit 0x2. Every mask in executeBindings includes 0x2, so a new model rebinds every
     * view. With null the registration is dropped and every read later falls back to null, false
     * or 0.
     */
    public void setVm(LLPayFragmentVM Vm) {
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }

    public LLPayFragmentVM getVm() {
        return mVm;
    }

    /**
     * Routes a change from a registered observable by the local id given to updateRegistration,
     * and returns whether a rebind is needed. Each handler sets bit 1 << localFieldId. For example
     * id 5, shouldPayNum, sets 0x20, which only mask 0x422 contains, so only the text of
     * tvPayPrice is rewritten.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsBackCardShow((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVm((LLPayFragmentVM) object, fieldId);
            case 2 :
                return onChangeVmBackCardNameAndNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmIsWalletShow((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmIsWalletClick((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmShouldPayNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmIsNewBankCardShow((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmWalletNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmBankIcon((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmSeleType((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, which ObservableField reports when its value is set, marks the bit; any
     * other id returns false and causes no rebind. The handlers below follow the same pattern with
     * their own bit.
     */
    private boolean onChangeVmIsBackCardShow(android.databinding.ObservableField<java.lang.Boolean> VmIsBackCardShow, int fieldId) {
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
     * For the model, only a whole-object notification (field id 0) marks bit 0x2. Notifications
     * about single model properties return false here, so those properties reach the views only
     * through their own observable fields.
     */
    private boolean onChangeVm(LLPayFragmentVM Vm, int fieldId) {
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
    private boolean onChangeVmBackCardNameAndNum(android.databinding.ObservableField<java.lang.String> VmBackCardNameAndNum, int fieldId) {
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
    private boolean onChangeVmIsWalletShow(android.databinding.ObservableField<java.lang.Boolean> VmIsWalletShow, int fieldId) {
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
    private boolean onChangeVmIsWalletClick(android.databinding.ObservableField<java.lang.Boolean> VmIsWalletClick, int fieldId) {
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
    private boolean onChangeVmShouldPayNum(android.databinding.ObservableField<java.lang.String> VmShouldPayNum, int fieldId) {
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
    private boolean onChangeVmIsNewBankCardShow(android.databinding.ObservableBoolean VmIsNewBankCardShow, int fieldId) {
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
    private boolean onChangeVmWalletNum(android.databinding.ObservableField<java.lang.String> VmWalletNum, int fieldId) {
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
    private boolean onChangeVmBankIcon(android.databinding.ObservableField<java.lang.String> VmBankIcon, int fieldId) {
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
    private boolean onChangeVmSeleType(android.databinding.ObservableField<java.lang.Integer> VmSeleType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a change that arrives during this pass
     * sets fresh bits and causes another pass instead of being lost. Each block tests a mask made
     * of the field's own bit plus 0x2, model replaced, and 0x400, invalidate all, so a single
     * field change re-reads only that field and rewrites only the views that depend on it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what every view receives when the model or one of its fields is null.
        ObservableField<Boolean> VmIsBackCardShow = null;
        Boolean VmIsBackCardShowGet = null;
        boolean VmIsBackCardShowValue = false;
        int VmIsBackCardShowInt0View8View0 = 0;
        LLPayFragmentVM Vm = mVm;
        String VmBackCardNameAndNumGet = null;
        View.OnClickListener VmNewBankCardClickAndroidViewViewOnClickListener = null;
        View.OnClickListener VmWalletClickAndroidViewViewOnClickListener = null;
        View.OnClickListener VmChooseOtherBankCardAndroidViewViewOnClickListener = null;
        View.OnClickListener VmOnPayClickAndroidViewViewOnClickListener = null;
        View.OnClickListener VmOnCloseClickAndroidViewViewOnClickListener = null;
        View.OnClickListener VmBankCardClickAndroidViewViewOnClickListener = null;
        boolean isWalletClick = false;
        int walletChooseVisibility = 0;
        String vmWalletHint = null;
        int walletNumTextColor = 0;
        int tvWalletTextColor = 0;
        int payOptionsVisibility = 0;
        Drawable walletChooseBackground = null;
        Drawable newBankCardDrawable = null;
        Drawable bankCardDrawable = null;
        int VmIsWalletShowInt0View8View0 = 0;
        String VmShouldPayNumGet = null;
        boolean VmIsNewBankCardShowGet = false;
        int newBankCardVisibility = 0;
        String VmWalletNumGet = null;
        String VmBankIconGet = null;

        // 0x7ff covers bits 0 to 10, every source bit; the higher bits are set only inside this
        // method to record which branch of a condition was taken.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // 0x403 joins invalidate-all, model and isBackCardShow; the result drives the
            // visibility of the saved-card row mboundView10 and of mboundView17.
            if ((dirtyFlags & 0x403L) != 0) {

                    if (Vm != null) {
                        // read vm.isBackCardShow
                        VmIsBackCardShow = Vm.isBackCardShow;
                    }
                    // Registering on each read moves the listener to whatever field object the
                    // current model holds, or drops it when the model is null. It runs before
                    // get() so later changes to this field come back as local id 0.
                    updateRegistration(0, VmIsBackCardShow);
                    if (VmIsBackCardShow != null) {
                        // read vm.isBackCardShow.get()
                        VmIsBackCardShowGet = VmIsBackCardShow.get();
                    }
                    // safeUnbox turns a missing Boolean into false, so a null model, field or
                    // value hides both saved-card views.
                    VmIsBackCardShowValue = DynamicUtil.safeUnbox(VmIsBackCardShowGet);
                    if ((dirtyFlags & 0x403L) != 0) {
                        if (VmIsBackCardShowValue) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    // read vm.isBackCardShow.get() ? View.VISIBLE : View.GONE
                    VmIsBackCardShowInt0View8View0 = ((VmIsBackCardShowValue) ? (View.VISIBLE) : (View.GONE));
            }
            // Reads the saved card's label for mboundView12 when the label field, the model or
            // everything changed (0x406); a null field leaves the text null.
            if ((dirtyFlags & 0x406L) != 0) {

                    ObservableField<String> VmBackCardNameAndNum = null;
                    if (Vm != null) {
                        // read vm.backCardNameAndNum
                        VmBackCardNameAndNum = Vm.backCardNameAndNum;
                    }
                    updateRegistration(2, VmBackCardNameAndNum);
                    if (VmBackCardNameAndNum != null) {
                        // read vm.backCardNameAndNum.get()
                        VmBackCardNameAndNumGet = VmBackCardNameAndNum.get();
                    }
            }
            // Listeners depend only on which model is bound, so they are refreshed only on 0x402.
            // With no model all five locals stay null, and the later setOnClickListener calls then
            // remove the handlers from those views.
            if ((dirtyFlags & 0x402L) != 0) {

                if (Vm != null) {
                    if (mVmNewBankCardClickAndroidViewViewOnClickListener == null) {
                        mVmNewBankCardClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // read vm::newBankCardClick
                    VmNewBankCardClickAndroidViewViewOnClickListener = mVmNewBankCardClickAndroidViewViewOnClickListener.setVm71(Vm);

                    if (mVmChooseOtherBankCardAndroidViewViewOnClickListener == null) {
                        mVmChooseOtherBankCardAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    // read vm::chooseOtherBankCard
                    VmChooseOtherBankCardAndroidViewViewOnClickListener = mVmChooseOtherBankCardAndroidViewViewOnClickListener.setVm73(Vm);

                    if (mVmOnPayClickAndroidViewViewOnClickListener == null) {
                        mVmOnPayClickAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    // read vm::onPayClick
                    VmOnPayClickAndroidViewViewOnClickListener = mVmOnPayClickAndroidViewViewOnClickListener.setVm74(Vm);

                    if (mVmOnCloseClickAndroidViewViewOnClickListener == null) {
                        mVmOnCloseClickAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    // read vm::onCloseClick
                    VmOnCloseClickAndroidViewViewOnClickListener = mVmOnCloseClickAndroidViewViewOnClickListener.setVm75(Vm);

                    if (mVmBankCardClickAndroidViewViewOnClickListener == null) {
                        mVmBankCardClickAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                    }
                    // read vm::bankCardClick
                    VmBankCardClickAndroidViewViewOnClickListener = mVmBankCardClickAndroidViewViewOnClickListener.setVm76(Vm);
                }
            }
            // The wallet listener is read in this block, not the one above, because it is applied
            // together with the clickable state that isWalletClick controls (mask 0x412).
            if ((dirtyFlags & 0x412L) != 0) {

                    ObservableField<Boolean> VmIsWalletClick = null;
                    if (Vm != null) {
                        if (mVmWalletClickAndroidViewViewOnClickListener == null) {
                            mVmWalletClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        // read vm::walletClick
                        VmWalletClickAndroidViewViewOnClickListener = mVmWalletClickAndroidViewViewOnClickListener.setVm72(Vm);
                        // read vm.isWalletClick
                        VmIsWalletClick = Vm.isWalletClick;
                    }
                    updateRegistration(4, VmIsWalletClick);
                    // read vm.isWalletClick.get()
                    isWalletClick = DynamicUtil.safeUnbox(VmIsWalletClick != null ? VmIsWalletClick.get() : null);
                    if ((dirtyFlags & 0x412L) != 0) {
                        if (isWalletClick) {
                                dirtyFlags |= 0x400000L | 0x4000000L | 0x100000000L | 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L | 0x2000000L | 0x80000000L | 0x200000000L;
                        }
                    }
                    // Example: true gives mboundView7 VISIBLE, hint R.string.nothing in
                    // mboundView8 and text_black for mboundView6 and tvWallet. False gives GONE,
                    // R.string.money_not_enough and text_gray. Colors and strings are resolved
                    // through the target view's resources.
                    walletChooseVisibility = ((isWalletClick) ? (View.VISIBLE) : (View.GONE));
                    vmWalletHint = ((isWalletClick) ? (mboundView8.getResources().getString(R.string.nothing)) : (mboundView8.getResources().getString(R.string.money_not_enough)));
                    walletNumTextColor = ((isWalletClick) ? (getColorFromResource(mboundView6, com.renvovik.gallery.R.color.text_black)) : (getColorFromResource(mboundView6, com.renvovik.trading.R.color.text_gray)));
                    tvWalletTextColor = ((isWalletClick) ? (getColorFromResource(tvWallet, com.renvovik.gallery.R.color.text_black)) : (getColorFromResource(tvWallet, com.renvovik.trading.R.color.text_gray)));
            }
            // Selection drives the options row and the three chosen/not-chosen drawables; mask
            // 0x602 joins seleType with model and invalidate-all.
            if ((dirtyFlags & 0x602L) != 0) {

                    int seleTypeNewBankCard = 0;
                    int seleTypeHidden = 0;
                    int seleTypeBankCard = 0;
                    int seleTypeWallet = 0;
                    ObservableField<Integer> VmSeleType = null;
                    if (Vm != null) {
                        // selection type values of the view model
                        seleTypeNewBankCard = 3;
                        seleTypeHidden = 5;
                        seleTypeBankCard = 2;
                        seleTypeWallet = 1;
                        // read vm.seleType
                        VmSeleType = Vm.seleType;
                    }
                    // Registered under local id 9, so a new selection only sets bit 0x200 and
                    // reruns this block and the writes guarded by 0x602.
                    updateRegistration(9, VmSeleType);
                    // read vm.seleType.get()
                    int vmSeleTypeValue = DynamicUtil.safeUnbox(VmSeleType != null ? VmSeleType.get() : null);
                    // Example: seleType 2 makes only the bank-card comparison true, so the options
                    // row shows, mboundView13 gets icon_pay_choose, and mboundView15 and
                    // mboundView7 get icon_pay_choose_not. With no model every constant stays 0
                    // and the unboxed value is 0, so all four comparisons hold.
                    boolean vmSeleTypeEqualsHidden = vmSeleTypeValue == seleTypeHidden;
                    boolean vmSeleTypeEqualsWallet = vmSeleTypeValue == seleTypeWallet;
                    boolean vmSeleTypeEqualsNewBankCard = vmSeleTypeValue == seleTypeNewBankCard;
                    boolean vmSeleTypeEqualsBankCard = vmSeleTypeValue == seleTypeBankCard;
                    if ((dirtyFlags & 0x602L) != 0) {
                        if (vmSeleTypeEqualsHidden) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if ((dirtyFlags & 0x602L) != 0) {
                        if (vmSeleTypeEqualsWallet) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    if ((dirtyFlags & 0x602L) != 0) {
                        if (vmSeleTypeEqualsNewBankCard) {
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000L;
                        }
                    }
                    if ((dirtyFlags & 0x602L) != 0) {
                        if (vmSeleTypeEqualsBankCard) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                    // Only value 5 hides the options row mboundView3; any other value, including
                    // one not matched above, shows it.
                    payOptionsVisibility = ((vmSeleTypeEqualsHidden) ? (View.GONE) : (View.VISIBLE));
                    walletChooseBackground = ((vmSeleTypeEqualsWallet) ? (getDrawableFromResource(mboundView7, R.drawable.icon_pay_choose)) : (getDrawableFromResource(mboundView7, R.drawable.icon_pay_choose_not)));
                    newBankCardDrawable = ((vmSeleTypeEqualsNewBankCard) ? (getDrawableFromResource(mboundView15, R.drawable.icon_pay_choose)) : (getDrawableFromResource(mboundView15, R.drawable.icon_pay_choose_not)));
                    bankCardDrawable = ((vmSeleTypeEqualsBankCard) ? (getDrawableFromResource(mboundView13, R.drawable.icon_pay_choose)) : (getDrawableFromResource(mboundView13, R.drawable.icon_pay_choose_not)));
            }
            // isWalletShow sets the visibility of the wallet row mboundView4 and of mboundView9
            // together, under mask 0x40a.
            if ((dirtyFlags & 0x40aL) != 0) {

                    ObservableField<Boolean> VmIsWalletShow = null;
                    if (Vm != null) {
                        // read vm.isWalletShow
                        VmIsWalletShow = Vm.isWalletShow;
                    }
                    updateRegistration(3, VmIsWalletShow);
                    // read vm.isWalletShow.get()
                    boolean VmIsWalletShowGet = DynamicUtil.safeUnbox(VmIsWalletShow != null ? VmIsWalletShow.get() : null);
                    if ((dirtyFlags & 0x40aL) != 0) {
                        if (VmIsWalletShowGet) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    // read vm.isWalletShow.get() ? View.VISIBLE : View.GONE
                    VmIsWalletShowInt0View8View0 = ((VmIsWalletShowGet) ? (View.VISIBLE) : (View.GONE));
            }
            // The amount to pay is copied as is into tvPayPrice; a null field or value leaves the
            // text null.
            if ((dirtyFlags & 0x422L) != 0) {

                    ObservableField<String> VmShouldPayNum = null;
                    if (Vm != null) {
                        // read vm.shouldPayNum
                        VmShouldPayNum = Vm.shouldPayNum;
                    }
                    updateRegistration(5, VmShouldPayNum);
                    if (VmShouldPayNum != null) {
                        // read vm.shouldPayNum.get()
                        VmShouldPayNumGet = VmShouldPayNum.get();
                    }
            }
            // Mask 0x443 includes the isBackCardShow bit because the divider below depends on both
            // flags. newBankCardVisibility uses the narrower 0x442, so a change to isBackCardShow
            // alone does not touch mboundView14.
            if ((dirtyFlags & 0x443L) != 0) {

                    ObservableBoolean VmIsNewBankCardShow = null;
                    if (Vm != null) {
                        // read vm.isNewBankCardShow
                        VmIsNewBankCardShow = Vm.isNewBankCardShow;
                    }
                    updateRegistration(6, VmIsNewBankCardShow);
                    if (VmIsNewBankCardShow != null) {
                        // read vm.isNewBankCardShow.get()
                        VmIsNewBankCardShowGet = VmIsNewBankCardShow.get();
                    }
                    // Bit 0x80000 records that the new-card flag is false; the block after this
                    // loop uses it to decide whether isBackCardShow must be read.
                    if ((dirtyFlags & 0x443L) != 0) {
                        if (VmIsNewBankCardShowGet) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    if ((dirtyFlags & 0x442L) != 0) {
                        if (VmIsNewBankCardShowGet) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                    if ((dirtyFlags & 0x442L) != 0) {
                        // read vm.isNewBankCardShow.get() ? View.VISIBLE : View.GONE
                        newBankCardVisibility = ((VmIsNewBankCardShowGet) ? (View.VISIBLE) : (View.GONE));
                    }
            }
            // walletNum supplies only the text of mboundView6; its color comes from the
            // isWalletClick block, so the two are rewritten under separate masks.
            if ((dirtyFlags & 0x482L) != 0) {

                    ObservableField<String> VmWalletNum = null;
                    if (Vm != null) {
                        // read vm.walletNum
                        VmWalletNum = Vm.walletNum;
                    }
                    updateRegistration(7, VmWalletNum);
                    if (VmWalletNum != null) {
                        // read vm.walletNum.get()
                        VmWalletNumGet = VmWalletNum.get();
                    }
            }
            // The icon string for jivBackIcon is read under 0x502, so a new icon does not redo any
            // other view.
            if ((dirtyFlags & 0x502L) != 0) {

                    ObservableField<String> VmBankIcon = null;
                    if (Vm != null) {
                        // read vm.bankIcon
                        VmBankIcon = Vm.bankIcon;
                    }
                    updateRegistration(8, VmBankIcon);
                    if (VmBankIcon != null) {
                        // read vm.bankIcon.get()
                        VmBankIconGet = VmBankIcon.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80000L) != 0) {

                // When the new-card flag is false the divider depends on isBackCardShow. If only
                // bit 0x40 was dirty, the 0x403 block was skipped and VmIsBackCardShowValue is
                // still false, so the field is read and registered here. Example: dirty 0x40 with
                // isNewBankCardShow false and isBackCardShow true re-reads true, and the divider
                // stays visible.
                if (Vm != null) {
                    // read vm.isBackCardShow
                    VmIsBackCardShow = Vm.isBackCardShow;
                }
                updateRegistration(0, VmIsBackCardShow);
                if (VmIsBackCardShow != null) {
                    // read vm.isBackCardShow.get()
                    VmIsBackCardShowGet = VmIsBackCardShow.get();
                }
                VmIsBackCardShowValue = DynamicUtil.safeUnbox(VmIsBackCardShowGet);
            if ((dirtyFlags & 0x403L) != 0) {
                if (VmIsBackCardShowValue) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        int cardDividerVisibility = 0;
        // Divider mboundView16 shows when either card row shows. Example: new card false and saved
        // card true gives VISIBLE; both false gives GONE.
        if ((dirtyFlags & 0x443L) != 0) {

                // read vm.isNewBankCardShow.get() ? true : vm.isBackCardShow.get()
                boolean anyBankCardShow = VmIsNewBankCardShowGet ? true : VmIsBackCardShowValue;
            if ((dirtyFlags & 0x443L) != 0) {
                if (anyBankCardShow) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            cardDividerVisibility = ((anyBankCardShow) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x502L) != 0) {
            // Hands the icon string, null included, to ImageViewBinding.loadImage with the
            // remaining arguments fixed at null, null, false, 0 and null.
            ImageViewBinding.loadImage(this.jivBackIcon, VmBankIconGet, (Drawable) null, (Drawable) null, false, 0.0F, (String) null);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            // Saved-card row goes to bankCardClick, new-card row to newBankCardClick, mboundView17
            // to chooseOtherBankCard, button mboundView18 to onPayClick and tvDelete to
            // onCloseClick; null listeners from a null model remove the handlers.
            this.mboundView10.setOnClickListener(VmBankCardClickAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(VmNewBankCardClickAndroidViewViewOnClickListener);
            this.mboundView17.setOnClickListener(VmChooseOtherBankCardAndroidViewViewOnClickListener);
            this.mboundView18.setOnClickListener(VmOnPayClickAndroidViewViewOnClickListener);
            this.tvDelete.setOnClickListener(VmOnCloseClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x403L) != 0) {
            // One visibility value drives both the saved-card row and mboundView17, so they always
            // appear and disappear together.
            this.mboundView10.setVisibility(VmIsBackCardShowInt0View8View0);
            this.mboundView17.setVisibility(VmIsBackCardShowInt0View8View0);
        }
        if ((dirtyFlags & 0x406L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, VmBackCardNameAndNumGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // All four selection results are written together because they come from one seleType
            // read.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView13, bankCardDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView15, newBankCardDrawable);
            this.mboundView3.setVisibility(payOptionsVisibility);
            ViewBindingAdapter.setBackground(this.mboundView7, walletChooseBackground);
        }
        if ((dirtyFlags & 0x442L) != 0) {
            this.mboundView14.setVisibility(newBankCardVisibility);
        }
        if ((dirtyFlags & 0x443L) != 0) {
            this.mboundView16.setVisibility(cardDividerVisibility);
        }
        if ((dirtyFlags & 0x40aL) != 0) {
            this.mboundView4.setVisibility(VmIsWalletShowInt0View8View0);
            this.mboundView9.setVisibility(VmIsWalletShowInt0View8View0);
        }
        if ((dirtyFlags & 0x412L) != 0) {
            // setOnClick attaches the wallet listener and sets the row's clickable state from
            // isWalletClick, so mboundView4 accepts taps only while that flag is true.
            ViewBindingAdapter.setOnClick(this.mboundView4, VmWalletClickAndroidViewViewOnClickListener, isWalletClick);
            this.mboundView6.setTextColor(walletNumTextColor);
            this.mboundView7.setVisibility(walletChooseVisibility);
            TextViewBindingAdapter.setText(this.mboundView8, vmWalletHint);
            this.tvWallet.setTextColor(tvWalletTextColor);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            // Written after the color at 642, under its own mask, so a new amount keeps the color
            // from the last isWalletClick pass.
            TextViewBindingAdapter.setText(this.mboundView6, VmWalletNumGet);
        }
        if ((dirtyFlags & 0x422L) != 0) {
            TextViewBindingAdapter.setText(this.tvPayPrice, VmShouldPayNumGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model that onClick forwards to; it is replaced on every pass through setVm71.
         */
        private LLPayFragmentVM Vm;
        /**
         * Returning null for a null model lets executeBindings hand the view a null listener,
         * which removes click handling instead of leaving a listener that has no model.
         */
        public OnClickListenerImpl setVm71(LLPayFragmentVM Vm) {
            this.Vm = Vm;
            return Vm == null ? null : this;
        }
        /**
         * Forwards the clicked view to newBankCardClick on the stored model; the listeners below
         * do the same for their own handlers.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.Vm.newBankCardClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private LLPayFragmentVM Vm;
        /**
         * Same contract as setVm71: stores the model and returns null when it is null.
         */
        public OnClickListenerImpl1 setVm72(LLPayFragmentVM Vm) {
            this.Vm = Vm;
            return Vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to walletClick; the row it is attached to is clickable only while
            // isWalletClick is true.
            this.Vm.walletClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private LLPayFragmentVM Vm;
        public OnClickListenerImpl2 setVm73(LLPayFragmentVM Vm) {
            this.Vm = Vm;
            return Vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to chooseOtherBankCard for mboundView17.
            this.Vm.chooseOtherBankCard(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private LLPayFragmentVM Vm;
        public OnClickListenerImpl3 setVm74(LLPayFragmentVM Vm) {
            this.Vm = Vm;
            return Vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onPayClick for button mboundView18.
            this.Vm.onPayClick(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private LLPayFragmentVM Vm;
        public OnClickListenerImpl4 setVm75(LLPayFragmentVM Vm) {
            this.Vm = Vm;
            return Vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onCloseClick for tvDelete.
            this.Vm.onCloseClick(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private LLPayFragmentVM Vm;
        public OnClickListenerImpl5 setVm76(LLPayFragmentVM Vm) {
            this.Vm = Vm;
            return Vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to bankCardClick for the saved-card row mboundView10.
            this.Vm.bankCardClick(arg0);
        }
    }
    /**
     * Uses the default binding component set through DataBindingUtil.
     */
    public static IncludeLlPayBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludeLlPayBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, so the root gets no layout params from
        // a container; bind then checks the root tag.
        return bind(inflater.inflate(R.layout.include_ll_pay, null, false), bindingComponent);
    }
    public static IncludeLlPayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludeLlPayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates include_ll_pay into root, attaches it when attachToRoot is true
        // and returns this binding type.
        return (IncludeLlPayBinding)android.databinding.DataBindingUtil.<IncludeLlPayBinding>inflate(inflater, R.layout.include_ll_pay, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds an already inflated view with the default component.
     */
    public static IncludeLlPayBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludeLlPayBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag "layout/include_ll_pay_0" marks the root of this layout. Any other view, or one
        // with no tag, throws a RuntimeException that reports the tag found, which is null in the
        // untagged case.
        if (!"layout/include_ll_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeLlPayBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm.isBackCardShow
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.backCardNameAndNum
        flag 3 (0x8L): vm.isWalletShow
        flag 4 (0x10L): vm.isWalletClick
        flag 5 (0x20L): vm.shouldPayNum
        flag 6 (0x40L): vm.isNewBankCardShow
        flag 7 (0x80L): vm.walletNum
        flag 8 (0x100L): vm.bankIcon
        flag 9 (0x200L): vm.seleType
        flag 10 (0x400L): null
        flag 11 (0x800L): vm.seleType.get() != 5
        flag 12 (0x1000L): vm.seleType.get() == 5
        flag 13 (0x2000L): !vm.isBackCardShow.get()
        flag 14 (0x4000L): vm.isBackCardShow.get()
        flag 15 (0x8000L): !vm.isWalletShow.get()
        flag 16 (0x10000L): vm.isWalletShow.get()
        flag 17 (0x20000L): vm.seleType.get() != 1
        flag 18 (0x40000L): vm.seleType.get() == 1
        flag 19 (0x80000L): !vm.isNewBankCardShow.get()
        flag 20 (0x100000L): vm.isNewBankCardShow.get()
        flag 21 (0x200000L): !vm.isWalletClick.get()
        flag 22 (0x400000L): vm.isWalletClick.get()
        flag 23 (0x800000L): !vm.isNewBankCardShow.get()
        flag 24 (0x1000000L): vm.isNewBankCardShow.get()
        flag 25 (0x2000000L): !vm.isWalletClick.get()
        flag 26 (0x4000000L): vm.isWalletClick.get()
        flag 27 (0x8000000L): vm.seleType.get() != 2
        flag 28 (0x10000000L): vm.seleType.get() == 2
        flag 29 (0x20000000L): !(vm.isNewBankCardShow.get() || vm.isBackCardShow.get())
        flag 30 (0x40000000L): vm.isNewBankCardShow.get() || vm.isBackCardShow.get()
        flag 31 (0x80000000L): !vm.isWalletClick.get()
        flag 32 (0x100000000L): vm.isWalletClick.get()
        flag 33 (0x200000000L): !vm.isWalletClick.get()
        flag 34 (0x400000000L): vm.isWalletClick.get()
        flag 35 (0x800000000L): vm.seleType.get() != 3
        flag 36 (0x1000000000L): vm.seleType.get() == 3
    flag mapping end*/
}
