/*
 * Binds the activity_manage_addresslist layout to a ManageAddresslistVM. A factory inflates the
 * layout or checks an existing root's tag, and the constructor pulls the button, list, no-data
 * container, no-data image and included title binding out of the view tree. setVm records the
 * model, marks bit 0x2 and requests a rebind. executeBindings snapshots and clears the flags, then
 * points the button's click at the model's onClickbtn through a cached OnClickListenerImpl. The
 * included title is kept in step: it is invalidated, checked for pending work and rebound along
 * with this binding.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.commonlib.databinding.IncludeTitleBinding;

public class ActivityManageAddresslistBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are six slots: 0 is the root, 1 the button, 2 the included title (placed under
        // slot 0 as include_title), 3 the list, 4 the no-data container and 5 the no-data image.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"include_title"},
            new int[] {2}, new int[] {com.renvovik.publiclib.R.layout.include_title});
        // The list and both no-data views have no bound expressions, so they are located by id
        // into slots 3 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renvovik.trading.R.id.crv, 3);
        sViewsWithIds.put(com.renvovik.publiclib.R.id.rl_no_data, 4);
        sViewsWithIds.put(com.renvovik.publiclib.R.id.tv_no_data, 5);
    }

    /**
     * Bit 0x1 is includeTitle, 0x2 vm and 0x4 invalidate-all. The initial value of all ones is
     * replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public final android.widget.Button btn;

    public final com.chad.library.adapter.base.CustomerRecyclerView crv;

    public final IncludeTitleBinding includeTitle;

    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.RelativeLayout rlNoData;

    public final android.widget.ImageView tvNoData;

    private com.renvovik.publiclib.business.viewmodel.address.ManageAddresslistVM mVm;
    /**
     * A single listener instance is kept for the binding's lifetime and retargeted on each rebind.
     */
    private com.renvovik.publiclib.databinding.ActivityManageAddresslistBinding.OnClickListenerImpl mVmOnClickbtnAndroidViewViewOnClickListener;

    public ActivityManageAddresslistBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves one observed slot; onFieldChange routes local field id 0 to the included title.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btn = (android.widget.Button) bindings[1];
        this.btn.setTag(null);
        this.crv = (com.chad.library.adapter.base.CustomerRecyclerView) bindings[3];
        this.includeTitle = (IncludeTitleBinding) bindings[2];
        // Makes the included title a child, so executeBindingsOn and the pending checks reach it.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlNoData = (android.widget.RelativeLayout) bindings[4];
        this.tvNoData = (android.widget.ImageView) bindings[5];
        // Attaches this binding to the root view, then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than OR-s, because a full invalidation makes every other bit
                // redundant.
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock; only when they are zero is the included title
        // consulted.
        synchronized(this) {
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
            // Only id 656 is handled, and it routes to setVm. Other ids return false, and a value
            // of another type throws ClassCastException on the cast.
            if (656 == variableId) {
                setVm((com.renvovik.publiclib.business.viewmodel.address.ManageAddresslistVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setVm(com.renvovik.publiclib.business.viewmodel.address.ManageAddresslistVM Vm) {
        // Accepts null. In that case the next bind installs no click listener on the button.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    public com.renvovik.publiclib.business.viewmodel.address.ManageAddresslistVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the included title; other local field ids are not observed and return
                // false.
                return onChangeIncludeTitle((IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(IncludeTitleBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Marks the title bit so hasPendingBindings reports work until the next
                        // executeBindings clears it.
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
        synchronized(this) {
            // The flags are read and reset together under the lock, so changes made during binding
            // set bits again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvovik.publiclib.databinding.ActivityManageAddresslistBinding.OnClickListenerImpl vmOnClickbtnAndroidViewViewOnClickListener = null;
        com.renvovik.publiclib.business.viewmodel.address.ManageAddresslistVM vm = mVm;

        // 0x6 is vm (0x2) or invalidate-all (0x4). For example, after setVm the flags are 0x2, 0x2
        // & 0x6 = 0x2, and the button is rewired; a title-only change of 0x1 gives 0 and skips it.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null model leaves the listener null, which clears any click handling on the
                // button.
                if (vm != null) {
                    // read vm::onClickbtn
                    vmOnClickbtnAndroidViewViewOnClickListener = (((mVmOnClickbtnAndroidViewViewOnClickListener == null) ? (mVmOnClickbtnAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickbtnAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btn.setOnClickListener(vmOnClickbtnAndroidViewViewOnClickListener);
        }
        // The included title is rebound last, on every pass.
        executeBindingsOn(includeTitle);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renvovik.publiclib.business.viewmodel.address.ManageAddresslistVM value;
        /**
         * Stores the model and returns this for chaining, or null when the model is null, so the
         * button gets no listener.
         */
        public OnClickListenerImpl setValue(com.renvovik.publiclib.business.viewmodel.address.ManageAddresslistVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates the click, with its view, to the stored model's onClickbtn.
            this.value.onClickbtn(arg0); 
        }
    }

    public static ActivityManageAddresslistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument overload does the work.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityManageAddresslistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding for it.
        return android.databinding.DataBindingUtil.<ActivityManageAddresslistBinding>inflate(inflater, com.renvovik.market.R.layout.activity_manage_addresslist, root, attachToRoot, bindingComponent);
    }
    public static ActivityManageAddresslistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityManageAddresslistBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent, then validates the tag and constructs the binding
        // through bind.
        return bind(inflater.inflate(com.renvovik.market.R.layout.activity_manage_addresslist, null, false), bindingComponent);
    }
    public static ActivityManageAddresslistBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityManageAddresslistBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The layout tag on the root must match exactly; a missing or different tag throws before
        // any cast runs.
        if (!"layout/activity_manage_addresslist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityManageAddresslistBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
