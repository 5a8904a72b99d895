/*
 * Binds one IndexCategory to a row layout with a category image, a second "all" image and a name
 * text. setCategory, or a property change on the observed category, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes those bits, re-reads only the getters whose bits
 * are set and updates only the matching views. The static inflate and bind methods build instances
 * from the item_index_capacity_categary layout, and the constructor schedules a full first bind.
 * mDirtyFlags is the state shared between these paths and is guarded by synchronized(this).
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.trading.R;

public class ItemIndexCapacityCategaryBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final com.renvovik.commonlib.widget.RenvovikImageView jsImage;
    public final com.renvovik.commonlib.widget.RenvovikImageView jsImageAll;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView3;
    private com.renvovik.httpbundle.bean.market.IndexCategory mCategory;

    public ItemIndexCapacityCategaryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots; slot 0 is the category registered in
        // setCategory and dispatched in onFieldChange.
        super(bindingComponent, root, 1);
        // Collects 4 views from the layout into an array; the casts below depend on its indices: 0
        // root, 1 jsImage, 2 jsImageAll, 3 the name text.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.jsImage = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[1];
        // Each mapped view's layout tag is cleared here, while the root gets the binding's own tag
        // through setRootTag below.
        this.jsImage.setTag(null);
        this.jsImageAll = (com.renvovik.commonlib.widget.RenvovikImageView) bindings[2];
        this.jsImageAll.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit and schedules the first executeBindings, so the views are filled
        // even before any category is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit, and every mask tested in executeBindings (0x23,
                // 0x25, 0x29, 0x31, 0x3f) contains it, so the next pass refreshes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit, including the initial all-ones value, is still waiting for
            // executeBindings.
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
        
        // 95 is the only variable ID this layout accepts; any other ID returns false, so the
        // caller can tell the variable is not part of this layout.
        case 95 :
            setCategory((com.renvovik.httpbundle.bean.market.IndexCategory) variable);
            variableSet= true;
            break;
        default:
            variableSet = false;
        }
        return variableSet;
    }

    public void setCategory(@Nullable com.renvovik.httpbundle.bean.market.IndexCategory Category) {
        // Registers the new object in slot 0 so that its later property changes reach
        // onFieldChange.
        updateRegistration(0, Category);
        this.mCategory = Category;
        synchronized(this) {
            // Bit 0x1 is in every mask of executeBindings, so a new category redraws all views;
            // for example 0x1 & 0x29 = 0x1, so jsImageAll is reloaded too.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        // Bits only accumulate until the next executeBindings clears them, so several changes
        // before that pass are handled together.
        super.requestRebind();
    }
    @Nullable
    public com.renvovik.httpbundle.bean.market.IndexCategory getCategory() {
        return mCategory;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed object; any other slot returns false, meaning no
                // rebind is needed.
                return onChangeCategory((com.renvovik.httpbundle.bean.market.IndexCategory) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCategory(com.renvovik.httpbundle.bean.market.IndexCategory Category, int fieldId) {
        // Field ID 0 means the whole object changed and is treated like a new category. Each named
        // ID sets only its own bit from the flag mapping: 18 allCategory, 247 ident, 534 resid, 94
        // cat_name. Unknown IDs return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 534) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 247) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits for a later pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryIdent = null;
        int categoryResid = 0;
        int jsImageAllVisibility = 0;
        java.lang.String categoryCat_name = null;
        int jsImageVisibility = 0;
        boolean categoryAllCategory = false;
        com.renvovik.httpbundle.bean.market.IndexCategory category = mCategory;

        // 0x3f is the union of bits 0 to 5; when none is set nothing is read, and every later view
        // check fails as well.
        if ((dirtyFlags & 0x3fL) != 0) {


                // Example: only ident changed (0x4). 0x4 & 0x25 is nonzero, so ident is read and
                // jsImage reloads, while 0x4 & 0x23, 0x29 and 0x31 are all 0, so visibility,
                // jsImageAll and the text keep their values.
                if ((dirtyFlags & 0x25L) != 0) {
                    // With a null category the locals keep their defaults: null strings, resid 0
                    // and allCategory false.
                    if (category != null) {
                        // read category.ident
                        categoryIdent = category.getIdent();
                    }
                }
                if ((dirtyFlags & 0x23L) != 0) {
                    if (category != null) {
                        // read category.allCategory
                        categoryAllCategory = category.isAllCategory();
                    }
                // allCategory decides which image shows: true hides jsImage and shows jsImageAll,
                // while false, including the null-category case, does the reverse.
                if((dirtyFlags & 0x23L) != 0) {
                    if(categoryAllCategory) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read category.allCategory ? View.GONE : View.VISIBLE
                    jsImageVisibility = ((categoryAllCategory) ? (View.GONE) : (View.VISIBLE));
                    // read category.allCategory ? View.VISIBLE : View.GONE
                    jsImageAllVisibility = ((categoryAllCategory) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    if (category != null) {
                        // read category.resid
                        categoryResid = category.getResid();
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (category != null) {
                        // read category.cat_name
                        categoryCat_name = category.getCat_name();
                    }
                }
        }
        // Visibility is written only under the same 0x23 mask under which it was computed, so the
        // uncomputed default of 0 never reaches the views.
        if ((dirtyFlags & 0x23L) != 0) {

            this.jsImage.setVisibility(jsImageVisibility);
            this.jsImageAll.setVisibility(jsImageAllVisibility);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // jsImage is loaded from the ident string, with the no_pic drawable passed as an extra
            // argument; ident is null when category is null.
            com.renvovik.commonlib.binding.adapter.ImageViewBinding.loadImage(this.jsImage, categoryIdent, null, getDrawableFromResource(this.jsImage, R.drawable.no_pic), true, 0.0f, null);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // jsImageAll is loaded from the int resid through a different loadImage overload, so
            // this image comes from a resource ID rather than a string.
            com.renvovik.commonlib.binding.adapter.ImageViewBinding.loadImage(this.jsImageAll, categoryResid, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, categoryCat_name);
        }
    }

    public static ItemIndexCapacityCategaryBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemIndexCapacityCategaryBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding for this layout ID and adds the view to root only
        // when attachToRoot is true.
        return (ItemIndexCapacityCategaryBinding) DataBindingUtil.inflate(inflater, R.layout.item_index_capacity_categary, root, attachToRoot, bindingComponent);
    }

    public static ItemIndexCapacityCategaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemIndexCapacityCategaryBinding inflate(LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then passes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.item_index_capacity_categary, null, false), bindingComponent);
    }

    public static ItemIndexCapacityCategaryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemIndexCapacityCategaryBinding bind(View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout fails here with a
        // RuntimeException rather than with a cast error in the constructor.
        if (!"layout/item_index_capacity_categary_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemIndexCapacityCategaryBinding(bindingComponent, view);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true from construction; the
     * constructor's invalidateAll then replaces the value with 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): category.allCategory
        flag 2 (0x4L): category.ident
        flag 3 (0x8L): category.resid
        flag 4 (0x10L): category.cat_name
        flag 5 (0x20L): null
        flags 6-9 (0x40L-0x200L): branches of category.allCategory
    flag mapping end*/
}
