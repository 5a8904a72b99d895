/*
 * Shows one capacity category as a label whose text, text colour and background follow a
 * CapacityClassField.DataBean. Setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and rewrites only the
 * affected properties. Bit 0x1 covers the whole bean, 0x2 its checked flag, 0x4 its name and 0x8 a
 * full refresh from invalidateAll. Nothing flows back from the view, so this class never writes to
 * the bean. The static inflate and bind methods lead to the constructor.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.finance.R;
import com.renvovik.httpbundle.bean.market.CapacityClassField;

public class ItemCapacityCategorySelectBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    private CapacityClassField.DataBean mCategorycapacity;
    /**
     * -1 marks all bits dirty until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemCapacityCategorySelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed-object slot; setCategorycapacity registers the bean in slot 0.
        super(bindingComponent, root, 1);
        // Two views: index 0 is the root LinearLayout and 1 is the TextView that carries every
        // bound property.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in both masks 0xb and 0xd, so this one bit refreshes the style and the
            // name.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 108 is the id setCategorycapacity announces; other ids return false.
            case 108:
                setCategorycapacity((com.renvovik.httpbundle.bean.market.CapacityClassField.DataBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setCategorycapacity(@Nullable CapacityClassField.DataBean Categorycapacity) {
        // Moves slot 0 to the new bean so its property changes reach onFieldChange.
        updateRegistration(0, Categorycapacity);
        this.mCategorycapacity = Categorycapacity;
        synchronized (this) {
            // 0x1 falls in both masks, so a new bean restyles the label and reloads its text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Nullable
    public CapacityClassField.DataBean getCategorycapacity() {
        return mCategorycapacity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCategorycapacity((CapacityClassField.DataBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCategorycapacity(CapacityClassField.DataBean Categorycapacity, int fieldId) {
        // Id 0 marks 0x1. Id 298 marks 0x2, read only by the style branch (mask 0xb), and 94 marks
        // 0x4, read only by the name branch (mask 0xd); others return false. Example: id 94 gives
        // dirty 0x4, and 0x4 & 0xd is nonzero while 0x4 & 0xb is zero, so only the text is
        // rewritten and the colour and background stay as they were.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 298) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 94) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits atomically, so a change arriving mid-update is kept for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable mboundView1AndroidDrawableCategoryIsCheckedMboundView1AndroidDrawableShapeSolidOrangeNostrokeMboundView1AndroidDrawableShapeSolidHintgrayNostroke = null;
        com.renvovik.httpbundle.bean.market.CapacityClassField.DataBean categorycapacity = mCategorycapacity;
        boolean categoryIsChecked = false;
        java.lang.String categoryCatName = null;
        int mboundView1AndroidColorCategoryIsCheckedMboundView1AndroidColorTextOrangeMboundView1AndroidColorTextBlack = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // Style branch, entered for bits 0x1, 0x2 or 0x8. With no bean, categoryIsChecked
            // stays false, giving text_black on the shape_solid_hintgray_nostroke background. A
            // checked bean gives text_orange on shape_solid_orange_nostroke.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (categorycapacity != null) {
                        // read categorycapacity.isIs_checked()
                        categoryIsChecked = categorycapacity.isIs_checked();
                    }
                if ((dirtyFlags & 0xbL) != 0) {
                    if (categoryIsChecked) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read categorycapacity.isIs_checked() ? @color/text_orange : @color/text_black
                    mboundView1AndroidColorCategoryIsCheckedMboundView1AndroidColorTextOrangeMboundView1AndroidColorTextBlack = ((categoryIsChecked) ? (getColorFromResource(mboundView1, R.color.text_orange)) : (getColorFromResource(mboundView1, com.renvovik.gallery.R.color.text_black)));
                    // read categorycapacity.isIs_checked() ? @drawable/shape_solid_orange_nostroke : @drawable/shape_solid_hintgray_nostroke
                    mboundView1AndroidDrawableCategoryIsCheckedMboundView1AndroidDrawableShapeSolidOrangeNostrokeMboundView1AndroidDrawableShapeSolidHintgrayNostroke = ((categoryIsChecked) ? (getDrawableFromResource(mboundView1, R.drawable.shape_solid_orange_nostroke)) : (getDrawableFromResource(mboundView1, R.drawable.shape_solid_hintgray_nostroke)));
            }
            // Name branch, entered for bits 0x1, 0x4 or 0x8; a missing bean leaves the text null.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (categorycapacity != null) {
                        // read categorycapacity.getCat_name()
                        categoryCatName = categorycapacity.getCat_name();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // Background and text colour come from the same flag in the same pass, so they always
            // match each other.
            ViewBindingAdapter.setBackground(this.mboundView1, mboundView1AndroidDrawableCategoryIsCheckedMboundView1AndroidDrawableShapeSolidOrangeNostrokeMboundView1AndroidDrawableShapeSolidHintgrayNostroke);
            this.mboundView1.setTextColor(mboundView1AndroidColorCategoryIsCheckedMboundView1AndroidColorTextOrangeMboundView1AndroidColorTextBlack);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, categoryCatName);
        }
    }
    @NonNull
    public static ItemCapacityCategorySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCapacityCategorySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Uses the default component; attachToRoot decides whether the row joins root.
        return DataBindingUtil.<ItemCapacityCategorySelectBinding>inflate(inflater, com.renvovik.trading.R.layout.item_capacity_category_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCapacityCategorySelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCapacityCategorySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached and lets bind verify the root tag.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_capacity_category_select, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCapacityCategorySelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCapacityCategorySelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects, with a RuntimeException, any root not tagged
        // "layout/item_capacity_category_select_0".
        if (!"layout/item_capacity_category_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCapacityCategorySelectBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): categorycapacity
        flag 1 (0x2L): categorycapacity.is_checked
        flag 2 (0x4L): categorycapacity.cat_name
        flag 3 (0x8L): null
    flag mapping end*/
}
