/*
 * Binds the activity_month_period layout to an AddNewFriendVM. The constructor maps the inflated
 * tree into view fields, including the included title binding, and then marks everything dirty.
 * setVm stores the model and sets a dirty bit. executeBindings takes those bits and attaches the
 * model's onClickSearch handler to the RelativeLayout at index 1. Changes reported by the included
 * title set only bit 0x1, which just re-runs the title's own bindings. Instances come from the
 * static inflate and bind factories, which reject a root that lacks this layout's tag.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.publiclib.R;

public class ActivityMonthPeriodBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots, the same count passed to mapBindings; the include_title layout sits in the
        // root at index 0, and its binding fills slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {2},
            new int[] {com.renvovik.publiclib.R.layout.include_title});
        // Views found by resource id instead of by binding tag, each mapped to its slot, 3 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvovik.publiclib.R.id.rl_search, 3);
        sViewsWithIds.put(com.renvovik.publiclib.R.id.tv_searchbar, 4);
        sViewsWithIds.put(com.renvovik.publiclib.R.id.crv, 5);
        sViewsWithIds.put(com.renvovik.publiclib.R.id.tv_no_data, 6);
    }
    // views
    public final com.chad.library.adapter.base.CustomerRecyclerView crv;
    /**
     * Binding of the included title; changes it reports arrive as local field 0 in onFieldChange.
     */
    public final com.renvovik.commonlib.databinding.IncludeTitleBinding iTitle;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    public final android.widget.RelativeLayout rlSearch;
    public final android.widget.TextView tvNoData;
    public final android.widget.TextView tvSearchbar;
    // variables
    private com.renvovik.publiclib.business.viewmodel.friend.AddNewFriendVM mVm;
    // listeners
    private OnClickListenerImpl mVmOnClickSearchAndroidViewViewOnClickListener;

    public ActivityMonthPeriodBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument counts observed local fields; here there is only the included title,
        // id 0, matching onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.crv = (com.chad.library.adapter.base.CustomerRecyclerView) bindings[5];
        this.iTitle = (com.renvovik.commonlib.databinding.IncludeTitleBinding) bindings[2];
        setContainedBinding(this.iTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Indices 0 and 1 were located through binding tags, so those tags are cleared; views at 3
        // to 6 came by id and keep their tags.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlSearch = (android.widget.RelativeLayout) bindings[3];
        this.tvNoData = (android.widget.TextView) bindings[6];
        this.tvSearchbar = (android.widget.TextView) bindings[4];
        // Stores this binding on the root view so the view can be mapped back to it.
        setRootTag(root);
        // Replaces the all-ones initial flags with only the full-refresh bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x4 alone passes the 0x6 mask in executeBindings, so
                // earlier bits add nothing.
                mDirtyFlags = 0x4L;
        }
        // The included title keeps its own flags, so it has to be invalidated separately.
        iTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts, because executeBindings runs it as well.
        if (iTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 656 :
                setVm((com.renvovik.publiclib.business.viewmodel.friend.AddNewFriendVM) variable);
                break;
            default:
                // Any other id returns false, so the caller can tell the variable was not applied.
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setVm(com.renvovik.publiclib.business.viewmodel.friend.AddNewFriendVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks the model; 0x2 & 0x6 is non-zero, so the next pass rebuilds the click
            // listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    public com.renvovik.publiclib.business.viewmodel.friend.AddNewFriendVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeITitle((com.renvovik.commonlib.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeITitle(com.renvovik.commonlib.databinding.IncludeTitleBinding ITitle, int fieldId) {
        switch (fieldId) {
            // Only field id 0 is handled; it sets bit 0x1, which no mask in executeBindings tests,
            // so that pass only re-runs the title.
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
        // Reads and clears the flags in one locked step, so a change arriving during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl vmOnClickSearchAndroidViewViewOnClickListener = null;
        com.renvovik.publiclib.business.viewmodel.friend.AddNewFriendVM vm = mVm;

        // 0x6 is the model bit 0x2 plus the full-refresh bit 0x4. After setVm alone the flags are
        // 0x2, and 0x2 & 0x6 = 0x2, so the listener is rebuilt; a title-only change gives 0x1 &
        // 0x6 = 0 and skips this step.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null model the listener stays null, and setOnClickListener below then removes
            // any listener set earlier.
            if (vm != null) {
                // read vm::onClickSearch
                vmOnClickSearchAndroidViewViewOnClickListener = (((mVmOnClickSearchAndroidViewViewOnClickListener == null) ? (mVmOnClickSearchAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickSearchAndroidViewViewOnClickListener).setValue(vm));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(vmOnClickSearchAndroidViewViewOnClickListener);
        }
        // Runs the included title's pending bindings after this layout's own, whatever bits were
        // set.
        executeBindingsOn(iTitle);
    }

    public static ActivityMonthPeriodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMonthPeriodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root.
        return (ActivityMonthPeriodBinding) DataBindingUtil.inflate(inflater, R.layout.activity_month_period, root, attachToRoot, bindingComponent);
    }
    public static ActivityMonthPeriodBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMonthPeriodBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root's tag and binds it.
        return bind(inflater.inflate(R.layout.activity_month_period, null, false), bindingComponent);
    }
    public static ActivityMonthPeriodBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMonthPeriodBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout fails here with a
        // RuntimeException.
        if (!"layout/activity_month_period_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMonthPeriodBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.renvovik.publiclib.business.viewmodel.friend.AddNewFriendVM value;
        /**
         * Returns null for a null model, so executeBindings installs no listener at all rather
         * than one that forwards to nothing.
         */
        public OnClickListenerImpl setValue(com.renvovik.publiclib.business.viewmodel.friend.AddNewFriendVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click on the search row to the model's onClickSearch.
            this.value.onClickSearch(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iTitle
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
