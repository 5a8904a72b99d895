/*
 * Binds the coupon re-selection layout and its included title layout to a
 * ReSelectCouponActivityVM. Three ObservableFields of the model drive the post-order button's
 * enabled state, the platform coupon row's visibility and the total amount text, and two listeners
 * forward clicks on the button and the row to the model. Each source owns one bit of mDirtyFlags:
 * 1 the title, 2 the button flag, 4 the row flag, 8 the amount, 16 the model itself and 32 a full
 * invalidation. setVm and the onChange handlers only set bits. executeBindings clears them under
 * the lock, registers observers again on the model's current fields, updates only the views whose
 * masks meet the dirty bits, and then runs the title's pending bindings.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.market.R;
import com.renvovik.market.business.viewmodel.common.ReSelectCouponActivityVM;

public class ActivityReSelectCouponBinding extends ViewDataBinding {
    /**
     * Sized for the 11 slots of the bindings array; the static block places the included title
     * layout in slot 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    /**
     * Holds slots 5 to 10, the views found by id rather than by binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button btnPostOrder;
    public final IncludeTitleBinding iTitle;
    public final LinearLayout llPlatformCoupon;
    public final LinearLayout llTotal;
    /**
     * Guarded by synchronized(this). Each view mask joins a field bit with 16 and 32, e.g. 50 = 32
     * | 16 | 2 for the button, so a new model or a full invalidation refreshes every view.
     */
    private long mDirtyFlags;
    private ReSelectCouponActivityVM mVm;
    private OnClickListenerImpl mVmBtnpostorderOnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmLlplatformcouponOnClickAndroidViewViewOnClickListener;
    private final RelativeLayout mboundView0;
    public final RelativeLayout rlBottom;
    public final RecyclerView rv;
    public final TextView tvCouponNumbers;
    public final TextView tvMoney;
    public final TextView tvNextIcon;
    public final TextView tvRmb;

    /**
     * Forwards clicks on btnPostOrder to btnpostorderOnClick.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ReSelectCouponActivityVM viewModel;

        /**
         * Returns null for a null model, so executeBindings detaches the button's listener instead
         * of keeping one that calls into a null model.
         */
        public OnClickListenerImpl setViewModel(ReSelectCouponActivityVM viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        public void onClick(View view) {
            this.viewModel.btnpostorderOnClick(view);
        }
    }

    /**
     * Forwards clicks on llPlatformCoupon to llplatformcouponOnClick, with the same null rule as
     * the listener above.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private ReSelectCouponActivityVM viewModel;

        public OnClickListenerImpl1 setViewModel(ReSelectCouponActivityVM viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        public void onClick(View view) {
            this.viewModel.llplatformcouponOnClick(view);
        }
    }

    static {
        // Declares that the root (index 0) includes include_title at slot 4, where mapBindings
        // then creates an IncludeTitleBinding.
        sIncludes.setIncludes(0, new String[]{"include_title"}, new int[]{4}, new int[]{R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.ll_total, 6);
        sViewsWithIds.put(R.id.tv_coupon_numbers, 7);
        sViewsWithIds.put(R.id.tv_next_icon, 8);
        sViewsWithIds.put(R.id.rl_bottom, 9);
        sViewsWithIds.put(R.id.tv_rmb, 10);
    }

    public ActivityReSelectCouponBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves observer slots 0 to 3, matching the local field ids that onFieldChange handles.
        super(bindingComponent, root, 4);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnPostOrder = (Button) bindings[2];
        this.btnPostOrder.setTag(null);
        this.iTitle = (IncludeTitleBinding) bindings[4];
        // Makes this binding the container of iTitle; executeBindings runs the title's bindings
        // through executeBindingsOn.
        setContainedBinding(this.iTitle);
        this.llPlatformCoupon = (LinearLayout) bindings[1];
        this.llPlatformCoupon.setTag(null);
        this.llTotal = (LinearLayout) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlBottom = (RelativeLayout) bindings[9];
        this.rv = (RecyclerView) bindings[5];
        this.tvCouponNumbers = (TextView) bindings[7];
        this.tvMoney = (TextView) bindings[3];
        this.tvMoney.setTag(null);
        this.tvNextIcon = (TextView) bindings[8];
        this.tvRmb = (TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        // The title is invalidated as well, so its views are redone in the same pass.
        this.iTitle.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title also counts, since this binding's pass is what runs it.
        if (this.iTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 656 is accepted and passed to setVm; any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 656:
                setVm((ReSelectCouponActivityVM) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Sets bit 16, which is part of every view mask in executeBindings, so a null model clears
     * both listeners, disables the button and hides the row.
     */
    public void setVm(ReSelectCouponActivityVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }

    public ReSelectCouponActivityVM getVm() {
        return this.mVm;
    }

    /**
     * Local id 0 is the title, and ids 1 to 3 are the observer slots that executeBindings
     * registers for is_btn_enable, ll_platform_coupon_visiable and tv_money_total_amount.
     * Returning true asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeITitle((IncludeTitleBinding) object, fieldId);
            case 1:
                return onChangeVmIsBtnEnable((ObservableField) object, fieldId);
            case 2:
                return onChangeVmLlPlatformCouponVisiable((ObservableField) object, fieldId);
            case 3:
                return onChangeVmTvMoneyTotalAmount((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0, a change to the object as a whole, sets bit 1; notices about single
     * properties are ignored.
     */
    private boolean onChangeITitle(IncludeTitleBinding iTitle, int fieldId) {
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

    /**
     * On a whole-field change, sets bit 2 so the button's enabled state is read again.
     */
    private boolean onChangeVmIsBtnEnable(ObservableField<Boolean> observableField, int fieldId) {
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

    /**
     * Sets bit 4 so the row's visibility is worked out again.
     */
    private boolean onChangeVmLlPlatformCouponVisiable(ObservableField<Boolean> observableField, int fieldId) {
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

    /**
     * Sets bit 8 so tvMoney gets the new amount.
     */
    private boolean onChangeVmTvMoneyTotalAmount(ObservableField<String> observableField, int fieldId) {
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

    protected void executeBindings() {
        OnClickListenerImpl vmBtnpostorderOnClickAndroidViewViewOnClickListener;
        OnClickListenerImpl1 vmLlplatformcouponOnClickAndroidViewViewOnClickListener;
        String vmTvMoneyTotalAmountJavaLangStringGet;
        boolean vmIsBtnEnableJavaLangBooleanGet = false;
        int tvMoneySetVisibilityVmLlPlatformCouponVisiableInt = 0;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String vmTvMoneyTotalAmountJavaLangString = null;
        ReSelectCouponActivityVM vm = this.mVm;
        Boolean vmLlPlatformCouponVisiableJavaLangBooleanGet = null;
        // 63 is the union of all six bits. With none set, the listeners and the text stay null and
        // no view block below runs.
        if ((dirtyFlags & 63) != 0) {
            // Listeners are rebuilt only when the model changed or everything was invalidated (48
            // = 16 | 32). A single-field change leaves them null here, and the mask 48 block below
            // then skips setting them.
            if ((dirtyFlags & 48) == 0 || vm == null) {
                vmBtnpostorderOnClickAndroidViewViewOnClickListener = null;
                vmLlplatformcouponOnClickAndroidViewViewOnClickListener = null;
            } else {
                OnClickListenerImpl vmBtnpostorderOnClickAndroidViewViewOnClickListener2 = this.mVmBtnpostorderOnClickAndroidViewViewOnClickListener;
                if (vmBtnpostorderOnClickAndroidViewViewOnClickListener2 == null) {
                    vmBtnpostorderOnClickAndroidViewViewOnClickListener2 = new OnClickListenerImpl();
                    this.mVmBtnpostorderOnClickAndroidViewViewOnClickListener = vmBtnpostorderOnClickAndroidViewViewOnClickListener2;
                }
                vmBtnpostorderOnClickAndroidViewViewOnClickListener = vmBtnpostorderOnClickAndroidViewViewOnClickListener2.setViewModel(vm);
                OnClickListenerImpl1 vmLlplatformcouponOnClickAndroidViewViewOnClickListener2 = this.mVmLlplatformcouponOnClickAndroidViewViewOnClickListener;
                if (vmLlplatformcouponOnClickAndroidViewViewOnClickListener2 == null) {
                    vmLlplatformcouponOnClickAndroidViewViewOnClickListener2 = new OnClickListenerImpl1();
                    this.mVmLlplatformcouponOnClickAndroidViewViewOnClickListener = vmLlplatformcouponOnClickAndroidViewViewOnClickListener2;
                }
                vmLlplatformcouponOnClickAndroidViewViewOnClickListener = vmLlplatformcouponOnClickAndroidViewViewOnClickListener2.setViewModel(vm);
            }
            // 50 = 32 | 16 | 2: refreshes when the button flag, the model or everything changed.
            if ((dirtyFlags & 50) != 0) {
                ObservableField<Boolean> vmIsBtnEnable;
                if (vm != null) {
                    vmIsBtnEnable = vm.is_btn_enable;
                } else {
                    vmIsBtnEnable = null;
                }
                // Moves observer slot 1 to the model's current field, or drops it for a null
                // model, so later changes to that field reach onChangeVmIsBtnEnable.
                updateRegistration(1, vmIsBtnEnable);
                if (vmIsBtnEnable != null) {
                    // safeUnbox turns a null Boolean into false, so a missing value leaves the
                    // button disabled.
                    vmIsBtnEnableJavaLangBooleanGet = DynamicUtil.safeUnbox((Boolean) vmIsBtnEnable.get());
                }
            }
            // 52 = 32 | 16 | 4: refreshes when the row flag, the model or everything changed.
            if ((dirtyFlags & 52) != 0) {
                ObservableField<Boolean> vmLlPlatformCouponVisiable;
                boolean vmLlPlatformCouponVisiableBooleanValue;
                if (vm != null) {
                    vmLlPlatformCouponVisiable = vm.ll_platform_coupon_visiable;
                } else {
                    vmLlPlatformCouponVisiable = null;
                }
                updateRegistration(2, vmLlPlatformCouponVisiable);
                if (vmLlPlatformCouponVisiable != null) {
                    vmLlPlatformCouponVisiableJavaLangBooleanGet = (Boolean) vmLlPlatformCouponVisiable.get();
                }
                // A null field or a null value counts as false.
                if (vmLlPlatformCouponVisiableJavaLangBooleanGet != null) {
                    vmLlPlatformCouponVisiableBooleanValue = vmLlPlatformCouponVisiableJavaLangBooleanGet.booleanValue();
                } else {
                    vmLlPlatformCouponVisiableBooleanValue = false;
                }
                if ((dirtyFlags & 52) != 0) {
                    if (vmLlPlatformCouponVisiableBooleanValue) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                // false gives View.GONE (8), e.g. a null value hides the row, while true keeps the
                // initial 0, View.VISIBLE.
                if (!vmLlPlatformCouponVisiableBooleanValue) {
                    tvMoneySetVisibilityVmLlPlatformCouponVisiableInt = 8;
                }
            }
            // 56 = 32 | 16 | 8: refreshes when the amount, the model or everything changed, and
            // registers observer slot 3 on the current field.
            if ((dirtyFlags & 56) != 0) {
                ObservableField<String> vmTvMoneyTotalAmount;
                if (vm != null) {
                    vmTvMoneyTotalAmount = vm.tv_money_total_amount;
                } else {
                    vmTvMoneyTotalAmount = null;
                }
                updateRegistration(3, vmTvMoneyTotalAmount);
                if (vmTvMoneyTotalAmount != null) {
                    vmTvMoneyTotalAmountJavaLangString = (String) vmTvMoneyTotalAmount.get();
                }
                vmTvMoneyTotalAmountJavaLangStringGet = vmTvMoneyTotalAmountJavaLangString;
            } else {
                vmTvMoneyTotalAmountJavaLangStringGet = null;
            }
        } else {
            vmLlplatformcouponOnClickAndroidViewViewOnClickListener = null;
            vmTvMoneyTotalAmountJavaLangStringGet = null;
            vmBtnpostorderOnClickAndroidViewViewOnClickListener = null;
        }
        // A null model leaves both listeners null, so this removes click handling from the button
        // and the row.
        if ((dirtyFlags & 48) != 0) {
            this.btnPostOrder.setOnClickListener(vmBtnpostorderOnClickAndroidViewViewOnClickListener);
            this.llPlatformCoupon.setOnClickListener(vmLlplatformcouponOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 50) != 0) {
            this.btnPostOrder.setEnabled(vmIsBtnEnableJavaLangBooleanGet);
        }
        if ((dirtyFlags & 52) != 0) {
            this.llPlatformCoupon.setVisibility(tvMoneySetVisibilityVmLlPlatformCouponVisiableInt);
        }
        if ((dirtyFlags & 56) != 0) {
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            TextViewBindingAdapter.setText(this.tvMoney, vmTvMoneyTotalAmountJavaLangStringGet);
        }
        // Runs the title's own pending bindings after this layout's views are updated.
        executeBindingsOn(this.iTitle);
    }

    /**
     * Uses the default DataBindingComponent and attaches the inflated view to root only when
     * attachToRoot is true.
     */
    public static ActivityReSelectCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReSelectCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityReSelectCouponBinding) DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.activity_re_select_coupon, root, attachToRoot, bindingComponent);
    }

    public static ActivityReSelectCouponBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, then checks the root's tag through bind.
     */
    public static ActivityReSelectCouponBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_re_select_coupon, null, false), bindingComponent);
    }

    public static ActivityReSelectCouponBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReSelectCouponBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted; any other view, including one
        // with no tag, raises RuntimeException.
        if ("layout/activity_re_select_coupon_0".equals(view.getTag())) {
            return new ActivityReSelectCouponBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
