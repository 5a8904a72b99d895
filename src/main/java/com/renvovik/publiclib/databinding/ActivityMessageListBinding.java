/*
 * Binds the activity_message_list layout to a MessageListVM and drives the no-data text's
 * visibility from the model's ObservableInt noDataMsgVisiblity. Two observed slots are kept: one
 * for the included title and one for that observable. Each rebind re-registers the observable, so
 * a later set() on it marks a dirty bit and triggers another pass. setVm, a change to the
 * observable, or invalidateAll each set a flag. executeBindings then snapshots the flags, reads
 * the current visibility and applies it, before rebinding the title.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.commonlib.databinding.IncludeTitleBinding;

public class ActivityMessageListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: 0 is the root, 1 the no-data text (it has a bound expression), 2 the
        // included title under the root, and 3 the list found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"include_title"},
            new int[] {2}, new int[] {com.renvovik.publiclib.R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renvovik.trading.R.id.crv, 3);
    }

    /**
     * Bit 0x1 is the title, 0x2 the observable, 0x4 vm and 0x8 invalidate-all. The constructor's
     * invalidateAll replaces the starting all-ones value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public final com.chad.library.adapter.base.CustomerRecyclerView crv;

    public final IncludeTitleBinding iTitle;

    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView tvNoData;

    private com.renvovik.publiclib.business.viewmodel.message.MessageListVM mVm;
    public ActivityMessageListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observed slots: local field id 0 is the title and 1 is vm.noDataMsgVisiblity.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.crv = (com.chad.library.adapter.base.CustomerRecyclerView) bindings[3];
        this.iTitle = (IncludeTitleBinding) bindings[2];
        setContainedBinding(this.iTitle);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNoData = (android.widget.TextView) bindings[1];
        // The no-data text is located through its binding tag, which is cleared once it is found.
        this.tvNoData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets only 0x8, which the 0xe mask in executeBindings still
                // matches.
                mDirtyFlags = 0x8L;
        }
        iTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock before the title is asked.
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // 656 selects vm; any other id returns false, and a wrong-typed value throws
            // ClassCastException.
            if (656 == variableId) {
                setVm((com.renvovik.publiclib.business.viewmodel.message.MessageListVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setVm(com.renvovik.publiclib.business.viewmodel.message.MessageListVM Vm) {
        // A null model is allowed: the next bind shows the text as visible.
        this.mVm = Vm;
        synchronized(this) {
            // Marks only the vm bit; executeBindings re-reads the observable from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    public com.renvovik.publiclib.business.viewmodel.message.MessageListVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeITitle((IncludeTitleBinding) object, fieldId);
            case 1 :
                // Slot 1 carries the ObservableInt registered in executeBindings; its changes come
                // back here.
                return onChangeVmNoDataMsgVisiblity((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeITitle(IncludeTitleBinding ITitle, int fieldId) {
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
    private boolean onChangeVmNoDataMsgVisiblity(android.databinding.ObservableInt VmNoDataMsgVisiblity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // The observable's value changed, so mark bit 0x2 and re-read it on the
                        // next pass.
                        mDirtyFlags |= 0x2L;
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
            // Copy and clear under the lock, so changes arriving during binding set bits again for
            // a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmNoDataMsgVisiblityGet = 0;
        android.databinding.ObservableInt vmNoDataMsgVisiblity = null;
        com.renvovik.publiclib.business.viewmodel.message.MessageListVM vm = mVm;

        // 0xe matches the observable (0x2), vm (0x4) or invalidate-all (0x8); only a title change
        // (0x1) skips this block.
        if ((dirtyFlags & 0xeL) != 0) {


                if (vm != null) {
                    // read vm.noDataMsgVisiblity
                    vmNoDataMsgVisiblity = vm.noDataMsgVisiblity;
                }
                // Registers the current observable in slot 1 and drops any previous one; with a
                // null model this registers null and stops observing.
                updateRegistration(1, vmNoDataMsgVisiblity);


                // With no model or no observable the value stays 0, which is View.VISIBLE.
                if (vmNoDataMsgVisiblity != null) {
                    // read vm.noDataMsgVisiblity.get()
                    vmNoDataMsgVisiblityGet = vmNoDataMsgVisiblity.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Applies the raw int. For example, a model holding 8 (View.GONE) sets flags 0x4, and
            // 0x4 & 0xe is non-zero, so the text is hidden.
            this.tvNoData.setVisibility(vmNoDataMsgVisiblityGet);
        }
        // The included title is rebound on every pass, after the visibility update.
        executeBindingsOn(iTitle);
    }

    public static ActivityMessageListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMessageListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, attaching to root only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityMessageListBinding>inflate(inflater, com.renvovik.market.R.layout.activity_message_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityMessageListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMessageListBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, then validates the tag and constructs the binding through bind.
        return bind(inflater.inflate(com.renvovik.market.R.layout.activity_message_list, null, false), bindingComponent);
    }
    public static ActivityMessageListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMessageListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag; otherwise the method throws before any view
        // is cast.
        if (!"layout/activity_message_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMessageListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): iTitle
        flag 1 (0x2L): vm.noDataMsgVisiblity
        flag 2 (0x4L): vm
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
