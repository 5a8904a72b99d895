/*
 * Binds a category to a single TextView: the type name becomes the text, and the checked state
 * picks the text color, orange when checked and black otherwise. setCategory or setVariable stores
 * the category in observer slot 0. Field-change callbacks for type_name and is_checked then mark
 * separate dirty bits, so executeBindings rewrites only the affected property. The flags are read
 * and cleared under the instance lock before any view is written.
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
import android.widget.TextView;

import com.renvovik.finance.R;
import com.renvovik.httpbundle.bean.market.Category;

public class ItemSelectTypeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView textView;
    private Category mCategory;

    /**
     * Dirty bits: 0x1 means the category was replaced or changed as a whole, 0x2 type_name, 0x4
     * is_checked, and 0x8 a full invalidation. ItemSelectTypeChildBinding gives 0x2 and 0x4 the
     * opposite fields.
     */
    private long mDirtyFlags = -1L;

    public ItemSelectTypeBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 1);
        // The layout has one bound view, the root TextView at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        // On the first pass the text is set to null and the color to black, because a missing
        // category is treated as unchecked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside both masks 0xb and 0xd, so both the text and the color are
            // rewritten.
            mDirtyFlags = 8L;
        }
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
            // 95 is the category variable id. Any other id returns false without touching state.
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

        // Re-points observer slot 0 at the new category, so its field changes reach
        // onChangeCategory and the old one stops triggering rebinds.
        updateRegistration(0, Category);
        this.mCategory = Category;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding and schedules one rebind. Repeated calls before that
        // rebind only add bits, so they merge into one pass.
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
            // Field id 0 is a whole-object change, treated the same as replacing the category.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // is_checked
            case 298: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // type_name
            case 630: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        // An unrelated field returns false, so the framework skips the rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot is taken under the lock, so bits set during the view updates survive
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int categoryIsCheckedTextColor = 0;
        String categoryTypeName = null;
        final Category Category = mCategory;
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is 0x1 | 0x2 | 0x8, the text path. With a null category the text is set to null.
            if ((dirtyFlags & 0xbL) != 0 && Category != null) {
                // read category.type_name
                categoryTypeName = Category.getType_name();
            }
            // 0xd is 0x1 | 0x4 | 0x8, the color path. A null category yields black.
            if ((dirtyFlags & 0xdL) != 0) {
                // read category.is_checked
                final boolean categoryIsChecked = Category != null && Category.isIs_checked();
                if ((dirtyFlags & 0xdL) != 0) {
                    if (categoryIsChecked) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // Both colors are resolved through the TextView on each pass that reaches this
                // branch, even though they come from different resource classes.
                categoryIsCheckedTextColor = (categoryIsChecked) ? getColorFromResource(textView, R.color.text_orange) : getColorFromResource(textView, com.renvovik.gallery.R.color.text_black);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.textView, categoryTypeName);
        }
        // Example: a change to is_checked alone sets 0x4. Then 0x4 & 0xb = 0 skips setText, and
        // 0x4 & 0xd = 0x4 updates only the color.
        if ((dirtyFlags & 0xdL) != 0) {
            this.textView.setTextColor(categoryIsCheckedTextColor);
        }
    }

    @NonNull
    public static ItemSelectTypeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelectTypeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // The layout id comes from com.renvovik.trading.R, while the colors above come from other R
        // classes.
        return (ItemSelectTypeBinding) DataBindingUtil.<ItemSelectTypeBinding>inflate(inflater, com.renvovik.trading.R.layout.item_select_type, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSelectTypeBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelectTypeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // With no parent, the inflated root must still pass bind's tag check.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_select_type, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSelectTypeBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelectTypeBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Rejects views from any other layout and reports the tag it found.
        if (!"layout/item_select_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSelectTypeBinding(bindingComponent, view);
    }
}
