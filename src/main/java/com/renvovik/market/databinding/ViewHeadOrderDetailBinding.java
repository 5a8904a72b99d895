/*
 * Binds the view_head_order_detail layout, which nests an include_address layout as an
 * IncludeAddressBinding beside an ImageView and a TextView. The sIncludes table has mapBindings
 * build the nested binding into slot 1, and the constructor registers it as observed local field
 * 0. Two dirty bits are kept: 0x1 when the nested binding reports field id 0, and 0x2 from
 * invalidateAll. invalidateAll, hasPendingBindings and executeBindings each also forward to the
 * nested binding, so both are invalidated, checked and rebound together.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.market.R;

public class ViewHeadOrderDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include sits inside the view in slot 0, the root; its one layout, include_address,
        // is bound into slot 1.
        sIncludes.setIncludes(0
                , new String[]{"include_address"}
                , new int[]{1}
                , new int[]{R.layout.include_address});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_order_status, 2);
        sViewsWithIds.put(R.id.tv_order_subject, 3);
    }

    // views
    @NonNull

    public final IncludeAddressBinding includeAddress;
    @NonNull

    public final ImageView ivOrderStatus;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull

    public final TextView tvOrderSubject;
    private long mDirtyFlags = -1L;

    public ViewHeadOrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument 1 reserves one observed local field, used by the nested binding at
        // local field id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.includeAddress = (IncludeAddressBinding) bindings[1];
        // Registering the nested binding makes it a child of this binding, so its change reports
        // reach onFieldChange here.
        setContainedBinding(this.includeAddress);
        this.ivOrderStatus = (ImageView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvOrderSubject = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation, separate from bit 0x1 used for nested changes;
            // the nested binding is invalidated before the rebind is requested so one pass covers
            // both.
            mDirtyFlags = 0x2L;
        }
        this.includeAddress.invalidateAll();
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
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are zero.
        if (includeAddress.hasPendingBindings()) {
            return true;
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
        // Only local field 0, the nested address binding, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeAddress((IncludeAddressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeAddress(IncludeAddressBinding Include, int fieldId) {
        switch (fieldId) {
            // For field id 0 the 0x1 bit is raised and true returned so a rebind follows; other
            // field ids are ignored. E.g. flags 0x0 become 0x1, and 0x2 becomes 0x3.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Handing the nested binding to executeBindingsOn lets its views rebind within this same
        // pass.
        executeBindingsOn(includeAddress);
    }

    @NonNull
    public static ViewHeadOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHeadOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.trading.R.layout.view_head_order_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ViewHeadOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHeadOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return (ViewHeadOrderDetailBinding) DataBindingUtil.<ViewHeadOrderDetailBinding>inflate(inflater, com.renvovik.trading.R.layout.view_head_order_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewHeadOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHeadOrderDetailBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Only views tagged for this layout are accepted; others throw a RuntimeException naming
        // their tag.
        if (!"layout/view_head_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewHeadOrderDetailBinding(bindingComponent, view);
    }

}
