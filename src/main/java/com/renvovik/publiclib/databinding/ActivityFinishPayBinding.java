/*
 * Binds the finish-pay screen, a title include plus one button, to a FinishPayVM; the only value
 * pushed to the views is the button's click listener, which forwards clicks to onOrderListClick.
 * setVm registers the view model in observer slot 0 and sets bit 0x1, a field-0 change
 * notification sets that same bit, and invalidateAll sets 0x2. executeBindings snapshots and
 * clears these bits, rewires the listener when either bit is set, and always runs the nested title
 * binding.
 */
package com.renvovik.publiclib.databinding;

import android.view.View;

public class ActivityFinishPayBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: the root at 0, the button at 1 and the title include at 2, placed
        // under the root.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"include_title"},
            new int[] {2},
            new int[] {com.renvovik.publiclib.R.layout.include_title});
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView01;
    /**
     * Despite its name, this holds the title binding from slot 2; the root layout is mboundView01.
     */
    private final com.renvovik.commonlib.databinding.IncludeTitleBinding mboundView0;
    private final android.widget.Button mboundView1;
    // variables
    private com.renvovik.publiclib.business.viewmodel.pay.FinishPayVM mVm;
    // listeners
    private OnClickListenerImpl mVmOnOrderListClickAndroidViewViewOnClickListener;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFinishPayBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot is reserved, used for the view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView0 = (com.renvovik.commonlib.databinding.IncludeTitleBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with bit 0x2, which the 0x3 mask in executeBindings
        // matches, so the first pass wires the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The title binding is invalidated with this one so both refresh in the same pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 656: vm
            if (656 == variableId) {
                setVm((com.renvovik.publiclib.business.viewmodel.pay.FinishPayVM) variable);
            }
            else {
                // Any variable id other than 656 returns false, since this layout declares no
                // other variable.
                variableSet = false;
            }
            return variableSet;
    }

    public void setVm(com.renvovik.publiclib.business.viewmodel.pay.FinishPayVM Vm) {
        // Registering before storing moves the slot-0 observer from the old view model to the new
        // one, or removes it for null, so only the current view model's notifications mark this
        // binding dirty.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    public com.renvovik.publiclib.business.viewmodel.pay.FinishPayVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.renvovik.publiclib.business.viewmodel.pay.FinishPayVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.renvovik.publiclib.business.viewmodel.pay.FinishPayVM Vm, int fieldId) {
        switch (fieldId) {
            // Only field 0 (the whole object) is handled; other field ids return false because no
            // single property of the view model is bound.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock so a change arriving mid-pass sets a bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvovik.publiclib.business.viewmodel.pay.FinishPayVM vm = mVm;
        android.view.View.OnClickListener vmOnOrderListClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the listener stays null, so the button's click handler is
                // cleared.
                if (vm != null) {
                    // read vm.onOrderListClick(((View) view))
                    vmOnOrderListClickAndroidViewViewOnClickListener = (((mVmOnOrderListClickAndroidViewViewOnClickListener == null) ? (mVmOnOrderListClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnOrderListClickAndroidViewViewOnClickListener        ).setValue(vm));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Unlike a clickable-aware adapter, this only replaces the listener and leaves the
            // button's clickability as it is.
            this.mboundView1.setOnClickListener(vmOnOrderListClickAndroidViewViewOnClickListener);
        }
        // The title binding runs on every pass, whatever bits were set.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renvovik.publiclib.business.viewmodel.pay.FinishPayVM value;
        public OnClickListenerImpl setValue(com.renvovik.publiclib.business.viewmodel.pay.FinishPayVM value) {
            // Re-points the shared stub and returns null for a null view model, so no listener is
            // installed then.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onOrderListClick(arg0); 
        }
    }
    public static ActivityFinishPayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFinishPayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil using the market module's layout id.
        return android.databinding.DataBindingUtil.<ActivityFinishPayBinding>inflate(inflater, com.renvovik.market.R.layout.activity_finish_pay, root, attachToRoot, bindingComponent);
    }
    public static ActivityFinishPayBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFinishPayBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached and binds directly, so the tag check in bind applies.
        return bind(inflater.inflate(com.renvovik.market.R.layout.activity_finish_pay, null, false), bindingComponent);
    }
    public static ActivityFinishPayBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFinishPayBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the found tag when the view wasn't inflated from this
        // layout.
        if (!"layout/activity_finish_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFinishPayBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
