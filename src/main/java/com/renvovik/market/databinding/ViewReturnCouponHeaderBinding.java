/*
 * Binds a header layout for a coupon-return screen to a VipReturnCouponVM, showing the view
 * model's timestart and timeend observable strings on the start and end buttons and sending clicks
 * on those buttons back to the view model. Each kind of change sets its own bit in mDirtyFlags
 * (see the flag mapping at the end): the setter, invalidateAll and the observable-change handlers
 * set bits and request a rebind, and executeBindings later consumes the bits and updates only the
 * views those bits cover. Instances come from the static inflate and bind methods, and until setVm
 * is given a view model the button texts are null and clicks do nothing.
 */
package com.renvovik.market.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;

import com.renvovik.market.R;
import com.renvovik.market.business.viewmodel.common.VipReturnCouponVM;

public class ViewReturnCouponHeaderBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the array built by mapBindings; slots 3 to 11 come from here,
     * while slots 0, 1 and 2 (root, start button, end button) are found by their layout tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_vip, 3);
        sViewsWithIds.put(R.id.tv_vip_type, 4);
        sViewsWithIds.put(R.id.tv_vip_time, 5);
        sViewsWithIds.put(R.id.ll_time_select, 6);
        sViewsWithIds.put(R.id.ll_coupon_money, 7);
        sViewsWithIds.put(R.id.rl_coupon_should_money, 8);
        sViewsWithIds.put(R.id.tv_coupon_should_money, 9);
        sViewsWithIds.put(R.id.rl_coupon_hasreturn_money, 10);
        sViewsWithIds.put(R.id.tv_coupon_hasreturn_money, 11);
    }
    // views
    public final android.widget.Button bEndTime;
    public final android.widget.Button bStartTime;
    public final android.widget.LinearLayout llCouponMoney;
    public final android.widget.LinearLayout llTimeSelect;
    public final android.widget.LinearLayout llVip;
    private final android.widget.FrameLayout mboundView0;
    public final android.widget.RelativeLayout rlCouponHasreturnMoney;
    public final android.widget.RelativeLayout rlCouponShouldMoney;
    public final com.renvovik.commonlib.view.DoubleTextView tvCouponHasreturnMoney;
    public final com.renvovik.commonlib.view.DoubleTextView tvCouponShouldMoney;
    public final android.widget.TextView tvVipTime;
    public final android.widget.TextView tvVipType;
    // variables
    private VipReturnCouponVM mVm;
    // callbacks
    private final android.view.View.OnClickListener mCallback164;
    private final android.view.View.OnClickListener mCallback165;
    // runtime
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTimeend = null;
        java.lang.String vmTimestart = null;
        com.renvovik.market.business.viewmodel.common.VipReturnCouponVM vm = mVm;

        // 0xd is timeend, vm and full-refresh; 0xe is timestart, vm and full-refresh. A timeend
        // change alone sets 0x1: 0x1 & 0xd is nonzero but 0x1 & 0xe is 0, so only the end button
        // text is refreshed and listeners are left alone.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    android.databinding.ObservableField<java.lang.String> vmTimeendField = null;

                    if (vm != null) {
                        // read vm.timeend
                        vmTimeendField = vm.timeend;
                    }
                    // Re-points slot 0 at the current view model's timeend field, or clears it
                    // when there is none, so onFieldChange case 0 fires for the right object.
                    updateRegistration(0, vmTimeendField);
                    if (vmTimeendField != null) {
                        vmTimeend = vmTimeendField.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    android.databinding.ObservableField<java.lang.String> vmTimestartField = null;

                    if (vm != null) {
                        // read vm.timestart
                        vmTimestartField = vm.timestart;
                    }
                    updateRegistration(1, vmTimestartField);
                    if (vmTimestartField != null) {
                        vmTimestart = vmTimestartField.get();
                    }
            }
        }
        // The callback objects are final, so listeners are attached only on a full refresh (bit
        // 0x8).
        if ((dirtyFlags & 0x8L) != 0) {

            this.bEndTime.setOnClickListener(mCallback165);
            this.bStartTime.setOnClickListener(mCallback164);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no view model or no field, vmTimeend stays null and the end button text is set
            // to null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.bEndTime, vmTimeend);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.bStartTime, vmTimestart);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 for the start
        // button, 2 for the end button. A click while no view model is set is dropped.
        switch(sourceId) {
            case 1: {
                com.renvovik.market.business.viewmodel.common.VipReturnCouponVM vm = mVm;
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onTimeStartClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.renvovik.market.business.viewmodel.common.VipReturnCouponVM vm = mVm;
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onTimeEndClick(callbackArg_0);
                }
                break;
            }
        }
    }
    public ViewReturnCouponHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the number of observable slots used by updateRegistration: 0 for timeend, 1 for
        // timestart, 2 for the view model.
        super(bindingComponent, root, 3);
        // 12 slots: 0 is the root FrameLayout, 1 and 2 are the start and end buttons, and 3 to 11
        // follow sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.bEndTime = (android.widget.Button) bindings[2];
        // The tag was only used by mapBindings to find this view, so it is cleared once the view
        // is held in a field.
        this.bEndTime.setTag(null);
        this.bStartTime = (android.widget.Button) bindings[1];
        this.bStartTime.setTag(null);
        this.llCouponMoney = (android.widget.LinearLayout) bindings[7];
        this.llTimeSelect = (android.widget.LinearLayout) bindings[6];
        this.llVip = (android.widget.LinearLayout) bindings[3];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlCouponHasreturnMoney = (android.widget.RelativeLayout) bindings[10];
        this.rlCouponShouldMoney = (android.widget.RelativeLayout) bindings[8];
        this.tvCouponHasreturnMoney = (com.renvovik.commonlib.view.DoubleTextView) bindings[11];
        this.tvCouponShouldMoney = (com.renvovik.commonlib.view.DoubleTextView) bindings[9];
        this.tvVipTime = (android.widget.TextView) bindings[5];
        this.tvVipType = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // listeners
        mCallback164 = new OnClickListener(this, 1);
        mCallback165 = new OnClickListener(this, 2);
        // Marks everything dirty so the first pass sets both texts and both listeners.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone causes a full pass because every mask tested in executeBindings (0xf,
                // 0xd, 0xe, 0x8) includes it.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        
            case 656 :
                setVm((com.renvovik.market.business.viewmodel.common.VipReturnCouponVM) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setVm(com.renvovik.market.business.viewmodel.common.VipReturnCouponVM Vm) {
        // Registers the new view model in slot 2 so onChangeVm hears it. Bit 0x4 is in both 0xd
        // and 0xe, so both button texts and both field registrations are redone, but the listeners
        // are not reset.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    public com.renvovik.market.business.viewmodel.common.VipReturnCouponVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration; unknown slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTimeend((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTimestart((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVm((com.renvovik.market.business.viewmodel.common.VipReturnCouponVM) object, fieldId);
        }
        return false;
    }
    /**
     * Only property id 0 marks the timeend bit and returns true to request a rebind; any other id
     * leaves the flags untouched.
     */
    private boolean onChangeVmTimeend(android.databinding.ObservableField<java.lang.String> VmTimeend, int fieldId) {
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
    private boolean onChangeVmTimestart(android.databinding.ObservableField<java.lang.String> VmTimestart, int fieldId) {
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
     * Same pattern for the view model itself: property id 0 sets 0x4, which refreshes both texts.
     */
    private boolean onChangeVm(com.renvovik.market.business.viewmodel.common.VipReturnCouponVM Vm, int fieldId) {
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

    public static ViewReturnCouponHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewReturnCouponHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The parent and attachToRoot handling is left to DataBindingUtil.inflate.
        return (ViewReturnCouponHeaderBinding)android.databinding.DataBindingUtil.<ViewReturnCouponHeaderBinding>inflate(inflater, com.renvovik.trading.R.layout.view_return_coupon_header, root, attachToRoot, bindingComponent);
    }
    public static ViewReturnCouponHeaderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewReturnCouponHeaderBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root tag is checked.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.view_return_coupon_header, null, false), bindingComponent);
    }
    public static ViewReturnCouponHeaderBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewReturnCouponHeaderBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Views not inflated from view_return_coupon_header carry another tag and are rejected
        // with a RuntimeException.
        if (!"layout/view_return_coupon_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewReturnCouponHeaderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm.timeend
        flag 1 (0x2L): vm.timestart
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
