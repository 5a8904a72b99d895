/*
 * Binds one Category to a parent category row whose only bound view is the text view tv, which
 * shows the category's type name. setGoodscategory or setVariable stores the Category, observes it
 * in slot 0 and marks bit 0x1. Property changes reported through onFieldChange mark 0x1 or 0x2,
 * and invalidateAll marks 0x4. executeBindings masks with 0x7, which covers all three bits, so
 * every rebind rereads the type name and sets it on tv.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.httpbundle.bean.market.Category;
import com.renvovik.trading.R;

public class ItemCategoryParentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the layout has no views that carry an id without a binding, so mapBindings
     * needs only the two tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tv;

    /**
     * Takes the root and tv out of the view tree and clears their binding tags. It then attaches
     * this binding to the root and queues the first full bind.
     */
    public ItemCategoryParentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv = (TextView) bindings[1];
        this.tv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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

    /**
     * Accepts only variable id 238, cast to Category, and returns false for any other id without
     * changing state.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 238:
                setGoodscategory((Category) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setGoodscategory(@Nullable Category Goodscategory) {
        // Observes the new Category in slot 0, the only slot onFieldChange handles.
        updateRegistration(0, Goodscategory);
        this.mGoodscategory = Goodscategory;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(238);
        super.requestRebind();
    }
    @Nullable
    public Category getGoodscategory() {
        return mGoodscategory;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGoodscategory((Category) object, fieldId);
        }
        return false;
    }
    /**
     * Property 0 (the whole object) sets 0x1 and property 630 sets 0x2; any other property returns
     * false and causes no rebind. Because executeBindings tests 0x7, both bits lead to the same
     * text update.
     */
    private boolean onChangeGoodscategory(Category goodscategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 630) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared together under the lock, so changes made during binding
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String typeNameGandroidStringTypeNameGo = null;
        Category goodscategory = mGoodscategory;

        if ((dirtyFlags & 0x7L) != 0) {



                // Example: a change of property 630 gives dirtyFlags 0x2, and 0x2 & 0x7 is
                // non-zero, so tv is refreshed. With no Category the string stays null and tv
                // receives null text.
                if (goodscategory != null) {
                    // read goodscategory.type_name
                    typeNameGandroidStringTypeNameGo = goodscategory.getType_name();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tv, typeNameGandroidStringTypeNameGo);
        }
    }
    @NonNull
    public static ItemCategoryParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCategoryParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil mapping item_category_parent to this class.
        return (ItemCategoryParentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_category_parent, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCategoryParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCategoryParentBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_category_parent, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCategoryParentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCategoryParentBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Only the layout root tagged item_category_parent_0 is accepted; any other view throws,
        // with its tag in the message.
        if (!"layout/item_category_parent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCategoryParentBinding(bindingComponent, view);
    }
    /**
     * Current category, read on each executeBindings pass and replaced only through
     * setGoodscategory.
     */
    @Nullable
    private Category mGoodscategory;
}
