/*
 * Binds a Category to a row made of a RelativeLayout root and one TextView, and shows the
 * category's type_name in that TextView. A Category arrives through setGoodscategory or
 * setVariable. Either path registers the Category for change events, sets a dirty bit and asks for
 * a rebind. onFieldChange sets further bits when the observed object reports a change.
 * executeBindings later takes and clears the bits under the lock and writes the text. The static
 * inflate and bind helpers create or check the view and pass it to the constructor, which maps the
 * two views and schedules a first full bind.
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

import com.renvovik.httpbundle.bean.market.Category;
import com.renvovik.trading.R;

public class ItemPartsCategorySelectParentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout mboundView0;
    public final TextView tv;
    // variables
    private Category mGoodscategory;

    /**
     * Pending-work bits: 0x1 means the Category was replaced or changed as a whole, 0x2 means its
     * property 630 changed, and 0x4 means a full invalidation. The field starts at -1, with every
     * bit set, so hasPendingBindings reports true before any bind has run.
     */
    private long mDirtyFlags = -1;

    public ItemPartsCategorySelectParentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Maps the layout's 2 views into bindings by index, with index 0 as the root and index 1
        // as the TextView; there are no includes and no id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv = (TextView) bindings[1];
        this.tv.setTag(null);
        setRootTag(root);
        // Schedules the first bind; until a Category is set, mGoodscategory is null and the
        // TextView gets null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier pending bits are replaced; 0x4 alone still falls
            // inside the 0x7 mask that executeBindings tests, so every view is redone.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 238 is accepted, and any other id returns false so the caller knows this binding
        // has no such variable; a value for 238 that is not a Category fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case 238:
                setGoodscategory((Category) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setGoodscategory(Category Goodscategory) {
        // Registering under local id 0 sends this object's change events to onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Goodscategory);
        this.mGoodscategory = Goodscategory;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(238);
        super.requestRebind();
    }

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
     * A true result tells the base class that the change matters to this layout and a rebind is
     * needed. Field 0 means the whole object changed, 630 is the one tracked property, and any
     * other id returns false and is ignored.
     */
    private boolean onChangeGoodscategory(Category Goodscategory, int fieldId) {
        switch (fieldId) {
            // whole object changed
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 630: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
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
            // The bits are copied and reset under the lock, so a change arriving while binding
            // runs sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String goodscategoryTypeName = null;
        Category goodscategory = mGoodscategory;

        // Any of the three bits (0x7) forces the text to be recomputed; a null Category leaves
        // goodscategoryTypeName null, which clears the TextView.
        if ((dirtyFlags & 0x7L) != 0) {
            if (goodscategory != null) {
                // read goodscategory.type_name
                goodscategoryTypeName = goodscategory.getType_name();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                TextViewBindingAdapter.setText(this.tv, goodscategoryTypeName);
        }
    }

    public static ItemPartsCategorySelectParentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPartsCategorySelectParentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The layout id comes from com.renvovik.trading.R, the R class this file imports.
        return (ItemPartsCategorySelectParentBinding)DataBindingUtil.<ItemPartsCategorySelectParentBinding>inflate(inflater, R.layout.item_parts_category_select_parent, root, attachToRoot, bindingComponent);
    }

    public static ItemPartsCategorySelectParentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPartsCategorySelectParentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_parts_category_select_parent, null, false), bindingComponent);
    }

    public static ItemPartsCategorySelectParentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPartsCategorySelectParentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag is accepted; any other view, including an
        // untagged one, throws instead of being bound.
        if (!"layout/item_parts_category_select_parent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPartsCategorySelectParentBinding(bindingComponent, view);
    }
}
