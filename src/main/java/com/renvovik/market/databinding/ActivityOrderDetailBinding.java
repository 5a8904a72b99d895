/*
 * Holds the order detail screen's views, reached by id, and drives only its included title. No
 * variables can be set, and executeBindings does nothing but run the title's bindings. The dirty
 * bits therefore only decide when a pass gets scheduled.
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
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.CustomerRecyclerView;
import com.renvovik.commonlib.databinding.IncludeTitleBinding;
import com.renvovik.market.R;
import com.renvovik.market.view.OrderViewBottomButtonGroup;
import com.renvovik.publiclib.view.SafePasswordView;

public class ActivityOrderDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final CustomerRecyclerView crv;
    @Nullable
    public final IncludeTitleBinding includeTitle;
    /**
     * Bit 0x1 records a change reported through the include and 0x2 comes from invalidateAll. The
     * constructor replaces the initial value.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final OrderViewBottomButtonGroup ovbbg;
    @NonNull
    public final SafePasswordView spv;

    static {
        // Five slots: the root at 0, include_title at 1 inside the root, and the views taken by id
        // at 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"include_title"},
                new int[] {1}, new int[] {R.layout.include_title});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ovbbg, 2);
        sViewsWithIds.put(com.renvovik.trading.R.id.crv, 3);
        sViewsWithIds.put(R.id.spv, 4);
    }

    public ActivityOrderDetailBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Reserves one local field id, 0, which onFieldChange maps to the include.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, ActivityOrderDetailBinding.sIncludes, ActivityOrderDetailBinding.sViewsWithIds);
        this.crv = (CustomerRecyclerView)bindings[3];
        this.includeTitle = (IncludeTitleBinding)bindings[1];
        this.setContainedBinding(this.includeTitle);
        (this.rootLayout = (RelativeLayout)bindings[0]).setTag(null);
        this.ovbbg = (OrderViewBottomButtonGroup)bindings[2];
        this.spv = (SafePasswordView)bindings[4];
        this.setRootTag(root);
        // Schedules the first pass, which executes the title's bindings.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.includeTitle.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work inside the include counts as pending here.
        if (this.includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        boolean variable = false;
        switch (localFieldId) {
            case 0: {
                variable = this.onChangeIncludeTitle((IncludeTitleBinding)object, fieldId);
                break;
            }
        }
        return variable;
    }

    private boolean onChangeIncludeTitle(final IncludeTitleBinding titleBinding, final int fieldId) {
        boolean dirtyFlagsModified = false;
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    dirtyFlagsModified = true;
                }
                break;
            }
        }
        return dirtyFlagsModified;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Clears the bits under the lock. The snapshot goes no further, since no values are bound
        // here.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        this.executeBindingsOn(this.includeTitle);
    }


    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ActivityOrderDetailBinding)DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.activity_order_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates unattached and then binds, which applies the tag check.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.activity_order_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        if ("layout/activity_order_detail_0".equals(view.getTag())) {
            return new ActivityOrderDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
