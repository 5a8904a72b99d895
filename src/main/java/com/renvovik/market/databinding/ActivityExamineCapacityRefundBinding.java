/*
 * Binds the examine-capacity-refund screen's views to a CapacityExamineRefundVM. The constructor
 * maps the inflated layout into the view fields, and the static inflate and bind methods create
 * instances. setVm, and change notices from the view model's detail object or the included title
 * binding, record what changed as bits in mDirtyFlags and request a rebind. executeBindings then
 * takes those bits and clears them under the lock, and rewrites only the texts and visibilities
 * whose masks they hit. A listener is registered on vm.detail, which is re-read on every pass, but
 * not on the view model itself.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.httpbundle.bean.market.CapacityRefundDetailAll;
import com.renvovik.market.R;
import com.renvovik.market.business.viewmodel.capacity.refund.CapacityExamineRefundVM;
import com.renvovik.market.utils.CommonUtils;

import java.util.List;

public class ActivityExamineCapacityRefundBinding extends ViewDataBinding {
    /**
     * The layout has 14 bound slots; the root at slot 0 contains one include_title layout, whose
     * binding object is placed at slot 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    /**
     * Maps view ids to slots 8 to 13; these views have ids but no expressions, so executeBindings
     * never writes to them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"include_title"}, new int[]{7}, new int[]{R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_hint_refund_reason, 8);
        sViewsWithIds.put(R.id.tv_hint_refund_desc, 9);
        sViewsWithIds.put(R.id.ll_img, 10);
        sViewsWithIds.put(R.id.ll_btn, 11);
        sViewsWithIds.put(R.id.btn_left, 12);
        sViewsWithIds.put(R.id.btn_right, 13);
    }

    /**
     * btnLeft, btnRight, llBtn, llImg and the two hint texts are only looked up here and get
     * nothing from the view model.
     */
    public final Button btnLeft;
    public final Button btnRight;

    /**
     * Set from slot 7 and attached with setContainedBinding; its bindings are run at the end of
     * every executeBindings pass.
     */
    @NonNull
    public final IncludeTitleBinding iTitle;
    public final LinearLayout llBtn;
    public final LinearLayout llImg;
    public final TextView tvHintRefundDesc;
    public final TextView tvHintRefundReason;
    public final TextView tvRefundDesc;
    public final TextView tvRefundOrderSn;
    public final TextView tvRefundPrice;
    public final TextView tvRefundReason;
    /**
     * Root view at slot 0; slot 4 holds the explanation row that is hidden when the explanation is
     * empty, and slot 6 holds the image row.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView6;
    /**
     * Only replaced through setVm; no listener is registered on this object, so only its detail
     * field is watched.
     */
    private CapacityExamineRefundVM mVm;
    /**
     * Bits: 0x1 title changed, 0x2 whole detail changed, 0x4 vm replaced, 0x8 price, 0x10 order
     * number, 0x20 reason, 0x40 explanation, 0x80 image list, 0x100 everything. It starts at -1
     * (all bits), and the constructor's invalidateAll replaces that with 0x100.
     */
    private long mDirtyFlags = -1L;

    public ActivityExamineCapacityRefundBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the number of observed slots, matching onFieldChange: slot 0 is iTitle and slot 1
        // is vm.detail.
        super(bindingComponent, root, 2);
        // mapBindings walks the root once and fills the 14-slot array from view tags, the include
        // table and the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btnLeft = (Button) bindings[12];
        this.btnRight = (Button) bindings[13];
        this.iTitle = (IncludeTitleBinding) bindings[7];
        setContainedBinding(this.iTitle);
        this.llBtn = (LinearLayout) bindings[11];
        this.llImg = (LinearLayout) bindings[10];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view's tag is free again.
        this.mboundView0.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvHintRefundDesc = (TextView) bindings[9];
        this.tvHintRefundReason = (TextView) bindings[8];
        this.tvRefundDesc = (TextView) bindings[5];
        this.tvRefundDesc.setTag(null);
        this.tvRefundOrderSn = (TextView) bindings[2];
        this.tvRefundOrderSn.setTag(null);
        this.tvRefundPrice = (TextView) bindings[1];
        this.tvRefundPrice.setTag(null);
        this.tvRefundReason = (TextView) bindings[3];
        this.tvRefundReason.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; until it runs, no view shows view-model data.
        invalidateAll();
    }

    public static ActivityExamineCapacityRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityExamineCapacityRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding for it, optionally attaching
        // to root.
        return (ActivityExamineCapacityRefundBinding) DataBindingUtil.<ActivityExamineCapacityRefundBinding>inflate(inflater, com.renvovik.trading.R.layout.activity_examine_capacity_refund, root, attachToRoot, bindingComponent);
    }

    public static ActivityExamineCapacityRefundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityExamineCapacityRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root-tag check below still
        // applies.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_examine_capacity_refund, null, false), bindingComponent);
    }

    public static ActivityExamineCapacityRefundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityExamineCapacityRefundBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout root carries this tag. A view from another layout, or one with a null tag,
        // fails the equals test and raises RuntimeException.
        if (!"layout/activity_examine_capacity_refund_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityExamineCapacityRefundBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: 0x100 is in every property mask, so pending single bits
            // add nothing. The title bit is covered by invalidating iTitle directly.
            mDirtyFlags = 0x100L;
        }
        iTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if any own bit is set or the included title binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 656 is the id of the vm variable. Any other id returns false so the caller knows
            // this binding has no such variable.
            case 656:
                setVm((com.renvovik.market.business.viewmodel.capacity.refund.CapacityExamineRefundVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(@Nullable CapacityExamineRefundVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x4 is in every property mask, so replacing vm (including setting null) refreshes
            // all five bound views on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(656);
        super.requestRebind();
    }

    @Nullable
    public CapacityExamineRefundVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the title include and slot 1 is vm.detail. Unknown slots return false and set
        // no bits.
        switch (localFieldId) {
            case 0:
                return onChangeITitle((IncludeTitleBinding) object, fieldId);
            case 1:
                return onChangeVmDetail((CapacityRefundDetailAll.DataBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeITitle(IncludeTitleBinding ITitle, int fieldId) {
        // Only fieldId 0 sets a bit. 0x1 lies outside every property mask, so a title change leads
        // only to the include's own pass at the end of executeBindings.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * fieldId 0 means the whole detail changed. Each other id sets one bit that the property masks
     * test: 507 price, 623 order number, 516 reason, 509 explanation, 510 image list.
     */
    private boolean onChangeVmDetail(CapacityRefundDetailAll.DataBean VmDetail, int fieldId) {
        // Returning true asks for a rebind. Unknown field ids return false and leave mDirtyFlags
        // unchanged.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 507: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 623: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 516: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 509: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 510: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and zeroes them in one locked step, so a notice arriving during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String renvovikMoneyTrimRefundAmount = null;
        com.renvovik.market.business.viewmodel.capacity.refund.CapacityExamineRefundVM vm = mVm;
        java.lang.String refundPriceTvRefundPriceResourcesGetStringRmbJjushiMoneyTrimRefundAmount = null;
        java.lang.String vmRefundExplain = null;
        com.renvovik.httpbundle.bean.market.CapacityRefundDetailAll.DataBean vmDetail = null;
        java.lang.String refundPrice = null;
        java.lang.String vmDetailRefundReason = null;
        List<String> vmDetailImgList = null;
        java.lang.String vmDetailOrdersn = null;
        boolean vmImgListSizeInt0Vmg0VmImgListSize = false;
        int refundExplainIsEmptyRefundExplainVGONEVISIBLE = 0;
        boolean refundExplainIsEmptyVG = false;
        boolean vmImgListSizeInt0Vmg0 = false;
        int vmImgListSizeInt0Vmg0VmImgListSizeVmgI = 0;

        // 0x1fe is every bit but 0x1, so a pass caused only by the title include skips all
        // view-model reads.
        if ((dirtyFlags & 0x1feL) != 0) {
            if (vm != null) {
                // read vm.detail
                vmDetail = vm.detail;
            }
            // Moves the slot-1 listener to whatever object vm.detail holds now, so changes on that
            // object arrive at onChangeVmDetail.
            updateRegistration(1, vmDetail);

            // Example: a price notice (507) sets 0x8. 0x8 matches 0x10e but none of 0x146, 0x116,
            // 0x186 or 0x126, so only the price string is rebuilt and written.
            if ((dirtyFlags & 0x10eL) != 0) {
                if (vmDetail != null) {
                    // read vm.detail.refundPrice
                    refundPrice = vmDetail.getRefund_amount();
                }

                // read com.renvovik.market.utils.CommonUtils.renvovikMoneyTrim(vm.detail.refundPrice)
                renvovikMoneyTrimRefundAmount = CommonUtils.renvovikMoneyTrim(refundPrice);
                // The rmb string goes in front of the trimmed amount. This runs even when detail
                // is null, in which case a null amount is passed to renvovikMoneyTrim.
                refundPriceTvRefundPriceResourcesGetStringRmbJjushiMoneyTrimRefundAmount = tvRefundPrice.getResources().getString(R.string.rmb) + renvovikMoneyTrimRefundAmount;
            }
            // Explanation mask: 0x100, 0x40 and the detail and vm bits.
            if ((dirtyFlags & 0x146L) != 0) {
                if (vmDetail != null) {
                    // read vm.detail.refundExplain
                    vmRefundExplain = vmDetail.getRefund_explain();
                }
                // read com.renvovik.market.utils.CommonUtils.isEmpty(vm.detail.refundExplain)
                refundExplainIsEmptyVG = CommonUtils.isEmpty(vmRefundExplain);
                if ((dirtyFlags & 0x146L) != 0) {
                    if (refundExplainIsEmptyVG) {
                        // Records in the local copy whether the explanation counted as empty
                        // (0x400) or not (0x200).
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // read com.renvovik.market.utils.CommonUtils.isEmpty(vm.detail.refundExplain) ? android.view.View.GONE : android.view.View.VISIBLE
                refundExplainIsEmptyRefundExplainVGONEVISIBLE = refundExplainIsEmptyVG ? View.GONE : View.VISIBLE;
            }
            // The order number view shows the id of the refunded order.
            if ((dirtyFlags & 0x116L) != 0) {
                if (vmDetail != null) {
                    // read vm.detail.trusteeship_order_id
                    vmDetailOrdersn = vmDetail.getTrusteeship_order_id();
                }
            }
            // Image mask: 0x100, 0x80 and the detail and vm bits.
            if ((dirtyFlags & 0x186L) != 0) {
                if (vmDetail != null) {
                    // read vm.detail.imgList
                    vmDetailImgList = vmDetail.getRefund_img();
                }
                // read com.renvovik.market.utils.CommonUtils.isEmpty(vm.detail.imgList)
                vmImgListSizeInt0Vmg0VmImgListSize = CommonUtils.isEmpty(vmDetailImgList);
                if ((dirtyFlags & 0x186L) != 0) {
                    if (vmImgListSizeInt0Vmg0VmImgListSize) {
                        // 0x4000 marks an empty result from isEmpty. 0x2000 marks a non-empty
                        // result, and only that bit lets the size test below run.
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x126L) != 0) {
                if (vmDetail != null) {
                    // read vm.detail.refundReason
                    vmDetailRefundReason = vmDetail.getRefund_reason();
                }
            }
        }
        // Example: isEmpty false with three images gives size 3, so the result is false and the
        // row is VISIBLE. A null list counts as size 0 here.
        if ((dirtyFlags & 0x2000L) != 0) {
            // read vm.detail.imgList.size() == 0
            vmImgListSizeInt0Vmg0 = (vmDetailImgList != null ? vmDetailImgList.size() : 0) == 0;
        }
        if ((dirtyFlags & 0x186L) != 0) {
            // When isEmpty already reported empty, the size test is skipped and the row is treated
            // as empty.
            if (vmImgListSizeInt0Vmg0VmImgListSize) {
                vmImgListSizeInt0Vmg0 = true;
            }
            if ((dirtyFlags & 0x186L) != 0) {
                if (vmImgListSizeInt0Vmg0) {
                    // Records whether the image row will be hidden (0x1000) or shown (0x800).
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }

            // images are hidden when the list is empty or has no entries
            vmImgListSizeInt0Vmg0VmImgListSizeVmgI = vmImgListSizeInt0Vmg0 ? View.GONE : View.VISIBLE;
        }

        // The explanation row's visibility and its text are written under the same mask, so they
        // always change together.
        if ((dirtyFlags & 0x146L) != 0) {
            this.mboundView4.setVisibility(refundExplainIsEmptyRefundExplainVGONEVISIBLE);
            TextViewBindingAdapter.setText(this.tvRefundDesc, vmRefundExplain);
        }
        if ((dirtyFlags & 0x186L) != 0) {
            // Only the slot-6 container's visibility is set; the image views inside llImg are not
            // filled here.
            this.mboundView6.setVisibility(vmImgListSizeInt0Vmg0VmImgListSizeVmgI);
        }
        if ((dirtyFlags & 0x116L) != 0) {
            TextViewBindingAdapter.setText(this.tvRefundOrderSn, vmDetailOrdersn);
        }
        if ((dirtyFlags & 0x10eL) != 0) {
            // Written only when a price-related bit is set, using the string built in the detail
            // block.
            TextViewBindingAdapter.setText(this.tvRefundPrice, refundPriceTvRefundPriceResourcesGetStringRmbJjushiMoneyTrimRefundAmount);
        }
        if ((dirtyFlags & 0x126L) != 0) {
            // The reason text may be null when vm or detail is null; TextViewBindingAdapter
            // receives it as is.
            TextViewBindingAdapter.setText(this.tvRefundReason, vmDetailRefundReason);
        }
        // Runs on every pass, whatever the flags, and leaves it to the included binding to decide
        // whether it has pending work.
        executeBindingsOn(iTitle);
    }
}
