/*
 * Gives typed access to the views of the vh_item_spec layout. The static inflate overloads create
 * the view tree, and bind checks its layout tag before the constructor asks mapBindings for a
 * six-slot array and casts each slot into a field. No variables or observed fields exist, so
 * setVariable and onFieldChange return false and executeBindings only clears mDirtyFlags.
 * invalidateAll sets a flag and requests a rebind, and hasPendingBindings reports true until
 * executeBindings clears it.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.commonlib.view.FixedPredicateLayout;
import com.renvovik.market.R;

public class VhItemSpecBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each entry maps a view id to the array slot the constructor reads, e.g. iv_shrink lands
        // in bindings[5]; slot 0 holds the root layout, so these start at 1.
        sViewsWithIds.put(R.id.tv_big_spec_name, 1);
        sViewsWithIds.put(R.id.btn_custom, 2);
        sViewsWithIds.put(R.id.pl_spec_list, 3);
        sViewsWithIds.put(R.id.iv_margin, 4);
        sViewsWithIds.put(R.id.iv_shrink, 5);
    }

    // views
    @NonNull

    public final Button btnCustom;
    @NonNull

    public final View ivMargin;
    @NonNull

    public final ImageView ivShrink;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull

    public final FixedPredicateLayout plSpecList;
    @NonNull

    public final TextView tvBigSpecName;
    /**
     * Starts at -1 so a binding reports pending work from creation; any nonzero value counts as
     * pending.
     */
    private long mDirtyFlags = -1L;

    public VhItemSpecBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The length 6 must stay above every slot index in sViewsWithIds, whose largest here is 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnCustom = (Button) bindings[2];
        this.ivMargin = (View) bindings[4];
        this.ivShrink = (ImageView) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag has served bind's check and is cleared before setRootTag ties this
        // binding to root.
        this.rootLayout.setTag(null);
        this.plSpecList = (FixedPredicateLayout) bindings[3];
        this.tvBigSpecName = (TextView) bindings[1];
        setRootTag(root);
        // Schedules a first rebind pass as soon as the views are wired.
        invalidateAll();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the same lock that hasPendingBindings and executeBindings take, so
            // neither sees a half-written long.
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
            // Reading and zeroing happen in one locked step, so an invalidateAll racing with this
            // call leaves its flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static VhItemSpecBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VhItemSpecBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.trading.R.layout.vh_item_spec, null, false), bindingComponent);
    }

    @NonNull
    public static VhItemSpecBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VhItemSpecBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return (VhItemSpecBinding) DataBindingUtil.<VhItemSpecBinding>inflate(inflater, com.renvovik.trading.R.layout.vh_item_spec, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VhItemSpecBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VhItemSpecBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Calling equals on the literal makes a null tag fail the check rather than throw a
        // NullPointerException; any mismatch throws a RuntimeException naming the tag found.
        if (!"layout/vh_item_spec_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VhItemSpecBinding(bindingComponent, view);
    }

}
