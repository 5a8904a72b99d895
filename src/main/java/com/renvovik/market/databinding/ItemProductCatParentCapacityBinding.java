/*
 * Binds a ProductCat.Data to a row whose single TextView shows cat_name, with its colour picked by
 * the state flag. setData or setVariable registers the object for change events and marks bit 0x1.
 * onChangeData marks one bit for each of the two tracked properties. executeBindings takes and
 * clears the bits and then updates the text, the colour or both, according to which mask is hit.
 * The static inflate and bind helpers create the row from item_product_cat_parent_capacity and
 * check its tag.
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

import com.renvovik.httpbundle.bean.market.ProductCat;
import com.renvovik.market.R;

public class ItemProductCatParentCapacityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout mboundView0;
    public final TextView tv;
    // variables
    private ProductCat.Data mData;

    /**
     * Pending-work bits: 0x1 is the whole object, 0x2 is property 94, 0x4 is property 594 and 0x8
     * is a full invalidation; 0x10 and 0x20 are used only on the local copy in executeBindings.
     */
    private long mDirtyFlags = -1;

    public ItemProductCatParentCapacityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Maps 2 views by index: 0 is the RelativeLayout root and 1 is tv.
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
            // 0x8 belongs to both the text mask 0xb and the colour mask 0xd, so both are
            // rewritten.
            mDirtyFlags = 0x8L;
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
            case 171:
                setData((ProductCat.Data) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setData(ProductCat.Data Data) {
        // Registering under local id 0 sends this object's change events to onFieldChange and then
        // to onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
            case 0 :
                return onChangeData((ProductCat.Data) object, fieldId);
        }
        return false;
    }
    /**
     * Property 94 sets 0x2, which feeds only the text, and 594 sets 0x4, which feeds only the
     * colour. For example, a change to 594 gives 0x4 & 0xb = 0, so the text is left alone and only
     * the colour is recomputed.
     */
    private boolean onChangeData(ProductCat.Data Data, int fieldId) {
        switch (fieldId) {
            // whole object changed
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 94: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 594: {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCatName = null;
        boolean dataStateBoolean = false;
        // Holds a resolved colour value; it stays 0 unless the colour mask is hit, and it is then
        // always replaced before use.
        int tvGetColorAndroidRColorCategorySelectColorTvGetColorAndroidRColorTextGray = 0x0;
        ProductCat.Data data = mData;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb means the whole object, property 94 or a full invalidation; a null object leaves
            // the text null, which clears it.
            if (((dirtyFlags & 0xbL) != 0)) {

                    if (data != null) {
                        // read data.cat_name
                        dataCatName = data.getCat_name();
                    }
            }

            // A null object leaves dataStateBoolean false, so the text falls back to text_gray.
            if (((dirtyFlags & 0xdL) != 0)) {

                    if (data != null) {
                        // read data.state
                        dataStateBoolean = data.isState();
                    }
                // Records the chosen branch on the local copy: 0x20 when state is true and 0x10
                // when it is false.
                if((dirtyFlags & 0xdL) != 0) {
                    if(dataStateBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // When state is true, category_select_color is taken from this module's R.
                    // Otherwise text_gray comes from com.renvovik.trading.R. The colour is resolved
                    // through tv's resources.
                    tvGetColorAndroidRColorCategorySelectColorTvGetColorAndroidRColorTextGray = dataStateBoolean ? getColorFromResource(tv, R.color.category_select_color) : getColorFromResource(tv, com.renvovik.trading.R.color.text_gray);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.tv, dataCatName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // setTextColor takes a colour value rather than a resource id, which is why the colour
            // was resolved from tv's resources above.
            this.tv.setTextColor(tvGetColorAndroidRColorCategorySelectColorTvGetColorAndroidRColorTextGray);
        }
    }

    public static ItemProductCatParentCapacityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemProductCatParentCapacityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The layout id comes from com.renvovik.trading.R, although the imported R here is
        // com.renvovik.market.R.
        return (ItemProductCatParentCapacityBinding)DataBindingUtil.<ItemProductCatParentCapacityBinding>inflate(inflater, com.renvovik.trading.R.layout.item_product_cat_parent_capacity, root, attachToRoot, bindingComponent);
    }

    public static ItemProductCatParentCapacityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemProductCatParentCapacityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_product_cat_parent_capacity, null, false), bindingComponent);
    }

    public static ItemProductCatParentCapacityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemProductCatParentCapacityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view without this layout's tag throws, so only rows inflated from
        // item_product_cat_parent_capacity can be bound.
        if (!"layout/item_product_cat_parent_capacity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProductCatParentCapacityBinding(bindingComponent, view);
    }
}
