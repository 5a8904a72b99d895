/*
 * Binds the order offer info fragment layout to an OrderOfferInfoFragmentVM, driving a three-way
 * sort header from the view model's sortType string and its is_Asc flag. The three header layouts
 * share a single click listener that forwards to the view model's onSortTypeClick. The matched
 * sort column gets an orange label and a visible arrow icon, and the others get gray labels and
 * hidden icons; is_Asc picks the arrow drawable for all three icons. Changes set bits in
 * mDirtyFlags: 0x1 for sortType, 0x2 for is_Asc, 0x4 for a new view model, 0x8 for a full
 * invalidation. executeBindings runs each group of view updates only when one of the bits it
 * depends on is set.
 */
package com.renvovik.outboundorder.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.viewmodel.OrderOfferInfoFragmentVM;

public class FragmentOrderOfferInfoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // crv and tvNoData take slots 10 and 11, after the ten views with binding markers at slots
        // 0 to 9. They are reached by id only, and no binding expression touches them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.crv, 10);
        sViewsWithIds.put(R.id.tv_no_data, 11);
    }
    // views
    @NonNull
    public final com.chad.library.adapter.base.CustomerRecyclerView crv;
    @NonNull
    public final android.widget.LinearLayout llCreateTime;
    @NonNull
    public final android.widget.LinearLayout llSales;
    @NonNull
    public final android.widget.LinearLayout llStore;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * executeBindings pairs the three icon views with the sort types "create_time", "price" and
     * "store", in that order.
     */
    @NonNull
    private final com.renvovik.commonlib.widget.RenvovikImageView mboundView3;
    @NonNull
    private final com.renvovik.commonlib.widget.RenvovikImageView mboundView6;
    @NonNull
    private final com.renvovik.commonlib.widget.RenvovikImageView mboundView9;
    @NonNull
    public final android.widget.TextView tvCreateTime;
    @NonNull
    public final android.widget.TextView tvNoData;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvSales;
    // variables
    @Nullable
    private OrderOfferInfoFragmentVM mVm;
    // listeners
    private OnClickListenerImpl mVmOnSortTypeClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentOrderOfferInfoBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 2 as the number of observable field slots: slot 0 is vm.sortType and slot 1 is
        // vm.is_Asc, matching the updateRegistration calls.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.crv = (com.chad.library.adapter.base.CustomerRecyclerView) bindings[10];
        this.llCreateTime = (android.widget.LinearLayout) bindings[1];
        this.llCreateTime.setTag(null);
        this.llSales = (android.widget.LinearLayout) bindings[4];
        this.llSales.setTag(null);
        this.llStore = (android.widget.LinearLayout) bindings[7];
        this.llStore.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCreateTime = (android.widget.TextView) bindings[2];
        this.tvCreateTime.setTag(null);
        // Every view with a binding marker has its tag cleared once captured. tvNoData and crv
        // keep theirs.
        this.tvNoData = (android.widget.TextView) bindings[11];
        this.tvPrice = (android.widget.TextView) bindings[8];
        this.tvPrice.setTag(null);
        this.tvSales = (android.widget.TextView) bindings[5];
        this.tvSales.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation, so the first pass sets label colors, icon visibility
        // and drawables, and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8. That bit lies inside every mask
                // executeBindings checks (0xc, 0xd and 0xe), so all blocks run on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means at least one group of view updates is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only this id is accepted. Any other id returns false and leaves the binding
            // unchanged.
            case 656 :
                setVm((com.renvovik.outboundorder.viewmodel.OrderOfferInfoFragmentVM) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable OrderOfferInfoFragmentVM Vm) {
        // Bit 0x4 falls inside all three masks, so a new view model reruns every block. With null,
        // the listeners are removed, sortType is read as null and is_Asc as false.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    @Nullable
    public OrderOfferInfoFragmentVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls: 0 for sortType and 1 for is_Asc. Any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSortType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIs_Asc((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSortType(android.databinding.ObservableField<java.lang.String> VmSortType, int fieldId) {
        // Only fieldId 0 counts as a change to the sortType field, and it sets bit 0x1; other
        // property ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIs_Asc(android.databinding.ObservableBoolean VmIs_Asc, int fieldId) {
        // Only fieldId 0 counts as a change to the is_Asc flag, and it sets bit 0x2; other
        // property ids are ignored.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step, so a change that arrives mid-pass
        // causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmSortTypeConstants = false;
        boolean vmSortTypeConstants_ = false;
        boolean vmSortTypeConstants__ = false;
        com.renvovik.outboundorder.viewmodel.OrderOfferInfoFragmentVM vm = mVm;
        android.databinding.ObservableBoolean vmIs_Asc = null;
        boolean vmIs_AscGet = false;
        android.databinding.ObservableField<java.lang.String> vmSortType = null;
        java.lang.String vmSortTypeGet = null;
        int dynamicTvCreateTimeTextColorColorOrange = 0;
        int vmSortTypeConstants_VISIBILITY_mboundView3_int_0_int_8 = 0;
        int vmSortTypeConstants_VISIBILITY_mboundView6_int_0_int_8 = 0;
        int vmSortTypeConstants__VISIBILITY_mboundView9_int_0_int_8 = 0;
        android.graphics.drawable.Drawable dynamicMboundView3AndroidDrawableVmIs_AscSortAscSortDesc = null;
        android.graphics.drawable.Drawable dynamicMboundView6AndroidDrawableVmIs_AscSortAscSortDesc = null;
        android.graphics.drawable.Drawable dynamicMboundView9AndroidDrawableVmIs_AscSortAscSortDesc = null;
        OnClickListenerImpl vmOnSortTypeClickAndroidViewViewOnClickListener = null;
        int dynamicTvSalesTextColor = 0;
        int dynamicTvPriceTextColor_text_gray_text_orange = 0;

        // 0xf is the union of all four bits, so nothing is computed when none of them is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // The 0xc mask covers only a new view model or a full invalidation. The listener
            // depends on vm itself, not on its fields, so field-only changes skip this step.
            if ((dirtyFlags & 0xcL) != 0) {
                // The single OnClickListenerImpl is created on first use and retargeted to the
                // current vm after that, so one instance serves every rebind. When vm is null, no
                // listener is produced.
                if (vm != null) {
                    // read vm::onSortTypeClick
                    vmOnSortTypeClickAndroidViewViewOnClickListener = (((mVmOnSortTypeClickAndroidViewViewOnClickListener == null) ? (mVmOnSortTypeClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnSortTypeClickAndroidViewViewOnClickListener).setValue(vm));
                }
            }
            // The 0xd mask covers a sortType change, a new view model or a full invalidation. The
            // field is read again and compared against the three sort type strings.
            if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.sortType
                    vmSortType = vm.sortType;
                }
                // Re-registers slot 0 even when the field is null, so a replaced view model's old
                // sortType stops triggering rebinds.
                updateRegistration(0, vmSortType);


                if (vmSortType != null) {
                    // read vm.sortType.get()
                    vmSortTypeGet = vmSortType.get();
                }
                // read CommonUtils.stringEqual(vm.sortType.get(), "create_time")
                vmSortTypeConstants = com.renvovik.commonlib.util.CommonUtils.stringEqual(vmSortTypeGet, "create_time");
                // read CommonUtils.stringEqual(vm.sortType.get(), "price")
                vmSortTypeConstants_ = com.renvovik.commonlib.util.CommonUtils.stringEqual(vmSortTypeGet, "price");
                // read CommonUtils.stringEqual(vm.sortType.get(), "store")
                vmSortTypeConstants__ = com.renvovik.commonlib.util.CommonUtils.stringEqual(vmSortTypeGet, "store");
            if((dirtyFlags & 0xdL) != 0) {
                if(vmSortTypeConstants) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(vmSortTypeConstants_) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(vmSortTypeConstants__) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
            }


                // read CommonUtils.stringEqual(vm.sortType.get(), "create_time") ? @color/text_orange : @color/text_gray
                dynamicTvCreateTimeTextColorColorOrange = ((vmSortTypeConstants) ? (getColorFromResource(tvCreateTime, com.renvovik.finance.R.color.text_orange)) : (getColorFromResource(tvCreateTime, com.renvovik.trading.R.color.text_gray)));
                // read CommonUtils.stringEqual(vm.sortType.get(), "create_time") ? View.VISIBLE : View.GONE
                vmSortTypeConstants_VISIBILITY_mboundView3_int_0_int_8 = ((vmSortTypeConstants) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read CommonUtils.stringEqual(vm.sortType.get(), "price") ? @color/text_orange : @color/text_gray
                dynamicTvSalesTextColor = ((vmSortTypeConstants_) ? (getColorFromResource(tvSales, com.renvovik.finance.R.color.text_orange)) : (getColorFromResource(tvSales, com.renvovik.trading.R.color.text_gray)));
                // read CommonUtils.stringEqual(vm.sortType.get(), "price") ? View.VISIBLE : View.GONE
                vmSortTypeConstants_VISIBILITY_mboundView6_int_0_int_8 = ((vmSortTypeConstants_) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read CommonUtils.stringEqual(vm.sortType.get(), "store") ? View.VISIBLE : View.GONE
                vmSortTypeConstants__VISIBILITY_mboundView9_int_0_int_8 = ((vmSortTypeConstants__) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read CommonUtils.stringEqual(vm.sortType.get(), "store") ? @color/text_orange : @color/text_gray
                dynamicTvPriceTextColor_text_gray_text_orange = ((vmSortTypeConstants__) ? (getColorFromResource(tvPrice, com.renvovik.finance.R.color.text_orange)) : (getColorFromResource(tvPrice, com.renvovik.trading.R.color.text_gray)));
            }
            // The 0xe mask covers an is_Asc change, a new view model or a full invalidation. Only
            // the arrow drawables depend on this block.
            if ((dirtyFlags & 0xeL) != 0) {


                if (vm != null) {
                    // read vm.is_Asc
                    vmIs_Asc = vm.is_Asc;
                }
                // Re-registers slot 1 for the current flag. When the field is null, vmIs_AscGet
                // stays false and the descending arrow is chosen.
                updateRegistration(1, vmIs_Asc);


                if (vmIs_Asc != null) {
                    // read vm.is_Asc.get()
                    vmIs_AscGet = vmIs_Asc.get();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(vmIs_AscGet) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
            }


                // read vm.is_Asc.get() ? @drawable/sort_asc : @drawable/sort_desc
                dynamicMboundView3AndroidDrawableVmIs_AscSortAscSortDesc = ((vmIs_AscGet) ? (getDrawableFromResource(mboundView3, R.drawable.sort_asc)) : (getDrawableFromResource(mboundView3, R.drawable.sort_desc)));
                // read vm.is_Asc.get() ? @drawable/sort_asc : @drawable/sort_desc
                dynamicMboundView6AndroidDrawableVmIs_AscSortAscSortDesc = ((vmIs_AscGet) ? (getDrawableFromResource(mboundView6, R.drawable.sort_asc)) : (getDrawableFromResource(mboundView6, R.drawable.sort_desc)));
                // read vm.is_Asc.get() ? @drawable/sort_asc : @drawable/sort_desc
                dynamicMboundView9AndroidDrawableVmIs_AscSortAscSortDesc = ((vmIs_AscGet) ? (getDrawableFromResource(mboundView9, R.drawable.sort_asc)) : (getDrawableFromResource(mboundView9, R.drawable.sort_desc)));
            }
        }
        // A null listener here, which means no view model, clears clicks on all three header
        // layouts at once.
        if ((dirtyFlags & 0xcL) != 0) {

            this.llCreateTime.setOnClickListener(vmOnSortTypeClickAndroidViewViewOnClickListener);
            this.llSales.setOnClickListener(vmOnSortTypeClickAndroidViewViewOnClickListener);
            this.llStore.setOnClickListener(vmOnSortTypeClickAndroidViewViewOnClickListener);
        }
        // The label paired with "price" is tvSales and the one paired with "store" is tvPrice. For
        // example, when stringEqual matches "price", tvSales turns orange and mboundView6 becomes
        // VISIBLE. In that case tvCreateTime and tvPrice turn gray, and mboundView3 and
        // mboundView9 become GONE.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView3.setVisibility(((vmSortTypeConstants_VISIBILITY_mboundView3_int_0_int_8)));
            this.mboundView6.setVisibility(((vmSortTypeConstants_VISIBILITY_mboundView6_int_0_int_8)));
            this.mboundView9.setVisibility(((vmSortTypeConstants__VISIBILITY_mboundView9_int_0_int_8)));
            // Orange is resolved from com.renvovik.finance.R and gray from com.renvovik.trading.R,
            // each through getColorFromResource on the label being colored.
            this.tvCreateTime.setTextColor(((dynamicTvCreateTimeTextColorColorOrange)));
            this.tvPrice.setTextColor(((dynamicTvPriceTextColor_text_gray_text_orange)));
            this.tvSales.setTextColor(((dynamicTvSalesTextColor)));
        }
        // All three icons get the same drawable: sort_asc when is_Asc is true, and sort_desc
        // otherwise. Hidden icons are updated too, so an icon that is shown later already has the
        // current direction.
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, dynamicMboundView3AndroidDrawableVmIs_AscSortAscSortDesc);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, dynamicMboundView6AndroidDrawableVmIs_AscSortAscSortDesc);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView9, dynamicMboundView9AndroidDrawableVmIs_AscSortAscSortDesc);
        }
    }

    @NonNull
    public static FragmentOrderOfferInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderOfferInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout resource comes from com.renvovik.trading.R. DataBindingUtil inflates it and
        // returns its binding, which is cast to this class.
        return (FragmentOrderOfferInfoBinding) DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.fragment_order_offer_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentOrderOfferInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderOfferInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root directly.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.fragment_order_offer_info, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentOrderOfferInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOrderOfferInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/fragment_order_offer_info_0". Any other tag, or
        // none, throws a RuntimeException that names the tag found.
        if (!"layout/fragment_order_offer_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOrderOfferInfoBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to. Each rebind overwrites it instead of
         * building a new listener.
         */
        private com.renvovik.outboundorder.viewmodel.OrderOfferInfoFragmentVM value;
        /**
         * Returns null when given null, so the caller would pass null to setOnClickListener. In
         * executeBindings, it is only ever called with a non-null view model.
         */
        public OnClickListenerImpl setValue(com.renvovik.outboundorder.viewmodel.OrderOfferInfoFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // All three header layouts land here. The clicked layout, passed as arg0, is the only
            // thing that tells the view model which header was clicked.
            this.value.onSortTypeClick(arg0); 
        }
    }
}
