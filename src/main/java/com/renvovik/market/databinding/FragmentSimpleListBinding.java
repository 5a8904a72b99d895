/*
 * Gives typed access to the simple-list layout's views: a recycler view, a no-data text view and a
 * password view, all looked up by id. The binding has no variables and watches nothing, so no view
 * ever receives bound data. setVariable rejects every id, onFieldChange reports no change, and a
 * rebind only clears the pending flag. The static inflate and bind methods create an instance from
 * a new or existing view.
 */
package com.renvovik.market.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.renvovik.trading.R;

public class FragmentSimpleListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the bindings array: crv to 1, tv_no_data to 2, spv to 3, while
        // slot 0 is the root.
        sViewsWithIds.put(R.id.crv, 1);
        sViewsWithIds.put(com.renvovik.market.R.id.tv_no_data, 2);
        sViewsWithIds.put(com.renvovik.market.R.id.spv, 3);
    }
    // views
    public final com.chad.library.adapter.base.CustomerRecyclerView crv;
    private final android.widget.RelativeLayout mboundView0;
    public final com.renvovik.publiclib.view.SafePasswordView spv;
    public final android.widget.TextView tvNoData;
    /**
     * Starts with every bit set; invalidateAll in the constructor then leaves only 0x1, the single
     * flag this binding uses.
     */
    private long mDirtyFlags = -1L;

    public FragmentSimpleListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, because there is no data to watch.
        super(bindingComponent, root, 0);
        // Four slots are looked up, the root at index 0 plus the three views mapped by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.crv = (com.chad.library.adapter.base.CustomerRecyclerView) bindings[1];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spv = (com.renvovik.publiclib.view.SafePasswordView) bindings[3];
        this.tvNoData = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only from a construction or invalidateAll until the next executeBindings clears
            // the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables, so every id is rejected and nothing is stored.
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
            // Clearing the flags is all a bind does here, because no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    public static FragmentSimpleListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSimpleListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentSimpleListBinding>inflate(inflater, R.layout.fragment_simple_list, root, attachToRoot, bindingComponent);
    }
    public static FragmentSimpleListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSimpleListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the tag through bind.
        return bind(inflater.inflate(R.layout.fragment_simple_list, null, false), bindingComponent);
    }
    public static FragmentSimpleListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSimpleListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry this layout's tag, otherwise bind throws and no binding is created.
        if (!"layout/fragment_simple_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSimpleListBinding(bindingComponent, view);
    }
}
