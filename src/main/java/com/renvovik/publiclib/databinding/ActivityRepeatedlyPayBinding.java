/*
 * Binds the activity_repeatedly_pay layout to a RepeatedlyPayVM: the unpaid amount from its
 * PayMore fills an edit text and a text view, the wallet balance is shown after a currency unit,
 * and its canBalance flag shows or hides the balance-pay row. The static factories either inflate
 * the layout or check the tag on an existing view, and the constructor maps the views and starts a
 * full refresh. setVm and the onChange handlers only set bits in mDirtyFlags and ask for a rebind;
 * executeBindings later reads and clears those bits, re-registers observers, and updates only the
 * views whose bit mask matches.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.commonlib.binding.adapter.EditTextBinding;
import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.commonlib.view.ScrollSwipeRefreshLayout;
import com.renvovik.httpbundle.bean.PayMore;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.viewmodel.pay.RepeatedlyPayVM;

public class ActivityRepeatedlyPayBinding extends ViewDataBinding {

    /**
     * Marks slot 0 of the root as holding the include_title layout, whose binding sits at index 7
     * of the mapped array.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots in the array built by mapBindings so the constructor can cast
     * by index; views with bound expressions (indexes 0 to 6) are found by their tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button btnBalancePay;
    public final Button btnPay;
    public final LinearLayout crvPayRecord;
    public final EditText etPayNow;
    public final IncludeTitleBinding iTitle;
    public final ImageView ivPayHistoryShow;
    public final ImageView ivPayMethod;
    public final LinearLayout llInputPay;
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    public final RelativeLayout rlBalancePay;
    public final RelativeLayout rlPayMethod;
    public final RelativeLayout rlPayRecode;
    public final SwitchCompat scBalance;
    public final ScrollSwipeRefreshLayout ssrl;
    public final TextView tvOrderMoney;
    public final TextView tvPayMethod;
    public final TextView tvPayOff;
    public final TextView tvUseWallet;
    public final TextView tvWalletMoney;
    public final TextView tvWalletQuota;
    /**
     * The only bound variable; its canBalance and payMore members are observed through local field
     * ids 1 and 3.
     */
    private RepeatedlyPayVM mVm;
    /**
     * Bit meanings: 1 vm, 2 canBalance, 4 title include, 8 payMore, 16 PayMore field 638, 32
     * PayMore field 658, 64 full refresh. It starts at -1 so every bit is dirty until the
     * constructor's invalidateAll resets it to 64.
     */
    private long mDirtyFlags = -1L;

    public static ActivityRepeatedlyPayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing a root lets DataBindingUtil size the layout params against it even when attachToRoot
     * is false.
     */
    public static ActivityRepeatedlyPayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityRepeatedlyPayBinding) DataBindingUtil.inflate(inflater, com.renvovik.market.R.layout.activity_repeatedly_pay, root, attachToRoot, bindingComponent);
    }

    public static ActivityRepeatedlyPayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and then goes through bind, so the tag check below still applies.
     */
    public static ActivityRepeatedlyPayBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.market.R.layout.activity_repeatedly_pay, null, false), bindingComponent);
    }

    public static ActivityRepeatedlyPayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The tag is written on the root view of this layout, so any other view is rejected rather
     * than cast to the wrong fields.
     */
    public static ActivityRepeatedlyPayBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_repeatedly_pay_0".equals(view.getTag())) {
            return new ActivityRepeatedlyPayBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = new IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[]{"include_title"}, new int[]{7}, new int[]{R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_balance_pay, 8);
        sViewsWithIds.put(R.id.ssrl, 9);
        sViewsWithIds.put(R.id.rl_pay_recode, 10);
        sViewsWithIds.put(R.id.iv_pay_history_show, 11);
        sViewsWithIds.put(R.id.crv_pay_record, 12);
        sViewsWithIds.put(R.id.tv_use_wallet, 13);
        sViewsWithIds.put(R.id.tv_wallet_quota, 14);
        sViewsWithIds.put(R.id.sc_balance, 15);
        sViewsWithIds.put(R.id.tv_pay_method, 16);
        sViewsWithIds.put(R.id.iv_pay_method, 17);
        sViewsWithIds.put(R.id.ll_input_pay, 18);
        sViewsWithIds.put(R.id.btn_pay, 19);
        sViewsWithIds.put(R.id.tv_pay_off, 20);
    }

    public ActivityRepeatedlyPayBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the count of observable local fields, matching ids 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4);
        // Walks the view tree once and returns 21 entries, one per tagged or id-listed view plus
        // the include.
        Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.btnBalancePay = (Button) bindings[8];
        this.btnPay = (Button) bindings[19];
        this.crvPayRecord = (LinearLayout) bindings[12];
        this.etPayNow = (EditText) bindings[6];
        // Clearing the binding tags after mapping stops these views from being matched again if
        // the tree is mapped later.
        this.etPayNow.setTag(null);
        this.iTitle = (IncludeTitleBinding) bindings[7];
        // Registers the include so its binding follows this binding's lifecycle and pending state.
        setContainedBinding(this.iTitle);
        this.ivPayHistoryShow = (ImageView) bindings[11];
        this.ivPayMethod = (ImageView) bindings[17];
        this.llInputPay = (LinearLayout) bindings[18];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlBalancePay = (RelativeLayout) bindings[3];
        this.rlBalancePay.setTag(null);
        this.rlPayMethod = (RelativeLayout) bindings[5];
        this.rlPayMethod.setTag(null);
        this.rlPayRecode = (RelativeLayout) bindings[10];
        this.scBalance = (SwitchCompat) bindings[15];
        this.ssrl = (ScrollSwipeRefreshLayout) bindings[9];
        this.tvOrderMoney = (TextView) bindings[2];
        this.tvOrderMoney.setTag(null);
        this.tvPayMethod = (TextView) bindings[16];
        this.tvPayOff = (TextView) bindings[20];
        this.tvUseWallet = (TextView) bindings[13];
        this.tvWalletMoney = (TextView) bindings[4];
        this.tvWalletMoney.setTag(null);
        this.tvWalletQuota = (TextView) bindings[14];
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (ActivityRepeatedlyPayBinding.this) {
            // Bit 64 is part of every mask tested in executeBindings, so this alone forces all
            // views to refresh.
            ActivityRepeatedlyPayBinding.this.mDirtyFlags = 64L;
        }
        // The included title keeps its own dirty state and must be invalidated separately.
        this.iTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (ActivityRepeatedlyPayBinding.this) {
            if (ActivityRepeatedlyPayBinding.this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the include counts as pending for this binding too.
        if (this.iTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 656 is the variable id for vm; any other id is reported back as unhandled.
            case 656:
                setVm((RepeatedlyPayVM) variable);
                return true;
        }
        return false;
    }

    public void setVm(RepeatedlyPayVM Vm) {
        // Moves the observer at local id 0 from the old model to the new one, so changes to the
        // previous model stop arriving.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (ActivityRepeatedlyPayBinding.this) {
            ActivityRepeatedlyPayBinding.this.mDirtyFlags |= 1L;
        }
        // Tells listeners on this binding that its vm variable changed, using the same id accepted
        // by setVariable.
        notifyPropertyChanged(656);
        super.requestRebind();
    }

    public RepeatedlyPayVM getVm() {
        return this.mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id matches an updateRegistration call: 0 in setVm, 1 and 3 in
        // executeBindings; id 2 is the include.
        switch (localFieldId) {
            case 0:
                return onChangeVm((RepeatedlyPayVM) object, fieldId);
            case 1:
                return onChangeVmCanBalance((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeITitle((IncludeTitleBinding) object, fieldId);
            case 3:
                return onChangeVmPayMore((PayMore) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(RepeatedlyPayVM Vm, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (ActivityRepeatedlyPayBinding.this) {
                    ActivityRepeatedlyPayBinding.this.mDirtyFlags |= 1L;
                    return true;
                }
        }
        return false;
    }

    private boolean onChangeVmCanBalance(ObservableField<Boolean> VmCanBalance, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (ActivityRepeatedlyPayBinding.this) {
                    ActivityRepeatedlyPayBinding.this.mDirtyFlags |= 2L;
                    return true;
                }
        }
        return false;
    }

    private boolean onChangeITitle(IncludeTitleBinding ITitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (ActivityRepeatedlyPayBinding.this) {
                    ActivityRepeatedlyPayBinding.this.mDirtyFlags |= 4L;
                    return true;
                }
        }
        return false;
    }

    /**
     * Each PayMore field change marks only the views that read it. For example, field 638 sets bit
     * 16, which is in mask 89 (unpaid money) but not in mask 105 (wallet text), so only the amount
     * fields refresh.
     */
    private boolean onChangeVmPayMore(PayMore VmPayMore, int fieldId) {
        switch (fieldId) {
            case 0:
                // Field id 0 sets bit 8, which is in both masks 89 and 105, so both
                // PayMore-derived texts refresh.
                synchronized (ActivityRepeatedlyPayBinding.this) {
                    ActivityRepeatedlyPayBinding.this.mDirtyFlags |= 8L;
                }
                return true;
            case 638:
                synchronized (ActivityRepeatedlyPayBinding.this) {
                    ActivityRepeatedlyPayBinding.this.mDirtyFlags |= 16L;
                }
                return true;
            // Bit 32 is covered only by mask 105, so this change redraws just the wallet balance
            // text.
            case 658:
                synchronized (ActivityRepeatedlyPayBinding.this) {
                    ActivityRepeatedlyPayBinding.this.mDirtyFlags |= 32L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        int vmCanBalanceViewVISIBLEVmCanBalanceViewGONE = 0;
        long dirtyFlags = 0;
        String walletBalance = null;
        String stringBuilderJavaLangStringWalletBalance = null;
        String unpayMoney = null;
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableField<Boolean> vmCanBalance = null;
        RepeatedlyPayVM vm = this.mVm;
        boolean vmCanBalanceGet = false;
        PayMore vmPayMore = null;
        // Mask 123 is the union of every bit that feeds a value read below. Bit 4 (title) is left
        // out because the include rebinds itself.
        if ((dirtyFlags & 123) != 0) {
            // Mask 67 covers full refresh, vm and canBalance. For example, after only setVm the
            // flags are 1, which matches both 67 and 121, so all three outputs are recomputed.
            if ((dirtyFlags & 67) != 0) {
                if (vm != null) {
                    vmCanBalance = vm.canBalance;
                }
                // Registered again on each pass so the observer follows whatever ObservableField
                // the current vm holds, or is dropped when it is null.
                updateRegistration(1, vmCanBalance);
                // A null vm, a null field or a null value all unbox to false, which hides the row.
                vmCanBalanceGet = DynamicUtil.safeUnbox(vmCanBalance != null ? vmCanBalance.get() : null);
                if ((dirtyFlags & 67) != 0) {
                    if (vmCanBalanceGet) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so the balance-pay row takes up no space
                // when balance payment is off.
                vmCanBalanceViewVISIBLEVmCanBalanceViewGONE = vmCanBalanceGet ? 0 : 8;
            }
            if ((dirtyFlags & 121) != 0) {
                if (vm != null) {
                    vmPayMore = vm.payMore;
                }
                // Observing payMore at local id 3 is what routes its property changes into
                // onChangeVmPayMore.
                updateRegistration(3, vmPayMore);
                if ((dirtyFlags & 105) != 0) {
                    if (vmPayMore != null) {
                        walletBalance = vmPayMore.getWallet_balance();
                    }
                    // The currency unit is read from the view's resources on each refresh, so it
                    // follows the current locale configuration.
                    stringBuilderJavaLangStringWalletBalance = new StringBuilder().append(this.tvWalletMoney.getResources().getString(R.string.rmb_unit)).append(walletBalance).toString();
                }
                if ((dirtyFlags & 89) != 0) {
                    if (vmPayMore != null) {
                        unpayMoney = vmPayMore.getUnpay_money();
                    }
                }
            }
        }
        // The same unpaid amount goes to both the editable field and the order-money label, so
        // they always refresh together.
        if ((dirtyFlags & 89) != 0) {
            EditTextBinding.setText(this.etPayNow, unpayMoney);
            TextViewBindingAdapter.setText(this.tvOrderMoney, unpayMoney);
        }
        if ((dirtyFlags & 67) != 0) {
            this.rlBalancePay.setVisibility(vmCanBalanceViewVISIBLEVmCanBalanceViewGONE);
        }
        if ((dirtyFlags & 105) != 0) {
            TextViewBindingAdapter.setText(this.tvWalletMoney, stringBuilderJavaLangStringWalletBalance);
        }
        // Lets the included title run its own pending bindings after this layout's views are
        // updated.
        executeBindingsOn(this.iTitle);
    }
}
