/*
 * Binds the withdrawal screen's layout to a WithdrawVM. Holder name, bank account and amount are
 * shown from observable strings, btn's enabled state follows an observable boolean, and the amount
 * field's hint joins a string resource with the canWithdraw value. The amount field is two-way:
 * user edits are written back into vm.etWithdrawPrice and also reported to the model's after-text
 * handler, and model changes rewrite the field. Each observable change, setVm call or
 * invalidateAll sets a bit in mDirtyFlags, and executeBindings reads and clears those bits so it
 * refreshes only the affected views.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.AfterTextChanged;
import android.databinding.generated.callback.OnClickListener;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.commonlib.view.DrawableRightEditText;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.viewmodel.wallet.WithdrawVM;

public class ActivityWithdrawBinding extends ViewDataBinding implements AfterTextChanged.Listener, OnClickListener.Listener {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots; the include_title layout inside the root is held in slot 8 and
        // becomes iTitle.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {8},
            new int[] {R.layout.include_title});
        // tv_hint and tv_can_withdraw_price are found by resource id into slots 9 and 10 rather
        // than by binding tag, which is why the constructor does not clear their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_hint, 9);
        sViewsWithIds.put(R.id.tv_can_withdraw_price, 10);
    }
    // views
    public final Button btn;
    public final TextView etCardNum;
    public final TextView etHoldMan;
    public final DrawableRightEditText etWithdrawPrice;
    public final IncludeTitleBinding iTitle;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView2;
    public final TextView tvAllWithdrwa;
    public final TextView tvCanWithdrawPrice;
    public final TextView tvHint;
    // variables
    private WithdrawVM mVm;
    // listeners
    private final TextViewBindingAdapter.AfterTextChanged mCallback159;
    private final android.view.View.OnClickListener mCallback160;
    private final android.view.View.OnClickListener mCallback161;
    // Dirty flag value
    private long mDirtyFlags = -1L;

    public ActivityWithdrawBinding(DataBindingComponent bindingComponent, View root) {
        // Six observable slots, 0 to 5, one for each case in onFieldChange.
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // Each setTag(null) clears the binding tag mapBindings used to find that view.
        this.btn = (Button) bindings[7];
        this.btn.setTag(null);
        this.etCardNum = (TextView) bindings[4];
        this.etCardNum.setTag(null);
        this.etHoldMan = (TextView) bindings[3];
        this.etHoldMan.setTag(null);
        this.etWithdrawPrice = (DrawableRightEditText) bindings[5];
        this.etWithdrawPrice.setTag(null);
        this.iTitle = (IncludeTitleBinding) bindings[8];
        setContainedBinding(this.iTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAllWithdrwa = (TextView) bindings[6];
        this.tvAllWithdrwa.setTag(null);
        this.tvCanWithdrawPrice = (TextView) bindings[10];
        this.tvHint = (TextView) bindings[9];
        setRootTag(root);
        // listeners
        mCallback159 = new AfterTextChanged(this, 1);
        mCallback160 = new OnClickListener(this, 2);
        mCallback161 = new OnClickListener(this, 3);
        // Sets the 0x80 full-refresh bit, so the first pass also installs the text watcher and the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 etHoldMan, 0x2 isbtnEnable, 0x4 etAccoutBank, 0x8 iTitle, 0x10
                // canWithdraw, 0x20 etWithdrawPrice, 0x40 model replaced, 0x80 full refresh. 0x80
                // alone passes every mask in executeBindings.
                mDirtyFlags = 0x80L;
        }
        iTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any local bit remains or the title include has its own pending work.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // 656 is the only id accepted and maps to setVm; other ids return false and store
            // nothing.
            case 656 :
                setVm((WithdrawVM) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setVm(WithdrawVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 is in every per-field mask (0xc1, 0xc2, 0xc4, 0xd0, 0xe0), so a new model
            // refreshes all data views. The listeners are tied to 0x80 and are not reinstalled.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    public WithdrawVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot number given to updateRegistration. On a whole-value change
        // (field id 0) the handler sets its bit and returns true so the base class schedules a
        // rebind; other field ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEtHoldMan((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmIsbtnEnable((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmEtAccoutBank((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeITitle((com.renvovik.commonlib.databinding.IncludeTitleBinding) object, fieldId);
            case 4 :
                return onChangeVmCanWithdraw((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeVmEtWithdrawPrice((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEtHoldMan(ObservableField<String> VmEtHoldMan, int fieldId) {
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
    private boolean onChangeVmIsbtnEnable(ObservableBoolean VmIsbtnEnable, int fieldId) {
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
    private boolean onChangeVmEtAccoutBank(ObservableField<String> VmEtAccoutBank, int fieldId) {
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
    private boolean onChangeITitle(IncludeTitleBinding ITitle, int fieldId) {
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
     * Sets 0x10, which in executeBindings refreshes only the amount field's hint.
     */
    private boolean onChangeVmCanWithdraw(ObservableField<String> VmCanWithdraw, int fieldId) {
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
     * Sets 0x20. After a user edit, the inverse listener's set call also lands here, which leads
     * to a setText on the same field.
     */
    private boolean onChangeVmEtWithdrawPrice(ObservableField<String> VmEtWithdrawPrice, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock. A change that arrives during the pass sets
        // new bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmEtHoldManGet = null;
        com.renvovik.publiclib.business.viewmodel.wallet.WithdrawVM vm = mVm;
        boolean vmIsbtnEnableGet = false;
        java.lang.String vmEtAccoutBankGet = null;
        android.databinding.ObservableField<java.lang.String> vmEtHoldMan = null;
        android.databinding.ObservableField<java.lang.String> vmEtAccoutBank = null;
        java.lang.String vmEtWithdrawPriceGet = null;
        android.databinding.ObservableBoolean vmIsbtnEnable = null;
        java.lang.String vmCanWithdrawGet = null;
        java.lang.String vmCanWithdrawAndroidStringCanWithdrawMoneVmCanWithdrawGet = null;
        android.databinding.ObservableField<java.lang.String> vmCanWithdraw = null;
        android.databinding.ObservableField<java.lang.String> vmEtWithdrawPrice = null;

        // 0xf7 is every bit except 0x8, so no model field is read when 0x8 is the only bit set.
        if ((dirtyFlags & 0xf7L) != 0) {


                // Example: a holder-name change gives dirtyFlags 0x1. 0x1 & 0xc1 is nonzero, but
                // 0x1 masked with 0xc2, 0xc4, 0xd0 or 0xe0 is 0, so only etHoldMan is rewritten.
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (vm != null) {
                            // read vm.etHoldMan
                            vmEtHoldMan = vm.etHoldMan;
                        }
                        // Moves slot 0 onto the current model's field and drops any registration
                        // on a replaced model's field. With a null model the slot is cleared and
                        // the text stays null.
                        updateRegistration(0, vmEtHoldMan);


                        if (vmEtHoldMan != null) {
                            // read vm.etHoldMan.get()
                            vmEtHoldManGet = vmEtHoldMan.get();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (vm != null) {
                            // read vm.isbtnEnable
                            vmIsbtnEnable = vm.isbtnEnable;
                        }
                        // With a null model or field the boolean stays false, so btn ends up
                        // disabled.
                        updateRegistration(1, vmIsbtnEnable);


                        if (vmIsbtnEnable != null) {
                            // read vm.isbtnEnable.get()
                            vmIsbtnEnableGet = vmIsbtnEnable.get();
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (vm != null) {
                            // read vm.etAccoutBank
                            vmEtAccoutBank = vm.etAccoutBank;
                        }
                        updateRegistration(2, vmEtAccoutBank);


                        if (vmEtAccoutBank != null) {
                            // read vm.etAccoutBank.get()
                            vmEtAccoutBankGet = vmEtAccoutBank.get();
                        }
                }
                // The hint is the can_withdraw_money string with the canWithdraw value appended
                // directly, looked up through etWithdrawPrice's resources. For example, a value of
                // 120.00 yields that string followed by 120.00 with no separator.
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (vm != null) {
                            // read vm.canWithdraw
                            vmCanWithdraw = vm.canWithdraw;
                        }
                        updateRegistration(4, vmCanWithdraw);


                        if (vmCanWithdraw != null) {
                            // read vm.canWithdraw.get()
                            vmCanWithdrawGet = vmCanWithdraw.get();
                        }


                    // read R.string.can_withdraw_money + vm.canWithdraw.get()
                    vmCanWithdrawAndroidStringCanWithdrawMoneVmCanWithdrawGet = this.etWithdrawPrice.getResources().getString(R.string.can_withdraw_money) + vmCanWithdrawGet;
                }
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (vm != null) {
                            // read vm.etWithdrawPrice
                            vmEtWithdrawPrice = vm.etWithdrawPrice;
                        }
                        // Slot 5 watches the same field the inverse listener writes, which closes
                        // the two-way loop for the amount.
                        updateRegistration(5, vmEtWithdrawPrice);


                        if (vmEtWithdrawPrice != null) {
                            // read vm.etWithdrawPrice.get()
                            vmEtWithdrawPriceGet = vmEtWithdrawPrice.get();
                        }
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.btn.setEnabled(vmIsbtnEnableGet);
        }
        // Installed only on a full refresh. The watcher and click callbacks read mVm when they
        // fire, so setVm leaves them in place.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btn.setOnClickListener(mCallback161);
            // No before-text or on-text callback is given. The library's watcher calls the inverse
            // listener from onTextChanged, before afterTextChanged, so vm.etWithdrawPrice already
            // holds the new text when mCallback159 reaches onAfterPriceTextChanged.
            TextViewBindingAdapter.setTextWatcher(this.etWithdrawPrice, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, mCallback159 , etWithdrawPriceandroidTextAttrChanged);
            this.tvAllWithdrwa.setOnClickListener(mCallback160);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // etCardNum and etHoldMan are one-way: they only display the model's strings and
            // nothing is written back.
            TextViewBindingAdapter.setText(this.etCardNum, vmEtAccoutBankGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.etHoldMan, vmEtHoldManGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.etWithdrawPrice.setHint(vmCanWithdrawAndroidStringCanWithdrawMoneVmCanWithdrawGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged, so
            // echoing a user edit back from the model does not reset the text or fire the watcher
            // again.
            TextViewBindingAdapter.setText(this.etWithdrawPrice, vmEtWithdrawPriceGet);
        }
        // The title include's pass runs after this binding's own views.
        executeBindingsOn(iTitle);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , Editable callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.renvovik.publiclib.business.viewmodel.wallet.WithdrawVM vm = mVm;



        // sourceId is not checked because only one after-text callback exists. With no model
        // attached, the edit is not reported.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onAfterPriceTextChanged(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 2 is tvAllWithdrwa and goes to onWithdrawClick; source 3 is btn and goes to
        // onCommitClick. Taps with no model attached are ignored.
        switch(sourceId) {
            case 2: {
                // vm
                com.renvovik.publiclib.business.viewmodel.wallet.WithdrawVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onWithdrawClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // vm
                com.renvovik.publiclib.business.viewmodel.wallet.WithdrawVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onCommitClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Reads the amount field's current text as a String and stores it in vm.etWithdrawPrice; it
     * does nothing if the model or that field is null. As an instance field initializer it is
     * assigned before the constructor body runs, so it exists when the first executeBindings
     * passes it to setTextWatcher.
     */
    private InverseBindingListener etWithdrawPriceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.etWithdrawPrice.get()
            //         is vm.etWithdrawPrice.set((java.lang.String) callbackArg0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(etWithdrawPrice);
            // vm
            com.renvovik.publiclib.business.viewmodel.wallet.WithdrawVM vm = mVm;
            // vm.etWithdrawPrice != null
            boolean vmEtWithdrawPriceJavaLangObjectNull = false;
            // vm.etWithdrawPrice
            android.databinding.ObservableField<java.lang.String> vmEtWithdrawPrice = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmEtWithdrawPrice = vm.etWithdrawPrice;

                vmEtWithdrawPriceJavaLangObjectNull = (vmEtWithdrawPrice) != (null);



                if (vmEtWithdrawPriceJavaLangObjectNull) {

                    vmEtWithdrawPrice.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * The default component comes from DataBindingUtil; with a parent, DataBindingUtil inflates
     * and binds in one step.
     */
    public static ActivityWithdrawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWithdrawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityWithdrawBinding)DataBindingUtil.<ActivityWithdrawBinding>inflate(inflater, com.renvovik.market.R.layout.activity_withdraw, root, attachToRoot, bindingComponent);
    }
    public static ActivityWithdrawBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and passes the view to bind, which checks its tag.
     */
    public static ActivityWithdrawBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.market.R.layout.activity_withdraw, null, false), bindingComponent);
    }
    public static ActivityWithdrawBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWithdrawBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must name this layout, otherwise a RuntimeException is thrown. The
        // constructor clears the root's tag (mboundView0 is slot 0), so a root that was already
        // bound fails here.
        if (!"layout/activity_withdraw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWithdrawBinding(bindingComponent, view);
    }
}
