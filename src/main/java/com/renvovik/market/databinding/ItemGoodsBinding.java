/*
 * Wraps an inflated item_goods layout in a binding object whose public fields expose its views for
 * callers to fill by hand. Every inflate overload ends either in bind, which checks the root
 * view's layout tag before constructing, or in DataBindingUtil.inflate. The constructor locates
 * the views with mapBindings and the static id table. There are no variables and no observed
 * fields, so mDirtyFlags only records whether a rebind is pending, and executeBindings sets no
 * view content.
 */
package com.renvovik.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.market.R;

public class ItemGoodsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id in the layout to its slot in the mapBindings array; slot 0, the root, has
     * no entry here.
     */
    private static final SparseIntArray sViewsWithIds;
    public final RenvovikImageView ivGoodsImg;
    public final RelativeLayout rlGoodsDicount;
    public final TextView tvGoodsName;
    public final TextView tvGoodsSpec;
    public final TextView tvGoodsSum;
    public final TextView tvGoodsTips;
    public final TextView tvProductNowPrice;
    public final TextView tvProductOriginalPrice;
    public final TextView tvUnitPrice;
    public final View vLine;
    private final RelativeLayout mboundView0;
    /**
     * A non-zero value means a rebind is pending; in this class only invalidateAll sets it (to 1)
     * and only executeBindings clears it.
     */
    private long mDirtyFlags;

    public ItemGoodsBinding(final DataBindingComponent bindingComponent, final View root) {
        // The third argument 0 declares no observable fields, which matches onFieldChange refusing
        // every change.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The array length 11 covers slots 0 to 10. Each cast below expects its slot to hold the
        // view type of its field, so the slot numbers must stay in step with the static table and
        // the layout.
        final Object[] mapBindings = mapBindings(bindingComponent, root, 11, ItemGoodsBinding.sIncludes, ItemGoodsBinding.sViewsWithIds);
        this.ivGoodsImg = (RenvovikImageView) mapBindings[1];
        this.mboundView0 = (RelativeLayout) mapBindings[0];
        // Clears the layout-supplied tag on the root once mapBindings has found it.
        this.mboundView0.setTag(null);
        this.rlGoodsDicount = (RelativeLayout) mapBindings[6];
        this.tvGoodsName = (TextView) mapBindings[3];
        this.tvGoodsSpec = (TextView) mapBindings[5];
        this.tvGoodsSum = (TextView) mapBindings[4];
        this.tvGoodsTips = (TextView) mapBindings[7];
        this.tvProductNowPrice = (TextView) mapBindings[9];
        this.tvProductOriginalPrice = (TextView) mapBindings[8];
        this.tvUnitPrice = (TextView) mapBindings[2];
        this.vLine = (View) mapBindings[10];
        // setRootTag stores this binding on the root view, and invalidateAll then replaces the
        // initial -1 flags with 1 and schedules the first executeBindings.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static ItemGoodsBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGoodsBinding bind(final View view, final DataBindingComponent dataBindingComponent) {
        // Rejects any view not inflated from this layout: a wrong or null tag throws a
        // RuntimeException whose message includes the tag found.
        if (!"layout/item_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGoodsBinding(dataBindingComponent, view);
    }

    public static ItemGoodsBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGoodsBinding inflate(final LayoutInflater layoutInflater, final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and without attaching, so the root's layout_ attributes get no
        // parent to apply to; the result still goes through bind's tag check.
        return bind(layoutInflater.inflate(com.renvovik.trading.R.layout.item_goods, null, false), dataBindingComponent);
    }

    public static ItemGoodsBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGoodsBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final DataBindingComponent dataBindingComponent) {
        return (ItemGoodsBinding) DataBindingUtil.inflate(layoutInflater, com.renvovik.trading.R.layout.item_goods, viewGroup, b, dataBindingComponent);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so running the bindings only marks the state clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is read and written only under this lock; requestRebind is called after the
            // lock is released.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are registered, so every change notification is declined.
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // The layout declares no variables, so every id is refused with false and the caller can
        // tell that nothing was set.
        return false;
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.iv_goods_img, 1);
        ItemGoodsBinding.sViewsWithIds.put(com.renvovik.trading.R.id.tv_unit_price, 2);
        ItemGoodsBinding.sViewsWithIds.put(com.renvovik.trading.R.id.tv_goods_name, 3);
        ItemGoodsBinding.sViewsWithIds.put(R.id.tv_goods_sum, 4);
        ItemGoodsBinding.sViewsWithIds.put(R.id.tv_goods_spec, 5);
        ItemGoodsBinding.sViewsWithIds.put(R.id.rl_goods_dicount, 6);
        ItemGoodsBinding.sViewsWithIds.put(R.id.tv_goods_tips, 7);
        ItemGoodsBinding.sViewsWithIds.put(R.id.tv_product_original_price, 8);
        ItemGoodsBinding.sViewsWithIds.put(R.id.tv_product_now_price, 9);
        ItemGoodsBinding.sViewsWithIds.put(R.id.v_line, 10);
    }
}
