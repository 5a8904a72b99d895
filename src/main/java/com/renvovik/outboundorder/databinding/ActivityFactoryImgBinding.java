/*
 * Binds the factory-image screen: a root RelativeLayout, an included title layout with its own
 * child binding, a text view and a PredicateLayout found by id. The constructor maps four slots
 * and registers the title as a contained binding. From then on, invalidateAll, hasPendingBindings
 * and executeBindings each pass their work on to the title binding as well. A FactoryImgVM can be
 * stored through setVariable or setVm, and executeBindings reads none of its fields; its only work
 * is the title binding's pass.
 */
package com.renvovik.outboundorder.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityFactoryImgBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in all: 0 is the root, 1 the include, and 2 and 3 the id-mapped views.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include sits under slot 0, the root, and takes slot 1, which matches the cast of
        // bindings[1] to IncludeTitleBinding below.
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {com.renvovik.outboundorder.R.layout.include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvovik.finance.R.id.tv, 2);
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.pl_img, 3);
    }
    // views
    public final com.renvovik.commonlib.databinding.IncludeTitleBinding iTitle;
    private final android.widget.RelativeLayout mboundView0;
    public final com.renvovik.commonlib.view.PredicateLayout plImg;
    public final android.widget.TextView tv;
    // variables
    private com.renvovik.outboundorder.viewmodel.FactoryImgVM mVm;

    private long mDirtyFlags = -1L;

    public ActivityFactoryImgBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The third argument, 1, is the number of observed sources; its only local id, 0, is the
        // title binding, which onFieldChange handles.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.iTitle = (com.renvovik.commonlib.databinding.IncludeTitleBinding) bindings[1];
        // Registers the child binding, so its changes reach onFieldChange with local id 0.
        setContainedBinding(this.iTitle);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.plImg = (com.renvovik.commonlib.view.PredicateLayout) bindings[3];
        this.tv = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the bit used for a full invalidation, which is separate from the 0x1 bit
                // that onChangeITitle sets.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child too; without this, a full rebind would leave the title showing
        // stale values.
        iTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title also counts, so callers get true even when only the child
        // needs a rebind.
        if (iTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 656 and casts the value to FactoryImgVM, so a value of another
        // type throws ClassCastException. Any other id returns false.
        if (656 == variableId) {
            setVm((com.renvovik.outboundorder.viewmodel.FactoryImgVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(com.renvovik.outboundorder.viewmodel.FactoryImgVM Vm) {
        this.mVm = Vm;
    }

    public com.renvovik.outboundorder.viewmodel.FactoryImgVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeITitle((com.renvovik.commonlib.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeITitle(com.renvovik.commonlib.databinding.IncludeTitleBinding ITitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only fieldId 0 marks this binding dirty. Other field ids return false,
                        // so they request no rebind.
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
            // Takes a snapshot of the flags and resets them under the lock, so a change made
            // during the pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending work inside this pass, so the child updates together
        // with its parent.
        executeBindingsOn(iTitle);
    }

    public static ActivityFactoryImgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFactoryImgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityFactoryImgBinding) DataBindingUtil.inflate(inflater,
                com.renvovik.trading.R.layout.activity_factory_img, root, attachToRoot, bindingComponent);
    }

    public static ActivityFactoryImgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFactoryImgBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_factory_img, null, false), bindingComponent);
    }

    public static ActivityFactoryImgBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFactoryImgBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag; a view from any other layout throws before
        // a binding is built.
        if (!"layout/activity_factory_img_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFactoryImgBinding(bindingComponent, view);
    }
}
