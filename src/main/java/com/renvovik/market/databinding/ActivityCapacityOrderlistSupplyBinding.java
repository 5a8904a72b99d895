/*
 * Connects the supply order list screen's views to a SupplyOrderListActivityVM and keeps their
 * visibility and the tab indicator margins in step with five observable fields of that view model.
 * A binding is built through bind or one of the inflate overloads, which locate the views with
 * mapBindings; setVm then stores the view model and asks for a rebind. Each observable change
 * arrives through onFieldChange, which sets one bit in mDirtyFlags under the object's lock.
 * executeBindings later copies and clears those bits in one step, updates only the views whose
 * bits are set, and then runs the included title binding.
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
import com.renvovik.market.business.viewmodel.capacity.SupplyOrderListActivityVM;

public class ActivityCapacityOrderlistSupplyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots: views found by tag take 0 to 7, the included title takes 8, and views
        // found by id take 9 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The title layout is included inside view 1 (llContent), and its binding is stored at
        // index 8 of the bindings array.
        sIncludes.setIncludes(1, new String[]{"include_title"}, new int[]{8}, new int[]{R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        // These views have no binding expression and are found by resource id, so the constructor
        // does not clear their tags.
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
    private final RelativeLayout rootLayout;
    private final IncludeTitleBinding includeTitle;
    private final RelativeLayout rlHistoryContainer;
    private final LinearLayout llContent;
    private SupplyOrderListActivityVM mVm;
    // bits 0-4: observable fields of the view model, bit 5: view model, bit 6: rebind everything
    private long mDirtyFlags = -1L;

    public ActivityCapacityOrderlistSupplyBinding(DataBindingComponent bindingComponent, View root) {
        // The 5 reserves local field ids 0 to 4, which the updateRegistration calls in
        // executeBindings and the switch in onFieldChange use for the view model's observable
        // fields.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        crvSearch = (CustomerRecyclerView) bindings[6];
        // Bound views were located by their tag in mapBindings, so the tag is cleared once the
        // view is captured.
        crvSearch.setTag(null);
        ivDelete = (ImageView) bindings[11];
        llSearch = (LinearLayout) bindings[3];
        llSearch.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        llContent = (LinearLayout) bindings[1];
        llContent.setTag(null);
        includeTitle = (IncludeTitleBinding) bindings[8];
        // Marks the included title binding as contained in this one, so its rebinds are driven
        // from executeBindings here.
        setContainedBinding(includeTitle);
        rlHistoryContainer = (RelativeLayout) bindings[4];
        rlHistoryContainer.setTag(null);
        plHistory = (PredicateLayout) bindings[5];
        plHistory.setTag(null);
        stv = (SearchTitleBar) bindings[10];
        tabs = (TabLayout) bindings[2];
        tabs.setTag(null);
        tvNoData = (TextView) bindings[7];
        tvNoData.setTag(null);
        viewpager = (ViewPager) bindings[9];
        setRootTag(root);
        // Forces every section of the first executeBindings to run, so the views get their default
        // values even before setVm is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the rebind-everything bit; assigning it rather than or-ing is enough because
            // it alone matches every mask tested in executeBindings (0x65, 0x62, 0x68, 0x70).
            mDirtyFlags = 0x40L;
        }
        // The included title is invalidated as well, since executeBindings only hands over to it
        // through executeBindingsOn.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, including the initial -1, counts as pending; otherwise the answer
            // depends on the included title.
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
        switch (variableId) {
            // 656 is the variable id this binding accepts; any other id is reported back as not
            // set.
            case 656:
                setVm((SupplyOrderListActivityVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(SupplyOrderListActivityVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x20 marks the view model itself as replaced, which makes every section of
            // executeBindings read and re-register the observable fields from the new instance.
            mDirtyFlags |= 0x20L;
        }
        // Notifies this binding's own property listeners of id 656 before the rebind is scheduled.
        notifyPropertyChanged(656);
        super.requestRebind();
    }

    public SupplyOrderListActivityVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 left margin, 1 history flag, 2
        // right margin, 3 search flag, 4 no-data flag. Returning true tells the framework a rebind
        // is needed.
        switch (localFieldId) {
            case 0:
                return onChangeVmTablayoutleftmargin((ObservableInt) object, fieldId);
            case 1:
                return onChangeVmIsShowHistory((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeVmTablayoutrightmargin((ObservableInt) object, fieldId);
            case 3:
                return onChangeVmIsShowSearch((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeVmIsShowNoData((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmTablayoutleftmargin(ObservableInt VmTablayoutleftmargin, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is what an ObservableInt or ObservableBoolean reports when its value is
            // set; other ids leave the flags unchanged.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmIsShowHistory(ObservableBoolean VmIsShowHistory, int fieldId) {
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

    private boolean onChangeVmTablayoutrightmargin(ObservableInt VmTablayoutrightmargin, int fieldId) {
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

    private boolean onChangeVmIsShowSearch(ObservableBoolean VmIsShowSearch, int fieldId) {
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

    private boolean onChangeVmIsShowNoData(ObservableBoolean VmIsShowNoData, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Locals start at the values the views get when the view model or an observable is null:
        // margins 0 and every flag false.
        long dirtyFlags = 0;
        int vmTablayoutleftmargin = 0;
        int vmTablayoutrightmargin = 0;
        int vmIsShowHistoryViewVISIBLEViewGONE = 0;
        int vmIsShowSearchViewLlSearchAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        ObservableInt vmTablayoutleftmargin1 = null;
        ObservableBoolean vmIsShowHistory = null;
        ObservableInt vmTablayoutrightmargin1 = null;
        ObservableBoolean vmIsShowSearch = null;
        int vmIsShowHistoryViewGONEViewVISIBLE = 0;
        ObservableBoolean vmIsShowNoData = null;
        int vmIsShowNoDataTvNoDataAndroidViewViewVISIBLEAndroidViewViewGONE = 0;

        // Copying and zeroing under the lock means a change arriving during this pass sets a fresh
        // bit and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SupplyOrderListActivityVM Vm = mVm;

        // 0x7f covers bits 0 to 6; with none set, nothing is read and every view update below is
        // skipped too.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x65 is bits 0, 2, 5 and 6: either margin, a new view model or a full rebind. Both
            // margins are read together because one adapter call below needs both.
            if ((dirtyFlags & 0x65L) != 0) {

                if (Vm != null) {
                    // read Vm.tablayoutleftmargin
                    vmTablayoutleftmargin1 = Vm.tablayoutleftmargin;
                    // read Vm.tablayoutrightmargin
                    vmTablayoutrightmargin1 = Vm.tablayoutrightmargin;
                }
                // updateRegistration moves the listener for local ids 0 and 2 onto the current
                // observables, or drops it when they are null, so later set calls reach
                // onFieldChange.
                updateRegistration(0, vmTablayoutleftmargin1);
                updateRegistration(2, vmTablayoutrightmargin1);


                if (vmTablayoutleftmargin1 != null) {
                    // read Vm.tablayoutleftmargin.get()
                    vmTablayoutleftmargin = vmTablayoutleftmargin1.get();
                }
                if (vmTablayoutrightmargin1 != null) {
                    // read Vm.tablayoutrightmargin.get()
                    vmTablayoutrightmargin = vmTablayoutrightmargin1.get();
                }
            }
            // 0x62 is bits 1, 5 and 6. With isShowHistory true the search list is GONE while the
            // history container and history layout are VISIBLE; false, or a null view model, gives
            // the reverse.
            if ((dirtyFlags & 0x62L) != 0) {

                if (Vm != null) {
                    // read Vm.isShowHistory
                    vmIsShowHistory = Vm.isShowHistory;
                }
                updateRegistration(1, vmIsShowHistory);


                boolean vmIsShowHistoryJavaLangBooleanFalse = false;
                if (vmIsShowHistory != null) {
                    // read Vm.isShowHistory.get()
                    vmIsShowHistoryJavaLangBooleanFalse = vmIsShowHistory.get();
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    if (vmIsShowHistoryJavaLangBooleanFalse) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                }


                vmIsShowHistoryViewVISIBLEViewGONE = ((vmIsShowHistoryJavaLangBooleanFalse) ? View.VISIBLE : View.GONE);
                vmIsShowHistoryViewGONEViewVISIBLE = ((vmIsShowHistoryJavaLangBooleanFalse) ? View.GONE : View.VISIBLE);
            }
            // 0x68 is bits 3, 5 and 6; the search bar is VISIBLE only when isShowSearch reads
            // true, so a null view model hides it.
            if ((dirtyFlags & 0x68L) != 0) {

                if (Vm != null) {
                    // read Vm.isShowSearch
                    vmIsShowSearch = Vm.isShowSearch;
                }
                updateRegistration(3, vmIsShowSearch);


                boolean vmIsShowSearchJavaLangBooleanFalse = false;
                if (vmIsShowSearch != null) {
                    // read Vm.isShowSearch.get()
                    vmIsShowSearchJavaLangBooleanFalse = vmIsShowSearch.get();
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (vmIsShowSearchJavaLangBooleanFalse) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }


                vmIsShowSearchViewLlSearchAndroidViewViewVISIBLEAndroidViewViewGONE = ((vmIsShowSearchJavaLangBooleanFalse) ? View.VISIBLE : View.GONE);
            }
            // 0x70 is bits 4, 5 and 6; tvNoData is VISIBLE only when isShowNoData reads true.
            if ((dirtyFlags & 0x70L) != 0) {

                if (Vm != null) {
                    // read Vm.isShowNoData
                    vmIsShowNoData = Vm.isShowNoData;
                }
                updateRegistration(4, vmIsShowNoData);


                boolean vmIsShowNoDataJavaLangBooleanFalse = false;
                if (vmIsShowNoData != null) {
                    // read Vm.isShowNoData.get()
                    vmIsShowNoDataJavaLangBooleanFalse = vmIsShowNoData.get();
                }


                vmIsShowNoDataTvNoDataAndroidViewViewVISIBLEAndroidViewViewGONE = ((vmIsShowNoDataJavaLangBooleanFalse) ? View.VISIBLE : View.GONE);
                if ((dirtyFlags & 0x70L) != 0) {
                    if (vmIsShowNoDataJavaLangBooleanFalse) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {

            // The view writes test the same masks as the reads above, so a view is touched only
            // when one of its inputs, the view model or the whole binding changed.
            this.crvSearch.setVisibility(vmIsShowHistoryViewGONEViewVISIBLE);
            this.rlHistoryContainer.setVisibility(vmIsShowHistoryViewVISIBLEViewGONE);
            this.plHistory.setVisibility(vmIsShowHistoryViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.llSearch.setVisibility(vmIsShowSearchViewLlSearchAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x65L) != 0) {

            // Both margins go to the tab indicator in one call; with no view model the call
            // receives 0 and 0.
            TabLayoutViewBinding.setUpIndicatorWidth(this.tabs, vmTablayoutleftmargin, vmTablayoutrightmargin);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.tvNoData.setVisibility(vmIsShowNoDataTvNoDataAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        // The included title rebinds last, after this layout's own views.
        executeBindingsOn(includeTitle);
    }

    public static ActivityCapacityOrderlistSupplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; DataBindingUtil inflates the layout and creates the
        // binding together.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCapacityOrderlistSupplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCapacityOrderlistSupplyBinding) DataBindingUtil.<ActivityCapacityOrderlistSupplyBinding>inflate(inflater, com.renvovik.trading.R.layout.activity_capacity_orderlist_supply, root, attachToRoot, bindingComponent);
    }

    public static ActivityCapacityOrderlistSupplyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCapacityOrderlistSupplyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds, so the tag check in bind applies to the new
        // root.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_capacity_orderlist_supply, null, false), bindingComponent);
    }

    public static ActivityCapacityOrderlistSupplyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCapacityOrderlistSupplyBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string; a view with another tag or none is
        // rejected with a RuntimeException before any view is looked up.
        if (!"layout/activity_capacity_orderlist_supply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCapacityOrderlistSupplyBinding(bindingComponent, view);
    }
}
