/*
 * Binds a price-change form's views to a PartChangePriceOrderFragmentVM in both directions. setVm,
 * or a change to one of the VM's observable fields, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then rereads only the VM fields whose bits are set and writes them into
 * etFreight, etOrderDiscount, etTotal, tvTotalPrice and the tvShow click listener. Text typed into
 * the three edit texts flows back through the InverseBindingListener fields into vm.freight,
 * vm.orderDiscount and vm.orderPrice. The static inflate and bind methods build the binding from
 * the layout after checking the root view's tag.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.commonlib.view.PriceEditText;
import com.renvovik.market.R;
import com.renvovik.market.business.viewmodel.parts.PartChangePriceOrderFragmentVM;
import com.renvovik.market.utils.CommonUtils;

public class FragmentPartChangePriceOrderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with no binding expression are found by id, and each id maps to its slot in the
        // array that mapBindings returns. Those are slots 8 to 15, after slots 0 to 7, which hold
        // views reached through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_rmb, 8);
        sViewsWithIds.put(R.id.ll_good_info, 9);
        sViewsWithIds.put(R.id.tv_total_info, 10);
        sViewsWithIds.put(R.id.tv_rmb_info, 11);
        sViewsWithIds.put(R.id.tv_order_discount_info, 12);
        sViewsWithIds.put(R.id.tv_rmb_info_order, 13);
        sViewsWithIds.put(R.id.tv_freight_info, 14);
        sViewsWithIds.put(R.id.tv_rmb_freight_info, 15);
    }

    public final EditText etFreight;
    public final PriceEditText etOrderDiscount;
    public final PriceEditText etTotal;
    public final LinearLayout llGoodInfo;
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView4;
    public final RelativeLayout rlBottom;
    public final TextView tvFreightInfo;
    public final TextView tvOrderDiscountInfo;
    public final TextView tvRmb;
    public final TextView tvRmbFreightInfo;
    public final TextView tvRmbInfo;
    public final TextView tvRmbInfoOrder;
    public final TextView tvShow;
    public final TextView tvTotalInfo;
    public final TextView tvTotalPrice;
    /**
     * The current view model, which may be null. While it is null, every bound value falls back to
     * null or false.
     */
    private PartChangePriceOrderFragmentVM mVm;
    /**
     * Created lazily on the first bind that has a VM and reused afterwards, so a rebind only swaps
     * its VM reference.
     */
    private OnClickListenerImpl mVmTvShowClickAndroidViewViewOnClickListener;
    /**
     * Copies etFreight's text into vm.freight whenever that text changes. Nothing is written while
     * the VM or that field is null, so edits made before setVm are dropped.
     */
    private InverseBindingListener etFreightandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etFreightTextString = TextViewBindingAdapter.getTextString(etFreight);
            PartChangePriceOrderFragmentVM vm = mVm;
            boolean vmJavaLangObjectNull = false;
            vmJavaLangObjectNull = (vm) != (null);
            boolean vmFreightJavaLangObjectNull = false;
            ObservableField<String> vmFreight = null;

            if (vmJavaLangObjectNull) {
                vmFreight = vm.freight;

                vmFreightJavaLangObjectNull = (vmFreight) != (null);
                if (vmFreightJavaLangObjectNull) {

                    vmFreight.set(etFreightTextString);
                }
            }
        }
    };
    /**
     * Copies etOrderDiscount's text into vm.orderDiscount, with the same null guards as the
     * freight listener.
     */
    private InverseBindingListener etOrderDiscountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etOrderDiscountTextString = TextViewBindingAdapter.getTextString(etOrderDiscount);
            PartChangePriceOrderFragmentVM vm = mVm;
            boolean vmJavaLangObjectNull = false;
            vmJavaLangObjectNull = (vm) != (null);
            boolean vmOrderDiscountJavaLangObjectNull = false;
            ObservableField<String> vmOrderDiscount = null;

            if (vmJavaLangObjectNull) {
                vmOrderDiscount = vm.orderDiscount;

                vmOrderDiscountJavaLangObjectNull = (vmOrderDiscount) != (null);
                if (vmOrderDiscountJavaLangObjectNull) {

                    vmOrderDiscount.set(etOrderDiscountTextString);
                }
            }
        }
    };
    /**
     * etTotal feeds vm.orderPrice, not vm.totalPrice. totalPrice only flows out, to tvTotalPrice.
     */
    private InverseBindingListener etTotalandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etTotalTextString = TextViewBindingAdapter.getTextString(etTotal);
            PartChangePriceOrderFragmentVM vm = mVm;
            boolean vmJavaLangObjectNull = false;
            vmJavaLangObjectNull = (vm) != (null);
            boolean vmOrderPriceJavaLangObjectNull = false;
            ObservableField<String> vmOrderPrice = null;

            if (vmJavaLangObjectNull) {
                vmOrderPrice = vm.orderPrice;

                vmOrderPriceJavaLangObjectNull = (vmOrderPrice) != (null);
                if (vmOrderPriceJavaLangObjectNull) {

                    vmOrderPrice.set(etTotalTextString);
                }
            }
        }
    };
    /**
     * Starts at -1 (all bits set), so hasPendingBindings is true even before the constructor's
     * invalidateAll replaces it with 0x20. The bits are 0x1 vm, 0x2 orderDiscount, 0x4 freight,
     * 0x8 totalPrice, 0x10 orderPrice and 0x20 full rebind.
     */
    private long mDirtyFlags = -1;

    public FragmentPartChangePriceOrderBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the number of observable slots: 0 for the VM and 1 to 4 for its fields, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 5);
        // 16 is the size of the view array: slots 0 to 7 come from tagged views in the layout and
        // slots 8 to 15 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.etFreight = (EditText) bindings[7];
        // Clears the binding tag that mapBindings used to find this view; each tagged view below
        // gets the same treatment.
        this.etFreight.setTag(null);
        this.etOrderDiscount = (PriceEditText) bindings[6];
        this.etOrderDiscount.setTag(null);
        this.etTotal = (PriceEditText) bindings[5];
        this.etTotal.setTag(null);
        this.llGoodInfo = (LinearLayout) bindings[9];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rlBottom = (RelativeLayout) bindings[1];
        this.rlBottom.setTag(null);
        this.tvFreightInfo = (TextView) bindings[14];
        this.tvOrderDiscountInfo = (TextView) bindings[12];
        this.tvRmb = (TextView) bindings[8];
        this.tvRmbFreightInfo = (TextView) bindings[15];
        this.tvRmbInfo = (TextView) bindings[11];
        this.tvRmbInfoOrder = (TextView) bindings[13];
        this.tvShow = (TextView) bindings[2];
        this.tvShow.setTag(null);
        this.tvTotalInfo = (TextView) bindings[10];
        this.tvTotalPrice = (TextView) bindings[3];
        this.tvTotalPrice.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings fills every view and installs the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because every mask in executeBindings contains 0x20, so this
            // bit already implies all the others.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only this variable id is accepted. Any other id returns false, so the caller learns
            // that the variable is not part of this layout. A value of the wrong type throws
            // ClassCastException at the cast.
            case 656:
                setVm((PartChangePriceOrderFragmentVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(PartChangePriceOrderFragmentVM Vm) {
        // Moves the slot 0 property listener onto the new VM, replacing any earlier registration,
        // before the reference is stored.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x1 alone is enough, because every field mask (0x23, 0x25, 0x21, 0x29, 0x31)
            // contains it, so a new VM refreshes all bound views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }

    public PartChangePriceOrderFragmentVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 comes from setVm and 1 to 4
        // from executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeVm((PartChangePriceOrderFragmentVM) object, fieldId);
            case 1:
                return onChangeVmOrderDiscount((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeVmFreight((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeVmTotalPrice((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeVmOrderPrice((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(PartChangePriceOrderFragmentVM Vm, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the VM dirty. Any other id returns false and schedules no
            // rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmOrderDiscount(ObservableField<String> VmOrderDiscount, int fieldId) {
        switch (fieldId) {
            // Sets bit 0x2, so the next executeBindings rereads orderDiscount and rewrites
            // etOrderDiscount.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmFreight(ObservableField<String> VmFreight, int fieldId) {
        switch (fieldId) {
            // Sets bit 0x4, which drives the freight read and the etFreight text.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmTotalPrice(ObservableField<String> VmTotalPrice, int fieldId) {
        switch (fieldId) {
            // Sets bit 0x8, which drives the totalPrice read and tvTotalPrice.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVmOrderPrice(ObservableField<String> VmOrderPrice, int fieldId) {
        switch (fieldId) {
            // Sets bit 0x10, which drives the orderPrice read and the etTotal text.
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
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PartChangePriceOrderFragmentVM vm = mVm;
        ObservableField<String> vmOrderDiscount = null;
        String vmOrderDiscountGet = null;
        ObservableField<String> vmFreight = null;
        String vmFreightGet = null;
        boolean vmIsPickUp = false;
        boolean vmIsPickUpVmBooleanFalse = false;
        View.OnClickListener vmTvShowClickAndroidViewViewOnClickListener = null;
        ObservableField<String> vmTotalPrice = null;
        String vmTotalPriceGet = null;
        String pointValueOfVmTotalPrice = null;
        ObservableField<String> vmOrderPrice = null;
        String vmOrderPriceGet = null;

        // 0x3f covers every bit from 0x1 to 0x20, so the VM is read only when at least one of them
        // is set.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x23 is full rebind | orderDiscount | vm. For example, after setVm the flags are
            // 0x1, and 0x1 & 0x23 is nonzero, so orderDiscount is reread.
            if ((dirtyFlags & 0x23L) != 0) {
                if (vm != null) {
                    vmOrderDiscount = vm.orderDiscount;
                }
                // Moves the slot 1 listener to the current field object, or drops it when the VM
                // or field is null. Later set calls on that field then reach
                // onChangeVmOrderDiscount.
                updateRegistration(1, vmOrderDiscount);
                if (vmOrderDiscount != null) {
                    vmOrderDiscountGet = vmOrderDiscount.get();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (vm != null) {
                    vmFreight = vm.freight;
                }
                updateRegistration(2, vmFreight);
                if (vmFreight != null) {
                    vmFreightGet = vmFreight.get();
                }
            }
            // 0x21 is full rebind | vm, so isPickUp and the click handler are reread only when the
            // VM itself changes, not when one of its fields does.
            if ((dirtyFlags & 0x21L) != 0) {

                if (vm != null) {
                    vmIsPickUp = vm.isPickUp();
                    // read vm::tvShowClick, reusing the cached listener
                    vmTvShowClickAndroidViewViewOnClickListener = (((mVmTvShowClickAndroidViewViewOnClickListener == null) ? (mVmTvShowClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmTvShowClickAndroidViewViewOnClickListener).setValue(vm));
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    if (vmIsPickUp) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // read !vm.isPickUp()
                vmIsPickUpVmBooleanFalse = !vmIsPickUp;
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (vm != null) {
                    vmTotalPrice = vm.totalPrice;
                }
                // Slot 3 tracks the field object read just now, so replacing the VM moves the
                // listener off the old VM's totalPrice.
                updateRegistration(3, vmTotalPrice);
                if (vmTotalPrice != null) {
                    vmTotalPriceGet = vmTotalPrice.get();
                }
                // Runs even when the value is null, in which case null and 2 go to
                // CommonUtils.getPointValueTrimZero. The result is what tvTotalPrice shows.
                pointValueOfVmTotalPrice = CommonUtils.getPointValueTrimZero(vmTotalPriceGet, 2);
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (vm != null) {
                    vmOrderPrice = vm.orderPrice;
                }
                updateRegistration(4, vmOrderPrice);
                if (vmOrderPrice != null) {
                    vmOrderPriceGet = vmOrderPrice.get();
                }
            }
        }
        // Each view write below uses the same mask as its read above, so a view is touched only
        // when its source was reread in this pass.
        if ((dirtyFlags & 0x25L) != 0) {

            // The adapter leaves the text alone when it already matches, so text that the inverse
            // listener just copied into the VM does not loop back into the view.
            TextViewBindingAdapter.setText(this.etFreight, vmFreightGet);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Freight is editable only when isPickUp is false. With no VM, vmIsPickUp stays false
            // and the field stays enabled.
            this.etFreight.setEnabled(vmIsPickUpVmBooleanFalse);
            // The listener is null when the VM is null, because setValue returns null then, so the
            // click listener is removed.
            this.tvShow.setOnClickListener(vmTvShowClickAndroidViewViewOnClickListener);
        }
        // Runs only on a full rebind (0x20), so the watchers are attached on the first pass after
        // invalidateAll and not on every field change.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etFreight, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etFreightandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etOrderDiscount, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etOrderDiscountandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etTotal, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etTotalandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            TextViewBindingAdapter.setText(this.etOrderDiscount, vmOrderDiscountGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // etTotal shows orderPrice, while the derived totalPrice goes to tvTotalPrice below.
            TextViewBindingAdapter.setText(this.etTotal, vmOrderPriceGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.tvTotalPrice, pointValueOfVmTotalPrice);
        }
    }

    public static FragmentPartChangePriceOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent, as do the other overloads that take no
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPartChangePriceOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The layout is looked up in com.renvovik.trading.R, while view ids come from
        // com.renvovik.market.R.
        return (FragmentPartChangePriceOrderBinding) DataBindingUtil.<FragmentPartChangePriceOrderBinding>inflate(inflater, com.renvovik.trading.R.layout.fragment_part_change_price_order, root, attachToRoot, bindingComponent);
    }

    public static FragmentPartChangePriceOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPartChangePriceOrderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the new root to bind, which
        // checks its tag.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.fragment_part_change_price_order, null, false), bindingComponent);
    }

    public static FragmentPartChangePriceOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPartChangePriceOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one with no tag,
        // throws here instead of having its children cast to the wrong view types.
        if (!"layout/fragment_part_change_price_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPartChangePriceOrderBinding(bindingComponent, view);
    }

    /**
     * A single instance is kept per binding, and executeBindings points it at the current VM
     * through setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private PartChangePriceOrderFragmentVM value;

        public OnClickListenerImpl setValue(PartChangePriceOrderFragmentVM value) {
            this.value = value;
            // Returning null for a null VM lets executeBindings clear the click listener with the
            // same expression it uses to set it.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to vm.tvShowClick, where value is the VM from the most
            // recent bind pass.
            this.value.tvShowClick(arg0);
        }
    }
}
