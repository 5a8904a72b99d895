/*
 * Binds one PopularStyle to a layout with a single image view and loads that image from the
 * style's img_src. setPopularstyle, and property changes on the observed style, set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits and reloads the
 * image if any bit is set. The static inflate and bind methods build instances from
 * item_index_hotstyle, and the constructor schedules the first bind.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.trading.R;

public class ItemIndexHotstyleBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.RelativeLayout mboundView0;
    private final com.renvovik.commonlib.widget.RenvovikImageView mboundView1;
    private com.renvovik.httpbundle.bean.market.PopularStyle mPopularstyle;

    public ItemIndexHotstyleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, which setPopularstyle fills as slot 0.
        super(bindingComponent, root, 1);
        // Two views are collected: index 0 is the root layout and index 1 is the image.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so the image is loaded even before
        // a style is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit and falls inside the single 0x7 mask, so the next
                // executeBindings reloads the image.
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
        
        // 462 is the only accepted variable ID; any other ID returns false.
        case 462 :
            setPopularstyle((com.renvovik.httpbundle.bean.market.PopularStyle) variable);
            variableSet= true;
            break;
        default:
            variableSet = false;
        }
        return variableSet;
    }

    public void setPopularstyle(@Nullable com.renvovik.httpbundle.bean.market.PopularStyle Popularstyle) {
        // Registering in slot 0 routes the style's later property changes to onFieldChange.
        updateRegistration(0, Popularstyle);
        this.mPopularstyle = Popularstyle;
        synchronized(this) {
            // Any bit within 0x7 reloads the image, so setting a new style always redraws it, even
            // when the new style is null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(462);
        super.requestRebind();
    }
    @Nullable
    public com.renvovik.httpbundle.bean.market.PopularStyle getPopularstyle() {
        return mPopularstyle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePopularstyle((com.renvovik.httpbundle.bean.market.PopularStyle) object, fieldId);
        }
        return false;
    }
    private boolean onChangePopularstyle(com.renvovik.httpbundle.bean.market.PopularStyle Popularstyle, int fieldId) {
        // Field ID 0 counts as a whole-object change (0x1), 262 sets the img_src bit 0x2, and
        // other IDs return false and leave the view alone. Both set bits lead to the same work,
        // because executeBindings only tests 0x7.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 262) {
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
            // Taking and clearing the bits under the lock lets a change made during the pass set
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvovik.httpbundle.bean.market.PopularStyle popularstyle = mPopularstyle;
        java.lang.String popularstyleImg_src = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null style leaves img_src null, and that null is still passed to loadImage
                // below.
                if (popularstyle != null) {
                    // read popularstyle.img_src
                    popularstyleImg_src = popularstyle.getImg_src();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Loads img_src into the image, passing the no_pic drawable as an extra argument.
            com.renvovik.commonlib.binding.adapter.ImageViewBinding.loadImage(this.mboundView1, popularstyleImg_src, null, getDrawableFromResource(this.mboundView1, R.drawable.no_pic), false, 0.0f, null);
        }
    }

    public static ItemIndexHotstyleBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemIndexHotstyleBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which adds the view to root only when attachToRoot is
        // true.
        return (ItemIndexHotstyleBinding) DataBindingUtil.inflate(inflater, R.layout.item_index_hotstyle, root, attachToRoot, bindingComponent);
    }

    public static ItemIndexHotstyleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemIndexHotstyleBinding inflate(LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.item_index_hotstyle, null, false), bindingComponent);
    }

    public static ItemIndexHotstyleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemIndexHotstyleBinding bind(View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag, by throwing a RuntimeException.
        if (!"layout/item_index_hotstyle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemIndexHotstyleBinding(bindingComponent, view);
    }

    /**
     * All bits set at first; the constructor's invalidateAll narrows this to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): popularstyle
        flag 1 (0x2L): popularstyle.img_src
        flag 2 (0x4L): null
    flag mapping end*/
}
