/*
 * Shows a module object as a slide section whose only bound view is the banner image, loaded from
 * the module's background URL. The RelativeLayout and RecyclerView are exposed as public fields
 * for outside code to fill. setSlidelargemodule or setVariable stores and registers the module and
 * sets a dirty bit, and property changes set bits through onFieldChange. executeBindings reads and
 * clears the bits before reloading the banner. The static inflate and bind methods create the
 * binding only for a view tagged with this layout.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.httpbundle.bean.market.CapacityIndexModule;
import com.renvovik.market.R;

public class ItemGoodsSlideLargeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * rl_slide and rv_slide_large carry no binding expressions, so they get slots 2 and 3 by id.
     * Slots 0 and 1 come from binding tags, and the constructor clears only those two tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_slide, 2);
        sViewsWithIds.put(R.id.rv_slide_large, 3);
    }
    // views
    public final com.renvovik.commonlib.widget.RenvovikImageView ivBanner;
    private final android.widget.LinearLayout llSlide;
    public final android.widget.RelativeLayout rlSlide;
    public final android.support.v7.widget.RecyclerView rvSlideLarge;
    // variables
    private CapacityIndexModule mSlidelargemodule;

    /**
     * Passes 1 as the count of observed objects, which matches the single slot 0 used by
     * setSlidelargemodule.
     */
    public ItemGoodsSlideLargeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivBanner = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[1];
        this.ivBanner.setTag(null);
        this.llSlide = (android.widget.LinearLayout) bindings[0];
        this.llSlide.setTag(null);
        this.rlSlide = (android.widget.RelativeLayout) bindings[2];
        this.rvSlideLarge = (android.support.v7.widget.RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every later mask is 0x7, which contains 0x4. After this assignment the next pass
                // therefore reloads the banner even if no module has been set, in which case it
                // passes a null URL.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // Only variable id 576 is accepted. Any other id returns false and leaves the binding
            // unchanged.
            case 576 :
                setSlidelargemodule((CapacityIndexModule) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setSlidelargemodule(CapacityIndexModule Slidelargemodule) {
        // Registering in slot 0 makes the new module's property changes arrive in onFieldChange
        // and stops observing the module held before.
        updateRegistration(0, Slidelargemodule);
        this.mSlidelargemodule = Slidelargemodule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(576);
        super.requestRebind();
    }
    public CapacityIndexModule getSlidelargemodule() {
        return mSlidelargemodule;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSlidelargemodule((CapacityIndexModule) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSlidelargemodule(CapacityIndexModule Slidelargemodule, int fieldId) {
        // Field id 42 sets 0x2 and field id 0 sets 0x1. Both lie inside mask 0x7, so either one
        // reloads the banner. Other field ids return false and cause no rebind.
        switch (fieldId) {
            case 42 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, so bits set while this pass runs lead to
        // another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String slidelargemoduleBackground = null;
        com.renvovik.httpbundle.bean.market.CapacityIndexModule slidelargemodule = mSlidelargemodule;

        // All three bits feed the one banner view, so the read and the load share mask 0x7. With a
        // null module, the background stays null and loadImage receives a null URL.
        if ((dirtyFlags & 0x7L) != 0) {


                if (slidelargemodule != null) {
                    // read slidelargemodule.background
                    slidelargemoduleBackground = slidelargemodule.getBackground();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Only the URL varies between calls; the other loadImage arguments stay fixed at null,
            // false and 0.
            com.renvovik.commonlib.binding.adapter.ImageViewBinding.loadImage(this.ivBanner, slidelargemoduleBackground, null, null, false, 0f, null);
        }
    }

    public static ItemGoodsSlideLargeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGoodsSlideLargeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemGoodsSlideLargeBinding) DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.item_goods_slide_large, root, attachToRoot, bindingComponent);
    }

    public static ItemGoodsSlideLargeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGoodsSlideLargeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent view, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_goods_slide_large, null, false), bindingComponent);
    }

    public static ItemGoodsSlideLargeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGoodsSlideLargeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not tagged with this layout's tag string, a null tag included, throws
        // RuntimeException before the constructor casts its children.
        if (!"layout/item_goods_slide_large_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGoodsSlideLargeBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): slidelargemodule
        flag 1 (0x2L): slidelargemodule.background
        flag 2 (0x4L): null
    flag mapping end*/
}
