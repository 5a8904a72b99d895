/*
 * Binds the activity_part_purchase_classified layout, whose root is a LinearLayout. There are no
 * variables or observed fields, so a binding pass only clears the dirty flag. The static inflate
 * and bind factories build instances, and bind first checks that the view carries this layout's
 * tag.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.renvovik.market.R;

/**
 * DataBinding layout: activity_part_purchase_classified.xml; it declares no variables.
 */
@SuppressWarnings("all")
public class ActivityPartPurchaseClassifiedBinding extends ViewDataBinding {

    /**
     * The root view, taken from slot 0 of the mapped views.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 marks a pending rebind. invalidateAll sets it during construction and
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public ActivityPartPurchaseClassifiedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Only one slot is mapped, and it holds the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the layout tag means a later bind call on this same view fails its tag check.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings has run after the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is refused, since the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Only the reset matters, as there are no view properties to write.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityPartPurchaseClassifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPartPurchaseClassifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and may attach it.
        return DataBindingUtil.<ActivityPartPurchaseClassifiedBinding>inflate(inflater, R.layout.activity_part_purchase_classified, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPartPurchaseClassifiedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPartPurchaseClassifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the view is inflated detached and then checked by bind.
        return bind(inflater.inflate(R.layout.activity_part_purchase_classified, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPartPurchaseClassifiedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPartPurchaseClassifiedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag. A view from another layout, or
        // one already bound, throws.
        if (!"layout/activity_part_purchase_classified_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPartPurchaseClassifiedBinding(bindingComponent, view);
    }
}
