/*
 * Binds one Category to a child category row: the image view sdv shows the category's image and tv
 * shows its type name. A caller hands in the Category through setGoodscategory or setVariable,
 * which observes it in slot 0, marks a dirty bit and asks for a rebind. Later property changes
 * arrive through onFieldChange and mark narrower bits. executeBindings then reads only the
 * properties whose dirty masks are hit and pushes them into the views. invalidateAll,
 * onChangeGoodscategory and executeBindings share one bit layout, so the three must agree on it.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.commonlib.binding.adapter.ImageViewBinding;
import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.httpbundle.bean.market.Category;
import com.renvovik.market.R;

public class ItemCategoryChildBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // ll_content has an id but no binding expression, so mapBindings finds it by id and stores
        // it at index 3, after the three tagged views at indices 0 to 2.
        sViewsWithIds.put(R.id.ll_content, 3);
    }    private long mDirtyFlags = -1;
    @NonNull
    public final LinearLayout llContent;



    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RenvovikImageView sdv;
    @NonNull
    public final TextView tv;

    /**
     * Resolves the four views through mapBindings and clears the binding tags on the three bound
     * views. It then attaches this binding to the root and schedules a first full bind.
     */
    public ItemCategoryChildBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llContent = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sdv = (RenvovikImageView) bindings[1];
        this.sdv.setTag(null);
        this.tv = (TextView) bindings[2];
        this.tv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is inside every mask tested in executeBindings (0xf, 0xb and 0xd), so a full
            // invalidate refreshes both the image and the text.
            mDirtyFlags = 0x8L;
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

    /**
     * Only variable id 238 is accepted, and its value is cast to Category. Any other id leaves
     * state untouched and returns false, so the caller can tell the variable does not belong to
     * this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 238:
                setGoodscategory((Category) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setGoodscategory(@Nullable Category Goodscategory) {
        // Slot 0 is the same local id that onFieldChange switches on, so property changes of the
        // new Category are routed to onChangeGoodscategory.
        updateRegistration(0, Goodscategory);
        this.mGoodscategory = Goodscategory;
        synchronized (this) {
            // Bit 0x1 is in both read masks, so a new object rereads both the image and the name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(238);
        super.requestRebind();
    }
    @Nullable
    public Category getGoodscategory() {
        return mGoodscategory;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; notifications for any other slot are reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeGoodscategory((Category) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id of the observed Category to a dirty bit: 0 (the whole object) gives 0x1,
     * 257 gives 0x2 and 630 gives 0x4. Returning false for any other id tells the caller that no
     * rebind is needed.
     */
    private boolean onChangeGoodscategory(Category goodscategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 257) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 630) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives while views
            // are being set marks a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imgGandroidStringImgGo = null;
        String typeNameGandroidStringType_nameGo = null;
        Category goodscategory = mGoodscategory;

        // Example: if only property 630 fires, dirtyFlags is 0x4. Then 0x4 & 0xb is 0, so the
        // image is not reloaded, while 0x4 & 0xd is 0x4, so the type name is reread and set.
        if ((dirtyFlags & 0xfL) != 0) {
                // With a null Category both strings stay null, and the views below are still
                // updated, with null values.
                if ((dirtyFlags & 0xbL) != 0 && goodscategory != null) {
                    // read goodscategory.img
                    imgGandroidStringImgGo = goodscategory.getImg();
                }
                if ((dirtyFlags & 0xdL) != 0 && goodscategory != null) {
                    // read goodscategory.type_name
                    typeNameGandroidStringType_nameGo = goodscategory.getType_name();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // On every image refresh the no_pic drawable is resolved through sdv and passed along
            // with the image URL.
            ImageViewBinding.loadImage(this.sdv, imgGandroidStringImgGo, getDrawableFromResource(sdv, com.renvovik.trading.R.drawable.no_pic), (Drawable) null, false, 0f, (String) null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tv, typeNameGandroidStringType_nameGo);
        }
    }
    @NonNull
    public static ItemCategoryChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCategoryChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class for this layout; the cast assumes
        // item_category_child maps to this class.
        return (ItemCategoryChildBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.renvovik.trading.R.layout.item_category_child, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCategoryChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCategoryChildBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates without a parent, then runs the tag check in bind.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_category_child, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCategoryChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCategoryChildBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Only the layout root tagged item_category_child_0 is accepted; any other view throws,
        // with its tag in the message.
        if (!"layout/item_category_child_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCategoryChildBinding(bindingComponent, view);
    }
    /**
     * Current category, read on each executeBindings pass and replaced only through
     * setGoodscategory.
     */
    @Nullable
    private Category mGoodscategory;
}
