/*
 * Binds a layout whose root wraps an inner relative layout holding three included sections, a
 * pay-choice section, a pay-confirm section and a bank-card list, each backed by its own binding.
 * The constructor maps five slots and registers the three as contained bindings; invalidateAll,
 * hasPendingBindings and executeBindings each handle this binding's own flags and then walk the
 * three children in one fixed order. Changes reported by the children arrive by local field slot
 * in onFieldChange, which sets bit 1 for confirm, bit 2 for the card list and bit 4 for pay
 * choice, while bit 8 is the whole-layout bit.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.renvovik.publiclib.R;

/**
 * 連連
 */

public class FragmentLlpayBinding extends ViewDataBinding {
    /**
     * Five slots: the root, the inner layout and the three includes.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final IncludeBankcardListBinding iBankcardList;
    @NonNull
    public final IncludeLlPayBinding iChoosePay;
    @NonNull
    public final IncludeLlPayConfirmBinding iConfirm;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    /**
     * -1 sets every bit, including 8, so a new instance counts as pending even before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // The includes hang under the view at slot 1, the inner layout, not under the root, and
        // fill slots 2, 3 and 4 in the listed order; no view is found by id, so the id table is
        // null.
        sIncludes.setIncludes(1, new String[]{"include_ll_pay", "include_ll_pay_confirm", "include_bankcard_list"}, new int[]{2, 3, 4}, new int[]{R.layout.include_ll_pay, R.layout.include_ll_pay_confirm, R.layout.include_bankcard_list});
        sViewsWithIds = null;
    }

    public FragmentLlpayBinding(DataBindingComponent bindingComponent, View root) {
        // Three local fields, one per included binding, indexed 0 to 2 as in onFieldChange.
        super(bindingComponent, root, 3);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.iBankcardList = (IncludeBankcardListBinding) bindings[4];
        // Each included binding gets this binding as its parent, so its own rebind requests are
        // routed through here.
        this.setContainedBinding(this.iBankcardList);
        this.iChoosePay = (IncludeLlPayBinding) bindings[2];
        this.setContainedBinding(this.iChoosePay);
        this.iConfirm = (IncludeLlPayConfirmBinding) bindings[3];
        this.setContainedBinding(this.iConfirm);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        // Both layouts were mapped by binding tag, so each needs its tag cleared.
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 sits above the three per-child bits; each child is then invalidated too, so
            // the next pass refreshes all of them.
            this.mDirtyFlags = 8L;
        }

        this.iChoosePay.invalidateAll();
        this.iConfirm.invalidateAll();
        this.iBankcardList.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Asks pay choice, then confirm, then the card list, and stops at the first one with
        // pending work.
        return this.iChoosePay.hasPendingBindings() || this.iConfirm.hasPendingBindings() || this.iBankcardList.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        // Slot order here is confirm, card list, pay choice, which differs from the include order;
        // a new include needs both a slot and a bit that clash with none of these.
        switch (localFieldId) {
            case 0:
                changed = this.onChangeIConfirm((IncludeLlPayConfirmBinding) object, fieldId);
                return changed;
            case 1:
                changed = this.onChangeIBankcardList((IncludeBankcardListBinding) object, fieldId);
                return changed;
            case 2:
                changed = this.onChangeIChoosePay((IncludeLlPayBinding) object, fieldId);
                return changed;
            default:
                changed = false;
                return changed;
        }
    }

    private boolean onChangeIConfirm(IncludeLlPayConfirmBinding iConfirm, int fieldId) {
        boolean changed;
        switch (fieldId) {
            // Field id 0 from the confirm binding sets bit 1, so for example flags of 4 become 5;
            // any other id returns false.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }

                changed = true;
                break;
            default:
                changed = false;
        }

        return changed;
    }

    private boolean onChangeIBankcardList(IncludeBankcardListBinding iBankcardList, int fieldId) {
        boolean changed;
        switch (fieldId) {
            case 0:
                // Card list changes set bit 2; with bit 1 already set the flags read 3.
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }

                changed = true;
                break;
            default:
                changed = false;
        }

        return changed;
    }

    private boolean onChangeIChoosePay(IncludeLlPayBinding iChoosePay, int fieldId) {
        boolean changed;
        switch (fieldId) {
            case 0:
                // Pay choice changes set bit 4, so all three children dirty gives 7, still below
                // the whole-layout bit 8.
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }

                changed = true;
                break;
            default:
                changed = false;
        }

        return changed;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Runs each child's pending work in this pass, in the same order invalidateAll uses.
        this.executeBindingsOn(this.iChoosePay);
        this.executeBindingsOn(this.iConfirm);
        this.executeBindingsOn(this.iBankcardList);
    }

    @NonNull
    public static FragmentLlpayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLlpayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The library inflates and binds in one step; attachToRoot decides whether the view joins
        // root.
        return (FragmentLlpayBinding) DataBindingUtil.inflate(inflater, com.renvovik.market.R.layout.fragment_llpay, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentLlpayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLlpayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through the tag check in bind.
        return bind(inflater.inflate(com.renvovik.market.R.layout.fragment_llpay, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentLlpayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLlpayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws when the view is not this layout's root, for example when the root of one of the
        // included sections is passed instead.
        if (!"layout/fragment_llpay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new FragmentLlpayBinding(bindingComponent, view);
        }
    }
}
