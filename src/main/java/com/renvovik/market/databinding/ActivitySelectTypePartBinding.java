/*
 * Binds a layout whose root LinearLayout holds a title include, kept private, and two public
 * CustomerRecyclerView lists, recyclerView and recyclerViewChild, for screen code to fill.
 * mapBindings places the views using the static include and id tables, and the constructor pulls
 * them out and marks everything dirty. Each later pass only forwards to the included title,
 * because the layout has no variables and observes no fields. Instances come from the inflate
 * overloads or from bind, which checks the root tag first.
 */
package com.renvovik.market.databinding;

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
import com.renvovik.market.R;

public class ActivitySelectTypePartBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final CustomerRecyclerView recyclerView;
    public final CustomerRecyclerView recyclerViewChild;
    private final IncludeTitleBinding mboundView0;
    private final LinearLayout mboundView01;
    private long mDirtyFlags = -1L;

    static {
        // Four slots: the include at 1 sits under the root at 0, and the two lists at 2 and 3 are
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"include_title"}, new int[]{1}, new int[]{R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.recycler_view_child, 3);
    }

    public ActivitySelectTypePartBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed field slots, so nothing is registered and onFieldChange has nothing to
        // route.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (IncludeTitleBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the marker tag mapBindings used on the root; setRootTag then stores this binding
        // there instead.
        this.mboundView01.setTag(null);
        this.recyclerView = (CustomerRecyclerView) bindings[2];
        this.recyclerViewChild = (CustomerRecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Dirties both this binding and the title include, so the next scheduled pass rebinds the
     * title.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding's own flags are nonzero or the title include still has unbound
     * changes.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * This layout has no variables, so every id is refused.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resetting the flags under the lock lets changes made during the pass request a new one; the
     * title include is then executed within this pass.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }

    public static ActivitySelectTypePartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Goes through DataBindingUtil, which attaches to root only when attachToRoot is true.
     */
    public static ActivitySelectTypePartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySelectTypePartBinding) DataBindingUtil.inflate(inflater,
                com.renvovik.trading.R.layout.activity_select_type_part, root, attachToRoot, bindingComponent);
    }

    public static ActivitySelectTypePartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached from any parent and routes through bind's tag check.
     */
    public static ActivitySelectTypePartBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_select_type_part, null, false),
                bindingComponent);
    }

    public static ActivitySelectTypePartBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws when the root's tag is not exactly this layout's marker, including when the tag is
     * null, and the message shows the tag found.
     */
    public static ActivitySelectTypePartBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_select_type_part_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectTypePartBinding(bindingComponent, view);
    }
}
