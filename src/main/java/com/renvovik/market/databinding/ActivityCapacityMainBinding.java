/*
 * Binds the activity_capacity_main layout, whose root is a FrameLayout, to an optional
 * CapacityIndexVM. The constructor maps the root view, clears its tag and calls invalidateAll,
 * which sets a dirty bit and asks for a rebind. executeBindings later takes the dirty bits and
 * clears them, under the same object lock that guards every write to them. The view model comes in
 * through setVariable or its setter, and a change reported for field 0 of an observed view model
 * sets bit 0x1. The static inflate and bind methods create instances, and bind rejects any view
 * whose tag is not this layout's tag.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.renvovik.market.R;
import com.renvovik.market.business.viewmodel.index.CapacityIndexVM;

public class ActivityCapacityMainBinding extends ViewDataBinding {

        /**
         * There are no included layouts and no extra id-mapped views, so mapBindings finds only
         * the tagged root.
         */
        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        private static final SparseIntArray sViewsWithIds = null;
    
    public final FrameLayout flCapacityMain;
    private CapacityIndexVM capacityIndexVM;

    /**
     * Starts at -1, so every bit is set and hasPendingBindings is true until the first
     * executeBindings, even before the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityCapacityMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // With one bound view and both lookup tables null, the returned array holds only the root,
        // at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.flCapacityMain = ((FrameLayout) bindings[0]);
        this.flCapacityMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // executeBindings reads and resets the flags under this same lock, so this write cannot
        // fall between its read and its reset.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed; there is no included binding to ask as
            // well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
        
            // Only variable id 80 is accepted; any other id returns false, so the caller can tell
            // that the value was not applied.
            case 80 :
                setCapacityindexvm((CapacityIndexVM) variable);
                break;     
        
            default:
                variableSet = false;
        }
        return variableSet;
    }

    
    public void setCapacityindexvm(CapacityIndexVM CapacityIndexVM) {
        this.capacityIndexVM = CapacityIndexVM;
    }
    public CapacityIndexVM getCapacityindexvm() {
        return capacityIndexVM;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local slot 0 is the only observed slot, matching the count of 1 passed to the
                // superclass constructor.
                return onChangeCapacityindexvm((CapacityIndexVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCapacityindexvm(CapacityIndexVM capacityindexvm, int fieldId) {
        switch (fieldId) {
            // Field id 0 is what the data binding library reports when the whole object changed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a change that arrives during
            // binding stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityCapacityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCapacityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCapacityMainBinding)DataBindingUtil.<ActivityCapacityMainBinding>inflate(inflater, com.renvovik.market.R.layout.activity_capacity_main, root, attachToRoot, bindingComponent);
    }
    public static ActivityCapacityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCapacityMainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and is not attached, then it passes through bind,
        // so the tag check still applies.
        return bind(inflater.inflate(com.renvovik.market.R.layout.activity_capacity_main, null, false), bindingComponent);
    }
    public static ActivityCapacityMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCapacityMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with no tag, fails this check, because equals on
        // the literal returns false for null.
        if (!"layout/activity_capacity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCapacityMainBinding(bindingComponent, view);
    }
}
