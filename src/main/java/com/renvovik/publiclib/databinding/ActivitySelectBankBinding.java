/*
 * Binds the bank-selection layout: a root LinearLayout holding an included title and a
 * CustomerRecyclerView. The layout has no variables, and its only observed input is the included
 * title binding. Dirty tracking and executeBindings therefore only clear bits and pass the work on
 * to that title.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.CustomerRecyclerView;
import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.publiclib.R;

public class ActivitySelectBankBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final CustomerRecyclerView crv;
    public final IncludeTitleBinding includeTitle;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        // Three slots: 0 the root, 1 the included title, 2 the recycler view, which is found by
        // its id rather than by a tag.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"include_title"}, new int[]{1}, new int[]{R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renvovik.trading.R.id.crv, 2);
    }

    public ActivitySelectBankBinding(DataBindingComponent bindingComponent, View root) {
        // One local field id, used for the included title in onFieldChange.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // crv is located by id, so unlike the root its tag is not reset.
        this.crv = (CustomerRecyclerView) bindings[2];
        this.includeTitle = (IncludeTitleBinding) bindings[1];
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation; bit 1 is set when the title changes.
            this.mDirtyFlags = 2;
        }
        this.includeTitle.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so every id is rejected.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeTitle((IncludeTitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludeTitle(IncludeTitleBinding IncludeTitle, int fieldId) {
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
     * Nothing here is bound from variables, so a pass clears the pending bits and runs the
     * included title's bindings.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.includeTitle);
    }

    public static ActivitySelectBankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectBankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySelectBankBinding) DataBindingUtil.inflate(inflater, com.renvovik.market.R.layout.activity_select_bank, root, attachToRoot, bindingComponent);
    }

    public static ActivitySelectBankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectBankBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds; bind rejects a root without this layout's tag.
        return bind(inflater.inflate(com.renvovik.market.R.layout.activity_select_bank, null, false), bindingComponent);
    }

    public static ActivitySelectBankBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectBankBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged as this layout's first variant is accepted; any other tag, including
        // null, throws with the tag found.
        if ("layout/activity_select_bank_0".equals(view.getTag())) {
            return new ActivitySelectBankBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
