/*
 * Binds an LLPayFragmentVM to a bankcard-list header so that tapping its ImageView calls the view
 * model's returnListBack. setVm registers the view model as observable slot 0 and sets flag 0x1.
 * executeBindings then installs a reused OnClickListenerImpl that forwards clicks to the current
 * view model, or clears the listener when there is none. The RecyclerView and title layout are
 * only exposed as fields for callers to fill. The static inflate and bind methods create instances
 * after checking the root view's layout tag.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.viewmodel.pay.LLPayFragmentVM;

public class IncludeBankcardListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views: slots 2 and 3 of the mapBindings array hold the title layout and the
     * RecyclerView.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_confirm_title, 2);
        sViewsWithIds.put(R.id.crv_bankcard_list, 3);
    }

    // views
    public final com.chad.library.adapter.base.CustomerRecyclerView crvBankcardList;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    public final android.widget.RelativeLayout rlConfirmTitle;

    // variables
    private LLPayFragmentVM mVm;
    // listeners
    private OnClickListenerImpl mVmReturnListBackAndroidViewViewOnClickListener;

    /**
     * Starts with all bits set; invalidateAll narrows it to 0x2, which lies inside the 0x3 mask
     * that executeBindings tests.
     */
    private long mDirtyFlags = -1L;

    public IncludeBankcardListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.crvBankcardList = (com.chad.library.adapter.base.CustomerRecyclerView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rlConfirmTitle = (android.widget.RelativeLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 656 :
                setVm((LLPayFragmentVM) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setVm(LLPayFragmentVM Vm) {
        // Slot 0 registration moves the property listener to the new view model; its notifications
        // return through onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    public LLPayFragmentVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((LLPayFragmentVM) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 (all properties changed) marks the view model dirty. Notifications for
     * single properties return false and cause no rebind, since the click binding reads no
     * property.
     */
    private boolean onChangeVm(LLPayFragmentVM Vm, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        LLPayFragmentVM vm = mVm;
        OnClickListenerImpl vmReturnListBackAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the local stays null, so setOnClickListener below removes
                // any handler left from an earlier view model.
                if (vm != null) {
                    // read vm::returnListBack
                    vmReturnListBackAndroidViewViewOnClickListener = ((mVmReturnListBackAndroidViewViewOnClickListener == null) ? (mVmReturnListBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmReturnListBackAndroidViewViewOnClickListener).setValue(vm);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(vmReturnListBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LLPayFragmentVM vm;
        /**
         * Returning null for a null view model lets the caller pass the result straight to
         * setOnClickListener to clear it.
         */
        public OnClickListenerImpl setValue(LLPayFragmentVM vm) {
            this.vm = vm;
            return vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // vm is read at click time, so a later setValue redirects clicks without reinstalling
            // the listener.
            vm.returnListBack(view);
        }
    }


    public static IncludeBankcardListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeBankcardListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (IncludeBankcardListBinding)DataBindingUtil.inflate(inflater, R.layout.include_bankcard_list, root, attachToRoot, bindingComponent);
    }
    public static IncludeBankcardListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeBankcardListBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_bankcard_list, null, false), bindingComponent);
    }
    public static IncludeBankcardListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view not tagged with the include_bankcard_list layout marker, including an
     * untagged one, before the constructor maps its slots.
     */
    public static IncludeBankcardListBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/include_bankcard_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeBankcardListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
