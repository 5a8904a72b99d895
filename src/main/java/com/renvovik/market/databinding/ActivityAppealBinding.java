/*
 * Binds the views of the activity_appeal layout to an AppealVM: a nested title binding, a reason
 * TextView, a description EditText kept in two-way sync with the VM, and an apply button and
 * WheelPickerView whose visibilities always flip opposite each other. Static tables tell
 * mapBindings where each view lands in a 13-slot array, and the constructor caches those views and
 * then calls invalidateAll. Observable changes arrive at onFieldChange, which sets bits in
 * mDirtyFlags so that executeBindings later refreshes only the views fed by those bits. Text typed
 * into the EditText flows back into the VM through an inverse listener, and the two listener
 * classes forward clicks to the VM.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ActivityAppealBinding extends ViewDataBinding  {

    /**
     * Says that slot 0 (the root) holds an included include_title layout whose binding lives in
     * slot 8 of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 13 must match the slot count passed to mapBindings in the constructor, or
        // included layouts and id lookups would point past the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {8},
            new int[] {com.renvovik.market.R.layout.include_title});
        // Maps the view ids that carry no binding expression to their array slots 9 to 12, so
        // mapBindings can find them by id rather than by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renvovik.market.R.id.tv_appeal_reason_info, 9);
        sViewsWithIds.put(com.renvovik.market.R.id.tv_appeal_desc, 10);
        sViewsWithIds.put(com.renvovik.market.R.id.tv_hint_upload_reason, 11);
        sViewsWithIds.put(com.renvovik.market.R.id.isv, 12);
    }
    // views
    public final android.widget.Button btnAppeal;
    public final android.widget.EditText etRefundDesc;
    public final com.renvovik.commonlib.databinding.IncludeTitleBinding includeTitle;
    public final com.renvovik.commonlib.view.ImageSelectView isv;
    /**
     * The mboundView fields are tagged containers in the layout; they are kept only so that the
     * constructor can clear their binding tags.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.RelativeLayout mboundView3;
    private final android.widget.RelativeLayout mboundView5;
    public final TextView tvAppealDesc;
    public final TextView tvAppealReason;
    public final TextView tvAppealReasonInfo;
    public final TextView tvHintUploadReason;
    public final com.renvovik.commonlib.view.WheelPickerView wpv;
    // variables
    private com.renvovik.market.business.viewmodel.parts.refund.AppealVM mVm;
    // listeners
    private OnClickListenerImpl mVmToApplyAndroidViewViewOnClickListener;
    /**
     * Each listener object is created once in executeBindings and then reused, with only its
     * AppealVM reference swapped on later passes.
     */
    private OnClickListenerImpl1 mVmShowWpvAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etRefundDescandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Reads the EditText's current text and writes it into vm.applealDesc, so user edits reach
        // the VM; if the VM or its field is null the text is dropped silently.
        @Override
        public void onChange() {
            // Inverse of vm.applealDesc.get()
            //         is vm.applealDesc.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etRefundDesc);
            // localize variables for thread safety
            // vm.applealDesc != null
            boolean vmApplealDescJavaLangObjectNull = false;
            // vm
            com.renvovik.market.business.viewmodel.parts.refund.AppealVM vm = mVm;
            // vm.applealDesc != null
            vmApplealDescJavaLangObjectNull = (vm) != (null);
            // vm.applealDesc
            android.databinding.ObservableField<java.lang.String> vmApplealDesc = null;
            if (vmApplealDescJavaLangObjectNull) {
                vmApplealDesc = vm.applealDesc;

                // The same boolean is reused to test the field itself, because a non-null VM may
                // still hold a null applealDesc.
                vmApplealDescJavaLangObjectNull = (vmApplealDesc) != (null);
                if (vmApplealDescJavaLangObjectNull) {
                    vmApplealDesc.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces this with
     * 0x20 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityAppealBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 is the number of observable slots used by updateRegistration and onFieldChange,
        // ids 0 to 4: title, VM, isWpvShow, applealReason, applealDesc.
        super(bindingComponent, root, 5);
        // mapBindings walks the inflated tree once and fills the array by tag or by sViewsWithIds;
        // the slot indexes below must match those tables.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnAppeal = (android.widget.Button) bindings[1];
        // Clearing the tag after mapping frees it for other use; views found through sViewsWithIds
        // (slots 9 to 12) are never given such a tag, so they skip this step.
        this.btnAppeal.setTag(null);
        this.etRefundDesc = (android.widget.EditText) bindings[6];
        this.etRefundDesc.setTag(null);
        this.includeTitle = (com.renvovik.commonlib.databinding.IncludeTitleBinding) bindings[8];
        // Registers the included title binding as a child so that its changes and pending state
        // are tracked with this one.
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
        // Forces a full first pass: bit 0x20 lies inside every mask tested in executeBindings, and
        // it is the only bit that installs the EditText text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is fine here, since 0x20 already triggers every
                // update branch.
                mDirtyFlags = 0x20L;
        }
        // The included title binding keeps its own flags, so it has to be invalidated separately.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work held by the included title, since its flags are not part of
        // mDirtyFlags.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 656 is accepted; any other id returns false and the value is ignored.
        if (656 == variableId) {
            setVm((com.renvovik.market.business.viewmodel.parts.refund.AppealVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(com.renvovik.market.business.viewmodel.parts.refund.AppealVM Vm) {
        // Re-registers slot 1 so that whole-object changes of the new VM set bit 0x2; passing null
        // drops the old listener.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 lies in all four VM masks (0x22, 0x26, 0x2a, 0x32), so a new VM refreshes
            // every VM-driven view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    public com.renvovik.market.business.viewmodel.parts.refund.AppealVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each case below sets the one dirty
        // bit for that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.renvovik.commonlib.databinding.IncludeTitleBinding) object, fieldId);
            case 1 :
                return onChangeVm((com.renvovik.market.business.viewmodel.parts.refund.AppealVM) object, fieldId);
            case 2 :
                return onChangeVmIsWpvShow((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmApplealReason((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmApplealDesc((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.renvovik.commonlib.databinding.IncludeTitleBinding IncludeTitle, int fieldId) {
        // Only fieldId 0 counts as a change here; any other id returns false, so no rebind is
        // requested.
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
    private boolean onChangeVm(com.renvovik.market.business.viewmodel.parts.refund.AppealVM Vm, int fieldId) {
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
     * Sets 0x4, which only the 0x26 mask tests, so a flip of isWpvShow redraws the visibilities of
     * the button and the picker alone.
     */
    private boolean onChangeVmIsWpvShow(android.databinding.ObservableBoolean VmIsWpvShow, int fieldId) {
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
    private boolean onChangeVmApplealReason(android.databinding.ObservableField<java.lang.String> VmApplealReason, int fieldId) {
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
    private boolean onChangeVmApplealDesc(android.databinding.ObservableField<java.lang.String> VmApplealDesc, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives while binding
            // runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmApplealReasonGet = null;
        int vmIsWpvShowViewVISIBLEViewGONE = 0;
        java.lang.String vmApplealDescGet = null;
        android.databinding.ObservableField<java.lang.String> vmApplealReason = null;
        android.databinding.ObservableBoolean vmIsWpvShow = null;
        android.databinding.ObservableField<java.lang.String> vmApplealDesc = null;
        com.renvovik.market.business.viewmodel.parts.refund.AppealVM vm = mVm;
        int vmIsWpvShowViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener vmShowWpvAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmToApplyAndroidViewViewOnClickListener = null;
        int vmIsWpvShowViewGONEViewVISIBLEVmIsWpvShowInt2 = 0;
        boolean vmIsWpvShowGet = false;

        // Mask 0x26 is full invalidate, new VM or a change to isWpvShow; for example a lone
        // isWpvShow change gives flags 0x4, which passes here but fails the 0x22, 0x2a and 0x32
        // masks.
        if ((dirtyFlags & 0x26L) != 0) {

                if (vm != null) {
                    // read vm.isWpvShow
                    vmIsWpvShow = vm.isWpvShow;
                }
                // Runs even when the VM is null, so that the listener on the old ObservableBoolean
                // is swapped out or removed.
                updateRegistration(2, vmIsWpvShow);

                if (vmIsWpvShow != null) {
                    // read vm.isWpvShow.get()
                    vmIsWpvShowGet = vmIsWpvShow.get();
                }
                // These extra bits are set only in the local copy and do not change the
                // visibilities computed below.
                if ((dirtyFlags & 0x26L) != 0) {
                    if (vmIsWpvShowGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }

                // e.g. vm.isWpvShow.get() ? VISIBLE : GONE
                vmIsWpvShowViewGONEViewVISIBLEVmIsWpvShowInt2 = ((vmIsWpvShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // e.g. vm.isWpvShow.get() ? GONE : VISIBLE
                vmIsWpvShowViewGONEViewVISIBLE = ((vmIsWpvShowGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Listeners depend only on the VM object (0x2) or a full invalidate (0x20), not on its
        // observable fields.
        if ((dirtyFlags & 0x22L) != 0) {



                // When the VM is null both listener locals stay null, and the setOnClickListener
                // calls below then clear the clicks. The reused objects have their VM swapped
                // rather than being rebuilt.
                if (vm != null) {
                    // read vm::toApply
                    vmToApplyAndroidViewViewOnClickListener = (((mVmToApplyAndroidViewViewOnClickListener == null) ? (mVmToApplyAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmToApplyAndroidViewViewOnClickListener).setVm(vm));
                    // read vm::showWpv
                    vmShowWpvAndroidViewViewOnClickListener = (((mVmShowWpvAndroidViewViewOnClickListener == null) ? (mVmShowWpvAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmShowWpvAndroidViewViewOnClickListener).setVm(vm));
                }
        }
        // Mask 0x2a is full invalidate, new VM or a change to applealReason (0x8).
        if ((dirtyFlags & 0x2aL) != 0) {



                if (vm != null) {
                    // read vm.applealReason
                    vmApplealReason = vm.applealReason;
                }
                // Slot 3 is re-pointed to the current applealReason field, so edits to it set bit
                // 0x8.
                updateRegistration(3, vmApplealReason);


                if (vmApplealReason != null) {
                    // read vm.applealReason.get()
                    vmApplealReasonGet = vmApplealReason.get();
                }
        }
        // Mask 0x32 is full invalidate, new VM or a change to applealDesc (0x10); a change made by
        // the inverse listener also lands here and writes the text back into the EditText.
        if ((dirtyFlags & 0x32L) != 0) {



                if (vm != null) {
                    // read vm.applealDesc
                    vmApplealDesc = vm.applealDesc;
                }
                // Slot 4 is re-pointed to the current applealDesc field, so later sets on it reach
                // onChangeVmApplealDesc.
                updateRegistration(4, vmApplealDesc);


                if (vmApplealDesc != null) {
                    // read vm.applealDesc.get()
                    vmApplealDescGet = vmApplealDesc.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etRefundDesc, vmApplealDescGet);
        }
        // The watcher is attached only on a full invalidate; its last argument is the inverse
        // listener that pushes typed text into the VM.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRefundDesc, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRefundDescandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // The two visibilities are opposites: with isWpvShow true the button is GONE and the
            // picker VISIBLE. A null VM reads as false, which shows the button and hides the
            // picker.
            this.btnAppeal.setVisibility(vmIsWpvShowViewGONEViewVISIBLE);
            this.wpv.setVisibility(vmIsWpvShowViewGONEViewVISIBLEVmIsWpvShowInt2);
        }
        // The button runs the VM's toApply and the reason TextView runs showWpv.
        if ((dirtyFlags & 0x22L) != 0) {

            this.btnAppeal.setOnClickListener(vmToApplyAndroidViewViewOnClickListener);
            this.tvAppealReason.setOnClickListener(vmShowWpvAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppealReason, vmApplealReasonGet);
        }
        // Runs any pending bindings of the included title after this layout's own views are
        // updated.
        executeBindingsOn(includeTitle);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the VM that receives clicks; it is set through setVm before the listener is
         * attached to a view.
         */
        private com.renvovik.market.business.viewmodel.parts.refund.AppealVM vm;
        public OnClickListenerImpl setVm(com.renvovik.market.business.viewmodel.parts.refund.AppealVM vm) {
            this.vm = vm;
            // Returns null for a null VM so that the caller attaches no listener, which keeps
            // onClick from dereferencing a null VM.
            return this.vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.vm.toApply(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.renvovik.market.business.viewmodel.parts.refund.AppealVM vm;
        public OnClickListenerImpl1 setVm(com.renvovik.market.business.viewmodel.parts.refund.AppealVM vm) {
            this.vm = vm;
            // Same rule as OnClickListenerImpl: a null VM yields a null listener rather than one
            // that would fail on click.
            return this.vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.vm.showWpv(arg0); 
        }
    }
    public static ActivityAppealBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument overload inflates the layout
        // and builds the binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAppealBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAppealBinding)DataBindingUtil.<ActivityAppealBinding>inflate(inflater, com.renvovik.trading.R.layout.activity_appeal, root, attachToRoot, bindingComponent);
    }
    public static ActivityAppealBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAppealBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then passes the root through bind,
        // which checks its tag.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_appeal, null, false), bindingComponent);
    }
    public static ActivityAppealBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAppealBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal the layout marker; any other view, including one with a null
        // tag, throws instead of being bound with mismatched slots.
        if (!"layout/activity_appeal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAppealBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.isWpvShow
        flag 3 (0x8L): vm.applealReason
        flag 4 (0x10L): vm.applealDesc
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.isWpvShow.get() is false
        flag 7 (0x80L): vm.isWpvShow.get() is true
        flag 8 (0x100L): vm.isWpvShow.get() is false
        flag 9 (0x200L): vm.isWpvShow.get() is true
    flag mapping end*/
}
