/*
 * Binds the activity_message_center layout, which has no variables. The only dynamic part is an
 * included title binding whose changes and rebinds are passed through this one. A factory inflates
 * the layout or validates an existing root's tag. The constructor then locates the list, the root
 * layout and the title. executeBindings only clears this binding's flags and rebinds the title, so
 * all visible state beyond the title is left to code that uses the exposed crv list.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.commonlib.databinding.IncludeTitleBinding;

public class ActivityMessageCenterBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 is the root, 1 the included title placed under the root as include_title,
        // and 2 the list found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"include_title"},
            new int[] {1}, new int[] {com.renvovik.publiclib.R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renvovik.trading.R.id.crv, 2);
    }

    /**
     * Only two bits exist here: 0x1 for the title and 0x2 for invalidate-all. Starting at all ones
     * keeps the binding dirty until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public final com.chad.library.adapter.base.CustomerRecyclerView crv;

    public final IncludeTitleBinding iTitle;

    private final android.widget.RelativeLayout mboundView0;
    public ActivityMessageCenterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed slot, local field id 0, which is the included title.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.crv = (com.chad.library.adapter.base.CustomerRecyclerView) bindings[2];
        this.iTitle = (IncludeTitleBinding) bindings[1];
        // Registers the title as a child so it is rebound through executeBindingsOn.
        setContainedBinding(this.iTitle);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root and schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the title too, so a full refresh reaches the included layout.
        iTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if either this binding or the title has unprocessed changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so every id is rejected and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Not Used
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeITitle((IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeITitle(IncludeTitleBinding ITitle, int fieldId) {
        switch (fieldId) {
            // Any change to the title's field 0 sets bit 0x1, so a rebind pass is pending.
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
        // The flags are cleared but otherwise unused, since no expression here depends on them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Rebinding the title is the only work done on each pass.
        executeBindingsOn(iTitle);
    }

    public static ActivityMessageCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMessageCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, attaching to root only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityMessageCenterBinding>inflate(inflater, com.renvovik.market.R.layout.activity_message_center, root, attachToRoot, bindingComponent);
    }
    public static ActivityMessageCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMessageCenterBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the tag and constructs the binding through
        // bind.
        return bind(inflater.inflate(com.renvovik.market.R.layout.activity_message_center, null, false), bindingComponent);
    }
    public static ActivityMessageCenterBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMessageCenterBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a root whose tag is not this layout's, including an untagged one.
        if (!"layout/activity_message_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMessageCenterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): iTitle
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
