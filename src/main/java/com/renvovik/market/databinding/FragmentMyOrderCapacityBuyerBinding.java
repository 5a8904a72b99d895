/*
 * Binds the capacity buyer order fragment layout to a CapacityInquiryOrderFragmentVM, showing or
 * hiding the password view and the no-data text from two ObservableBoolean fields on the view
 * model. setVm stores the model and sets bit 4. executeBindings then reads each boolean, registers
 * it in observed slot 0 or 1 so that its changes reach onFieldChange, and sets the view's
 * visibility. The dirty bits are 1 for isSpvShow, 2 for isTvNoDataShow, 4 for the view model and 8
 * for invalidate all, guarded by synchronizing on the binding. The recycler view is looked up by
 * id but no expression updates it.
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
import com.renvovik.market.business.viewmodel.capacity.CapacityInquiryOrderFragmentVM;
import com.renvovik.publiclib.view.SafePasswordView;
import com.renvovik.trading.R;

public class FragmentMyOrderCapacityBuyerBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only crv is found by id, at slot 3; slots 1 and 2 hold tvNoData and spv, and slot 0 is
        // the root.
        sViewsWithIds.put(R.id.crv, 3);
    }

    public final CustomerRecyclerView crv;
    /**
     * -1 until invalidateAll narrows it to 8.
     */
    private long mDirtyFlags = -1;
    private CapacityInquiryOrderFragmentVM mVm;
    private final RelativeLayout rootView;
    public final SafePasswordView spv;
    public final TextView tvNoData;

    public FragmentMyOrderCapacityBuyerBinding(DataBindingComponent bindingComponent, View root) {
        // 2 observed slots: slot 0 for vm.isSpvShow and slot 1 for vm.isTvNoDataShow, both
        // registered inside executeBindings rather than in setVm.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.crv = (CustomerRecyclerView) bindings[3];
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.spv = (SafePasswordView) bindings[2];
        this.spv.setTag(null);
        this.tvNoData = (TextView) bindings[1];
        this.tvNoData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in both masks, 13 (1|4|8) and 14 (2|4|8), so both visibilities are
            // recomputed.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 656 is the id under which this binding accepts its view model; other ids return
            // false.
            case 656:
                setVm((CapacityInquiryOrderFragmentVM) variable);
                return true;
            default:
                return false;
        }
    }

    public void setVm(CapacityInquiryOrderFragmentVM Vm) {
        // The model itself is not observed; only the two booleans read from it in executeBindings
        // are.
        this.mVm = Vm;
        synchronized (this) {
            // Bit 4 is in both masks 13 and 14, so a new model refreshes both views and
            // re-registers both fields.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }

    public CapacityInquiryOrderFragmentVM getVm() {
        return this.mVm;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The slots match the registrations in executeBindings: 0 is isSpvShow and 1 is
                // isTvNoDataShow.
                return onChangeVmIsSpvShow((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeVmIsTvNoDataShow((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVmIsSpvShow(ObservableBoolean VmIsSpvShow, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the boolean's value changed. It sets bit 1, which only mask 13
            // contains, so only spv is updated.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeVmIsTvNoDataShow(ObservableBoolean VmIsTvNoDataShow, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 2 is only in mask 14, so a change here updates tvNoData alone.
                    this.mDirtyFlags |= 2;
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
            // The flags are read and reset under the lock, so a change that arrives during the
            // pass triggers another one.
            this.mDirtyFlags = 0;
        }
        int vmIsSpvShowVmSpvGone = 0;
        boolean vmIsSpvShowGet = false;
        boolean vmIsTvNoDataShowGet = false;
        int vmIsTvNoDataShowVmTvGone = 0;
        CapacityInquiryOrderFragmentVM vm = this.mVm;
        ObservableBoolean vmIsSpvShow = null;
        // 15 covers all four input bits; when none of them is set, nothing is recomputed.
        if ((15 & dirtyFlags) != 0) {
            // Mask 13 means the spv boolean changed, the model changed, or everything was
            // invalidated.
            if ((13 & dirtyFlags) != 0) {
                if (vm != null) {
                    vmIsSpvShow = vm.isSpvShow;
                }
                // Registering a null observable, when there is no model or no field, empties slot
                // 0, so a previous model's boolean no longer triggers rebinds.
                updateRegistration(0, vmIsSpvShow);
                if (vmIsSpvShow != null) {
                    // With no model or no field the value stays false, so the view ends up hidden.
                    vmIsSpvShowGet = vmIsSpvShow.get();
                }
                if ((13 & dirtyFlags) != 0) {
                    if (vmIsSpvShowGet) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE: isSpvShow true gives 0 and spv shows,
                // while false or absent gives 8.
                vmIsSpvShowVmSpvGone = vmIsSpvShowGet ? 0 : 8;
            }
            // Mask 14 is 2|4|8; the same steps run for the no-data text, using slot 1.
            if ((14 & dirtyFlags) != 0) {
                ObservableBoolean vmIsTvNoDataShow = null;
                if (vm != null) {
                    vmIsTvNoDataShow = vm.isTvNoDataShow;
                }
                updateRegistration(1, vmIsTvNoDataShow);
                if (vmIsTvNoDataShow != null) {
                    vmIsTvNoDataShowGet = vmIsTvNoDataShow.get();
                }
                if ((14 & dirtyFlags) != 0) {
                    if (vmIsTvNoDataShowGet) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                vmIsTvNoDataShowVmTvGone = vmIsTvNoDataShowGet ? 0 : 8;
            }
        }
        // Visibility is set only on the views whose masks hit, so the other view keeps its current
        // visibility.
        if ((13 & dirtyFlags) != 0) {
            this.spv.setVisibility(vmIsSpvShowVmSpvGone);
        }
        if ((dirtyFlags & 14) != 0) {
            this.tvNoData.setVisibility(vmIsTvNoDataShowVmTvGone);
        }
    }

    public static FragmentMyOrderCapacityBuyerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMyOrderCapacityBuyerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentMyOrderCapacityBuyerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_my_order_capacity_buyer, root, attachToRoot, bindingComponent);
    }

    public static FragmentMyOrderCapacityBuyerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMyOrderCapacityBuyerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_my_order_capacity_buyer, null, false), bindingComponent);
    }

    public static FragmentMyOrderCapacityBuyerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMyOrderCapacityBuyerBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root view with any other tag throws, because the slot casts in the constructor assume
        // this layout.
        if ("layout/fragment_my_order_capacity_buyer_0".equals(view.getTag())) {
            return new FragmentMyOrderCapacityBuyerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
