/*
 * Binds one IndexMain.ModuleData to a layout holding a single image, jiv, loaded from the module's
 * img_url. setModule, and property changes on the observed module, set bits in mDirtyFlags and
 * request a rebind. executeBindings then clears the bits and reloads the image when any of them
 * was set. The static inflate and bind methods create instances from item_index_main, and the
 * constructor schedules the first bind.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.trading.R;

public class ItemIndexMainBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final com.renvovik.commonlib.widget.RenvovikImageView jiv;
    private final android.widget.LinearLayout mboundView0;
    private com.renvovik.httpbundle.bean.market.IndexMain.ModuleData mModule;

    public ItemIndexMainBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, filled by setModule as slot 0.
        super(bindingComponent, root, 1);
        // Collects two views: index 0 is the root layout and index 1 is jiv, the only public view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.jiv = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[1];
        this.jiv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so jiv is loaded before any module is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit and lies inside the 0x7 mask, so the next pass
                // reloads jiv.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        
        // 374 is the only accepted variable ID; others return false so the caller knows the
        // variable is not in this layout.
        case 374 :
            setModule((com.renvovik.httpbundle.bean.market.IndexMain.ModuleData) variable);
            variableSet= true;
            break;
        default:
            variableSet = false;
        }
        return variableSet;
    }

    public void setModule(@Nullable com.renvovik.httpbundle.bean.market.IndexMain.ModuleData Module) {
        // Registering in slot 0 makes the module's property changes arrive through onFieldChange.
        updateRegistration(0, Module);
        this.mModule = Module;
        synchronized(this) {
            // Bit 0x1 is inside 0x7, so replacing the module, even with null, always reloads the
            // image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(374);
        super.requestRebind();
    }
    @Nullable
    public com.renvovik.httpbundle.bean.market.IndexMain.ModuleData getModule() {
        return mModule;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModule((com.renvovik.httpbundle.bean.market.IndexMain.ModuleData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModule(com.renvovik.httpbundle.bean.market.IndexMain.ModuleData Module, int fieldId) {
        // Field ID 0 is a whole-object change (0x1), 263 sets the img_url bit 0x2, and any other
        // ID returns false so nothing is redrawn. Either bit leads to the same reload.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 263) {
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
            // The bits are read and cleared together under the lock, so a change that lands
            // mid-pass triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvovik.httpbundle.bean.market.IndexMain.ModuleData module = mModule;
        java.lang.String moduleImg_url = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null module img_url stays null, and loadImage is still called with that
                // null.
                if (module != null) {
                    // read module.img_url
                    moduleImg_url = module.getImg_url();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes the no_pic drawable to loadImage along with the URL.
            com.renvovik.commonlib.binding.adapter.ImageViewBinding.loadImage(this.jiv, moduleImg_url, null, getDrawableFromResource(this.jiv, R.drawable.no_pic), false, 0.0f, null);
        }
    }

    public static ItemIndexMainBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemIndexMainBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_index_main and attaches it only if attachToRoot is true.
        return (ItemIndexMainBinding) DataBindingUtil.inflate(inflater, R.layout.item_index_main, root, attachToRoot, bindingComponent);
    }

    public static ItemIndexMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemIndexMainBinding inflate(LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and without a parent, then reuses bind for the tag check.
        return bind(inflater.inflate(R.layout.item_index_main, null, false), bindingComponent);
    }

    public static ItemIndexMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemIndexMainBinding bind(View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched tag means the view does not come from this layout, and a RuntimeException
        // is thrown.
        if (!"layout/item_index_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemIndexMainBinding(bindingComponent, view);
    }

    /**
     * Every bit is set initially, and the constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module
        flag 1 (0x2L): module.img_url
        flag 2 (0x4L): null
    flag mapping end*/
}
