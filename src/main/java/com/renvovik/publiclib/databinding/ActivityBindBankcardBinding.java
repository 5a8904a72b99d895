/*
 * Connects the activity_bind_bankcard layout to a BindBankCardVM and its BankCardInfo. It maps the
 * layout's views, pushes model fields into them, and carries edits and clicks back to the view
 * model. Observable changes arrive through onFieldChange, which only sets bits in mDirtyFlags and
 * asks for a rebind. executeBindings later snapshots and clears those bits, recomputes just the
 * affected values and writes them to the views. Text edits flow the other way through the
 * InverseBindingListener fields into BankCardInfo setters, and clicks and after-text events are
 * routed by numeric source id to view-model methods. Until setVm supplies a view model, every one
 * of these reverse paths drops its event, since each checks mVm for null.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.AfterTextChanged;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.text.Editable;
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
import com.renvovik.commonlib.view.WheelPickArea;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.viewmodel.pay.BindBankCardVM;
import com.renvovik.publiclib.pay.bean.BankCardInfo;

/**
 * Implements both callback listener interfaces so that the OnClickListener and AfterTextChanged
 * adapters built in the constructor can call back into this one object, passing the small integer
 * id each adapter was created with.
 */
public class ActivityBindBankcardBinding extends ViewDataBinding implements AfterTextChanged.Listener, OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(28);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 18 of the 28-entry binding array is reserved for the include_title layout, which
        // sits beneath root view 0.
        sIncludes.setIncludes(0, new String[] {"include_title"}, new int[] {18}, new int[] {R.layout.include_title});
        // Views that have an id but no binding expression get fixed slots 19 to 27, after all the
        // bound views, so mapBindings can place them by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_bank, 19);
        sViewsWithIds.put(R.id.tv_bank_category, 20);
        sViewsWithIds.put(R.id.tv_bank_cardnum, 21);
        sViewsWithIds.put(R.id.tv_cvv_code, 22);
        sViewsWithIds.put(R.id.tv_validate_date, 23);
        sViewsWithIds.put(R.id.tv_card_holder, 24);
        sViewsWithIds.put(R.id.tv_id_card, 25);
        sViewsWithIds.put(R.id.tv_bind_phone_num, 26);
        sViewsWithIds.put(com.renvovik.market.R.id.wpa, 27);
    }

    // views
    public final Button btnCommit;
    /**
     * Filled once from the mapBindings array in the constructor; the unnamed mboundView fields are
     * layout containers whose visibility the view model drives.
     */
    public final EditText etBankCardnum;
    public final EditText etBindPhoneNum;
    public final EditText etCardHolder;
    public final EditText etCvvCode;
    public final EditText etIdCard;
    public final TextView etValidateDate;
    public final IncludeTitleBinding includeTitle;
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    private final RelativeLayout mboundView10;
    private final View mboundView12;
    private final LinearLayout mboundView13;
    private final RelativeLayout mboundView2;
    private final RelativeLayout mboundView7;
    private final View mboundView9;
    public final TextView tvBank;
    public final TextView tvBankCardnum;
    public final TextView tvBankCategory;
    public final TextView tvBankname;
    public final TextView tvBindPhoneNum;
    public final TextView tvCardHolder;
    public final TextView tvCreditBankcard;
    public final TextView tvCvvCode;
    public final TextView tvDebitBankcard;
    public final TextView tvIdCard;
    public final TextView tvValidateDate;
    public final WheelPickArea wpa;
    // variables
    private BindBankCardVM mVm;
    /**
     * Bits are 0x1 the included title, 0x2 vm, 0x4 isCreditUseable, 0x8 isCommitBtnCLickable, 0x10
     * the whole bankCardInfo, 0x20 bankname, 0x40 cardType, 0x80 cardId, 0x100 cvvma, 0x200
     * validity, 0x400 username, 0x800 idCard, 0x1000 mobile and 0x2000 full refresh. Starting at
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x2000; all access
     * is under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private InverseBindingListener etBankCardnumandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher that executeBindings attaches to etBankCardnum, so every
        // keystroke is written through to the model. If setCardId notifies field 82, the next pass
        // calls setText with the same text, and the adapter skips that write.
        @Override
        public void onChange() {
            // Inverse of vm.bankCardInfo.cardId
            //         is vm.bankCardInfo.setCardId((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etBankCardnum);
            // localize variables for thread safety
            BindBankCardVM vm = mVm;
            // With no view model, or no bankCardInfo yet, the typed text stays only in the view
            // and is stored nowhere else.
            if (vm != null) {
                BankCardInfo vmBankCardInfo = vm.bankCardInfo;
                if (vmBankCardInfo != null) {
                    vmBankCardInfo.setCardId(callbackArg_0);
                }
            }
        }
    };
    /**
     * Follows the card-number listener for the phone field. If setMobile notifies field 372, that
     * sets bit 0x1000, which matches only the 0x3012 apply mask, so only etBindPhoneNum is
     * refreshed.
     */
    private InverseBindingListener etBindPhoneNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.bankCardInfo.mobile
            //         is vm.bankCardInfo.setMobile((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etBindPhoneNum);
            // localize variables for thread safety
            BindBankCardVM vm = mVm;
            if (vm != null) {
                BankCardInfo vmBankCardInfo = vm.bankCardInfo;
                if (vmBankCardInfo != null) {
                    vmBankCardInfo.setMobile(callbackArg_0);
                }
            }
        }
    };
    /**
     * Card-holder text goes to username. A username notification (646) sets 0x400 and refreshes
     * only etCardHolder through mask 0x2412.
     */
    private InverseBindingListener etCardHolderandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.bankCardInfo.username
            //         is vm.bankCardInfo.setUsername((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCardHolder);
            // localize variables for thread safety
            BindBankCardVM vm = mVm;
            if (vm != null) {
                BankCardInfo vmBankCardInfo = vm.bankCardInfo;
                if (vmBankCardInfo != null) {
                    vmBankCardInfo.setUsername(callbackArg_0);
                }
            }
        }
    };
    /**
     * CVV text goes to cvvma. A cvvma notification (169) sets 0x100 and refreshes only etCvvCode
     * through mask 0x2112.
     */
    private InverseBindingListener etCvvCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.bankCardInfo.cvvma
            //         is vm.bankCardInfo.setCvvma((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCvvCode);
            // localize variables for thread safety
            BindBankCardVM vm = mVm;
            if (vm != null) {
                BankCardInfo vmBankCardInfo = vm.bankCardInfo;
                if (vmBankCardInfo != null) {
                    vmBankCardInfo.setCvvma(callbackArg_0);
                }
            }
        }
    };
    /**
     * ID-card text goes to idCard. An idCard notification (246) sets 0x800 and refreshes only
     * etIdCard through mask 0x2812.
     */
    private InverseBindingListener etIdCardandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.bankCardInfo.idCard
            //         is vm.bankCardInfo.setIdCard((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etIdCard);
            // localize variables for thread safety
            BindBankCardVM vm = mVm;
            if (vm != null) {
                BankCardInfo vmBankCardInfo = vm.bankCardInfo;
                if (vmBankCardInfo != null) {
                    vmBankCardInfo.setIdCard(callbackArg_0);
                }
            }
        }
    };
    /**
     * tvBankname is a clickable TextView with no after-text callback, yet this listener still
     * copies any text set on it into bankname. When a pass writes bankname into tvBankname, the
     * watcher fires and hands the same value back.
     */
    private InverseBindingListener tvBanknameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.bankCardInfo.bankname
            //         is vm.bankCardInfo.setBankname((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvBankname);
            // localize variables for thread safety
            BindBankCardVM vm = mVm;
            if (vm != null) {
                BankCardInfo vmBankCardInfo = vm.bankCardInfo;
                if (vmBankCardInfo != null) {
                    vmBankCardInfo.setBankname(callbackArg_0);
                }
            }
        }
    };
    // Callback Adapters
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , Editable callbackArg_0) {
        // localize variables for thread safety
        BindBankCardVM vm = mVm;

        // Source ids 4, 5, 7, 8 and 9 belong to the after-text adapters for the card number, CVV,
        // card holder, ID card and phone fields. All five reach the same vm.afterTextChanged,
        // which gets only the Editable and not which field sent it. Any other id is ignored.
        switch(sourceId) {
            case 4: {
                if (vm != null) {
                    vm.afterTextChanged(callbackArg_0);
                }
                break;
            }
            case 9: {
                if (vm != null) {
                    vm.afterTextChanged(callbackArg_0);
                }
                break;
            }
            case 5: {
                if (vm != null) {
                    vm.afterTextChanged(callbackArg_0);
                }
                break;
            }
            case 8: {
                if (vm != null) {
                    vm.afterTextChanged(callbackArg_0);
                }
                break;
            }
            case 7: {
                if (vm != null) {
                    vm.afterTextChanged(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Click source ids are 10 for the commit button, 1 for the bank-name row, 6 for the validity
     * date, 2 for the debit tab and 3 for the credit tab. Ids 2 and 3 both call
     * onClickBankCardType, so the View argument is the only thing that tells the two tabs apart.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        BindBankCardVM vm = mVm;

        switch(sourceId) {
            case 10: {
                if (vm != null) {
                    vm.onCommitBtnClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                if (vm != null) {
                    vm.onSelectBankClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                if (vm != null) {
                    vm.onSelectValidateDateClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (vm != null) {
                    vm.onClickBankCardType(callbackArg_0);
                }
                break;
            }
            case 3: {
                if (vm != null) {
                    vm.onClickBankCardType(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * The 5 passed to super is the number of observable slots, local field ids 0 to 4, that
     * onFieldChange dispatches on. mapBindings walks the inflated tree once and fills a 28-entry
     * array indexed by the slot numbers used below.
     */
    public ActivityBindBankcardBinding(DataBindingComponent _bindingComponent, View _root) {
        super(_bindingComponent, _root, 5);
        final Object[] bindings = ViewDataBinding.mapBindings(_bindingComponent, _root, 28, sIncludes, sViewsWithIds);
        this.btnCommit = (Button) bindings[17];
        // Clears the binding tag that mapBindings used to locate this view. Views in slots 19 to
        // 27 were found by id instead, so their tags are left as they are.
        this.btnCommit.setTag(null);
        this.etBankCardnum = (EditText) bindings[6];
        this.etBankCardnum.setTag(null);
        this.etBindPhoneNum = (EditText) bindings[16];
        this.etBindPhoneNum.setTag(null);
        this.etCardHolder = (EditText) bindings[14];
        this.etCardHolder.setTag(null);
        this.etCvvCode = (EditText) bindings[8];
        this.etCvvCode.setTag(null);
        this.etIdCard = (EditText) bindings[15];
        this.etIdCard.setTag(null);
        this.etValidateDate = (TextView) bindings[11];
        this.etValidateDate.setTag(null);
        this.includeTitle = (IncludeTitleBinding) bindings[18];
        // Links the included title binding as a child, so hasPendingBindings and executeBindings
        // can drive it from here.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (View) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBank = (TextView) bindings[19];
        this.tvBankCardnum = (TextView) bindings[21];
        this.tvBankCategory = (TextView) bindings[20];
        this.tvBankname = (TextView) bindings[3];
        this.tvBankname.setTag(null);
        this.tvBindPhoneNum = (TextView) bindings[26];
        this.tvCardHolder = (TextView) bindings[24];
        this.tvCreditBankcard = (TextView) bindings[5];
        this.tvCreditBankcard.setTag(null);
        this.tvCvvCode = (TextView) bindings[22];
        this.tvDebitBankcard = (TextView) bindings[4];
        this.tvDebitBankcard.setTag(null);
        this.tvIdCard = (TextView) bindings[25];
        this.tvValidateDate = (TextView) bindings[23];
        this.wpa = (WheelPickArea) bindings[27];
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(_root);
        // listeners
        mCallback13 = new OnClickListener(this, 1);
        mCallback15 = new AfterTextChanged(this, 5);
        mCallback11 = new OnClickListener(this, 2);
        mCallback16 = new OnClickListener(this, 6);
        mCallback20 = new AfterTextChanged(this, 9);
        mCallback14 = new OnClickListener(this, 10);
        mCallback12 = new OnClickListener(this, 3);
        mCallback18 = new AfterTextChanged(this, 7);
        mCallback17 = new AfterTextChanged(this, 4);
        mCallback19 = new AfterTextChanged(this, 8);
        // Comes last so the first executeBindings finds every view field and callback already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. 0x2000 appears in every mask in
                // executeBindings, so the next pass recomputes every value and also reattaches
                // click listeners and text watchers, which no other bit triggers.
                mDirtyFlags = 0x2000L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Either source counts, so a change only inside the included title still makes this binding
     * report pending work.
     */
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // vm
            case 656 :
                // 656 is the id of the vm variable, the same id setVm announces. Any other id
                // returns false, so a caller can tell the variable is not part of this layout.
                setVm((BindBankCardVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(BindBankCardVM Vm) {
        // Moves the property listener from the previous view model to this one, so its later
        // notifications arrive as local field 1; passing null only removes the old registration.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        // Bit 0x2 is in masks 0x2006, 0x200a and 0x3ff2. A new view model therefore refreshes
        // credit visibility, the commit button state and every card field, but not the listeners,
        // which need 0x2000.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    public BindBankCardVM getVm() {
        return mVm;
    }

    /**
     * Local field ids match the updateRegistration slots: 1 comes from setVm; 2, 3 and 4 come from
     * executeBindings for isCreditUseable, isCommitBtnCLickable and bankCardInfo. Returning true
     * makes the base class request a rebind, and false drops the notification.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((IncludeTitleBinding) object, fieldId);
            case 1 :
                return onChangeVm((BindBankCardVM) object, fieldId);
            case 2 :
                return onChangeVmIsCreditUseable((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmIsCommitBtnCLickable((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmBankCardInfo((BankCardInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(IncludeTitleBinding IncludeTitle, int fieldId) {
        // Field id 0 means the whole object changed; other property ids on the title are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(BindBankCardVM Vm, int fieldId) {
        // Only a whole-object notification on the view model is handled. Its individual properties
        // are noticed only through the nested observables registered in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsCreditUseable(ObservableBoolean VmIsCreditUseable, int fieldId) {
        // set() on the ObservableBoolean notifies with field 0, which becomes bit 0x4 here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsCommitBtnCLickable(ObservableBoolean VmIsCommitBtnCLickable, int fieldId) {
        // A set() on the commit-clickable flag lands here as bit 0x8, which only mask 0x200a
        // reads.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBankCardInfo(BankCardInfo VmBankCardInfo, int fieldId) {
        // A whole-object change sets 0x10, which every per-field mask shares, so all eight card
        // fields are re-read. A single property id sets only its own bit: a cardType notification
        // (83) sets 0x40, which matches only the 0x2052 apply mask, so only the tab colours, tab
        // backgrounds and four row visibilities change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // bankname
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // cardId
        else if (fieldId == 82) {
            // The bits do not follow the order of the field ids: cardId uses 0x80 and cardType
            // 0x40, so any new mask must be built from this table.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // cardType
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // cvvma
        else if (fieldId == 169) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // idCard
        else if (fieldId == 246) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // mobile
        else if (fieldId == 372) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // username
        else if (fieldId == 646) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // validity
        else if (fieldId == 647) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A notification that arrives while views
        // are being written sets a fresh bit and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmBankCardInfoMobile = null;
        boolean vmIsCommitBtnCLickableGet = false;
        int vmIsCreditUseableViewVISIBLEViewINVISIBLE = 0;
        int vmIsCreditUseableGetViewGONEViewVISIBLE = 0;
        int vmBankCardInfoCardTypeThreeViewVISIBLEViewGONE = 0;
        Drawable tvCreditBankcardBackground = null;
        int tvCreditBankcardTextColor = 0;
        Drawable tvDebitBankcardBackground = null;
        int tvDebitBankcardTextColor = 0;
        String vmBankCardInfoValidate = null;
        BindBankCardVM vm = mVm;
        String vmBankCardInfoCvvma = null;
        String vmBankCardInfoUsername = null;
        ObservableBoolean vmIsCreditUseable = null;
        String vmBankCardInfoIdCard = null;
        ObservableBoolean vmIsCommitBtnCLickable = null;
        String vmBankCardInfoCardId = null;
        String vmBankCardInfoBankname = null;
        BankCardInfo vmBankCardInfo = null;

        // 0x3ffe covers every model bit, meaning all bits except the title's 0x1. A change only in
        // the included title skips every read here and goes straight to executeBindingsOn.
        if ((dirtyFlags & 0x3ffeL) != 0) {


            // Mask 0x2006 means a full refresh, a new view model, or a change to isCreditUseable.
            if ((dirtyFlags & 0x2006L) != 0) {

                    // read vm.isCreditUseable
                    vmIsCreditUseable = (vm != null) ? vm.isCreditUseable : null;
                    // Points slot 2 at whichever ObservableBoolean the model holds now, dropping
                    // any earlier one. A null observable reads as false below.
                    updateRegistration(2, vmIsCreditUseable);


                    // read vm.isCreditUseable.get()
                    boolean vmIsCreditUseableGet = (vmIsCreditUseable != null) ? vmIsCreditUseable.get() : false;
                // The bits set here lie above 0x2000, go only into the local copy, and record
                // which side of the condition was taken; mDirtyFlags never holds them.
                if((dirtyFlags & 0x2006L) != 0) {
                    if(vmIsCreditUseableGet) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read vm.isCreditUseable.get() ? View.VISIBLE : View.INVISIBLE
                    vmIsCreditUseableViewVISIBLEViewINVISIBLE = ((vmIsCreditUseableGet) ? (View.VISIBLE) : (View.INVISIBLE));
                    // read vm.isCreditUseable.get() ? View.GONE : View.VISIBLE
                    vmIsCreditUseableGetViewGONEViewVISIBLE = ((vmIsCreditUseableGet) ? (View.GONE) : (View.VISIBLE));
            }
            // A null view model or a null observable leaves vmIsCommitBtnCLickableGet false, so
            // the commit button is disabled.
            if ((dirtyFlags & 0x200aL) != 0) {

                    // read vm.isCommitBtnCLickable
                    vmIsCommitBtnCLickable = (vm != null) ? vm.isCommitBtnCLickable : null;
                    updateRegistration(3, vmIsCommitBtnCLickable);


                    // read vm.isCommitBtnCLickable.get()
                    vmIsCommitBtnCLickableGet = (vmIsCommitBtnCLickable != null) ? vmIsCommitBtnCLickable.get() : false;
            }
            // Mask 0x3ff2 matches a full refresh, a new view model, or any card-field bit.
            // bankCardInfo is re-read and re-registered at slot 4, so per-field notifications from
            // the current object reach onChangeVmBankCardInfo.
            if ((dirtyFlags & 0x3ff2L) != 0) {

                    // read vm.bankCardInfo
                    vmBankCardInfo = (vm != null) ? vm.bankCardInfo : null;
                    updateRegistration(4, vmBankCardInfo);


                // Each per-field read mask is identical to its apply mask below, so a value read
                // here is written in the same pass. If the two drifted apart, a view could be
                // given the null default.
                if((dirtyFlags & 0x2092L) != 0) {
                        // read vm.bankCardInfo.cardId
                        vmBankCardInfoCardId = (vmBankCardInfo != null) ? vmBankCardInfo.getCardId() : null;
                }
                if((dirtyFlags & 0x2032L) != 0) {
                        // read vm.bankCardInfo.bankname
                        vmBankCardInfoBankname = (vmBankCardInfo != null) ? vmBankCardInfo.getBankname() : null;
                }
                if((dirtyFlags & 0x2412L) != 0) {
                        // read vm.bankCardInfo.username
                        vmBankCardInfoUsername = (vmBankCardInfo != null) ? vmBankCardInfo.getUsername() : null;
                }
                if((dirtyFlags & 0x2112L) != 0) {
                        // read vm.bankCardInfo.cvvma
                        vmBankCardInfoCvvma = (vmBankCardInfo != null) ? vmBankCardInfo.getCvvma() : null;
                }
                if((dirtyFlags & 0x2212L) != 0) {
                        // read vm.bankCardInfo.validity
                        vmBankCardInfoValidate = (vmBankCardInfo != null) ? vmBankCardInfo.getValidity() : null;
                }
                if((dirtyFlags & 0x3012L) != 0) {
                        // read vm.bankCardInfo.mobile
                        vmBankCardInfoMobile = (vmBankCardInfo != null) ? vmBankCardInfo.getMobile() : null;
                }
                // cardType defaults to 0 when bankCardInfo is null, which matches neither 2 nor 3.
                // Both tabs then show text_black on shape_solid_hintgray_nostroke, and the four
                // rows are GONE.
                if ((dirtyFlags & 0x2052L) != 0) {

                        // read vm.bankCardInfo.cardType
                        int vmBankCardInfoCardType = (vmBankCardInfo != null) ? vmBankCardInfo.getCardType() : 0;

                    // read vm.bankCardInfo.cardType == 3
                    boolean vmBankCardInfoCardTypeThree = (vmBankCardInfoCardType == 3);
                    // read vm.bankCardInfo.cardType == 2
                    boolean vmBankCardInfoCardTypeTwo = (vmBankCardInfoCardType == 2);
                // Each of the two cardType tests records its own local branch markers, in the same
                // way as isCreditUseable.
                if((dirtyFlags & 0x2052L) != 0) {
                    if(vmBankCardInfoCardTypeThree) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                // For example, cardType 3 makes rows mboundView7, 9, 10 and 12 VISIBLE and gives
                // the credit tab text_orange on stroke_appcolor_fullradius. cardType 2 hides those
                // rows and gives the debit tab that look instead.
                if((dirtyFlags & 0x2052L) != 0) {
                    if(vmBankCardInfoCardTypeTwo) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read vm.bankCardInfo.cardType == 3 ? View.VISIBLE : View.GONE
                    vmBankCardInfoCardTypeThreeViewVISIBLEViewGONE = ((vmBankCardInfoCardTypeThree) ? (View.VISIBLE) : (View.GONE));
                    // read vm.bankCardInfo.cardType == 3 ? @color/text_orange : @color/text_black
                    tvCreditBankcardTextColor = ((vmBankCardInfoCardTypeThree) ? (getColorFromResource(tvCreditBankcard, com.renvovik.finance.R.color.text_orange)) : (getColorFromResource(tvCreditBankcard, com.renvovik.gallery.R.color.text_black)));
                    // read vm.bankCardInfo.cardType == 3 ? @drawable/stroke_appcolor_fullradius : @drawable/shape_solid_hintgray_nostroke
                    tvCreditBankcardBackground = ((vmBankCardInfoCardTypeThree) ? (getDrawableFromResource(tvCreditBankcard, R.drawable.stroke_appcolor_fullradius)) : (getDrawableFromResource(tvCreditBankcard, com.renvovik.finance.R.drawable.shape_solid_hintgray_nostroke)));
                    // read vm.bankCardInfo.cardType == 2 ? @drawable/stroke_appcolor_fullradius : @drawable/shape_solid_hintgray_nostroke
                    tvDebitBankcardBackground = ((vmBankCardInfoCardTypeTwo) ? (getDrawableFromResource(tvDebitBankcard, R.drawable.stroke_appcolor_fullradius)) : (getDrawableFromResource(tvDebitBankcard, com.renvovik.finance.R.drawable.shape_solid_hintgray_nostroke)));
                    // read vm.bankCardInfo.cardType == 2 ? @color/text_orange : @color/text_black
                    tvDebitBankcardTextColor = ((vmBankCardInfoCardTypeTwo) ? (getColorFromResource(tvDebitBankcard, com.renvovik.finance.R.color.text_orange)) : (getColorFromResource(tvDebitBankcard, com.renvovik.gallery.R.color.text_black)));
                }
                // idCard is read under its own mask 0x2812, so a change to it alone touches
                // nothing else.
                if((dirtyFlags & 0x2812L) != 0) {
                        // read vm.bankCardInfo.idCard
                        vmBankCardInfoIdCard = (vmBankCardInfo != null) ? vmBankCardInfo.getIdCard() : null;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200aL) != 0) {
            // Applied under the same 0x200a mask used for the read, so the enabled state always
            // tracks the latest flag value.
            this.btnCommit.setEnabled(vmIsCommitBtnCLickableGet);
        }
        // Listeners and text watchers are attached only on a full refresh. The callback adapters
        // and inverse listeners read mVm when they fire, so swapping view models needs no
        // reattachment.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.btnCommit.setOnClickListener(mCallback14);
            // Each EditText gets one watcher that carries both its after-text callback for the
            // view model and its inverse listener into BankCardInfo.
            TextViewBindingAdapter.setTextWatcher(this.etBankCardnum, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, mCallback17, etBankCardnumandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etBindPhoneNum, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, mCallback20, etBindPhoneNumandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etCardHolder, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, mCallback18, etCardHolderandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etCvvCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, mCallback15, etCvvCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etIdCard, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, mCallback19, etIdCardandroidTextAttrChanged);
            this.etValidateDate.setOnClickListener(mCallback16);
            this.tvBankname.setOnClickListener(mCallback13);
            // tvBankname gets an inverse listener but no after-text callback, so changes to its
            // text update bankname without calling vm.afterTextChanged.
            TextViewBindingAdapter.setTextWatcher(this.tvBankname, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvBanknameandroidTextAttrChanged);
            this.tvCreditBankcard.setOnClickListener(mCallback12);
            this.tvDebitBankcard.setOnClickListener(mCallback11);
        }
        // TextViewBindingAdapter.setText skips the write when the text is unchanged, which stops
        // the inverse listeners from writing the same value straight back into the model.
        if ((dirtyFlags & 0x2092L) != 0) {
            TextViewBindingAdapter.setText(this.etBankCardnum, vmBankCardInfoCardId);
        }
        if ((dirtyFlags & 0x3012L) != 0) {
            TextViewBindingAdapter.setText(this.etBindPhoneNum, vmBankCardInfoMobile);
        }
        if ((dirtyFlags & 0x2412L) != 0) {
            TextViewBindingAdapter.setText(this.etCardHolder, vmBankCardInfoUsername);
        }
        if ((dirtyFlags & 0x2112L) != 0) {
            TextViewBindingAdapter.setText(this.etCvvCode, vmBankCardInfoCvvma);
        }
        if ((dirtyFlags & 0x2812L) != 0) {
            TextViewBindingAdapter.setText(this.etIdCard, vmBankCardInfoIdCard);
        }
        if ((dirtyFlags & 0x2212L) != 0) {
            TextViewBindingAdapter.setText(this.etValidateDate, vmBankCardInfoValidate);
        }
        // Uses the values computed under the same 0x2052 mask: four row visibilities plus the
        // background and text colour of both tabs.
        if ((dirtyFlags & 0x2052L) != 0) {
            this.mboundView10.setVisibility(vmBankCardInfoCardTypeThreeViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(vmBankCardInfoCardTypeThreeViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(vmBankCardInfoCardTypeThreeViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(vmBankCardInfoCardTypeThreeViewVISIBLEViewGONE);
            ViewBindingAdapter.setBackground(this.tvCreditBankcard, tvCreditBankcardBackground);
            this.tvCreditBankcard.setTextColor(tvCreditBankcardTextColor);
            ViewBindingAdapter.setBackground(this.tvDebitBankcard, tvDebitBankcardBackground);
            this.tvDebitBankcard.setTextColor(tvDebitBankcardTextColor);
        }
        // When isCreditUseable is true, mboundView2 is GONE and the credit tab is VISIBLE. When it
        // is false, mboundView2 is VISIBLE and the credit tab is INVISIBLE, so it keeps its space
        // in the layout.
        if ((dirtyFlags & 0x2006L) != 0) {
            this.mboundView2.setVisibility(vmIsCreditUseableGetViewGONEViewVISIBLE);
            this.tvCreditBankcard.setVisibility(vmIsCreditUseableViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x2032L) != 0) {
            TextViewBindingAdapter.setText(this.tvBankname, vmBankCardInfoBankname);
        }
        // Runs the included title's own pending bindings after this binding's views are written.
        // This happens on every pass, including one with no local bits set.
        executeBindingsOn(includeTitle);
    }
    // Listeners
    private final TextViewBindingAdapter.AfterTextChanged mCallback19;
    private final View.OnClickListener mCallback13;
    private final TextViewBindingAdapter.AfterTextChanged mCallback20;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback11;
    private final TextViewBindingAdapter.AfterTextChanged mCallback15;
    private final TextViewBindingAdapter.AfterTextChanged mCallback17;
    private final TextViewBindingAdapter.AfterTextChanged mCallback18;
    private final View.OnClickListener mCallback12;

    public static ActivityBindBankcardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBindBankcardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding it creates for it, attaching
        // the view to root only when attachToRoot is true.
        return DataBindingUtil.<ActivityBindBankcardBinding>inflate(inflater, com.renvovik.market.R.layout.activity_bind_bankcard, root, attachToRoot, bindingComponent);
    }
    public static ActivityBindBankcardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBindBankcardBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, which checks the root tag before
        // building the binding.
        return bind(inflater.inflate(com.renvovik.market.R.layout.activity_bind_bankcard, null, false), bindingComponent);
    }
    public static ActivityBindBankcardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBindBankcardBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag written for this layout. A view from another layout, or one
        // without the tag, throws RuntimeException rather than producing a binding over the wrong
        // views.
        if (!"layout/activity_bind_bankcard_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBindBankcardBinding(bindingComponent, view);
    }
}
