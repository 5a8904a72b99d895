/*
 * Binds the fragment_part_change_price_good layout to a PartChangePriceGoodFragmentVM. The freight
 * EditText is two-way bound to vm.freight, and the total price text shows vm.totalPrice passed
 * through a formatter. The freight field is enabled only when the vm is not a pick-up, and clicks
 * on tvShow go to vm.tvShowClick. The vm and its two ObservableField<String> fields each own an
 * observer slot and a dirty bit (1, 2 and 4), with 8 meaning full invalidation; executeBindings
 * takes the bits under lock and refreshes only the views they cover. Edits typed into etFreight
 * flow back through an inverse listener into vm.freight, whose change then returns as bit 2.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.market.R;
import com.renvovik.market.business.viewmodel.parts.PartChangePriceGoodFragmentVM;

public class FragmentPartChangePriceGoodBinding extends ViewDataBinding {
    public final EditText etFreight;
    public final LinearLayout llGoodInfo;
    private final RelativeLayout mboundView0;
    public final RelativeLayout rlBottom;
    public final TextView tvFreightInfo;
    public final TextView tvRmb;
    public final TextView tvRmbFreightInfo;
    public final TextView tvShow;
    public final TextView tvTotalPrice;
    /**
     * The vm itself is registered in observer slot 0, so a whole-object notification from it
     * re-reads isPickUp and the click target.
     */
    private PartChangePriceGoodFragmentVM mVm;
    /**
     * One listener object kept for the life of the binding; each rebind only repoints it at the
     * current vm.
     */
    private OnClickListenerImpl mVmTvShowClickAndroidViewViewOnClickListener;
    
    private long mDirtyFlags = -1L;

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 8 are found by id and carry no expressions; slots 0 to 4 come from layout
        // tags and are cleared in the constructor.
        sViewsWithIds.put(R.id.tv_rmb, 5);
        sViewsWithIds.put(R.id.ll_good_info, 6);
        sViewsWithIds.put(R.id.tv_freight_info, 7);
        sViewsWithIds.put(R.id.tv_rmb_freight_info, 8);
    }

    public FragmentPartChangePriceGoodBinding(DataBindingComponent bindingComponent, View root) {
        // Three observer slots: 0 for the vm, 1 for vm.freight and 2 for vm.totalPrice.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.etFreight = (EditText) bindings[4];
        this.etFreight.setTag(null);
        this.llGoodInfo = (LinearLayout) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlBottom = (RelativeLayout) bindings[1];
        this.rlBottom.setTag(null);
        this.tvFreightInfo = (TextView) bindings[7];
        this.tvRmb = (TextView) bindings[5];
        this.tvRmbFreightInfo = (TextView) bindings[8];
        this.tvShow = (TextView) bindings[2];
        this.tvShow.setTag(null);
        this.tvTotalPrice = (TextView) bindings[3];
        this.tvTotalPrice.setTag(null);
        setRootTag(root);
        // The inverse listener field is initialised before this constructor body runs, so the
        // first rebind can attach it.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 alone triggers every block, because each mask in executeBindings (0x8,
                // 0x9, 0xb, 0xd, 0xf) includes it; the text watcher is attached only on this bit.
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
        
            case 656 : // vm
                setVm((PartChangePriceGoodFragmentVM) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setVm(PartChangePriceGoodFragmentVM vm) {
        // Registers the new vm in slot 0 before storing it, which also stops observing the
        // previous one.
        updateRegistration(0, vm);
        this.mVm = vm;
        synchronized(this) {
            // Bit 1 sits in masks 0x9, 0xb and 0xd, so a new vm refreshes every bound view but
            // does not reattach the text watcher.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }
    public PartChangePriceGoodFragmentVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((PartChangePriceGoodFragmentVM) object, fieldId);
            case 1 :
                return onChangeVmFreight((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmTotalPrice((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the vm dirty; notifications with any other field id return false, so
     * isPickUp is re-read only on a whole-object notification.
     */
    private boolean onChangeVm(PartChangePriceGoodFragmentVM Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 2, which only the 0xb block uses, so a freight change rewrites etFreight and
     * nothing else.
     */
    private boolean onChangeVmFreight(ObservableField<String> VmFreight, int fieldId) {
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
    private boolean onChangeVmTotalPrice(ObservableField<String> VmTotalPrice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 4L;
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
        java.lang.String vmFreightJavaLangString = null;
        java.lang.String stringValueTrimZeroVmTotalPriceInt2 = null;
        com.renvovik.market.business.viewmodel.parts.PartChangePriceGoodFragmentVM vm = mVm;
        boolean vmIsPickUp = false;
        boolean freightEditable = false;
        android.databinding.ObservableField<java.lang.String> vmFreight = null;
        android.databinding.ObservableField<java.lang.String> vmTotalPrice = null;
        OnClickListenerImpl vmTvShowClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xb is bits 1, 2 and 8; this block reads vm.freight, moves slot 1 onto it and
                // takes its current string, which stays null when vm or the field is null.
                if ((dirtyFlags & 0xbL) != 0) {
                        if (vm != null) {
                            // read vm.freight
                            vmFreight = vm.freight;
                        }
                    updateRegistration(1, vmFreight);
                    if (vmFreight != null) {
                            // read vm.freight.get()
                            vmFreightJavaLangString = vmFreight.get();
                    }
                }
                // 0x9 is bits 1 and 8 only, so changes to freight or the total price never re-read
                // isPickUp.
                if ((dirtyFlags & 0x9L) != 0) {

                        if (vm != null) {
                            vmIsPickUp = vm.isPickUp();
                            // Created once and then reused; with no vm the local listener stays
                            // null, so tvShow's click listener is removed.
                            if (mVmTvShowClickAndroidViewViewOnClickListener == null) {
                                mVmTvShowClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            }
                            // read vm::tvShowClick
                            vmTvShowClickAndroidViewViewOnClickListener = mVmTvShowClickAndroidViewViewOnClickListener.setValue(vm);
                        }

                    if((dirtyFlags & 0x9L) != 0) {
                        if(vmIsPickUp) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    // freight can only be edited when the goods are not picked up
                    freightEditable = !vmIsPickUp;
                }
                // 0xd is bits 1, 4 and 8: a new vm, a totalPrice change, or a full invalidation.
                if ((dirtyFlags & 0xdL) != 0) {
                        // read vm.totalPrice
                        vmTotalPrice = vm != null ? vm.totalPrice : null;
                    updateRegistration(2, vmTotalPrice);


                    if((dirtyFlags & 0xdL) != 0) {
                        // read com.renvovik.market.utils.CommonUtils.getPointValueTrimZero(vm.totalPrice.get(), 2)
                        stringValueTrimZeroVmTotalPriceInt2 = com.renvovik.market.utils.CommonUtils.getPointValueTrimZero(vmTotalPrice != null ? vmTotalPrice.get() : null, 2);
                    }
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.etFreight.setEnabled(freightEditable);
            this.tvShow.setOnClickListener(vmTvShowClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etFreight, vmFreightJavaLangString);
        }
        // Only a full invalidation reaches this, so the inverse listener is installed once per
        // invalidateAll rather than on every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFreight, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFreightandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPrice, stringValueTrimZeroVmTotalPriceInt2);
        }
    }
    public static FragmentPartChangePriceGoodBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPartChangePriceGoodBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.trading.R.layout.fragment_part_change_price_good, null, false), bindingComponent);
    }
    public static FragmentPartChangePriceGoodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPartChangePriceGoodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentPartChangePriceGoodBinding>inflate(inflater, com.renvovik.trading.R.layout.fragment_part_change_price_good, root, attachToRoot, bindingComponent);
    }
    public static FragmentPartChangePriceGoodBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPartChangePriceGoodBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_part_change_price_good_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPartChangePriceGoodBinding(bindingComponent, view);
    }
    /**
     * Runs when the EditText's text changes and copies that text into vm.freight, doing nothing
     * when vm or vm.freight is null. The set notifies slot 1 and sets bit 2, so the next rebind
     * writes the same text back to etFreight.
     */
    private android.databinding.InverseBindingListener etFreightandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.freight.get()
            //         is vm.freight.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etFreight);
            // vm
            com.renvovik.market.business.viewmodel.parts.PartChangePriceGoodFragmentVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.freight != null
            boolean vmFreightJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmFreightJavaLangObjectNull = (vm.freight) != (null);
                if (vmFreightJavaLangObjectNull) {




                    vm.freight.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Static, so it keeps no reference to the binding, only to the vm it was last pointed at.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PartChangePriceGoodFragmentVM vm;
        public OnClickListenerImpl setValue(PartChangePriceGoodFragmentVM vm) {
            this.vm = vm;
            // Returning null for a null vm lets the caller pass the result straight to
            // setOnClickListener to clear the listener.
            return vm == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the vm stored by the latest setValue call.
            vm.tvShowClick(view);
        }
    }
}
