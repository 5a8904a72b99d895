/*
 * Binds the supply activity layout to a SupplyOrderVM: the constructor maps twelve views, keeps
 * the included title layout as a nested binding, and marks everything dirty. The vm and each
 * observable it exposes are registered under a local field id. A change in any of them sets one
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * reads only the observables whose bit, the vm bit or the full-refresh bit is set. It then applies
 * visibilities and tab indicator insets to the matching views and runs the nested title binding
 * last.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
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
import com.renvovik.market.R;
import com.renvovik.market.business.viewmodel.parts.SupplyOrderVM;

public class ActivitySupplyMainBinding extends ViewDataBinding {

    /**
     * Tells mapBindings that the view at index 1 holds the include_title layout. That layout's
     * root lands at binding index 8 and becomes mboundView11.
     */
    private static final IncludedLayouts sIncludes;

    /**
     * These views are found by resource id rather than by binding tag. Their indices 9 to 11
     * follow the tagged views 0 to 8, which is why the constructor does not clear the tags of
     * ivDelete, stv and viewpager.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"include_title"},
                new int[]{8}, new int[]{R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 9);
        sViewsWithIds.put(R.id.stv, 10);
        sViewsWithIds.put(R.id.iv_delete, 11);
    }
    public final CustomerRecyclerView crvSearch;
    public final ImageView ivDelete;
    public final LinearLayout llSearch;
    public final PredicateLayout plHistory;
    public final SearchTitleBar stv;
    public final TabLayout tabs;
    public final TextView tvNoData;
    public final ViewPager viewpager;
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    private final IncludeTitleBinding mboundView11;
    private final RelativeLayout mboundView4;
    private SupplyOrderVM mVm;
    /**
     * Bit map of pending updates: 0x1 left margin, 0x2 vm, 0x4 right margin, 0x8 isShowSearch,
     * 0x10 isShowNoData, 0x20 isHistoryShow, 0x40 isShowNoDataTv, 0x80 full refresh. Starting at
     * -1 sets every bit until invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;

    public ActivitySupplyMainBinding(DataBindingComponent bindingComponent, View root) {
        // The 7 is the number of observable slots, local field ids 0 to 6, that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 7);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.crvSearch = (CustomerRecyclerView) bindings[6];
        // Views located by their binding tag have that marker tag cleared once mapped; views
        // located by id keep their tags.
        this.crvSearch.setTag(null);
        this.ivDelete = (ImageView) bindings[11];
        this.llSearch = (LinearLayout) bindings[3];
        this.llSearch.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (IncludeTitleBinding) bindings[8];
        // Links the included title binding to this one as its parent binding, so the two are
        // tracked together.
        setContainedBinding(this.mboundView11);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.plHistory = (PredicateLayout) bindings[5];
        this.plHistory.setTag(null);
        this.stv = (SearchTitleBar) bindings[10];
        this.tabs = (TabLayout) bindings[2];
        this.tabs.setTag(null);
        this.tvNoData = (TextView) bindings[7];
        this.tvNoData.setTag(null);
        this.viewpager = (ViewPager) bindings[9];
        setRootTag(root);
        // Schedules the first full binding pass; without it the views would keep their layout
        // defaults until something marks them dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every mask tested in executeBindings, so the next pass rereads all
            // vm values. The included title binding keeps its own flags and is invalidated
            // separately.
            mDirtyFlags = 0x80L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or the included title binding has dirty bits. The
        // lock guards mDirtyFlags against updates arriving from observable callbacks.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than the vm variable, so the caller learns the variable
        // does not belong to this layout.
        boolean variableSet = true;
        switch(variableId) {
            // binding id of the "vm" variable
            case 656 :
                setVm((SupplyOrderVM) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(SupplyOrderVM Vm) {
        // Local field 1 listens to the vm object itself, and passing null drops the previous
        // listener. Bit 0x2 is in every section mask, so a new vm refreshes all views, and
        // executeBindings re-registers its field observables.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    public SupplyOrderVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTablayoutleftmargin((ObservableInt) object, fieldId);
            case 1 :
                return onChangeVm((SupplyOrderVM) object, fieldId);
            case 2 :
                return onChangeVmTablayoutrightmargin((ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmIsShowSearch((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmIsShowNoData((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmIsHistoryShow((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmIsShowNoDataTv((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTablayoutleftmargin(ObservableInt Vmtablayoutleftmargin, int fieldId) {
        // Only field id 0, which signals that the whole observable changed, marks the value dirty;
        // any other id returns false and schedules nothing.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * On the vm, only an all-properties change (field id 0) counts. A notification about a single
     * named property returns false and leaves the views alone.
     */
    private boolean onChangeVm(SupplyOrderVM Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmTablayoutrightmargin(ObservableInt Vmtablayoutrightmargin, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsShowSearch(ObservableBoolean VmisShowSearch, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsShowNoData(ObservableBoolean VmisShowNoData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsHistoryShow(ObservableBoolean VmisHistoryShow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsShowNoDataTv(ObservableBoolean VmisShowNoDataTv, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The dirty bits are copied and cleared under the lock. A change arriving during this pass
        // therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmTablayoutleftmargin = 0;
        int vmTablayoutrightmargin = 0;
        ObservableBoolean vmIsShowSearch = null;
        int JavaVmIsShowSearchViewVISIBLEViewGONE = 0;
        boolean vmIsShowSearchGet = false;
        SupplyOrderVM vm = mVm;
        ObservableInt vmTablayoutleftmargin1 = null;
        boolean vmIsShowNoDataGet = false;
        ObservableBoolean vmIsHistoryShow = null;
        boolean vmIsShowNoDataTvGet = false;
        int JavaVmIsShowNoDataTvViewVISIBLEViewGONE = 0;
        ObservableInt vmTablayoutrightmargin1 = null;
        ObservableBoolean vmIsShowNoData = null;
        int JavaVmIsShowNoDataViewVISIBLEViewGONE = 0;
        int JavaVmIsHistoryShowViewVISIBLEViewGONE = 0;
        boolean vmIsHistoryShowGet = false;
        ObservableBoolean vmIsShowNoDataTv = null;

        // 0xff covers bits 0x1 through 0x80, and vm values are read only when at least one of them
        // is set.
        if ((dirtyFlags & 0xffL) != 0) {
        // 0x87 is full refresh 0x80, right margin 0x4, vm 0x2 and left margin 0x1. Any one of them
        // recomputes both margins, because setUpIndicatorWidth takes them together.
        if ((dirtyFlags & 0x87L) != 0) {


                // A null vm leaves the observables null, so the margins fall back to 0 and every
                // flag to false.
                if (vm != null) {
                    // read vm.tablayoutleftmargin
                    vmTablayoutleftmargin1 = vm.tablayoutleftmargin;
                    // read vm.tablayoutrightmargin
                    vmTablayoutrightmargin1 = vm.tablayoutrightmargin;
                }
                // Re-registering moves the listener to the current observable instance, so a new
                // vm's margin objects are followed; a null unregisters the slot.
                updateRegistration(0, vmTablayoutleftmargin1);
                updateRegistration(2, vmTablayoutrightmargin1);


                if (vmTablayoutleftmargin1 != null) {
                    // read vm.tablayoutleftmargin.get()
                    vmTablayoutleftmargin = vmTablayoutleftmargin1.get();
                }
                if (vmTablayoutrightmargin1 != null) {
                    // read vm.tablayoutrightmargin.get()
                    vmTablayoutrightmargin = vmTablayoutrightmargin1.get();
                }
        }
        // 0x8a is full refresh 0x80, isShowSearch 0x8 and vm 0x2.
        if ((dirtyFlags & 0x8aL) != 0) {


                if (vm != null) {
                    // read vm.isShowSearch
                    vmIsShowSearch = vm.isShowSearch;
                }
                updateRegistration(3, vmIsShowSearch);


                if (vmIsShowSearch != null) {
                    // read vm.isShowSearch.get()
                    vmIsShowSearchGet = vmIsShowSearch.get();
                }
            if((dirtyFlags & 0x8aL) != 0) {
                if(vmIsShowSearchGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                    // read vm.isShowSearch ? View.VISIBLE : View.GONE
                    JavaVmIsShowSearchViewVISIBLEViewGONE = ((vmIsShowSearchGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x92 is full refresh 0x80, isShowNoData 0x10 and vm 0x2. The result is inverted:
        // isShowNoData true gives GONE for the search list, and false gives VISIBLE.
        if ((dirtyFlags & 0x92L) != 0) {


                if (vm != null) {
                    // read vm.isShowNoData
                    vmIsShowNoData = vm.isShowNoData;
                }
                updateRegistration(4, vmIsShowNoData);


                if (vmIsShowNoData != null) {
                    // read vm.isShowNoData.get()
                    vmIsShowNoDataGet = vmIsShowNoData.get();
                }
            if((dirtyFlags & 0x92L) != 0) {
                if(vmIsShowNoDataGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                    // read vm.isShowNoData ? View.GONE : View.VISIBLE
                    JavaVmIsShowNoDataViewVISIBLEViewGONE = ((vmIsShowNoDataGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xa2 is full refresh 0x80, isHistoryShow 0x20 and vm 0x2; this one value drives both the
        // history container and plHistory.
        if ((dirtyFlags & 0xa2L) != 0) {


                if (vm != null) {
                    // read vm.isHistoryShow
                    vmIsHistoryShow = vm.isHistoryShow;
                }
                updateRegistration(5, vmIsHistoryShow);


                if (vmIsHistoryShow != null) {
                    // read vm.isHistoryShow.get()
                    vmIsHistoryShowGet = vmIsHistoryShow.get();
                }
            if((dirtyFlags & 0xa2L) != 0) {
                if(vmIsHistoryShowGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                    // read vm.isHistoryShow ? View.VISIBLE : View.GONE
                    JavaVmIsHistoryShowViewVISIBLEViewGONE = ((vmIsHistoryShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xc2 is full refresh 0x80, isShowNoDataTv 0x40 and vm 0x2.
        if ((dirtyFlags & 0xc2L) != 0) {


                if (vm != null) {
                    // read vm.isShowNoDataTv
                    vmIsShowNoDataTv = vm.isShowNoDataTv;
                }
                updateRegistration(6, vmIsShowNoDataTv);


                if (vmIsShowNoDataTv != null) {
                    // read vm.isShowNoDataTv.get()
                    vmIsShowNoDataTvGet = vmIsShowNoDataTv.get();
                }
            if((dirtyFlags & 0xc2L) != 0) {
                if(vmIsShowNoDataTvGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                    // read vm.isShowNoDataTv ? View.VISIBLE : View.GONE
                    JavaVmIsShowNoDataTvViewVISIBLEViewGONE = ((vmIsShowNoDataTvGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        }
        // Each view is written only under the mask that computed its value. For example, a change
        // to isShowSearch alone (dirtyFlags 0x8) touches llSearch and nothing else.
        if ((dirtyFlags & 0x92L) != 0) {

            this.crvSearch.setVisibility(JavaVmIsShowNoDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            this.llSearch.setVisibility(JavaVmIsShowSearchViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            this.mboundView4.setVisibility(JavaVmIsHistoryShowViewVISIBLEViewGONE);
            this.plHistory.setVisibility(JavaVmIsHistoryShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x87L) != 0) {

            // Both insets are passed even when only one changed, since the block above recomputed
            // both.
            TabLayoutViewBinding.setUpIndicatorWidth(this.tabs, vmTablayoutleftmargin, vmTablayoutrightmargin);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.tvNoData.setVisibility(JavaVmIsShowNoDataTvViewVISIBLEViewGONE);
        }
        // Runs the included title binding after this one's views are set, so it flushes its own
        // pending flags in the same pass.
        executeBindingsOn(mboundView11);
    }

    /**
     * Overloads without a component use the default DataBindingComponent held by DataBindingUtil.
     */
    public static ActivitySupplyMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySupplyMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySupplyMainBinding)DataBindingUtil.<ActivitySupplyMainBinding>inflate(inflater, com.renvovik.trading.R.layout.activity_supply_main, root, attachToRoot, bindingComponent);
    }
    public static ActivitySupplyMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySupplyMainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root directly.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_supply_main, null, false), bindingComponent);
    }
    public static ActivitySupplyMainBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySupplyMainBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag. A view from another layout, or one
        // without the tag, throws instead of being cast.
        if (!"layout/activity_supply_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySupplyMainBinding(bindingComponent, view);
    }
}
