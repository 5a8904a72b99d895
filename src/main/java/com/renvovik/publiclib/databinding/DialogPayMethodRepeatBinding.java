/*
 * Holds typed references to the views of a pay-method dialog: three selectable rows and a
 * repeat-pay row, each with an icon and a check box, plus a close icon, all inside a scroll view.
 * Every static inflate and bind method ends in the constructor, which maps the view tree once into
 * a 14-slot array and keeps the references in public fields. The layout declares no variables and
 * no observed fields, so the dirty-flag cycle of invalidateAll, requestRebind and executeBindings
 * only sets and clears a flag and never writes to a view.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.renvovik.market.R;

public class DialogPayMethodRepeatBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings fills every slot from tagged views or from the id table
     * below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots for views that carry an id but no binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppCompatCheckBox cbAlipay;
    @NonNull
    public final AppCompatCheckBox cbCcb;
    @NonNull
    public final AppCompatCheckBox cbRepeatedly;
    @NonNull
    public final AppCompatCheckBox cbUnion;
    @NonNull
    public final ImageView ivClosePayMethod;
    @NonNull
    public final ImageView ivPayA;
    @NonNull
    public final ImageView ivPayCcb;
    @NonNull
    public final ImageView ivPayUnion;
    @NonNull
    public final ImageView ivRepeatedlyPay;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    public final RelativeLayout rlPayAlipay;
    @NonNull
    public final RelativeLayout rlPayCcb;
    @NonNull
    public final RelativeLayout rlPayUnion;
    @NonNull
    public final RelativeLayout rlRepeatedlyPay;
    /**
     * Starts with every bit set, so a fresh instance already reports pending work; invalidateAll
     * then narrows it to the single bit 1.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots 0 to 3 belong to tagged views (the root and three rows), so views found by id
        // start at slot 4 and run to 13, which is why mapBindings is asked for 14 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close_pay_method, 4);
        sViewsWithIds.put(com.renvovik.publiclib.R.id.iv_pay_ccb, 5);
        sViewsWithIds.put(R.id.cb_ccb, 6);
        sViewsWithIds.put(com.renvovik.publiclib.R.id.iv_pay_union, 7);
        sViewsWithIds.put(R.id.cb_union, 8);
        sViewsWithIds.put(com.renvovik.publiclib.R.id.iv_pay_a, 9);
        sViewsWithIds.put(R.id.cb_alipay, 10);
        sViewsWithIds.put(R.id.rl_repeatedly_pay, 11);
        sViewsWithIds.put(com.renvovik.publiclib.R.id.iv_repeatedly_pay, 12);
        sViewsWithIds.put(R.id.cb_repeatedly, 13);
    }

    public DialogPayMethodRepeatBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields, so the base class observes nothing for this binding.
        super(bindingComponent, root, 0);
        // Walks the tree under root once; each cast below must match the view type at its slot or
        // a ClassCastException is thrown.
        @NonNull Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.cbAlipay = (AppCompatCheckBox) bindings[10];
        this.cbCcb = (AppCompatCheckBox) bindings[6];
        this.cbRepeatedly = (AppCompatCheckBox) bindings[13];
        this.cbUnion = (AppCompatCheckBox) bindings[8];
        this.ivClosePayMethod = (ImageView) bindings[4];
        this.ivPayA = (ImageView) bindings[9];
        this.ivPayCcb = (ImageView) bindings[5];
        this.ivPayUnion = (ImageView) bindings[7];
        this.ivRepeatedlyPay = (ImageView) bindings[12];
        this.mboundView0 = (ScrollView) bindings[0];
        // Only views found by binding tag get the tag cleared, which frees it for the app;
        // rlRepeatedlyPay at slot 11 was found by id and had no binding tag to clear.
        this.mboundView0.setTag(null);
        this.rlPayAlipay = (RelativeLayout) bindings[3];
        this.rlPayAlipay.setTag(null);
        this.rlPayCcb = (RelativeLayout) bindings[1];
        this.rlPayCcb.setTag(null);
        this.rlPayUnion = (RelativeLayout) bindings[2];
        this.rlPayUnion.setTag(null);
        this.rlRepeatedlyPay = (RelativeLayout) bindings[11];
        // Stores this binding on the root view so it can later be looked up from that view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Marks the whole layout dirty; requestRebind then schedules executeBindings instead
            // of running it at once.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * No variable ids exist for this layout, so every call returns false, meaning not handled.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags inside one lock so an invalidateAll from another thread is not
     * lost; afterwards hasPendingBindings returns false.
     */
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
    /**
     * The library both inflates and binds here; attachToRoot decides whether the new view is added
     * to root.
     */
    @NonNull
    public static DialogPayMethodRepeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPayMethodRepeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogPayMethodRepeatBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_pay_method_repeat, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogPayMethodRepeatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and then goes through bind, so the root tag is checked.
     */
    @NonNull
    public static DialogPayMethodRepeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_pay_method_repeat, (ViewGroup)null, false), bindingComponent);
    }
    @NonNull
    public static DialogPayMethodRepeatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPayMethodRepeatBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; a view from another layout, or one with no
        // tag, fails with a RuntimeException naming the tag found.
        if(!"layout/dialog_pay_method_repeat_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new DialogPayMethodRepeatBinding(bindingComponent, view);
        }
    }
}
