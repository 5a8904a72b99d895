/*
 * Binds the item_goods_account layout, a root LinearLayout with an image and a name text, to typed
 * fields; the layout has no data variables. The id table puts image_goods in slot 1 and
 * tv_goods_name in slot 2 of the three-slot array that mapBindings fills, with the root in slot 0.
 * The constructor then casts each slot into its field. The inflate overloads end in
 * DataBindingUtil.inflate or in bind, and bind checks the layout tag first. One dirty bit is set
 * by invalidateAll, reported by hasPendingBindings and cleared by executeBindings, which binds
 * nothing.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.trading.R;

/**
 * DataBinding layout of the item: item_goods_account.xml
 */
@SuppressWarnings("all")
public class ItemGoodsAccountBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts; the size of 3 given to mapBindings must exceed the highest slot
        // number, 2.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_goods, 1);
        sViewsWithIds.put(R.id.tv_goods_name, 2);
    }

    @NonNull
    public final RenvovikImageView imageGoods;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvGoodsName;
    /**
     * Stays at -1 only until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;

    public ItemGoodsAccountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, so onFieldChange never receives a field and returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings =
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imageGoods = (RenvovikImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root view, which bind checked before construction.
        this.mboundView0.setTag(null);
        this.tvGoodsName = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * No variables exist, so every id is rejected with false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized (this) {
            // One bit covers the whole layout; requestRebind then schedules executeBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock is the whole pass, and hasPendingBindings returns
        // false until the next invalidateAll.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemGoodsAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodsAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemGoodsAccountBinding>inflate(inflater, R.layout.item_goods_account, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGoodsAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodsAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.item_goods_account, null, false), bindingComponent);
    }

    @NonNull
    public static ItemGoodsAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGoodsAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout would break the constructor's casts, so it fails here with
        // a RuntimeException that includes the wrong tag.
        if (!"layout/item_goods_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGoodsAccountBinding(bindingComponent, view);
    }
}
