/*
 * Binds the view_binding_test layout, whose three RenvovikImageView fields and vSearch view are
 * located by mapBindings in five slots. Two images carry expressions: executeBindings passes iv0 a
 * drawable from resources and iv2 the app_name string through ImageViewBinding.loadImage. The
 * calls run only when bit 0x1 of mDirtyFlags is set, which invalidateAll does, so each full
 * invalidation repeats both loads. setVariable and onFieldChange return false as no variables are
 * declared.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.renvovik.commonlib.binding.adapter.ImageViewBinding;
import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.market.R;

public class ViewBindingTestBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only iv1 and vSearch are found by id, at slots 3 and 4; iv0 and iv2 are absent here and
        // come from slots 1 and 2 through their own tags, which the constructor clears afterward.
        sViewsWithIds.put(R.id.iv_1, 3);
        sViewsWithIds.put(com.renvovik.trading.R.id.v_search, 4);
    }

    // views
    @NonNull

    public final RenvovikImageView iv0;
    @NonNull

    public final RenvovikImageView iv1;
    @NonNull

    public final RenvovikImageView iv2;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull

    public final View vSearch;
    /**
     * Only bit 0x1 is meaningful here; it gates the image loads in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ViewBindingTestBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.iv0 = (RenvovikImageView) bindings[1];
        // iv0 and iv2 have their tags cleared after mapping, as does the root; iv1 and vSearch are
        // left untouched.
        this.iv0.setTag(null);
        this.iv1 = (RenvovikImageView) bindings[3];
        this.iv2 = (RenvovikImageView) bindings[2];
        this.iv2.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vSearch = (View) bindings[4];
        setRootTag(root);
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
            // Flags are copied and zeroed in one locked step so the check below acts on a stable
            // snapshot even if invalidateAll runs concurrently.
            mDirtyFlags = 0;
        }
        // With mDirtyFlags at 0x1 after invalidateAll, 0x1 & 0x1 is nonzero and both loads run;
        // after a pass clears the flags, a later executeBindings with 0 skips them.
        if ((dirtyFlags & 0x1L) != 0) {
            ImageViewBinding.loadImage(this.iv0, (java.lang.String) null, getDrawableFromResource(this.iv0 , com.renvovik.finance.R.drawable.prev), (Drawable) null, false, 0.0F, (java.lang.String) null);
            // The text for iv2 is resolved from the view's own Resources on each pass, so it
            // follows the current configuration.
            ImageViewBinding.loadImage(this.iv2, this.iv2.getResources().getString(R.string.app_name), (Drawable) null, (Drawable) null, false, 0.0F, (java.lang.String) null);
        }
    }

    @NonNull
    public static ViewBindingTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBindingTestBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_binding_test, null, false), bindingComponent);
    }

    @NonNull
    public static ViewBindingTestBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBindingTestBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return (ViewBindingTestBinding) DataBindingUtil.<ViewBindingTestBinding>inflate(inflater, R.layout.view_binding_test, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewBindingTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBindingTestBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // The tag must equal this exact string; a null or different tag throws a RuntimeException
        // naming it.
        if (!"layout/view_binding_test_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewBindingTestBinding(bindingComponent, view);
    }

}
