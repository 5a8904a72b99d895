/*
 * Wraps the fragment_send_order_record layout, whose single view is a recycler view at the root.
 * There are no includes, no id lookups, no variables and no observed fields, so nothing can mark
 * this binding dirty except invalidateAll. Each binding pass only clears the flag. Callers create
 * the binding through the inflate overloads or through bind, and they use crvOrderLis directly.
 */
package com.renvovik.outboundorder.databinding;

public class FragmentSendOrderRecordBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id-bearing views, mapBindings fills only the root slot.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final com.chad.library.adapter.base.CustomerRecyclerView crvOrderLis;

    public FragmentSendOrderRecordBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // With 0 observed fields, nothing outside can mark this binding dirty, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        // Slot 0 is the root itself, so crvOrderLis is the same view object passed in as root.
        this.crvOrderLis = (com.chad.library.adapter.base.CustomerRecyclerView) bindings[0];
        this.crvOrderLis.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It is set here and cleared by executeBindings, which then
                // has nothing further to apply.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so every id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public static FragmentSendOrderRecordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSendOrderRecordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentSendOrderRecordBinding>inflate(inflater, com.renvovik.trading.R.layout.fragment_send_order_record, root, attachToRoot, bindingComponent);
    }
    public static FragmentSendOrderRecordBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSendOrderRecordBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates and binds the new root.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.fragment_send_order_record, null, false), bindingComponent);
    }
    public static FragmentSendOrderRecordBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSendOrderRecordBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view is rejected with a
        // RuntimeException that shows the tag it found.
        if (!"layout/fragment_send_order_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSendOrderRecordBinding(bindingComponent, view);
    }
}
