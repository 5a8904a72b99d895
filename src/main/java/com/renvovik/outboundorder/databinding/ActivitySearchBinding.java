/*
 * Gives the search screen typed access to its views. Callers mainly need the history view, which
 * they can reach without a lookup. Every static inflate and bind method ends in the constructor,
 * either through DataBindingUtil or through bind, which checks the root's tag first. The
 * constructor maps the view tree once, keeps the root LinearLayout and the SearchHistroyView, and
 * then invalidates. There are no variables or observed fields, so each later rebind only clears
 * the dirty flag.
 */
package com.renvovik.outboundorder.databinding;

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

import com.renvovik.publiclib.view.SearchHistroyView;

/**
 * Binds the search layout, which holds only the search and history view.
 */
public class ActivitySearchBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Puts the history view's ID at index 1 of the array that mapBindings fills. Index 0 is
        // the root, which is why the constructor passes an array size of 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renvovik.outboundorder.R.id.shv, 1);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SearchHistroyView shv;

    /**
     * Starts at -1, so every bit counts as pending before the first bind; invalidateAll then
     * narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivitySearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are tracked, so no listener slots are set aside.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag from the root now that mapBindings has used it to find the
        // views.
        this.mboundView0.setTag(null);
        this.shv = (SearchHistroyView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a full refresh replaces any earlier dirty state.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is reported as not set, and callers can
        // tell that the value was ignored.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so no localFieldId can match and a rebind is never
        // requested from here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under the same lock, so a change flagged while binding
            // runs is kept for the next pass. This layout has no values to write to its views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding, attaching the view to root
        // only when attachToRoot is true.
        return DataBindingUtil.<ActivitySearchBinding>inflate(inflater, com.renvovik.trading.R.layout.activity_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container's layout params apply, then goes through
        // bind's tag check.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_search, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // With the literal first, a null tag simply gives false, and the exception message then
        // shows null.
        if (!"layout/activity_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchBinding(bindingComponent, view);
    }
}
