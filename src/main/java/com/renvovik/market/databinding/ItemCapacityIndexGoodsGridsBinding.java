/*
 * Holds references to eight views of the item_capacity_index_goods_grids layout: two
 * RenvovikImageViews, an ImageView, two LinearLayouts, a RecyclerView and a TextView, besides the
 * root. It declares no bound variables, so all content is left to callers. The static inflate and
 * bind methods lead to the constructor, which maps the views and calls invalidateAll;
 * executeBindings afterwards only clears the pending flag.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.market.R;

public class ItemCapacityIndexGoodsGridsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RenvovikImageView ivBanner;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final RenvovikImageView jsimgBanner;
    @NonNull
    public final LinearLayout llDefaultTomore;
    @NonNull
    public final LinearLayout llTomore;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvGoodsGrids;
    @NonNull
    public final TextView tvTomore;

    static {
        // Five views are found by id in slots 3 to 7. The two LinearLayouts in slots 1 and 2 and
        // the root in slot 0 are found by their layout tags instead, which is why only those three
        // have their tags cleared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_banner, 3);
        sViewsWithIds.put(R.id.iv_more, 4);
        sViewsWithIds.put(R.id.jsimg_banner, 5);
        sViewsWithIds.put(R.id.rv_goods_grids, 6);
        sViewsWithIds.put(R.id.tv_tomore, 7);
    }

    /**
     * Starts with every bit set, so a new binding reports pending work before its first pass.
     */
    private long mDirtyFlags = -1;

    public ItemCapacityIndexGoodsGridsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class there are no observable fields, matching onFieldChange, which
        // returns false for anything.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivBanner = (RenvovikImageView) bindings[3];
        this.ivMore = (ImageView) bindings[4];
        this.jsimgBanner = (RenvovikImageView) bindings[5];
        this.llDefaultTomore = (LinearLayout) bindings[1];
        this.llDefaultTomore.setTag(null);
        this.llTomore = (LinearLayout) bindings[2];
        this.llTomore.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvGoodsGrids = (RecyclerView) bindings[6];
        this.tvTomore = (TextView) bindings[7];
        // Ties this binding to the root view, after the tags used for lookup have been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough with no variables; setting it only makes hasPendingBindings
            // true and schedules a pass.
            mDirtyFlags = 1;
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
        boolean variableSet = false;
      // No variable belongs to this layout, so the result is false whatever the id.
      return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock is the entire pass. No view is written here, and
            // the public fields are for callers to fill.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    
    @NonNull
    public static ItemCapacityIndexGoodsGridsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCapacityIndexGoodsGridsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCapacityIndexGoodsGridsBinding>inflate(inflater, com.renvovik.trading.R.layout.item_capacity_index_goods_grids, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCapacityIndexGoodsGridsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCapacityIndexGoodsGridsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_capacity_index_goods_grids, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCapacityIndexGoodsGridsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCapacityIndexGoodsGridsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must match this layout's root. A mismatch throws a RuntimeException carrying the
        // actual tag, so a root from another layout is never cast into these slots.
        if (!"layout/item_capacity_index_goods_grids_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCapacityIndexGoodsGridsBinding(bindingComponent, view);
    }
}
