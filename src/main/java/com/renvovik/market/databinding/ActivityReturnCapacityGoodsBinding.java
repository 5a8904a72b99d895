/*
 * Binds a return-goods screen to a CapacityReturnGoodsVM: the view model's isWpvShow, company and
 * number fields drive the visibility of the button and wheel picker, the logistics company text
 * and the tracking-number text. Setters and observable-field callbacks only set bits in
 * mDirtyFlags and request a rebind, and executeBindings later reads the snapshot of those bits and
 * touches only the views whose inputs changed. Edits typed into etLogisticSn flow back into
 * vm.number through an inverse listener. The included title layout is a child binding whose
 * invalidation, pending state and execution are chained into this one's.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.market.business.viewmodel.capacity.refund.CapacityReturnGoodsVM;

public class ActivityReturnCapacityGoodsBinding extends ViewDataBinding {
    /**
     * Layout index 1 holds an include of include_title whose binding lands in slot 6 of the
     * mapped-bindings array; the array has 9 slots in total.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
        static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"include_title"},
            new int[] {6},
            new int[] {com.renvovik.market.R.layout.include_title});
        // Views that have an id but no binding expressions are still mapped into slots 7 and 8 so
        // the public tvCompany and tvId fields can be filled.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvovik.market.R.id.tv_company, 7);
        sViewsWithIds.put(com.renvovik.market.R.id.tv_id, 8);
    }
    public final android.widget.Button btn;
    public final com.renvovik.commonlib.view.DrawableRightEditText etLogisticSn;
    public final TextView tvCompany;
    public final TextView tvId;
    public final TextView tvLogisticsCompany;
    public final com.renvovik.commonlib.view.WheelPickerView wpv;
    /**
     * The bound view model; it may be null, in which case every read in executeBindings falls back
     * to null, false or the default visibility.
     */
    private CapacityReturnGoodsVM mVm;
    // cached click listeners, rebound to the current view model
    private OnClickListenerImpl mVmTvLogisticsCompanyClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmBtnClickAndroidViewViewOnClickListener;

    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    private final IncludeTitleBinding mboundView11;
    /**
     * Inverse binding for the tracking-number field: when the user edits etLogisticSn, its current
     * text is written into vm.number. If either vm or vm.number is null the edit is dropped rather
     * than throwing, and the view keeps the typed text.
     */
    private android.databinding.InverseBindingListener etLogisticSnandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.number.get()
            //         is vm.number.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etLogisticSn);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            CapacityReturnGoodsVM vm = mVm;
            // vm.number != null
            boolean vmNumberJavaLangObjectNull = false;
            // vm.number
            android.databinding.ObservableField<java.lang.String> vmNumber = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmNumber = vm.number;

                vmNumberJavaLangObjectNull = (vmNumber) != (null);
                if (vmNumberJavaLangObjectNull) {




                    vmNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bit set of pending work: 0x1 isWpvShow changed, 0x2 company changed, 0x4 number changed, 0x8
     * a new vm was set, 0x10 full invalidation. Starting at -1 marks everything dirty until the
     * constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityReturnCapacityGoodsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 passed to the superclass is the number of observable local field ids this binding
        // tracks, matching cases 0, 1 and 2 in onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btn = (android.widget.Button) bindings[4];
        this.btn.setTag(null);
        this.etLogisticSn = (com.renvovik.commonlib.view.DrawableRightEditText) bindings[3];
        this.etLogisticSn.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The title include is registered as a contained binding so that its rebinds run as part
        // of this binding's pass.
        this.mboundView11 = (IncludeTitleBinding) bindings[6];
        setContainedBinding(this.mboundView11);
        this.tvCompany = (TextView) bindings[7];
        this.tvId = (TextView) bindings[8];
        this.tvLogisticsCompany = (TextView) bindings[2];
        this.tvLogisticsCompany.setTag(null);
        this.wpv = (com.renvovik.commonlib.view.WheelPickerView) bindings[5];
        this.wpv.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to apply every expression, including the one-time
        // text-watcher setup keyed on 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x10 is contained in every mask
                // executeBindings tests, so it alone causes all views to be refreshed.
                mDirtyFlags = 0x10L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included title also counts, so callers waiting for a settled UI
        // see both bindings.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // 656 is the variable id this layout uses for its vm variable; any other id is
            // reported as not handled by returning false.
            case 656 :
                setVm((CapacityReturnGoodsVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(CapacityReturnGoodsVM Vm) {
        // Unlike the observable fields, the vm object itself is not observed here; only replacing
        // it through this setter marks bit 0x8.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    public CapacityReturnGoodsVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsWpvShow((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmCompany((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsWpvShow(android.databinding.ObservableBoolean VmIsWpvShow, int fieldId) {
        switch (fieldId) {
            // Only a notification with field id 0 marks the bit; other field ids are ignored and
            // return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmCompany(android.databinding.ObservableField<java.lang.String> VmCompany, int fieldId) {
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
    private boolean onChangeVmNumber(android.databinding.ObservableField<java.lang.String> VmNumber, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Dirty bits are copied and cleared under the lock so that changes arriving while bindings
        // run set fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCompanyGet = null;
        int vmIsWpvShowViewGONEViewVISIBLE = 0;
        com.renvovik.market.business.viewmodel.capacity.refund.CapacityReturnGoodsVM vm = mVm;
        java.lang.String vmNumberGet = null;
        int vmIsWpvShowViewVISIBLEViewGONE = 0;
        OnClickListenerImpl vmTvLogisticsCompanyClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmBtnClickAndroidViewViewOnClickListener = null;

        android.databinding.ObservableField<java.lang.String> vmNumber = null;
        android.databinding.ObservableField<java.lang.String> vmCompany = null;
        boolean vmIsWpvShow = false;
        android.databinding.ObservableBoolean vmIsWpvShow1 = null;


        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 means isWpvShow changed, vm changed or all were invalidated. For example,
            // a change to only vm.number sets 0x4, and 0x4 & 0x19 is 0, so visibilities are left
            // alone.
            if ((dirtyFlags & 0x19L) != 0) {


                if (vm != null) {
                    // read vm.isWpvShow
                    vmIsWpvShow1 = vm.isWpvShow;
                }
                // Re-registering on every pass moves the observer to the isWpvShow field of the
                // current vm, or clears it when the field is null, so changes from a replaced view
                // model stop reaching this binding.
                updateRegistration(0, vmIsWpvShow1);


                if (vmIsWpvShow1 != null) {
                    vmIsWpvShow = vmIsWpvShow1.get();
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (vmIsWpvShow) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                // read vm.isWpvShow ? View.GONE : View.VISIBLE
                vmIsWpvShowViewGONEViewVISIBLE = ((vmIsWpvShow) ? (View.GONE) : (View.VISIBLE));
                // read vm.isWpvShow ? View.VISIBLE : View.GONE
                vmIsWpvShowViewVISIBLEViewGONE = ((vmIsWpvShow) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Click listeners depend only on which vm is bound, so they are rebuilt only for a new vm
        // (0x8) or full invalidation (0x10).
        if ((dirtyFlags & 0x18L) != 0) {



                // The cached listener objects are reused and just pointed at the new vm; with a
                // null vm the locals stay null and the views get no click listener.
                if (vm != null) {
                    // read (vm)::tvLogisticsCompanyClick
                    vmTvLogisticsCompanyClickAndroidViewViewOnClickListener = (((mVmTvLogisticsCompanyClickAndroidViewViewOnClickListener == null) ? (mVmTvLogisticsCompanyClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmTvLogisticsCompanyClickAndroidViewViewOnClickListener).setValue(vm));
                    // read (vm)::btnClick
                    vmBtnClickAndroidViewViewOnClickListener = (((mVmBtnClickAndroidViewViewOnClickListener == null) ? (mVmBtnClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmBtnClickAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {


                if (vm != null) {
                    // read vm.company
                    vmCompany = vm.company;
                }
                updateRegistration(1, vmCompany);


                if (vmCompany != null) {
                    // read vm.company.get()
                    vmCompanyGet = vmCompany.get();
                }
        }
        // For example, the user typing sets vm.number through the inverse listener, the field
        // notifies with id 2, bit 0x4 is set, 0x4 & 0x1c is non-zero, and the new value is pushed
        // back into etLogisticSn.
        if ((dirtyFlags & 0x1cL) != 0) {


                if (vm != null) {
                    // read vm.number
                    vmNumber = vm.number;
                }
                updateRegistration(2, vmNumber);


                if (vmNumber != null) {
                    // read vm.number.get()
                    vmNumberGet = vmNumber.get();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.btn.setOnClickListener(vmBtnClickAndroidViewViewOnClickListener);
            this.tvLogisticsCompany.setOnClickListener(vmTvLogisticsCompanyClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The button and the wheel picker are shown in opposite states: when isWpvShow is true
            // the picker is VISIBLE and the button GONE, and vice versa.
            this.btn.setVisibility(vmIsWpvShowViewGONEViewVISIBLE);
            this.wpv.setVisibility(vmIsWpvShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etLogisticSn, vmNumberGet);
        }
        // The text watcher is attached only on full invalidation, since the inverse listener reads
        // mVm at callback time and does not need rebinding when vm changes.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLogisticSn, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLogisticSnandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLogisticsCompany, vmCompanyGet);
        }
        // Runs the included title's pending bindings after this layout's own views are updated.
        executeBindingsOn(mboundView11);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CapacityReturnGoodsVM value;
        public OnClickListenerImpl setValue(CapacityReturnGoodsVM value) {
            this.value = value;
            // Returning null for a null view model lets the caller pass the result straight to
            // setOnClickListener and clear the listener.
            return value == null ? null : this; }
        @Override
        public void onClick(android.view.View arg0) { 
        	 // Forwards the click to whichever vm was last given to setValue; it is only installed
        	 // on a view while that vm is non-null.
        	 this.value.tvLogisticsCompanyClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private CapacityReturnGoodsVM value;
        public OnClickListenerImpl1 setValue(CapacityReturnGoodsVM value) {
            this.value = value;
            return value == null ? null : this; }
        @Override
        public void onClick(android.view.View arg0) { 
        	 this.value.btnClick(arg0);
        }
    }
    public static ActivityReturnCapacityGoodsBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReturnCapacityGoodsBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityReturnCapacityGoodsBinding>inflate(inflater, com.renvovik.trading.R.layout.activity_return_capacity_goods, root, attachToRoot, bindingComponent);
    }
    public static ActivityReturnCapacityGoodsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReturnCapacityGoodsBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_return_capacity_goods, null, false), bindingComponent);
    }
    public static ActivityReturnCapacityGoodsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReturnCapacityGoodsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; a view inflated from any other layout is
        // rejected with a RuntimeException instead of being mis-cast.
        if (!"layout/activity_return_capacity_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReturnCapacityGoodsBinding(bindingComponent, view);
    }
}
