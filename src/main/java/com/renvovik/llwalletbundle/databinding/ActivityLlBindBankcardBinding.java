/*
 * Binds a bank-card form layout to an LLBindBankCardVM in both directions. Changes in the model's
 * observable fields and in its BankCardInfo bean set bits in mDirtyFlags. executeBindings later
 * takes those bits under a lock, reads only the values whose bits are set and pushes them into the
 * views. Text watchers copy typed text back into the bean or into vm.identity and also forward
 * each edit to the view model's after-text handlers. Clicks go through numbered callback objects
 * to view-model methods, each guarded by a null check, and the included title binding is refreshed
 * in the same pass.
 */
package com.renvovik.llwalletbundle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.AfterTextChanged;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.llwalletbundle.R;
import com.renvovik.llwalletbundle.viewmodel.LLBindBankCardVM;
import com.renvovik.publiclib.pay.bean.BankCardInfo;

/**
 * Implements both callback listener interfaces, so this one object receives every numbered
 * text-change and click callback created in the constructor and dispatches it by source id.
 */
public class ActivityLlBindBankcardBinding extends ViewDataBinding implements AfterTextChanged.Listener, OnClickListener.Listener {

    /**
     * Describes the one included layout for mapBindings, sized for the same 31 slots as the
     * bindings array.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(31);
        // The root in slot 0 contains the include_title layout, whose child binding is placed in
        // slot 19.
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {19},
            new int[] {R.layout.include_title});
        // Views that have an id but no bound expression; mapBindings puts each one in the slot
        // given here so the public fields below can reach it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_card_holder, 20);
        sViewsWithIds.put(R.id.tv_bank, 21);
        sViewsWithIds.put(R.id.tv_bank_category, 22);
        sViewsWithIds.put(R.id.tv_bank_cardnum, 23);
        sViewsWithIds.put(R.id.tv_validate_date, 24);
        sViewsWithIds.put(R.id.tv_cvv_code, 25);
        sViewsWithIds.put(R.id.tv_bind_phone_num, 26);
        sViewsWithIds.put(com.renvovik.trading.R.id.rl_identity_code, 27);
        sViewsWithIds.put(R.id.tv_bind_phone_identity, 28);
        sViewsWithIds.put(com.renvovik.market.R.id.wpa, 29);
    }
    // views
    public final android.widget.Button btnNext;
    public final android.widget.EditText etBankCardnum;
    public final android.widget.EditText etBindPhoneIdentity;
    public final android.widget.EditText etBindPhoneNum;
    public final android.widget.EditText etCardHolder;
    public final android.widget.EditText etCvvCode;
    public final android.widget.TextView etValidateDate;
    public final android.view.View includeLine;
    /**
     * Child binding for the title. The constructor registers it with setContainedBinding, and
     * invalidateAll, hasPendingBindings and executeBindings all pass work on to it.
     */
    public final com.renvovik.commonlib.databinding.IncludeTitleBinding includeTitle;
    /**
     * Containers known only by slot number; mboundView7, 9, 11, 12 and 14 take their visibility
     * from the card type, while 0, 1 and 8 are held only so their tags can be cleared.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.view.View mboundView11;
    private final android.widget.RelativeLayout mboundView12;
    private final android.view.View mboundView14;
    private final android.view.View mboundView7;
    private final android.widget.LinearLayout mboundView8;
    private final android.widget.RelativeLayout mboundView9;
    public final android.widget.RelativeLayout rlIdentityCode;
    public final android.widget.TextView tvBank;
    public final android.widget.TextView tvBankCardnum;
    public final android.widget.TextView tvBankCategory;
    public final android.widget.TextView tvBankname;
    public final android.widget.TextView tvBindPhoneIdentity;
    public final android.widget.TextView tvBindPhoneNum;
    public final android.widget.TextView tvCardHolder;
    public final android.widget.TextView tvCreditBankcard;
    public final android.widget.TextView tvCvvCode;
    public final android.widget.TextView tvDebitBankcard;
    public final android.widget.TextView tvIdentify;
    public final android.widget.TextView tvValidateDate;
    public final com.renvovik.commonlib.view.WheelPickArea wpa;
    // variables
    private com.renvovik.llwalletbundle.viewmodel.LLBindBankCardVM mVm;
    // listeners
    private OnClickListenerImpl mVmSendIdentifyAndroidViewViewOnClickListener;
    /**
     * Fixed callback objects built once in the constructor; the number passed to each one is the
     * source id that the _internalCallback methods switch on.
     */
    private final TextViewBindingAdapter.AfterTextChanged mCallback229;
    private final TextViewBindingAdapter.AfterTextChanged mCallback227;
    private final TextViewBindingAdapter.AfterTextChanged mCallback231;
    private final View.OnClickListener mCallback228;
    private final View.OnClickListener mCallback232;
    private final View.OnClickListener mCallback225;
    private final View.OnClickListener mCallback226;
    private final TextViewBindingAdapter.AfterTextChanged mCallback230;
    private final TextViewBindingAdapter.AfterTextChanged mCallback223;
    private final View.OnClickListener mCallback224;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etBankCardnumandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmBankCardInfoCardId
            //         is vmBankCardInfo.setCardId((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etBankCardnum);
            // localize variables for thread safety
            com.renvovik.llwalletbundle.viewmodel.LLBindBankCardVM vm = mVm;
            if (vm != null) {
                com.renvovik.publiclib.pay.bean.BankCardInfo vmBankCardInfo = vm.bankCardInfo;
                if (vmBankCardInfo != null) {
                    vmBankCardInfo.setCardId(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etBindPhoneIdentity, but the target is the observable vm.identity. That
     * field is registered as local field 2, so its set call can come back through
     * onChangeVmIdentity.
     */
    private android.databinding.InverseBindingListener etBindPhoneIdentityandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmIdentity
            //         is vmIdentity.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etBindPhoneIdentity);
            // localize variables for thread safety
            com.renvovik.llwalletbundle.viewmodel.LLBindBankCardVM vm = mVm;
            if (vm != null) {
                android.databinding.ObservableField<java.lang.String> vmIdentity = vm.identity;
                if (vmIdentity != null) {
                    vmIdentity.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Stores etBindPhoneNum's text through setMobile on the bean, with the same two null guards.
     */
    private android.databinding.InverseBindingListener etBindPhoneNumandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmBankCardInfoMobile
            //         is vmBankCardInfo.setMobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etBindPhoneNum);
            // localize variables for thread safety
            com.renvovik.llwalletbundle.viewmodel.LLBindBankCardVM vm = mVm;
            if (vm != null) {
                com.renvovik.publiclib.pay.bean.BankCardInfo vmBankCardInfo = vm.bankCardInfo;
                if (vmBankCardInfo != null) {
                    vmBankCardInfo.setMobile(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Stores etCardHolder's text through setUsername on the bean, with the same null guards.
     */
    private android.databinding.InverseBindingListener etCardHolderandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmBankCardInfoUsername
            //         is vmBankCardInfo.setUsername((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCardHolder);
            // localize variables for thread safety
            com.renvovik.llwalletbundle.viewmodel.LLBindBankCardVM vm = mVm;
            if (vm != null) {
                com.renvovik.publiclib.pay.bean.BankCardInfo vmBankCardInfo = vm.bankCardInfo;
                if (vmBankCardInfo != null) {
                    vmBankCardInfo.setUsername(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Stores etCvvCode's text through setCvvma on the bean, with the same null guards.
     */
    private android.databinding.InverseBindingListener etCvvCodeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmBankCardInfoCvvma
            //         is vmBankCardInfo.setCvvma((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCvvCode);
            // localize variables for thread safety
            com.renvovik.llwalletbundle.viewmodel.LLBindBankCardVM vm = mVm;
            if (vm != null) {
                com.renvovik.publiclib.pay.bean.BankCardInfo vmBankCardInfo = vm.bankCardInfo;
                if (vmBankCardInfo != null) {
                    vmBankCardInfo.setCvvma(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * tvBankname is a TextView, so this fires when its text is changed from code, including by the
     * setText in executeBindings, and stores the result through setBankname.
     */
    private android.databinding.InverseBindingListener tvBanknameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vmBankCardInfoBankname
            //         is vmBankCardInfo.setBankname((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvBankname);
            // localize variables for thread safety
            com.renvovik.llwalletbundle.viewmodel.LLBindBankCardVM vm = mVm;
            if (vm != null) {
                com.renvovik.publiclib.pay.bean.BankCardInfo vmBankCardInfo = vm.bankCardInfo;
                if (vmBankCardInfo != null) {
                    vmBankCardInfo.setBankname(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Maps the inflated tree into slots, keeps the views in fields, clears the tags on views that
     * carried bindings, builds the callbacks and marks the binding dirty. The 7 passed to the
     * superclass is the number of observable slots, 0 to 6, that updateRegistration and
     * onFieldChange index.
     */
    public ActivityLlBindBankcardBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 7);
        // There are 31 binding slots, indices 0–30. Indices 0–18 are views carrying bindings, 19
        // is the included title, 20–29 are views listed in sViewsWithIds, and 30 is the tagged
        // line above the code row.
        final Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        this.btnNext = (android.widget.Button) bindings[18];
        // The views found by id through sViewsWithIds, slots 20 to 29, are not touched here; only
        // views that carried bindings have their tags cleared after mapping.
        this.btnNext.setTag(null);
        this.etBankCardnum = (android.widget.EditText) bindings[6];
        this.etBankCardnum.setTag(null);
        this.etBindPhoneIdentity = (android.widget.EditText) bindings[16];
        this.etBindPhoneIdentity.setTag(null);
        this.etBindPhoneNum = (android.widget.EditText) bindings[15];
        this.etBindPhoneNum.setTag(null);
        this.etCardHolder = (android.widget.EditText) bindings[2];
        this.etCardHolder.setTag(null);
        this.etCvvCode = (android.widget.EditText) bindings[13];
        this.etCvvCode.setTag(null);
        this.etValidateDate = (android.widget.TextView) bindings[10];
        this.etValidateDate.setTag(null);
        this.includeLine = (android.view.View) bindings[30];
        this.includeLine.setTag(null);
        this.includeTitle = (com.renvovik.commonlib.databinding.IncludeTitleBinding) bindings[19];
        // Makes the title a child of this binding; onFieldChange handles local field 0 as this
        // child.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rlIdentityCode = (android.widget.RelativeLayout) bindings[27];
        this.tvBank = (android.widget.TextView) bindings[21];
        this.tvBankCardnum = (android.widget.TextView) bindings[23];
        this.tvBankCategory = (android.widget.TextView) bindings[22];
        this.tvBankname = (android.widget.TextView) bindings[3];
        this.tvBankname.setTag(null);
        this.tvBindPhoneIdentity = (android.widget.TextView) bindings[28];
        this.tvBindPhoneNum = (android.widget.TextView) bindings[26];
        this.tvCardHolder = (android.widget.TextView) bindings[20];
        this.tvCreditBankcard = (android.widget.TextView) bindings[5];
        this.tvCreditBankcard.setTag(null);
        this.tvCvvCode = (android.widget.TextView) bindings[25];
        this.tvDebitBankcard = (android.widget.TextView) bindings[4];
        this.tvDebitBankcard.setTag(null);
        this.tvIdentify = (android.widget.TextView) bindings[17];
        this.tvIdentify.setTag(null);
        this.tvValidateDate = (android.widget.TextView) bindings[24];
        this.wpa = (com.renvovik.commonlib.view.WheelPickArea) bindings[29];
        // Stores this binding on the root view, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback229 = new AfterTextChanged(this, 7);
        mCallback227 = new AfterTextChanged(this, 5);
        mCallback231 = new AfterTextChanged(this, 9);
        mCallback228 = new OnClickListener(this, 6);
        mCallback232 = new OnClickListener(this, 10);
        mCallback225 = new OnClickListener(this, 3);
        mCallback226 = new OnClickListener(this, 4);
        mCallback230 = new AfterTextChanged(this, 8);
        mCallback223 = new AfterTextChanged(this, 1);
        mCallback224 = new OnClickListener(this, 2);
        // The field initializer runs before this body, so invalidateAll replaces its all-ones
        // value with 0x8000 alone. That makes the first pass install every listener and read every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x8000 is part of every mask tested in executeBindings, so a full pass refreshes all
        // views and reinstalls the watchers and click listeners.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Also invalidates the included title, so it refreshes in the same scheduled pass.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending when any of this binding's own bits is set, or when the included
            // title still has work.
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
            // 656 is the only variable id this binding accepts; any other id returns false so the
            // caller knows the value was not applied.
            case 656 :
                setVm((com.renvovik.llwalletbundle.viewmodel.LLBindBankCardVM) variable);
                return true;
        }
        return false;
    }

    /**
     * Bit 0x80 is in every mask that reads from the view model. Replacing the model therefore
     * re-reads all its fields and moves each updateRegistration to the new model's observables,
     * dropping them when vm is null.
     */
    public void setVm(com.renvovik.llwalletbundle.viewmodel.LLBindBankCardVM vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // notifyPropertyChanged lets observers of this binding learn that variable 656 changed;
        // requestRebind then schedules executeBindings instead of running it right away.
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    public com.renvovik.llwalletbundle.viewmodel.LLBindBankCardVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.renvovik.commonlib.databinding.IncludeTitleBinding) object, fieldId);
            case 1 :
                return onChangeVmTvidentifyclickable((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmIdentity((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmIsCreditClickable((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmTvidentify((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmIsCommitBtnCLickable((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmBankCardInfo((com.renvovik.publiclib.pay.bean.BankCardInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a change of the whole child, is acted on. Its bit 0x1 falls outside the
     * 0xfffe mask, so a title-only change reads nothing from the view model.
     */
    private boolean onChangeIncludeTitle(com.renvovik.commonlib.databinding.IncludeTitleBinding IncludeTitle, int fieldId) {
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
     * For ObservableBoolean and ObservableField, field id 0 is the held value. A set on
     * tvidentifyclickable marks 0x2, which re-runs tvIdentify's enabled state and click listener.
     */
    private boolean onChangeVmTvidentifyclickable(android.databinding.ObservableBoolean VmTvidentifyclickable, int fieldId) {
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
     * Marks 0x4, which refreshes etBindPhoneIdentity's text from vm.identity.
     */
    private boolean onChangeVmIdentity(android.databinding.ObservableField<java.lang.String> VmIdentity, int fieldId) {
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
     * Marks 0x8, which recomputes tvCreditBankcard's visibility.
     */
    private boolean onChangeVmIsCreditClickable(android.databinding.ObservableBoolean VmIsCreditClickable, int fieldId) {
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
     * Marks 0x10, which refreshes tvIdentify's text.
     */
    private boolean onChangeVmTvidentify(android.databinding.ObservableField<java.lang.String> VmTvidentify, int fieldId) {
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
     * Marks 0x20, which updates btnNext's enabled state and click handling.
     */
    private boolean onChangeVmIsCommitBtnCLickable(android.databinding.ObservableBoolean VmIsCommitBtnCLickable, int fieldId) {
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
     * Maps bean change notices to one bit per property, so only the affected view is refreshed.
     * Field id 0 means the whole bean changed and sets 0x40, which every bean mask includes.
     * Example: id 372 sets 0x4000, and among the bean reads only mask 0xc0c0 matches, so only
     * getMobile runs and only etBindPhoneNum is updated.
     */
    private boolean onChangeVmBankCardInfo(com.renvovik.publiclib.pay.bean.BankCardInfo VmBankCardInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // 0x200 drives getBankname and tvBankname's text.
            case 49: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            // 0x800 drives getCardId and etBankCardnum's text.
            case 82: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            // 0x400 drives the card-type read and all the styling that depends on it.
            case 83: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            // 0x2000 drives getCvvma and etCvvCode's text.
            case 169: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            // 0x4000 drives getMobile and etBindPhoneNum's text.
            case 372: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            // 0x100 drives getUsername and etCardHolder's text.
            case 646: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            // 0x1000 drives getValidity and etValidateDate's text.
            case 647: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change that arrives during this pass
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values gathered in the read phase; any left null, false or 0 are applied only under the
        // same mask that would have assigned them.
        ObservableBoolean vmTvidentifyclickable = null;
        LLBindBankCardVM vm = mVm;
        String vmBankCardInfoCardId = null;
        OnClickListenerImpl vmSendIdentifyAndroidViewViewOnClickListener = null;
        String vmBankCardInfoBankname = null;
        String vmIdentity = null;
        boolean tvIdentifyClickable = false;
        int creditDetailVisibility;
        Drawable creditBankcardBackground;
        int creditBankcardTextColor;
        String vmBankCardInfoCvvma;
        int debitBankcardTextColor;
        String vmBankCardInfoMobile;
        boolean vmIsCommitBtnCLickable;
        String tvIdentifyText;
        String vmBankCardInfoUsername;
        Drawable debitBankcardBackground;
        String vmBankCardInfoValidity;
        int tvCreditBankcardVisibility;

        // 0xfffe is every bit except the title's 0x1, so a title-only change skips all reads and
        // only runs executeBindingsOn at the end.
        if ((dirtyFlags & 0xfffeL) != 0) {
            // Runs for a full pass, a new view model or a tvidentifyclickable change.
            if ((dirtyFlags & 0x8082L) != 0) {
                if (vm != null) {
                    // read vm.tvidentifyclickable
                    vmTvidentifyclickable = vm.tvidentifyclickable;
                    OnClickListenerImpl listenerImpl;
                    if (mVmSendIdentifyAndroidViewViewOnClickListener == null) {
                        listenerImpl = new OnClickListenerImpl();
                        mVmSendIdentifyAndroidViewViewOnClickListener = listenerImpl;
                    } else {
                        listenerImpl = mVmSendIdentifyAndroidViewViewOnClickListener;
                    }
                    // setValue returns null only for a null model; vm is non-null here, so this
                    // yields the listener itself.
                    vmSendIdentifyAndroidViewViewOnClickListener = listenerImpl.setValue(vm);
                }
                // Registers local field 1 on the current observable, or drops it when null, so
                // that later set calls reach onChangeVmTvidentifyclickable.
                updateRegistration(1, vmTvidentifyclickable);
                if (vmTvidentifyclickable != null) {
                    tvIdentifyClickable = vmTvidentifyclickable.get();
                }
            }
            if ((dirtyFlags & 0x8084L) != 0) {
                // read vm.identity
                ObservableField<String> vmIdentityField;
                if (vm != null) {
                    vmIdentityField = vm.identity;
                } else {
                    vmIdentityField = null;
                }
                // Keeps local field 2 tied to the current vm.identity, or clears it when there is
                // no model.
                updateRegistration(2, vmIdentityField);
                if (vmIdentityField != null) {
                    vmIdentity = vmIdentityField.get();
                }
            }
            if ((dirtyFlags & 0x8088L) != 0) {
                // read vm.isCreditClickable
                ObservableBoolean vmIsCreditClickableField;
                if (vm != null) {
                    vmIsCreditClickableField = vm.isCreditClickable;
                } else {
                    vmIsCreditClickableField = null;
                }
                updateRegistration(3, vmIsCreditClickableField);
                boolean vmIsCreditClickable;
                if (vmIsCreditClickableField != null) {
                    vmIsCreditClickable = vmIsCreditClickableField.get();
                } else {
                    vmIsCreditClickable = false;
                }
                if ((dirtyFlags & 0x8088L) != 0) {
                    if (vmIsCreditClickable) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                // Example: isCreditClickable false gives View.GONE and hides tvCreditBankcard; a
                // missing field also counts as false.
                tvCreditBankcardVisibility = vmIsCreditClickable ? View.VISIBLE : View.GONE;
            } else {
                // Not applied: the setVisibility call later is guarded by the same 0x8088 mask.
                tvCreditBankcardVisibility = 0;
            }
            if ((dirtyFlags & 0x8090L) != 0) {
                // read vm.tvidentify
                ObservableField<String> vmTvidentify;
                if (vm != null) {
                    vmTvidentify = vm.tvidentify;
                } else {
                    vmTvidentify = null;
                }
                updateRegistration(4, vmTvidentify);
                if (vmTvidentify != null) {
                    tvIdentifyText = vmTvidentify.get();
                } else {
                    tvIdentifyText = null;
                }
            } else {
                tvIdentifyText = null;
            }
            if ((dirtyFlags & 0x80a0L) != 0) {
                // read vm.isCommitBtnCLickable
                ObservableBoolean vmIsCommitBtnCLickableField;
                if (vm != null) {
                    vmIsCommitBtnCLickableField = vm.isCommitBtnCLickable;
                } else {
                    vmIsCommitBtnCLickableField = null;
                }
                updateRegistration(5, vmIsCommitBtnCLickableField);
                if (vmIsCommitBtnCLickableField != null) {
                    vmIsCommitBtnCLickable = vmIsCommitBtnCLickableField.get();
                } else {
                    vmIsCommitBtnCLickable = false;
                }
            } else {
                vmIsCommitBtnCLickable = false;
            }
            // 0xffc0 covers 0x40, 0x80, 0x8000 and every per-property bean bit, so any bean change
            // first re-reads the bean and re-registers it as local field 6.
            if ((dirtyFlags & 0xffc0L) != 0) {
                // read vm.bankCardInfo
                BankCardInfo vmBankCardInfo;
                if (vm != null) {
                    vmBankCardInfo = vm.bankCardInfo;
                } else {
                    vmBankCardInfo = null;
                }
                updateRegistration(6, vmBankCardInfo);
                // Each getter runs only under its own mask, which is 0x8000, 0x80 and 0x40 plus
                // that property's bit. A null bean leaves the value null, and the matching view is
                // then cleared.
                if ((dirtyFlags & 0x88c0L) != 0 && vmBankCardInfo != null) {
                    vmBankCardInfoCardId = vmBankCardInfo.getCardId();
                }
                if ((dirtyFlags & 0x82c0L) != 0 && vmBankCardInfo != null) {
                    vmBankCardInfoBankname = vmBankCardInfo.getBankname();
                }
                if ((dirtyFlags & 0x81c0L) != 0 && vmBankCardInfo != null) {
                    vmBankCardInfoUsername = vmBankCardInfo.getUsername();
                } else {
                    vmBankCardInfoUsername = null;
                }
                if ((dirtyFlags & 0xa0c0L) != 0 && vmBankCardInfo != null) {
                    vmBankCardInfoCvvma = vmBankCardInfo.getCvvma();
                } else {
                    vmBankCardInfoCvvma = null;
                }
                if ((dirtyFlags & 0x90c0L) != 0 && vmBankCardInfo != null) {
                    vmBankCardInfoValidity = vmBankCardInfo.getValidity();
                } else {
                    vmBankCardInfoValidity = null;
                }
                if ((dirtyFlags & 0xc0c0L) != 0 && vmBankCardInfo != null) {
                    vmBankCardInfoMobile = vmBankCardInfo.getMobile();
                } else {
                    vmBankCardInfoMobile = null;
                }
                // A null bean is treated as card type 0, which matches neither 3 nor 2, so both
                // type buttons get the unselected style and the credit-only views are hidden.
                if ((dirtyFlags & 0x84c0L) != 0) {
                    // read vm.bankCardInfo.cardType
                    int cardType;
                    if (vmBankCardInfo != null) {
                        cardType = vmBankCardInfo.getCardType();
                    } else {
                        cardType = 0;
                    }
                    boolean isCreditCard = cardType == 3;
                    boolean isDebitCard = cardType == 2;
                    if ((dirtyFlags & 0x84c0L) != 0) {
                        if (isCreditCard) {
                            dirtyFlags |= 0x20000L | 0x80000L | 0x200000L;
                        } else {
                            dirtyFlags |= 0x10000L | 0x40000L | 0x100000L;
                        }
                    }
                    if ((dirtyFlags & 0x84c0L) != 0) {
                        if (isDebitCard) {
                            dirtyFlags |= 0x800000L | 0x2000000L;
                        } else {
                            dirtyFlags |= 0x400000L | 0x1000000L;
                        }
                    }
                    // credit card only views are shown for card type 3
                    creditDetailVisibility = isCreditCard ? View.VISIBLE : View.GONE;
                    // Example: card type 2 gives tvDebitBankcard text_orange with
                    // stroke_appcolor_fullradius, and tvCreditBankcard text_black with
                    // shape_solid_hintgray_nostroke, and the credit-only containers become GONE.
                    creditBankcardTextColor = isCreditCard ? getColorFromResource(tvCreditBankcard, R.color.text_orange)
                            : getColorFromResource(tvCreditBankcard, R.color.text_black);
                    creditBankcardBackground = isCreditCard
                            ? getDrawableFromResource(tvCreditBankcard, R.drawable.stroke_appcolor_fullradius)
                            : getDrawableFromResource(tvCreditBankcard, R.drawable.shape_solid_hintgray_nostroke);
                    debitBankcardBackground = isDebitCard
                            ? getDrawableFromResource(tvDebitBankcard, R.drawable.stroke_appcolor_fullradius)
                            : getDrawableFromResource(tvDebitBankcard, R.drawable.shape_solid_hintgray_nostroke);
                    debitBankcardTextColor = isDebitCard ? getColorFromResource(tvDebitBankcard, R.color.text_orange)
                            : getColorFromResource(tvDebitBankcard, R.color.text_black);
                } else {
                    // Unused when the card type is not dirty, since the styling updates below
                    // check 0x84c0 again.
                    debitBankcardTextColor = 0;
                    creditBankcardBackground = null;
                    creditBankcardTextColor = 0;
                    creditDetailVisibility = 0;
                    debitBankcardBackground = null;
                }
            } else {
                vmBankCardInfoMobile = null;
                vmBankCardInfoValidity = null;
                vmBankCardInfoCvvma = null;
                debitBankcardBackground = null;
                debitBankcardTextColor = 0;
                creditBankcardBackground = null;
                creditBankcardTextColor = 0;
                creditDetailVisibility = 0;
                vmBankCardInfoUsername = null;
            }
        } else {
            // Title-only pass: nothing is read from the view model, and every guarded view update
            // below is skipped.
            tvIdentifyText = null;
            tvCreditBankcardVisibility = 0;
            vmBankCardInfoMobile = null;
            vmBankCardInfoValidity = null;
            vmBankCardInfoCvvma = null;
            debitBankcardTextColor = 0;
            creditBankcardBackground = null;
            vmBankCardInfoUsername = null;
            creditBankcardTextColor = 0;
            creditDetailVisibility = 0;
            debitBankcardBackground = null;
            vmIsCommitBtnCLickable = false;
        }
        // batch finished

        if ((dirtyFlags & 0x80a0L) != 0) {
            // ViewBindingAdapter.setOnClick attaches the listener and sets the clickable flag, so
            // btnNext's enabled state and clickability both follow isCommitBtnCLickable.
            this.btnNext.setEnabled(vmIsCommitBtnCLickable);
            ViewBindingAdapter.setOnClick(this.btnNext, mCallback232, vmIsCommitBtnCLickable);
        }
        if ((dirtyFlags & 0x88c0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etBankCardnum, vmBankCardInfoCardId);
        }
        // Watchers and click listeners are installed only on a full pass. They read mVm when an
        // event fires, so swapping the model needs no reinstall.
        if ((dirtyFlags & 0x8000L) != 0) {
            // Each watcher pairs an after-text callback that reaches the view model with an
            // inverse listener that writes the text back into the model.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBankCardnum, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback227
            , etBankCardnumandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBindPhoneIdentity, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback231
            , etBindPhoneIdentityandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBindPhoneNum, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback230
            , etBindPhoneNumandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCardHolder, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback223
            , etCardHolderandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCvvCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback229
            , etCvvCodeandroidTextAttrChanged);
            this.etValidateDate.setOnClickListener(mCallback228);
            this.tvBankname.setOnClickListener(mCallback224);
            // tvBankname gets no after-text callback, only the inverse listener.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBankname, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , tvBanknameandroidTextAttrChanged);
            // Both card-type buttons call onClickBankCardType, and the clicked view passed in
            // tells them apart.
            this.tvCreditBankcard.setOnClickListener(mCallback226);
            this.tvDebitBankcard.setOnClickListener(mCallback225);
        }
        if ((dirtyFlags & 0x8084L) != 0) {
            // Shows vm.identity; a missing model or field gives null here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etBindPhoneIdentity, vmIdentity);
        }
        if ((dirtyFlags & 0xc0c0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etBindPhoneNum, vmBankCardInfoMobile);
        }
        if ((dirtyFlags & 0x81c0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCardHolder, vmBankCardInfoUsername);
        }
        if ((dirtyFlags & 0xa0c0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCvvCode, vmBankCardInfoCvvma);
        }
        if ((dirtyFlags & 0x90c0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etValidateDate, vmBankCardInfoValidity);
        }
        // One card-type result drives the visibility of five containers plus the colours and
        // backgrounds of both type buttons.
        if ((dirtyFlags & 0x84c0L) != 0) {
            this.mboundView11.setVisibility(creditDetailVisibility);
            this.mboundView12.setVisibility(creditDetailVisibility);
            this.mboundView14.setVisibility(creditDetailVisibility);
            this.mboundView7.setVisibility(creditDetailVisibility);
            this.mboundView9.setVisibility(creditDetailVisibility);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvCreditBankcard, creditBankcardBackground);
            this.tvCreditBankcard.setTextColor(creditBankcardTextColor);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvDebitBankcard, debitBankcardBackground);
            this.tvDebitBankcard.setTextColor(debitBankcardTextColor);
        }
        if ((dirtyFlags & 0x82c0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankname, vmBankCardInfoBankname);
        }
        if ((dirtyFlags & 0x8088L) != 0) {
            this.tvCreditBankcard.setVisibility(tvCreditBankcardVisibility);
        }
        if ((dirtyFlags & 0x8090L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdentify, tvIdentifyText);
        }
        // tvIdentify is enabled and clickable only when tvidentifyclickable is true. With no model
        // both the flag and the listener are cleared.
        if ((dirtyFlags & 0x8082L) != 0) {
            this.tvIdentify.setEnabled(tvIdentifyClickable);
            ViewBindingAdapter.setOnClick(this.tvIdentify, vmSendIdentifyAndroidViewViewOnClickListener, tvIdentifyClickable);
        }
        // Runs the included title's pending bindings in the same pass, after this binding's own
        // views.
        executeBindingsOn(includeTitle);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.renvovik.llwalletbundle.viewmodel.LLBindBankCardVM vm = mVm;

        // Source ids 1 etCardHolder, 5 etBankCardnum, 7 etCvvCode and 9 etBindPhoneIdentity call
        // afterTextChanged, and 8 etBindPhoneNum calls afterMobileTextChanged. Other ids do
        // nothing, and so does every case while no model is set.
        switch(sourceId) {
            case 9: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.afterTextChanged(callbackArg_0);
                }
                break;
            }
            case 7: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.afterTextChanged(callbackArg_0);
                }
                break;
            }
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.afterTextChanged(callbackArg_0);
                }
                break;
            }
            case 8: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.afterMobileTextChanged(callbackArg_0);
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.afterTextChanged(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Click ids map as 10 btnNext to onCommitBtnClick, 3 tvDebitBankcard and 4 tvCreditBankcard to
     * onClickBankCardType, 6 etValidateDate to onSelectValidateDateClick, and 2 tvBankname to
     * onSelectBankClick. Clicks are ignored while no model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.renvovik.llwalletbundle.viewmodel.LLBindBankCardVM vm = mVm;

        switch(sourceId) {
            case 10: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onCommitBtnClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onClickBankCardType(callbackArg_0);
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onClickBankCardType(callbackArg_0);
                }
                break;
            }
            case 6: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onSelectValidateDateClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onSelectBankClick(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * Uses DataBindingUtil's default binding component.
     */
    public static ActivityLlBindBankcardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLlBindBankcardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout and returns the binding created for it,
        // attaching to root only when attachToRoot is true.
        return (ActivityLlBindBankcardBinding) DataBindingUtil.inflate(inflater,
                com.renvovik.trading.R.layout.activity_ll_bind_bankcard, root, attachToRoot, bindingComponent);
    }

    public static ActivityLlBindBankcardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLlBindBankcardBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the resulting root view.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_ll_bind_bankcard, null, false), bindingComponent);
    }

    public static ActivityLlBindBankcardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLlBindBankcardBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag is this layout's marker string; any other tag, null
        // included, throws instead of binding the wrong tree.
        if (!"layout/activity_ll_bind_bankcard_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLlBindBankcardBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    // forwards clicks to vm.sendIdentify
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The model that clicks reach; executeBindings replaces it whenever it re-reads
         * tvidentifyclickable.
         */
        private LLBindBankCardVM value;

        /**
         * Returns null for a null model so the caller attaches no listener, and otherwise returns
         * itself so it can be attached directly.
         */
        public OnClickListenerImpl setValue(LLBindBankCardVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Attached only after setValue was given a non-null model, so value is set whenever
            // this runs from tvIdentify.
            this.value.sendIdentify(view);
        }
    }
}
