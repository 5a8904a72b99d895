/*
 * Holds direct references to the 21 views of one list-row layout and binds no data. The
 * constructor resolves every child by resource id through sViewsWithIds, and slot 0 holds the
 * root. setVariable and onFieldChange always return false, and executeBindings only clears its
 * flag, so the binding never writes to a view itself. Callers fill, show and hide views through
 * the public fields. Instances come from the inflate and bind factories, which check the root tag.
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
import android.widget.TextView;

import com.renvovik.commonlib.view.PriceEditText;
import com.renvovik.commonlib.view.RecycleEditText;
import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.trading.R;

public class ItemPartProductManageBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final AppCompatCheckBox cbSelect;
    public final RecycleEditText etCommodityName;
    public final RecycleEditText etStore;
    public final PriceEditText etUnitPrice;
    public final RenvovikImageView ivProductEdit;
    public final RenvovikImageView ivProductNormal;
    public final ImageView ivShowBottom;
    public final LinearLayout llBottom;
    public final LinearLayout llEdit;
    public final LinearLayout llNormal;
    public final LinearLayout llSold;
    public final LinearLayout llStock;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final TextView tvCommodityName;
    public final TextView tvDelete;
    public final TextView tvDownOrUp;
    public final TextView tvEdit;
    public final TextView tvSold;
    public final TextView tvStock;
    public final TextView tvUnit;
    public final TextView tvUnitPrice;

    static {
        sIncludes = null;
        // Slots 1–20 map to resource ids drawn from several modules' R classes; slot 0, the root,
        // has no entry and is taken as the layout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_normal, 1);
        sViewsWithIds.put(R.id.iv_product_normal, 2);
        sViewsWithIds.put(R.id.tv_commodity_name, 3);
        sViewsWithIds.put(com.renvovik.market.R.id.ll_sold, 4);
        sViewsWithIds.put(R.id.tv_sold, 5);
        sViewsWithIds.put(com.renvovik.market.R.id.ll_stock, 6);
        sViewsWithIds.put(R.id.tv_stock, 7);
        sViewsWithIds.put(R.id.tv_unit_price, 8);
        sViewsWithIds.put(R.id.iv_show_bottom, 9);
        sViewsWithIds.put(com.renvovik.finance.R.id.ll_bottom, 10);
        sViewsWithIds.put(R.id.tv_edit, 11);
        sViewsWithIds.put(R.id.tv_down_or_up, 12);
        sViewsWithIds.put(com.renvovik.finance.R.id.tv_delete, 13);
        sViewsWithIds.put(R.id.ll_edit, 14);
        sViewsWithIds.put(com.renvovik.finance.R.id.cb_select, 15);
        sViewsWithIds.put(R.id.iv_product_edit, 16);
        sViewsWithIds.put(R.id.et_commodity_name, 17);
        sViewsWithIds.put(R.id.et_unit_price, 18);
        sViewsWithIds.put(R.id.tv_unit, 19);
        sViewsWithIds.put(R.id.et_store, 20);
    }

    public ItemPartProductManageBinding(DataBindingComponent bindingComponent, View root) {
        // No observable slots are reserved and nothing is registered, so onFieldChange is never
        // reached for this binding.
        super(bindingComponent, root, 0);
        // Overwritten with 1 by invalidateAll a few lines below.
        this.mDirtyFlags = -1;
        // 21 slots, indices 0 to 20, covering the root plus every id in sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.cbSelect = (AppCompatCheckBox) bindings[15];
        this.etCommodityName = (RecycleEditText) bindings[17];
        this.etStore = (RecycleEditText) bindings[20];
        this.etUnitPrice = (PriceEditText) bindings[18];
        this.ivProductEdit = (RenvovikImageView) bindings[16];
        this.ivProductNormal = (RenvovikImageView) bindings[2];
        this.ivShowBottom = (ImageView) bindings[9];
        this.llBottom = (LinearLayout) bindings[10];
        this.llEdit = (LinearLayout) bindings[14];
        this.llNormal = (LinearLayout) bindings[1];
        this.llSold = (LinearLayout) bindings[4];
        this.llStock = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the child views are found by id and carry no binding
        // marker.
        this.mboundView0.setTag(null);
        this.tvCommodityName = (TextView) bindings[3];
        this.tvDelete = (TextView) bindings[13];
        this.tvDownOrUp = (TextView) bindings[12];
        this.tvEdit = (TextView) bindings[11];
        this.tvSold = (TextView) bindings[5];
        this.tvStock = (TextView) bindings[7];
        this.tvUnit = (TextView) bindings[19];
        this.tvUnitPrice = (TextView) bindings[8];
        // Stores this binding on the root so DataBindingUtil lookups from the view return it.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The single bit 1 stands for everything, since with no variables there is nothing
            // finer to track.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True only between invalidateAll and the next executeBindings pass.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * There are no layout variables: every id is rejected, so generic variable setters have no
     * effect on this row.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only consumes the flag so that hasPendingBindings turns false; no view is written.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemPartProductManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPartProductManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil; root and attachToRoot work as they do for
        // LayoutInflater.inflate.
        return (ItemPartProductManageBinding) DataBindingUtil.inflate(inflater, R.layout.item_part_product_manage, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemPartProductManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPartProductManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds, so the root has no layout params from a
        // parent.
        return bind(inflater.inflate(R.layout.item_part_product_manage, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemPartProductManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPartProductManageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view lacking the layout's generated root tag is rejected with a RuntimeException.
        if ("layout/item_part_product_manage_0".equals(view.getTag())) {
            return new ItemPartProductManageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
