/*
 * Binds a product-kind model to a root linear layout holding one text view, in both directions:
 * the model's item_name is shown in tvTag, and text changes in tvTag are written back through
 * setItem_name. The model is observed under local field id 0, and onChangeProductKindsModel sets
 * 0x1 for the whole object or 0x2 for item_name; invalidateAll sets 0x4. executeBindings sets the
 * text on any of these bits but installs the text watcher carrying the inverse listener only on
 * 0x4, so it is attached on the first pass after construction and again after any later
 * invalidateAll.
 */
package com.renvovik.publiclib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.market.R;
import com.renvovik.publiclib.bean.personinfo.ProductKindsModel;

public class ItemSelectKindsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout ll;
    public final TextView tvTag;
    // variables
    private ProductKindsModel mProductKindsModel;
    /**
     * All bits set until the constructor narrows it to 0x4 through invalidateAll, so the first
     * pass both sets the text and attaches the watcher.
     */
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvTagandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the watcher reports a text change; it reads the current text of tvTag and
        // copies it into whichever model is held at that moment.
        @Override
        public void onChange() {
            // Inverse of productKindsModel.item_name
            //         is productKindsModel.setItem_name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvTag);
            // localize variables for thread safety
            // productKindsModel != null
            boolean productKindsModelJavaLangObjectNull = false;
            // productKindsModel
            com.renvovik.publiclib.bean.personinfo.ProductKindsModel productKindsModel = mProductKindsModel;



            productKindsModelJavaLangObjectNull = (productKindsModel) != (null);
            // With no model set, the new text is not stored anywhere.
            if (productKindsModelJavaLangObjectNull) {




                // If setItem_name announces the item_name property, that comes back through
                // onChangeProductKindsModel as bit 0x2 and schedules a rebind of tvTag.
                productKindsModel.setItem_name(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ItemSelectKindsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Two views are collected by position: index 0 the root layout, 1 tvTag; both tags are
        // then reset to null.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.ll = (LinearLayout) bindings[0];
        this.ll.setTag(null);
        this.tvTag = (TextView) bindings[1];
        this.tvTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            // 2 is this layout's id for the model variable, matching the id passed to
            // notifyPropertyChanged in the setter; other ids return false.
            case 2 :
                setProductKindsModel((ProductKindsModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setProductKindsModel(ProductKindsModel ProductKindsModel) {
        // Registers the property listener on the new model under local field id 0, the id
        // onFieldChange switches on.
        updateRegistration(0, ProductKindsModel);
        this.mProductKindsModel = ProductKindsModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public ProductKindsModel getProductKindsModel() {
        return mProductKindsModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProductKindsModel((ProductKindsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductKindsModel(ProductKindsModel ProductKindsModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // item_name
        else if (fieldId == 334) {
            // An item_name change sets 0x2, which falls under the 0x7 mask but not the 0x4 mask,
            // so the text is refreshed without adding the watcher again.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productKindsModelItem_name = null;
        com.renvovik.publiclib.bean.personinfo.ProductKindsModel productKindsModel = mProductKindsModel;

        // 0x7 covers all three bits, so any pending change reads item_name.
        if ((dirtyFlags & 0x7L) != 0) {



                if (productKindsModel != null) {
                    // read productKindsModel.item_name
                    productKindsModelItem_name = productKindsModel.getItem_name();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.tvTag, productKindsModelItem_name);
        }
        // The watcher is installed after the text is set in the same pass, so the initial setText
        // does not reach the inverse listener and write the value straight back into the model.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.tvTag, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvTagandroidTextAttrChanged);
        }
    }
    public static ItemSelectKindsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSelectKindsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemSelectKindsBinding)DataBindingUtil.<ItemSelectKindsBinding>inflate(inflater, R.layout.item_select_kinds, root, attachToRoot, bindingComponent);
    }
    public static ItemSelectKindsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSelectKindsBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_select_kinds, null, false), bindingComponent);
    }
    public static ItemSelectKindsBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSelectKindsBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this root tag; any other view, including
        // an untagged one, raises a RuntimeException naming the tag found.
        if (!"layout/item_select_kinds_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSelectKindsBinding(bindingComponent, view);
    }
}
