/*
 * Binds a category to one TextView that acts as a selectable chip: the type name sets the text,
 * and the checked state picks both the text color (orange or black) and the background (selected
 * or unselected shape). setCategory registers the category in observer slot 0 and field changes
 * mark dirty bits, as in ItemSelectTypeBinding. Here, though, is_checked owns bit 0x2 and
 * type_name owns 0x4, so the masks that guard the text and the styling are swapped compared with
 * that class.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvovik.finance.R;
import com.renvovik.httpbundle.bean.market.Category;

public class ItemSelectTypeChildBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView textView;
    private Category mCategory;

    /**
     * Dirty bits: 0x1 means the category was replaced or changed as a whole, 0x2 is_checked, 0x4
     * type_name, and 0x8 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ItemSelectTypeChildBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        // The first pass shows no text, black text color and the unselected background, because a
        // null category counts as unchecked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        // 0x8 sits in both masks, so the text, color and background are all refreshed.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 95:
                setCategory((Category) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCategory(@Nullable final Category Category) {

        // Observer slot 0 now follows this category, and changes in the previous one no longer
        // trigger rebinds.
        updateRegistration(0, Category);
        this.mCategory = Category;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Nullable
    public Category getCategory() {
        return mCategory;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCategory((Category) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCategory(final Category Category, final int fieldId) {
        switch (fieldId) {
            // Field id 0 is a whole-object change and is treated like replacing the category.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // is_checked
            case 298: {
                // 0x2 is inside mask 0xb (0x1 | 0x2 | 0x8), which guards the background and the
                // color.
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // type_name
            case 630: {
                // 0x4 is inside mask 0xd (0x1 | 0x4 | 0x8), which guards only the text.
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock before views change, so concurrent marks
            // schedule another pass.
            mDirtyFlags = 0;
        }
        // Assigned on both branches, so it is definitely set before the setText call.
        final String categoryTypeName;
        int categoryIsCheckedTextColor = 0;
        final Category Category = mCategory;
        Drawable categoryIsCheckedBackground = null;
        if ((dirtyFlags & 0xfL) != 0) {
            // read category.type_name
            categoryTypeName = ((dirtyFlags & 0xdL) != 0 && Category != null) ? Category.getType_name() : null;
            // The styling path runs for 0xb. A null category gives the black color and the
            // unselected background.
            if ((dirtyFlags & 0xbL) != 0) {
                // read category.is_checked
                final boolean categoryIsChecked = Category != null && Category.isIs_checked();
                if ((dirtyFlags & 0xbL) != 0) {
                    if (categoryIsChecked) {
                        dirtyFlags = dirtyFlags | 0x20L | 0x80L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10L | 0x40L;
                    }
                }
                categoryIsCheckedTextColor = ((categoryIsChecked) ? getColorFromResource(textView, R.color.text_orange) : getColorFromResource(textView, com.renvovik.gallery.R.color.text_black));
                // The background follows the same checked flag as the color, so the two always
                // change together in one pass.
                categoryIsCheckedBackground = (categoryIsChecked) ? getDrawableFromResource(textView, R.drawable.shape_spec_select) : getDrawableFromResource(textView, R.drawable.shape_spec_no_select);
            }
        } else {
            categoryTypeName = null;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Example: an is_checked change alone sets 0x2. Then 0x2 & 0xb is nonzero, so the
            // background and color update, while 0x2 & 0xd = 0 leaves the text as it is.
            ViewBindingAdapter.setBackground(this.textView, categoryIsCheckedBackground);
            this.textView.setTextColor(categoryIsCheckedTextColor);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs only for 0xd. When the category is null the text is cleared to null.
            TextViewBindingAdapter.setText(this.textView, categoryTypeName);
        }
    }

    @NonNull
    public static ItemSelectTypeChildBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelectTypeChildBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // The layout id is taken from the trading R class, while the colors and drawables come
        // from the finance and gallery ones.
        return (ItemSelectTypeChildBinding) DataBindingUtil.<ItemSelectTypeChildBinding>inflate(inflater, com.renvovik.trading.R.layout.item_select_type_child, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSelectTypeChildBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelectTypeChildBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_select_type_child, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSelectTypeChildBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelectTypeChildBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root tag must name this layout, or a RuntimeException carries the tag that was
        // found.
        if (!"layout/item_select_type_child_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSelectTypeChildBinding(bindingComponent, view);
    }
}
