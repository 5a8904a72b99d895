/*
 * Binds the credit-bill-history screen's layout: a root LinearLayout, an included title layout
 * exposed as iTitle, and a CustomerRecyclerView exposed as crv. Every static inflate and bind
 * helper ends in the constructor, which maps the view tree once into an index-addressed array and
 * casts each slot. The binding has no variables of its own, and setVariable refuses every id. The
 * only observed child is iTitle: a change in it sets a dirty bit, and executeBindings pushes out
 * its pending work.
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
import android.widget.LinearLayout;

import com.chad.library.adapter.base.CustomerRecyclerView;
import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.publiclib.R;

public class ActivityHistoryCreditBillListBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CustomerRecyclerView crv;
    @NonNull
    public final IncludeTitleBinding iTitle;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Three slots cover the tree: index 0 is the root LinearLayout, 1 is the included title
        // binding and 2 is the recycler view. The same count is passed to mapBindings below.
        sIncludes = new IncludedLayouts(3);
        // The include sits inside view 0 and its binding is stored at index 1, so the cast of
        // bindings[1] to IncludeTitleBinding depends on this entry.
        sIncludes.setIncludes(0, new String[]{"include_title"}, new int[]{1}, new int[]{R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        // Views found by id rather than by tag land at the given index, here index 2 for the
        // recycler.
        sViewsWithIds.put(com.renvovik.trading.R.id.crv, 2);
    }

    public ActivityHistoryCreditBillListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields; id 0 is iTitle, which is the single case in
        // onFieldChange.
        super(bindingComponent, root, 1);
        // All bits are set so the binding counts as pending until invalidateAll below replaces the
        // value.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.crv = (CustomerRecyclerView) bindings[2];
        this.iTitle = (IncludeTitleBinding) bindings[1];
        // Registers iTitle as a child so that its rebinds follow this binding.
        setContainedBinding(this.iTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag left on the root container once it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding as pending. The title include keeps its own
            // flags, so it is invalidated as well.
            this.mDirtyFlags = 2;
        }
        this.iTitle.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include counts as pending for this screen too.
        if (this.iTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeITitle((IncludeTitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeITitle(IncludeTitleBinding iTitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 1 records that the title include changed; the next executeBindings
                    // clears it.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Nothing here is bound from data; the only work is flushing the include's pending
        // bindings.
        executeBindingsOn(this.iTitle);
    }

    @NonNull
    public static ActivityHistoryCreditBillListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHistoryCreditBillListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityHistoryCreditBillListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_history_credit_bill_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHistoryCreditBillListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHistoryCreditBillListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent and no attach, then goes through bind, so the tag
        // check applies.
        return bind(inflater.inflate(R.layout.activity_history_credit_bill_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHistoryCreditBillListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHistoryCreditBillListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's marker tag is accepted; a missing or different tag,
        // null included, throws.
        if ("layout/activity_history_credit_bill_list_0".equals(view.getTag())) {
            return new ActivityHistoryCreditBillListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
