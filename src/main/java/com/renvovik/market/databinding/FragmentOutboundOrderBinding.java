/*
 * Binds the fragment_outbound_order layout, a LinearLayout root holding a WebView, with no
 * variables and no observed fields. The binding only locates the two views. executeBindings just
 * clears the pending bit, so callers reach the WebView through the public wv field and configure
 * it themselves.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.renvovik.market.R;

public class FragmentOutboundOrderBinding extends ViewDataBinding {
    private final LinearLayout mboundView0;
    /**
     * Found through its id in slot 1; it carries no binding expression and keeps its tag.
     */
    public final WebView wv;
    
    /**
     * Starts at all ones, is set to 1 by invalidateAll and cleared by each executeBindings; no
     * other bit is ever used.
     */
    private long mDirtyFlags = -1L;

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wv, 1);
    }

    public FragmentOutboundOrderBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observer slots, which is why onFieldChange has nothing to handle and always returns
        // false.
        super(bindingComponent, root, 0);
        // Two slots: 0 for the root, found by its tag, and 1 for the WebView, found through
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wv = (WebView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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

    public boolean setVariable(int variableId, Object variable)  {
        // This layout declares no variables, so every id, including the vm id 656 used by the
        // other bindings, is refused with false.
        boolean variableSet = false;
            return variableSet;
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
            // Clearing the bit is all a rebind does; hasPendingBindings reports false afterwards
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    public static FragmentOutboundOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentOutboundOrderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_outbound_order, null, false), bindingComponent);
    }
    public static FragmentOutboundOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentOutboundOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentOutboundOrderBinding>inflate(inflater, R.layout.fragment_outbound_order, root, attachToRoot, bindingComponent);
    }
    public static FragmentOutboundOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentOutboundOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException showing the actual tag when the view did not come from this
        // layout's root.
        if (!"layout/fragment_outbound_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOutboundOrderBinding(bindingComponent, view);
    }
}
