/*
 * Binds the capacity appeal screen's views to a CapacityAppealVM and keeps them in sync both ways.
 * Setting the vm, or a change in one of its observables or in the included title binding, sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes a snapshot of the bits and
 * refreshes only the views those bits cover. The appeal reason text, the picker/button visibility
 * swap and the click handlers flow from the vm to the views. Edits in the description box flow
 * back into vm.applealDesc through an inverse listener. The static inflate and bind helpers build
 * an instance from the activity_capacity_appeal layout.
 */
package com.renvovik.market.databinding;

import android.view.View;

import com.renvovik.market.R;

public class ActivityCapacityAppealBinding extends android.databinding.ViewDataBinding {

    /**
     * Root slot 0 holds the include_title layout in binding slot 8; 13 is the total number of
     * slots mapBindings fills.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with no binding expression, located by resource id and placed in slots 9 to 12.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"include_title"}, new int[] {8}, new int[] {R.layout.include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_appeal_reason_info, 9);
        sViewsWithIds.put(R.id.tv_appeal_desc, 10);
        sViewsWithIds.put(R.id.tv_hint_upload_reason, 11);
        sViewsWithIds.put(R.id.isv, 12);
    }

    // views
    public final android.widget.Button btnAppeal;
    /**
     * The only two-way view: etRefundDescandroidTextAttrChanged pushes its text back into
     * vm.applealDesc.
     */
    public final android.widget.EditText etRefundDesc;
    public final com.renvovik.commonlib.databinding.IncludeTitleBinding includeTitle;
    public final com.renvovik.commonlib.view.ImageSelectView isv;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.RelativeLayout mboundView3;
    private final android.widget.RelativeLayout mboundView5;
    public final android.widget.TextView tvAppealDesc;
    public final android.widget.TextView tvAppealReason;
    public final android.widget.TextView tvAppealReasonInfo;
    public final android.widget.TextView tvHintUploadReason;
    public final com.renvovik.commonlib.view.WheelPickerView wpv;
    // variables
    private com.renvovik.market.business.viewmodel.capacity.refund.CapacityAppealVM mVm;
    /**
     * Listener instances are cached here and re-pointed at the current vm on each rebind instead
     * of being rebuilt.
     */
    private OnClickListenerImpl mVmToApplyAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmShowWpvAndroidViewViewOnClickListener;
    // listeners
    private android.databinding.InverseBindingListener etRefundDescandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.applealDesc.get()
            //         is vm.applealDesc.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etRefundDesc);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.applealDesc
            android.databinding.ObservableField<java.lang.String> vmApplealDesc = null;
            // vm
            com.renvovik.market.business.viewmodel.capacity.refund.CapacityAppealVM vm = mVm;
            // vm.applealDesc != null
            boolean vmApplealDescJavaLangObjectNull = false;
            // vm != null && vm.applealDesc != null
            boolean vmApplealDescJavaLangObjectNull_1 = false;



