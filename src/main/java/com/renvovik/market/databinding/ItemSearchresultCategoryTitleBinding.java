/*
 * Shows one name in the text view of a row, taken from a product filter list item when one is set
 * and otherwise from a parts filter value. Each setter and each property-change callback ORs a bit
 * into one shared dirty mask and asks for a rebind. executeBindings later takes and clears that
 * mask under the object lock, picks the source by whether the list item is null, and writes the
 * text. Instances come from the static inflate and bind methods, and bind checks the root view's
 * tag before the constructor runs.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.trading.R;

public class ItemSearchresultCategoryTitleBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * The only view that receives data; the constructor clears its binding tag once mapBindings
     * has located it.
     */
    private final android.widget.TextView mboundView1;
    // variables
    private com.renvovik.httpbundle.bean.market.PartsSearchFilterParams.FilterValue mDataitemparts;
    /**
     * Held in listener slot 1; when non-null, its name takes priority over mDataitemparts.
     */
    private com.renvovik.httpbundle.bean.market.ProductFilter.ProductFilterListItem mDataitem;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSearchresultCategoryTitleBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two listener slots, 0 for dataitemparts and 1 for dataitem, which match
        // the updateRegistration calls and the onFieldChange switch.
        super(bindingComponent, root, 2);
        // Fills a two-element array from the views' binding tags: index 0 is the root layout and
        // index 1 is the text view. This layout has no includes and no views located only by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first full bind even if no variable is ever set; in that case the text is set
        // to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it, using 0x10, a bit inside the 0x1f
                // mask that executeBindings tests, so the next pass recomputes from both
                // variables.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the 0x10 set during construction, means executeBindings
            // has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 175 = dataitem, 176 = dataitemparts
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (175 == variableId) {
                setDataitem((com.renvovik.httpbundle.bean.market.ProductFilter.ProductFilterListItem) variable);
            }
            else if (176 == variableId) {
                setDataitemparts((com.renvovik.httpbundle.bean.market.PartsSearchFilterParams.FilterValue) variable);
            }
        else {
            // Ids this layout does not declare are ignored, and false tells the caller that
            // nothing was applied.
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataitemparts(com.renvovik.httpbundle.bean.market.PartsSearchFilterParams.FilterValue Dataitemparts) {
        // Moves slot 0 to the new object and drops the listener on the previous one, so later
        // property changes on the old value no longer dirty this binding.
        updateRegistration(0, Dataitemparts);
        this.mDataitemparts = Dataitemparts;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 176 changed; this is separate from the
        // rebind request that follows.
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    public com.renvovik.httpbundle.bean.market.PartsSearchFilterParams.FilterValue getDataitemparts() {
        return mDataitemparts;
    }
    public void setDataitem(com.renvovik.httpbundle.bean.market.ProductFilter.ProductFilterListItem Dataitem) {
        // Same sequence as setDataitemparts, using slot 1, bit 0x2 and variable id 175.
        updateRegistration(1, Dataitem);
        this.mDataitem = Dataitem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    public com.renvovik.httpbundle.bean.market.ProductFilter.ProductFilterListItem getDataitem() {
        return mDataitem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration, and it identifies which
        // variable raised the change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataitemparts((com.renvovik.httpbundle.bean.market.PartsSearchFilterParams.FilterValue) object, fieldId);
            case 1 :
                return onChangeDataitem((com.renvovik.httpbundle.bean.market.ProductFilter.ProductFilterListItem) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is scheduled.
        return false;
    }
    // field id 0 means the whole object changed
    private boolean onChangeDataitemparts(com.renvovik.httpbundle.bean.market.PartsSearchFilterParams.FilterValue Dataitemparts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 383) {
            synchronized(this) {
                    // Property 383 of the parts value gets its own bit, 0x4. Nothing tests that
                    // bit alone, but it falls inside the 0x1f mask, so the text is still
                    // recomputed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataitem(com.renvovik.httpbundle.bean.market.ProductFilter.ProductFilterListItem Dataitem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 383) {
            synchronized(this) {
                    // Same handling for property 383 of the list item, using bit 0x8.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask in one locked step means a change that arrives while
            // views are being written sets new bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvovik.httpbundle.bean.market.PartsSearchFilterParams.FilterValue dataitemparts = mDataitemparts;
        com.renvovik.httpbundle.bean.market.ProductFilter.ProductFilterListItem dataitem = mDataitem;
        java.lang.String dataitemNullDataitempartsNameDataitemName = null;
        boolean dataitemNull = false;
        java.lang.String dataitempartsName = null;
        java.lang.String dataitemName = null;

        // Mask 0x1f covers bits 0x1 through 0x10, so any change triggers a recompute. Bits 0x20
        // (list item null) and 0x40 (list item present) exist only in this local copy and choose
        // which name gets read.
        if ((dirtyFlags & 0x1fL) != 0) {

                    // read dataitem == null
                    dataitemNull = (dataitem) == (null);
                if((dirtyFlags & 0x1fL) != 0) {
                    if(dataitemNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // If the parts value is also null, its name stays null, so with both variables
                // null the text is cleared.
                if (dataitemparts != null) {
                    // read dataitemparts.getName()
                    dataitempartsName = dataitemparts.getName();
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {

                if (dataitem != null) {
                    // read dataitem.getName()
                    dataitemName = dataitem.getName();
                }
        }
        // For example, with dataitem null and dataitemparts named "Gear", bit 0x20 is set and
        // "Gear" is read. Bit 0x40 stays clear, so dataitemName stays null, and the ternary picks
        // "Gear".
        if ((dirtyFlags & 0x1fL) != 0) {

                // read dataitem == null ? dataitemparts.getName() : dataitem.getName()
                dataitemNullDataitempartsNameDataitemName = ((dataitemNull) ? (dataitempartsName) : (dataitemName));
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text matches what the
            // view already shows.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataitemNullDataitempartsNameDataitemName);
        }
    }
    public static ItemSearchresultCategoryTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSearchresultCategoryTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this class through the data binding
        // mapper; the cast relies on that layout being mapped to this type.
        return (ItemSearchresultCategoryTitleBinding)DataBindingUtil.<ItemSearchresultCategoryTitleBinding>inflate(inflater, R.layout.item_searchresult_category_title, root, attachToRoot, bindingComponent);
    }
    public static ItemSearchresultCategoryTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSearchresultCategoryTitleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no parent layout params, then binds it
        // directly.
        return bind(inflater.inflate(R.layout.item_searchresult_category_title, null, false), bindingComponent);
    }
    public static ItemSearchresultCategoryTitleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSearchresultCategoryTitleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag, so any other view, including one
        // with no tag, is rejected before the constructor casts its children.
        if (!"layout/item_searchresult_category_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchresultCategoryTitleBinding(bindingComponent, view);
    }
}
