/*
 * Binds the activity_my_business_circle layout to a MyBusinessCircleVM through two click paths.
 * The RelativeLayout at index 2 gets an adapter built from the current model that forwards to
 * onClicksearchBar, so the adapter is rebuilt whenever the model changes. The TextView at index 3
 * gets a fixed callback, installed only on a full refresh, that reads mVm at click time and calls
 * onPhoneBookClick. Dirty bits set by setVm, invalidateAll and the included title decide which of
 * these steps executeBindings repeats. The title's own bindings run at the end of every pass.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityMyBusinessCircleBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        // The include_title layout sits inside the view at index 1, rlSearch, and its binding
        // fills slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"include_title"},
            new int[] {4},
            new int[] {com.renvovik.publiclib.R.layout.include_title});
        // Slots 5 to 7 are found by resource id, not by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvovik.publiclib.R.id.tv_searchbar, 5);
        sViewsWithIds.put(com.renvovik.trading.R.id.crv, 6);
        sViewsWithIds.put(com.renvovik.publiclib.R.id.tv_no_data, 7);
    }
    // views
    public final com.chad.library.adapter.base.CustomerRecyclerView crv;
    /**
     * Included title binding, observed as local field 0.
     */
    public final com.renvovik.commonlib.databinding.IncludeTitleBinding includeTitle;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView2;
    private final android.widget.TextView mboundView3;
    public final android.widget.RelativeLayout rlSearch;
    public final android.widget.TextView tvNoData;
    public final android.widget.TextView tvSearchbar;
    // variables
    private com.renvovik.publiclib.business.viewmodel.friend.MyBusinessCircleVM mVm;
    // listeners
    private OnClickListenerImpl mVmOnClicksearchBarAndroidViewViewOnClickListener;
    /**
     * Callback with source id 1, the only callback this class creates; it looks up the model on
     * each click instead of holding one.
     */
    private final android.view.View.OnClickListener mCallback217;

    public ActivityMyBusinessCircleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field, the included title.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.crv = (com.chad.library.adapter.base.CustomerRecyclerView) bindings[6];
        this.includeTitle = (com.renvovik.commonlib.databinding.IncludeTitleBinding) bindings[4];
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlSearch = (android.widget.RelativeLayout) bindings[1];
        // Indices 0 to 3 were found through binding tags, which are cleared once mapped.
        this.rlSearch.setTag(null);
        this.tvNoData = (android.widget.TextView) bindings[7];
        this.tvSearchbar = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // listeners
        mCallback217 = new OnClickListener(this, 1);
        // Runs only after mCallback217 exists, because the first pass installs it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both masks below, 0x6 and 0x4, so the first pass sets both
                // click paths.
                mDirtyFlags = 0x4L;
        }
        // The included title has separate flags and needs its own invalidation.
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
        // A pending change in the included title also counts as pending here.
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
                setVm((com.renvovik.publiclib.business.viewmodel.friend.MyBusinessCircleVM) variable);
                break;
            default:
                // Ids other than the model's return false and leave the binding unchanged.
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setVm(com.renvovik.publiclib.business.viewmodel.friend.MyBusinessCircleVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 rebuilds the search-bar adapter but not the fixed callback, whose mask is
            // 0x4 alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    public com.renvovik.publiclib.business.viewmodel.friend.MyBusinessCircleVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the included title is observed; other local ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.renvovik.commonlib.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.renvovik.commonlib.databinding.IncludeTitleBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            // Sets 0x1, which no mask in executeBindings tests, so the pass only re-runs the
            // title.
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
        // Snapshot and clear under the lock, so bits set during the pass survive for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl vmOnClicksearchBarAndroidViewViewOnClickListener = null;
        com.renvovik.publiclib.business.viewmodel.friend.MyBusinessCircleVM vm = mVm;

        // Example: after setVm the flags are 0x2, and 0x2 & 0x6 is non-zero, so the adapter is
        // re-pointed at the new model.
        if ((dirtyFlags & 0x6L) != 0) {
            if (vm != null) {
                // read vm::onClicksearchBar
                vmOnClicksearchBarAndroidViewViewOnClickListener = (((mVmOnClicksearchBarAndroidViewViewOnClickListener == null) ? (mVmOnClicksearchBarAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClicksearchBarAndroidViewViewOnClickListener).setValue(vm));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null model leaves a null listener here, which removes any earlier one from the
            // view.
            this.mboundView2.setOnClickListener(vmOnClicksearchBarAndroidViewViewOnClickListener);
        }
        // Only a full refresh reinstalls the fixed callback: flags 0x2 from setVm give 0x2 & 0x4 =
        // 0. That is enough, because the callback reads mVm when the view is clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView3.setOnClickListener(mCallback217);
        }
        // The title's bindings run last, on every pass.
        executeBindingsOn(includeTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.renvovik.publiclib.business.viewmodel.friend.MyBusinessCircleVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // With no model set, the click is dropped.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // sourceId is not checked, since the only callback here has id 1.
            vm.onPhoneBookClick(callbackArg_0);
        }
    }

    public static ActivityMyBusinessCircleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyBusinessCircleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding attached to it; attachToRoot
        // decides whether it joins root.
        return (ActivityMyBusinessCircleBinding) DataBindingUtil.inflate(inflater, com.renvovik.market.R.layout.activity_my_business_circle, root, attachToRoot, bindingComponent);
    }
    public static ActivityMyBusinessCircleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyBusinessCircleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, then passes the root through the tag check in bind.
        return bind(inflater.inflate(com.renvovik.market.R.layout.activity_my_business_circle, null, false), bindingComponent);
    }
    public static ActivityMyBusinessCircleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyBusinessCircleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root that does not carry this layout's tag, with a RuntimeException.
        if (!"layout/activity_my_business_circle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyBusinessCircleBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renvovik.publiclib.business.viewmodel.friend.MyBusinessCircleVM value;
        /**
         * A null model yields null, so no listener is installed for a missing model.
         */
        public OnClickListenerImpl setValue(com.renvovik.publiclib.business.viewmodel.friend.MyBusinessCircleVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the model held at the last rebind, not to mVm read at click
            // time.
            this.value.onClicksearchBar(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
