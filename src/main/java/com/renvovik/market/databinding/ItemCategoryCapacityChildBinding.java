/*
 * Binds one child entry of a category list to an observable CapacityClassField.DataBean, loading
 * its img into sdv and showing its cat_name in the TextView. The setter, or a property change the
 * bean reports, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings takes and clears
 * the bits and updates only the affected views. Bit 0x8, set by invalidateAll from the
 * constructor, forces both views to refresh.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.commonlib.binding.adapter.ImageViewBinding;
import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.httpbundle.bean.market.CapacityClassField;
import com.renvovik.trading.R;

public class ItemCategoryCapacityChildBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view has an id without an expression, so the three bound views fill the whole array.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout llCategory;
    public final RenvovikImageView sdv;
    public final TextView tv;
    private CapacityClassField.DataBean mCategorycapacity;
    /**
     * Bits: 0x1 is the bean itself, 0x2 img, 0x4 cat_name and 0x8 a full refresh; the all-ones
     * start value is replaced by 0x8 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemCategoryCapacityChildBinding(DataBindingComponent bindingComponent, View root) {
        // One observable local field, id 0, for the bean.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.llCategory = (LinearLayout) bindings[0];
        // Tags on the bound views are cleared after mapBindings has used them.
        this.llCategory.setTag(null);
        this.sdv = (RenvovikImageView) bindings[1];
        this.sdv.setTag(null);
        this.tv = (TextView) bindings[2];
        this.tv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR; 0x8 alone satisfies both masks in executeBindings.
            mDirtyFlags = 0x8L;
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
        // Any id other than categorycapacity returns false, telling the caller the variable is not
        // part of this layout.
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
        // Moves the property listener to the new bean; with a null bean the next pass passes null
        // for both the image source and the text.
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
            // Field id 0 means the whole bean changed; bit 0x1 is in both masks, so both views
            // refresh.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 257: { // img
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 94: { // cat_name
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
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
            // Snapshot and clear under the lock, so a change arriving mid-pass sets new bits
            // rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CapacityClassField.DataBean Categorycapacity = mCategorycapacity;
        java.lang.String CategorycapacityCat_name = null;
        java.lang.String CategorycapacityImg = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb is full refresh, bean and img; a cat_name change alone (0x4) skips this getter
            // and the image reload.
            if ((dirtyFlags & 0xbL) != 0) {
                if (Categorycapacity != null) {
                    CategorycapacityImg = Categorycapacity.getImg();
                }
            }
            // 0xd is full refresh, bean and cat_name; an img change alone (0x2) leaves the text
            // untouched.
            if ((dirtyFlags & 0xdL) != 0) {
                if (Categorycapacity != null) {
                    CategorycapacityCat_name = Categorycapacity.getCat_name();
                }
            }
        }

        // Same masks as above, so each view is written only when its own value was recomputed.
        if ((dirtyFlags & 0xbL) != 0) {
            ImageViewBinding.loadImage(this.sdv, CategorycapacityImg, null, null, false, 0, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tv, CategorycapacityCat_name);
        }
    }

    public static ItemCategoryCapacityChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCategoryCapacityChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which returns the binding for the layout root.
        return (ItemCategoryCapacityChildBinding)DataBindingUtil.<ItemCategoryCapacityChildBinding>inflate(inflater, R.layout.item_category_capacity_child, root, attachToRoot, bindingComponent);
    }
    public static ItemCategoryCapacityChildBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCategoryCapacityChildBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_category_capacity_child, null, false), bindingComponent);
    }
    public static ItemCategoryCapacityChildBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCategoryCapacityChildBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not mark it as this layout's root, reporting the tag
        // actually found.
        if (!"layout/item_category_capacity_child_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCategoryCapacityChildBinding(bindingComponent, view);
    }
}
