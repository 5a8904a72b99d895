/*
 * Holds the views of the fragment_receive_order layout: an included title binding, a recycler
 * view, a no-data text view and a top margin view, all looked up once when the binding is built.
 * The static tables place each view at a fixed slot, and the constructor reads those slots back by
 * index. The binding has no variables of its own. Its refresh cycle goes invalidateAll or a title
 * change, then the dirty flags, then executeBindings, which only forwards work to the included
 * title binding. Instances come from the inflate overloads or from bind, which first checks the
 * root view's layout tag.
 */
package com.renvovik.outboundorder.databinding;

public class FragmentReceiveOrderBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include of the include_title layout, and its binding lands
        // in slot 1. The size 5 matches the slot count passed to mapBindings in the constructor.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {com.renvovik.outboundorder.R.layout.include_title});
        // Views found by id go to fixed slots 2 to 4. The constructor casts those exact indexes,
        // so a slot changed here must change there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.v_margin_top, 2);
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.crv_order, 3);
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.tv_no_data, 4);
    }
    // views
    public final com.chad.library.adapter.base.CustomerRecyclerView crvOrder;
    public final com.renvovik.commonlib.databinding.IncludeTitleBinding includeTitle;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView tvNoData;
    public final android.view.View vMarginTop;

    public FragmentReceiveOrderBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange maps to the included
        // title.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.crvOrder = (com.chad.library.adapter.base.CustomerRecyclerView) bindings[3];
        this.includeTitle = (com.renvovik.commonlib.databinding.IncludeTitleBinding) bindings[1];
        setContainedBinding(this.includeTitle);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tag used to locate the root is cleared once it has been mapped, and setRootTag then
        // stores this binding on the root.
        this.rootLayout.setTag(null);
        this.tvNoData = (android.widget.TextView) bindings[4];
        this.vMarginTop = (android.view.View) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Assigning it rather than OR-ing drops other pending
                // bits, since a full pass covers them, and the included title is invalidated too
                // so both refresh together.
                mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts as pending here, so a caller checking only
        // this binding still sees it.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so every id is rejected with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // A change reported on local field 0 with fieldId 0 sets bit 0x1 and returns true,
            // which lets a rebind follow.
            case 0 :
                return onChangeIncludeTitle((com.renvovik.commonlib.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.renvovik.commonlib.databinding.IncludeTitleBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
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
            // Flags are copied and cleared under the lock, so a change that arrives while bindings
            // run sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work in a pass is running the included title's pending bindings.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): null
    flag mapping end*/
    public static FragmentReceiveOrderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentReceiveOrderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentReceiveOrderBinding>inflate(inflater, com.renvovik.trading.R.layout.fragment_receive_order, root, attachToRoot, bindingComponent);
    }
    public static FragmentReceiveOrderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentReceiveOrderBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates and binds the new root.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.fragment_receive_order, null, false), bindingComponent);
    }
    public static FragmentReceiveOrderBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentReceiveOrderBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view is rejected with a
        // RuntimeException that shows the tag it found.
        if (!"layout/fragment_receive_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentReceiveOrderBinding(bindingComponent, view);
    }
}
