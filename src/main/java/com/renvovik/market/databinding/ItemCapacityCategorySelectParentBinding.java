/*
 * Puts the category name from one CapacityClassField.DataBean into the TextView tv, inside a
 * RelativeLayout root. setDatabean and change events from the bean only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later reads and clears them, then sets the text once. Bits
 * 0x1 (bean), 0x2 (its name) and 0x4 (full refresh) all lead to that same update. The static
 * inflate and bind methods are the entry points and end in the constructor.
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

public class ItemCapacityCategorySelectParentBinding extends ViewDataBinding {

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
     * Starts fully dirty (-1) and becomes 0x4 once the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemCapacityCategorySelectParentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A single observed-object slot, filled with the bean by setDatabean as slot 0.
        super(bindingComponent, root, 1);
        // Maps two views: 0 is the RelativeLayout root and 1 is tv.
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
            // 0x4 falls in the 0x7 mask used by executeBindings, so a full refresh rereads the
            // name.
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
            // The id 174 routes to setDatabean; unknown ids report false without changing
            // anything.
            case 174:
                setDatabean((com.renvovik.httpbundle.bean.market.CapacityClassField.DataBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setDatabean(@Nullable CapacityClassField.DataBean Databean) {
        // Attaches the new bean to slot 0 so its change events return through onFieldChange.
        updateRegistration(0, Databean);
        this.mDatabean = Databean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(174);
        // Only requests a rebind; the text is set later in executeBindings.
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
        // Id 0 marks 0x1 for the whole bean and 94 marks 0x2; other ids return false. Either bit
        // is inside 0x7, so the name is reread.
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
        // Snapshots and clears under the lock, so an update made during this pass still leaves a
        // bit for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String databeanCatName = null;
        com.renvovik.httpbundle.bean.market.CapacityClassField.DataBean databean = mDatabean;

        // Bits 0x1, 0x2 or 0x4 trigger the read. With no bean the text becomes null. Example:
        // after setDatabean the dirty value is 0x1, and 0x1 & 0x7 is nonzero, so getCat_name
        // supplies the text.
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
    public static ItemCapacityCategorySelectParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Goes through the default component; attachToRoot controls whether the row is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCapacityCategorySelectParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCapacityCategorySelectParentBinding>inflate(inflater, R.layout.item_capacity_category_select_parent, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCapacityCategorySelectParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCapacityCategorySelectParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, then hands the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.item_capacity_category_select_parent, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCapacityCategorySelectParentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCapacityCategorySelectParentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged "layout/item_capacity_category_select_parent_0"; anything
        // else throws a RuntimeException.
        if (!"layout/item_capacity_category_select_parent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCapacityCategorySelectParentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): databean
        flag 1 (0x2L): databean.cat_name
        flag 2 (0x4L): null
    flag mapping end*/
}
