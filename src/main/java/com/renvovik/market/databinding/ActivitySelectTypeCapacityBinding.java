/*
 * Binds a layout whose root LinearLayout holds an included title bar and two CustomerRecyclerView
 * lists, and exposes them as public fields for screen code to fill. The static tables tell
 * mapBindings where each view lands in the bindings array. The constructor reads the views out,
 * attaches the include as a child binding and marks everything dirty. The layout has no variables,
 * so each binding pass only forwards to the title include. Instances come from the inflate
 * overloads or from bind, which checks the root tag before constructing.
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

public class ActivitySelectTypeCapacityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final IncludeTitleBinding includeTitle;
    public final CustomerRecyclerView rvParent;
    public final CustomerRecyclerView rvSub;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // Four slots: 0 is the root, 1 is the include_title layout nested under the root, and 2
        // and 3 are the two lists found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"include_title"}, new int[]{1}, new int[]{R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_parent, 2);
        sViewsWithIds.put(R.id.rv_sub, 3);
    }

    public ActivitySelectTypeCapacityBinding(DataBindingComponent bindingComponent, View root) {
        // One observed field slot; onFieldChange routes slot 0 to onChangeIncludeTitle.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.includeTitle = (IncludeTitleBinding) bindings[1];
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root; setRootTag below then
        // stores this binding on the root so later lookups find it.
        this.mboundView0.setTag(null);
        this.rvParent = (CustomerRecyclerView) bindings[2];
        this.rvSub = (CustomerRecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Dirties this binding and the included title, so the title also rebinds in the next pass that
     * requestRebind schedules.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending if this binding's own flags are nonzero or the included title still has
     * unbound changes.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so every id is refused with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeTitle((IncludeTitleBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0, meaning the whole object changed, raises a flag; any other property id
     * returns false and triggers nothing.
     */
    private boolean onChangeIncludeTitle(IncludeTitleBinding includeTitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Flags are read and reset under the lock, so a change arriving during the pass sets fresh
     * bits and schedules another pass; the included title is then bound in this same pass.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitle);
    }

    public static ActivitySelectTypeCapacityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through DataBindingUtil, which attaches to root only when attachToRoot is true and
     * returns the binding for this layout.
     */
    public static ActivitySelectTypeCapacityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySelectTypeCapacityBinding) DataBindingUtil.inflate(inflater,
                com.renvovik.trading.R.layout.activity_select_type_capacity, root, attachToRoot, bindingComponent);
    }

    public static ActivitySelectTypeCapacityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and detached, then passes the view to bind for the tag check.
     */
    public static ActivitySelectTypeCapacityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_select_type_capacity, null, false),
                bindingComponent);
    }

    public static ActivitySelectTypeCapacityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root must carry exactly this layout's marker tag; a null or different tag fails equals
     * and throws with the tag that was found.
     */
    public static ActivitySelectTypeCapacityBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_select_type_capacity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectTypeCapacityBinding(bindingComponent, view);
    }
}
