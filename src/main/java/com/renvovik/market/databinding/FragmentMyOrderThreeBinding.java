/*
 * Binds a screen made of a RelativeLayout holding a CustomerRecyclerView, a SafePasswordView and a
 * no-data TextView to a CapaOrderFragmentVM. The only things it drives are the visibility of the
 * last two views. Setting the vm, or a change in either of its two ObservableBoolean fields, sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock and re-reads only what they cover: bit 1 for isSpvShow, 2 for isTvNoDataShow, 4
 * for the vm reference and 8 for a full invalidation. Instances come from the static inflate or
 * bind methods, which require the root tag of the fragment_my_order_three layout.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.CustomerRecyclerView;
import com.renvovik.market.business.viewmodel.parts.CapaOrderFragmentVM;
import com.renvovik.publiclib.view.SafePasswordView;
import com.renvovik.trading.R;

public class FragmentMyOrderThreeBinding extends ViewDataBinding {
    private final RelativeLayout mboundView0;
    /**
     * Found through its id (slot 3 in sViewsWithIds) rather than a binding tag, so no expression
     * sets anything on it.
     */
    public final CustomerRecyclerView crv;
    /**
     * The vm object itself is never registered for changes; only its two ObservableBoolean fields
     * are, so the reference is re-read only after setVm or invalidateAll.
     */
    private CapaOrderFragmentVM mVm;
    public final SafePasswordView spv;
    public final TextView tvNoData;
    
    /**
     * Pending-change bits; the field starts at all ones and is reset to 8 by the constructor's
     * invalidateAll call, and every access goes through synchronized(this).
     */
    private long mDirtyFlags = -1L;

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 3 of the mapped views array is the view with id crv; slots 0 to 2 come from tags in
        // the layout.
        sViewsWithIds.put(R.id.crv, 3);
    }

    public FragmentMyOrderThreeBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observer slots, 0 for vm.isSpvShow and 1 for vm.isTvNoDataShow,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Collects the 4 views of the layout into slots 0 to 3 from their tags and the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.crv = (CustomerRecyclerView) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Binding tags only serve the lookup above, so they are cleared afterwards; spv and
        // tvNoData get the same treatment.
        this.mboundView0.setTag(null);
        this.spv = (SafePasswordView) bindings[2];
        this.spv.setTag(null);
        this.tvNoData = (TextView) bindings[1];
        this.tvNoData.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings so both visibilities are applied even before any vm
        // is set; with no vm both views end up GONE.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 alone is enough because every mask used in executeBindings (0xd, 0xe, 0xf)
                // includes it.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        
            // 656 is the variable id for vm; any other id leaves the binding untouched and reports
            // false.
            case 656 : // vm
                setVm((CapaOrderFragmentVM) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setVm(CapaOrderFragmentVM vm) {
        this.mVm = vm;
        synchronized(this) {
            // Only bit 4 is set; executeBindings then re-reads both observable fields from the new
            // vm and moves the observer registrations onto them.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    public CapaOrderFragmentVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls in executeBindings; a true result marks
        // the binding dirty and leads to a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsSpvShow((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmIsTvNoDataShow((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsSpvShow(ObservableBoolean VmIsSpvShow, int fieldId) {
        switch (fieldId) {
            // Only field id 0 counts as a change here; any other id returns false and schedules
            // nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsTvNoDataShow(ObservableBoolean VmIsTvNoDataShow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 2L;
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
        int vmIsSpvShowJavaLangObjectNullVmIsSpvShowVmVmIsSpvShowGetViewVISIBLEVmIsTvNoDataShowViewVISIBLE = 0;
        boolean vmIsSpvShow = false;
        ObservableBoolean vmIsSpvShowObservable = null;
        int vmIsTvNoDataShowViewGONEVmIsTvNoDataShowViewVISIBLE = 0;
        boolean vmIsTvNoDataShow = false;
        ObservableBoolean vmIsTvNoDataShowObservable = null;
        CapaOrderFragmentVM vm = mVm;

        // 0xf covers all four bits, so every read is skipped when nothing is pending.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is bits 1, 4 and 8: a change in isSpvShow, a new vm, or a full invalidation.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (vm != null) {
                            // read vm.isSpvShow
                            vmIsSpvShowObservable = vm.isSpvShow;
                        }
                        // Moves observer slot 0 onto the current observable, or drops it when vm
                        // or the field is null; a missing value reads as false.
                        updateRegistration(0, vmIsSpvShowObservable);
                        vmIsSpvShow = vmIsSpvShowObservable != null ? vmIsSpvShowObservable.get() : false;
                    if((dirtyFlags & 0xdL) != 0) {
                        if(vmIsSpvShow) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    // Example: isSpvShow true gives View.VISIBLE; false or no vm gives View.GONE,
                    // so the view takes no layout space.
                    vmIsSpvShowJavaLangObjectNullVmIsSpvShowVmVmIsSpvShowGetViewVISIBLEVmIsTvNoDataShowViewVISIBLE = ((vmIsSpvShow) ? (View.VISIBLE) : (View.GONE));
                }
                // 0xe is bits 2, 4 and 8; a change to isSpvShow alone (dirty 1) skips this block
                // and leaves tvNoData as it was.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (vm != null) {
                            // read vm.isTvNoDataShow
                            vmIsTvNoDataShowObservable = vm.isTvNoDataShow;
                        }
                        updateRegistration(1, vmIsTvNoDataShowObservable);
                        vmIsTvNoDataShow = vmIsTvNoDataShowObservable != null ? vmIsTvNoDataShowObservable.get() : false;
                    if((dirtyFlags & 0xeL) != 0) {
                        if(vmIsTvNoDataShow) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    vmIsTvNoDataShowViewGONEVmIsTvNoDataShowViewVISIBLE = ((vmIsTvNoDataShow) ? (View.VISIBLE) : (View.GONE));
                }
        }
        // The setter uses the same mask as the read; the local's default 0 equals View.VISIBLE, so
        // applying it unread would show the view.
        if ((dirtyFlags & 0xdL) != 0) {

            this.spv.setVisibility(vmIsSpvShowJavaLangObjectNullVmIsSpvShowVmVmIsSpvShowGetViewVISIBLEVmIsTvNoDataShowViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.tvNoData.setVisibility(vmIsTvNoDataShowViewGONEVmIsTvNoDataShowViewVISIBLE);
        }
    }
    public static FragmentMyOrderThreeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyOrderThreeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root element's layout params are not resolved against
        // any container.
        return bind(inflater.inflate(R.layout.fragment_my_order_three, null, false), bindingComponent);
    }
    public static FragmentMyOrderThreeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyOrderThreeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMyOrderThreeBinding>inflate(inflater, R.layout.fragment_my_order_three, root, attachToRoot, bindingComponent);
    }
    public static FragmentMyOrderThreeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyOrderThreeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag isn't this layout's root tag, for example a view from another
        // layout, before the constructor casts its slots.
        if (!"layout/fragment_my_order_three_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyOrderThreeBinding(bindingComponent, view);
    }
}
