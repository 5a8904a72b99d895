/*
 * Binds the activity_capacity_supply_commodity_manage layout to a CapacitySupplyCommodityManageVM,
 * showing or hiding the vTab view from its isTabLayoutClickAble ObservableBoolean. It also owns
 * the included title binding iTitle, and invalidation, pending checks and binding passes are all
 * forwarded to it. Setters and callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, updates vTab when its bits are set, and then runs
 * the pending bindings of iTitle.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.commonlib.view.CustomerViewPager;
import com.renvovik.market.R;
import com.renvovik.market.business.viewmodel.capacity.CapacitySupplyCommodityManageVM;

/**
 * 供应商产能 - 供应商商品管理
 */
public class ActivityCapacitySupplyCommodityManageBinding extends ViewDataBinding {
    /**
     * Seven binding slots; slot 0 (the root) holds the include_title layout, whose binding is
     * placed at slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    /**
     * Views that have ids but no binding expressions, placed at slots 3 to 6 of the bindings
     * array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"include_title"}, new int[]{2}, new int[]{R.layout.include_title});
        sViewsWithIds.put(R.id.tab, 3);
        sViewsWithIds.put(R.id.v_split, 4);
        sViewsWithIds.put(R.id.vp, 5);
        sViewsWithIds.put(R.id.fab, 6);
    }

    // views
    public final ImageView fab;
    public final IncludeTitleBinding iTitle;
    private final RelativeLayout root;
    public final TabLayout tab;
    public final View vSplit;
    public final View vTab;
    public final CustomerViewPager vp;
    // variables
    private CapacitySupplyCommodityManageVM mVm;

    /**
     * Starts with every bit set, so a pass counts as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1;

    public ActivityCapacitySupplyCommodityManageBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 observable slots are local ids 0 (the title binding) and 1 (isTabLayoutClickAble),
        // matching onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.fab = (android.widget.ImageView) bindings[6];
        this.iTitle = (IncludeTitleBinding) bindings[2];
        // Registers iTitle as a child binding of this one, so it is driven through this binding.
        setContainedBinding(this.iTitle);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.tab = (android.support.design.widget.TabLayout) bindings[3];
        this.vSplit = (View) bindings[4];
        this.vTab = (View) bindings[1];
        // vTab and root are mapped by tag, so their tags are cleared; the views found by id keep
        // theirs.
        this.vTab.setTag(null);
        this.vp = (com.renvovik.commonlib.view.CustomerViewPager) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is set by nothing else but lies inside the 0xe mask, so it forces vTab to be
            // recomputed.
            mDirtyFlags = 0x8L;
        }
        // The included title binding must be invalidated too, or its views would keep stale values
        // after a full refresh.
        iTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending title binding also counts, even when this binding's own flags are clear.
        if (iTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 656 is accepted and is routed to setVm; any other id returns false.
            case 656:
                setVm((com.renvovik.market.business.viewmodel.capacity.CapacitySupplyCommodityManageVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(CapacitySupplyCommodityManageVM vm) {
        this.mVm = vm;
        synchronized (this) {
            // Bit 0x4 makes the next pass read isTabLayoutClickAble from the new object and move
            // the listener onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }

    public CapacitySupplyCommodityManageVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the included title binding and id 1 is the ObservableBoolean; any
                // other id is ignored.
                return onChangeITitle((IncludeTitleBinding) object, fieldId);
            case 1:
                return onChangeVmIsTabLayoutClickAble((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeITitle(IncludeTitleBinding ITitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x1 lies outside the 0xe mask, so a title change alone leaves vTab
                    // untouched; the title updates through executeBindingsOn below.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }

        }
        return false;
    }

    private boolean onChangeVmIsTabLayoutClickAble(ObservableBoolean VmIsTabLayoutClickAble,
                                                   int fieldId) {
        switch (fieldId) {
            case 0: {
                // Only field id 0 marks the change; any other id returns false and schedules no
                // rebind.
                synchronized (this) {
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
        synchronized (this) {
            // Copying and clearing under the lock keeps changes that arrive during this pass for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean vmIsTabLayoutClickAbleField = null;
        boolean vmIsTabLayoutClickAble = false;
        com.renvovik.market.business.viewmodel.capacity.CapacitySupplyCommodityManageVM vm = mVm;
        int vmIsTabLayoutClickAbleVIEWGONEVIEWVISIBLE = 0;

        // Mask 0xe covers bits 0x2, 0x4 and 0x8, that is the flag value, a new object or a full
        // invalidate, but not 0x1 from the title.
        if ((dirtyFlags & 0xeL) != 0) {


                if (vm != null) {
                    // read vm.isTabLayoutClickAble
                    vmIsTabLayoutClickAbleField = vm.isTabLayoutClickAble;
                }
                // Passing null drops the listener on any earlier field, so a replaced or cleared
                // object stops triggering rebinds.
                updateRegistration(1, vmIsTabLayoutClickAbleField);

                // A missing object or field leaves the flag false, so vTab becomes VISIBLE.
                if (vmIsTabLayoutClickAbleField != null) {
                    vmIsTabLayoutClickAble = vmIsTabLayoutClickAbleField.get();
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (vmIsTabLayoutClickAble) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }

                // read vm.isTabLayoutClickAble ? View.GONE : View.VISIBLE
                vmIsTabLayoutClickAbleVIEWGONEVIEWVISIBLE = ((vmIsTabLayoutClickAble) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.vTab.setVisibility(vmIsTabLayoutClickAbleVIEWGONEVIEWVISIBLE);
        }
        // Runs last, even when no bits of this binding are dirty, so pending title changes are
        // always applied.
        executeBindingsOn(iTitle);
    }

    public static ActivityCapacitySupplyCommodityManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCapacitySupplyCommodityManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates the layout and attaches it to root
        // according to attachToRoot.
        return DataBindingUtil.<ActivityCapacitySupplyCommodityManageBinding>inflate(inflater, com.renvovik.trading.R.layout.activity_capacity_supply_commodity_manage, root, attachToRoot, bindingComponent);
    }
    public static ActivityCapacitySupplyCommodityManageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCapacitySupplyCommodityManageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_capacity_supply_commodity_manage, null, false), bindingComponent);
    }
    public static ActivityCapacitySupplyCommodityManageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCapacitySupplyCommodityManageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag and reports the tag it found in
        // the RuntimeException.
        if (!"layout/activity_capacity_supply_commodity_manage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCapacitySupplyCommodityManageBinding(bindingComponent, view);
    }
}
