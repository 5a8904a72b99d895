/*
 * Wraps a popup layout of a root linear layout and a text view, tvDone, with no variables and
 * nothing to observe. tvDone is located through its resource id and exposed as a public field.
 * executeBindings only clears the single dirty flag set by invalidateAll, and the static inflate
 * overloads and bind reach the constructor after checking the root view's tag.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.publiclib.R;

public class PopupwindowOptimalStoreExplainBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Places tvDone at slot 1 of the mapBindings result, the index the constructor casts to
        // TextView.
        sViewsWithIds.put(R.id.tv_done, 1);
    }
    // views
    public final TextView tvDone;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public PopupwindowOptimalStoreExplainBinding(DataBindingComponent bindingComponent, View root) {
        // No observed local fields, in line with onFieldChange always returning false.
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvDone keeps its own tag because it was located by id, while the root's tag is reset
        // just above.
        this.tvDone = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected with false.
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
            // No view depends on data, so clearing the flags is the whole pass and ends
            // hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    public static PopupwindowOptimalStoreExplainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PopupwindowOptimalStoreExplainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PopupwindowOptimalStoreExplainBinding)DataBindingUtil.<PopupwindowOptimalStoreExplainBinding>inflate(inflater, com.renvovik.market.R.layout.popupwindow_optimal_store_explain, root, attachToRoot, bindingComponent);
    }
    public static PopupwindowOptimalStoreExplainBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PopupwindowOptimalStoreExplainBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, so the bound root is not added to any
        // container here.
        return bind(inflater.inflate(com.renvovik.market.R.layout.popupwindow_optimal_store_explain, null, false), bindingComponent);
    }
    public static PopupwindowOptimalStoreExplainBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PopupwindowOptimalStoreExplainBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view not inflated from this layout has a different tag and raises a RuntimeException
        // naming it.
        if (!"layout/popupwindow_optimal_store_explain_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupwindowOptimalStoreExplainBinding(bindingComponent, view);
    }
}
