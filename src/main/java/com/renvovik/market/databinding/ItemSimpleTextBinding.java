/*
 * Binds one ProductCat.Data item to a LinearLayout holding a single TextView. The TextView shows
 * the item's cat_name, and the item's state flag switches the text color and background between a
 * selected and an unselected look. setData, or a property change on the observed item, sets bits
 * in mDirtyFlags and requests a rebind; executeBindings then takes and clears those bits under the
 * lock and updates only the view properties they cover. Bit 1 means a new or wholly changed item,
 * 2 cat_name, 4 state and 8 a full invalidation. Instances come from the static inflate and bind
 * helpers, which check the root view's layout tag.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.httpbundle.bean.market.ProductCat;
import com.renvovik.market.R;

public class ItemSimpleTextBinding extends ViewDataBinding {
    /**
     * Neither included layouts nor id-only views are mapped, so mapBindings fills just the two
     * tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    public final TextView tv;
    private ProductCat.Data mData;

    /**
     * Starts with every bit set so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to 8.
     */
    private long mDirtyFlags = -1;

    public ItemSimpleTextBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-object slot, which setData fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // Two binding slots: index 0 is the root LinearLayout and index 1 the TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the layout marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.tv = (TextView) bindings[1];
        this.tv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of every mask in executeBindings (0xf, 0xb, 0xd), so this forces text,
            // color and background to be recomputed.
            mDirtyFlags = 8;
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
        boolean variableSet = true;
        switch (variableId) {
            // For example, setVariable(171, item) routes to setData and returns true; any other id
            // returns false, so the caller knows this layout has no such variable.
            case 171: // data
                setData((ProductCat.Data) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setData(ProductCat.Data Data) {
        // Moves the property-change listener in slot 0 to the new item, so later changes on it
        // arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            // Bit 1 is in both the text mask 0xb and the state mask 0xd, so a new item refreshes
            // all three view properties.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    public ProductCat.Data getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((ProductCat.Data) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(ProductCat.Data Data, int fieldId) {
        switch (fieldId) {
            // Field id 0 reports that the whole object changed, handled like a fresh setData.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
            }
            // Each known property sets only its own bit; returning true makes the framework
            // schedule a rebind, while unknown ids return false and cause none.
            case 94: {
                // cat_name
                synchronized (this) {
                    mDirtyFlags |= 2;
                }
                return true;
            }
            case 594: {
                // state
                synchronized (this) {
                    mDirtyFlags |= 4;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags inside the lock means a change that arrives during this
        // pass sets fresh bits and is handled in the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataState = false;
        java.lang.String dataCat_name = null;
        com.renvovik.httpbundle.bean.market.ProductCat.Data data = mData;
        int tvTextColor = 0;
        android.graphics.drawable.Drawable tvBackground = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 1|2|8, so a state-only change (bit 4) skips reading and setting the text.
            if ((dirtyFlags & 0xbL) != 0) {

                    // With no item, dataCat_name stays null and the TextView text is cleared.
                    if (data != null) {
                        // read data.cat_name
                        dataCat_name = data.getCat_name();
                    }
            }
            // 0xd is 1|4|8: a new item, a state change or a full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.state
                        dataState = data.isState();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(dataState) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    } else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read data.isState() ? @color/category_select_color : @color/text_black
                    tvTextColor = dataState ? getColorFromResource(tv, R.color.category_select_color) : getColorFromResource(tv, com.renvovik.gallery.R.color.text_black);
                    // read data.isState() ? @drawable/shape_category_select : @drawable/shape_category_unselect
                    tvBackground = dataState ? getDrawableFromResource(tv, R.drawable.shape_category_select) : getDrawableFromResource(tv, com.renvovik.trading.R.drawable.shape_category_unselect);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tv, dataCat_name);
        }
        // With a null item, dataState stays false, so the TextView gets the unselected color and
        // background.
        if ((dirtyFlags & 0xdL) != 0) {

            this.tv.setTextColor(tvTextColor);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tv, tvBackground);
        }
    }

    public static ItemSimpleTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSimpleTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the chosen component, which creates the binding
        // for the layout.
        return (ItemSimpleTextBinding) DataBindingUtil.<ItemSimpleTextBinding>inflate(inflater, com.renvovik.trading.R.layout.item_simple_text, root, attachToRoot, bindingComponent);
    }

    public static ItemSimpleTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSimpleTextBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then binds the resulting root.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_simple_text, null, false), bindingComponent);
    }

    public static ItemSimpleTextBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSimpleTextBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted; any other view throws a
        // RuntimeException naming the tag it found.
        if (!"layout/item_simple_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSimpleTextBinding(bindingComponent, view);
    }
}
