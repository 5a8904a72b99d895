/*
 * Gives typed access to the eight views of one list row layout: the root LinearLayout plus seven
 * views found by id. The static inflate methods either inflate through DataBindingUtil or inflate
 * directly and pass the root to bind. bind only accepts a root whose tag matches this layout. The
 * constructor then fills each public field from the array returned by mapBindings. No data
 * variable is accepted, so callers set text, images and check state through the public fields
 * themselves.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.market.R;

public class ItemPartShoppingShopBinding extends ViewDataBinding {
    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id in the layout to its slot in the bindings array; slot 0 is kept for the
     * root view.
     */
    private static final SparseIntArray sViewsWithIds;
    public final AppCompatCheckBox accbShop;
    public final RenvovikImageView imgShopHead;
    public final LinearLayout llProduct;
    private final LinearLayout mboundView0;
    /**
     * Only bit 1 is ever set (by invalidateAll); it is cleared again in executeBindings.
     */
    private long mDirtyFlags;
    public final RelativeLayout rlAccbShop;
    public final RelativeLayout rlShop;
    public final TextView tvShopName;
    public final TextView tvTotal;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_shop, 1);
        sViewsWithIds.put(R.id.rl_accb_shop, 2);
        sViewsWithIds.put(R.id.accb_shop, 3);
        sViewsWithIds.put(R.id.img_shop_head, 4);
        sViewsWithIds.put(R.id.tv_shop_name, 5);
        sViewsWithIds.put(R.id.ll_product, 6);
        sViewsWithIds.put(R.id.tv_total, 7);
    }

    public ItemPartShoppingShopBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 0 means this binding registers no observable objects, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Size 8 covers slot 0 for the root plus slots 1 to 7 from sViewsWithIds; a smaller size
        // would make mapBindings fail to store the last views.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.accbShop = (AppCompatCheckBox) bindings[3];
        this.imgShopHead = (RenvovikImageView) bindings[4];
        this.llProduct = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping is done.
        this.mboundView0.setTag(null);
        this.rlAccbShop = (RelativeLayout) bindings[2];
        this.rlShop = (RelativeLayout) bindings[1];
        this.tvShopName = (TextView) bindings[5];
        this.tvTotal = (TextView) bindings[7];
        setRootTag(root);
        // Marks the binding dirty so the first requestRebind pass runs executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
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
     * Returns false for every id because this layout declares no variables, telling the caller
     * nothing was set.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and resets the flags under the lock, but binds no values to any view.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ItemPartShoppingShopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPartShoppingShopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemPartShoppingShopBinding) DataBindingUtil.inflate(inflater, R.layout.item_part_shopping_shop, root, attachToRoot, bindingComponent);
    }

    public static ItemPartShoppingShopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPartShoppingShopBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied before bind checks the
        // root tag.
        return bind(inflater.inflate(R.layout.item_part_shopping_shop, null, false), bindingComponent);
    }

    public static ItemPartShoppingShopBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPartShoppingShopBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root inflated from another layout, or one with a null tag, fails equals and reaches
        // the exception below.
        if ("layout/item_part_shopping_shop_0".equals(view.getTag())) {
            return new ItemPartShoppingShopBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
