/*
 * Binds the credit bill detail screen to an AlreadyCreditBillDetailVM and keeps its views in step
 * with that view model. The constructor captures the views and the included title binding. setVm
 * and changes reported on the view model's detail object set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits, shows the detail's remaining
 * repayments in tvMoney and routes the repay button's clicks to the view model. Invalidation,
 * pending-binding checks and binding passes are all forwarded to the title binding. The static
 * inflate and bind methods create the binding, and bind requires the root view to carry this
 * layout's tag.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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

import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.httpbundle.bean.CreditBillDetail;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.viewmodel.credit.AlreadyCreditBillDetailVM;

public class ActivityCreditBillDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button btnRepay;
    public final IncludeTitleBinding iTitle;
    public final LinearLayout llCreditBill;
    public final LinearLayout llRepayLog;
    private AlreadyCreditBillDetailVM mVm;
    /**
     * Cached click adapter reused on every pass; bindVm only repoints it at the current view
     * model.
     */
    private OnClickListenerImpl mVmOnBtnRepayClickAndroidViewViewOnClickListener;
    /**
     * Pending-update bits: 1 title changed, 2 detail replaced or wholly changed, 4 view model set,
     * 8 detail field 527 changed, 16 full invalidation.
     */
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    public final TextView tvCreditBillDetail;
    public final TextView tvMoney;

    public ActivityCreditBillDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed slots, matching local field ids 0 (title) and 1
        // (vm.detail) in onFieldChange.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1L;
        // Seven view slots: 0 root, 1 button, 2 money text, 3 the title include, 4 to 6 the views
        // listed in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnRepay = (Button) bindings[1];
        this.btnRepay.setTag(null);
        this.iTitle = (IncludeTitleBinding) bindings[3];
        setContainedBinding(this.iTitle);
        this.llCreditBill = (LinearLayout) bindings[6];
        this.llRepayLog = (LinearLayout) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCreditBillDetail = (TextView) bindings[4];
        this.tvMoney = (TextView) bindings[2];
        this.tvMoney.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass, so views are filled even before setVm is called.
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The title layout is included under the root (slot 0) and its binding lands in slot 3.
        sIncludes.setIncludes(0, new String[]{"include_title"}, new int[]{3}, new int[]{R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_credit_bill_detail, 4);
        sViewsWithIds.put(R.id.ll_repay_log, 5);
        sViewsWithIds.put(R.id.ll_credit_bill, 6);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only bit 16, which both masks 30 and 20 contain, so
            // the next pass rebinds the text and the click listener.
            this.mDirtyFlags = 16L;
        }
        this.iTitle.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Work still pending in the included title also counts as pending here.
        return this.iTitle.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        switch (variableId) {
            // Only id 656 is accepted; any other id returns false and leaves the binding
            // unchanged.
            case 656:
                setVm((AlreadyCreditBillDetailVM) variable);
                return result;
            default:
                return false;
        }
    }

    public void setVm(AlreadyCreditBillDetailVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        // The dirty bit is set before the rebind request, so the scheduled pass sees bit 4.
        notifyPropertyChanged(656);
        super.requestRebind();
    }

    public AlreadyCreditBillDetailVM getVm() {
        return this.mVm;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        switch (localFieldId) {
            case 0:
                result = onChangeITitle((IncludeTitleBinding) object, fieldId);
                break;
            case 1:
                result = onChangeVmDetail((CreditBillDetail) object, fieldId);
                break;
        }
        return result;
    }

    private boolean onChangeITitle(IncludeTitleBinding ITitle, int fieldId) {
        boolean result = false;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 1 is in no mask tested by executeBindings; the title refresh comes from
                    // executeBindingsOn at the end of the pass.
                    this.mDirtyFlags |= 1;
                }
                result = true;
                break;
        }

        return result;
    }

    private boolean onChangeVmDetail(CreditBillDetail vmDetail, int fieldId) {
        boolean result = true;
        switch (fieldId) {
            // Bit 2 (whole object) and bit 8 (field 527) are both inside mask 30, so either one
            // refreshes tvMoney; any other field id returns false and triggers nothing.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                break;
            case 527:
                result = true;
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String vmDetailRemainingRepayments = null;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits for
            // the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OnClickListenerImpl vmOnBtnRepayClickAndroidViewViewOnClickListener = null;
        AlreadyCreditBillDetailVM vm = this.mVm;
        // 30 = 2|4|8|16. For example, a change to field 527 leaves only 8: this passes 30 but
        // fails 20, so only the text is rebound and the listener is left as it is.
        if ((30 & dirtyFlags) != 0) {
            if ((20 & dirtyFlags) != 0 && vm != null) {
                OnClickListenerImpl onclicklistenerimpl;
                if (this.mVmOnBtnRepayClickAndroidViewViewOnClickListener == null) {
                    onclicklistenerimpl = new OnClickListenerImpl();
                    this.mVmOnBtnRepayClickAndroidViewViewOnClickListener = onclicklistenerimpl;
                } else {
                    onclicklistenerimpl = this.mVmOnBtnRepayClickAndroidViewViewOnClickListener;
                }
                // With no view model the listener stays null, and the later setOnClickListener
                // call removes any earlier click handler.
                vmOnBtnRepayClickAndroidViewViewOnClickListener = onclicklistenerimpl.bindVm(vm);
            }
            CreditBillDetail creditbilldetail = vm != null ? vm.detail : null;
            // Re-registers slot 1 against the current detail object, so its later changes arrive
            // through onChangeVmDetail.
            updateRegistration(1, creditbilldetail);
            if (creditbilldetail != null) {
                vmDetailRemainingRepayments = creditbilldetail.getRemaining_repayments();
            }
        }
        if ((20 & dirtyFlags) != 0) {
            this.btnRepay.setOnClickListener(vmOnBtnRepayClickAndroidViewViewOnClickListener);
        }
        if ((30 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvMoney, vmDetailRemainingRepayments);
        }
        // The title's own bindings run after this screen's views are updated.
        executeBindingsOn(this.iTitle);
    }

    public static ActivityCreditBillDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCreditBillDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCreditBillDetailBinding) DataBindingUtil.inflate(inflater, com.renvovik.market.R.layout.activity_credit_bill_detail,
                root, attachToRoot, bindingComponent);
    }

    public static ActivityCreditBillDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCreditBillDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.market.R.layout.activity_credit_bill_detail, null, false),
                bindingComponent);
    }

    public static ActivityCreditBillDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCreditBillDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException reports the tag
        // actually found.
        if ("layout/activity_credit_bill_detail_0".equals(view.getTag())) {
            return new ActivityCreditBillDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private AlreadyCreditBillDetailVM vm;

        public OnClickListenerImpl bindVm(AlreadyCreditBillDetailVM Vm) {
            this.vm = Vm;
            // Returns null for a null view model, so the caller attaches no listener rather than
            // one with nothing to call.
            return Vm == null ? null : this;
        }

        public void onClick(View view) {
            // Delegates the click, with its view, to the view model's repay handler.
            this.vm.onBtnRepayClick(view);
        }
    }
}
