/*
 * Binds the confirm-order screen's views to a ConfirmOrderActivityVM. The constructor maps the
 * inflated layout into view fields and the included title binding, then invalidateAll schedules a
 * first pass. setVm and changes to three observable fields on the view model each set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the affected views: two click listeners, two visibilities and the total
 * amount text. The static inflate and bind methods create instances.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.CustomerRecyclerView;
import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.commonlib.view.WheelPickerView;
import com.renvovik.market.R;
import com.renvovik.market.business.viewmodel.parts.ConfirmOrderActivityVM;

public class ActivityComfirmOrderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button btnPostOrder;
    public final IncludeTitleBinding iTitle;
    public final WheelPickerView iWheelCurved;
    public final LinearLayout llPlatformCoupon;
    public final LinearLayout llTotal;
    /**
     * Bit set of pending work: 1 title binding, 2 coupon visibility field, 4 total amount field, 8
     * wheel picker visibility field, 16 view model replaced, 32 full refresh. It is guarded by
     * synchronized(this) wherever it is read or written.
     */
    private long mDirtyFlags;
    private ConfirmOrderActivityVM mVm;
    /**
     * Listener objects are created once and reused on later rebinds; only their vm reference is
     * swapped.
     */
    private OnClickListenerImpl mVmBtnpostorderOnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmLlplatformcouponOnClickAndroidViewViewOnClickListener;
    private final RelativeLayout mboundView0;
    public final RelativeLayout rlBottom;
    public final CustomerRecyclerView rv;
    public final TextView tvCouponNumbers;
    public final TextView tvMoney;
    public final TextView tvNextIcon;
    public final TextView tvRmb;

    /**
     * Forwards clicks on the post-order button to the view model. setVm returns null for a null
     * view model, so the button ends up with no listener instead of one that would dereference
     * null.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ConfirmOrderActivityVM vm;

        public OnClickListenerImpl setVm(ConfirmOrderActivityVM confirmOrderActivityVM) {
            this.vm = confirmOrderActivityVM;
            if (confirmOrderActivityVM == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            // vm is non-null here, because executeBindings installs this listener only when setVm
            // returned this.
            this.vm.btnpostorderOnClick(view);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl, but it forwards clicks on the platform coupon row to
     * llplatformcouponOnClick.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private ConfirmOrderActivityVM vm;

        public OnClickListenerImpl1 setVm(ConfirmOrderActivityVM confirmOrderActivityVM) {
            this.vm = confirmOrderActivityVM;
            if (confirmOrderActivityVM == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.vm.llplatformcouponOnClick(view);
        }
    }

    static {
        // The layout has 12 view slots. Slot 0 is the root, and it contains the include_title
        // layout, which is placed in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"include_title"}, new int[]{5}, new int[]{R.layout.include_title});
        // These views have ids but no binding expressions, so they fill slots 6 to 11 and are
        // never updated by executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 6);
        sViewsWithIds.put(R.id.ll_total, 7);
        sViewsWithIds.put(R.id.tv_coupon_numbers, 8);
        sViewsWithIds.put(R.id.tv_next_icon, 9);
        sViewsWithIds.put(R.id.rl_bottom, 10);
        sViewsWithIds.put(R.id.tv_rmb, 11);
    }

    public ActivityComfirmOrderBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of local observable slots (0 to 3) that onFieldChange dispatches on.
        super(bindingComponent, root, 4);
        this.mDirtyFlags = -1;
        // Slots 1 to 4 hold the views with binding expressions. Their tags are cleared below once
        // they are mapped.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnPostOrder = (Button) bindings[2];
        this.btnPostOrder.setTag(null);
        this.iTitle = (IncludeTitleBinding) bindings[5];
        setContainedBinding(this.iTitle);
        this.iWheelCurved = (WheelPickerView) bindings[4];
        this.iWheelCurved.setTag(null);
        this.llPlatformCoupon = (LinearLayout) bindings[1];
        this.llPlatformCoupon.setTag(null);
        this.llTotal = (LinearLayout) bindings[7];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlBottom = (RelativeLayout) bindings[10];
        this.rv = (CustomerRecyclerView) bindings[6];
        this.tvCouponNumbers = (TextView) bindings[8];
        this.tvMoney = (TextView) bindings[3];
        this.tvMoney.setTag(null);
        this.tvNextIcon = (TextView) bindings[9];
        this.tvRmb = (TextView) bindings[11];
        // Tags the root so later lookups can find this binding from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 falls inside every mask executeBindings tests (48, 50, 52, 56, 62), so the next
            // pass rewrites every bound view, whatever bits were set before.
            this.mDirtyFlags = 32;
        }
        // The included title binding keeps its own dirty state, so it is invalidated separately.
        this.iTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included title binding also counts as pending for this binding.
        if (this.iTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 656 is the variable id that setVm also reports through notifyPropertyChanged. Any
            // other id leaves the binding untouched and returns false.
            case 656:
                setVm((ConfirmOrderActivityVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(ConfirmOrderActivityVM Vm) {
        // The field is assigned before bit 16 is set, so a rebind that sees the bit also sees the
        // new view model.
        this.mVm = Vm;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }

    public ConfirmOrderActivityVM getVm() {
        return this.mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBinding((IncludeTitleBinding) object, fieldId);
            case 1:
                return onChangeVmLlPlatformCouponVisiable((ObservableField) object, fieldId);
            case 2:
                return onChangeVmTvMoneyTotalAmount((ObservableField) object, fieldId);
            case 3:
                return onChangeVmLlIncludeWheelpickVisiable((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleBinding(IncludeTitleBinding TitleBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeVmLlPlatformCouponVisiable(ObservableField<Boolean> VmLlPlatformCouponVisiable, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeVmTvMoneyTotalAmount(ObservableField<String> VmTvMoneyTotalAmount, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeVmLlIncludeWheelpickVisiable(ObservableField<Boolean> VmLlIncludeWheelpickVisiable, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long j;
        OnClickListenerImpl bindingImpl;
        int vmLlIncludeWheelpickVisiableJavaLangObjectNull;
        String vmTvMoneyTotalAmountGet;
        int vmLlPlatformCouponVisiableJavaLangObjectNull;
        OnClickListenerImpl1 bindingImpl1;
        // Flags are copied and cleared together under the lock. A change that arrives during this
        // pass therefore sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnClickListenerImpl vmBtnpostorderOnClickAndroidViewViewOnClickListener = null;
        ConfirmOrderActivityVM vm = this.mVm;
        OnClickListenerImpl1 vmLlplatformcouponOnClickAndroidViewViewOnClickListener = null;
        // 62 combines every view model bit (2, 4, 8, 16, 32). If none is set, only the title
        // binding is refreshed.
        if ((62 & j) != 0) {
            // Listeners depend only on which view model is bound, so they are rebuilt only for
            // bits 16 or 32. A null view model leaves both as null.
            if ((48 & j) == 0 || vm == null) {
                bindingImpl = null;
                bindingImpl1 = null;
            } else {
                if (this.mVmBtnpostorderOnClickAndroidViewViewOnClickListener == null) {
                    bindingImpl = new OnClickListenerImpl();
                    this.mVmBtnpostorderOnClickAndroidViewViewOnClickListener = bindingImpl;
                } else {
                    bindingImpl = this.mVmBtnpostorderOnClickAndroidViewViewOnClickListener;
                }
                // setVm returns this for a non-null vm, so both locals end up holding the cached
                // listener objects.
                vmBtnpostorderOnClickAndroidViewViewOnClickListener = bindingImpl.setVm(vm);
                if (this.mVmLlplatformcouponOnClickAndroidViewViewOnClickListener == null) {
                    bindingImpl1 = new OnClickListenerImpl1();
                    this.mVmLlplatformcouponOnClickAndroidViewViewOnClickListener = bindingImpl1;
                } else {
                    bindingImpl1 = this.mVmLlplatformcouponOnClickAndroidViewViewOnClickListener;
                }
                vmLlplatformcouponOnClickAndroidViewViewOnClickListener = bindingImpl1.setVm(vm);
                bindingImpl1 = vmLlplatformcouponOnClickAndroidViewViewOnClickListener;
                bindingImpl = vmBtnpostorderOnClickAndroidViewViewOnClickListener;
            }
            if ((50 & j) != 0) {
                ObservableField<Boolean> vmLlPlatformCouponVisiable;
                if (vm != null) {
                    vmLlPlatformCouponVisiable = vm.ll_platform_coupon_visiable;
                } else {
                    vmLlPlatformCouponVisiable = null;
                }
                // updateRegistration moves this binding's observer from the previously watched
                // field to the current one. With null, it simply stops observing slot 1.
                updateRegistration(1, vmLlPlatformCouponVisiable);
                // safeUnbox turns a null field or null value into false. A missing view model or
                // an unset flag therefore hides the coupon row.
                boolean vmLlPlatformCouponVisiableJavaLangObjectBoolean = DynamicUtil.safeUnbox(vmLlPlatformCouponVisiable != null ? vmLlPlatformCouponVisiable.get() : null);
                if ((50 & j) != 0) {
                    if (vmLlPlatformCouponVisiableJavaLangObjectBoolean) {
                        j |= 512;
                    } else {
                        j |= 256;
                    }
                }
                // The values are the Android View constants 0 for VISIBLE and 8 for GONE.
                vmLlPlatformCouponVisiableJavaLangObjectNull = vmLlPlatformCouponVisiableJavaLangObjectBoolean ? 0 : 8;
            } else {
                vmLlPlatformCouponVisiableJavaLangObjectNull = 0;
            }
            if ((52 & j) != 0) {
                ObservableField<String> vmTvMoneyTotalAmount;
                if (vm != null) {
                    vmTvMoneyTotalAmount = vm.tv_money_total_amount;
                } else {
                    vmTvMoneyTotalAmount = null;
                }
                // Slot 2 is re-observed so that later changes to the total amount set bit 4
                // through onChangeVmTvMoneyTotalAmount.
                updateRegistration(2, vmTvMoneyTotalAmount);
                if (vmTvMoneyTotalAmount != null) {
                    vmTvMoneyTotalAmountGet = vmTvMoneyTotalAmount.get();
                } else {
                    vmTvMoneyTotalAmountGet = null;
                }
            } else {
                vmTvMoneyTotalAmountGet = null;
            }
            if ((56 & j) != 0) {
                ObservableField<Boolean> vmLlIncludeWheelpickVisiable;
                if (vm != null) {
                    vmLlIncludeWheelpickVisiable = vm.ll_include_wheelpick_visiable;
                } else {
                    vmLlIncludeWheelpickVisiable = null;
                }
                updateRegistration(3, vmLlIncludeWheelpickVisiable);
                // As with the coupon row, a null field or value reads as false, which gives GONE
                // for the wheel picker.
                boolean vmLlIncludeWheelpickVisiableJavaLangObjectBoolean = DynamicUtil.safeUnbox(vmLlIncludeWheelpickVisiable != null ? vmLlIncludeWheelpickVisiable.get() : null);
                if ((56 & j) != 0) {
                    if (vmLlIncludeWheelpickVisiableJavaLangObjectBoolean) {
                        j |= 128;
                    } else {
                        j |= 64;
                    }
                }
                vmLlIncludeWheelpickVisiableJavaLangObjectNull = vmLlIncludeWheelpickVisiableJavaLangObjectBoolean ? 0 : 8;
            } else {
                vmLlIncludeWheelpickVisiableJavaLangObjectNull = 0;
            }
        } else {
            // The defaults here are never applied, because each apply step below is guarded by a
            // mask that has no bit set on this path.
            bindingImpl1 = null;
            bindingImpl = null;
            vmTvMoneyTotalAmountGet = null;
            vmLlPlatformCouponVisiableJavaLangObjectNull = 0;
            vmLlIncludeWheelpickVisiableJavaLangObjectNull = 0;
        }
        // Example: after only the total amount changes, j is 4. Then 48&4, 56&4 and 50&4 are zero,
        // and only 52&4 passes, so just tvMoney's text is rewritten. After setVm, j is 16, which
        // passes all four checks.
        if ((48 & j) != 0) {
            this.btnPostOrder.setOnClickListener(bindingImpl);
            this.llPlatformCoupon.setOnClickListener(bindingImpl1);
        }
        if ((56 & j) != 0) {
            this.iWheelCurved.setVisibility(vmLlIncludeWheelpickVisiableJavaLangObjectNull);
        }
        if ((50 & j) != 0) {
            this.llPlatformCoupon.setVisibility(vmLlPlatformCouponVisiableJavaLangObjectNull);
        }
        if ((52 & j) != 0) {
            TextViewBindingAdapter.setText(this.tvMoney, vmTvMoneyTotalAmountGet);
        }
        // The included title binding is always given its own pass, and it decides internally
        // whether anything changed.
        executeBindingsOn(this.iTitle);
    }

    public static ActivityComfirmOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the application's default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityComfirmOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses and creates the binding class that matches the inflated layout.
        return (ActivityComfirmOrderBinding) DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.activity_comfirm_order, root, attachToRoot, bindingComponent);
    }

    public static ActivityComfirmOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityComfirmOrderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds, so the root tag check in bind applies here.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_comfirm_order, null, false), bindingComponent);
    }

    public static ActivityComfirmOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityComfirmOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this root tag. Any other view, including
        // one with a null tag, makes bind throw a RuntimeException.
        if ("layout/activity_comfirm_order_0".equals(view.getTag())) {
            return new ActivityComfirmOrderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
