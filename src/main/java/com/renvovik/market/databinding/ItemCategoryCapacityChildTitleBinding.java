/*
 * Binds the title row of a category group to an observable CapacityClassField.DataBean and shows
 * its cat_name in tvClassFieldGroupName. Setting the bean, or a property change the bean reports,
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings takes and clears the bits and
 * rewrites the text. With one bound value, any nonzero mix of the three bits leads to the same
 * single update.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.httpbundle.bean.market.CapacityClassField;
import com.renvovik.trading.R;

public class ItemCategoryCapacityChildTitleBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public final TextView tvClassFieldGroupName;
    private CapacityClassField.DataBean mCategorycapacity;
    private final RelativeLayout mboundView0;
    /**
     * Bits: 0x1 is the bean, 0x2 cat_name and 0x4 a full refresh; the constructor replaces the
     * all-ones start value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemCategoryCapacityChildTitleBinding(DataBindingComponent bindingComponent, View root) {
        // One observable local field, id 0, for the bean.
        super(bindingComponent, root, 1);
        // Two views: the RelativeLayout root in slot 0 and the group-name text in slot 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClassFieldGroupName = (TextView) bindings[1];
        this.tvClassFieldGroupName.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the title is set even before a bean is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so only the full-refresh bit is pending.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            {
                return mDirtyFlags != 0;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than categorycapacity return false so the caller knows the variable was not
        // applied.
        boolean variableSet = true;
        switch (variableId) {
            case 108: // categorycapacity
                setCategorycapacity((CapacityClassField.DataBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public CapacityClassField.DataBean getCategorycapacity() {
        return mCategorycapacity;
    }

    public void setCategorycapacity(CapacityClassField.DataBean Categorycapacity) {
        // Moves the property listener to the new bean, so its later changes arrive through
        // onFieldChange as local id 0.
        updateRegistration(0, Categorycapacity);
        this.mCategorycapacity = Categorycapacity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCategorycapacity((CapacityClassField.DataBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCategorycapacity(CapacityClassField.DataBean Categorycapacity, int fieldId) {
        switch (fieldId) {
            // Field id 0 reports that every property may have changed, which marks the whole bean
            // dirty.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 94: { // cat_name
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        // A change to any other property of the bean returns false and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock keeps a change made during this pass for
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CapacityClassField.DataBean Categorycapacity = mCategorycapacity;
        java.lang.String CategorycapacityCat_name = null;

        // 0x7 covers all three bits, so any pending change rereads cat_name; a null bean leaves it
        // null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (Categorycapacity != null) {
                CategorycapacityCat_name = Categorycapacity.getCat_name();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvClassFieldGroupName, CategorycapacityCat_name);
        }
    }

    public static ItemCategoryCapacityChildTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCategoryCapacityChildTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which returns the binding for the layout root.
        return (ItemCategoryCapacityChildTitleBinding)DataBindingUtil.<ItemCategoryCapacityChildTitleBinding>inflate(inflater, R.layout.item_category_capacity_child_title, root, attachToRoot, bindingComponent);
    }
    public static ItemCategoryCapacityChildTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCategoryCapacityChildTitleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_category_capacity_child_title, null, false), bindingComponent);
    }
    public static ItemCategoryCapacityChildTitleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCategoryCapacityChildTitleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not mark it as this layout's root, reporting the tag
        // found.
        if (!"layout/item_category_capacity_child_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCategoryCapacityChildTitleBinding(bindingComponent, view);
    }
}
