/*
 * Wraps the inflated include_add_image_title layout and gives callers typed references to its two
 * text views, tv_image_title and tv_red. The static inflate and bind overloads all end in the
 * constructor, which maps three slots, clears the root's binding tag and calls invalidateAll. No
 * variables or expressions exist, so setVariable rejects every id. The dirty flag only records
 * that a pass is due, and executeBindings consumes it.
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

/**
 * DataBinding layout of the title row above a product's images: include_add_image_title.xml
 */
@SuppressWarnings("all")
public class IncludeAddImageTitleBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids of views that no expression binds, each mapped to its slot in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_image_title, 1);
        sViewsWithIds.put(R.id.tv_red, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvImageTitle;
    @NonNull
    public final TextView tvRed;
    /**
     * Begins with every bit set, so a pending pass is reported right from construction.
     */
    private long mDirtyFlags = -1;

    public IncludeAddImageTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root LinearLayout, 1 is tv_image_title and 2 is tv_red.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root is found by binding tag, so only its tag needs clearing; the two text
        // views are found by id.
        this.mboundView0.setTag(null);
        this.tvImageTitle = (TextView) bindings[1];
        this.tvRed = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flags to 1 rather than ORing, because this is the only bit the binding
            // uses.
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
        // No variable belongs to this layout, so every id reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and resets the flags under the lock. Nothing is applied afterwards because no
            // view has a bound expression.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static IncludeAddImageTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeAddImageTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent and builds the binding from the layout's
        // tag.
        return DataBindingUtil.<IncludeAddImageTitleBinding>inflate(inflater, R.layout.include_add_image_title, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeAddImageTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeAddImageTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then hands the detached root to bind for the tag check.
        return bind(inflater.inflate(R.layout.include_add_image_title, null, false), bindingComponent);
    }

    @NonNull
    public static IncludeAddImageTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeAddImageTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/include_address_0"-style marker for this layout,
        // "layout/include_add_image_title_0"; anything else throws.
        if (!"layout/include_add_image_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeAddImageTitleBinding(bindingComponent, view);
    }
}
