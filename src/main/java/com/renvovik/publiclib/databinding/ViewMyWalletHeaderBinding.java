/*
 * Binds the view_my_wallet_header layout to a MyWalletVM: the money TextView and the two buttons
 * show the view model's walletbalance, timestart and timeend observable strings, and clicks on the
 * two buttons go to the view model. mDirtyFlags holds the shared state: bits 0 to 2 mark a changed
 * observable, bit 3 marks a new view model and bit 4 marks a full invalidate. setVm, the
 * observable callbacks and invalidateAll set bits and request a rebind. executeBindings then takes
 * and clears the bits, moves the listener registrations to the fields it reads and updates only
 * the views whose bits are set.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.publiclib.business.viewmodel.wallet.MyWalletVM;

public class ViewMyWalletHeaderBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.Button bEndTime;
    public final android.widget.Button bStartTime;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvMoney;
    // variables
    private MyWalletVM mVm;
    // listeners
    private final android.view.View.OnClickListener mCallback122;
    private final android.view.View.OnClickListener mCallback123;

    private long mDirtyFlags = -1L;
    public ViewMyWalletHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the number of observable slots; it matches localFieldId 0 to 2 in onFieldChange and
        // in the updateRegistration calls.
        super(bindingComponent, root, 3);
        // Four slots hold the root, tvMoney, bStartTime and bEndTime; sViewsWithIds is null
        // because none of these views is looked up by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.bEndTime = (android.widget.Button) bindings[3];
        // Each bound view's plain tag is cleared once the mapping has used it.
        this.bEndTime.setTag(null);
        this.bStartTime = (android.widget.Button) bindings[2];
        this.bStartTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMoney = (android.widget.TextView) bindings[1];
        this.tvMoney.setTag(null);
        setRootTag(root);
        // listeners
        mCallback122 = new OnClickListener(this, 1);
        mCallback123 = new OnClickListener(this, 2);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, and every mask in executeBindings (0x19, 0x1a, 0x1c, 0x10)
                // includes it, so an invalidate refreshes all three texts and reinstalls both
                // click listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // 656 is the id of the vm variable, the same id that setVm passes to
            // notifyPropertyChanged; any other id returns false.
            case 656 :
                setVm((MyWalletVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(MyWalletVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is included in all three text masks, so a new vm re-reads every field and
            // moves each registration to the new vm's observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(656);
        // The rebind is only scheduled here; the views change later, when executeBindings runs.
        super.requestRebind();
    }
    public MyWalletVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is timeend, 1 is timestart and 2
        // is walletbalance. A true return tells the library to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTimeend((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTimestart((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmWalletbalance((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTimeend(android.databinding.ObservableField<java.lang.String> VmTimeend, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the id an ObservableField reports when its value is set, marks
            // timeend dirty; any other id returns false and causes no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmTimestart(android.databinding.ObservableField<java.lang.String> VmTimestart, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets the timestart bit, which only the 0x1a mask tests, so only
                        // bStartTime is refreshed.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmWalletbalance(android.databinding.ObservableField<java.lang.String> VmWalletbalance, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets the walletbalance bit, which only the 0x1c mask tests, so only
                        // tvMoney is refreshed.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The vm is read once, so a concurrent setVm cannot switch view models halfway through
        // this pass.
        com.renvovik.publiclib.business.viewmodel.wallet.MyWalletVM vm = mVm;
        android.databinding.ObservableField<java.lang.String> vmTimestart = null;
        android.databinding.ObservableField<java.lang.String> vmWalletbalance = null;
        android.databinding.ObservableField<java.lang.String> vmTimeend = null;
        java.lang.String vmWalletbalanceToString = null;
        java.lang.String vmTimeendToString = null;
        java.lang.String vmTimestartToString = null;

        // 0x1f covers all five flags; if none of them is set, no field is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and 0x1 together. For example, after timeend.set only bit 0x1 is
            // set, so this block runs while the timestart and walletbalance blocks are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.timeend
                        vmTimeend = vm.timeend;
                    }
                    // Slot 0 now watches the current vm's timeend; when the vm or the field is
                    // null, passing null drops the old listener.
                    updateRegistration(0, vmTimeend);


                    // A null field leaves the text null, which clears the button's text.
                    if (vmTimeend != null) {
                        // read vm.timeend.get()
                        vmTimeendToString = vmTimeend.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (vm != null) {
                        // read vm.timestart
                        vmTimestart = vm.timestart;
                    }
                    // Same registration step for slot 1, so timestart changes come back as
                    // localFieldId 1.
                    updateRegistration(1, vmTimestart);


                    if (vmTimestart != null) {
                        // read vm.timestart.get()
                        vmTimestartToString = vmTimestart.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (vm != null) {
                        // read vm.walletbalance
                        vmWalletbalance = vm.walletbalance;
                    }
                    // Slot 2 follows walletbalance in the same way.
                    updateRegistration(2, vmWalletbalance);


                    if (vmWalletbalance != null) {
                        // read vm.walletbalance.get()
                        vmWalletbalanceToString = vmWalletbalance.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // The views are written only after all reads are done, and outside the lock.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.bEndTime, vmTimeendToString);
        }
        // Only invalidate sets 0x10, so setVm does not reattach the listeners; they do not need
        // it, because each click reads mVm when it happens.
        if ((dirtyFlags & 0x10L) != 0) {

            this.bEndTime.setOnClickListener(mCallback123);
            this.bStartTime.setOnClickListener(mCallback122);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.bStartTime, vmTimestartToString);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, vmWalletbalanceToString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.renvovik.publiclib.business.viewmodel.wallet.MyWalletVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                // A click while no vm is set is ignored.
                if (vmJavaLangObjectNull) {



                    vm.onTimeStartClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.renvovik.publiclib.business.viewmodel.wallet.MyWalletVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Same null guard for the end-time button, which has source id 2.
                    vm.onTimeEndClick(callbackArg_0);
                }
                break;
            }
        }
    }
    public static ViewMyWalletHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewMyWalletHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent component) {
        // The cast holds because DataBindingUtil returns the binding class registered for this
        // layout.
        return (ViewMyWalletHeaderBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.renvovik.market.R.layout.view_my_wallet_header, root, attachToRoot, component);
    }
    public static ViewMyWalletHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewMyWalletHeaderBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent component) {
        return bind(inflater.inflate(com.renvovik.market.R.layout.view_my_wallet_header, null, false), component);
    }
    public static ViewMyWalletHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewMyWalletHeaderBinding bind(View view, android.databinding.DataBindingComponent component) {
        // A view that does not carry this layout's root tag, or a view that was already bound,
        // whose tag has been cleared, is refused with a RuntimeException.
        if (!"layout/view_my_wallet_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewMyWalletHeaderBinding(component, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm.timeend
        flag 1 (0x2L): vm.timestart
        flag 2 (0x4L): vm.walletbalance
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
