/*
 * Shows the category name of one CapacityClassField.DataBean in a single TextView inside a
 * RelativeLayout. Setting the bean, or a change event from it, only marks bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes those bits and rewrites the text. Bit 0x1 stands
 * for the bean, 0x2 for its name and 0x4 for a full refresh, and any of them leads to the same
 * single text update. Instances come from the static inflate and bind methods, which end in the
 * constructor.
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

import com.renvovik.httpbundle.bean.market.CapacityClassField;
import com.renvovik.trading.R;

public class ItemCapacityCategoryParentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tv;
    private CapacityClassField.DataBean mDatabean;
    /**
     * -1 marks everything dirty until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemCapacityCategoryParentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observed-object slot; setDatabean registers the bean in slot 0.
        super(bindingComponent, root, 1);
        // Two views: index 0 is the root RelativeLayout and 1 is the TextView tv.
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
            // Only 0x4 is set, but the single mask in executeBindings is 0x7, so this still forces
            // the name to be read again.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 174 is the id setDatabean announces. Other ids return false and change nothing.
            case 174:
                setDatabean((com.renvovik.httpbundle.bean.market.CapacityClassField.DataBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setDatabean(@Nullable CapacityClassField.DataBean Databean) {
        // Points slot 0 at the new bean so its later changes come back through onFieldChange.
        updateRegistration(0, Databean);
        this.mDatabean = Databean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(174);
        // Only schedules; tv changes when executeBindings runs.
        super.requestRebind();
    }

    @Nullable
    public CapacityClassField.DataBean getDatabean() {
        return mDatabean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDatabean((CapacityClassField.DataBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDatabean(CapacityClassField.DataBean Databean, int fieldId) {
        // Id 0 means the whole bean changed and marks 0x1, and 94 marks 0x2. Any other id returns
        // false and schedules nothing. Both bits fall within mask 0x7, so either one rewrites the
        // name.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 94) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change made during the update leaves a
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String databeanCatName = null;
        com.renvovik.httpbundle.bean.market.CapacityClassField.DataBean databean = mDatabean;

        // Any of bits 0x1, 0x2 or 0x4 reads the name again; with no bean set, tv is given null
        // text. Example: an event with id 94 sets 0x2, and 0x2 & 0x7 is nonzero, so getCat_name is
        // called and the text replaced.
        if ((dirtyFlags & 0x7L) != 0) {


                if (databean != null) {
                    // read databean.getCat_name()
                    databeanCatName = databean.getCat_name();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.tv, databeanCatName);
        }
    }
    @NonNull
    public static ItemCapacityCategoryParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the inflated row is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCapacityCategoryParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCapacityCategoryParentBinding>inflate(inflater, R.layout.item_capacity_category_parent, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCapacityCategoryParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCapacityCategoryParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then lets bind check the root tag.
        return bind(inflater.inflate(R.layout.item_capacity_category_parent, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCapacityCategoryParentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCapacityCategoryParentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/item_capacity_category_parent_0" is accepted; any other view
        // raises a RuntimeException.
        if (!"layout/item_capacity_category_parent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCapacityCategoryParentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): databean
        flag 1 (0x2L): databean.cat_name
        flag 2 (0x4L): null
    flag mapping end*/
}
