/*
 * Binds the factory-info screen: a root LinearLayout with an included title binding, a tab
 * container and TabLayout, an app bar, a roll pager with a hint text and a ViewPager. The
 * FactoryInfoVM, set through setVm or setVariable, supplies two ObservableInt margins.
 * executeBindings reads both margins, registers listeners on them and passes their values to
 * TabLayoutViewBinding.setUpIndicatorWidth for the tabs view. When either margin changes,
 * onFieldChange marks its dirty bit and the next pass sets the indicator again. Every invalidation
 * and rebind is also passed on to the title binding.
 */
package com.renvovik.outboundorder.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityFactoryInfoBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 and 2 the tab container and TabLayout, 3 the include, and 4
        // to 9 the id-mapped views.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {3},
            new int[] {com.renvovik.outboundorder.R.layout.include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.cl_content, 4);
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.appbar, 5);
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.rl_page_view, 6);
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.rpv_page_view, 7);
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.tv_hintview, 8);
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.viewpager, 9);
    }
    // views
    public final android.support.design.widget.AppBarLayout appbar;
    public final android.support.design.widget.CoordinatorLayout clContent;
    public final com.renvovik.commonlib.databinding.IncludeTitleBinding includeTitle;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.RelativeLayout rlPageView;
    public final com.renvovik.commonlib.rollviewpager.RollPagerView rpvPageView;
    public final android.widget.LinearLayout tab;
    public final android.support.design.widget.TabLayout tabs;
    public final android.widget.TextView tvHintview;
    public final android.support.v4.view.ViewPager viewpager;
    // variables
    private com.renvovik.outboundorder.viewmodel.FactoryInfoVM mVm;

    private long mDirtyFlags = -1L;

    public ActivityFactoryInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three observed sources, matching local ids 0, 1 and 2 in onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.appbar = (android.support.design.widget.AppBarLayout) bindings[5];
        this.clContent = (android.support.design.widget.CoordinatorLayout) bindings[4];
        this.includeTitle = (com.renvovik.commonlib.databinding.IncludeTitleBinding) bindings[3];
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlPageView = (android.widget.RelativeLayout) bindings[6];
        this.rpvPageView = (com.renvovik.commonlib.rollviewpager.RollPagerView) bindings[7];
        this.tab = (android.widget.LinearLayout) bindings[1];
        // tab and tabs have no entry in sViewsWithIds, so they were found by their tags, which are
        // cleared here; the id-mapped views keep their tags.
        this.tab.setTag(null);
        this.tabs = (android.support.design.widget.TabLayout) bindings[2];
        this.tabs.setTag(null);
        this.tvHintview = (android.widget.TextView) bindings[8];
        this.viewpager = (android.support.v4.view.ViewPager) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-invalidation bit. Because 0x10 falls inside the 0x1d mask in
                // executeBindings, the first pass always sets up the indicator.
                mDirtyFlags = 0x10L;
        }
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (656 == variableId) {
            setVm((com.renvovik.outboundorder.viewmodel.FactoryInfoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(com.renvovik.outboundorder.viewmodel.FactoryInfoVM Vm) {
        // Stores the view model, marks its bit, notifies observers of property id 656 and
        // schedules a rebind. The new vm's margin fields are read and registered on that next
        // pass.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }

    public com.renvovik.outboundorder.viewmodel.FactoryInfoVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local ids are the registration slots: 0 and 2 are the two margins, registered by
                // updateRegistration in executeBindings, and 1 is the title binding added through
                // setContainedBinding.
                return onChangeVmTablayoutleftmargin((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeIncludeTitle((com.renvovik.commonlib.databinding.IncludeTitleBinding) object, fieldId);
            case 2 :
                return onChangeVmTablayoutrightmargin((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTablayoutleftmargin(android.databinding.ObservableInt VmTablayoutleftmargin, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only fieldId 0 marks this dirty; returning true tells the caller that a
                        // rebind is needed.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.renvovik.commonlib.databinding.IncludeTitleBinding IncludeTitle, int fieldId) {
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
    private boolean onChangeVmTablayoutrightmargin(android.databinding.ObservableInt VmTablayoutrightmargin, int fieldId) {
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
        long dirtyFlags = 0;
        int vmTablayoutleftmarginGet = 0;
        android.databinding.ObservableInt vmTablayoutleftmargin = null;
        int vmTablayoutrightmarginGet = 0;
        android.databinding.ObservableInt vmTablayoutrightmargin = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvovik.outboundorder.viewmodel.FactoryInfoVM vm = mVm;

        // 0x1d is 0x1 | 0x4 | 0x8 | 0x10, so a change to either margin, a new vm or a full
        // invalidation runs this block, while a title-only change (0x2) skips it. If only the left
        // margin changes, dirtyFlags is 0x1 and 0x1 & 0x1d is nonzero, so both margins are read
        // again.
        if ((dirtyFlags & 0x1dL) != 0) {

                    // With a null vm both fields stay null, so both registrations are dropped and
                    // both widths fall back to 0.
                    if (vm != null) {
                        // read vm.tablayoutleftmargin
                        vmTablayoutleftmargin = vm.tablayoutleftmargin;
                        // read vm.tablayoutrightmargin
                        vmTablayoutrightmargin = vm.tablayoutrightmargin;
                    }
                    // Registering on every pass moves the listeners to the current vm's fields, so
                    // the ObservableInts of a vm replaced by setVm stop triggering rebinds here.
                    updateRegistration(0, vmTablayoutleftmargin);
                    updateRegistration(2, vmTablayoutrightmargin);

                if (vmTablayoutleftmargin != null) {
                    // read vm.tablayoutleftmargin.get()
                    vmTablayoutleftmarginGet = vmTablayoutleftmargin.get();
                }
                if (vmTablayoutrightmargin != null) {
                    // read vm.tablayoutrightmargin.get()
                    vmTablayoutrightmarginGet = vmTablayoutrightmargin.get();
                }
        }
        // Uses the same mask, so the indicator is set up exactly when the margins were read above,
        // for example with 0 and 0 after a null vm.
        if ((dirtyFlags & 0x1dL) != 0) {

            com.renvovik.commonlib.binding.adapter.TabLayoutViewBinding.setUpIndicatorWidth(this.tabs, vmTablayoutleftmarginGet, vmTablayoutrightmarginGet);
        }
        // The title binding's pass runs last, whatever flags were set.
        executeBindingsOn(includeTitle);
    }

    public static ActivityFactoryInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFactoryInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityFactoryInfoBinding) DataBindingUtil.inflate(inflater,
                com.renvovik.trading.R.layout.activity_factory_info, root, attachToRoot, bindingComponent);
    }

    public static ActivityFactoryInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFactoryInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_factory_info, null, false), bindingComponent);
    }

    public static ActivityFactoryInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFactoryInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker throws a RuntimeException that names the
        // tag it found.
        if (!"layout/activity_factory_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFactoryInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm.tablayoutleftmargin
        flag 1 (0x2L): includeTitle
        flag 2 (0x4L): vm.tablayoutrightmargin
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
