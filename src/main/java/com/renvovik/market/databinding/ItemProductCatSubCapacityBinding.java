/*
 * Binds one category item layout to a ProductCat.Data object by writing its cat_name into the text
 * view tv. Callers get an instance through inflate or bind and then call setData, which registers
 * the object for change callbacks, sets a dirty bit and requests a rebind. executeBindings later
 * consumes those bits and updates the text. mDirtyFlags is the state these paths share, and it is
 * read and written under the instance lock. The other exposed views, llLeft, llRight, vL and vR,
 * are only looked up by id and never written here.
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

import com.renvovik.httpbundle.bean.market.ProductCat;
import com.renvovik.market.R;

public class ItemProductCatSubCapacityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps layout view ids to slots 2 to 5 of the bindings array; slots 0 and 1 hold the root and
     * tv, which are located by their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_l, 2);
        sViewsWithIds.put(R.id.v_r, 3);
        sViewsWithIds.put(R.id.ll_left, 4);
        sViewsWithIds.put(R.id.ll_right, 5);
    }

    // views
    public final LinearLayout llLeft;
    public final LinearLayout llRight;
    public final TextView tv;
    public final View vL;
    public final View vR;

    // variables
    private ProductCat.Data mData;

    private final LinearLayout rootLayout;
    // status bit map
    private long mDirtyFlags = -1L;

    public ItemProductCatSubCapacityBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 declares a single observable slot, index 0, which setData fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // 6 is the slot count: the root, tv and the four id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.llLeft = (LinearLayout) bindings[4];
        this.llRight = (LinearLayout) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // Views located by tag have that tag cleared once they are held in fields; the id-only
        // views are left untouched.
        this.rootLayout.setTag(null);
        this.tv = (TextView) bindings[1];
        this.tv.setTag(null);
        this.vL = (View) bindings[2];
        this.vR = (View) bindings[3];
        setRootTag(root);
        // Forces a first pass, so tv shows the current mData value (null text until setData is
        // called).
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them; 0x4 falls inside the 0x7 mask in
            // executeBindings, so the next pass rewrites the text.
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
        boolean variableSet = true;
        // Only variable id 171 is accepted and routed to setData; any other id returns false, and
        // a value of the wrong type throws ClassCastException at the cast.
        switch (variableId) {
            case 171:
                setData((ProductCat.Data) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the object registered in setData; a true result tells the base class
        // that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeData((ProductCat.Data) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(ProductCat.Data data, int fieldId) {
        // Field id 0 is treated as a change to the whole object and 94 as a category name change;
        // any other property id returns false and causes no rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1 << 0;
                }
                return true;
            case 94:
                // category name changed
                synchronized (this) {
                    mDirtyFlags |= 1 << 1;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock means a change that arrives while views
        // are updated sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String proCatSubBeanCatName = null;
        ProductCat.Data proCatSubBean = mData;

        // Every bit in the mask leads here. For example, setData sets 0x1, and 0x1 & 0x7 = 1, so
        // cat_name is read again; with a null mData the text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (proCatSubBean != null) {
                // read proCatSubBean.catName
                proCatSubBeanCatName = proCatSubBean.getCat_name();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tv, proCatSubBeanCatName);
        }
    }

    public ProductCat.Data getData() {
        return mData;
    }

    public void setData(ProductCat.Data Data) {
        // Moves the change listener from the previous object to the new one before storing it, so
        // later property callbacks come from the object now held.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the variable itself as changed, then schedules executeBindings through
        // requestRebind.
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    public static ItemProductCatSubCapacityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemProductCatSubCapacityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemProductCatSubCapacityBinding) DataBindingUtil.<ItemProductCatSubCapacityBinding>inflate(inflater, com.renvovik.trading.R.layout.item_product_cat_sub_capacity, root, attachToRoot, bindingComponent);
    }

    public static ItemProductCatSubCapacityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemProductCatSubCapacityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with no parent goes through bind, so the root tag check applies here too.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_product_cat_sub_capacity, null, false), bindingComponent);
    }

    public static ItemProductCatSubCapacityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemProductCatSubCapacityBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this layout's tag, including one whose tag is null, is rejected with a
        // RuntimeException instead of being bound with mismatched slots.
        if (!"layout/item_product_cat_sub_capacity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProductCatSubCapacityBinding(bindingComponent, view);
    }
}
