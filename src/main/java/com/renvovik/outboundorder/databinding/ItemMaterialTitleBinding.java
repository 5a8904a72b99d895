/*
 * Shows a Material's material name in the single TextView of a LinearLayout row. setDataitem, or
 * setVariable with id 175, stores the Material and registers it as observed slot 0. The setter and
 * the field-change callbacks only OR bits into mDirtyFlags under the object's lock and request a
 * rebind. executeBindings later takes those bits, clears them and writes the name. The static
 * inflate and bind factories create instances, and bind first checks the root view's layout tag.
 */
package com.renvovik.outboundorder.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.httpbundle.bean.outboundorder.Material;
import com.renvovik.trading.R;

public class ItemMaterialTitleBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    private Material mDataitem;
    /**
     * Pending-update bits, guarded by synchronized(this). It starts at -1 with every bit set, but
     * the constructor's invalidateAll replaces it with exactly 0x4.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public ItemMaterialTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View ropts) {
        // The last argument reserves one observable slot, which setDataitem fills through
        // updateRegistration(0, ...). mapBindings then returns an array of two views, the root and
        // the TextView.
        super(bindingComponent, ropts, 1);
        final Object[] bindings = mapBindings(bindingComponent, ropts, 2, sIncludes, sViewsWithIds);

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(ropts);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x4 falls inside executeBindings' mask 0x7, so the next
            // pass rewrites the text even when no Material has been set.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        case 175:
            setDataitem((Material) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setDataitem(@Nullable Material Dataitem) {
        // Observing slot 0 routes later property changes of this Material to onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Dataitem);
        this.mDataitem = Dataitem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    @Nullable
    public Material getDataitem() {
        return mDataitem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataitem((Material) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataitem(Material object, int fieldId) {
        switch (fieldId) {
            // Field id 0 (the whole object changed) sets bit 0x1, and 364 sets bit 0x2, which the
            // flag mapping ties to materialName. Returning true asks the base class for a rebind,
            // and any other id returns false and changes nothing.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 364:
                {
                    synchronized(this) {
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
        // Reads and clears the bits in one locked step. A change that arrives while the views are
        // being written then sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataitemMaterialName = null;
        Material dataitem = mDataitem;

        if ((dirtyFlags & 0x7L) != 0) {
            // With a null dataitem the name stays null, so the TextView is given null text rather
            // than keeping the old name.
            if (dataitem != null) {
                // read dataitem.materialName
                dataitemMaterialName = dataitem.getMaterialName();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dataitemMaterialName);
        }
    }

    @NonNull
    public static ItemMaterialTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMaterialTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMaterialTitleBinding>inflate(inflater, R.layout.item_material_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMaterialTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMaterialTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_material_title, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMaterialTitleBinding bind(@NonNull View ropts) {
        return bind(ropts, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMaterialTitleBinding bind(@NonNull View ropts, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout throws here, and the
        // message includes the tag that was found.
        if (!"layout/item_material_title_0".equals(ropts.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + ropts.getTag());
        }
        return new ItemMaterialTitleBinding(bindingComponent, ropts);
    }
    /* flag mapping
        flag 0 (0x1L): dataitem
        flag 1 (0x2L): dataitem.materialName
        flag 2 (0x4L): null
    flag mapping end*/
}
