/*
 * Binds one entry of a category filter list to a single text view, taking both its label and its
 * selected look from either a product filter item or a parts filter value. Each source is
 * registered as an observed field, and its property changes reach onFieldChange, which sets one
 * dirty bit per source and property. executeBindings decides the source from the nullness of the
 * product item, adds bits for the chosen branch, calls only the getters those bits select, and
 * passes the resolved checked state to GoodsSearchResultListVM to restyle the text view.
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

import com.renvovik.httpbundle.bean.market.PartsSearchFilterParams;
import com.renvovik.httpbundle.bean.market.ProductFilter;
import com.renvovik.trading.R;

public class ItemSearchresultCategorySelectBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private PartsSearchFilterParams.FilterValue mDataitemparts;
    private ProductFilter.ProductFilterListItem mDataitem;
    /**
     * Bits: 0x1 parts value replaced, 0x2 product item replaced, 0x4 parts is_checked, 0x8 parts
     * name, 0x10 item is_checked, 0x20 item name, 0x40 full invalidation. executeBindings adds
     * 0x80 or 0x100 for the parts or item checked branch and 0x200 or 0x400 for the parts or item
     * name branch, only on its local copy, never on this field.
     */
    private long mDirtyFlags = -1L;

    public ItemSearchresultCategorySelectBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed slots: 0 for the parts value and 1 for the product item, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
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
        switch (variableId) {
            // dataitemparts
            case 176 :
                setDataitemparts((com.renvovik.httpbundle.bean.market.PartsSearchFilterParams.FilterValue) variable);
                return true;
            // dataitem
            case 175 :
                setDataitem((com.renvovik.httpbundle.bean.market.ProductFilter.ProductFilterListItem) variable);
                return true;
        }
        return false;
    }

    public void setDataitemparts(PartsSearchFilterParams.FilterValue dataitemparts) {
        // Setting the parts value leaves any product item in place, and a non-null product item
        // still takes precedence when executeBindings resolves the source.
        updateRegistration(0, dataitemparts);
        this.mDataitemparts = dataitemparts;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    public PartsSearchFilterParams.FilterValue getDataitemparts() {
        return mDataitemparts;
    }
    public void setDataitem(ProductFilter.ProductFilterListItem dataitem) {
        updateRegistration(1, dataitem);
        this.mDataitem = dataitem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    public ProductFilter.ProductFilterListItem getDataitem() {
        return mDataitem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataitemparts((com.renvovik.httpbundle.bean.market.PartsSearchFilterParams.FilterValue) object, fieldId);
            case 1 :
                return onChangeDataitem((com.renvovik.httpbundle.bean.market.ProductFilter.ProductFilterListItem) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes the base class schedule a rebind; the bits differ from
     * onChangeDataitem's, and a parts name change (0x8) falls outside the styling mask 0x57, so it
     * only resets the text.
     */
    private boolean onChangeDataitemparts(PartsSearchFilterParams.FilterValue Dataitemparts, int fieldId) {
        switch (fieldId) {
            // whole object
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // is_checked
            case 298: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // name
            case 383: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataitem(ProductFilter.ProductFilterListItem Dataitem, int fieldId) {
        switch (fieldId) {
            // whole object
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // is_checked
            case 298: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // name
            case 383: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataitempartsIsChecked = false;
        com.renvovik.httpbundle.bean.market.PartsSearchFilterParams.FilterValue dataitemparts = mDataitemparts;
        java.lang.String dataitemName = null;
        boolean BooleandataitemJavaLangObjectNull = false;
        com.renvovik.httpbundle.bean.market.ProductFilter.ProductFilterListItem dataitem = mDataitem;
        boolean dataitemIsChecked = false;
        boolean Booleandataitemparts = false;
        java.lang.String dataitempartsName = null;

        if ((dirtyFlags & 0x7fL) != 0) {
                // the item wins over the parts value when it is set
                BooleandataitemJavaLangObjectNull = (dataitem) != null;
            // 0x57 groups every bit that can change the checked state, and the branch bit chosen
            // here decides which getter runs below. Example: after invalidateAll the flags are
            // 0x40, and with a non-null item 0x100 is added, so dataitem.isIs_checked() is read
            // and the parts value is not touched.
            if((dirtyFlags & 0x57L) != 0) {
                if(BooleandataitemJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Same choice for the label under mask 0x6b: 0x400 leads to the item's name, 0x200 to
            // the parts value's name.
            if((dirtyFlags & 0x6bL) != 0) {
                if(BooleandataitemJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x100L) != 0 && dataitem != null) {
            dataitemIsChecked = dataitem.isIs_checked();
        }
        // 0x280 is the union of the two parts branch bits, so parts getters run only when the
        // product item is null; a null parts value then leaves the checked state false and the
        // name null.
        if ((dirtyFlags & 0x280L) != 0) {
                if ((dirtyFlags & 0x80L) != 0 && dataitemparts != null) {
                    dataitempartsIsChecked = dataitemparts.isIs_checked();
                }
                if ((dirtyFlags & 0x200L) != 0 && dataitemparts != null) {
                    dataitempartsName = dataitemparts.getName();
                }
        }
        if ((dirtyFlags & 0x400L) != 0 && dataitem != null) {
            dataitemName = dataitem.getName();
        }
        if ((dirtyFlags & 0x100L) != 0) {
            Booleandataitemparts = dataitemIsChecked;
        }
        if ((dirtyFlags & 0x57L) != 0) {
            // When the item is set this keeps the value copied just above; otherwise it takes the
            // parts value's state.
            Booleandataitemparts = ((BooleandataitemJavaLangObjectNull) ? (Booleandataitemparts) : (dataitempartsIsChecked));
        }
        if ((dirtyFlags & 0x57L) != 0) {
            // Both style calls get the same resolved flag, so background and text color change
            // together, and only when a checked-related bit is dirty.
            com.renvovik.market.business.viewmodel.common.GoodsSearchResultListVM.switchBackground(this.mboundView1, Booleandataitemparts);
            com.renvovik.market.business.viewmodel.common.GoodsSearchResultListVM.switchTextColor(this.mboundView1, Booleandataitemparts);
        }
        if ((dirtyFlags & 0x6bL) != 0) {
            // The label is picked by the same nullness test as the checked state, so the text and
            // the styling come from the same source.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ((BooleandataitemJavaLangObjectNull) ? (dataitemName) : (dataitempartsName)));
        }
    }
    public static ItemSearchresultCategorySelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSearchresultCategorySelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemSearchresultCategorySelectBinding)DataBindingUtil.<ItemSearchresultCategorySelectBinding>inflate(inflater, R.layout.item_searchresult_category_select, root, attachToRoot, bindingComponent);
    }
    public static ItemSearchresultCategorySelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSearchresultCategorySelectBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_searchresult_category_select, null, false), bindingComponent);
    }
    public static ItemSearchresultCategorySelectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSearchresultCategorySelectBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a root whose tag does not name this layout, since the two views are read by
        // position.
        if (!"layout/item_searchresult_category_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchresultCategorySelectBinding(bindingComponent, view);
    }
}