            // The EditText's text is written back only when both vm and vm.applealDesc are
            // non-null. Otherwise the user's edit is silently not stored anywhere.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmApplealDescJavaLangObjectNull = (vm.applealDesc) != (null);
                if (vmApplealDescJavaLangObjectNull) {


                    vmApplealDescJavaLangObjectNull_1 = true;
                }
            }
            if (vmApplealDescJavaLangObjectNull_1) {
                vmApplealDesc = vm.applealDesc;

                vmApplealDesc.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityCapacityAppealBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable slots, matching localFieldId 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnAppeal = (android.widget.Button) bindings[1];
        // Views reached through a binding expression have their tags cleared after mapping. The
        // id-mapped views in slots 9 to 12 are left as they are.
        this.btnAppeal.setTag(null);
        this.etRefundDesc = (android.widget.EditText) bindings[6];
        this.etRefundDesc.setTag(null);
        this.includeTitle = (com.renvovik.commonlib.databinding.IncludeTitleBinding) bindings[8];
        // Registers the included title binding so its own changes reach onFieldChange as
        // localFieldId 0.
        setContainedBinding(this.includeTitle);
        this.isv = (com.renvovik.commonlib.view.ImageSelectView) bindings[12];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAppealDesc = (android.widget.TextView) bindings[10];
        this.tvAppealReason = (android.widget.TextView) bindings[4];
        this.tvAppealReason.setTag(null);
        this.tvAppealReasonInfo = (android.widget.TextView) bindings[9];
        this.tvHintUploadReason = (android.widget.TextView) bindings[11];
        this.wpv = (com.renvovik.commonlib.view.WheelPickerView) bindings[7];
        this.wpv.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings a full pass, which also attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any partial bits are replaced by 0x20. Every mask
                // tested in executeBindings includes 0x20, so this forces all views to refresh.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the included title counts as pending.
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
        boolean variableSet = true;
        switch(variableId) {
            // 656 is the variable id routed to setVm. Any other id returns false so the caller
            // knows the variable does not belong to this layout.
            case 656 :
                setVm((com.renvovik.market.business.viewmodel.capacity.refund.CapacityAppealVM) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setVm(com.renvovik.market.business.viewmodel.capacity.refund.CapacityAppealVM vm) {
        this.mVm = vm;
        synchronized(this) {
            // Sets only the vm bit 0x10. Every section that reads vm tests a mask containing 0x10,
            // so all vm-derived views refresh.
            mDirtyFlags |= 0x10L;
        }
        // Uses the same id 656 that setVariable accepts.
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    public com.renvovik.market.business.viewmodel.capacity.refund.CapacityAppealVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order given to updateRegistration and setContainedBinding: 0
        // title, 1 isWpvShow, 2 applealReason, 3 applealDesc.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.renvovik.commonlib.databinding.IncludeTitleBinding) object, fieldId);
            case 1 :
                return onChangeVmIsWpvShow((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmApplealReason((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmApplealDesc((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.renvovik.commonlib.databinding.IncludeTitleBinding includeTitle, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the object dirty. Any other field id returns false and
            // triggers no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsWpvShow(android.databinding.ObservableBoolean vmIsWpvShow, int fieldId) {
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
    private boolean onChangeVmApplealReason(android.databinding.ObservableField<java.lang.String> vmApplealReason, int fieldId) {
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
    private boolean onChangeVmApplealDesc(android.databinding.ObservableField<java.lang.String> vmApplealDesc, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives while the views are
        // updating sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmApplealReasonGet = null;
        android.databinding.ObservableField<java.lang.String> vmApplealReason = null;
        int vmIsWpvShowViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean vmIsWpvShow = null;
        boolean vmIsWpvShowGet = false;
        android.databinding.ObservableField<java.lang.String> vmApplealDesc = null;
        int vmIsWpvShowViewGONEViewVISIBLE = 0;
        com.renvovik.market.business.viewmodel.capacity.refund.CapacityAppealVM vm = mVm;
        OnClickListenerImpl vmToApplyAndroidViewViewOnClickListener = null;
        java.lang.String vmApplealDescGet = null;
        OnClickListenerImpl1 vmShowWpvAndroidViewViewOnClickListener = null;

        // 0x3e covers bits 0x2 through 0x20. A change in only the title (0x1) skips all vm reads
        // and just rebinds the include at the end.
        if ((dirtyFlags & 0x3eL) != 0) {


            // 0x30 means a new vm or a full refresh, the only cases where the click listeners must
            // be re-pointed. With a null vm both listener locals stay null, so the clicks get
            // cleared.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (vm != null) {
                        // read vm::toApply
                        vmToApplyAndroidViewViewOnClickListener = (((mVmToApplyAndroidViewViewOnClickListener == null) ? (mVmToApplyAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmToApplyAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::showWpv
                        vmShowWpvAndroidViewViewOnClickListener = (((mVmShowWpvAndroidViewViewOnClickListener == null) ? (mVmShowWpvAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmShowWpvAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.isWpvShow
                        vmIsWpvShow = vm.isWpvShow;
                    }
                    // Moves the observation to the current vm's isWpvShow. If vm is null the old
                    // registration is dropped and nothing is watched.
                    updateRegistration(1, vmIsWpvShow);


                    if (vmIsWpvShow != null) {
                        // read vm.isWpvShow.get()
                        vmIsWpvShowGet = vmIsWpvShow.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    // These extra bits are set on the local copy only and are not tested anywhere
                    // below.
                    if(vmIsWpvShowGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read vm.isWpvShow.get() ? View.VISIBLE : View.GONE
                    vmIsWpvShowViewVISIBLEViewGONE = ((vmIsWpvShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.isWpvShow.get() ? View.GONE : View.VISIBLE
                    vmIsWpvShowViewGONEViewVISIBLE = ((vmIsWpvShowGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.applealReason
                        vmApplealReason = vm.applealReason;
                    }
                    // Same re-registration pattern for the reason field, slot 2. A null field
                    // leaves vmApplealReasonGet null, which is then set as the text.
                    updateRegistration(2, vmApplealReason);


                    if (vmApplealReason != null) {
                        // read vm.applealReason.get()
                        vmApplealReasonGet = vmApplealReason.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.applealDesc
                        vmApplealDesc = vm.applealDesc;
                    }
                    // Slot 3 is the field that the inverse listener also writes to. A user edit
                    // therefore fires onChangeVmApplealDesc, which leads to a setText with the
                    // same value.
                    updateRegistration(3, vmApplealDesc);


                    if (vmApplealDesc != null) {
                        // read vm.applealDesc.get()
                        vmApplealDescGet = vmApplealDesc.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            this.btnAppeal.setVisibility(vmIsWpvShowViewGONEViewVISIBLE);
            this.wpv.setVisibility(vmIsWpvShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.btnAppeal.setOnClickListener(vmToApplyAndroidViewViewOnClickListener);
            this.tvAppealReason.setOnClickListener(vmShowWpvAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etRefundDesc, vmApplealDescGet);
        }
        // The watcher is attached only on a full refresh (0x20), since the listener object never
        // changes. A vm swap alone (0x10) does not re-attach it.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRefundDesc, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRefundDescandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppealReason, vmApplealReasonGet);
        }
        // Runs the included title's pending bindings in the same pass, after this layout's views.
        executeBindingsOn(includeTitle);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renvovik.market.business.viewmodel.capacity.refund.CapacityAppealVM vm;
        public OnClickListenerImpl setValue(com.renvovik.market.business.viewmodel.capacity.refund.CapacityAppealVM vm) {
            this.vm = vm;
            // Returns null for a null vm, so the view gets no listener. That means onClick never
            // runs with a null vm.
            return this.vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            vm.toApply(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.renvovik.market.business.viewmodel.capacity.refund.CapacityAppealVM vm;
        public OnClickListenerImpl1 setValue(com.renvovik.market.business.viewmodel.capacity.refund.CapacityAppealVM vm) {
            this.vm = vm;
            return this.vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            vm.showWpv(arg0);
        }
    }
    public static ActivityCapacityAppealBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent. The four-argument overload lets the
        // caller supply a different one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCapacityAppealBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityCapacityAppealBinding>inflate(inflater, com.renvovik.trading.R.layout.activity_capacity_appeal, root, attachToRoot, bindingComponent);
    }
    public static ActivityCapacityAppealBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCapacityAppealBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the root through bind.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_capacity_appeal, null, false), bindingComponent);
    }
    public static ActivityCapacityAppealBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCapacityAppealBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must be exactly "layout/activity_capacity_appeal_0". A null or different
        // tag throws RuntimeException instead of binding the wrong layout.
        if (!"layout/activity_capacity_appeal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCapacityAppealBinding(bindingComponent, view);
    }
}
