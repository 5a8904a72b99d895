/*
 * Shows one Category as a selectable label in tvTypename. The checked state picks both the
 * background drawable and the text color, and type_name supplies the text. setGoodscategory
 * registers the category as an observable and marks it dirty. Field changes reported by the
 * category set narrower bits through onChangeGoodscategory. executeBindings reads the bits under a
 * lock and updates only the affected view properties.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.finance.R;
import com.renvovik.httpbundle.bean.market.Category;

public class ItemPartsCategorySelectChildBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because the only non-root view, tvTypename, is located by tag rather than by id.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Watched as observable local field 0; its change events reach onChangeGoodscategory.
     */
    private Category mGoodscategory;
    /**
     * Bit 1 marks a new category or whole-object change, 2 a change with field id 298, 4 one with
     * field id 630, and 8 full invalidation.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final TextView tvTypename;

    public ItemPartsCategorySelectChildBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot is reserved for the category at local field id 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Size 2 holds the root at slot 0 and tvTypename at slot 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTypename = (TextView) bindings[1];
        this.tvTypename.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 falls in both masks 11 and 13, so a full rebind sets background, color and
            // text.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 238 /* goodscategory */:
                setGoodscategory((Category) variable);
                return true;
            default:
                return false;
        }
    }

    public void setGoodscategory(Category Goodscategory) {
        // Moves the listener from any previous category onto this one before storing it.
        updateRegistration(0, Goodscategory);
        this.mGoodscategory = Goodscategory;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of this binding that property 238 (goodscategory) changed.
        notifyPropertyChanged(238);
        super.requestRebind();
    }

    public Category getGoodscategory() {
        return this.mGoodscategory;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeGoodscategory((Category) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeGoodscategory(Category Goodscategory, int fieldId) {
        switch (fieldId) {
            // Field id 0 means every property changed, so it is treated like a new object through
            // bit 1.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            // Bit 2 lies only inside mask 11, so a change with this id redoes the background and
            // color but not the text.
            case 298:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            // Bit 4 lies only inside mask 13, so only the label text is rewritten.
            case 630:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        String type_namegoodscategoryType_name = null;
        int colorCaltravaColorColorOrangecaltravaColorColorTextBlack = 0;
        boolean is_checkedgoodscategoryIs_checked = false;
        Drawable categoryTypenamedrawableShapeSolidOrangeNostrokecategoryTypenamedrawableShapeSolidHintgrayNostroke = null;
        synchronized (this) {
            // Reading and zeroing under the lock lets changes made during binding queue up for the
            // next rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Category Goodscategory = this.mGoodscategory;
        if ((15 & dirtyFlags) != 0) {
            // 11 = 1|2|8: recompute the checked look; a null category leaves is_checked false,
            // which gives the unchecked look.
            if ((11 & dirtyFlags) != 0) {
                if (Goodscategory != null) {
                    is_checkedgoodscategoryIs_checked = Goodscategory.isIs_checked();
                }
                if ((11 & dirtyFlags) != 0) {
                    if (is_checkedgoodscategoryIs_checked) {
                        dirtyFlags |= 160;
                    } else {
                        dirtyFlags |= 80;
                    }
                }
                // Checked picks text_orange and shape_solid_orange_nostroke; unchecked picks
                // text_black and shape_solid_hintgray_nostroke.
                if (is_checkedgoodscategoryIs_checked) {
                    colorCaltravaColorColorOrangecaltravaColorColorTextBlack = getColorFromResource(this.tvTypename, R.color.text_orange);
                } else {
                    colorCaltravaColorColorOrangecaltravaColorColorTextBlack = getColorFromResource(this.tvTypename, com.renvovik.gallery.R.color.text_black);
                }
                if (is_checkedgoodscategoryIs_checked) {
                    categoryTypenamedrawableShapeSolidOrangeNostrokecategoryTypenamedrawableShapeSolidHintgrayNostroke = getDrawableFromResource(this.tvTypename, R.drawable.shape_solid_orange_nostroke);
                } else {
                    categoryTypenamedrawableShapeSolidOrangeNostrokecategoryTypenamedrawableShapeSolidHintgrayNostroke = getDrawableFromResource(this.tvTypename, R.drawable.shape_solid_hintgray_nostroke);
                }
            }
            // 13 = 1|4|8: with a null category the name stays null and the label text is cleared.
            if ((13 & dirtyFlags) != 0 && Goodscategory != null) {
                type_namegoodscategoryType_name = Goodscategory.getType_name();
            }
        }
        if ((11 & dirtyFlags) != 0) {
            // Background and text color always change together because both follow the same
            // is_checked value.
            ViewBindingAdapter.setBackground(this.tvTypename, categoryTypenamedrawableShapeSolidOrangeNostrokecategoryTypenamedrawableShapeSolidHintgrayNostroke);
            this.tvTypename.setTextColor(colorCaltravaColorColorOrangecaltravaColorColorTextBlack);
        }
        if ((13 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvTypename, type_namegoodscategoryType_name);
        }
    }

    public static ItemPartsCategorySelectChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPartsCategorySelectChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemPartsCategorySelectChildBinding) DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.item_parts_category_select_child, root, attachToRoot, bindingComponent);
    }

    public static ItemPartsCategorySelectChildBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPartsCategorySelectChildBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root gets no parent layout params before bind checks
        // its tag.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_parts_category_select_child, null, false), bindingComponent);
    }

    public static ItemPartsCategorySelectChildBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPartsCategorySelectChildBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, or none, makes equals false and leads to the exception below.
        if ("layout/item_parts_category_select_child_0".equals(view.getTag())) {
            return new ItemPartsCategorySelectChildBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
