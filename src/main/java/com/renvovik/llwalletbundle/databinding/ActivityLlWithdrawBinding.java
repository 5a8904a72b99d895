/*
 * Drives the withdraw/recharge screen from an LLWithdrawVM (mVm) and a WithdrawRechargeInitResult
 * (mData). Views are looked up once in the constructor. After that, each observed change only sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings then reads just the values behind
 * the set bits and pushes them into the views. The observables reachable from vm and data are
 * re-registered into seven listener slots on every pass, so a replaced observable is picked up.
 * Typed amount text flows back into vm.editString, and four click sources are routed to view-model
 * methods by id.
 */
package com.renvovik.llwalletbundle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.commonlib.binding.adapter.ImageViewBinding;
import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.view.PriceEditText;
import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.httpbundle.bean.llwallet.WithdrawRechargeInitResult;
import com.renvovik.llwalletbundle.R;
import com.renvovik.llwalletbundle.viewmodel.LLWithdrawVM;

/**
 * Listener for the four OnClickListener wrappers. Each wrapper reports its source id to
 * _internalCallbackOnClick below.
 */
public class ActivityLlWithdrawBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Sixteen binding slots, matching the sixteen indexes that mapBindings fills in the
     * constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(16);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Root view 0 includes the include_title layout, and its binding lands at index 14 of the
        // bindings array.
        sIncludes.setIncludes(
                0, new String[]{"include_title"}, new int[]{14}, new int[]{R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        // v_center has no binding expressions, so it is only registered by id (index 15) to be
        // found and exposed as vCenter.
        sViewsWithIds.put(R.id.v_center, 15);
    }

    public final PriceEditText etMoney;
    public final RenvovikImageView jivBackIcon;
    public final TextView tvCardType;
    public final View vCenter;
    /**
     * These wrap source ids 3, 4, 1 and 2 respectively (see the constructor). They are attached to
     * their views only on a full pass, when bit 0x4000 is set.
     */
    private final android.view.View.OnClickListener mCallback118;
    private final android.view.View.OnClickListener mCallback119;
    private final android.view.View.OnClickListener mCallback116;
    private final android.view.View.OnClickListener mCallback117;
    /**
     * Binding of the included title bar. It is invalidated together with this binding and executed
     * at the end of each executeBindings pass.
     */
    private final IncludeTitleBinding mboundView0;
    private final LinearLayout mboundView01;
    private final RelativeLayout mboundView1;
    private final TextView mboundView10;
    private final TextView mboundView12;
    private final TextView mboundView13;
    private final TextView mboundView3;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final RelativeLayout mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;
    /**
     * Inverse binding for etMoney's text. It copies the current field text into vm.editString. If
     * vm or its editString is null, the typed text is simply not stored. Setting editString
     * notifies slot 6, which sets bit 0x40 and writes the same text back to etMoney on the next
     * pass.
     */
    private InverseBindingListener etMoneyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.editString
            //         is vm.editString.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etMoney);
            // localize variables for thread safety
            // vm.editString
            ObservableField<String> vmEditString = null;
            // vm.editString != null
            boolean vmEditStringJavaLangObjectNull = false;
            // vm
            LLWithdrawVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmEditString = vm.editString;

                vmEditStringJavaLangObjectNull = (vmEditString) != (null);
                if (vmEditStringJavaLangObjectNull) {

                    vmEditString.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The view model itself is not an observable registration. setVm marks bit 0x80, and the pass
     * then registers its individual observables.
     */
    private LLWithdrawVM mVm;
    /**
     * The data object is observed through listener slot 3, which setData registers.
     */
    private WithdrawRechargeInitResult mData;
    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces it with 0x4000, the
     * full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityLlWithdrawBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 7);
        // Returns 16 objects indexed by binding index. Regular views, the include at 14 and
        // v_center at 15 are cast from it below.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.etMoney = (PriceEditText) bindings[11];
        // Clearing the tags removes the markers used only to locate bound views in the inflated
        // tree.
        this.etMoney.setTag(null);
        this.jivBackIcon = (RenvovikImageView) bindings[2];
        this.jivBackIcon.setTag(null);
        this.mboundView0 = (IncludeTitleBinding) bindings[14];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCardType = (TextView) bindings[4];
        this.tvCardType.setTag(null);
        this.vCenter = (View) bindings[15];
        setRootTag(root);
        // listeners
        mCallback118 = new OnClickListener(this, 3);
        mCallback119 = new OnClickListener(this, 4);
        mCallback116 = new OnClickListener(this, 1);
        mCallback117 = new OnClickListener(this, 2);
        // Schedules the first full binding pass, so the views show the initial (null) values and
        // the listeners are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4000 appears in every update mask in executeBindings. A pass after invalidateAll
            // therefore re-reads every value and re-attaches the text watcher and click listeners.
            mDirtyFlags = 0x4000L;
        }
        // The included title is invalidated too, so its own pass runs when
        // executeBindingsOn(mboundView0) is reached.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There is pending work if any local bit is set or if the included title binding still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable ids 171 (data) and 656 (vm) are accepted. Any other id returns false so
        // the caller knows it was ignored. A value of the wrong type throws ClassCastException
        // from the cast.
        if (171 == variableId) {
            setData((WithdrawRechargeInitResult) variable);
        } else if (656 == variableId) {
            setVm((LLWithdrawVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(LLWithdrawVM Vm) {
        // Bit 0x80 is part of masks 0x5089, 0x60a2, 0x4090 and 0x40c0. Replacing vm therefore
        // re-reads type, data, isNextEnable and editString, and moves their registrations to the
        // new model.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }

    public LLWithdrawVM getVm() {
        return mVm;
    }

    public void setData(WithdrawRechargeInitResult data) {
        // Slot 3 is re-registered before the field is stored, so change events from the new object
        // set bits in this binding. Bit 8 belongs to masks 0x5089 and 0x4f0c, which refresh the
        // hint and the four bank views.
        updateRegistration(3, data);
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    public WithdrawRechargeInitResult getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 vm.type, 1 vm.data, 2
        // data.bank, 3 data, 4 vm.isNextEnable, 5 vm.data.bank, 6 vm.editString. A true result
        // means the change affects this layout and a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeVmType((ObservableInt) object, fieldId);
            case 1:
                return onChangeVmData((WithdrawRechargeInitResult) object, fieldId);
            case 2:
                return onChangeDataBank((WithdrawRechargeInitResult.BankBean) object, fieldId);
            case 3:
                return onChangeData((WithdrawRechargeInitResult) object, fieldId);
            case 4:
                return onChangeVmIsNextEnable((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeVmDataBank((WithdrawRechargeInitResult.BankBean) object, fieldId);
            case 6:
                return onChangeVmEditString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmType(ObservableInt VmType, int fieldId) {
        // fieldId 0 signals that the whole observable changed rather than one named property.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmData(WithdrawRechargeInitResult VmData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 44) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataBank(WithdrawRechargeInitResult.BankBean DataBank, int fieldId) {
        // Each bank property gets its own bit so only its view refreshes. 244 sets 0x100 (mask
        // 0x410c, icon), 48 sets 0x200 (0x420c, mboundView3), 88 sets 0x400 (0x440c, tvCardType)
        // and 45 sets 0x800 (0x480c, mboundView5).
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 244) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 48) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 88) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 45) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeData(WithdrawRechargeInitResult Data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 43) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 44) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsNextEnable(ObservableBoolean VmIsNextEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmDataBank(WithdrawRechargeInitResult.BankBean VmDataBank, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 45) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmEditString(ObservableField<String> VmEditString, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock. Changes that arrive during this pass
            // set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LLWithdrawVM vm = mVm;
        WithdrawRechargeInitResult data = mData;
        ObservableInt vmType = null;
        java.lang.String amountStr = null;
        java.lang.String dataBalanceValue = null;
        java.lang.String vmEditStringGet = null;
        WithdrawRechargeInitResult vmData = null;
        int vmIntType1View9Visibility = 0;
        int vmIntType1View12Visibility = 0;
        java.lang.String dataBankBankName = null;
        java.lang.String dataBankIcon = null;
        android.databinding.ObservableField<java.lang.String> vmEditString = null;
        android.databinding.ObservableBoolean vmIsNextEnable = null;
        boolean vmIsNextEnableGet = false;
        WithdrawRechargeInitResult.BankBean vmDataBank = null;
        WithdrawRechargeInitResult.BankBean dataBank = null;
        boolean commonUtilsIsEmptyDataBankBankCard = false;
        boolean vmIntType1 = false;
        int bankCardEmptyView1Visibility = 0;
        int bankCardEmptyView7Visibility = 0;
        java.lang.String dataBankBankCard = null;
        java.lang.String dataBankCardType = null;
        int vmIntType = 0;

        // 0x70fb is the union of every bit that depends on vm, so data-only changes skip the
        // view-model reads.
        if ((dirtyFlags & 0x70fbL) != 0) {

            // 0x5089 covers vm.type (0x1), data (0x8), vm (0x80), data property 43 (0x1000) and a
            // full pass (0x4000), which are the inputs of the type-driven views and the hint.
            if ((dirtyFlags & 0x5089L) != 0) {

                if (vm != null) {
                    // read vm.type
                    vmType = vm.type;
                }
                // Registering even when vmType is null drops the listener on any previous type
                // observable.
                updateRegistration(0, vmType);

                if (vmType != null) {
                    // read vm.type.get()
                    vmIntType = vmType.get();
                }

                // read vm.type.get() == 1
                vmIntType1 = (vmIntType) == (1);
                if ((dirtyFlags & 0x4081L) != 0) {
                    if (vmIntType1) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000L;
                    }
                }
                // 0x40000 is set only for type 1. It gates the block that builds the balance hint.
                if ((dirtyFlags & 0x5089L) != 0) {
                    if (vmIntType1) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // Example: type 1 shows mboundView12 and mboundView9 and labels mboundView10
                // withdrawal_amount. Type 0 hides mboundView12 (GONE), makes mboundView9 INVISIBLE
                // so it keeps its space, and uses recharge_amount.
                if ((dirtyFlags & 0x4081L) != 0) {
                    // read vm.type.get() == 1 ? View.VISIBLE : View.GONE
                    vmIntType1View12Visibility = ((vmIntType1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.type.get() == 1 ? View.VISIBLE : View.INVISIBLE
                    vmIntType1View9Visibility = ((vmIntType1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read vm.type.get() == 1 ? @string/withdrawal_amount : @string/recharge_amount
                    amountStr = vmIntType1 ? mboundView10.getResources().getString(R.string.withdrawal_amount)
                            : mboundView10.getResources().getString(R.string.recharge_amount);
                }
            }
            if ((dirtyFlags & 0x60a2L) != 0) {

                if (vm != null) {
                    // read vm.data
                    vmData = vm.data;
                }
                updateRegistration(1, vmData);

                if (vmData != null) {
                    // read vm.data.bank
                    vmDataBank = vmData.getBank();
                }
                updateRegistration(5, vmDataBank);

                // read CommonUtils.isEmpty(vm.data.bank.bank_card)
                commonUtilsIsEmptyDataBankBankCard = CommonUtils.isEmpty(vmDataBank != null ? vmDataBank.getBank_card() : null);
                if ((dirtyFlags & 0x60a2L) != 0) {
                    if (commonUtilsIsEmptyDataBankBankCard) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x2000000L;
                    }
                }
                // read CommonUtils.isEmpty(vm.data.bank.bank_card) ? View.GONE : View.VISIBLE
                bankCardEmptyView1Visibility = ((commonUtilsIsEmptyDataBankBankCard) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read CommonUtils.isEmpty(vm.data.bank.bank_card) ? View.VISIBLE : View.GONE
                bankCardEmptyView7Visibility = ((commonUtilsIsEmptyDataBankBankCard) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x4090L) != 0) {

                if (vm != null) {
                    // read vm.isNextEnable
                    vmIsNextEnable = vm.isNextEnable;
                }
                // Slot 4 follows the current isNextEnable. If it is null, the value stays false
                // and mboundView13 is disabled.
                updateRegistration(4, vmIsNextEnable);

                if (vmIsNextEnable != null) {
                    // read vm.isNextEnable.get()
                    vmIsNextEnableGet = vmIsNextEnable.get();
                }
                if ((dirtyFlags & 0x4090L) != 0) {
                    if (vmIsNextEnableGet) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            }
            if ((dirtyFlags & 0x40c0L) != 0) {

                if (vm != null) {
                    // read vm.editString
                    vmEditString = vm.editString;
                }
                // Slot 6 follows vm.editString. A null field leaves vmEditStringGet null, which is
                // then written to etMoney.
                updateRegistration(6, vmEditString);

                if (vmEditString != null) {
                    // read vm.editString.get()
                    vmEditStringGet = vmEditString.get();
                }
            }
        }
        // 0x4f0c covers data.bank (0x4), data (0x8), the four bank-property bits and a full pass.
        // Each inner mask adds exactly one property bit, so only that view re-reads.
        if ((dirtyFlags & 0x4f0cL) != 0) {

            if (data != null) {
                // read data.bank
                dataBank = data.getBank();
            }
            // Slot 2 always follows the bank of the current data, including null, so property
            // events from a stale bank stop arriving.
            updateRegistration(2, dataBank);

            if ((dirtyFlags & 0x480cL) != 0) {

                if (dataBank != null) {
                    // read data.bank.bank_card
                    dataBankBankCard = dataBank.getBank_card();
                }
            }
            if ((dirtyFlags & 0x420cL) != 0) {

                if (dataBank != null) {
                    // read data.bank.bank_name
                    dataBankBankName = dataBank.getBank_name();
                }
            }
            if ((dirtyFlags & 0x410cL) != 0) {

                if (dataBank != null) {
                    // read data.bank.icon
                    dataBankIcon = dataBank.getIcon();
                }
            }
            if ((dirtyFlags & 0x440cL) != 0) {

                if (dataBank != null) {
                    // read data.bank.card_type
                    dataBankCardType = dataBank.getCard_type();
                }
            }
        }
        // Reached only when type is 1. The hint becomes the height_withdrawal_amount string
        // followed by the balance passed through getPointValueTrimZero with argument 2.
        if ((dirtyFlags & 0x40000L) != 0) {

            // read CommonUtils.getPointValueTrimZero(data.balance, 2)
            dataBalanceValue = CommonUtils.getPointValueTrimZero(data != null ? data.getBalance() : null, 2);

            // read @string/height_withdrawal_amount + CommonUtils.getPointValueTrimZero(data.balance, 2)
            dataBalanceValue = etMoney.getResources().getString(R.string.height_withdrawal_amount) + dataBalanceValue;
        }
        // For any type other than 1, the recharge prompt replaces the balance text. When none of
        // the 0x5089 inputs changed, the value is discarded and the hint below is left untouched.
        if ((dirtyFlags & 0x5089L) != 0) {
            // withdrawing shows the balance limit as hint, recharging shows the recharge prompt
            if (!vmIntType1) {
                dataBalanceValue = etMoney.getResources().getString(R.string.input_recharge_amount);
            }
        } else {
            dataBalanceValue = null;
        }
        // batch finished
        if ((dirtyFlags & 0x5089L) != 0) {
            this.etMoney.setHint(dataBalanceValue);
        }
        if ((dirtyFlags & 0x40c0L) != 0) {
            // Pushes vm.editString into the field whenever the field object or its value changes,
            // including the echo of the user's own typing through the inverse listener.
            TextViewBindingAdapter.setText(this.etMoney, vmEditStringGet);
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // The watcher that feeds etMoneyandroidTextAttrChanged and the four click listeners
            // are installed only on a full pass, so later partial passes never reattach them.
            TextViewBindingAdapter.setTextWatcher(this.etMoney, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    this.etMoneyandroidTextAttrChanged);
            this.mboundView12.setOnClickListener(mCallback118);
            this.mboundView13.setOnClickListener(mCallback119);
            this.mboundView6.setOnClickListener(mCallback116);
            this.mboundView8.setOnClickListener(mCallback117);
        }
        if ((dirtyFlags & 0x410cL) != 0) {
            // The bank icon is loaded with no placeholder or error drawable, a false flag, a 0
            // float and a null string for the remaining loadImage options.
            ImageViewBinding.loadImage(this.jivBackIcon, dataBankIcon, (Drawable) null, (Drawable) null, false, 0.0f, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x60a2L) != 0) {
            this.mboundView1.setVisibility(bankCardEmptyView1Visibility);
            this.mboundView7.setVisibility(bankCardEmptyView7Visibility);
        }
        if ((dirtyFlags & 0x4081L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, amountStr);
            this.mboundView12.setVisibility(vmIntType1View12Visibility);
            this.mboundView9.setVisibility(vmIntType1View9Visibility);
        }
        if ((dirtyFlags & 0x4090L) != 0) {
            // The next button (mboundView13) is enabled only while vm.isNextEnable is true.
            this.mboundView13.setEnabled(vmIsNextEnableGet);
        }
        if ((dirtyFlags & 0x420cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, dataBankBankName);
        }
        if ((dirtyFlags & 0x480cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, dataBankBankCard);
        }
        if ((dirtyFlags & 0x440cL) != 0) {
            TextViewBindingAdapter.setText(this.tvCardType, dataBankCardType);
        }
        // The included title bar is bound last, after all of this layout's views have been
        // updated.
        executeBindingsOn(mboundView0);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads mVm once and does nothing when no view model is set, so clicks before
        // setVm are ignored.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                LLWithdrawVM vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.withDrawAll(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                LLWithdrawVM vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.doNext(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                LLWithdrawVM vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.changeCard(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                LLWithdrawVM vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.addCard(callbackArg_0);
                }
                break;
            }
        }
    }

    public static ActivityLlWithdrawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component; the overload below takes an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLlWithdrawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates activity_ll_withdraw through DataBindingUtil, which creates the binding via
        // bind.
        return (ActivityLlWithdrawBinding)DataBindingUtil.<ActivityLlWithdrawBinding>inflate(inflater, com.renvovik.trading.R.layout.activity_ll_withdraw, root, attachToRoot, bindingComponent);
    }

    public static ActivityLlWithdrawBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLlWithdrawBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and never attaches, then binds the resulting root view.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_ll_withdraw, null, false), bindingComponent);
    }

    public static ActivityLlWithdrawBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLlWithdrawBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry the tag "layout/activity_ll_withdraw_0". Any other view throws
        // RuntimeException naming the tag it found, before any binding is created.
        if (!"layout/activity_ll_withdraw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLlWithdrawBinding(bindingComponent, view);
    }
}
