/*
 * Holds direct references to the seven views of the item_capacity_change_price_goods layout so
 * callers can fill them in themselves. It declares no bound variables, so its binding cycle only
 * tracks and clears a pending flag. The static inflate overloads lead through DataBindingUtil or
 * bind to the constructor, and bind first checks the root's layout tag. The constructor ends with
 * invalidateAll, so a binding is pending from creation until executeBindings runs.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.market.R;

public class ItemCapacityChangePriceGoodsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RenvovikImageView jiv;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSku;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vLine;

    static {
        // Maps each view id to its slot in the array mapBindings returns. Slot 0 is the root, so
        // the six ids take slots 1 to 6, and the constructor reads the same indices back.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.jiv, 1);
        sViewsWithIds.put(R.id.tv_price, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_count, 4);
        sViewsWithIds.put(R.id.tv_sku, 5);
        sViewsWithIds.put(R.id.v_line, 6);
    }

    /**
     * Starts as -1, with every bit set, so hasPendingBindings reports true even before
     * invalidateAll has run.
     */
    private long mDirtyFlags = -1;

    public ItemCapacityChangePriceGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 7 covers the root in slot 0 plus the six views mapped by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.jiv = (RenvovikImageView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked; setRootTag below then ties this binding to the
        // root.
        this.mboundView0.setTag(null);
        this.tvCount = (TextView) bindings[4];
        this.tvPrice = (TextView) bindings[2];
        this.tvSku = (TextView) bindings[5];
        this.tvTitle = (TextView) bindings[3];
        this.vLine = (View) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because the layout has no variables; setting it only marks a
            // rebind as pending.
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
      // No variable belongs to this layout, so every id, known or not, returns false.
      return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (it passes 0 to super), so every change
        // notification is ignored here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock is the whole pass: no view is written,
            // and hasPendingBindings returns false until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    
    @NonNull
    public static ItemCapacityChangePriceGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCapacityChangePriceGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCapacityChangePriceGoodsBinding>inflate(inflater, com.renvovik.trading.R.layout.item_capacity_change_price_goods, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCapacityChangePriceGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCapacityChangePriceGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.renvovik.trading.R.layout.item_capacity_change_price_goods, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCapacityChangePriceGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCapacityChangePriceGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag, so the slots the constructor
        // casts come from the expected layout.
        if (!"layout/item_capacity_change_price_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCapacityChangePriceGoodsBinding(bindingComponent, view);
    }
}
