/*
 * Binds the wallet main screen layout to an LLPackageMainVM. It shows the formatted walletBalance
 * in mboundView4, hides mboundView1 while hasSuthentication is true, and sends seven click targets
 * to vm action methods. setVm, onFieldChange and invalidateAll set bits in mDirtyFlags and request
 * a rebind, and executeBindings consumes them. The bits are 0x1 for walletBalance, 0x2 for
 * hasSuthentication, 0x4 for the vm reference and 0x8 for a full refresh. The click listeners are
 * created once in the constructor and attached only on a full-refresh pass, and each one calls
 * _internalCallbackOnClick with its source id. The included title binding is invalidated and
 * executed alongside this one.
 */
package com.renvovik.llwalletbundle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.view.HorizontalView;
import com.renvovik.llwalletbundle.R;
import com.renvovik.llwalletbundle.viewmodel.LLPackageMainVM;

public class ActivityLlpackageMainBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The twelve slots are the root LinearLayout (0), the eight bound views (1 to 8), the
        // included title (9), and the id-only views ivUp (10) and llMoneyFunction (11).
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"include_title"}, new int[]{9}, new int[]{R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_up, 10);
        sViewsWithIds.put(R.id.ll_money_function, 11);
    }

    public final ImageView ivUp;
    public final LinearLayout llMoneyFunction;
    private final View.OnClickListener mCallback152;
    private final View.OnClickListener mCallback153;
    private final View.OnClickListener mCallback158;
    private final View.OnClickListener mCallback156;
    private final View.OnClickListener mCallback157;
    private final View.OnClickListener mCallback154;
    private final View.OnClickListener mCallback155;
    private final IncludeTitleBinding mboundView0;
    private final LinearLayout mboundView01;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final HorizontalView mboundView5;
    private final HorizontalView mboundView6;
    private final HorizontalView mboundView7;
    private final HorizontalView mboundView8;
    private LLPackageMainVM mVm;
    private long mDirtyFlags = -1;

    public ActivityLlpackageMainBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 counts the observed local fields: walletBalance at id 0 and hasSuthentication at
        // id 1. The title binding is tracked through setContainedBinding instead.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.ivUp = (ImageView) bindings[10];
        this.llMoneyFunction = (LinearLayout) bindings[11];
        this.mboundView0 = (IncludeTitleBinding) bindings[9];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (HorizontalView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (HorizontalView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (HorizontalView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (HorizontalView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback152 = new OnClickListener(this, 1);
        this.mCallback153 = new OnClickListener(this, 2);
        this.mCallback158 = new OnClickListener(this, 7);
        this.mCallback156 = new OnClickListener(this, 5);
        this.mCallback157 = new OnClickListener(this, 6);
        this.mCallback154 = new OnClickListener(this, 3);
        this.mCallback155 = new OnClickListener(this, 4);
        // Runs after the listeners exist, because the first pass with 0x8 set is the one that
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is inside the 0xd, 0xe and 0x8 masks, so a full refresh updates the balance
            // text, the visibility and the listeners.
            mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts as pending for this binding too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 656:
                setVm((LLPackageMainVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(LLPackageMainVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x4 is inside both 0xd and 0xe, so a new vm re-reads both observables; it is outside
            // 0x8, so the listeners are not re-attached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }

    public LLPackageMainVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The ids match the updateRegistration calls in executeBindings: 0 for
                // walletBalance and 1 for hasSuthentication.
                return onChangeVmWalletBalance((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeVmHasSuthentication((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmWalletBalance(ObservableField<String> vmWalletBalance, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the observable as a whole changed; any other property id is ignored.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeVmHasSuthentication(ObservableBoolean vmHasSuthentication, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int vmHasSuthenticationViewGONEVmHasSuthenticationViewVISIBLE = 0;
        java.lang.String vmWalletBalanceDouble = null;
        java.lang.String vmWalletBalanceGet = null;
        com.renvovik.llwalletbundle.viewmodel.LLPackageMainVM vm = mVm;
        android.databinding.ObservableField<java.lang.String> vmWalletBalance = null;
        android.databinding.ObservableBoolean vmHasSuthentication = null;
        boolean vmHasSuthenticationGet = false;

        synchronized (this) {
            // The flags are swapped out under the lock so that updates arriving during this pass
            // mark the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xf covers all four bits; when none is set, only the title binding runs at the end.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1|0x4|0x8: the balance changed, the vm was replaced, or a full refresh
                // is running. For example, a change to hasSuthentication alone gives 0x2 & 0xd =
                // 0, and the text is left as is.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (vm != null) {
                            // read vm.walletBalance
                            vmWalletBalance = vm.walletBalance;
                        }
                        // Registering null drops any observer left on a previous vm's
                        // walletBalance.
                        updateRegistration(0, vmWalletBalance);



                        if (vmWalletBalance != null) {
                            // read vm.walletBalance.get()
                            vmWalletBalanceGet = vmWalletBalance.get();
                        }


                        // read CommonUtils.getPointValueTrimZero(vm.walletBalance.get(), 2)
                        vmWalletBalanceDouble = CommonUtils.getPointValueTrimZero(vmWalletBalanceGet, 2);
                }


                // 0xe is 0x2|0x4|0x8, so the authentication state is re-read only when it changed,
                // the vm was replaced, or a full refresh is running.
                if ((dirtyFlags & 0xeL) != 0) {


                        if (vm != null) {
                            // read vm.hasSuthentication
                            vmHasSuthentication = vm.hasSuthentication;
                        }
                        // Registering null removes the old hasSuthentication observer when the vm
                        // changes or is cleared.
                        updateRegistration(1, vmHasSuthentication);


                    if (vmHasSuthentication != null) {
                        // read vm.hasSuthentication.get()
                        vmHasSuthenticationGet = vmHasSuthentication.get();
                    }
                    if ((dirtyFlags & 0xeL) != 0) {
                        if (vmHasSuthenticationGet) {
                            dirtyFlags |= 0x20L;
                        } else {
                            dirtyFlags |= 0x10L;
                        }
                    }


                        // read vm.hasSuthentication ? View.GONE : View.VISIBLE
                        vmHasSuthenticationViewGONEVmHasSuthenticationViewVISIBLE = ((vmHasSuthenticationGet) ? (View.GONE) : (View.VISIBLE));
                }
        }
        // The mapping is inverted: true gives GONE and false gives VISIBLE. With no vm the value
        // stays false, so mboundView1 is shown.
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView1.setVisibility(vmHasSuthenticationViewGONEVmHasSuthenticationViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs under the same 0xd mask that computed vmWalletBalanceDouble, so the text never
            // uses a stale value.
            TextViewBindingAdapter.setText(this.mboundView4, vmWalletBalanceDouble);
        }
        // Listeners are attached only when 0x8 is set. They stay valid across vm changes because
        // each click reads mVm when it fires.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback152);
            this.mboundView2.setOnClickListener(mCallback153);
            this.mboundView3.setOnClickListener(mCallback154);
            this.mboundView5.setOnClickListener(mCallback155);
            this.mboundView6.setOnClickListener(mCallback156);
            this.mboundView7.setOnClickListener(mCallback157);
            this.mboundView8.setOnClickListener(mCallback158);
        }
        executeBindingsOn(mboundView0);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor; an id outside 1
        // to 7 does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.renvovik.llwalletbundle.viewmodel.LLPackageMainVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                // If no vm is set, the click is ignored.
                if (vmJavaLangObjectNull) {


                    vm.doCertification(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.renvovik.llwalletbundle.viewmodel.LLPackageMainVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                // Same pattern as case 1: with no vm the recharge action is skipped.
                if (vmJavaLangObjectNull) {


                    vm.doRecharge(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                com.renvovik.llwalletbundle.viewmodel.LLPackageMainVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Reached from mboundView3 through the listener with source id 3.
                    vm.doWithdraw(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                com.renvovik.llwalletbundle.viewmodel.LLPackageMainVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Reached from mboundView5, the first HorizontalView, through the listener
                    // with source id 4.
                    vm.bankCard(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm
                com.renvovik.llwalletbundle.viewmodel.LLPackageMainVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Reached from mboundView6 through the listener with source id 5.
                    vm.profitAndLossDetails(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // vm
                com.renvovik.llwalletbundle.viewmodel.LLPackageMainVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Reached from mboundView7 through the listener with source id 6.
                    vm.paymentCode(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // vm
                com.renvovik.llwalletbundle.viewmodel.LLPackageMainVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Reached from mboundView8 through the listener with source id 7, the last
                    // case.
                    vm.accountInformation(callbackArg_0);
                }
                break;
            }
        }
    }

    public static ActivityLlpackageMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLlpackageMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityLlpackageMainBinding) DataBindingUtil.<ActivityLlpackageMainBinding>inflate(inflater, com.renvovik.trading.R.layout.activity_llpackage_main, root, attachToRoot, bindingComponent);
    }

    public static ActivityLlpackageMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLlpackageMainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and leaves the root-tag check to bind.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_llpackage_main, null, false), bindingComponent);
    }

    public static ActivityLlpackageMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLlpackageMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_llpackage_main_0"; any other view fails
        // with a RuntimeException that reports the tag found.
        if (!"layout/activity_llpackage_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLlpackageMainBinding(bindingComponent, view);
    }
}
