/*
 * Wraps a root relative layout and one image view, sdv, with no variables and no observed objects.
 * The image view is found by its resource id and only exposed as a field; executeBindings just
 * clears the dirty flag, so hasPendingBindings is true from construction until the first pass.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.market.R;

public class ItemUserImgBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.sdv to slot 1 of the array mapBindings returns, which is where the constructor
     * reads sdv from.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sdv, 1);
    }
    // views
    public final RenvovikImageView sdv;
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemUserImgBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, matching that setVariable accepts no variable.
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Unlike the root, sdv keeps its tag, because it was located by id rather than by tag.
        this.sdv = (RenvovikImageView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag this binding uses; it marks the one pending pass.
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
        // No variable id is recognised, so every call returns false and leaves the binding
        // unchanged.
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
            // Nothing is written to the views; clearing the flags is what ends hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    public static ItemUserImgBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemUserImgBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemUserImgBinding)DataBindingUtil.<ItemUserImgBinding>inflate(inflater, R.layout.item_user_img, root, attachToRoot, bindingComponent);
    }
    public static ItemUserImgBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemUserImgBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_user_img, null, false), bindingComponent);
    }
    public static ItemUserImgBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemUserImgBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Any view whose tag differs from this layout's root tag, including an untagged view,
        // raises a RuntimeException.
        if (!"layout/item_user_img_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemUserImgBinding(bindingComponent, view);
    }
}
