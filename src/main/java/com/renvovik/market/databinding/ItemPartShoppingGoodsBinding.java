/*
 * Holds references to the eight views of one list-row layout without binding any data: there are
 * no variables and no observed fields, and executeBindings only clears the dirty flag. The
 * constructor resolves every child by resource id through sViewsWithIds, with slot 0 as the root,
 * and callers fill the views through the public fields. The static inflate and bind factories
 * create instances and reject views that lack the layout's root tag.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.market.R;

public class ItemPartShoppingGoodsBinding extends ViewDataBinding {
    public final AppCompatCheckBox accbGoods;
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout llSku;
    /**
     * The field initialiser runs after the super constructor returns and before the constructor
     * body; invalidateAll then replaces the value with 1.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    public final RelativeLayout rlAccbGoods;
    public final RenvovikImageView sdvGoodsPic;
    public final TextView tvGoodsName;
    public final ImageView tvHasLost;
    public final View vLine;

    static {
        sViewsWithIds.put(R.id.v_line, 1);
        sViewsWithIds.put(R.id.rl_accb_goods, 2);
        sViewsWithIds.put(R.id.accb_goods, 3);
        sViewsWithIds.put(R.id.sdv_goods_pic, 4);
        sViewsWithIds.put(com.renvovik.trading.R.id.tv_goods_name, 5);
        sViewsWithIds.put(R.id.tv_has_lost, 6);
        sViewsWithIds.put(R.id.ll_sku, 7);
    }

    public ItemPartShoppingGoodsBinding(DataBindingComponent bindingComponent, View root) {
        // No observable slots, so onFieldChange is never reached.
        super(bindingComponent, root, 0);
        // 8 slots: the root at 0 and the mapped ids at 1–7.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.accbGoods = (AppCompatCheckBox) bindings[3];
        this.llSku = (LinearLayout) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlAccbGoods = (RelativeLayout) bindings[2];
        this.sdvGoodsPic = (RenvovikImageView) bindings[4];
        this.tvGoodsName = (TextView) bindings[5];
        this.tvHasLost = (ImageView) bindings[6];
        this.vLine = (View) bindings[1];
        // Stores this binding on the root so DataBindingUtil lookups from the view return it.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding ever sets.
            this.mDirtyFlags = 1;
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

    /**
     * No layout variables, so every id is rejected.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag so hasPendingBindings turns false; no view is written.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemPartShoppingGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPartShoppingGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemPartShoppingGoodsBinding) DataBindingUtil.inflate(inflater, com.renvovik.trading.R.layout.item_part_shopping_goods, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPartShoppingGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPartShoppingGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds, so the root has no layout params from a
        // parent.
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_part_shopping_goods, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemPartShoppingGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPartShoppingGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view with the layout's generated root tag is accepted; anything else throws a
        // RuntimeException.
        if ("layout/item_part_shopping_goods_0".equals(view.getTag())) {
            return new ItemPartShoppingGoodsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
