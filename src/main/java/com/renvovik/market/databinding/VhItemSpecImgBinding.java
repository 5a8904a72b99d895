/*
 * Wraps the vh_item_spec_img layout, exposing its root, the spec-name TextView and the llImg
 * container as fields. A view reaches the constructor either through the inflate overloads or
 * directly through bind, which rejects views lacking this layout's tag; mapBindings then fills a
 * three-slot array that the constructor casts into fields. With no variables, setVariable and
 * onFieldChange always return false, and a rebind pass does nothing but reset mDirtyFlags to zero.
 */
package com.renvovik.market.databinding;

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
import android.widget.TextView;

import com.renvovik.market.R;

public class VhItemSpecImgBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers here decide where mapBindings stores each view: tv_big_spec_name goes to
        // bindings[1] and ll_img to bindings[2], matching the casts in the constructor.
        sViewsWithIds.put(R.id.tv_big_spec_name, 1);
        sViewsWithIds.put(R.id.ll_img, 2);
    }

    // views
    @NonNull

    public final LinearLayout llImg;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull

    public final TextView tvBigSpecName;
    private long mDirtyFlags = -1L;

    public VhItemSpecImgBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots cover the root at 0 plus the two ids above; raising an index in
        // sViewsWithIds to 3 would need this count raised too.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.llImg = (LinearLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBigSpecName = (TextView) bindings[1];
        setRootTag(root);
        // Leaves the binding dirty so hasPendingBindings returns true until the first
        // executeBindings.
        invalidateAll();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only zero means nothing is pending; the lock matches the writers in invalidateAll
            // and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static VhItemSpecImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VhItemSpecImgBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflating with a null parent and attachToRoot false yields a detached view, which still
        // passes through bind's tag check.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.vh_item_spec_img, null, false), bindingComponent);
    }

    @NonNull
    public static VhItemSpecImgBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VhItemSpecImgBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return (VhItemSpecImgBinding) DataBindingUtil.<VhItemSpecImgBinding>inflate(inflater, com.renvovik.trading.R.layout.vh_item_spec_img, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VhItemSpecImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VhItemSpecImgBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // A null tag fails this check as well, since equals is called on the literal.
        if (!"layout/vh_item_spec_img_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VhItemSpecImgBinding(bindingComponent, view);
    }

}
