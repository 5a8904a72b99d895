/*
 * Binds the activity_my_business_circle_select layout to a SelectMyBusinessCircleVM and drives one
 * button from two observable fields of the model. isBtnEnable sets whether the button is enabled,
 * and isAddNewFriendBtnVisibilty sets its visibility. Those fields are watched as local fields 1
 * and 2, next to the included title at 0. Each change sets its own dirty bit, so executeBindings
 * reads and applies only that value. Each pass that reads a field also registers it again from the
 * current model, so a new model moves the watch to its own fields. Button clicks go through a
 * fixed callback that calls transmitCouponClick on whichever model is set at click time.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityMyBusinessCircleSelectBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root RelativeLayout at index 0 holds the include_title layout, whose
        // binding fills slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {2},
            new int[] {com.renvovik.publiclib.R.layout.include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list at slot 3 is found by resource id.
        sViewsWithIds.put(com.renvovik.trading.R.id.crv, 3);
    }
    // views
    public final android.widget.Button btnAddNewFriend;
    public final com.chad.library.adapter.base.CustomerRecyclerView crv;
    public final com.renvovik.commonlib.databinding.IncludeTitleBinding includeTitle;
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private com.renvovik.publiclib.business.viewmodel.friend.SelectMyBusinessCircleVM mVm;
    // listeners
    private final android.view.View.OnClickListener mCallback82;

    public ActivityMyBusinessCircleSelectBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three observed local fields: the title (0), isBtnEnable (1) and
        // isAddNewFriendBtnVisibilty (2), matching onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnAddNewFriend = (android.widget.Button) bindings[1];
        this.btnAddNewFriend.setTag(null);
        this.crv = (com.chad.library.adapter.base.CustomerRecyclerView) bindings[3];
        this.includeTitle = (com.renvovik.commonlib.databinding.IncludeTitleBinding) bindings[2];
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the view can be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback82 = new OnClickListener(this, 1);
        // Comes after mCallback82 is created, because the first pass attaches it to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and is part of every mask in executeBindings (0x1e,
                // 0x1a, 0x1c and 0x10).
                mDirtyFlags = 0x10L;
        }
        // The title tracks its own flags, so it is invalidated on its own.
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
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 656 :
                setVm((com.renvovik.publiclib.business.viewmodel.friend.SelectMyBusinessCircleVM) variable);
                break;
            default:
                // Any other id is rejected with false.
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setVm(com.renvovik.publiclib.business.viewmodel.friend.SelectMyBusinessCircleVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is in both 0x1a and 0x1c, so a new model makes the next pass re-read and
            // re-register both button fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    public com.renvovik.publiclib.business.viewmodel.friend.SelectMyBusinessCircleVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local ids are the same ones used by the updateRegistration calls in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.renvovik.commonlib.databinding.IncludeTitleBinding) object, fieldId);
            case 1 :
                return onChangeVmIsBtnEnable((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmIsAddNewFriendBtnVisibilty((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.renvovik.commonlib.databinding.IncludeTitleBinding IncludeTitle, int fieldId) {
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
    private boolean onChangeVmIsBtnEnable(android.databinding.ObservableBoolean VmIsBtnEnable, int fieldId) {
        switch (fieldId) {
            // Bit 0x2 affects only the 0x1a group: the enabled state.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsAddNewFriendBtnVisibilty(android.databinding.ObservableInt VmIsAddNewFriendBtnVisibilty, int fieldId) {
        switch (fieldId) {
            // Bit 0x4 affects only the 0x1c group: the visibility.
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during the pass set new bits instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when the model or a field is null: visibility 0, which is View.VISIBLE,
        // and enabled false.
        int vmIsAddNewFriendBtnVisibiltyGet = 0;
        android.databinding.ObservableBoolean vmIsBtnEnable = null;
        boolean vmIsBtnEnableGet = false;
        com.renvovik.publiclib.business.viewmodel.friend.SelectMyBusinessCircleVM vm = mVm;
        android.databinding.ObservableInt vmIsAddNewFriendBtnVisibilty = null;

        // 0x1e is every bit except the title's 0x1, so a title-only change skips all model reads.
        if ((dirtyFlags & 0x1eL) != 0) {


            // 0x1a is isBtnEnable 0x2, the model 0x8 and full refresh 0x10. If isBtnEnable alone
            // flips, the flags are 0x2: 0x2 & 0x1a is non-zero but 0x2 & 0x1c is 0, so only the
            // enabled state is read and applied.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.isBtnEnable
                        vmIsBtnEnable = vm.isBtnEnable;
                    }
                    // Points local field 1 at the current model's observable, even when it is
                    // null, so later changes reach onChangeVmIsBtnEnable.
                    updateRegistration(1, vmIsBtnEnable);


                    if (vmIsBtnEnable != null) {
                        // read vm.isBtnEnable.get()
                        vmIsBtnEnableGet = vmIsBtnEnable.get();
                    }
            }
            // 0x1c is the visibility bit 0x4, the model 0x8 and full refresh 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.isAddNewFriendBtnVisibilty
                        vmIsAddNewFriendBtnVisibilty = vm.isAddNewFriendBtnVisibilty;
                    }
                    // Local field 2 follows the current model's visibility observable.
                    updateRegistration(2, vmIsAddNewFriendBtnVisibilty);


                    if (vmIsAddNewFriendBtnVisibilty != null) {
                        // read vm.isAddNewFriendBtnVisibilty.get()
                        vmIsAddNewFriendBtnVisibiltyGet = vmIsAddNewFriendBtnVisibilty.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The observable's int goes straight to setVisibility, so it has to hold a View
            // visibility constant.
            this.btnAddNewFriend.setVisibility(vmIsAddNewFriendBtnVisibiltyGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.btnAddNewFriend.setEnabled(vmIsBtnEnableGet);
        }
        // The click callback is attached only on a full refresh; it needs no rebind when the model
        // changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnAddNewFriend.setOnClickListener(mCallback82);
        }
        // The title's bindings run after the button is updated, on every pass.
        executeBindingsOn(includeTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.renvovik.publiclib.business.viewmodel.friend.SelectMyBusinessCircleVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // With no model set, the click does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // sourceId is not checked, since this class creates only one callback.
            vm.transmitCouponClick(callbackArg_0);
        }
    }

    public static ActivityMyBusinessCircleSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyBusinessCircleSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root.
        return (ActivityMyBusinessCircleSelectBinding) DataBindingUtil.inflate(inflater, com.renvovik.market.R.layout.activity_my_business_circle_select, root, attachToRoot, bindingComponent);
    }
    public static ActivityMyBusinessCircleSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyBusinessCircleSelectBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and checks the root's tag through bind.
        return bind(inflater.inflate(com.renvovik.market.R.layout.activity_my_business_circle_select, null, false), bindingComponent);
    }
    public static ActivityMyBusinessCircleSelectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyBusinessCircleSelectBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag is rejected with a RuntimeException.
        if (!"layout/activity_my_business_circle_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyBusinessCircleSelectBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): vm.isBtnEnable
        flag 2 (0x4L): vm.isAddNewFriendBtnVisibilty
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
