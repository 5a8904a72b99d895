/*
 * Binds the shop-selection screen layout to a ShopSelectVM. The bound views are a root
 * LinearLayout, two CustomerRecyclerView lists, a SearchTitleBar looked up by id, and an included
 * title layout that has its own child binding. Setting the view model, or flipping its
 * isSearchList ObservableBoolean, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then reads and clears those bits and shows one of the two lists. Instances come from the static
 * inflate and bind methods, and bind refuses a view whose tag does not name this layout.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.CustomerRecyclerView;
import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.commonlib.view.SearchTitleBar;
import com.renvovik.market.R;
import com.renvovik.market.business.viewmodel.common.ShopSelectVM;

public class ActivityShopSelectBinding extends ViewDataBinding {

    /**
     * Tells mapBindings that slot 3 holds the include_title layout; it is filled in the static
     * block.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id.stv to slot 4 so the title bar is found by id rather than by tag.
     */
    private static final SparseIntArray sViewsWithIds;

    public final CustomerRecyclerView rvSearchList;
    public final CustomerRecyclerView rvShip;
    public final SearchTitleBar stv;
    private final LinearLayout mboundView01;
    private final IncludeTitleBinding mboundView0;
    private ShopSelectVM mVm;
    /**
     * Bit 1 marks the view model changed, bit 2 its isSearchList field, and bit 4 a full
     * invalidation. It starts with every bit set until the constructor's invalidateAll replaces it
     * with 4.
     */
    private long mDirtyFlags = -1L;

    public ActivityShopSelectBinding(DataBindingComponent component, View root) {
        // Two observable slots: 0 for the view model itself and 1 for its isSearchList field,
        // matching the local field ids handled in onFieldChange.
        super(component, root, 2);
        // Walks the view tree into five slots: 0 root, 1 rvShip, 2 rvSearchList, 3 the included
        // title binding, and 4 the title bar found by id. The tagged views then have their tags
        // reset to null.
        Object[] bindings = ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (IncludeTitleBinding) bindings[3];
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.rvSearchList = (CustomerRecyclerView) bindings[2];
        this.rvSearchList.setTag(null);
        this.rvShip = (CustomerRecyclerView) bindings[1];
        this.rvShip.setTag(null);
        this.stv = (SearchTitleBar) bindings[4];
        this.setRootTag(root);
        // Schedules the first bind with a dirty bit that executeBindings recognises, so list
        // visibility is computed at least once.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The value 4 alone is enough, because executeBindings tests the mask 7, so any of
            // bits 1, 2 or 4 triggers a full recompute.
            this.mDirtyFlags = 4L;
        }

        // The included title layout keeps its own dirty state, so it has to be invalidated
        // separately.
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included title binding counts too, since executeBindings runs it at
        // the end of each pass.
        return this.mboundView0.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 656 is the only variable id this binding accepts; any other id returns false so the
            // caller knows the variable was not taken.
            case 656:
                this.setVm((ShopSelectVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(ShopSelectVM Vm) {
        // Registers for change callbacks from the view model in slot 0 before storing it and
        // marking bit 1 dirty.
        this.updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(656);
        super.requestRebind();
    }

    public ShopSelectVM getVm() {
        return this.mVm;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only field id 0 marks the view model dirty; returning true makes the base class
                // schedule a rebind, while false leaves things as they are.
                return this.onChangeVm((ShopSelectVM) object, fieldId);
            case 1:
                return this.onChangeVmIsSearchList((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVm(ShopSelectVM Vm, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeVmIsSearchList(ObservableBoolean isSearchList, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        int visibilityRvShipViewGone;
        long dirtyFlags;
        int visibilityVmIsSearchListRvShipVisibleRvSearchListVisibleRvShipVisi = 0;
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets a fresh bit for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ShopSelectVM Vm = this.mVm;
        ObservableBoolean vmIsSearchList = null;
        int vmIsSearchListRvShipVisibleRvSearchListVisibleRvShipVisi = 0;

        // Any of the three bits means recompute. A missing view model or a missing isSearchList
        // field counts as false.
        if ((dirtyFlags & 7L) != 0L) {
            if (Vm != null) {
                vmIsSearchList = Vm.isSearchList;
            }
            // Slot 1 follows whichever isSearchList instance the current view model holds, so
            // replacing the view model also moves this listener.
            this.updateRegistration(1, vmIsSearchList);
            boolean vmIsSearchListGet;
            if (vmIsSearchList != null) {
                vmIsSearchListGet = vmIsSearchList.get();
            } else {
                vmIsSearchListGet = false;
            }

            if ((dirtyFlags & 7L) != 0L) {
                if (vmIsSearchListGet) {
                    dirtyFlags |= 16L;
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                }
            }

            // Example: isSearchList true gives rvShip GONE (8) and rvSearchList VISIBLE (0); false
            // gives the reverse, so exactly one list is shown.
            visibilityRvShipViewGone = vmIsSearchListGet ? 8 : 0;
            visibilityVmIsSearchListRvShipVisibleRvSearchListVisibleRvShipVisi = vmIsSearchListGet ? 0 : 8;
            vmIsSearchListRvShipVisibleRvSearchListVisibleRvShipVisi = visibilityRvShipViewGone;
        }

        if ((dirtyFlags & 7L) != 0L) {
            this.rvSearchList.setVisibility(visibilityVmIsSearchListRvShipVisibleRvSearchListVisibleRvShipVisi);
            this.rvShip.setVisibility(vmIsSearchListRvShipVisibleRvSearchListVisibleRvShipVisi);
        }

        // Runs the included title binding's pending work after this layout's own views are
        // updated.
        executeBindingsOn(this.mboundView0);
    }

    public static ActivityShopSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShopSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityShopSelectBinding) DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.activity_shop_select, root, attachToRoot, bindingComponent);
    }

    public static ActivityShopSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShopSelectBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_shop_select, null, false), bindingComponent);
    }

    public static ActivityShopSelectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShopSelectBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's name is accepted; any other view, including one
        // with a null tag, throws.
        if (!"layout/activity_shop_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityShopSelectBinding(bindingComponent, view);
        }
    }

    static {
        // Five slots, matching the count passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"include_title"}, new int[]{3}, new int[]{R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stv, 4);
    }
}
