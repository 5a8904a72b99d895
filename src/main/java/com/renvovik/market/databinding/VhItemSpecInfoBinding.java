/*
 * Binds the vh_item_spec_info layout, giving code direct fields for the spec-name TextView and the
 * PredicateLayout list under a LinearLayout root. The inflate overloads produce a view and hand it
 * to bind, whose tag check guards the constructor; the constructor reads three slots from
 * mapBindings, clears the root's tag, attaches the binding to root and invalidates. Because no
 * variables or observable fields are declared, executeBindings has nothing to set and only zeroes
 * mDirtyFlags.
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

import com.renvovik.commonlib.view.PredicateLayout;
import com.renvovik.market.R;

public class VhItemSpecInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids fix the slots read in the constructor: tv_big_spec_name at 1 and pl_spec_list
        // at 2, with 0 taken by the root.
        sViewsWithIds.put(R.id.tv_big_spec_name, 1);
        sViewsWithIds.put(R.id.pl_spec_list, 2);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull

    public final PredicateLayout plSpecList;
    @NonNull

    public final TextView tvBigSpecName;
    /**
     * Nonzero means a rebind is pending; -1 is overwritten with 0x1 by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public VhItemSpecInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.plSpecList = (PredicateLayout) bindings[2];
        this.tvBigSpecName = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind so hasPendingBindings already reports true
            // while the rebind is scheduled.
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
        // Every variable id is refused with false, since this layout declares none.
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
            // Swapping the flags out under the lock lets a later invalidateAll set them again for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static VhItemSpecInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VhItemSpecInfoBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.trading.R.layout.vh_item_spec_info, null, false), bindingComponent);
    }

    @NonNull
    public static VhItemSpecInfoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VhItemSpecInfoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // Unlike the two-argument overload, this path can attach the new view to root when
        // attachToRoot is true.
        return (VhItemSpecInfoBinding) DataBindingUtil.<VhItemSpecInfoBinding>inflate(inflater, com.renvovik.trading.R.layout.vh_item_spec_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VhItemSpecInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VhItemSpecInfoBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Views inflated from another layout carry another tag and are refused with a
        // RuntimeException that quotes the tag found.
        if (!"layout/vh_item_spec_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VhItemSpecInfoBinding(bindingComponent, view);
    }

}
