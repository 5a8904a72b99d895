/*
 * Binds the need-order screen's views to a NeedOrderVM, turning six of its observable fields into
 * view visibilities and tab indicator margins. Construction maps the inflated view tree once into
 * final fields and marks everything dirty. After that, setVm and the onChange handlers OR bits
 * into mDirtyFlags and ask for a rebind. executeBindings takes and clears those bits under the
 * object lock, re-registers listeners on whichever observables the current vm holds, and pushes
 * only the values whose bits were set. The included title binding is invalidated, checked and
 * executed together with this one.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.CustomerRecyclerView;
import com.renvovik.commonlib.binding.adapter.TabLayoutViewBinding;
import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.commonlib.view.PredicateLayout;
import com.renvovik.commonlib.view.SearchTitleBar;
import com.renvovik.market.business.viewmodel.parts.NeedOrderVM;
import com.renvovik.publiclib.view.SafePasswordView;

public class ActivityNeedMainBinding extends ViewDataBinding {
    /**
     * Describes the one include_title layout, placed inside the view at index 1 and filling slot 8
     * of the 13-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 9 to 12, for views found by id rather than by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final CustomerRecyclerView crvSearch;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final LinearLayout llSearch;
    /**
     * Bit set of pending updates: 0x1 to 0x20 are the six observable fields in onFieldChange
     * order, 0x40 is the vm itself and 0x80 means everything. The constructor replaces the initial
     * value through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private NeedOrderVM mVm;

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * The layout must provide this include, because invalidateAll, hasPendingBindings and
     * executeBindings all call into it directly.
     */
    @Nullable
    private final IncludeTitleBinding titleBinding;
    @NonNull
    private final RelativeLayout historyLayout;
    @NonNull
    public final PredicateLayout plHistory;
    @NonNull
    public final SafePasswordView spv;
    @NonNull
    public final SearchTitleBar stv;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final TextView tvNoData;
    @NonNull
    public final ViewPager viewpager;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, new String[] {"include_title"},
                new int[] {8}, new int[] {com.renvovik.market.R.layout.include_title});

        sViewsWithIds = new SparseIntArray();
        ActivityNeedMainBinding.sViewsWithIds.put(com.renvovik.market.R.id.viewpager, 9);
        ActivityNeedMainBinding.sViewsWithIds.put(com.renvovik.market.R.id.stv, 10);
        ActivityNeedMainBinding.sViewsWithIds.put(com.renvovik.market.R.id.iv_delete, 11);
        ActivityNeedMainBinding.sViewsWithIds.put(com.renvovik.market.R.id.spv, 12);
    }

    public ActivityNeedMainBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Passing 6 reserves local field ids 0 to 5, one for each observable registered in
        // executeBindings.
        super(bindingComponent, root, 6);
        // Slots 0 to 7 hold the views that bindings update, slot 8 the include, and slots 9 to 12
        // the views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, ActivityNeedMainBinding.sIncludes, ActivityNeedMainBinding.sViewsWithIds);
        this.crvSearch = (CustomerRecyclerView)bindings[6];
        // Each bound view has its tag cleared once mapped; the id-only views in slots 9 to 12 are
        // left as they are.
        this.crvSearch.setTag(null);
        this.ivDelete = (ImageView)bindings[11];
        this.llSearch = (LinearLayout)bindings[3];
        this.llSearch.setTag(null);
        (this.rootLayout = (RelativeLayout)bindings[0]).setTag(null);
        (this.mboundView1 = (LinearLayout)bindings[1]).setTag(null);
        this.titleBinding = (IncludeTitleBinding)bindings[8];
        // Registers the include so that its bindings run as part of this one.
        this.setContainedBinding(this.titleBinding);
        this.historyLayout = (RelativeLayout)bindings[4];
        this.historyLayout.setTag(null);
        this.plHistory = (PredicateLayout)bindings[5];
        this.plHistory.setTag(null);
        this.spv = (SafePasswordView)bindings[12];
        this.stv = (SearchTitleBar)bindings[10];
        this.tabs = (TabLayout)bindings[2];
        this.tabs.setTag(null);
        this.tvNoData = (TextView)bindings[7];
        this.tvNoData.setTag(null);
        this.viewpager = (ViewPager)bindings[9];
        this.setRootTag(root);
        // Marking every bit dirty here makes the first pass apply all values, even before a vm is
        // set.
        this.invalidateAll();
    }

    /**
     * Sets only bit 0x80, which lies inside every mask in executeBindings, so the next pass
     * re-reads all fields. The title binding is invalidated along with it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128L;
        }
        this.titleBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object o) {
        boolean variableSet = true;
        switch (variableId) {
            case 656: {
                this.setVm((NeedOrderVM)o);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    /**
     * Bit 0x40 is in every mask, so the next pass reruns each visibility and margin block. If vm
     * is null, the views reset to the defaults. notifyPropertyChanged tells observers of this
     * binding about the new vm.
     */
    public void setVm(@Nullable final NeedOrderVM vm) {
        this.mVm = vm;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(656);
        super.requestRebind();
    }

    @Nullable
    public NeedOrderVM getVm() {
        return this.mVm;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        boolean variable = false;
        switch (localFieldId) {
            case 0: {
                variable = this.onChangeVmTablayoutleftmargin((ObservableInt)object, fieldId);
                break;
            }
            case 1: {
                variable = this.onChangeVmTablayoutrightmargin((ObservableInt)object, fieldId);
                break;
            }
            case 2: {
                variable = this.onChangeVmIsShowSearch((ObservableBoolean)object, fieldId);
                break;
            }
            case 3: {
                variable = this.onChangeVmIsShowNoData((ObservableBoolean)object, fieldId);
                break;
            }
            case 4: {
                variable = this.onChangeVmIsHistoryShow((ObservableBoolean)object, fieldId);
                break;
            }
            case 5: {
                variable = this.onChangeVmIsShowNoDataTv((ObservableBoolean)object, fieldId);
                break;
            }
        }
        return variable;
    }

    /**
     * Each handler marks its own bit only when fieldId is 0, which stands for the whole observable
     * value changing; any other fieldId returns false.
     */
    private boolean onChangeVmTablayoutleftmargin(final ObservableInt observableInt, final int fieldId) {
        boolean dirtyFlagsModified = false;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    dirtyFlagsModified = true;
                }
                break;
            }
        }
        return dirtyFlagsModified;
    }

    /**
     * Bit 0x2 shares the 0xC3 mask with the left margin, so a change to either margin recomputes
     * both.
     */
    private boolean onChangeVmTablayoutrightmargin(final ObservableInt observableInt, final int fieldId) {
        boolean dirtyFlagsModified = false;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                    dirtyFlagsModified = true;
                }
                break;
            }
        }
        return dirtyFlagsModified;
    }

    /**
     * Bit 0x4 drives llSearch only.
     */
    private boolean onChangeVmIsShowSearch(final ObservableBoolean observableBoolean, final int fieldId) {
        boolean dirtyFlagsModified = false;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                    dirtyFlagsModified = true;
                }
                break;
            }
        }
        return dirtyFlagsModified;
    }

    /**
     * Bit 0x8 drives crvSearch.
     */
    private boolean onChangeVmIsShowNoData(final ObservableBoolean observableBoolean, final int fieldId) {
        boolean dirtyFlagsModified = false;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                    dirtyFlagsModified = true;
                }
                break;
            }
        }
        return dirtyFlagsModified;
    }

    /**
     * Bit 0x10 drives both historyLayout and plHistory.
     */
    private boolean onChangeVmIsHistoryShow(final ObservableBoolean observableBoolean, final int fieldId) {
        boolean dirtyFlagsModified = false;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                    dirtyFlagsModified = true;
                }
                break;
            }
        }
        return dirtyFlagsModified;
    }

    /**
     * Bit 0x20 drives tvNoData.
     */
    private boolean onChangeVmIsShowNoDataTv(final ObservableBoolean observableBoolean, final int fieldId) {
        boolean dirtyFlagsModified = false;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                    dirtyFlagsModified = true;
                }
                break;
            }
        }
        return dirtyFlagsModified;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Taking and clearing the bits under the lock means a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // These defaults stand when vm or a field is null: margins stay 0, and each visibility is
        // computed from false.
        ObservableInt vmTablayoutleftmargin = null;
        NeedOrderVM vm = this.mVm;
        int vmTablayoutleftmarginValue = 0;
        ObservableInt vmTablayoutrightmargin = null;
        int vmTablayoutrightmarginValue = 0;
        int vmIsShowSearchViewVISIBLEViewGONE = 0;
        int vmIsShowNoDataViewGONEViewVISIBLE = 0;
        int vmIsShowNoDataTvViewVISIBLEViewGONE = 0;
        int vmIsHistoryShowViewVISIBLEViewGONE = 0;
        // 0xFF covers every tracked bit; when none is set, nothing is read from vm.
        if ((0xFFL & dirtyFlags) != 0x0L) {
            // 0xC3 is 0x80 | 0x40 | 0x2 | 0x1. For example, a change to the right margin alone
            // gives dirtyFlags 0x2, which passes this test and re-reads both margin values.
            if ((0xC3L & dirtyFlags) != 0x0L) {
                if (vm != null) {
                    vmTablayoutleftmargin = vm.tablayoutleftmargin;
                    vmTablayoutrightmargin = vm.tablayoutrightmargin;
                }
                // updateRegistration moves listeners 0 and 1 onto the current vm's observables, or
                // drops them when the value is null. Later changes then reach onFieldChange with
                // these ids.
                this.updateRegistration(0, vmTablayoutleftmargin);
                this.updateRegistration(1, vmTablayoutrightmargin);
                if (vmTablayoutleftmargin != null) {
                    vmTablayoutleftmarginValue = vmTablayoutleftmargin.get();
                }
                if (vmTablayoutrightmargin != null) {
                    vmTablayoutrightmarginValue = vmTablayoutrightmargin.get();
                }
            }
            if ((0xC4L & dirtyFlags) != 0x0L) {
                ObservableBoolean vmIsShowSearch = null;
                if (vm != null) {
                    vmIsShowSearch = vm.isShowSearch;
                }
                this.updateRegistration(2, vmIsShowSearch);
                boolean vmIsShowSearchGet = false;
                if (vmIsShowSearch != null) {
                    vmIsShowSearchGet = vmIsShowSearch.get();
                }
                if ((0xC4L & dirtyFlags) != 0x0L) {
                    if (vmIsShowSearchGet) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so the search row shows only while
                // isShowSearch is true.
                vmIsShowSearchViewVISIBLEViewGONE = (vmIsShowSearchGet ? 0 : 8);
            }
            if ((0xC8L & dirtyFlags) != 0x0L) {
                ObservableBoolean vmIsShowNoData = null;
                if (vm != null) {
                    vmIsShowNoData = vm.isShowNoData;
                }
                this.updateRegistration(3, vmIsShowNoData);
                boolean vmIsShowNoDataGet = false;
                if (vmIsShowNoData != null) {
                    vmIsShowNoDataGet = vmIsShowNoData.get();
                }
                if ((0xC8L & dirtyFlags) != 0x0L) {
                    if (vmIsShowNoDataGet) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // This one is inverted: isShowNoData true gives 8 (GONE), which hides crvSearch.
                // tvNoData is governed separately by isShowNoDataTv.
                vmIsShowNoDataViewGONEViewVISIBLE = (vmIsShowNoDataGet ? 8 : 0);
            }
            // 0xE0 is 0x80 | 0x40 | 0x20.
            if ((0xE0L & dirtyFlags) != 0x0L) {
                ObservableBoolean vmIsShowNoDataTv = null;
                if (vm != null) {
                    vmIsShowNoDataTv = vm.isShowNoDataTv;
                }
                this.updateRegistration(5, vmIsShowNoDataTv);
                boolean vmIsShowNoDataTvGet = false;
                if (vmIsShowNoDataTv != null) {
                    vmIsShowNoDataTvGet = vmIsShowNoDataTv.get();
                }
                if ((0xE0L & dirtyFlags) != 0x0L) {
                    if (vmIsShowNoDataTvGet) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                vmIsShowNoDataTvViewVISIBLEViewGONE = (vmIsShowNoDataTvGet ? 0 : 8);
            }
            // 0xD0 is 0x80 | 0x40 | 0x10. The history container and its PredicateLayout share one
            // visibility.
            if ((0xD0L & dirtyFlags) != 0x0L) {
                ObservableBoolean vmIsHistoryShow = null;
                if (vm != null) {
                    vmIsHistoryShow = vm.isHistoryShow;
                }
                this.updateRegistration(4, vmIsHistoryShow);
                boolean vmIsHistoryShowGet = false;
                if (vmIsHistoryShow != null) {
                    vmIsHistoryShowGet = vmIsHistoryShow.get();
                }
                if ((0xD0L & dirtyFlags) != 0x0L) {
                    if (vmIsHistoryShowGet) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                vmIsHistoryShowViewVISIBLEViewGONE = (vmIsHistoryShowGet ? 0 : 8);
            }
        }
        // Each view is written only when its own bit group is dirty, so a change to one field
        // leaves the other views untouched.
        if ((0xC8L & dirtyFlags) != 0x0L) {
            this.crvSearch.setVisibility(vmIsShowNoDataViewGONEViewVISIBLE);
        }
        if ((0xC4L & dirtyFlags) != 0x0L) {
            this.llSearch.setVisibility(vmIsShowSearchViewVISIBLEViewGONE);
        }
        if ((0xD0L & dirtyFlags) != 0x0L) {
            this.historyLayout.setVisibility(vmIsHistoryShowViewVISIBLEViewGONE);
            this.plHistory.setVisibility(vmIsHistoryShowViewVISIBLEViewGONE);
        }
        if ((0xC3L & dirtyFlags) != 0x0L) {
            // Both margins arrive as 0 when vm or the field is null, and the commonlib
            // TabLayoutViewBinding adapter applies them to the indicator.
            TabLayoutViewBinding.setUpIndicatorWidth(this.tabs, vmTablayoutleftmarginValue, vmTablayoutrightmarginValue);
        }
        if ((0xE0L & dirtyFlags) != 0x0L) {
            this.tvNoData.setVisibility(vmIsShowNoDataTvViewVISIBLEViewGONE);
        }
        // The included title runs its own pending bindings last, on every pass.
        executeBindingsOn(this.titleBinding);
    }

    @NonNull
    public static ActivityNeedMainBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNeedMainBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ActivityNeedMainBinding)DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.activity_need_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNeedMainBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNeedMainBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds, so the result still goes through the tag check
        // in bind.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_need_main, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNeedMainBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNeedMainBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        if ("layout/activity_need_main_0".equals(view.getTag())) {
            return new ActivityNeedMainBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
