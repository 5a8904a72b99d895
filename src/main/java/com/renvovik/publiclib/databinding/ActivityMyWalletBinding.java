/*
 * Binds the my-wallet activity layout to a MyWalletVM and shows or hides the no-data text
 * according to the view model's isShowNoData ObservableBoolean. Replacing the view model, a change
 * in that observable, or invalidateAll each sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then reads and clears the bits under the lock and sets tvNoData to VISIBLE or
 * GONE. The embedded title binding is a registered child that receives invalidation and rebinds
 * along with this one. Static inflate and bind methods build instances, and bind rejects views
 * whose tag does not match the layout.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.CustomerRecyclerView;
import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.commonlib.view.MultiSwipeRefreshLayout;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.viewmodel.wallet.MyWalletVM;

public class ActivityMyWalletBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final CustomerRecyclerView crv;
    /**
     * Pending-work bits, guarded by synchronized(this): 1 means isShowNoData changed, 2 means vm
     * was replaced and 4 means full invalidation.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final IncludeTitleBinding mboundView11;
    public final MultiSwipeRefreshLayout msrl;
    public final TextView tvNoData;
    private MyWalletVM mVm;

    static {
        // The RelativeLayout at index 1 includes include_title, whose binding goes in slot 3; msrl
        // and crv are mapped by id to slots 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"include_title"}, new int[]{3}, new int[]{R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.msrl, 4);
        sViewsWithIds.put(com.renvovik.trading.R.id.crv, 5);
    }

    public ActivityMyWalletBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed local fields: slot 0, used for isShowNoData.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Slots after mapping: 0 root layout, 1 title container, 2 tvNoData, 3 title binding, 4
        // msrl, 5 crv.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.crv = (CustomerRecyclerView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (IncludeTitleBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.msrl = (MultiSwipeRefreshLayout) bindings[4];
        this.tvNoData = (TextView) bindings[2];
        this.tvNoData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces the -1 set in the constructor and any other bits; 4 is inside
            // mask 7, so the next pass recomputes tvNoData.
            this.mDirtyFlags = 4;
        }
        this.mboundView11.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only the vm variable id is accepted; other ids return false.
            case 656:
                setVm((MyWalletVM) variable);
                return true;
            default:
                return false;
        }
    }

    public void setVm(MyWalletVM vm) {
        this.mVm = vm;
        synchronized (this) {
            // Bit 2 makes the next executeBindings read isShowNoData from the new view model and
            // re-register its listener; observers are then told this id changed.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }

    public MyWalletVM getVm() {
        return this.mVm;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observed field, so every other slot reports no change.
                return onChangeVmIsShowNoData((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVmIsShowNoData(ObservableBoolean vmIsShowNoData, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the whole-object change of the ObservableBoolean, marks bit 1 and
            // returns true.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MyWalletVM vm = this.mVm;
        int vmIsShowNoDataViewVISIBLEViewGONE = 0;
        // Mask 7 covers all three bits, so any pending change recomputes the visibility.
        if ((7 & dirtyFlags) != 0) {
            ObservableBoolean vmIsShowNoData = vm != null ? vm.isShowNoData : null;
            // Re-registering slot 0 moves the listener to the current ObservableBoolean, or drops
            // it when vm or its field is null.
            updateRegistration(0, vmIsShowNoData);
            // A null vm or field reads as false, so the text is hidden.
            boolean z = vmIsShowNoData != null ? vmIsShowNoData.get() : false;
            if ((dirtyFlags & 7) != 0) {
                if (z) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // true maps to 0 (View.VISIBLE) and false to 8 (View.GONE); for example isShowNoData
            // true leaves tvNoData shown.
            vmIsShowNoDataViewVISIBLEViewGONE = z ? 0 : 8;
        }
        if ((dirtyFlags & 7) != 0) {
            this.tvNoData.setVisibility(vmIsShowNoDataViewVISIBLEViewGONE);
        }
        // The title child's pending changes run after tvNoData is updated.
        executeBindingsOn(this.mboundView11);
    }

    public static ActivityMyWalletBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyWalletBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMyWalletBinding) DataBindingUtil.inflate(inflater, com.renvovik.market.R.layout.activity_my_wallet, root, attachToRoot, bindingComponent);
    }

    public static ActivityMyWalletBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyWalletBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating without a parent and passing the root to bind checks its tag before the
        // binding is built.
        return bind(inflater.inflate(com.renvovik.market.R.layout.activity_my_wallet, null, false), bindingComponent);
    }

    public static ActivityMyWalletBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyWalletBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged for this layout is accepted; any other tag, null included, throws
        // RuntimeException.
        if ("layout/activity_my_wallet_0".equals(view.getTag())) {
            return new ActivityMyWalletBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
